/*
 * Gives general access to ms.db at the same path as DbSchema.dbFileName: query returns rows as
 * lists of column strings, while insert, delete and execute take a table name or SQL from the
 * caller. Each call opens a writable handle and closes it. onCreate is empty, so the tables exist
 * only if the file was first created by a helper whose onCreate runs DbSchema.createTables, such
 * as LoginDb.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.example.app.exam.AppConfig;

import java.util.ArrayList;
import java.util.List;

public final class MainDb extends SQLiteOpenHelper {

	public MainDb(Context context) {
		super(context, AppConfig.getDbDir()
				+ "ms.db", null, 1);
	}

	public List query(String sql) {

		SQLiteDatabase db = getWritableDatabase();

		Cursor c = null;
		List result = new ArrayList();
		try {
			// A query error is printed and the rows read up to that point are returned.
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

		return result;
	}

	public void insert(String tableName, ContentValues values) {

		SQLiteDatabase db = getWritableDatabase();
		db.insert(tableName, null, values);
		if (db != null) {
			db.close();
		}

	}
	
	/**
	 * An empty where deletes every row; otherwise where must hold exactly one placeholder bound to
	 * id, e.g. ("selMKTB", "mkID=?", "7") removes rows whose mkID is "7".
	 */
	public void delete(String tableName, String where,String id) {

		SQLiteDatabase db = getWritableDatabase();
		
		if(where.equals("")){
			db.delete(tableName, "", new String[] {});
		}else{
		db.delete(tableName, where, new String[] { id });
		}
		if (db != null) {
			db.close();
		}

	}

	/**
	 * Runs the SQL text as given with no bind arguments, so any values must already be in the
	 * string.
	 */
	public void execute(String sql) {

		SQLiteDatabase db = getWritableDatabase();

		db.execSQL(sql);

		if (db != null) {
			db.close();
		}

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
