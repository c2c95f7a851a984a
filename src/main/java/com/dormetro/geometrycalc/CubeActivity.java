/*
 * Cube calculator screen: the user picks which cube quantity they know and a length unit, types
 * one number, and the other four quantities are recomputed on every keystroke. The calculation
 * spinner sets calcIndex, relabels the five rows, shows that mode's formula text and clears every
 * field; the unit spinner only relabels, and no value is ever converted between units. calculate()
 * reads the first field and writes four results through a NumberFormat whose precision comes from
 * a settings row loaded in onCreate. Sharing recomputes first, then sends the captions and values
 * as plain text with a timestamped subject. A banner ad and an interstitial run alongside, and the
 * interstitial is reloaded after each close.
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
 * Activity whose state lives in fields that the listeners created in onCreate read and write;
 * calculate() relies on numberFormat and the views being assigned there first.
 */
public class CubeActivity extends android.support.v7.app.AppCompatActivity {

	/**
	 * Banner ad, shown only once an ad loads and hidden when loading fails, then paused, resumed
	 * and destroyed with the activity lifecycle.
	 */
	private AdView adView;
	/**
	 * Full-screen ad kept for the activity's life: loaded in onCreate and again after every close,
	 * and shown only when a load has finished.
	 */
	private InterstitialAd interstitialAd;
	/**
	 * Cursor on the settings row queried in onCreate; only its decimal-places column is read.
	 */
	private Cursor cursor;
	/**
	 * Settings store opened in onCreate; its database handle is closed directly in onDestroy.
	 */
	private SettingsStore databaseHelper;
	private AdRequest adRequest;
	/**
	 * Formatter shared by all four result fields: at most decimalPlaces fraction digits but never
	 * fewer than two, with grouping from the default locale.
	 */
	NumberFormat numberFormat;
	/**
	 * Decimal places parsed from the settings row's sdecimal column.
	 */
	int decimalPlaces;
	private Spinner calcSpinner, unitSpinner;
	private Button shareButton, clearButton;
	/**
	 * Row captions whose text depends on both spinners; shareResult copies them into the message,
	 * so sharing reports whatever captions are on screen.
	 */
	private TextView firstLabel, secondLabel, thirdLabel, fourthLabel, fifthLabel, formulaView;
	/**
	 * inputEdit is the only field the user types in; the other four receive formatted results from
	 * calculate(), and their names follow the edge-mode layout, not what every mode shows in them.
	 */
	private EditText inputEdit, surfaceEdit, volumeEdit, faceDiagonalEdit, spaceDiagonalEdit;
	/**
	 * Unit captions for the unit spinner; their order must match unitIndex 0 to 5 in both
	 * selection listeners. calcChoices is filled from a resource array in onCreate and its order
	 * must match calcIndex 0 to 4.
	 */
	public String[] calcChoices, unitNames = { "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)",
			"feet (ft)", "yard (yd)" };
	/**
	 * Caption pieces: the base labels come from string resources in onCreate and the fixed
	 * suffixes set there are appended to them; shareText is rebuilt on each share.
	 */
	public String calcPrompt, unitsPrompt, lengthLabel, surfaceLabel, volumeLabel, faceDiagonalLabel,
			spaceDiagonalLabel, meterSuffix, centimeterSuffix, millimeterSuffix, inchSuffix, feetSuffix,
			yardSuffix, squareMeterSuffix, squareCentimeterSuffix, squareMillimeterSuffix, squareInchSuffix,
			squareFeetSuffix, squareYardSuffix, cubicMeterSuffix, cubicCentimeterSuffix,
			cubicMillimeterSuffix, cubicInchSuffix, cubicFeetSuffix, cubicYardSuffix, shareText;
	/**
	 * Id of the settings row queried in onCreate; it is always 1.
	 */
	private Long settingsId;
	/**
	 * Formula text shown under the fields, one string per calculation mode, picked by calcIndex in
	 * the calculation listener; the first line of each derives the edge or the next quantity from
	 * the typed value.
	 */
	public String edgeFormula = "S = 6 * a * a\nV = a * a * a\nf = \u221a2 * a\nd = \u221a3 * a",
			surfaceFormula = "a = \u221a(S / 6)\nV = a * a * a\nf = \u221a2 * a\nd = \u221a3 * a",
			volumeFormula = "a = \u00b3\u221aV\nS = 6 * a * a\nf = \u221a2 * a\nd = \u221a3 * a",
			faceDiagonalFormula = "a = f / \u221a2\nS = 6 * a * a\nV = a * a * a\nd = \u221a3 * a",
			spaceDiagonalFormula = "a = d / \u221a3\nS = 6 * a * a\nV = a * a * a\nf = \u221a2 * a";
	/**
	 * Current spinner positions, refreshed from the spinners by both selection listeners and read
	 * by calculate() to choose its branch.
	 */
	int calcIndex = 0, unitIndex = 0;
	/**
	 * Five positional slots: inputValue is the typed value and the others feed the second to fifth
	 * fields in order, so their names only fit the edge mode; in the volume mode, for example,
	 * volumeValue holds the surface area shown in the third row.
	 */
	double inputValue = 0, surfaceValue = 0, volumeValue = 0, faceDiagonalValue = 0, spaceDiagonalValue = 0;

