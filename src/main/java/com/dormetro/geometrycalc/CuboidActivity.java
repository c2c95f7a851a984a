/*
 * Implements the cuboid screen of a geometry calculator. The user picks one of four calculations
 * and a unit, types three known values, and the screen fills three result boxes. onCreate reads
 * the decimal-places setting into a NumberFormat, binds the views and attaches listeners. Each
 * input watcher calls calculate once all three inputs are non-empty, and calculate writes
 * formatted values into the output boxes. The two spinner listeners rewrite the six labels for the
 * chosen calculation and unit, and the calculation listener also empties every box. The share and
 * clear actions read the same boxes, and the banner ad follows the activity lifecycle.
 */
package com.dormetro.geometrycalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
 * Activity whose fields are state shared between the anonymous listeners created in onCreate and
 * the helper methods. Every view field stays null until onCreate has bound it, so calculate and
 * shareResult rely on onCreate having run.
 */
public class CuboidActivity extends AppCompatActivity {
	
    /**
     * AdMob Advertisement for Google Play.
     */
	private AdView adView;
	
	 /**
     * AdRequest for AdMob Advertisement.
     */
	private AdRequest adRequest;

    /**
     * Full-screen interstitial advertisement, shown when the user clears the
     * inputs or opens the specifications.
     */
	private InterstitialAd interstitialAd;

    /**
     * Database helper for the settings data.
     */
	private SettingsStore dbHelper;
	
    /**
     * Set to 1 in onCreate; the settings are read from that single row.
     */
    private Long settingsRowId;

    /**
     * Cursor over the settings row, handed to startManagingCursor so the activity manages it; only
     * the decimal-places column is read from it.
     */
    private Cursor settingsCursor;

    /**
     * This prompt will display for the user to tell that he can select the
     * calculation unit.
     */
	public String unitsPrompt;

    /**
     * This prompt will display for the user to tell that he can select the
     * calculation choice.
     */
	public String calcPrompt;

    /**
     * The following section is for the text labels that will be displayed
     * to the user in this activity for both inputs and output information.
     */
	public String lengthLabel;
	public String widthLabel;
	public String heightLabel;
	public String diagonalLabel;
	public String surfaceLabel;
	public String volumeLabel;

    /**
     * This variables is for the unit choices information that will be populated
     * in the unit spinner object.
     */
	public String[] unitNames = new String[] { "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)" };

    /**
     * These variables are for the units used for the measurements info that
     * will be displayed in the labels for both input and output information.
     */
	public String meterSuffix;
	public String centimeterSuffix;
	public String millimeterSuffix;
	public String inchSuffix;
	public String feetSuffix;
	public String yardSuffix;
	
	/**
	 * Suffixes for the surface-area label, added to whichever of the six labels shows surface area
	 * for the chosen calculation.
	 */
	public String squareMeterSuffix;
	public String squareCentimeterSuffix;
	public String squareMillimeterSuffix;
	public String squareInchSuffix;
	public String squareFootSuffix;
	public String squareYardSuffix;
	
	/**
	 * Suffixes for the volume label, picked by the same unit index as the length and area
	 * suffixes.
	 */
	public String cubicMeterSuffix;
	public String cubicCentimeterSuffix;
	public String cubicMillimeterSuffix;
	public String cubicInchSuffix;
	public String cubicFootSuffix;
	public String cubicYardSuffix;

    /**
     * This is the string values that will be populated in the choosing calculation
     * spinner object for this activity.
     */
	public String[] calcNames;

    /**
     * These strings are for the formula used displayed the user to help them
     * on what calculation they want to perform.
     */
	public String formulaForDiagonal = "d = √(l * l) + (w * w) + (h * h)\nS = 2 * ((l * w) + (l * h) + (w * h))\nV = l * w * h";
	/**
	 * These four formula strings are only shown in formulaView, one for each calculation index 0
	 * to 3. calculate does its own arithmetic and never reads them, so editing a string changes
	 * only the text on screen.
	 */
	public String formulaForHeightFromDiagonal = "h = √(d * d) - (l * l) - (w * w)\nS = 2 * ((l * w) + (l * h) + (w * h))\nV = l * w * h";
	public String formulaForHeightFromSurface = "h = ((S / 2) - (l * w)) / (l + w)\nd = √(l * l) + (w * w) + (h * h)\nV = l * w * h";
	public String formulaForHeightFromVolume = "h = V / (l * w)\nd = √(l * l) + (w * w) + (h * h)\nS = 2 * ((l * w) + (l * h) + (w * h))";

