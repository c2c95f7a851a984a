/*
 * Runs a hemisphere calculator screen: the user picks which quantity is known (radius, base
 * circumference, volume, curved surface, base area or total surface) and a length unit, types one
 * number, and five other quantities are recomputed on every text change. The two spinner listeners
 * decide which label sits above each of the six text fields, and calculate() writes its five
 * results into the output fields in that same slot order. As a result, the value and output field
 * names describe positions, and they match the quantity shown only for the radius calculation. A
 * decimal-places setting read through SettingsStore in onCreate configures the shared NumberFormat
 * used for every result. Sharing builds a plain-text report from the current labels and field
 * texts, while clear actions, the specifications menu item and the ad listeners tie banner and
 * interstitial ads to the screen.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * All fields below are instance state shared by the lifecycle methods, the anonymous listeners
 * created in onCreate, and calculate() and share(), which read and write them directly.
 */
public class HemisphereActivity extends android.support.v7.app.AppCompatActivity {
		
    /**
     * Ad related declarations
     */
    private AdView adView;
    /**
     * Used only for the single banner load in onCreate; the interstitial builds a fresh request
     * for each of its own loads.
     */
    private AdRequest adRequest;
    /**
     * Created and first loaded in onCreate, then reloaded after each close, so
     * showInterstitialAd() can show an ad whenever a load has finished.
     */
    private InterstitialAd interstitialAd;
    
	/**
	 * Database related declarations
	 */
	private SettingsStore database;
	/**
	 * Row id passed to querySettings; onCreate always sets it to 1.
	 */
	private Long settingId;
	/**
	 * Passed to startManagingCursor in onCreate and read once, for the decimal-places column only.
	 */
	private Cursor cursor;
	
	/**
	 * Date and time declarations
	 */
	private int year;
	/**
	 * Zero-based, because Calendar.MONTH returns January as 0, so it can index monthNames
	 * directly.
	 */
	private int month;
	private int day;
	/**
	 * Filled from Calendar.HOUR_OF_DAY, so it runs from 0 to 23 in 24-hour form.
	 */
	private int hour;
	private int minute;
	/**
	 * Loaded from a string array each time share() runs; it needs at least twelve entries in
	 * calendar order for the month index to stay in range.
	 */
	String[] monthNames;
	
	/**
	 * Number format declarations
	 */	
	NumberFormat numberFormat;
	
	/**
	 * UI related declarations
	 */	
	private Spinner calcSpinner;
	/**
	 * Positions 0 to 5 follow the unitNames order, and both spinner listeners use that position to
	 * choose which suffix set goes on the labels.
	 */
	private Spinner unitSpinner;
	/**
	 * inputLabel1 labels radiusInput and inputLabel2 labels circumferenceOutput. Their text, along
	 * with the text of the four result labels, is copied verbatim into the share report, so it
	 * must already match the current selections.
	 */
	private TextView inputLabel1;
	private TextView inputLabel2;
	private TextView resultLabel1;
	private TextView resultLabel2;
	private TextView resultLabel3;
	private TextView resultLabel4;
	private TextView formulaView;
	/**
	 * The only field the user types into, whatever quantity is selected; its text watcher calls
	 * calculate() on every change.
	 */
	private EditText radiusInput;
	/**
	 * Second slot: it shows the circumference when radius is the input and the radius for every
	 * other calculation type, as both listeners label it.
	 */
	private EditText circumferenceOutput;
	private EditText volumeOutput;
	private EditText curvedSurfaceOutput;
	private EditText baseAreaOutput;
	private EditText totalSurfaceOutput;
	private Button clearButton;
	private Button shareButton;
	
	/**
	 * Settings retrieved from database
	 */
	int decimalPlaces;
	
	/**
	 * Resource strings loaded in onCreate; each field label is one of these joined with a unit
	 * suffix, for example radiusLabel + meterSuffix.
	 */
	public String calcPrompt;
	public String unitsLabel;
	public String radiusLabel;
	public String circumferenceLabel;
	public String volumeLabel;
	public String curvedSurfaceLabel;
	public String baseAreaLabel;
	public String totalSurfaceLabel;
	
