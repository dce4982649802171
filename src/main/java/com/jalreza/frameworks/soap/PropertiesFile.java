package com.jalreza.frameworks.soap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

/**
 * Name/value store in a java.util.Properties XML file (data.xml). Every get reads the file and
 * every setProperty writes it at once; one lock serialises all access, so the UI and worker
 * threads do not lose each other's values. A missing file or key gives null.
 */
public final class PropertiesFile {
	/**
	 * Static, so every instance shares it, even for different paths.
	 */
	private static final Object lock = new Object();
	private final File file;

	private PropertiesFile(String path) {
		file = new File(path);
	}

	public static PropertiesFile load(String path) {
		return new PropertiesFile(path);
	}

	public Object get(String key) throws IOException {
		synchronized (lock) {
			return read().getProperty(key);
		}
	}

	public Object setProperty(String key, String value) throws IOException {
		synchronized (lock) {
			Properties properties = read();
			// old is the previous value, or null.
			Object old = properties.setProperty(key, value);
			// Written to a temporary file and then renamed, so a reader never sees a half-written
			// data.xml.
			File temp = new File(file.getPath() + ".tmp");
			OutputStream out = new FileOutputStream(temp);
			try {
				properties.storeToXML(out, null, "UTF-8");
			} finally {
				out.close();
			}
			// On failure the old file stays, and the new value is reported only by the exception.
			if (!temp.renameTo(file))
				throw new IOException("cannot write " + file);
			return old;
		}
	}

	private Properties read() throws IOException {
		Properties properties = new Properties();
		// A missing file reads as empty, so the first setProperty creates it.
		if (file.exists()) {
			InputStream in = new FileInputStream(file);
			try {
				properties.loadFromXML(in);
			} finally {
				in.close();
			}
		}
		return properties;
	}
}
