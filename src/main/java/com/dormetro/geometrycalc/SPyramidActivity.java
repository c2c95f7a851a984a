/*
 * Implements a square-pyramid calculator screen. From two known values among base side, height,
 * slant height, lateral edge and volume, it derives the rest along with the lateral, base and
 * total surface areas. onCreate binds the views and reads the decimal-places setting from
 * SettingsStore into a NumberFormat. It then attaches listeners: the calculation spinner picks one
 * of seven modes, relabels the fields and clears them, while the unit spinner only swaps label
 * suffixes. Typing in either input calls calculate once both hold text, and calculate writes six
 * formatted numbers into the output fields. share, the clear actions and the menu reuse that
 * state, and banner and interstitial ads are loaded and shown around these actions.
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
 * All state lives in instance fields shared by calculate, share and the anonymous listeners built
 * in onCreate. Every view reference must therefore be assigned in onCreate before any listener,
 * button or menu item can run.
 */
public class SPyramidActivity extends AppCompatActivity  {

	/**
	 * Full-screen ad shown by the clear actions and the specifications menu item. It is created
	 * and first loaded in onCreate, then reloaded after each close.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Banner whose visibility its listener toggles. It is paused, resumed and destroyed in step
	 * with the activity lifecycle.
	 */
	private AdView adView;
	/**
	 * Request used for the single banner load in onCreate; each interstitial load builds its own
	 * fresh request instead.
	 */
	private AdRequest adRequest;

	/**
	 * Cursor over the settings row, read once in onCreate for the decimal setting and handed to
	 * startManagingCursor.
	 */
	private Cursor settingsCursor;
	/**
	 * Row id of the settings record; onCreate queries row 1.
	 */
	private Long settingsId;

	/**
	 * Opened in onCreate before the settings query and closed through its database field in
	 * onDestroy.
	 */
	private SettingsStore database;

	/**
	 * Resets both inputs and all outputs, first showing the interstitial if both inputs held text.
	 */
	private Button clearButton;

	/**
	 * Runs share, which sends the current calculation as plain text through the system chooser.
	 */
	private Button shareButton;

	/**
	 * label1 and label2 caption input1 and input2, and label3 through label8 caption output1
	 * through output6. Both spinner listeners rewrite their text for the mode and unit, and share
	 * copies that text into the message, so each label must describe the value shown beside it.
	 */
	private TextView label1;

	private TextView label2;

	private TextView label3;

	private TextView label4;

	private TextView label5;

	private TextView label6;

	private TextView label7;

	private TextView label8;

	/**
	 * First given value: the base side length in modes 0 to 3, and the height in modes 4 to 6.
	 */
	private EditText input1;

	/**
	 * Second given value: height, slant height, lateral edge or volume in modes 0 to 3, and slant
	 * height, lateral edge or volume in modes 4 to 6.
	 */
	private EditText input2;

	/**
	 * output1 to output6 receive heightResult, slantResult, volumeResult, lateralSurfaceResult,
	 * baseSurfaceResult and totalSurfaceResult in that order. They are emptied whenever an input
	 * becomes empty or a reset runs.
	 */
	private EditText output1;

	private EditText output2;

	private EditText output3;

	private EditText output4;

	private EditText output5;

	private EditText output6;

	/**
	 * These six fields are output slots, not fixed quantities; their meaning follows selectedCalc
	 * and matches label3 to label8. For example, heightResult holds the slant height in mode 0,
	 * the height in modes 1 to 3 and the base side in modes 4 to 6. Every reset sets them back to
	 * 0.
	 */
	double heightResult = 0;
	double slantResult = 0;
	double volumeResult = 0;
	double lateralSurfaceResult = 0;
	double baseSurfaceResult = 0;
	double totalSurfaceResult = 0;

	/**
	 * Its positions 0 to 6 become selectedCalc, so the item order must match the branch order in
	 * calculate and in both label tables.
	 */
	private Spinner calcSpinner;
	/**
	 * Its positions 0 to 5 index unitNames. Only the label suffixes depend on it, and no value is
	 * ever converted between units.
	 */
	private Spinner unitSpinner;

	/**
	 * Shows the formula string for the current mode; only the calculation spinner listener sets
	 * it.
	 */
	private TextView formulaText;
	/**
	 * Display-only formula text, one string per mode in calculate's branch order. In them, a is
	 * the base side, h the height, g the slant height, e the lateral edge, V the volume, and L, B
	 * and S the lateral, base and total surfaces. calculate never reads these strings, so any
	 * change to the arithmetic has to be reflected here by hand.
	 */
	public String formulaSolveG="g = √(h * h) + ((a * a) / 4)\ne = √(h * h) + ((a * a) / 2)\nV = (a * a * h) / 3\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveHFromG="h = √(g * g) - ((a * a) / 4)\ne = √(h * h) + ((a * a) / 2)\nV = (a * a * h) / 3\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveHFromE="h = √(e * e) - ((a * a) / 2)\ng = √(h * h) + ((a * a) / 4)\nV = (a * a * h) / 3\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveHFromV="h = (3 * V) / (a * a)\ng = √(h * h) + ((a * a) / 4)\ne = √(h * h) + ((a * a) / 2)\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveAFromG="a = √(4 * ((g * g) - (h * h)))\ne = √(h * h) + ((a * a) / 2)\nV = (a * a * h) / 3\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveAFromE="a = √(2 * ((e * e) - (h * h)))\ng = √(h * h) + ((a * a) / 4)\nV = (a * a * h) / 3\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";
	public String formulaSolveAFromV="a = √(3 * V) / h\ng = √(h * h) + ((a * a) / 4)\ne = √(h * h) + ((a * a) / 2)\nL = a * √((a * a) + (4 * h * h))\nB = a * a\nS = a * (a + √((a * a) + (4 * h * h)))";

