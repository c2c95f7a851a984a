package com.dormetro.geometrycalc;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Screen that works out the radii, circumferences and areas of a ring from the two values named by
 * the chosen mode. selectedCalc picks the mode; branch n of calculate() matches the n-th formula
 * string below, from formulaR1R2 to formulaS2S0, so keep the two in the same order.
 */
public class AnnulusActivity extends AppCompatActivity
{
	
	private Long rowId;
	private SettingsStore m_dbHelper;
	private Cursor cursor;
	
	NumberFormat numberFormat;
	String[] monthNames;
	
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	
	public String[] calcChoices;
	public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
	public String calcLabel, unitsLabel, outerRadiusLabel, innerRadiusLabel, outerCircumferenceLabel, innerCircumferenceLabel, outerAreaLabel, innerAreaLabel, annulusAreaLabel;
	public String storedInput1, storedInput2, storedInput3, storedInput4, storedInput5, storedInput6;
	public String suffixMeter, suffixCentimeter, suffixMillimeter, suffixInch, suffixFeet, suffixYard, shareText;

	// Formula texts, one per calculation mode; the name tells which two values are given
	public String formulaR1R2 = "C1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaR1C2 = "r2 = C2 / (2 * \u03c0)\nC1 = 2 * \u03c0 * r1\nS1 = \u03c0 * r1 * r1\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaR1S2 = "r2 = \u221a(S2 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS0 = S1 - S2";
	public String formulaC1R2 = "r1 = C1 / (2 * \u03c0)\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaC1C2 = "r1 = C1 / (2 * \u03c0)\nr2 = C2 / (2 * \u03c0)\nS1 = \u03c0 * r1 * r1\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaC1S2 = "r1 = C1 / (2 * \u03c0)\nr2 = \u221a(S2 / \u03c0)\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS0 = S1 - S2";
	public String formulaS1R2 = "r1 = \u221a(S1 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaS1C2 = "r1 = \u221a(S1 / \u03c0)\nr2 = C2 / (2 * \u03c0)\nC1 = 2 * \u03c0 * r1\nS2 = \u03c0 * r2 * r2\nS0 = S1 - S2";
	public String formulaS1S2 = "r1 = \u221a(S1 / \u03c0)\nr2 = \u221a(S2 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS0 = S1 - S2";
	public String formulaR1S0 = "r2 = \u221a(S2 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS2 = S1 - S0";
	public String formulaR2S0 = "r1 = \u221a(S1 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS1 = S0 + S2\nS2 = \u03c0 * r2 * r2";
	public String formulaC1S0 = "r1 = C1 / (2 * \u03c0)\nr2 = \u221a(S2 / \u03c0)\nC2 = 2 * \u03c0 * r2\nS1 = \u03c0 * r1 * r1\nS2 = S1 - S0";
	public String formulaC2S0 = "r1 = \u221a(S1 / \u03c0)\nr2 = C2 / (2 * \u03c0)\nC1 = 2 * \u03c0 * r1\nS1 = S0 + S2\nS2 = \u03c0 * r2 * r2";
	public String formulaS1S0 = "r1 = \u221a(S1 / \u03c0)\nr2 = \u221a(S2 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS2 = S1 - S0";
	public String formulaS2S0 = "r1 = \u221a(S1 / \u03c0)\nr2 = \u221a(S2 / \u03c0)\nC1 = 2 * \u03c0 * r1\nC2 = 2 * \u03c0 * r2\nS1 = S0 + S2";

	
	private Spinner calcSpinner, unitSpinner;
	private EditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7;
	private TextView resultLabel1, resultLabel2, resultLabel3, resultLabel4, resultLabel5, resultLabel6, resultLabel7, formulaView;
	private Button clearButton, shareButton;
	
	int decimalPlaces;
	/**
	 * Mode index, 0 to 14. Any other value matches no branch in calculate(), so the results shown
	 * are those left from the previous run.
	 */
	int selectedCalc = 0;
	int selectedUnit = 0;
	double outerRadius = 0, innerRadius = 0, outerCircumference = 0, innerCircumference = 0, outerArea = 0, innerArea = 0, annulusArea = 0;

