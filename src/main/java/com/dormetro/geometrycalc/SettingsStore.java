/*
 * Opens the settings database through SettingsDbHelper and reads the sdecimal value by row id.
 * open() must be called first because it creates helper and database, and callers close helper
 * themselves.
 */
package com.dormetro.geometrycalc;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

public final class SettingsStore {

	private Context context;
	SettingsDbHelper helper;
	SQLiteDatabase database;

	public SettingsStore (Context context) {
		this.context = context;
	}

	public final Cursor querySettings(long rowId) {
        Cursor cursor = database.query(true, SettingsDbHelper.TABLE_SETTINGS, new String[] {SettingsDbHelper.KEY_SDECIMAL}, 
        		SettingsDbHelper.KEY_ROWID + "=" + rowId, null, null, null, null, null);
        // The cursor is placed on its first row, so callers can read the value directly.
        if (cursor != null) {
            cursor.moveToFirst();
        }
        return cursor;
	}

	public final SettingsStore open() {
		helper = new SettingsDbHelper(context);
		database = helper.getWritableDatabase();
		return this;
	}

}
