/*
 * Runs a sphere calculator screen: the user picks which measurement they know (radius, diameter,
 * surface, volume or circumference) and a length unit, types one number, and the other four
 * measurements are recomputed on each keystroke. The two spinners only set the row labels and the
 * formula text; calculate() reads the shared calcIndex they store, fills four output fields, and
 * keeps the numbers in the five double fields. Output precision comes from the decimal setting in
 * row 1 of the settings store, read once in onCreate. share() recalculates and sends the labelled
 * results as plain text, and clearing or opening the specifications screen may first show a loaded
 * interstitial ad.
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
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Activity holding all calculator state in fields; onCreate wires every listener, and the handlers
 * and helpers below read and write the same fields.
 */
public class SphereActivity extends android.support.v7.app.AppCompatActivity {
	
	/**
	 * Banner ad view, shown only after an ad loads and hidden again when loading fails.
	 */
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Full-screen ad loaded in onCreate and reloaded each time one is closed, so a later clear or
	 * specifications action normally finds one ready.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Store opened in onCreate; its helper is closed in onDestroy.
	 */
	private SettingsStore settingsDb;
	/**
	 * Cursor on the settings row, managed by the activity so Android handles its lifecycle.
	 */
	private Cursor settingsCursor;
	private Long settingsId;
	/**
	 * Maximum fraction digits for results, parsed from the settings column "sdecimal".
	 */
	int decimalPlaces;
	/**
	 * Shared formatter for all four output fields, built from decimalPlaces in onCreate.
	 */
	NumberFormat numberFormat;
	private Spinner calcSpinner, unitSpinner;
	private Button shareButton, clearButton;
	private TextView rowLabel1, rowLabel2, rowLabel3, rowLabel4, rowLabel5, formulaText;
	private EditText inputField, outputField1, outputField2, outputField3, outputField4;
	public String calcPrompt, unitsPrompt, radiusLabel, diameterLabel, surfaceLabel, volumeLabel, circumferenceLabel,
			meterSuffix, centimeterSuffix, millimeterSuffix, inchSuffix, feetSuffix, yardSuffix,
			squareMeterSuffix, squareCentimeterSuffix, squareMillimeterSuffix,
			squareInchSuffix, squareFeetSuffix, squareYardSuffix, 
			cubicMeterSuffix, cubicCentimeterSuffix, cubicMillimeterSuffix,
			cubicInchSuffix, cubicFeetSuffix, cubicYardSuffix, shareText;
	/**
	 * Unit names in this order match unitIndex 0 to 5 in both spinner listeners: meter,
	 * centimeter, millimeter, inch, feet, yard.
	 */
	public String[] calcNames, unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
	/**
	 * Each of these five formula strings is shown for one calcIndex (0 radius to 4 circumference),
	 * listing the formulas calculate() uses for that input.
	 */
	public String sphereFormulaFromRadius = "d = r * 2\nS = 4 * \u03C0 * r * r\nV = (4 / 3) * \u03C0 * r * r * r\nC = 2 * \u03C0 * r";
	public String sphereFormulaFromDiameter = "r = d / 2\nS = \u03C0 * d * d\nV = (\u03C0 * d * d * d) / 6\nC = \u03C0 * d";
	public String sphereFormulaFromSurface = "r = \u221A(S / (4 * \u03C0))\nd =2 * r\nV = (4 / 3) * \u03C0 * r * r * r\nC = 2 * \u03C0 * r";
	public String sphereFormulaFromVolume = "r = \u00B3\u221A((3 * V) / (4 * \u03C0))\nd =2 * r\nS = 4 * \u03C0 * r * r\nC = 2 * \u03C0 * r";
	public String sphereFormulaFromCircumference = "r = C / (2 * \u03C0)\nd = C / \u03C0\nS = 4 * \u03C0 * r * r\nV = (4 / 3) * \u03C0 * r * r * r";
	/**
	 * Positions of the two spinners, kept in sync by both listeners; calculate() branches on
	 * calcIndex, and unitIndex only affects labels.
	 */
	int calcIndex = 0, unitIndex = 0;
	/**
	 * inputValue is the parsed entry; the other four hold the last results in the order of
	 * outputField1 to outputField4, which depends on calcIndex.
	 */
	double inputValue = 0, secondValue = 0, thirdValue = 0, fourthValue = 0, fifthValue = 0;
	/**
	 * Filled only in share(), to build the subject line timestamp.
	 */
	private int calendarYear, calendarMonth, calendarDay, calendarHour, calendarMinute;
	/**
	 * Loaded in share() and indexed by the 0-based Calendar.MONTH, so the array resource must list
	 * twelve months starting with January.
	 */
	String[] monthNames;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before any findViewById call below, otherwise each lookup returns
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sphere);
		
		adView = (AdView) this.findViewById(R.id.adViewSphere);
        // The listener is attached before loadAd so that the visibility change for the very first
        // load result is not missed.
        adView.setAdListener(new com.google.android.gms.ads.AdListener() {
        	  @Override
        	  public void onAdLoaded() {
        	    adView.setVisibility(View.VISIBLE);
        	  }

        	  @Override
        	  public void onAdFailedToLoad(int errorCode) {
        	    adView.setVisibility(View.GONE);
        	  }
        	});
		adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        
        // Created and loaded up front; showInterstitialAd only shows it when isLoaded() reports
        // true, so an action taken before loading ends simply skips the ad.
        interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Without the reload in onAdClosed an interstitial is shown once only, because a shown ad
		// cannot be shown again.
		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
        	  @Override
        	  public void onAdClosed() {
        	    // Load the next interstitial.
      			interstitialAd.loadAd(new AdRequest.Builder().build());
        	  }
        	});
		      
        // The store is opened before the query because querySettings reads through the open
        // connection.
        settingsDb = new SettingsStore(SphereActivity.this);
		settingsDb.open();
		
		// Settings live in a single row with id 1; every value this screen needs is read from it.
		settingsId = Long.valueOf(1);
		settingsCursor = settingsDb.querySettings(settingsId.longValue());
		// Managing the cursor ties it to this activity, so it is deactivated and closed together
		// with the activity and not by hand.
		startManagingCursor(settingsCursor);
		
		// The setting is stored as text and parsed here; getColumnIndexOrThrow throws
		// IllegalArgumentException if the column is missing, and a non-numeric value makes
		// parseInt throw NumberFormatException, either of which stops onCreate.
		decimalPlaces = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));
        // getInstance uses the default locale, so results carry that locale's grouping and decimal
        // separators, for example 1234.5 may show as "1,234.50".
        numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		// Minimum 2 means whole results still show two decimals, 2 becomes "2.00"; if
		// decimalPlaces is below 2, NumberFormat raises the maximum to 2 as well, so at least two
		// decimals always appear.
		numberFormat.setMinimumFractionDigits(2);
		
		calcSpinner = (Spinner) this.findViewById(R.id.spherechoosecalcspinner);
		unitSpinner = (Spinner) this.findViewById(R.id.sphereunitspinner);
		shareButton = (Button) this.findViewById(R.id.sphereshare);
		clearButton = (Button) this.findViewById(R.id.sphereclear);
		rowLabel1 = (TextView) this.findViewById(R.id.spt1);
		rowLabel2 = (TextView) this.findViewById(R.id.spt2);
		rowLabel3 = (TextView) this.findViewById(R.id.spt3);
		rowLabel4 = (TextView) this.findViewById(R.id.spt4);
		rowLabel5 = (TextView) this.findViewById(R.id.spt5);
		formulaText = (TextView) this.findViewById(R.id.sphereformula);
		inputField = (EditText) this.findViewById(R.id.spe1);
		outputField1 = (EditText) this.findViewById(R.id.spe2);
		outputField2 = (EditText) this.findViewById(R.id.spe3);
		outputField3 = (EditText) this.findViewById(R.id.spe4);
		outputField4 = (EditText) this.findViewById(R.id.spe5);
		
		// Labels are read from resources once so the label-building code below only concatenates
		// strings.
		calcPrompt = getResources().getString(R.string.ccstring_name);
	    unitsPrompt = getResources().getString(R.string.units_name);
	    radiusLabel = getResources().getString(R.string.radius_name);
	    diameterLabel = getResources().getString(R.string.diameter_name);
	    surfaceLabel = getResources().getString(R.string.surface_name);
	    volumeLabel = getResources().getString(R.string.volume_name);
	    circumferenceLabel = getResources().getString(R.string.circumference_name);
	    // Suffixes are fixed text, not resources, so they appear the same in every locale; length,
	    // square and cubic variants follow the same unit order as unitNames.
	    meterSuffix = " (m)";
	    centimeterSuffix = " (cm)";
	    millimeterSuffix = " (mm)";
	    inchSuffix = " (in)";
	    feetSuffix = " (ft)";
	    yardSuffix = " (yd)";
	    squareMeterSuffix = " (sq.m)";
	    squareCentimeterSuffix = " (sq.cm)";
	    squareMillimeterSuffix = " (sq.mm)";
	    squareInchSuffix = " (sq.in)";
	    squareFeetSuffix = " (sq.ft)";
	    squareYardSuffix = " (sq.yd)";
	    cubicMeterSuffix = " (cu.m)";
	    cubicCentimeterSuffix = " (cu.cm)";
	    cubicMillimeterSuffix = " (cu.mm)";
	    cubicInchSuffix = " (cu.in)";
	    cubicFeetSuffix = " (cu.ft)";
	    cubicYardSuffix = " (cu.yd)";
	    
	    // Order of this array must match calcIndex 0 to 4 as handled in calculate() and the
	    // listeners: radius, diameter, surface, volume, circumference.
	    calcNames = getResources().getStringArray(R.array.sphereccspinner_array);
		
		ArrayAdapter<String> calcAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcNames);
		calcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(calcAdapter);
		calcSpinner.setPrompt(calcPrompt);
		
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setPrompt(unitsPrompt);
		
		// Handles a change of the known measurement: relabels all five rows, swaps the formula
		// text and wipes every value, since old results belong to a different kind of input.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    public void onItemSelected(AdapterView<?> parent, final View view, int pos, long id) {
		    	// Both positions are read from the spinners rather than from pos, so the labels
		    	// always reflect the combined current state whichever spinner fired.
		    	calcIndex = calcSpinner.getSelectedItemPosition();
		    	unitIndex = unitSpinner.getSelectedItemPosition();
		    	
		    	// Row 1 always names the entered measurement; rows 2 to 5 name the other four in
		    	// exactly the order calculate() writes outputField1 to outputField4.
		    	if(calcIndex == 0) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(radiusLabel + meterSuffix);
		    	    	rowLabel2.setText(diameterLabel + meterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel2.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel2.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(radiusLabel + inchSuffix);
		    	    	rowLabel2.setText(diameterLabel + inchSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(radiusLabel + feetSuffix);
		    	    	rowLabel2.setText(diameterLabel + feetSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(radiusLabel + yardSuffix);
		    	    	rowLabel2.setText(diameterLabel + yardSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    		
		    		formulaText.setText(sphereFormulaFromRadius);
		    	} else if(calcIndex == 1) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(diameterLabel + meterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(diameterLabel + inchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(diameterLabel + feetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(diameterLabel + yardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    		
		    		formulaText.setText(sphereFormulaFromDiameter);
		    	} else if(calcIndex == 2) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    		
		    		formulaText.setText(sphereFormulaFromSurface);
		    	} else if(calcIndex == 3) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    		
		    		formulaText.setText(sphereFormulaFromVolume);
		    	} else if(calcIndex == 4) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(circumferenceLabel + meterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicMeterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(circumferenceLabel + centimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicCentimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(circumferenceLabel + millimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicMillimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(circumferenceLabel + inchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicInchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(circumferenceLabel + feetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicFeetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(circumferenceLabel + yardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicYardSuffix);
		    		}
		    		
		    		formulaText.setText(sphereFormulaFromCircumference);
		    	}
		    	
		    	// Stored results are zeroed so a share before new typing cannot carry numbers from
		    	// the previous calculation type.
		    	inputValue = 0;
		    	secondValue = 0;
		    	thirdValue = 0;
		    	fourthValue = 0;
		    	fifthValue = 0;
		    	
		    	// Emptying inputField fires the text watcher, whose empty branch clears the
		    	// outputs too; the explicit clears below then cover the outputs directly.
		    	inputField.setText("");
		    	outputField1.setText("");
		    	outputField2.setText("");
		    	outputField3.setText("");
		    	outputField4.setText("");
		    	// Focus returns to the input so the user can type the new value at once.
		    	inputField.requestFocus();
		    }

		    public void onNothingSelected(AdapterView<?> parent) {
		    }
		});
		
		// Handles a change of unit: relabels the rows only, with no clearing and no recalculation,
		// because calculate() applies no conversion factor and the numbers stay valid under the
		// new suffixes.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
		    public void onItemSelected(AdapterView<?> parent, final View view, int pos, long id) {
		    	// Both positions are read here as well, keeping calcIndex correct even when only
		    	// the unit changed.
		    	calcIndex = calcSpinner.getSelectedItemPosition();
		    	unitIndex = unitSpinner.getSelectedItemPosition();
		    	
		    	if(calcIndex == 0) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(radiusLabel + meterSuffix);
		    	    	rowLabel2.setText(diameterLabel + meterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel2.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel2.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(radiusLabel + inchSuffix);
		    	    	rowLabel2.setText(diameterLabel + inchSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(radiusLabel + feetSuffix);
		    	    	rowLabel2.setText(diameterLabel + feetSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(radiusLabel + yardSuffix);
		    	    	rowLabel2.setText(diameterLabel + yardSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    	} else if(calcIndex == 1) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(diameterLabel + meterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(diameterLabel + inchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(diameterLabel + feetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(diameterLabel + yardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    	} else if(calcIndex == 2) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    	} else if(calcIndex == 3) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(volumeLabel + cubicMeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + meterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(volumeLabel + cubicCentimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + centimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(volumeLabel + cubicMillimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + millimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(volumeLabel + cubicInchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + inchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(volumeLabel + cubicFeetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + feetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(volumeLabel + cubicYardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel5.setText(circumferenceLabel + yardSuffix);
		    		}
		    	} else if(calcIndex == 4) {
		    		if(unitIndex == 0) {
		    			rowLabel1.setText(circumferenceLabel + meterSuffix);
		    	    	rowLabel2.setText(radiusLabel + meterSuffix);
		    	    	rowLabel3.setText(diameterLabel + meterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicMeterSuffix);
		    		} else if(unitIndex == 1) {
		    			rowLabel1.setText(circumferenceLabel + centimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + centimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + centimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareCentimeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicCentimeterSuffix);
		    		} else if(unitIndex == 2) {
		    			rowLabel1.setText(circumferenceLabel + millimeterSuffix);
		    	    	rowLabel2.setText(radiusLabel + millimeterSuffix);
		    	    	rowLabel3.setText(diameterLabel + millimeterSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareMillimeterSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicMillimeterSuffix);
		    		} else if(unitIndex == 3) {
		    			rowLabel1.setText(circumferenceLabel + inchSuffix);
		    	    	rowLabel2.setText(radiusLabel + inchSuffix);
		    	    	rowLabel3.setText(diameterLabel + inchSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareInchSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicInchSuffix);
		    		} else if(unitIndex == 4) {
		    			rowLabel1.setText(circumferenceLabel + feetSuffix);
		    	    	rowLabel2.setText(radiusLabel + feetSuffix);
		    	    	rowLabel3.setText(diameterLabel + feetSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareFeetSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicFeetSuffix);
		    		}else if(unitIndex == 5) {
		    			rowLabel1.setText(circumferenceLabel + yardSuffix);
		    	    	rowLabel2.setText(radiusLabel + yardSuffix);
		    	    	rowLabel3.setText(diameterLabel + yardSuffix);
		    	    	rowLabel4.setText(surfaceLabel + squareYardSuffix);
		    	    	rowLabel5.setText(volumeLabel + cubicYardSuffix);
		    		}
		    	}
		    }

		    public void onNothingSelected(AdapterView<?> parent) {
		    }
		});
		
		// Recomputes on every edit, so results always follow the text currently in the input
		// field.
		inputField.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}

			public void beforeTextChanged(CharSequence s, int start,
					int count, int after) {
			}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// An entry of exactly "." becomes "0."; setText fires this watcher again, and that
				// second pass takes the calculate branch, which parses "0." as 0.0.
				if(inputField.length() > 0 && inputField.getText().toString().contentEquals(".")) {
				    inputField.setText("0.");
				    // setText would leave the cursor away from the end; moving it to the end lets
				    // typing continue after the dot, so "." then "5" gives "0.5".
				    inputField.setSelection(inputField.getText().length());
				} else {
					if(inputField.length() > 0) {
						// calculate() parses the whole field and branches on the calcIndex last
						// stored by a spinner listener.
						calculate();
					} else {
						// An empty input blanks the outputs but leaves the stored doubles as they
						// were; share() does not read them directly because it recalculates first.
						outputField1.setText("");
						outputField2.setText("");
						outputField3.setText("");
						outputField4.setText("");
					}
				}
			}
        });
		
		// Clear button: an interstitial is offered only when there was something to clear, then
		// all values and fields are reset the same way as after a calculation type change.
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// trim() means input made only of spaces counts as empty and shows no ad.
				if(inputField.getText().toString().trim().length() > 0) {
					showInterstitialAd();
				}
				
				inputValue = 0;
		    	secondValue = 0;
		    	thirdValue = 0;
		    	fourthValue = 0;
		    	fifthValue = 0;
		    	
		    	inputField.setText("");
		    	outputField1.setText("");
		    	outputField2.setText("");
		    	outputField3.setText("");
		    	outputField4.setText("");
		    	inputField.requestFocus();
			}
		});
		
		// Sharing is delegated so the menu item and the button build identical text.
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				share();
			}
		});
	}
	
	/**
	 * Parses the input, derives the other four sphere measurements for the selected calcIndex,
	 * stores them in the value fields and writes them formatted to the outputs; a calcIndex
	 * outside 0 to 4 leaves the stored results unchanged.
	 */
	private void calculate() {
		double PI = Math.PI;
		
		// parseDouble accepts forms such as "0." and surrounding spaces; anything it rejects
		// throws NumberFormatException out of this method.
		inputValue = Double.parseDouble(inputField.getText().toString()); 
    	
		if(calcIndex == 0) {
    		//S = 4*PI*r*r; V = (4/3)*PI*r*r*r; C = 2*PI*r;
    		secondValue = 2*inputValue;
    		// Radius 1 gives diameter 2, surface 4π ≈ 12.566, volume 4π/3 ≈ 4.189 and
    		// circumference 2π ≈ 6.283.
    		thirdValue = 4*PI*inputValue*inputValue;
    		// Division by 3 comes last, so the whole product stays in floating point, not an
    		// integer 4/3.
    		fourthValue = 4*PI*inputValue*inputValue*inputValue/3;
    		fifthValue = 2*PI*inputValue;
    	} else if(calcIndex == 1) {
    		//S = PI*d*d; V = (PI*d*d*d)/6; C = PI*d;
    		secondValue = inputValue/2;
    		// Diameter 2 gives radius 1, surface π·4 ≈ 12.566 and volume 8π/6 ≈ 4.189, the same
    		// sphere as radius 1.
    		thirdValue = PI*inputValue*inputValue;
    		fourthValue = (PI*inputValue*inputValue*inputValue)/6;
    		fifthValue = PI*inputValue;
    	} else if(calcIndex == 2) {
    		//r = sqrt(S/(4*PI)); V = (4/3)*PI*r*r*r; d = 2*r; C = 2*PI*r;
    		secondValue = Math.sqrt(inputValue/(4*PI));
    		thirdValue = 2*secondValue;
    		// Volume is computed from the derived radius rather than from the entered area.
    		fourthValue = 4*PI*secondValue*secondValue*secondValue/3;
    		fifthValue = 2*PI*secondValue;
    	} else if(calcIndex == 3) {
    		//r = cbrt((3*V)/(4*PI)); S = 4*PI*r*r; d = 2*r; C = 2*PI*r;
    		secondValue = Math.cbrt((3*inputValue)/(4*PI));
    		thirdValue = 2*secondValue;
    		fourthValue = 4*PI*secondValue*secondValue;
    		fifthValue = 2*PI*secondValue;
    	} else if(calcIndex == 4) {
    		//r = C / (2 * PI); d = C / PI; S = 4*PI*r*r; V = (4/3)*PI*r*r*r;
    		secondValue = inputValue/(2*PI);
    		thirdValue = inputValue/PI;
    		// Surface and volume use the derived radius, so they move to the fourth and fifth
    		// values in this mode.
    		fourthValue = 4*PI*secondValue*secondValue;
    		fifthValue = 4*PI*secondValue*secondValue*secondValue/3;
    	}
    	
    	// Each value goes through the shared formatter, so with decimalPlaces 3 a surface of
    	// 12.56637 shows as "12.566" and a result of 2 as "2.00".
    	outputField1.setText(String.valueOf(numberFormat.format(secondValue)));
    	outputField2.setText(String.valueOf(numberFormat.format(thirdValue)));
    	outputField3.setText(String.valueOf(numberFormat.format(fourthValue)));
    	outputField4.setText(String.valueOf(numberFormat.format(fifthValue)));
	}
	
	/**
	 * Prefixes append to s until it has at least two characters: "7" with "0" gives "07", "12" and
	 * longer strings are returned unchanged, and an empty string becomes "00".
	 */
	private static String padLeft(String s, String append) {
	    // Target width is fixed at 2, enough for day-of-month and minute values.
	    int n = 2;
	    
	    int len;
	    
	    len = s.length();
	 
	    /* append the character required */
	    while (len < n) {
	        s = append + s;
	        len++;
	    }
	 
	    /* return the string to caller */
	    return (new String(s));
	}
	
	/**
	 * Builds a plain-text summary of the entry and all four results under their current labels and
	 * opens the system chooser to send it; blank input does nothing.
	 */
	private void share() {
		if(inputField.getText().toString().trim().length() == 0) {
	    	return;
	    }
		
		// Recalculating first makes the outputs match the current input even if a field was
		// cleared or edited in between.
		calculate();
	    
	    // Labels are read from the row views so the shared text carries whatever measurement order
	    // and unit suffixes the spinners last set.
	    String pInput = inputField.getText().toString(), calcName = calcSpinner.getSelectedItem().toString(), 
	    	rowName1 = rowLabel1.getText().toString(), rowName2 = rowLabel2.getText().toString(), 
	    	rowName3 = rowLabel3.getText().toString(), rowName4 = rowLabel4.getText().toString(),
	    	rowName5 = rowLabel5.getText().toString(),
			pOutput1 = outputField1.getText().toString(), pOutput2 = outputField2.getText().toString(), 
			pOutput3 = outputField3.getText().toString(), pOutput4 = outputField4.getText().toString();
	    shareText = getResources().getString(R.string.sphere_name) + "\n\n" + calcName + "\n\n"
	    		+ rowName1 + " : " + pInput + "\n\n" + rowName2 + " : " + pOutput1 + "\n" + rowName3 + " : " + pOutput2 + 
	    		"\n" + rowName4 + " : " + pOutput3 + 
	    		"\n" + rowName5 + " : " + pOutput4 + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

		
		// Month names are loaded on each share, so they follow the current resource locale.
		monthNames = getResources().getStringArray(R.array.month_array);
		
		Calendar c = Calendar.getInstance();
		calendarYear = c.get(Calendar.YEAR);
		calendarMonth = c.get(Calendar.MONTH);
		calendarDay = c.get(Calendar.DAY_OF_MONTH);
		calendarHour = c.get(Calendar.HOUR_OF_DAY);
		calendarMinute = c.get(Calendar.MINUTE);
		
		// Day and minute are padded but the hour is not, so day 7 at 9:05 renders as "07" and
		// "9:05".
		String dateDisplay = monthNames[calendarMonth] + " " + padLeft(String.valueOf(calendarDay), "0") + ", " + calendarYear + " " + calendarHour + ":" + padLeft(String.valueOf(calendarMinute), "0");
		
		Intent intentSend = new Intent(android.content.Intent.ACTION_SEND);
		intentSend.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateDisplay);
		intentSend.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		// The MIME type is set to text/plain so the chooser lists apps that accept plain text; the
		// extras carry the content.
		intentSend.setDataAndType(Uri.parse(""), "text/plain");
		// Wrapping in a chooser makes the system list the receiving apps instead of using a
		// remembered default.
		startActivity(Intent.createChooser(intentSend, getResources().getString(R.string.rvia_name)));
	}
	
	/**
	 * An interstitial that has not finished loading is skipped silently rather than waited for.
	 */
	private void showInterstitialAd() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Menu items handled below duplicate the clear and share buttons and add the store and
	 * specifications entries.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
	    // Inflate the menu; this adds items to the action bar if it is present.
		MenuInflater menuInflater = getMenuInflater();
	    menuInflater.inflate(R.menu.geometrymenu, menu);
	    return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Handle item selection
		int itemId = item.getItemId();
        // Opens a store listing through the market: scheme; on a device with no app to handle it,
        // ActivityNotFoundException is caught and the item does nothing.
        if (itemId == R.id.adfreegmenu) {
        	Intent prointent = new Intent(Intent.ACTION_VIEW);
             prointent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
             try {
                 startActivity(prointent);
             } catch (ActivityNotFoundException e) {
                 // No store app is installed, so the item does nothing.
             }
        } else if (itemId == R.id.clearmenu) {
        	if(inputField.getText().toString().trim().length() > 0) {
				showInterstitialAd();
			}
			
			inputValue = 0;
	    	secondValue = 0;
	    	thirdValue = 0;
	    	fourthValue = 0;
	    	fifthValue = 0;
	    	
	    	inputField.setText("");
	    	outputField1.setText("");
	    	outputField2.setText("");
	    	outputField3.setText("");
	    	outputField4.setText("");
	    	inputField.requestFocus();
        } else if (itemId == R.id.rsharemenu) {
        	share();
        } else if (itemId == R.id.specificationsmenu) {
        	showInterstitialAd();

			Intent intent = new Intent(SphereActivity.this, SpecificationsActivity.class);
			// SpecificationsActivity is started with this integer under "GEOMETRY_TYPE".
			intent.putExtra("GEOMETRY_TYPE", 22);
			startActivity(intent);
        }
		// The superclass result is returned for every item, handled or not.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * The banner is paused with the activity so it does not keep refreshing in the background.
	 */
	@Override
    public void onPause() {
        // The null check covers an activity that stopped before onCreate assigned the banner.
        if (adView != null) {
          adView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity. */
    @Override
    public void onResume() {
      // super.onResume runs first, then the banner resumes refreshing.
      super.onResume();
      if (adView != null) {
        adView.resume();
      }
    }

    /** Called before the activity is destroyed. */
    @Override
    public void onDestroy() {
      // The banner is destroyed before super.onDestroy to release its resources while the activity
      // still exists.
      if (adView != null) {
        adView.destroy();
      }
      
      // The store's helper is closed here; settingsDb is null only if onCreate stopped before
      // creating it.
      if(settingsDb != null) {
  		settingsDb.helper.close();
      }
      
      super.onDestroy();
    }
}
