/*
 * Runs the cx network manager against a local HttpServer that echoes each POST. It checks the
 * result of the synchronous call and the order of the asynchronous callbacks. Each test gets a
 * fresh server, a URL to it and a refused URL.
 */
package com.amap.api.services.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetManagerTest {

	private HttpServer server;
	private String url;
	private String refused;

	/** Answers each POST with its method, X-Test header and form body, and a Reply header. */
	@Before
	public void startServer() throws Exception {
		// Port 0 lets the system pick a free port on the loopback address.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
			// The echo joins the method, the X-Test header and the form, as in "POST|t1|q=a+b", so
			// one string checks all three.
			byte[] body = (exchange.getRequestMethod() + "|" + exchange.getRequestHeaders().getFirst("X-Test") + "|"
					+ form).getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().add("Reply", "yes");
			exchange.sendResponseHeaders(200, body.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(body);
			}
		});
		server.start();
		url = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
		// The socket closes when the try ends, leaving a port that nobody listens on, so
		// connecting to it is refused.
		try (ServerSocket closed = new ServerSocket(0, 1, server.getAddress().getAddress())) {
			refused = "http://127.0.0.1:" + closed.getLocalPort() + "/";
		}
	}

	@After
	public void stopServer() {
		server.stop(0);
	}

	/**
	 * URLEncoder turns the space in "a b" into +, hence q=a+b in the echo.
	 */
	private static cy request(final String url) {
		return new cy() {
			@Override
			public String g() {
				return url;
			}

			@Override
			public Map<String, String> c() {
				return Collections.singletonMap("X-Test", "t1");
			}

			@Override
			public Map<String, String> b() {
				return Collections.singletonMap("q", "a b");
			}
		};
	}

	@Test
	public void syncPostReturnsTheBodyOrThrows() throws Exception {
		assertEquals("POST|t1|q=a+b", new String(cx.a(true).b(request(url)), StandardCharsets.UTF_8));
		try {
			cx.a(true).d(request(refused));
			fail();
		} catch (au expected) {
		}
	}

	@Test
	public void asyncRequestHandsOverTheAnswerThenFinishesOnTheMainLooper() throws Exception {
		// Synchronized because the body callback may run on a pool thread while the test reads the
		// size.
		final List<String> events = Collections.synchronizedList(new ArrayList<String>());
		cz callback = new cz() {
			@Override
			public void a(Map<String, List<String>> headers, byte[] body) {
				// The header value is a list, so it prints as [yes].
				events.add(new String(body, StandardCharsets.UTF_8) + " " + headers.get("Reply"));
			}

			@Override
			public void a() {
				events.add("done on main " + (Looper.myLooper() == Looper.getMainLooper()));
			}

			@Override
			public void a(au error) {
				events.add("failed on main " + (Looper.myLooper() == Looper.getMainLooper()));
			}
		};
		cx.a(true).a(request(url), callback);
		waitFor(events, 2);
		cx.a(true).a(request(refused), callback);
		waitFor(events, 3);
		// The order proves the body arrives before done, and that both done and failed run on the
		// main looper.
		assertEquals(Arrays.asList("POST|t1|q=a+b [yes]", "done on main true", "failed on main true"), events);
	}

	private static void waitFor(List<String> events, int count) throws InterruptedException {
		// Polls up to 200 times 25 ms, 5 s in all, idling the main looper each time so posted
		// callbacks run; on timeout the assertion shows what arrived.
		for (int i = 0; i < 200 && events.size() < count; i++) {
			Thread.sleep(25);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}
