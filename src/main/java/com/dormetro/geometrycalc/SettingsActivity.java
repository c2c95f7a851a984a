/*
 * Lets the user choose how many decimal places to use and keeps that choice in the row with _id 1
 * of the Settings table. onCreate opens a SettingsStore and reads the saved sdecimal string from
 * it. The spinner is then set to that value. A selection listener writes each new choice back
 * through the store's database and sets RESULT_OK for the caller. A banner ad is loaded alongside
 * and follows the activity's pause, resume and destroy calls. onDestroy also closes the store's
 * helper.
 */
package com.dormetro.geometrycalc;

import android.content.ContentValues;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SettingsActivity extends android.support.v7.app.AppCompatActivity {
	
	private Spinner decimalSpinner;
	private String decimalPlaces;
	/**
	 * Values are strings so that the spinner can show them and the sdecimal column can store them
	 * unchanged; they run from "2" to "15".
	 */
	private String[] decimalOptions = {"2",  "3", "4", "5", "6", "7", "8", "9", "10","11", "12", "13", "14", "15"};;
	private Long settingsId;
	private Cursor cursor;
	private SettingsStore dbHelper;
	private AdView adView;
	private AdRequest adRequest;
	int selectedPosition;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.settings);
		
		// Loading advertisements
		adView = (AdView)this.findViewById(R.id.adViewSettings);
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Open the settings database and populate the spinner
		dbHelper = new SettingsStore(this);
		dbHelper.open();
		decimalSpinner = (Spinner)findViewById(R.id.settings_spinner);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, decimalOptions);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);  
        decimalSpinner.setAdapter(spinnerArrayAdapter);
        
        // Both the read here and the write in the listener use _id 1, so the screen works with a
        // single settings row.
        settingsId = 1L;
        cursor = dbHelper.querySettings(settingsId);
        startManagingCursor(cursor);
        decimalPlaces = cursor.getString(cursor.getColumnIndexOrThrow("sdecimal"));
       
		// getPosition finds the stored text in decimalOptions by equality, so a saved "4" selects
		// position 2.
		selectedPosition = spinnerArrayAdapter.getPosition(decimalPlaces);
		decimalSpinner.setSelection(selectedPosition);
		decimalSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){

            public void onItemSelected(AdapterView<?> arg0, View arg1,int arg2, long arg3) {
            	
                decimalPlaces = decimalSpinner.getSelectedItem().toString();
                
                settingsId = 1L;
                ContentValues values = new ContentValues();
                values.put("sdecimal", decimalPlaces);
        		// The where clause is built by concatenation and becomes "_id=1". setResult then
        		// reports to the launching activity that a value was written.
        		dbHelper.database.update("Settings", values, "_id=" + settingsId, null);
        		setResult(RESULT_OK);
            }

            public void onNothingSelected(AdapterView<?> arg0) {
            	
            }
        });
       
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.distancemenu, menu);
		return true;
	}
	
	@Override
	public void onDestroy() {		
		if (adView != null) { adView.destroy();}
		// The helper is closed because the store was opened in onCreate and kept open for the
		// listener's updates.
		if (dbHelper != null) { dbHelper.helper.close(); }
		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only this item is acted on, but every item, this one included, is passed on to the
		// superclass, and its answer is returned.
		if (id == R.id.adfreedmenu) {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			// Opens the listing for package com.dormetro.geometrycalcpro through the market: scheme.
			marketIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause() {
		if (adView != null) { adView.pause(); }
		super.onPause();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) { adView.resume(); }
	}
	
}
