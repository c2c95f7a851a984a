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
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Screen that lets the user calculate the remaining measurements of a triangle from three given
 * sides and/or angles.
 */

public class TheoremsActivity extends android.support.v7.app.AppCompatActivity {

  /**
   * Position 0 to 4 of this drop-down selects the input scheme: it decides how the rows are
   * labelled, which formula text is shown and which branch of computeTriangle interprets the three
   * typed numbers.
   */
  private Spinner calcSpinner;
  /**
   * Position 0 to 5 follows the order of unitOptions and picks the suffix written after length and
   * area labels; computeTriangle does not read it, so numbers keep their value when the unit
   * changes.
   */
  private Spinner unitSpinner;
  /**
   * Triggers shareResult, the same routine as the share menu item.
   */
  private Button shareButton;
  /**
   * Resets inputs, results and the double fields, and shows an interstitial first when one is
   * loaded and all three inputs hold non-blank text.
   */
  private Button clearButton;
  /**
   * The fourteen label views are fixed rows of the form; the spinner listeners rewrite their text,
   * so the first six rows can stand for a side or an angle depending on the chosen scheme.
   */
  private TextView sideALabelView;
  private TextView sideBLabelView;
  private TextView sideCLabelView;
  private TextView angleALabelView;
  private TextView angleBLabelView;
  private TextView angleCLabelView;
  private TextView altitudeALabelView;
  private TextView altitudeBLabelView;
  private TextView altitudeCLabelView;
  private TextView perimeterLabelView;
  private TextView semiperimeterLabelView;
  private TextView areaLabelView;
  private TextView inradiusLabelView;
  private TextView circumradiusLabelView;
  /**
   * Shows one of the five formula strings; only the calculation spinner's listener sets it, so a
   * unit change leaves it as it is.
   */
  private TextView formulaView;
  /**
   * The three rows the user types into; whether each holds a side or an angle in degrees depends
   * on selectedCalc, and each has a text watcher that may start the computation.
   */
  private EditText sideAInput;
  private EditText sideBInput;
  private EditText sideCInput;
  /**
   * From here on the rows are result rows filled by computeTriangle; in schemes 1 to 4 some of
   * these first three show computed side lengths, for example this row shows side b in scheme 1.
   */
  private EditText angleAOutput;
  private EditText angleBOutput;
  private EditText angleCOutput;
  /**
   * Altitude rows for the heights onto sides a, b and c, matching the ha, hb and hc lines of the
   * formula strings.
   */
  private EditText altitudeAOutput;
  private EditText altitudeBOutput;
  private EditText altitudeCOutput;
  /**
   * Perimeter, semiperimeter, area, inradius and circumradius rows, written from the matching
   * double fields in computeTriangle and read back as text by shareResult.
   */
  private EditText perimeterOutput;
  private EditText semiperimeterOutput;
  private EditText areaOutput;
  private EditText inradiusOutput;
  private EditText circumradiusOutput;
  /**
   * Titles for the two drop-downs, loaded from string resources in onCreate and applied with
   * setPrompt.
   */
  public String calcPrompt;
  public String unitsPrompt;
  /**
   * Base label texts for the fourteen rows, loaded from resources; the spinner listeners append a
   * unit suffix to lengths and use angle labels bare.
   */
  public String sideALabel;
  public String sideBLabel;
  public String sideCLabel;
  public String angleALabel;
  public String angleBLabel;
  public String angleCLabel;
  public String altitudeALabel;
  public String altitudeBLabel;
  public String altitudeCLabel;
  public String perimeterLabel;
  public String semiperimeterLabel;
  public String areaLabel;
  public String inradiusLabel;
  public String circumradiusLabel;
  /**
   * Length suffixes appended to side, altitude, perimeter, semiperimeter, inradius and
   * circumradius labels; their order matches unitOptions, meter first and yard last.
   */
  public String meterSuffix;
  public String centimeterSuffix;
  public String millimeterSuffix;
  public String inchSuffix;
  public String feetSuffix;
  public String yardSuffix;
  /**
   * Square-unit suffixes used on the area label alone, paired by position with the length suffixes
   * above.
   */
  public String squareMeterSuffix;
  public String squareCentimeterSuffix;
  public String squareMillimeterSuffix;
  public String squareInchSuffix;
  public String squareFeetSuffix;
  public String squareYardSuffix;
  /**
   * Formula text for scheme 0: the law of cosines for each angle, altitudes as a neighbouring side
   * times a sine, Heron's formula with Q as the semiperimeter, and R from the law of sines; it
   * mirrors the first branch of computeTriangle.
   */
  public String formulaSSS =

      "\u03B1 = arccos(((b * b) + (c *"
          + " c) - (a * a)) / (2 * b * c))\n\u03B2 ="
          + " arccos(((a * a) + (c * c) - (b * b)) / (2 * a *"
          + " c))\n\u03B3 = arccos(((a * a) + (b * b) - (c * c)) / (2 * a *"
          + " b))\n"
          + "ha ="
          + " c * sin(\u03B2)\nhb = a * sin(\u03B3)\nhc = b *"
          + " sin(\u03B1)\n"
          + "P = a + b + c\n"
          + "Q = (a + b + c) /"
          + " 2\n"
          + "S = \u221A(Q * (Q - a) * (Q - b) * (Q - c))\n"
          + "r = \u221A(((Q - a) * (Q - b) * (Q -"
          + " c)) / Q)\n"
          + "R = a / (2 * sin(\u03B1))";
  /**
   * Formula text for scheme 1: b from the law of cosines with the included angle β, then α by the
   * law of cosines and γ as the angle-sum remainder, the same order computeTriangle uses.
   */
  public String formulaSAS = "b = \u221A((a * a) + (c * c) - (2 * a * c) * cos(\u03B2))\n" +
      "\u03B1 = arccos(((b * b) + (c * c) - (a * a)) / (2 * b * c))\n" +
      "\u03B3 = 180\u00B0 - \u03B1 - \u03B2\n" +
      "ha = c * sin(\u03B2)\n" +
      "hb = a * sin(\u03B3)\n" +
      "hc = b * sin(\u03B1)\n" +
      "P = a + b + c\n" +
      "Q = (a + b + c) / 2\n" +
      "S = \u221A(Q * (Q - a) * (Q - b) * (Q - c))\n" +
      "r = \u221A(((Q - a) * (Q - b) * (Q - c)) / Q)\n" +
      "R = a / (2 * sin(\u03B1))";
  /**
   * Formula text for scheme 2: α from the law of sines with the given β, γ from the angle sum,
   * then c by the law of cosines using γ.
   */
  public String formulaSSA =

      "\u03B1 = arcsin((a * sin(\u03B2)) /"
          + " b)\n\u03B3 = 180\u00B0 - \u03B1 -"
          + " \u03B2\nc ="
          + " \u221A((a * a) + (b * b) - (2 * a * b) * cos(\u03B3))\nha ="
          + " c * sin(\u03B2)\nhb = a * sin(\u03B3)\nhc = b *"
          + " sin(\u03B1)\n"
          + "P = a + b + c\n"
          + "Q = (a + b + c) /"
          + " 2\n"
          + "S = \u221A(Q * (Q - a) * (Q - b) * (Q - c))\n"
          + "r = \u221A(((Q - a) * (Q - b) * (Q -"
          + " c)) / Q)\n"
          + "R = a / (2 * sin(\u03B1))";
  /**
   * Formula text for scheme 3: γ from the angle sum, then a and b by the law of sines from the
   * given side c opposite γ.
   */
  public String formulaASA =

