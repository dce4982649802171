/*
 * Writes to the helpTest table in the shared ms.db file. insert opens, inserts and closes its own
 * handle, while clear and deleteById use the db field and open it only when it is null. onCreate
 * builds every table through DbSchema.
 */
package com.example.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * @ClassName HelpDb
 * @Description: 帮助表 helpTest 的数据库操作
 * 
 * **/
public final class HelpDb extends SQLiteOpenHelper {

	private SQLiteDatabase db;
	private static final String tableName = "helpTest";

	public HelpDb(Context context) {
		super(context, DbSchema.dbFileName, null, 1);
	}

	private void clear() {
		if (db == null) {
			db = getWritableDatabase();
		}
		db.delete(tableName, "", new String[] {});

		if (db != null) {
			db.close();
		}
	}

	private void deleteById(int helpId) {
		if (db == null) {
			db = getWritableDatabase();
		}
		// The id is bound as decimal text to the single placeholder.
		db.delete(tableName, "helpId=?", new String[] { String.valueOf(helpId) });

		if (db != null) {
			db.close();
		}
	}

	public void insert(ContentValues values) {

		SQLiteDatabase db = getWritableDatabase();
		db.insert(tableName, null, values);
		db.close();

	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// Keeps the handle passed to onCreate, so later clear and deleteById calls use it instead
		// of opening another.
		this.db = db;
		DbSchema.createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

	}
}
