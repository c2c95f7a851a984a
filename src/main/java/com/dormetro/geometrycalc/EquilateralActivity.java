/*
 * Runs a screen that takes one measurement of an equilateral triangle and fills in the other four:
 * side, altitude, perimeter, semi-perimeter and area. One spinner picks which quantity is typed in
 * and another picks the length unit. The spinner listeners relabel the five fields and show the
 * matching formulas, while a text watcher on the first field calls calculate() on every edit,
 * which writes formatted results into the other four fields. Values and labels are paired by
 * screen position, so the first field always holds the input and the rest hold results in label
 * order. Share builds a plain-text summary from those labels and fields and clear resets them;
 * banner and interstitial ads load at creation and follow the activity lifecycle, and the number
 * of decimals comes from a settings row read once in onCreate.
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
 * Keeps its state in fields so that the anonymous listeners built in onCreate, calculate() and
 * shareResult() all see the same views, spinner indices and values.
 */
public class EquilateralActivity extends AppCompatActivity {

    /**
     * Cursor over the settings row read in onCreate; after startManagingCursor the activity
     * manages it.
     */
    private Cursor settingsCursor;
    /**
     * Id of the settings record to read; only the row with id 1 is queried.
     */
    private Long settingsId;
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Opened in onCreate before the settings query, and its database is closed in onDestroy.
     */
    private SettingsStore settingsDatabase;

    /**
     * Entries of the calculation-type spinner, loaded from a string array resource; their order
     * must match the calcIndex branches 0 to 4 used by calculate() and the spinner listeners.
     */
    public String[] calcChoices;
    public String calcPrompt;
    public String unitsPrompt;
    /**
     * Localized quantity names, combined with a unit suffix to build the five labels.
     */
    public String lengthAName;
    public String altitudeName;
    public String perimeterName;
    public String semiPerimeterName;
    public String areaName;
    /**
     * Rebuilt from scratch on every share and only read inside shareResult().
     */
    public String shareText;

    /**
     * Five labels in screen order; their text depends on both spinners, and shareResult() copies
     * it into the share message.
     */
    private TextView firstLabel;
    private TextView secondLabel;
    private TextView thirdLabel;
    private TextView fourthLabel;
    private TextView fifthLabel;

    /**
     * The only field the user types in; the other four EditTexts only receive results from
     * calculate() or are cleared.
     */
    private EditText sideInput;
    private EditText altitudeInput;
    private EditText perimeterInput;
    private EditText semiPerimeterInput;
    private EditText areaInput;

    private Spinner calcSpinner;
    private Spinner unitSpinner;

    private Button shareButton;
    private Button clearButton;
    private TextView formulaView;

    /**
     * Length suffixes, appended to every label except the area label for unitIndex 0 to 5.
     */
    public String meterSuffix;
    public String centimeterSuffix;
    public String millimeterSuffix;
    public String inchSuffix;
    public String feetSuffix;
    public String yardSuffix;

    /**
     * Square-unit suffixes, used only on the area label, wherever that label sits for the chosen
     * calculation.
     */
    public String squareMeterSuffix;
    public String squareCentimeterSuffix;
    public String squareMillimeterSuffix;
    public String squareInchSuffix;
    public String squareFeetSuffix;
    public String squareYardSuffix;