      "\u03B3 = 180\u00B0 - \u03B1 - \u03B2\na ="
          + " (c * sin(\u03B1)) / sin(\u03B3)\nb = (c * sin(\u03B2)) /"
          + " sin(\u03B3)\n"
          + "ha ="
          + " c * sin(\u03B2)\nhb = a * sin(\u03B3)\nhc = b *"
          + " sin(\u03B1)\n"
          + "P = a + b + c\n"
          + "Q = (a + b + c) /"
          + " 2\n"
          + "S = \u221A(Q * (Q - a) * (Q - b) * (Q - c))\n"
          + "r = \u221A(((Q - a) * (Q - b) * (Q -"
          + " c)) / Q)\n"
          + "R = a / (2 * sin(\u03B1))";
  /**
   * Formula text for scheme 4: γ from the angle sum, then b and c by the law of sines scaled from
   * the given side a opposite α.
   */
  public String formulaAAS =

      "\u03B3 = 180\u00B0 - \u03B1 - \u03B2\nb ="
          + " (a * sin(\u03B2)) / sin(\u03B1)\nc = (a * sin(\u03B3)) /"
          + " sin(\u03B1)\n"
          + "ha ="
          + " c * sin(\u03B2)\nhb = a * sin(\u03B3)\nhc = b *"
          + " sin(\u03B1)\n"
          + "P = a + b + c\n"
          + "Q = (a + b + c) /"
          + " 2\n"
          + "S = \u221A(Q * (Q - a) * (Q - b) * (Q - c))\n"
          + "r = \u221A(((Q - a) * (Q - b) * (Q -"
          + " c)) / Q)\n"
          + "R = a / (2 * sin(\u03B1))";
  /**
   * Scheme names from a string-array resource; their order has to line up with the selectedCalc
   * branches 0 to 4 and with the formula strings assigned in those branches.
   */
  public String[] calcOptions;
  /**
   * Display names for the unit spinner; positions 0 to 5 are what the listeners compare
   * selectedUnit against, so reordering this array means reordering the suffix branches too.
   */
  public String[] unitOptions = {
    "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"
  };
  /**
   * Month names from a resource array, indexed with the zero-based Calendar.MONTH in shareResult,
   * so the array needs twelve entries starting with January.
   */
  String[] monthNames;
  /**
   * The report text last built by shareResult; it is rebuilt from the rows on each share.
   */
  public String shareText;
  /**
   * Cached spinner positions, refreshed at the start of both spinner listeners; computeTriangle
   * branches on selectedCalc and returns before writing results for a value outside 0 to 4.
   */
  int selectedCalc = 0;
  int selectedUnit = 0;
  /**
   * Row id passed to querySettings; onCreate sets it to 1.
   */
  private Long settingsId;
  /**
   * Settings store opened in onCreate; onDestroy closes its database if the store was created.
   */
  private SettingsStore settingsDb;
  /**
   * Settings row whose sdecimal column gives the maximum number of fraction digits for results.
   */
  private Cursor settingsCursor;
  /**
   * Parsed from the settings row once in onCreate and used to configure numberFormat; a change in
   * the store takes effect for this screen only when onCreate runs again.
   */
  int decimalPlaces;
  /**
   * Raw values of the three input rows in the order typed; in schemes other than 0 some of these
   * are angles in degrees rather than sides.
   */
  double sideA = 0;
  double sideB = 0;
  double sideC = 0;
  /**
   * Values for the first three result rows; in schemes 1 to 4 some hold computed side lengths
   * (angleA holds side b in scheme 1), and the angles are in degrees.
   */
  double angleA = 0;
  double angleB = 0;
  double angleC = 0;
  /**
   * Altitudes onto sides a, b and c, each computed as a neighbouring side times the sine of the
   * angle it makes with that base.
   */
  double altitudeA = 0;
  double altitudeB = 0;
  double altitudeC = 0;
  /**
   * Perimeter, semiperimeter, Heron area, inradius and circumradius; the clear paths and the
   * calculation spinner reset them to 0.
   */
  double perimeter = 0;
  double semiperimeter = 0;
  double area = 0;
  double inradius = 0;
  double circumradius = 0;
  /**
   * Shared formatter for all eleven result rows, configured in onCreate; it uses the default
   * locale, so separators follow the device settings.
   */
  NumberFormat numberFormat;
  /**
   * Date and time parts captured in shareResult to build the share subject line.
   */
  private int year;
  private int month;
  private int day;
  private int hour;
  private int minute;
  /**
   * Banner ad; its listener shows it once loaded and removes it from layout on failure, and
   * onPause, onResume and onDestroy forward to it.
   */
  private AdView adView;
  /**
   * Request for the banner, built with no extra options and loaded once in onCreate.
   */
  private AdRequest adRequest;
  /**
   * Full-screen ad shown through showInterstitialAd from the clear paths and the specifications
   * menu item; it is reloaded after each close so a later show has a fresh ad.
   */
  private InterstitialAd interstitialAd;

  /**
   * Prepends c until the string is two characters long, so "5" becomes "05" while "12" or a longer
   * string comes back unchanged; shareResult uses it for the day and minute.
   */
  private static String padLeft(String s, String c) {
    for (int length = s.length(); length < 2; length++) {
      s = c + s;
    }
    return new String(s);
  }

