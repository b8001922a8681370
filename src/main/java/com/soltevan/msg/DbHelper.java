/*
 * Wraps one SQLite database whose file name, table and columns are fixed here. open() creates the
 * inner SQLiteOpenHelper and keeps a writable database, getAllCursor() queries every row of that
 * table, and close() releases the helper. open() must run first, because only open() sets the
 * fields the other two use.
 */
package com.soltevan.msg;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DbHelper {
	public static final String DATABASE_TABLE = "fdssms";
    private static class DBHelper extends SQLiteOpenHelper{
    	
    public DBHelper(Context context)
    {
    	super(context,DATABASE_NAME,null,DATABASE_VERSION);
    }
		@Override
		public void onCreate(SQLiteDatabase db) {
	 	
		}

		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {		
		}
    }

		private final Context ourContext;	
		private SQLiteDatabase ourDatabase;
		private DBHelper ourHelper;
			
public static final String Column_id="uid";
public static final String Column_msg="msg";

/**
 * These are the columns getAllCursor returns, uid first and then msg, so callers can look up the
 * msg column by name.
 */
String[] columns={Column_id,Column_msg};

public DbHelper( Context c)
{
	ourContext=c;
}

public DbHelper open()
{
	ourHelper=new DBHelper(ourContext);
	ourDatabase = ourHelper.getWritableDatabase();
	return this;
}
public void close()
{
	ourHelper.close();
}
public Cursor getAllCursor()
{
	// The result stays null when the query throws, and callers have to check for that.
	Cursor c=null;
	try {
		c=ourDatabase.query(DATABASE_TABLE, columns, null, null, null, null, null);
	} catch (Exception e) {
		Log.d("error", e.toString());
	}
	return c;
}

public static final String DATABASE_NAME="fdssms.db";
public static final int DATABASE_VERSION=2;

}
