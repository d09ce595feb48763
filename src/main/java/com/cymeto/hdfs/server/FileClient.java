/*
 * Sends one space-separated UTF-8 request line over a fresh TCP connection; read then pulls the
 * reply from that socket, so intend must run first.
 */
package com.cymeto.hdfs.server;

import java.io.IOException;
import java.net.Socket;

public class FileClient {
	private String name, ip;
	private int port;
	private Socket socket;

	public FileClient(String name, String ip, int port){
		this.name = name;
		this.ip = ip;
		this.port = port;
	}

	public void intend(String action, String resource) throws IOException {
		socket = new Socket(ip, port);
		socket.getOutputStream().write((name+" "+action+" "+resource+"\n").getBytes("UTF-8"));
	}

	public int read(byte[] buf) throws IOException {
		return socket.getInputStream().read(buf);
	}

	public void close(){
		try {
			// Socket stays null until intend runs; errors while closing are ignored.
			if(socket != null) socket.close();
		} catch (IOException e) {
		}
	}
}