	/**
	 * Spinner entries for the six calculation types. Their order must line up with selectedCalc
	 * cases 0 to 5 in calculate() and in both listeners, or the labels and the arithmetic will
	 * disagree.
	 */
	public String[] calcChoices;
	/**
	 * Assigned in onCreate. Plain suffixes go on radius and circumference labels, square ones on
	 * the three area labels, and cubic ones on the volume label.
	 */
	public String yardSuffix;
	public String footSuffix;
	public String inchSuffix;
	public String millimeterSuffix;
	public String centimeterSuffix;
	public String meterSuffix;
	public String squareYardSuffix;
	public String squareFootSuffix;
	public String squareInchSuffix;
	public String squareMillimeterSuffix;
	public String squareCentimeterSuffix;
	public String squareMeterSuffix;
	public String cubicYardSuffix;
	public String cubicFootSuffix;
	public String cubicInchSuffix;
	public String cubicMillimeterSuffix;
	public String cubicCentimeterSuffix;
	public String cubicMeterSuffix;
	public String shareText;
	
	/**
	 * The array order fixes unit positions 0 to 5 as meter, centimeter, millimeter, inch, foot and
	 * yard. The listeners pick suffixes by position only, and no number is ever converted between
	 * units.
	 */
	public String[] unitNames = {"meter (m)","centimeter (cm)","millimeter (mm)","inch (in)","feet (ft)","yard (yd)"};
		
	/**
	 * Each of the six formula strings is shown in formulaView by the calculation listener for one
	 * type. Its letters match the label order of that type: the typed quantity's formula is
	 * omitted, and the other five follow the slot order that calculate() fills.
	 */
	public String radiusFormula = "C = 2 * \u03c0 * r\nV = (2 * \u03c0 * r * r * r) / 3\nU = 2 * \u03c0 * r * r\nB = \u03c0 * r * r\nS = 3 * \u03c0 * r * r";
	public String circumferenceFormula = "r = C / (2 * \u03c0)\nV = (2 * \u03c0 * r * r * r) / 3\nU = 2 * \u03c0 * r * r\nB = \u03c0 * r * r\nS = 3 * \u03c0 * r * r";
	public String volumeFormula = "r = \u00b3\u221A((3 * V) / (2 * \u03c0))\nC = 2 * \u03c0 * r\nU = 2 * \u03c0 * r * r\nB = \u03c0 * r * r\nS = 3 * \u03c0 * r * r";
	public String curvedSurfaceFormula = "r = \u221A(U / (2 * \u03c0))\nC = 2 * \u03c0 * r\nV = (2 * \u03c0 * r * r * r) / 3\nB = \u03c0 * r * r\nS = 3 * \u03c0 * r * r";
	public String baseAreaFormula = "r = \u221A(B / \u03c0)\nC = 2 * \u03c0 * r\nV = (2 * \u03c0 * r * r * r) / 3\nU = 2 * \u03c0 * r * r\nS = 3 * \u03c0 * r * r";
	public String totalSurfaceFormula = "r = \u221A(S / (3 * \u03c0))\nC = 2 * \u03c0 * r\nV = (2 * \u03c0 * r * r * r) / 3\nU = 2 * \u03c0 * r * r\nB = \u03c0 * r * r";
		       	
	/**
	 * Application related declarations
	 */
	int selectedCalc = 0;
	/**
	 * Both selections are re-read from the spinners at the start of every listener call rather
	 * than taken from the position argument, so they always reflect both spinners together.
	 */
	int selectedUnit = 0;
    /**
     * The six values hold the last computed results. calculate() overwrites all of them, and the
     * reset paths in the calculation listener, clear button and clear menu set them back to zero.
     */
    double inputValue = 0;
    double circumferenceValue = 0;
    double volumeValue = 0;
    double curvedSurfaceValue = 0;
    double baseAreaValue = 0;
    double totalSurfaceValue = 0;
	
	/**
	 * Left pad a string to two characters
	 * @param inputString string value to prefix
	 * @param prefix text added in front once per missing character
	 */
	private static String padLeft(String inputString, String prefix) {
		// Adds the prefix once for each character missing up to a length of two. With prefix "0",
		// "7" becomes "07", "12" is left unchanged, and an empty string becomes "00". Inputs of
		// length two or more skip the loop.
		for (int length = inputString.length(); length < 2; length++) {
		    inputString = prefix + inputString;
		}
		// Returns a new String holding the same characters as the padded value.
		return new String(inputString);		
	}

