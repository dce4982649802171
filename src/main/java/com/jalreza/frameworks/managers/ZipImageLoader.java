/*
 * Opens one image archive at a time and serves its files as Bitmaps by entry name. load picks the
 * archive type from the path's suffix, opens a ZipFile for the ZIP type and rebuilds the list of
 * file entries. loadBitmap then searches that list and decodes from the same ZipFile. State lives
 * in the singleton's fields, so each load replaces the path, type and entry list, and loadBitmap
 * sees only the latest archive.
 */
package com.jalreza.frameworks.managers;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;

import com.example.app.exam.AppConfig;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class ZipImageLoader {

	private static ZipImageLoader instance;

	/**
	 * getInstance - ImageLoader 单例
	 * 
	 * @return
	 */
	public static ZipImageLoader getInstance() {
		if (null == instance) {
			instance = new ZipImageLoader();
		}
		return instance;
	}

	/** 图片压缩包条目 */
	private ArrayList entries = null;
	/** 获取当前压缩文件 */
	private ZipFile zipFile = null;
	/** 保存路径 */
	private String path = "";
	/** 保存类型 */
	private String type = "";

	private static void doNothing() {
	}

	/**
	 * Rebuilds entries from the stored path and type without changing them; for the MCP type it
	 * reads the already-open zipFile instead of reopening it.
	 */
	private void reloadEntries() {
		if (!type.equals(MCP_TYPE)) {
			if (type.equals(ZIP_TYPE)) {
				// 创建压缩文件
				try {
					zipFile = new ZipFile(path);
				} catch (IOException e) {
					e.printStackTrace();
					// A missing or unreadable archive leaves no images, not the previous archive's.
					entries = new ArrayList();
					return;
				}
			}
		}
		// For MCP on the first load zipFile is still null, so this throws NullPointerException.
		Enumeration entriesEnum = zipFile.entries();
		entries = new ArrayList();
		// 条目不为目录则加到图片数组里面去。
		while (entriesEnum.hasMoreElements()) {
			ZipEntry zipEntry = null;
			zipEntry = (ZipEntry) entriesEnum.nextElement();
			if (!zipEntry.isDirectory()) {
				entries.add(zipEntry);
			} else {
				// Directory names are passed on with every slash removed, e.g. "imgs/" becomes
				// "imgs" and "a/b/" becomes "ab"; directories never enter entries.
				AppConfig.setImgName(zipEntry.getName().replace("/", ""));
			}
		}
		Log.i("压缩包", "图片压缩包解压完成");
	}

	private void loadZip(String path) {
		this.path = path;
		// 根据路径解析压缩文件类型
		if (path.endsWith(".mcp")) {
			type = MCP_TYPE;
		} else {// 普通zip包
			type = ZIP_TYPE;
		}
		if (!type.equals(MCP_TYPE)) {
			if (type.equals(ZIP_TYPE)) {
				// 创建压缩文件
				try {
					zipFile = new ZipFile(this.path);
				} catch (IOException e) {
					e.printStackTrace();
					// A missing or unreadable archive leaves no images, not the previous archive's.
					entries = new ArrayList();
					return;
				}
			}
		}
		Enumeration entriesEnum = zipFile.entries();
		entries = new ArrayList();
		// 条目不为目录则加到图片数组里面去。
		while (entriesEnum.hasMoreElements()) {
			ZipEntry zipEntry = null;
			zipEntry = (ZipEntry) entriesEnum.nextElement();
			if (!zipEntry.isDirectory()) {
				entries.add(zipEntry);
			} else {
				AppConfig.setImgName(zipEntry.getName().replace("/", ""));
			}
		}
		Log.i("压缩包", "图片压缩包解压完成");
	}

	private String getPath() {
		return path;
	}

	private void setType(String type) {
		this.type = type;
	}

	private String getType() {
		return type;
	}

	public final void load(String path) {
		// Only a path ending in ".mcp" selects MCP; anything else, such as "exam.zip" or a name
		// with no suffix, is opened as a ZIP. The suffix test uses the value returned by
		// AppConfig.echo, not the raw argument.
		this.path = AppConfig.echo(path);
		// 根据路径解析压缩文件类型
		if (this.path.endsWith(".mcp")) {
			type = MCP_TYPE;
		} else {// 普通zip包
			type = ZIP_TYPE;
		}
		if (!type.equals(MCP_TYPE)) {
			// For MCP no archive is opened here, so the entry list is read from whatever ZipFile
			// an earlier ZIP load left in zipFile.
			if (type.equals(ZIP_TYPE)) {
				// 创建压缩文件
				try {
					zipFile = new ZipFile(this.path);
				} catch (IOException e) {
					e.printStackTrace();
					// A missing or unreadable archive leaves no images, not the previous archive's.
					entries = new ArrayList();
					return;
				}
			}
		}
		Enumeration entriesEnum = zipFile.entries();
		entries = new ArrayList();
		// 条目不为目录则加到图片数组里面去。
		while (entriesEnum.hasMoreElements()) {
			ZipEntry zipEntry = null;
			zipEntry = (ZipEntry) entriesEnum.nextElement();
			if (!zipEntry.isDirectory()) {
				entries.add(zipEntry);
			} else {
				AppConfig.setImgName(zipEntry.getName().replace("/", ""));
			}
		}
		Log.i("压缩包", "图片压缩包解压完成");
	}

	/** 压缩文件类型 */
	public static final String ZIP_TYPE = "ZIP";
	public static final String MCP_TYPE = "MCP";

	public final Bitmap loadBitmap(String path) {
		Bitmap bitmap = null;
		try {
			// Linear search by exact entry name, including any folder prefix such as "imgs/a.png".
			// load must have run first, since entries starts as null. No match, or an IOException
			// while opening the stream, returns null.
			for (int i = 0; i < entries.size(); i++)
				if (((ZipEntry) entries.get(i)).getName().equals(path)) {
					Log.i("查找图片", path);
					BitmapDrawable drawable = new BitmapDrawable(zipFile
							.getInputStream((ZipEntry) entries.get(i)));
					return drawable.getBitmap();
				}

		} catch (IOException e) {
			e.printStackTrace();
		}
		return bitmap;
	}

}