    /**
     * This variable is for the text to be shared when the user click on the
     * shared button.
     */
	public String shareText;

    /**
     * This is the number of decimal places for the output calculation, the value
     * of this variable is depending on the value of the stored settings.
     */
	int decimalDigits;

    /**
     * This is the value for the selected calculation for the activity. 0 = length,
     * width, and height, 1 = length, width, and diagonal, 2 = length, width, and
     * surface area, 3 = length, width, and volume.
     */
	int selectedCalc = 0;

    /**
     * This is the value for the selected unit for the activity. 0 = meter, 1 =
     * centimeter, 2 = millimeter, 3 = inch, 4 = feet, 5 = yard.
     */
	int selectedUnit = 0;

    /**
     * This is for the formatter for the calculated results for the activity.
     */
	NumberFormat numberFormat;

    /**
     * Input values for the length, width, and height of the cuboid.
     */
	double length = 0;
	double width = 0;
	double height = 0;

    /**
     * Output values for the diagonal, surface area, and volume of the cuboid.
     */
	double diagonal = 0;
	/**
	 * These three fields hold whatever calculate writes into the fourth, fifth and sixth output
	 * boxes, and that depends on selectedCalc. For example, with calculation 3 the diagonal field
	 * holds the derived height and the volume field holds the surface area.
	 */
	double surface = 0;
	double volume = 0;

    /**
     * The labels for the three inputs and the three outputs of the activity.
     * Their texts depend on the chosen calculation and the chosen unit.
     */
	private TextView dimensionLabel1;
	/**
	 * Labels 1 to 3 sit beside the three input boxes and labels 4 to 6 beside the three output
	 * boxes. Label 3 therefore names whichever known value the third input holds: height,
	 * diagonal, surface area or volume.
	 */
	private TextView dimensionLabel2;
	private TextView dimensionLabel3;
	private TextView dimensionLabel4;
	private TextView dimensionLabel5;
	private TextView dimensionLabel6;

    /**
     * This is the formula text label display. This will have the formula used
     * for the calculation and will display the formula that corresponds to the
     * chosen calculation by the user.
     */
	private TextView formulaView;

    /**
     * The following section is for the various graphical user interface
     * components used at this activity.
     */
	private Spinner calcSpinner;
	/**
	 * The three input boxes hold user text that calculate parses. The three output boxes are
	 * EditTexts that calculate fills with formatted text and that shareResult reads back.
	 */
	private Spinner unitSpinner;
	private Button shareButton;
	private Button clearButton;
	private EditText lengthInput;
	private EditText widthInput;
	private EditText heightInput;
	private EditText diagonalOutput;
	private EditText surfaceOutput;
	private EditText volumeOutput;
	
	/**
	 * Parts of the current date and time, filled by shareResult just before it builds the share
	 * subject. Calendar.MONTH is zero-based, which matches indexing into monthNames.
	 */
	private int year;
	private int month;
	private int dayOfMonth;
	private int hourOfDay;
	private int minute;
	
	/**
	 * Pads the string on the left with the given filler up to two characters.
	 */
	private static String padLeft(String s, String d) {

	    // Fixed target width: a one-character value gains one filler, and a value of two or more
	    // characters is returned unchanged.
	    int desiredLength = 2;
	    String output = s;

	    // Prepends the filler once for each missing character. For "7" with "0" the loop runs once
	    // and gives "07"; an empty string gives "00".
	    for (int i = s.length(); i < desiredLength; i++)
	        output = d + output;

	    return new String(output);

	}
	
	/**
	 * Month names loaded from a string array in shareResult and indexed by the zero-based Calendar
	 * month. The array therefore has to list the months in calendar order, starting at index 0.
	 */
	String[] monthNames;

