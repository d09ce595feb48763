/*
 * Asks a server through FileClient for data keyed by crawler and fetch type, reads the whole reply
 * as UTF-8 and splits it on semicolons.
 */
package com.cymeto.hdfs.alg;

import com.cymeto.hdfs.server.FileClient;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class DataInfo {
	/**
	 * Static, so each constructor call resets host and port for all instances.
	 */
	private static String hdfsIp = "127.0.0.1";
	private static int hdfsPort = 6001;
	
	public DataInfo(String ip, int port){
		hdfsIp = ip;
		hdfsPort = port;
	}
	
	/**
	 * 从服务端获取flash数据，按";"拆分返回；资源不存在时返回null
	 * @param crawlerType 爬虫类型
	 * @param fetchType 爬虫具体操作类型
	 * */
	public String[] getFlashData(String crawlerType, String fetchType){
		FileClient fc = new FileClient("algorithm",hdfsIp,hdfsPort);
		String info = "";
		String[] ret = null;
		try {
			byte[] buf = new byte[1024];
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			int len = 0;
			// The key joins both types with a colon, e.g. "news:list".
			fc.intend("getFlashData",crawlerType+":"+fetchType);
			while(-1 != (len =fc.read(buf))){
				bytes.write(buf,0,len);
			}
			info = bytes.toString("UTF-8");
			// Exact match, trailing newline included.
			if(info.equals("no such resource!\n")){
				ret = null;
				return ret;
			}
			ret = info.split(";");
			
		} catch (IOException e) {
			e.printStackTrace();
			// The client is still closed in the finally block.
			throw new RuntimeException(e);
		} finally{
			byte[] buf = null;
			fc.close();
		}

		return ret;
		
	}

}
