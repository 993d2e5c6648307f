package in.telsavio.dqs.www;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES (CBC, fixed key and IV) for the query parameters that the directory server decrypts.
 * The text is padded with spaces to the block size.
 */
public class MCrypt {
	private static final String iv = "dqs4iv0telsavio1";
	private static final String SecretKey = "dqs0aku1actqpkjc";

	public byte[] encrypt(String text) throws Exception {
		byte[] data = text.getBytes("UTF-8");
		// Rounds up to whole 16-byte blocks, as NoPadding needs: 20 bytes give 32, and 16 stay 16.
		byte[] padded = Arrays.copyOf(data, (data.length + 15) / 16 * 16);
		// Only the added bytes become spaces, so trailing spaces in the text can't be told apart
		// from padding.
		Arrays.fill(padded, data.length, padded.length, (byte) ' ');
		Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
		cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SecretKey.getBytes("UTF-8"), "AES"),
				new IvParameterSpec(iv.getBytes("UTF-8")));
		return cipher.doFinal(padded);
	}

	public static String bytesToHex(byte[] data) {
		StringBuilder str = new StringBuilder();
		for (byte b : data) {
			// Masking with 0xff gives 0..255, always two lowercase digits: -1 gives "ff".
			str.append(String.format("%02x", b & 0xff));
		}
		return str.toString();
	}
}
