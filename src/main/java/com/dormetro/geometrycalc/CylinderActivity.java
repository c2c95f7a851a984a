/*
 * Cylinder calculator screen: the user picks one of five calculation modes and one of six length
 * units, types two known values, and sees five derived values that update as they type. The two
 * spinner listeners decide what each label says and which formula is shown; the two TextWatchers
 * call computeResults whenever both inputs hold text, and blank the results otherwise.
 * computeResults reads the cached mode index, writes the shared double fields, and formats them
 * into the five result fields with a formatter whose precision comes from a settings row read in
 * onCreate. Clearing and sharing can be reached from buttons or the options menu and take the same
 * paths. Banner and interstitial ads are loaded in onCreate and follow the activity's pause,
 * resume and destroy calls.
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
 * Every piece of state is a field that the anonymous listeners created in onCreate read and write
 * directly, so onCreate must finish wiring views and strings before any listener can run.
 */
public class CylinderActivity extends AppCompatActivity {
	/**
	 * The seven labels pair by position with inputFirst, inputSecond and outputFirst to
	 * outputFifth; what each label reads depends on both the selected mode and the selected unit.
	 */
	private TextView formulaView, labelFirst, labelSecond, labelThird, labelFourth, labelFifth, labelSixth, labelSeventh;
	/**
	 * The first two fields take user input; the other five only receive text from computeResults
	 * or are blanked by the clear paths and the watchers.
	 */
	private EditText inputFirst, inputSecond, outputFirst, outputSecond, outputThird, outputFourth, outputFifth;
	private Spinner calcSpinner, unitSpinner;
	private Button clearButton, shareButton;
	/**
	 * The quantity names come from string resources in onCreate, while the length suffixes are
	 * fixed literals assigned there as well.
	 */
	public String calcPrompt, unitsPrompt, radiusLabel, heightLabel, volumeLabel, lateralLabel, topLabel, bottomLabel, totalLabel, meterSuffix, centimeterSuffix, millimeterSuffix;
	/**
	 * The position in unitNames is the unit index both spinner listeners branch on: 0 meters, 1
	 * centimeters, 2 millimeters, 3 inches, 4 feet, 5 yards. calcNames comes from a string array,
	 * and its order must match modes 0 to 4 as handled in the listeners and in computeResults.
	 */
	public String[] calcNames, unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
	/**
	 * Each formula string is shown for one mode; only the calculation spinner listener puts one on
	 * screen, because changing the unit does not change any formula.
	 */
	public String volumeFormula = "V = π * r * r * h\nL = 2 * π * r * h\nT = B = π * r * r\nS = L + T + B";
	public String heightFormula = "h = V / (π * r * r)\nL = 2 * π * r * h\nT = B = π * r * r\nS = L + T + B";
	public String heightFromLateralFormula = "h = L / (2 * π * r)\nV = π * r * r * h\nT = B = π * r * r\nS = L + T + B";
	public String radiusFromLateralFormula = "r = L / (2 * π * h)\nV = π * r * r * h\nT = B = π * r * r\nS = L + T + B";
	public String radiusFromVolumeFormula = "r = √(V / (π * h))\nL = 2 * π * r * h\nT = B = π * r * r\nS = L + T + B";
	/**
	 * These cached positions are refreshed by both spinner listeners; computeResults branches on
	 * selectedCalcIndex rather than asking the spinner, so results follow the last selection
	 * event.
	 */
	int selectedCalcIndex = 0, selectedUnitIndex = 0;
	/**
	 * The five result fields hold per-slot values rather than the quantity their names suggest:
	 * volume is whatever the first result field shows, which is height in modes 1 and 2 and radius
	 * in modes 3 and 4, and lateralArea is the second slot, which is volume in modes 2 and 3.
	 */
	double inputValueFirst = 0.0, inputValueSecond = 0.0, volume = 0.0, lateralArea = 0.0, topArea = 0.0, bottomArea = 0.0, totalArea = 0.0;
	/**
	 * Read once from the settings row in onCreate and used as the formatter's maximum fraction
	 * digits.
	 */
	int decimalPlaces;
	public String inchSuffix, feetSuffix, yardSuffix, squareMeterSuffix, squareCentimeterSuffix, squareMillimeterSuffix, squareInchSuffix, squareFeetSuffix, squareYardSuffix, cubicMeterSuffix, cubicCentimeterSuffix, cubicMillimeterSuffix, cubicInchSuffix, cubicFeetSuffix, cubicYardSuffix;
	public String shareText;
	/**
	 * Configured once in onCreate and reused by every computeResults call.
	 */
	NumberFormat nf;
	//To share via
	String[] monthNames;
	/**
	 * Filled from the current calendar in shareResult and used only to build the share subject
	 * line.
	 */
	private int year, monthIndex, day, hour, minute;
	//Settings database
	private SettingsStore dbHelper;
	/**
	 * Handed to startManagingCursor in onCreate so the activity manages it with its lifecycle.
	 */
	private Cursor settingsCursor;
	/**
	 * Fixed at 1 in onCreate; only that settings row is ever queried.
	 */
	private Long rowId;
	//Ads
	private AdView adView;
	/**
	 * Kept as a field although only the first banner load uses it; the interstitial builds its own
	 * requests.
	 */
	private AdRequest adRequest;
	/**
	 * Loaded in onCreate, reloaded after each close, and shown only through showInterstitialAd.
	 */
	private InterstitialAd interstitial;

