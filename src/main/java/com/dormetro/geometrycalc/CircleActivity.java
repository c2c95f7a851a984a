/*
 * Runs a circle calculator screen: the user enters one of radius, diameter, area or circumference,
 * and the other three are computed and shown in the chosen length unit. The calculation type
 * spinner sets the four field labels and the formula text and clears the values; the unit spinner
 * only relabels the fields, so numbers are never converted between units. Each edit of the input
 * field runs calculate, which reads the text, derives the other values and writes them through a
 * shared NumberFormat whose decimal places come from a stored settings row. Share and clear
 * actions reuse that state, clearing may show an interstitial ad, and a banner ad follows the
 * activity's lifecycle.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

public class CircleActivity extends AppCompatActivity {

	/**
	 * The selected positions of these two spinners are copied into calcIndex and unitIndex, which
	 * pick the labels here and the formulas in calculate.
	 */
	private Spinner calcSpinner, unitSpinner;

	private TextView firstLabel, secondLabel, thirdLabel, fourthLabel, formulaText;

	private EditText inputField, secondValueField, thirdValueField, fourthValueField;

	private Button clearButton, shareButton;

	/**
	 * Cursor over the settings row; the activity manages it through startManagingCursor.
	 */
	private Cursor settingsCursor;

	/**
	 * Shared by calculate for all three output fields, so the decimal setting read in onCreate
	 * applies to every result.
	 */
	NumberFormat decimalFormat;

	private SettingsStore settingsDb;

	/**
	 * Row id of the settings record that is read; always 1.
	 */
	private Long settingsId;

	/**
	 * Position in unitNames is unitIndex, so this order must match the unit branches in both
	 * spinner listeners: 0 meter, 1 centimeter, 2 millimeter, 3 inch, 4 foot, 5 yard.
	 */
	public String[] calcTypes, unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};

	/**
	 * Label words and unit suffixes are combined, so a label such as area plus " (sq.m)" shows the
	 * quantity and its unit in one string.
	 */
	public String calcPrompt, unitsPrompt, radiusLabel, diameterLabel, areaLabel, circumferenceLabel,
	lengthUnitMeter, areaUnitMeter, lengthUnitCentimeter, areaUnitCentimeter,
	lengthUnitMillimeter, areaUnitMillimeter, lengthUnitInch, areaUnitInch,
	lengthUnitFoot, areaUnitFoot, lengthUnitYard, areaUnitYard;

	/**
	 * Each string lists the three formulas for one calculation type and is shown in formulaText
	 * when that type is picked in the calculation spinner.
	 */
	public String formulaFromRadius = "d = r * 2\nS = π * r * r\nC = 2 * π * r", 
	formulaFromDiameter = "r = d / 2\nS = (π * d * d) / 4\nC = π * d", 
	formulaFromArea = "r = √(S / π)\nd = 2 * √(S / π)\nC = 2 * π * r", 
			formulaFromCircumference = "r = C / (2 * π)\nd = C / π\nS = π * r * r";

	/**
	 * calcIndex 0 to 3 means the input is radius, diameter, area or circumference; any other value
	 * matches no branch in calculate or in the label listeners.
	 */
	int decimalPlaces, calcIndex = 0, unitIndex = 0;

	private AdRequest adRequest;  

	private InterstitialAd interstitialAd;

	private AdView adView;

	/**
	 * Last input and derived values; calculate overwrites them and the clear paths set them back
	 * to zero.
	 */
	double inputValue = 0, secondValue = 0, thirdValue = 0, fourthValue = 0;

	public String shareText;

	/**
	 * Parts of the current time, filled by shareResult to build the share subject.
	 */
	private int timeYear, timeMonth, timeDay, timeHour, timeMinute;

	String[] monthNames;

	// Prepends the padding string until the value has at least two characters
	private static String padLeft(String s, String c) {
		for (int length = s.length(); length < 2; length++) {
			s = c + s;
		}
		return new String(s);
	}

	/**
	 * Parses the input field and derives the other three values for the current calcIndex, then
	 * formats them into the output fields. The input text must parse as a double, or parseDouble
	 * throws NumberFormatException. If calcIndex is outside 0 to 3, no branch runs and the
	 * previous values are written again.
	 */
	private void calculate() {
		inputValue = Double.parseDouble((inputField.getText()).toString());
		// Input is radius r: second is diameter, third area, fourth circumference. For r = 2 this
		// gives 4, about 12.566 and about 12.566.
		if (calcIndex == 0) {					
			secondValue = inputValue * 2;
			thirdValue = Math.PI*inputValue*inputValue;
			fourthValue = Math.PI*inputValue*2;
		} else if (calcIndex == 1) {
			secondValue = inputValue/2;
			thirdValue = (Math.PI*inputValue*inputValue)/4;
			fourthValue = inputValue*Math.PI;
		} else if (calcIndex == 2) {
			secondValue = Math.sqrt(inputValue/Math.PI);
			thirdValue = Math.sqrt(inputValue/Math.PI)*2;
			// Reuses secondValue, so it must be computed after the radius on the line above.
			fourthValue = secondValue*2*Math.PI;         
		} else if (calcIndex == 3) {
			secondValue = inputValue/(2*Math.PI);     
			thirdValue = inputValue/Math.PI;       
			// Depends on secondValue from two lines up, so the order of these steps matters.
			fourthValue = Math.PI*secondValue*secondValue;         
		}	
		// The field order here matches the labels set by the spinner listeners, where the second
		// label is the first derived quantity of that type, such as diameter for radius input.
		secondValueField.setText(String.valueOf(decimalFormat.format(secondValue)));
		thirdValueField.setText(String.valueOf(decimalFormat.format(thirdValue)));
		fourthValueField.setText(String.valueOf(decimalFormat.format(fourthValue)));
	}

	/**
	 * Builds a plain text summary of the current calculation and opens the system chooser to send
	 * it. It returns without doing anything when the input is empty or only spaces.
	 */
	private void shareResult() {
		if (inputField.getText().toString().trim().length() == 0) {        
			return;
		}
		// Recalculates so the output fields match the input text before they are copied into the
		// message.
		calculate();
		// Each line pairs a label, which carries its unit, with the matching field text, and the
		// app's store link is added at the end.
		shareText = getResources().getString(R.string.circle_name) + "\n\n" + calcSpinner.getSelectedItem().toString() + "\n\n" + firstLabel.getText().toString() + " : " + inputField.getText().toString() + "\n\n" + secondLabel.getText().toString() + " : " + secondValueField.getText().toString() + "\n" + thirdLabel.getText().toString() + " : " + thirdValueField.getText().toString() + "\n" + fourthLabel.getText().toString() + " : " + fourthValueField.getText().toString() + "\n" + "\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

		// Calendar.MONTH is zero-based, so this array is indexed 0 for the first month up to 11
		// for the last.
		monthNames = getResources().getStringArray(R.array.month_array); 
		final Calendar c = Calendar.getInstance();

		timeYear = c.get(Calendar.YEAR);
		timeMonth = c.get(Calendar.MONTH);
		timeDay = c.get(Calendar.DAY_OF_MONTH);
		timeHour = c.get(Calendar.HOUR_OF_DAY);
		timeMinute = c.get(Calendar.MINUTE);
		// Only the day and minute are padded: day 5, hour 9, minute 7 give month name, then "05",
		// the year, then "9:07".
		final String dateStamp = (monthNames[timeMonth] + " " + padLeft(String.valueOf(timeDay), "0") + ", " + timeYear + " " + timeHour + ":" + padLeft(String.valueOf(timeMinute), "0"));
		final Intent sendIntent = new Intent(Intent.ACTION_SEND);
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateStamp);
		sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		// Sets the MIME type to text/plain so the chooser lists apps that accept plain text;
		// setDataAndType also sets an empty data Uri.
		sendIntent.setDataAndType(Uri.parse(""), "text/plain");
		// The chooser title comes from a string resource; startActivity is given the chooser, not
		// the raw send intent.
		startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));
	}

	/**
	 * Shows the interstitial only when a load has finished; otherwise the call does nothing and no
	 * ad is queued.
	 */
	private void showAdIfLoaded() {      
		if (interstitialAd.isLoaded()) {	
			interstitialAd.show();
		}
	}

   
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.circle);

		adView = (AdView) this.findViewById(R.id.adViewCircle);
		// The banner takes space only after an ad arrives and is hidden with GONE when loading
		// fails, so the layout does not keep an empty slot.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public final void onAdFailedToLoad(int error) {
				adView.setVisibility(View.GONE);
			}
		}); 

		adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);

		// One interstitial instance is loaded here and reloaded after each close, so
		// showAdIfLoaded finds a loaded ad again later.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());

		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				// load a fresh interstitial for the next time
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		// The store is opened here and its database is closed in onDestroy.
		settingsDb = new SettingsStore(this);
		settingsDb.open();

		settingsId = Long.valueOf(1);

		settingsCursor = settingsDb.querySettings(settingsId);
		startManagingCursor(settingsCursor);

		// The decimal setting is kept as text and parsed to an int; getColumnIndexOrThrow throws
		// IllegalArgumentException if the column is missing, and parseInt throws on non-numeric
		// text.
		decimalPlaces = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));

		decimalFormat =  NumberFormat.getInstance();
		// The maximum is set before the minimum of 2; NumberFormat raises the maximum when the
		// minimum exceeds it, so a setting of 0 or 1 still gives two places. With a setting of 4,
		// 3.14159 shows as 3.1416 and 2.5 as 2.50, using the default locale's grouping and decimal
		// marks.
		decimalFormat.setMaximumFractionDigits(decimalPlaces);
		decimalFormat.setMinimumFractionDigits(2);

		calcSpinner = (Spinner) findViewById(R.id.circlechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.circleunitspinner);

		shareButton = (Button) findViewById(R.id.circleshare);
		clearButton = (Button) findViewById(R.id.circleclear);		

		firstLabel = (TextView) findViewById(R.id.ct1);
		secondLabel = (TextView) findViewById(R.id.ct2);
		thirdLabel = (TextView) findViewById(R.id.ct3);
		fourthLabel = (TextView) findViewById(R.id.ct4);
		formulaText = (TextView) findViewById(R.id.circleformula);

		inputField = (EditText) findViewById(R.id.ce1);
		secondValueField = (EditText) findViewById(R.id.ce2);
		thirdValueField = (EditText) findViewById(R.id.ce3);	
		fourthValueField = (EditText) findViewById(R.id.ce4);

		calcPrompt = getResources().getString(R.string.ccstring_name);
		unitsPrompt = getResources().getString(R.string.units_name);	
		radiusLabel = getResources().getString(R.string.radius_name);
		diameterLabel = getResources().getString(R.string.diameter_name);
		areaLabel = getResources().getString(R.string.area_name);
		circumferenceLabel = getResources().getString(R.string.circumference_name);
		// Unit suffixes are fixed text, while the quantity names come from resources.
		lengthUnitMeter = " (m)";
		lengthUnitCentimeter = " (cm)";
		lengthUnitMillimeter = " (mm)";
		lengthUnitInch = " (in)";
		lengthUnitFoot = " (ft)";
		lengthUnitYard = " (yd)";
		areaUnitMeter = " (sq.m)";
		areaUnitCentimeter = " (sq.cm)";
		areaUnitMillimeter = " (sq.mm)";
		areaUnitInch = " (sq.in)";
		areaUnitFoot = " (sq.ft)";
		areaUnitYard = " (sq.yd)";

		// The order of this array must match calcIndex: 0 radius, 1 diameter, 2 area, 3
		// circumference, as in calculate and the label branches.
		calcTypes = getResources().getStringArray(R.array.circleccspinner_array);
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, calcTypes);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(spinnerArrayAdapter);
		calcSpinner.setPrompt(calcPrompt);
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setPrompt(unitsPrompt);

		// Choosing a calculation type sets all four labels for the current unit and the formula
		// text, then clears every value, because the old numbers belong to a different input
		// quantity.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {					
				// Both positions are read from the spinners instead of the callback argument, so
				// the labels always reflect the pair currently selected.
				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();
  
				// Radius input order: radius, diameter, area, circumference.
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(radiusLabel + lengthUnitMeter);
						secondLabel.setText(diameterLabel + lengthUnitMeter);
						thirdLabel.setText(areaLabel + areaUnitMeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(radiusLabel + lengthUnitCentimeter);
						secondLabel.setText(diameterLabel + lengthUnitCentimeter);
						thirdLabel.setText(areaLabel + areaUnitCentimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(radiusLabel + lengthUnitMillimeter);
						secondLabel.setText(diameterLabel + lengthUnitMillimeter);
						thirdLabel.setText(areaLabel + areaUnitMillimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(radiusLabel + lengthUnitInch);
						secondLabel.setText(diameterLabel + lengthUnitInch);
						thirdLabel.setText(areaLabel + areaUnitInch);
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(radiusLabel + lengthUnitFoot);
						secondLabel.setText(diameterLabel + lengthUnitFoot);
						thirdLabel.setText(areaLabel + areaUnitFoot);
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(radiusLabel + lengthUnitYard);
						secondLabel.setText(diameterLabel + lengthUnitYard);
						thirdLabel.setText(areaLabel + areaUnitYard);
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}

					formulaText.setText(formulaFromRadius);
				} else if (calcIndex == 1) {
					if (unitIndex == 0) {
						firstLabel.setText(diameterLabel + lengthUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(areaLabel + areaUnitMeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(diameterLabel + lengthUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(areaLabel + areaUnitCentimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(diameterLabel + lengthUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(areaLabel + areaUnitMillimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(diameterLabel + lengthUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(areaLabel + areaUnitInch);
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(diameterLabel + lengthUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(areaLabel + areaUnitFoot);
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(diameterLabel + lengthUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(areaLabel + areaUnitYard);
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}

					formulaText.setText(formulaFromDiameter);
				} else if (calcIndex == 2) {
					if (unitIndex == 0) {
						firstLabel.setText(areaLabel + areaUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(diameterLabel + lengthUnitMeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(areaLabel + areaUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(diameterLabel + lengthUnitCentimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(areaLabel + areaUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(diameterLabel + lengthUnitMillimeter);
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(areaLabel + areaUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(diameterLabel + lengthUnitInch);
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(areaLabel + areaUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(diameterLabel + lengthUnitFoot);
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(areaLabel + areaUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(diameterLabel + lengthUnitYard);
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}

					formulaText.setText(formulaFromArea);
				} else if (calcIndex == 3) {
					if (unitIndex == 0) {
						firstLabel.setText(circumferenceLabel+ lengthUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(diameterLabel + lengthUnitMeter);
						fourthLabel.setText(areaLabel + areaUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(circumferenceLabel + lengthUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(diameterLabel + lengthUnitCentimeter);
						fourthLabel.setText(areaLabel + areaUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(circumferenceLabel + lengthUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(diameterLabel + lengthUnitMillimeter);
						fourthLabel.setText(areaLabel + areaUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(circumferenceLabel + lengthUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(diameterLabel + lengthUnitInch);
						fourthLabel.setText(areaLabel + areaUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(circumferenceLabel + lengthUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(diameterLabel + lengthUnitFoot);
						fourthLabel.setText(areaLabel + areaUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(circumferenceLabel + lengthUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(diameterLabel + lengthUnitYard);
						fourthLabel.setText(areaLabel + areaUnitYard);
					}

					formulaText.setText(formulaFromCircumference);
				}
				// Clearing the input text also fires the text watcher, which sees an empty field
				// and blanks the outputs again.
				inputValue = 0;
				secondValue = 0;
				thirdValue = 0;
				fourthValue = 0;
				inputField.setText("");
				secondValueField.setText("");
				thirdValueField.setText("");
				fourthValueField.setText("");
				inputField.requestFocus();
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Choosing a unit only changes the label suffixes; the formula and the values stay as they
		// are, so a radius of 2 m simply reads as 2 ft after switching to feet.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapter, View v, int position, long id) {			

				calcIndex = calcSpinner.getSelectedItemPosition();
				unitIndex = unitSpinner.getSelectedItemPosition();
  
				if (calcIndex == 0) {
					if (unitIndex == 0) {
						firstLabel.setText(radiusLabel + lengthUnitMeter);
						secondLabel.setText(diameterLabel + lengthUnitMeter);
						thirdLabel.setText(areaLabel + areaUnitMeter);          
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(radiusLabel + lengthUnitCentimeter);
						secondLabel.setText(diameterLabel + lengthUnitCentimeter);
						thirdLabel.setText(areaLabel + areaUnitCentimeter);          
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(radiusLabel + lengthUnitMillimeter);
						secondLabel.setText(diameterLabel + lengthUnitMillimeter);
						thirdLabel.setText(areaLabel + areaUnitMillimeter);            
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(radiusLabel + lengthUnitInch);
						secondLabel.setText(diameterLabel + lengthUnitInch);
						thirdLabel.setText(areaLabel + areaUnitInch);           
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(radiusLabel + lengthUnitFoot);
						secondLabel.setText(diameterLabel + lengthUnitFoot);
						thirdLabel.setText(areaLabel + areaUnitFoot);           
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(radiusLabel + lengthUnitYard);
						secondLabel.setText(diameterLabel + lengthUnitYard);
						thirdLabel.setText(areaLabel + areaUnitYard);           
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}
				} else if (calcIndex == 1) {
					if (unitIndex == 0) {
						firstLabel.setText(diameterLabel + lengthUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(areaLabel + areaUnitMeter);           
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(diameterLabel + lengthUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(areaLabel + areaUnitCentimeter);          
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(diameterLabel + lengthUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(areaLabel + areaUnitMillimeter);            
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(diameterLabel + lengthUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(areaLabel + areaUnitInch);          
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(diameterLabel + lengthUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(areaLabel + areaUnitFoot);          
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(diameterLabel + lengthUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(areaLabel + areaUnitYard);         
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}

				} else if (calcIndex == 2) {
					if (unitIndex == 0) {
						firstLabel.setText(areaLabel + areaUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(diameterLabel + lengthUnitMeter);           
						fourthLabel.setText(circumferenceLabel + lengthUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(areaLabel + areaUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(diameterLabel + lengthUnitCentimeter);          
						fourthLabel.setText(circumferenceLabel + lengthUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(areaLabel + areaUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(diameterLabel + lengthUnitMillimeter);            
						fourthLabel.setText(circumferenceLabel + lengthUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(areaLabel + areaUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(diameterLabel + lengthUnitInch);          
						fourthLabel.setText(circumferenceLabel + lengthUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(areaLabel + areaUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(diameterLabel + lengthUnitFoot);          
						fourthLabel.setText(circumferenceLabel + lengthUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(areaLabel + areaUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(diameterLabel + lengthUnitYard);          
						fourthLabel.setText(circumferenceLabel + lengthUnitYard);
					}

				} else if (calcIndex == 3) {
					if (unitIndex == 0) {
						firstLabel.setText(circumferenceLabel + lengthUnitMeter);
						secondLabel.setText(radiusLabel + lengthUnitMeter);
						thirdLabel.setText(diameterLabel + lengthUnitMeter);
						fourthLabel.setText(areaLabel + areaUnitMeter);
					} else if (unitIndex == 1) {
						firstLabel.setText(circumferenceLabel + lengthUnitCentimeter);
						secondLabel.setText(radiusLabel + lengthUnitCentimeter);
						thirdLabel.setText(diameterLabel + lengthUnitCentimeter);
						fourthLabel.setText(areaLabel + areaUnitCentimeter);
					} else if (unitIndex == 2) {
						firstLabel.setText(circumferenceLabel + lengthUnitMillimeter);
						secondLabel.setText(radiusLabel + lengthUnitMillimeter);
						thirdLabel.setText(diameterLabel + lengthUnitMillimeter);
						fourthLabel.setText(areaLabel + areaUnitMillimeter);
					} else if (unitIndex == 3) {
						firstLabel.setText(circumferenceLabel + lengthUnitInch);
						secondLabel.setText(radiusLabel + lengthUnitInch);
						thirdLabel.setText(diameterLabel + lengthUnitInch);
						fourthLabel.setText(areaLabel + areaUnitInch);
					} else if (unitIndex == 4) {
						firstLabel.setText(circumferenceLabel + lengthUnitFoot);
						secondLabel.setText(radiusLabel + lengthUnitFoot);
						thirdLabel.setText(diameterLabel + lengthUnitFoot);
						fourthLabel.setText(areaLabel + areaUnitFoot);
					} else if (unitIndex == 5) {
						firstLabel.setText(circumferenceLabel + lengthUnitYard);
						secondLabel.setText(radiusLabel + lengthUnitYard);
						thirdLabel.setText(diameterLabel + lengthUnitYard);
						fourthLabel.setText(areaLabel + areaUnitYard);
					}
				}

			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Only onTextChanged does work, so every keystroke recalculates immediately.
		inputField.addTextChangedListener(new TextWatcher() {
			@Override
			public void afterTextChanged(Editable s) {				
			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {				
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {		

				// A lone "." is replaced with "0." and the cursor moved to the end; that setText
				// fires this callback again, and "0." then parses as 0 and is calculated.
				if (inputField.length() > 0 && ((inputField.getText()).toString().contentEquals("."))) {
					inputField.setText("0.");
					inputField.setSelection((inputField.getText()).length());

				} else if (inputField.length() > 0) {
					// Any other non-empty text goes to calculate, which needs it to parse as a
					// number.
					calculate();
				} else {
					//reset all value field(s)
					secondValueField.setText("");
					thirdValueField.setText("");
					fourthValueField.setText("");
				}
			}
		});

		// An interstitial is shown only when there was input to clear, and then all values and
		// fields are reset and focus returns to the input.
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {	

				if (inputField.getText().toString().trim().length() == 0) {    
				} else {
					showAdIfLoaded();
				}

				inputValue = 0;
				secondValue = 0;
				thirdValue = 0;
				fourthValue = 0;
				inputField.setText("");
				secondValueField.setText("");
				thirdValueField.setText("");
				fourthValueField.setText("");
				inputField.requestFocus();
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {      		
				// Same path as the share menu item.
				shareResult();
			}  
		});

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		return true;
	}	

	/**
	 * Share and clear repeat the button handlers; the other two items start other screens. Whether
	 * an item is handled here or not, the result of the superclass call is returned.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;  
		switch (item.getItemId()) {
		case R.id.rsharemenu:
			shareResult();
			break;
		case R.id.clearmenu:
			// As with the clear button, the ad is shown only if the input held something other
			// than spaces.
			if (inputField.getText().toString().trim().length() == 0) {			
			} else {
				showAdIfLoaded();
			}

			inputValue = 0;
			secondValue = 0;
			thirdValue = 0;
			fourthValue = 0;
			inputField.setText("");
			secondValueField.setText("");
			thirdValueField.setText("");
			fourthValueField.setText("");
			inputField.requestFocus();
			break;		
		// Opens the store page through a market Uri; if no activity can handle it, the exception
		// is caught and nothing happens.
		case R.id.adfreegmenu:
			i = new Intent(Intent.ACTION_VIEW);    
			i.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			try {
				startActivity(i);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
			break;		
		// The ad is shown before the next screen starts, and GEOMETRY_TYPE 1 is passed to the
		// specifications screen.
		case R.id.specificationsmenu:
			showAdIfLoaded();
			i = new Intent(this, SpecificationsActivity.class);
			i.putExtra("GEOMETRY_TYPE", 1);
			startActivity(i);
			break;    
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Releases the banner and closes the settings database opened in onCreate; the null checks
	 * cover the case where onCreate did not reach those assignments.
	 */
	@Override
	public void onDestroy() { 

		if (adView != null) {
			adView.destroy();
		}

		if (settingsDb != null) {
			settingsDb.database.close();
		}

		super.onDestroy();		
	}

	/**
	 * Pauses the banner before the activity pauses, and onResume resumes it after the activity
	 * resumes.
	 */
	@Override
	public void onPause() {

		if (adView != null) {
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
