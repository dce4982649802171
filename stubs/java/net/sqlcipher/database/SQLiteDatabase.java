package net.sqlcipher.database;

import android.content.Context;
import android.database.CursorWrapper;

import net.sqlcipher.Cursor;

/**
 * Stand-in for SQLCipher's net.sqlcipher.database.SQLiteDatabase. The real library needs native
 * Android libraries that do not load here, so this stand-in hands on to android.database.sqlite
 * and reads plain (unencrypted) database files.
 */
public class SQLiteDatabase {
	private final android.database.sqlite.SQLiteDatabase db;

	SQLiteDatabase(android.database.sqlite.SQLiteDatabase db) {
		this.db = db;
	}

	/** Nothing to load: there are no native libraries here. */
	public static void loadLibs(Context context) {
	}

	public Cursor rawQuery(String sql, String[] selectionArgs) {
		return new PlainCursor(db.rawQuery(sql, selectionArgs));
	}

	public void close() {
		db.close();
	}

	private static final class PlainCursor extends CursorWrapper implements Cursor {
		PlainCursor(android.database.Cursor cursor) {
			super(cursor);
		}
	}
}
