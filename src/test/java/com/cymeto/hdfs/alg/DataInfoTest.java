/*
 * Checks DataInfo.getFlashData against a one-shot loopback server that records the request line
 * and answers with semicolon-separated text.
 */
package com.cymeto.hdfs.alg;

import java.net.*;
import java.util.*;
import java.util.concurrent.FutureTask;

public class DataInfoTest {
	public void testGetFlashData() throws Exception {
		ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"));
		FutureTask<String> request = new FutureTask<>(() -> {
			try (Socket s = server.accept()) {
				String line = new Scanner(s.getInputStream(), "UTF-8").nextLine();
				// The non-ASCII middle item checks that the reply is decoded as UTF-8.
				s.getOutputStream().write("one;二;three".getBytes("UTF-8"));
				return line;
			}
		});
		new Thread(request).start();
		String[] items = new DataInfo("127.0.0.1", server.getLocalPort()).getFlashData("news", "list");
		// get() blocks until the server thread has returned the request line.
		assert request.get().equals("algorithm getFlashData news:list");
		assert Arrays.equals(items, new String[]{"one", "二", "three"});
	}
}
