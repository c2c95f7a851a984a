/*
 * Computes a right triangle's missing side, the altitude to the hypotenuse, the perimeter, the
 * semi-perimeter and the area from two entered lengths, and shows them as locale-formatted text. A
 * calculation spinner position from 0 to 2 picks the arithmetic, the row captions and the
 * displayed formula; a unit spinner only changes caption suffixes and never converts values. Text
 * watchers on both inputs call calculateTriangle on every edit, and it writes the results into the
 * value fields and five output views; shareResult reads those views back to build a plain-text
 * share. The number of decimal places is read once at creation from settings row 1. Banner and
 * interstitial ads are loaded at creation, and the interstitial is shown when filled inputs are
 * cleared or the specifications screen is opened, then reloaded after it closes.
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

/**
 * All state lives in instance fields shared by the listeners that onCreate registers, so the order
 * of assignments in onCreate matters: views, labels and the number format are all set before a
 * spinner or watcher can fire.
 */
public class RightActivity extends android.support.v7.app.AppCompatActivity {
	
    /**
     * Caption views for the seven rows; their text depends on both spinner positions, and
     * shareResult copies their current text, so a share always uses the captions on screen.
     */
    private TextView labelRow1;
    private TextView labelRow2;
    private TextView labelRow3;
    private TextView labelRow4;
    private TextView labelRow5;
    private TextView labelRow6;
    private TextView areaLabel;
    private TextView formulaText;
    /**
     * First entered length: leg a for calculation positions 0 and 1, leg b for position 2.
     */
    private EditText inputA;
    /**
     * Second entered length: leg b for position 0, hypotenuse c for positions 1 and 2.
     */
    private EditText inputB;
    /**
     * Receives the solved side: c for position 0, b for position 1, a for position 2. The next
     * four fields receive the altitude, perimeter, semi-perimeter and area, in that order.
     */
    private EditText outputC;
    private EditText outputD;
    private EditText outputE;
    private EditText outputF;
    private EditText outputG;
    private Button shareButton;
    private Button clearButton;
    private Spinner unitSpinner;
    private Spinner calcSpinner;
    /**
     * The position (0 to 5) in this array is what both spinner listeners test when they choose a
     * suffix, so reordering or inserting entries needs matching changes in those branches.
     */
    public String[] unitChoices = new String[] {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
    /**
     * Loaded from a resource array in onCreate; its first three positions must line up with switch
     * cases 0, 1 and 2, and any later entry matches no case and leaves the captions and formula as
     * they were.
     */
    public String[] calcChoices;

	/**
	 * Banner view that is shown or hidden by its load listener and follows the activity's pause,
	 * resume and destroy calls.
	 */
	private AdView adView;
	
	private AdRequest adRequest;
	/**
	 * One instance is reused for every show: onCreate loads it once, and its close listener loads
	 * the next ad.
	 */
	private InterstitialAd interstitialAd;

    /**
     * Display text only, shown for calculation position 0; the arithmetic actually used is in
     * calculateTriangle, so editing these strings does not change any result.
     */
    public String formulaHypotenuseSolve = "c = √((a * a) + (b * b))\nhc = (a * b) / c\nP = a + b + c\nQ = (a + b + c) / 2\nS = (a * b) / 2";
    /**
     * Shown for position 1, where the inputs are a and c; the next string is shown for position 2,
     * where they are b and c.
     */
    public String formulaSideBSolve = "b = √((c * c) - (a * a))\nhc = (a * b) / c\nP = a + b + c\nQ = (a + b + c) / 2\nS = (a * b) / 2";
    public String formulaSideASolve = "a = √((c * c) - (b * b))\nhc = (a * b) / c\nP = a + b + c\nQ = (a + b + c) / 2\nS = (a * b) / 2";

	/**
	 * Both are refreshed from the spinners inside either selection listener, and calculateTriangle
	 * reads selectedCalc, so results follow the most recent selection event.
	 */
	int selectedCalc = 0;
	int selectedUnit = 0;
	/**
	 * Maximum fraction digits for displayed results, taken from the settings row in onCreate.
	 */
	int decimalDigits;
    /**
     * The latest computed values, written by calculateTriangle and zeroed by every reset path; the
     * displayed text is produced from them, but nothing reads them back afterward.
     */
    double valueA = 0;
    double valueB = 0;
    double valueC = 0;
    double altitudeValue = 0;
    double perimeterValue = 0;
    double semiPerimeterValue = 0;
    double areaValue = 0;
	/**
	 * Settings helper opened in onCreate; onDestroy closes its database field directly.
	 */
	private SettingsStore dbHelper;
	/**
	 * Always 1 here: the single settings row that is queried.
	 */
	private Long settingsRowId;
	/**
	 * Handed to startManagingCursor so the activity handles its lifecycle.
	 */
	private Cursor settingsCursor;

    /**
     * Shared by every output field; configured once in onCreate, so a changed decimal setting only
     * takes effect when the activity is created again.
     */
    NumberFormat numberFormat;
    /**
     * Suffixes are assigned in onCreate; the linear ones go on rows 1 to 6 and the squared ones
     * only on the area row.
     */
    public String suffixMeter;
    public String suffixCentimeter;
    public String suffixMillimeter;
    public String suffixInch;
    public String suffixFoot;
    public String suffixYard;
    public String suffixSqMeter;
    public String suffixSqCentimeter;
    public String suffixSqMillimeter;
    public String suffixSqInch;
    public String suffixSqFoot;
    public String suffixSqYard;
	
    /**
     * Captions and prompts taken from string resources in onCreate, so they follow the device
     * language, while the unit suffixes stay fixed text.
     */
    public String calcPrompt;
    public String unitsPrompt;
    /**
     * Rebuilt on each share; it is kept only as a field and is not read elsewhere.
     */
    public String shareText;
    public String lengthALabel;
    public String lengthBLabel;
    public String lengthCLabel;
    public String altitudeCLabel;
    public String perimeterLabel;
    public String semiPerimeterLabel;
    public String areaName;

    /**
     * Filled only inside shareResult to stamp the share subject with the current time.
     */
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int currentHour;
    private int currentMinute;
    /**
     * Indexed by the zero-based Calendar.MONTH value, so the resource array needs at least twelve
     * entries.
     */
    String[] monthNames;
    
	/** 
     * Prepends s to s1 until the result 
     * is at least two characters long. 
     * 
     * @param s1 original string 
     * @param s string prepended to s1 
     * @return resultant string.  
     */  
    private static String padLeft(String s1, String s) {  
        // A StringBuilder is used so the prepend can be repeated without changing the caller's
        // string.
        StringBuilder result = new StringBuilder(s1);
        // For "5" the difference is 1, so one copy of s is prepended; for "12" or longer it is 0
        // or negative and the loop does not run.
        int diff = 2 - result.length();  
        // The loop body is empty and all the work is in the update clause: each pass builds a new
        // builder holding s followed by the previous result, so "5" with "0" becomes "05".
        for (int i=0; i<diff; i++, result=new StringBuilder(s+result));  
        return new String(result);  
    }
    
    /**
     * Parses both inputs, solves the missing side for the current selectedCalc, derives the other
     * four values and writes all five into the output fields through numberFormat. Callers must
     * make sure both fields hold parseable text; the watchers and shareResult check that neither
     * is empty first.
     */
    private void calculateTriangle() {

        // parseDouble throws NumberFormatException on text that is not a number, so a lone "."
        // must already have been rewritten to "0." by the watchers before this runs.
        valueA = Double.parseDouble(inputA.getText().toString());
        valueB = Double.parseDouble(inputB.getText().toString());

        // Each case computes the same five quantities. Only the roles of valueA, valueB and valueC
        // change, so the share and output fields keep a fixed order whichever side is missing.
        switch (selectedCalc) {
            case 0:
                // Legs in, hypotenuse out. With a = 3 and b = 4, c = √(9 + 16) = 5, the altitude
                // is 12 / 5 = 2.4, the perimeter is 12, the semi-perimeter is 6 and the area is 6.
                valueC = Math.sqrt( (valueA * valueA) + (valueB * valueB) );
                altitudeValue = (valueA * valueB) / valueC;
                perimeterValue = valueA + valueB + valueC;
                semiPerimeterValue = (valueA + valueB +valueC) / 2;
                areaValue = (valueA * valueB) / 2;
                break;
            case 1:
                // Here valueA is leg a and valueB is the hypotenuse, so valueC becomes leg b. With
                // a = 3 and c = 5, b = √(25 − 9) = 4. The hypotenuse must be larger than the leg
                // for a real root, because Math.sqrt returns NaN when its argument is negative.
                valueC = Math.sqrt( (valueB * valueB) - (valueA * valueA) );
                // The altitude is still leg times leg over hypotenuse, now written as valueA *
                // valueC / valueB: 3 * 4 / 5 = 2.4.
                altitudeValue = (valueA * valueC) / valueB;
                perimeterValue = valueA + valueC + valueB;
                semiPerimeterValue = (valueA + valueC +valueB) / 2;
                areaValue = (valueA * valueC) / 2;
                break;
            case 2:
                // The arithmetic matches case 1 because only the captions differ: valueA is leg b
                // and valueB is the hypotenuse, so valueC becomes leg a. With b = 4 and c = 5, a =
                // 3.
                valueC = Math.sqrt( (valueB * valueB) - (valueA * valueA) );
                altitudeValue = (valueC * valueA) / valueB;
                perimeterValue = valueC + valueA + valueB;
                semiPerimeterValue = (valueC + valueA +valueB) / 2;
                areaValue = (valueC * valueA) / 2;
                break;
        }

        // Output depends on the locale and has at least two decimals. With decimalDigits = 4, 2.4
        // becomes "2.40" and 1/3 becomes "0.3333"; in a US locale 1234.5 becomes "1,234.50"
        // because grouping is on by default.
        outputC.setText(String.valueOf(numberFormat.format(valueC)));
        outputD.setText(String.valueOf(numberFormat.format(altitudeValue)));
        outputE.setText(String.valueOf(numberFormat.format(perimeterValue)));
        outputF.setText(String.valueOf(numberFormat.format(semiPerimeterValue)));
        outputG.setText(String.valueOf(numberFormat.format(areaValue)));
    }

    /**
     * Builds and sends a plain-text summary of the current calculation, and does nothing if either
     * input is blank after trimming.
     */
    private void shareResult() {
        // Trimming makes whitespace-only input count as empty, which keeps calculateTriangle from
        // parsing it.
        if (inputA.getText().toString().trim().length() != 0 && inputB.getText().toString().trim().length() !=0) {

        	// Recomputing first means the output fields copied below always match the current
        	// inputs.
        	calculateTriangle();

            // The layout is the title, then the chosen calculation name, then the two input rows,
            // then the five result rows, each written as "caption : value", followed by a fixed
            // trailing line.
            shareText = getResources().getString(R.string.rtriangle_name) + "\n\n" +
                    calcSpinner.getSelectedItem().toString() + "\n\n" + labelRow1.getText().toString() + " : " +
                    inputA.getText().toString() + "\n" + labelRow2.getText().toString() + " : " + inputB.getText().toString() + "\n\n" + labelRow3.getText().toString() + " : " + outputC.getText().toString() + "\n" +
                    labelRow4.getText().toString() + " : " + outputD.getText().toString() + "\n" + labelRow5.getText().toString() + " : " + outputE.getText().toString() + "\n" +
                    labelRow6.getText().toString() + " : " + outputF.getText().toString() + "\n" + areaLabel.getText().toString() + " : " + outputG.getText().toString() +
                    "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // Loaded on every share so the month names follow the current resources.
            monthNames = getResources().getStringArray(R.array.month_array);

            // The calendar uses the default time zone and locale, so the stamp shows device-local
            // time.
            final Calendar c = Calendar.getInstance();
            currentYear = c.get(Calendar.YEAR);
            currentMonth = c.get(Calendar.MONTH);
            currentDay = c.get(Calendar.DAY_OF_MONTH);
            currentHour = c.get(Calendar.HOUR_OF_DAY);
            currentMinute = c.get(Calendar.MINUTE);
            // The day and the minute are padded to two digits but the hour is not, so day 5 at
            // 9:07 prints as "<month> 05, <year> 9:07".
            String dateTimeString = monthNames[currentMonth] + " " + padLeft(String.valueOf(currentDay), "0") + ", " +
                    currentYear + " " + currentHour + ":" + padLeft(String.valueOf(currentMinute), "0");

                    // ACTION_SEND carries the timestamped subject and the text built above.
                    Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
                    shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTimeString);
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                    shareIntent.setDataAndType(Uri.parse(""), "text/plain");
                    // Wrapping the intent in a chooser shows the picker with the resource title
                    // each time instead of going straight to a default app.
                    startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));

        }
    }
    
    /**
     * Shows the preloaded interstitial if one is ready; otherwise it does nothing and never waits
     * for a load.
     */
    private void showInterstitialAd() {

	    // Checking isLoaded is what keeps a tap from blocking or failing while the next ad is
	    // still loading after a close.
	    if (interstitialAd.isLoaded()) {
	    	interstitialAd.show();
        }
    }
	
    /**
     * Sets up ads, reads the decimal setting, binds views, loads text resources and registers
     * every listener; the rest of the screen works only through those listeners.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.right);
    	
    	// The banner starts loading right away; its visibility is decided by the listener below.
    	adView = (AdView)this.findViewById(R.id.adViewRight);
    	
    	adView.setAdListener(new AdListener() {
    		
    		@Override
			public void onAdLoaded() {
				
				// Shown only after a successful load.
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int i) {
				
				// GONE rather than INVISIBLE, so a failed banner takes up no layout space.
				adView.setVisibility(View.GONE);
			}
    	});
    	
    	adRequest = new AdRequest.Builder().build();
    	adView.loadAd(adRequest);

    	// The interstitial is loaded once here so an ad can be ready before the first clear or
    	// specifications tap.
    	interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        interstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed() {

            	// After each close a fresh request is sent, because a shown interstitial cannot be
            	// shown again and the next isLoaded check would otherwise stay false.
            	interstitialAd.loadAd(new AdRequest.Builder().build());
            }

        });
        
        // The helper must be opened before querySettings is called below.
        dbHelper = new SettingsStore(this);
        dbHelper.open();

        settingsRowId = 1L;
        // Reads the single settings row with id 1.
        settingsCursor = dbHelper.querySettings(settingsRowId);
        startManagingCursor(settingsCursor);

        // getString reads the cursor's current row, so the cursor must already sit on a row; a
        // missing "sdecimal" column throws, and non-integer text makes parseInt throw.
        decimalDigits = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));

        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalDigits);
        // The minimum of 2 also raises the maximum: if decimalDigits is 0 or 1, NumberFormat lifts
        // the maximum to 2, so results always show at least two decimals.
        numberFormat.setMinimumFractionDigits(2);

    	// Every view lookup happens before any listener is registered, and the listeners
    	// dereference these fields without null checks.
    	calcSpinner = (Spinner) findViewById(R.id.rschoosecalcspinner);
    	unitSpinner = (Spinner) findViewById(R.id.rightunitspinner);
    	shareButton = (Button) findViewById(R.id.rightshare);
    	clearButton =(Button) findViewById(R.id.rightclear);
        labelRow1 = (TextView) findViewById(R.id.rst1);
        labelRow2 = (TextView) findViewById(R.id.rst2);
        labelRow3 = (TextView) findViewById(R.id.rst3);
        labelRow4 = (TextView) findViewById(R.id.rst4);
        labelRow5 = (TextView) findViewById(R.id.rst5);
        labelRow6 = (TextView) findViewById(R.id.rst6);
        areaLabel = (TextView) findViewById(R.id.rst7);
        formulaText = (TextView) findViewById(R.id.rightformula);
        inputA = (EditText) findViewById(R.id.rse1);
        inputB = (EditText) findViewById(R.id.rse2);
        outputC = (EditText) findViewById(R.id.rse3);
        outputD = (EditText) findViewById(R.id.rse4);
        outputE = (EditText) findViewById(R.id.rse5);
        outputF = (EditText) findViewById(R.id.rse6);
        outputG = (EditText) findViewById(R.id.rse7);
        
        // These strings are captured once and combined with suffixes by both spinner listeners.
        calcPrompt = getResources().getString(R.string.ccstring_name);
        unitsPrompt = getResources().getString(R.string.units_name);
        lengthALabel = getResources().getString(R.string.lengtha_name);
        lengthBLabel = getResources().getString(R.string.lengthb_name);
        lengthCLabel = getResources().getString(R.string.lengthc_name);
        altitudeCLabel = getResources().getString(R.string.altitudec_name);
        perimeterLabel = getResources().getString(R.string.perimeter_name);
        semiPerimeterLabel = getResources().getString(R.string.sperimeter_name);
        areaName = getResources().getString(R.string.area_name);
        // Fixed text, not resources, so the suffixes look the same in every language.
        suffixMeter = " (m)";
        suffixCentimeter = " (cm)";
        suffixMillimeter = " (mm)";
        suffixInch = " (in)";
        suffixFoot = " (ft)";
        suffixYard = " (yd)";
        suffixSqMeter = " (sq.m)";
        suffixSqCentimeter = " (sq.cm)";
        suffixSqMillimeter = " (sq.mm)";
        suffixSqInch = " (sq.in)";
        suffixSqFoot = " (sq.ft)";
        suffixSqYard = " (sq.yd)";
        // Resource order decides which calculation each spinner position selects in the switch
        // statements.
        calcChoices = getResources().getStringArray(R.array.rccspinner_array);

        // One adapter per spinner; the positions they report are used directly as case and branch
        // numbers.
        ArrayAdapter<String> calcAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, calcChoices);
        calcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(calcAdapter);
        calcSpinner.setPrompt(calcPrompt);

        // Built from unitChoices, so unit positions 0 to 5 follow that array's order.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this,android.R.layout.simple_spinner_item, unitChoices);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsPrompt);

        // Changing the calculation relabels the rows, swaps the formula text and wipes every
        // value, because the old inputs would mean different sides under the new roles.
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Both positions are read from the spinners instead of arg2, so this listener and
                // the unit listener always see the same pair.
                selectedCalc = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();
                
                // The row captions show which length each field holds: case 0 is a, b, then c;
                // case 1 is a, c, then b; case 2 is b, c, then a. Rows 4 to 7 are always altitude,
                // perimeter, semi-perimeter and area.
                switch (selectedCalc) {
                    case 0:
                        // Each unit branch repeats the same seven captions with a different
                        // suffix; only the area row uses the squared form.
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthALabel + suffixMeter);
                            labelRow2.setText(lengthBLabel + suffixMeter);
                            labelRow3.setText(lengthCLabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthALabel + suffixCentimeter);
                            labelRow2.setText(lengthBLabel + suffixCentimeter);
                            labelRow3.setText(lengthCLabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthALabel + suffixMillimeter);
                            labelRow2.setText(lengthBLabel + suffixMillimeter);
                            labelRow3.setText(lengthCLabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthALabel + suffixInch);
                            labelRow2.setText(lengthBLabel + suffixInch);
                            labelRow3.setText(lengthCLabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthALabel + suffixFoot);
                            labelRow2.setText(lengthBLabel + suffixFoot);
                            labelRow3.setText(lengthCLabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthALabel + suffixYard);
                            labelRow2.setText(lengthBLabel + suffixYard);
                            labelRow3.setText(lengthCLabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }
                        // The formula text is updated only here and never in the unit listener,
                        // because units do not change the formulas.
                        formulaText.setText(formulaHypotenuseSolve);
                        break;
                    // Position 1 solves for leg b, so row 2 is captioned as the hypotenuse and row
                    // 3 as b.
                    case 1:
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthALabel + suffixMeter);
                            labelRow2.setText(lengthCLabel + suffixMeter);
                            labelRow3.setText(lengthBLabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthALabel + suffixCentimeter);
                            labelRow2.setText(lengthCLabel + suffixCentimeter);
                            labelRow3.setText(lengthBLabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthALabel + suffixMillimeter);
                            labelRow2.setText(lengthCLabel + suffixMillimeter);
                            labelRow3.setText(lengthBLabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthALabel + suffixInch);
                            labelRow2.setText(lengthCLabel + suffixInch);
                            labelRow3.setText(lengthBLabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthALabel + suffixFoot);
                            labelRow2.setText(lengthCLabel + suffixFoot);
                            labelRow3.setText(lengthBLabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthALabel + suffixYard);
                            labelRow2.setText(lengthCLabel + suffixYard);
                            labelRow3.setText(lengthBLabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }
                        formulaText.setText(formulaSideBSolve);
                        break;
                    // Position 2 solves for leg a, so row 1 holds b, row 2 holds c and row 3 holds
                    // a.
                    case 2:
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthBLabel + suffixMeter);
                            labelRow2.setText(lengthCLabel + suffixMeter);
                            labelRow3.setText(lengthALabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthBLabel + suffixCentimeter);
                            labelRow2.setText(lengthCLabel + suffixCentimeter);
                            labelRow3.setText(lengthALabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthBLabel + suffixMillimeter);
                            labelRow2.setText(lengthCLabel + suffixMillimeter);
                            labelRow3.setText(lengthALabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthBLabel + suffixInch);
                            labelRow2.setText(lengthCLabel + suffixInch);
                            labelRow3.setText(lengthALabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthBLabel + suffixFoot);
                            labelRow2.setText(lengthCLabel + suffixFoot);
                            labelRow3.setText(lengthALabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthBLabel + suffixYard);
                            labelRow2.setText(lengthCLabel + suffixYard);
                            labelRow3.setText(lengthALabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }
                        formulaText.setText(formulaSideASolve);
                        break;
                }

	            // Zeroing the fields and then blanking the views is the same reset used by both
	            // clear paths; blanking inputA and inputB also fires their watchers, which go to
	            // the branch that clears the outputs.
	            valueA = 0;
	            valueB = 0;
	            valueC = 0;
	            altitudeValue = 0;
	            perimeterValue = 0;
	            semiPerimeterValue = 0;
	            areaValue = 0;
	            inputA.setText("");
	            inputB.setText("");
	            outputC.setText("");
	            outputD.setText("");
	            outputE.setText("");
	            outputF.setText("");
	            outputG.setText("");
	            // Focus goes back to the first input so the next value can be typed straight away.
	            inputA.requestFocus();                
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }

        });
        
        // Changing the unit only swaps caption suffixes; values and outputs are kept as entered
        // because nothing is converted.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {

                // Reading both spinners again keeps the captions correct even though only the unit
                // changed.
                selectedCalc = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();
                
                // The caption order per case repeats the calculation listener's mapping and must
                // stay in step with it whenever either one is edited.
                switch (selectedCalc) {
                    case 0:
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthALabel + suffixMeter);
                            labelRow2.setText(lengthBLabel + suffixMeter);
                            labelRow3.setText(lengthCLabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthALabel + suffixCentimeter);
                            labelRow2.setText(lengthBLabel + suffixCentimeter);
                            labelRow3.setText(lengthCLabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthALabel + suffixMillimeter);
                            labelRow2.setText(lengthBLabel + suffixMillimeter);
                            labelRow3.setText(lengthCLabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthALabel + suffixInch);
                            labelRow2.setText(lengthBLabel + suffixInch);
                            labelRow3.setText(lengthCLabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthALabel + suffixFoot);
                            labelRow2.setText(lengthBLabel + suffixFoot);
                            labelRow3.setText(lengthCLabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthALabel + suffixYard);
                            labelRow2.setText(lengthBLabel + suffixYard);
                            labelRow3.setText(lengthCLabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }                
                        // Unlike the calculation listener, no formula update or reset follows the
                        // switch.
                        break;
                    case 1:
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthALabel + suffixMeter);
                            labelRow2.setText(lengthCLabel + suffixMeter);
                            labelRow3.setText(lengthBLabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthALabel + suffixCentimeter);
                            labelRow2.setText(lengthCLabel + suffixCentimeter);
                            labelRow3.setText(lengthBLabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthALabel + suffixMillimeter);
                            labelRow2.setText(lengthCLabel + suffixMillimeter);
                            labelRow3.setText(lengthBLabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthALabel + suffixInch);
                            labelRow2.setText(lengthCLabel + suffixInch);
                            labelRow3.setText(lengthBLabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthALabel + suffixFoot);
                            labelRow2.setText(lengthCLabel + suffixFoot);
                            labelRow3.setText(lengthBLabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthALabel + suffixYard);
                            labelRow2.setText(lengthCLabel + suffixYard);
                            labelRow3.setText(lengthBLabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }
                        // The caption order for position 1 is a, c, then b, the same as in the
                        // calculation listener.
                        break;
                    case 2:
                        if (selectedUnit == 0) {
                            labelRow1.setText(lengthBLabel + suffixMeter);
                            labelRow2.setText(lengthCLabel + suffixMeter);
                            labelRow3.setText(lengthALabel + suffixMeter);
                            labelRow4.setText(altitudeCLabel + suffixMeter);
                            labelRow5.setText(perimeterLabel + suffixMeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMeter);
                            areaLabel.setText(areaName + suffixSqMeter);
                        } else if (selectedUnit == 1) {
                            labelRow1.setText(lengthBLabel + suffixCentimeter);
                            labelRow2.setText(lengthCLabel + suffixCentimeter);
                            labelRow3.setText(lengthALabel + suffixCentimeter);
                            labelRow4.setText(altitudeCLabel + suffixCentimeter);
                            labelRow5.setText(perimeterLabel + suffixCentimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixCentimeter);
                            areaLabel.setText(areaName + suffixSqCentimeter);
                        } else if (selectedUnit == 2) {
                            labelRow1.setText(lengthBLabel + suffixMillimeter);
                            labelRow2.setText(lengthCLabel + suffixMillimeter);
                            labelRow3.setText(lengthALabel + suffixMillimeter);
                            labelRow4.setText(altitudeCLabel + suffixMillimeter);
                            labelRow5.setText(perimeterLabel + suffixMillimeter);
                            labelRow6.setText(semiPerimeterLabel + suffixMillimeter);
                            areaLabel.setText(areaName + suffixSqMillimeter);
                        } else if (selectedUnit == 3) {
                            labelRow1.setText(lengthBLabel + suffixInch);
                            labelRow2.setText(lengthCLabel + suffixInch);
                            labelRow3.setText(lengthALabel + suffixInch);
                            labelRow4.setText(altitudeCLabel + suffixInch);
                            labelRow5.setText(perimeterLabel + suffixInch);
                            labelRow6.setText(semiPerimeterLabel + suffixInch);
                            areaLabel.setText(areaName + suffixSqInch);
                        } else if (selectedUnit == 4) {
                            labelRow1.setText(lengthBLabel + suffixFoot);
                            labelRow2.setText(lengthCLabel + suffixFoot);
                            labelRow3.setText(lengthALabel + suffixFoot);
                            labelRow4.setText(altitudeCLabel + suffixFoot);
                            labelRow5.setText(perimeterLabel + suffixFoot);
                            labelRow6.setText(semiPerimeterLabel + suffixFoot);
                            areaLabel.setText(areaName + suffixSqFoot);
                        } else if (selectedUnit == 5) {
                            labelRow1.setText(lengthBLabel + suffixYard);
                            labelRow2.setText(lengthCLabel + suffixYard);
                            labelRow3.setText(lengthALabel + suffixYard);
                            labelRow4.setText(altitudeCLabel + suffixYard);
                            labelRow5.setText(perimeterLabel + suffixYard);
                            labelRow6.setText(semiPerimeterLabel + suffixYard);
                            areaLabel.setText(areaName + suffixSqYard);
                        }                
                        // Values stay on screen, so only the units shown in the captions change
                        // after this listener runs.
                        break;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
            
        });

        // sharing the result
        shareButton.setOnClickListener(new View.OnClickListener() {

        	@Override
        	public void onClick(View v) {

        		// Does the same as the share menu item, including the check that both inputs are
        		// filled.
        		shareResult();
        	}

        });
        
        // Resets the screen. An interstitial is shown first, but only when both inputs had
        // content, so clearing an empty screen never triggers an ad.
        clearButton.setOnClickListener(new View.OnClickListener() {
        	
        	@Override
			public void onClick(View arg0) { 

        		// This check must come before the reset below, since the reset empties the fields
        		// it tests.
        		if (inputA.getText().toString().trim().length() > 0 && inputB.getText().toString().trim().length() > 0) {
        			showInterstitialAd();
	            }

	            // The same reset steps as the calculation listener and the clear menu item; a
	            // change here should be made in all three.
	            valueA = 0;
	            valueB = 0;
	            valueC = 0;
	            altitudeValue = 0;
	            perimeterValue = 0;
	            semiPerimeterValue = 0;
	            areaValue = 0;
	            inputA.setText("");
	            inputB.setText("");
	            outputC.setText("");
	            outputD.setText("");
	            outputE.setText("");
	            outputF.setText("");
	            outputG.setText("");
	            inputA.requestFocus();
			}	
        });

		// right angle triangle
    	inputA.addTextChangedListener(new TextWatcher() {
    		
    		@Override
    		public void afterTextChanged(Editable s) {
    		}
    		
    		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    		}
    		
    		// Runs on every keystroke, so results are updated live while typing.
    		@Override
    		public void onTextChanged(CharSequence s, int start, int before, int count) {
    			
    			// A lone "." is rewritten to "0." so parseDouble always receives a number. The
    			// setText call runs this watcher again with "0.", which then either calculates
    			// (0.0 parses) or clears.
    			if (inputA.length() > 0 && inputA.getText().toString().contentEquals(".")) {
					inputA.setText("0.");
					// After setText the cursor would move to the start, so it is put back at the
					// end to let typing continue after "0.".
					inputA.setSelection(inputA.getText().length());
				} else if (inputA.length() > 0 && inputB.length() > 0) {
					// Runs only when both fields have text; the length check does not trim, so
					// spaces reach parseDouble here.
					calculateTriangle();
    			} else {
    	            // Any empty input blanks all five outputs, so a partial entry never leaves
    	            // stale results visible.
    	            outputC.setText("");
    	            outputD.setText("");
    	            outputE.setText("");
    	            outputF.setText("");
    	            outputG.setText("");
    			}
    		}
    	});

    	// Mirrors the inputA watcher, so editing either field keeps the outputs current.
    	inputB.addTextChangedListener(new TextWatcher() {
    		
    		@Override
    		public void afterTextChanged(Editable s) {
    		}
    		
    		@Override
    		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    		}
    		
    		@Override
    		public void onTextChanged(CharSequence s, int start, int before, int count) {
    			
    			// The same "." to "0." rewrite as for inputA, which keeps parseDouble from seeing
    			// a bare dot in the second field.
    			if (inputB.length() > 0 && inputB.getText().toString().contentEquals(".")) {
					inputB.setText("0.");
					inputB.setSelection(inputB.getText().length());
				} else if (inputA.length() > 0 && inputB.length() > 0) {
					calculateTriangle();
    			} else {
    	            outputC.setText("");
    	            outputD.setText("");
    	            outputE.setText("");
    	            outputF.setText("");
    	            outputG.setText("");
    			}
    		}
    	});
		
    }
    
    /**
     * Returning true makes the inflated menu visible.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.geometrymenu, menu);
        return true;
    }
    
    /**
     * Releases the banner and closes the settings database before the superclass teardown.
     */
    @Override
    public void onDestroy() {

    	if (adView != null) {
    		adView.destroy();
    	}
        if (dbHelper != null) {
        	// Only the helper's database field is closed; the settings cursor is left to the
        	// activity's cursor management.
        	dbHelper.database.close();
        }
    	
    	super.onDestroy();
    }
    
    /**
     * Handles clear, share, specifications and the store item, then always returns the superclass
     * result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        
    	// Repeats the clear button's behavior: the ad is shown only for filled inputs, then every
    	// value and field is reset.
    	if (item.getItemId() == R.id.clearmenu) {

	            if (inputA.getText().toString().trim().length() > 0 && inputB.getText().toString().trim().length() > 0) {
	            	showInterstitialAd();
	            }

	            valueA = 0;
	            valueB = 0;
	            valueC = 0;
	            altitudeValue = 0;
	            perimeterValue = 0;
	            semiPerimeterValue = 0;
	            areaValue = 0;
	            inputA.setText("");
	            inputB.setText("");
	            outputC.setText("");
	            outputD.setText("");
	            outputE.setText("");
	            outputF.setText("");
	            outputG.setText("");
	            inputA.requestFocus();
	            
        } else if (item.getItemId() == R.id.rsharemenu) {
            // Same path as the share button, so blank inputs make this item do nothing.
            shareResult();
    	} else if (item.getItemId() == R.id.specificationsmenu) {
    		
        	// The ad is requested before the next screen starts; if none is loaded, navigation
        	// still goes ahead.
        	showInterstitialAd();
        	
    		Intent toSpecifications = new Intent(RightActivity.this, SpecificationsActivity.class);
    		// The integer extra tells the specifications screen which shape to describe.
    		toSpecifications.putExtra("GEOMETRY_TYPE", 10);
    		startActivity(toSpecifications);
    	} else if (item.getItemId() == R.id.adfreegmenu) {
    		// Opens the store listing through ACTION_VIEW on a market URI, which only resolves
    		// when an app is registered for that scheme.
    		Intent toPro = new Intent(Intent.ACTION_VIEW);
    		toPro.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
    		// startActivity throws ActivityNotFoundException when nothing handles the URI;
    		// catching it keeps the activity running.
    		try {
    			startActivity(toPro);
    		} catch (ActivityNotFoundException e) {
    			// No store app is installed, so the item does nothing.
    		}
    	}
        
        // The superclass result is returned even for items handled above, so handled items are not
        // reported as consumed.
        return super.onOptionsItemSelected(item);
    }
    
    /**
     * Pauses the banner before the superclass call so ad work stops while the screen is hidden.
     */
    @Override
    public void onPause() {

    	if (adView != null) {
    		adView.pause();
    	}
    	
    	super.onPause();
    }
    
    /**
     * Resumes the banner after the superclass call, mirroring the order used in onPause.
     */
    @Override
    public void onResume() {
    	super.onResume();
    	if (adView != null) {
    		adView.resume();
    	}
    }

}
