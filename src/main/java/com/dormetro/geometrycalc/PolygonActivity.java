/*
 * Runs a regular-polygon calculator screen. The user picks which quantity is given, enters a side
 * count and that value, and six outputs are recomputed live whenever either input changes. The
 * polygon spinner chooses the formulas, the label texts and the formula text, and resets all
 * inputs. The unit spinner only swaps unit suffixes on the labels and never rescales numbers. Both
 * text watchers and the share action call calculate, which reads both inputs, fills shared double
 * fields and writes them through a NumberFormat whose maximum decimals come from a settings row
 * loaded in onCreate. Banner and interstitial ads follow the activity lifecycle.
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
 * Suppresses warnings for the deprecated APIs this class calls, such as startManagingCursor.
 */
@SuppressWarnings("deprecation")
public class PolygonActivity extends android.support.v7.app.AppCompatActivity {

    /**
     * Loaded from the polygonccspinner_array resource. A position in this array is what
     * choiceIndex holds, and calculate and both spinner listeners handle only positions 0 to 4, so
     * the resource order must match those branches.
     */
    public String[] polygonChoices;

    /**
     * The polygon spinner picks which quantity is given; the unit spinner picks only the suffixes
     * shown on the labels.
     */
    private Spinner polygonSpinner;
    private Spinner unitSpinner;

    private Button clearButton;
    private Button shareButton;

    /**
     * label1 names the given quantity and its unit, and label2 to label5 name what
     * sideLengthOutput, inradiusOutput, circumradiusOutput and areaOutput show, in that order.
     * Their text depends on both spinners and is set only by the two spinner listeners.
     */
    private TextView label1;
    private TextView label2;
    private TextView label3;
    private TextView label4;
    private TextView label5;
    /**
     * Set only by the polygon spinner listener to the formula text for the current choice.
     */
    private TextView formulaView;

    /**
     * Holds the side count n. The guards and watchers parse it with Integer.parseInt, while
     * calculate parses it with Double.parseDouble. Its watcher keeps the value at or below 1000.
     */
    private EditText sidesInput;
    /**
     * Holds the value of the quantity named by label1. Its watcher rewrites a lone "." to "0." so
     * that calculate can parse it.
     */
    private EditText givenValueInput;

    /**
     * These four fields are output slots by position, not by name: each shows whatever label2 to
     * label5 name for the current choice, so under choice 0 sideLengthOutput shows the inradius.
     * The two angle fields show the interior and exterior angle in degrees for every choice.
     */
    private EditText sideLengthOutput;
    private EditText inradiusOutput;
    private EditText circumradiusOutput;
    private EditText areaOutput;
    private EditText interiorAngleOutput;
    private EditText exteriorAngleOutput;

    /**
     * Localized strings loaded in onCreate. The spinner listeners join them with a unit suffix to
     * build label texts, and calcPrompt and unitsLabel become the spinner prompts.
     */
    public String calcPrompt;
    public String unitsLabel;
    public String sideLengthLabel;
    public String inradiusLabel;
    public String circumradiusLabel;
    public String areaLabel;
    public String perimeterLabel;

    /**
     * Linear suffixes used for the length labels. For the same unit index, the area label takes
     * the matching square suffix below instead.
     */
    public String meterSuffix;
    public String centimeterSuffix;
    public String millimeterSuffix;
    public String inchSuffix;
    public String footSuffix;
    public String yardSuffix;

    public String squareMeterSuffix;
    public String squareCentimeterSuffix;
    public String squareMillimeterSuffix;
    public String squareInchSuffix;
    public String squareFootSuffix;
    public String squareYardSuffix;

