/*
 * Rectangle calculator screen. The user picks one of seven modes and a length unit, types two
 * known values, and sees the other three recomputed on every keystroke. The spinner listeners
 * rewrite the five field labels; a mode change also swaps the formula text and empties every
 * field. The text watchers on both inputs call computeResults once both fields hold text.
 * computeResults depends on calcIndex, set by the spinner listeners, and on numberFormat, built in
 * onCreate from a stored decimal-places setting. Share, clear and menu actions reuse the same
 * fields, and banner and interstitial ads are loaded and shown around these actions.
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
 * Holds all UI state in instance fields shared by the anonymous listeners. The meaning of each
 * input and output slot depends on calcIndex. The first input is side a or side b. The second
 * input is side b, the diagonal, the area or the perimeter. The three outputs show whatever the
 * mode's formula produces, and the labels set by the spinner listeners keep each field's caption
 * in step with that.
 */
public class RectangleActivity extends android.support.v7.app.AppCompatActivity {

	/**
	 * calcSpinner picks the calculation mode (positions 0 to 6 in the listeners and in
	 * computeResults), and unitSpinner picks the length unit shown in every label.
	 */
	private Spinner calcSpinner, unitSpinner;
	/**
	 * The position of each entry is the unitIndex that the listeners test: 0 meter, 1 centimeter,
	 * 2 millimeter, 3 inch, 4 feet, 5 yard. Reordering this array without reordering those
	 * branches would attach the wrong suffixes.
	 */
	public String[] unitNames = new String[] { "meter (m)", "centimeter (cm)",
			"millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)" };
	/**
	 * firstLabel and secondLabel caption the two inputs and thirdLabel captions the computed side.
	 * areaLabelView and perimeterLabelView caption the other two outputs, but in some modes they
	 * are relabelled to show the diagonal or the area instead.
	 */
	private TextView firstLabel, secondLabel, thirdLabel, areaLabelView,
			perimeterLabelView, formulaView;
	/**
	 * All five are EditTexts. Only the first two are read as input. The other three are written by
	 * computeResults, and shareResult later copies their formatted text.
	 */
	private EditText sideAInput, sideBInput, outputSideView, outputAreaView,
			outputPerimeterView;
	private Button clearButton, shareButton;
	/**
	 * The base captions are loaded from string resources in onCreate. The suffixes are literal
	 * unit tags appended to them, with linear suffixes used for lengths and square suffixes used
	 * for areas.
	 */
	public String calcPrompt, unitPrompt, sideALabel, sideBLabel,
			diagonalLabel, areaLabel, perimeterLabel, meterSuffix,
			centimeterSuffix, millimeterSuffix, inchSuffix, footSuffix,
			yardSuffix, squareMeterSuffix, squareCentimeterSuffix,
			squareMillimeterSuffix, squareInchSuffix, squareFootSuffix,
			squareYardSuffix;
	/**
	 * The mode names shown in calcSpinner. Their order must match the seven calcIndex branches,
	 * because the code uses only the selected position.
	 */
	public String[] calcChoices;
	/**
	 * The last text built by shareResult, kept in a field and sent as the share body.
	 */
	public String shareText;
	/**
	 * calcIndex and unitIndex are refreshed from the spinners on every selection and start at 0
	 * (mode 0, meters). decimalDigits is the maximum number of fraction digits read from the
	 * settings row.
	 */
	int calcIndex = 0, unitIndex = 0, decimalDigits;
	public String formulaFromSides = "q = \u221a((a * a) + (b * b))"
			+ "\nS = a * b" + "\nP = 2 * (a + b)";
	/**
	 * The formula text for mode 1, where side a and the diagonal (written p here) are known and
	 * side b is derived.
	 */
	public String formulaFromDiagonalA = "b = \u221a((p * p) - (a * a))"
			+ "\nS = a * b" + "\nP = 2 * (a + b)";
	/**
	 * The formula text for mode 2, the mirror of mode 1: side b and the diagonal are known, and
	 * side a is derived.
	 */
	public String formulaFromDiagonalB = "a = \u221a((p * p) - (b * b))"
			+ "\nS = a * b" + "\nP = 2 * (a + b)";
	/**
	 * The formula text for mode 3, where side a and the area are known. Side b comes from dividing
	 * the area by a.
	 */
	public String formulaFromAreaA = "b = S / a" + "\nq = \u221a((a * a) + (b * b))"
			+ "\nP = 2 * (a + b)";
	/**
	 * The formula text for mode 4, the mirror of mode 3 with side b given.
	 */
	public String formulaFromAreaB = "a = S / b" + "\nq = \u221a((a * a) + (b * b))"
			+ "\nP = 2 * (a + b)";
	/**
	 * The formula text for mode 5, where side a and the perimeter are known. Side b is half of
	 * what remains after subtracting 2a.
	 */
	public String formulaFromPerimeterA = "b = (P - (2 * a)) / 2"
			+ "\nq = \u221a((a * a) + (b * b))" + "\nS = a * b";
	/**
	 * The formula text for mode 6, the mirror of mode 5 with side b given.
	 */
	public String formulaFromPerimeterB = "a = (P - (2 * b)) / 2"
			+ "\nq = \u221a((a * a) + (b * b))" + "\nS = a * b";
	/**
	 * These hold the last parsed inputs and results. computedArea holds the area only in modes 0
	 * to 2 and the diagonal in modes 3 to 6. computedPerimeter holds the area in modes 5 and 6.
	 * Every reset path sets all five back to 0.0.
	 */
	double sideAValue = 0.0, sideBValue = 0.0, computedSide = 0.0,
			computedArea = 0.0, computedPerimeter = 0.0;
	/**
	 * Formats all three outputs with the locale's grouping and decimal separators. It is built in
	 * onCreate, so computeResults must not run before that.
	 */
	NumberFormat numberFormat;

