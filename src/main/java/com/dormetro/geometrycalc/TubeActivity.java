/*
 * Computes the dimensions of a hollow cylinder from three entered values and shows nine derived
 * values, offering eight input combinations and six length units. A calculation spinner picks the
 * combination, relabels the three input and nine result fields, shows the matching formula text
 * and empties the form; a unit spinner only swaps the unit suffixes on the labels. Text watchers
 * on the three inputs call calculate() once all three hold text, and it parses them and fills the
 * result fields through a NumberFormat whose fraction digits come from a settings row. Share and
 * clear run from both the buttons and the options menu, and banner and interstitial ads are loaded
 * around them.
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
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * Holds every view reference, label string and computed value as an instance field, so the spinner
 * listeners, text watchers, button handlers and menu handlers created in onCreate share state only
 * through this object. The pair of modeIndex and selectedUnitIndex read from the two spinners
 * decides both which label texts are shown and which switch case calculate() runs, and these two
 * choices must stay in step for the labels to name the values beside them.
 */
public class TubeActivity extends android.support.v7.app.AppCompatActivity
{

    final static String FORMULA_FROM_RADII_THICKNESS = "r2 = r1 - t\n" +
                                                        "C1 = 2 * \u03C0 * r1\n" +
                                                        "C2 = 2 * \u03C0 * r2\n" +
                                                        "L1 = 2 * \u03C0 * r1 * h\n" +
                                                        "L2 = 2 * \u03C0 * r2 * h\n" +
                                                        "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                        "V1 = \u03C0 * r1 * r1 * h\n" +
                                                        "V2 = \u03C0 * r2 * r2 * h\n" +
                                                        "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    /**
     * Formula text shown for calculation 0, where r1, r2 and h are all entered, so each line is a
     * direct formula with no solving step. The nine lines appear in exactly the order calculate()
     * writes resultOne to resultNine in case 0: two circumferences, thickness, three surfaces,
     * three volumes, which lets a reader match each result box to its formula line by position.
     */
    final static String FORMULA_FROM_RADII = "C1 = 2 * \u03C0 * r1\n" +
                                             "C2 = 2 * \u03C0 * r2\n" +
                                             "t = r1 - r2\n" +
                                             "L1 = 2 * \u03C0 * r1 * h\n" +
                                             "L2 = 2 * \u03C0 * r2 * h\n" +
                                             "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                             "V1 = \u03C0 * r1 * r1 * h\n" +
                                             "V2 = \u03C0 * r2 * r2 * h\n" +
                                             "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    /**
     * Formula text for calculation 7, where outer circumference, thickness and volume are entered.
     * The derivation chains r1 from C1, r2 from r1 and t, then h by dividing V by the ring area,
     * so h exists only while r1 and r2 differ. With C1 = 10π ≈ 31.416, t = 1 and V = 9π ≈ 28.274
     * it gives r1 = 5, r2 = 4 and h = 9π / (π·(25 − 16)) = 1.
     */
    final static String FORMULA_FROM_CIRCUMFERENCES_THICKNESS_VOLUME = "r1 = C1 / (2 * \u03C0)\n" +
                                                                        "r2 = r1 - t\n" +
                                                                        "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                                        "C2 = 2 * \u03C0 * r2\n" +
                                                                        "L1 = 2 * \u03C0 * r1 * h\n" +
                                                                        "L2 = 2 * \u03C0 * r2 * h\n" +
                                                                        "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                                        "V1 = \u03C0 * r1 * r1 * h\n" +
                                                                        "V2 = \u03C0 * r2 * r2 * h";

    /**
     * Formula text for calculation 6, where outer circumference, height and thickness are entered.
     * It has no h line because h is typed in, and C2 is recomputed from the derived r2 rather than
     * entered; for C1 = 10π ≈ 31.416 and t = 1 it lists r1 = 5, r2 = 4 and C2 = 8π ≈ 25.133, after
     * which the surfaces and volumes use the entered height.
     */
    final static String FORMULA_FROM_CIRCUMFERENCES_THICKNESS = "r1 = C1 / (2 * \u03C0)\n" +
                                                                 "r2 = r1 - t\n" +
                                                                 "C2 = 2 * \u03C0 * r2\n" +
                                                                 "L1 = 2 * \u03C0 * r1 * h\n" +
                                                                 "L2 = 2 * \u03C0 * r2 * h\n" +
                                                                 "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                                 "V1 = \u03C0 * r1 * r1 * h\n" +
                                                                 "V2 = \u03C0 * r2 * r2 * h\n" +
                                                                 "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    /**
     * Formula text for calculation 5, where both circumferences and the solid volume are entered.
     * Both radii come from dividing a circumference by 2π, h follows from V over the ring area,
     * and t is the radius difference; for example C1 = 4π ≈ 12.566 and C2 = 2π ≈ 6.283 give r1 =
     * 2, r2 = 1 and t = 1.
     */
    final static String FORMULA_FROM_CIRCUMFERENCES_VOLUME = "r1 = C1 / (2 * \u03C0)\n" +
                                                              "r2 = C2 / (2 * \u03C0)\n" +
                                                              "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                              "t = r1 - r2\n" +
                                                              "L1 = 2 * \u03C0 * r1 * h\n" +
                                                              "L2 = 2 * \u03C0 * r2 * h\n" +
                                                              "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                              "V1 = \u03C0 * r1 * r1 * h\n" +
                                                              "V2 = \u03C0 * r2 * r2 * h";

    /**
     * Formula text for calculation 4, where both circumferences and the height are entered. It
     * differs from the calculation 5 text only in taking h as an input, so it has no h line and
     * lists the solid volume V as its last line instead of leaving it out.
     */
    final static String FORMULA_FROM_CIRCUMFERENCES = "r1 = C1 / (2 * \u03C0)\n" +
                                                       "r2 = C2 / (2 * \u03C0)\n" +
                                                       "t = r1 - r2\n" +
                                                       "L1 = 2 * \u03C0 * r1 * h\n" +
                                                       "L2 = 2 * \u03C0 * r2 * h\n" +
                                                       "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                       "V1 = \u03C0 * r1 * r1 * h\n" +
                                                       "V2 = \u03C0 * r2 * r2 * h\n" +
                                                       "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    /**
     * Formula text for calculation 1, where both radii and the solid volume are entered. Its first
     * line is the only step that depends on V; the remaining lines are the direct radius formulas
     * evaluated with that h, so r1 = 2, r2 = 1 and V = 3π ≈ 9.425 give h = 3π / (π·(4 − 1)) = 1.
     */
    final static String FORMULA_FROM_VOLUME_RADII = "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                     "C1 = 2 * \u03C0 * r1\n" +
                                                     "C2 = 2 * \u03C0 * r2\n" +
                                                     "t = r1 - r2\n" +
                                                     "L1 = 2 * \u03C0 * r1 * h\n" +
                                                     "L2 = 2 * \u03C0 * r2 * h\n" +
                                                     "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                     "V1 = \u03C0 * r1 * r1 * h\n" +
                                                     "V2 = \u03C0 * r2 * r2 * h";

