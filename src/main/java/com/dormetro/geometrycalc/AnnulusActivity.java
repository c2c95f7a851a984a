/*
 * Works out the radii, circumferences, circle areas and ring area of an annulus from one of 15
 * fixed pairs of given values, then shows, shares or clears the results. onCreate reads a
 * decimal-place setting from SettingsStore into a NumberFormat, binds the views and installs the
 * listeners. The calculation spinner's listener relabels the seven fields, shows that mode's
 * formula and empties every field. The unit spinner's listener only relabels. Typing in field 1 or
 * 2 runs calculate() once both hold text; it branches on selectedCalc and writes fields 3 to 7,
 * and share() and the options menu reuse calculate() and the label and field text on screen.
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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Screen that works out the radii, circumferences and areas of a ring from the two values named by
 * the chosen mode. selectedCalc picks the mode; branch n of calculate() matches the n-th formula
 * string below, from formulaR1R2 to formulaS2S0, so keep the two in the same order.
 *
 * Screen for an annulus, the ring between two concentric circles. The user picks one of 15 ways to
 * give the ring (calcSpinner) and one of 6 length units (unitSpinner), then types two values.
 * Fields 1 and 2 hold those two values and fields 3 to 7 show the derived ones. Which quantity
 * sits in which field depends on the calculation chosen, so labels are rewritten whenever either
 * spinner changes.
 */
public class AnnulusActivity extends AppCompatActivity
{
	
	private SettingsStore m_dbHelper;
	
	/**
	 * Month names from R.array.month_array. share() reloads them on each call and indexes them
	 * with Calendar.MONTH to build the message subject.
	 */
	String[] monthNames;
	
	/**
	 * Clock fields that only share() sets and reads. They are overwritten from a fresh Calendar on
	 * every share, so they never carry a value from one share to the next.
	 */
	private int year;
	private int month;
	private int day;
	private int hour;
	private int minute;
	
	public String storedInput1, storedInput2, storedInput3, storedInput4, storedInput5, storedInput6;
	/**
	 * Message body that share() assembles. It is kept as a field, but every call rebuilds it from
	 * the current labels and fields, so an old value is never sent.
	 */
	public String shareText;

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

	
	
	/**
	 * Position in calcSpinner, from 0 to 14. Both listeners copy it from the spinner before
	 * relabelling, and calculate() picks its branch by it. If it held any other value, no branch
	 * would run and calculate() would show again whatever the seven doubles last held.
	 */
	int selectedCalc = 0;
	/**
	 * Position in unitSpinner, from 0 to 5 in unitNames order. It only chooses which suffix pair
	 * goes on the labels; no value is ever converted between units.
	 */
	int selectedUnit = 0;
	/**
	 * These hold values by field position, not by the quantity in their names. outerRadius and
	 * innerRadius get fields 1 and 2 as parsed, and outerCircumference through annulusArea are
	 * what calculate() writes to fields 3 to 7. In mode 9, for example, innerRadius holds the
	 * typed ring area S0 and outerCircumference holds the inner radius r2.
	 */
	double outerRadius = 0, innerRadius = 0, outerCircumference = 0, innerCircumference = 0, outerArea = 0, innerArea = 0, annulusArea = 0;

  /**
   * Banner from the layout. It is made visible only after a load succeeds, set to GONE when
   * loading fails, and paused, resumed and destroyed along with the activity.
   */
  private AdView adView;
  private AdRequest adRequest;
  // interstitial ad
  private InterstitialAd interstitialAd;

  // database settings
  private Cursor cursor;
  /**
   * Key of the only settings row this screen reads, set to 1 in onCreate before the query.
   */
  private Long rowId;
  /**
   * Opened in onCreate for the single settings query. onDestroy closes its database handle.
   */
  private SettingsStore ssDB;
  /**
   * Largest number of digits after the decimal point in shown results, read from the sdecimal
   * column. The formatter set-up in onCreate explains how it combines with the fixed minimum of 2.
   */
  int decimalPlaces;

  // create number formatter
  NumberFormat numberFormat;

  // spinners and buttons
  private Spinner calcSpinner;
  /**
   * Unit choice. Its listener changes only the suffixes on the labels and never touches the
   * numbers in the fields.
   */
  private Spinner unitSpinner;
  private Button shareButton;
  private Button clearButton;

  // result labels
  private TextView resultLabel1;
  /**
   * resultLabel n names the quantity in inputField n. Both spinner listeners rewrite all seven
   * together, so the labels always describe the current mode and unit as one set.
   */
  private TextView resultLabel2;
  private TextView resultLabel3;
  private TextView resultLabel4;
  private TextView resultLabel5;
  private TextView resultLabel6;
  private TextView resultLabel7;

  // formula textview
  private TextView formulaView;

  // input fields
  private EditText inputField1;
  /**
   * Only fields 1 and 2 get text watchers, so calculate() can write fields 3 to 7 without starting
   * another calculation. Clearing fields 1 and 2 from code does fire their watchers.
   */
  private EditText inputField2;
  private EditText inputField3;
  private EditText inputField4;
  private EditText inputField5;
  private EditText inputField6;
  private EditText inputField7;