	/**
	 * Parses the three input boxes, derives three values according to selectedCalc, and writes
	 * them through numberFormat into the three output boxes. The fields diagonal, surface and
	 * volume act as output slots 4, 5 and 6 rather than fixed quantities, which matches the labels
	 * set by the spinner listeners. Callers first check that all three inputs are non-empty. Text
	 * that Double.parseDouble cannot read raises NumberFormatException, which is not caught here.
	 */
	private void calculate() 
	{
		// Only case 1 uses this local; it holds the height derived from the entered diagonal.
		double heightfromdiagonal = 0;

		// parseDouble accepts "0.", the text the watchers substitute for a lone decimal point, and
		// reads it as 0.0.
		length = Double.parseDouble(lengthInput.getText().toString());
		width = Double.parseDouble(widthInput.getText().toString());
		// The third input carries height, diagonal, surface area or volume depending on
		// selectedCalc, but it is parsed into the height field in every case.
		height = Double.parseDouble(heightInput.getText().toString());

		// There is no default branch. Any other selectedCalc leaves diagonal, surface and volume
		// with their previous values, which are still formatted and shown below.
		switch (selectedCalc) {
		
		// Height is known. With l=3, w=4, h=12 the diagonal is sqrt(9+16+144)=13, the surface is
		// 2*(12+36+48)=192 and the volume is 3*4*12=144.
		case 0: 
			// Diagonal Calculation.
			diagonal = Math.sqrt((length * length) + (width * width) + (height * height));
			surface = 2 * ((length * width) + (length * height) + (width * height));
			volume = length * width * height;			
			break;
			
		// The third input is the space diagonal, and the height is sqrt(d² - l² - w²). With l=3,
		// w=4, d=13 this is sqrt(169-9-16)=12, giving surface 192 and volume 144. If d² is smaller
		// than l²+w², Math.sqrt returns NaN, and the surface and volume become NaN too.
		case 1:
			// Heightfromdiagonal Calculation.
			heightfromdiagonal = height;

			heightfromdiagonal = Math.sqrt((heightfromdiagonal * heightfromdiagonal) - (length * length) - (width * width));
			
			// The derived height goes into the diagonal field because that field feeds the fourth
			// output box, which is labelled height in this mode.
			diagonal = heightfromdiagonal;
			
			surface = 2 * ((length * width) + (length * heightfromdiagonal) + (width * heightfromdiagonal));
			
			volume = length * width * heightfromdiagonal;
			
			break;
			
		// The third input is the surface area S, and the height is ((S/2) - l*w)/(l+w). With l=3,
		// w=4, S=192 this is (96-12)/7=12. The three fields then hold height, diagonal and volume,
		// matching this mode's output labels.
		case 2:
			// Height from Surface Area Calculation.
	
			diagonal = (height / (2)) - (length * width);
			
			// If l+w is zero, this double division yields infinity or NaN instead of throwing.
			diagonal = diagonal / (length + width);
			
			// The surface field receives the space diagonal computed from the derived height,
			// which appears in the fifth box.
			surface = Math.sqrt((length * length) + (width * width) 
				+ (diagonal * diagonal));
			
			volume = length * width * diagonal;
			
			break;
			
		// The third input is the volume V, and the height is V/(l*w). With l=3, w=4, V=144 the
		// height is 12, the fifth box gets the diagonal 13 and the sixth box the surface area 192.
		case 3:
			// Height from Volume Calculation.

			diagonal = height / (length * width);
			
			surface = Math.sqrt((length * length) + (width * width) 
				+ (diagonal * diagonal));
			
			// The volume field carries the surface area here, because the sixth box is labelled
			// surface area when selectedCalc is 3.
			volume = 2 * ((length * width) + (length * diagonal) + (width * diagonal));
			
			break;
				
		} 

		// Formatting follows onCreate's settings: at least two and at most decimalDigits fraction
		// digits, with the default locale's grouping. With decimalDigits 4 in a locale that uses a
		// period, 13 shows as 13.00 and 1.23456 as 1.2346.
		diagonalOutput.setText(String.valueOf(numberFormat.format(diagonal)));

		surfaceOutput.setText(String.valueOf(numberFormat.format(surface)));
		
		volumeOutput.setText(String.valueOf(numberFormat.format(volume)));
	}