    /**
     * Formula text for calculation 3, where outer radius, thickness and volume are entered. r2 has
     * to be derived before h, because the ring area in the h formula uses r2; r1 = 5, t = 1 and V
     * = 9π ≈ 28.274 give r2 = 4 and h = 9π / (π·(25 − 16)) = 1.
     */
    final static String FORMULA_FROM_VOLUME_THICKNESS = "r2 = r1 - t\n" +
                                                         "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                         "C1 = 2 * \u03C0 * r1\n" +
                                                         "C2 = 2 * \u03C0 * r2\n" +
                                                         "L1 = 2 * \u03C0 * r1 * h\n" +
                                                         "L2 = 2 * \u03C0 * r2 * h\n" +
                                                         "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                         "V1 = \u03C0 * r1 * r1 * h\n" +
                                                         "V2 = \u03C0 * r2 * r2 * h";

    /**
     * Filled from a Calendar snapshot each time shareResults builds a message; they serve only to
     * form the date text placed in the share subject and are not read anywhere else.
     */
    private int currentYear, currentMonth, currentDay, currentHour, currentMinute;
    /**
     * Labels above the three entered values. The spinner listeners set their text, and
     * shareResults reads it back, so the shared message names the same quantity and unit that the
     * screen shows at the moment of sharing.
     */
    private TextView inputLabelOne, inputLabelTwo, inputLabelThree;
    /**
     * Labels for the nine computed values, in the order calculate() writes resultOne to
     * resultNine. Every mode branch in both spinner listeners has to name them in that same order,
     * or a label would sit beside, and be shared with, the value of another quantity.
     */
    private TextView resultLabelOne, resultLabelTwo, resultLabelThree, resultLabelFour,
                     resultLabelFive, resultLabelSix, resultLabelSeven, resultLabelEight, resultLabelNine;
    /**
     * Shows the formula text of the selected calculation, taken from one of the formulasFrom
     * fields; it is written only by the calculation spinner listener.
     */
    private TextView formulaLabel;
    /**
     * Aliases assigned in onCreate to inputField4 through inputField12. They name the same
     * EditText objects, so text written through either name appears in the same box on screen.
     */
    private EditText resultField1, resultField2, resultField3, resultField4, resultField5,
                     resultField6, resultField7, resultField8, resultField9;
    /**
     * Bound in onCreate to the tubeclear and tubeshare views; their click handlers are the last
     * things onCreate registers.
     */
    private Button clearButton, shareButton;
    /**
     * Banner ad view. onPause, onResume and onDestroy forward the activity lifecycle to it, each
     * behind a null check.
     */
    private AdView adView;
    /**
     * Request built once in onCreate and used for the first banner load; the interstitial builds a
     * fresh request of its own each time it loads.
     */
    private AdRequest adRequest;
    /**
     * Created and loaded in onCreate, then reloaded from its own close callback; showAd displays
     * it only after a load has finished.
     */
    private InterstitialAd interstitialAd;
    /**
     * Opened in onCreate and queried once for the decimal setting; onDestroy closes its database
     * field directly.
     */
    private SettingsStore dbHelper;
    /**
     * Result of querySettings for the row settingsRowId; only its sdecimal column is read, and
     * only once in onCreate.
     */
    private Cursor cursor;
    /**
     * Set to 1 in onCreate and never changed, so the decimal setting is always read from the
     * settings row with id 1.
     */
    private Long settingsRowId;
    /**
     * Loaded from the month_array resource on each share. shareResults indexes it with
     * Calendar.MONTH, which counts from 0, so index 0 must be the first month and the array needs
     * at least twelve entries.
     */
    String[] monthNames;

    public String heightLabel2;
    public String summaryText;
    /**
     * Built by shareResults and passed as the body of the share intent; it keeps the last message
     * text after the chooser is shown.
     */
    public String shareText;

    /**
     * Instance copies of the FORMULA_ constants that the calculation spinner listener puts into
     * formulaLabel. The pairing is by mode: Radii for 0, VolumeRadii for 1, RadiusThickness for 2,
     * VolumeThickness for 3, Circumferences for 4, CircumferencesVolume for 5,
     * CircumferenceThickness for 6 and CircumferenceThicknessVolume for 7.
     */
    public String formulasFromRadii = FORMULA_FROM_RADII;
    public String formulasFromVolumeRadii = FORMULA_FROM_VOLUME_RADII;
    public String formulasFromRadiusThickness = FORMULA_FROM_RADII_THICKNESS;
    public String formulasFromVolumeThickness = FORMULA_FROM_VOLUME_THICKNESS;

    public String formulasFromCircumferences = FORMULA_FROM_CIRCUMFERENCES;
    public String formulasFromCircumferencesVolume = FORMULA_FROM_CIRCUMFERENCES_VOLUME;

    public String formulasFromCircumferenceThickness = FORMULA_FROM_CIRCUMFERENCES_THICKNESS;
    public String formulasFromCircumferenceThicknessVolume = FORMULA_FROM_CIRCUMFERENCES_THICKNESS_VOLUME;

    /**
     * Upper bound on fraction digits shown in results. The format may show more than this when the
     * value is below 2, because the minimum of 2 set in onCreate takes precedence over it.
     */
    int decimalPlaces;
    /**
     * modeIndex selects the case in calculate. Valid values are 0 to 7; anything else takes the
     * default branch.
     * modeIndex and selectedUnitIndex are overwritten from the spinner positions at the start of
     * each listener, so their initial 0 is only a default. decimalPlaces comes from the settings
     * row.
     */
    int modeIndex = 0,
        selectedUnitIndex = 0;

    /**
     * inputOne to inputThree hold the last parsed entries and resultOne to resultNine the last
     * computed values. calculate() overwrites them on each call; the clear paths reset only the
     * three inputs, so the result doubles keep their old numbers until the next calculation
     * replaces them.
     */
    double inputOne = 0.0,
           inputTwo = 0.0,
           inputThree = 0.0,
           resultOne = 0.0,
           resultTwo = 0.0,
           resultThree = 0.0,
           resultFour = 0.0,
           resultFive = 0.0,
           resultSix = 0.0,
           resultSeven = 0.0,
           resultEight = 0.0,
           resultNine = 0.0;

