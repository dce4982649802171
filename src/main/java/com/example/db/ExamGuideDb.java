/*
 * Runs read queries on the plain SQLite database at AppConfig.getKsznDbDir(), returning each row
 * as a list of column strings in select order. It has the same shape as EncryptedDb.query but uses
 * no key, and an open failure only submits a log containing the SQL and shows a toast. onCreate
 * and onUpgrade are empty, so the file's tables must already exist.
 */
package com.example.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.example.loader.ErrorLogger;

import java.util.ArrayList;
import java.util.List;

/**
 * 读取考试指南数据的支持类
 * **/
public final class ExamGuideDb extends SQLiteOpenHelper {

	private Context context;

	public ExamGuideDb(Context context) {
		super(context, AppConfig.getKsznDbDir(), null, 1);
		this.context = context;
	}

	public List query(String sql) {
		SQLiteDatabase db = null;
		try {
			db = getWritableDatabase();
		} catch (Exception e) {
			// The log includes the query text, so the failing request can be identified.
			new ErrorLogger().submitLog("考试指南的数据库无法打开:" + sql);
			Toast.makeText(context, "无法打开数据库,请联系客服", Toast.LENGTH_SHORT).show();
		}
		List result = new ArrayList();

		Cursor c = null;

		try {
			// db 为空时此处抛出异常并被下方捕获,返回空列表
			c = db.rawQuery(sql, new String[] {});
			while (c.moveToNext()) {
				List r = new ArrayList();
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
		// An open failure, a query error and an empty result all give an empty list, so callers
		// cannot tell them apart.
		return result;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