  /**
   * Builds the screen in a fixed order: ads, the settings-derived formatter, view lookups, label
   * strings, spinner adapters and listeners, text watchers, then buttons; the listeners
   * dereference the view fields, so the lookups have to come before any of them can run.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    // setContentView has to run before the findViewById calls, or they return null.
    super.onCreate(savedInstanceState);
    setContentView(R.layout.theorems);

    // The ad listener is attached before loadAd so the outcome of this first load reaches it.
    adView = (AdView) this.findViewById(R.id.adViewTheorems);

    adView.setAdListener(
        new AdListener() {
          // A loaded ad makes the banner visible; a failed load sets GONE, which removes the slot
          // from layout rather than leaving blank space.
          public final void onAdLoaded() {
            adView.setVisibility(View.VISIBLE);
          }

          public final void onAdFailedToLoad(int errorCode) {
            adView.setVisibility(View.GONE);
          }
        });

    // The banner loads this request once here; no later code reloads it.
    adRequest = new AdRequest.Builder().build();
    adView.loadAd(adRequest);

    // Created with the activity as context; the ad unit id has to be set before the first loadAd
    // call.
    interstitialAd = new InterstitialAd(this);
    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
    // The first load starts before the listener is set, since the listener only reacts to a close,
    // which cannot happen before an ad has loaded and been shown.
    interstitialAd.loadAd(new AdRequest.Builder().build());

    // The listener's onAdClosed() calls interstitialAd.loadAd again with a new AdRequest.
    interstitialAd.setAdListener(
        new AdListener() {
          public final void onAdClosed() {
            interstitialAd.loadAd(new AdRequest.Builder().build());
          }
        });

    // Opens the settings store for the lifetime of this screen; onDestroy closes its database.
    settingsDb = new SettingsStore(this);
    settingsDb.open();
    settingsId = 1L;
    // Fetches the settings row with the id above; the column is looked up by name and
    // getColumnIndexOrThrow throws IllegalArgumentException if it is missing.
    settingsCursor = settingsDb.querySettings(settingsId);
    // Hands the cursor to the activity's managed-cursor handling instead of closing it here.
    startManagingCursor(settingsCursor);
    // The stored value is read as text; Integer.parseInt throws NumberFormatException if it is not
    // a plain integer, which would stop onCreate at this point.
    decimalPlaces =
        Integer.parseInt(
            settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));

    // Default-locale number format, so for example 1234.5 may show with a grouping separator as
    // 1,234.50 on some devices.
    numberFormat = NumberFormat.getInstance();
    numberFormat.setMaximumFractionDigits(decimalPlaces);
    // The maximum is set first; setting the minimum to 2 afterwards raises the maximum to 2 when
    // decimalPlaces is 0 or 1, so results show at least two decimals, e.g. 2.5 prints as 2.50, and
    // with decimalPlaces 4 the value 1/3 prints as 0.3333.
    numberFormat.setMinimumFractionDigits(2);

    // View lookups: the label ids and value ids are numbered 1 to 14 in the same order as the
    // fields they fill.
    calcSpinner = (Spinner) findViewById(R.id.thchoosecalcspinner);
    unitSpinner = (Spinner) findViewById(R.id.theoremsunitspinner);
    shareButton = (Button) findViewById(R.id.theoremsshare);
    clearButton = (Button) findViewById(R.id.theoremsclear);
    sideALabelView = (TextView) findViewById(R.id.tht1);
    sideBLabelView = (TextView) findViewById(R.id.tht2);
    sideCLabelView = (TextView) findViewById(R.id.tht3);
    angleALabelView = (TextView) findViewById(R.id.tht4);
    angleBLabelView = (TextView) findViewById(R.id.tht5);
    angleCLabelView = (TextView) findViewById(R.id.tht6);
    altitudeALabelView = (TextView) findViewById(R.id.tht7);
    altitudeBLabelView = (TextView) findViewById(R.id.tht8);
    altitudeCLabelView = (TextView) findViewById(R.id.tht9);
    perimeterLabelView = (TextView) findViewById(R.id.tht10);
    semiperimeterLabelView = (TextView) findViewById(R.id.tht11);
    areaLabelView = (TextView) findViewById(R.id.tht12);
    inradiusLabelView = (TextView) findViewById(R.id.tht13);
    circumradiusLabelView = (TextView) findViewById(R.id.tht14);
    formulaView = (TextView) findViewById(R.id.theoremsformula);
    // Value rows: the first three are the inputs, rows 4 to 14 are result rows written by
    // computeTriangle and blanked by the watchers.
    sideAInput = (EditText) findViewById(R.id.the1);
    sideBInput = (EditText) findViewById(R.id.the2);
    sideCInput = (EditText) findViewById(R.id.the3);
    angleAOutput = (EditText) findViewById(R.id.the4);
    angleBOutput = (EditText) findViewById(R.id.the5);
    angleCOutput = (EditText) findViewById(R.id.the6);
    altitudeAOutput = (EditText) findViewById(R.id.the7);
    altitudeBOutput = (EditText) findViewById(R.id.the8);
    altitudeCOutput = (EditText) findViewById(R.id.the9);
    perimeterOutput = (EditText) findViewById(R.id.the10);
    semiperimeterOutput = (EditText) findViewById(R.id.the11);
    areaOutput = (EditText) findViewById(R.id.the12);
    inradiusOutput = (EditText) findViewById(R.id.the13);
    circumradiusOutput = (EditText) findViewById(R.id.the14);
    // Base label strings come from resources, while the unit suffixes below are literals and read
    // the same in every locale.
    calcPrompt = getResources().getString(R.string.ccstring_name);
    unitsPrompt = getResources().getString(R.string.units_name);
    sideALabel = getResources().getString(R.string.lengtha_name);
    sideBLabel = getResources().getString(R.string.lengthb_name);
    sideCLabel = getResources().getString(R.string.lengthc_name);
    angleALabel = getResources().getString(R.string.anglea_name);
    angleBLabel = getResources().getString(R.string.angleb_name);
    angleCLabel = getResources().getString(R.string.anglec_name);
    altitudeALabel = getResources().getString(R.string.altitudea_name);
    altitudeBLabel = getResources().getString(R.string.altitudeb_name);
    altitudeCLabel = getResources().getString(R.string.altitudec_name);
    perimeterLabel = getResources().getString(R.string.perimeter_name);
    semiperimeterLabel = getResources().getString(R.string.sperimeter_name);
    areaLabel = getResources().getString(R.string.area_name);
    inradiusLabel = getResources().getString(R.string.inradius_name);
    circumradiusLabel = getResources().getString(R.string.cradius_name);
    // Each suffix includes its leading space and parentheses, so the label and suffix join
    // directly into text such as the side-a label followed by " (m)".
    meterSuffix = " (m)";
    centimeterSuffix = " (cm)";
    millimeterSuffix = " (mm)";
    inchSuffix = " (in)";
    feetSuffix = " (ft)";
    yardSuffix = " (yd)";
    // Area suffixes are kept separate from the length ones because the area row needs squared
    // units for the same spinner position.
    squareMeterSuffix = " (sq.m)";
    squareCentimeterSuffix = " (sq.cm)";
    squareMillimeterSuffix = " (sq.mm)";
    squareInchSuffix = " (sq.in)";
    squareFeetSuffix = " (sq.ft)";
    squareYardSuffix = " (sq.yd)";

    // Scheme names from resources; their positions must match the selectedCalc branches and
    // formula strings used below.
    calcOptions = getResources().getStringArray(R.array.tccspinner_array);
    // The collapsed spinner draws items with simple_spinner_item, while the open list uses the
    // dropdown layout set on the next line.
    ArrayAdapter<String> calcSpinnerArrayAdapter =
        new ArrayAdapter(this, android.R.layout.simple_spinner_item, calcOptions);
    calcSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    calcSpinner.setAdapter(calcSpinnerArrayAdapter);
    // setPrompt gives the title shown when the spinner opens its list as a dialog.
    calcSpinner.setPrompt(calcPrompt);

    // Same adapter setup for units, backed by the in-code unitOptions array rather than a
    // resource.
    ArrayAdapter<String> unitSpinnerArrayAdapter =
        new ArrayAdapter(this, android.R.layout.simple_spinner_item, unitOptions);
    unitSpinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

    unitSpinner.setAdapter(unitSpinnerArrayAdapter);
    unitSpinner.setPrompt(unitsPrompt);

    // Changing the scheme relabels every row for the current scheme and unit, swaps in that
    // scheme's formula text, then empties the double fields and all fourteen value rows, because
    // the old numbers referred to different quantities.
    calcSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          public void onItemSelected(AdapterView<?> av, View view, int pos, long id) {
            // Both positions are read from the spinners rather than from pos, so the labels
            // combine the new scheme with whatever unit is currently chosen.
            selectedCalc = calcSpinner.getSelectedItemPosition();
            selectedUnit = unitSpinner.getSelectedItemPosition();

            // Scheme 0: the three inputs are sides a, b and c, and the first three result rows
            // show the angles α, β and γ without a unit suffix.
            if (selectedCalc == 0) {

              // Unit 0 (meter): every length row gets " (m)" and the area row " (sq.m)"; the
              // branches for units 1 to 5 below repeat the same row meanings with their own suffix
              // pair.
              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(sideBLabel + meterSuffix);
                sideCLabelView.setText(sideCLabel + meterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                // With centimeters a typed side of 3 means 3 cm and the area result is read in
                // sq.cm; the arithmetic itself is the same as for meters.
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(sideBLabel + centimeterSuffix);
                sideCLabelView.setText(sideCLabel + centimeterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                // Millimeter labels; values are not rescaled, so switching from cm to mm only
                // changes the text after each label.
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(sideBLabel + millimeterSuffix);
                sideCLabelView.setText(sideCLabel + millimeterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                // Inch labels, with square inches on the area row.
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(sideBLabel + inchSuffix);
                sideCLabelView.setText(sideCLabel + inchSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                // Feet labels, with square feet on the area row.
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(sideBLabel + feetSuffix);
                sideCLabelView.setText(sideCLabel + feetSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                // Yard labels, the last position of unitOptions; a position outside 0 to 5 would
                // match no branch and leave the labels unchanged.
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(sideBLabel + yardSuffix);
                sideCLabelView.setText(sideCLabel + yardSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

              // The formula panel is set once after the unit branch because the formulas do not
              // depend on the unit.
              formulaView.setText(formulaSSS);
            } else if (selectedCalc == 1) {

              // Scheme 1 (two sides and the included angle): input rows become side a, angle β and
              // side c; result rows 1 to 3 become side b, angle α and angle γ, matching what
              // computeTriangle stores in angleA, angleB and angleC for this scheme.
              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + meterSuffix);
                angleALabelView.setText(sideBLabel + meterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                // Same scheme 1 layout with centimeter suffixes; the second input row stays a bare
                // angle label because angles carry no unit.
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + centimeterSuffix);
                angleALabelView.setText(sideBLabel + centimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + millimeterSuffix);
                angleALabelView.setText(sideBLabel + millimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + inchSuffix);
                angleALabelView.setText(sideBLabel + inchSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + feetSuffix);
                angleALabelView.setText(sideBLabel + feetSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + yardSuffix);
                angleALabelView.setText(sideBLabel + yardSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

              // The SAS text starts with b because b is computed first and feeds the arccos for α.
              formulaView.setText(formulaSAS);
            } else if (selectedCalc == 2) {

              // Scheme 2 (two sides and the angle opposite the second): inputs are side a, side b
              // and angle β; results 1 to 3 are side c, angle α and angle γ.
              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(sideBLabel + meterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + meterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(sideBLabel + centimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + centimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(sideBLabel + millimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + millimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(sideBLabel + inchSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + inchSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(sideBLabel + feetSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + feetSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(sideBLabel + yardSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + yardSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

              // Shows the SSA formula text, whose arcsin step gives the acute solution for α.
              formulaView.setText(formulaSSA);
            } else if (selectedCalc == 3) {

              // Scheme 3 (angle, side, angle): inputs are angle α, side c and angle β; results 1
              // to 3 are side a, side b and angle γ.
              if (selectedUnit == 0) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + meterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + meterSuffix);
                angleBLabelView.setText(sideBLabel + meterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + centimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + centimeterSuffix);
                angleBLabelView.setText(sideBLabel + centimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + millimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + millimeterSuffix);
                angleBLabelView.setText(sideBLabel + millimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + inchSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + inchSuffix);
                angleBLabelView.setText(sideBLabel + inchSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + feetSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + feetSuffix);
                angleBLabelView.setText(sideBLabel + feetSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + yardSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + yardSuffix);
                angleBLabelView.setText(sideBLabel + yardSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

              // Shows the ASA formula text.
              formulaView.setText(formulaASA);
            } else if (selectedCalc == 4) {

              // Scheme 4 (angle, angle, side): inputs are angle α, angle β and side a; results 1
              // to 3 are side b, side c and angle γ.
              if (selectedUnit == 0) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + meterSuffix);
                angleALabelView.setText(sideBLabel + meterSuffix);
                angleBLabelView.setText(sideCLabel + meterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + centimeterSuffix);
                angleALabelView.setText(sideBLabel + centimeterSuffix);
                angleBLabelView.setText(sideCLabel + centimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + millimeterSuffix);
                angleALabelView.setText(sideBLabel + millimeterSuffix);
                angleBLabelView.setText(sideCLabel + millimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + inchSuffix);
                angleALabelView.setText(sideBLabel + inchSuffix);
                angleBLabelView.setText(sideCLabel + inchSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + feetSuffix);
                angleALabelView.setText(sideBLabel + feetSuffix);
                angleBLabelView.setText(sideCLabel + feetSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + yardSuffix);
                angleALabelView.setText(sideBLabel + yardSuffix);
                angleBLabelView.setText(sideCLabel + yardSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

              // Shows the AAS formula text.
              formulaView.setText(formulaAAS);
            }

            // Reset after relabelling: the double fields go back to 0 and the value rows are
            // emptied; each setText on an input row also fires that row's watcher, which sees an
            // empty row and blanks the results as well.
            sideA = 0;
            sideB = 0;
            sideC = 0;
            angleA = 0;
            angleB = 0;
            angleC = 0;
            altitudeA = 0;
            altitudeB = 0;
            altitudeC = 0;
            perimeter = 0;
            semiperimeter = 0;
            area = 0;
            inradius = 0;
            circumradius = 0;
            sideAInput.setText("");
            sideBInput.setText("");
            sideCInput.setText("");
            angleAOutput.setText("");
            angleBOutput.setText("");
            angleCOutput.setText("");
            altitudeAOutput.setText("");
            altitudeBOutput.setText("");
            altitudeCOutput.setText("");
            perimeterOutput.setText("");
            semiperimeterOutput.setText("");
            areaOutput.setText("");
            inradiusOutput.setText("");
            circumradiusOutput.setText("");
            // Focus returns to the first input row so typing can restart at once under the new
            // scheme.
            sideAInput.requestFocus();
          }

          // Nothing happens when the selection is cleared; labels and values keep their last
          // state.
          public void onNothingSelected(AdapterView<?> adapterView) {
            return;
          }
        });

    // Changing the unit repeats the relabelling for the current scheme but leaves the formula
    // text, inputs and results as they are, since no value is converted between units.
    unitSpinner.setOnItemSelectedListener(
        new AdapterView.OnItemSelectedListener() {
          public void onItemSelected(AdapterView<?> av, View view, int pos, long id) {
            // Reads both positions so a unit change keeps the row meanings of the current scheme.
            selectedCalc = calcSpinner.getSelectedItemPosition();
            selectedUnit = unitSpinner.getSelectedItemPosition();

            // Scheme 0 under the new unit: sides and derived lengths take the new suffix, angles
            // stay bare.
            if (selectedCalc == 0) {

              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(sideBLabel + meterSuffix);
                sideCLabelView.setText(sideCLabel + meterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(sideBLabel + centimeterSuffix);
                sideCLabelView.setText(sideCLabel + centimeterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(sideBLabel + millimeterSuffix);
                sideCLabelView.setText(sideCLabel + millimeterSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(sideBLabel + inchSuffix);
                sideCLabelView.setText(sideCLabel + inchSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(sideBLabel + feetSuffix);
                sideCLabelView.setText(sideCLabel + feetSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(sideBLabel + yardSuffix);
                sideCLabelView.setText(sideCLabel + yardSuffix);
                angleALabelView.setText(angleALabel);
                angleBLabelView.setText(angleBLabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

            } else if (selectedCalc == 1) {

              // Scheme 1 under the new unit: the second input row is angle β and the first result
              // row is side b, so the suffix moves with those rows.
              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + meterSuffix);
                angleALabelView.setText(sideBLabel + meterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + centimeterSuffix);
                angleALabelView.setText(sideBLabel + centimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + millimeterSuffix);
                angleALabelView.setText(sideBLabel + millimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + inchSuffix);
                angleALabelView.setText(sideBLabel + inchSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + feetSuffix);
                angleALabelView.setText(sideBLabel + feetSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideCLabel + yardSuffix);
                angleALabelView.setText(sideBLabel + yardSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

            } else if (selectedCalc == 2) {

              // Scheme 2 under the new unit: the third input row is angle β and the first result
              // row is side c.
              if (selectedUnit == 0) {
                sideALabelView.setText(sideALabel + meterSuffix);
                sideBLabelView.setText(sideBLabel + meterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + meterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(sideALabel + centimeterSuffix);
                sideBLabelView.setText(sideBLabel + centimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + centimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(sideALabel + millimeterSuffix);
                sideBLabelView.setText(sideBLabel + millimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + millimeterSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(sideALabel + inchSuffix);
                sideBLabelView.setText(sideBLabel + inchSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + inchSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(sideALabel + feetSuffix);
                sideBLabelView.setText(sideBLabel + feetSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + feetSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(sideALabel + yardSuffix);
                sideBLabelView.setText(sideBLabel + yardSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideCLabel + yardSuffix);
                angleBLabelView.setText(angleALabel);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

            } else if (selectedCalc == 3) {

              // Scheme 3 under the new unit: the first and third input rows are angles, and the
              // first two result rows carry the side suffix.
              if (selectedUnit == 0) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + meterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + meterSuffix);
                angleBLabelView.setText(sideBLabel + meterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + centimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + centimeterSuffix);
                angleBLabelView.setText(sideBLabel + centimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + millimeterSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + millimeterSuffix);
                angleBLabelView.setText(sideBLabel + millimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + inchSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + inchSuffix);
                angleBLabelView.setText(sideBLabel + inchSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + feetSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + feetSuffix);
                angleBLabelView.setText(sideBLabel + feetSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(sideCLabel + yardSuffix);
                sideCLabelView.setText(angleBLabel);
                angleALabelView.setText(sideALabel + yardSuffix);
                angleBLabelView.setText(sideBLabel + yardSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }

            } else if (selectedCalc == 4) {

              // Scheme 4 under the new unit: the first two input rows are angles, the third is
              // side a, and the first two result rows carry the side suffix.
              if (selectedUnit == 0) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + meterSuffix);
                angleALabelView.setText(sideBLabel + meterSuffix);
                angleBLabelView.setText(sideCLabel + meterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + meterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + meterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + meterSuffix);
                perimeterLabelView.setText(perimeterLabel + meterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + meterSuffix);
                areaLabelView.setText(areaLabel + squareMeterSuffix);
                inradiusLabelView.setText(inradiusLabel + meterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + meterSuffix);
              } else if (selectedUnit == 1) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + centimeterSuffix);
                angleALabelView.setText(sideBLabel + centimeterSuffix);
                angleBLabelView.setText(sideCLabel + centimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + centimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + centimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + centimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + centimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + centimeterSuffix);
                areaLabelView.setText(areaLabel + squareCentimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + centimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + centimeterSuffix);
              } else if (selectedUnit == 2) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + millimeterSuffix);
                angleALabelView.setText(sideBLabel + millimeterSuffix);
                angleBLabelView.setText(sideCLabel + millimeterSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + millimeterSuffix);
                altitudeBLabelView.setText(altitudeBLabel + millimeterSuffix);
                altitudeCLabelView.setText(altitudeCLabel + millimeterSuffix);
                perimeterLabelView.setText(perimeterLabel + millimeterSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + millimeterSuffix);
                areaLabelView.setText(areaLabel + squareMillimeterSuffix);
                inradiusLabelView.setText(inradiusLabel + millimeterSuffix);
                circumradiusLabelView.setText(circumradiusLabel + millimeterSuffix);
              } else if (selectedUnit == 3) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + inchSuffix);
                angleALabelView.setText(sideBLabel + inchSuffix);
                angleBLabelView.setText(sideCLabel + inchSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + inchSuffix);
                altitudeBLabelView.setText(altitudeBLabel + inchSuffix);
                altitudeCLabelView.setText(altitudeCLabel + inchSuffix);
                perimeterLabelView.setText(perimeterLabel + inchSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + inchSuffix);
                areaLabelView.setText(areaLabel + squareInchSuffix);
                inradiusLabelView.setText(inradiusLabel + inchSuffix);
                circumradiusLabelView.setText(circumradiusLabel + inchSuffix);
              } else if (selectedUnit == 4) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + feetSuffix);
                angleALabelView.setText(sideBLabel + feetSuffix);
                angleBLabelView.setText(sideCLabel + feetSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + feetSuffix);
                altitudeBLabelView.setText(altitudeBLabel + feetSuffix);
                altitudeCLabelView.setText(altitudeCLabel + feetSuffix);
                perimeterLabelView.setText(perimeterLabel + feetSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + feetSuffix);
                areaLabelView.setText(areaLabel + squareFeetSuffix);
                inradiusLabelView.setText(inradiusLabel + feetSuffix);
                circumradiusLabelView.setText(circumradiusLabel + feetSuffix);
              } else if (selectedUnit == 5) {
                sideALabelView.setText(angleALabel);
                sideBLabelView.setText(angleBLabel);
                sideCLabelView.setText(sideALabel + yardSuffix);
                angleALabelView.setText(sideBLabel + yardSuffix);
                angleBLabelView.setText(sideCLabel + yardSuffix);
                angleCLabelView.setText(angleCLabel);
                altitudeALabelView.setText(altitudeALabel + yardSuffix);
                altitudeBLabelView.setText(altitudeBLabel + yardSuffix);
                altitudeCLabelView.setText(altitudeCLabel + yardSuffix);
                perimeterLabelView.setText(perimeterLabel + yardSuffix);
                semiperimeterLabelView.setText(semiperimeterLabel + yardSuffix);
                areaLabelView.setText(areaLabel + squareYardSuffix);
                inradiusLabelView.setText(inradiusLabel + yardSuffix);
                circumradiusLabelView.setText(circumradiusLabel + yardSuffix);
              }
            }
          }

          // Nothing happens when the unit selection is cleared.
          public void onNothingSelected(AdapterView<?> adapterView) {
            return;
          }
        });

    // Each input row's watcher does its work in onTextChanged, so results follow every keystroke.
    sideAInput.addTextChangedListener(
        new TextWatcher() {

          // These two callbacks are required by TextWatcher and left empty.
          public void afterTextChanged(Editable input) {}

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {

            // A lone "." is replaced by "0."; that setText fires this watcher again, and on the
            // nested pass the text is "0.", so it falls through to the normal check and may
            // compute with the value 0.
            if ((sideAInput.length() > 0) && (sideAInput.getText().toString().contentEquals("."))) {
              sideAInput.setText("0.");
              // setText places the cursor at the start, so moving the selection to the end lets
              // typing continue after "0.".
              sideAInput.setSelection(sideAInput.getText().length());
            } else if ((sideAInput.length() > 0)
                && (sideBInput.length() > 0)
                && (sideCInput.length() > 0)) {
              // All three rows hold text, so the results are recomputed from the current scheme on
              // every change in this row.
              computeTriangle();
            } else {
              // With a row empty the eleven result rows are blanked, while the double fields keep
              // their last values until the next computation or reset.
              angleAOutput.setText("");
              angleBOutput.setText("");
              angleCOutput.setText("");
              altitudeAOutput.setText("");
              altitudeBOutput.setText("");
              altitudeCOutput.setText("");
              perimeterOutput.setText("");
              semiperimeterOutput.setText("");
              areaOutput.setText("");
              inradiusOutput.setText("");
              circumradiusOutput.setText("");
            }
          }
        });

    // Same logic as the side-A watcher for the second input row; the completeness check still
    // tests all three rows.
    sideBInput.addTextChangedListener(
        new TextWatcher() {

          public void afterTextChanged(Editable input) {}

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {

            // The "." check applies to this row's own text; the nested watcher call after setText
            // then runs the completeness check.
            if ((sideBInput.length() > 0) && (sideBInput.getText().toString().contentEquals("."))) {
              sideBInput.setText("0.");
              sideBInput.setSelection(sideBInput.getText().length());
            } else if ((sideAInput.length() > 0)
                && (sideBInput.length() > 0)
                && (sideCInput.length() > 0)) {
              // Recomputes from all three rows, not only the one that changed.
              computeTriangle();
            } else {
              angleAOutput.setText("");
              angleBOutput.setText("");
              angleCOutput.setText("");
              altitudeAOutput.setText("");
              altitudeBOutput.setText("");
              altitudeCOutput.setText("");
              perimeterOutput.setText("");
              semiperimeterOutput.setText("");
              areaOutput.setText("");
              inradiusOutput.setText("");
              circumradiusOutput.setText("");
            }
          }
        });

    // Same logic for the third input row.
    sideCInput.addTextChangedListener(
        new TextWatcher() {

          public void afterTextChanged(Editable input) {}

          public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

          public void onTextChanged(CharSequence s, int start, int before, int count) {

            // Turns a lone "." in this row into "0." and moves the cursor to the end.
            if ((sideCInput.length() > 0) && (sideCInput.getText().toString().contentEquals("."))) {
              sideCInput.setText("0.");
              sideCInput.setSelection(sideCInput.getText().length());
            } else if ((sideAInput.length() > 0)
                && (sideBInput.length() > 0)
                && (sideCInput.length() > 0)) {
              computeTriangle();
            } else {
              // Blanks the results when any of the three rows is empty.
              angleAOutput.setText("");
              angleBOutput.setText("");
              angleCOutput.setText("");
              altitudeAOutput.setText("");
              altitudeBOutput.setText("");
              altitudeCOutput.setText("");
              perimeterOutput.setText("");
              semiperimeterOutput.setText("");
              areaOutput.setText("");
              inradiusOutput.setText("");
              circumradiusOutput.setText("");
            }
          }
        });

    // Clear button: may show an interstitial, then resets the whole form.
    clearButton.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(View v) {

            // trim() makes rows holding only spaces count as empty here, unlike the watchers,
            // which test the raw length.
            if ((sideAInput.getText().toString().trim().length() > 0)
                && (sideBInput.getText().toString().trim().length() > 0)
                && (sideCInput.getText().toString().trim().length() > 0)) {
              // Shows the ad only if one is loaded; otherwise the reset below runs without it.
              showInterstitialAd();
            }

            // The same reset as on a scheme change, but labels and formula text stay as they are.
            sideA = 0;
            sideB = 0;
            sideC = 0;
            angleA = 0;
            angleB = 0;
            angleC = 0;
            altitudeA = 0;
            altitudeB = 0;
            altitudeC = 0;
            perimeter = 0;
            semiperimeter = 0;
            area = 0;
            inradius = 0;
            circumradius = 0;
            // Emptying the inputs fires their watchers, which blank the result rows before the
            // explicit setText calls below do it again.
            sideAInput.setText("");
            sideBInput.setText("");
            sideCInput.setText("");

            angleAOutput.setText("");
            angleBOutput.setText("");
            angleCOutput.setText("");
            altitudeAOutput.setText("");
            altitudeBOutput.setText("");
            altitudeCOutput.setText("");
            perimeterOutput.setText("");
            semiperimeterOutput.setText("");
            areaOutput.setText("");
            inradiusOutput.setText("");
            circumradiusOutput.setText("");
            // Focus goes back to the first input row after the reset.
            sideAInput.requestFocus();
          }
        });

    // Sharing recomputes from the current inputs before building the text.
    shareButton.setOnClickListener(
        new View.OnClickListener() {
          public void onClick(View v) {
            shareResult();
          }
        });
  }

  /**
   * Parses the three input rows, interprets them by selectedCalc and fills the eleven result
   * fields and rows. Angles are in degrees: inputs go through Math.toRadians before sin and cos,
   * and arccos or arcsin results through Math.toDegrees. Inputs are not range-checked, so
   * Math.acos or Math.asin beyond [-1, 1] and Math.sqrt of a negative value give NaN, and
   * impossible triangles show NaN results. The worked numbers below use the 3-4-5 right triangle
   * with α ≈ 36.87°, β ≈ 53.13°, γ = 90°.
   */
  private void computeTriangle() {
    // Double.parseDouble accepts forms such as "0." and "3e2"; the callers check only that the
    // rows are not empty before calling this method.
    sideA = Double.parseDouble(sideAInput.getText().toString());
    sideB = Double.parseDouble(sideBInput.getText().toString());
    sideC = Double.parseDouble(sideCInput.getText().toString());

    // Short local copies of the inputs; which of them are sides and which are angles depends on
    // the branch taken below.
    double AA = sideA;
    double BB = sideB;
    double CC = sideC;

    // Scheme 0: all three inputs are sides.
    if (selectedCalc == 0) {
      // Law of cosines solved for α: with a=3, b=4, c=5 this is acos((16+25−9)/40) = acos(0.8) ≈
      // 36.87°.
      angleA = Math.toDegrees(Math.acos(((BB * BB) + (CC * CC) - (AA * AA)) / (2 * BB * CC)));
      // Same for β: acos((9+25−16)/30) = acos(0.6) ≈ 53.13° in the 3-4-5 case.
      angleB = Math.toDegrees(Math.acos(((AA * AA) + (CC * CC) - (BB * BB)) / (2 * AA * CC)));
      // γ gets its own arccos rather than 180 − α − β: acos(0) = 90° for 3-4-5. Sides that break
      // the triangle inequality, such as 1, 1, 3, push the cosine argument to 1.5 and the angles
      // become NaN.
      angleC = Math.toDegrees(Math.acos(((AA * AA) + (BB * BB) - (CC * CC)) / (2 * AA * BB)));
      // Altitude onto a is c·sin β, and likewise for the others: 3-4-5 gives ha = 5·0.8 = 4, hb =
      // 3·1 = 3 and hc = 4·0.6 = 2.4.
      altitudeA = CC * Math.sin(Math.toRadians(angleB));
      altitudeB = AA * Math.sin(Math.toRadians(angleC));
      altitudeC = BB * Math.sin(Math.toRadians(angleA));
      // Perimeter 3 + 4 + 5 = 12 in the example.
      perimeter = AA + BB + CC;
      // Semiperimeter is summed again rather than halving perimeter; it is 6 for 3-4-5.
      semiperimeter = (AA + BB + CC) / 2;
      // Heron's formula: √(6·3·2·1) = 6 for 3-4-5; a flat set such as 1, 2, 3 has a zero factor
      // and gives area 0.
      area =
          Math.sqrt(
              semiperimeter
                  * (semiperimeter - AA)
                  * (semiperimeter - BB)
                  * (semiperimeter - CC));
      // Inradius as √((Q−a)(Q−b)(Q−c)/Q), which equals area/Q: √(6/6) = 1 for 3-4-5.
      inradius =
          Math.sqrt(
              ((semiperimeter - AA) * (semiperimeter - BB) * (semiperimeter - CC))
                  / semiperimeter);
      // Circumradius by the law of sines, a / (2 sin α): 3 / (2·0.6) = 2.5 for 3-4-5, half the
      // hypotenuse.
      circumradius = AA / (2 * (Math.sin(Math.toRadians(angleA))));
    } else if (selectedCalc == 1) {
      // Scheme 1: BB is the included angle β in degrees between sides a and c, and angleA receives
      // side b from the law of cosines; a=3, β=90, c=4 gives about √(9+16) = 5, since cos 90°
      // comes out as a tiny nonzero double.
      angleA = Math.sqrt((AA * AA) + (CC * CC) - (2 * AA * CC) * Math.cos(Math.toRadians(BB)));
      // α from the law of cosines using the new side b: acos((25+16−9)/(2·5·4)) = acos(0.8) ≈
      // 36.87° in the 3/90/4 case; it is stored in angleB, whose row is labelled α in this scheme.
      angleB = Math.toDegrees(Math.acos(((angleA * angleA) + (CC * CC) - (AA * AA)) / (2 * angleA * CC)));
      // γ as the angle-sum remainder, 180 − 36.87 − 90 ≈ 53.13° in that example.
      angleC = 180 - angleB - BB;
      // The altitudes keep the SSS formulas ha=c·sin β, hb=a·sin γ, hc=b·sin α. b now comes from
      // angleA and α from angleB. The 3/90/4 example gives ha=4, hb=2.4, hc=3.
      altitudeA = CC * Math.sin(Math.toRadians(BB));
      altitudeB = AA * Math.sin(Math.toRadians(angleC));
      altitudeC = angleA * Math.sin(Math.toRadians(angleB));
      // Perimeter and semiperimeter use side b from angleA: 3 + 5 + 4 = 12 and Q = 6 for 3/90/4.
      perimeter = AA + angleA + CC;
      semiperimeter = (AA + angleA + CC) / 2;
      // Heron's formula with a, b from angleA and c: √(6·3·1·2) = 6 for 3/90/4, which matches
      // ½·a·c·sin β.
      area =
              Math.sqrt(
                      semiperimeter
                              * (semiperimeter - AA)
                              * (semiperimeter - angleA)
                              * (semiperimeter - CC));
      // Inradius √(3·1·2/6) = 1 for the same example.
      inradius =
              Math.sqrt(
                      ((semiperimeter - AA) * (semiperimeter - angleA) * (semiperimeter - CC))
                              / semiperimeter);
      // Circumradius a / (2 sin α) with α held in angleB: 3 / (2·0.6) = 2.5.
      circumradius = AA / (2 * (Math.sin(Math.toRadians(angleB))));
    } else if (selectedCalc == 2) {
      // Scheme 2: CC is the angle β in degrees opposite side b, and α comes from the law of sines.
      // Math.asin returns at most 90°, so the acute α is taken when two triangles fit, and a·sin β
      // / b above 1 gives NaN. With a=3, b=5, β=90: asin(0.6) ≈ 36.87°.
      angleB = Math.toDegrees(Math.asin((AA * Math.sin(Math.toRadians(CC))) / BB));
      // γ = 180 − 36.87 − 90 ≈ 53.13° in that example.
      angleC = 180 - angleB - CC;
      // Side c from the law of cosines with γ, stored in angleA: √(9 + 25 − 30·0.6) = √16 = 4.
      angleA = Math.sqrt((AA * AA) + (BB * BB) - (2 * AA * BB) * Math.cos(Math.toRadians(angleC)));
      // Altitudes keep ha = c·sin β, hb = a·sin γ, hc = b·sin α, with c read from angleA and α
      // from angleB: 4, 2.4 and 3 in the 3/5/90 example.
      altitudeA = angleA * Math.sin(Math.toRadians(CC));
      altitudeB = AA *Math.sin(Math.toRadians(angleC));
      altitudeC = BB * Math.sin(Math.toRadians(angleB));
      // Perimeter 3 + 5 + 4 = 12 and Q = 6 in that example.
      perimeter = AA + BB + angleA;
      semiperimeter = (AA + BB + angleA) / 2;
      // Heron's formula with c from angleA gives √(6·3·1·2) = 6 there.
      area =
          Math.sqrt(
              semiperimeter
                  * (semiperimeter - AA)
                  * (semiperimeter - BB)
                  * (semiperimeter - angleA));
      // Inradius √(3·1·2/6) = 1 for the same input.
      inradius =
          Math.sqrt(
              ((semiperimeter - AA) * (semiperimeter - BB) * (semiperimeter - angleA))
                  / semiperimeter);
      // Circumradius a / (2 sin α) with α in angleB: 2.5 for the example.
      circumradius = AA / (2 * (Math.sin(Math.toRadians(angleB))));
    } else if (selectedCalc == 3) {
      // Scheme 3: AA is α and CC is β in degrees, BB is side c between them; γ is the remainder,
      // and α + β of 180 or more leaves no positive γ. α = 36.87, c = 5, β = 53.13 gives γ = 90.
      angleC = 180 - AA - CC;
      // Side a = c·sin α / sin γ by the law of sines, stored in angleA: 5·0.6 / 1 = 3; a γ of 0°
      // makes the divisor zero and the result infinite.
      angleA = (BB * Math.sin(Math.toRadians(AA))) / Math.sin(Math.toRadians(angleC));
      // Side b = c·sin β / sin γ, stored in angleB: 5·0.8 / 1 = 4.
      angleB = (BB * Math.sin(Math.toRadians(CC))) / Math.sin(Math.toRadians(angleC));
      // Altitudes c·sin β = 4, a·sin γ = 3 and b·sin α = 2.4 in the example, using a and b from
      // angleA and angleB.
      altitudeA = BB * Math.sin(Math.toRadians(CC));
      altitudeB = angleA * Math.sin(Math.toRadians(angleC));
      altitudeC = angleB * Math.sin(Math.toRadians(AA));
      // Perimeter c + a + b = 12 and Q = 6 for the example.
      perimeter = BB + angleA + angleB;
      semiperimeter = (BB + angleA + angleB) / 2;
      // Heron's formula over c, a and b gives √(6·1·3·2) = 6.
      area =
          Math.sqrt(
              semiperimeter
                  * (semiperimeter - BB)
                  * (semiperimeter - angleA)
                  * (semiperimeter - angleB));
      // Inradius √(1·3·2/6) = 1.
      inradius =
          Math.sqrt(
              ((semiperimeter - BB) * (semiperimeter - angleA) * (semiperimeter - angleB))
                  / semiperimeter);
      // Circumradius a / (2 sin α) = 3 / 1.2 = 2.5.
      circumradius = angleA / (2 * (Math.sin(Math.toRadians(AA))));
    } else if (selectedCalc == 4) {
      // Scheme 4: AA is α and BB is β in degrees, CC is side a opposite α; γ is the remainder, 90
      // for α = 36.87, β = 53.13, a = 3.
      angleC = 180 - AA - BB;
      // Side b = a·sin β / sin α, stored in angleA: 3·0.8 / 0.6 = 4; an α of 0° makes the divisor
      // zero.
      angleA = (CC * Math.sin(Math.toRadians(BB))) / Math.sin(Math.toRadians(AA));
      // Side c = a·sin γ / sin α, stored in angleB: 3·1 / 0.6 = 5.
      angleB = (CC * Math.sin(Math.toRadians(angleC))) / Math.sin(Math.toRadians(AA));
      // Altitudes c·sin β = 4, a·sin γ = 3 and b·sin α = 2.4, with b and c read from angleA and
      // angleB.
      altitudeA = angleB * Math.sin(Math.toRadians(BB));
      altitudeB = CC * Math.sin(Math.toRadians(angleC));
      altitudeC = angleA * Math.sin(Math.toRadians(AA));
      // Perimeter a + b + c = 12 and Q = 6 for the example.
      perimeter = CC + angleA + angleB;
      semiperimeter = (CC + angleA + angleB) / 2;
      // Heron's formula over a, b and c gives 6.
      area =
          Math.sqrt(
              semiperimeter
                  * (semiperimeter - CC)
                  * (semiperimeter - angleA)
                  * (semiperimeter - angleB));
      // Inradius √(3·2·1/6) = 1.
      inradius =
          Math.sqrt(
              ((semiperimeter - CC) * (semiperimeter - angleA) * (semiperimeter - angleB))
                  / semiperimeter);
      // Circumradius a / (2 sin α) = 3 / 1.2 = 2.5.
      circumradius = CC / (2 * (Math.sin(Math.toRadians(AA))));
    } else {
      // A selectedCalc outside 0 to 4 leaves the result rows untouched, though the inputs have
      // already been parsed into sideA to sideC.
      return;
    }

    // All results go through the shared formatter, which rounds to the fraction limit, e.g.
    // 36.8699 shows as 36.87 with two digits.
    angleAOutput.setText(String.valueOf(numberFormat.format(angleA)));
    angleBOutput.setText(String.valueOf(numberFormat.format(angleB)));
    angleCOutput.setText(String.valueOf(numberFormat.format(angleC)));
    altitudeAOutput.setText(String.valueOf(numberFormat.format(altitudeA)));
    altitudeBOutput.setText(String.valueOf(numberFormat.format(altitudeB)));
    altitudeCOutput.setText(String.valueOf(numberFormat.format(altitudeC)));
    perimeterOutput.setText(String.valueOf(numberFormat.format(perimeter)));
    semiperimeterOutput.setText(String.valueOf(numberFormat.format(semiperimeter)));
    areaOutput.setText(String.valueOf(numberFormat.format(area)));
    inradiusOutput.setText(String.valueOf(numberFormat.format(inradius)));
    // The result rows are written last, after every value of the branch is known, so a branch
    // never shows a mix of old and new numbers.
    circumradiusOutput.setText(String.valueOf(numberFormat.format(circumradius)));
  }

