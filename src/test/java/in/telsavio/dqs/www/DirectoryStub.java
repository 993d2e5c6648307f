/*
 * Runs the directory server once per JVM as a child java process on a free port, and points tests
 * at it through dqs.server.
 */
package in.telsavio.dqs.www;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * Starts stubs/DirectoryServer.java once, on a free port, and points the app at it (dqs.server).
 */
class DirectoryStub {
	static String address;

	static synchronized void start() throws Exception {
		if (address == null) {
			String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
			final Process server = new ProcessBuilder(java, "stubs/DirectoryServer.java", "0").redirectErrorStream(true).start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			// The port is the text after the last space of the server's first output line.
			String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
			address = "127.0.0.1:" + line.substring(line.lastIndexOf(' ') + 1);
		}
		// This is set on every call because some tests point dqs.server elsewhere.
		System.setProperty("dqs.server", address);
	}
}