  // SPINNER string arrays
  public String[] calcChoices;
  /**
   * The order fixes what selectedUnit means: 0 meter, 1 centimeter, 2 millimeter, 3 inch, 4 feet,
   * 5 yard. The six unit branches in each listener follow that order when they pick a suffix pair.
   */
  public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)",
      "inch (in)", "feet (ft)", "yard (yd)"};

  // label names
  public String calcLabel;
  public String unitsLabel;
  /**
   * Quantity names from string resources. Each listener appends a length or area suffix and places
   * them on the seven labels in the order the chosen mode needs.
   */
  public String outerRadiusLabel;
  public String innerRadiusLabel;
  public String outerCircumferenceLabel;
  public String innerCircumferenceLabel;
  public String outerAreaLabel;
  public String innerAreaLabel;
  public String annulusAreaLabel;

  // units strings
  public String suffixMeter;
  public String suffixCentimeter;
  public String suffixMillimeter;
  public String suffixInch;
  public String suffixFeet;
  public String suffixYard;
  /**
   * Area suffixes, paired with the length suffixes above by unit index. Areas (S1, S2, S0) always
   * take the squared form and radii and circumferences the plain one, in every branch of both
   * listeners.
   */
  public String areaSuffixSqMeter;
  public String areaSuffixSqCentimeter;
  public String areaSuffixSqMillimeter;
  public String areaSuffixSqInch;
  public String areaSuffixSqFeet;
  public String areaSuffixSqYard;

  // formula string
  public String formulaRadiiGiven = "C1 = 2 * π * r1\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS2 = π * r2 * r2\nS0 = S1 - S2";
  /**
   * With formulaRadiiGiven just above, these are the formula texts shown in formulaView, one per
   * mode from 0 to 14 in the calculation listener's branch order. Each lists, one per line, how
   * the five results come from the two given values. The earlier group of formula strings holds
   * the same texts in the same order.
   */
  public String formulaR2FromC2 = "r2 = C2 / (2 * π)\nC1 = 2 * π * r1\nS1 = π * r1 * r1\nS2 = π * r2 * r2\nS0 = S1 - S2";
  public String formulaR2FromS2 = "r2 = √(S2 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS0 = S1 - S2";
  public String formulaR1FromC1 = "r1 = C1 / (2 * π)\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS2 = π * r2 * r2\nS0 = S1 - S2";
  public String formulaR1R2FromCircumferences = "r1 = C1 / (2 * π)\nr2 = C2 / (2 * π)\nS1 = π * r1 * r1\nS2 = π * r2 * r2\nS0 = S1 - S2";
  public String formulaR1FromC1R2FromS2 = "r1 = C1 / (2 * π)\nr2 = √(S2 / π)\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS0 = S1 - S2";
  public String formulaR1FromS1 = "r1 = √(S1 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS2 = π * r2 * r2\nS0 = S1 - S2";
  public String formulaR1FromS1R2FromC2 = "r1 = √(S1 / π)\nr2 = C2 / (2 * π)\nC1 = 2 * π * r1\nS2 = π * r2 * r2\nS0 = S1 - S2";
  public String formulaR1R2FromAreas = "r1 = √(S1 / π)\nr2 = √(S2 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS0 = S1 - S2";
  public String formulaInnerAreaFromOuter = "r2 = √(S2 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS2 = S1 - S0";
  public String formulaOuterAreaFromAnnulus = "r1 = √(S1 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS1 = S0 + S2\nS2 = π * r2 * r2";
  public String formulaR2FromS2AreaDiff = "r1 = C1 / (2 * π)\nr2 = √(S2 / π)\nC2 = 2 * π * r2\nS1 = π * r1 * r1\nS2 = S1 - S0";
  public String formulaR1FromS1AreaSum = "r1 = √(S1 / π)\nr2 = C2 / (2 * π)\nC1 = 2 * π * r1\nS1 = S0 + S2\nS2 = π * r2 * r2";
  public String formulaR1R2AreaDiff = "r1 = √(S1 / π)\nr2 = √(S2 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS2 = S1 - S0";
  public String formulaR1R2AreaSum = "r1 = √(S1 / π)\nr2 = √(S2 / π)\nC1 = 2 * π * r1\nC2 = 2 * π * r2\nS1 = S0 + S2";


  // EditText string input entry & calculation input variables
  // OUTPUT variables
  double oradius = 0;
  double iradius = 0;
  double ocircumf = 0;
  double icircumf = 0;
  double oarea = 0;
  double iarea = 0;
  double sarea = 0;

	
	// Prepends the pad string until the text is at least two characters long
	private static String padLeft (String str, String pad)
	{
		// len counts prepends, not the real length, so the loop stops after enough one-character
		// pads have been added. With the "0" that share() passes, "7" becomes "07", an empty
		// string becomes "00", and "15" or "123" come back unchanged.
		for (int len = str.length (); len < 2; len++)
		{
			str = pad + str;
		}
		return new String (str);
	}
	
	/**
	 * Shows the interstitial only if its load has finished. Otherwise it returns at once without
	 * waiting or retrying; the ad's close listener in onCreate starts the next load after each
	 * showing.
	 */
	private void showInterstitial ()
	{
		if (interstitialAd.isLoaded ())
			interstitialAd.show ();
	}
	
	/**
	 * Reads the two given values from fields 1 and 2, derives the other five with the formulas of
	 * the selected mode, and writes them, formatted, to fields 3 to 7. Both fields must hold text
	 * that Double.parseDouble accepts, or it throws NumberFormatException. The watchers and
	 * share() check that both are non-empty before calling.
	 */
	private void calculate ()
	{
		// Field 1 always holds the first given value and field 2 the second, whatever the mode;
		// the variable names fit only mode 0. The "0." that the watchers make from a lone dot
		// parses to 0.0.
		outerRadius = Double.parseDouble (inputField1.getText () .toString ());
		innerRadius = Double.parseDouble (inputField2.getText () .toString ());
		
		// Each branch uses only the two parsed inputs and values computed earlier in the same
		// branch, so the order of statements matters wherever a line reads an earlier result, as
		// in modes 1, 2 and 9 to 14. No branch checks that the outer circle is the larger: in mode
		// 0, r1 = 1 and r2 = 2 give S0 = π − 4π ≈ −9.425.
		if (selectedCalc == 0)
		{ // r1 and r2 given
			// Mode 0, r1 and r2 typed: fields 3 to 7 get C1, C2, S1, S2 and S0. With r1 = 2 and r2
			// = 1 this gives C1 = 4π ≈ 12.566, C2 = 2π ≈ 6.283, S1 = 4π ≈ 12.566, S2 = π ≈ 3.142
			// and S0 = 3π ≈ 9.425.
			outerCircumference = Math.PI * outerRadius * 2.0;
			innerCircumference = Math.PI * innerRadius * 2.0;
			outerArea = Math.PI * outerRadius * outerRadius;
			innerArea = Math.PI * innerRadius * innerRadius;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 1)
		{ // r1 and C2 given
			// Mode 1, r1 and C2 typed: field 3 gets r2 = C2 / 2π, then C1, S1, S2 and S0. The S2
			// line reads outerCircumference, which here holds r2, so it must stay after this line.
			// With r1 = 2 and C2 = 2π ≈ 6.283: r2 = 1, C1 ≈ 12.566, S1 ≈ 12.566, S2 ≈ 3.142, S0 ≈
			// 9.425.
			outerCircumference = innerRadius / (Math.PI * 2.0);
			innerCircumference = Math.PI * outerRadius * 2.0;
			outerArea = Math.PI * outerRadius * outerRadius;
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 2)
		{ // r1 and S2 given
			// Mode 2, r1 and S2 typed: field 3 gets r2 = √(S2 / π), then C1, C2 from that r2, S1,
			// and S0 = S1 − S2, using the typed S2 directly. With r1 = 2 and S2 = π: r2 = 1, C1 ≈
			// 12.566, C2 ≈ 6.283, S1 ≈ 12.566, S0 ≈ 9.425. A negative S2 makes r2 and C2 NaN.
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = Math.PI * outerRadius * 2.0;
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerArea - innerRadius;
		} else
		if (selectedCalc == 3)
		{ // C1 and r2 given
			// Mode 3, C1 and r2 typed: field 3 gets r1 = C1 / 2π, then C2, S1 from that r1, S2 and
			// S0. With C1 = 4π ≈ 12.566 and r2 = 1: r1 = 2, C2 ≈ 6.283, S1 ≈ 12.566, S2 ≈ 3.142,
			// S0 ≈ 9.425.
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = Math.PI * innerRadius * 2.0;
			outerArea = Math.PI * outerCircumference * outerCircumference;
			innerArea = Math.PI * innerRadius * innerRadius;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 4)
		{ // C1 and C2 given
			// Mode 4, C1 and C2 typed: both radii come first, by dividing each circumference by
			// 2π, and the areas are built from them. With C1 = 4π and C2 = 2π: r1 = 2, r2 = 1, S1
			// ≈ 12.566, S2 ≈ 3.142, S0 ≈ 9.425.
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = innerRadius / (Math.PI * 2.0);
			outerArea = Math.PI * outerCircumference * outerCircumference;
			innerArea = Math.PI * innerCircumference * innerCircumference;
			annulusArea = outerArea - innerArea;
		} else
		if (selectedCalc == 5)
		{ // C1 and S2 given
			// Mode 5, C1 and S2 typed: field 3 gets r1 = C1 / 2π and field 4 r2 = √(S2 / π), then
			// C2 from r2, S1 from r1, and S0 = S1 minus the typed S2. With C1 = 4π and S2 = π: r1
			// = 2, r2 = 1, C2 ≈ 6.283, S1 ≈ 12.566, S0 ≈ 9.425.
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerCircumference = Math.sqrt (innerRadius / Math.PI);
			outerArea = Math.PI * innerCircumference * 2.0;
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = innerArea - innerRadius;
		} else
		if (selectedCalc == 6)
		{ // S1 and r2 given
			// Mode 6, field 1 is r2 and field 2 is S1, so outerRadius holds r2 and innerRadius
			// holds S1 here. Field 3 gets r1 = √(S1 / π), then C1 from r1, C2 from r2, S2 = π·r2²
			// and S0 = S1 − S2. With r2 = 1 and S1 = 4π: r1 = 2, C1 ≈ 12.566, C2 ≈ 6.283, S2 ≈
			// 3.142, S0 ≈ 9.425.
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = Math.PI * outerCircumference * 2.0;
			outerArea = Math.PI * outerRadius * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerRadius - innerArea;
		} else
		if (selectedCalc == 7)
		{ // S1 and C2 given
			// Mode 7, field 1 is C2 and field 2 is S1. Fields 3 to 7 get r1 = √(S1 / π), r2 = C2 /
			// 2π, C1 from r1, S2 from r2, and S0 = S1 − S2. With C2 = 2π and S1 = 4π: r1 = 2, r2 =
			// 1, C1 ≈ 12.566, S2 ≈ 3.142, S0 ≈ 9.425.
			outerCircumference = Math.sqrt (innerRadius / Math.PI);
			innerCircumference = outerRadius / (Math.PI * 2.0);
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * innerCircumference * innerCircumference;
			annulusArea = innerRadius - innerArea;
		} else
		if (selectedCalc == 8)
		{ // S1 and S2 given
			// Mode 8, S1 and S2 typed: each radius is the square root of its area divided by π,
			// and the circumferences follow from those radii. S0 is the plain difference of the
			// two typed areas. With S1 = 4π and S2 = π: r1 = 2, r2 = 1, C1 ≈ 12.566, C2 ≈ 6.283,
			// S0 ≈ 9.425. S2 larger than S1 gives a negative S0.
			outerCircumference = Math.sqrt (outerRadius / Math.PI);
			innerCircumference = Math.sqrt (innerRadius / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
			innerArea = Math.PI * innerCircumference * 2.0;
			annulusArea = outerRadius - innerRadius;
		} else
		if (selectedCalc == 9)
		{ // r1 and S0 given
			// Mode 9, r1 and S0 typed: C1 and S1 come from r1 first, then field 7 gets S2 = S1 −
			// S0, and only then can r2 = √(S2 / π) and C2 follow. With r1 = 2 and S0 = 3π: C1 ≈
			// 12.566, S1 ≈ 12.566, S2 ≈ 3.142, r2 = 1, C2 ≈ 6.283. With r1 = 1 and S0 = 5, S2 ≈
			// −1.858 and r2 and C2 become NaN.
			innerCircumference = Math.PI * outerRadius * 2.0;
			innerArea = Math.PI * outerRadius * outerRadius;
			annulusArea = innerArea - innerRadius;
			outerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 10)
		{ // r2 and S0 given
			// Mode 10, r2 and S0 typed: C2 and S2 come from r2, field 6 gets S1 = S0 + S2, and r1
			// and C1 are then taken from S1, so these lines cannot be reordered. With r2 = 1 and
			// S0 = 3π: C2 ≈ 6.283, S2 ≈ 3.142, S1 ≈ 12.566, r1 = 2, C1 ≈ 12.566.
			outerArea = Math.PI * outerRadius * 2.0;
			annulusArea = Math.PI * outerRadius * outerRadius;
			innerArea = innerRadius + annulusArea;
			outerCircumference = Math.sqrt (innerArea / Math.PI);
			innerCircumference = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 11)
		{ // C1 and S0 given
			// Mode 11, C1 and S0 typed: r1 = C1 / 2π and S1 come first, then S2 = S1 − S0 in field
			// 7, then r2 and C2 from S2. With C1 = 4π and S0 = 3π: r1 = 2, S1 ≈ 12.566, S2 ≈
			// 3.142, r2 = 1, C2 ≈ 6.283. An S0 larger than S1 makes r2 and C2 NaN.
			outerCircumference = outerRadius / (Math.PI * 2.0);
			innerArea = Math.PI * outerCircumference * outerCircumference;
			annulusArea = innerArea - innerRadius;
			innerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * innerCircumference * 2.0;
		} else
		if (selectedCalc == 12)
		{ // C2 and S0 given
			// Mode 12, C2 and S0 typed: r2 = C2 / 2π and S2 come first, field 6 gets S1 = S0 + S2,
			// then r1 and C1 come from S1. With C2 = 2π and S0 = 3π: r2 = 1, S2 ≈ 3.142, S1 ≈
			// 12.566, r1 = 2, C1 ≈ 12.566.
			innerCircumference = outerRadius / (Math.PI * 2.0);
			annulusArea = Math.PI * innerCircumference * innerCircumference;
			innerArea = innerRadius + annulusArea;
			outerCircumference = Math.sqrt (innerArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		} else
		if (selectedCalc == 13)
		{ // S1 and S0 given
			// Mode 13, S1 and S0 typed: r1 and C1 come from S1, field 7 gets S2 = S1 − S0, and r2
			// and C2 come from that. With S1 = 4π and S0 = 3π: r1 = 2, C1 ≈ 12.566, S2 ≈ 3.142, r2
			// = 1, C2 ≈ 6.283. S0 above S1 makes r2 and C2 NaN.
			outerCircumference = Math.sqrt (outerRadius / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
			annulusArea = outerRadius - innerRadius;
			innerCircumference = Math.sqrt (annulusArea / Math.PI);
			innerArea = Math.PI * innerCircumference * 2.0;
		} else
		if (selectedCalc == 14)
		{ // S2 and S0 given
			// Mode 14, S2 and S0 typed: r2 and C2 come from S2, field 7 gets S1 = S2 + S0, and r1
			// and C1 come from S1. With S2 = π and S0 = 3π: r2 = 1, C2 ≈ 6.283, S1 ≈ 12.566, r1 =
			// 2, C1 ≈ 12.566.
			innerCircumference = Math.sqrt (outerRadius / Math.PI);
			innerArea = Math.PI * innerCircumference * 2.0;
			annulusArea = outerRadius + innerRadius;
			outerCircumference = Math.sqrt (annulusArea / Math.PI);
			outerArea = Math.PI * outerCircumference * 2.0;
		}
		
		// All five results go through the shared formatter, so they show at least 2 and at most
		// max(decimalPlaces, 2) digits after the point, with the default locale's separators. With
		// decimalPlaces 4, 12.566370… shows as 12.5664 and 3.0 as 3.00. The doubles keep full
		// precision, but share() copies this rounded text.
		inputField3.setText (String.valueOf (numberFormat.format (outerCircumference)));
		inputField4.setText (String.valueOf (numberFormat.format (innerCircumference)));
		inputField5.setText (String.valueOf (numberFormat.format (outerArea)));
		inputField6.setText (String.valueOf (numberFormat.format (innerArea)));
		// What field 7 holds depends on the mode: S0 in modes 0 to 8, S2 in modes 9 to 13 and S1
		// in mode 14. The labels set by the listeners follow the same pattern.
		inputField7.setText (String.valueOf (numberFormat.format (annulusArea)));
		
		
	}
	
	/**
	 * Recomputes the results and sends them through the system share sheet. It does nothing unless
	 * both given fields hold non-blank text.
	 */
	private void share ()
	{
		// trim() counts an entry of only spaces as empty here. The watchers check raw length, so
		// they would treat such an entry as present.
		if ((inputField1.getText () .toString () .trim () .length () != 0) && (inputField2.getText () .toString () .trim () .length () != 0))
		{
			// Recomputes first, so fields 3 to 7 match fields 1 and 2 before their text is copied
			// into the message.
			calculate ();
			
			// The body is the screen's name, the chosen mode's spinner text, then one "label :
			// value" line for each of the seven fields, the two given values before the five
			// results. Labels carry the unit suffix and values are the formatted field text, so
			// the message repeats exactly what the screen shows, rounding included.
			shareText = "" + getResources () .getString (R.string.annulus_name) + "\n\n" + calcSpinner.getSelectedItem () .toString () + "\n" +
					"\n" + resultLabel1.getText () .toString () + " : " + inputField1.getText () .toString () +
					"\n" + resultLabel2.getText () .toString () + " : " + inputField2.getText () .toString () + 
					"\n\n" + resultLabel3.getText () .toString () + " : " + inputField3.getText () .toString () +
					"\n" + resultLabel4.getText () .toString () + " : " + inputField4.getText () .toString () +
					"\n" + resultLabel5.getText () .toString () + " : " + inputField5.getText () .toString () +
					"\n" + resultLabel6.getText () .toString () + " : " + inputField6.getText () .toString () +
					"\n" + resultLabel7.getText () .toString () + " : " + inputField7.getText () .toString ()+
					"\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
			
			// Read again on every share, so the month names follow the resources in effect at that
			// moment.
			monthNames =  getResources ().getStringArray (R.array.month_array);
			
			// Local date and time in the default time zone. HOUR_OF_DAY runs from 0 to 23 and,
			// unlike day and minute, is not padded, so day 7 at 9:05 ends the stamp with "07,
			// <year> 9:05".
			Calendar c = Calendar.getInstance ();
			year = c.get (Calendar.YEAR);
			month = c.get (Calendar.MONTH);
			day = c.get (Calendar.DAY_OF_MONTH);
			hour = c.get (Calendar.HOUR_OF_DAY);
			minute = c.get (Calendar.MINUTE);
			
			// Calendar.MONTH is zero-based, with January as 0, so it indexes monthNames directly.
			// The array needs at least 12 entries. The day and the minute are padded to two digits here.
			String timeDate = monthNames[month] + " " + padLeft (String.valueOf (day), "0") + ", " + year + " " + hour + ":" + padLeft (String.valueOf (minute), "0");
			
			// The subject carries the app name and the time stamp and the text extra carries the
			// body. The chooser, titled from R.string.rvia_name, lets the user pick the receiving
			// app each time.
			Intent share = new Intent (Intent.ACTION_SEND);
			share.putExtra (Intent.EXTRA_SUBJECT, getResources () .getString (R.string.app_name) + " - " + timeDate);
			share.putExtra (Intent.EXTRA_TEXT, shareText);
			share.setDataAndType (Uri.parse (""), "text/plain");
			startActivity (Intent.createChooser (share, getResources () .getString (R.string.rvia_name)));
		}
	}
	
	

  /**
   * Builds the screen in a fixed order. The listeners installed at the end use the formatter,
   * views, label strings and suffixes set up before them, and the spinner listeners can run as
   * soon as the layout is done.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must come before every findViewById below, which finds views only in the inflated layout.
    setContentView(R.layout.annulus);

    adView = (AdView) this.findViewById(R.id.adViewAnnulus);
    // The banner's visibility follows its load result: visible when an ad arrives, GONE on failure
    // so the empty banner takes no room.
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

    // request adds
    adRequest = new AdRequest.Builder().build();
    // The banner's request is kept in adRequest. Each interstitial load below builds its own
    // request.
    adView.loadAd(adRequest);

    // interstitial ad
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    // The first interstitial starts loading here. showInterstitial() can show it only after this
    // load completes.
    interstitialAd.loadAd(new AdRequest.Builder().build());
    interstitialAd.setAdListener(new AdListener() {
      @Override
      public void onAdClosed() {
        // Each close starts the next load. An interstitial that has been shown cannot be shown
        // again, so without this a later clear or menu action could never show one.
        interstitialAd.loadAd(new AdRequest.Builder().build());

      }
    });

    // Instantiate SettingsStore
    ssDB = new SettingsStore(this);
    // The store must be opened before querySettings is called on it.
    ssDB.open();
    // Only row 1 is queried; the sdecimal value for this screen comes from that row.
    rowId = 1l;

    cursor = ssDB.querySettings(rowId);

    // Hands the cursor to the activity, which deactivates and closes it through its own lifecycle
    // instead of this code closing it.
    startManagingCursor(cursor);

    // The setting is stored as text and parsed here. getColumnIndexOrThrow throws
    // IllegalArgumentException if the column is missing, and parseInt throws NumberFormatException
    // if the text is not a whole number; either one ends onCreate.
    decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));

    // create number formatter
    numberFormat = NumberFormat.getInstance();
    // Caps the digits after the point at the stored setting: with 4, π shows as 3.1416.
    numberFormat.setMaximumFractionDigits(decimalPlaces);
    // Set after the maximum, so a setting below 2 is lifted. NumberFormat raises the maximum to a
    // larger new minimum, so a setting of 0 or 1 still shows 3.14159 as 3.14.
    numberFormat.setMinimumFractionDigits(2);

    // initialize spinners
    calcSpinner = (Spinner) findViewById(R.id.annuluschoosecalcspinner);
    unitSpinner = (Spinner) findViewById(R.id.annulusunitspinner);

    // initialize buttons
    shareButton = (Button) findViewById(R.id.annulusshare);
    clearButton = (Button) findViewById(R.id.annulusclear);

    // initialize result view labels
    resultLabel1 = (TextView) findViewById(R.id.at1);
    resultLabel2 = (TextView) findViewById(R.id.at2);
    resultLabel3 = (TextView) findViewById(R.id.at3);
    resultLabel4 = (TextView) findViewById(R.id.at4);
    resultLabel5 = (TextView) findViewById(R.id.at5);
    resultLabel6 = (TextView) findViewById(R.id.at6);
    resultLabel7 = (TextView) findViewById(R.id.at7);

    // initialize formula view
    formulaView = (TextView) findViewById(R.id.annulusformula);

    // initialize input fields
    inputField1 = (EditText) findViewById(R.id.ae1);
    // ae1 to ae7 pair with at1 to at7 above, label n naming field n. Both listeners and share()
    // rely on that pairing.
    inputField2 = (EditText) findViewById(R.id.ae2);
    inputField3 = (EditText) findViewById(R.id.ae3);
    inputField4 = (EditText) findViewById(R.id.ae4);
    inputField5 = (EditText) findViewById(R.id.ae5);
    inputField6 = (EditText) findViewById(R.id.ae6);
    inputField7 = (EditText) findViewById(R.id.ae7);

    // SPINNER menu names
    calcLabel = getResources().getString(R.string.ccstring_name);
    // Titles for the two spinners' prompts.
    unitsLabel = getResources().getString(R.string.units_name);

    // result labels
    outerRadiusLabel = getResources().getString(R.string.oradius_name);
    innerRadiusLabel = getResources().getString(R.string.innerradius_name);
    outerCircumferenceLabel = getResources().getString(R.string.ocircumference_name);
    innerCircumferenceLabel = getResources().getString(R.string.icircumference_name);
    outerAreaLabel = getResources().getString(R.string.oarea_name);
    innerAreaLabel = getResources().getString(R.string.iarea_name);
    annulusAreaLabel = getResources().getString(R.string.sarea_name);

    // UNITS for all calculations
    suffixMeter = " (m)";
    suffixCentimeter = " (cm)";
    suffixMillimeter = " (mm)";
    suffixInch = " (in)";
    suffixFeet = " (ft)";
    suffixYard = " (yd)";

    areaSuffixSqMeter = " (sq.m)";
    areaSuffixSqCentimeter = " (sq.cm)";
    areaSuffixSqMillimeter = " (sq.mm)";
    areaSuffixSqInch = " (sq.in)";
    areaSuffixSqFeet = " (sq.ft)";
    areaSuffixSqYard = " (sq.yd)";


    // initialize calcChoices with calculation methods
    calcChoices = getResources().getStringArray(R.array.annulusccspinner_array);
    // SPINNER calcChoices and unitNames
    ArrayAdapter<String> calcChoicesAdapter = new ArrayAdapter<String>(
        this, android.R.layout.simple_spinner_item, calcChoices);
    // Each adapter keeps its array's order, so the selected position is the index that
    // selectedCalc and selectedUnit use. calcChoices must list the modes in the order of
    // calculate()'s branches; an entry past the 15th would match no branch in calculate() or in
    // the listeners.
    calcChoicesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    calcSpinner.setAdapter(calcChoicesAdapter);
    // Title shown above the list of modes when the spinner opens as a dialog.
    calcSpinner.setPrompt(calcLabel);
    // SPINNER unitNames
    ArrayAdapter<String> unitNamesAdapter = new ArrayAdapter<String>(
        this, android.R.layout.simple_spinner_item, unitNames);
    unitNamesAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    unitSpinner.setAdapter(unitNamesAdapter);
    unitSpinner.setPrompt(unitsLabel);

    /// Spinners ///
    // Spinner calcSpinner listener: relabels the fields, shows the formula and resets all inputs
    calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Runs when a mode is picked, and also for the spinner's first selection after layout, which
      // is what first labels the fields. It ignores position and reads both spinners, so the new
      // mode always goes with the current unit. It then sets the seven labels and the formula and
      // empties every field, since values typed for one mode stand for other quantities in
      // another.
      public void onItemSelected(AdapterView<?> parent, View view, int position,
                                 long id) {

        // selects calculation setting
        selectedCalc = calcSpinner.getSelectedItemPosition();
        // selects unit setting
        selectedUnit = unitSpinner.getSelectedItemPosition();

        // Mode 0 layout: fields 1 and 2 are r1 and r2, and fields 3 to 7 are C1, C2, S1, S2 and
        // S0, the order in which calculate() writes them. The six unit branches set the same seven
        // names and differ only in the suffix pair.
        if (selectedCalc == 0) {
          // units set to meters
          if (selectedUnit == 0) {
            // Radius and r2 are seperately input instead of C2 or S2
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerRadiusLabel + suffixMeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          }
          // units set to centimeters
          else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          }
          // units set to millimeters
          else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          }
          // units set to inches
          else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerRadiusLabel + suffixInch);
            resultLabel3.setText(outerCircumferenceLabel + suffixInch);
            resultLabel4.setText(innerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          }
          // units set to feet
          else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerRadiusLabel + suffixFeet);
            resultLabel3.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel4.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          }
          // units set to yards
          else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerRadiusLabel + suffixYard);
            resultLabel3.setText(outerCircumferenceLabel + suffixYard);
            resultLabel4.setText(innerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          // Set once per mode, after the unit branches, because the formula text does not depend
          // on the unit.
          formulaView.setText(formulaRadiiGiven);

        } else if (selectedCalc == 1) {
          // Mode 1 layout: r1 and C2 given; fields 3 to 7 are r2, C1, S1, S2, S0, the order of
          // mode 1 in calculate().
          if (selectedUnit == 0) {
            // Radius and C2 rather than S2
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerCircumferenceLabel + suffixInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerCircumferenceLabel + suffixYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          // Mode 1 shows how r2 follows from C2 before the other results.
          formulaView.setText(formulaR2FromC2);

        } else if (selectedCalc == 2) {
          // Mode 2 layout: r1 and S2 given, so field 2 gets an area suffix; fields 3 to 7 are r2,
          // C1, C2, S1, S0.
          if (selectedUnit == 0) {
            // Radius and S2 rather than C2
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          // Mode 2 shows r2 taken as a square root of S2 over π.
          formulaView.setText(formulaR2FromS2);

        } else if (selectedCalc == 3) {
          // Mode 3 layout: C1 and r2 given; fields 3 to 7 are r1, C2, S1, S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerRadiusLabel + suffixMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerRadiusLabel + suffixInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerRadiusLabel + suffixFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerRadiusLabel + suffixYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1FromC1);

        } else if (selectedCalc == 4) {
          // Mode 4 layout: both circumferences given; fields 3 to 7 are r1, r2, S1, S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerCircumferenceLabel + suffixInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerCircumferenceLabel + suffixYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1R2FromCircumferences);

        } else if (selectedCalc == 5) {
          // Mode 5 layout: C1 and S2 given; fields 3 to 7 are r1, r2, C2, S1, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1FromC1R2FromS2);

        } else if (selectedCalc == 6) {
          // Mode 6 layout: field 1 is the inner radius r2 and field 2 the outer area S1, inner
          // value first, unlike most modes; fields 3 to 7 are r1, C1, C2, S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerRadiusLabel + suffixMeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerRadiusLabel + suffixInch);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerRadiusLabel + suffixFeet);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerRadiusLabel + suffixYard);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1FromS1);

        } else if (selectedCalc == 7) {
          // Mode 7 layout: field 1 is C2 and field 2 is S1, again inner value first; fields 3 to 7
          // are r1, r2, C1, S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerCircumferenceLabel + suffixInch);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerCircumferenceLabel + suffixYard);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1FromS1R2FromC2);

        } else if (selectedCalc == 8) {
          // Mode 8 layout: S1 and S2 given, both with area suffixes; fields 3 to 7 are r1, r2, C1,
          // C2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1R2FromAreas);

        } else if (selectedCalc == 9) {
          // Mode 9 layout: r1 and the ring area S0 given; fields 3 to 7 are r2, C1, C2, S1, with
          // S2 rather than S0 in field 7.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
          // Mode 9's text lists S2 = S1 − S0, which is the value calculate() puts in field 7.
          formulaView.setText(formulaInnerAreaFromOuter);

        } else if (selectedCalc == 10) {
          // Mode 10 layout: r2 and S0 given; fields 3 to 7 are r1, C1, C2, S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerRadiusLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerRadiusLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerRadiusLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerRadiusLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaOuterAreaFromAnnulus);

        } else if (selectedCalc == 11) {
          // Mode 11 layout: C1 and S0 given; fields 3 to 7 are r1, r2, C2, S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR2FromS2AreaDiff);

        } else if (selectedCalc == 12) {
          // Mode 12 layout: C2 and S0 given; fields 3 to 7 are r1, r2, C1, S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerCircumferenceLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerCircumferenceLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1FromS1AreaSum);

        } else if (selectedCalc == 13) {
          // Mode 13 layout: S1 and S0 given; fields 3 to 7 are r1, r2, C1, C2, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
          formulaView.setText(formulaR1R2AreaDiff);

        } else if (selectedCalc == 14) {
          // Mode 14 layout: S2 and S0 given; fields 3 to 7 are r1, r2, C1, C2, and field 7 holds
          // S1, the outer area.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqYard);
          }
          // A position outside 0 to 14 matches no branch, so labels and formula keep their old
          // text; the reset below still runs.
          formulaView.setText(formulaR1R2AreaSum);
        }

        // initialize values and clear input fields and set focus on first field
        oradius = 0;
        iradius = 0;
        ocircumf = 0;
        icircumf = 0;
        oarea = 0;
        iarea = 0;
        sarea = 0;
        // Clearing fields 1 and 2 fires their watchers, which see an empty field and blank fields
        // 3 to 7; the clears that follow leave the same result. Focus then goes back to field 1
        // for the first value of the new mode.
        inputField1.setText("");
        inputField2.setText("");
        inputField3.setText("");
        inputField4.setText("");
        inputField5.setText("");
        inputField6.setText("");
        inputField7.setText("");
        inputField1.requestFocus();
      }

      // Runs only when the spinner loses its selection; labels, formula and fields keep their last
      // state.
      public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
      }
    });

    // Spinner unitSpinner listener: only relabels the fields for the chosen units
    unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      // Runs on a unit change, and also for the first selection after layout. It writes the same
      // labels as the calculation listener for the current mode but leaves the formula and all
      // typed and computed values alone. A value entered as 2 with meters reads as 2 centimeters
      // after switching; nothing is converted or recomputed.
      public void onItemSelected(AdapterView<?> parent, View view, int position,
                                 long id) {

        // selects calculation setting
        selectedCalc = calcSpinner.getSelectedItemPosition();
        // selects unit setting
        selectedUnit = unitSpinner.getSelectedItemPosition();

        // Each mode branch here must match the same mode's branch in the calculation listener. If
        // the two drifted apart, the labels would depend on which spinner changed last.
        if (selectedCalc == 0) {
          if (selectedUnit == 0) {
            // Radius and r2 are seperately input instead of C2 or S2
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerRadiusLabel + suffixMeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel3.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerRadiusLabel + suffixInch);
            resultLabel3.setText(outerCircumferenceLabel + suffixInch);
            resultLabel4.setText(innerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerRadiusLabel + suffixFeet);
            resultLabel3.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel4.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerRadiusLabel + suffixYard);
            resultLabel3.setText(outerCircumferenceLabel + suffixYard);
            resultLabel4.setText(innerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 1) {
          // Mode 1, same layout as in the calculation listener: r1 and C2 given, then r2, C1, S1,
          // S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerCircumferenceLabel + suffixInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerCircumferenceLabel + suffixYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 2) {
          // Mode 2, same layout as in the calculation listener: r1 and S2 given, then r2, C1, C2,
          // S1, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 3) {
          // Mode 3, same layout as in the calculation listener: C1 and r2 given, then r1, C2, S1,
          // S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerRadiusLabel + suffixMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerRadiusLabel + suffixInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerCircumferenceLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerRadiusLabel + suffixFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerRadiusLabel + suffixYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerCircumferenceLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 4) {
          // Mode 4, same layout as in the calculation listener: C1 and C2 given, then r1, r2, S1,
          // S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerCircumferenceLabel + suffixInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerCircumferenceLabel + suffixYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 5) {
          // Mode 5, same layout as in the calculation listener: C1 and S2 given, then r1, r2, C2,
          // S1, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 6) {
          // Mode 6, same layout as in the calculation listener: r2 and S1 given, inner value
          // first, then r1, C1, C2, S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerRadiusLabel + suffixMeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerRadiusLabel + suffixInch);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerRadiusLabel + suffixFeet);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerRadiusLabel + suffixYard);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 7) {
          // Mode 7, same layout as in the calculation listener: C2 and S1 given, then r1, r2, C1,
          // S2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerCircumferenceLabel + suffixInch);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerCircumferenceLabel + suffixYard);
            resultLabel2.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 8) {
          // Mode 8, same layout as in the calculation listener: S1 and S2 given, then r1, r2, C1,
          // C2, S0.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(annulusAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 9) {
          // Mode 9, same layout as in the calculation listener: r1 and S0 given, then r2, C1, C2,
          // S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerRadiusLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(innerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerRadiusLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(innerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerRadiusLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(innerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerRadiusLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(innerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 10) {
          // Mode 10, same layout as in the calculation listener: r2 and S0 given, then r1, C1, C2,
          // S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerRadiusLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerRadiusLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(outerCircumferenceLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerRadiusLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerRadiusLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(outerCircumferenceLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 11) {
          // Mode 11, same layout as in the calculation listener: C1 and S0 given, then r1, r2, C2,
          // S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerCircumferenceLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(innerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerCircumferenceLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(innerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 12) {
          // Mode 12, same layout as in the calculation listener: C2 and S0 given, then r1, r2, C1,
          // S1, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerCircumferenceLabel + suffixInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerCircumferenceLabel + suffixYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 13) {
          // Mode 13, same layout as in the calculation listener: S1 and S0 given, then r1, r2, C1,
          // C2, S2.
          if (selectedUnit == 0) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(outerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(innerAreaLabel + areaSuffixSqYard);
          }
        } else if (selectedCalc == 14) {
          // Mode 14, same layout as in the calculation listener: S2 and S0 given, then r1, r2, C1,
          // C2, S1.
          if (selectedUnit == 0) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqMeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMeter);
            resultLabel3.setText(outerRadiusLabel + suffixMeter);
            resultLabel4.setText(innerRadiusLabel + suffixMeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqMeter);
          } else if (selectedUnit == 1) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqCentimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqCentimeter);
            resultLabel3.setText(outerRadiusLabel + suffixCentimeter);
            resultLabel4.setText(innerRadiusLabel + suffixCentimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixCentimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixCentimeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqCentimeter);
          } else if (selectedUnit == 2) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqMillimeter);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqMillimeter);
            resultLabel3.setText(outerRadiusLabel + suffixMillimeter);
            resultLabel4.setText(innerRadiusLabel + suffixMillimeter);
            resultLabel5.setText(outerCircumferenceLabel + suffixMillimeter);
            resultLabel6.setText(innerCircumferenceLabel + suffixMillimeter);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqMillimeter);
          } else if (selectedUnit == 3) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqInch);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqInch);
            resultLabel3.setText(outerRadiusLabel + suffixInch);
            resultLabel4.setText(innerRadiusLabel + suffixInch);
            resultLabel5.setText(outerCircumferenceLabel + suffixInch);
            resultLabel6.setText(innerCircumferenceLabel + suffixInch);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqInch);
          } else if (selectedUnit == 4) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqFeet);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqFeet);
            resultLabel3.setText(outerRadiusLabel + suffixFeet);
            resultLabel4.setText(innerRadiusLabel + suffixFeet);
            resultLabel5.setText(outerCircumferenceLabel + suffixFeet);
            resultLabel6.setText(innerCircumferenceLabel + suffixFeet);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqFeet);
          } else if (selectedUnit == 5) {
            resultLabel1.setText(innerAreaLabel + areaSuffixSqYard);
            resultLabel2.setText(annulusAreaLabel + areaSuffixSqYard);
            resultLabel3.setText(outerRadiusLabel + suffixYard);
            resultLabel4.setText(innerRadiusLabel + suffixYard);
            resultLabel5.setText(outerCircumferenceLabel + suffixYard);
            resultLabel6.setText(innerCircumferenceLabel + suffixYard);
            resultLabel7.setText(outerAreaLabel + areaSuffixSqYard);
          }
        }

      }

      // Runs only when the spinner loses its selection; the labels keep their last suffixes.
      public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing.
      }
    });

    /// EditText input fields ///
    // TextWatcher inputField1 listener
    inputField1.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
      }

      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      // Runs on every edit of field 1. A lone "." becomes "0."; any other edit recalculates when
      // both fields hold text and otherwise blanks the results, so results are cleared whenever
      // either given field is empty.
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // entries field 1 EditText
        if (inputField1.length() > 0
            && inputField1.getText().toString().contentEquals(".")) {
          // Setting text from inside onTextChanged fires this watcher again. The new text is not
          // ".", so the second call goes on to calculate or blank, and the rewrite happens only
          // once. If field 2 holds text, that call computes with field 1 as 0.0.
          inputField1.setText("0.");
          // After setText the cursor sits at the start; moving it to the end lets the next digit
          // follow the point, so typing 5 gives 0.5.
          inputField1.setSelection(inputField1.getText().length());
        } else if (inputField1.length() > 0 && inputField2.length() > 0) {
          // Reached only when both fields hold text and field 1 is not a lone dot.
          calculate();
        }
        // if input is changed and inputField1 or field2 is empty then clear answer fields
        else {
          // Blanks only the results; fields 1 and 2 keep what the user typed.
          inputField3.setText("");
          inputField4.setText("");
          inputField5.setText("");
          inputField6.setText("");
          inputField7.setText("");
        }
      }
    });

    // TextWatcher inputField2 listener
    inputField2.addTextChangedListener(new TextWatcher() {
      public void afterTextChanged(Editable s) {
      }

      public void beforeTextChanged(CharSequence s, int start, int count,
                                    int after) {
      }

      // Same rules as field 1's watcher, applied to field 2: the lone-dot rewrite, then
      // recalculate or blank. Editing either field therefore always recomputes from both.
      public void onTextChanged(CharSequence s, int start, int before, int count) {

        // entries field 2 EditText
        if (inputField2.length() > 0
            && inputField2.getText().toString().contentEquals(".")) {
          // Same one-time rewrite as for field 1; the second call sees "0." and goes on to the
          // checks below.
          inputField2.setText("0.");
          inputField2.setSelection(inputField2.getText().length());
        } else if (inputField1.length() > 0 && inputField2.length() > 0) {
          calculate();
        } else {
          // Field 1 or field 2 is empty here, so any earlier results are removed.
          inputField3.setText("");
          inputField4.setText("");
          inputField5.setText("");
          inputField6.setText("");
          inputField7.setText("");
        }

      }
    });

    /// Buttons ///
    // Button clearButton listener
    clearButton.setOnClickListener(new View.OnClickListener() {
      // Resets the screen for new input; the mode, unit, labels and formula stay as they are.
      public void onClick(View v) {
        // show the interstitial before clearing the input fields
        if (inputField1.length() > 0 && inputField2.length() > 0) {
          // Only for complete entries, and must run before the resets below; moved after them,
          // the inputs would already be empty.
          showInterstitial();
        }
        // reset all variables and input edittext fields
        oradius = 0;
        iradius = 0;
        ocircumf = 0;
        icircumf = 0;
        oarea = 0;
        iarea = 0;
        sarea = 0;
        // Clearing field 1 and then field 2 fires their watchers, which blank fields 3 to 7 before
        // the clears below, so the results are already empty by the time those lines run.
        inputField1.setText("");
        inputField2.setText("");
        inputField3.setText("");
        inputField4.setText("");
        inputField5.setText("");
        inputField6.setText("");
        inputField7.setText("");

        // Puts the cursor back in field 1 so the next entry starts with the first given value.
        inputField1.requestFocus();
      }
    });

    //share button listener
    shareButton.setOnClickListener(new View.OnClickListener() {
      public void onClick(View v) {
        // The share button and the share menu item both go through share.
        share();
      }
    });

  }

  // add items to options menu
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.geometrymenu, menu);
    // Returning true makes the inflated menu show; its items are handled in onOptionsItemSelected.
    return true;
  }

  /**
   * Pauses the banner while the screen is not in front, before the superclass pause.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /**
   * Resumes the banner only after the superclass has resumed the activity, the reverse of the
   * pause order.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  /**
   * Releases the banner and closes the settings database opened in onCreate. The cursor from the
   * query is left to the activity, which manages it since startManagingCursor.
   */
  public void onDestroy() {
    // Destroy the AdView.
    if (adView != null) {
      adView.destroy();
    }

    if (ssDB != null) {
      // Closes the store's database handle directly, through its database field.
      ssDB.database.close();
    }

    super.onDestroy();
  }

  // perform actions when option menu items are selected
  public boolean onOptionsItemSelected(MenuItem item) {
    // Handle item selection
    switch (item.getItemId()) {
      // clear button
      case R.id.clearmenu: {
        // Same sequence as the clear button: the interstitial only for complete entries, and
        // before the inputs are emptied.
        if (inputField1.length() > 0 && inputField2.length() > 0) {
          showInterstitial();
        }
        oradius = 0;
        iradius = 0;
        ocircumf = 0;
        icircumf = 0;
        oarea = 0;
        iarea = 0;
        sarea = 0;
        // Same reset as the clear button: clearing fields 1 and 2 fires their watchers, which
        // blank the results before the explicit clears.
        inputField1.setText("");
        inputField2.setText("");
        inputField3.setText("");
        inputField4.setText("");
        inputField5.setText("");
        inputField6.setText("");
        inputField7.setText("");

        // Focus returns to field 1, as after the clear button.
        inputField1.requestFocus();
      }
      break;

      // share results
      case R.id.rsharemenu: {
        // Shares exactly as the share button does; with either given field blank nothing happens.
        share();
      }
      break;

      // buy app for no add menu item selected
      case R.id.adfreegmenu: {
        // Opens a store URI for another package with ACTION_VIEW. startActivity throws
        // ActivityNotFoundException when no installed app handles that scheme.
        Intent getAdFreeVersion = new Intent(Intent.ACTION_VIEW);
        getAdFreeVersion.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
        try {
          startActivity(getAdFreeVersion);
        } catch (ActivityNotFoundException e) {
          // No store app is installed, so the item does nothing.
        }
      }
      break;

      // open specifications
      case R.id.specificationsmenu: {
        // Unlike the clear paths, this shows the interstitial without checking the inputs.
        showInterstitial();
        Intent specificationsIntent = new Intent(this, SpecificationsActivity.class);
        // The specifications screen gets the int 2 under the key GEOMETRY_TYPE.
        specificationsIntent.putExtra("GEOMETRY_TYPE", 2);
        startActivity(specificationsIntent);
      }
      break;

    }
    // Items handled above also fall through to here, so the superclass's result is returned for
    // them as well, not true.
    return super.onOptionsItemSelected(item);
  }
}