	/**
	 * Twelve edit boxes looked up in onCreate. Only the first three get text watchers, and every
	 * clear path empties all twelve in order from inputField1 to inputField12.
	 */
	private EditText inputField1, inputField2, inputField3, inputField4, inputField5, inputField6, inputField7, inputField8, inputField9, inputField10, inputField11, inputField12;
	/**
	 * These strings are filled once in onCreate and read by both spinner listeners.
	 */
	public String calcPrompt, unitText, outerRadiusLabel, innerRadiusLabel, heightLabel, circumferenceLabel, innerCircumferenceLabel, thicknessLabel, outerSurfaceLabel, innerSurfaceLabel, endSurfaceLabel, outerVolumeLabel, innerVolumeLabel, solidVolumeLabel,
	lengthMeterSuffix, lengthCmSuffix, lengthMmSuffix, lengthInchSuffix, lengthFootSuffix, lengthYardSuffix, areaSqMeterSuffix, areaSqCmSuffix, areaSqMmSuffix, areaSqInchSuffix, areaSqFootSuffix, areaSqYardSuffix, cubicMeterSuffix, cubicCmSuffix, cubicMmSuffix, cubicInchSuffix, cubicFootSuffix, cubicYardSuffix;
	/**
	 * Positions 0 to 5 of unitNames are what selectedUnitIndex is compared against in both
	 * listeners: 0 meter, 1 centimeter, 2 millimeter, 3 inch, 4 foot, 5 yard, each paired with the
	 * suffix trio of the same unit. calcChoices comes from a string-array resource, and its
	 * position becomes modeIndex.
	 */
	public String[] calcChoices, unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
    /**
     * These nine working values are always zeroed together, both on a calculation change and on
     * clear.
     */
    double inputValue4 = 0, inputValue5 = 0, inputValue6 = 0, inputValue7 = 0, inputValue8 = 0, inputValue9 = 0, inputValue10 = 0, inputValue11 = 0, inputValue12 = 0;
	/**
	 * calcSpinner chooses the mode and unitSpinner the unit. Both listeners read both positions
	 * straight from the spinners instead of using their callback position argument, so each
	 * listener always sees the current pair.
	 */
	private Spinner calcSpinner, unitSpinner;
	/**
	 * Formats every value written into the result fields. It is built in onCreate before any
	 * listener is attached, so calculate() can rely on it being set.
	 */
	NumberFormat numberFormat;

    // Left-pads the value with the given padding until it is at least two characters long.
    private static String padLeft(String value, String padding)
    {
        // With value "5" the loop runs once and returns "05"; with "12" it does not run at all;
        // with an empty string it runs twice and returns the padding repeated. shareResults uses
        // it for the day and the minute, so a time of nine past five minutes reads 9:05.
        for (int length = value.length(); length < 2; length++) {
            value = padding + value;
        }
        // Wraps the result in a new String object with the same characters before returning it.
        return new String(value);
    }

