/*
 * Runs an isosceles-triangle calculator screen. The user picks one of five input pairs (a and b, a
 * and P, a and Q, b and P, b and Q) and a length unit, then types two numbers. Once both fields
 * hold text, the other sides, the three altitudes, the perimeter, the semi-perimeter and the area
 * appear. Two spinner listeners rewrite the nine row labels so the same views serve every mode,
 * and text watchers call calculate(), which branches on the shared calcIndex and formats results
 * with a NumberFormat built from the stored decimal setting. Share, clear and menu actions reuse
 * these pieces, while banner and interstitial ads follow the activity lifecycle.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Most fields below are shared between callbacks. The spinner listeners set calcIndex and
 * unitIndex and the row labels. calculate() fills the double fields from the two inputs and writes
 * them into the output views. share() reads the text back out of those labels and views, so the
 * views rather than the doubles are what leaves the screen.
 */
public class IsoscelesActivity extends android.support.v7.app.AppCompatActivity {

    //declare a new object of AdView
    private AdView adView;
    /**
     * Used for the banner only. It is built once in onCreate and passed to adView.loadAd, while
     * the interstitial builds a new request object for each of its loads.
     */
    private AdRequest adRequest;
    /**
     * Its listener's onAdClosed() override builds a new request on this same instance, so a
     * single instance serves the whole screen.
     */
    private InterstitialAd interstitialAd;// For Interstitial Ads
    
    //declare the settings database
    private SettingsStore dbHelper;
    
    //declare numberFormat
    NumberFormat numberFormat;
    
    //declare decimalDigits
    int decimalDigits;
    
    //declare cursor
    private Cursor cursor;
    
    //declare a new object of Long
    private Long rowId;
    
    //declare months
    String[] monthNames;
    /**
     * Current date and time parts, written only by share() when it stamps the share subject. All
     * five come from one Calendar instance, so the stamp's parts describe the same moment.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;
    
    //declare calcIndex
    int calcIndex = 0;

    // declare index of unitSpinner
    int unitIndex = 0;

    // formula -------------------------------------------------------------------------------->
    public String formulaAB = "c = a"
            + "\n" + "ha = hc = (b / (2 * a)) * \u221A((4 * a * a) - (b * b))"
            + "\n" + "hb = \u221A((4 * a * a) - (b * b)) / 2"
            + "\n" + "P = (2 * a) + b" + "\n" + "Q = a + (b / 2)"
            + "\n" + "S = (b / 4) * \u221A((4 * a * a) - (b * b))";

    /**
     * Shown for calc mode 1, where a and P are typed. b is what remains of P after both legs, and
     * Q is simply half of P; for example a = 5 and P = 16 give b = 6 and Q = 8.
     */
    public String formulaAP = "b = P - (2 * a)" + "\n" + "c = a"
            + "\n" + "ha = hc = (b / (2 * a)) * \u221A((4 * a * a) - (b * b))"
            + "\n" + "hb = \u221A((4 * a * a) - (b * b)) / 2" + "\n" + "Q = P / 2"
            + "\n" + "S = (b / 4) * \u221A((4 * a * a) - (b * b))";

    /**
     * Shown for calc mode 2, where a and Q are typed. Because Q = a + b/2, the base is b = 2(Q -
     * a), so a = 5 and Q = 8 give b = 6 and P = 16.
     */
    public String formulaAQ = "b = 2 * (Q - a)" + "\n" + "c = a"
            + "\n" + "ha = hc = (b / (2 * a)) * \u221A((4 * a * a) - (b * b))"
            + "\n" + "hb = \u221A((4 * a * a) - (b * b)) / 2" + "\n" + "P = 2 * Q"
            + "\n" + "S = (b / 4) * \u221A((4 * a * a) - (b * b))";

    /**
     * Shown for calc mode 3, where b and P are typed. The two equal legs share what is left of P
     * after the base, so b = 6 and P = 16 give a = c = 5.
     */
    public String formulaPB = "a = c = (P - b) / 2"
            + "\n" + "ha = hc = (b / (2 * a)) * \u221A((4 * a * a) - (b * b))"
            + "\n" + "hb = \u221A((4 * a * a) - (b * b)) / 2" + "\n" + "Q = P / 2"
            + "\n" + "S = (b / 4) * \u221A((4 * a * a) - (b * b))";

    /**
     * Shown for calc mode 4, where b and Q are typed. a = Q - b/2, so b = 6 and Q = 8 give a = c =
     * 5 and P = 16.
     */
    public String formulaQB = "a = c = Q - (b / 2)" + "\n"
            + "ha = hc = (b / (2 * a)) * \u221A((4 * a * a) - (b * b))"
            + "\n" + "hb = \u221A((4 * a * a) - (b * b)) / 2"
            + "\n" + "P = 2 * Q" + "\n" + "S = (b / 4) * \u221A((4 * a * a) - (b * b))";
    // <-------------------------------------------------------------------------------- formula

    // declare labelText ------------------------------------------------------------------------------->
    // declare calcPrompt
    public String calcPrompt;
    /**
     * Resource text used as the dropdown title of unitSpinner; calcPrompt plays the same role for
     * calcSpinner.
     */
    public String unitsPrompt;
    public String sideALabelText;
    public String sideBLabelText;
    public String sideCLabelText;
    public String altitudeALabelText;
    public String altitudeBLabelText;
    public String altitudeCLabelText;
    public String perimeterLabelText;
    public String semiPerimeterLabelText;
    public String areaLabelText;
    /**
     * Length suffixes are appended to every row label except area. The listeners pick one of these
     * six by unitIndex and rebuild each label from its base text, so suffixes never pile up across
     * unit changes.
     */
    public String meterSuffix;
    public String centimeterSuffix;
    public String millimeterSuffix;
    public String inchSuffix;
    public String feetSuffix;
    public String yardSuffix;
    /**
     * The area row gets the squared counterpart of the chosen length unit. Picking position 3
     * labels area with " (sq.in)" while the eight other rows use " (in)".
     */
    public String squareMeterSuffix;
    public String squareCentimeterSuffix;
    public String squareMillimeterSuffix;
    public String squareInchSuffix;
    public String squareFeetSuffix;
    public String squareYardSuffix;
    /**
     * Rebuilt on every share() call from the current labels and view text, after calculate() has
     * refreshed the outputs.
     */
    public String shareText;
    /**
     * Order matters here. Positions 0 to 5 are the unitIndex values the listeners branch on, meter
     * through yard, and each branch pairs that position's length suffix with the matching square
     * suffix.
     */
    public String[] unitNames = {"meter (m)","centimeter (cm)","millimeter (mm)","inch (in)","feet (ft)","yard (yd)"};
    // <------------------------------------------------------------------------------- labelText

    // declare calcOptions ------------------------------------------------------------------------>
    private Spinner calcSpinner;
    private Spinner unitSpinner;
    private Button shareButton;
    private Button clearButton;
    /**
     * Filled from a string-array resource. Its positions are the calcIndex values 0 to 4 that both
     * listeners and calculate() branch on, so the order of that array decides which formula and
     * label layout each entry gets.
     */
    public String[] calcOptions;
    //<------------------------------------------------------------------------------- calcOptions