	/**
	 * Parses radiusInput and fills the five output fields by slot, following the labels the
	 * spinner listeners have set. The text must parse as a double, or Double.parseDouble throws
	 * NumberFormatException. The text watcher only screens out an empty field and a lone ".", and
	 * share() only screens out blank text.
	 */
	private void calculate() {
        inputValue = Double.parseDouble(radiusInput.getText().toString());
        
        // The value fields follow the order of the output fields, which depends on the calculation type
        switch(selectedCalc) {
        // Radius 1 gives C 6.2832, V 2.0944, U 6.2832, B 3.1416 and S 9.4248 before formatting,
        // and these are written to the fields in their named order.
        case 0: // From radius
            circumferenceValue = 2.0 * Math.PI * inputValue;
            volumeValue = 2.0 * Math.PI * inputValue * inputValue * inputValue / 3.0;
            curvedSurfaceValue = 2.0 * Math.PI * inputValue * inputValue;
            baseAreaValue = Math.PI * inputValue * inputValue;
            totalSurfaceValue = 3.0 * Math.PI * inputValue * inputValue;
        	break;
        case 1: // From circumference
            // circumferenceValue holds the radius in this case, and the next four lines reuse it
            // as r. A circumference of 6.2832 gives radius 1, then the same V, U, B and S as the
            // radius-1 example.
            circumferenceValue = inputValue / (2.0 * Math.PI);
            volumeValue = 2.0 * Math.PI * circumferenceValue * 
            circumferenceValue * circumferenceValue / 3.0;
            curvedSurfaceValue = 2.0 * Math.PI * 
            circumferenceValue * circumferenceValue;
            baseAreaValue = Math.PI * circumferenceValue * 
            circumferenceValue;
            totalSurfaceValue = 3.0 * Math.PI * 
            circumferenceValue * circumferenceValue;
        	break;
        case 2: // From volume
            // The cube root of 3V / 2π puts the radius in the second slot. volumeValue then
            // carries the circumference, and the remaining slots hold curved surface, base and
            // total surface. A volume of 2.0944 gives radius 1 and circumference 6.2832.
            circumferenceValue = Math.cbrt( (3.0 * inputValue) / (2.0 * Math.PI) );
            volumeValue = 2.0 * Math.PI * circumferenceValue;
            curvedSurfaceValue = 2.0 * Math.PI * 
            circumferenceValue * circumferenceValue;
            baseAreaValue = Math.PI * circumferenceValue * 
            circumferenceValue;
            totalSurfaceValue = 3.0 * Math.PI * 
            circumferenceValue * circumferenceValue;
        	break;
        case 3: // From curved surface area
            // The radius comes from U = 2πr². Base area is then U / 2 and total surface U * 1.5,
            // since both are fixed multiples of πr². Curved surface 6.2832 gives radius 1,
            // circumference 6.2832 in the volume slot, volume 2.0944 in the curved slot, base
            // 3.1416 and total 9.4248.
            circumferenceValue = Math.sqrt( inputValue / (2.0 * Math.PI) );
            volumeValue = 2.0 * Math.PI * circumferenceValue;
            curvedSurfaceValue = 2.0 * Math.PI * circumferenceValue * 
            circumferenceValue * circumferenceValue / 3.0;
            baseAreaValue = inputValue / 2.0;
            totalSurfaceValue = inputValue * 1.5;
        	break;
        case 4: // From base area
            // Base area 3.1416 gives radius 1. The base slot then holds 2B = 6.2832, which is the
            // curved surface, and the total slot holds 3B = 9.4248. This matches the labels set
            // for type 4, where resultLabel3 reads curved surface.
            circumferenceValue = Math.sqrt( inputValue / Math.PI );
            volumeValue = 2.0 * Math.PI * circumferenceValue;
            curvedSurfaceValue = 2.0 * Math.PI * circumferenceValue * 
            circumferenceValue * circumferenceValue / 3.0;
            baseAreaValue = 2.0 * inputValue;
            totalSurfaceValue = inputValue * 3.0;
        	break;
        case 5: // From total surface area
            // Total surface 9.4248 gives radius 1. The base slot holds S / 1.5 = 6.2832, the
            // curved surface, and the total slot holds S / 3 = 3.1416, the base area, matching
            // type 5's resultLabel3 and resultLabel4.
            circumferenceValue = Math.sqrt( inputValue / (3.0 * Math.PI) );
            volumeValue = 2.0 * Math.PI * circumferenceValue;
            curvedSurfaceValue = 2.0 * Math.PI * circumferenceValue * 
            circumferenceValue * circumferenceValue / 3.0;
            baseAreaValue = inputValue / 1.5;
            totalSurfaceValue = inputValue / 3.0;
        	break;
        }
        
        // numberFormat rounds to at most decimalPlaces digits and keeps at least two. With a
        // setting of 4 in an English locale, 2.0943951 shows as 2.0944, 6 shows as 6.00, and
        // 1234.5 shows as 1,234.50, because grouping and decimal marks follow the default locale.
        circumferenceOutput.setText(String.valueOf(numberFormat.format(circumferenceValue)));
        volumeOutput.setText(String.valueOf(numberFormat.format(volumeValue)));
        curvedSurfaceOutput.setText(String.valueOf(numberFormat.format(curvedSurfaceValue)));
        baseAreaOutput.setText(String.valueOf(numberFormat.format(baseAreaValue)));
        totalSurfaceOutput.setText(String.valueOf(numberFormat.format(totalSurfaceValue)));
	}
	