	/**
	 * Order matters: the layout is set before any findViewById, ads and settings are prepared
	 * next, and the listeners are attached last, after every view, string and formatter they use
	 * exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cylinder);

		// Look up the AdView as a resource and load a request
		adView = (AdView) this.findViewById(R.id.adViewCylinder);

		// The banner is hidden when loading fails and shown once an ad arrives, so a failed
		// request leaves no empty space in the layout.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdFailedToLoad(int error) {
				adView.setVisibility(View.GONE);
			}

			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
		});
		
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// Prepare the interstitial ad
		interstitial = new InterstitialAd(this);
		// Insert the Ad Unit ID
		interstitial.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		// Interstitial ad request
		AdRequest adIRequest = new AdRequest.Builder().build();
		// The interstitial is requested up front so that one may already be loaded by the first
		// clear or specifications action.
		interstitial.loadAd(adIRequest);
		// Reload Interstitial Ad if closed
		interstitial.setAdListener(new AdListener() {
			// An interstitial can be shown only once, so a fresh request is made after each close
			// to keep one ready for the next showInterstitialAd call.
			@Override
			public void onAdClosed() {
				// When the ad is dismissed, the program requests for another
				// request
				AdRequest adCRequest = new AdRequest.Builder().build();
				interstitial.loadAd(adCRequest);
			}
		});
		//Settings database
		dbHelper = new SettingsStore(this);
		// The store must be opened before querySettings is called on it.
		dbHelper.open();
		rowId = 1L;
		settingsCursor = dbHelper.querySettings(rowId);
		// Lets the activity deactivate, requery and close the cursor in step with its own
		// lifecycle.
		startManagingCursor(settingsCursor);
		// getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, and
		// Integer.parseInt throws NumberFormatException if the stored text is not an integer;
		// either one ends onCreate with an exception.
		String decimals = settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal"));
		decimalPlaces = Integer.parseInt(decimals);

		nf = NumberFormat.getInstance();
		nf.setMaximumFractionDigits(decimalPlaces);
		// If the stored value is below 2, raising the minimum to 2 also raises the maximum to 2.
		// With a stored "4", 6.2831853 is shown as 6.2832 and 3.0 as 3.00; with "0" the first
		// becomes 6.28. The default locale sets grouping and separators, so 12345.6 shows as
		// 12,345.60 in an English locale.
		nf.setMinimumFractionDigits(2);
		
		calcSpinner = (Spinner)findViewById(R.id.cylinderchoosecalcspinner);
		unitSpinner = (Spinner)findViewById(R.id.cylinderunitspinner);
		shareButton = (Button) findViewById(R.id.cylindershare);
		clearButton = (Button) findViewById(R.id.cylinderclear);
		labelFirst = (TextView) findViewById(R.id.cyt1);
		labelSecond = (TextView) findViewById(R.id.cyt2);
		labelThird = (TextView) findViewById(R.id.cyt3);
		labelFourth = (TextView) findViewById(R.id.cyt4);
		labelFifth = (TextView) findViewById(R.id.cyt5);
		labelSixth = (TextView) findViewById(R.id.cyt6);
		labelSeventh = (TextView) findViewById(R.id.cyt7);
		formulaView = (TextView) findViewById(R.id.cylinderformula);
		// The same field order, first and second inputs then five outputs, is assumed by
		// computeResults and by the share text.
		inputFirst = (EditText) findViewById(R.id.cye1);
		inputSecond = (EditText) findViewById(R.id.cye2);
		outputFirst = (EditText) findViewById(R.id.cye3);
		outputSecond = (EditText) findViewById(R.id.cye4);
		outputThird = (EditText) findViewById(R.id.cye5);
		outputFourth = (EditText) findViewById(R.id.cye6);
		outputFifth = (EditText) findViewById(R.id.cye7);
		calcPrompt = getResources().getString(R.string.ccstring_name);
		unitsPrompt = getResources().getString(R.string.units_name);
		radiusLabel = getResources().getString(R.string.radius_name);
		heightLabel = getResources().getString(R.string.height_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		lateralLabel = getResources().getString(R.string.lsurface_name);
		topLabel = getResources().getString(R.string.topsurface_name);
		bottomLabel = getResources().getString(R.string.bsurface_name);
		totalLabel = getResources().getString(R.string.tsurface_name);
		// The suffixes are fixed literals and are not localized, unlike the quantity names above.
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
		// The array order defines the mode indices 0 to 4 that every branch below depends on.
		calcNames = getResources().getStringArray(R.array.cylinderccspinner_array);
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcNames);
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(adapter);
		calcSpinner.setPrompt(calcPrompt);
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		// Both spinners use the platform's stock item and dropdown layouts; the prompt only
		// appears in dialog-style spinners.
		unitSpinner.setPrompt(unitsPrompt);
		// The platform reports a spinner's initial selection once it is laid out, so this listener
		// also fills in the starting labels, formula and blank fields.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Both positions are read from the spinners rather than from the callback arguments so
			// that both cached indexes are current whichever spinner fired.
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				selectedCalcIndex = calcSpinner.getSelectedItemPosition();
				selectedUnitIndex = unitSpinner.getSelectedItemPosition();
				// Mode 0 takes radius then height and lists volume, lateral, top, bottom and total
				// below them.
				if (selectedCalcIndex == 0) {
					// Each unit branch gives the lengths the plain suffix, the volume the cubic
					// suffix and the areas the square suffix; this pattern repeats for every mode
					// in both listeners.
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(heightLabel + meterSuffix);
						labelThird.setText(volumeLabel + cubicMeterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(heightLabel + centimeterSuffix);
						labelThird.setText(volumeLabel + cubicCentimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(heightLabel + millimeterSuffix);
						labelThird.setText(volumeLabel + cubicMillimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(heightLabel + inchSuffix);
						labelThird.setText(volumeLabel + cubicInchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(heightLabel + feetSuffix);
						labelThird.setText(volumeLabel + cubicFeetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(heightLabel + yardSuffix);
						labelThird.setText(volumeLabel + cubicYardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
					// Mode 0 shows the direct formulas; a mode index outside 0 to 4 sets neither
					// labels nor formula, but the reset below still runs.
					formulaView.setText(volumeFormula);
				}
				else if (selectedCalcIndex == 1) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(volumeLabel + cubicMeterSuffix);
						labelThird.setText(heightLabel + meterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(volumeLabel + cubicCentimeterSuffix);
						labelThird.setText(heightLabel + centimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(volumeLabel + cubicMillimeterSuffix);
						labelThird.setText(heightLabel + millimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(volumeLabel + cubicInchSuffix);
						labelThird.setText(heightLabel + inchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(volumeLabel + cubicFeetSuffix);
						labelThird.setText(heightLabel + feetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(volumeLabel + cubicYardSuffix);
						labelThird.setText(heightLabel + yardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
					formulaView.setText(heightFormula);
				}
				else if (selectedCalcIndex == 2) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(lateralLabel + squareMeterSuffix);
						labelThird.setText(heightLabel + meterSuffix);
						labelFourth.setText(volumeLabel + cubicMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(lateralLabel + squareCentimeterSuffix);
						labelThird.setText(heightLabel + centimeterSuffix);
						labelFourth.setText(volumeLabel + cubicCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(lateralLabel + squareMillimeterSuffix);
						labelThird.setText(heightLabel + millimeterSuffix);
						labelFourth.setText(volumeLabel + cubicMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(lateralLabel + squareInchSuffix);
						labelThird.setText(heightLabel + inchSuffix);
						labelFourth.setText(volumeLabel + cubicInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(lateralLabel + squareFeetSuffix);
						labelThird.setText(heightLabel + feetSuffix);
						labelFourth.setText(volumeLabel + cubicFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(lateralLabel + squareYardSuffix);
						labelThird.setText(heightLabel + yardSuffix);
						labelFourth.setText(volumeLabel + cubicYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
					formulaView.setText(heightFromLateralFormula);
				}
				else if (selectedCalcIndex == 3) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(heightLabel + meterSuffix);
						labelSecond.setText(lateralLabel + squareMeterSuffix);
						labelThird.setText(radiusLabel + meterSuffix);
						labelFourth.setText(volumeLabel + cubicMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(heightLabel + centimeterSuffix);
						labelSecond.setText(lateralLabel + squareCentimeterSuffix);
						labelThird.setText(radiusLabel + centimeterSuffix);
						labelFourth.setText(volumeLabel + cubicCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(heightLabel + millimeterSuffix);
						labelSecond.setText(lateralLabel + squareMillimeterSuffix);
						labelThird.setText(radiusLabel + millimeterSuffix);
						labelFourth.setText(volumeLabel + cubicMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(heightLabel + inchSuffix);
						labelSecond.setText(lateralLabel + squareInchSuffix);
						labelThird.setText(radiusLabel + inchSuffix);
						labelFourth.setText(volumeLabel + cubicInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(heightLabel + feetSuffix);
						labelSecond.setText(lateralLabel + squareFeetSuffix);
						labelThird.setText(radiusLabel + feetSuffix);
						labelFourth.setText(volumeLabel + cubicFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(heightLabel + yardSuffix);
						labelSecond.setText(lateralLabel + squareYardSuffix);
						labelThird.setText(radiusLabel + yardSuffix);
						labelFourth.setText(volumeLabel + cubicYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
					formulaView.setText(radiusFromLateralFormula);
				}
				else if (selectedCalcIndex == 4) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(heightLabel + meterSuffix);
						labelSecond.setText(volumeLabel + cubicMeterSuffix);
						labelThird.setText(radiusLabel + meterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(heightLabel + centimeterSuffix);
						labelSecond.setText(volumeLabel + cubicCentimeterSuffix);
						labelThird.setText(radiusLabel + centimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(heightLabel + millimeterSuffix);
						labelSecond.setText(volumeLabel + cubicMillimeterSuffix);
						labelThird.setText(radiusLabel + millimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(heightLabel + inchSuffix);
						labelSecond.setText(volumeLabel + cubicInchSuffix);
						labelThird.setText(radiusLabel + inchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(heightLabel + feetSuffix);
						labelSecond.setText(volumeLabel + cubicFeetSuffix);
						labelThird.setText(radiusLabel + feetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(heightLabel + yardSuffix);
						labelSecond.setText(volumeLabel + cubicYardSuffix);
						labelThird.setText(radiusLabel + yardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
					formulaView.setText(radiusFromVolumeFormula);
				}
				// A new mode gives both inputs a different meaning, so stored values and every
				// field are reset instead of recomputed.
				inputValueFirst = 0.0;
				inputValueSecond = 0.0;
				volume = 0.0;
				lateralArea = 0.0;
				topArea = 0.0;
				bottomArea = 0.0;
				totalArea = 0.0;
				// Emptying the inputs fires their TextWatchers, which see an empty field and take
				// the blanking branch, so computeResults is never reached with empty text here.
				inputFirst.setText("");
				inputSecond.setText("");
				outputFirst.setText("");
				outputSecond.setText("");
				outputThird.setText("");
				outputFourth.setText("");
				outputFifth.setText("");
				// Focus returns to the first input so the user can start entering values for the
				// new mode at once.
				inputFirst.requestFocus();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
		// A unit change only relabels: the numbers already typed stay, the results are neither
		// converted nor recomputed, and the formula text is left as the mode set it.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			// Same label tables as the calculation listener, without the formula update and
			// without the reset of values and fields.
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
				selectedCalcIndex = calcSpinner.getSelectedItemPosition();
				selectedUnitIndex = unitSpinner.getSelectedItemPosition();
				// For any mode index outside 0 to 4 nothing is relabeled.
				if (selectedCalcIndex == 0) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(heightLabel + meterSuffix);
						labelThird.setText(volumeLabel + cubicMeterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(heightLabel + centimeterSuffix);
						labelThird.setText(volumeLabel + cubicCentimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(heightLabel + millimeterSuffix);
						labelThird.setText(volumeLabel + cubicMillimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(heightLabel + inchSuffix);
						labelThird.setText(volumeLabel + cubicInchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(heightLabel + feetSuffix);
						labelThird.setText(volumeLabel + cubicFeetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(heightLabel + yardSuffix);
						labelThird.setText(volumeLabel + cubicYardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
				}
				else if (selectedCalcIndex == 1) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(volumeLabel + cubicMeterSuffix);
						labelThird.setText(heightLabel + meterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(volumeLabel + cubicCentimeterSuffix);
						labelThird.setText(heightLabel + centimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(volumeLabel + cubicMillimeterSuffix);
						labelThird.setText(heightLabel + millimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(volumeLabel + cubicInchSuffix);
						labelThird.setText(heightLabel + inchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(volumeLabel + cubicFeetSuffix);
						labelThird.setText(heightLabel + feetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(volumeLabel + cubicYardSuffix);
						labelThird.setText(heightLabel + yardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
				}
				else if (selectedCalcIndex == 2) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(radiusLabel + meterSuffix);
						labelSecond.setText(lateralLabel + squareMeterSuffix);
						labelThird.setText(heightLabel + meterSuffix);
						labelFourth.setText(volumeLabel + cubicMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(radiusLabel + centimeterSuffix);
						labelSecond.setText(lateralLabel + squareCentimeterSuffix);
						labelThird.setText(heightLabel + centimeterSuffix);
						labelFourth.setText(volumeLabel + cubicCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(radiusLabel + millimeterSuffix);
						labelSecond.setText(lateralLabel + squareMillimeterSuffix);
						labelThird.setText(heightLabel + millimeterSuffix);
						labelFourth.setText(volumeLabel + cubicMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(radiusLabel + inchSuffix);
						labelSecond.setText(lateralLabel + squareInchSuffix);
						labelThird.setText(heightLabel + inchSuffix);
						labelFourth.setText(volumeLabel + cubicInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(radiusLabel + feetSuffix);
						labelSecond.setText(lateralLabel + squareFeetSuffix);
						labelThird.setText(heightLabel + feetSuffix);
						labelFourth.setText(volumeLabel + cubicFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(radiusLabel + yardSuffix);
						labelSecond.setText(lateralLabel + squareYardSuffix);
						labelThird.setText(heightLabel + yardSuffix);
						labelFourth.setText(volumeLabel + cubicYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
				}
				else if (selectedCalcIndex == 3) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(heightLabel + meterSuffix);
						labelSecond.setText(lateralLabel + squareMeterSuffix);
						labelThird.setText(radiusLabel + meterSuffix);
						labelFourth.setText(volumeLabel + cubicMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(heightLabel + centimeterSuffix);
						labelSecond.setText(lateralLabel + squareCentimeterSuffix);
						labelThird.setText(radiusLabel + centimeterSuffix);
						labelFourth.setText(volumeLabel + cubicCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(heightLabel + millimeterSuffix);
						labelSecond.setText(lateralLabel + squareMillimeterSuffix);
						labelThird.setText(radiusLabel + millimeterSuffix);
						labelFourth.setText(volumeLabel + cubicMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(heightLabel + inchSuffix);
						labelSecond.setText(lateralLabel + squareInchSuffix);
						labelThird.setText(radiusLabel + inchSuffix);
						labelFourth.setText(volumeLabel + cubicInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(heightLabel + feetSuffix);
						labelSecond.setText(lateralLabel + squareFeetSuffix);
						labelThird.setText(radiusLabel + feetSuffix);
						labelFourth.setText(volumeLabel + cubicFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(heightLabel + yardSuffix);
						labelSecond.setText(lateralLabel + squareYardSuffix);
						labelThird.setText(radiusLabel + yardSuffix);
						labelFourth.setText(volumeLabel + cubicYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
				}
				else if (selectedCalcIndex == 4) {
					if (selectedUnitIndex == 0) {
						labelFirst.setText(heightLabel + meterSuffix);
						labelSecond.setText(volumeLabel + cubicMeterSuffix);
						labelThird.setText(radiusLabel + meterSuffix);
						labelFourth.setText(lateralLabel + squareMeterSuffix);
						labelFifth.setText(topLabel + squareMeterSuffix);
						labelSixth.setText(bottomLabel + squareMeterSuffix);
						labelSeventh.setText(totalLabel + squareMeterSuffix);
					}
					else if (selectedUnitIndex == 1) {
						labelFirst.setText(heightLabel + centimeterSuffix);
						labelSecond.setText(volumeLabel + cubicCentimeterSuffix);
						labelThird.setText(radiusLabel + centimeterSuffix);
						labelFourth.setText(lateralLabel + squareCentimeterSuffix);
						labelFifth.setText(topLabel + squareCentimeterSuffix);
						labelSixth.setText(bottomLabel + squareCentimeterSuffix);
						labelSeventh.setText(totalLabel + squareCentimeterSuffix);
					}
					else if (selectedUnitIndex == 2) {
						labelFirst.setText(heightLabel + millimeterSuffix);
						labelSecond.setText(volumeLabel + cubicMillimeterSuffix);
						labelThird.setText(radiusLabel + millimeterSuffix);
						labelFourth.setText(lateralLabel + squareMillimeterSuffix);
						labelFifth.setText(topLabel + squareMillimeterSuffix);
						labelSixth.setText(bottomLabel + squareMillimeterSuffix);
						labelSeventh.setText(totalLabel + squareMillimeterSuffix);
					}
					else if (selectedUnitIndex == 3) {
						labelFirst.setText(heightLabel + inchSuffix);
						labelSecond.setText(volumeLabel + cubicInchSuffix);
						labelThird.setText(radiusLabel + inchSuffix);
						labelFourth.setText(lateralLabel + squareInchSuffix);
						labelFifth.setText(topLabel + squareInchSuffix);
						labelSixth.setText(bottomLabel + squareInchSuffix);
						labelSeventh.setText(totalLabel + squareInchSuffix);
					}
					else if (selectedUnitIndex == 4) {
						labelFirst.setText(heightLabel + feetSuffix);
						labelSecond.setText(volumeLabel + cubicFeetSuffix);
						labelThird.setText(radiusLabel + feetSuffix);
						labelFourth.setText(lateralLabel + squareFeetSuffix);
						labelFifth.setText(topLabel + squareFeetSuffix);
						labelSixth.setText(bottomLabel + squareFeetSuffix);
						labelSeventh.setText(totalLabel + squareFeetSuffix);
					}
					else if (selectedUnitIndex == 5) {
						labelFirst.setText(heightLabel + yardSuffix);
						labelSecond.setText(volumeLabel + cubicYardSuffix);
						labelThird.setText(radiusLabel + yardSuffix);
						labelFourth.setText(lateralLabel + squareYardSuffix);
						labelFifth.setText(topLabel + squareYardSuffix);
						labelSixth.setText(bottomLabel + squareYardSuffix);
						labelSeventh.setText(totalLabel + squareYardSuffix);
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
		// Recomputes on every edit of the first input once both inputs have text, and blanks the
		// results as soon as either one is empty.
		inputFirst.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			// The length checks do not trim, so a field holding only spaces counts as filled and
			// its text goes to Double.parseDouble.
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." is expanded to "0." so that the text parses as a number.
				if (inputFirst.length() > 0 && inputFirst.getText().toString().contentEquals(".")) {
					// setText fires this watcher again with "0."; that nested call does the
					// compute or blank step, and the return below stops this outer call from
					// repeating it.
					inputFirst.setText("0.");
					int pos = inputFirst.getText().length();
					// Moves the caret to the end so that typing continues after "0.".
					inputFirst.setSelection(pos);
					return;
				}
				// Both inputs are needed because computeResults parses both fields.
				if (inputFirst.length() > 0 && inputSecond.length() > 0) {
					computeResults();
				}
				else {
					// Without this, results computed from earlier text would stay visible after an
					// input is emptied.
					outputFirst.setText("");
					outputSecond.setText("");
					outputThird.setText("");
					outputFourth.setText("");
					outputFifth.setText("");
				}
			}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		// Mirror of the first input's watcher, with the roles of the two fields swapped.
		inputSecond.addTextChangedListener(new TextWatcher() {

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same "." to "0." rewrite as for the first input; the setText re-entry handles
				// the rest and the return prevents a duplicate pass.
				if (inputSecond.length() > 0 && inputSecond.getText().toString().contentEquals(".")) {
					inputSecond.setText("0.");
					int pos = inputSecond.getText().length();
					inputSecond.setSelection(pos);
					return;
				}
				// Same requirement as in the first watcher: both fields must have text before
				// parsing.
				if (inputSecond.length() > 0 && inputFirst.length() > 0) {
					computeResults();
				}
				else {
					outputFirst.setText("");
					outputSecond.setText("");
					outputThird.setText("");
					outputFourth.setText("");
					outputFifth.setText("");
				}
			}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			// Shows an interstitial only when both inputs had text, then resets all values and
			// fields whether or not an ad was shown.
			@Override
			public void onClick(View v) {
				// Unlike the watchers, this check trims, so inputs holding only spaces do not
				// trigger an ad.
				if (inputFirst.getText().toString().trim().length() > 0 && inputSecond.getText().toString().trim().length() > 0) {
					showInterstitialAd();
				}
				inputValueFirst = 0.0;
				inputValueSecond = 0.0;
				volume = 0.0;
				lateralArea = 0.0;
				topArea = 0.0;
				bottomArea = 0.0;
				totalArea = 0.0;
				// As in the spinner reset, emptying the inputs makes their watchers blank the
				// results too.
				inputFirst.setText("");
				inputSecond.setText("");
				outputFirst.setText("");
				outputSecond.setText("");
				outputThird.setText("");
				outputFourth.setText("");
				outputFifth.setText("");
				inputFirst.requestFocus();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			// Delegates to shareResult, which does nothing unless both inputs have text.
			@Override
			public void onClick(View v) {
				shareResult();
			}
		});
	}
	/**
	 * Returning true makes the inflated menu visible.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		return true;
	}

	/**
	 * Each handled item falls through to super's result, which is what this method returns for
	 * every item.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent intent;
		switch (item.getItemId()) {
		// Opens a store listing through the market scheme; where no app handles that scheme the
		// exception is caught and nothing happens.
		case R.id.adfreegmenu:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
			break;
		// Same behaviour as the clear button: an ad only when both trimmed inputs have text, then
		// a full reset.
		case R.id.clearmenu:
			if (inputFirst.getText().toString().trim().length() > 0 && inputSecond.getText().toString().trim().length() > 0) {
				showInterstitialAd();
			}
			inputValueFirst = 0.0;
			inputValueSecond = 0.0;
			volume = 0.0;
			lateralArea = 0.0;
			topArea = 0.0;
			bottomArea = 0.0;
			totalArea = 0.0;
			inputFirst.setText("");
			inputSecond.setText("");
			outputFirst.setText("");
			outputSecond.setText("");
			outputThird.setText("");
			outputFourth.setText("");
			outputFifth.setText("");
			inputFirst.requestFocus();
			break;
		// Same path as the share button.
		case R.id.rsharemenu:
			shareResult();
			break;
		// The interstitial is attempted on every visit here, with no input check, and the
		// specifications screen is started right after.
		case R.id.specificationsmenu:
			showInterstitialAd();
			intent = new Intent(this, SpecificationsActivity.class);
			// The integer is passed as-is under the GEOMETRY_TYPE extra key.
			intent.putExtra("GEOMETRY_TYPE", 19);
			startActivity(intent);
			break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * The banner is released before the database closes and before super runs.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (dbHelper != null) {
			// Closes the database through the store's helper field.
			dbHelper.helper.close();
		}
		super.onDestroy();
	}

	/**
	 * super runs first, then the banner resumes, mirroring onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
	/**
	 * The banner pauses before super runs, the reverse order of onResume.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}
	/**
	 * Builds a plain-text summary of the current calculation and opens the system chooser so the
	 * user picks a target app.
	 */
	private void shareResult() {
		// With either input blank after trimming, sharing does nothing at all.
		if (inputFirst.getText().toString().trim().length() != 0 && inputSecond.getText().toString().trim().length() != 0) {
			// Recomputing makes the shared results match the current inputs and formatter rather
			// than whatever the result fields held.
			computeResults();
			// Layout: title, selected mode name, two "label : value" lines for the inputs, five
			// for the results, then the store link. Labels are read back from the views so the
			// units in the text match what is on screen.
			shareText = getResources().getString(R.string.cylinder_name) + "\n" + "\n" + calcSpinner.getSelectedItem().toString() + "\n" + "\n" + labelFirst.getText().toString() + " : " + inputFirst.getText().toString() + "\n" + labelSecond.getText().toString() + " : " + inputSecond.getText().toString() + "\n" + "\n" + labelThird.getText().toString() + " : " + outputFirst.getText().toString() + "\n" + labelFourth.getText().toString() + " : " + outputSecond.getText().toString() + "\n" + labelFifth.getText().toString() + " : " + outputThird.getText().toString() + "\n" + labelSixth.getText().toString() + " : " + outputFourth.getText().toString() + "\n" + labelSeventh.getText().toString() + " : " + outputFifth.getText().toString() + "\n" + "\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
			// Loaded on each share; indexed by Calendar.MONTH below.
			monthNames = getResources().getStringArray(R.array.month_array);
			final Calendar c = Calendar.getInstance();
			year = c.get(Calendar.YEAR);
			// Calendar.MONTH is zero-based, so it is used directly as the index into month_array.
			monthIndex = c.get(Calendar.MONTH);
			day = c.get(Calendar.DAY_OF_MONTH);
			hour = c.get(Calendar.HOUR_OF_DAY);
			minute = c.get(Calendar.MINUTE);
			// Day and minute are padded to two digits while the hour is not: day 5 gives "05",
			// minute 7 gives "07", hour 9 stays "9", on a 24-hour clock.
			String date = monthNames[monthIndex] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
			Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
			// The subject is the app name joined to the timestamp built above with " - ".
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + date);
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
			// The "text/plain" type is what the chooser uses to match apps that accept text.
			shareIntent.setDataAndType(Uri.parse(""), "text/plain");
			// createChooser shows the app picker under the title from rvia_name.
			startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
		}
	}

	/**
	 * Prepends the padding string until the result is at least two characters long: "7" becomes
	 * "07", and "12" or longer strings pass through unchanged.
	 */
	private static String padLeft(String inputString, String paddingCharacter) {
		while (inputString.length() < 2) {
			inputString = paddingCharacter + inputString;
		}
		return new String(inputString);
	}
	// The five result fields hold, in display order, the values computed for the selected calculation
	private void computeResults() {
		// Callers reach this only when both fields have text, and a rewritten "0." parses as 0.0.
		// Double.parseDouble always expects a '.' decimal point, whatever the locale the formatter
		// uses for output.
		inputValueFirst = Double.parseDouble(inputFirst.getText().toString());
		inputValueSecond = Double.parseDouble(inputSecond.getText().toString());
		if (selectedCalcIndex == 0) {
			// Mode 0 takes radius and height. For example, r = 1 and h = 2 give V = 2π ≈ 6.28, L =
			// 4π ≈ 12.57, T = B = π ≈ 3.14 and S = 6π ≈ 18.85.
			volume = Math.PI * inputValueFirst * inputValueFirst * inputValueSecond;
			// Mode 0 applies the formulas directly; top and bottom share one value assigned in a
			// single chained statement.
			lateralArea = 2.0 * Math.PI * inputValueFirst * inputValueSecond;
			topArea = bottomArea = Math.PI * inputValueFirst * inputValueFirst;
			totalArea = lateralArea + topArea + bottomArea;
		}
		else if (selectedCalcIndex == 1) {
			// Mode 1: the first input is radius, the second volume, and the first slot gets height
			// h = V / (πr²); r = 1, V = 2π gives h = 2 and L = 4π. A radius of 0 makes the
			// divisions give Infinity or NaN, which the formatter prints using its symbols for
			// those values rather than throwing.
			volume = inputValueSecond / (Math.PI * inputValueFirst * inputValueFirst);
			lateralArea = 2.0 * Math.PI * inputValueFirst * volume;
			topArea = bottomArea = Math.PI * inputValueFirst * inputValueFirst;
			totalArea = lateralArea + topArea + bottomArea;
		}
		else if (selectedCalcIndex == 2) {
			// Mode 2: the first input is radius, the second lateral area. The first slot is height
			// h = L / (2πr), so r = 1, L = 4π gives h = 2, and the second slot is volume πr²h =
			// 2π.
			volume = inputValueSecond / (2.0 * Math.PI * inputValueFirst);
			lateralArea = Math.PI * inputValueFirst * inputValueFirst * volume;
			topArea = bottomArea = Math.PI * inputValueFirst * inputValueFirst;
			// The total uses the entered lateral area directly, since no lateral value is computed
			// in this mode: 4π + π + π = 6π for the example above.
			totalArea = inputValueSecond + topArea + bottomArea;
		}
		else if (selectedCalcIndex == 3) {
			// Mode 3: the first input is height, the second lateral area. The first slot is radius
			// r = L / (2πh), so h = 2, L = 4π gives r = 1, then volume πr²h = 2π fills the second
			// slot.
			volume = inputValueSecond / (2.0 * Math.PI * inputValueFirst);
			lateralArea = Math.PI * volume * volume * inputValueFirst;
			topArea = bottomArea = Math.PI * volume * volume;
			totalArea = inputValueSecond + topArea + bottomArea;
		}
		else if (selectedCalcIndex == 4) {
			// Mode 4: the first input is height, the second volume. The first slot is radius r =
			// √(V / (πh)), so h = 2, V = 2π gives r = 1 and lateral 2πrh = 4π. A negative ratio
			// under the root gives NaN.
			volume = Math.sqrt(inputValueSecond / (Math.PI * inputValueFirst));
			lateralArea = 2.0 * Math.PI * volume * inputValueFirst;
			topArea = bottomArea = Math.PI * volume * volume;
			totalArea = lateralArea + topArea + bottomArea;
		}
		// The formatter applies the grouping and fraction digits set up in onCreate;
		// String.valueOf just passes through the string format already returns.
		outputFirst.setText(String.valueOf(nf.format(volume)));
		outputSecond.setText(String.valueOf(nf.format(lateralArea)));
		outputThird.setText(String.valueOf(nf.format(topArea)));
		outputFourth.setText(String.valueOf(nf.format(bottomArea)));
		outputFifth.setText(String.valueOf(nf.format(totalArea)));
	}
	/**
	 * Every caller goes through here, so an interstitial appears only once one has finished
	 * loading; otherwise the action continues with no ad.
	 */
	private void showInterstitialAd() {
		// Show the ad when an Interstitial Ad is ready
		// Else do nothing and continue the normal function of the app
		if (interstitial.isLoaded()) {
			// After it closes, the listener set in onCreate requests the next ad.
			interstitial.show();
		}
	}
	
}