    /**
     * Parses the three inputs, reduces them to outer radius r1, inner radius r2 and height h
     * according to modeIndex, then computes the remaining quantities and writes all nine formatted
     * results. The inputs must hold text Double.parseDouble accepts; the text watchers call it
     * only when all three fields are non-empty, and shareResults only when all three are
     * non-blank. Each of cases 0 to 7 assigns resultOne to resultNine in the order the matching
     * label branch of the spinner listeners expects.
     */
    private void calculate()
    {
        // Values are read fresh from the fields on each call rather than from the stored doubles,
        // so a share right after typing uses exactly the text on screen.
        inputOne = Double.parseDouble(inputField1.getText().toString());
        inputTwo = Double.parseDouble(inputField2.getText().toString());
        inputThree = Double.parseDouble(inputField3.getText().toString());

        // r1, r2 and h are the only quantities the surface and volume formulas need. Each case's
        // first job is to reduce its three inputs to these three, after which lateral surfaces
        // 2πrh, ring area π(r1² − r2²) and the volumes follow the same pattern in every case.
        double r1;
        double r2;
        double h;
        // modeIndex is the calculation spinner position. Cases 0 to 3 take radii directly, while
        // cases 4 to 7 first convert circumference to radius with C / (2π). Cases with a volume
        // input solve h from V = π(r1² − r2²)h; the others take h as entered.
        switch (modeIndex) {
            // Example: r1 = 2, r2 = 1, h = 3 gives C1 = 4π ≈ 12.566, C2 = 2π ≈ 6.283, t = 1, L1 =
            // 12π ≈ 37.699, L2 = 6π ≈ 18.850, A = 3π ≈ 9.425, V1 = 12π ≈ 37.699, V2 = 3π ≈ 9.425
            // and V = 9π ≈ 28.274.
            case 0:
                // given r1, r2, h
                r1 = inputOne;
                r2 = inputTwo;
                h = inputThree;
                resultOne = r1 * (2 * Math.PI);
                resultTwo = r2 * (2 * Math.PI);
                // Thickness is the plain radius difference, so an inner radius larger than the
                // outer one produces negative values: r1 = 1 and r2 = 2 give t = −1 and, through
                // r1² − r2², an end area of −3π.
                resultThree = r1 - r2;
                resultFour = r1 * (2 * Math.PI) * h;
                resultFive = 2 * Math.PI * r2 * h;
                resultSix = (r1 * r1 - r2 * r2) * Math.PI;
                resultSeven = r1 * Math.PI * r1 * h;
                resultEight = r2 * Math.PI * r2 * h;
                resultNine = (r1 * r1 - r2 * r2) * Math.PI * h;
                break;
            // h is solved before anything else because both lateral surfaces and both partial
            // volumes use it, and it takes the first result slot in place of the outer
            // circumference.
            case 1:
                // given r1, r2, V
                r1 = inputOne;
                r2 = inputTwo;
                // Example: r1 = 2, r2 = 1, V = 3π ≈ 9.4248 gives h = 3π / (3π) = 1. When r1 equals
                // r2 the divisor is zero, so h becomes a floating-point infinity, or NaN when V is
                // also 0, and every result that uses h carries it; numberFormat then prints its
                // infinity or NaN symbol.
                h = inputThree / ((r1 * r1 - r2 * r2) * Math.PI);
                resultOne = h;
                resultTwo = r1 * (2 * Math.PI);
                resultThree = r2 * (2 * Math.PI);
                resultFour = r1 - r2;
                resultFive = r1 * (2 * Math.PI) * h;
                resultSix = 2 * Math.PI * r2 * h;
                resultSeven = (r1 * r1 - r2 * r2) * Math.PI;
                resultEight = r1 * Math.PI * r1 * h;
                resultNine = Math.PI * r2 * r2 * h;
                break;
            // The third input is a thickness, not a radius: r2 is r1 minus it, so the entries are
            // read in the order r1, h, t rather than the r1, r2, h of case 0.
            case 2:
                // given r1, h, t
                r1 = inputOne;
                h = inputTwo;
                // Example: r1 = 5, h = 2, t = 1 gives r2 = 4, A = π(25 − 16) = 9π ≈ 28.274 and V =
                // 18π ≈ 56.549. A thickness of 6 makes r2 = −1; C2 and L2 then turn negative,
                // while A and V2 use r2 squared and do not.
                r2 = r1 - inputThree;
                resultOne = r2;
                resultTwo = r1 * (2 * Math.PI);
                resultThree = r2 * (2 * Math.PI);
                resultFour = r1 * (2 * Math.PI) * h;
                resultFive = 2 * Math.PI * r2 * h;
                resultSix = (r1 * r1 - r2 * r2) * Math.PI;
                resultSeven = r1 * Math.PI * r1 * h;
                resultEight = r2 * Math.PI * r2 * h;
                resultNine = (r1 * r1 - r2 * r2) * Math.PI * h;
                break;
            // Here the second input is the thickness and the third the volume, so r2 must be
            // derived before h, since the divisor of h uses r2.
            case 3:
                // given r1, t, V
                r1 = inputOne;
                r2 = r1 - inputTwo;
                // Example: r1 = 5, t = 1, V = 9π ≈ 28.274 gives r2 = 4 and h = 9π / 9π = 1. A
                // thickness of 0 makes r2 equal r1 and the divisor zero, with the same infinite h
                // as in case 1.
                h = inputThree / ((r1 * r1 - r2 * r2) * Math.PI);
                resultOne = r2;
                resultTwo = h;
                resultThree = r1 * (2 * Math.PI);
                resultFour = r2 * (2 * Math.PI);
                resultFive = r1 * (2 * Math.PI) * h;
                resultSix = 2 * Math.PI * r2 * h;
                resultSeven = (r1 * r1 - r2 * r2) * Math.PI;
                resultEight = r1 * Math.PI * r1 * h;
                resultNine = Math.PI * r2 * r2 * h;
                break;
            // Both radii come from circumferences, so r1 and r2, neither of which was entered,
            // fill the first two result slots.
            case 4:
                // given C1, C2, h
                r1 = inputOne / (2 * Math.PI);
                r2 = inputTwo / (2 * Math.PI);
                h = inputThree;
                resultOne = r1;
                resultTwo = r2;
                resultThree = r1 - r2;
                resultFour = r1 * (2 * Math.PI) * h;
                resultFive = 2 * Math.PI * r2 * h;
                resultSix = (r1 * r1 - r2 * r2) * Math.PI;
                resultSeven = r1 * Math.PI * r1 * h;
                resultEight = r2 * Math.PI * r2 * h;
                resultNine = (r1 * r1 - r2 * r2) * Math.PI * h;
                break;
            // Combines the circumference conversion of case 4 with the volume solve of case 1; the
            // conversion has to come first, because the divisor of h needs both converted radii.
            case 5:
                // given C1, C2, V
                r1 = inputOne / (2 * Math.PI);
                r2 = inputTwo / (2 * Math.PI);
                // Example: C1 ≈ 12.566, C2 ≈ 6.283 and V ≈ 9.425 give r1 = 2, r2 = 1 and h = 3π /
                // 3π = 1. Equal circumferences give equal radii and a zero divisor.
                h = inputThree / ((r1 * r1 - r2 * r2) * Math.PI);
                resultOne = r1;
                resultTwo = r2;
                resultThree = h;
                resultFour = r1 - r2;
                resultFive = r1 * (2 * Math.PI) * h;
                resultSix = 2 * Math.PI * r2 * h;
                resultSeven = (r1 * r1 - r2 * r2) * Math.PI;
                resultEight = r1 * Math.PI * r1 * h;
                resultNine = Math.PI * r2 * r2 * h;
                break;
            // Converts C1 to r1, then subtracts the thickness to get r2; unlike case 4, C2 is
            // computed from that r2 and becomes the third result.
            case 6:
                // given C1, h, t
                r1 = inputOne / (2 * Math.PI);
                h = inputTwo;
                // Example: C1 = 10π ≈ 31.416, h = 2, t = 1 gives r1 = 5, r2 = 4, C2 = 8π ≈ 25.133
                // and V = 18π ≈ 56.549.
                r2 = r1 - inputThree;
                resultOne = r1;
                resultTwo = r2;
                resultThree = r2 * (2 * Math.PI);
                resultFour = r1 * (2 * Math.PI) * h;
                resultFive = 2 * Math.PI * r2 * h;
                resultSix = (r1 * r1 - r2 * r2) * Math.PI;
                resultSeven = r1 * Math.PI * r1 * h;
                resultEight = r2 * Math.PI * r2 * h;
                resultNine = (r1 * r1 - r2 * r2) * Math.PI * h;
                break;
            // Chains all three derivations: circumference to r1, r1 and thickness to r2, then r1,
            // r2 and volume to h, each step needing the one before it.
            case 7:
                // given C1, t, V
                r1 = inputOne / (2 * Math.PI);
                r2 = r1 - inputTwo;
                // Example: C1 ≈ 31.416, t = 1, V = 9π ≈ 28.274 gives r1 = 5, r2 = 4 and h = 1,
                // then C2 = 8π ≈ 25.133 as the fourth result.
                h = inputThree / ((r1 * r1 - r2 * r2) * Math.PI);
                resultOne = r1;
                resultTwo = r2;
                resultThree = h;
                resultFour = r2 * (2 * Math.PI);
                resultFive = r1 * (2 * Math.PI) * h;
                resultSix = 2 * Math.PI * r2 * h;
                resultSeven = (r1 * r1 - r2 * r2) * Math.PI;
                resultEight = r1 * Math.PI * r1 * h;
                resultNine = Math.PI * r2 * r2 * h;
                break;
            // No result double is assigned here, so the writes below repeat whatever the last
            // matching case left behind, or 0 if none has run yet.
            default:
                break;
        }

        // All nine fields are rewritten on every call, whichever case ran. numberFormat uses the
        // default locale's grouping and decimal marks and between 2 and decimalPlaces fraction
        // digits, so with decimalPlaces = 4 the value 37.69911 shows as 37.6991 and 1 shows as
        // 1.00, and a locale with a comma decimal mark shows commas instead.
        resultField1.setText(String.valueOf(numberFormat.format(resultOne)));
        resultField2.setText(String.valueOf(numberFormat.format(resultTwo)));
        resultField3.setText(String.valueOf(numberFormat.format(resultThree)));
        resultField4.setText(String.valueOf(numberFormat.format(resultFour)));
        resultField5.setText(String.valueOf(numberFormat.format(resultFive)));
        resultField6.setText(String.valueOf(numberFormat.format(resultSix)));
        resultField7.setText(String.valueOf(numberFormat.format(resultSeven)));
        resultField8.setText(String.valueOf(numberFormat.format(resultEight)));
        resultField9.setText(String.valueOf(numberFormat.format(resultNine)));
    }

