/*
 * Reads the knowledge tree table from an SQLCipher-encrypted database whose location and password
 * come from AppConfig. Each read method opens the database with the password, runs one query,
 * copies every row into a list of string lists and closes the database again, so no connection is
 * kept between calls.
 */
package com.example.db;

import android.content.Context;
import android.widget.Toast;

import com.example.loader.ErrorLogger;
import com.jalreza.frameworks.soap.HtmlUtils;
import com.example.app.exam.AppConfig;

import java.util.ArrayList;
import java.util.List;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;
import net.sqlcipher.database.SQLiteOpenHelper;

public final class DbHelper extends SQLiteOpenHelper {
	private static final String TABLE_NAME = "tbKnowledge";
	private SQLiteDatabase database;
	private Context context;
	public DbHelper(final Context mContext) {
		// Version 1 with empty onCreate and onUpgrade means no schema is ever built here, so the
		// file must already hold tbKnowledge.
		super(mContext, AppConfig.getDbUrlDir(), null, 1);
		// The native SQLCipher libraries must be loaded before the read methods open the file.
		SQLiteDatabase.loadLibs(mContext);
		this.context = mContext;
	}

	@Override
	public final void onCreate(final SQLiteDatabase db) {
	}

	@Override
	public final void onUpgrade(final SQLiteDatabase db, final int oldVersion,
			final int newVersion) {
	}
	public final List getLeafKnowledge()
	{	
		SQLiteDatabase database = null;
		try
		{
			database = getWritableDatabase(AppConfig.getDbPwd());
		}
		catch (Exception e) {
			new ErrorLogger().submitLog("数据库密码:******");
			Toast.makeText(context, "无法打开数据库,请联系客服", Toast.LENGTH_SHORT).show();
		}

		List lstKnowledge=new ArrayList();
		// A leaf is a row whose ID is no row's ParentID: rows ID 1 (ParentID 0) and ID 2 (ParentID
		// 1) yield only ["2", Title of row 2].
		String sql = "select tbKnowledge.ID,tbKnowledge.Title from tbKnowledge where tbKnowledge.ID not in(select tbKnowledge.ParentID  from tbKnowledge )";
		Cursor cursor = null;
		try {
			// If the open above failed, database is still null, this call throws, the catch
			// swallows it and the empty list is returned.
			cursor =
			database.rawQuery(sql,
					new String[] {});
			while (cursor.moveToNext()) {
				List lstArray = new ArrayList();
				lstArray.add(cursor.getString(cursor.getColumnIndex("ID")));
				lstArray.add(cursor
						.getString(cursor.getColumnIndex("Title")));
				lstKnowledge.add(lstArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(database!=null)
			{
				database.close();
			}
			if(cursor!=null)
			{
				cursor.close();
			}
		}
		return lstKnowledge;
	}
	public final List getAllKnowledge()
	{
		SQLiteDatabase database = null;
		try
		{
			database = getWritableDatabase(AppConfig.getDbPwd());
		}
		catch (Exception  e) {
			// Sets the shared error code first, then builds a log that names the database path and
			// masks the password.
			AppConfig.setErrCode(1);
			Toast.makeText(context, "无法打开数据库,请联系客服", Toast.LENGTH_SHORT).show();
		String strLog="出错地址:DBHelpertbKnowledge\r\n";
		strLog+="出错原因 打不开数据\r\n";
		strLog+="数据库地址:"+AppConfig.getDbUrlDir()+"\r\n";
		strLog+="密码:******\r\n";
		new ErrorLogger().submitLog(strLog);
		HtmlUtils.onFatalError();
		}
		List lstKnowledge = new ArrayList();
		// Each row, in SortID order, becomes [ID, SortID, Title, ParentID], with every value read
		// as a string.
		String sql = "select * from " + TABLE_NAME+ " order by SortID";
		Cursor cursor = null;
		try {
			cursor = database.rawQuery(sql,
					new String[] {});
			while (cursor.moveToNext()) {
				List lstArray = new ArrayList();
				lstArray.add(cursor.getString(cursor.getColumnIndex("ID")));
				lstArray
						.add(cursor.getString(cursor.getColumnIndex("SortID")));
				lstArray.add(cursor.getString(cursor.getColumnIndex("Title")));
				lstArray.add(cursor
						.getString(cursor.getColumnIndex("ParentID")));
				lstKnowledge.add(lstArray);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		finally
		{
			if(database!=null)
			{
				database.close();
			}
			if(cursor!=null)
			{
				cursor.close();
			}
		}
		return lstKnowledge;
	}
}
