/*
 * Opens the SQLCipher-encrypted database whose path comes from AppConfig.getDbUrlDir() and runs
 * read queries on it, returning rows as lists of strings. query opens with the key from
 * AppConfig.getDbPwd() and turns an open failure into an error code, a submitted log, an
 * onFatalError call and a toast. queryWithKey opens with a fixed key and reads a fixed five-column
 * shape. onCreate and onUpgrade do nothing, so the file's tables must already exist.
 */
package com.example.db;

import android.content.Context;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.example.loader.ErrorLogger;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

/**
 * 加密数据库(SQLCipher)的查询支持类
 * **/
public final class EncryptedDb extends SQLiteOpenHelper {

	private Context context;

	public EncryptedDb(Context context) {
		// The downloaded question bank's path is used as the database name.
		super(context, AppConfig.getDbUrlDir(), null, 1);
		 // Java requires the super call first, but the native SQLCipher libraries must still be
		 // loaded before any getWritableDatabase call, so this stays in the constructor.
		 SQLiteDatabase.loadLibs(context);
		this.context = context;
	}

	public List query(String sql) {
			SQLiteDatabase db = null;
			try {
			db = getWritableDatabase(AppConfig.getDbPwd());
			} catch (Exception e) {
				// Records error code 1 in AppConfig before the log is built.
				AppConfig.setErrCode(1);
				String errMsg = "";

				// The message is three lines, location, reason and database path, each ended with
				// CRLF.
				errMsg = errMsg + "出错地址:DBHelpertbAll" + "\r\n";
				errMsg = errMsg + "出错原因 打不开数据" + "\r\n";
				errMsg = errMsg + "数据库地址:" + AppConfig.getDbUrlDir() + "\r\n";
				new ErrorLogger().submitLog(errMsg);
				HtmlUtils.onFatalError();
				// Uses the context saved by the constructor.
				Toast.makeText(context, "无法打开数据库,请联系客服",Toast.LENGTH_SHORT).show();

			}
		List result = new ArrayList();
		

		Cursor c = null;

		try {
			// db 为空时此处抛出异常并被下方捕获,返回空列表
			c = db.rawQuery(sql, new String[] {});
			while (c.moveToNext()) {
				List r = new ArrayList();
				// One string per result column in select order, e.g. "select id,name" over two
				// rows gives [[id1,name1],[id2,name2]].
				for (int i = 0; i < c.getColumnCount(); i++) {
					r.add(c.getString(c.getColumnIndex(c.getColumnName(i))));

				}
				result.add(r);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	public List queryWithKey(String sql) {

		// Opens with the literal key given here instead of AppConfig.getDbPwd(); because this is
		// outside the try, an open failure reaches the caller instead of yielding an empty list.
		SQLiteDatabase db = getWritableDatabase("DB_PASSWORD_PLACEHOLDER");

		Cursor c = null;
		List result = new ArrayList();
		try {
			c = db.rawQuery(sql, new String[] {});
			while (c.moveToNext()) {
				List r = new ArrayList();
				// The SQL must select columns named F1 to F5; each row yields five strings in this
				// order.
				r.add(c.getString(c.getColumnIndex("F1")));
				r.add(c.getString(c.getColumnIndex("F2")));
				r.add(c.getString(c.getColumnIndex("F3")));
				r.add(c.getString(c.getColumnIndex("F4")));
				r.add(c.getString(c.getColumnIndex("F5")));
				result.add(r);
			}

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}
			if (c != null) {
				c.close();
			}
		}

		return result;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