    /**
     * Hard-coded unit names. Position i here pairs with the i-th linear and square suffix in both
     * spinner listeners, so adding a unit needs a new branch in each of them.
     */
    public String[] unitOptions = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};

    /**
     * Formula text shown for each choice: sideFormula for 0, inradiusFormula for 1,
     * circumradiusFormula for 2, areaFormula for 3 and perimeterFormula for 4. Each lists how the
     * other quantities follow from the given one, using n, a, r, R, S and P, with x and y as the
     * interior and exterior angles in degrees. The escapes render as π and the square-root sign.
     */
    public String sideFormula = "r = 0.5 * a * cot(\u03C0 / n)\nR = 0.5 * a * csc(\u03C0 / n)\nS = 0.25 * n * a * a * cot(\u03C0 / n)\nP = n * a\nx = ((n - 2) / n) * 180\ny = 360 / n";
    public String inradiusFormula = "a = 2 * r * tan(\u03C0 / n)\nR = r * sec(\u03C0 / n)\nS = n * r * r * tan(\u03C0 / n)\nP = n * a\nx = ((n - 2) / n) * 180\ny = 360 / n";
    public String circumradiusFormula = "a = 2 * R * sin(\u03C0 / n)\nr = R * cos(\u03C0 / n)\nS = 0.25 * n * a * a * cot(\u03C0 / n)\nP = n * a\nx = ((n - 2) / n) * 180\ny = 360 / n";
    public String areaFormula = "a = 2 * r * tan(\u03C0 / n)\nr = \u221A(S / (n * tan(\u03C0 / n)))\nR = r * sec(\u03C0 / n)\nP = n * a\nx = ((n - 2) / n) * 180\ny = 360 / n";
    public String perimeterFormula = "a = P / n\nr = 0.5 * a * cot(\u03C0 / n)\nR = 0.5 * a * csc(\u03C0 / n)\nS = 0.25 * n * a * a * cot(\u03C0 / n)\nx = ((n - 2) / n) * 180\ny = 360 / n";

    /**
     * Polygon spinner position, copied in by both spinner listeners. calculate branches on it, and
     * for a value outside 0 to 4 it recomputes nothing and rewrites the previous results.
     */
    int choiceIndex = 0;
    /**
     * Unit spinner position. It only chooses label suffixes and never enters the arithmetic.
     */
    int unitIndex = 0;

    double givenValue = 0;

    /**
     * Result slots written by calculate and printed in output-field order. Their names fit only
     * some choices: under choice 0 sideLength, inradius, circumradius and area hold the inradius,
     * circumradius, area and perimeter, and under choice 3 area holds the perimeter. All of them
     * are reset to 0 when the polygon choice changes or clear runs.
     */
    double sideLength = 0;
    double inradius = 0;
    double circumradius = 0;
    double area = 0;
    double interiorAngle = 0;
    double exteriorAngle = 0;
    /**
     * Kept as a double so that π / n and (n - 2) / n use floating-point division. With integer
     * division, (n - 2) / n would be 0 for every n of 3 or more.
     */
    double sideCount = 0;

    /**
     * Built from the default locale in onCreate, so the grouping separator and decimal mark of
     * every shown result follow the device locale.
     */
    NumberFormat numberFormat;

    /**
     * Maximum fraction digits, read from the sdecimal column of settings row 1.
     */
    int decimalPlaces;

    // Prepends the prefix once for each character the string is short of two.
    static private String padLeft(String s, String c) {
        // For "7" the loop runs once and returns "07". "12" comes back unchanged, and an empty
        // string gets the prefix twice. With a prefix longer than one character the result can
        // exceed two characters.
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }

        return new String(s);
    }

    // Fills the four output fields and both angles from the side count and the given value.
    private void calculate() {
        // Both inputs are parsed again on every call. Callers first make sure neither field is
        // empty and that n is at least 3. A lone "." would make parseDouble throw, which is why
        // the value watcher rewrites it.
        sideCount = Double.parseDouble(sidesInput.getText().toString());
        givenValue = Double.parseDouble(givenValueInput.getText().toString());

        // Choice 0, side a given. For n = 4 and a = 2: 2 * 0.5 * cot(π/4) = 1 (the inradius) goes
        // into sideLength, and √2 ≈ 1.414 (the circumradius) goes into inradius. The area 0.25 * 4
        // * 4 * 1 = 4 goes into circumradius, and the perimeter 8 goes into area. This matches
        // labels 2 to 5 for this choice.
        if (choiceIndex == 0){
            sideLength = givenValue * 0.5 * (1 / Math.tan(Math.PI / sideCount));
            inradius = givenValue * 0.5 * (1 / Math.sin(Math.PI / sideCount));
            circumradius = 0.25 * sideCount * (givenValue * givenValue) * (1 / Math.tan(Math.PI / sideCount));
            area = sideCount * givenValue;
            // The angles depend only on n and are the same in every branch. For n = 3 they are
            // (1/3) * 180 = 60 and 360 / 3 = 120, and for n = 1000 the exterior angle is 0.36.
            interiorAngle = ((sideCount - 2) / sideCount) * 180;
            exteriorAngle = 360 / sideCount;
        }
        else if (choiceIndex == 1){
            sideLength = 2 * givenValue * Math.tan(Math.PI / sideCount);
            inradius = givenValue * (1 / Math.cos(Math.PI / sideCount));
            circumradius = sideCount * (givenValue * givenValue) * Math.tan(Math.PI / sideCount);
            area = sideCount * sideLength;
            interiorAngle = ((sideCount - 2) / sideCount) * 180;
            exteriorAngle = 360 / sideCount;
        }
        else if (choiceIndex == 2){
            sideLength = 2 * (givenValue * Math.sin(Math.PI / sideCount));
            inradius = givenValue * Math.cos(Math.PI / sideCount);
            circumradius = 0.25 * sideCount * (sideLength * sideLength) * (1 / Math.tan(Math.PI / sideCount));
            area = sideCount * sideLength;
            interiorAngle = ((sideCount - 2) / sideCount) * 180;
            exteriorAngle = 360 / sideCount;
        }
        else if (choiceIndex == 3){
            inradius = Math.sqrt(givenValue / (sideCount * Math.tan(Math.PI / sideCount)));
            sideLength = 2 * (inradius * Math.tan(Math.PI / sideCount));
            circumradius = inradius * (1 / Math.cos(Math.PI / sideCount));
            area = sideCount * sideLength;
            interiorAngle = ((sideCount - 2) / sideCount) * 180;
            exteriorAngle = 360 / sideCount;
        }
        else if (choiceIndex == 4){
            sideLength = givenValue / sideCount;
            inradius = sideLength * 0.5 * (1 / Math.tan(Math.PI / sideCount));
            circumradius = sideLength * 0.5 * (1 / Math.sin(Math.PI / sideCount));
            area = 0.25 * sideCount * (sideLength * sideLength) * (1 / Math.tan(Math.PI / sideCount));
            interiorAngle = ((sideCount - 2) / sideCount) * 180;
            exteriorAngle = 360 / sideCount;
        }

        // Results are written as formatted text. With decimalPlaces 4, 1.41421356 shows as 1.4142
        // and 4 shows as 4.00, because at least two decimals are always printed. The share text
        // later copies these strings, not the raw doubles.
        sideLengthOutput.setText(String.valueOf(numberFormat.format(sideLength)));
        inradiusOutput.setText(String.valueOf(numberFormat.format(inradius)));
        circumradiusOutput.setText(String.valueOf(numberFormat.format(circumradius)));
        areaOutput.setText(String.valueOf(numberFormat.format(area)));
        interiorAngleOutput.setText(String.valueOf(numberFormat.format(interiorAngle)));
        exteriorAngleOutput.setText(String.valueOf(numberFormat.format(exteriorAngle)));
    }

    public String shareText;
    /**
     * Refilled from the current clock on each share and used only to build the subject timestamp.
     */
    String[] monthNames;
    private int currentYear;
    private int currentMonth;
    private int currentDay;
    private int currentHour;
    private int currentMinute;

    /**
     * Shares the current result as plain text through the system chooser. It returns silently when
     * either input is empty or n is below 3, the same cases in which the watchers leave the
     * outputs blank.
     */
    private void shareResult(){
        if (sidesInput.getText().toString().trim().length()==0 || givenValueInput.getText().toString().trim().length()==0) {
            return;
        } else if(Integer.parseInt(sidesInput.getText().toString()) < 3) {
            return;
        } else {
            // Recomputes before reading the output fields, so the shared numbers always match the
            // two inputs as they stand at that moment.
            calculate();

            // The body lists the polygon title and the selected choice, then the side count, then
            // the given value under label1's text. Each output follows under its current label,
            // then both angles. Because the labels are read from the views, the units in the text
            // are whatever the unit spinner currently shows.
            shareText = getResources().getString(R.string.polygon_name)+"\n\n"+polygonSpinner.getSelectedItem().toString()+"\n\n"
                    +getResources().getString(R.string.nside_name)+" : "+sidesInput.getText().toString()+"\n"
                    +label1.getText().toString()+" : "+givenValueInput.getText().toString()+"\n\n"
                    +label2.getText().toString()+" : "+sideLengthOutput.getText().toString()+"\n"
                    +label3.getText().toString()+" : "+inradiusOutput.getText().toString()+"\n"
                    +label4.getText().toString()+" : "+circumradiusOutput.getText().toString()+"\n"
                    +label5.getText().toString()+" : "+areaOutput.getText().toString()+"\n"
                    +getResources().getString(R.string.iangle_name)+" : "+interiorAngleOutput.getText().toString()+"\n"
                    +getResources().getString(R.string.eangle_name)+" : "+exteriorAngleOutput.getText().toString()
                    +"\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // Calendar.MONTH is zero-based, with January as 0, so month_array must list the month
            // names starting from January.
            monthNames = getResources().getStringArray(R.array.month_array);
            // For day 5, hour 9 and minute 7, the stamp built below reads "<month> 05, <year>
            // 9:07". The hour is not padded, so 9 does not become 09.
            Calendar currentDate = Calendar.getInstance();
            currentYear = currentDate.get(Calendar.YEAR);
            currentMonth = currentDate.get(Calendar.MONTH);
            currentDay = currentDate.get(Calendar.DAY_OF_MONTH);
            currentHour = currentDate.get(Calendar.HOUR_OF_DAY);
            currentMinute = currentDate.get(Calendar.MINUTE);
            // The day and minute are padded to two digits. The hour is written as a plain integer.
            String timeStamp = (monthNames[currentMonth] + " " + padLeft(String.valueOf(currentDay), "0") + ", " + currentYear + " " +
                    currentHour + ":" + padLeft(String.valueOf(currentMinute), "0"));

            // The subject is the app name, a dash and the timestamp. The chooser is titled with
            // the rvia_name string and offers the apps that accept a text/plain ACTION_SEND.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + timeStamp);
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            shareIntent.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(shareIntent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Opened in onCreate and used only to read the decimal-places setting. Its database is closed
     * in onDestroy.
     */
    private SettingsStore dbHelper;
    private Cursor settingsCursor;
    /**
     * The settings are always read from row 1.
     */
    private Long settingId;

    /**
     * Banner ad. onPause, onResume and onDestroy forward the lifecycle to it.
     */
    private AdView adView;
    private AdRequest adRequest;

    /**
     * Created and loaded once in onCreate, then loaded again after each close, so a new ad is
     * requested each time one is dismissed.
     */
    private InterstitialAd interstitialAd;

    /**
     * Displays the interstitial only when a load has finished. Otherwise the call does nothing and
     * the caller carries on without waiting.
     */
    private void showInterstitial() {
        if (interstitialAd.isLoaded()) { interstitialAd.show(); }
    }

    /**
     * Sets things up in a fixed order: ads, then the settings and numberFormat, then views,
     * strings and adapters, and the listeners last. The listeners come after the views and
     * numberFormat because their first events call calculate or write labels.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.polygon);

        adView = (AdView) this.findViewById(R.id.adViewPolygon);

        // The banner becomes visible only once an ad loads and is set to GONE on failure, so a
        // failed load takes no layout space.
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

        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("YOUR_AD_UNIT_ID");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // Each close starts a new load so the next showInterstitial call can find a ready ad. The
        // listener handles only closing and is attached after the first load request.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });
        // The store must be opened before querySettings is called on it.
        dbHelper = new SettingsStore(this);
        dbHelper.open();

        settingId = 1L;
        settingsCursor = dbHelper.querySettings(settingId);
        // Hands the cursor to the activity so that its lifecycle is tied to the activity's.
        startManagingCursor(settingsCursor);

        // The cursor is read without a move call, so querySettings must return it already
        // positioned on the row. Integer.parseInt throws if the stored sdecimal text is not an
        // integer.
        decimalPlaces =
                Integer.parseInt(
                        settingsCursor.getString(
                                settingsCursor.getColumnIndexOrThrow("sdecimal")));

        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // NumberFormat keeps the maximum fraction digits no smaller than the minimum. If
        // decimalPlaces is 0 or 1, this call raises the maximum to 2, and the results still show
        // two decimals.
        numberFormat.setMinimumFractionDigits(2);

        polygonSpinner = (Spinner) findViewById(R.id.polygonchoosespinner);
        unitSpinner = (Spinner) findViewById(R.id.polygonunitspinner);

        clearButton = (Button) findViewById(R.id.polygonclear);
        shareButton = (Button) findViewById(R.id.polygonshare);

        label1 = (TextView) findViewById(R.id.pt1);
        label2 = (TextView) findViewById(R.id.pt2);
        label3 = (TextView) findViewById(R.id.pt3);
        label4 = (TextView) findViewById(R.id.pt4);
        label5 = (TextView) findViewById(R.id.pt5);
        formulaView = (TextView) findViewById(R.id.polygonformula);

        sidesInput = (EditText) findViewById(R.id.peno);
        givenValueInput = (EditText) findViewById(R.id.pe1);

        sideLengthOutput = (EditText) findViewById(R.id.pe2);
        inradiusOutput = (EditText) findViewById(R.id.pe3);
        circumradiusOutput = (EditText) findViewById(R.id.pe4);
        areaOutput = (EditText) findViewById(R.id.pe5);
        interiorAngleOutput = (EditText) findViewById(R.id.pe6);
        exteriorAngleOutput = (EditText) findViewById(R.id.pe7);

        // Label texts and spinner prompts come from resources and so follow the device language.
        // The unit suffixes below and unitOptions are fixed English text.
        calcPrompt = getResources().getString(R.string.ccstring_name);
        unitsLabel = getResources().getString(R.string.units_name);
        sideLengthLabel = getResources().getString(R.string.slength_name);
        inradiusLabel = getResources().getString(R.string.inradius_name);
        circumradiusLabel = getResources().getString(R.string.cradius_name);
        areaLabel = getResources().getString(R.string.area_name);
        perimeterLabel = getResources().getString(R.string.perimeter_name);

        meterSuffix = " (m)";
        centimeterSuffix = " (cm)";
        millimeterSuffix = " (mm)";
        inchSuffix = " (in)";
        footSuffix = " (ft)";
        yardSuffix = " (yd)";

        squareMeterSuffix = " (sq.m)";
        squareCentimeterSuffix = " (sq.cm)";
        squareMillimeterSuffix = " (sq.mm)";
        squareInchSuffix = " (sq.in)";
        squareFootSuffix = " (sq.ft)";
        squareYardSuffix = " (sq.yd)";

        // The order of this array defines what each choiceIndex value means throughout the class.
        polygonChoices = getResources().getStringArray(R.array.polygonccspinner_array);

        ArrayAdapter<String> polygonAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, polygonChoices);

        polygonAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        polygonSpinner.setAdapter(polygonAdapter);
        polygonSpinner.setPrompt(calcPrompt);

        ArrayAdapter<String> unitAdapter = new ArrayAdapter<>(
                this, android.R.layout.simple_spinner_item, unitOptions);

        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsLabel);

        // The handler reads both positions from the spinners rather than from the position
        // argument, so the suffix follows the unit spinner's current selection. Each choice puts
        // its given quantity in label1 and the other four in label2 to label5, in the order
        // calculate writes them. The area label always takes the square suffix.
        polygonSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> items, View v, int position, long id) {

                choiceIndex = polygonSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();

                // Side length is given. The outputs are inradius, circumradius, area and
                // perimeter, matching the slot order of choice 0 in calculate.
                if (choiceIndex == 0){
                    if (unitIndex == 0){
                        label1.setText(sideLengthLabel+meterSuffix);
                        label2.setText(inradiusLabel+meterSuffix);
                        label3.setText(circumradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(sideLengthLabel+centimeterSuffix);
                        label2.setText(inradiusLabel+centimeterSuffix);
                        label3.setText(circumradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(sideLengthLabel+millimeterSuffix);
                        label2.setText(inradiusLabel+millimeterSuffix);
                        label3.setText(circumradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(sideLengthLabel+inchSuffix);
                        label2.setText(inradiusLabel+inchSuffix);
                        label3.setText(circumradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(sideLengthLabel+footSuffix);
                        label2.setText(inradiusLabel+footSuffix);
                        label3.setText(circumradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(sideLengthLabel+yardSuffix);
                        label2.setText(inradiusLabel+yardSuffix);
                        label3.setText(circumradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }

                    formulaView.setText(sideFormula);
                }
                else if (choiceIndex == 1){
                    if (unitIndex == 0){
                        label1.setText(inradiusLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(circumradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(inradiusLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(circumradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(inradiusLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(circumradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(inradiusLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(circumradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(inradiusLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(circumradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(inradiusLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(circumradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }

                    formulaView.setText(inradiusFormula);
                }
                else if (choiceIndex == 2){
                    if (unitIndex == 0){
                        label1.setText(circumradiusLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(circumradiusLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(circumradiusLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(circumradiusLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(circumradiusLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(circumradiusLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }

                    formulaView.setText(circumradiusFormula);
                }
                else if (choiceIndex == 3){
                    if (unitIndex == 0){
                        label1.setText(areaLabel+squareMeterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(circumradiusLabel+meterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(areaLabel+squareCentimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(circumradiusLabel+centimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(areaLabel+squareMillimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(circumradiusLabel+millimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(areaLabel+squareInchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(circumradiusLabel+inchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(areaLabel+squareFootSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(circumradiusLabel+footSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(areaLabel+squareYardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(circumradiusLabel+yardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }

                    formulaView.setText(areaFormula);
                }
                else if (choiceIndex == 4){
                    if (unitIndex == 0){
                        label1.setText(perimeterLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(circumradiusLabel+meterSuffix);
                        label5.setText(areaLabel+squareMeterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(perimeterLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(circumradiusLabel+centimeterSuffix);
                        label5.setText(areaLabel+squareCentimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(perimeterLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(circumradiusLabel+millimeterSuffix);
                        label5.setText(areaLabel+squareMillimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(perimeterLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(circumradiusLabel+inchSuffix);
                        label5.setText(areaLabel+squareInchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(perimeterLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(circumradiusLabel+footSuffix);
                        label5.setText(areaLabel+squareFootSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(perimeterLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(circumradiusLabel+yardSuffix);
                        label5.setText(areaLabel+squareYardSuffix);
                    }

                    formulaView.setText(perimeterFormula);
                }

                // A new choice discards every value, because the old given value would now mean a
                // different quantity. Setting sidesInput to empty also fires its watcher, which
                // blanks the outputs again through its empty branch.
                givenValue = 0;

                sideLength = 0;
                inradius = 0;
                circumradius = 0;
                area = 0;
                interiorAngle = 0;
                exteriorAngle = 0;
                sideCount = 0;

                sidesInput.setText("");
                givenValueInput.setText("");
                sideLengthOutput.setText("");
                inradiusOutput.setText("");
                circumradiusOutput.setText("");
                areaOutput.setText("");
                interiorAngleOutput.setText("");
                exteriorAngleOutput.setText("");

                // Returns focus to the side count so that entry starts again with n.
                sidesInput.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        // Rebuilds only the label texts, using the same choice-to-label order as the polygon
        // handler. Inputs, outputs and the formula are left alone, so numbers are not converted
        // between units and only their suffixes change. Any change to the label order must be made
        // in both handlers.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> items, View v, int position, long id) {
                choiceIndex = polygonSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                // For example, choice 3 with unit index 4 gives label1 the area text with "
                // (sq.ft)" and labels 2 to 5 the " (ft)" suffix.
                if (choiceIndex == 0){
                    if (unitIndex == 0){
                        label1.setText(sideLengthLabel+meterSuffix);
                        label2.setText(inradiusLabel+meterSuffix);
                        label3.setText(circumradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(sideLengthLabel+centimeterSuffix);
                        label2.setText(inradiusLabel+centimeterSuffix);
                        label3.setText(circumradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(sideLengthLabel+millimeterSuffix);
                        label2.setText(inradiusLabel+millimeterSuffix);
                        label3.setText(circumradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(sideLengthLabel+inchSuffix);
                        label2.setText(inradiusLabel+inchSuffix);
                        label3.setText(circumradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(sideLengthLabel+footSuffix);
                        label2.setText(inradiusLabel+footSuffix);
                        label3.setText(circumradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(sideLengthLabel+yardSuffix);
                        label2.setText(inradiusLabel+yardSuffix);
                        label3.setText(circumradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }
                }
                else if (choiceIndex == 1){
                    if (unitIndex == 0){
                        label1.setText(inradiusLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(circumradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(inradiusLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(circumradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(inradiusLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(circumradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(inradiusLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(circumradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(inradiusLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(circumradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(inradiusLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(circumradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }
                }
                else if (choiceIndex == 2){
                    if (unitIndex == 0){
                        label1.setText(circumradiusLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(areaLabel+squareMeterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(circumradiusLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(areaLabel+squareCentimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(circumradiusLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(areaLabel+squareMillimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(circumradiusLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(areaLabel+squareInchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(circumradiusLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(areaLabel+squareFootSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(circumradiusLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(areaLabel+squareYardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }
                }
                else if (choiceIndex == 3){
                    if (unitIndex == 0){
                        label1.setText(areaLabel+squareMeterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(circumradiusLabel+meterSuffix);
                        label5.setText(perimeterLabel+meterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(areaLabel+squareCentimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(circumradiusLabel+centimeterSuffix);
                        label5.setText(perimeterLabel+centimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(areaLabel+squareMillimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(circumradiusLabel+millimeterSuffix);
                        label5.setText(perimeterLabel+millimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(areaLabel+squareInchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(circumradiusLabel+inchSuffix);
                        label5.setText(perimeterLabel+inchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(areaLabel+squareFootSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(circumradiusLabel+footSuffix);
                        label5.setText(perimeterLabel+footSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(areaLabel+squareYardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(circumradiusLabel+yardSuffix);
                        label5.setText(perimeterLabel+yardSuffix);
                    }
                }
                else if (choiceIndex == 4){
                    if (unitIndex == 0){
                        label1.setText(perimeterLabel+meterSuffix);
                        label2.setText(sideLengthLabel+meterSuffix);
                        label3.setText(inradiusLabel+meterSuffix);
                        label4.setText(circumradiusLabel+meterSuffix);
                        label5.setText(areaLabel+squareMeterSuffix);
                    }
                    else if (unitIndex == 1){
                        label1.setText(perimeterLabel+centimeterSuffix);
                        label2.setText(sideLengthLabel+centimeterSuffix);
                        label3.setText(inradiusLabel+centimeterSuffix);
                        label4.setText(circumradiusLabel+centimeterSuffix);
                        label5.setText(areaLabel+squareCentimeterSuffix);
                    }
                    else if (unitIndex == 2){
                        label1.setText(perimeterLabel+millimeterSuffix);
                        label2.setText(sideLengthLabel+millimeterSuffix);
                        label3.setText(inradiusLabel+millimeterSuffix);
                        label4.setText(circumradiusLabel+millimeterSuffix);
                        label5.setText(areaLabel+squareMillimeterSuffix);
                    }
                    else if (unitIndex == 3){
                        label1.setText(perimeterLabel+inchSuffix);
                        label2.setText(sideLengthLabel+inchSuffix);
                        label3.setText(inradiusLabel+inchSuffix);
                        label4.setText(circumradiusLabel+inchSuffix);
                        label5.setText(areaLabel+squareInchSuffix);
                    }
                    else if (unitIndex == 4){
                        label1.setText(perimeterLabel+footSuffix);
                        label2.setText(sideLengthLabel+footSuffix);
                        label3.setText(inradiusLabel+footSuffix);
                        label4.setText(circumradiusLabel+footSuffix);
                        label5.setText(areaLabel+squareFootSuffix);
                    }
                    else if (unitIndex == 5){
                        label1.setText(perimeterLabel+yardSuffix);
                        label2.setText(sideLengthLabel+yardSuffix);
                        label3.setText(inradiusLabel+yardSuffix);
                        label4.setText(circumradiusLabel+yardSuffix);
                        label5.setText(areaLabel+squareYardSuffix);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {

            }
        });

        sidesInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each branch either blanks all six outputs or leads to calculate, so stale
                // results are not left beside a side count that cannot form a polygon.
                if (sidesInput.length() > 0) {
                    // Values over 1000 are replaced with "1000". setText fires this watcher again
                    // with the new text, and that nested call does the calculating or clearing.
                    // The cursor is then moved to the end so typing continues after the digits.
                    if (Integer.parseInt(sidesInput.getText().toString()) > 1000) {
                        sidesInput.setText("1000");
                        sidesInput.setSelection(sidesInput.getText().length());
                    } else if (Integer.parseInt(sidesInput.getText().toString()) < 3) {
                        sideLengthOutput.setText("");
                        inradiusOutput.setText("");
                        circumradiusOutput.setText("");
                        areaOutput.setText("");
                        interiorAngleOutput.setText("");
                        exteriorAngleOutput.setText("");
                    } else if (givenValueInput.length() > 0) {
                        calculate();
                    } else {
                        sideLengthOutput.setText("");
                        inradiusOutput.setText("");
                        circumradiusOutput.setText("");
                        areaOutput.setText("");
                        interiorAngleOutput.setText("");
                        exteriorAngleOutput.setText("");
                    }
                } else {
                    sideLengthOutput.setText("");
                    inradiusOutput.setText("");
                    circumradiusOutput.setText("");
                    areaOutput.setText("");
                    interiorAngleOutput.setText("");
                    exteriorAngleOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        givenValueInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Double.parseDouble cannot parse a lone ".", so it is replaced with "0.", which
                // parses as 0.0. The nested watcher call from setText then calculates or clears,
                // and the cursor is placed after the dot.
                if (givenValueInput.length() > 0 && givenValueInput.getText().toString().contentEquals(".")) {
                    givenValueInput.setText("0.");
                    givenValueInput.setSelection(givenValueInput.getText().length());
                } else if (sidesInput.length() > 0 && (Integer.parseInt(sidesInput.getText().toString()) < 3)) {
                    sideLengthOutput.setText("");
                    inradiusOutput.setText("");
                    circumradiusOutput.setText("");
                    areaOutput.setText("");
                    interiorAngleOutput.setText("");
                    exteriorAngleOutput.setText("");
                } else if (sidesInput.length() > 0 && givenValueInput.length() > 0) {
                    calculate();
                } else {
                    sideLengthOutput.setText("");
                    inradiusOutput.setText("");
                    circumradiusOutput.setText("");
                    areaOutput.setText("");
                    interiorAngleOutput.setText("");
                    exteriorAngleOutput.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // An interstitial is attempted only when both inputs were filled, that is, when a result
        // could have been on screen. Labels, the formula and both spinners keep their state; only
        // the values are reset.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (sidesInput.length() > 0 && givenValueInput.length() > 0){
                    showInterstitial();
                }

                givenValue = 0;

                sideLength = 0;
                inradius = 0;
                circumradius = 0;
                area = 0;
                interiorAngle = 0;
                exteriorAngle = 0;
                sideCount = 0;

                // Emptying sidesInput fires its watcher, whose empty branch blanks the outputs
                // before they are cleared explicitly below.
                sidesInput.setText("");
                givenValueInput.setText("");
                sideLengthOutput.setText("");
                inradiusOutput.setText("");
                circumradiusOutput.setText("");
                areaOutput.setText("");
                interiorAngleOutput.setText("");
                exteriorAngleOutput.setText("");

                sidesInput.requestFocus();
            }
        });

        // Sharing needs valid inputs and otherwise does nothing; shareResult holds the checks.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareResult();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Menu items come from geometrymenu and are handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.geometrymenu, menu);
        return true;
    }

    /**
     * Every branch falls through to the superclass call, so even handled items return its result.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        Intent i;

        if (id == R.id.adfreegmenu) {
            // Opens a store listing through a market URI. The catch covers devices with no
            // activity to handle it.
            i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
            try {
                startActivity(i);
            } catch (ActivityNotFoundException e) {
                // No store app is installed, so the item does nothing.
            }
        } else if (id == R.id.specificationsmenu) {
            // The interstitial is attempted before SpecificationsActivity starts. With none
            // loaded, the new screen simply opens, with the GEOMETRY_TYPE extra passed.
            showInterstitial();
            i = new Intent(this, SpecificationsActivity.class);
            i.putExtra("GEOMETRY_TYPE", 14);
            startActivity(i);
        } else if (id == R.id.rsharemenu) {
            // Behaves exactly like the share button.
            shareResult();
        } else if (id == R.id.clearmenu) {
            // This branch repeats the clear button's steps, so any change to the reset behavior
            // must be made in both places.
            if (sidesInput.length() > 0 && givenValueInput.length() > 0){
                showInterstitial();
            }

            givenValue = 0;

            sideLength = 0;
            inradius = 0;
            circumradius = 0;
            area = 0;
            interiorAngle = 0;
            exteriorAngle = 0;
            sideCount = 0;

            sidesInput.setText("");
            givenValueInput.setText("");
            sideLengthOutput.setText("");
            inradiusOutput.setText("");
            circumradiusOutput.setText("");
            areaOutput.setText("");
            interiorAngleOutput.setText("");
            exteriorAngleOutput.setText("");

            sidesInput.requestFocus();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Releases the banner and closes the settings database opened in onCreate, both before the
     * superclass teardown. The null checks skip whichever of them was never assigned.
     */
    @Override
    public void onDestroy() {
        if (adView != null) {
            adView.destroy();
        }

        if (dbHelper != null){
            dbHelper.database.close();
        }

        super.onDestroy();
    }

    /**
     * The banner is resumed after the superclass resume and paused before the superclass pause, so
     * it runs only while the activity is in the foreground.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }
    }

    @Override
    public void onPause() {
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }
}
