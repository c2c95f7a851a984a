/*
 * Creates and versions the SQLite database holding the calculator's settings: one table with an
 * autoincrement _id and a TEXT column sdecimal for the number of decimal places. On first creation
 * it seeds a single row with "4", which callers read back as row 1. On a version change the table
 * is dropped and rebuilt, so any stored value goes back to "4".
 */
package com.dormetro.geometrycalc;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class SettingsDbHelper extends SQLiteOpenHelper {

	static final String DATABASE_NAME = "GeometryCalculator.db";
	static final int DATABASE_VERSION = 1;

	static final String TABLE_SETTINGS = "Settings";

	static final String KEY_ROWID = "_id";
	static final String KEY_SDECIMAL = "sdecimal";

	static final String SQL_CREATE_TABLE = "CREATE TABLE " + TABLE_SETTINGS + " (" +
			KEY_ROWID + " integer primary key autoincrement, " +
			KEY_SDECIMAL + " TEXT)";

	static final String SQL_DELETE_TABLE = "DROP TABLE IF EXISTS " + TABLE_SETTINGS;

	public SettingsDbHelper(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public final void onCreate(SQLiteDatabase database) {
		database.execSQL(SQL_CREATE_TABLE);
		ContentValues values = new ContentValues();
		// The loop body runs once, for i = 0, inserting the single settings row.
		for (int i = 0; i <= 0; i++) {
			values.put(KEY_SDECIMAL, "4");
			database.insert(TABLE_SETTINGS, null, values);
		}
	}

	@Override
	public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion) {
		database.execSQL(SQL_DELETE_TABLE);
		onCreate(database);
	}

}
