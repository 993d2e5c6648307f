/*
 * Stand-in for the telephone directory server, which cannot be had here. Not the real server:
 * it answers the app's two REST calls from the small data file directory.txt beside it.
 *
 *   java stubs/DirectoryServer.java [port [data file]]   (from the project's folder; port 8080
 *                                                         by default, 0 takes a free one)
 *
 * GET /REST/webservices.php?method=find_tel&tel_no=N         rows number|name|address||
 * GET /REST/webservices.php?method=find_name&elements=A*B*... name holds A, address every part
 *                                                            (~ for a space, case ignored)
 * GET /REST/webservices.php?method=find_ot&tel_no=OLD        rows old|date|new|name|address||
 * GET /REST/check_data.php?method=find_tel&tel_no=HEX&...    tel_no AES-encrypted as by the
 *                                                            app's MCrypt; first entry's row
 * No match: "Sorry No Records Found". The app is pointed here with -Ddqs.server=host:port.
 */

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DirectoryServer {
	// The key and IV that the app's MCrypt encrypts with; the protocol needs them here.
	static final String IV = "dqs4iv0telsavio1";
	static final String KEY = "dqs4key1telsavio";

	static final List<String[]> entries = new ArrayList<>();
	static final List<String[]> changes = new ArrayList<>();

	public static void main(String[] args) throws Exception {
		Path data = Path.of(args.length > 1 ? args[1] : "stubs/directory.txt");
		for (String line : Files.readAllLines(data, StandardCharsets.UTF_8)) {
			if (line.isBlank() || line.startsWith("#"))
				continue;
			String[] f = line.split("\\|");
			(f[1].matches("\\d\\d-\\d\\d-\\d{4}") ? changes : entries).add(f);
		}
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1",
				args.length > 0 ? Integer.parseInt(args[0]) : 8080), 0);
		server.createContext("/REST/webservices.php", ex -> reply(ex, search(query(ex))));
		server.createContext("/REST/check_data.php", ex -> reply(ex, check(query(ex))));
		server.start();
		System.out.println("listening on " + server.getAddress().getPort());
	}

	static Map<String, String> query(HttpExchange ex) {
		Map<String, String> q = new HashMap<>();
		String raw = ex.getRequestURI().getRawQuery();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0)
				q.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
		}
		return q;
	}

	static String search(Map<String, String> q) {
		String method = q.getOrDefault("method", "");
		StringBuilder out = new StringBuilder();
		if (method.equals("find_tel")) {
			for (String[] e : entries)
				if (e[0].equals(q.getOrDefault("tel_no", "").trim()))
					out.append(row(e));
		} else if (method.equals("find_name")) {
			String[] parts = q.getOrDefault("elements", "").replace('~', ' ').toLowerCase(Locale.ROOT).split("\\*");
			for (String[] e : entries) {
				boolean match = e[1].toLowerCase(Locale.ROOT).contains(parts[0]);
				for (int i = 1; i < parts.length; i++)
					match &= e[2].toLowerCase(Locale.ROOT).contains(parts[i]);
				if (match)
					out.append(row(e));
			}
		} else if (method.equals("find_ot")) {
			for (String[] c : changes)
				if (c[0].equals(q.getOrDefault("tel_no", "").trim())) {
					String[] now = entries.stream().filter(e -> e[0].equals(c[2])).findFirst()
							.orElse(new String[] { c[2], "-", "-" });
					out.append(c[0] + "|" + c[1] + "|" + c[2] + "|" + now[1] + "|" + now[2] + "||");
				}
		}
		return out.length() == 0 ? "Sorry No Records Found" : out.toString();
	}

	static String check(Map<String, String> q) {
		try {
			Cipher cipher = Cipher.getInstance("AES/CBC/NoPadding");
			cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(KEY.getBytes(StandardCharsets.UTF_8), "AES"),
					new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
			String tel = new String(cipher.doFinal(HexFormat.of().parseHex(q.getOrDefault("tel_no", ""))),
					StandardCharsets.UTF_8).trim();
			for (String[] e : entries)
				if (e[0].equals(tel))
					return row(e);
		} catch (Exception e) {
			// an unreadable number finds nothing
		}
		return "Sorry No Records Found";
	}

	static String row(String[] e) {
		return e[0] + "|" + e[1] + "|" + e[2] + "||";
	}

	static void reply(HttpExchange ex, String body) throws IOException {
		byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}
}
