package com.jalreza.frameworks.soap;

import android.os.Handler;
import android.util.Log;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads url to localFile. While it runs it posts message 7000 (no more than one waiting at a
 * time; the handler reads downloadedBytes/totalBytes itself) and, when the file is complete,
 * exactly one more. Setting finished or cancelled stops it.
 */
public class DownloadThread extends Thread {
	public static final int PROGRESS = 7000;
	public volatile long downloadedBytes;
	public volatile long totalBytes;
	public volatile boolean finished;
	public volatile boolean cancelled;
	private final String url;
	private final String localFile;
	private final Handler handler;

	/** threads: how many connections the caller asked for; one is used. */
	public DownloadThread(String url, int threads, String localFile, Handler handler) {
		this.url = url;
		this.localFile = localFile;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
			// This is -1 when the server sends no length.
			totalBytes = connection.getContentLength();
			InputStream in = connection.getInputStream();
			OutputStream out = new FileOutputStream(localFile);
			try {
				byte[] buffer = new byte[8192];
				// The flags are checked before each read, so a stop takes effect within one
				// 8192-byte buffer.
				for (int n; !finished && !cancelled && (n = in.read(buffer)) != -1;) {
					out.write(buffer, 0, n);
					downloadedBytes += n;
					if (!handler.hasMessages(PROGRESS))
						handler.sendEmptyMessage(PROGRESS);
				}
			} finally {
				out.close();
				in.close();
				connection.disconnect();
			}
			// A stopped download posts no final message, and its partial file stays on disk.
			if (finished || cancelled)
				return;
			// The handler then sees downloadedBytes equal to totalBytes, even when the length was
			// unknown.
			totalBytes = downloadedBytes;
			// Drops a waiting progress message so that the final one is the last.
			handler.removeMessages(PROGRESS);
			handler.sendEmptyMessage(PROGRESS);
		} catch (Exception e) {
			// Failures are only logged; the handler gets no final message.
			Log.e("DownloadThread", url, e);
		}
	}
}
