/*
 * Runs the square calculator screen. The user picks which quantity to type in (side, diagonal,
 * area or perimeter) and a length unit, and each edit of the entry field makes calculate() fill
 * the other three fields, formatted with a fraction-digit count read from the settings store. The
 * two spinner listeners rewrite the field labels. Changing the calculation type also swaps the
 * formula text and clears all entries, while changing the unit only relabels and does not convert
 * any number. share() builds a text summary and hands it to a chooser, and the clear button and
 * clear menu item reset the fields. Banner and interstitial ads are loaded in onCreate, and the ad
 * view and settings store follow the activity lifecycle.
 */
package com.dormetro.geometrycalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

public class SquareActivity extends android.support.v7.app.AppCompatActivity {
	
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Loaded once in onCreate and reloaded each time it closes. showInterstitial() displays it
	 * from the clear paths and the specifications menu item.
	 */
	private InterstitialAd interstitialAd;
	
	/**
	 * Opened in onCreate and read only once, for the decimal setting. Its helper is closed in
	 * onDestroy.
	 */
	private SettingsStore settings;
	private Cursor cursor;
	private Long settingsId;
	
	/**
	 * Read as text from the "sdecimal" column and used as the maximum fraction digits of
	 * numberFormat.
	 */
	int decimalDigits;
	/**
	 * Formats all three result fields in calculate(). It is configured once in onCreate, so a
	 * changed setting takes effect only when the activity is created again.
	 */
	NumberFormat numberFormat;
	
    /**
     * The position of each entry is the calcIndex that calculate() and the label code branch on,
     * so the resource array must list side, diagonal, area and perimeter in that order.
     */
    public String[] calcNames;
	
	private Spinner calcSpinner;
	private Spinner unitSpinner;
	
	private Button shareButton;
	private Button clearButton;
	
	private TextView label1;
	private TextView label2;
	private TextView label3;
	private TextView label4;
	private TextView formulaView;
	
	private EditText inputEdit;
	private EditText resultEdit2;
	private EditText resultEdit3;
	private EditText resultEdit4;

	public String calcPrompt;
	public String unitsName;
	
	public String sideName;
	public String diagonalName;
	public String areaName;
	public String perimeterName;
	
	/**
	 * Shown in formulaView for the chosen calculation type. The letters a, q, S and P are the
	 * side, diagonal, area and perimeter, matching the arithmetic in the calculate() branches.
	 */
	public String formulaFromSide =  "q = a * \u221A2" + "\n" + "S = a * a" + "\n" + "P = 4 * a";
	public String formulaFromDiagonal =  "a = q / \u221A2" + "\n" + "S = a * a" + "\n" + "P = 4 * a";
	public String formulaArea =  "a = \u221AS" + "\n" + "q = a * \u221A2" + "\n" + "P = 4 * a";
	public String formulaPerimeter =  "a = P / 4" + "\n" + "q = a * \u221A2" + "\n" + "S = a * a";

	/**
	 * The position of each entry is the unitIndex that the label code branches on (0 metres
	 * through 5 yards), so the order must stay in step with the suffix pairs used there.
	 */
	public String[] unitNames = {
            "meter (m)",
            "centimeter (cm)",
            "millimeter (mm)",
            "inch (in)",
            "feet (ft)",
            "yard (yd)"};

	/**
	 * Linear suffixes go on side, diagonal and perimeter labels. They are set as literals in
	 * onCreate, not read from resources.
	 */
	public String meterSuffix;
	public String cmSuffix;
	public String mmSuffix;
	public String inSuffix;
	public String ftSuffix;
	public String ydSuffix;

	/**
	 * Square suffixes go only on the area label, whichever field the area occupies.
	 */
	public String sqMeterSuffix;
	public String sqCmSuffix;
	public String sqMmSuffix;
	public String sqInSuffix;
	public String sqFtSuffix;
	public String sqYdSuffix;
	
	/**
	 * Copied from the spinner positions by both selection listeners. calculate() reads calcIndex
	 * to decide how to interpret the input.
	 */
	int calcIndex = 0;
	int unitIndex = 0;
	
	double inputValue = 0;
	/**
	 * value2 is the diagonal when the side is entered and the side otherwise. value3 is the area
	 * for calculation types 0 and 1 and the diagonal for 2 and 3. value4 is the perimeter except
	 * for type 3, where it is the area.
	 */
	double value2 = 0;
	double value3 = 0;
	double value4 = 0;