  /**
   * Shares a plain-text report when all three inputs hold non-blank text and does nothing
   * otherwise. It recomputes first, then pairs each row's current label text with its value, so
   * the report carries the labels of the active scheme and unit.
   */
  private void shareResult() {

    // Same non-blank test as the clear paths; a row of spaces counts as empty.
    if ((sideAInput.getText().toString().trim().length() != 0)
        && (sideBInput.getText().toString().trim().length() != 0)
        && (sideCInput.getText().toString().trim().length() != 0)) {
      // Recomputing makes the result rows reflect the current inputs and scheme before their text
      // is copied.
      computeTriangle();
      // Layout: title, scheme name, the three input lines, then the eleven result lines, each as
      // label, " : ", value, with blank lines between sections and a fixed URL line at the end.
      shareText =
          (getResources().getString(R.string.ttriangle_name))
              + "\n\n"
              + (calcSpinner.getSelectedItem().toString())
              + "\n\n"
              + (sideALabelView.getText().toString())
              + " : "
              + (sideAInput.getText().toString())
              + "\n"
              + (sideBLabelView.getText().toString())
              + " : "
              + (sideBInput.getText().toString())
              + "\n"
              + (sideCLabelView.getText().toString())
              + " : "
              + (sideCInput.getText().toString())
              + "\n\n"
              + (angleALabelView.getText().toString())
              + " : "
              + (angleAOutput.getText().toString())
              + "\n"
              + (angleBLabelView.getText().toString())
              + " : "
              + (angleBOutput.getText().toString())
              + "\n"
              + (angleCLabelView.getText().toString())
              + " : "
              + (angleCOutput.getText().toString())
              + "\n"
              + (altitudeALabelView.getText().toString())
              + " : "
              + (altitudeAOutput.getText().toString())
              + "\n"
              + (altitudeBLabelView.getText().toString())
              + " : "
              + (altitudeBOutput.getText().toString())
              + "\n"
              + (altitudeCLabelView.getText().toString())
              + " : "
              + (altitudeCOutput.getText().toString())
              + "\n"
              + (perimeterLabelView.getText().toString())
              + " : "
              + (perimeterOutput.getText().toString())
              + "\n"
              + (semiperimeterLabelView.getText().toString())
              + " : "
              + (semiperimeterOutput.getText().toString())
              + "\n"
              + (areaLabelView.getText().toString())
              + " : "
              + (areaOutput.getText().toString())
              + "\n"
              + (inradiusLabelView.getText().toString())
              + " : "
              + (inradiusOutput.getText().toString())
              + "\n"
              + (circumradiusLabelView.getText().toString())
              + " : "
              + (circumradiusOutput.getText().toString())
              + "\n\n"
              + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

      // Month names are loaded on each share; Calendar.MONTH is zero-based, so month 2 picks the
      // third entry.
      monthNames = getResources().getStringArray(R.array.month_array);
      // Calendar.getInstance uses the default time zone and locale, so the stamp is in
      // device-local time.
      Calendar dateTime = Calendar.getInstance();
      year = dateTime.get(Calendar.YEAR);
      month = dateTime.get(Calendar.MONTH);
      day = dateTime.get(Calendar.DAY_OF_MONTH);
      // HOUR_OF_DAY runs from 0 to 23, so day 3, hour 9, minute 5 appear as 03 and 9:05 in the
      // subject.
      hour = dateTime.get(Calendar.HOUR_OF_DAY);
      minute = dateTime.get(Calendar.MINUTE);

      // The day and minute are padded to two digits. Hour (24-hour) is written as a plain
      // integer.
      String sdate =
          (monthNames[month])
              + " "
              + padLeft(String.valueOf(day), "0")
              + ", "
              + (year)
              + " "
              + (hour)
              + ":"
              + padLeft(String.valueOf(minute), "0");
      // ACTION_SEND carries the app name plus the timestamp as subject and the report as body
      // text.
      Intent textMessageIntent = new Intent(android.content.Intent.ACTION_SEND);
      textMessageIntent.putExtra(
          android.content.Intent.EXTRA_SUBJECT,
          (getResources().getString(R.string.app_name)) + " - " + sdate);
      // The body is the report just built, not a recomputation, so it matches what the rows
      // showed.
      textMessageIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
      // setDataAndType sets both fields together, because setType alone clears the data and
      // setData alone clears the type; the text/plain type decides which apps are offered.
      textMessageIntent.setDataAndType(Uri.parse(""), "text/plain");
      // createChooser shows a picker titled from resources, so the user picks the target app each
      // time.
      startActivity(
          Intent.createChooser(textMessageIntent, getResources().getString(R.string.rvia_name)));
    }
  }

