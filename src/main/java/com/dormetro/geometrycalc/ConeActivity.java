/*
 * Runs a cone calculator screen. The user picks one of eight calculations and a length unit from
 * two spinners and types two known quantities; the other five quantities are recomputed on every
 * keystroke and shown with a number of decimals read from a stored setting. The calc spinner
 * decides what each of the seven labelled fields means, which formula text is shown and which
 * branch calculate() takes, and changing it empties every field. The unit spinner only swaps the
 * label suffixes. Values flow from the two input EditTexts through the seven double fields into
 * five output EditTexts, and share() copies labels and field text into a plain-text send intent.
 */
package com.dormetro.geometrycalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Screen state lives in fields because the anonymous listeners built in onCreate read and write
 * it. onCreate must finish before any listener, share() or calculate() runs, since every view,
 * label string, suffix and numberFormat field is null until then.
 */
public class ConeActivity extends AppCompatActivity {

	// The AdMob bannner
	private AdView adView;

	// The Ad Request
	private AdRequest adRequest;

	// The interstitial
	private InterstitialAd interstitialAd;

	// The Database
	private SettingsStore dbHelper;
	/**
	 * Cursor over the settings row. It is read once in onCreate for the decimal column and then
	 * handed to startManagingCursor.
	 */
	private Cursor settingsCursor;
	/**
	 * Set to 1L in onCreate, so only that settings row is ever queried.
	 */
	private Long settingsId;

	// Month Names
	String[] monthNames;

	// Current Date Time
	private int currentYear;
	/**
	 * Holds the zero-based Calendar.MONTH value and is used directly as an index into monthNames.
	 * month_array therefore needs at least twelve entries in calendar order.
	 */
	private int currentMonth;
	private int currentDay;
	/**
	 * Holds the 0-23 HOUR_OF_DAY value. It goes into the share subject without padding, unlike the
	 * day and the minute.
	 */
	private int currentHour;
	private int currentMinute;

	// Settings
	int decimalPlaces;

	/**
	 * Formatter for the five outputs, using the device's default locale, so decimal and grouping
	 * marks follow that locale. The formatted strings are also what share() sends, because it
	 * copies the output fields' text.
	 */
	NumberFormat numberFormat;