	private AdView adView;
	private c_2 adRequest;
	private g interstitialAd;
	
	// Prepends the pad string until the text is at least two characters long
	private static String padLeft (String str, String pad)
	{
		// Adds one pad per missing character below two, counted against the original length. With
		// pad "0", "7" becomes "07" and "" becomes "00". Text of two or more characters comes back
		// unchanged.
		for (int len = str.length (); len < 2; len++)
		{
			str = pad + str;
		}
		return new String (str);
	}
	
	private void showInterstitial ()
	{
		if (interstitialAd.a.a ())
			interstitialAd.a.c ();
	}
	
	private void calculate ()
	{
		// Both fields are always read into outerRadius and innerRadius, whatever the mode calls
		// them. In mode 5 they hold C1 and S2, and in mode 13 they hold S1 and S0. The same holds
		// for the five result fields, whose contents depend on the mode. Each field must parse as
		// a double, or this throws NumberFormatException.
		outerRadius = Double.parseDouble (inputField1.getText () .toString ());
		innerRadius = Double.parseDouble (inputField2.getText () .toString ());
		
		if (selectedCalc == 0)
		{ // r1 and r2 given
			// Example with r1 = 3 and r2 = 2: C1 = 6π ≈ 18.85, C2 = 4π ≈ 12.57, S1 = 9π ≈ 28.27,
			// S2 = 4π ≈ 12.57, S0 = 5π ≈ 15.71.
			outerCircumference = Math.PI * outerRadius * 2.0;
			innerCircumference = Math.PI * innerRadius * 2.0;
			outerArea = Math.PI * outerRadius * outerRadius;
			innerArea = Math.PI * innerRadius * innerRadius;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 1)
		{ // r1 and C2 given
			outerCircumference = innerRadius / (Math.PI * 2.0);
			innerCircumference = Math.PI * outerRadius * 2.0;
			outerArea = Math.PI * outerRadius * outerRadius;
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 2)
		{ // r1 and S2 given
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = Math.PI * outerRadius * 2.0;
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerArea - innerRadius;
		} else
		if (selectedCalc == 3)
		{ // C1 and r2 given
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = Math.PI * innerRadius * 2.0;
			outerArea = Math.PI * outerCircumference * outerCircumference;
			innerArea = Math.PI * innerRadius * innerRadius;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 4)
		{ // C1 and C2 given
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = innerRadius / (Math.PI * 2.0);
			outerArea = Math.PI * outerCircumference * outerCircumference;
			innerArea = Math.PI * innerCircumference * innerCircumference;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 5)
		{ // C1 and S2 given
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = Math.sqrt (innerRadius / Math.PI);
			outerArea = Math.PI * innerCircumference * 2.0;
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = innerArea - innerRadius;
		} else
		if (selectedCalc == 6)
		{ // S1 and r2 given
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = Math.PI * outerCircumference * 2.0;
			outerArea = Math.PI * outerRadius * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerRadius - innerArea;
		} else
		if (selectedCalc == 7)
		{ // S1 and C2 given
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = outerRadius / (Math.PI * 2.0);
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * innerCircumference * innerCircumference;
			annulusArea = innerRadius - innerArea;
		} else
		if (selectedCalc == 8)
		{ // S1 and S2 given
			outerCircumference = Math.sqrt (outerRadius / Math.PI);
			innerCircumference = Math.sqrt (innerRadius / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * innerCircumference * 2.0;
			annulusArea = outerRadius - innerRadius;
		} else
		if (selectedCalc == 9)
		{ // r1 and S0 given
			// Each line reads the value set on the line before it, so these steps cannot be
			// reordered. The same holds for modes 10 to 14.
			innerCircumference = Math.PI * outerRadius * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerArea - innerRadius;
			outerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 10)
		{ // r2 and S0 given
			// Here outerArea receives 2π·r2 and annulusArea receives π·r2². The sum on the next
			// line then gives S0 plus that area.
			outerArea = Math.PI * outerRadius * 2.0;
			annulusArea = Math.PI * outerRadius * outerRadius;
			innerArea = innerRadius + annulusArea;
			outerCircumference = Math.sqrt (innerArea / Math.PI);
			innerCircumference = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 11)
		{ // C1 and S0 given
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = innerArea - innerRadius;
			innerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * innerCircumference * 2.0;
		} else
		if (selectedCalc == 12)
		{ // C2 and S0 given
			innerCircumference = outerRadius / (Math.PI * 2.0);
			annulusArea = Math.PI * innerCircumference * innerCircumference;
			innerArea = innerRadius + annulusArea;
			outerCircumference = Math.sqrt (innerArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 13)
		{ // S1 and S0 given
			outerCircumference = Math.sqrt (outerRadius / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
			annulusArea = outerRadius - innerRadius;
			innerCircumference = Math.sqrt (annulusArea / Math.PI);
			innerArea = Math.PI * innerCircumference * 2.0;
		} else
		if (selectedCalc == 14)
		{ // S2 and S0 given
			innerCircumference = Math.sqrt (outerRadius / Math.PI);
			innerArea = Math.PI * innerCircumference * 2.0;
			annulusArea = outerRadius + innerRadius;
			outerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		}
		
		// The results are written as formatted text, so their precision comes from numberFormat
		// and not from the doubles.
		inputField3.setText (String.valueOf (numberFormat.format (outerCircumference)));
		inputField4.setText (String.valueOf (numberFormat.format (innerCircumference)));
		inputField5.setText (String.valueOf (numberFormat.format (outerArea)));
		inputField6.setText (String.valueOf (numberFormat.format (innerArea)));
		inputField7.setText (String.valueOf (numberFormat.format (annulusArea)));
		
		
	}
	
	private void share ()
	{
		// Sharing happens only when both inputs hold non-whitespace text; otherwise the method
		// does nothing.
		if ((inputField1.getText () .toString () .trim () .length () != 0) && (inputField2.getText () .toString () .trim () .length () != 0))
		{
			// Recalculates first so the shared text matches the current inputs and not an earlier
			// result.
			calculate ();
			
			// Pairs each label with its field in display order: the two given values, then the
			// five results.
			shareText = "" + getResources () .getString (R.string.annulus_name) + "\n\n" + calcSpinner.getSelectedItem () .toString () + "\n" +
					"\n" + resultLabel1.getText () .toString () + " : " + inputField1.getText () .toString () +
					"\n" + resultLabel2.getText () .toString () + " : " + inputField2.getText () .toString () + 
					"\n\n" + resultLabel3.getText () .toString () + " : " + inputField3.getText () .toString () +
					"\n" + resultLabel4.getText () .toString () + " : " + inputField4.getText () .toString () +
					"\n" + resultLabel5.getText () .toString () + " : " + inputField5.getText () .toString () +
					"\n" + resultLabel6.getText () .toString () + " : " + inputField6.getText () .toString () +
					"\n" + resultLabel7.getText () .toString () + " : " + inputField7.getText () .toString ()+
					"\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
			
			monthNames =  getResources ().getStringArray (R.array.month_array);
			
			Calendar c = Calendar.getInstance ();
			year = c.get (Calendar.YEAR);
			month = c.get (Calendar.MONTH);
			day = c.get (Calendar.DAY_OF_MONTH);
			hour = c.get (Calendar.HOUR_OF_DAY);
			minute = c.get (Calendar.MINUTE);
			
			// Calendar.MONTH is zero-based, with January as 0, so it indexes monthNames directly.
			// The array needs at least 12 entries. Only the day is padded to two digits here.
			String timeDate = monthNames[month] + " " + padLeft (String.valueOf (day), "0") + ", " + year + " " + hour + ":" + minute;
			
			Intent share = new Intent (Intent.ACTION_SEND);
			share.putExtra (Intent.EXTRA_SUBJECT, getResources () .getString (R.string.app_name) + " - " + timeDate);
			share.putExtra (Intent.EXTRA_TEXT, shareText);
			share.setDataAndType (Uri.parse (""), "text/plain");
			startActivity (Intent.createChooser (share, getResources () .getString (R.string.rvia_name)));
		}
	}
	
	
}