	/**
	 * Rebuilt on every share() call from the current labels and field texts.
	 */
	public String shareText;

	/**
	 * monthNames and the date fields are filled only inside share(), just before the subject line
	 * is built.
	 */
	String[] monthNames;
	private int year, month, day, hour, minute;
	
	/**
	 * Prepends holder until the string is two characters long. "7" becomes "07"; strings of two or
	 * more characters come back unchanged.
	 */
	private static String padLeft(String s, String holder) {
  	    int i = s.length();
  	    while (i < 2) {
  	    	s = holder + s;
  	    	++i;
  	    }
  	    return new String(s);
  	}
	
	/**
	 * Reads the entry field, derives the other three measures according to calcIndex, and writes
	 * them through numberFormat. It is called by the text watcher on each edit and by share()
	 * before the summary is read. A calcIndex outside 0 to 3 leaves the previous values in place.
	 */
	private void calculate() {
		
		// The entry text must be something Double.parseDouble accepts. The text watcher turns a
		// lone "." into "0." before this call for that reason.
		inputValue = Double.parseDouble(inputEdit.getText().toString());

		if (calcIndex == 0) {
			// Side entered. For a = 3: diagonal 3 * 1.41421 = 4.2426, area 9, perimeter 12.
			value2 = inputValue * Math.sqrt(2);
			value3 = inputValue * inputValue;
			value4 = 4 * inputValue;
		}
		else if (calcIndex == 1) {
			// Diagonal entered. For q = 10: side 7.0711, and the area squares back to 50 within
			// rounding, which numberFormat prints as 50.00. The perimeter is 28.2843.
			value2 = inputValue / Math.sqrt(2);
			value3 = value2 * value2;
			value4 = 4 * value2;		
		}
		else if (calcIndex == 2) {
			// Area entered. For S = 16: side 4, diagonal 5.6569, perimeter 16. Math.sqrt returns
			// NaN for a negative area, and that NaN carries into all three results.
			value2 = Math.sqrt(inputValue);
			value3 = value2 * Math.sqrt(2);
			value4 = 4 * value2;		
		}
		else if (calcIndex == 3) {
			// Perimeter entered. For P = 12: side 3, diagonal 4.2426, and area 9, which lands in
			// value4 here instead of the perimeter.
			value2 = inputValue / 4;
			value3 = value2 * Math.sqrt(2);
			value4 = value2 * value2;		
		}
		
		// With decimalDigits 4, the value 9 prints as "9.00" and 4.242640687 prints as "4.2426".
		// The decimal and grouping separators follow the default locale from
		// NumberFormat.getInstance().
		resultEdit2.setText(String.valueOf(numberFormat.format(value2)));
		resultEdit3.setText(String.valueOf(numberFormat.format(value3)));
		resultEdit4.setText(String.valueOf(numberFormat.format(value4)));
	}
	
	/**
	 * Composes a plain-text summary of the current calculation and opens a share chooser. It is
	 * reached from the share button and the share menu item.
	 */
	private void share() {
		
		// A blank or whitespace-only entry shares nothing, and also keeps calculate() from parsing
		// empty text.
		if (inputEdit.getText().toString().trim().length() == 0) {
			return;
		}
		calculate();  // sync calculations
		// The layout is the shape name, the selected calculation, the input label and value, then
		// the three result labels and values, ending with a fixed store page address. The labels
		// already carry the unit suffixes.
		shareText = getResources().getString(R.string.square_name) + "\n\n" + calcSpinner.getSelectedItem().toString() + "\n\n" + label1.getText().toString() + " : " + inputEdit.getText().toString() + "\n\n" + label2.getText().toString() + " : " +  resultEdit2.getText().toString() + "\n" + label3.getText().toString() + " : " + resultEdit3.getText().toString() + "\n" + label4.getText().toString() + " : " + resultEdit4.getText().toString() + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
		
		monthNames = getResources().getStringArray(R.array.month_array); 
		// Only the current local time is read, and it is used only for the subject line.
		Calendar cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
		hour = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);
		
		// Calendar.MONTH is zero-based, so month_array must list twelve months starting with
		// January. The day and minute go through padLeft: the 7th gives "07".
		String dateTime = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");			
		