    /**
     * Fixes the unitIndex values: 0 m, 1 cm, 2 mm, 3 in, 4 ft, 5 yd, matching the branches in both
     * spinner listeners.
     */
    public String[] unitNames = {"meter (m)", "centimeter (cm)",
            "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};

    public String sideFormula = "h = (\u221a3 * a) / 2" + "\n" + "P = 3 * a" + "\n" +
            "Q = (3 * a) / 2" + "\n" + "S = (\u221a3 * a * a) / 4";

    /**
     * Shown when the altitude h is the input: a is derived first and the remaining lines all
     * follow from a.
     */
    public String altitudeFormula = "a = (2 * h) / \u221a3" + "\n" + "P = 3 * a" + "\n" +
            "Q = (3 * a) / 2" + "\n" + "S = (\u221a3 * a * a) / 4";

    /**
     * Shown when the perimeter is the input; Q comes straight from P, the rest from a = P / 3.
     */
    public String perimeterFormula = "a = P / 3" + "\n" + "h = (\u221a3 * a) / 2" + "\n" +
            "Q = P / 2" + "\n" + "S = (\u221a3 * a * a) / 4";

    /**
     * Shown when the semi-perimeter is the input; P comes straight from Q, the rest from a = 2Q /
     * 3.
     */
    public String semiPerimeterFormula = "a = (2 * Q) / 3" + "\n" + "h = (\u221a3 * a) / 2" + "\n" +
            "P = 2 * Q" + "\n" + "S = (\u221a3 * a * a) / 4";

    /**
     * Shown when the area is the input; the first line inverts S = (√3 * a * a) / 4 to recover a.
     */
    public String areaFormula = "a = 2 * (\u221a(S / \u221a3))" + "\n" + "h = (\u221a3 * a) / 2" + "\n" +
            "P = 3 * a" + "\n" + "Q = (3 * a) / 2";

    /**
     * Calculation spinner position: by the labels set in its listener, 0 means side, 1 altitude, 2
     * perimeter, 3 semi-perimeter and 4 area is the input. calculate() reads it to choose its
     * branch.
     */
    int calcIndex = 0;
    /**
     * Unit spinner position; it only changes label suffixes and never enters any calculation.
     */
    int unitIndex = 0;

    /**
     * Maximum fraction digits, parsed from the settings column sdecimal in onCreate.
     */
    int decimalDigits;
    /**
     * Formatter for all four results, built in onCreate before the text watcher that calls
     * calculate() is attached.
     */
    NumberFormat numberFormat;

    /**
     * Named after the side-input case, but they hold values by screen position: sideValue is
     * always the first field and the other four are the second to fifth fields, whatever quantity
     * the labels show.
     */
    double sideValue = 0;
    double altitudeValue = 0;
    double perimeterValue = 0;
    double semiPerimeterValue = 0;
    double areaValue = 0;

    /**
     * Parts of the current time, filled in only by shareResult() to build the share subject.
     */
    private int year,month,day,hour,minute;
    /**
     * Month names indexed by Calendar.MONTH, which runs from 0 for January to 11, so the resource
     * array needs twelve entries starting with January.
     */
    String[] monthNames;

    // the values follow the order of the fields on screen: the first one is the input,
    // the other four are the results of the selected calculation
    private void calculate() {
        // Precondition: the first field must hold text that Double.parseDouble accepts. Empty or
        // non-numeric text throws NumberFormatException, so callers check for empty text first,
        // and the watcher turns a lone "." into "0.".
        sideValue = Double.parseDouble(sideInput.getText().toString());

        // calcIndex picks which quantity the first field holds; for an index outside 0 to 4 no
        // branch runs and the four result values keep their previous contents.
        if(calcIndex == 0) {
            // Side as input. Example: a = 2 gives h = √3 ≈ 1.732, P = 6, Q = 3 and S = √3 * 4 / 4
            // ≈ 1.732.
            altitudeValue = (Math.sqrt(3)*sideValue) / 2;
            perimeterValue = 3*sideValue;
            semiPerimeterValue = (3*sideValue) / 2;
            areaValue = (Math.sqrt(3) * sideValue * sideValue) / 4;
        }
        else if(calcIndex == 1) {
            // Altitude as input: altitudeValue holds side a = 2h / √3 here, and the next three
            // lines build on it. Example: h = 3 gives a ≈ 3.464, P ≈ 10.392, Q ≈ 5.196 and S = 3√3
            // ≈ 5.196.
            altitudeValue = (2*sideValue) / Math.sqrt(3);
            perimeterValue = 3*altitudeValue;
            semiPerimeterValue = (3*altitudeValue) / 2;
            areaValue = (Math.sqrt(3) * altitudeValue * altitudeValue) / 4;
        }
        else if(calcIndex == 2) {
            // Perimeter as input: the second field gets a = P / 3, the third gets h from a, the
            // fourth gets Q = P / 2 and the fifth gets the area from a. Example: P = 6 gives a =
            // 2, h ≈ 1.732, Q = 3, S ≈ 1.732.
            altitudeValue = sideValue / 3;
            perimeterValue = (Math.sqrt(3)*altitudeValue) / 2;
            semiPerimeterValue = sideValue / 2;
            areaValue = (Math.sqrt(3) * altitudeValue * altitudeValue) / 4;
        }
        else if(calcIndex == 3) {
            // Semi-perimeter as input: a = 2Q / 3, then h from a, with P = 2Q in the fourth field
            // and the area in the fifth. Example: Q = 3 gives a = 2, h ≈ 1.732, P = 6, S ≈ 1.732.
            altitudeValue = (2*sideValue) / 3;
            perimeterValue = (Math.sqrt(3)*altitudeValue) / 2;
            semiPerimeterValue = 2*sideValue;
            areaValue = (Math.sqrt(3) * altitudeValue * altitudeValue) / 4;
        }
        else if(calcIndex == 4) {
            // Area as input: a = 2 * √(S / √3) inverts S = √3 * a² / 4. The fourth field gets P =
            // 3a and the fifth gets Q = 3a / 2, as the area-case labels expect. Example: S ≈ 1.732
            // gives S / √3 = 1, a = 2, h ≈ 1.732, P = 6, Q = 3. Math.sqrt of a negative value
            // gives NaN, which then flows into every result.
            altitudeValue = 2 * Math.sqrt(sideValue / Math.sqrt(3));
            perimeterValue = (Math.sqrt(3)*altitudeValue) / 2;
            semiPerimeterValue = 3*altitudeValue;
            areaValue = (3*altitudeValue) / 2;
        }

        // Each result shows between two and decimalDigits fraction digits in the default locale.
        // For example, 6 shows as 6.00, and with four digits 1.7320508 shows as 1.7321. The first
        // field is left exactly as typed.
        altitudeInput.setText(String.valueOf(numberFormat.format(altitudeValue)));
        perimeterInput.setText(String.valueOf(numberFormat.format(perimeterValue)));
        semiPerimeterInput.setText(String.valueOf(numberFormat.format(semiPerimeterValue)));
        areaInput.setText(String.valueOf(numberFormat.format(areaValue)));
    }

    /**
     * Builds a plain-text summary of the current calculation and offers it through the system
     * share chooser; it returns at once when the first field is empty or only whitespace.
     */
    private void shareResult() {

        // Blank input would make calculate() fail when parsing, so sharing stops here.
        if(sideInput.getText().toString().trim().length()==0) {
            return;
        }

        // Recomputes so the result fields match the current input before their text is copied into
        // the message.
        calculate();

        //share message
        shareText = getResources().getString(R.string.etriangle_name) + "\n\n";
        // Uses the spinner's visible text and the labels, so the message carries the chosen
        // quantity and units as shown on screen.
        shareText = shareText + calcSpinner.getSelectedItem().toString();
        shareText = shareText + "\n\n" + firstLabel.getText().toString() + " : " + sideInput.getText().toString();
        // Each label is paired with the field at the same position, the same pairing the spinner
        // listeners set up.
        shareText = shareText + "\n\n" + secondLabel.getText().toString() + " : " + altitudeInput.getText().toString() +
                "\n" + thirdLabel.getText().toString() + " : " + perimeterInput.getText().toString() +
                "\n" + fourthLabel.getText().toString() + " : " + semiPerimeterInput.getText().toString() +
                "\n" + fifthLabel.getText().toString() + " : " + areaInput.getText().toString();
        shareText = shareText + "\n\n" + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

        //get date for share subject
        monthNames = getResources().getStringArray(R.array.month_array);
        // Current local time in the device's default time zone.
        Calendar c = Calendar.getInstance();
        year = c.get(Calendar.YEAR);
        month = c.get(Calendar.MONTH);
        day = c.get(Calendar.DAY_OF_MONTH);
        hour = c.get(Calendar.HOUR_OF_DAY);
        minute = c.get(Calendar.MINUTE);
        // The day and minute are padded to two digits. The hour is appended as a plain number.
        String shareSubject = (monthNames[month] + " " + padLeft(String.valueOf(day),"0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute),"0"));

        // ACTION_SEND with subject and text extras; the subject joins the app name and the time
        // built above.
        Intent share = new Intent(android.content.Intent.ACTION_SEND);
        share.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + shareSubject);
        share.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
        // Declares the content as text/plain so the chooser lists apps that accept plain text.
        share.setDataAndType(Uri.parse(""), "text/plain");
        // Wrapping in a chooser shows the app list each time, with a title from a string resource.
        startActivity(Intent.createChooser(share, getResources().getString(R.string.rvia_name)));
    }

    //use for string padding number
    private static String padLeft(String inputStr, String padString){
        String padded = inputStr;
        for(int i = padded.length(); i< 2;i++){
            padded = padString + padded;
        }
        return new String(padded);
    }


    /**
     * Shows the interstitial only once it has finished loading; if it has not, the call does
     * nothing and no ad appears.
     */
    private void showInterstitialAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Wires the whole screen: it loads the ads, reads the decimal setting, builds the formatter,
     * finds the views, loads the strings and attaches the listeners. The formatter and strings are
     * ready before any listener is attached, because those listeners use them as soon as they
     * fire.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before every findViewById call below, since those look up views in this
        // layout.
        setContentView(R.layout.equilateral);

        //ad banner
        adView = (AdView)findViewById(R.id.adViewEquilateral);
        //ad listener shows the banner when it loads and hides it when loading fails
        adView.setAdListener(new AdListener() {

            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAdFailedToLoad(int i) {
                adView.setVisibility(View.GONE);
            }

        });

        // Requests a banner; the listener attached above sets its visibility when the request
        // finishes.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Starts loading the interstitial now so it can be ready when clear or specifications
        // calls showInterstitialAd().
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // After the user closes an interstitial, the next one starts loading, so isLoaded() can
        // become true again for a later show.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // The store must be opened before the settings query below.
        settingsDatabase = new SettingsStore(this);
        settingsDatabase.open();

        //Get the decimal digits from settings
        settingsId = Long.valueOf(1);
        // Reads the settings row with id 1.
        settingsCursor = settingsDatabase.querySettings(settingsId);
        // Hands the cursor to the activity, which manages it along with its own lifecycle.
        startManagingCursor(settingsCursor);
        // sdecimal is read as text and parsed; text that is not an integer throws
        // NumberFormatException here and stops the screen from starting.
        decimalDigits = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));

        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalDigits);
        // Setting the minimum after the maximum matters: if the stored setting is below 2,
        // NumberFormat raises the maximum to 2 as well, so results always show at least two
        // decimals. For example, a setting of 0 still shows 1.73.
        numberFormat.setMinimumFractionDigits(2);

        calcSpinner = (Spinner) findViewById(R.id.eqchoosecalcspinner);
        unitSpinner = (Spinner) findViewById(R.id.equilateralunitspinner);
        shareButton = (Button) findViewById(R.id.equilateralshare);
        clearButton = (Button) findViewById(R.id.equilateralclear);

        // Labels whose text the spinner listeners rewrite; the ids come from the equilateral
        // layout.
        firstLabel = (TextView) findViewById(R.id.eqt1);
        secondLabel = (TextView) findViewById(R.id.eqt2);
        thirdLabel = (TextView) findViewById(R.id.eqt3);
        fourthLabel = (TextView) findViewById(R.id.eqt4);
        fifthLabel = (TextView) findViewById(R.id.eqt5);
        formulaView = (TextView) findViewById(R.id.equilateralformula);

        // sideInput is typed in; the other four fields display results from calculate().
        sideInput = (EditText) findViewById(R.id.eqe1);
        altitudeInput = (EditText) findViewById(R.id.eqe2);
        perimeterInput = (EditText) findViewById(R.id.eqe3);
        semiPerimeterInput = (EditText) findViewById(R.id.eqe4);
        areaInput = (EditText) findViewById(R.id.eqe5);

        // Label names come from resources so they follow the device language, while the unit
        // suffixes below are fixed text.
        calcPrompt =  getResources().getString(R.string.ccstring_name);
        unitsPrompt =  getResources().getString(R.string.units_name);
        lengthAName =  getResources().getString(R.string.lengtha_name);
        altitudeName =  getResources().getString(R.string.altitude_name);
        perimeterName =  getResources().getString(R.string.perimeter_name);
        semiPerimeterName =  getResources().getString(R.string.sperimeter_name);
        areaName =  getResources().getString(R.string.area_name);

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

        //use calcChoices array for the spinner values
        calcChoices = getResources().getStringArray(R.array.eccspinner_array);

        //calculation type spinner settings
        ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcChoices);
        // Open dropdown rows use the platform dropdown layout, while the closed spinner uses the
        // simple item layout.
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(spinnerAdapter);
        // Title shown above the dropdown on devices that display spinner prompts.
        calcSpinner.setPrompt(calcPrompt);

        //unit spinner settings
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // The adapter's order is unitNames, so position equals unitIndex in the listeners.
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsPrompt);

        // Relabels the five fields for the chosen input quantity and unit, shows the matching
        // formulas, then clears all values, since the old numbers belonged to a different input
        // quantity. Android also calls this for the initial selection after the adapter is set,
        // which fills in the labels and formula on first display.
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads both spinners instead of the position argument, so the labels always
                // reflect the current pair of selections.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();

                // Side as input: length first, then altitude, perimeter, semi-perimeter and area,
                // the order calculate() case 0 writes.
                if(calcIndex == 0) {
                    if(unitIndex == 0) {
                        firstLabel.setText(lengthAName + meterSuffix);
                        secondLabel.setText(altitudeName + meterSuffix);
                        thirdLabel.setText(perimeterName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(lengthAName + centimeterSuffix);
                        secondLabel.setText(altitudeName + centimeterSuffix);
                        thirdLabel.setText(perimeterName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(lengthAName + millimeterSuffix);
                        secondLabel.setText(altitudeName + millimeterSuffix);
                        thirdLabel.setText(perimeterName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(lengthAName + inchSuffix);
                        secondLabel.setText(altitudeName + inchSuffix);
                        thirdLabel.setText(perimeterName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(lengthAName + feetSuffix);
                        secondLabel.setText(altitudeName + feetSuffix);
                        thirdLabel.setText(perimeterName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(lengthAName + yardSuffix);
                        secondLabel.setText(altitudeName + yardSuffix);
                        thirdLabel.setText(perimeterName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                    // The formula text depends only on the calculation type; the unit never
                    // appears in it.
                    formulaView.setText(sideFormula);
                }
                else if(calcIndex == 1) {
                    if(unitIndex == 0) {
                        firstLabel.setText(altitudeName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(perimeterName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(altitudeName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(perimeterName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(altitudeName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(perimeterName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(altitudeName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(perimeterName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(altitudeName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(perimeterName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(altitudeName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(perimeterName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                    formulaView.setText(altitudeFormula);
                }
                else if(calcIndex == 2) {
                    if(unitIndex == 0) {
                        firstLabel.setText(perimeterName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(perimeterName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(perimeterName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(perimeterName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(perimeterName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(perimeterName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                    formulaView.setText(perimeterFormula);
                }
                else if(calcIndex == 3) {
                    if(unitIndex == 0) {
                        firstLabel.setText(semiPerimeterName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(perimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(semiPerimeterName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(perimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(semiPerimeterName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(perimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(semiPerimeterName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(perimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(semiPerimeterName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(perimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(semiPerimeterName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(perimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                    formulaView.setText(semiPerimeterFormula);
                }
                else if(calcIndex == 4) {
                    if(unitIndex == 0) {
                        firstLabel.setText(areaName + squareMeterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(perimeterName + meterSuffix);
                        fifthLabel.setText(semiPerimeterName + meterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(areaName + squareCentimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(perimeterName + centimeterSuffix);
                        fifthLabel.setText(semiPerimeterName + centimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(areaName + squareMillimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(perimeterName + millimeterSuffix);
                        fifthLabel.setText(semiPerimeterName + millimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(areaName + squareInchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(perimeterName + inchSuffix);
                        fifthLabel.setText(semiPerimeterName + inchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(areaName + squareFeetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(perimeterName + feetSuffix);
                        fifthLabel.setText(semiPerimeterName + feetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(areaName + squareYardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(perimeterName + yardSuffix);
                        fifthLabel.setText(semiPerimeterName + yardSuffix);
                    }
                    formulaView.setText(areaFormula);
                }

                // Values are reset because the first field now stands for a different quantity.
                sideValue = 0;
                altitudeValue = 0;
                perimeterValue = 0;
                semiPerimeterValue = 0;
                areaValue = 0;

                // Clearing the first field fires its text watcher, which takes the empty branch
                // and clears the results; the explicit clears below leave the same outcome.
                sideInput.setText("");
                altitudeInput.setText("");
                perimeterInput.setText("");
                semiPerimeterInput.setText("");
                areaInput.setText("");

                // Focus goes back to the input so the user can type the new quantity straight
                // away.
                sideInput.requestFocus();
            }
            // Nothing to do; the previous labels stay.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Applies the same label table as the calculation listener, but leaves the values, fields
        // and formula alone. Changing units only swaps suffixes and does not convert the numbers
        // already shown.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Both positions are read again so the labels also match the calculation spinner's
                // current choice.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();

                // The label order for each calcIndex repeats the calculation listener's table; an
                // edit to one table has to be copied to the other to keep them in step.
                if(calcIndex == 0) {
                    if(unitIndex == 0) {
                        firstLabel.setText(lengthAName + meterSuffix);
                        secondLabel.setText(altitudeName + meterSuffix);
                        thirdLabel.setText(perimeterName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(lengthAName + centimeterSuffix);
                        secondLabel.setText(altitudeName + centimeterSuffix);
                        thirdLabel.setText(perimeterName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(lengthAName + millimeterSuffix);
                        secondLabel.setText(altitudeName + millimeterSuffix);
                        thirdLabel.setText(perimeterName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(lengthAName + inchSuffix);
                        secondLabel.setText(altitudeName + inchSuffix);
                        thirdLabel.setText(perimeterName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(lengthAName + feetSuffix);
                        secondLabel.setText(altitudeName + feetSuffix);
                        thirdLabel.setText(perimeterName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(lengthAName + yardSuffix);
                        secondLabel.setText(altitudeName + yardSuffix);
                        thirdLabel.setText(perimeterName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                }
                else if(calcIndex == 1) {
                    if(unitIndex == 0) {
                        firstLabel.setText(altitudeName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(perimeterName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(altitudeName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(perimeterName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(altitudeName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(perimeterName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(altitudeName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(perimeterName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(altitudeName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(perimeterName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(altitudeName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(perimeterName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                }
                else if(calcIndex == 2) {
                    if(unitIndex == 0) {
                        firstLabel.setText(perimeterName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(semiPerimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(perimeterName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(perimeterName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(semiPerimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(perimeterName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(semiPerimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(perimeterName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(semiPerimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(perimeterName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(semiPerimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                }
                else if(calcIndex == 3) {
                    if(unitIndex == 0) {
                        firstLabel.setText(semiPerimeterName + meterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(perimeterName + meterSuffix);
                        fifthLabel.setText(areaName + squareMeterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(semiPerimeterName + centimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(perimeterName + centimeterSuffix);
                        fifthLabel.setText(areaName + squareCentimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(semiPerimeterName + millimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(perimeterName + millimeterSuffix);
                        fifthLabel.setText(areaName + squareMillimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(semiPerimeterName + inchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(perimeterName + inchSuffix);
                        fifthLabel.setText(areaName + squareInchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(semiPerimeterName + feetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(perimeterName + feetSuffix);
                        fifthLabel.setText(areaName + squareFeetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(semiPerimeterName + yardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(perimeterName + yardSuffix);
                        fifthLabel.setText(areaName + squareYardSuffix);
                    }
                }
                else if(calcIndex == 4) {
                    if(unitIndex == 0) {
                        firstLabel.setText(areaName + squareMeterSuffix);
                        secondLabel.setText(lengthAName + meterSuffix);
                        thirdLabel.setText(altitudeName + meterSuffix);
                        fourthLabel.setText(perimeterName + meterSuffix);
                        fifthLabel.setText(semiPerimeterName + meterSuffix);
                    }
                    else if(unitIndex == 1) {
                        firstLabel.setText(areaName + squareCentimeterSuffix);
                        secondLabel.setText(lengthAName + centimeterSuffix);
                        thirdLabel.setText(altitudeName + centimeterSuffix);
                        fourthLabel.setText(perimeterName + centimeterSuffix);
                        fifthLabel.setText(semiPerimeterName + centimeterSuffix);
                    }
                    else if(unitIndex == 2) {
                        firstLabel.setText(areaName + squareMillimeterSuffix);
                        secondLabel.setText(lengthAName + millimeterSuffix);
                        thirdLabel.setText(altitudeName + millimeterSuffix);
                        fourthLabel.setText(perimeterName + millimeterSuffix);
                        fifthLabel.setText(semiPerimeterName + millimeterSuffix);
                    }
                    else if(unitIndex == 3) {
                        firstLabel.setText(areaName + squareInchSuffix);
                        secondLabel.setText(lengthAName + inchSuffix);
                        thirdLabel.setText(altitudeName + inchSuffix);
                        fourthLabel.setText(perimeterName + inchSuffix);
                        fifthLabel.setText(semiPerimeterName + inchSuffix);
                    }
                    else if(unitIndex == 4) {
                        firstLabel.setText(areaName + squareFeetSuffix);
                        secondLabel.setText(lengthAName + feetSuffix);
                        thirdLabel.setText(altitudeName + feetSuffix);
                        fourthLabel.setText(perimeterName + feetSuffix);
                        fifthLabel.setText(semiPerimeterName + feetSuffix);
                    }
                    else if(unitIndex == 5) {
                        firstLabel.setText(areaName + squareYardSuffix);
                        secondLabel.setText(lengthAName + yardSuffix);
                        thirdLabel.setText(altitudeName + yardSuffix);
                        fourthLabel.setText(perimeterName + yardSuffix);
                        fifthLabel.setText(semiPerimeterName + yardSuffix);
                    }
                }

            }
            // Nothing to do; the previous labels stay.
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //realize textwatcher
        sideInput.addTextChangedListener(new TextWatcher() {

            // Only onTextChanged does work; this callback and beforeTextChanged are left empty.
            public void afterTextChanged(Editable s) {
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            // Runs on every edit of the first field, so the results update while the user types.
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
                // A lone "." cannot be parsed, so it is replaced with "0." and the cursor is moved
                // to the end. That setText fires this watcher again, and "0." then takes the
                // calculate branch and gives all zeros.
                if (sideInput.length() > 0 && sideInput.getText().toString().contentEquals(".")) {
                    sideInput.setText("0.");
                    sideInput.setSelection(sideInput.getText().length());
                } else if (sideInput.length() > 0) {
                    calculate();
                } else {
                    altitudeInput.setText("");
                    perimeterInput.setText("");
                    semiPerimeterInput.setText("");
                    areaInput.setText("");
                }
            }
        });

        //clear button code
        clearButton.setOnClickListener(new View.OnClickListener() {
            // Offers an interstitial only when there was something to clear, then resets values
            // and fields and returns focus to the input.
            public void onClick(View v) {

                if(sideInput.getText().toString().trim().length()>0) {
                    showInterstitialAd();
                }
                sideValue = 0;
                altitudeValue = 0;
                perimeterValue = 0;
                semiPerimeterValue = 0;
                areaValue = 0;

                // This setText also fires the text watcher's empty branch, which clears the result
                // fields as well.
                sideInput.setText("");
                altitudeInput.setText("");
                perimeterInput.setText("");
                semiPerimeterInput.setText("");
                areaInput.setText("");

                sideInput.requestFocus();
            }
        });

        //share button code
        shareButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Same path as the share menu item; it does nothing while the input is blank.
                shareResult();
            }
        });

    }


    /**
     * Returning true makes the inflated menu show.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.geometrymenu, menu);
        return true;
    }


    /**
     * Releases the banner and closes the settings database before the superclass tears down the
     * activity.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }
        //close database
        if(settingsDatabase != null) {
            // Closes the database handle held by the store opened in onCreate.
            settingsDatabase.database.close();
        }
        super.onDestroy();
    }

    /**
     * Handles clear, specifications, share and the store item; every item, handled or not, is then
     * passed to the superclass, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Same steps as the clear button, including the ad only when the input is non-empty.
        if(id == R.id.clearmenu){
            if(sideInput.getText().toString().trim().length()>0) {
                showInterstitialAd();
            }
            sideValue = 0;
            altitudeValue = 0;
            perimeterValue = 0;
            semiPerimeterValue = 0;
            areaValue = 0;

            sideInput.setText("");
            altitudeInput.setText("");
            perimeterInput.setText("");
            semiPerimeterInput.setText("");
            areaInput.setText("");

            sideInput.requestFocus();
        }
        else if(id == R.id.specificationsmenu){
            // Unlike clear, this tries the interstitial every time, then starts
            // SpecificationsActivity with a GEOMETRY_TYPE extra of 8.
            showInterstitialAd();
            Intent specificationsIntent = new Intent(this, SpecificationsActivity.class);
            specificationsIntent.putExtra("GEOMETRY_TYPE", 8);
            startActivity(specificationsIntent);
        }
        else if(id == R.id.rsharemenu){
            // Same share path as the share button.
            shareResult();
        }
        else if(id == R.id.adfreegmenu){
            // The market: scheme is handled by an installed store app, which opens the page named
            // by the id.
            Intent marketIntent = new Intent(Intent.ACTION_VIEW);
            marketIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
            try {
                startActivity(marketIntent);
            } catch (ActivityNotFoundException e) {
                // No store app is installed, so the item does nothing.
            }
        }


        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        if (adView != null) {
            // Pauses the banner before the activity itself pauses.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // The banner resumes only after the superclass has resumed the activity.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

}