	// Left-pads the value with the padding string up to two characters.
	private static String padLeft(String str, String pad) {
		// The counter starts at the current length and rises by one per prepend whatever the pad's
		// length, so the pad is added at most 2 minus length times: minute 45 stays "45", and
		// padLeft("5", "ab") gives "ab5".
		for (int length = str.length(); length < 2; length++) {
			str = pad + str;
		}
		// Returns a new String object with the same characters.
		return new String(str);
	}

	/**
	 * Recomputes the four outputs from inputEdit for the current calcIndex and writes them
	 * formatted; the text watcher runs it on every non-empty edit and shareResult runs it before
	 * reading the fields. Every branch except the edge mode first derives the edge length into
	 * surfaceValue and builds the remaining slots from it.
	 */
	private void calculate() {
		// The watcher only calls this for non-empty text and turns a lone "." into "0." first,
		// which parses to 0.
		inputValue = Double.parseDouble(inputEdit.getText().toString());
		// Edge mode, for example a = 2: surface 24, volume 8, face diagonal ≈ 2.83, space diagonal
		// ≈ 3.46.
		if (calcIndex == 0) {
			surfaceValue = 6.0 * inputValue * inputValue;
			volumeValue = inputValue * inputValue * inputValue;
			faceDiagonalValue = Math.sqrt(2.0) * inputValue;
			spaceDiagonalValue = Math.sqrt(3.0) * inputValue;
		}
		else if (calcIndex == 1) {
			// Surface mode: the edge is √(S / 6), kept in surfaceValue for the second row; S = 24
			// gives a = 2, then 8, ≈ 2.83 and ≈ 3.46 in the rows below.
			surfaceValue = Math.sqrt(inputValue / 6.0);
			volumeValue = surfaceValue * surfaceValue * surfaceValue;
			faceDiagonalValue = Math.sqrt(2.0) * surfaceValue;
			spaceDiagonalValue = Math.sqrt(3.0) * surfaceValue;
		}
		else if (calcIndex == 2) {
			// Volume mode: the edge is the cube root of V, and the third slot gets the surface
			// area 6a², matching this mode's third caption; V = 8 gives 2, 24, ≈ 2.83 and ≈ 3.46.
			surfaceValue = Math.cbrt(inputValue);
			volumeValue = 6.0 * surfaceValue * surfaceValue;
			faceDiagonalValue = Math.sqrt(2.0) * surfaceValue;
			spaceDiagonalValue = Math.sqrt(3.0) * surfaceValue;
		}
		else if (calcIndex == 3) {
			// Face-diagonal mode: a = f / √2, then surface area, volume (held in faceDiagonalValue
			// for the fourth row) and space diagonal; f ≈ 2.828 gives 2, 24, 8 and ≈ 3.46.
			surfaceValue = inputValue / Math.sqrt(2.0);
			volumeValue = 6.0 * surfaceValue * surfaceValue;
			faceDiagonalValue = surfaceValue * surfaceValue * surfaceValue;
			spaceDiagonalValue = Math.sqrt(3.0) * surfaceValue;
		}
		else if (calcIndex == 4) {
			// Space-diagonal mode: a = d / √3, then surface area, volume and, in the fifth slot,
			// the face diagonal √2·a; d ≈ 3.464 gives 2, 24, 8 and ≈ 2.83.
			surfaceValue = inputValue / Math.sqrt(3.0);
			volumeValue = 6.0 * surfaceValue * surfaceValue;
			faceDiagonalValue = surfaceValue * surfaceValue * surfaceValue;
			spaceDiagonalValue = Math.sqrt(2.0) * surfaceValue;
		}
		// With four decimal places, ≈ 2.8284271 shows as "2.8284" and 24 as "24.00". A calcIndex
		// outside 0 to 4 changes no slot, so the previous values are written again.
		surfaceEdit.setText(String.valueOf(numberFormat.format(surfaceValue)));
		volumeEdit.setText(String.valueOf(numberFormat.format(volumeValue)));
		faceDiagonalEdit.setText(String.valueOf(numberFormat.format(faceDiagonalValue)));
		spaceDiagonalEdit.setText(String.valueOf(numberFormat.format(spaceDiagonalValue)));
	}
	/**
	 * Month names from a resource array, reloaded on each share; it needs an entry for each
	 * Calendar.MONTH value 0 to 11, because the zero-based month indexes it directly.
	 */
	String[] monthNames;
	/**
	 * Time fields, overwritten on each share for the subject line.
	 */
	private int year, month, day, hour, minute;
	/**
	 * Builds a plain-text summary of the current input and results and opens the system share
	 * chooser with it.
	 */
	private void shareResult() {
		// Nothing is shared when the input is empty or only whitespace, so calculate() below never
		// sees blank text.
		if (inputEdit.getText().toString().trim().length() == 0) {
			return;
		}
		// Recomputes so the output fields match the input text before they are copied into the
		// message.
		calculate();
		// Message layout: the cube title, the selected calculation mode, the input row, then the
		// four result rows, each as the current caption and field text, with the store page
		// address last.
		shareText = getResources().getString(R.string.cube_name) 
				+ "\n\n" + calcSpinner.getSelectedItem().toString()
				+ "\n\n" + firstLabel.getText().toString() + " : " + inputEdit.getText().toString()
				+ "\n\n" + secondLabel.getText().toString() + " : " + surfaceEdit.getText().toString()
				+ "\n" + thirdLabel.getText().toString() + " : " + volumeEdit.getText().toString() 
				+ "\n" + fourthLabel.getText().toString() + " : " + faceDiagonalEdit.getText().toString() 
				+ "\n" + fifthLabel.getText().toString() + " : " + spaceDiagonalEdit.getText().toString()
				+ "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
				
				monthNames = getResources().getStringArray(R.array.month_array);
				
				// Local time from the default time zone; the hour uses the 24-hour field and is
				// printed without padding, so 9:07 appears as "9:07".
				final Calendar calendar = Calendar.getInstance();
				year = calendar.get(Calendar.YEAR);
		        month = calendar.get(Calendar.MONTH);
		        day = calendar.get(Calendar.DAY_OF_MONTH);
		        hour = calendar.get(Calendar.HOUR_OF_DAY);
		        minute = calendar.get(Calendar.MINUTE);
		        // The day and minute are zero-padded: day 5 gives "05".
		        String date = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
		        // ACTION_SEND with the summary as EXTRA_TEXT and the app name plus the timestamp
		        // as EXTRA_SUBJECT.
		        Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);
				shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + date);
				shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
				// Marks the payload as text/plain so the chooser offers targets that accept text.
				shareIntent.setDataAndType(android.net.Uri.parse(""), "text/plain");
				// Wrapping the intent in a chooser shows the picker, titled from a string
				// resource, on every share instead of using a remembered default target.
				startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
	}
	
	/**
	 * Shows the interstitial only if a load has finished; otherwise it does nothing and the
	 * calling action carries on.
	 */
	private void showInterstitialAd() {
	    if (interstitialAd.isLoaded()) {
	    	interstitialAd.show();
	    }
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The layout must be set before the findViewById calls below, which would otherwise return
		// null.
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cube);
		// The banner starts with the visibility the layout gives it; the listener shows it on load
		// and removes it from the layout on failure.
		adView = (AdView) this.findViewById(R.id.adViewCube);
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
		    // Each ad load uses a fresh default request; the banner's request is kept in
		    // adRequest.
		    adRequest = new AdRequest.Builder().build();
		    adView.loadAd(adRequest);
		    // The interstitial is created and loaded ahead of time so it may be ready when a clear
		    // or specifications action calls showInterstitialAd().
		    interstitialAd = new InterstitialAd(this);
		    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		    interstitialAd.loadAd(new AdRequest.Builder().build());
		    // After the user closes an interstitial, a new one is requested so the next
		    // showInterstitialAd() call can find a loaded ad.
		    interstitialAd.setAdListener(new AdListener() {
		        @Override
		        public final void onAdClosed() {
		            interstitialAd.loadAd(new AdRequest.Builder().build());
		        }
	    });
	    // The store must be open before the settings query below.
	    databaseHelper = new SettingsStore(this);
		databaseHelper.open();
		settingsId = 1L;
		// Settings row 1 supplies the decimal-places preference; the activity manages the cursor's
		// lifecycle.
		cursor = databaseHelper.querySettings(settingsId);
		startManagingCursor(cursor);
		// The sdecimal column is read as text and parsed to int; getColumnIndexOrThrow throws
		// IllegalArgumentException if the column is missing.
		decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));
		numberFormat = NumberFormat.getInstance();
		// The settings value sets the maximum; the minimum of two set next also raises the maximum
		// to two when decimalPlaces is lower, so with 0 places the value 8 still formats as
		// "8.00".
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		numberFormat.setMinimumFractionDigits(2);
		// View lookups by id in the cube layout; each widget is kept in a field used by the
		// listeners and by calculate().
		calcSpinner = (Spinner) findViewById(R.id.cubechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.cubeunitspinner);
		shareButton = (Button) findViewById(R.id.cubeshare);
		clearButton = (Button) findViewById(R.id.cubeclear);
		firstLabel = (TextView) findViewById(R.id.cut1);
		secondLabel = (TextView) findViewById(R.id.cut2);
		thirdLabel = (TextView) findViewById(R.id.cut3);
		fourthLabel = (TextView) findViewById(R.id.cut4);
		fifthLabel = (TextView) findViewById(R.id.cut5);
		formulaView = (TextView) findViewById(R.id.cubeformula);
		inputEdit = (EditText) findViewById(R.id.cue1);
		surfaceEdit = (EditText) findViewById(R.id.cue2);
		volumeEdit = (EditText) findViewById(R.id.cue3);
		faceDiagonalEdit = (EditText) findViewById(R.id.cue4);
		spaceDiagonalEdit = (EditText) findViewById(R.id.cue5);
		// Localized base captions from string resources; the unit suffixes below are fixed text.
		calcPrompt = getResources().getString(R.string.ccstring_name);
		unitsPrompt = getResources().getString(R.string.units_name);
		lengthLabel = getResources().getString(R.string.slength_name);
		surfaceLabel = getResources().getString(R.string.surface_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		faceDiagonalLabel = getResources().getString(R.string.fdiagonal_name);
		spaceDiagonalLabel = getResources().getString(R.string.sdiagonal_name);
		// Length suffixes, used for the edge and both diagonals.
		meterSuffix = " (m)";
		centimeterSuffix = " (cm)";
		millimeterSuffix = " (mm)";
		inchSuffix = " (in)";
		feetSuffix = " (ft)";
		yardSuffix = " (yd)";
		// Area suffixes, used only on the surface-area caption.
		squareMeterSuffix = " (sq.m)";
		squareCentimeterSuffix = " (sq.cm)";
		squareMillimeterSuffix = " (sq.mm)";
		squareInchSuffix = " (sq.in)";
		squareFeetSuffix = " (sq.ft)";
		squareYardSuffix = " (sq.yd)";
		// Volume suffixes, used only on the volume caption.
		cubicMeterSuffix = " (cu.m)";
		cubicCentimeterSuffix = " (cu.cm)";
		cubicMillimeterSuffix = " (cu.mm)";
		cubicInchSuffix = " (cu.in)";
		cubicFeetSuffix = " (cu.ft)";
		cubicYardSuffix = " (cu.yd)";
		// Mode names from resources; position i must match calcIndex i in the captions and formula
		// chosen by the calculation listener and in the branch taken by calculate().
		calcChoices = getResources().getStringArray(R.array.cubeccspinner_array);
		// Both spinners use the stock single-line item and dropdown layouts.
		ArrayAdapter<String> calcSpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcChoices);
		calcSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(calcSpinnerAdapter);
		calcSpinner.setPrompt(calcPrompt);
		// The unit spinner is filled from the fixed unitNames array, not from resources.
		ArrayAdapter<String> unitSpinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		unitSpinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitSpinnerAdapter);
		unitSpinner.setPrompt(unitsPrompt);
		// On each mode selection: read both spinners, set the five captions for that mode and
		// unit, show the mode's formula, then clear every value and field, because the typed
		// number now stands for a different quantity and old results would sit under the wrong
		// captions.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Positions are read from the spinners rather than the position parameter, so both
				// indexes are current; unitIndex is refreshed too because the captions depend on
				// it.
				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();
				// Edge mode: the input row is the edge, then surface area, volume, face diagonal
				// and space diagonal; each unit branch keeps this order and only swaps in that
				// unit's length, area or volume suffix.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(lengthLabel + meterSuffix);
						secondLabel.setText(surfaceLabel + squareMeterSuffix);
						thirdLabel.setText(volumeLabel + cubicMeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + meterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
					}
					else if (unitIndex == 1) {
						firstLabel.setText(lengthLabel + centimeterSuffix);
						secondLabel.setText(surfaceLabel + squareCentimeterSuffix);
						thirdLabel.setText(volumeLabel + cubicCentimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
					}
					else if (unitIndex == 2) {
						firstLabel.setText(lengthLabel + millimeterSuffix);
						secondLabel.setText(surfaceLabel + squareMillimeterSuffix);
						thirdLabel.setText(volumeLabel + cubicMillimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
					}
					else if (unitIndex == 3) {
						firstLabel.setText(lengthLabel + inchSuffix);
						secondLabel.setText(surfaceLabel + squareInchSuffix);
						thirdLabel.setText(volumeLabel + cubicInchSuffix);
						fourthLabel.setText(faceDiagonalLabel + inchSuffix);
						fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
					}
					else if (unitIndex == 4) {
						firstLabel.setText(lengthLabel + feetSuffix);
						secondLabel.setText(surfaceLabel + squareFeetSuffix);
						thirdLabel.setText(volumeLabel + cubicFeetSuffix);
						fourthLabel.setText(faceDiagonalLabel + feetSuffix);
						fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
					}
					else if (unitIndex == 5) {
						firstLabel.setText(lengthLabel + yardSuffix);
						secondLabel.setText(surfaceLabel + squareYardSuffix);
						thirdLabel.setText(volumeLabel + cubicYardSuffix);
						fourthLabel.setText(faceDiagonalLabel + yardSuffix);
						fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
					}
					// The formula text is set once per mode, after the unit branch, since it does
					// not depend on the unit.
					formulaView.setText(edgeFormula);
				}
				else if (calcIndex == 1) {
					// Surface mode: the input row is the area; the rows below are edge, volume,
					// face diagonal and space diagonal, in the order calculate() fills the slots.
					if (unitIndex == 0) {
						firstLabel.setText(surfaceLabel + squareMeterSuffix);
						secondLabel.setText(lengthLabel + meterSuffix);
						thirdLabel.setText(volumeLabel + cubicMeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + meterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
					}
					else if (unitIndex == 1) {
						firstLabel.setText(surfaceLabel + squareCentimeterSuffix);
						secondLabel.setText(lengthLabel + centimeterSuffix);
						thirdLabel.setText(volumeLabel + cubicCentimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
					}
					else if (unitIndex == 2) {
						firstLabel.setText(surfaceLabel + squareMillimeterSuffix);
						secondLabel.setText(lengthLabel + millimeterSuffix);
						thirdLabel.setText(volumeLabel + cubicMillimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
					}
					else if (unitIndex == 3) {
						firstLabel.setText(surfaceLabel + squareInchSuffix);
						secondLabel.setText(lengthLabel + inchSuffix);
						thirdLabel.setText(volumeLabel + cubicInchSuffix);
						fourthLabel.setText(faceDiagonalLabel + inchSuffix);
						fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
					}
					else if (unitIndex == 4) {
						firstLabel.setText(surfaceLabel + squareFeetSuffix);
						secondLabel.setText(lengthLabel + feetSuffix);
						thirdLabel.setText(volumeLabel + cubicFeetSuffix);
						fourthLabel.setText(faceDiagonalLabel + feetSuffix);
						fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
					}
					else if (unitIndex == 5) {
						firstLabel.setText(surfaceLabel + squareYardSuffix);
						secondLabel.setText(lengthLabel + yardSuffix);
						thirdLabel.setText(volumeLabel + cubicYardSuffix);
						fourthLabel.setText(faceDiagonalLabel + yardSuffix);
						fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
					}
					formulaView.setText(surfaceFormula);
				}
				else if (calcIndex == 2) {
					// Volume mode: the input row is the volume; the rows below are edge, surface
					// area, face diagonal and space diagonal.
					if (unitIndex == 0) {
						firstLabel.setText(volumeLabel + cubicMeterSuffix);
						secondLabel.setText(lengthLabel + meterSuffix);
						thirdLabel.setText(surfaceLabel + squareMeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + meterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
					}
					else if (unitIndex == 1) {
						firstLabel.setText(volumeLabel + cubicCentimeterSuffix);
						secondLabel.setText(lengthLabel + centimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
					}
					else if (unitIndex == 2) {
						firstLabel.setText(volumeLabel + cubicMillimeterSuffix);
						secondLabel.setText(lengthLabel + millimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
						fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
					}
					else if (unitIndex == 3) {
						firstLabel.setText(volumeLabel + cubicInchSuffix);
						secondLabel.setText(lengthLabel + inchSuffix);
						thirdLabel.setText(surfaceLabel + squareInchSuffix);
						fourthLabel.setText(faceDiagonalLabel + inchSuffix);
						fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
					}
					else if (unitIndex == 4) {
						firstLabel.setText(volumeLabel + cubicFeetSuffix);
						secondLabel.setText(lengthLabel + feetSuffix);
						thirdLabel.setText(surfaceLabel + squareFeetSuffix);
						fourthLabel.setText(faceDiagonalLabel + feetSuffix);
						fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
					}
					else if (unitIndex == 5) {
						firstLabel.setText(volumeLabel + cubicYardSuffix);
						secondLabel.setText(lengthLabel + yardSuffix);
						thirdLabel.setText(surfaceLabel + squareYardSuffix);
						fourthLabel.setText(faceDiagonalLabel + yardSuffix);
						fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
					}
					formulaView.setText(volumeFormula);
				}
				else if (calcIndex == 3) {
					// Face-diagonal mode: the input row is the face diagonal; the rows below are
					// edge, surface area, volume and space diagonal.
					if (unitIndex == 0) {
						firstLabel.setText(faceDiagonalLabel + meterSuffix);
						secondLabel.setText(lengthLabel + meterSuffix);
						thirdLabel.setText(surfaceLabel + squareMeterSuffix);
						fourthLabel.setText(volumeLabel + cubicMeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
					}
					else if (unitIndex == 1) {
						firstLabel.setText(faceDiagonalLabel + centimeterSuffix);
						secondLabel.setText(lengthLabel + centimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
						fourthLabel.setText(volumeLabel + cubicCentimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
					}
					else if (unitIndex == 2) {
						firstLabel.setText(faceDiagonalLabel + millimeterSuffix);
						secondLabel.setText(lengthLabel + millimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
						fourthLabel.setText(volumeLabel + cubicMillimeterSuffix);
						fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
					}
					else if (unitIndex == 3) {
						firstLabel.setText(faceDiagonalLabel + inchSuffix);
						secondLabel.setText(lengthLabel + inchSuffix);
						thirdLabel.setText(surfaceLabel + squareInchSuffix);
						fourthLabel.setText(volumeLabel + cubicInchSuffix);
						fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
					}
					else if (unitIndex == 4) {
						firstLabel.setText(faceDiagonalLabel + feetSuffix);
						secondLabel.setText(lengthLabel + feetSuffix);
						thirdLabel.setText(surfaceLabel + squareFeetSuffix);
						fourthLabel.setText(volumeLabel + cubicFeetSuffix);
						fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
					}
					else if (unitIndex == 5) {
						firstLabel.setText(faceDiagonalLabel + yardSuffix);
						secondLabel.setText(lengthLabel + yardSuffix);
						thirdLabel.setText(surfaceLabel + squareYardSuffix);
						fourthLabel.setText(volumeLabel + cubicYardSuffix);
						fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
					}
					formulaView.setText(faceDiagonalFormula);
				}
				else if (calcIndex == 4) {
					// Space-diagonal mode: the input row is the space diagonal; the rows below are
					// edge, surface area, volume and face diagonal.
					if (unitIndex == 0) {
						firstLabel.setText(spaceDiagonalLabel + meterSuffix);
						secondLabel.setText(lengthLabel + meterSuffix);
						thirdLabel.setText(surfaceLabel + squareMeterSuffix);
						fourthLabel.setText(volumeLabel + cubicMeterSuffix);
						fifthLabel.setText(faceDiagonalLabel + meterSuffix);
					}
					else if (unitIndex == 1) {
						firstLabel.setText(spaceDiagonalLabel + centimeterSuffix);
						secondLabel.setText(lengthLabel + centimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
						fourthLabel.setText(volumeLabel + cubicCentimeterSuffix);
						fifthLabel.setText(faceDiagonalLabel + centimeterSuffix);
					}
					else if (unitIndex == 2) {
						firstLabel.setText(spaceDiagonalLabel + millimeterSuffix);
						secondLabel.setText(lengthLabel + millimeterSuffix);
						thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
						fourthLabel.setText(volumeLabel + cubicMillimeterSuffix);
						fifthLabel.setText(faceDiagonalLabel + millimeterSuffix);
					}
					else if (unitIndex == 3) {
						firstLabel.setText(spaceDiagonalLabel + inchSuffix);
						secondLabel.setText(lengthLabel + inchSuffix);
						thirdLabel.setText(surfaceLabel + squareInchSuffix);
						fourthLabel.setText(volumeLabel + cubicInchSuffix);
						fifthLabel.setText(faceDiagonalLabel + inchSuffix);
					}
					else if (unitIndex == 4) {
						firstLabel.setText(spaceDiagonalLabel + feetSuffix);
						secondLabel.setText(lengthLabel + feetSuffix);
						thirdLabel.setText(surfaceLabel + squareFeetSuffix);
						fourthLabel.setText(volumeLabel + cubicFeetSuffix);
						fifthLabel.setText(faceDiagonalLabel + feetSuffix);
					}
					else if (unitIndex == 5) {
						firstLabel.setText(spaceDiagonalLabel + yardSuffix);
						secondLabel.setText(lengthLabel + yardSuffix);
						thirdLabel.setText(surfaceLabel + squareYardSuffix);
						fourthLabel.setText(volumeLabel + cubicYardSuffix);
						fifthLabel.setText(faceDiagonalLabel + yardSuffix);
					}
					formulaView.setText(spaceDiagonalFormula);
				}

				// Resets slots and fields; inputEdit.setText("") also re-enters the text watcher,
				// which takes its empty branch and blanks the outputs as well.
				inputValue = 0;
				surfaceValue = 0;
				volumeValue = 0;
				faceDiagonalValue = 0;
				spaceDiagonalValue = 0;
				inputEdit.setText("");
				surfaceEdit.setText("");
				volumeEdit.setText("");
				faceDiagonalEdit.setText("");
				spaceDiagonalEdit.setText("");
				// Focus returns to the input so the new quantity can be typed right away.
				inputEdit.requestFocus();
			}
			public void onNothingSelected(AdapterView<?> parent) {
			}
		});
		// A unit change only relabels the five rows with the new suffixes; values, fields and
		// formula text stay as they are, since no conversion is done.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Both indexes are re-read here as well, so calcIndex stays in step with the
                // calculation spinner.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                // Same caption table as the calculation listener, keyed by calcIndex and then
                // unitIndex; a caption changed in one listener must be changed in the other too.
                if (calcIndex == 0) {
                    if (unitIndex == 0) {
                        firstLabel.setText(lengthLabel + meterSuffix);
                        secondLabel.setText(surfaceLabel + squareMeterSuffix);
                        thirdLabel.setText(volumeLabel + cubicMeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + meterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        firstLabel.setText(lengthLabel + centimeterSuffix);
                        secondLabel.setText(surfaceLabel + squareCentimeterSuffix);
                        thirdLabel.setText(volumeLabel + cubicCentimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        firstLabel.setText(lengthLabel + millimeterSuffix);
                        secondLabel.setText(surfaceLabel + squareMillimeterSuffix);
                        thirdLabel.setText(volumeLabel + cubicMillimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        firstLabel.setText(lengthLabel + inchSuffix);
                        secondLabel.setText(surfaceLabel + squareInchSuffix);
                        thirdLabel.setText(volumeLabel + cubicInchSuffix);
                        fourthLabel.setText(faceDiagonalLabel + inchSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        firstLabel.setText(lengthLabel + feetSuffix);
                        secondLabel.setText(surfaceLabel + squareFeetSuffix);
                        thirdLabel.setText(volumeLabel + cubicFeetSuffix);
                        fourthLabel.setText(faceDiagonalLabel + feetSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        firstLabel.setText(lengthLabel + yardSuffix);
                        secondLabel.setText(surfaceLabel + squareYardSuffix);
                        thirdLabel.setText(volumeLabel + cubicYardSuffix);
                        fourthLabel.setText(faceDiagonalLabel + yardSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
                    }
                } else if (calcIndex == 1) {
                    if (unitIndex == 0) {
                        firstLabel.setText(surfaceLabel + squareMeterSuffix);
                        secondLabel.setText(lengthLabel + meterSuffix);
                        thirdLabel.setText(volumeLabel + cubicMeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + meterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        firstLabel.setText(surfaceLabel + squareCentimeterSuffix);
                        secondLabel.setText(lengthLabel + centimeterSuffix);
                        thirdLabel.setText(volumeLabel + cubicCentimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        firstLabel.setText(surfaceLabel + squareMillimeterSuffix);
                        secondLabel.setText(lengthLabel + millimeterSuffix);
                        thirdLabel.setText(volumeLabel + cubicMillimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        firstLabel.setText(surfaceLabel + squareInchSuffix);
                        secondLabel.setText(lengthLabel + inchSuffix);
                        thirdLabel.setText(volumeLabel + cubicInchSuffix);
                        fourthLabel.setText(faceDiagonalLabel + inchSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        firstLabel.setText(surfaceLabel + squareFeetSuffix);
                        secondLabel.setText(lengthLabel + feetSuffix);
                        thirdLabel.setText(volumeLabel + cubicFeetSuffix);
                        fourthLabel.setText(faceDiagonalLabel + feetSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        firstLabel.setText(surfaceLabel + squareYardSuffix);
                        secondLabel.setText(lengthLabel + yardSuffix);
                        thirdLabel.setText(volumeLabel + cubicYardSuffix);
                        fourthLabel.setText(faceDiagonalLabel + yardSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
                    }
                } else if (calcIndex == 2) {
                    if (unitIndex == 0) {
                        firstLabel.setText(volumeLabel + cubicMeterSuffix);
                        secondLabel.setText(lengthLabel + meterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + meterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        firstLabel.setText(volumeLabel + cubicCentimeterSuffix);
                        secondLabel.setText(lengthLabel + centimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + centimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        firstLabel.setText(volumeLabel + cubicMillimeterSuffix);
                        secondLabel.setText(lengthLabel + millimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
                        fourthLabel.setText(faceDiagonalLabel + millimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        firstLabel.setText(volumeLabel + cubicInchSuffix);
                        secondLabel.setText(lengthLabel + inchSuffix);
                        thirdLabel.setText(surfaceLabel + squareInchSuffix);
                        fourthLabel.setText(faceDiagonalLabel + inchSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        firstLabel.setText(volumeLabel + cubicFeetSuffix);
                        secondLabel.setText(lengthLabel + feetSuffix);
                        thirdLabel.setText(surfaceLabel + squareFeetSuffix);
                        fourthLabel.setText(faceDiagonalLabel + feetSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        firstLabel.setText(volumeLabel + cubicYardSuffix);
                        secondLabel.setText(lengthLabel + yardSuffix);
                        thirdLabel.setText(surfaceLabel + squareYardSuffix);
                        fourthLabel.setText(faceDiagonalLabel + yardSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
                    }
                } else if (calcIndex == 3) {
                    if (unitIndex == 0) {
                        firstLabel.setText(faceDiagonalLabel + meterSuffix);
                        secondLabel.setText(lengthLabel + meterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicMeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        firstLabel.setText(faceDiagonalLabel + centimeterSuffix);
                        secondLabel.setText(lengthLabel + centimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicCentimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        firstLabel.setText(faceDiagonalLabel + millimeterSuffix);
                        secondLabel.setText(lengthLabel + millimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicMillimeterSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        firstLabel.setText(faceDiagonalLabel + inchSuffix);
                        secondLabel.setText(lengthLabel + inchSuffix);
                        thirdLabel.setText(surfaceLabel + squareInchSuffix);
                        fourthLabel.setText(volumeLabel + cubicInchSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        firstLabel.setText(faceDiagonalLabel + feetSuffix);
                        secondLabel.setText(lengthLabel + feetSuffix);
                        thirdLabel.setText(surfaceLabel + squareFeetSuffix);
                        fourthLabel.setText(volumeLabel + cubicFeetSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        firstLabel.setText(faceDiagonalLabel + yardSuffix);
                        secondLabel.setText(lengthLabel + yardSuffix);
                        thirdLabel.setText(surfaceLabel + squareYardSuffix);
                        fourthLabel.setText(volumeLabel + cubicYardSuffix);
                        fifthLabel.setText(spaceDiagonalLabel + yardSuffix);
                    }
                } else if (calcIndex == 4) {
                    if (unitIndex == 0) {
                        firstLabel.setText(spaceDiagonalLabel + meterSuffix);
                        secondLabel.setText(lengthLabel + meterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicMeterSuffix);
                        fifthLabel.setText(faceDiagonalLabel + meterSuffix);
                    } else if (unitIndex == 1) {
                        firstLabel.setText(spaceDiagonalLabel + centimeterSuffix);
                        secondLabel.setText(lengthLabel + centimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareCentimeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicCentimeterSuffix);
                        fifthLabel.setText(faceDiagonalLabel + centimeterSuffix);
                    } else if (unitIndex == 2) {
                        firstLabel.setText(spaceDiagonalLabel + millimeterSuffix);
                        secondLabel.setText(lengthLabel + millimeterSuffix);
                        thirdLabel.setText(surfaceLabel + squareMillimeterSuffix);
                        fourthLabel.setText(volumeLabel + cubicMillimeterSuffix);
                        fifthLabel.setText(faceDiagonalLabel + millimeterSuffix);
                    } else if (unitIndex == 3) {
                        firstLabel.setText(spaceDiagonalLabel + inchSuffix);
                        secondLabel.setText(lengthLabel + inchSuffix);
                        thirdLabel.setText(surfaceLabel + squareInchSuffix);
                        fourthLabel.setText(volumeLabel + cubicInchSuffix);
                        fifthLabel.setText(faceDiagonalLabel + inchSuffix);
                    } else if (unitIndex == 4) {
                        firstLabel.setText(spaceDiagonalLabel + feetSuffix);
                        secondLabel.setText(lengthLabel + feetSuffix);
                        thirdLabel.setText(surfaceLabel + squareFeetSuffix);
                        fourthLabel.setText(volumeLabel + cubicFeetSuffix);
                        fifthLabel.setText(faceDiagonalLabel + feetSuffix);
                    } else if (unitIndex == 5) {
                        firstLabel.setText(spaceDiagonalLabel + yardSuffix);
                        secondLabel.setText(lengthLabel + yardSuffix);
                        thirdLabel.setText(surfaceLabel + squareYardSuffix);
                        fourthLabel.setText(volumeLabel + cubicYardSuffix);
                        fifthLabel.setText(faceDiagonalLabel + yardSuffix);
                    }
                }
            }

            // Keeps the last captions when nothing is selected.
            public void onNothingSelected (AdapterView < ? > parent){}
        });
	    // Recalculates on every edit of the input field, so results follow typing without a button
	    // press.
	    inputEdit.addTextChangedListener(new TextWatcher() {
			public void afterTextChanged(Editable s) {
			}
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}
			// All the work happens here; the other two callbacks are empty.
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone "." does not parse as a double, so it is replaced by "0."; that setText
				// fires this callback again, which then sees "0." and calculates with 0.
				if (inputEdit.length() > 0 && inputEdit.getText().toString().contentEquals(".")) {
					inputEdit.setText("0.");
		            // Moves the cursor after the inserted "0." so the next digit is appended,
		            // giving for example "0.5".
		            inputEdit.setSelection(inputEdit.getText().length());
				}
				else if (inputEdit.length() > 0) {
					// Any other non-empty text is parsed and the results recomputed.
					calculate();
				}
				else { 
					// Emptied input blanks the four outputs; the value slots keep their last
					// numbers until the next calculation or clear.
					surfaceEdit.setText("");
					volumeEdit.setText("");
					faceDiagonalEdit.setText("");
					spaceDiagonalEdit.setText("");
				}
			}
		});
		// Clear button: shows an interstitial only when there was non-blank input, then resets
		// slots and fields as a mode change does, leaving captions and formula as they are.
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
		        if (inputEdit.getText().toString().trim().length() > 0) {
		        	showInterstitialAd();
		        }
		        inputValue = 0;
				surfaceValue = 0;
				volumeValue = 0;
				faceDiagonalValue = 0;
				spaceDiagonalValue = 0;
				// Emptying inputEdit re-enters the watcher's empty branch before the other fields
				// are cleared again here.
				inputEdit.setText("");
				surfaceEdit.setText("");
				volumeEdit.setText("");
				faceDiagonalEdit.setText("");
				spaceDiagonalEdit.setText("");
				inputEdit.requestFocus();
		    }
		});
		// The share button calls shareResult(), which does nothing on blank input.
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				shareResult();
			}
		});
	}
	/**
	 * Inflates the menu resource whose item ids are handled in onOptionsItemSelected; returning
	 * true lets the menu show.
	 */
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		return true;
	}
	@Override 
	public void onDestroy() {
		// Banner and database are released before the superclass call; the null checks cover an
		// onCreate that stopped before assigning them.
		if (adView != null) {
			adView.destroy();
		}
		if (databaseHelper != null) {
	    	// Closes the store's database field directly rather than through a store method.
	    	databaseHelper.database.close();
	    }
		super.onDestroy();
	}
	/**
	 * Dispatches on the selected item id; every branch then reaches the superclass call at the
	 * end.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int i = item.getItemId();
		if (i == R.id.adfreegmenu) {
			Intent adFreePro = new Intent(Intent.ACTION_VIEW);
			// Opens the store listing through a market: URI; with no app to handle it,
			// startActivity throws ActivityNotFoundException, which is caught below.
			adFreePro.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			try {
				startActivity(adFreePro);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
		}
			else if (i == R.id.clearmenu) {
			// Same clearing as the clear button, including the interstitial only when the input is
			// not blank.
			if (inputEdit.getText().toString().trim().length() > 0) {
		        showInterstitialAd();
		    }
			inputValue = 0;
			surfaceValue = 0;
			volumeValue = 0;
			faceDiagonalValue = 0;
			spaceDiagonalValue = 0;
			inputEdit.setText("");
			surfaceEdit.setText("");
			volumeEdit.setText("");
			faceDiagonalEdit.setText("");
			spaceDiagonalEdit.setText("");
			inputEdit.requestFocus();
		}
		else if (i == R.id.rsharemenu) {
			// Same path as the share button.
			shareResult();
		}
		else if (i == R.id.specificationsmenu) {
			// The interstitial is tried before the specifications screen starts; the new activity
			// starts whether or not an ad was shown.
			showInterstitialAd();
			Intent intent = new Intent(this, SpecificationsActivity.class);
			// Passes the GEOMETRY_TYPE extra with value 15 to SpecificationsActivity.
			intent.putExtra("GEOMETRY_TYPE", 15);
	        startActivity(intent);
		}
	    // Returns the superclass result even for items handled above.
	    return super.onOptionsItemSelected(item);
	}
	@Override
	public void onPause() {
		if (adView != null) {
			// The banner is paused before the superclass pause and resumed after the superclass
			// resume, so it only runs while the activity is in the foreground.
			adView.pause();
		}
		super.onPause();
	}
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