	// Unit names
	public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};

	// The Spinner
	private Spinner calcSpinner;
	/**
	 * Its position indexes unitNames: 0 is meter through 5 is yard. These positions match the
	 * selectedUnit branches in both spinner listeners.
	 */
	private Spinner unitSpinner;

	// Text Views
	private TextView label1, label2, label3, label4, label5, label6, label7;
	/**
	 * Shows the formula string for the chosen calc. Only the calc spinner listener sets it, so a
	 * unit change leaves it as it is.
	 */
	private TextView formulaView;

	// Editboxes
	private EditText radiusInput, heightInput;
	/**
	 * Output fields three to seven in screen order. What each shows depends on selectedCalc: for
	 * calc 2, slantOutput holds the height and volumeOutput the slant height, while for calc 4
	 * totalOutput holds the base area.
	 */
	private EditText slantOutput, volumeOutput, lateralOutput, baseOutput, totalOutput;

	// Buttons
	private Button clearButton, shareButton;

	// String Values
	public String[] calcChoices;
	/**
	 * Localized quantity names loaded in onCreate. The spinner listeners join each with a unit
	 * suffix to build the seven caption texts.
	 */
	public String calcLabel, unitsLabel, radiusLabel, heightLabel,
			slantHeightLabel, volumeLabel, lateralSurfaceLabel, baseSurfaceLabel, totalSurfaceLabel;

	/**
	 * Formula text for calc 0 (radius and height in). Each formula string first lists the quantity
	 * derived from the two inputs, then the rest, using g for slant height, h for height, r for
	 * radius, V for volume, L for lateral, B for base and S for total surface.
	 */
	public String formulaSlantFromRadiusHeight = "g = \u221A(r * r) + (h * h)\nV = (\u03C0 * r * r * h) / 3\nL = \u03C0 * r * \u221A(r * r) + (h * h)\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 1, where radius and slant height are typed and the height is derived
	 * first.
	 */
	public String formulaHeightFromSlantRadius = "h = \u221A(g * g) - (r * r)\nV = (\u03C0 * r * r * h) / 3\nL = \u03C0 * r * \u221A(r * r) + (h * h)\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 2, where radius and volume are typed and the height comes from the
	 * volume before the slant height.
	 */
	public String formulaHeightFromVolume = "h = (3 * V) / (\u03C0 * r * r)\ng = \u221A(r * r) + (h * h)\nL = \u03C0 * r * \u221A(r * r) + (h * h)\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 3, where radius and lateral surface are typed and the slant height is
	 * derived first.
	 */
	public String formulaSlantFromLateral = "g = L / (\u03C0 * r)\nh = \u221A(g * g) - (r * r)\nV = (\u03C0 * r * r * h) / 3\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 4, where radius and total surface are typed; the lateral surface is
	 * found last as S minus B.
	 */
	public String formulaSlantFromTotal = "g = (S - (\u03C0 * r * r)) / (\u03C0 * r)\nh = \u221A(g * g) - (r * r)\nV = (\u03C0 * r * r * h) / 3\nB = \u03C0 * r * r\nL = S - B";
	/**
	 * Formula text for calc 5, where height and slant height are typed and the radius is derived
	 * first.
	 */
	public String formulaRadiusFromSlantHeight = "r = \u221A(g * g) - (h * h)\nV = (\u03C0 * r * r * h) / 3\nL = \u03C0 * r * \u221A(r * r) + (h * h)\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 6, where height and volume are typed and the radius comes from the
	 * volume.
	 */
	public String formulaRadiusFromVolume = "r = \u221A(3 * V) / (\u03C0 * h)\ng = \u221A(r * r) + (h * h)\nL = \u03C0 * r * \u221A(r * r) + (h * h)\nB = \u03C0 * r * r\nS = L + B";
	/**
	 * Formula text for calc 7, where slant height and lateral surface are typed and the radius is
	 * derived first.
	 */
	public String formulaRadiusFromLateral = "r = L / (\u03C0 * g)\nh = \u221A(g * g) - (r * r)\nV = (\u03C0 * r * r * h) / 3\nB = \u03C0 * r * r\nS = L + B";

	// Selected
	int selectedCalc = 0;
	/**
	 * selectedCalc and selectedUnit mirror the two spinner positions. Both listeners refresh both
	 * values from the spinners, and calculate() reads only selectedCalc.
	 */
	int selectedUnit = 0;

	// Double Values
	double radiusValue = 0.00, heightValue = 0.00, slantValue = 0.00,
			volumeValue = 0.00, lateralValue = 0.00, baseValue = 0.00, totalValue = 0.00;

	// Other strings
	public String meterSuffix, centimeterSuffix, millimeterSuffix, inchSuffix, feetSuffix, yardSuffix;
	/**
	 * Area suffixes go on the lateral, base and total surface captions, cubic ones on volume
	 * captions, and the length suffixes above on radius, height and slant height captions.
	 */
	public String squareMeterSuffix, squareCentimeterSuffix,
			squareMillimeterSuffix, squareInchSuffix, squareFeetSuffix, squareYardSuffix;
	/**
	 * These cubic suffixes, like the others, are fixed text assigned in onCreate, so they read the
	 * same in every locale.
	 */
	public String cubicMeterSuffix, cubicCentimeterSuffix,
			cubicMillimeterSuffix, cubicInchSuffix, cubicFeetSuffix, cubicYardSuffix;

	// Public String
	public String shareText;

	// Methods
	private static String leftPad(String input, String padString) {
		// Prepends padString while a counter that starts at the input length stays below two. A
		// one-digit value gains one pad: "7" becomes "07", "12" is unchanged, and an empty input
		// gains two pads. The counter counts prepends, not characters, so a longer padString is
		// added at most twice.
		for (int length = input.length(); length < 2; length++) {
			input = padString + input;
		}
		return new String(input);
	}

	// The value fields hold the two inputs and five outputs in screen order;
	// what each one means depends on the selected calculation.
	private void calculate() {
		// Both inputs must hold text that Double.parseDouble accepts. The text watchers call this
		// only when both fields are non-empty and rewrite a lone dot to "0." first, and share()
		// checks for blank text. radiusValue is the first input, whatever its caption: radius for
		// calcs 0-4, height for 5 and 6, slant height for 7.
		radiusValue = Double.parseDouble(radiusInput.getText().toString());
		// heightValue is the second input, whatever its caption: height for calc 0, slant height
		// for 1 and 5, volume for 2 and 6, lateral surface for 3 and 7, total surface for 4.
		heightValue = Double.parseDouble(heightInput.getText().toString());

		// Calc 0 traced with r=3 and h=4: g=√(9+16)=5, V=π·9·4/3=12π≈37.70, L=π·3·5=15π≈47.12,
		// B=9π≈28.27 and S=24π≈75.40. Each output lands in the field its caption names.
		if (selectedCalc == 0) {
			slantValue = Math.sqrt((radiusValue * radiusValue) + (heightValue * heightValue));
			volumeValue = radiusValue * Math.PI * radiusValue * heightValue / 3.0;
			lateralValue = radiusValue * Math.PI * Math.sqrt((radiusValue * radiusValue) + (heightValue * heightValue));
			baseValue = Math.PI * radiusValue * radiusValue;
			totalValue = lateralValue + baseValue;
		} else if (selectedCalc == 1) {
			// Calc 1, with r=3 and typed slant 5: h=√(25-9)=4 goes to the third field, captioned
			// height, then V=12π, L=15π, B=9π and S=24π. If the slant is shorter than the radius,
			// Math.sqrt of the negative difference gives NaN, and that NaN carries into V, L and
			// S.
			slantValue = Math.sqrt((heightValue * heightValue) - (radiusValue * radiusValue));
			volumeValue = radiusValue * Math.PI * radiusValue * slantValue / 3.0;
			lateralValue = radiusValue * Math.PI * Math.sqrt((radiusValue * radiusValue) + (slantValue * slantValue));
			baseValue = Math.PI * radiusValue * radiusValue;
			totalValue = lateralValue + baseValue;
		} else if (selectedCalc == 2) {
			// Calc 2, with r=3 and V=12π≈37.699: h=3V/(π·9)=4 goes to the third field, captioned
			// height, and g=5 to the fourth, captioned slant height. A zero radius divides by
			// zero, so h becomes Infinity, or NaN when the volume is also zero.
			slantValue = (heightValue * 3.0) / (radiusValue * Math.PI * radiusValue);
			volumeValue = Math.sqrt((radiusValue * radiusValue) + (slantValue * slantValue));
			lateralValue = radiusValue * Math.PI * Math.sqrt((radiusValue * radiusValue) + (slantValue * slantValue));
			baseValue = Math.PI * radiusValue * radiusValue;
			totalValue = lateralValue + baseValue;
		} else if (selectedCalc == 3) {
			// Calc 3, with r=3 and L=15π: g=15π/(3π)=5 goes to the fourth field, captioned slant
			// height. h=√(25-9)=4 goes to the third field, captioned height. V=12π lands in
			// lateralOutput, captioned volume. S is the typed L plus B, which is 24π.
			volumeValue = heightValue / (radiusValue * Math.PI);
			slantValue = Math.sqrt((volumeValue * volumeValue) - (radiusValue * radiusValue));
			lateralValue = radiusValue * Math.PI * radiusValue * slantValue / 3.0;
			baseValue = Math.PI * radiusValue * radiusValue;
			totalValue = heightValue + baseValue;
		} else if (selectedCalc == 4) {
			// Calc 4, with r=3 and S=24π: g=(24π-9π)/(3π)=5 goes to the fourth field and h=4 to
			// the third. V=12π lands in lateralOutput, captioned volume. B=9π goes to totalOutput,
			// captioned base, and L=S-B=15π goes to baseOutput, captioned lateral.
			volumeValue = (heightValue - radiusValue * Math.PI * radiusValue) / (radiusValue * Math.PI);
			slantValue = Math.sqrt((volumeValue * volumeValue) - (radiusValue * radiusValue));
			lateralValue = radiusValue * Math.PI * radiusValue * slantValue / 3.0;
			// totalValue must receive B before the next line subtracts it from S (heightValue) to
			// get L. Swapping the two lines would subtract the previous call's value.
			totalValue = Math.PI * radiusValue * radiusValue;
			baseValue = heightValue - totalValue;
		} else if (selectedCalc == 5) {
			// Calc 5, with height 4 as the first input and slant 5 as the second: r=√(25-16)=3
			// goes to the third field, captioned radius. The remaining formulas then put
			// slantValue where the radius belongs and radiusValue where the height belongs, giving
			// V=12π, L=15π, B=9π and S=24π.
			slantValue = Math.sqrt((heightValue * heightValue) - (radiusValue * radiusValue));
			volumeValue = slantValue * Math.PI * slantValue * radiusValue / 3.0;
			lateralValue = slantValue * Math.PI * Math.sqrt((slantValue * slantValue) + (radiusValue * radiusValue));
			baseValue = Math.PI * slantValue * slantValue;
			totalValue = lateralValue + baseValue;
		} else if (selectedCalc == 6) {
			// Calc 6, with height 4 and V=12π: r=√(3·12π/(π·4))=3 goes to the third field.
			// g=√(9+16)=5 goes to the fourth field, captioned slant height. L, B and S follow as
			// in calc 0.
			slantValue = Math.sqrt(heightValue * 3.0 / (radiusValue * Math.PI));
			volumeValue = Math.sqrt((slantValue * slantValue) + (radiusValue * radiusValue));
			lateralValue = slantValue * Math.PI * Math.sqrt((slantValue * slantValue) + (radiusValue * radiusValue));
			baseValue = Math.PI * slantValue * slantValue;
			totalValue = lateralValue + baseValue;
		} else if (selectedCalc == 7) {
			// Calc 7, with slant 5 as the first input and L=15π as the second: r=15π/(π·5)=3 goes
			// to the third field and h=√(25-9)=4 to the fourth, captioned height. V=12π lands in
			// lateralOutput, captioned volume. S is the typed L plus B, which is 24π.
			slantValue = heightValue / (radiusValue * Math.PI);
			volumeValue = Math.sqrt((radiusValue * radiusValue) - (slantValue * slantValue));
			lateralValue = slantValue * Math.PI * slantValue * volumeValue / 3.0;
			baseValue = Math.PI * slantValue * slantValue;
			totalValue = heightValue + baseValue;
		}

		// All five outputs are formatted after the branch, under the fraction-digit limits set in
		// onCreate. With four decimals, 37.699111… shows as 37.6991 and 5 shows as 5.00. A
		// selectedCalc outside 0-7 matches no branch, so the fields show the previous values
		// again.
		slantOutput.setText(String.valueOf(numberFormat.format(slantValue)));
		volumeOutput.setText(String.valueOf(numberFormat.format(volumeValue)));
		lateralOutput.setText(String.valueOf(numberFormat.format(lateralValue)));
		baseOutput.setText(String.valueOf(numberFormat.format(baseValue)));
		totalOutput.setText(String.valueOf(numberFormat.format(totalValue)));
	}

	private void share() {
		// Returns without sharing when either input is empty or only whitespace. This also keeps
		// calculate() from parsing empty text.
		if (radiusInput.getText().toString().trim().length() == 0
				|| heightInput.getText().toString().trim().length() == 0) {
			return;
		} else {
			// Recomputes so the output fields match the current inputs and calc before their text
			// is copied into the message.
			calculate();

			Resources res = getResources();
			// The body holds the shape name, the chosen calc entry's text, then each of the seven
			// captions with its field text in screen order. The two inputs and the five outputs
			// form separate groups with blank lines between them, and a store page address closes
			// the body.
			shareText = res.getString(R.string.cone_name) + "\n\n"
					+ calcSpinner.getSelectedItem().toString() + "\n\n"
					+ label1.getText().toString() + " : " + radiusInput.getText().toString() + "\n"
					+ label2.getText().toString() + " : " + heightInput.getText().toString() + "\n\n"
					+ label3.getText().toString() + " : " + slantOutput.getText().toString() + "\n"
					+ label4.getText().toString() + " : " + volumeOutput.getText().toString() + "\n"
					+ label5.getText().toString() + " : " + lateralOutput.getText().toString() + "\n"
					+ label6.getText().toString() + " : " + baseOutput.getText().toString() + "\n"
					+ label7.getText().toString() + " : " + totalOutput.getText().toString() + "\n\n"
					+ "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

			// Share date text
			// Get an array of month names
			monthNames = getResources().getStringArray(R.array.month_array);

			// Get the current date
			Calendar c = Calendar.getInstance();
			// These date fields are refilled on every share and read only by the subject line
			// below.
			currentYear = c.get(Calendar.YEAR);
			currentMonth = c.get(Calendar.MONTH);
			currentDay = c.get(Calendar.DAY_OF_MONTH);
			currentHour = c.get(Calendar.HOUR_OF_DAY);
			currentMinute = c.get(Calendar.MINUTE);

			// The subject date reads as the month name, the day padded to two digits, a comma, the
			// year, then hour:minute with only the minute padded. For example, day 3 at 9:05 gives
			// the month name, "03,", the year and "9:05".
			String currentDate = monthNames[currentMonth] + " "
					+ leftPad(String.valueOf(currentDay), "0") + ", " + currentYear + " "
					+ currentHour + ":" + leftPad(String.valueOf(currentMinute), "0");

			// ACTION_SEND carries the app name plus the date as the subject and the built text as
			// the body. The chooser lets the user pick the receiving app and shows rvia_name as
			// its title.
			Intent shareIntent = new Intent(Intent.ACTION_SEND);
			shareIntent.putExtra(Intent.EXTRA_SUBJECT, res.getString(R.string.app_name)
					+ " - " + currentDate);
			shareIntent.putExtra(Intent.EXTRA_TEXT, this.shareText);
			// setDataAndType sets the text/plain MIME type that receiving apps match on, together
			// with an empty data Uri.
			shareIntent.setDataAndType(Uri.parse(""), "text/plain");
			startActivity(Intent.createChooser(shareIntent, res.getString(R.string.rvia_name)));
		}
	}

	private void showInterstitial() {
		// Shows the interstitial only if one has finished loading; otherwise the call does
		// nothing. A new ad is requested in onCreate and again after each close.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
	}

	/**
	 * The order of steps matters: the view lookups must come before the listener registrations
	 * that use those fields, and numberFormat must exist before any text watcher can reach
	 * calculate().
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cone);
		// Banner ad
		adView = (AdView) findViewById(R.id.adViewCone);
		// The banner becomes visible only once an ad has loaded, and is set to GONE on failure so
		// a failed banner takes no layout space.
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});

		// Create an ad request
		adRequest = new AdRequest.Builder().build();

		// Start loading the ad
		adView.loadAd(adRequest);

		// Create Interstitial
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		// After each close a fresh request is made, so a later showInterstitial() can find a
		// loaded ad again.
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Prepare the next interstitial for the next request.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});

		// Opens the settings store and keeps it open until onDestroy closes its helper.
		dbHelper = new SettingsStore(this);
		dbHelper.open();
		settingsId = 1L;
		settingsCursor = dbHelper.querySettings(settingsId);
		// Hands the cursor to the activity so its lifecycle follows the activity's.
		startManagingCursor(settingsCursor);

		// The decimal setting is stored as text in column sdecimal. Integer.parseInt throws
		// NumberFormatException on non-numeric text, so that column must hold digits.
		decimalPlaces = Integer.parseInt(settingsCursor
				.getString(settingsCursor
						.getColumnIndexOrThrow("sdecimal")));

		// Number Format
		numberFormat = NumberFormat.getInstance();
		// The minimum is set after the maximum. If the stored setting is below two,
		// setMinimumFractionDigits(2) also raises the maximum to two, so outputs show at least two
		// decimals. With a setting of 4, 3.14159 shows as 3.1416 and 5 shows as 5.00.
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		numberFormat.setMinimumFractionDigits(2);

		// Spinner
		calcSpinner = (Spinner) findViewById(R.id.conechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.coneunitspinner);

		// Buttons
		shareButton = (Button) findViewById(R.id.coneshare);
		clearButton = (Button) findViewById(R.id.coneclear);

		// Text Views
		label1 = (TextView) findViewById(R.id.cot1);
		// label1 to label7 caption the two inputs and five outputs in the same screen order as the
		// value fields. The listeners rewrite their text and share() reads it back.
		label2 = (TextView) findViewById(R.id.cot2);
		label3 = (TextView) findViewById(R.id.cot3);
		label4 = (TextView) findViewById(R.id.cot4);
		label5 = (TextView) findViewById(R.id.cot5);
		label6 = (TextView) findViewById(R.id.cot6);
		label7 = (TextView) findViewById(R.id.cot7);
		formulaView = (TextView) findViewById(R.id.coneformula);

		// Edit Boxes
		radiusInput = (EditText) findViewById(R.id.coe1);
		// Only these two fields carry text watchers, so they are the only fields that trigger
		// calculate() while typing.
		heightInput = (EditText) findViewById(R.id.coe2);

		// These five fields only receive text from calculate() or the resets; nothing here reads
		// them back except share().
		slantOutput = (EditText) findViewById(R.id.coe3);
		volumeOutput = (EditText) findViewById(R.id.coe4);
		lateralOutput = (EditText) findViewById(R.id.coe5);
		baseOutput = (EditText) findViewById(R.id.coe6);
		totalOutput = (EditText) findViewById(R.id.coe7);

		// Set Strings
		calcLabel = getResources().getString(R.string.ccstring_name);
		unitsLabel = getResources().getString(R.string.units_name);
		radiusLabel = getResources().getString(R.string.radius_name);
		heightLabel = getResources().getString(R.string.height_name);
		slantHeightLabel = getResources().getString(R.string.sheight_name);
		volumeLabel = getResources().getString(R.string.volume_name);
		lateralSurfaceLabel = getResources().getString(R.string.lsurface_name);
		baseSurfaceLabel = getResources().getString(R.string.bsurface_name);
		totalSurfaceLabel = getResources().getString(R.string.tsurface_name);

		// Suffixes
		// Length
		meterSuffix = " (m)";
		// Length suffixes go on the radius, height and slant height captions.
		centimeterSuffix = " (cm)";
		millimeterSuffix = " (mm)";
		inchSuffix = " (in)";
		feetSuffix = " (ft)";
		yardSuffix = " (yd)";

		// Area
		squareMeterSuffix = " (sq.m)";
		squareCentimeterSuffix = " (sq.cm)";
		squareMillimeterSuffix = " (sq.mm)";
		squareInchSuffix = " (sq.in)";
		squareFeetSuffix = " (sq.ft)";
		squareYardSuffix = " (sq.yd)";

		// Volume
		cubicMeterSuffix = " (cu.m)";
		cubicCentimeterSuffix = " (cu.cm)";
		cubicMillimeterSuffix = " (cu.mm)";
		cubicInchSuffix = " (cu.in)";
		cubicFeetSuffix = " (cu.ft)";
		cubicYardSuffix = " (cu.yd)";

		// Populate Spinner
		calcChoices = getResources().getStringArray(R.array.coneccspinner_array);
		// Calc spinner entries come from coneccspinner_array. Their positions 0-7 must line up
		// with the selectedCalc branches in calculate() and both listeners, and the selected
		// entry's text also becomes the calc title in the shared message.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, calcChoices);
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(dataAdapter);
		calcSpinner.setPrompt(calcLabel);

		// Populate Unit Spinner
		ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this,
				android.R.layout.simple_spinner_item, unitNames);
		// The unit spinner lists unitNames, so its six positions map onto the six selectedUnit
		// branches.
		unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(unitAdapter);
		unitSpinner.setPrompt(unitsLabel);

		// Runs when the calc selection changes; Android also calls it for the initial selection,
		// so captions and formula are set without any user action. It rereads both spinner
		// positions instead of using the position argument, so selectedUnit stays in step with
		// unitSpinner.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();
				if (selectedCalc == 0) {

					// Calc 0 layout: radius and height typed; slant height, volume, lateral, base
					// and total shown. Each unit branch below differs only in its suffixes.
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(heightLabel + meterSuffix);
						label3.setText(slantHeightLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(heightLabel + centimeterSuffix);
						label3.setText(slantHeightLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(heightLabel + millimeterSuffix);
						label3.setText(slantHeightLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(heightLabel + inchSuffix);
						label3.setText(slantHeightLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(heightLabel + feetSuffix);
						label3.setText(slantHeightLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(heightLabel + yardSuffix);
						label3.setText(slantHeightLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					// The formula text changes only here, never in the unit listener.
					formulaView.setText(formulaSlantFromRadiusHeight);
				} else if (selectedCalc == 1) {
					// Calc 1 layout: radius and slant height typed; height, volume, lateral, base
					// and total shown.
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(slantHeightLabel + meterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(slantHeightLabel + centimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(slantHeightLabel + millimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(slantHeightLabel + inchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(slantHeightLabel + feetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(slantHeightLabel + yardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaHeightFromSlantRadius);
				} else if (selectedCalc == 2) {
					// Calc 2 layout: radius and volume typed; height, slant height, lateral, base
					// and total shown.
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(volumeLabel + cubicMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(volumeLabel + cubicCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(volumeLabel + cubicMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(volumeLabel + cubicInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(volumeLabel + cubicFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(volumeLabel + cubicYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaHeightFromVolume);
				} else if (selectedCalc == 3) {
					// Calc 3 layout: radius and lateral surface typed; height, slant height,
					// volume, base and total shown.
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(lateralSurfaceLabel + squareMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(lateralSurfaceLabel + squareInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(lateralSurfaceLabel + squareFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(lateralSurfaceLabel + squareYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaSlantFromLateral);
				} else if (selectedCalc == 4) {
					// Calc 4 layout: radius and total surface typed; height, slant height, volume,
					// lateral and base shown. The last two captions are swapped compared with the
					// other calcs.
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(totalSurfaceLabel + squareMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(lateralSurfaceLabel + squareMeterSuffix);
						label7.setText(baseSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(totalSurfaceLabel + squareCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label7.setText(baseSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(totalSurfaceLabel + squareMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label7.setText(baseSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(totalSurfaceLabel + squareInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(lateralSurfaceLabel + squareInchSuffix);
						label7.setText(baseSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(totalSurfaceLabel + squareFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(lateralSurfaceLabel + squareFeetSuffix);
						label7.setText(baseSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(totalSurfaceLabel + squareYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(lateralSurfaceLabel + squareYardSuffix);
						label7.setText(baseSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaSlantFromTotal);
				} else if (selectedCalc == 5) {
					// Calc 5 layout: height and slant height typed; radius, volume, lateral, base
					// and total shown.
					if (selectedUnit == 0) {
						label1.setText(heightLabel + meterSuffix);
						label2.setText(slantHeightLabel + meterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(heightLabel + centimeterSuffix);
						label2.setText(slantHeightLabel + centimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(heightLabel + millimeterSuffix);
						label2.setText(slantHeightLabel + millimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(heightLabel + inchSuffix);
						label2.setText(slantHeightLabel + inchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(heightLabel + feetSuffix);
						label2.setText(slantHeightLabel + feetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(heightLabel + yardSuffix);
						label2.setText(slantHeightLabel + yardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaRadiusFromSlantHeight);
				} else if (selectedCalc == 6) {
					// Calc 6 layout: height and volume typed; radius, slant height, lateral, base
					// and total shown.
					if (selectedUnit == 0) {
						label1.setText(heightLabel + meterSuffix);
						label2.setText(volumeLabel + cubicMeterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(heightLabel + centimeterSuffix);
						label2.setText(volumeLabel + cubicCentimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(heightLabel + millimeterSuffix);
						label2.setText(volumeLabel + cubicMillimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(heightLabel + inchSuffix);
						label2.setText(volumeLabel + cubicInchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(heightLabel + feetSuffix);
						label2.setText(volumeLabel + cubicFeetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(heightLabel + yardSuffix);
						label2.setText(volumeLabel + cubicYardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaRadiusFromVolume);
				} else if (selectedCalc == 7) {
					// Calc 7 layout: slant height and lateral surface typed; radius, height,
					// volume, base and total shown.
					if (selectedUnit == 0) {
						label1.setText(slantHeightLabel + meterSuffix);
						label2.setText(lateralSurfaceLabel + squareMeterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(heightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(slantHeightLabel + centimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(heightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(slantHeightLabel + millimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(heightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(slantHeightLabel + inchSuffix);
						label2.setText(lateralSurfaceLabel + squareInchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(heightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(slantHeightLabel + feetSuffix);
						label2.setText(lateralSurfaceLabel + squareFeetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(heightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(slantHeightLabel + yardSuffix);
						label2.setText(lateralSurfaceLabel + squareYardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(heightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					}
					formulaView.setText(formulaRadiusFromLateral);
				}
				// Reset values
				radiusValue = 0.00;
				// Zeroes all seven value fields, because any old numbers carry the previous calc's
				// field meanings.
				heightValue = 0.00;
				slantValue = 0.00;
				volumeValue = 0.00;
				lateralValue = 0.00;
				baseValue = 0.00;
				totalValue = 0.00;
				// Emptying the inputs also fires their text watchers, which take the empty-field
				// branch and blank the outputs again.
				radiusInput.setText("");
				heightInput.setText("");
				slantOutput.setText("");
				volumeOutput.setText("");
				lateralOutput.setText("");
				baseOutput.setText("");
				totalOutput.setText("");
				// Moves focus back to the first input so new values can be typed right away.
				radiusInput.requestFocus();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {

			}
		});

		// Relabels for the new unit while leaving the numbers and formulaView untouched. Values
		// are not converted between units; only the suffixes change. It uses the same caption
		// layouts as the calc listener.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
									   int arg2, long arg3) {
				selectedCalc = calcSpinner.getSelectedItemPosition();
				selectedUnit = unitSpinner.getSelectedItemPosition();
				// Each calc branch repeats the caption layout of the matching calc in the calc
				// listener.
				if (selectedCalc == 0) {

					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(heightLabel + meterSuffix);
						label3.setText(slantHeightLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(heightLabel + centimeterSuffix);
						label3.setText(slantHeightLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(heightLabel + millimeterSuffix);
						label3.setText(slantHeightLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(heightLabel + inchSuffix);
						label3.setText(slantHeightLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(heightLabel + feetSuffix);
						label3.setText(slantHeightLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(heightLabel + yardSuffix);
						label3.setText(slantHeightLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						// Returns on a unit position outside 0-5. unitNames has six entries, so
						// spinner positions stay inside that range.
						return;
					}
				} else if (selectedCalc == 1) {
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(slantHeightLabel + meterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(slantHeightLabel + centimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(slantHeightLabel + millimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(slantHeightLabel + inchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(slantHeightLabel + feetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(slantHeightLabel + yardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 2) {
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(volumeLabel + cubicMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(volumeLabel + cubicCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(volumeLabel + cubicMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(volumeLabel + cubicInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(volumeLabel + cubicFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(volumeLabel + cubicYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 3) {
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(lateralSurfaceLabel + squareMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(lateralSurfaceLabel + squareInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(lateralSurfaceLabel + squareFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(lateralSurfaceLabel + squareYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 4) {
					if (selectedUnit == 0) {
						label1.setText(radiusLabel + meterSuffix);
						label2.setText(totalSurfaceLabel + squareMeterSuffix);
						label3.setText(heightLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(lateralSurfaceLabel + squareMeterSuffix);
						label7.setText(baseSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(radiusLabel + centimeterSuffix);
						label2.setText(totalSurfaceLabel + squareCentimeterSuffix);
						label3.setText(heightLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label7.setText(baseSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(radiusLabel + millimeterSuffix);
						label2.setText(totalSurfaceLabel + squareMillimeterSuffix);
						label3.setText(heightLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label7.setText(baseSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(radiusLabel + inchSuffix);
						label2.setText(totalSurfaceLabel + squareInchSuffix);
						label3.setText(heightLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(lateralSurfaceLabel + squareInchSuffix);
						label7.setText(baseSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(radiusLabel + feetSuffix);
						label2.setText(totalSurfaceLabel + squareFeetSuffix);
						label3.setText(heightLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(lateralSurfaceLabel + squareFeetSuffix);
						label7.setText(baseSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(radiusLabel + yardSuffix);
						label2.setText(totalSurfaceLabel + squareYardSuffix);
						label3.setText(heightLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(lateralSurfaceLabel + squareYardSuffix);
						label7.setText(baseSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 5) {
					if (selectedUnit == 0) {
						label1.setText(heightLabel + meterSuffix);
						label2.setText(slantHeightLabel + meterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(volumeLabel + cubicMeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(heightLabel + centimeterSuffix);
						label2.setText(slantHeightLabel + centimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(volumeLabel + cubicCentimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(heightLabel + millimeterSuffix);
						label2.setText(slantHeightLabel + millimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(volumeLabel + cubicMillimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(heightLabel + inchSuffix);
						label2.setText(slantHeightLabel + inchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(volumeLabel + cubicInchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(heightLabel + feetSuffix);
						label2.setText(slantHeightLabel + feetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(volumeLabel + cubicFeetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(heightLabel + yardSuffix);
						label2.setText(slantHeightLabel + yardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(volumeLabel + cubicYardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 6) {
					if (selectedUnit == 0) {
						label1.setText(heightLabel + meterSuffix);
						label2.setText(volumeLabel + cubicMeterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(slantHeightLabel + meterSuffix);
						label5.setText(lateralSurfaceLabel + squareMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(heightLabel + centimeterSuffix);
						label2.setText(volumeLabel + cubicCentimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(slantHeightLabel + centimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(heightLabel + millimeterSuffix);
						label2.setText(volumeLabel + cubicMillimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(slantHeightLabel + millimeterSuffix);
						label5.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(heightLabel + inchSuffix);
						label2.setText(volumeLabel + cubicInchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(slantHeightLabel + inchSuffix);
						label5.setText(lateralSurfaceLabel + squareInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(heightLabel + feetSuffix);
						label2.setText(volumeLabel + cubicFeetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(slantHeightLabel + feetSuffix);
						label5.setText(lateralSurfaceLabel + squareFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(heightLabel + yardSuffix);
						label2.setText(volumeLabel + cubicYardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(slantHeightLabel + yardSuffix);
						label5.setText(lateralSurfaceLabel + squareYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				} else if (selectedCalc == 7) {
					if (selectedUnit == 0) {
						label1.setText(slantHeightLabel + meterSuffix);
						label2.setText(lateralSurfaceLabel + squareMeterSuffix);
						label3.setText(radiusLabel + meterSuffix);
						label4.setText(heightLabel + meterSuffix);
						label5.setText(volumeLabel + cubicMeterSuffix);
						label6.setText(baseSurfaceLabel + squareMeterSuffix);
						label7.setText(totalSurfaceLabel + squareMeterSuffix);
					} else if (selectedUnit == 1) {
						label1.setText(slantHeightLabel + centimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareCentimeterSuffix);
						label3.setText(radiusLabel + centimeterSuffix);
						label4.setText(heightLabel + centimeterSuffix);
						label5.setText(volumeLabel + cubicCentimeterSuffix);
						label6.setText(baseSurfaceLabel + squareCentimeterSuffix);
						label7.setText(totalSurfaceLabel + squareCentimeterSuffix);
					} else if (selectedUnit == 2) {
						label1.setText(slantHeightLabel + millimeterSuffix);
						label2.setText(lateralSurfaceLabel + squareMillimeterSuffix);
						label3.setText(radiusLabel + millimeterSuffix);
						label4.setText(heightLabel + millimeterSuffix);
						label5.setText(volumeLabel + cubicMillimeterSuffix);
						label6.setText(baseSurfaceLabel + squareMillimeterSuffix);
						label7.setText(totalSurfaceLabel + squareMillimeterSuffix);
					} else if (selectedUnit == 3) {
						label1.setText(slantHeightLabel + inchSuffix);
						label2.setText(lateralSurfaceLabel + squareInchSuffix);
						label3.setText(radiusLabel + inchSuffix);
						label4.setText(heightLabel + inchSuffix);
						label5.setText(volumeLabel + cubicInchSuffix);
						label6.setText(baseSurfaceLabel + squareInchSuffix);
						label7.setText(totalSurfaceLabel + squareInchSuffix);
					} else if (selectedUnit == 4) {
						label1.setText(slantHeightLabel + feetSuffix);
						label2.setText(lateralSurfaceLabel + squareFeetSuffix);
						label3.setText(radiusLabel + feetSuffix);
						label4.setText(heightLabel + feetSuffix);
						label5.setText(volumeLabel + cubicFeetSuffix);
						label6.setText(baseSurfaceLabel + squareFeetSuffix);
						label7.setText(totalSurfaceLabel + squareFeetSuffix);
					} else if (selectedUnit == 5) {
						label1.setText(slantHeightLabel + yardSuffix);
						label2.setText(lateralSurfaceLabel + squareYardSuffix);
						label3.setText(radiusLabel + yardSuffix);
						label4.setText(heightLabel + yardSuffix);
						label5.setText(volumeLabel + cubicYardSuffix);
						label6.setText(baseSurfaceLabel + squareYardSuffix);
						label7.setText(totalSurfaceLabel + squareYardSuffix);
					} else {
						return;
					}
				}
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// Recomputes live whenever the first input changes.
		radiusInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// A lone dot is replaced by "0.", because Double.parseDouble rejects "." but
				// accepts "0.". The setText call re-enters this watcher, which then sees "0." and
				// takes the else branch, calculating if the other input is filled.
				if (radiusInput.length() > 0
						&& radiusInput.getText().toString().contentEquals(".")) {
					radiusInput.setText("0.");
					// Places the cursor after "0." so further digits follow the dot.
					radiusInput.setSelection(radiusInput.getText().length());
				} else {
					// Needs both inputs; with either one empty the five outputs are blanked, so
					// results never sit beside a half-entered pair.
					if (radiusInput.length() > 0 && heightInput.length() > 0) {
						calculate();
					} else {
						slantOutput.setText("");
						volumeOutput.setText("");
						lateralOutput.setText("");
						baseOutput.setText("");
						totalOutput.setText("");
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Mirrors the first input's watcher for the second input, so editing either field
		// recomputes.
		heightInput.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Same lone-dot rewrite as the first input, with the same re-entry into this
				// watcher.
				if (heightInput.length() > 0
						&& heightInput.getText().toString().contentEquals(".")) {
					heightInput.setText("0.");
					heightInput.setSelection(heightInput.getText().length());
				} else {
					// Calculates only when both inputs hold text; otherwise the outputs are
					// emptied.
					if (heightInput.length() > 0 && radiusInput.length() > 0) {
						calculate();
					} else {
						slantOutput.setText("");
						volumeOutput.setText("");
						lateralOutput.setText("");
						baseOutput.setText("");
						totalOutput.setText("");
					}
				}
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});

		// Clears the form. It shows the interstitial only when both inputs were filled, so
		// clearing an already-empty form shows no ad, then runs the same reset as the calc
		// listener.
		clearButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				// Trimmed length counts whitespace-only input as empty here.
				if (radiusInput.getText().toString().trim().length() > 0
						&& heightInput.getText().toString().trim().length() > 0) {
					showInterstitial();
				}
				// Reset values
				radiusValue = 0.00;
				heightValue = 0.00;
				slantValue = 0.00;
				volumeValue = 0.00;
				lateralValue = 0.00;
				baseValue = 0.00;
				totalValue = 0.00;
				radiusInput.setText("");
				heightInput.setText("");
				slantOutput.setText("");
				volumeOutput.setText("");
				lateralOutput.setText("");
				baseOutput.setText("");
				totalOutput.setText("");
				radiusInput.requestFocus();
			}

		});

		// Share button; share() itself ignores presses while either input is blank.
		shareButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				share();
			}

		});
	}

	/**
	 * Releases the banner and closes the settings store opened in onCreate, before calling
	 * super.onDestroy().
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		}
		if (dbHelper != null) {
			// Closes the store's helper field, ending the database use that began with open() in
			// onCreate.
			dbHelper.helper.close();
		}
		super.onDestroy();
	}

	/**
	 * Inflates geometrymenu; returning true makes the menu display.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.geometrymenu, menu);
		return true;
	}

	/**
	 * No case returns on its own; after the switch, every item, handled or not, returns super's
	 * result.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		Intent i;
		switch (item.getItemId()) {
			// Opens the store page of another package through a market: URI. With no app able to
			// handle it, the ActivityNotFoundException is caught and the item does nothing.
			case R.id.adfreegmenu: {
				i = new Intent("android.intent.action.VIEW");
				i.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
				try {
					startActivity(i);
				} catch (ActivityNotFoundException e) {
					// No store app is installed, so the item does nothing.
				}
				break;
			}
			// Same guarded interstitial and full reset as the clear button.
			case R.id.clearmenu: {
				if (radiusInput.getText().toString().trim().length() > 0
						&& heightInput.getText().toString().trim().length() > 0) {
					showInterstitial();
				}
				// Reset values
				radiusValue = 0.00;
				heightValue = 0.00;
				slantValue = 0.00;
				volumeValue = 0.00;
				lateralValue = 0.00;
				baseValue = 0.00;
				totalValue = 0.00;
				radiusInput.setText("");
				heightInput.setText("");
				slantOutput.setText("");
				volumeOutput.setText("");
				lateralOutput.setText("");
				baseOutput.setText("");
				totalOutput.setText("");
				radiusInput.requestFocus();
				break;
			}
			// Same path as the share button, including the silent return on blank input.
			case R.id.rsharemenu: {
				share();
				break;
			}
			// Shows the interstitial if one is loaded, then opens SpecificationsActivity, passing
			// 18 under GEOMETRY_TYPE for that screen to read.
			case R.id.specificationsmenu: {
				showInterstitial();
				i = new Intent(this, SpecificationsActivity.class);
				i.putExtra("GEOMETRY_TYPE", 18);
				startActivity(i);
				break;
			}
		}
		// Whatever super returns becomes the method's result.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Pauses the banner before super.onPause() so its activity stops while the screen is paused.
	 */
	@Override
	public void onPause() {
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	/**
	 * Resumes the banner after super.onResume(), reversing the order used in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {
			adView.resume();
		}
	}
}
