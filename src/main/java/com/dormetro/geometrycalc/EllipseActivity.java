/*
 * Runs an ellipse calculator screen where the user picks a calculation mode and a length unit from
 * two spinners, types two values, and gets three derived values written into the result fields.
 * The spinner listeners relabel the five fields with unit suffixes, and the mode listener also
 * swaps the formula text and clears every value. Text watchers on the two input fields call
 * recalculate, which parses both inputs, stores them in shared fields and formats the outputs. The
 * output format uses a decimal-places setting read once from the settings store. Share and clear
 * are reachable from both buttons and the options menu and reuse the same steps, while banner and
 * interstitial ads follow the activity's create, pause, resume and destroy callbacks.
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

public class EllipseActivity extends AppCompatActivity {

	/**
	 * Display names for the unit spinner; their order fixes the meaning of unitIndex, so index 0
	 * is metres through index 5 yards, matching the branch order in both spinner listeners.
	 */
	public String[] unitNames = { "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)",
			"feet (ft)", "yard (yd)" };

	/**
	 * Settings row read in onCreate; it is handed to startManagingCursor so the activity ties it
	 * to its own lifecycle.
	 */
	private Cursor cursor;
	/**
	 * Row id passed to querySettings; it is set to 1 in onCreate, so the screen always reads that
	 * single settings row.
	 */
	private Long settingsId;
	private SettingsStore database;
	/**
	 * Linear and square suffixes appended to the label strings; each linear suffix is paired with
	 * the square suffix of the same unit, and the square one goes on the area label only.
	 */
	public String meterSuffix, centimeterSuffix, millimeterSuffix, inchSuffix, feetSuffix, yardSuffix, sqMeterSuffix,
			sqCentimeterSuffix, sqMillimeterSuffix, sqInchSuffix, sqFeetSuffix, sqYardSuffix;
	/**
	 * Calculation-mode names loaded from a string array resource; position 0, 1 and 2 select the
	 * three branches keyed on calcIndex.
	 */
	public String[] ccChoices;
	public String ccLabel, unitsLabel, semiMajorLabel, semiMinorLabel, eccentricityLabel,
			areaLabel, circumferenceLabel, shareText;
	/**
	 * Formatter shared by every result field; it is configured once in onCreate and never changed
	 * afterwards, so a new decimals setting only takes effect when the activity is created again.
	 */
	NumberFormat numberFormat;
	int decimalPlaces;

	/**
	 * Formula text shown under the fields for mode 0; the two strings below are shown for modes 1
	 * and 2, and only the mode spinner listener swaps them.
	 */
	public String formulaFromAB = "e = √(1 - ((b / a) * (b / a)))\nS = π * a * b\nC ≈ "
			+ "π * ((3 * (a + b)) - √(((3 * a) + b) * (a + (3 * b))))";

	public String formulaFromAArea = "b = S /(π * a)\ne = √(1 - ((b / a) * (b / a)))\nC ≈ "
			+ "π * ((3 * (a + b)) - √(((3 * a) + b) * (a + (3 * b))))";

	public String formulaFromBArea = "a = S /(π * b)\ne = √(1 - ((b / a) * (b / a)))\nC ≈ "
			+ "π * ((3 * (a + b)) - √(((3 * a) + b) * (a + (3 * b))))";

	/**
	 * Month names are loaded from resources only when share runs, and the five date fields are
	 * filled by that same call to build the subject line.
	 */
	String[] monthNames;
	private int year, month, day, hour, minute;
	
	// Admob
	private AdView adView;
	private AdRequest adRequest;
	/**
	 * Fullscreen ad kept for the whole activity; it is reloaded after each close so the next
	 * showInterstitial call can find a loaded ad.
	 */
	private InterstitialAd interstitialAd;

	private Button shareButton, clearButton;
	/**
	 * The first two fields are user inputs; the last three are only ever written by recalculate or
	 * cleared, whichever mode is active.
	 */
	private EditText majorField, minorField, eccentricityField, areaField,
			circumferenceField;
	private TextView firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel,
			formulaText;
	private Spinner calcSpinner, unitSpinner;

	/**
	 * Mode and unit positions copied from the spinners by both listeners; recalculate branches on
	 * calcIndex, so it uses whatever mode was selected last.
	 */
	int calcIndex = 0;
	int unitIndex = 0;
	/**
	 * Last parsed inputs and computed outputs; recalculate overwrites them, and the clear paths
	 * and the mode listener reset them all to zero.
	 */
	double majorValue = 0.;
	double minorValue = 0.;
	double eccentricity = 0.;
	double area = 0.;
	double circumference = 0.;

	@Override

	public void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.ellipse);

		// get banner ad
		adView = (AdView) this.findViewById(R.id.adViewEllipse);
		// The banner stays in the layout only after a load succeeds; on failure it is set to GONE
		// so it takes no space.
		adView.setAdListener(new AdListener() {

			@Override
			public final void onAdLoaded() {
				adView.setVisibility(AdView.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(final int i) {
				adView.setVisibility(AdView.GONE);

			}

		});

		// get request ad
		adRequest = new AdRequest.Builder().build();
		// The listener is attached before loadAd, so the visibility callbacks already apply to
		// this first request.
		adView.loadAd(adRequest);

		// Fullscreen Interstitial

		// Create the interstitial

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

		// Begin loading your interstitial
		interstitialAd.loadAd(new AdRequest.Builder().build());

		// *******************************************
		// Set Second AdListener
		// *******************************************

		interstitialAd.setAdListener(new AdListener() {
			// A shown interstitial cannot be shown again, so closing it starts a new load for the
			// next showInterstitial call.
			@Override
			public final void onAdClosed() {

				// Begin loading your interstitial
				interstitialAd.loadAd(new AdRequest.Builder().build());

			}

		});

		// The store is opened here and closed in onDestroy through its database field, so the
		// connection spans the activity's lifetime.
		database = new SettingsStore(this);
		database.open();

		settingsId = 1l;

		cursor = database.querySettings(settingsId);

		// The activity now manages the cursor's lifecycle, so it is not closed by hand anywhere in
		// this class.
		startManagingCursor(cursor);

		// The decimals setting is stored as text and parsed here; a value that is not an integer
		// string throws NumberFormatException during onCreate.
		decimalPlaces = Integer.parseInt(cursor.getString(cursor
				.getColumnIndexOrThrow("sdecimal")));

		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		// This minimum is set after the maximum, so a decimals setting below 2 raises the maximum
		// to 2. For example, a setting of 0 still prints 3.14 rather than 3, and a setting of 4
		// prints 3.1416 for π.
		numberFormat.setMinimumFractionDigits(2);

		calcSpinner = (Spinner) findViewById(R.id.ellipsechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.ellipseunitspinner);
		shareButton = (Button) findViewById(R.id.ellipseshare);
		clearButton = (Button) findViewById(R.id.ellipseclear);

		firstLabel = (TextView) findViewById(R.id.et1);
		secondLabel = (TextView) findViewById(R.id.et2);
		thirdLabel = (TextView) findViewById(R.id.et3);
		fourthLabel = (TextView) findViewById(R.id.et4);
		fifthLabel = (TextView) findViewById(R.id.et5);
		formulaText = (TextView) findViewById(R.id.ellipseformula);

		majorField = (EditText) findViewById(R.id.ee1);
		minorField = (EditText) findViewById(R.id.ee2);
		eccentricityField = (EditText) findViewById(R.id.ee3);
		areaField = (EditText) findViewById(R.id.ee4);
		circumferenceField = (EditText) findViewById(R.id.ee5);

		ccLabel = getResources().getString(R.string.ccstring_name);
		unitsLabel = getResources().getString(R.string.units_name);
		semiMajorLabel = getResources().getString(R.string.smjaxis_name);
		semiMinorLabel = getResources().getString(R.string.smnaxis_name);
		eccentricityLabel = getResources().getString(R.string.eccentricity_name);
		areaLabel = getResources().getString(R.string.area_name);
		circumferenceLabel = getResources().getString(R.string.circumference_name);

		meterSuffix = " (m)";
		centimeterSuffix = " (cm)";
		millimeterSuffix = " (mm)";
		inchSuffix = " (in)";
		feetSuffix = " (ft)";
		yardSuffix = " (yd)";
		sqMeterSuffix = " (sq.m)";
		sqCentimeterSuffix = " (sq.cm)";
		sqMillimeterSuffix = " (sq.mm)";
		sqInchSuffix = " (sq.in)";
		sqFeetSuffix = " (sq.ft)";
		sqYardSuffix = " (sq.yd)";

		// The mode choices come from resources, while the unit names come from the unitNames
		// field.
		ccChoices = getResources().getStringArray(R.array.ellipseccspinner_array);

		// Both adapters use the platform's stock spinner layouts; the prompt strings are only
		// shown in dialog-mode spinners.
		ArrayAdapter<String> calcAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, ccChoices);
		calcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(calcAdapter);
		calcSpinner.setPrompt(ccLabel);

		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, unitNames);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setPrompt(unitsLabel);

		// Changing the mode relabels all five fields, swaps the formula and wipes every value,
		// because the meaning of the first two inputs changes between modes.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				// Both positions are read from the spinners rather than from the position
				// argument, so this listener and the unit listener produce identical labels for
				// the same selection.
				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();

				// Mode 0 takes the semi-major and semi-minor axes as inputs; modes 1 and 2 put the
				// area second and move the other axis into the third label.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMajorLabel + meterSuffix);
						secondLabel.setText(semiMinorLabel + meterSuffix);
						thirdLabel.setText(eccentricityLabel + meterSuffix);
						fourthLabel.setText(areaLabel + sqMeterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMajorLabel + centimeterSuffix);
						secondLabel.setText(semiMinorLabel + centimeterSuffix);
						thirdLabel.setText(eccentricityLabel + centimeterSuffix);
						fourthLabel.setText(areaLabel + sqCentimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMajorLabel + millimeterSuffix);
						secondLabel.setText(semiMinorLabel + millimeterSuffix);
						thirdLabel.setText(eccentricityLabel + millimeterSuffix);
						fourthLabel.setText(areaLabel + sqMillimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMajorLabel + inchSuffix);
						secondLabel.setText(semiMinorLabel + inchSuffix);
						thirdLabel.setText(eccentricityLabel + inchSuffix);
						fourthLabel.setText(areaLabel + sqInchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMajorLabel + feetSuffix);
						secondLabel.setText(semiMinorLabel + feetSuffix);
						thirdLabel.setText(eccentricityLabel + feetSuffix);
						fourthLabel.setText(areaLabel + sqFeetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMajorLabel + yardSuffix);
						secondLabel.setText(semiMinorLabel + yardSuffix);
						thirdLabel.setText(eccentricityLabel + yardSuffix);
						fourthLabel.setText(areaLabel + sqYardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}
					formulaText.setText(formulaFromAB);
				} else if (calcIndex == 1) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMajorLabel + meterSuffix);
						secondLabel.setText(areaLabel + sqMeterSuffix);
						thirdLabel.setText(semiMinorLabel + meterSuffix);
						fourthLabel.setText(eccentricityLabel + meterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMajorLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + sqCentimeterSuffix);
						thirdLabel.setText(semiMinorLabel + centimeterSuffix);
						fourthLabel.setText(eccentricityLabel + centimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMajorLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + sqMillimeterSuffix);
						thirdLabel.setText(semiMinorLabel + millimeterSuffix);
						fourthLabel.setText(eccentricityLabel + millimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMajorLabel + inchSuffix);
						secondLabel.setText(areaLabel + sqInchSuffix);
						thirdLabel.setText(semiMinorLabel + inchSuffix);
						fourthLabel.setText(eccentricityLabel + inchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMajorLabel + feetSuffix);
						secondLabel.setText(areaLabel + sqFeetSuffix);
						thirdLabel.setText(semiMinorLabel + feetSuffix);
						fourthLabel.setText(eccentricityLabel + feetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMajorLabel + yardSuffix);
						secondLabel.setText(areaLabel + sqYardSuffix);
						thirdLabel.setText(semiMinorLabel + yardSuffix);
						fourthLabel.setText(eccentricityLabel + yardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}
					formulaText.setText(formulaFromAArea);
				} else if (calcIndex == 2) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMinorLabel + meterSuffix);
						secondLabel.setText(areaLabel + sqMeterSuffix);
						thirdLabel.setText(semiMajorLabel + meterSuffix);
						fourthLabel.setText(eccentricityLabel + meterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMinorLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + sqCentimeterSuffix);
						thirdLabel.setText(semiMajorLabel + centimeterSuffix);
						fourthLabel.setText(eccentricityLabel + centimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMinorLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + sqMillimeterSuffix);
						thirdLabel.setText(semiMajorLabel + millimeterSuffix);
						fourthLabel.setText(eccentricityLabel + millimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMinorLabel + inchSuffix);
						secondLabel.setText(areaLabel + sqInchSuffix);
						thirdLabel.setText(semiMajorLabel + inchSuffix);
						fourthLabel.setText(eccentricityLabel + inchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMinorLabel + feetSuffix);
						secondLabel.setText(areaLabel + sqFeetSuffix);
						thirdLabel.setText(semiMajorLabel + feetSuffix);
						fourthLabel.setText(eccentricityLabel + feetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMinorLabel + yardSuffix);
						secondLabel.setText(areaLabel + sqYardSuffix);
						thirdLabel.setText(semiMajorLabel + yardSuffix);
						fourthLabel.setText(eccentricityLabel + yardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}
					formulaText.setText(formulaFromBArea);
				}

				// Values are zeroed and fields emptied here, so results from the previous mode
				// never stay next to relabelled fields.
				majorValue = 0.;
				minorValue = 0.;
				eccentricity = 0.;
				area = 0.;
				circumference = 0.;

				// Each setText("") re-enters that field's text watcher, which finds an empty input
				// and blanks the three output fields as well.
				majorField.setText("");
				minorField.setText("");
				eccentricityField.setText("");
				areaField.setText("");
				circumferenceField.setText("");
				majorField.requestFocus();

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Changing the unit only swaps the suffixes in the labels. It keeps the formula text and
		// every entered and computed value, so numbers are not converted to the new unit.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			@Override
			public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();

				// These branches repeat the label text of the mode listener exactly, without its
				// formula and reset steps.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMajorLabel + meterSuffix);
						secondLabel.setText(semiMinorLabel + meterSuffix);
						thirdLabel.setText(eccentricityLabel + meterSuffix);
						fourthLabel.setText(areaLabel + sqMeterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMajorLabel + centimeterSuffix);
						secondLabel.setText(semiMinorLabel + centimeterSuffix);
						thirdLabel.setText(eccentricityLabel + centimeterSuffix);
						fourthLabel.setText(areaLabel + sqCentimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMajorLabel + millimeterSuffix);
						secondLabel.setText(semiMinorLabel + millimeterSuffix);
						thirdLabel.setText(eccentricityLabel + millimeterSuffix);
						fourthLabel.setText(areaLabel + sqMillimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMajorLabel + inchSuffix);
						secondLabel.setText(semiMinorLabel + inchSuffix);
						thirdLabel.setText(eccentricityLabel + inchSuffix);
						fourthLabel.setText(areaLabel + sqInchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMajorLabel + feetSuffix);
						secondLabel.setText(semiMinorLabel + feetSuffix);
						thirdLabel.setText(eccentricityLabel + feetSuffix);
						fourthLabel.setText(areaLabel + sqFeetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMajorLabel + yardSuffix);
						secondLabel.setText(semiMinorLabel + yardSuffix);
						thirdLabel.setText(eccentricityLabel + yardSuffix);
						fourthLabel.setText(areaLabel + sqYardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}

				} else if (calcIndex == 1) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMajorLabel + meterSuffix);
						secondLabel.setText(areaLabel + sqMeterSuffix);
						thirdLabel.setText(semiMinorLabel + meterSuffix);
						fourthLabel.setText(eccentricityLabel + meterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMajorLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + sqCentimeterSuffix);
						thirdLabel.setText(semiMinorLabel + centimeterSuffix);
						fourthLabel.setText(eccentricityLabel + centimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMajorLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + sqMillimeterSuffix);
						thirdLabel.setText(semiMinorLabel + millimeterSuffix);
						fourthLabel.setText(eccentricityLabel + millimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMajorLabel + inchSuffix);
						secondLabel.setText(areaLabel + sqInchSuffix);
						thirdLabel.setText(semiMinorLabel + inchSuffix);
						fourthLabel.setText(eccentricityLabel + inchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMajorLabel + feetSuffix);
						secondLabel.setText(areaLabel + sqFeetSuffix);
						thirdLabel.setText(semiMinorLabel + feetSuffix);
						fourthLabel.setText(eccentricityLabel + feetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMajorLabel + yardSuffix);
						secondLabel.setText(areaLabel + sqYardSuffix);
						thirdLabel.setText(semiMinorLabel + yardSuffix);
						fourthLabel.setText(eccentricityLabel + yardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}

				} else if (calcIndex == 2) {
					if (unitIndex == 0) {
						firstLabel.setText(semiMinorLabel + meterSuffix);
						secondLabel.setText(areaLabel + sqMeterSuffix);
						thirdLabel.setText(semiMajorLabel + meterSuffix);
						fourthLabel.setText(eccentricityLabel + meterSuffix);
						fifthLabel.setText(circumferenceLabel + meterSuffix);
					} else if (unitIndex == 1) {
						firstLabel.setText(semiMinorLabel + centimeterSuffix);
						secondLabel.setText(areaLabel + sqCentimeterSuffix);
						thirdLabel.setText(semiMajorLabel + centimeterSuffix);
						fourthLabel.setText(eccentricityLabel + centimeterSuffix);
						fifthLabel.setText(circumferenceLabel + centimeterSuffix);
					} else if (unitIndex == 2) {
						firstLabel.setText(semiMinorLabel + millimeterSuffix);
						secondLabel.setText(areaLabel + sqMillimeterSuffix);
						thirdLabel.setText(semiMajorLabel + millimeterSuffix);
						fourthLabel.setText(eccentricityLabel + millimeterSuffix);
						fifthLabel.setText(circumferenceLabel + millimeterSuffix);
					} else if (unitIndex == 3) {
						firstLabel.setText(semiMinorLabel + inchSuffix);
						secondLabel.setText(areaLabel + sqInchSuffix);
						thirdLabel.setText(semiMajorLabel + inchSuffix);
						fourthLabel.setText(eccentricityLabel + inchSuffix);
						fifthLabel.setText(circumferenceLabel + inchSuffix);
					} else if (unitIndex == 4) {
						firstLabel.setText(semiMinorLabel + feetSuffix);
						secondLabel.setText(areaLabel + sqFeetSuffix);
						thirdLabel.setText(semiMajorLabel + feetSuffix);
						fourthLabel.setText(eccentricityLabel + feetSuffix);
						fifthLabel.setText(circumferenceLabel + feetSuffix);
					} else if (unitIndex == 5) {
						firstLabel.setText(semiMinorLabel + yardSuffix);
						secondLabel.setText(areaLabel + sqYardSuffix);
						thirdLabel.setText(semiMajorLabel + yardSuffix);
						fourthLabel.setText(eccentricityLabel + yardSuffix);
						fifthLabel.setText(circumferenceLabel + yardSuffix);
					}

				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});

		// Recomputes on every keystroke in the first input once both inputs hold text, and blanks
		// the outputs as soon as either input is empty.
		majorField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				// A lone "." would make Double.parseDouble throw, so it is replaced with "0." and
				// the cursor is moved to the end.
				if (majorField.length() > 0
						&& majorField.getText().toString().contentEquals(".")) {

					majorField.setText("0.");
					majorField.setSelection(majorField.getText().length());
					// The setText above re-enters this listener with "0.", and that nested call
					// already runs the recalculation branch, so returning here avoids running it
					// twice.
					return;
				}

				// Both inputs must be non-empty before parsing, since recalculate parses each
				// field's whole text.
				if (majorField.length() > 0 && minorField.length() > 0) {
					recalculate();
				} else {
					eccentricityField.setText("");
					areaField.setText("");
					circumferenceField.setText("");
				}

			}
		});

		// Mirrors the first input's watcher for the second input, with the same "." to "0."
		// replacement and the same both-non-empty rule.
		minorField.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

				if (minorField.length() > 0
						&& minorField.getText().toString().contentEquals(".")) {

					minorField.setText("0.");
					minorField.setSelection(minorField.getText().length());
					return;
				}

				if (minorField.length() > 0 && majorField.length() > 0) {
					recalculate();
				} else {
					eccentricityField.setText("");
					areaField.setText("");
					circumferenceField.setText("");
				}

			}
		});

		// Shows an interstitial only when both inputs have non-blank text, then runs the same
		// reset steps as the mode listener.
		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(final View v) {

				// trim() ignores whitespace-only text, so an input of spaces counts as empty and
				// no ad is shown.
				if (majorField.getText().toString().trim().length() > 0
							&& minorField.getText().toString().trim().length() > 0) {
					showInterstitial();
				}

				majorValue = 0.;
				minorValue = 0.;
				eccentricity = 0.;
				area = 0.;
				circumference = 0.;

				// Emptying the first input triggers its watcher's else branch, which blanks the
				// outputs before they are cleared again explicitly.
				majorField.setText("");
				minorField.setText("");
				eccentricityField.setText("");
				areaField.setText("");
				circumferenceField.setText("");
				majorField.requestFocus();

			}

		});

		// Delegates to share, which does nothing unless both inputs hold text.
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public final void onClick(final View v) {
				share();
			}

		});

	}

	// prepends c until s is at least two characters long
	private static String padLeft(String s, String c) {
		// Loops from the current length up to 2, so "7" becomes "07", "12" stays as it is, and an
		// empty string becomes "00".
		for (int length = s.length(); length < 2; length++) {
			s = c + s;
		}
		return new String(s);
	}

	/**
	 * Parses both inputs into the shared value fields, computes the three outputs for the current
	 * calcIndex and writes them back formatted. It expects both fields to hold text that
	 * Double.parseDouble accepts, which the callers check only for being non-empty.
	 */
	private void recalculate() {

		// The inputs are always read as the first and second fields whatever their labels say, so
		// their meaning depends on calcIndex.
		majorValue = Double.parseDouble(majorField.getText().toString());
		minorValue = Double.parseDouble(minorField.getText().toString());

		if (calcIndex == 0) {
			// With a = 5 and b = 3, b/a is 0.6, its square 0.36, and √(1 − 0.36) gives an
			// eccentricity of 0.8.
			eccentricity = Math.sqrt(1 - (minorValue / majorValue)
					* (minorValue / majorValue));
			// With a = 5 and b = 3, the area is 15π, about 47.12.
			area = majorValue * Math.PI * minorValue;
			// This is the approximation shown in formulaFromAB. With a = 5 and b = 3: 3·8 = 24,
			// (15 + 3)·(5 + 9) = 252, √252 ≈ 15.875, and (24 − 15.875)·π ≈ 25.53.
			circumference = (((majorValue + minorValue) * 3)
					- Math.sqrt(((majorValue * 3) + minorValue)
					* (majorValue + (minorValue * 3)))) * Math.PI;
		} else if (calcIndex == 1) {
			// Mode 1 uses the second input together with the first and stores each step in the
			// eccentricity, area and circumference fields in turn.
			eccentricity = minorValue / (majorValue * Math.PI);
			area = Math.sqrt(1 - (eccentricity / majorValue)
					* (eccentricity / majorValue));
			circumference = (((majorValue + eccentricity) * 3)
					- Math.sqrt(((majorValue * 3) + eccentricity)
					* (majorValue + (eccentricity * 3)))) * Math.PI;
		} else if (calcIndex == 2) {
			// Mode 2 starts from the same quotient as mode 1, then puts the first input and that
			// quotient in swapped places in the following two steps.
			eccentricity = minorValue / (majorValue * Math.PI);
			area = Math.sqrt(1 - (majorValue / eccentricity)
					* (majorValue / eccentricity));
			circumference = (((eccentricity + majorValue) * 3)
					- Math.sqrt(((eccentricity * 3) + majorValue)
					* (eccentricity + (majorValue * 3)))) * Math.PI;
		}

		// The output fields receive the NumberFormat text, which uses locale grouping and decimal
		// separators; it is only ever shown and shared, never parsed back.
		eccentricityField.setText(String.valueOf(numberFormat.format(eccentricity)));
		areaField.setText(String.valueOf(numberFormat.format(area)));
		circumferenceField.setText(String.valueOf(numberFormat.format(circumference)));

	}

	/**
	 * Builds a plain-text summary of the labels, inputs and results, with a subject that includes
	 * the current date and time, and opens the system chooser to send it.
	 */
	private void share() {

		// Returns before recalculate, so blank inputs never reach Double.parseDouble from this
		// path.
		if (majorField.getText().toString().trim().length() == 0
				|| minorField.getText().toString().trim().length() == 0) {
			return;
		}

		// Recomputes first so the shared text matches the current inputs even if the output fields
		// were changed since the last keystroke.
		recalculate();

		// Every line pairs a label's current text with its field's text, so the shared summary
		// follows whatever mode and unit labels are on screen.
		shareText = getResources().getString(R.string.ellipse_name)
				+ "\n\n"
				+ calcSpinner.getSelectedItem().toString()
				+ "\n\n"
				+ firstLabel.getText().toString()
				+ " : "
				+ majorField.getText().toString()
				+ "\n"
				+ secondLabel.getText().toString()
				+ " : "
				+ minorField.getText().toString()
				+ "\n\n"
				+ thirdLabel.getText().toString()
				+ " : "
				+ eccentricityField.getText().toString()
				+ "\n"
				+ fourthLabel.getText().toString()
				+ " : "
				+ areaField.getText().toString()
				+ "\n"
				+ fifthLabel.getText().toString()
				+ " : "
				+ circumferenceField.getText().toString()
				+ "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

		monthNames = getResources().getStringArray(R.array.month_array);

		// date & time

		final Calendar cal = Calendar.getInstance();
		year = cal.get(Calendar.YEAR);
		// Calendar.MONTH counts from 0, and it is used directly as the index into monthNames, so
		// the array needs twelve entries starting with January.
		month = cal.get(Calendar.MONTH);
		day = cal.get(Calendar.DAY_OF_MONTH);
		hour = cal.get(Calendar.HOUR_OF_DAY);
		minute = cal.get(Calendar.MINUTE);

		// Only the day and minute are padded: 9:05 on day 3 of the month appears as "03, <year>
		// 9:05", and the hour is not padded.
		String mydateandtime = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour
				+ ":" + padLeft(String.valueOf(minute), "0");
		final Intent sendMailIntent = new Intent(android.content.Intent.ACTION_SEND);
		sendMailIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + mydateandtime);
		sendMailIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
		// The intent gets a plain-text MIME type, so the chooser lists apps that accept text.
		sendMailIntent.setDataAndType(Uri.parse(""), "text/plain");
		// Wrapping the intent in a chooser lets the user pick the target app each time instead of
		// reusing a default.
		startActivity(Intent.createChooser(sendMailIntent,
				getResources().getString(R.string.rvia_name)));

	}

	/**
	 * Inflates the shared geometry menu; returning true makes it visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		// Inflate the menu
		getMenuInflater().inflate(R.menu.geometrymenu, menu);

		return true;
	}

	/**
	 * Each handled item does its work and then falls through to the superclass result, so every
	 * path returns what super.onOptionsItemSelected returns.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {

		Intent intent;

		// Handle item selection
		switch (item.getItemId()) {

			case R.id.specificationsmenu:
				showInterstitial();
				intent = new Intent(this, SpecificationsActivity.class);
				// The value 3 is passed as the geometry type extra to the specifications screen,
				// which reads it there.
				intent.putExtra("GEOMETRY_TYPE", 3);
				startActivity(intent);
				break;

			// Uses the same share path as the share button, including its early return on blank
			// inputs.
			case R.id.rsharemenu:
				share();
				break;

			// Repeats the clear button's steps exactly: an interstitial only when both inputs are
			// non-blank, then the full reset.
			case R.id.clearmenu:

				if (majorField.getText().toString().trim().length() > 0
							&& minorField.getText().toString().trim().length() > 0) {
					showInterstitial();
				}

				majorValue = 0.;
				minorValue = 0.;
				eccentricity = 0.;
				area = 0.;
				circumference = 0.;

				majorField.setText("");
				minorField.setText("");
				eccentricityField.setText("");
				areaField.setText("");
				circumferenceField.setText("");
				majorField.requestFocus();

				break;

			case R.id.adfreegmenu:
				intent = new Intent(android.content.Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
				// Opening the store page needs an app that can handle the market scheme, so the
				// missing-handler exception is caught.
				try {
					startActivity(intent);
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the item does nothing.
				}
				break;

			default:
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	// ADMOB - Called before the activity is destroyed
	@Override
	public void onDestroy() {

		// Destroy the AdView
		if (adView != null) {
			adView.destroy();
		}

		// Guarded because onDestroy can run without onCreate having reached the store setup.
		if (database != null) {
			// This closes the store's database, which was opened by database.open() in onCreate.
			database.database.close();
		}
		super.onDestroy();

	}

	/**
	 * The banner is paused before super.onPause, and the next method resumes it after
	 * super.onResume, so ad work stops while the activity is not in the foreground.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			// Pause the AdView
			adView.pause();
		}

		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			// Resume the AdView
			adView.resume();

		}

	}


	/**
	 * Does nothing when no ad has finished loading, so callers never wait on the ad; the
	 * onAdClosed listener then loads the next one.
	 */
	private void showInterstitial() {
		// Show the ad if it's ready
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

}