    // declare labels ---------------------------------------------------------------------------->
    private TextView sideALabel;
    private TextView sideBLabel;
    private TextView sideCLabel;
    private TextView altitudeALabel;
    private TextView altitudeBLabel;
    private TextView altitudeCLabel;
    private TextView perimeterLabel;
    private TextView semiPerimeterLabel;
    private TextView areaLabel;
    /**
     * Shows one of the five formula strings. Only the calc spinner listener changes it, so
     * switching units leaves the current formula in place.
     */
    private TextView formulaView;
    // <---------------------------------------------------------------------------- end of labels

    // declare inputs and outputs -------------------------------------------------------------------->
    private EditText sideAInput;
    private EditText sideBInput;
    /**
     * The seven output views are named for mode 0. In the other modes they hold whatever quantity
     * the listeners wrote into the label beside them; for example, sideCOutput holds b in modes 1
     * and 2 and a in modes 3 and 4.
     */
    private EditText sideCOutput;
    private EditText altitudeAOutput;
    private EditText altitudeBOutput;
    private EditText altitudeCOutput;
    private EditText perimeterOutput;
    private EditText semiPerimeterOutput;
    private EditText areaOutput;

    // initialize input values
    double inputSideA = 0;
    /**
     * Holds the second typed value. That is b in mode 0, P in modes 1 and 3, and Q in modes 2 and
     * 4; inputSideA is a in modes 0 to 2 and b in modes 3 and 4.
     */
    double inputSideB = 0;

    // initialize output values
    double sideC = 0;
    /**
     * Like the output views, these doubles follow the row position rather than their names. In
     * modes 1 to 4, altitudeA carries c (equal to a), and altitudeB and perimeter both hold the
     * leg altitude ha, which equals hc.
     */
    double altitudeA = 0;
    double altitudeB = 0;
    double altitudeC = 0;
    double perimeter = 0;
    double semiPerimeter = 0;
    double area = 0;

    // <-------------------------------------------------------------------------------- inputs and outputs

    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The layout must be inflated before any findViewById below, or every lookup would return
        // null.
        setContentView(R.layout.isosceles);

        // Look up the AdView as a resource and load a request.
        adView = (AdView) this.findViewById(R.id.adViewIsosceles);
        
        //allows adView to show Ads
        adView.setAdListener(new com.google.android.gms.ads.AdListener() { 
            
            @Override
            public void onAdLoaded() {
                
                // Shows the banner once an ad has arrived. The failure callback sets GONE, so the
                // banner takes no layout space when nothing loads.
                adView.setVisibility(View.VISIBLE);
                
            }
            
            @Override
            public void onAdFailedToLoad(int errorCode) {
                
                //allows adView to not show ads
                adView.setVisibility(View.GONE);
                
            }
            
        });
        
        //allows adView to load ads
        adRequest = new AdRequest.Builder().build();
                
        // Start loading the ad in the background.
        adView.loadAd(adRequest);

        // New instance of Interstitial Ad
        interstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
    
        // The ad unit id has to be set before the first loadAd call on an InterstitialAd, which
        // the next line makes.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
    
