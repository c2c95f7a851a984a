/*
 * Runs a calculator screen for a conical frustum: the user types a top radius, a bottom radius and
 * one third quantity, and the screen fills six output fields. The calculation spinner picks which
 * third quantity is entered (height, slant height, volume, lateral area or total area), sets the
 * nine labels and the formula text, and wipes all fields; the unit spinner only relabels. Text
 * watchers on the three inputs call calculate once all three hold text, and calculate fills shared
 * double fields that act as display slots. Clear, share, ads and an options menu sit around this
 * flow.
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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Calculator for a frustum of a cone
 */
public class CFrustumActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Loaded once in onCreate and reloaded after every close by its listener, so a fresh ad is
     * usually waiting; it is only ever shown through showInterstitialAd, which checks isLoaded
     * first.
     */
    private InterstitialAd interstitialAd;
    /**
     * These five date parts are only written and read inside share, where they are filled from a
     * Calendar snapshot to build the subject line; they carry no state between shares.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int hourOfDay;
    private int minuteOfHour;
    /**
     * Reloaded from the month_array resource on every share and indexed with Calendar.MONTH, which
     * counts from 0, so the array must hold the twelve month names in calendar order starting at
     * January.
     */
    String[] monthNames;
    /**
     * Opened in onCreate before the settings query and closed through its helper field in
     * onDestroy; it is only used to read the decimal-places setting.
     */
    private SettingsStore calcDatabaseHelper;
    /**
     * Always set to 1 in onCreate, so the settings row read is fixed rather than chosen by the
     * user.
     */
    private Long settingsRowId;
    /**
     * Handed to startManagingCursor so the activity takes charge of its lifecycle; it is read
     * once, for the sdecimal column.
     */
    private Cursor settingsCursor;
    /**
     * Built once in onCreate and used for all six outputs, so its fraction-digit limits and the
     * device locale's grouping and decimal symbols decide the displayed and shared text.
     */
    NumberFormat numberFormat;
    /**
     * Parsed from the stored settings row; it becomes the maximum fraction digits of numberFormat,
     * while the minimum stays fixed at 2.
     */
    int decimalPlaces;
    /**
     * Its position is copied into selectedCalcIndex by both spinner listeners, and calculate reads
     * that copy, not the spinner itself.
     */
    private Spinner calcSpinner;
    private Spinner unitSpinner;
    /**
     * The first three labels describe the inputs and the other six describe the output fields
     * below them; their text depends on both spinners, and share copies it into the shared
     * message.
     */
    private TextView firstLabelView;
    private TextView secondLabelView;
    private TextView thirdLabelView;
    private TextView fourthLabelView;
    private TextView fifthLabelView;
    private TextView sixthLabelView;
    private TextView seventhLabelView;
    private TextView eighthLabelView;
    private TextView ninthLabelView;
    /**
     * Shows one of the five formula strings; only the calculation spinner changes it, the unit
     * spinner leaves it alone.
     */
    private TextView formulaView;
    /**
     * Each of the three input fields has its own TextWatcher, and any edit to one of them can
     * trigger a full recalculation when all three hold text.
     */
    private EditText topRadiusInput;
    private EditText bottomRadiusInput;
    private EditText thirdInput;
    /**
     * The six output fields are named after the layout of calculation 0; in other calculations
     * each one shows whatever its label names, e.g. in calculations 2 to 4 this field shows the
     * height.
     */
    private EditText slantHeightOutput;
    private EditText volumeOutput;
    private EditText lateralSurfaceOutput;
    private EditText topSurfaceOutput;
    private EditText bottomSurfaceOutput;
    private EditText totalSurfaceOutput;
    /**
     * Both buttons are wired in onCreate: share builds a text message, clear resets every field
     * and may show an interstitial.
     */
    private Button shareButton;
    private Button clearButton;
    /**
     * Kept as a field only so the banner load in onCreate has a request to pass; it is not reused
     * elsewhere.
     */
    private AdRequest adRequest;
    private AdView adView;

    //values entered by user
    double topRadius = 0.0;
    /**
     * The three input values are re-parsed from the fields on every calculate call and zeroed on
     * clear or a calculation change; calculate overwrites them before use, so the zeroing only
     * affects values read outside calculate.
     */
    double bottomRadius = 0.0;
    /**
     * Means height in calculation 0, slant height in 1, volume in 2, lateral area in 3 and total
     * area in 4, matching the third label set by the calculation spinner.
     */
    double thirdInputValue = 0.0;

    //computed results; which quantity each one holds depends on the selected calculation
    double derivedLength = 0.0;
    /**
     * derivedLength is the slant height in calculation 0 and the height in all others; volume
     * holds the volume in calculations 0 and 1 but the slant height in 2, 3 and 4, since each slot
     * feeds a fixed output field.
     */
    double volume = 0.0;
    /**
     * Holds the lateral area in calculations 0 to 2 and the volume in calculations 3 and 4,
     * because it always feeds the sixth output field.
     */
    double lateralSurface = 0.0;
    /**
     * Holds the top circle area except in calculation 4, where it carries the lateral area for the
     * seventh output field.
     */
    double topSurface = 0.0;
    /**
     * Holds the bottom circle area except in calculation 4, where it carries the top circle area
     * for the eighth output field.
     */
    double bottomSurface = 0.0;
    /**
     * Holds the total surface area except in calculation 4, where total area is the input and this
     * slot carries the bottom circle area for the ninth field.
     */
    double totalSurface = 0.0;

    /**
     * Written by both spinner listeners and read by calculate; only values 0 to 4 have branches,
     * so any other position leaves labels, formula and results as they were.
     */
    int selectedCalcIndex = 0; //index of selected calculation
    /**
     * Chooses only the unit suffixes on the labels; entered numbers are never converted, so
     * switching from meter to foot keeps 3 as 3.
     */
    int selectedUnitIndex = 0; //index of selected unit

    /**
     * Loaded from a resource array in onCreate; its item order must line up with the branches 0 to
     * 4 used for labels, formulas and calculate.
     */
    public String[] calcChoices; //array of all possible calculations that can be done
    public String calcChooserPrompt; //calculation selector spinner prompt

    /**
     * Positions 0 to 5 must stay in this order, because each spinner branch pairs a position with
     * the meter, centimeter, millimeter, inch, foot or yard suffix.
     */
    public String[] unitChoices = new String[]{"meter (m)", "centimeter (cm)", "millimeter (mm)",
            "inch (in)", "feet (ft)", "yard (yd)"};
    public String unitsPrompt; //units spinner prompt
    /**
     * The nine label texts come from string resources in onCreate and are joined with a unit
     * suffix each time a spinner changes, e.g. the top radius label plus " (cm)".
     */
    public String topRadiusLabel; //init first field label
    public String bottomRadiusLabel; //init second field label
    public String heightLabel; //init third field label
    public String slantHeightLabel; //init fourth field label
    public String volumeLabel; //init fifth field label
    public String lateralSurfaceLabel; //init sixth field label
    public String topSurfaceLabel; //init seventh field label
    public String bottomSurfaceLabel; //init eighth field label
    public String totalSurfaceLabel; //init ninth field label

    /*string suffixes to use when units are meter, centimeter, millimeter, inch, foot and yard
    suffixes are initialized in activity onCreate*/
    public String meterSuffix; //string suffix to append to measurements in meter
    /**
     * Length suffixes are appended to radius, height and slant height labels; they are assigned in
     * onCreate, so they are null until then.
     */
    public String centimeterSuffix; //string suffix to append to measurements cm
    public String millimeterSuffix; //string suffix to append to measurements in mm
    public String inchSuffix; //string suffix to append to measurements in inch
    public String footSuffix; //string suffix to append to measurements in feet
    public String yardSuffix; //string suffix to append to measurements in yards

    /**
     * Area suffixes go on lateral, top, bottom and total surface labels, including when an area is
     * the third input.
     */
    public String squareMeterSuffix; //string suffix to append to area measurements in meter
    public String squareCentimeterSuffix; //string suffix to append to area measurements cm
    public String squareMillimeterSuffix; //string suffix to append to area measurements in mm
    public String squareInchSuffix; //string suffix to append to area measurements in inch
    public String squareFootSuffix; //string suffix to append to area measurements in feet
    public String squareYardSuffix; //string suffix to append to area measurements in yards

    //volume cubical units
    public String cubicMeterSuffix; //string suffix to append to volume measurements in meter
    /**
     * Volume suffixes go on the volume label, both when volume is an output and when it is the
     * third input in calculation 2.
     */
    public String cubicCentimeterSuffix; //string suffix to append to volume measurements cm
    public String cubicMillimeterSuffix; //string suffix to append to volume measurements in mm
    public String cubicInchSuffix; //string suffix to append to volume measurements in inch
    public String cubicFootSuffix; //string suffix to append to volume measurements in feet
    public String cubicYardSuffix; //string suffix to append to volume measurements in yards

    //calculation results string
    public String shareText; //string representing calculation details to share with other people

    /*formula strings shown for the slant height, height from slant height, height from volume,
    slant height from lateral surface area and slant height from total surface area calculations*/
    public String slantHeightFormula = "g = \u221A((r1 - r2) * (r1 - r2)) + (h * h)"
            + "\nV = ((\u03C0 * h) / 3) * ((r1 * r1) + (r1 * r2) + (r2 * r2))" +
            "\nL = \u03C0 * (r1 + r2) * g" +
            "\nT = \u03C0 * r2 * r2" +
            "\nB = \u03C0 * r1 * r1" +
            "\nS = \u03C0 * ((r1 * r1) + (r2 * r2) + ((r1 + r2) * g))";
    /**
     * The formula strings are only displayed; calculate computes with its own expressions, so
     * editing a string never changes a result. By their T and B lines, r1 is the bottom radius and
     * r2 the top, with g slant height, h height, V volume, L lateral, T top, B bottom and S total
     * area. This one is shown for calculation 1.
     */
    public String heightFromSlantFormula = "h = \u221A(g * g) - ((r1 - r2) * (r1 - r2))"
            + "\nV = ((\u03C0 * h) / 3) * ((r1 * r1) + (r1 * r2) + (r2 * r2))" +
            "\nL = \u03C0 * (r1 + r2) * g" +
            "\nT = \u03C0 * r2 * r2" +
            "\nB = \u03C0 * r1 * r1" +
            "\nS = \u03C0 * ((r1 * r1) + (r2 * r2) + ((r1 + r2) * g))";
    /**
     * Shown for calculation 2, where the volume is typed in and the height is derived first, then
     * slant height and the areas.
     */
    public String heightFromVolumeFormula = "h = ((3 * V) / (\u03C0 * ((r1 * r1) + (r1 * r2) + " +
            "(r2 * r2))))"
            + "\ng = \u221A((r1 - r2) * (r1 - r2)) + (h * h)" +
            "\nL = \u03C0 * (r1 + r2) * g" +
            "\nT = \u03C0 * r2 * r2" +
            "\nB = \u03C0 * r1 * r1" +
            "\nS = \u03C0 * ((r1 * r1) + (r2 * r2) + ((r1 + r2) * g))";
    /**
     * Shown for calculation 3: slant height comes first from the lateral area, then height, and
     * there is no L line because L is the input.
     */
    public String slantFromLateralFormula = "g = L / (\u03C0 * (r1 + r2))"
            + "\nh = \u221A(g * g) - ((r1 - r2) * (r1 - r2))" +
            "\nV = ((\u03C0 * h) / 3) * ((r1 * r1) + (r1 * r2) + (r2 * r2))" +
            "\nT = \u03C0 * r2 * r2" +
            "\nB = \u03C0 * r1 * r1" +
            "\nS = \u03C0 * ((r1 * r1) + (r2 * r2) + ((r1 + r2) * g))";
    /**
     * Shown for calculation 4: slant height comes from the total area, and there is no S line
     * because S is the input.
     */
    public String slantFromTotalSurfaceFormula = "g = ((S / \u03C0) - (r1 * r1) - (r2 * r2))"
            + " / (r1 + r2)"
            + "\nh = \u221A(g * g) - ((r1 - r2) * (r1 - r2))" +
            "\nV = ((\u03C0 * h) / 3) * ((r1 * r1) + (r1 * r2) + (r2 * r2))" +
            "\nL = \u03C0 * (r1 + r2) * g" +
            "\nT = \u03C0 * r2 * r2" +
            "\nB = \u03C0 * r1 * r1";

    /**
     * Called when the activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters here: views, strings and suffixes must all be set before the spinner
        // listeners are attached, because Android calls onItemSelected for the initial selection
        // during layout and those handlers use every label field; numberFormat must exist before
        // any watcher can call calculate.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.cfrustum);

        // The banner starts hidden or shown by layout, then becomes visible only after an ad loads
        // and is set to GONE on failure, so a failed load takes no screen space.
        adView = (AdView) this.findViewById(R.id.adViewCFrustum);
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

        //create ad request and bind to adView object
        adRequest = new AdRequest.Builder().build();
        // Starts the banner request right away; the listener set just above reacts to the result.
        adView.loadAd(adRequest);

        //define an instance of the interstitial ad
        interstitialAd = new InterstitialAd(this);

        //set the ad unit of the interstitial ad
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

        //create new interim ad request
        //load a new ad into interim object
        interstitialAd.loadAd(new AdRequest.Builder().build());

        //request a new ad once the current ad is closed
        interstitialAd.setAdListener(new AdListener() {
            // Loading a new ad as soon as one closes means the next clear or specifications action
            // can usually show an ad without waiting.
            @Override
            public void onAdClosed() {
                // Each reload builds a new AdRequest.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //instantiate object of settingsStore class
        calcDatabaseHelper = new SettingsStore(this);
        // The store must be open before querySettings is called, and stays open until onDestroy
        // closes its helper.
        calcDatabaseHelper.open();

        //set ID to retrieve record from database - currently retrieve default settings
        settingsRowId = 1L;
        // Reads the fixed row 1; getString below reads the cursor's current row, so the query must
        // leave the cursor on that row or getString throws.
        settingsCursor = calcDatabaseHelper.querySettings(settingsRowId);
        // Lets the activity manage the cursor's lifecycle, so it is not closed by hand in
        // onDestroy.
        startManagingCursor(settingsCursor);

        // The setting is stored as text and parsed with Integer.parseInt; a non-numeric value
        // throws NumberFormatException and onCreate fails.
        decimalPlaces = Integer.parseInt(settingsCursor.getString(
                settingsCursor.getColumnIndexOrThrow("sdecimal")));
        numberFormat = java.text.NumberFormat.getInstance();
        // Maximum fraction digits come from the setting, e.g. 4 turns 3.14159265 into 3.1416.
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // Set after the maximum so every result shows at least two decimals, e.g. 2.5 becomes
        // 2.50; if the setting is below 2, setting the minimum also raises the maximum to 2, so 0
        // still gives 2.50.
        numberFormat.setMinimumFractionDigits(2);

        // Every id looked up here must exist in the cfrustum layout; a missing one leaves its
        // field null and the first setText on it throws.
        calcSpinner = (Spinner) this.findViewById(R.id.cfrustumchoosecalcspinner);
        unitSpinner = (Spinner) this.findViewById(R.id.cfrustumunitspinner);

        shareButton = (Button) this.findViewById(R.id.cfrustumshare);
        clearButton = (Button) this.findViewById(R.id.cfrustumclear);
        firstLabelView = (TextView) this.findViewById(R.id.cft1);
        secondLabelView = (TextView) this.findViewById(R.id.cft2);
        thirdLabelView = (TextView) this.findViewById(R.id.cft3);
        fourthLabelView = (TextView) this.findViewById(R.id.cft4);
        fifthLabelView = (TextView) this.findViewById(R.id.cft5);
        sixthLabelView = (TextView) this.findViewById(R.id.cft6);
        seventhLabelView = (TextView) this.findViewById(R.id.cft7);
        eighthLabelView = (TextView) this.findViewById(R.id.cft8);
        ninthLabelView = (TextView) this.findViewById(R.id.cft9);
        formulaView = (TextView) this.findViewById(R.id.cfrustumformula);
        topRadiusInput = (EditText) this.findViewById(R.id.cfe1);
        bottomRadiusInput = (EditText) this.findViewById(R.id.cfe2);
        thirdInput = (EditText) this.findViewById(R.id.cfe3);
        slantHeightOutput = (EditText) this.findViewById(R.id.cfe4);
        volumeOutput = (EditText) this.findViewById(R.id.cfe5);
        lateralSurfaceOutput = (EditText) this.findViewById(R.id.cfe6);
        topSurfaceOutput = (EditText) this.findViewById(R.id.cfe7);
        bottomSurfaceOutput = (EditText) this.findViewById(R.id.cfe8);
        totalSurfaceOutput = (EditText) this.findViewById(R.id.cfe9);

        //get calculation chooser spinner prompt string
        calcChooserPrompt = getResources().getString(R.string.ccstring_name);
        unitsPrompt = getResources().getString(R.string.units_name); //get units spinner prompt

        topRadiusLabel = getResources().getString(R.string.tradius_name);
        bottomRadiusLabel = getResources().getString(R.string.bradius_name);
        heightLabel = getResources().getString(R.string.height_name);
        slantHeightLabel = getResources().getString(R.string.sheight_name);
        volumeLabel = getResources().getString(R.string.volume_name);
        lateralSurfaceLabel = getResources().getString(R.string.lsurface_name);
        topSurfaceLabel = getResources().getString(R.string.topsurface_name);
        bottomSurfaceLabel = getResources().getString(R.string.bsurface_name);
        totalSurfaceLabel = getResources().getString(R.string.tsurface_name);

        //for measurement units
        meterSuffix = " (m)";
        centimeterSuffix = " (cm)";
        millimeterSuffix = " (mm)";
        inchSuffix = " (in)";
        footSuffix = " (ft)";
        yardSuffix = " (yd)";

        //for area measurement units
        squareMeterSuffix = " (sq.m)";
        squareCentimeterSuffix = " (sq.cm)";
        squareMillimeterSuffix = " (sq.mm)";
        squareInchSuffix = " (sq.in)";
        squareFootSuffix = " (sq.ft)";
        squareYardSuffix = " (sq.yd)";

        //for volume measurement units
        cubicMeterSuffix = " (cu.m)";
        cubicCentimeterSuffix = " (cu.cm)";
        cubicMillimeterSuffix = " (cu.mm)";
        cubicInchSuffix = " (cu.in)";
        cubicFootSuffix = " (cu.ft)";
        cubicYardSuffix = " (cu.yd)";

        // The adapter shows these strings in order, so the position the user picks is the index
        // the rest of the class switches on.
        calcChoices = getResources().getStringArray(R.array.cfrustumccspinner_array);

        //adapter to hold calculation chooser spinner values
        ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                calcChoices
        );

        // Both spinners use the platform's simple item and dropdown layouts; only the data arrays
        // and prompts differ.
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(adapter1);
        calcSpinner.setPrompt(calcChooserPrompt); //set calculation selector prompt

        //adapter to hold unit spinner values
        ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(
                this,
                android.R.layout.simple_spinner_item,
                unitChoices
        );

        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapter2);
        unitSpinner.setPrompt(unitsPrompt); //set units selector prompt

        //handle item selected event for calculation chooser spinner...
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Reads both positions from the spinners rather than from the position argument,
            // because the unit spinner's position is needed too. It rewrites all nine labels for
            // the pair of choices, shows the matching formula, then zeroes the values and empties
            // every field, since old numbers would sit under new labels.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCalcIndex = calcSpinner.getSelectedItemPosition();
                selectedUnitIndex = unitSpinner.getSelectedItemPosition();

                // Calculation 0 takes height as the third input; the fourth field shows slant
                // height, then volume, lateral, top, bottom and total area, the same order
                // calculate writes for case 0.
                if (selectedCalcIndex == 0) //slant height from top, bottom and height
                {
                    //instruct user to enter top radius, bottom radius and height
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(heightLabel + meterSuffix);
                        fourthLabelView.setText(slantHeightLabel + meterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(heightLabel + centimeterSuffix);
                        fourthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(heightLabel + millimeterSuffix);
                        fourthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(heightLabel + inchSuffix);
                        fourthLabelView.setText(slantHeightLabel + inchSuffix);
                        fifthLabelView.setText(volumeLabel + cubicInchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(heightLabel + footSuffix);
                        fourthLabelView.setText(slantHeightLabel + footSuffix);
                        fifthLabelView.setText(volumeLabel + cubicFootSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(heightLabel + yardSuffix);
                        fourthLabelView.setText(slantHeightLabel + yardSuffix);
                        fifthLabelView.setText(volumeLabel + cubicYardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }

                    // Set after the unit branches so the formula appears even if the unit position
                    // is outside 0 to 5 and no labels change.
                    formulaView.setText(slantHeightFormula);
                } else if (selectedCalcIndex == 1) //height from top, bottom radius and slant height
                {
                    //instruct user to enter top radius, bottom radius and slant height
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(slantHeightLabel + meterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(slantHeightLabel + centimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(slantHeightLabel + millimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(slantHeightLabel + inchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(volumeLabel + cubicInchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(slantHeightLabel + footSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(volumeLabel + cubicFootSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(slantHeightLabel + yardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(volumeLabel + cubicYardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }

                    // Shown once per calculation change; the unit spinner never touches
                    // formulaView, so this text stays until the calculation changes again.
                    formulaView.setText(heightFromSlantFormula);
                } else if (selectedCalcIndex == 2) //height from top, bottom radius and volume
                {
                    //instruct user to enter top radius, bottom radius and volume
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(volumeLabel + cubicInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(volumeLabel + cubicFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(volumeLabel + cubicYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }

                    // Unit changes leave this formula in place, since the formula text has no unit
                    // in it.
                    formulaView.setText(heightFromVolumeFormula);
                } else if (selectedCalcIndex == 3) //slant height from top, bottom radius and lateral surface
                {
                    //instruct user to enter top radius, bottom radius and lateral surface
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(volumeLabel + cubicInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(volumeLabel + cubicFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(volumeLabel + cubicYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }

                    // Displayed for calculation 3 until the calculation changes.
                    formulaView.setText(slantFromLateralFormula);
                } else if (selectedCalcIndex == 4) //height from top, bottom radius and total surface area
                {
                    //instruct user to enter top radius, bottom radius and total surface area
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(volumeLabel + cubicInchSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(volumeLabel + cubicFootSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(volumeLabel + cubicYardSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                    }

                    // Only calculations 0 to 4 set a formula; any other index keeps the previous
                    // text.
                    formulaView.setText(slantFromTotalSurfaceFormula);
                }

                //when the calculation changes, initialize all relevant variables to 0.0
                topRadius = 0.0;
                // Zeroing alone does not update the screen; the setText calls below do, and each
                // one on an input also fires that input's watcher.
                bottomRadius = 0.0;
                thirdInputValue = 0.0;
                derivedLength = 0.0;
                volume = 0.0;
                lateralSurface = 0.0;
                topSurface = 0.0;
                bottomSurface = 0.0;
                totalSurface = 0.0;

                // Emptying an input fires its watcher, which sees an empty field and clears the
                // outputs; the explicit output clears below make the result the same even when the
                // inputs were already empty.
                topRadiusInput.setText(""); //clear top radius value
                bottomRadiusInput.setText(""); //clear bottom radius value
                thirdInput.setText(""); //clear third input value
                slantHeightOutput.setText(""); //clear slant height value
                volumeOutput.setText(""); //clear volume value
                lateralSurfaceOutput.setText(""); //clear lateral surface area value
                topSurfaceOutput.setText(""); //clear top surface area value
                bottomSurfaceOutput.setText(""); //clear bottom surface area value
                totalSurfaceOutput.setText(""); //clear total surface area value
                // Focus goes back to the first input so the user can start typing under the new
                // labels at once.
                topRadiusInput.requestFocus(); //set focus on top radius input
            }

            // Nothing to reset here: the previous labels and values stay as they were.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //handle item selected event for unit spinner...
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            // Repeats the label tables of the calculation listener but does not set the formula,
            // clear fields or recalculate. Entered numbers and results stay as typed, so only the
            // suffixes change, e.g. a top radius of 3 read as meters becomes 3 feet.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCalcIndex = calcSpinner.getSelectedItemPosition();
                selectedUnitIndex = unitSpinner.getSelectedItemPosition();

                if (selectedCalcIndex == 0) //slant height from top, bottom and height
                {
                    // Same label layout as calculation 0 in the calculation listener; both tables
                    // must be edited together to keep labels consistent.
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(heightLabel + meterSuffix);
                        fourthLabelView.setText(slantHeightLabel + meterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(heightLabel + centimeterSuffix);
                        fourthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(heightLabel + millimeterSuffix);
                        fourthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(heightLabel + inchSuffix);
                        fourthLabelView.setText(slantHeightLabel + inchSuffix);
                        fifthLabelView.setText(volumeLabel + cubicInchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(heightLabel + footSuffix);
                        fourthLabelView.setText(slantHeightLabel + footSuffix);
                        fifthLabelView.setText(volumeLabel + cubicFootSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(heightLabel + yardSuffix);
                        fourthLabelView.setText(slantHeightLabel + yardSuffix);
                        fifthLabelView.setText(volumeLabel + cubicYardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }
                } else if (selectedCalcIndex == 1) //height from top, bottom radius and slant height
                {
                    //instruct user to enter top radius, bottom radius and slant height
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(slantHeightLabel + meterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(slantHeightLabel + centimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(slantHeightLabel + millimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(slantHeightLabel + inchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(volumeLabel + cubicInchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(slantHeightLabel + footSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(volumeLabel + cubicFootSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(slantHeightLabel + yardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(volumeLabel + cubicYardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }
                } else if (selectedCalcIndex == 2) //height from top, bottom radius and volume
                {
                    //instruct user to enter top radius, bottom radius and volume
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(volumeLabel + cubicInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(volumeLabel + cubicFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(volumeLabel + cubicYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }
                } else if (selectedCalcIndex == 3) //slant height from top, bottom radius and lateral surface
                {
                    //instruct user to enter top radius, bottom radius and lateral surface
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(volumeLabel + cubicInchSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(volumeLabel + cubicFootSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(volumeLabel + cubicYardSuffix);
                        seventhLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                    }
                } else if (selectedCalcIndex == 4) //height from top, bottom radius and total surface area
                {
                    //instruct user to enter top radius, bottom radius and total surface area
                    if (selectedUnitIndex == 0) {
                        //units are in meter
                        firstLabelView.setText(topRadiusLabel + meterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + meterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareMeterSuffix);
                        fourthLabelView.setText(heightLabel + meterSuffix);
                        fifthLabelView.setText(slantHeightLabel + meterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareMeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareMeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareMeterSuffix);
                    } else if (selectedUnitIndex == 1) {
                        //units are in centimeter
                        firstLabelView.setText(topRadiusLabel + centimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + centimeterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareCentimeterSuffix);
                        fourthLabelView.setText(heightLabel + centimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + centimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicCentimeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareCentimeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareCentimeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareCentimeterSuffix);
                    } else if (selectedUnitIndex == 2) {
                        //units are in millimeter
                        firstLabelView.setText(topRadiusLabel + millimeterSuffix);
                        secondLabelView.setText(bottomRadiusLabel + millimeterSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareMillimeterSuffix);
                        fourthLabelView.setText(heightLabel + millimeterSuffix);
                        fifthLabelView.setText(slantHeightLabel + millimeterSuffix);
                        sixthLabelView.setText(volumeLabel + cubicMillimeterSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareMillimeterSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareMillimeterSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareMillimeterSuffix);
                    } else if (selectedUnitIndex == 3) {
                        //units are in inch
                        firstLabelView.setText(topRadiusLabel + inchSuffix);
                        secondLabelView.setText(bottomRadiusLabel + inchSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareInchSuffix);
                        fourthLabelView.setText(heightLabel + inchSuffix);
                        fifthLabelView.setText(slantHeightLabel + inchSuffix);
                        sixthLabelView.setText(volumeLabel + cubicInchSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareInchSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareInchSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareInchSuffix);
                    } else if (selectedUnitIndex == 4) {
                        //units are in feet
                        firstLabelView.setText(topRadiusLabel + footSuffix);
                        secondLabelView.setText(bottomRadiusLabel + footSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareFootSuffix);
                        fourthLabelView.setText(heightLabel + footSuffix);
                        fifthLabelView.setText(slantHeightLabel + footSuffix);
                        sixthLabelView.setText(volumeLabel + cubicFootSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareFootSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareFootSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareFootSuffix);
                    } else if (selectedUnitIndex == 5) {
                        //units are in yard
                        firstLabelView.setText(topRadiusLabel + yardSuffix);
                        secondLabelView.setText(bottomRadiusLabel + yardSuffix);
                        thirdLabelView.setText(totalSurfaceLabel + squareYardSuffix);
                        fourthLabelView.setText(heightLabel + yardSuffix);
                        fifthLabelView.setText(slantHeightLabel + yardSuffix);
                        sixthLabelView.setText(volumeLabel + cubicYardSuffix);
                        seventhLabelView.setText(lateralSurfaceLabel + squareYardSuffix);
                        eighthLabelView.setText(topSurfaceLabel + squareYardSuffix);
                        ninthLabelView.setText(bottomSurfaceLabel + squareYardSuffix);
                    }
                }
            }

            // Android calls this when the selection disappears; the labels keep their last text.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        //add text change listener to top radius field
        topRadiusInput.addTextChangedListener(new TextWatcher() {
            // Runs on every edit to the top radius. A lone "." becomes "0." so parsing later
            // works; with all three inputs non-empty it recalculates; otherwise it empties the six
            // outputs so stale results are not shown beside incomplete input.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //allow decimal point to be entered
                if ((topRadiusInput.length() > 0) && (topRadiusInput.getText().
                        toString().contentEquals("."))) {
                    // This setText fires this same watcher again with "0."; that nested call fails
                    // the "." test and goes on to calculate with 0, or to clearing if another
                    // input is empty.
                    topRadiusInput.setText("0.");
                    /*set the selection to the end of text so user can continue typing without
                    having to move the cursor to the end of text*/
                    topRadiusInput.setSelection(topRadiusInput.getText().length());
                } else if ((topRadiusInput.length() > 0) && (bottomRadiusInput.length() > 0)
                        && (thirdInput.length() > 0))
                    calculate();
                else {
                    // Reached when any of the three inputs is empty; inputs keep their text, only
                    // the outputs go blank.
                    slantHeightOutput.setText(""); //clear slant height value
                    volumeOutput.setText(""); //clear volume value
                    lateralSurfaceOutput.setText(""); //clear lateral surface area value
                    topSurfaceOutput.setText(""); //clear top surface area value
                    bottomSurfaceOutput.setText(""); //clear bottom surface area value
                    totalSurfaceOutput.setText(""); //clear total surface area value
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //add text change listener to bottom radius field
        bottomRadiusInput.addTextChangedListener(new TextWatcher() {
            // Same three-way rule as the top radius watcher, but the decimal-point fix applies to
            // the bottom radius field; the completeness test always checks all three inputs.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //allow decimal point to be entered
                if ((bottomRadiusInput.length() > 0) && (bottomRadiusInput.getText().
                        toString().contentEquals("."))) {
                    // Fires this watcher again with "0.", which then runs the completeness test
                    // like any other edit.
                    bottomRadiusInput.setText("0.");
                    /*set the selection to the end of text so user can continue typing without
                    having to move the cursor to the end of text*/
                    bottomRadiusInput.setSelection(bottomRadiusInput.getText().length());
                } else if ((topRadiusInput.length() > 0) && (bottomRadiusInput.length() > 0)
                        && (thirdInput.length() > 0))
                    calculate();
                else {
                    // Clearing here mirrors the top radius watcher, so results vanish as soon as
                    // any input is emptied.
                    slantHeightOutput.setText(""); //clear slant height value
                    volumeOutput.setText(""); //clear volume value
                    lateralSurfaceOutput.setText(""); //clear lateral surface area value
                    topSurfaceOutput.setText(""); //clear top surface area value
                    bottomSurfaceOutput.setText(""); //clear bottom surface area value
                    totalSurfaceOutput.setText(""); //clear total surface area value
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //add text change listener to third input
        thirdInput.addTextChangedListener(new TextWatcher() {
            // The third input changes meaning with the calculation (height, slant height, volume,
            // lateral or total area), but the watcher is the same; calculate reads
            // selectedCalcIndex to interpret it.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //allow decimal point to be entered
                if ((thirdInput.length() > 0) && (thirdInput.getText().
                        toString().contentEquals("."))) {
                    // Same "." to "0." rewrite as the radius fields; the recursive call sees "0."
                    // and carries on.
                    thirdInput.setText("0.");
                    /*set the selection to the end of text so user can continue typing without
                    having to move the cursor to the end of text*/
                    thirdInput.setSelection(thirdInput.getText().length());
                } else if ((topRadiusInput.length() > 0) && (bottomRadiusInput.length() > 0)
                        && (thirdInput.length() > 0))
                    calculate();
                else {
                    // Any empty input blanks all six outputs, whichever of them the current labels
                    // name.
                    slantHeightOutput.setText(""); //clear slant height value
                    volumeOutput.setText(""); //clear volume value
                    lateralSurfaceOutput.setText(""); //clear lateral surface area value
                    topSurfaceOutput.setText(""); //clear top surface area value
                    bottomSurfaceOutput.setText(""); //clear bottom surface area value
                    totalSurfaceOutput.setText(""); //clear total surface area value
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //clear fields on pressing clear button
        clearButton.setOnClickListener(new View.OnClickListener() {
            // Checks the trimmed input texts first, so an interstitial appears only when all three
            // fields held a value; then the values are zeroed and every field emptied, whether or
            // not an ad was shown.
            @Override
            public void onClick(View v) {
                //show ad only if all inputs were filled in
                if ((topRadiusInput.getText().toString().trim().length() > 0) &&
                        (bottomRadiusInput.getText().toString().trim().length() > 0)
                        && (thirdInput.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }

                // Resetting the doubles has no visible effect by itself; the setText calls below
                // update the screen.
                topRadius = 0.0;
                bottomRadius = 0.0;
                thirdInputValue = 0.0;
                derivedLength = 0.0;
                volume = 0.0;
                lateralSurface = 0.0;
                topSurface = 0.0;
                bottomSurface = 0.0;
                totalSurface = 0.0;

                // Emptying each input fires its watcher, which blanks the outputs; the explicit
                // output clears below repeat that.
                topRadiusInput.setText(""); //clear top radius value
                bottomRadiusInput.setText(""); //clear bottom radius value
                thirdInput.setText(""); //clear third input value
                slantHeightOutput.setText(""); //clear slant height value
                volumeOutput.setText(""); //clear volume value
                lateralSurfaceOutput.setText(""); //clear lateral surface area value
                topSurfaceOutput.setText(""); //clear top surface area value
                bottomSurfaceOutput.setText(""); //clear bottom surface area value
                totalSurfaceOutput.setText(""); //clear total surface area value
                topRadiusInput.requestFocus(); //set focus on top radius input
            }
        });

        //share calculation results
        shareButton.setOnClickListener(new View.OnClickListener() {
            // Delegates to share, which does nothing when any input is blank.
            @Override
            public void onClick(View v) {
                share();
            }
        });
    }

    /*
    Pad text on the left with filler until it is at least two characters long
    */
    private static String padLeft(String s, String filler) {
        // Pads to a width of two only: "7" with filler "0" becomes "07", "12" stays "12" and ""
        // becomes "00"; longer strings are returned unchanged.
        int howLong = s.length();

        // Counts prepended fillers rather than rechecking the length, so a filler longer than one
        // character still stops after reaching a count of 2.
        while (howLong < 2) {
            s = filler + s;
            ++howLong;
        }

        // Returns a new String object holding the padded text; callers only use its value.
        return new String(s);
    }

    /**
     * calculate()
     * <p/>
     * Calculate slant height, height from slant height, volume, lateral surface area,
     * top, bottom circle surface areas and total surface area of the frustum
     */
    private void calculate() {
        //get frustum top and bottom radius in selected unit...
        topRadius = Double.parseDouble(topRadiusInput.getText().toString());
        // Parses all three fields; Double.parseDouble throws NumberFormatException on text it
        // cannot read, so callers only reach here once every field holds text.
        bottomRadius = Double.parseDouble(bottomRadiusInput.getText().toString());
        thirdInputValue = Double.parseDouble(thirdInput.getText().toString());

        // Branches on the shared selectedCalcIndex. Each case fills the six slots in the order the
        // labels show for that calculation; an index outside 0 to 4 fills nothing and the outputs
        // show the previous slot values.
        switch (selectedCalcIndex) {
            // With top 3, bottom 6 and height 4: the radius gap is 3, slant g = sqrt(9 + 16) = 5,
            // volume = (pi * 4 / 3) * (36 + 18 + 9) = 84 pi, about 263.89, and lateral area = pi *
            // 9 * 5 = 45 pi, about 141.37.
            case 0: //slant height from top, bottom and height
                derivedLength = Math.sqrt(((bottomRadius - topRadius) * (bottomRadius -
                        topRadius)) + (thirdInputValue * thirdInputValue));
                //volume
                volume = (Math.PI * thirdInputValue / 3) * ((bottomRadius * bottomRadius) +
                        (bottomRadius * topRadius) + (topRadius * topRadius));
                //lateral surface area
                lateralSurface = Math.PI * (bottomRadius + topRadius) * Math.sqrt(((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)) + (thirdInputValue *
                        thirdInputValue));
                // For top 3 and bottom 6 the top area is 9 pi, about 28.27, and the bottom area 36
                // pi, about 113.10.
                topSurface = Math.PI * topRadius * topRadius; //top surface area
                bottomSurface = Math.PI * bottomRadius * bottomRadius; //bottom surface area
                //total surface area
                totalSurface = Math.PI * ((bottomRadius * bottomRadius) +
                        (topRadius * topRadius) + ((bottomRadius + topRadius) *
                        Math.sqrt(((bottomRadius - topRadius) * (bottomRadius - topRadius)) +
                        (thirdInputValue * thirdInputValue))));
                // Total area is recomputed from the same slant expression instead of reusing
                // derivedLength; for the example it is pi * (36 + 9 + 45) = 90 pi, about 282.74.
                break;
            // Reverses case 0: with top 3, bottom 6 and slant 5, height = sqrt(25 - 9) = 4. A
            // slant shorter than the radius gap gives a negative square root argument, so
            // Math.sqrt returns NaN and the height and volume show as NaN.
            case 1: //height from top, bottom radius and slant height
                derivedLength = Math.sqrt((thirdInputValue * thirdInputValue) - ((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)));
                //volume
                volume = (Math.PI * derivedLength / 3) * ((bottomRadius * bottomRadius) +
                        (bottomRadius * topRadius) + (topRadius * topRadius));
                //lateral surface area
                lateralSurface = Math.PI * (bottomRadius + topRadius) * thirdInputValue;
                // Top and bottom areas depend on the radii alone, so they match case 0 for the
                // same radii.
                topSurface = Math.PI * topRadius * topRadius; //top surface area
                bottomSurface = Math.PI * bottomRadius * bottomRadius; //bottom surface area
                //total surface area
                totalSurface = Math.PI * ((bottomRadius * bottomRadius) +
                        (topRadius * topRadius) + ((bottomRadius + topRadius) *
                        thirdInputValue));
                // Lateral and total area use the typed slant height directly, so they stay finite
                // even when the height came out NaN.
                break;
            // Height is solved from the volume: volume 84 pi with top 3 and bottom 6 gives 252 pi
            // / 63 pi = 4. Both radii at 0 makes the divisor 0, giving Infinity or NaN. The volume
            // slot then gets the slant height, sqrt(9 + 16) = 5, for the fifth field.
            case 2: //height from top, bottom radius and volume
                derivedLength = (3 * thirdInputValue) / (Math.PI * ((bottomRadius * bottomRadius) +
                        (bottomRadius * topRadius) + (topRadius * topRadius)));
                //slant height from height
                volume = Math.sqrt((bottomRadius - topRadius) * (bottomRadius - topRadius) +
                        (derivedLength * derivedLength));
                //lateral surface area
                lateralSurface = Math.PI * (bottomRadius + topRadius) * Math.sqrt(((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)) + (derivedLength *
                        derivedLength));
                // Radius-only areas, unaffected by the volume that was typed in.
                topSurface = Math.PI * topRadius * topRadius; //top surface area
                bottomSurface = Math.PI * bottomRadius * bottomRadius; //bottom surface area
                //total surface area
                totalSurface = Math.PI * ((bottomRadius * bottomRadius) +
                        (topRadius * topRadius) + ((bottomRadius + topRadius) * Math.sqrt(((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)) + (derivedLength *
                        derivedLength))));
                // The total area expression rebuilds the slant height from derivedLength; for the
                // example it gives 90 pi.
                break;
            // Slant height goes into the volume slot: lateral area 45 pi with radii 3 and 6 gives
            // 45 pi / 9 pi = 5. Height is then sqrt(25 - 9) = 4, and the lateral slot gets the
            // volume, 84 pi. Radii summing to 0 give a zero divisor.
            case 3: //slant height from top, bottom radius and lateral surface area
                //slant height
                volume = thirdInputValue / (Math.PI * (bottomRadius + topRadius));
                //height from slant height
                derivedLength = Math.sqrt((volume * volume) -
                        ((bottomRadius - topRadius) * (bottomRadius - topRadius)));
                //volume
                lateralSurface = (Math.PI * derivedLength / 3) * ((bottomRadius * bottomRadius) +
                        (bottomRadius * topRadius) + (topRadius * topRadius));
                // Top and bottom areas keep their usual slots in this case.
                topSurface = Math.PI * topRadius * topRadius; //top surface area
                bottomSurface = Math.PI * bottomRadius * bottomRadius; //bottom surface area
                //total surface area
                totalSurface = Math.PI * ((bottomRadius * bottomRadius) +
                        (topRadius * topRadius) + ((bottomRadius + topRadius) * Math.sqrt(((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)) + (derivedLength *
                        derivedLength))));
                // Total area rebuilds the slant height from the height, so a NaN height makes the
                // total NaN as well.
                break;
            // Slant height goes into the volume slot: total area 90 pi with radii 3 and 6 gives
            // (90 - 36 - 9) / 9 = 5. Height is 4 and the lateral slot gets the volume, 84 pi,
            // while the later slots each move up one place.
            case 4: //height from top, bottom radius and total surface area
                //slant height
                volume = ((thirdInputValue / Math.PI) - (bottomRadius * bottomRadius) -
                        (topRadius * topRadius)) / (bottomRadius + topRadius);
                //height from slant height
                derivedLength = Math.sqrt((volume * volume) -
                        ((bottomRadius - topRadius) * (bottomRadius - topRadius)));
                //volume
                lateralSurface = (Math.PI * derivedLength / 3) * ((bottomRadius * bottomRadius) +
                        (bottomRadius * topRadius) + (topRadius * topRadius));
                //lateral surface area
                topSurface = Math.PI * (bottomRadius + topRadius) * Math.sqrt(((bottomRadius -
                        topRadius) * (bottomRadius - topRadius)) + (derivedLength *
                        derivedLength));
                // The bottomSurface slot holds the top area (9 pi for top 3) and totalSurface
                // holds the bottom area (36 pi for bottom 6), matching the eighth and ninth labels
                // of calculation 4.
                bottomSurface = Math.PI * topRadius * topRadius; //top surface area
                totalSurface = Math.PI * bottomRadius * bottomRadius; //bottom surface area
                break;
        }

        //display results
        slantHeightOutput.setText(String.valueOf(numberFormat.format(derivedLength)));
        // Each slot goes to a fixed output field whatever the calculation; numberFormat applies
        // the fraction digits and locale grouping, e.g. 1234.5 may show as 1,234.50. Output fields
        // have no watchers, so writing them does not trigger another calculation.
        volumeOutput.setText(String.valueOf(numberFormat.format(volume)));
        lateralSurfaceOutput.setText(String.valueOf(numberFormat.format(lateralSurface)));
        topSurfaceOutput.setText(String.valueOf(numberFormat.format(topSurface)));
        bottomSurfaceOutput.setText(String.valueOf(numberFormat.format(bottomSurface)));
        totalSurfaceOutput.setText(String.valueOf(numberFormat.format(totalSurface)));
    }

    /**
     * share()
     * <p/>
     * A method to share calculation results
     */
    private void share() {
        // Uses trimmed lengths, so fields holding only spaces count as empty and nothing is
        // shared; there is no message in that case.
        if ((topRadiusInput.getText().toString().trim().length() > 0) &&
                (bottomRadiusInput.getText().toString().trim().length() > 0)
                && (thirdInput.getText().toString().trim().length() > 0)) {
            //recompute results before sharing
            calculate();

            //get name of selected calculation...
            String name = calcSpinner.getSelectedItem().toString();

            // The message begins with the screen title and the chosen calculation name, then a
            // label-and-value line for each of the nine fields, using the labels as currently
            // shown, so units and field meanings match the screen.
            shareText = getResources().getString(R.string.cfrustum_name) + "\n\n";
            shareText = shareText + name + "\n\n";
            // Inputs are copied as typed, not reformatted, so they keep the user's own digits
            // while the outputs show numberFormat text.
            shareText = shareText + firstLabelView.getText().toString() + " : " +
                    topRadiusInput.getText().toString() + "\n";
            shareText = shareText + secondLabelView.getText().toString() + " : " +
                    bottomRadiusInput.getText().toString() + "\n";
            shareText = shareText + thirdLabelView.getText().toString() + " : " +
                    thirdInput.getText().toString() + "\n\n";
            //display calculation result
            shareText = shareText + fourthLabelView.getText().toString() + " : " +
                    slantHeightOutput.getText().toString() + "\n";
            shareText = shareText + fifthLabelView.getText().toString() + " : " +
                    volumeOutput.getText().toString() + "\n";
            shareText = shareText + sixthLabelView.getText().toString() + " : " +
                    lateralSurfaceOutput.getText().toString() + "\n";
            shareText = shareText + seventhLabelView.getText().toString() + " : " +
                    topSurfaceOutput.getText().toString() + "\n";
            shareText = shareText + eighthLabelView.getText().toString() + " : " +
                    bottomSurfaceOutput.getText().toString() + "\n";
            shareText = shareText + ninthLabelView.getText().toString() + " : " +
                    totalSurfaceOutput.getText().toString() + "\n";
            //share a link to the app...
            shareText = shareText + "\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            //compute current date and time...
            monthNames = getResources().getStringArray(R.array.month_array);

            Calendar calendar = Calendar.getInstance();

            // Calendar.getInstance uses the default time zone and locale, so the time in the
            // subject is the device's local time.
            year = calendar.get(Calendar.YEAR);
            month = calendar.get(Calendar.MONTH);
            dayOfMonth = calendar.get(Calendar.DATE);
            hourOfDay = calendar.get(Calendar.HOUR_OF_DAY);
            minuteOfHour = calendar.get(Calendar.MINUTE);

            // Month comes from the resource array by zero-based index; day and minute are padded
            // to two digits, the hour is not, e.g. day 7, hour 9 and minute 5 give " 07, " then
            // "9:05" after the year.
            String currentDateTime = monthNames[month] + " " + padLeft(String.valueOf(dayOfMonth),
                    "0") + ", " + year + " " + hourOfDay + ":" + padLeft(String.valueOf(minuteOfHour), "0");

            // ACTION_SEND hands the text to any app that accepts it; the subject carries the app
            // name and the timestamp.
            Intent intent = new Intent(Intent.ACTION_SEND);

            //include app title and date text in subject matter...
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources()
                    .getString(R.string.app_name) + " - " + currentDateTime);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // Sets an empty data Uri together with the text/plain MIME type, which is what
            // receiving apps match against.
            intent.setDataAndType(Uri.parse(""), "text/plain"); //share as plain text

            // Wrapping in a chooser makes the system show its app picker each time instead of
            // using a remembered default.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * showInterstitialAd()
     *
     * Method to show the interstitial ad if one is loaded
     */
    private void showInterstitialAd() {
        // Shows only an ad that has finished loading; if none is ready the call does nothing and
        // the caller carries on.
        if(interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /* Pause the ad view while the activity is paused */
    @Override
    public void onPause() {
        // The banner is paused before the superclass call, the reverse of onResume, which resumes
        // it after.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }

    /* Invoked when the activity is about to be destroyed */
    @Override
    public void onDestroy() {
        //destroy adView before activity is destroyed
        if (adView != null) {
            // The banner is destroyed before the superclass teardown so it stops working while the
            // activity still exists.
            adView.destroy();
        }

        //close database connection before activity is destroyed
        if (calcDatabaseHelper != null) {
            // Closes the store's helper, ending the connection opened in onCreate; the managed
            // cursor is left to the activity.
            calcDatabaseHelper.helper.close();
        }
        super.onDestroy();
    }

    /* Resume the ad view when the activity is resumed */
    @Override
    public void onResume() {
        // The superclass resumes first, then the paused banner restarts.
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    /* Initialize Contents of the Activity's Standard Options Menu*/
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The options menu comes from the shared geometrymenu resource, so its item ids are the
        // ones handled below.
        MenuInflater inflater =
                getMenuInflater();
        inflater.inflate(R.menu.geometrymenu, menu);
        return true;
    }

    /* Handle options menu selections */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent intent;
        // Handles four item ids; any other id falls through to the superclass call at the end.
        switch (item.getItemId()) {
            case R.id.adfreegmenu:
                //redirect user to the store page of the ad-free app
                intent = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing of the ad-free edition through a view intent; if no app
                // can handle it, the exception is caught and nothing happens.
                intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed, so the item does nothing.
                }
                break;
            // Same rule as the clear button: an interstitial only when all three trimmed inputs
            // are non-empty, then every value and field is reset.
            case R.id.clearmenu:
                //clear input fields and output fields...
                //show interstitial ad in clear menu only if there are inputs
                if ((topRadiusInput.getText().toString().trim().length() > 0) &&
                        (bottomRadiusInput.getText().toString().trim().length() > 0)
                        && (thirdInput.getText().toString().trim().length() > 0)) {
                    showInterstitialAd();
                }

                // Zeroing the slots has no visible effect by itself; the setText calls below clear
                // the screen.
                topRadius = 0.0;
                bottomRadius = 0.0;
                thirdInputValue = 0.0;
                derivedLength = 0.0;
                volume = 0.0;
                lateralSurface = 0.0;
                topSurface = 0.0;
                bottomSurface = 0.0;
                totalSurface = 0.0;

                // Emptying the inputs fires their watchers, which blank the outputs even before
                // the explicit clears below.
                topRadiusInput.setText(""); //clear top radius value
                bottomRadiusInput.setText(""); //clear bottom radius value
                thirdInput.setText(""); //clear third input value
                slantHeightOutput.setText(""); //clear slant height value
                volumeOutput.setText(""); //clear volume value
                lateralSurfaceOutput.setText(""); //clear lateral surface area value
                topSurfaceOutput.setText(""); //clear top surface area value
                bottomSurfaceOutput.setText(""); //clear bottom surface area value
                totalSurfaceOutput.setText(""); //clear total surface area value
                topRadiusInput.requestFocus(); //set focus on top radius input
                break;
            // Same path as the share button, including the silent no-op when an input is blank.
            case R.id.rsharemenu:
                // share calculation results
                share();
                break;
            // The interstitial request and the new activity start one after the other; if an ad is
            // loaded, it appears over the specifications screen.
            case R.id.specificationsmenu:
                //show specifications for this math operation...
                //show interstitial ad before displaying specifications...
                showInterstitialAd();

                intent = new Intent(this, SpecificationsActivity.class);
                // Passes the integer extra under the GEOMETRY_TYPE key to the specifications
                // screen.
                intent.putExtra("GEOMETRY_TYPE", 20);
                startActivity(intent);
                break;
        }

        // The superclass result is returned even for handled items, rather than returning true.
        return super.onOptionsItemSelected(item);
    }
}
