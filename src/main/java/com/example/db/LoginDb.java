/*
 * Keeps login records in the loginTb table of the shared ms.db file: insert adds a row from
 * ContentValues, listAll reads every row and clear deletes them all. Each call opens a writable
 * handle and closes it before returning, and onCreate builds the whole schema through DbSchema
 * when the file is first created.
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
 * @ClassName LoginDb
 * @Description: 用户登录信息
 * **/
public final class LoginDb extends SQLiteOpenHelper {

	private SQLiteDatabase db;

	private static final String tableName = "loginTb";

	public LoginDb(Context context) {
		super(context, DbSchema.dbFileName, null, 1);
	}

	/**
	 * Flat list with three strings per row, e.g. rows (1,"a","t1") and (2,"b","t2") give
	 * ["1","a","t1","2","b","t2"]; a query error is printed and the entries read so far are
	 * returned.
	 */
	public List listAll() {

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

	/**
	 * The keys of values are used as loginTb column names (userName, tel); id is filled by
	 * autoincrement.
	 */
	public void insert(ContentValues values) {

		SQLiteDatabase db = getWritableDatabase();
		db.insert(tableName, null, values);
		db.close();

	}

	/**
	 * The field handle is opened here and closed and reset after the delete, so each call reopens it.
	 */
	public void clear() {
		if (db == null) {
			db = getWritableDatabase();
		}
		// Deletes every row, since no where condition is given.
		db.delete(tableName, "", new String[] {});

		if (db != null) {
			db.close();
			db = null;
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
