/*
 * Data access for the downLoadTB table in the shared ms.db file. Each method gets a writable
 * handle from SQLiteOpenHelper, runs one statement and closes the handle before returning. The
 * constructor and operations are private, so instances come only from inside the class. onCreate
 * builds the full schema through DbSchema when the file is first created, and the empty onUpgrade
 * at version 1 means no migration runs.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 文件下载记录表 downLoadTB 的数据库操作
 * **/
public final class DownloadDb extends SQLiteOpenHelper {
	private SQLiteDatabase db;

	private static final String tableName = "downLoadTB";

	private DownloadDb(Context context) {
		super(context, DbSchema.dbFileName, null, 1);
	}

	/**
	 * Counts rows whose sname equals the argument, which is bound as a parameter; any query error
	 * is printed and reported as 0, the same as "no rows".
	 */
	private int countBySname(String sname) {

		SQLiteDatabase db = getWritableDatabase();

		Cursor c = null;
		try {
			c = db.rawQuery("select * from " + tableName + " where  sname=?", new String[] {
					sname });
			return c.getCount();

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
		return 0;
	}

	/**
	 * Returns a flat list rather than one list per row: three strings per row in the order id,
	 * userName, tel, so two rows give six entries.
	 */
	private List listAll() {

		SQLiteDatabase db = getWritableDatabase();

		Cursor c = null;
		List result = new ArrayList();
		try {
			c = db.rawQuery("select * from " + tableName
					+ " ", new String[] {});
			while (c.moveToNext()) {
				result.add(c.getString(c.getColumnIndex("id")));
				result.add(c.getString(c.getColumnIndex("userName")));
				result.add(c.getString(c.getColumnIndex("tel")));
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

	private void insert(ContentValues values) {

		SQLiteDatabase db = getWritableDatabase();
		db.insert(tableName, null, values);
		db.close();

	}

	/**
	 * Placeholders are bound in statement order, so lname comes first and sname second; every row
	 * with that sname is updated.
	 */
	private void updateLname(String sname, String lname) {

		SQLiteDatabase db = getWritableDatabase();
		try {
			db.execSQL("update " + tableName
					+ " set lname=? where sname=? ", new Object[] { lname,
					sname });

		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (db != null) {
				db.close();
			}

		}

	}

	/**
	 * Reuses the field handle when set, otherwise opens one, then deletes every row without a
	 * where condition.
	 */
	private void clear() {
		if (db == null) {
			db = getWritableDatabase();
		}
		db.delete(tableName, "", new String[] {});

		if (db != null) {
			db.close();
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {	
		DbSchema.createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
