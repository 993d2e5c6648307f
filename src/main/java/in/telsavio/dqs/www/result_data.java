/*
 * Holds one directory entry as three mutable strings (number, name and address), which
 * adapter_Result reads to fill a row.
 */
package in.telsavio.dqs.www;

/**
 * One directory entry as a result row: telephone number, name and address.
 */
public class result_data {
	private String tel;
	private String name;
	private String address;

	/**
	 * No field is checked, so any may be null; the setters replace values in place.
	 */
	public result_data(String tel, String name, String address) {
		this.tel = tel;
		this.name = name;
		this.address = address;
	}

	public String getTel() {
		return tel;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}
}
