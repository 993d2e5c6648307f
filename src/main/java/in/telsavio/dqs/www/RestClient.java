package in.telsavio.dqs.www;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches a URL with HTTP GET and returns the body, each line ended by a newline; a failure
 * throws.
 */
public class RestClient {

	public String connect(String url) throws IOException {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		try {
			// Any status but 200 throws, with the status in the message.
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new IOException("HTTP " + conn.getResponseCode());
			}
			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "UTF-8"));
			StringBuilder sb = new StringBuilder();
			String line;
			while ((line = reader.readLine()) != null) {
				// readLine drops line ends and each line gets "\n" back, so "\r\n" replies come
				// back with "\n".
				sb.append(line).append("\n");
			}
			return sb.toString();
		} finally {
			// Runs on success and on a throw alike.
			conn.disconnect();
		}
	}
}