	/**
	 * Builds and sends a text report of the current screen. It does nothing when the input is
	 * empty or only whitespace, so a blank field never reaches calculate() from here.
	 */
	private void share() {        
		if(radiusInput.getText().toString().trim().length() != 0) {
			// Recomputes first so the output texts copied below reflect the exact current input.
			calculate();
			String packageName = "com.dormetro.geometrycalc";
			// The report holds the screen title, the chosen calculation type, the input line, a
			// blank line, then the second slot and four result lines, each as label : value, and
			// finally a store page address built from packageName.
			shareText = getResources().getString(R.string.hemisphere_name) + "\n\n" +
				calcSpinner.getSelectedItem().toString() + "\n\n" +
				inputLabel1.getText().toString() + " : " + radiusInput.getText().toString() + "\n\n" +
				inputLabel2.getText().toString() + " : " + circumferenceOutput.getText().toString() + "\n" +
				resultLabel1.getText().toString() + " : " + volumeOutput.getText().toString() + "\n" +
				resultLabel2.getText().toString() + " : " + curvedSurfaceOutput.getText().toString() + "\n" +
				resultLabel3.getText().toString() + " : " + baseAreaOutput.getText().toString() + "\n" +
				resultLabel4.getText().toString() + " : " + totalSurfaceOutput.getText().toString() + 
				"\n\nhttps://play.google.com/store/apps/details?id=" + packageName;
			// Read at share time, so a resource change in another locale is picked up on the next
			// share.
			monthNames = getResources().getStringArray(R.array.month_array);
			// A single Calendar instance supplies all five date parts, so they come from the same
			// instant.
			Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
			// The day and minute go through padLeft, so day 7 prints as "07". The hour is
			// appended as a plain number.
			String dateTime = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
			// ACTION_SEND carries the report as EXTRA_TEXT and a subject made of the app name and
			// dateTime.
			final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTime);
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);	
			shareIntent.setDataAndType(Uri.parse(""), "text/plain");
			// createChooser makes the system show a target picker titled from a string resource
			// each time, instead of going straight to a default share app.
			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
		}
	}
	
	/**
	 * Shows the interstitial only if a load has finished; otherwise the call does nothing and
	 * starts no load, because reloading is left to the onAdClosed listener.
	 */
	private void showInterstitialAd() {
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView must come before every findViewById below, or those lookups find no
		// views.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.hemisphere);
		
        /**
         * Start using any ad related stuffs
         */ 
        adView = (AdView) this.findViewById(R.id.adViewHemisphere);
		// onAdFailedToLoad(int) hides the banner and onAdLoaded() makes it visible again.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int errorCode) {
		   		adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoaded() {
		   		adView.setVisibility(View.VISIBLE);
			}
       });
       // The banner gets a single load here. Its listener then toggles visibility according to
       // whether that load succeeds.
       adRequest = new AdRequest.Builder().build();
       adView.loadAd(adRequest);                 
        
       // The interstitial needs its ad unit id set before the first loadAd call below.
       interstitialAd = new InterstitialAd(this);
       interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
       interstitialAd.loadAd(new AdRequest.Builder().build());
       // Each onAdClosed() callback passes the interstitial a newly built request, built the same way as
       // the one passed just above.
       interstitialAd.setAdListener(new AdListener() {
			@Override
		   public void onAdClosed() {
		       interstitialAd.loadAd(new AdRequest.Builder().build());
		   }
       });	
        
		// The store opened here is closed through its database field in onDestroy.
		database = new SettingsStore(this);
		// open() must run before querySettings below reads from the store.
		database.open();
		
		// The settings row read by this screen is always id 1.
		settingId = 1L;
		cursor = database.querySettings(settingId);
		// Hands the cursor's lifecycle to the activity, so it is deactivated and requeried along
		// with the activity.
		startManagingCursor(cursor);
		// No move call comes before this read, so querySettings must return a cursor already on a
		// row. A non-numeric sdecimal value makes Integer.parseInt throw NumberFormatException,
		// and onCreate fails.
		decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));
		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		// Setting a minimum of 2 above a stored maximum raises the maximum to 2 as well, as
		// NumberFormat documents. Results therefore never show fewer than two decimals: with a
		// setting of 0, 3.14159 shows as 3.14.
		numberFormat.setMinimumFractionDigits(2);
		
		calcSpinner = (Spinner) findViewById(R.id.hemispherechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.hemisphereunitspinner);
		shareButton = (Button) findViewById(R.id.hemisphereshare);
		clearButton = (Button) findViewById(R.id.hemisphereclear);
		inputLabel1 = (TextView) findViewById(R.id.hemit1);
		inputLabel2 = (TextView) findViewById(R.id.hemit2);
		resultLabel1 = (TextView) findViewById(R.id.hemit3);
		resultLabel2 = (TextView) findViewById(R.id.hemit4);
		resultLabel3 = (TextView) findViewById(R.id.hemit5);
		resultLabel4 = (TextView) findViewById(R.id.hemit6);
		formulaView = (TextView) findViewById(R.id.hemisphereformula);
		radiusInput = (EditText) findViewById(R.id.hemie1);
		circumferenceOutput = (EditText) findViewById(R.id.hemie2);
		volumeOutput = (EditText) findViewById(R.id.hemie3);
		curvedSurfaceOutput = (EditText) findViewById(R.id.hemie4);
		baseAreaOutput = (EditText) findViewById(R.id.hemie5);
		totalSurfaceOutput = (EditText) findViewById(R.id.hemie6);
		
		// Labels come from resources so they follow the device language, while the unit suffixes
		// below are fixed strings.
		calcPrompt = getResources().getString(R.string.ccstring_name);
		unitsLabel = getResources().getString(R.string.units_name);
		radiusLabel = getResources().getString(R.string.radius_name);
		circumferenceLabel = getResources().getString(R.string.bcircumference_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		curvedSurfaceLabel = getResources().getString(R.string.csurface_name);
		baseAreaLabel = getResources().getString(R.string.bsurface_name);
		totalSurfaceLabel = getResources().getString(R.string.tsurface_name);

		// Fixed abbreviations assigned in code rather than read from resources, so they read the
		// same in every locale.
		meterSuffix = " (m)";
		centimeterSuffix = " (cm)";
		millimeterSuffix = " (mm)";
		inchSuffix = " (in)";
		footSuffix = " (ft)";
		yardSuffix = " (yd)";
		squareMeterSuffix = " (sq.m)";
		squareCentimeterSuffix = " (sq.cm)";
		squareMillimeterSuffix = " (sq.mm)";
		squareInchSuffix = " (sq.in)";
		squareFootSuffix = " (sq.ft)";
		squareYardSuffix = " (sq.yd)";
		cubicMeterSuffix = " (cu.m)";
		cubicCentimeterSuffix = " (cu.cm)";
		cubicMillimeterSuffix = " (cu.mm)";
		cubicInchSuffix = " (cu.in)";
		cubicFootSuffix = " (cu.ft)";
		cubicYardSuffix = " (cu.yd)";
		
		// The calculation choices come from a resource array whose positions must stay 0 to 5 in
		// the order calculate() expects.
		calcChoices = getResources().getStringArray(R.array.hemisphereccspinner_array);
		ArrayAdapter<String> cclistAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcChoices);
		cclistAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		calcSpinner.setAdapter(cclistAdapter);
		// The prompt is the title shown over the drop-down list when the spinner opens as a
		// dialog.
		calcSpinner.setPrompt(calcPrompt);
                
		// The unit list uses the in-code unitNames array, so unit positions cannot drift from the
		// listener branches through a resource change.
		ArrayAdapter<String> listAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		listAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		unitSpinner.setAdapter(listAdapter);
		unitSpinner.setPrompt(unitsLabel);
		
		// Changing the calculation type relabels all six fields, swaps the formula text and clears
		// every value, since the typed number now means a different quantity.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onNothingSelected(AdapterView<?> arg0) {}
		    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		    	// Both spinners are read directly, so the unit branch uses the current unit even
		    	// though only the calculation spinner fired.
		    	selectedCalc = calcSpinner.getSelectedItemPosition();
		    	selectedUnit = unitSpinner.getSelectedItemPosition();
		    
		    	// Type 0 keeps the natural order: radius typed, then circumference, volume, curved
		    	// surface, base area and total surface, matching the names of the output fields.
		    	if(selectedCalc == 0) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(radiusLabel + meterSuffix);
			    		inputLabel2.setText(circumferenceLabel + meterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(radiusLabel + centimeterSuffix);
			    		inputLabel2.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(radiusLabel + millimeterSuffix);
			    		inputLabel2.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(radiusLabel + inchSuffix);
			    		inputLabel2.setText(circumferenceLabel + inchSuffix);
			    		resultLabel1.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(radiusLabel + footSuffix);
			    		inputLabel2.setText(circumferenceLabel + footSuffix);
			    		resultLabel1.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(radiusLabel + yardSuffix);
			    		inputLabel2.setText(circumferenceLabel + yardSuffix);
			    		resultLabel1.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(radiusFormula);
		    	} else if(selectedCalc == 1) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(circumferenceLabel + meterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(circumferenceLabel + inchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(circumferenceLabel + footSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(circumferenceLabel + yardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(circumferenceFormula);
		    	} else if(selectedCalc == 2) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(volumeLabel + cubicInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(volumeLabel + cubicFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(volumeLabel + cubicYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(volumeFormula);
		    	} else if(selectedCalc == 3) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(curvedSurfaceFormula);
		    	} else if(selectedCalc == 4) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(baseAreaLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(baseAreaLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(baseAreaLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(baseAreaLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(baseAreaLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(baseAreaLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(baseAreaFormula);
		    	} else if(selectedCalc == 5) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(totalSurfaceLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(totalSurfaceLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(totalSurfaceLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(totalSurfaceLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(totalSurfaceLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(totalSurfaceLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareYardSuffix);
		    		}
		    		formulaView.setText(totalSurfaceFormula);
		    	}
		    	
		    	// Reset all variables
		    	inputValue = 0;
		    	circumferenceValue = 0;
		    	volumeValue = 0;
		    	curvedSurfaceValue = 0;
		    	baseAreaValue = 0;
		    	totalSurfaceValue = 0;
		    	radiusInput.setText("");
		        circumferenceOutput.setText("");
		        volumeOutput.setText("");
		        curvedSurfaceOutput.setText("");
		        baseAreaOutput.setText("");
		        totalSurfaceOutput.setText("");
		        // Focus returns to the input so the next value can be typed at once.
		        radiusInput.requestFocus();
		    }
		});
		
		// Uses the same label table as the calculation listener, but leaves formulaView, the
		// values and the input untouched. Switching units only relabels the numbers already shown
		// and does not convert them.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onNothingSelected(AdapterView<?> arg0) {}
		    public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
		    	// As above, both positions are re-read here so the calculation branch follows the
		    	// current calculation spinner.
		    	selectedCalc = calcSpinner.getSelectedItemPosition();
		    	selectedUnit = unitSpinner.getSelectedItemPosition();
		    
		    	if(selectedCalc == 0) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(radiusLabel + meterSuffix);
			    		inputLabel2.setText(circumferenceLabel + meterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(radiusLabel + centimeterSuffix);
			    		inputLabel2.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(radiusLabel + millimeterSuffix);
			    		inputLabel2.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(radiusLabel + inchSuffix);
			    		inputLabel2.setText(circumferenceLabel + inchSuffix);
			    		resultLabel1.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(radiusLabel + footSuffix);
			    		inputLabel2.setText(circumferenceLabel + footSuffix);
			    		resultLabel1.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(radiusLabel + yardSuffix);
			    		inputLabel2.setText(circumferenceLabel + yardSuffix);
			    		resultLabel1.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    	} else if(selectedCalc == 1) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(circumferenceLabel + meterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(circumferenceLabel + inchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(circumferenceLabel + footSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(circumferenceLabel + yardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    	} else if(selectedCalc == 2) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(volumeLabel + cubicMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(volumeLabel + cubicCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(volumeLabel + cubicMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(volumeLabel + cubicInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(volumeLabel + cubicFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(volumeLabel + cubicYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    	} else if(selectedCalc == 3) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(curvedSurfaceLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(baseAreaLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    	} else if(selectedCalc == 4) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(baseAreaLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(baseAreaLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(baseAreaLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(baseAreaLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(baseAreaLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(baseAreaLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel4.setText(totalSurfaceLabel + squareYardSuffix);
		    		}
		    	} else if(selectedCalc == 5) {
		    		if(selectedUnit == 0) {
			    		inputLabel1.setText(totalSurfaceLabel + squareMeterSuffix);
			    		inputLabel2.setText(radiusLabel + meterSuffix);
			    		resultLabel1.setText(circumferenceLabel + meterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareMeterSuffix);
		    		} else if(selectedUnit == 1) {
			    		inputLabel1.setText(totalSurfaceLabel + squareCentimeterSuffix);
			    		inputLabel2.setText(radiusLabel + centimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + centimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicCentimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareCentimeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareCentimeterSuffix);
		    		} else if(selectedUnit == 2) {
			    		inputLabel1.setText(totalSurfaceLabel + squareMillimeterSuffix);
			    		inputLabel2.setText(radiusLabel + millimeterSuffix);
			    		resultLabel1.setText(circumferenceLabel + millimeterSuffix);
			    		resultLabel2.setText(volumeLabel + cubicMillimeterSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareMillimeterSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareMillimeterSuffix);
		    		} else if(selectedUnit == 3) {
			    		inputLabel1.setText(totalSurfaceLabel + squareInchSuffix);
			    		inputLabel2.setText(radiusLabel + inchSuffix);
			    		resultLabel1.setText(circumferenceLabel + inchSuffix);
			    		resultLabel2.setText(volumeLabel + cubicInchSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareInchSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareInchSuffix);
		    		} else if(selectedUnit == 4) {
			    		inputLabel1.setText(totalSurfaceLabel + squareFootSuffix);
			    		inputLabel2.setText(radiusLabel + footSuffix);
			    		resultLabel1.setText(circumferenceLabel + footSuffix);
			    		resultLabel2.setText(volumeLabel + cubicFootSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareFootSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareFootSuffix);		    			
		    		} else if(selectedUnit == 5) {
			    		inputLabel1.setText(totalSurfaceLabel + squareYardSuffix);
			    		inputLabel2.setText(radiusLabel + yardSuffix);
			    		resultLabel1.setText(circumferenceLabel + yardSuffix);
			    		resultLabel2.setText(volumeLabel + cubicYardSuffix);
			    		resultLabel3.setText(curvedSurfaceLabel + squareYardSuffix);
			    		resultLabel4.setText(baseAreaLabel + squareYardSuffix);
		    		}
		    	}
		    }
		});
	        
		// Recalculates on every edit, so the outputs follow the input without any button press.
		radiusInput.addTextChangedListener(new TextWatcher () {
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			public void onTextChanged (CharSequence s, int start, int before, int count) {
				// A lone "." is replaced with "0." and the cursor is moved to the end. That
				// setText call re-enters this listener with "0.", which parses as 0, so every
				// output then shows a zero value.
				if (radiusInput.length() > 0 && radiusInput.getText().toString().contentEquals(".")) {
					radiusInput.setText("0.");
					radiusInput.setSelection(radiusInput.getText().length());
				} else if (radiusInput.length() > 0) {
					calculate();
				} else {
			        circumferenceOutput.setText("");
			        volumeOutput.setText("");
			        curvedSurfaceOutput.setText("");
			        baseAreaOutput.setText("");
			        totalSurfaceOutput.setText("");
				}
			}
			
			public void afterTextChanged(Editable s){}
			});		
		    
		// An interstitial is offered only when there was text to clear. The reset then follows the
		// same steps as the calculation listener and the clear menu item, and a change to one
		// should be matched in the others.
		clearButton.setOnClickListener (new View.OnClickListener() {
		public void onClick(View view) {
				if(radiusInput.getText().toString().trim().length() > 0) {
					showInterstitialAd();
				}
		    	inputValue = 0;
		    	circumferenceValue = 0;
		    	volumeValue = 0;
		    	curvedSurfaceValue = 0;
		    	baseAreaValue = 0;
		    	totalSurfaceValue = 0;
		    	radiusInput.setText("");
		        circumferenceOutput.setText("");
		        volumeOutput.setText("");
		        curvedSurfaceOutput.setText("");
		        baseAreaOutput.setText("");
		        totalSurfaceOutput.setText("");
		        radiusInput.requestFocus();
		    }
		});

		// Sharing through this button and through the share menu item goes to the same share()
		// method, so both follow the same blank-input rule.
		shareButton.setOnClickListener (new View.OnClickListener() {
		public void onClick(View view) {
				share();
		    }
		});		    
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		// Returning true makes the inflated menu show.
		return true;
	}
	
	/**
	 * Every case breaks out to the final return, so super.onOptionsItemSelected is called and its
	 * result returned even for items handled here.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// Uses the same reset steps as the clear button, including showing an interstitial
			// only when the input held non-blank text.
			case R.id.clearmenu:
				if(radiusInput.getText().toString().trim().length() > 0) {
					showInterstitialAd();
				}
				inputValue = 0;
		    	circumferenceValue = 0;
		    	volumeValue = 0;
		    	curvedSurfaceValue = 0;
		    	baseAreaValue = 0;
		    	totalSurfaceValue = 0;
		    	radiusInput.setText("");
		        circumferenceOutput.setText("");
		        volumeOutput.setText("");
		        curvedSurfaceOutput.setText("");
		        baseAreaOutput.setText("");
		        totalSurfaceOutput.setText("");
		        radiusInput.requestFocus();
				break;
			case R.id.rsharemenu:
				share();
				break;
			// Opens the store app at another package's detail page through a market URI.
			case R.id.adfreegmenu:
				final Intent storeIntent = new Intent(Intent.ACTION_VIEW);
				storeIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
				// startActivity throws ActivityNotFoundException when no installed app can handle
				// the market URI, and the catch below absorbs it.
				try {
					startActivity(storeIntent);
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the item does nothing.
				}
				break;
			// Shows an interstitial whenever one is loaded, with no input check, then starts
			// SpecificationsActivity with the GEOMETRY_TYPE extra set to 23.
			case R.id.specificationsmenu:
				showInterstitialAd();
				Intent specificationsIntent = new Intent(this, SpecificationsActivity.class);
				specificationsIntent.putExtra("GEOMETRY_TYPE", 23);
				startActivity(specificationsIntent);
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onPause(){
		// Pauses the banner before the superclass pause; the null check skips the call if adView
		// was never assigned.
		if (adView != null) adView.pause();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		// Resumes the banner after the superclass resume, the reverse of the order used in
		// onPause.
		if (adView != null) adView.resume();
	}
	
	@Override
	public void onDestroy() {
		if (adView != null) adView.destroy();
		// Closes the underlying database through SettingsStore's public database field after the
		// banner is destroyed, and before the superclass teardown.
		if (database != null) database.database.close();
		super.onDestroy();
	}
}