	// Prepends the pad string once per character missing from the original two-character width
	private static String pad(String str,String pad) {
		// With pad "0": "7" has length 1, so one pass gives "07"; "12" skips the loop; "" takes
		// two passes and becomes "00".
		for (int length = str.length(); length < 2; length++) {
			str = pad + str;
		}
		// Returns a new String holding the padded characters.
		return new String(str);
	}

	/**
	 * Month names from the month_array resource, loaded inside share. They are indexed by
	 * Calendar.MONTH, which is zero-based, so entry 0 must name the first month and the array
	 * needs twelve entries.
	 */
	String[] monthNames;

	/**
	 * Date and time parts captured in share for the subject line only; HOUR_OF_DAY gives hour
	 * values from 0 to 23.
	 */
	private int year;   
	private int month; 
	private int day;  
	private int hour; 
	private int minute;

	/**
	 * Formatter for every output, built in onCreate from the stored decimal setting. It uses the
	 * default locale, so grouping and decimal separators follow the device.
	 */
	NumberFormat nf;
	/**
	 * Maximum fraction digits, parsed from the sdecimal column of the settings row.
	 */
	int displayDecimal;

	/**
	 * Unit choices in spinner order. The position picks the suffix set in both listeners: 0 meter,
	 * 1 centimeter, 2 millimeter, 3 inch, 4 feet, 5 yard.
	 */
	public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)" };
	/**
	 * Mode names from the spyramidccspinner_array resource. Position i runs branch selectedCalc ==
	 * i, so the array order must follow the seven branches.
	 */
	public String[] calcNames;
	/**
	 * Spinner prompt texts, read from string resources in onCreate.
	 */
	public String calcPrompt;
	public String unitsPrompt;
	/**
	 * Captions joined with a unit suffix to build label text, read from string resources in
	 * onCreate.
	 */
	public String sqLengthLabel;
	public String heightLabel;
	public String slantHeightLabel;
	public String leLengthLabel;
	public String volumeLabel;
	public String lsurfaceLabel;
	public String bsurfaceLabel;
	public String tsurfaceLabel;
	/**
	 * Message assembled and read only inside share.
	 */
	public String shareText;

	/**
	 * Length suffixes, given literal values in onCreate and appended to side, height, slant height
	 * and lateral edge captions.
	 */
	public String mSuffix;
	public String cmSuffix;
	public String mmSuffix;
	public String inSuffix;
	public String ftSuffix;
	public String ydSuffix;

	/**
	 * Area suffixes, appended to the three surface captions.
	 */
	public String sqmSuffix;
	public String sqcmSuffix;
	public String sqmmSuffix;
	public String sqinSuffix;
	public String sqftSuffix;
	public String sqydSuffix;

	/**
	 * Volume suffixes, appended to the volume caption whether it labels an input (modes 3 and 6)
	 * or an output.
	 */
	public String cumSuffix;
	public String cucmSuffix;
	public String cummSuffix;
	public String cuinSuffix;
	public String cuftSuffix;
	public String cuydSuffix;

	/**
	 * Current spinner positions, refreshed by both spinner listeners. calculate branches on
	 * selectedCalc alone, and selectedUnit only affects labels.
	 */
	int selectedCalc = 0;
	int selectedUnit = 0;

	/**
	 * Parsed values of input1 and input2 from the latest calculate call; every reset sets them to
	 * 0.
	 */
	double firstValue = 0;
	double secondValue = 0;

	/**
	 * Parses both inputs, fills the six result fields through the branch for selectedCalc, then
	 * writes them formatted into the outputs. Callers run it only when both inputs are non-empty.
	 * Double.parseDouble throws NumberFormatException for text it cannot parse, and the exception
	 * propagates out of this method. A negative value under a square root yields NaN, and a zero
	 * divisor yields infinity or NaN; nf formats these like any other value. If selectedCalc
	 * matched no branch, the fields would keep their previous values.
	 */
	private void calculate(){

		// Get user input
		firstValue = Double.parseDouble(input1.getText().toString());
		// No unit conversion happens anywhere. Results share the unit of the inputs, areas use its
		// square and volume its cube.
		secondValue = Double.parseDouble(input2.getText().toString());

		// Mode 0 takes base side a and height h. With a = 6 and h = 4, slant height = √(16 + 9) =
		// 5, lateral edge = √(16 + 18) ≈ 5.831 and volume = 36 × 4 / 3 = 48. Lateral surface = 6 ×
		// √(36 + 64) = 60, base = 36 and total = 96. In this mode heightResult holds the slant
		// height and slantResult the lateral edge, matching label3 and label4.
		if(selectedCalc == 0){

			// Slant Height
			heightResult = Math.sqrt(secondValue * secondValue + firstValue * firstValue / 4);
			// Lateral Edge
			slantResult = Math.sqrt(secondValue * secondValue + firstValue * firstValue / 2);
			// Volume
			volumeResult = ((firstValue * firstValue) * secondValue)/3;
			// Lateral Surface
			lateralSurfaceResult = firstValue * Math.sqrt(firstValue * firstValue + 4 * secondValue * secondValue);
			// Base Surface
			baseSurfaceResult = firstValue * firstValue;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		} else if(selectedCalc == 1){

			// Height
			heightResult = Math.sqrt(secondValue * secondValue - firstValue * firstValue / 4);
			// Lateral Edge
			slantResult = Math.sqrt(heightResult * heightResult + firstValue * firstValue / 2);
			// Volume
			volumeResult = ((firstValue * firstValue) * heightResult)/3;
			// Lateral Surface
			lateralSurfaceResult = firstValue * Math.sqrt(firstValue * firstValue + 4 * heightResult * heightResult);
			// Base Surface
			baseSurfaceResult = firstValue * firstValue;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		} else if(selectedCalc == 2){

			// Height
			heightResult = Math.sqrt(secondValue * secondValue - firstValue * firstValue / 2);
			// Slant Height
			slantResult = Math.sqrt(heightResult * heightResult + firstValue * firstValue / 4);
			// Volume
			volumeResult = ((firstValue * firstValue) * heightResult)/3;
			// Lateral Surface
			lateralSurfaceResult = firstValue * Math.sqrt(firstValue * firstValue + 4 * heightResult * heightResult);
			// Base Surface
			baseSurfaceResult = firstValue * firstValue;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		} else if(selectedCalc == 3){

			// Height
			heightResult = (3 * secondValue) / (firstValue * firstValue);
			// Slant Height
			slantResult = Math.sqrt(heightResult * heightResult + firstValue * firstValue / 4);
			// Lateral Edge
			volumeResult = Math.sqrt(heightResult * heightResult + firstValue * firstValue / 2);
			// Lateral Surface
			lateralSurfaceResult = firstValue * Math.sqrt(firstValue * firstValue + 4 * heightResult * heightResult);
			// Base Surface
			baseSurfaceResult = firstValue * firstValue;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		} else if(selectedCalc == 4){

			// Side Length
			heightResult = Math.sqrt(4 * (secondValue * secondValue - firstValue * firstValue));
			// Lateral Edge
			slantResult = Math.sqrt(firstValue * firstValue + heightResult * heightResult / 2);
			// Volume
			volumeResult = ((heightResult * heightResult) * firstValue)/3;
			// Lateral Surface
			lateralSurfaceResult = heightResult * Math.sqrt(heightResult * heightResult + 4 * firstValue * firstValue);
			// Base Surface
			baseSurfaceResult = heightResult * heightResult;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		}  else if(selectedCalc == 5){

			// Side Length
			heightResult = Math.sqrt(2 * (secondValue * secondValue - firstValue * firstValue));
			// Slant Height
			slantResult = Math.sqrt(firstValue * firstValue + heightResult * heightResult / 4);
			// Volume
			volumeResult = ((heightResult * heightResult) * firstValue)/3;
			// Lateral Surface
			lateralSurfaceResult = heightResult * Math.sqrt(heightResult * heightResult + 4 * firstValue * firstValue);
			// Base Surface
			baseSurfaceResult = heightResult * heightResult;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		} else if(selectedCalc == 6){

			// Side Length
			heightResult = Math.sqrt((3 * secondValue) / firstValue);
			// Slant Height
			slantResult = Math.sqrt(firstValue * firstValue + heightResult * heightResult / 4);
			// Lateral Edge
			volumeResult = Math.sqrt(firstValue * firstValue + heightResult * heightResult / 2);
			// Lateral Surface
			lateralSurfaceResult = heightResult * Math.sqrt(heightResult * heightResult + 4 * firstValue * firstValue);
			// Base Surface
			baseSurfaceResult = heightResult * heightResult;
			// Total Surface
			totalSurfaceResult = lateralSurfaceResult + baseSurfaceResult;

		}

		// Set Output in the EditText
		output1.setText(String.valueOf(nf.format(heightResult)));
		// output1 above shows heightResult and this line shows slantResult, which is the lateral
		// edge in modes 0, 1 and 4 and the slant height in modes 2, 3, 5 and 6. For the pyramid a
		// = 6, h = 4, g = 5, e = √34: mode 1 gives h = √(25 − 9) = 4 and mode 2 gives h = √(34 −
		// 18) = 4. Mode 4 gives a = √(4 × (25 − 16)) = 6 and mode 5 gives a = √(2 × (34 − 16)) =
		// 6.
		output2.setText(String.valueOf(nf.format(slantResult)));
		// output3 shows volumeResult. It holds the volume in modes 0, 1, 2, 4 and 5, and the
		// lateral edge in modes 3 and 6, where volume is the second input and label5 names the
		// lateral edge. Mode 3 with a = 6 and V = 48 gives h = 144 / 36 = 4. Mode 6 with h = 4 and
		// V = 48 gives a = √(144 / 4) = 6. Both then yield a lateral edge of √34 ≈ 5.831.
		output3.setText(String.valueOf(nf.format(volumeResult)));
		// Lateral surface a × √(a² + 4h²) equals four triangular faces with base a and height √(h²
		// + a²/4). In modes 4 to 6 the derived side sits in heightResult and the height in
		// firstValue, so the same formula appears there with those roles swapped.
		output4.setText(String.valueOf(nf.format(lateralSurfaceResult)));
		// Base surface is the side squared, 36 for a side of 6.
		output5.setText(String.valueOf(nf.format(baseSurfaceResult)));
		// Total is lateral plus base, 60 + 36 = 96 in the running example. With sdecimal 4 in a
		// locale that uses a dot separator, nf shows 48 as 48.00 and √34 as 5.831, because
		// trailing zeros beyond the two-digit minimum are dropped.
		output6.setText(String.valueOf(nf.format(totalSurfaceResult)));
	}

	/**
	 * Builds a plain-text summary of the inputs and results and opens the system chooser to send
	 * it. Nothing happens unless both inputs contain non-whitespace text.
	 */
	private void share(){
		if (input1.getText().toString().trim().length() != 0 && input2.getText().toString().trim().length() != 0){

			// Recomputing here makes the output fields read below match the current inputs.
			calculate();

			// The message lists the screen name and the selected mode name, then each caption with
			// its input or output value in label order, and ends with a fixed store link. Every
			// line reads the label text, so it carries the current unit suffix.
			shareText = getResources().getString(R.string.spyramid_name) + "\n\n" +
					calcSpinner.getSelectedItem().toString() + "\n\n" +
					label1.getText().toString() + " : " + input1.getText().toString() + "\n" +
					label2.getText().toString() + " : " + input2.getText().toString() + "\n\n" +
					label3.getText().toString() + " : " + output1.getText().toString() + "\n" +
					label4.getText().toString() + " : " + output2.getText().toString() + "\n" +
					label5.getText().toString() + " : " + output3.getText().toString() + "\n" +
					label6.getText().toString() + " : " + output4.getText().toString() + "\n" +
					label7.getText().toString() + " : " + output5.getText().toString() + "\n" +
					label8.getText().toString() + " : " + output6.getText().toString() +
					"\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

			// Month names are loaded on each share call, just before they are indexed.
			monthNames = getResources().getStringArray(R.array.month_array);
			// Current local date and time from the default Calendar, used only for the subject
			// stamp.
			Calendar c= Calendar.getInstance();
			year=c.get(Calendar.YEAR);
			month=c.get(Calendar.MONTH);
			day=c.get(Calendar.DAY_OF_MONTH);
			hour=c.get(Calendar.HOUR_OF_DAY);
			minute=c.get(Calendar.MINUTE);

			// Stamp layout is month name, two-digit day, year, then hour and two-digit minute. For
			// day 5, hour 9 and minute 7 it reads "<month> 05, <year> 9:07", because pad fills the
			// day and minute but not the hour.
			String dateTimeStamp = monthNames[month] + " " + pad(String.valueOf(day),"0") +", "+year+" "+hour+":"+pad(String.valueOf(minute),"0");

			// ACTION_SEND carrying subject and text extras is the standard Android share intent.
			Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
			// Subject combines the app name with the date-time stamp.
			sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTimeStamp);
			sendIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
			// The text/plain MIME type lets the chooser list apps that accept plain text.
			sendIntent.setDataAndType(Uri.parse(""), "text/plain");
			// createChooser shows the app picker on every share, with its title from the rvia_name
			// string.
			startActivity(Intent.createChooser(sendIntent,
					getResources().getString(R.string.rvia_name)));

		}
	}

	/**
	 * Shows the interstitial only when an ad has finished loading. Otherwise the call does nothing
	 * and the caller's action proceeds without an ad.
	 */
	private void showInterstitial(){
		if(interstitialAd.isLoaded()) {
			interstitialAd.show();
		}    	
	}

	/**
	 * Sets up the screen in this order: ads, settings and formatter, view references, captions,
	 * spinner adapters, then listeners. Listeners are attached last because they read every field
	 * assigned above.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Every findViewById call below depends on this layout being set first.
		setContentView(R.layout.spyramid);

		// Ads
		adView = (AdView) findViewById(R.id.adViewSPyramid);
		// The banner becomes visible only once an ad loads and is set to GONE on failure, so an
		// empty banner takes no layout space.
		adView.setAdListener(new AdListener(){
			@Override
			public final void onAdLoaded(){
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad(final int errorCode){
				adView.setVisibility(View.GONE);           	
			}
		});
		// Loading starts at once, and its outcome arrives later through the listener above.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Interstitial Ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The first interstitial request starts here, so showInterstitial may find nothing loaded
		// if the user acts soon after opening the screen.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// Each close triggers a new request, so a fresh ad can be ready for the next
		// showInterstitial call.
		interstitialAd.setAdListener(new AdListener(){
			@Override
			public final void onAdClosed(){
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		// Settings database
		database = new SettingsStore(this);
		// The store must be open before querySettings runs.
		database.open();

		// Settings are read from the row with id 1.
		settingsId = 1L;
		settingsCursor = database.querySettings(settingsId);
		// startManagingCursor ties the cursor's deactivation, requery and closing to the activity
		// lifecycle.
		startManagingCursor(settingsCursor);

		// sdecimal is read as text and parsed to an int. A non-numeric value throws
		// NumberFormatException, which propagates out of onCreate.
		displayDecimal = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));
		// getInstance uses the default locale's number format, including grouping, so 1234.5 may
		// show as 1,234.50.
		nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(displayDecimal);
		// The minimum is set after the maximum. If the stored maximum is below 2, NumberFormat
		// raises it to 2, so with sdecimal 0 a volume of 48 still shows as 48.00.
		nf.setMinimumFractionDigits(2);

		// Declare the spinners
		calcSpinner = (Spinner) findViewById(R.id.spyramidchoosecalcspinner);
		// Both spinners are bound here; their adapters and listeners are attached further down.
		unitSpinner = (Spinner) findViewById(R.id.spyramidunitspinner);

		// Declare the buttons
		shareButton = (Button) findViewById(R.id.spyramidshare);
		clearButton = (Button) findViewById(R.id.spyramidclear);

		// Declare the labels
		label1 = (TextView) findViewById(R.id.sqpt1);
		// Captions sqpt1 to sqpt8 map in order to label1 to label8.
		label2 = (TextView) findViewById(R.id.sqpt2);
		label3 = (TextView) findViewById(R.id.sqpt3);
		label4= (TextView) findViewById(R.id.sqpt4);
		label5= (TextView) findViewById(R.id.sqpt5);
		label6 = (TextView) findViewById(R.id.sqpt6);
		label7 = (TextView) findViewById(R.id.sqpt7);
		label8 = (TextView) findViewById(R.id.sqpt8);

		// Formula Text
		formulaText = (TextView) findViewById(R.id.spyramidformula);

		// Declare the inputs
		input1 = (EditText) findViewById(R.id.sqpe1);
		// input1 and input2 take the user's numbers, and their text watchers drive calculate.
		input2 = (EditText) findViewById(R.id.sqpe2);

		// Declare the outputs
		output1 = (EditText) findViewById(R.id.sqpe3);
		// Result fields sqpe3 to sqpe8 map to output1 to output6.
		output2 = (EditText) findViewById(R.id.sqpe4);
		output3 = (EditText) findViewById(R.id.sqpe5);
		output4 = (EditText) findViewById(R.id.sqpe6);
		output5 = (EditText) findViewById(R.id.sqpe7);
		output6 = (EditText) findViewById(R.id.sqpe8);

		// Get spinner prompts and labels from resource
		calcPrompt = getResources().getString(R.string.ccstring_name);
		// Captions and prompts are fetched once here and joined with suffixes later in the spinner
		// listeners.
		unitsPrompt = getResources().getString(R.string.units_name);
		sqLengthLabel = getResources().getString(R.string.slength_name);
		heightLabel = getResources().getString(R.string.height_name);
		slantHeightLabel = getResources().getString(R.string.sheight_name);
		leLengthLabel = getResources().getString(R.string.lelength_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		lsurfaceLabel = getResources().getString(R.string.lsurface_name);
		bsurfaceLabel = getResources().getString(R.string.bsurface_name);
		tsurfaceLabel = getResources().getString(R.string.tsurface_name);
		// Suffixes are string literals rather than resources, so they stay the same in every
		// locale.
		mSuffix = " (m)";
		cmSuffix = " (cm)";
		mmSuffix = " (mm)";
		inSuffix = " (in)";
		ftSuffix = " (ft)";
		ydSuffix = " (yd)";
		sqmSuffix = " (sq.m)";
		sqcmSuffix = " (sq.cm)";
		sqmmSuffix = " (sq.mm)";
		sqinSuffix = " (sq.in)";
		sqftSuffix = " (sq.ft)";
		sqydSuffix = " (sq.yd)";
		cumSuffix = " (cu.m)";
		cucmSuffix = " (cu.cm)";
		cummSuffix = " (cu.mm)";
		cuinSuffix = " (cu.in)";
		cuftSuffix = " (cu.ft)";
		cuydSuffix = " (cu.yd)";
		// Load Spinner Items from Resource
		calcNames = getResources().getStringArray(R.array.spyramidccspinner_array);

		// The adapter keeps calcNames order, which fixes the mode numbers that calculate and the
		// label tables see.
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, calcNames);
		// Dropdown rows use the platform's standard spinner dropdown layout.
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(adapter);

		// Prompt of Spinner
		calcSpinner.setPrompt(calcPrompt);

		// Create an ArrayAdapter using the string array and a default spinner layout
		ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, unitNames);
		// The unit adapter wraps the in-code unitNames array, so unit names also stay the same in
		// every locale.
		adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(adapter2);

		// Prompt of Spinner 2
		unitSpinner.setPrompt(unitsPrompt);

		// Spinner1 listener
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Spinner reports its initial selection once it is laid out, so this runs at startup
			// and sets the first labels and formula. It reads both spinners directly, so
			// selectedUnit stays current even though only the mode changed.
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int position, long id) {
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();

				// Label layout per mode: label1 and label2 name the given values, and label3 to
				// label8 name output1 to output6 in the order calculate writes them. Across the
				// six unit branches only the suffix changes: lengths take the length suffix,
				// volume the cubic one and the surfaces the square one.
				if(selectedCalc == 0){
					if(selectedUnit == 0){
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(heightLabel + mSuffix);
						label3.setText(slantHeightLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(heightLabel + cmSuffix);
						label3.setText(slantHeightLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(heightLabel + mmSuffix);
						label3.setText(slantHeightLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(heightLabel + inSuffix);
						label3.setText(slantHeightLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(heightLabel + ftSuffix);
						label3.setText(slantHeightLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(heightLabel + ydSuffix);
						label3.setText(slantHeightLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 0 shows the formulas for solving from side and height.
					formulaText.setText(formulaSolveG);
				} else if(selectedCalc == 1){
					if(selectedUnit == 0){
						// Mode 1: slant height is the second input in label2, and height moves to
						// label3 because calculate now derives it first.
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(slantHeightLabel + mSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(slantHeightLabel + cmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(slantHeightLabel + mmSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(slantHeightLabel + inSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(slantHeightLabel + ftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(slantHeightLabel + ydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					}
					// Mode 1 formulas derive the height from side and slant height first.
					formulaText.setText(formulaSolveHFromG);
				} else if(selectedCalc == 2){
					if(selectedUnit == 0){
						// Mode 2: lateral edge is the second input, height is label3 and the slant
						// height drops to label4, where slantResult holds it.
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(leLengthLabel + mSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(leLengthLabel + cmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(leLengthLabel + mmSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(leLengthLabel + inSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(leLengthLabel + ftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(leLengthLabel + ydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 2 formulas derive the height from side and lateral edge first.
					formulaText.setText(formulaSolveHFromE);
				} else if(selectedCalc == 3){
					if(selectedUnit == 0){
						// Mode 3: volume becomes label2 with a cubic suffix, and label5 names the
						// lateral edge that calculate stores in volumeResult.
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(volumeLabel + cumSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(leLengthLabel + mSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(volumeLabel + cucmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(leLengthLabel + cmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(volumeLabel + cummSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(leLengthLabel + mmSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(volumeLabel + cuinSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(leLengthLabel + inSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(volumeLabel + cuftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(leLengthLabel + ftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(volumeLabel + cuydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(leLengthLabel + ydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 3 formulas derive the height from side and volume first.
					formulaText.setText(formulaSolveHFromV);
				} else if(selectedCalc == 4){
					if(selectedUnit == 0){
						// Mode 4: height becomes the first input and the base side moves to
						// label3, because heightResult holds the side in this mode.
						label1.setText(heightLabel + mSuffix);
						label2.setText(slantHeightLabel + mSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(slantHeightLabel + cmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(slantHeightLabel + mmSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(slantHeightLabel + inSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(slantHeightLabel + ftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(slantHeightLabel + ydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 4 formulas derive the base side from height and slant height first.
					formulaText.setText(formulaSolveAFromG);
				} else if(selectedCalc == 5){
					if(selectedUnit == 0){
						// Mode 5: height and lateral edge are the inputs; label3 is the side and
						// label4 the slant height.
						label1.setText(heightLabel + mSuffix);
						label2.setText(leLengthLabel + mSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(leLengthLabel + cmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(leLengthLabel + mmSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(leLengthLabel + inSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(leLengthLabel + ftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(leLengthLabel + ydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 5 formulas derive the base side from height and lateral edge first.
					formulaText.setText(formulaSolveAFromE);
				} else if(selectedCalc == 6){
					if(selectedUnit == 0){
						// Mode 6: height and volume are the inputs; label5 names the lateral edge,
						// which volumeResult holds in this mode.
						label1.setText(heightLabel + mSuffix);
						label2.setText(volumeLabel + cumSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(leLengthLabel + mSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(volumeLabel + cucmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(leLengthLabel + cmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(volumeLabel + cummSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(leLengthLabel + mmSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(volumeLabel + cuinSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(leLengthLabel + inSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(volumeLabel + cuftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(leLengthLabel + ftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(volumeLabel + cuydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(leLengthLabel + ydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
					// Mode 6 formulas derive the base side from height and volume first.
					formulaText.setText(formulaSolveAFromV);
				}

				// Reset value for new calculation
				firstValue = 0;
				// A mode change alters what each input means, so all stored values, inputs and
				// outputs are wiped instead of being reinterpreted.
				secondValue = 0;
				heightResult = 0;
				slantResult = 0;
				volumeResult = 0;
				lateralSurfaceResult = 0;
				baseSurfaceResult = 0;
				totalSurfaceResult = 0;

				// Emptying the inputs also fires both text watchers. Each finds an empty input and
				// blanks the outputs, which the explicit clears below repeat.
				input1.setText("");
				input2.setText("");

				// Set Output in the EditTexts
				output1.setText("");
				output2.setText("");
				output3.setText("");
				output4.setText("");
				output5.setText("");
				output6.setText("");

				// Set cursor to input1
				input1.requestFocus();

			}

			// Nothing happens when the selection disappears; labels and values keep their last
			// state.
			public void onNothingSelected(AdapterView<?> adapterView) {
				return;
			}
		});

		// Spinner2 listener
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Uses the same label tables as the calculation listener, but without the formula
			// update or reset. A unit change keeps the typed numbers and results and swaps only
			// the suffixes, since nothing is converted. Like the other spinner, it also runs once
			// for the initial selection.
			public void onItemSelected(AdapterView<?> adapterView, View view,
					int position, long id) {
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();

				// The label tables exist in both listeners, so any change to a mode's layout must
				// be made in both places.
				if(selectedCalc == 0){
					if(selectedUnit == 0){
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(heightLabel + mSuffix);
						label3.setText(slantHeightLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(heightLabel + cmSuffix);
						label3.setText(slantHeightLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(heightLabel + mmSuffix);
						label3.setText(slantHeightLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(heightLabel + inSuffix);
						label3.setText(slantHeightLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(heightLabel + ftSuffix);
						label3.setText(slantHeightLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(heightLabel + ydSuffix);
						label3.setText(slantHeightLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 1){
					// Mode 1 layout, identical to the table in the calculation listener.
					if(selectedUnit == 0){
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(slantHeightLabel + mSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(slantHeightLabel + cmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(slantHeightLabel + mmSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(slantHeightLabel + inSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(slantHeightLabel + ftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(slantHeightLabel + ydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 2){
					if(selectedUnit == 0){
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(leLengthLabel + mSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(leLengthLabel + cmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(leLengthLabel + mmSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(leLengthLabel + inSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(leLengthLabel + ftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(leLengthLabel + ydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 3){
					if(selectedUnit == 0){
						label1.setText(sqLengthLabel + mSuffix);
						label2.setText(volumeLabel + cumSuffix);
						label3.setText(heightLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(leLengthLabel + mSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(sqLengthLabel + cmSuffix);
						label2.setText(volumeLabel + cucmSuffix);
						label3.setText(heightLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(leLengthLabel + cmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(sqLengthLabel + mmSuffix);
						label2.setText(volumeLabel + cummSuffix);
						label3.setText(heightLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(leLengthLabel + mmSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(sqLengthLabel + inSuffix);
						label2.setText(volumeLabel + cuinSuffix);
						label3.setText(heightLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(leLengthLabel + inSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(sqLengthLabel + ftSuffix);
						label2.setText(volumeLabel + cuftSuffix);
						label3.setText(heightLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(leLengthLabel + ftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(sqLengthLabel + ydSuffix);
						label2.setText(volumeLabel + cuydSuffix);
						label3.setText(heightLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(leLengthLabel + ydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 4){
					if(selectedUnit == 0){
						label1.setText(heightLabel + mSuffix);
						label2.setText(slantHeightLabel + mSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(leLengthLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(slantHeightLabel + cmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(leLengthLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(slantHeightLabel + mmSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(leLengthLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(slantHeightLabel + inSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(leLengthLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(slantHeightLabel + ftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(leLengthLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(slantHeightLabel + ydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(leLengthLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 5){
					if(selectedUnit == 0){
						label1.setText(heightLabel + mSuffix);
						label2.setText(leLengthLabel + mSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(volumeLabel + cumSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(leLengthLabel + cmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(volumeLabel + cucmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(leLengthLabel + mmSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(volumeLabel + cummSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(leLengthLabel + inSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(volumeLabel + cuinSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(leLengthLabel + ftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(volumeLabel + cuftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(leLengthLabel + ydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(volumeLabel + cuydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				} else if(selectedCalc == 6){
					if(selectedUnit == 0){
						label1.setText(heightLabel + mSuffix);
						label2.setText(volumeLabel + cumSuffix);
						label3.setText(sqLengthLabel + mSuffix);
						label4.setText(slantHeightLabel + mSuffix);
						label5.setText(leLengthLabel + mSuffix);
						label6.setText(lsurfaceLabel + sqmSuffix);
						label7.setText(bsurfaceLabel + sqmSuffix);
						label8.setText(tsurfaceLabel + sqmSuffix);
					} else if(selectedUnit == 1){
						label1.setText(heightLabel + cmSuffix);
						label2.setText(volumeLabel + cucmSuffix);
						label3.setText(sqLengthLabel + cmSuffix);
						label4.setText(slantHeightLabel + cmSuffix);
						label5.setText(leLengthLabel + cmSuffix);
						label6.setText(lsurfaceLabel + sqcmSuffix);
						label7.setText(bsurfaceLabel + sqcmSuffix);
						label8.setText(tsurfaceLabel + sqcmSuffix);
					} else if(selectedUnit == 2){
						label1.setText(heightLabel + mmSuffix);
						label2.setText(volumeLabel + cummSuffix);
						label3.setText(sqLengthLabel + mmSuffix);
						label4.setText(slantHeightLabel + mmSuffix);
						label5.setText(leLengthLabel + mmSuffix);
						label6.setText(lsurfaceLabel + sqmmSuffix);
						label7.setText(bsurfaceLabel + sqmmSuffix);
						label8.setText(tsurfaceLabel + sqmmSuffix);
					} else if(selectedUnit == 3){
						label1.setText(heightLabel + inSuffix);
						label2.setText(volumeLabel + cuinSuffix);
						label3.setText(sqLengthLabel + inSuffix);
						label4.setText(slantHeightLabel + inSuffix);
						label5.setText(leLengthLabel + inSuffix);
						label6.setText(lsurfaceLabel + sqinSuffix);
						label7.setText(bsurfaceLabel + sqinSuffix);
						label8.setText(tsurfaceLabel + sqinSuffix);
					} else if(selectedUnit == 4){
						label1.setText(heightLabel + ftSuffix);
						label2.setText(volumeLabel + cuftSuffix);
						label3.setText(sqLengthLabel + ftSuffix);
						label4.setText(slantHeightLabel + ftSuffix);
						label5.setText(leLengthLabel + ftSuffix);
						label6.setText(lsurfaceLabel + sqftSuffix);
						label7.setText(bsurfaceLabel + sqftSuffix);
						label8.setText(tsurfaceLabel + sqftSuffix);
					} else if(selectedUnit == 5){
						label1.setText(heightLabel + ydSuffix);
						label2.setText(volumeLabel + cuydSuffix);
						label3.setText(sqLengthLabel + ydSuffix);
						label4.setText(slantHeightLabel + ydSuffix);
						label5.setText(leLengthLabel + ydSuffix);
						label6.setText(lsurfaceLabel + sqydSuffix);
						label7.setText(bsurfaceLabel + sqydSuffix);
						label8.setText(tsurfaceLabel + sqydSuffix);
					} 
				}

			}

			// Nothing happens when the selection disappears; the labels keep their text.
			public void onNothingSelected(AdapterView<?> adapterView) {
				return;
			}
		});

		// Recalculates on every change to input1 once both inputs hold text, and blanks the
		// outputs as soon as either is empty.
		input1.addTextChangedListener(new TextWatcher(){

			// Only onTextChanged does any work in this watcher.
			public void afterTextChanged(Editable s) {}

			public void beforeTextChanged(CharSequence s, int start, int count, 
					int after) {}

			// Runs after each edit, including edits made by setText elsewhere in this class, such
			// as resets and the "0." rewrite.
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." becomes "0.". The setText call re-enters this watcher, and "0." then
				// parses as 0.0 in calculate if input2 has text.
				if( (input1.length() > 0) && input1.getText().toString().contentEquals(".") ) {
					input1.setText("0.");
					// setText places the cursor at the start, so the selection is moved back to
					// the end for typing to continue after "0.".
					input1.setSelection(input1.getText().length());
				} else if( (input1.length() > 0) && (input2.length() > 0) ) {
					// Calculate
					calculate();
				} else {
					// Outputs are emptied rather than zeroed, so an incomplete pair shows no
					// result.
					output1.setText("");
					output2.setText("");
					output3.setText("");
					output4.setText("");
					output5.setText("");
					output6.setText("");
				}
			}          
		});

		// Mirror of the input1 watcher for the second input. Either watcher can trigger calculate,
		// whichever field is edited last.
		input2.addTextChangedListener(new TextWatcher(){

			public void afterTextChanged(Editable s) {}

			public void beforeTextChanged(CharSequence s, int start, int count, 
					int after) {}

			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// Same "." to "0." rewrite as for input1, re-entering this watcher afterwards.
				if( (input2.length() > 0) && input2.getText().toString().contentEquals(".") ) {
					input2.setText("0.");
					input2.setSelection(input2.getText().length());
				} else if( (input1.length() > 0) && (input2.length() > 0) ) {
					// Calculate
					calculate();
				} else {
					// Reached when either input is empty, so both blank states clear all six
					// outputs.
					output1.setText("");
					output2.setText("");
					output3.setText("");
					output4.setText("");
					output5.setText("");
					output6.setText("");
				}
			}         
		});
		// Clears the form, first offering the interstitial when the inputs held values.
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View view) {
				// The ad is attempted only when both inputs held non-blank text, so clearing an
				// empty form never shows one. The reset runs either way.
				if (input1.getText().toString().trim().length() > 0 && input2.getText().toString().trim().length() > 0){
					showInterstitial();
				}

				// Reset value for new calculation
				firstValue = 0;
				// Same reset as a mode change, except that labels and formula text stay as they
				// are.
				secondValue = 0;
				heightResult = 0;
				slantResult = 0;
				volumeResult = 0;
				lateralSurfaceResult = 0;
				baseSurfaceResult = 0;
				totalSurfaceResult = 0;

				input1.setText("");
				// These setText calls fire the watchers, which blank the outputs before the
				// explicit clears below.
				input2.setText("");

				// Set Output in the EditTexts
				output1.setText("");
				output2.setText("");
				output3.setText("");
				output4.setText("");
				output5.setText("");
				output6.setText("");

				// Set cursor to input1
				input1.requestFocus();
			}
		});
		// Shares calculation to other application
		shareButton.setOnClickListener(new View.OnClickListener() {
			// Same path as the share menu item.
			public void onClick(View view) {
				share();
			}

		});

	}

	/**
	 * Inflates the geometrymenu items handled in onOptionsItemSelected; returning true makes the
	 * menu display.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		return true;
	}

	/**
	 * The banner is paused before the superclass call, while the activity is still active.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}    

	/**
	 * Releases the banner and closes the database opened in onCreate. The null checks allow for
	 * onCreate having ended before either field was assigned.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (database != null) {
			// The store exposes its underlying database field, and that is what gets closed here.
			database.database.close();
		}
		super.onDestroy();
	}

	/**
	 * Dispatches menu items by id. Every path, handled or not, ends by returning the superclass
	 * result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		// Share calculation
		case R.id.rsharemenu: 
			// Same behavior as the share button, including the check that both inputs hold text.
			share();
			break;
			// Clear Inputs and Output Edittexts
		case R.id.clearmenu:
			// Repeats the clear button's logic, so the two must be changed together.
			if (input1.getText().toString().trim().length() > 0 && input2.getText().toString().trim().length() > 0){
				showInterstitial();
			}

			// Reset value for new calculation
			firstValue = 0;
			secondValue = 0;
			heightResult = 0;
			slantResult = 0;
			volumeResult = 0;
			lateralSurfaceResult = 0;
			baseSurfaceResult = 0;
			totalSurfaceResult = 0;

			input1.setText("");
			input2.setText("");

			// Set Output in the EditTexts
			output1.setText("");
			output2.setText("");
			output3.setText("");
			output4.setText("");
			output5.setText("");
			output6.setText("");

			// Set cursor to input1
			input1.requestFocus();
			break;
			// Go to Specifications 
		case R.id.specificationsmenu:
			// The interstitial is attempted before opening specifications, whether or not any
			// values were entered.
			showInterstitial();
			intent = new Intent(this, SpecificationsActivity.class);
			// Passes the value 21 under the GEOMETRY_TYPE key for SpecificationsActivity to read.
			intent.putExtra("GEOMETRY_TYPE", 21);
			startActivity(intent);
			break;
		case R.id.adfreegmenu: 
			// Opens another package's store page through the market URI scheme.
			intent = new Intent(android.content.Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			// startActivity throws ActivityNotFoundException when no app handles the market
			// scheme; catching it keeps the screen running.
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
			break;
		default:
			break;
		}
		// Handled items also return the superclass result; their actions have already run by this
		// point.
		return super.onOptionsItemSelected(item);

	}

	/**
	 * The banner resumes after the superclass call, mirroring the order in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
