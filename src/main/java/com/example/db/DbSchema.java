/*
 * Holds the path of the shared local database and the CREATE TABLE statements for its five tables.
 * createTables runs them in a fixed order and is called from the onCreate of DownloadDb, HelpDb
 * and LoginDb.
 */
package com.example.db;

import android.database.sqlite.SQLiteDatabase;

import com.example.app.exam.AppConfig;

public final class DbSchema {

	public static final String dbFileName = AppConfig.getDbDir()
			+ "ms.db";

	/**
	 * Each table has an autoincrement integer id and otherwise only text columns; selMKTB and
	 * downLoadTKTB also carry a userId text column.
	 */
	public static String helpTestSql = " create table  helpTest"
		+ "(id integer primary key autoincrement" + ",test text" + ") ";

	public static String loginTbSql = " create table  loginTb"
			+ "(id integer primary key autoincrement" + ",userName text" + ","
			+ "tel text" + ") ";

	public static String downLoadTBSql = " create table  downLoadTB"
			+ "(id integer primary key autoincrement" + ",sname text" + ","
			+ "lname text" + ") ";

	public static String selMKTBSql = " create table  selMKTB"
			+ "(id integer primary key autoincrement" + ",mkID text" + ","
			+ "mkName text" + ",userId text" + ") ";

	public static String downLoadTKTBSql = " create table  downLoadTKTB"
			+ "(id integer primary key autoincrement" + ",mkID text,mkName text,dbName text,imgName text,dagangdbName text,dagangimgName text,banben text,userId text,quanxian text) ";
	
	/**
	 * The statements have no IF NOT EXISTS, so running them on a database that already holds any
	 * of these tables throws; SQLiteOpenHelper calls onCreate only when it creates the database,
	 * which limits this to one run.
	 */
	public static void createTables(SQLiteDatabase db) {
		db.execSQL(helpTestSql);
		db.execSQL(loginTbSql);
		db.execSQL(downLoadTBSql);
		db.execSQL(selMKTBSql);
		db.execSQL(downLoadTKTBSql);

	}

}