		// shares text via e-mail, Messages, etc..
		Intent intent = new Intent(Intent.ACTION_SEND);
    	// The subject is the app name, " - " and the date-time text. The hour is not padded, so
    	// hour 9 and minute 5 give "9:05".
    	intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTime);
		intent.putExtra(Intent.EXTRA_TEXT, shareText);
        // setDataAndType sets the data and the MIME type together. Calling setData and setType
        // separately would make each clear the other.
        intent.setDataAndType(Uri.parse(""), "text/plain");
        // The chooser is shown every time, titled from the rvia_name string, instead of going
        // straight to a default handler.
        startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
	}
	
	/**
	 * Called before clearing a non-empty entry and before opening the specifications screen. Until
	 * the first load finishes, it does nothing.
	 */
	private void showInterstitial() {
		// shows Square Interstitial Ad if loaded
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before any findViewById call below, or those lookups would
        // find nothing.
        setContentView(R.layout.square);
            
        // The banner starts in whatever visibility the layout gives it. The listener shows it only
        // once an ad loads and removes it from the layout when loading fails.
        adView = (AdView)this.findViewById(R.id.adViewSquare);
                
        // allows listener to handle Square Ad is shown or hidden
        adView.setAdListener(new AdListener() {
        	
			@Override
			public void onAdLoaded() {
				// shows the banner
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				// Code to be executed when an ad request fails.
				adView.setVisibility(View.GONE);
			}
        });

		adRequest = new AdRequest.Builder().build();
        // The banner is requested once per activity creation. Pausing, resuming and destroying it
        // are handled by the lifecycle methods further down.
        adView.loadAd(adRequest);
		
        interstitialAd = new InterstitialAd(this);
        // set Square Interstitial Ad ID
        interstitialAd.setAdUnitId("YOUR-ADMOB-AD-UNIT-ID");
		// The first interstitial is requested at creation, so it can only be shown after this load
		// completes.
		interstitialAd.loadAd(new AdRequest.Builder().build());
        
		// requests a new Square Interstitial Ad on the listener's event
		interstitialAd.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				// Each closed interstitial triggers a fresh request, so a later showInterstitial()
				// can find one loaded again.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
        
        settings = new SettingsStore(this);
        settings.open();
        settingsId = 1L;
        // Settings are read from the single row with id 1. startManagingCursor hands the cursor's
        // lifecycle to the activity.
        cursor = settings.querySettings(settingsId);
        startManagingCursor(cursor);

        // Reads the setting from the cursor's current row as text. getColumnIndexOrThrow throws if
        // the column is absent, and the text must be a valid integer.
        decimalDigits = Integer
				.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));

		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalDigits);
		// If decimalDigits is below 2, raising the minimum to 2 also raises the maximum, so
		// results always show at least two fraction digits.
		numberFormat.setMinimumFractionDigits(2);
		
        calcSpinner = (Spinner) findViewById(R.id.squarechoosecalcspinner);
        unitSpinner = (Spinner) findViewById(R.id.squareunitspinner);
        
        shareButton = (Button) findViewById(R.id.squareshare);
        clearButton = (Button) findViewById(R.id.squareclear);
        
        // label1 and inputEdit form the entry row. label2 to label4 and resultEdit2 to resultEdit4
        // are the three output rows, in the same order as value2 to value4.
        label1 = (TextView) findViewById(R.id.st1);
        label2 = (TextView) findViewById(R.id.st2);
        label3 = (TextView) findViewById(R.id.st3);
        label4 = (TextView) findViewById(R.id.st4);
        formulaView = (TextView) findViewById(R.id.squareformula);
        
        inputEdit = (EditText) findViewById(R.id.se1);
        resultEdit2 = (EditText) findViewById(R.id.se2);
        resultEdit3 = (EditText) findViewById(R.id.se3);
        resultEdit4 = (EditText) findViewById(R.id.se4);

        calcPrompt = getResources().getString(R.string.ccstring_name);
    	unitsName = getResources().getString(R.string.units_name);

    	sideName = getResources().getString(R.string.slength_name);
    	diagonalName = getResources().getString(R.string.dlength_name);
    	areaName = getResources().getString(R.string.area_name);
    	perimeterName = getResources().getString(R.string.perimeter_name);

    	meterSuffix = " (m)";
		cmSuffix = " (cm)";
		mmSuffix = " (mm)";
		inSuffix = " (in)";
		ftSuffix = " (ft)";
		ydSuffix = " (yd)";

		sqMeterSuffix = " (sq.m)";
		sqCmSuffix = " (sq.cm)";
		sqMmSuffix = " (sq.mm)";
		sqInSuffix = " (sq.in)";
		sqFtSuffix = " (sq.ft)";
		sqYdSuffix = " (sq.yd)";

    	// Fills the calculation spinner, whose positions become calcIndex.
    	calcNames = getResources().getStringArray(R.array.squareccspinner_array);

        ArrayAdapter<String> calcArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcNames);
        calcArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(calcArrayAdapter); 
        calcSpinner.setPrompt(calcPrompt);

        // Uses the in-code unitNames array, so its order directly defines unitIndex.
        ArrayAdapter<String> unitArrayAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
        unitArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitArrayAdapter); 
        unitSpinner.setPrompt(unitsName);
        
        // set data via calculation type selection
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

	        	// Both positions are read from the spinners instead of from pos, so the label
	        	// chosen always reflects the current state of the other spinner as well.
	        	calcIndex = calcSpinner.getSelectedItemPosition();
	        	unitIndex = unitSpinner.getSelectedItemPosition();
	        	
				// Labels follow a calcIndex by unitIndex table. The entry label names the input
				// quantity, and the output labels follow the order of value2 to value4 in
				// calculate().
				if (calcIndex == 0) {
					if (unitIndex == 0) {
			        	label1.setText(sideName + meterSuffix);
			        	label2.setText(diagonalName + meterSuffix);
			        	label3.setText(areaName + sqMeterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(sideName + cmSuffix);
			        	label2.setText(diagonalName + cmSuffix);
			        	label3.setText(areaName + sqCmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(sideName + mmSuffix);
			        	label2.setText(diagonalName + mmSuffix);
			        	label3.setText(areaName + sqMmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(sideName + inSuffix);
			        	label2.setText(diagonalName + inSuffix);
			        	label3.setText(areaName + sqInSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(sideName + ftSuffix);
			        	label2.setText(diagonalName + ftSuffix);
			        	label3.setText(areaName + sqFtSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(sideName + ydSuffix);
			        	label2.setText(diagonalName + ydSuffix);
			        	label3.setText(areaName + sqYdSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
		        	// The formula depends only on the calculation type, so it is set once after
		        	// the unit branch.
		        	formulaView.setText(formulaFromSide);
				}
				else if (calcIndex == 1) {
					if (unitIndex == 0) {
			        	label1.setText(diagonalName + meterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(areaName + sqMeterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(diagonalName + cmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(areaName + sqCmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(diagonalName + mmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(areaName + sqMmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(diagonalName + inSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(areaName + sqInSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(diagonalName + ftSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(areaName + sqFtSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(diagonalName + ydSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(areaName + sqYdSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
		        	formulaView.setText(formulaFromDiagonal);
				}
				else if (calcIndex == 2) {
					if (unitIndex == 0) {
			        	label1.setText(areaName + sqMeterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(diagonalName + meterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(areaName + sqCmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(diagonalName + cmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(areaName + sqMmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(diagonalName + mmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(areaName + sqInSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(diagonalName + inSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(areaName + sqFtSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(diagonalName + ftSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(areaName + sqYdSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(diagonalName + ydSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
		        	formulaView.setText(formulaArea);
				}
				else if (calcIndex == 3) {
					if (unitIndex == 0) {
			        	label1.setText(perimeterName + meterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(diagonalName + meterSuffix);
			        	label4.setText(areaName + sqMeterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(perimeterName + cmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(diagonalName + cmSuffix);
			        	label4.setText(areaName + sqCmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(perimeterName + mmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(diagonalName + mmSuffix);
			        	label4.setText(areaName + sqMmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(perimeterName + inSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(diagonalName + inSuffix);
			        	label4.setText(areaName + sqInSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(perimeterName + ftSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(diagonalName + ftSuffix);
			        	label4.setText(areaName + sqFtSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(perimeterName + ydSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(diagonalName + ydSuffix);
			        	label4.setText(areaName + sqYdSuffix);
					}
		        	formulaView.setText(formulaPerimeter);
				}

				// A new calculation type changes what the entry means, so the old numbers are
				// discarded instead of being reinterpreted.
				inputValue = 0;
				value2 = 0;
				value3 = 0;
				value4 = 0;
				// Setting the entry to "" also fires the text watcher's empty branch, which clears
				// the results as well.
				inputEdit.setText("");
				resultEdit2.setText("");
				resultEdit3.setText("");
				resultEdit4.setText("");
				
		    	inputEdit.requestFocus();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
        
        // set data via units type selection
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

	        	// Repeats the same label table as the calculation listener, but leaves the formula
	        	// and all numbers untouched. Switching units only renames the fields and performs
	        	// no conversion.
	        	calcIndex = calcSpinner.getSelectedItemPosition();
	        	unitIndex = unitSpinner.getSelectedItemPosition();
	        	
				if (calcIndex == 0) {
					if (unitIndex == 0) {
			        	label1.setText(sideName + meterSuffix);
			        	label2.setText(diagonalName + meterSuffix);
			        	label3.setText(areaName + sqMeterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(sideName + cmSuffix);
			        	label2.setText(diagonalName + cmSuffix);
			        	label3.setText(areaName + sqCmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(sideName + mmSuffix);
			        	label2.setText(diagonalName + mmSuffix);
			        	label3.setText(areaName + sqMmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(sideName + inSuffix);
			        	label2.setText(diagonalName + inSuffix);
			        	label3.setText(areaName + sqInSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(sideName + ftSuffix);
			        	label2.setText(diagonalName + ftSuffix);
			        	label3.setText(areaName + sqFtSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(sideName + ydSuffix);
			        	label2.setText(diagonalName + ydSuffix);
			        	label3.setText(areaName + sqYdSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
				}
				else if (calcIndex == 1) {
					if (unitIndex == 0) {
			        	label1.setText(diagonalName + meterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(areaName + sqMeterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(diagonalName + cmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(areaName + sqCmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(diagonalName + mmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(areaName + sqMmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(diagonalName + inSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(areaName + sqInSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(diagonalName + ftSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(areaName + sqFtSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(diagonalName + ydSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(areaName + sqYdSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
				}
				else if (calcIndex == 2) {
					if (unitIndex == 0) {
			        	label1.setText(areaName + sqMeterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(diagonalName + meterSuffix);
			        	label4.setText(perimeterName + meterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(areaName + sqCmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(diagonalName + cmSuffix);
			        	label4.setText(perimeterName + cmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(areaName + sqMmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(diagonalName + mmSuffix);
			        	label4.setText(perimeterName + mmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(areaName + sqInSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(diagonalName + inSuffix);
			        	label4.setText(perimeterName + inSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(areaName + sqFtSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(diagonalName + ftSuffix);
			        	label4.setText(perimeterName + ftSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(areaName + sqYdSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(diagonalName + ydSuffix);
			        	label4.setText(perimeterName + ydSuffix);
					}
				}
				else if (calcIndex == 3) {
					if (unitIndex == 0) {
			        	label1.setText(perimeterName + meterSuffix);
			        	label2.setText(sideName + meterSuffix);
			        	label3.setText(diagonalName + meterSuffix);
			        	label4.setText(areaName + sqMeterSuffix);
					}
					else if (unitIndex == 1) {
			        	label1.setText(perimeterName + cmSuffix);
			        	label2.setText(sideName + cmSuffix);
			        	label3.setText(diagonalName + cmSuffix);
			        	label4.setText(areaName + sqCmSuffix);
					}
					else if (unitIndex == 2) {
			        	label1.setText(perimeterName + mmSuffix);
			        	label2.setText(sideName + mmSuffix);
			        	label3.setText(diagonalName + mmSuffix);
			        	label4.setText(areaName + sqMmSuffix);
					}
					else if (unitIndex == 3) {
			        	label1.setText(perimeterName + inSuffix);
			        	label2.setText(sideName + inSuffix);
			        	label3.setText(diagonalName + inSuffix);
			        	label4.setText(areaName + sqInSuffix);
					}
					else if (unitIndex == 4) {
			        	label1.setText(perimeterName + ftSuffix);
			        	label2.setText(sideName + ftSuffix);
			        	label3.setText(diagonalName + ftSuffix);
			        	label4.setText(areaName + sqFtSuffix);
					}
					else if (unitIndex == 5) {
			        	label1.setText(perimeterName + ydSuffix);
			        	label2.setText(sideName + ydSuffix);
			        	label3.setText(diagonalName + ydSuffix);
			        	label4.setText(areaName + sqYdSuffix);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
        
        // listens to entry 1 change
        inputEdit.addTextChangedListener(new TextWatcher() {

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					
				    // Runs on every edit, including edits made by code through setText.
				    if (inputEdit.length() > 0) {
					    if (inputEdit.getText().toString().contentEquals(".")) {
					    	// Double.parseDouble rejects ".", so it becomes "0.", which parses as
					    	// 0. That setText re-enters this method with "0." and reaches
					    	// calculate().
					    	inputEdit.setText("0.");
					    	// Replacing the text would otherwise move the caret, so it is put back
					    	// at the end for further typing.
					    	inputEdit.setSelection(inputEdit.getText().length());
					    }
					    else {
					    	calculate();
					    }
				    }
				    else {
						// An empty entry clears only the displayed results. The stored value
						// fields keep their last numbers.
						resultEdit2.setText("");
						resultEdit3.setText("");
						resultEdit4.setText("");
				    }
				}

				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void afterTextChanged(Editable s) {
		        	
				}
        });

        // clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override public void onClick(View v) {

        		// An interstitial may be shown only when there is a non-blank entry to clear. The
        		// reset below runs either way.
        		if (inputEdit.getText().toString().trim().length() > 0) {
    				showInterstitial();
        		}

        		// This reset is repeated in the clear menu item and in the calculation spinner
        		// listener.
        		inputValue = 0;
        		value2 = 0;
        		value3 = 0;
        		value4 = 0;
        		inputEdit.setText("");
        		resultEdit2.setText("");
        		resultEdit3.setText("");
        		resultEdit4.setText("");
        		
		    	inputEdit.requestFocus();
            }

        });
        
        // share button
        shareButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override public void onClick(View v) 
        	{
        		// share() returns without doing anything when the entry is blank.
        		share();
            }

        });
    }
    
    @Override
    public void onResume() {
        super.onResume();
        // The null check covers lifecycle calls that arrive before adView is assigned in onCreate.
        if (adView != null) {
            adView.resume();;
        }
    }	
    	    
    @Override
    public void onPause() {
        if (adView != null) {
        	// The banner is paused before the activity's own pause processing runs.
        	adView.pause();;
        }
        super.onPause();
    }  
        
    @Override
    public void onDestroy() {
		if (adView != null) {
			// The banner is released first, then the settings store's helper is closed, and only
			// then is super.onDestroy called.
			adView.destroy();
		}
    	if (settings != null) {
    		settings.helper.close();
    	}
		super.onDestroy();
    }
    
    // creates menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
            
    	// inflate menu items
    	getMenuInflater().inflate(R.menu.geometrymenu, menu);
            
        // Returning true makes the inflated menu items visible.
        return true;
    }
    	
    // actions triggered by menu button selections
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
            
    	 Intent intent;
        
    	// menu button will launch pro version
    	if (item.getItemId() == R.id.adfreegmenu)
    	{
    		intent = new Intent(Intent.ACTION_VIEW);
    		// Opens the store app at a package page. If no activity can handle the market scheme,
    		// the exception is caught and nothing happens.
    		intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
    		try
    		{
    			startActivity(intent);
    		}
    		catch (ActivityNotFoundException e)
    		{
    			// No store app is installed, so the item does nothing.
    		}
    	}
        // menu button will show specifications info
        else if(item.getItemId() == R.id.specificationsmenu)
        {
        	// shows Square Interstitial Ad if loaded
    		showInterstitial();
        	// Any loaded interstitial is shown first, then the specifications screen is started
        	// with the integer 5 under the key GEOMETRY_TYPE.
        	intent = new Intent(this, SpecificationsActivity.class);
        	intent.putExtra("GEOMETRY_TYPE", 5);
        	startActivity(intent);
        }
        // menu button will send data to Messages, e-mail,  etc..
        else if(item.getItemId() == R.id.rsharemenu)
        {
        	// Uses the same path as the share button, including its blank-entry guard.
        	share();
        }
        // menu button will clear the entries
        else if(item.getItemId() == R.id.clearmenu)
        {

    		// Mirrors the clear button: an interstitial only when there is something to clear,
    		// followed by the same field reset and refocus.
    		if (inputEdit.getText().toString().trim().length() > 0) {
				showInterstitial();
    		}

    		inputValue = 0;
    		value2 = 0;
    		value3 = 0;
    		value4 = 0;
    		inputEdit.setText("");
    		resultEdit2.setText("");
    		resultEdit3.setText("");
    		resultEdit4.setText("");
    		
	    	inputEdit.requestFocus();
        }
        
        // Every branch, handled or not, falls through to the superclass result instead of
        // returning true.
        return super.onOptionsItemSelected(item);
    }    
}