    /**
     * This sets sharing methods and dialog box of the application. This is for
     * sharing to users information on what they have chosen along with a link
     * to the application on the Google Play Store.
     */
	private void shareResult() {
		// Shares only when all three inputs contain non-blank text; otherwise nothing happens and
		// no chooser opens.
		if (lengthInput.getText().toString().trim().length() != 0 && widthInput.getText().toString().trim().length() != 0 && heightInput.getText().toString().trim().length() != 0) {
			// Recomputes first so the output boxes read below match the current inputs.
			calculate();
			// The text lists the chosen calculation name, then each label with its box text as
			// displayed, then a store link for the app. The labels carry the suffix of the unit
			// chosen in the unit spinner, and the outputs are already formatted.
			shareText = getResources().getString(R.string.cuboid_name) + "\n\n" + calcSpinner.getSelectedItem().toString() +
				"\n\n" + dimensionLabel1.getText().toString() + " : " + lengthInput.getText().toString() + "\n" + dimensionLabel2.getText().toString() + 
				" : " + widthInput.getText().toString() + "\n" + dimensionLabel3.getText().toString() + 
				" : " + heightInput.getText().toString() + "\n\n" + 
				dimensionLabel4.getText().toString() + " : " + diagonalOutput.getText().toString() + "\n" + 
				dimensionLabel5.getText().toString() + " : " + surfaceOutput.getText().toString() + "\n" + 
				dimensionLabel6.getText().toString() + " : " + volumeOutput.getText().toString() +
				"\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

			// Refreshed from resources on each share and indexed below by the zero-based Calendar
			// month.
			monthNames = getResources().getStringArray(R.array.month_array);
			
			// Reads the local date and time from a new Calendar on each share.
			Calendar c = Calendar.getInstance(); 
		    year = c.get(Calendar.YEAR);
		    month = c.get(Calendar.MONTH);
		    dayOfMonth = c.get(Calendar.DAY_OF_MONTH);
		    hourOfDay = c.get(Calendar.HOUR_OF_DAY);
		    minute = c.get(Calendar.MINUTE);
			
			// The day and minute are padded to two digits. The month is a name and the year and
			// hour are written as plain numbers.
			String dateNow = monthNames[month] + " " + padLeft(String.valueOf(dayOfMonth), "0") + ", " + year + " " + hourOfDay + ":" + padLeft(String.valueOf(minute), "0");

			// Builds an ACTION_SEND intent with the subject "app name - date" and the share text
			// as the body. For day 5 at 9:07 the subject's day reads 05 and its time 9:07, because
			// only the day and minute are padded.
			final Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateNow);
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
			// Declares the payload as text/plain so the chooser offers apps that accept plain-text
			// sends.
			shareIntent.setDataAndType(Uri.parse(""), "text/plain");
			// Wrapping the intent in a chooser shows an app picker titled by a string resource.
			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
		}
	}

    /**
     * Show interstitial ad if it has been loaded.
     */
	private void showInterstitial() {
	    // isLoaded is false until the ad requested in onCreate, or the one requested after a
	    // close, has arrived. In that case the call does nothing and the user sees no ad.
	    if(interstitialAd.isLoaded()){
	    	interstitialAd.show();
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// setContentView has to come before any findViewById below, since the lookups search this
		// layout.
		super.onCreate(savedInstanceState);

		setContentView(R.layout.cuboid);
		
		// The banner's listener sets it to GONE when loading fails, so the layout reserves no
		// space for it, and makes it visible once an ad loads.
		adView = (AdView)findViewById(R.id.adViewCuboid);
		
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(AdView.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad (int errorCode) {
				adView.setVisibility(AdView.GONE);
			}
		});
		
		// One request is built and kept in the adRequest field. The banner loads it once here, and
		// onPause and onResume only forward lifecycle calls.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		// The first interstitial is requested here. The listener attached next only handles
		// closing.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// After the user closes an interstitial, a new one is requested so that a later
		// showInterstitial call can find a loaded ad.
		interstitialAd.setAdListener(new AdListener () {
			@Override
			public final void onAdClosed() {
				// Load the next interstitial once this one is closed.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		
		// Opens the settings store; onDestroy closes its helper.
		dbHelper = new SettingsStore(this);
		dbHelper.open();
		
		settingsRowId = 1L;

		// Queries row 1 of the settings; the decimal-places value below comes from this cursor.
		settingsCursor = dbHelper.querySettings(settingsRowId);

		// startManagingCursor ties the cursor to the activity lifecycle, so it is not closed by
		// hand in onDestroy.
		startManagingCursor(settingsCursor);
		
		// The setting is read as text from column sdecimal and parsed to an int. A non-numeric
		// value throws NumberFormatException, and getColumnIndexOrThrow throws if the column is
		// missing.
		decimalDigits = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));
		
		// Uses the default locale's number format, so grouping and decimal separators follow the
		// device locale.
		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalDigits);
		// The minimum is set after the maximum, so if decimalDigits is below 2, NumberFormat
		// raises the maximum to 2. Results therefore always show at least two decimals; for
		// example, 12 becomes 12.00.
		numberFormat.setMinimumFractionDigits(2);

		calcSpinner = (Spinner) findViewById(R.id.cuboidchoosecalcspinner);

		unitSpinner = (Spinner) findViewById(R.id.cuboidunitspinner);

		shareButton = (Button) findViewById(R.id.cuboidshare);

		clearButton = (Button) findViewById(R.id.cuboidclear);

		// IDs cbdt1 to cbdt6 are the six labels. The cbde1 to cbde6 lookups below are the matching
		// boxes: three inputs, then three outputs.
		dimensionLabel1 = (TextView) findViewById(R.id.cbdt1);
		dimensionLabel2 = (TextView) findViewById(R.id.cbdt2);
		dimensionLabel3 = (TextView) findViewById(R.id.cbdt3);
		dimensionLabel4 = (TextView) findViewById(R.id.cbdt4);
		dimensionLabel5 = (TextView) findViewById(R.id.cbdt5);
		dimensionLabel6 = (TextView) findViewById(R.id.cbdt6);
		
		formulaView = (TextView) findViewById(R.id.cuboidformula);

		lengthInput = (EditText) findViewById(R.id.cbde1);
		widthInput = (EditText) findViewById(R.id.cbde2);
		heightInput = (EditText) findViewById(R.id.cbde3);
		diagonalOutput = (EditText) findViewById(R.id.cbde4);
		surfaceOutput = (EditText) findViewById(R.id.cbde5);
		volumeOutput = (EditText) findViewById(R.id.cbde6);
		
		// Spinner prompts and base label texts come from string resources, while the unit suffixes
		// below are fixed strings that do not change with the locale.
		calcPrompt = getResources().getString(R.string.ccstring_name);
		
		unitsPrompt = getResources().getString(R.string.units_name);
		
		lengthLabel = getResources().getString(R.string.length_name);
		widthLabel = getResources().getString(R.string.width_name);
		heightLabel = getResources().getString(R.string.height_name);
		diagonalLabel = getResources().getString(R.string.sdiagonal_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		surfaceLabel = getResources().getString(R.string.surface_name);
		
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
		squareFootSuffix = " (sq.ft)";
		squareYardSuffix = " (sq.yd)";
		
		cubicMeterSuffix = " (cu.m)";
		cubicCentimeterSuffix = " (cu.cm)";
		cubicMillimeterSuffix = " (cu.mm)";
		cubicInchSuffix = " (cu.in)";
		cubicFootSuffix = " (cu.ft)";
		cubicYardSuffix = " (cu.yd)";

		// The order of this array sets selectedCalc. Positions 0 to 3 have to match the four
		// branches in calculate and the label layouts in the spinner listeners.
		calcNames = getResources().getStringArray(R.array.cuboidccspinner_array);

		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(adapter);
		calcSpinner.setPrompt(calcPrompt);
		
		// Adapter over unitNames, whose order 0 to 5 matches the unit branches that pick suffixes.
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setPrompt(unitsPrompt);
		
		// Relabels for the chosen calculation and unit and shows the matching formula. It then
		// empties all inputs and outputs, because the third input changes meaning between
		// calculations.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Reads both spinners rather than using position, so the labels combine the new
				// calculation with the current unit.
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();
				// For each unit the pattern is the same. Labels 1 and 2 are length and width,
				// label 3 is the known value, and labels 4 to 6 are the derived values. Each label
				// gets a linear, square or cubic suffix according to what it measures.
				if (selectedCalc == 0) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(heightLabel + meterSuffix);
						dimensionLabel4.setText(diagonalLabel + meterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(heightLabel + centimeterSuffix);
						dimensionLabel4.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(heightLabel + millimeterSuffix);
						dimensionLabel4.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(heightLabel + inchSuffix);
						dimensionLabel4.setText(diagonalLabel + inchSuffix);
						dimensionLabel5.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(heightLabel + feetSuffix);
						dimensionLabel4.setText(diagonalLabel + feetSuffix);
						dimensionLabel5.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(heightLabel + yardSuffix);
						dimensionLabel4.setText(diagonalLabel + yardSuffix);
						dimensionLabel5.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
					
					// Only this listener updates formulaView, so the formula shown matches the
					// last chosen calculation.
					formulaView.setText(formulaForDiagonal);
					
				} else if (selectedCalc == 1) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(diagonalLabel + meterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(diagonalLabel + inchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(diagonalLabel + feetSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(diagonalLabel + yardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
					
					formulaView.setText(formulaForHeightFromDiagonal);
					
				} else if (selectedCalc == 2) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(diagonalLabel + meterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(diagonalLabel + inchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(diagonalLabel + feetSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(diagonalLabel + yardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
					
					formulaView.setText(formulaForHeightFromSurface);
					
				} else if (selectedCalc == 3) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicMeterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(diagonalLabel + meterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicCentimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicMillimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(volumeLabel + cubicInchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(diagonalLabel + inchSuffix);
						dimensionLabel6.setText(surfaceLabel + squareInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(volumeLabel + cubicFootSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(diagonalLabel + feetSuffix);
						dimensionLabel6.setText(surfaceLabel + squareFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(volumeLabel + cubicYardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(diagonalLabel + yardSuffix);
						dimensionLabel6.setText(surfaceLabel + squareYardSuffix);
						
					}
					
					formulaView.setText(formulaForHeightFromVolume);
					
				}
				// Resets the stored numbers so no value from the previous calculation remains in
				// the fields.
				length = 0;
				width = 0;
				height = 0;
				diagonal = 0;
				surface = 0;
				volume = 0;
				
				// Emptying each input fires its TextWatcher, whose else branch also clears the
				// outputs; the clears below empty the outputs directly as well.
				lengthInput.setText("");
				widthInput.setText("");
				heightInput.setText("");

				diagonalOutput.setText("");
				surfaceOutput.setText("");
				volumeOutput.setText("");
				// Returns focus to the first input for the next entry.
				lengthInput.requestFocus();
			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});
		
		// Only rewrites the six labels for the new unit. Unlike the calculation listener, it
		// leaves every typed value and result in place and converts nothing, so the same numbers
		// are then read as the new unit. The formula text is left unchanged.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener () {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();
				// The label layout for each calculation repeats the one in the calculation
				// listener. Changing one listener without the other makes the labels depend on
				// which spinner changed last.
				if (selectedCalc == 0) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(heightLabel + meterSuffix);
						dimensionLabel4.setText(diagonalLabel + meterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(heightLabel + centimeterSuffix);
						dimensionLabel4.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(heightLabel + millimeterSuffix);
						dimensionLabel4.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(heightLabel + inchSuffix);
						dimensionLabel4.setText(diagonalLabel + inchSuffix);
						dimensionLabel5.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(heightLabel + feetSuffix);
						dimensionLabel4.setText(diagonalLabel + feetSuffix);
						dimensionLabel5.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(heightLabel + yardSuffix);
						dimensionLabel4.setText(diagonalLabel + yardSuffix);
						dimensionLabel5.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
				} else if (selectedCalc == 1) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(diagonalLabel + meterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(diagonalLabel + inchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(diagonalLabel + feetSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(diagonalLabel + yardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
					
				} else if (selectedCalc == 2) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareMeterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(diagonalLabel + meterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareCentimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(surfaceLabel + squareMillimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel6.setText(volumeLabel + cubicMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(surfaceLabel + squareInchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(diagonalLabel + inchSuffix);
						dimensionLabel6.setText(volumeLabel + cubicInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(surfaceLabel + squareFootSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(diagonalLabel + feetSuffix);
						dimensionLabel6.setText(volumeLabel + cubicFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(surfaceLabel + squareYardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(diagonalLabel + yardSuffix);
						dimensionLabel6.setText(volumeLabel + cubicYardSuffix);
						
					}
					
				} else if (selectedCalc == 3) {
					if (selectedUnit == 0) {
						dimensionLabel1.setText(lengthLabel + meterSuffix);
						dimensionLabel2.setText(widthLabel + meterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicMeterSuffix);
						dimensionLabel4.setText(heightLabel + meterSuffix);
						dimensionLabel5.setText(diagonalLabel + meterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						dimensionLabel1.setText(lengthLabel + centimeterSuffix);
						dimensionLabel2.setText(widthLabel + centimeterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicCentimeterSuffix);
						dimensionLabel4.setText(heightLabel + centimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + centimeterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareCentimeterSuffix);
							
					} else if (selectedUnit == 2) {
						dimensionLabel1.setText(lengthLabel + millimeterSuffix);
						dimensionLabel2.setText(widthLabel + millimeterSuffix);
						dimensionLabel3.setText(volumeLabel + cubicMillimeterSuffix);
						dimensionLabel4.setText(heightLabel + millimeterSuffix);
						dimensionLabel5.setText(diagonalLabel + millimeterSuffix);
						dimensionLabel6.setText(surfaceLabel + squareMillimeterSuffix);
						
					} else if (selectedUnit == 3) {
						dimensionLabel1.setText(lengthLabel + inchSuffix);
						dimensionLabel2.setText(widthLabel + inchSuffix);
						dimensionLabel3.setText(volumeLabel + cubicInchSuffix);
						dimensionLabel4.setText(heightLabel + inchSuffix);
						dimensionLabel5.setText(diagonalLabel + inchSuffix);
						dimensionLabel6.setText(surfaceLabel + squareInchSuffix);
						
					} else if (selectedUnit == 4) {
						dimensionLabel1.setText(lengthLabel + feetSuffix);
						dimensionLabel2.setText(widthLabel + feetSuffix);
						dimensionLabel3.setText(volumeLabel + cubicFootSuffix);
						dimensionLabel4.setText(heightLabel + feetSuffix);
						dimensionLabel5.setText(diagonalLabel + feetSuffix);
						dimensionLabel6.setText(surfaceLabel + squareFootSuffix);
						
					} else if (selectedUnit == 5) {
						dimensionLabel1.setText(lengthLabel + yardSuffix);
						dimensionLabel2.setText(widthLabel + yardSuffix);
						dimensionLabel3.setText(volumeLabel + cubicYardSuffix);
						dimensionLabel4.setText(heightLabel + yardSuffix);
						dimensionLabel5.setText(diagonalLabel + yardSuffix);
						dimensionLabel6.setText(surfaceLabel + squareYardSuffix);
						
					}
					
				}

			}

			public void onNothingSelected(AdapterView<?> parent) {
			}

		});

		lengthInput.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable ed) {
			}

			public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
			}

			// Runs on every edit of the length box. A lone "." is turned into "0.", three
			// non-empty boxes trigger calculate, and any other state empties the outputs.
			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				// A lone decimal point becomes "0."
				if (lengthInput.length() > 0 && lengthInput.getText().toString().contentEquals(".")) {
					// Setting the text from inside onTextChanged re-enters this watcher with "0.",
					// which then takes the calculate branch or the clear branch.
					lengthInput.setText("0.");
					// Moves the cursor to the end, position 2, so further typing continues after
					// "0.".
					lengthInput.setSelection(lengthInput.getText().length());
				} else if (lengthInput.length() > 0 && widthInput.length() > 0 && heightInput.length() > 0) {
					// Non-emptiness is the only check, so text that parseDouble rejects makes
					// calculate throw.
					calculate();
				} else {
					// When any box is empty, the old results are removed instead of staying beside
					// incomplete input.
					diagonalOutput.setText("");
					surfaceOutput.setText("");
					volumeOutput.setText("");
				}

			}

		});

		// Same rules as the length watcher, applied to the width box.
		widthInput.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable ed) {
			}

			public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
			}

			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				if (widthInput.length() > 0 && widthInput.getText().toString().contentEquals(".")) {
					widthInput.setText("0.");
					widthInput.setSelection(widthInput.getText().length());
				} else if (lengthInput.length() > 0 && widthInput.length() > 0 && heightInput.length() > 0) {
					calculate();
				} else {

					diagonalOutput.setText("");
					surfaceOutput.setText("");
					volumeOutput.setText("");
				}

			}

		});

		// Same rules for the third box, whose value calculate reads into height whatever the
		// chosen calculation.
		heightInput.addTextChangedListener(new TextWatcher() {

			public void afterTextChanged(Editable ed) {
			}

			public void beforeTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
			}

			public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {

				if (heightInput.length() > 0 && heightInput.getText().toString().contentEquals(".")) {
					heightInput.setText("0.");
					heightInput.setSelection(heightInput.getText().length());
				} else if (lengthInput.length() > 0 && widthInput.length() > 0 && heightInput.length() > 0) {
					calculate();
				} else {
					diagonalOutput.setText("");
					surfaceOutput.setText("");
					volumeOutput.setText("");
				}

			}

		});

		// Clears the screen. The interstitial is offered only when all three inputs held non-blank
		// text, so clearing an empty or partly filled form shows no ad.
		clearButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				if (lengthInput.getText().toString().trim().length() > 0 && widthInput.getText().toString().trim().length() > 0 && heightInput.getText().toString().trim().length() > 0)
					showInterstitial();
				// The same reset appears in the calculation listener and in the clear menu item.
				length = 0;
				width = 0;
				height = 0;
				diagonal = 0;
				surface = 0;
				volume = 0;

				// Each setText("") fires that box's watcher, which clears the outputs as well.
				lengthInput.setText("");
				widthInput.setText("");
				heightInput.setText("");
				diagonalOutput.setText("");
				surfaceOutput.setText("");
				volumeOutput.setText("");
				// Puts the cursor back in the length box, as the other resets do.
				lengthInput.requestFocus();
			}

		});

		// The button uses the same shareResult as the menu item, including its check that all
		// inputs are filled.
		shareButton.setOnClickListener(new View.OnClickListener() {

			public void onClick(View view) {

				shareResult();
			}

		});

	}
	
	@Override
	public boolean onCreateOptionsMenu (Menu menu) {
			
		// Inflates the geometry menu whose items are handled in onOptionsItemSelected.
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
			
		return true;
	}
		
	/**
	 * Handles the menu items by id; any other id goes straight to the superclass call at the end.
	 */
	@Override
	public boolean onOptionsItemSelected (MenuItem item) {
	
		Intent rintent;
		int itemId = item.getItemId();
			// Tries to show the interstitial first, then starts SpecificationsActivity with the
			// fixed int extra GEOMETRY_TYPE set to 16.
			if (itemId == R.id.specificationsmenu) {
				showInterstitial();
				rintent = new Intent(this, SpecificationsActivity.class);
				rintent.putExtra("GEOMETRY_TYPE", 16);
				startActivity(rintent);
			} else if (itemId == R.id.rsharemenu) {
				shareResult();
			} else if (itemId == R.id.clearmenu) {
				// The clear menu item follows the same steps as the clear button, including
				// showing the interstitial only when all three inputs are filled.
				if (lengthInput.getText().toString().trim().length() > 0 && widthInput.getText().toString().trim().length() > 0 && heightInput.getText().toString().trim().length() > 0)
					showInterstitial();
				length = 0;
				width = 0;
				height = 0;
				diagonal = 0;
				surface = 0;
				volume = 0;
	
				lengthInput.setText("");
				widthInput.setText("");
				heightInput.setText("");
				diagonalOutput.setText("");
				surfaceOutput.setText("");
				volumeOutput.setText("");
				lengthInput.requestFocus();
			} else if (itemId == R.id.adfreegmenu) {
				// The market scheme is handled by an installed store app, and the target is a
				// separate package id.
				rintent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
				// If no app handles the market scheme, startActivity throws
				// ActivityNotFoundException. It is caught, so the tap has no effect.
				try {
					startActivity(rintent);
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the item does nothing.
				}
			}
			
		// Every item, handled or not, returns the superclass result.
		return super.onOptionsItemSelected(item);
	}
	
	/**
	 * Releases the banner and closes the settings helper before the superclass teardown. The null
	 * checks skip anything that onCreate did not create.
	 */
	@Override
	public void onDestroy(){
		if (adView != null) {
			adView.destroy();
		}
		if (dbHelper != null) {
			dbHelper.helper.close();
		}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// Pauses the banner while the screen is not in the foreground.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onResume() {
		// Calls super first, then resumes the banner paused in onPause.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}

}