        // The first interstitial starts loading here, before its listener is attached.
        // showInterstitialAd() shows it only after isLoaded() reports true, so a clear before the
        // load finishes simply shows nothing.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    
        // Each time onAdClosed() fires, this override builds a new request for the same instance.
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() { 
        
                @Override
                public final void onAdClosed() {
    
                    //Reload Ads
                    interstitialAd.loadAd(new AdRequest.Builder().build());    
            
                }
        
            });

        // Create a new instance of your database helper
        dbHelper = new SettingsStore(this);

        //open the database
        dbHelper.open();

        //set id to 1
        rowId = 1L;
        
        //read the settings record
        cursor = dbHelper.querySettings(rowId);
        
        // Registers the settings cursor with the activity, which deactivates, requeries and
        // finally closes it along with the activity lifecycle.
        startManagingCursor(cursor);
        
        //set the decimal digit
        decimalDigits = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));
        
        //use the configured decimal digits, at least 2
        numberFormat = NumberFormat.getInstance();
        // decimalDigits caps the fraction digits. Integer.parseInt above throws
        // NumberFormatException if the stored sdecimal text is not a plain integer.
        numberFormat.setMaximumFractionDigits(decimalDigits);
        // This call raises the maximum to 2 whenever the stored setting is below 2. With a setting
        // of 4, the value 4.8 shows as 4.80 and 1/3 as 0.3333; with a setting of 0 it still shows
        // two decimals. The default-locale instance also groups digits, for example 1,234.50 in an
        // English locale.
        numberFormat.setMinimumFractionDigits(2);

        // initialize the spinners and buttons
        calcSpinner = (Spinner) findViewById(R.id.ischoosecalcspinner);
        // Both spinners are looked up before either listener is attached, because each listener
        // reads the selected positions of both.
        unitSpinner = (Spinner) findViewById(R.id.isoscelesunitspinner);
        shareButton = (Button) findViewById(R.id.isoscelesshare);
        clearButton = (Button) findViewById(R.id.isoscelesclear);

        // initialize labels
        sideALabel = (TextView) findViewById(R.id.ist1);
        sideBLabel = (TextView) findViewById(R.id.ist2);
        sideCLabel = (TextView) findViewById(R.id.ist3);
        altitudeALabel = (TextView) findViewById(R.id.ist4);
        altitudeBLabel = (TextView) findViewById(R.id.ist5);
        altitudeCLabel = (TextView) findViewById(R.id.ist6);
        perimeterLabel = (TextView) findViewById(R.id.ist7);
        semiPerimeterLabel = (TextView) findViewById(R.id.ist8);
        areaLabel = (TextView) findViewById(R.id.ist9);
        formulaView = (TextView) findViewById(R.id.isoscelesformula);

        // initialize outputs and inputs
        sideAInput = (EditText) findViewById(R.id.ise1);
        sideBInput = (EditText) findViewById(R.id.ise2);
        sideCOutput = (EditText) findViewById(R.id.ise3);
        altitudeAOutput = (EditText) findViewById(R.id.ise4);
        altitudeBOutput = (EditText) findViewById(R.id.ise5);
        altitudeCOutput = (EditText) findViewById(R.id.ise6);
        perimeterOutput = (EditText) findViewById(R.id.ise7);
        semiPerimeterOutput = (EditText) findViewById(R.id.ise8);
        areaOutput = (EditText) findViewById(R.id.ise9);

        // set labelText
        calcPrompt = getResources().getString(R.string.ccstring_name);
        unitsPrompt = getResources().getString(R.string.units_name);
        // Base label text is loaded once from resources. Every listener branch joins a base with a
        // suffix, so a label is rebuilt from scratch each time rather than appended to.
        sideALabelText = getResources().getString(R.string.lengtha_name);
        sideBLabelText = getResources().getString(R.string.lengthb_name);
        sideCLabelText = getResources().getString(R.string.lengthc_name);
        altitudeALabelText = getResources().getString(R.string.altitudea_name);
        altitudeBLabelText = getResources().getString(R.string.altitudeb_name);
        altitudeCLabelText = getResources().getString(R.string.altitudec_name);
        perimeterLabelText = getResources().getString(R.string.perimeter_name);
        semiPerimeterLabelText = getResources().getString(R.string.sperimeter_name);
        areaLabelText = getResources().getString(R.string.area_name);
        // The suffixes are fixed literals, not resources, so they stay the same whatever the
        // device language.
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
        
        // populate the calcSpinner
        calcOptions = getResources().getStringArray(R.array.iccspinner_array);
        // Mode names come from the resource array, so their order defines calcIndex 0 to 4. The
        // adapter uses the platform's plain spinner row and dropdown row layouts.
        ArrayAdapter<String> calcAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, calcOptions);
        calcAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(calcAdapter);
        // The prompt is the title shown when the spinner opens its selection dialog.
        calcSpinner.setPrompt(calcPrompt);

        // populate the unitSpinner
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, unitNames);
        unitAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        // Unit names come from the hard-coded unitNames array rather than a resource, so positions
        // 0 to 5 keep the meter-to-yard order the suffix branches expect.
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsPrompt);

        // activate onItemSelectedListener to the calcSpinner
        calcSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Runs when the calc mode changes. It rewrites all nine labels for the new
                    // input pair and current unit, shows that mode's formula, then zeroes every
                    // value and empties every field, because the old numbers belong to a different
                    // pair of inputs. The pos argument goes unused; both positions are re-read
                    // from the spinners so the current unit is picked up too.
                    public void onItemSelected(AdapterView<?> parent,
                            View view, int pos, long id) {

                        //set calcIndex
                        calcIndex = calcSpinner.getSelectedItemPosition();
                        
                        // get unitIndex
                        unitIndex = unitSpinner.getSelectedItemPosition();

                        // Mode 0, where a and b are typed: labels keep their natural order (a, b,
                        // c, ha, hb, hc, P, Q, S) and only the unit suffix varies.
                        if (calcIndex == 0) {

                            // Each unit branch makes the same nine assignments with a different
                            // suffix pair; position 0 is meter, matching unitNames[0].
                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                sideBLabel.setText(sideBLabelText + meterSuffix);
                                sideCLabel.setText(sideCLabelText + meterSuffix);
                                altitudeALabel.setText(altitudeALabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeBLabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeCLabelText + meterSuffix);
                                perimeterLabel.setText(perimeterLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel
                                        .setText(sideALabelText + centimeterSuffix);
                                sideBLabel
                                        .setText(sideBLabelText + centimeterSuffix);
                                sideCLabel
                                        .setText(sideCLabelText + centimeterSuffix);
                                altitudeALabel
                                .setText(altitudeALabelText + centimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeBLabelText + centimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeCLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel
                                        .setText(sideALabelText + millimeterSuffix);
                                sideBLabel
                                        .setText(sideBLabelText + millimeterSuffix);
                                sideCLabel
                                        .setText(sideCLabelText + millimeterSuffix);
                                altitudeALabel
                                .setText(altitudeALabelText + millimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeBLabelText + millimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeCLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                            } else if (unitIndex == 3) {

                                sideALabel
                                        .setText(sideALabelText + inchSuffix);
                                sideBLabel
                                        .setText(sideBLabelText + inchSuffix);
                                sideCLabel
                                        .setText(sideCLabelText + inchSuffix);
                                altitudeALabel
                                .setText(altitudeALabelText + inchSuffix);
                                altitudeBLabel
                                .setText(altitudeBLabelText + inchSuffix);
                                altitudeCLabel
                                .setText(altitudeCLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                            } else if (unitIndex == 4) {

                                sideALabel
                                        .setText(sideALabelText + feetSuffix);
                                sideBLabel
                                        .setText(sideBLabelText + feetSuffix);
                                sideCLabel
                                        .setText(sideCLabelText + feetSuffix);
                                altitudeALabel
                                .setText(altitudeALabelText + feetSuffix);
                                altitudeBLabel
                                .setText(altitudeBLabelText + feetSuffix);
                                altitudeCLabel
                                .setText(altitudeCLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                            } else if (unitIndex == 5) {

                                sideALabel
                                        .setText(sideALabelText + yardSuffix);
                                sideBLabel
                                        .setText(sideBLabelText + yardSuffix);
                                sideCLabel
                                        .setText(sideCLabelText + yardSuffix);
                                altitudeALabel
                                .setText(altitudeALabelText + yardSuffix);
                                altitudeBLabel
                                .setText(altitudeBLabelText + yardSuffix);
                                altitudeCLabel
                                .setText(altitudeCLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                            }
                            // Set after the unit chain, so the formula changes whatever the unit.
                            // For a unit position outside 0 to 5, the labels keep their previous
                            // text while the formula still updates.
                            formulaView.setText(formulaAB);

                        } else if (calcIndex == 1) {

                            // Mode 1, where a and P are typed: from row two down every row is
                            // relabeled. P sits in row two, and the seven computed quantities b,
                            // c, ha, hb, hc, Q and S follow in the rows where calculate() writes
                            // them.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                // Row two is labeled P here, so whatever is typed in sideBInput is
                                // read as the perimeter by calculate()'s mode 1 branch.
                                sideBLabel.setText(perimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideBLabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel
                                        .setText(sideALabelText + centimeterSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + centimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel
                                        .setText(sideALabelText + millimeterSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + millimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                            } else if (unitIndex == 3) {

                                sideALabel
                                        .setText(sideALabelText + inchSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + inchSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + inchSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                            } else if (unitIndex == 4) {

                                sideALabel
                                        .setText(sideALabelText + feetSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + feetSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + feetSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                            } else if (unitIndex == 5) {

                                sideALabel
                                        .setText(sideALabelText + yardSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + yardSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + yardSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                            }
                            // Mode 1's formula text shows how b, c, the altitudes, Q and S are
                            // derived from a and P.
                            formulaView.setText(formulaAP);

                        } else if (calcIndex == 2) {

                            // Mode 2, where a and Q are typed: the layout matches mode 1, except
                            // that row two is Q and the semi-perimeter row carries P, since P is
                            // now a computed value.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                // Row two is labeled Q; calculate() uses it both in b = 2(Q - a)
                                // and to get P = 2Q.
                                sideBLabel.setText(semiPerimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideBLabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                // The semi-perimeter row is relabeled P, and calculate() stores 2
                                // * Q in the semiPerimeter field to fill it.
                                semiPerimeterLabel.setText(perimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel
                                        .setText(sideALabelText + centimeterSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + centimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel
                                        .setText(sideALabelText + millimeterSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + millimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                            } else if (unitIndex == 3) {

                                sideALabel
                                        .setText(sideALabelText + inchSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + inchSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + inchSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                            } else if (unitIndex == 4) {

                                sideALabel
                                        .setText(sideALabelText + feetSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + feetSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + feetSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                            } else if (unitIndex == 5) {

                                sideALabel
                                        .setText(sideALabelText + yardSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                sideCLabel
                                        .setText(sideBLabelText + yardSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + yardSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                            }
                            formulaView.setText(formulaAQ);

                        } else if (calcIndex == 3) {

                            // Mode 3, where b and P are typed: the first row is relabeled b and
                            // row three a, so the first input is the base and calculate() solves
                            // for the legs.
                            if (unitIndex == 0) {

                                // In this mode sideAInput is read as the base b and sideBInput as
                                // P.
                                sideALabel.setText(sideBLabelText + meterSuffix);
                                sideBLabel.setText(perimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideALabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel
                                        .setText(sideBLabelText + centimeterSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                sideCLabel
                                        .setText(sideALabelText + centimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel
                                        .setText(sideBLabelText + millimeterSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                sideCLabel
                                        .setText(sideALabelText + millimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                            } else if (unitIndex == 3) {

                                sideALabel
                                        .setText(sideBLabelText + inchSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                sideCLabel
                                        .setText(sideALabelText + inchSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + inchSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                            } else if (unitIndex == 4) {

                                sideALabel
                                        .setText(sideBLabelText + feetSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                sideCLabel
                                        .setText(sideALabelText + feetSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + feetSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                            } else if (unitIndex == 5) {

                                sideALabel
                                        .setText(sideBLabelText + yardSuffix);
                                sideBLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                sideCLabel
                                        .setText(sideALabelText + yardSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + yardSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                            }
                            // Mode 3's formula shows the legs derived from b and P, then the same
                            // altitude and area terms.
                            formulaView.setText(formulaPB);
                        } else if (calcIndex == 4) {

                            // Mode 4, where b and Q are typed: the layout matches mode 3, with Q
                            // in row two and P moved to the semi-perimeter row.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideBLabelText + meterSuffix);
                                // Row two is Q; calculate() uses it both for a = Q - b/2 and for P
                                // = 2Q.
                                sideBLabel.setText(semiPerimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideALabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel
                                        .setText(sideBLabelText + centimeterSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                sideCLabel
                                        .setText(sideALabelText + centimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel
                                        .setText(sideBLabelText + millimeterSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                sideCLabel
                                        .setText(sideALabelText + millimeterSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                            } else if (unitIndex == 3) {

                                sideALabel
                                        .setText(sideBLabelText + inchSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                sideCLabel
                                        .setText(sideALabelText + inchSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + inchSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                            } else if (unitIndex == 4) {

                                sideALabel
                                        .setText(sideBLabelText + feetSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                sideCLabel
                                        .setText(sideALabelText + feetSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + feetSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                            } else if (unitIndex == 5) {

                                sideALabel
                                        .setText(sideBLabelText + yardSuffix);
                                sideBLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                sideCLabel
                                        .setText(sideALabelText + yardSuffix);
                                altitudeALabel
                                .setText(sideCLabelText + yardSuffix);
                                altitudeBLabel
                                .setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel
                                .setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                            }
                            // A position beyond 4 matches no branch, so the labels and formula
                            // stay as they were, while the reset below still runs.
                            formulaView.setText(formulaQB);
                        }

                        // clear all inputs and outputs
                        inputSideA = 0;
                        // The doubles are reset so no value from the previous mode lingers in the
                        // fields.
                        inputSideB = 0;
                        sideC = 0;
                        altitudeA = 0;
                        altitudeB = 0;
                        altitudeC = 0;
                        perimeter = 0;
                        semiPerimeter = 0;
                        area = 0;
                        // Emptying the two inputs fires their text watchers. Each finds an empty
                        // field and clears the seven outputs, which the lines below also clear
                        // directly.
                        sideAInput.setText("");
                        sideBInput.setText("");
                        sideCOutput.setText("");
                        altitudeAOutput.setText("");
                        altitudeBOutput.setText("");
                        altitudeCOutput.setText("");
                        perimeterOutput.setText("");
                        semiPerimeterOutput.setText("");
                        areaOutput.setText("");

                        //set focus to the first input
                        sideAInput.requestFocus();
            
                    }

                    // Nothing is reset when the selection disappears; labels and values stay as
                    // they were.
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // activate onItemSelectedListener to the unitSpiiner
        unitSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    // Runs when the unit changes. It relabels the nine rows with the new suffix
                    // but, unlike the calc listener, leaves the formula and every typed and
                    // computed value alone, since a unit change alters no number. For each mode
                    // the branches reproduce the calc listener's label layout.
                    public void onItemSelected(AdapterView<?> parent,
                            View view, int pos, long id) {

                        //set calcIndex
                        calcIndex = calcSpinner.getSelectedItemPosition();
                        
                        // get unitIndex
                        unitIndex = unitSpinner.getSelectedItemPosition();

                        // Mode 0 labels in natural order, with the newly chosen suffix.
                        if (calcIndex == 0) {

                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                sideBLabel.setText(sideBLabelText + meterSuffix);
                                sideCLabel.setText(sideCLabelText + meterSuffix);
                                altitudeALabel.setText(altitudeALabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeBLabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeCLabelText + meterSuffix);
                                perimeterLabel.setText(perimeterLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);
                                
                            } else if (unitIndex == 1) {

                                sideALabel.setText(sideALabelText + centimeterSuffix);
                                sideBLabel.setText(sideBLabelText + centimeterSuffix);
                                sideCLabel.setText(sideCLabelText + centimeterSuffix);
                                altitudeALabel.setText(altitudeALabelText + centimeterSuffix);
                                altitudeBLabel
                                        .setText(altitudeBLabelText + centimeterSuffix);
                                altitudeCLabel
                                        .setText(altitudeCLabelText + centimeterSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + centimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareCentimeterSuffix);
                                
                            } else if (unitIndex == 2) {

                                sideALabel.setText(sideALabelText + millimeterSuffix);
                                sideBLabel.setText(sideBLabelText + millimeterSuffix);
                                sideCLabel.setText(sideCLabelText + millimeterSuffix);
                                altitudeALabel
                                        .setText(altitudeALabelText + millimeterSuffix);
                                altitudeBLabel
                                        .setText(altitudeBLabelText + millimeterSuffix);
                                altitudeCLabel
                                        .setText(altitudeCLabelText + millimeterSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + millimeterSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareMillimeterSuffix);
                                
                            } else if (unitIndex == 3) {

                                sideALabel.setText(sideALabelText + inchSuffix);
                                sideBLabel.setText(sideBLabelText + inchSuffix);
                                sideCLabel.setText(sideCLabelText + inchSuffix);
                                altitudeALabel
                                        .setText(altitudeALabelText + inchSuffix);
                                altitudeBLabel
                                        .setText(altitudeBLabelText + inchSuffix);
                                altitudeCLabel
                                        .setText(altitudeCLabelText + inchSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + inchSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareInchSuffix);
                                
                            } else if (unitIndex == 4) {

                                sideALabel.setText(sideALabelText + feetSuffix);
                                sideBLabel.setText(sideBLabelText + feetSuffix);
                                sideCLabel.setText(sideCLabelText + feetSuffix);
                                altitudeALabel
                                        .setText(altitudeALabelText + feetSuffix);
                                altitudeBLabel
                                        .setText(altitudeBLabelText + feetSuffix);
                                altitudeCLabel
                                        .setText(altitudeCLabelText + feetSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + feetSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareFeetSuffix);
                                
                            } else if (unitIndex == 5) {

                                sideALabel.setText(sideALabelText + yardSuffix);
                                sideBLabel.setText(sideBLabelText + yardSuffix);
                                sideCLabel.setText(sideCLabelText + yardSuffix);
                                altitudeALabel
                                        .setText(altitudeALabelText + yardSuffix);
                                altitudeBLabel
                                        .setText(altitudeBLabelText + yardSuffix);
                                altitudeCLabel
                                        .setText(altitudeCLabelText + yardSuffix);
                                perimeterLabel
                                        .setText(perimeterLabelText + yardSuffix);
                                semiPerimeterLabel
                                        .setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel
                                        .setText(areaLabelText + squareYardSuffix);
                                
                            }
                            
                        } else if (calcIndex == 1) {

                            // Mode 1 layout, with P in row two, matching the calc listener's mode
                            // 1 labels.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                sideBLabel.setText(perimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideBLabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel.setText(sideALabelText + centimeterSuffix);
                                sideBLabel.setText(perimeterLabelText + centimeterSuffix);
                                sideCLabel.setText(sideBLabelText + centimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel.setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel.setText(sideALabelText + millimeterSuffix);
                                sideBLabel.setText(perimeterLabelText + millimeterSuffix);
                                sideCLabel.setText(sideBLabelText + millimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel.setText(areaLabelText + squareMillimeterSuffix);

                            } else if (unitIndex == 3) {

                                sideALabel.setText(sideALabelText + inchSuffix);
                                sideBLabel.setText(perimeterLabelText + inchSuffix);
                                sideCLabel.setText(sideBLabelText + inchSuffix);
                                altitudeALabel.setText(sideCLabelText + inchSuffix);
                                altitudeBLabel.setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel.setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel.setText(areaLabelText + squareInchSuffix);

                            } else if (unitIndex == 4) {

                                sideALabel.setText(sideALabelText + feetSuffix);
                                sideBLabel.setText(perimeterLabelText + feetSuffix);
                                sideCLabel.setText(sideBLabelText + feetSuffix);
                                altitudeALabel.setText(sideCLabelText + feetSuffix);
                                altitudeBLabel.setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel.setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel.setText(areaLabelText + squareFeetSuffix);

                            } else if (unitIndex == 5) {

                                sideALabel.setText(sideALabelText + yardSuffix);
                                sideBLabel.setText(perimeterLabelText + yardSuffix);
                                sideCLabel.setText(sideBLabelText + yardSuffix);
                                altitudeALabel.setText(sideCLabelText + yardSuffix);
                                altitudeBLabel.setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel.setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel.setText(areaLabelText + squareYardSuffix);

                            }

                        } else if (calcIndex == 2) {

                            // Mode 2 layout: Q in row two and P in the semi-perimeter row.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideALabelText + meterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideBLabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel.setText(sideALabelText + centimeterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + centimeterSuffix);
                                sideCLabel.setText(sideBLabelText + centimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + centimeterSuffix);
                                areaLabel.setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel.setText(sideALabelText + millimeterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + millimeterSuffix);
                                sideCLabel.setText(sideBLabelText + millimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + millimeterSuffix);
                                areaLabel.setText(areaLabelText + squareMillimeterSuffix);

                            } else if (unitIndex == 3) {

                                sideALabel.setText(sideALabelText + inchSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + inchSuffix);
                                sideCLabel.setText(sideBLabelText + inchSuffix);
                                altitudeALabel.setText(sideCLabelText + inchSuffix);
                                altitudeBLabel.setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel.setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + inchSuffix);
                                areaLabel.setText(areaLabelText + squareInchSuffix);

                            } else if (unitIndex == 4) {

                                sideALabel.setText(sideALabelText + feetSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + feetSuffix);
                                sideCLabel.setText(sideBLabelText + feetSuffix);
                                altitudeALabel.setText(sideCLabelText + feetSuffix);
                                altitudeBLabel.setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel.setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + feetSuffix);
                                areaLabel.setText(areaLabelText + squareFeetSuffix);

                            } else if (unitIndex == 5) {

                                sideALabel.setText(sideALabelText + yardSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + yardSuffix);
                                sideCLabel.setText(sideBLabelText + yardSuffix);
                                altitudeALabel.setText(sideCLabelText + yardSuffix);
                                altitudeBLabel.setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel.setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + yardSuffix);
                                areaLabel.setText(areaLabelText + squareYardSuffix);

                            }

                        } else if (calcIndex == 3) {

                            // Mode 3 layout: b first, P second and a in row three.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideBLabelText + meterSuffix);
                                sideBLabel.setText(perimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideALabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel.setText(sideBLabelText + centimeterSuffix);
                                sideBLabel.setText(perimeterLabelText + centimeterSuffix);
                                sideCLabel.setText(sideALabelText + centimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + centimeterSuffix);
                                areaLabel.setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel.setText(sideBLabelText + millimeterSuffix);
                                sideBLabel.setText(perimeterLabelText + millimeterSuffix);
                                sideCLabel.setText(sideALabelText + millimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + millimeterSuffix);
                                areaLabel.setText(areaLabelText + squareMillimeterSuffix);

                            } else if (unitIndex == 3) {

                                sideALabel.setText(sideBLabelText + inchSuffix);
                                sideBLabel.setText(perimeterLabelText + inchSuffix);
                                sideCLabel.setText(sideALabelText + inchSuffix);
                                altitudeALabel.setText(sideCLabelText + inchSuffix);
                                altitudeBLabel.setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel.setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + inchSuffix);
                                areaLabel.setText(areaLabelText + squareInchSuffix);

                            } else if (unitIndex == 4) {

                                sideALabel.setText(sideBLabelText + feetSuffix);
                                sideBLabel.setText(perimeterLabelText + feetSuffix);
                                sideCLabel.setText(sideALabelText + feetSuffix);
                                altitudeALabel.setText(sideCLabelText + feetSuffix);
                                altitudeBLabel.setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel.setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + feetSuffix);
                                areaLabel.setText(areaLabelText + squareFeetSuffix);

                            } else if (unitIndex == 5) {

                                sideALabel.setText(sideBLabelText + yardSuffix);
                                sideBLabel.setText(perimeterLabelText + yardSuffix);
                                sideCLabel.setText(sideALabelText + yardSuffix);
                                altitudeALabel.setText(sideCLabelText + yardSuffix);
                                altitudeBLabel.setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel.setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel.setText(semiPerimeterLabelText + yardSuffix);
                                areaLabel.setText(areaLabelText + squareYardSuffix);

                            }

                        } else if (calcIndex == 4) {

                            // Mode 4 layout: b first, Q second and P in the semi-perimeter row.
                            if (unitIndex == 0) {

                                sideALabel.setText(sideBLabelText + meterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + meterSuffix);
                                sideCLabel.setText(sideALabelText + meterSuffix);
                                altitudeALabel.setText(sideCLabelText + meterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + meterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + meterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + meterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + meterSuffix);
                                areaLabel.setText(areaLabelText + squareMeterSuffix);

                            } else if (unitIndex == 1) {

                                sideALabel.setText(sideBLabelText + centimeterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + centimeterSuffix);
                                sideCLabel.setText(sideALabelText + centimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + centimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + centimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + centimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + centimeterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + centimeterSuffix);
                                areaLabel.setText(areaLabelText + squareCentimeterSuffix);

                            } else if (unitIndex == 2) {

                                sideALabel.setText(sideBLabelText + millimeterSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + millimeterSuffix);
                                sideCLabel.setText(sideALabelText + millimeterSuffix);
                                altitudeALabel.setText(sideCLabelText + millimeterSuffix);
                                altitudeBLabel.setText(altitudeALabelText + millimeterSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + millimeterSuffix);
                                perimeterLabel.setText(altitudeCLabelText + millimeterSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + millimeterSuffix);
                                areaLabel.setText(areaLabelText + squareMillimeterSuffix);

                            } else if (unitIndex == 3) {

                                sideALabel.setText(sideBLabelText + inchSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + inchSuffix);
                                sideCLabel.setText(sideALabelText + inchSuffix);
                                altitudeALabel.setText(sideCLabelText + inchSuffix);
                                altitudeBLabel.setText(altitudeALabelText + inchSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + inchSuffix);
                                perimeterLabel.setText(altitudeCLabelText + inchSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + inchSuffix);
                                areaLabel.setText(areaLabelText + squareInchSuffix);

                            } else if (unitIndex == 4) {

                                sideALabel.setText(sideBLabelText + feetSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + feetSuffix);
                                sideCLabel.setText(sideALabelText + feetSuffix);
                                altitudeALabel.setText(sideCLabelText + feetSuffix);
                                altitudeBLabel.setText(altitudeALabelText + feetSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + feetSuffix);
                                perimeterLabel.setText(altitudeCLabelText + feetSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + feetSuffix);
                                areaLabel.setText(areaLabelText + squareFeetSuffix);

                            } else if (unitIndex == 5) {

                                sideALabel.setText(sideBLabelText + yardSuffix);
                                sideBLabel.setText(semiPerimeterLabelText + yardSuffix);
                                sideCLabel.setText(sideALabelText + yardSuffix);
                                altitudeALabel.setText(sideCLabelText + yardSuffix);
                                altitudeBLabel.setText(altitudeALabelText + yardSuffix);
                                altitudeCLabel.setText(altitudeBLabelText + yardSuffix);
                                perimeterLabel.setText(altitudeCLabelText + yardSuffix);
                                semiPerimeterLabel.setText(perimeterLabelText + yardSuffix);
                                areaLabel.setText(areaLabelText + squareYardSuffix);

                            }
                            
                        }
                        
                    }

                    // Nothing to relabel when no unit is selected.
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });

        // addTextChangedListener for both sideAInput
        sideAInput.addTextChangedListener(new TextWatcher() {

                    // Unused; all handling happens in onTextChanged.
                    public void afterTextChanged(Editable s) {

                    }

                    public void beforeTextChanged(CharSequence s, int start,
                            int count, int after) {
                    }

                    // Runs on every edit of the first input. A lone "." is expanded to "0.", two
                    // non-empty fields trigger a full recalculation, and anything else empties the
                    // seven outputs so no stale result sits beside a half-filled form.
                    public void onTextChanged(CharSequence s, int start,
                            int before, int count) {

                        // A field equal to "." already has length 1, so the test comes down to the
                        // field holding exactly one dot.
                        if (sideAInput.length() > 0
                                && sideAInput.getText().toString()
                                .contentEquals(".")) {

                            // Replacing the text fires this watcher again from inside setText. On
                            // that nested call the field reads "0.", which is not ".", so it falls
                            // through to calculate() if sideBInput also has text;
                            // Double.parseDouble("0.") yields 0.0.
                            sideAInput.setText("0.");
                            // Moves the cursor past "0." so the next typed digit lands after the
                            // dot.
                            sideAInput.setSelection(sideAInput.getText()
                                    .length());
                            
                        } else if (sideAInput.length() > 0
                                && sideBInput.length() > 0) {
                            
                            //calculate
                            calculate();
                            
                        } else {
                            
                            //clear outputs
                            sideCOutput.setText("");
                            // The outputs are emptied, but the double fields keep their last
                            // values. share() and the watchers recompute from the field text
                            // before writing any result again.
                            altitudeAOutput.setText("");
                            altitudeBOutput.setText("");
                            altitudeCOutput.setText("");
                            perimeterOutput.setText("");
                            semiPerimeterOutput.setText("");
                            areaOutput.setText("");
                            
                        }

                    }

                });

        // addTextChangedListener for both sideBInput
        sideBInput.addTextChangedListener(new TextWatcher() {

                    public void afterTextChanged(Editable s) {

                    }

                    public void beforeTextChanged(CharSequence s, int start,
                            int count, int after) {
                    }

                    // Same handling as the first input's watcher, applied to the second field;
                    // whichever field completes the pair fires the calculation.
                    public void onTextChanged(CharSequence s, int start,
                            int before, int count) {

                        if (sideBInput.length() > 0
                                && sideBInput.getText().toString()
                                .contentEquals(".")) {

                            // As in the first field, this rewrite re-enters the watcher, and the
                            // nested call calculates if sideAInput also has text.
                            sideBInput.setText("0.");
                            sideBInput.setSelection(sideBInput.getText()
                                    .length());
                            
                        } else if (sideAInput.length() > 0
                                && sideBInput.length() > 0) {
                            
                            //calculate
                            calculate();
                            
                        } else {
                            
                            //clear outputs
                            sideCOutput.setText("");
                            // Emptying the outputs as soon as either input is empty means the rows
                            // never show numbers for a pair the user has only partly typed.
                            altitudeAOutput.setText("");
                            altitudeBOutput.setText("");
                            altitudeCOutput.setText("");
                            perimeterOutput.setText("");
                            semiPerimeterOutput.setText("");
                            areaOutput.setText("");
                        }

                    }

                });

        // clearButton in the form of on-screen button

        clearButton.setOnClickListener(new View.OnClickListener() { //start of clear

                    // On a clear-button press, shows an interstitial only when both inputs held
                    // text, then resets every value and field and returns focus to the first
                    // input.
                    public void onClick(View v) {

                        // Both fields must contain non-blank text after trimming for the ad to be
                        // offered; the clearing below runs either way.
                        if (sideAInput.getText().toString().trim().length() > 0 
                                && sideBInput.getText().toString().trim().length() > 0) { 
                            
                            // Shows the ad only when one has finished loading, so this can be a
                            // no-op.
                            showInterstitialAd();
                            
                        }

                        // clear all inputs and outputs
                        inputSideA = 0;
                        // Zeroing the doubles keeps them consistent with the empty fields that
                        // follow.
                        inputSideB = 0;
                        sideC = 0;
                        altitudeA = 0;
                        altitudeB = 0;
                        altitudeC = 0;
                        perimeter = 0;
                        semiPerimeter = 0;
                        area = 0;
                        // Emptying the inputs fires both text watchers, which empty the outputs
                        // too; the explicit output clears below do the same work directly.
                        sideAInput.setText("");
                        sideBInput.setText("");
                        sideCOutput.setText("");
                        altitudeAOutput.setText("");
                        altitudeBOutput.setText("");
                        altitudeCOutput.setText("");
                        perimeterOutput.setText("");
                        semiPerimeterOutput.setText("");
                        areaOutput.setText("");

                        //set focus to the first input          
                        sideAInput.requestFocus();

                    } //end of clear
                });

        // The share button and the share menu item both call the same method.
        shareButton.setOnClickListener(new View.OnClickListener() { //start of share

                    // All checks, including whether both inputs are filled, are done inside
                    // share().
                    public void onClick(View v) {

                        share();

                    }
                });

    }

    // padLeft function to add zero prefix
    private static String padLeft(String s, String c) {

        // Prefixes c until the string is two characters long. "7" becomes "07", "12" and longer
        // strings come back unchanged, and an empty string becomes two copies of c. share() uses
        // it for the day and minute.
        for (int i = s.length(); i < 2; i++)
            s = c + s;

        return new String(s);
    }
    
    //calculate method
    private void calculate() {
        
        // get input values
        inputSideA = Double.parseDouble(sideAInput.getText()
                .toString());
        // Both inputs must hold text Double.parseDouble accepts; the callers check only that the
        // fields are non-empty. inputSideA is parsed first, so it is updated before inputSideB is
        // read.
        inputSideB = Double.parseDouble(sideBInput.getText()
                .toString());

        // solve; the output fields hold the values in the order of the output labels
        if (calcIndex == 0) {

            // inputs: a and b
            sideC = inputSideA;
            // Mode 0 with a = 5 and b = 6: 4a² - b² = 100 - 36 = 64, whose root is 8, so ha = hc =
            // (6 / 10) * 8 = 4.8. If b exceeds 2a the argument is negative and Math.sqrt returns
            // NaN; a = 0 divides by zero in this line.
            altitudeA = altitudeC = (inputSideB / (2 * inputSideA))
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (inputSideB * inputSideB));
            // The altitude to the base is half that root: 8 / 2 = 4 for a = 5 and b = 6, the same
            // as sqrt(a² - (b/2)²) = sqrt(25 - 9).
            altitudeB = Math.sqrt((4 * inputSideA * inputSideA)
                    - (inputSideB * inputSideB)) / 2;
            // P = 2a + b = 16 for the same triangle. P and Q use no square root, so they stay
            // finite even when the altitudes are NaN.
            perimeter = (2 * inputSideA) + inputSideB;
            // Q = a + b/2 = 5 + 3 = 8, half of P.
            semiPerimeter = inputSideA + (inputSideB / 2);
            // S = (b / 4) * root = 1.5 * 8 = 12, which matches base times base altitude over two
            // (6 * 4 / 2).
            area = (inputSideB / 4)
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (inputSideB * inputSideB));

        } else if (calcIndex == 1) {

            // inputs: a and P; outputs b, c, ha, hb, hc, Q, S
            sideC = inputSideB - (2 * inputSideA);
            // Mode 1 (a and P): sideC already holds b = P - 2a, for example 16 - 10 = 6, and
            // altitudeA holds c, which equals a. When P is at most 2a, b is zero or negative, and
            // that sign carries through the lines below.
            altitudeA = inputSideA;
            // perimeter shares this value with altitudeB because the perimeter row is labeled hc
            // in this mode and hc equals ha; with a = 5 and b = 6 both are 4.8.
            altitudeB = perimeter = (sideC / (2 * inputSideA))
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (sideC * sideC));

            // altitudeC holds hb and sits in the row labeled hb: 8 / 2 = 4 in the example.
            altitudeC = Math.sqrt((4 * inputSideA * inputSideA)
                    - (sideC * sideC)) / 2;

            // Q = a + b/2 = 5 + 3 = 8 goes into semiPerimeter, whose row keeps the Q label in this
            // mode; it equals P / 2.
            semiPerimeter = inputSideA + (sideC / 2);

            // S = (6 / 4) * 8 = 12, the same formula as mode 0 once b is known.
            area = (sideC / 4)
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (sideC * sideC));

        } else if (calcIndex == 2) {
            // inputs: a and Q; outputs b, c, ha, hb, hc, P, S
            sideC = 2 * (inputSideB - inputSideA);
            // Mode 2 (a and Q): sideC holds b = 2(Q - a), for example 2 * (8 - 5) = 6, and
            // altitudeA holds c = a.
            altitudeA = inputSideA;
            // The same ha = hc pair as in mode 1, computed from a and the derived b; 4.8 in the
            // example.
            altitudeB = perimeter = (sideC / (2 * inputSideA))
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (sideC * sideC));

            // hb from the derived base: sqrt(100 - 36) / 2 = 4.
            altitudeC = Math.sqrt((4 * inputSideA * inputSideA)
                    - (sideC * sideC)) / 2;
            // The semi-perimeter row is labeled P in this mode, so it receives 2Q = 16 rather than
            // Q.
            semiPerimeter = 2 * inputSideB;
            // S = 12 for a = 5 and Q = 8.
            area = (sideC / 4)
                    * Math.sqrt((4 * inputSideA * inputSideA)
                            - (sideC * sideC));

        } else if (calcIndex == 3) {

            // inputs: b and P; outputs a, c, ha, hb, hc, Q, S
            altitudeA = sideC = (inputSideB - inputSideA) / 2;
            // Mode 3 (b and P): inputSideA is b and inputSideB is P, so sideC and altitudeA both
            // hold a = c = (P - b)/2, for example (16 - 6)/2 = 5. In the root the roles are
            // reversed from the field names: sideC is the leg and inputSideA the base. ha = hc =
            // (6 / 10) * 8 = 4.8 fills both altitudeB and perimeter.
            altitudeB = perimeter = (inputSideA / (2 * sideC))
                    * Math.sqrt((4 * sideC * sideC)
                            - (inputSideA * inputSideA));

            // hb = sqrt(4a² - b²) / 2, with a from sideC and b from inputSideA: 4 in the example.
            // When P equals b, a is 0 and the line above divides by zero.
            altitudeC = Math
                    .sqrt((4 * sideC * sideC) - (inputSideA * inputSideA)) / 2;

            // Q = a + b/2 = 5 + 3 = 8, in the row the listeners keep labeled Q for this mode.
            semiPerimeter = sideC + (inputSideA / 2);

            // S = (b / 4) * root = 12. When b exceeds 2a the root's argument is negative and this
            // gives NaN as well.
            area = (inputSideA / 4) * Math.sqrt((4 * sideC * sideC)
                    - (inputSideA * inputSideA));
        } else if (calcIndex == 4) {

            // inputs: b and Q; outputs a, c, ha, hb, hc, P, S
            altitudeA = sideC = inputSideB - (inputSideA / 2);
            // Mode 4 (b and Q): a = c = Q - b/2, for example 8 - 3 = 5, stored in sideC and
            // altitudeA. ha = hc = 4.8 fills altitudeB and the hc-labeled perimeter row.
            altitudeB = perimeter = (inputSideA / (2 * sideC))
                    * Math.sqrt((4 * sideC * sideC)
                            - (inputSideA * inputSideA));

            // hb = sqrt(100 - 36) / 2 = 4 for b = 6 and Q = 8.
            altitudeC = Math
                    .sqrt((4 * sideC * sideC) - (inputSideA * inputSideA)) / 2;

            // The semi-perimeter row shows P in this mode: 2Q = 16.
            semiPerimeter = 2 * inputSideB;

            // S = (6 / 4) * 8 = 12 for the example.
            area = (inputSideA / 4) * Math.sqrt((4 * sideC * sideC)
                    - (inputSideA * inputSideA));
            
        }

        // send to text
        sideCOutput.setText(String.valueOf(numberFormat
                .format(sideC)));
        // Every output goes through the one NumberFormat, so all rows show between 2 and max(2,
        // decimalDigits) fraction digits. NaN and infinite results appear as the format's NaN and
        // infinity symbols rather than digits.
        altitudeAOutput.setText(String.valueOf(numberFormat
                .format(altitudeA)));
        altitudeBOutput.setText(String.valueOf(numberFormat
                .format(altitudeB)));
        altitudeCOutput.setText(String.valueOf(numberFormat
                .format(altitudeC)));
        perimeterOutput.setText(String.valueOf(numberFormat
                .format(perimeter)));
        semiPerimeterOutput.setText(String.valueOf(numberFormat
                .format(semiPerimeter)));
        // Area is formatted like the lengths; only its label suffix differs.
        areaOutput.setText(String.valueOf(numberFormat.format(area)));

    }

    // share method
    private void share() {

        // Shares only when both inputs have non-blank text; otherwise the method does nothing.
        // calculate() runs first so the outputs copied into the message match the inputs exactly.
        if (sideAInput.getText().toString().trim().length() != 0 
                && sideBInput.getText().toString().trim().length() != 0) {// start of if calculate
            
            //calculate
            calculate();
            
            //message
            shareText = getResources().getString(R.string.itriangle_name) + "\n\n"
                    + calcSpinner.getSelectedItem().toString() + "\n\n"
                    + sideALabel.getText().toString() + " : " + sideAInput.getText().toString() + "\n"
                    + sideBLabel.getText().toString() + " : " + sideBInput.getText().toString()
                    + "\n\n" + sideCLabel.getText().toString() + " : "
                    + sideCOutput.getText().toString() + "\n"
                    + altitudeALabel.getText().toString() + " : "
                    + altitudeAOutput.getText().toString() + "\n"
                    + altitudeBLabel.getText().toString() + " : "
                    + altitudeBOutput.getText().toString() + "\n"
                    + altitudeCLabel.getText().toString() + " : "
                    + altitudeCOutput.getText().toString() + "\n"
                    + perimeterLabel.getText().toString() + " : "
                    + perimeterOutput.getText().toString() + "\n"
                    + semiPerimeterLabel.getText().toString() + " : "
                    + semiPerimeterOutput.getText().toString() + "\n"
                    + areaLabel.getText().toString() + " : "
                    + areaOutput.getText().toString() + "\n\n"
                    + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
            
            //read month array
            monthNames = getResources().getStringArray(R.array.month_array);
            
            //time and date stuffs
            Calendar calendar = Calendar.getInstance();
            // One Calendar instance supplies every part of the stamp.
            year = calendar.get(Calendar.YEAR);
            // Calendar.MONTH counts from 0, so it indexes month_array directly; the resource needs
            // twelve entries for every month to resolve.
            month = calendar.get(Calendar.MONTH);
            day = calendar.get(Calendar.DAY_OF_MONTH);
            // HOUR_OF_DAY runs from 0 to 23, so the stamp uses a 24-hour clock.
            hour = calendar.get(Calendar.HOUR_OF_DAY);
            // Day and minute are padded to two digits but the hour is not, so day 5 at 9:03
            // produces "<month> 05, <year> 9:03".
            minute = calendar.get(Calendar.MINUTE);
            
            //pad left
            String dateTimeStamp = monthNames[month] + " " + padLeft(String.valueOf(day), "0") + ", " + String.valueOf(year) + " " + String.valueOf(hour) + ":"+ padLeft(String.valueOf(minute), "0");
            
            //share intent
            Intent intent = null;
            // ACTION_SEND carries the subject and body as extras. The subject joins the app name
            // with the stamp, and the body is the message built above.
            intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT,
                    getResources().getString(R.string.app_name) + " - " + dateTimeStamp);
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // Sets the MIME type to text/plain so the chooser offers apps that accept plain text;
            // setDataAndType stores a data Uri alongside it.
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser shows the picker, titled from a string resource, on every share, even
            // when one app is set as the default for ACTION_SEND.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));

        }// end of if calculate

    }
    
    //interstitialAd
    private void showInterstitialAd() {
        
        // Shows only an interstitial whose load has finished; otherwise the method returns without
        // showing and does not restart the load.
        if(interstitialAd.isLoaded()) { 
        
            interstitialAd.show();
        
        }
        
    }

    //options menu
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflates the shared menu resource; returning true makes the menu visible.
        MenuInflater inflater = getMenuInflater();

        inflater.inflate(R.menu.geometrymenu, menu);

        return true;

    }

    //options menu selected
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Set only by the store and specifications branches; the other items leave it null.
        Intent intent = null;

        switch (item.getItemId()) {

            case R.id.adfreegmenu:
                // Opens a store page through a market: Uri.
                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed, so the item does nothing.
                }
                // Every handled item breaks here and then falls through to the base class call at
                // the end.
                break;

            case R.id.rsharemenu: //start of share

                // Same path as the share button, including the non-blank check inside share().
                share();

                break; //end of share

            case R.id.clearmenu: //start of clear
                
                // Same clear sequence as the clear button: an ad only when both inputs were
                // filled, then a full reset with focus back on the first input.
                if (sideAInput.getText().toString().trim().length() > 0 
                        && sideBInput.getText().toString().trim().length() > 0) { 
                    
                    showInterstitialAd();
                    
                }
                
                // clear all inputs and outputs
                inputSideA = 0;
                // As with the button, emptying the inputs also fires both text watchers, which
                // clear the outputs.
                inputSideB = 0;
                sideC = 0;
                altitudeA = 0;
                altitudeB = 0;
                altitudeC = 0;
                perimeter = 0;
                semiPerimeter = 0;
                area = 0;
                sideAInput.setText("");
                sideBInput.setText("");
                sideCOutput.setText("");
                altitudeAOutput.setText("");
                altitudeBOutput.setText("");
                altitudeCOutput.setText("");
                perimeterOutput.setText("");
                semiPerimeterOutput.setText("");
                areaOutput.setText("");
                
                //set focus to the first input     
                sideAInput.requestFocus();

                break; //end of clear

            case R.id.specificationsmenu://specifications

                // If an interstitial is loaded, it is shown just before the specifications screen
                // starts, so both launch from the same tap.
                showInterstitialAd();
                intent = new Intent(this, SpecificationsActivity.class);
                intent.putExtra("GEOMETRY_TYPE", 9);
                startActivity(intent);

                break; //specifications

        }

        // Handled items also return the base class result rather than true; for items not listed
        // here, this is the normal fallback.
        return super.onOptionsItemSelected(item);

    }
    
    @Override
    public void onPause() {
        
        // adView.pause() runs before super.onPause, and adView.resume() runs after
        // super.onResume in onResume, so each call sits on the matching side of the lifecycle call.
        if (adView != null) adView.pause();        
        
        super.onPause();
        
    }
    
    @Override
    public void onResume() {
        
        super.onResume();
                
        if (adView != null) adView.resume();
        
    }

    @Override
    public void onDestroy() { 

        // Releases the banner before super.onDestroy.
        if(adView != null) adView.destroy();

        // Closes the settings database through the helper's database field. The cursor from
        // onCreate was registered with startManagingCursor, so the activity closes it during its
        // own destroy handling.
        if(dbHelper != null) dbHelper.database.close();
        
        super.onDestroy();
    
    }

    }
