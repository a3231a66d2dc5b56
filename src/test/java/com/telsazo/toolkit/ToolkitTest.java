/*
 * Tests the toolkit under Robolectric against a local HttpServer that records the last request and
 * answers {'result':0}. It covers the no-network toast, and HttpReq.getJson delivering a GETBD
 * message or a toast. It also covers UploadImageUtil.uploadImage sending the upfile part and
 * delivering the answer or an error JSON as an UPIMG message.
 */
package com.telsazo.toolkit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ToolkitTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private final List<String> got = new ArrayList<String>();
	/**
	 * Logs each message as "what:obj" on the main looper, so results appear only after it idles.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {
		@Override
		public void handleMessage(Message msg) {
			got.add(msg.what + ":" + msg.obj);
		}
	};
	private HttpServer server;
	private String url;
	private String method;
	private String contentType;
	private byte[] body;

	/** Records each request and answers it with a fixed JSON text. */
	@Before
	public void startServer() throws Exception {
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			// Written on the server's thread and read by the test only after the answer has
			// arrived.
			method = exchange.getRequestMethod();
			contentType = exchange.getRequestHeaders().getFirst("Content-Type");
			body = exchange.getRequestBody().readAllBytes();
			byte[] answer = "{'result':0}".getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, answer.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(answer);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	@Test
	public void connectivityBroadcastWarnsOnlyWithoutNetwork() {
		ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// With no active network there is exactly one toast, carrying the warning text.
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals("网络连接不可用，请检查网络设置", ShadowToast.getTextOfLatestToast());

		shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
		app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		shadowOf(Looper.getMainLooper()).idle();
		// With a connected Wi-Fi network the second broadcast adds no toast, so the count stays 1.
		assertEquals(1, ShadowToast.shownToastCount());
	}

	@Test
	public void getJsonPostsAndDeliversTheBodyOrShowsAToast() throws Exception {
		new HttpReq().getJson(app, url, handler);
		// getJson returns before the answer arrives, so the test polls.
		waitUntil(() -> !got.isEmpty());
		assertEquals("POST", method);
		assertEquals(Arrays.asList(Common.GETBD + ":{'result':0}"), got);

		new HttpReq().getJson(app, refusedUrl(), handler);
		// A refused connection ends in a toast and no new message, so got keeps one entry.
		waitUntil(() -> ShadowToast.shownToastCount() > 0);
		assertEquals(1, ShadowToast.shownToastCount());
		assertEquals(1, got.size());
	}

	@Test
	public void uploadImageSendsTheFileAsAMultipartPartAndDeliversTheAnswer() throws Exception {
		File file = new File(app.getCacheDir(), "photo.png");
		byte[] image = { (byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0, (byte) 0xff };
		Files.write(file.toPath(), image);
		UploadImageUtil.uploadImage(file, url, handler, Common.UPIMG);
		// There is no polling here: the test expects the request to be done when uploadImage
		// returns, leaving only the posted message to run.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(Arrays.asList(Common.UPIMG + ":{'result':0}"), got);
		String[] part = part(contentType, body, "upfile");
		assertTrue(part[0], part[0].contains("filename=\"photo.png\""));
		// ISO-8859-1 maps every byte to one char and back, so the content is compared byte for
		// byte.
		assertArrayEquals(image, part[1].getBytes(StandardCharsets.ISO_8859_1));

		UploadImageUtil.uploadImage(file, "nothttp://127.0.0.1/", handler, Common.UPIMG);
		shadowOf(Looper.getMainLooper()).idle();
		// Failures still arrive as an UPIMG message, with result 1 and the exception in the error
		// text; here a non-http scheme gives MalformedURLException.
		assertTrue(got.get(1), got.get(1).startsWith(Common.UPIMG + ":{'result':1,'error':'超时或异常:java.net.MalformedURLException"));

		UploadImageUtil.uploadImage(file, refusedUrl(), handler, Common.UPIMG);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(3, got.size());
		assertTrue(got.get(2), got.get(2).startsWith(Common.UPIMG + ":{'result':1,'error':'超时或异常:java.net.ConnectException"));
	}

	/** The URL of a port that was just closed, so a connection to it is refused. */
	private String refusedUrl() throws Exception {
		// Binding a free port and closing it at the end of the try leaves a port with no listener.
		try (ServerSocket closed = new ServerSocket(0, 1, server.getAddress().getAddress())) {
			return "http://127.0.0.1:" + closed.getLocalPort() + "/";
		}
	}

	/** The headers and content of the named part of a multipart/form-data body, split as RFC 2046 says. */
	private static String[] part(String contentType, byte[] body, String name) {
		// Takes everything after boundary= up to the end of the header as the boundary.
		String boundary = contentType.substring(contentType.indexOf("boundary=") + "boundary=".length());
		// RFC 2046 allows 1 to 70 characters; outside that range the Content-Type is rejected.
		if (boundary.isEmpty() || boundary.length() > 70) {
			throw new IllegalArgumentException("RFC 2046 wants a boundary of 1 to 70 characters: '" + boundary + "'");
		}
		// The CRLF before each delimiter belongs to the delimiter, so each content ends exactly at
		// its last byte. For "--B\r\nheaders\r\n\r\nDATA\r\n--B--\r\n" the pieces are
		// "--B\r\nheaders\r\n\r\nDATA" and "--\r\n".
		for (String part : new String(body, StandardCharsets.ISO_8859_1).split(Pattern.quote("\r\n--" + boundary))) {
			// The first blank line ends the part's headers; later CRLF pairs in binary content do
			// not matter.
			int split = part.indexOf("\r\n\r\n");
			if (split >= 0 && part.substring(0, split).contains("name=\"" + name + "\"")) {
				// split + 4 skips the blank line itself.
				return new String[] { part.substring(0, split), part.substring(split + 4) };
			}
		}
		throw new AssertionError("no part " + name);
	}

	private static void waitUntil(BooleanSupplier done) throws InterruptedException {
		// Polls up to 200 times 25 ms, 5 s in all; on timeout it returns and the assertions fail.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
