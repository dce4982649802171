/*
 * The test serves 200000 seeded random bytes from a local HttpServer and runs DownloadThread
 * against it. A main-looper Handler records each message's what value with the thread's byte
 * counters at that moment. After the thread is joined and the looper drained, it expects one
 * message with what 7000, 200000 bytes downloaded out of 200000, and an identical file on disk.
 */
package com.jalreza.frameworks.soap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadThreadTest {
	/**
	 * The handler reads this field after the thread starts. It is a field, not a local, because
	 * the handler is built before the thread exists, and a captured local would have to be
	 * assigned first.
	 */
	private DownloadThread thread;

	@Test
	public void downloadsTheFileAndReportsItsBytesInOneLastMessage7000() throws Exception {
		byte[] data = new byte[200000];
		// A fixed seed of 1 makes the payload the same on every run.
		new Random(1).nextBytes(data);
		// Port 0 lets the system pick a free port, and the URL is built from it after the server
		// starts.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/TestImages.zip", exchange -> {
			// The response length is sent as data.length, so the client receives a fixed
			// Content-Length header.
			exchange.sendResponseHeaders(200, data.length);
			exchange.getResponseBody().write(data);
			exchange.close();
		});
		server.start();
		try {
			File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "TestImages.zip");
			List<long[]> seen = new ArrayList<long[]>();
			Handler handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					seen.add(new long[] { msg.what, thread.downloadedBytes, thread.totalBytes });
				}
			};
			thread = new DownloadThread("http://127.0.0.1:" + server.getAddress().getPort() + "/TestImages.zip", 1,
					file.getPath(), handler);
			thread.start();
			// The join waits at most ten seconds, so a stuck download leaves the assertions to
			// fail instead of hanging the test.
			thread.join(10000);
			// Messages posted by the worker stay queued until the main looper is idled here, so
			// seen is still empty before this call.
			shadowOf(Looper.getMainLooper()).idle();
			assertEquals(1, seen.size());
			assertArrayEquals(new long[] { 7000, data.length, data.length }, seen.get(0));
			assertArrayEquals(data, Files.readAllBytes(file.toPath()));
		} finally {
			server.stop(0);
		}
	}
}