    /**
     * Builds a plain-text summary of the current calculation and passes it to the system share
     * chooser. It does nothing unless all three inputs hold non-blank text. Otherwise it
     * recalculates first, then lists the title, the selected calculation, each input label with
     * its value and each result label with its value.
     */
    private void shareResults()
    {
        // The check uses trimmed text, so a field holding only spaces counts as empty here and
        // nothing is shared.
        if (inputField1.getText().toString().trim().length() != 0 && inputField2.getText().toString().trim().length() != 0
                && inputField3.getText().toString().trim().length() != 0) {
            // Runs before the message is built because the text below is read from the result
            // fields, not from the result doubles, so the two cannot disagree.
            calculate();
            // Message layout: the tube_name string, a blank line, the selected calculation, a
            // blank line, three "label : value" lines for the inputs, a blank line, nine such
            // lines for the results, then a store link. Input values are the raw typed text, while
            // result values are the formatted text produced by numberFormat.
            shareText = getResources().getString(R.string.tube_name) + "\n\n"
                    + calcSpinner.getSelectedItem().toString() + "\n\n" + inputLabelOne.getText().toString() + " : "
                    + inputField1.getText().toString() + "\n" + inputLabelTwo.getText().toString() + " : " + inputField2.getText().toString() + "\n"
                    + inputLabelThree.getText().toString() + " : " + inputField3.getText().toString() + "\n\n" + resultLabelOne.getText().toString()
                    + " : " + resultField1.getText().toString() + "\n" + resultLabelTwo.getText().toString() + " : " + resultField2.getText().toString()
                    + "\n" + resultLabelThree.getText().toString() + " : " + resultField3.getText().toString() + "\n" + resultLabelFour.getText().toString()
                    + " : " + resultField4.getText().toString() + "\n" + resultLabelFive.getText().toString() + " : " + resultField5.getText().toString()
                    + "\n" + resultLabelSix.getText().toString() + " : " + resultField6.getText().toString() + "\n" + resultLabelSeven.getText().toString()
                    + " : " + resultField7.getText().toString() + "\n" + resultLabelEight.getText().toString() + " : " + resultField8.getText().toString()
                    + "\n" + resultLabelNine.getText().toString() + " : " + resultField9.getText().toString()
                    + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
            // Read from resources at share time, so the month names follow the device's current
            // language settings.
            monthNames = getResources().getStringArray(R.array.month_array);
            // One Calendar snapshot supplies all five fields, so they belong to the same moment in
            // the default time zone.
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            currentMonth = calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMinute = calendar.get(Calendar.MINUTE);
            // Example: month index 9, day 3, hour 9 and minute 5 give monthNames[9] followed by "
            // 03, ", the year and " 9:05". The hour is not padded, so morning hours show a single
            // digit.
            String dateText = monthNames[currentMonth] + " " + padLeft(String.valueOf(currentDay), "0") + ", " + currentYear + " "
                    + currentHour + ":" + padLeft(String.valueOf(currentMinute), "0");
            // The action string equals Intent.ACTION_SEND, and the two extra keys below equal
            // Intent.EXTRA_SUBJECT and Intent.EXTRA_TEXT, so receiving apps treat them as a
            // subject line and a message body.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT",
                    getResources().getString(R.string.app_name) + " - " + dateText);
            intent.putExtra("android.intent.extra.TEXT", shareText);
            // Declares the content type as text/plain, which share targets match against; the data
            // part is set to an empty Uri.
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // Wrapping the intent in a chooser titled with the rvia_name string shows the list of
            // target apps on each share instead of going to a remembered default.
            startActivity(Intent.createChooser(intent,
                    getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Displays the interstitial only when a load has completed, so a press before the first ad
     * arrives, or while the next one is still loading after a close, just skips the ad.
     */
    private void showAd()
    {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

	/**
	 * Builds the screen in a fixed order: ads, settings and number format, view lookups, label
	 * strings, spinner adapters, then listeners. The listeners come last because their bodies use
	 * the views, strings and numberFormat assigned earlier; attaching one before those assignments
	 * would let a callback meet a null field.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tube);
		// The banner listener is set before loadAd is called, so the outcome of the first load
		// already reaches it.
		adView = (AdView) findViewById(R.id.adViewTube);
		// A failed load sets the banner GONE, so it takes no space in the layout. The onAdLoaded() override
		// below is the one place that makes it visible again.
		adView.setAdListener(new AdListener() {
		    @Override
		    public void onAdLoaded() {
		    	adView.setVisibility(View.VISIBLE);    }
		    @Override
		    public void onAdFailedToLoad(int errorCode) {
		    	adView.setVisibility(View.GONE);    }});
		adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
	    // The interstitial starts loading at once so it can be ready by the first clear or
	    // specifications action; its close listener then starts the next load after each display.
	    interstitialAd = new InterstitialAd(this);
	    interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
	    interstitialAd.loadAd(new AdRequest.Builder().build());
	    // The onAdClosed() override requests a new interstitial with a fresh request every time it runs.
	    interstitialAd.setAdListener(new AdListener() {
	    	@Override
	    	public void onAdClosed() {
	    		interstitialAd.loadAd(new AdRequest.Builder().build()); }});
		// Settings are read before the format is built, because the stored decimal count becomes
		// the maximum fraction digits.
		dbHelper = new SettingsStore(this);
		dbHelper.open();
		settingsRowId = 1L;
		cursor = dbHelper.querySettings(settingsRowId);
		// Hands the cursor to the activity so it is managed along with the activity lifecycle; the
		// one value needed is copied out on the next line, so later cursor state does not change
		// the formatting.
		startManagingCursor(cursor);
		// The sdecimal column is read as text and parsed, so it has to hold an integer string;
		// getColumnIndexOrThrow throws IllegalArgumentException if the column is absent, and
		// Integer.parseInt throws NumberFormatException on non-integer text.
		decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));
		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		// The order matters: NumberFormat raises the maximum when a larger minimum is set, so
		// decimalPlaces of 0 or 1 still yields exactly two fraction digits, while 5 allows two to
		// five. Setting the minimum first would let a small maximum pull the minimum down instead.
		numberFormat.setMinimumFractionDigits(2);
		// Spinner and button IDs belong to the tube layout; the label IDs tbt1 to tbt12 and edit
		// box IDs tbe1 to tbe12 follow below.
		calcSpinner = (Spinner) findViewById(R.id.tubechoosecalcspinner);
		unitSpinner = (Spinner) findViewById(R.id.tubeunitspinner);
		shareButton = (Button) findViewById(R.id.tubeshare);
		clearButton = (Button) findViewById(R.id.tubeclear);
        inputLabelOne = (TextView) findViewById(R.id.tbt1);
        inputLabelTwo = (TextView) findViewById(R.id.tbt2);
        inputLabelThree = (TextView) findViewById(R.id.tbt3);
	    resultLabelOne = (TextView) findViewById(R.id.tbt4);
	    resultLabelTwo = (TextView) findViewById(R.id.tbt5);
	    resultLabelThree = (TextView) findViewById(R.id.tbt6);
        resultLabelFour = (TextView) findViewById(R.id.tbt7);
        resultLabelFive = (TextView) findViewById(R.id.tbt8);
        resultLabelSix = (TextView) findViewById(R.id.tbt9);
        resultLabelSeven = (TextView) findViewById(R.id.tbt10);
        resultLabelEight = (TextView) findViewById(R.id.tbt11);
	    resultLabelNine = (TextView) findViewById(R.id.tbt12);
	    formulaLabel = (TextView) findViewById(R.id.tubeformula);
	    // tbe1–tbe3 are the watched inputs. tbe4–tbe12 only receive results and are emptied
	    // whenever any input is empty. calculate() and shareResults() name them resultField1–9.
	    inputField1 = (EditText) findViewById(R.id.tbe1);
	    inputField2 = (EditText) findViewById(R.id.tbe2);
	    inputField3 = (EditText) findViewById(R.id.tbe3);
	    inputField4 = (EditText) findViewById(R.id.tbe4);
	    inputField5 = (EditText) findViewById(R.id.tbe5);
	    inputField6 = (EditText) findViewById(R.id.tbe6);
	    inputField7 = (EditText) findViewById(R.id.tbe7);
	    inputField8 = (EditText) findViewById(R.id.tbe8);
	    inputField9 = (EditText) findViewById(R.id.tbe9);
	    inputField10 = (EditText) findViewById(R.id.tbe10);
	    inputField11 = (EditText) findViewById(R.id.tbe11);
	    inputField12 = (EditText) findViewById(R.id.tbe12);
	    // The result names point at the same EditText objects as inputField4 to inputField12, so
	    // calculate() writing resultField1 fills tbe4, and emptying inputField4 empties
	    // resultField1.
	    resultField1 = inputField4; resultField2 = inputField5; resultField3 = inputField6;
	    resultField4 = inputField7; resultField5 = inputField8; resultField6 = inputField9;
	    resultField7 = inputField10; resultField8 = inputField11; resultField9 = inputField12;
	    // All quantity names come from string resources and follow the device language; the unit
	    // suffixes assigned below are fixed text and do not.
	    calcPrompt = getResources().getString(R.string.ccstring_name);
	    unitText = getResources().getString(R.string.units_name);
	    outerRadiusLabel = getResources().getString(R.string.oradius_name);
	    innerRadiusLabel = getResources().getString(R.string.innerradius_name);
	    heightLabel = getResources().getString(R.string.height_name);
	    circumferenceLabel = getResources().getString(R.string.ocircumference_name);
	    innerCircumferenceLabel = getResources().getString(R.string.icircumference_name);
	    thicknessLabel = getResources().getString(R.string.thickness_name);
	    outerSurfaceLabel = getResources().getString(R.string.osurface_name);
	    innerSurfaceLabel = getResources().getString(R.string.isurface_name);
	    endSurfaceLabel = getResources().getString(R.string.esurface_name);
	    outerVolumeLabel = getResources().getString(R.string.ovolume_name);
	    innerVolumeLabel = getResources().getString(R.string.ivolume_name);
	    solidVolumeLabel = getResources().getString(R.string.svolume_name);
	    // Each unit has three suffixes, for lengths, areas and volumes, and each label takes the
	    // one that fits its quantity, so in centimeters a surface reads " (sq.cm)" and a volume "
	    // (cu.cm)".
	    lengthMeterSuffix = " (m)";
	    lengthCmSuffix = " (cm)";
	    lengthMmSuffix = " (mm)";
	    lengthInchSuffix = " (in)";
	    lengthFootSuffix = " (ft)";
	    lengthYardSuffix = " (yd)";
	    areaSqMeterSuffix = " (sq.m)";
	    areaSqCmSuffix = " (sq.cm)";
	    areaSqMmSuffix = " (sq.mm)";
	    areaSqInchSuffix = " (sq.in)";
	    areaSqFootSuffix = " (sq.ft)";
	    areaSqYardSuffix = " (sq.yd)";
	    cubicMeterSuffix = " (cu.m)";
	    cubicCmSuffix = " (cu.cm)";
	    cubicMmSuffix = " (cu.mm)";
	    cubicInchSuffix = " (cu.in)";
	    cubicFootSuffix = " (cu.ft)";
	    cubicYardSuffix = " (cu.yd)";
	    // The position of each entry in this resource array is the modeIndex that calculate() and
	    // both listeners branch on, so its order has to follow cases 0 to 7.
	    calcChoices = getResources().getStringArray(R.array.tubeccspinner_array);
		// simple_spinner_item lays out the closed spinner and simple_spinner_dropdown_item each
		// row of the open list.
		ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(TubeActivity.this, android.R.layout.simple_spinner_item, calcChoices);
		spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		calcSpinner.setAdapter(spinnerArrayAdapter);
		// The prompt titles the selection dialog when the spinner opens in dialog mode.
		calcSpinner.setPrompt(calcPrompt);
		// Same adapter setup for the unit spinner, but backed by the fixed unitNames array instead
		// of a resource, so its entries are not translated.
		ArrayAdapter<String> spinnerArrayAdapter2 = new ArrayAdapter<String>(TubeActivity.this, android.R.layout.simple_spinner_item, unitNames);
		spinnerArrayAdapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(spinnerArrayAdapter2);
		unitSpinner.setPrompt(unitText);
		// Choosing a calculation relabels the fields, shows its formulas and clears all values.
		calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        // Runs when the calculation spinner's selection changes. It first picks label texts
	        // for the mode and unit pair, then sets the formula text, then zeros the working
	        // values and empties every field; clearing comes after relabeling, so the form ends up
	        // blank under its new labels.
	        @Override
	        public void onItemSelected(android.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	        	modeIndex = calcSpinner.getSelectedItemPosition();
    			selectedUnitIndex = unitSpinner.getSelectedItemPosition();
    			// Mode 0 takes outer radius, inner radius and height, and its result labels follow
    			// calculate() case 0: outer and inner circumference, thickness, three surfaces,
    			// three volumes. The six unit branches differ only in which suffix trio they
    			// append.
    			if(modeIndex == 0) {
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			inputLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			inputLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			inputLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
    				// Set after the unit branches, so the formula appears even when
    				// selectedUnitIndex matches none of them.
    				formulaLabel.setText(formulasFromRadii);
    			}
    			else if(modeIndex == 1){
    				// Mode 1 swaps height for solid volume as the third input, so that label takes
    				// a cubic suffix, and height moves to the first result label.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(heightLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(heightLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(heightLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(heightLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(heightLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromVolumeRadii);
    			}
    			else if(modeIndex == 2){
    				// Mode 2 asks for outer radius, height and thickness in that order, matching
    				// calculate() reading r1, h and t from fields one to three.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromRadiusThickness);
    			}
    			else if(modeIndex == 3){
    				// Mode 3 inputs are outer radius, thickness and volume; inner radius and
    				// height lead the results because calculate() case 3 derives them first.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromVolumeThickness);
    			}
    			else if(modeIndex == 4){
    				// Mode 4 inputs are both circumferences and the height; the two radii and the
    				// thickness become the first three results.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			inputLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			inputLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			inputLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromCircumferences);
    			}
    			else if(modeIndex == 5){
    				// Mode 5 inputs are both circumferences and the volume, so height joins the
    				// radii at the top of the results, ahead of thickness.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromCircumferencesVolume);
    			}
    			else if(modeIndex == 6){
    				// Mode 6 inputs are outer circumference, height and thickness; inner
    				// circumference is computed rather than entered and sits third among the
    				// results.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
    				else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
    				else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
    				else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
    				else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
    				else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
    				formulaLabel.setText(formulasFromCircumferenceThickness);
    			}
    			else if(modeIndex == 7){
    				// Mode 7 inputs are outer circumference, thickness and volume; the results
    				// start with both radii, then height, then inner circumference.
    				if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
					else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
					else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
					else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
					else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
					else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
    				// Last formula assignment; a modeIndex above 7 matches none of these branches
    				// and leaves both labels and formula text as they were before the selection.
    				formulaLabel.setText(formulasFromCircumferenceThicknessVolume);
    			}
			// inputOne to inputThree are zeroed along with the working values; the result doubles
			// are left alone because calculate() recomputes them from the fields before they are
			// shown again.
			inputOne = 0; inputTwo = 0; inputThree = 0;
			inputValue4  = 0; inputValue5 = 0; inputValue6 = 0;
			inputValue7  = 0; inputValue8 = 0; inputValue9 = 0;
			inputValue10 = 0; inputValue11 = 0; inputValue12 = 0;
	    	// inputField1 is emptied first. Every watcher fired by this and the following setText
	    	// calls then sees an empty first input and takes the clearing branch. So
	    	// calculate() never runs on a half-cleared form.
	    	inputField1.setText("");
	    	inputField2.setText("");
	    	inputField3.setText("");
	    	inputField4.setText("");
	    	inputField5.setText("");
	    	inputField6.setText("");
	    	inputField7.setText("");
	    	inputField8.setText("");
	    	inputField9.setText("");
	    	inputField10.setText("");
	    	inputField11.setText("");
	    	inputField12.setText("");
	    	// Focus returns to the first input so typing can start on the new calculation without
	    	// a tap.
	    	inputField1.requestFocus();
		}
	    // A cleared selection changes nothing; the previous labels, formula and values stay as
	    // they are.
	    @Override
	    public void onNothingSelected(android.widget.AdapterView<?> arg0) {    } });
		// Changing the unit only relabels the fields; entered values and the formula text stay.
		unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
	        // Runs when the unit spinner's selection changes. It repeats the label table of the
	        // calculation listener for the current mode and new unit, without calling calculate(),
	        // so numbers on screen are neither converted nor recomputed: a value of 2 entered as
	        // meters reads as 2 centimeters after switching to centimeters.
	        @Override
        public void onItemSelected(android.widget.AdapterView<?> arg0, View arg1, int arg2, long arg3) {
	        	modeIndex = calcSpinner.getSelectedItemPosition();
	        	selectedUnitIndex = unitSpinner.getSelectedItemPosition();
	        	// Each label text here has to match the calculation listener's text for the same
	        	// mode and unit; otherwise the labels would depend on which spinner changed last.
	        	if(modeIndex == 0) {
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			inputLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			inputLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			inputLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 1){
	        		// Mode 1 again puts a cubic suffix on the third input label, because that
	        		// field holds a volume rather than a length.
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(heightLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(heightLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(heightLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(heightLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(heightLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 2){
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 3){
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			resultLabelThree.setText(circumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 4){
	        		// From mode 4 on, the first input is a circumference, which keeps the length
	        		// suffix, while the radii move to the result labels.
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			inputLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			inputLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			inputLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			inputLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 5){
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelFour.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 6){
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthCmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthMmSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthInchSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthFootSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(heightLabel + lengthYardSuffix);
		    			inputLabelThree.setText(thicknessLabel + lengthYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFour.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelFive.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelEight.setText(innerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(solidVolumeLabel + cubicYardSuffix);}
	        	}
	        	else if(modeIndex == 7){
	        		// Last mode; a modeIndex above 7 matches no branch here either, so the labels
	        		// keep their previous text.
	        		if(selectedUnitIndex == 0){
		        		inputLabelOne.setText(circumferenceLabel + lengthMeterSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMeterSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMeterSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMeterSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMeterSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMeterSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMeterSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMeterSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMeterSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMeterSuffix);}
	        		else if(selectedUnitIndex == 1){
		        		inputLabelOne.setText(circumferenceLabel + lengthCmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthCmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicCmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthCmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthCmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthCmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthCmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqCmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqCmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicCmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicCmSuffix);}
	        		else if(selectedUnitIndex == 2){
		        		inputLabelOne.setText(circumferenceLabel + lengthMmSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthMmSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicMmSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthMmSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthMmSuffix);
		    			resultLabelThree.setText(heightLabel + lengthMmSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthMmSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqMmSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqMmSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicMmSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicMmSuffix);}
	        		else if(selectedUnitIndex == 3){
		        		inputLabelOne.setText(circumferenceLabel + lengthInchSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthInchSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicInchSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthInchSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthInchSuffix);
		    			resultLabelThree.setText(heightLabel + lengthInchSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthInchSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqInchSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqInchSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicInchSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicInchSuffix);}
	        		else if(selectedUnitIndex == 4){
		        		inputLabelOne.setText(circumferenceLabel + lengthFootSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthFootSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicFootSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthFootSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthFootSuffix);
		    			resultLabelThree.setText(heightLabel + lengthFootSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthFootSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqFootSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqFootSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicFootSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicFootSuffix);}
	        		else if(selectedUnitIndex == 5){
		        		inputLabelOne.setText(circumferenceLabel + lengthYardSuffix);
		        		inputLabelTwo.setText(thicknessLabel + lengthYardSuffix);
		    			inputLabelThree.setText(solidVolumeLabel + cubicYardSuffix);
		    			resultLabelOne.setText(outerRadiusLabel + lengthYardSuffix);
		    			resultLabelTwo.setText(innerRadiusLabel + lengthYardSuffix);
		    			resultLabelThree.setText(heightLabel + lengthYardSuffix);
		    			resultLabelFour.setText(innerCircumferenceLabel + lengthYardSuffix);
		    			resultLabelFive.setText(outerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSix.setText(innerSurfaceLabel + areaSqYardSuffix);
		    			resultLabelSeven.setText(endSurfaceLabel + areaSqYardSuffix);
		    			resultLabelEight.setText(outerVolumeLabel + cubicYardSuffix);
		    			resultLabelNine.setText(innerVolumeLabel + cubicYardSuffix);}
	        	}
		}
	    @Override
        public void onNothingSelected(android.widget.AdapterView<?> arg0) {    }});
    	// Each of the three watchers reacts after every edit of its field: a lone "." becomes
    	// "0.", three filled fields trigger calculate(), and anything less empties the nine result
    	// boxes, so an incomplete entry never leaves stale results on screen.
    	inputField1.addTextChangedListener (new TextWatcher () {
    		@Override
    		public void onTextChanged(CharSequence s, int start,int before,int count) {
    			// Example: typing "." makes the field read ".", which is replaced with "0." and
    			// the cursor moved after it. That setText fires this same watcher again, where the
    			// text is no longer "." and the normal path runs; the return then stops the outer
    			// call from calculating a second time.
    			if (inputField1.length() > 0 &&  inputField1.getText().toString().contentEquals(".")) {inputField1.setText("0.");inputField1.setSelection(inputField1.getText().length());return;}
       	    	// length() counts raw characters, so a field counts as filled from its first
       	    	// character; calculate() then parses all three, which needs each to read as a
       	    	// complete number at that moment.
       	    	if(inputField1.length()>0 && inputField2.length()>0 && inputField3.length()>0) {calculate();}
    	    	else {inputField4.setText("");inputField5.setText("");inputField6.setText("");inputField7.setText("");inputField8.setText("");inputField9.setText("");
    	    	// Emptying fields four to twelve does not re-enter any watcher, because those
    	    	// fields have none attached.
    	    	inputField10.setText("");inputField11.setText("");inputField12.setText("");}
        		}
    		// afterTextChanged and beforeTextChanged are required by TextWatcher but do nothing;
    		// all the work happens in onTextChanged.
    		@Override
    		public void afterTextChanged(Editable s) {}
    		@Override
    		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
            });
	// Same logic for the second input; only the field that receives the "0." replacement and the
	// cursor move differs.
	inputField2.addTextChangedListener (new TextWatcher () {
    		@Override
    		public void onTextChanged(CharSequence s, int start,int before,int count) {
    			if (inputField2.length() > 0 &&  inputField2.getText().toString().contentEquals(".")) {inputField2.setText("0.");inputField2.setSelection(inputField2.getText().length());return;}
    			if(inputField1.length()>0 && inputField2.length()>0 && inputField3.length()>0) {calculate();}
    			else {inputField4.setText("");inputField5.setText("");inputField6.setText("");inputField7.setText("");inputField8.setText("");inputField9.setText("");
    			inputField10.setText("");inputField11.setText("");inputField12.setText("");}
        		}
    		@Override
    		public void afterTextChanged(Editable s) {}
    		@Override
    		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
            });
	// Same logic for the third input, so a change in any one of the three fields can complete the
	// set and trigger calculate().
	inputField3.addTextChangedListener (new TextWatcher () {
    		@Override
    		public void onTextChanged(CharSequence s, int start,int before,int count) {
    			if (inputField3.length() > 0 &&  inputField3.getText().toString().contentEquals(".")) {inputField3.setText("0.");inputField3.setSelection(inputField3.getText().length());return;}
    			if(inputField1.length()>0 && inputField2.length()>0 && inputField3.length()>0) {calculate();}
    			else {inputField4.setText("");inputField5.setText("");inputField6.setText("");inputField7.setText("");inputField8.setText("");inputField9.setText("");
    			inputField10.setText("");inputField11.setText("");inputField12.setText("");}
        		}
    		@Override
    		public void afterTextChanged(Editable s) {}
    		@Override
    		public void beforeTextChanged(CharSequence s, int start,int count, int after) {}
            });
	// Resets the form without touching labels, formula text or spinners, so the same calculation
	// and unit stay selected for the next entry.
	clearButton.setOnClickListener(new View.OnClickListener() {
    		@Override
    		public void onClick(View v) {
    		// The ad check runs before the fields are emptied, since afterwards all three would be
    		// blank; an ad is offered only when a complete entry is being cleared.
    		if(inputField1.getText().toString().trim().length()>0 && inputField2.getText().toString().trim().length()>0 && inputField3.getText().toString().trim().length()>0) {showAd();}
    		inputOne = 0; inputTwo = 0; inputThree = 0;
    		inputValue4  = 0; inputValue5 = 0; inputValue6 = 0;
    		inputValue7  = 0; inputValue8 = 0; inputValue9 = 0;
    		inputValue10 = 0; inputValue11 = 0; inputValue12 = 0;
       	    inputField1.setText("");
       	    inputField2.setText("");
       	    inputField3.setText("");
       	    // By this point the watcher fired when inputField1 became empty has already emptied
       	    // fields four to twelve, so these calls leave them empty.
       	    inputField4.setText("");
       	    inputField5.setText("");
       	    inputField6.setText("");
       	    inputField7.setText("");
       	    inputField8.setText("");
       	    inputField9.setText("");
    	    inputField10.setText("");
       	    inputField11.setText("");
       	    inputField12.setText("");
    	    inputField1.requestFocus();
    			}});
	   	// shareButton is bound to the tubeshare view. It shares results, just like the rsharemenu
	   	// item.
	   	shareButton.setOnClickListener(new View.OnClickListener() {
	    		// The click goes straight to shareResults(), so with any input blank the button
	    		// does nothing.
	    		@Override
	    		public void onClick(View v) {shareResults();}
	       });
	}

	/**
	 * Inflates the geometrymenu resource into the options menu; returning true makes the menu
	 * appear.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.geometrymenu, menu);
		return true;
	}
	/**
	 * Destroys the banner and closes the settings database before the superclass teardown; the
	 * null checks cover either field not having been assigned.
	 */
	@Override
	public void onDestroy() {
		if (adView != null) {adView.destroy();}
		if (dbHelper != null) {dbHelper.database.close();}
		super.onDestroy();
	}

	/**
	 * Each handled item breaks out of the switch and still reaches the superclass call, whose
	 * result is returned for handled and unhandled items alike.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The specifications item shows an interstitial if one is loaded, then starts the
		// specifications screen right after, without waiting for the ad to close.
		case R.id.specificationsmenu:
			showAd();
			Intent intent = new Intent(this, SpecificationsActivity.class);
			// The integer 24 under the GEOMETRY_TYPE key is the only data passed to the
			// specifications screen.
			intent.putExtra("GEOMETRY_TYPE", 24);
			startActivity(intent);
			break;
		// Opens a store listing through a market: scheme URI, which needs an installed app that
		// handles that scheme.
		case R.id.adfreegmenu:
	          Intent intent2 = new Intent(Intent.ACTION_VIEW);
	          intent2.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
	          try {
	              startActivity(intent2);
	          } catch (ActivityNotFoundException e) {
	              // No store app is installed, so the item does nothing.
	          }
			break;
		// Same path as the share button, including doing nothing when any input is blank.
		case R.id.rsharemenu:
			shareResults();
			break;
		// Repeats the clear button handler step for step, ad check first, so the two clears behave
		// alike only as long as both are changed together.
		case R.id.clearmenu:
    		if(inputField1.getText().toString().trim().length()>0 && inputField2.getText().toString().trim().length()>0 && inputField3.getText().toString().trim().length()>0) {showAd();}
    		inputOne = 0; inputTwo = 0; inputThree = 0;
    		inputValue4  = 0; inputValue5 = 0; inputValue6 = 0;
    		inputValue7  = 0; inputValue8 = 0; inputValue9 = 0;
    		inputValue10 = 0; inputValue11 = 0; inputValue12 = 0;
       	    inputField1.setText("");
       	    inputField2.setText("");
       	    inputField3.setText("");
       	    inputField4.setText("");
       	    inputField5.setText("");
       	    inputField6.setText("");
       	    inputField7.setText("");
       	    inputField8.setText("");
       	    inputField9.setText("");
    	    inputField10.setText("");
       	    inputField11.setText("");
       	    inputField12.setText("");
    	    inputField1.requestFocus();
				break;}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Pauses the banner before the superclass pause, keeping the ad view paused in step with the
	 * activity.
	 */
	@Override
	public void onPause() {
		if (adView != null) {adView.pause();}
		super.onPause();
	}
	/**
	 * Resumes the banner after the superclass resume, the mirror of the order used in onPause.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) {adView.resume();}
	}
}