  /**
   * Pauses the banner before the superclass call; the null check skips it when adView was never
   * assigned.
   */
  @Override
  public void onPause() {
    if (adView != null) {
      adView.pause();
    }
    super.onPause();
  }

  /**
   * Superclass first, then the banner resumes, the reverse order of onPause.
   */
  @Override
  public void onResume() {
    super.onResume();
    if (adView != null) {
      adView.resume();
    }
  }

  /**
   * Destroys the banner and closes the settings store's database before the superclass teardown;
   * the managed cursor is left to the activity.
   */
  @Override
  public void onDestroy() {
    if (adView != null) {
      adView.destroy();
    }
    // Closes only when the store was created in onCreate.
    if (settingsDb != null) settingsDb.database.close();
    super.onDestroy();
  }

  /**
   * Inflates the shared geometry menu; returning true lets it be shown.
   */
  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    MenuInflater inflater = getMenuInflater();
    inflater.inflate(R.menu.geometrymenu, menu);
    return true;
  }

  /**
   * Handles the four menu items; every case breaks, so the method returns the superclass result
   * for each item, including the handled ones.
   */
  @Override
  public boolean onOptionsItemSelected(MenuItem item) {

    switch (item.getItemId()) {
      // Menu clear does the same as the clear button: a possible interstitial, then reset of
      // fields, rows and focus.
      case R.id.clearmenu:
        // The ad is tried only when all three inputs hold non-blank text.
        if ((sideAInput.getText().toString().trim().length() > 0)
            && (sideBInput.getText().toString().trim().length() > 0)
            && (sideCInput.getText().toString().trim().length() > 0)) {
          showInterstitialAd();
        }

        // The same reset sequence as the clear button, including the watcher callbacks fired by
        // emptying the inputs.
        sideA = 0;
        sideB = 0;
        sideC = 0;
        angleA = 0;
        angleB = 0;
        angleC = 0;
        altitudeA = 0;
        altitudeB = 0;
        altitudeC = 0;
        perimeter = 0;
        semiperimeter = 0;
        area = 0;
        inradius = 0;
        circumradius = 0;
        sideAInput.setText("");
        sideBInput.setText("");
        sideCInput.setText("");
        angleAOutput.setText("");
        angleBOutput.setText("");
        angleCOutput.setText("");
        altitudeAOutput.setText("");
        altitudeBOutput.setText("");
        altitudeCOutput.setText("");
        perimeterOutput.setText("");
        semiperimeterOutput.setText("");
        areaOutput.setText("");
        inradiusOutput.setText("");
        circumradiusOutput.setText("");
        sideAInput.requestFocus();
        break;

      // Menu share calls the same routine as the share button.
      case R.id.rsharemenu:
        shareResult();
        break;

      // Tries the interstitial first, then opens the specifications screen whether or not an ad
      // was shown.
      case R.id.specificationsmenu:
        showInterstitialAd();
        Intent specificationsIntent = new Intent(this, SpecificationsActivity.class);
        // Passes the fixed value 7 under GEOMETRY_TYPE for the specifications screen to read.
        specificationsIntent.putExtra("GEOMETRY_TYPE", 7);
        startActivity(specificationsIntent);
        break;

      // ACTION_VIEW on a market: URI; startActivity throws ActivityNotFoundException when no app
      // can handle it, and the catch below absorbs that.
      case R.id.adfreegmenu:
        Intent buyIntent = new Intent(Intent.ACTION_VIEW);
        buyIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
        try {
          startActivity(buyIntent);
        } catch (ActivityNotFoundException e) {
          // No store app is installed, so the item does nothing.
        }
        break;
    }
    // Handled items still reach the superclass call; its result becomes the return value.
    return super.onOptionsItemSelected(item);
  }

  /**
   * Shows the interstitial when isLoaded reports a ready ad and otherwise returns without effect;
   * the listener set in onCreate loads the next one after a close.
   */
  private void showInterstitialAd() {

    if (interstitialAd.isLoaded()) {
      interstitialAd.show();
    }
  }
}