	/**
	 * The settings row is fixed at id 1 in onCreate. Its cursor is handed to the activity's
	 * managed-cursor handling.
	 */
	private Long settingsId;
	private Cursor settingsCursor;
	private SettingsStore dbHelper;

	/**
	 * adRequest is used for the banner. The interstitial builds a new request for each load, both
	 * at start and after every close.
	 */
	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
	private AdView adView;

	/**
	 * Filled from the month_array resource each time a share happens, and indexed by the
	 * zero-based Calendar.MONTH.
	 */
	String[] monthNames;
	/**
	 * Prepends by until the text is at least two characters long. For example, "5" with "0" gives
	 * "05", while "12" or "123" are returned unchanged. The loop counts characters of the growing
	 * text, so a multi-character by can overshoot the width.
	 */
	private static final String padLeft(String s, String by) {
		StringBuilder padded = new StringBuilder(s);

		for (int i = padded.length(); i < 2; i++)
			padded.insert(0, by);

		return new String(padded);
	}

	/**
	 * Recomputes the three outputs from the two inputs according to calcIndex and writes them,
	 * formatted, into the output fields. The callers check only that both fields are non-empty.
	 * Text that Double.parseDouble rejects makes this throw NumberFormatException before any
	 * output is changed. A calcIndex outside 0 to 6 leaves the previous computed values in place
	 * and writes them again.
	 */
	private void computeResults() {
		sideAValue = Double.parseDouble(sideAInput.getText().toString());
		sideBValue = Double.parseDouble(sideBInput.getText().toString());

		if (calcIndex == 0) {
			// Mode 0: both sides are given. For example, a = 3 and b = 4 give diagonal sqrt(9 +
			// 16) = 5.
			computedSide = Math.sqrt((sideAValue * sideAValue)
					+ (sideBValue * sideBValue));
			// Area 3 * 4 = 12.
			computedArea = sideAValue * sideBValue;
			// Perimeter 2a + 2b, so 6 + 8 = 14.
			computedPerimeter = (sideAValue * 2) + (sideBValue * 2);
		} else if (calcIndex == 1) {
			// Mode 1: the second input is the diagonal, so b = sqrt(d² − a²). With a = 3 and
			// diagonal 5 this gives sqrt(25 − 9) = 4. If the diagonal is shorter than a, the root
			// of a negative number is NaN, and NaN carries into the area and perimeter.
			computedSide = Math.sqrt((sideBValue * sideBValue)
					- (sideAValue * sideAValue));
			// The area uses the derived side: 3 * 4 = 12.
			computedArea = sideAValue * computedSide;
			// Perimeter 2 * 3 + 2 * 4 = 14.
			computedPerimeter = (sideAValue * 2) + (computedSide * 2);
		} else if (calcIndex == 2) {
			// Mode 2 runs the same arithmetic as mode 1. Only the labels differ: the first input
			// is captioned as side b, so the derived value is side a.
			computedSide = Math.sqrt((sideBValue * sideBValue)
					- (sideAValue * sideAValue));
			// Same product as mode 1 with the operands swapped, so the result is identical.
			computedArea = computedSide * sideAValue;
			// Same sum as mode 1 with the operands swapped.
			computedPerimeter = (computedSide * 2) + (sideAValue * 2);
		} else if (calcIndex == 3) {
			// Mode 3: the second input is the area. With a = 3 and area 12, b = 12 / 3 = 4. If a
			// is 0, the division gives Infinity for a positive area or NaN for a zero area, and
			// either value carries into the lines below.
			computedSide = sideBValue / sideAValue;
			// In this mode the "area" slot receives the diagonal, sqrt(9 + 16) = 5. The listeners
			// caption that field with the diagonal label for modes 3 and 4 so the output reads
			// correctly.
			computedArea = Math.sqrt((sideAValue * sideAValue)
					+ (computedSide * computedSide));
			// Perimeter 2 * 3 + 2 * 4 = 14, shown under the perimeter label as usual.
			computedPerimeter = (sideAValue * 2) + (computedSide * 2);
		} else if (calcIndex == 4) {
			// Mode 4 mirrors mode 3: the first input is captioned side b, and this quotient is
			// side a.
			computedSide = sideBValue / sideAValue;
			// The diagonal again lands in computedArea. Only the operand order differs from mode
			// 3.
			computedArea = Math.sqrt((computedSide * computedSide)
					+ (sideAValue * sideAValue));
			// Perimeter from the given side and the derived side.
			computedPerimeter = (computedSide * 2) + (sideAValue * 2);
		} else if (calcIndex == 5) {
			// Mode 5: the second input is the perimeter. With a = 3 and P = 14, b = (14 − 6) / 2 =
			// 4. A perimeter below 2a gives a negative side, which is not rejected.
			computedSide = (sideBValue - (sideAValue * 2)) / 2;
			// The diagonal goes into the "area" slot again: sqrt(9 + 16) = 5.
			computedArea = Math.sqrt((sideAValue * sideAValue)
					+ (computedSide * computedSide));
			// The area, 3 * 4 = 12, goes into the "perimeter" slot. The listeners caption
			// perimeterLabelView with the area label in modes 5 and 6.
			computedPerimeter = sideAValue * computedSide;
		} else if (calcIndex == 6) {
			// Mode 6 mirrors mode 5, with the first input captioned side b.
			computedSide = (sideBValue - (sideAValue * 2)) / 2;
			// The diagonal goes into computedArea, as in mode 5.
			computedArea = Math.sqrt((computedSide * computedSide)
					+ (sideAValue * sideAValue));
			// The area goes into computedPerimeter, as in mode 5.
			computedPerimeter = computedSide * sideAValue;
		}

		// Formatting follows numberFormat's fraction-digit limits, so 5.0 appears as "5.00" and a
		// long fraction is rounded to decimalDigits places. String.valueOf on the already
		// formatted String does not change it.
		outputSideView.setText(String.valueOf(numberFormat
				.format(computedSide)));
		outputAreaView.setText(String.valueOf(numberFormat
				.format(computedArea)));
		outputPerimeterView.setText(String.valueOf(numberFormat
				.format(computedPerimeter)));
	}

