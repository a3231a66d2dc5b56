/*
 * Uploads a file as a hand-built multipart/form-data POST over HttpURLConnection. The parts are
 * func=fileupload, an empty param, the file as upfile, and an empty submit. The response text is
 * sent to mHandler under the caller's flag code. Any exception is reported to the same code as a
 * single-quoted, JSON-like string with result 1. The call blocks on network I/O, so it must run
 * off Android's main thread.
 */
package com.telsazo.toolkit;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class UploadImageUtil {

	
	/***
	 * 以 multipart 表单上传图片，结果通过 mHandler 回调
	 */
	public static void uploadImage(File file,String PhotoPath,Handler mHandler,int flag){
		// Multipart headers and delimiters must end in CRLF.
		String end = "\r\n";
		 String twoHyphens = "--";
		 // Each part opens with "--" + boundary + CRLF, and the body closes with "--" + boundary +
		 // "--". The boundary text must not occur inside the file bytes.
		 String boundary ="----mlfUploadBoundary";
		Log.d("dev", PhotoPath);
		HttpURLConnection con = null;
		try {
			URL url = new URL(PhotoPath);
			con = (HttpURLConnection) url.openConnection();
			// 允许输入
			con.setDoInput(true);
			// 允许输出
			con.setDoOutput(true);
			// 不允许缓存
			con.setDefaultUseCaches(false);
			// 设置请求方式 POST
			con.setRequestMethod("POST");
			con.setRequestProperty("Connection", "keep-alive");
			con.setRequestProperty("Content-Type",
					"multipart/form-data; boundary=" + boundary);

			// getOutputStream starts the request, so the method and headers must all be set before
			// this line.
			DataOutputStream ds = new DataOutputStream(con.getOutputStream());
			ds.writeBytes(twoHyphens + boundary + end);
			ds.writeBytes("Content-Disposition: form-data; name=\"func\"" + end);
			ds.writeBytes(end);
			ds.writeBytes("fileupload");
			ds.writeBytes(end);
			ds.writeBytes(twoHyphens + boundary + end);
			ds.writeBytes("Content-Disposition: form-data; name=\"param\"" + end);
			ds.writeBytes(end);
			ds.writeBytes("");
			ds.writeBytes(end);

			ds.writeBytes(twoHyphens + boundary + end);
			// writeBytes keeps only the low byte of each char, so this header carries
			// file.getName() as single bytes. The later submit part is written with
			// getBytes("UTF-8") instead.
			ds.writeBytes("Content-Disposition: form-data; "
					+ "name=\"upfile\"; " + "filename=\"" + file.getName()
					+ "\"" + end);
			// The part is labelled image/png whatever the file actually contains.
			ds.writeBytes("Content-Type: image/png" + end);
			ds.writeBytes(end);
			
			// 取得文件的FileInputStream
			FileInputStream fStream = new FileInputStream(file);
			
			
			// 设置每次写入1024bytes
			int bufferSize = 1024;
			byte[] buffer = new byte[bufferSize];

			int length = -1;
			// finally closes the file even when a write fails; that IOException then reaches the
			// outer catch and becomes the error message.
			try {
				// 从文件读取数据至缓冲区
				while ((length = fStream.read(buffer)) != -1) {
					// 将资料写入DataOutputStream中
					ds.write(buffer, 0, length);
				}
			} finally {
				fStream.close();
			}
			// CRLF separates the file bytes from the next boundary.
			ds.writeBytes(end);
			ds.write((twoHyphens + boundary + end).getBytes("UTF-8"));
			ds.write(("Content-Disposition: form-data; name=\"submit\"" + end)
					.getBytes("UTF-8"));

			ds.write(end.getBytes("UTF-8"));
			ds.write(("").getBytes("UTF-8"));
			ds.write(end.getBytes("UTF-8"));
			// close streams
			ds.write((twoHyphens + boundary + twoHyphens + end).getBytes());
			ds.flush();
			ds.close();

			StringBuffer sb = new StringBuffer();

			// 读取返回数据
			BufferedReader in = new BufferedReader(new InputStreamReader(
					con.getInputStream()));
			String line = null;
			// readLine strips line breaks, so a multi-line response is joined without separators.
			while ((line = in.readLine()) != null) {
				sb.append(line);
			}
			in.close();
			String re = sb.toString();
			Log.d("dev", sb.toString());
			// Nothing is posted when the response is empty or mHandler is null.
			if(!"".equals(re)&&mHandler!=null)	mHandler.sendMessage(Message.obtain(mHandler, flag, re));
		} catch (MalformedURLException e) {
			e.printStackTrace();
			
			// The error text embeds e.toString(), so quotes inside the exception text pass through
			// unescaped.
			if(mHandler!=null)mHandler.sendMessage(Message.obtain(mHandler, flag, "{'result':1,'error':'超时或异常:"+e.toString()+"'}"));
		} catch (IOException e) {
			Log.d("dev", "333333333333");
			e.printStackTrace();
			if(mHandler!=null)mHandler.sendMessage(Message.obtain(mHandler, flag, "{'result':1,'error':'超时或异常:"+e.toString()+"'}"));
		} catch (Exception e) {
			Log.d("dev", "44444444444444");
			e.printStackTrace();
			if(mHandler!=null)mHandler.sendMessage(Message.obtain(mHandler, flag, "{'result':1,'error':'超时或异常:"+e.toString()+"'}"));
		} finally {
			// Runs on success and failure alike, releasing the connection after every attempt.
			if(con!=null)con.disconnect();
		}
		
	}
	
}