	/**
	 * Builds a plain-text summary of the current calculation and opens the system share chooser.
	 * Nothing happens unless both inputs hold non-blank text; here the trimmed length is checked,
	 * while the text watchers use the raw length.
	 */
	private void shareResult() {
		if (sideAInput.getText().toString().trim().length() != 0
				&& sideBInput.getText().toString().trim().length() != 0) {
			// Recomputes first so the output fields, which the summary copies as text, match the
			// current inputs even if they were last drawn for other values.
			computeResults();

			// Each line pairs a label's current caption with its field's text. Because the labels
			// are rewritten per mode and unit, the summary names the right quantity and unit
			// without any mode logic here. The mode name comes from the spinner's selected item.
			shareText = getResources().getString(R.string.rectangle_name)
					+ "\n\n" + calcSpinner.getSelectedItem().toString()
					+ "\n\n" + firstLabel.getText().toString() + " : "
					+ sideAInput.getText().toString() + "\n"
					+ secondLabel.getText().toString() + " : "
					+ sideBInput.getText().toString() + "\n\n"
					+ thirdLabel.getText().toString() + " : "
					+ outputSideView.getText().toString() + "\n"
					+ areaLabelView.getText().toString() + " : "
					+ outputAreaView.getText().toString() + "\n"
					+ perimeterLabelView.getText().toString() + " : "
					+ outputPerimeterView.getText().toString()
					+ "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

			// The current local time fills the date fields declared at the end of the class. These
			// are used only to build the share subject below.
			final Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			// Calendar.MONTH counts from 0, so it indexes month_array directly. That array needs
			// at least 12 entries.
			month = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);

			monthNames = getResources().getStringArray(R.array.month_array);

			String currentDate;
			// The day and minute are zero-padded, giving a subject date such as "05". The hour is
			// inserted as a plain integer.
			currentDate = monthNames[month] + " " + padLeft(String.valueOf(day), "0")
					+ ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");

			// ACTION_SEND carries the subject and body as extras.
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.putExtra(Intent.EXTRA_SUBJECT,
					getResources().getString(R.string.app_name) + " - " + currentDate);
			sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
			// setDataAndType sets both values in one call. The type is text/plain and the data is
			// an empty Uri.
			sendIntent.setDataAndType(Uri.parse(""), "text/plain");
			// The chooser lets the user pick the target app and uses the rvia_name string as its
			// title.
			startActivity(Intent.createChooser(sendIntent,
					getResources().getString(R.string.rvia_name)));
		}
	}

	/**
	 * Shows the interstitial only when one has finished loading. Otherwise the call does nothing,
	 * so callers never wait for an ad.
	 */
	private void showInterstitial() {
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * Wires the whole screen in the order the handlers need it. The ads are loaded first, then the
	 * settings are opened and numberFormat is built, then the views are looked up, then the
	 * spinner adapters are attached, and finally all listeners are registered. numberFormat and
	 * the view fields must exist before any text watcher can fire.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before any findViewById call below, or those lookups return
		// null.
		setContentView(R.layout.rectangle);

		// Initiate banner ad view
		adView = (AdView) findViewById(R.id.adViewRectangle);
		// The banner is shown only after an ad arrives and is hidden with GONE on failure, so a
		// failed load takes no layout space.
		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		// A default request with no targeting options.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

		// Initiate interstitial ad view
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// The first interstitial loads right away, so one can be ready when the first clear,
		// clear-menu or specifications action calls showInterstitial.
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// A shown interstitial cannot be shown again, so each close starts loading a new one for
		// the next call.
		interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public final void onAdClosed() {
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		// Initialize db adapter
		dbHelper = new SettingsStore(this);
		// The database must be open before querySettings. It is closed again in onDestroy through
		// the helper's database field.
		dbHelper.open();

		// Initialize input output formats
		settingsId = 1L;
		// The settings row with id 1 supplies the stored decimal-places value.
		settingsCursor = dbHelper.querySettings(settingsId);
		startManagingCursor(settingsCursor);
		// The sdecimal column is stored as text and parsed here. A value that is not an integer
		// would throw NumberFormatException and stop the activity from starting.
		decimalDigits = Integer.parseInt(settingsCursor
				.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));
		numberFormat = NumberFormat.getInstance();
		// The stored setting is the upper bound on fraction digits shown.
		numberFormat.setMaximumFractionDigits(decimalDigits);
		// Every result shows at least two decimals. If decimalDigits is below 2, NumberFormat
		// raises the maximum to match this minimum, so 0 or 1 still yields two digits. For
		// example, with decimalDigits 4, the value 2.5 prints as "2.50" and 3.14159 prints as
		// "3.1416".
		numberFormat.setMinimumFractionDigits(2);

		// Initialize and fetch resources from layout
		calcSpinner = (Spinner) findViewById(R.id.rectanglechoosecalcspinner);
		// The view fields are assigned here. None of the listeners may run before these lookups.
		unitSpinner = (Spinner) findViewById(R.id.rectangleunitspinner);
		shareButton = (Button) findViewById(R.id.rectangleshare);
		clearButton = (Button) findViewById(R.id.rectangleclear);
		firstLabel = (TextView) findViewById(R.id.rt1);
		secondLabel = (TextView) findViewById(R.id.rt2);
		thirdLabel = (TextView) findViewById(R.id.rt3);
		areaLabelView = (TextView) findViewById(R.id.rt4);
		perimeterLabelView = (TextView) findViewById(R.id.rt5);
		formulaView = (TextView) findViewById(R.id.rectangleformula);
		sideAInput = (EditText) findViewById(R.id.re1);
		sideBInput = (EditText) findViewById(R.id.re2);
		outputSideView = (EditText) findViewById(R.id.re3);
		outputAreaView = (EditText) findViewById(R.id.re4);
		outputPerimeterView = (EditText) findViewById(R.id.re5);

		// Set prompt and labels for side, area, and perimeter
		calcPrompt = getResources().getString(R.string.ccstring_name);
		unitPrompt = getResources().getString(R.string.units_name);
		sideALabel = getResources().getString(R.string.salength_name);
		sideBLabel = getResources().getString(R.string.sblength_name);
		diagonalLabel = getResources().getString(R.string.dlength_name);
		areaLabel = getResources().getString(R.string.area_name);
		perimeterLabel = getResources().getString(R.string.perimeter_name);
		// The unit suffixes are fixed literals rather than resources. The square forms are used
		// only for area captions.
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
		// The mode names come from a resource array. Their order defines calcIndex.
		calcChoices = getResources().getStringArray(
				R.array.rectangleccspinner_array);

		// Set adapter to spinner
		ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, calcChoices);
		// Separate item and drop-down layouts from the platform are used for the closed and open
		// spinner.
		spinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Attaching the adapter selects position 0, which matches the initial calcIndex.
		calcSpinner.setAdapter(spinnerAdapter);
		calcSpinner.setPrompt(calcPrompt);

		// Set unit adapter to spinner
		ArrayAdapter<String> unitSpinnerAdapter = new ArrayAdapter<String>(
				this, android.R.layout.simple_spinner_item, unitNames);
		unitSpinnerAdapter
				.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// unitNames is the array declared above, so unit positions follow its order.
		unitSpinner.setAdapter(unitSpinnerAdapter);
		unitSpinner.setPrompt(unitPrompt);

		// Calculation choice to compute for
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Runs when a mode is chosen. It relabels all five fields for the mode and current
			// unit, shows that mode's formula, and then resets every value and field. Old numbers
			// would mean something else under the new labels.
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Both indexes are read back from the spinners rather than from position, so the
				// unit in effect is included, and the shared fields stay current for
				// computeResults.
				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();

				// Mode 0: the inputs are sides a and b, and the outputs are the diagonal, the area
				// and the perimeter. Each unit branch uses the same layout with a different
				// suffix. A unitIndex outside 0 to 5 leaves the labels unchanged.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(sideBLabel + meterSuffix);
						thirdLabel.setText(diagonalLabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(sideBLabel + centimeterSuffix);
						thirdLabel.setText(diagonalLabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(sideBLabel + millimeterSuffix);
						thirdLabel.setText(diagonalLabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(sideBLabel + inchSuffix);
						thirdLabel.setText(diagonalLabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(sideBLabel + footSuffix);
						thirdLabel.setText(diagonalLabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(sideBLabel + yardSuffix);
						thirdLabel.setText(diagonalLabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}

					formulaView.setText(formulaFromSides);

				} else if (calcIndex == 1) {
					// Mode 1: the second input is captioned as the diagonal, and thirdLabel shows
					// side b, which is the value computeResults derives.
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(diagonalLabel + meterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(diagonalLabel + centimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(diagonalLabel + millimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(diagonalLabel + inchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(diagonalLabel + footSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(diagonalLabel + yardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}

					formulaView.setText(formulaFromDiagonalA);

				} else if (calcIndex == 2) {
					// Mode 2 swaps the side captions of mode 1: the first input is side b, and the
					// derived side is a.
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(diagonalLabel + meterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(diagonalLabel + centimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(diagonalLabel + millimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(diagonalLabel + inchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(diagonalLabel + footSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(diagonalLabel + yardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}

					formulaView.setText(formulaFromDiagonalB);

				} else if (calcIndex == 3) {
					// Mode 3: the second input is the area, so it takes the square suffix.
					// areaLabelView is captioned with the diagonal because computeResults writes
					// the diagonal into that field.
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(areaLabel + squareMeterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(areaLabel + squareCentimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(areaLabel + squareMillimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(areaLabel + squareInchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(areaLabel + squareFootSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(areaLabel + squareYardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}

					formulaView.setText(formulaFromAreaA);

				} else if (calcIndex == 4) {
					// Mode 4 is mode 3 with the side captions swapped.
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(areaLabel + squareMeterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + squareCentimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + squareMillimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(areaLabel + squareInchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(areaLabel + squareFootSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(areaLabel + squareYardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}

					formulaView.setText(formulaFromAreaB);

				} else if (calcIndex == 5) {
					// Mode 5: the second input is the perimeter. areaLabelView shows the diagonal,
					// and perimeterLabelView takes the area caption with the square suffix,
					// matching where computeResults puts those values.
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(perimeterLabel + meterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMeterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(perimeterLabel + centimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareCentimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(perimeterLabel + millimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMillimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(perimeterLabel + inchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareInchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(perimeterLabel + footSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView
								.setText(areaLabel + squareFootSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(perimeterLabel + yardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView
								.setText(areaLabel + squareYardSuffix);
					}

					formulaView.setText(formulaFromPerimeterA);

				} else if (calcIndex == 6) {
					// Mode 6 is mode 5 with the side captions swapped.
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(perimeterLabel + meterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMeterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(perimeterLabel + centimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareCentimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(perimeterLabel + millimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMillimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(perimeterLabel + inchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareInchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(perimeterLabel + footSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView
								.setText(areaLabel + squareFootSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(perimeterLabel + yardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView
								.setText(areaLabel + squareYardSuffix);
					}

					formulaView.setText(formulaFromPerimeterB);

				}

				// Set default values to all variables
				sideAValue = 0.0;
				// The stored values are zeroed together with the fields, so no stale result
				// survives a mode change.
				sideBValue = 0.0;
				computedSide = 0.0;
				computedArea = 0.0;
				computedPerimeter = 0.0;

				// Set fields value to default value
				sideAInput.setText("");
				// Each setText("") also fires the matching text watcher. With an empty field, the
				// watcher only blanks the outputs, so computeResults does not run during the
				// reset.
				sideBInput.setText("");
				outputSideView.setText("");
				outputAreaView.setText("");
				outputPerimeterView.setText("");
				// Focus returns to the first input so typing can start at once.
				sideAInput.requestFocus();
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing.
			}
		});

		// Units of length choice for the labels
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			// Runs when a unit is chosen. It rewrites only the captions for the current mode,
			// using the same mapping as the mode listener. Unlike that listener, it keeps the
			// inputs, outputs and formula text and does no conversion, so the same numbers are
			// simply read in the new unit.
			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Both indexes are reread from the spinners. This also keeps calcIndex in step for
				// computeResults.
				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();

				// These branches repeat the caption tables of the mode listener. A change to one
				// table must be made in both listeners, or a unit change would caption fields
				// differently from a mode change.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(sideBLabel + meterSuffix);
						thirdLabel.setText(diagonalLabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(sideBLabel + centimeterSuffix);
						thirdLabel.setText(diagonalLabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(sideBLabel + millimeterSuffix);
						thirdLabel.setText(diagonalLabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(sideBLabel + inchSuffix);
						thirdLabel.setText(diagonalLabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(sideBLabel + footSuffix);
						thirdLabel.setText(diagonalLabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(sideBLabel + yardSuffix);
						thirdLabel.setText(diagonalLabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}
				} else if (calcIndex == 1) {
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(diagonalLabel + meterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(diagonalLabel + centimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(diagonalLabel + millimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(diagonalLabel + inchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(diagonalLabel + footSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(diagonalLabel + yardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}
				} else if (calcIndex == 2) {
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(diagonalLabel + meterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(areaLabel + squareMeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(diagonalLabel + centimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(areaLabel + squareCentimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(diagonalLabel + millimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(areaLabel + squareMillimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(diagonalLabel + inchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(areaLabel + squareInchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(diagonalLabel + footSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(areaLabel + squareFootSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(diagonalLabel + yardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(areaLabel + squareYardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}
				} else if (calcIndex == 3) {
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(areaLabel + squareMeterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(areaLabel + squareCentimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(areaLabel + squareMillimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(areaLabel + squareInchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(areaLabel + squareFootSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(areaLabel + squareYardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}
				} else if (calcIndex == 4) {
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(areaLabel + squareMeterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + squareCentimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + squareMillimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(perimeterLabel
								+ millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(areaLabel + squareInchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(perimeterLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(areaLabel + squareFootSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView.setText(perimeterLabel + footSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(areaLabel + squareYardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView.setText(perimeterLabel + yardSuffix);
					}
				} else if (calcIndex == 5) {
					if (unitIndex == 0) {
						firstLabel.setText(sideALabel + meterSuffix);
						secondLabel.setText(perimeterLabel + meterSuffix);
						thirdLabel.setText(sideBLabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMeterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideALabel + centimeterSuffix);
						secondLabel.setText(perimeterLabel + centimeterSuffix);
						thirdLabel.setText(sideBLabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareCentimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideALabel + millimeterSuffix);
						secondLabel.setText(perimeterLabel + millimeterSuffix);
						thirdLabel.setText(sideBLabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMillimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideALabel + inchSuffix);
						secondLabel.setText(perimeterLabel + inchSuffix);
						thirdLabel.setText(sideBLabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareInchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideALabel + footSuffix);
						secondLabel.setText(perimeterLabel + footSuffix);
						thirdLabel.setText(sideBLabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView
								.setText(areaLabel + squareFootSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideALabel + yardSuffix);
						secondLabel.setText(perimeterLabel + yardSuffix);
						thirdLabel.setText(sideBLabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView
								.setText(areaLabel + squareYardSuffix);
					}
				} else if (calcIndex == 6) {
					if (unitIndex == 0) {
						firstLabel.setText(sideBLabel + meterSuffix);
						secondLabel.setText(perimeterLabel + meterSuffix);
						thirdLabel.setText(sideALabel + meterSuffix);
						areaLabelView.setText(diagonalLabel + meterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMeterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(sideBLabel + centimeterSuffix);
						secondLabel.setText(perimeterLabel + centimeterSuffix);
						thirdLabel.setText(sideALabel + centimeterSuffix);
						areaLabelView.setText(diagonalLabel + centimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareCentimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(sideBLabel + millimeterSuffix);
						secondLabel.setText(perimeterLabel + millimeterSuffix);
						thirdLabel.setText(sideALabel + millimeterSuffix);
						areaLabelView.setText(diagonalLabel + millimeterSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareMillimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(sideBLabel + inchSuffix);
						secondLabel.setText(perimeterLabel + inchSuffix);
						thirdLabel.setText(sideALabel + inchSuffix);
						areaLabelView.setText(diagonalLabel + inchSuffix);
						perimeterLabelView.setText(areaLabel
								+ squareInchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(sideBLabel + footSuffix);
						secondLabel.setText(perimeterLabel + footSuffix);
						thirdLabel.setText(sideALabel + footSuffix);
						areaLabelView.setText(diagonalLabel + footSuffix);
						perimeterLabelView
								.setText(areaLabel + squareFootSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(sideBLabel + yardSuffix);
						secondLabel.setText(perimeterLabel + yardSuffix);
						thirdLabel.setText(sideALabel + yardSuffix);
						areaLabelView.setText(diagonalLabel + yardSuffix);
						perimeterLabelView
								.setText(areaLabel + squareYardSuffix);
					}
				}
			}

			public void onNothingSelected(AdapterView<?> parent) {
				// Do nothing.
			}
		});

		// First input
		sideAInput.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

			// Called on every edit of the first input, including the programmatic clears from the
			// reset paths. Results appear as soon as both fields have text and are recalculated on
			// each later keystroke.
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A lone "." is replaced with "0." so the text can be parsed. The setText call
				// fires this watcher again with "0.", which parses to 0.0. The cursor is moved to
				// the end so typing continues after the point.
				if (sideAInput.length() > 0
						&& sideAInput.getText().toString().contentEquals(".")) {
					sideAInput.setText("0.");
					sideAInput.setSelection(sideAInput.getText().length());
				} else {
					// Both fields must be non-empty, because computeResults parses both. Otherwise
					// the outputs are blanked so no result remains for a missing input. The stored
					// computed values are left unchanged here.
					if (sideAInput.length() > 0 && sideBInput.length() > 0) {
						computeResults();
					} else {
						outputSideView.setText("");
						outputAreaView.setText("");
						outputPerimeterView.setText("");
					}
				}
			}
		});

		// Second input
		sideBInput.addTextChangedListener(new TextWatcher() {
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

			// Mirrors the first input's watcher, so an edit in either field triggers the same
			// recalculation.
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A lone "." becomes "0." for the same reason as in the first input: the text must
				// stay parseable. The cursor is moved past the inserted zero.
				if (sideBInput.length() > 0
						&& sideBInput.getText().toString().contentEquals(".")) {
					sideBInput.setText("0.");
					sideBInput.setSelection(sideBInput.getText().length());
				} else {
					// The same both-fields rule as the first watcher, with the checks in the
					// opposite order.
					if (sideBInput.length() > 0 && sideAInput.length() > 0) {
						computeResults();
					} else {
						outputSideView.setText("");
						outputAreaView.setText("");
						outputPerimeterView.setText("");
					}
				}
			}
		});

		// Clears the screen while keeping the current mode, unit and labels.
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// An interstitial is offered only when both inputs were filled. Clearing an
				// already empty or half-filled form shows no ad.
				if (sideAInput.length() > 0 && sideBInput.length() > 0) {
					showInterstitial();
				}
				// Set default values to all variables
				sideAValue = 0.0;
				// The reset matches the one in the mode listener, so cleared state looks the same
				// however it was reached.
				sideBValue = 0.0;
				computedSide = 0.0;
				computedArea = 0.0;
				computedPerimeter = 0.0;

				// Set fields value to default value
				sideAInput.setText("");
				// As in the mode reset, each setText("") fires the watchers, which only blank the
				// outputs because a field is now empty.
				sideBInput.setText("");
				outputSideView.setText("");
				outputAreaView.setText("");
				outputPerimeterView.setText("");
				// Focus returns to the first input.
				sideAInput.requestFocus();
			}
		});

		// Click share button
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sharing does nothing unless both inputs hold text; shareResult makes that check
				// itself.
				shareResult();
			}
		});
	}
	
	// Implement menu events
	public boolean onCreateOptionsMenu(Menu menu) {
		// The options menu comes from the geometrymenu resource. Its item ids are the ones tested
		// in onOptionsItemSelected.
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.geometrymenu, menu);
		// Returning true makes the menu show.
		return true;
	}

	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		// Opens a store page through a generic VIEW intent.
		if (item.getItemId() == R.id.adfreegmenu) {
			i = new Intent("android.intent.action.VIEW");
			i.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			// If no app can handle the store URI, the exception is caught and the tap has no
			// visible effect.
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}

		} else if (item.getItemId() == R.id.clearmenu) {
			// Same rule as the clear button: an ad is shown only if both inputs were filled, and
			// then all values and fields are reset.
			if (sideAInput.length() > 0 && sideBInput.length() > 0) {
				showInterstitial();
			}
			// Set default values to all variables
			sideAValue = 0.0;
			sideBValue = 0.0;
			computedSide = 0.0;
			computedArea = 0.0;
			computedPerimeter = 0.0;

			// Set fields value to default value
			sideAInput.setText("");
			sideBInput.setText("");
			outputSideView.setText("");
			outputAreaView.setText("");
			outputPerimeterView.setText("");
			sideAInput.requestFocus();

		} else if (item.getItemId() == R.id.rsharemenu) {
			// The same share path as the share button.
			shareResult();

		} else if (item.getItemId() == R.id.specificationsmenu) {
			// The interstitial, if one is loaded, is shown first. The specifications screen is
			// then started on top of it without waiting.
			showInterstitial();
			i = new Intent(this, SpecificationsActivity.class);
			// The GEOMETRY_TYPE extra is set to 6 for this screen.
			i.putExtra("GEOMETRY_TYPE", 6);
			startActivity(i);
		} 
		
		// Every branch falls through to the superclass result instead of returning true for a
		// handled item.
		return super.onOptionsItemSelected(item);
	}

	// Clean up AdView and close the database
	@Override
	public void onDestroy() {
		// The null checks cover the case where onCreate stopped before the field was set.
		if (adView != null) {
			adView.destroy();
		}
		if (dbHelper != null) {
			// This closes the database the helper opened in onCreate, reached through the helper's
			// database field.
			dbHelper.database.close();
		}
		// The superclass call comes after the activity's own cleanup.
		super.onDestroy();		
	}
	
	// Implementation of resume AdView
	@Override
	public void onResume() {
		// The superclass resumes first, then the banner resumes.
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	
	// Implementation of pause AdView
	@Override
	public void onPause() {
		// The banner is paused before the superclass pause, the reverse of the order in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * These hold the date and time parts set in shareResult. They are read only while building the
	 * share subject.
	 */
	private int year, month, day, hour, minute;
}
