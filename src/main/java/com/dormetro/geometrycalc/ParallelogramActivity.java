/*
 * Runs a parallelogram calculator on Android. onCreate loads the decimal-places setting and
 * connects the nine fields, two spinners, buttons and ads; after that, all work happens in
 * listeners. A keystroke in any of the first three fields calls calculate once all three hold
 * text. calculate parses them into sideA, sideB and angleBeta, runs the formula branch chosen by
 * formulaIndex, and writes six formatted results into the remaining fields. The mode spinner sets
 * formulaIndex, rewrites every label and the formula text, and empties all fields; the unit
 * spinner only swaps unit suffixes and converts nothing. shareResult recalculates and sends labels
 * with values as plain text.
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
 * Screen for the parallelogram calculator: reads three numbers, derives the rest with the law of
 * cosines and the sine area formula, and can share the result as plain text.
 *
 * Parallelogram calculator screen. Nine numeric fields are shared by twelve calculation modes
 * chosen in calcSpinner, and each mode relabels them. The first three fields are the ones watched
 * for input; the other six are cleared whenever one of those three is empty. View names match the
 * quantities shown in mode 0 only. In other modes the same views carry other labels, so go by the
 * label tables in the two spinner listeners, not by the view names.
 */
public class ParallelogramActivity extends AppCompatActivity {

    /**
     * Filled from the month_array resource each time shareResult runs, and indexed there by
     * Calendar.MONTH.
     */
    String[] monthNames;

    public String formulaA;
    public String formulaB;
    public String formulaC;
    public String formulaD;
    public String formulaE;
    public String formulaF;
    public String formulaG;
    public String formulaH;
    public String formulaI;
    public String formulaJ;
    public String formulaK;
    public String formulaL;

    public String[] unitNames = new String[] { "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)" };

    /**
     * Title for the mode spinner's dropdown. It is loaded from the ccstring_name resource in
     * onCreate before setPrompt reads it.
     */
    public String choosePrompt;
    public String textO;
    /**
     * Base label texts, loaded from string resources in onCreate. The spinner listeners append a
     * unit suffix to the length labels and a square-unit suffix to areaLabel. Which of the nine
     * label views receives each text depends on the mode, so these names say what a label reads,
     * not where it appears.
     */
    public String sideALabel;
    public String sideBLabel;
    public String heightLabel;
    public String perimeterLabel;
    public String areaLabel;

    /**
     * Formula text shown under the fields in mode 0, where a, b and α are typed. With a 3, b 4 and
     * α 60: β is 120, x = √(9 + 16 + 12) ≈ 6.08, y = √(9 + 16 − 12) ≈ 3.61, h ≈ 2.60, P = 14 and S
     * ≈ 10.39. These are the values case 0 of calculate writes into fields four to nine.
     */
    public String formulaAlpha = "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 1, where β is the third input instead of α; the other lines match
     * formulaAlpha. With a 3, b 4 and β 120: α is 60, x = √37 ≈ 6.08, y = √13 ≈ 3.61, h = 3 × sin
     * 60° ≈ 2.60, P 14 and S ≈ 10.39, as calculate's case 1 produces.
     */
    public String formulaBeta = "α = 180° - β\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 2, where diagonal x is the third input and β comes from the law of cosines
     * solved for the angle. With a 3, b 4 and x 5, the fraction is (9 + 16 − 25) / 24 = 0, so β =
     * 90°, α = 90°, y = 5, h = 3, P = 14 and S = 12. Lengths that cannot close a triangle push the
     * fraction outside −1 to 1, and Math.acos then gives NaN in calculate.
     */
    public String formulaThree = "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "α = 180° - β\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 3, where diagonal y is the third input and α is solved from it. With a 3, b 4
     * and y = √13 ≈ 3.606, the fraction is (25 − 13) / 24 = 0.5. That gives α = 60°, β = 120°, x ≈
     * 6.08, h ≈ 2.60, P 14 and S ≈ 10.39.
     */
    public String formulaFour = "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 4, where the height is the third input. For a positive h / a, arcsin returns
     * at most 90°, so α comes out as the angle not above 90°. With a 3, b 4 and h 1.5: α = 30°, β
     * = 150°, x ≈ 6.77, y ≈ 2.05, P 14 and S = 6. A height larger than a makes h / a exceed 1, and
     * Math.asin returns NaN.
     */
    public String formulaFive = "α = arcsin(h / a)\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 5, where the area is typed, so no S line appears. With a 3, b 4 and S 6: S /
     * (a × b) = 0.5, so α = 30°, β = 150°, x ≈ 6.77, y ≈ 2.05, h = 1.5 and P = 14. An area above a
     * × b puts the arcsin argument over 1, and calculate then shows NaN.
     */
    public String formulaSix = "α = arcsin(S / (a * b))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    /**
     * Shown in mode 6, where a, α and S are typed. Side b is derived first because every later
     * line needs it. With a 3, α 30° and S 6: b = 6 / (3 × 0.5) = 4, and the rest matches the
     * formulaSix example. An α of 0° makes sin(α) zero, so b becomes infinite. At 180° the double
     * sine is only near zero, so b comes out extremely large.
     */
    public String formulaSeven = "b = S / (a * sin(α))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    /**
     * Shown in mode 7. It is the same as formulaSeven except that β is typed, so α = 180° − β has
     * to be computed before b can be. With a 3, β 150° and S 6: α = 30°, b = 4, x ≈ 6.77, y ≈
     * 2.05, h = 1.5 and P = 14.
     */
    public String formulaEight = "α = 180° - β\n" +
            "b = S / (a * sin(α))\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    /**
     * Shown in mode 8, where a and both diagonals are typed. The first line rearranges the
     * parallelogram law x² + y² = 2a² + 2b². With a 3, x 5 and y 5: b = √((25 + 25 − 18) / 2) = 4,
     * both angles are 90°, h = 3, P = 14 and S = 12. Diagonals too short for the given a make the
     * value under the root negative, and b becomes NaN.
     */
    public String formulaNine = "b = √(((x * x) + (y * y) - (2 * a * a)) / 2)\n" +
            "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    /**
     * Shown in mode 9, the counterpart of formulaSeven with side b typed and side a derived. With
     * b 4, α 30° and S 6: a = 6 / (4 × 0.5) = 3, β = 150°, x ≈ 6.77, y ≈ 2.05, h = 3 × 0.5 = 1.5
     * and P = 14. The height is measured from the derived side a.
     */
    public String formulaTen = "a = S / (b * sin(α))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    /**
     * Shown in mode 10, where b, β and S are typed. α is taken from β before a can be derived from
     * S. With β 150°, α becomes 30°; with b 4 and S 6 this leads to x ≈ 6.77, y ≈ 2.05, h = 1.5
     * and P = 14.
     */
    public String formulaEleven = "α = 180° - β\n" +
            "a = S / (b * sin(α))\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    /**
     * Shown in mode 11, the mirror of formulaNine with b typed and a derived from the
     * parallelogram law. With b 4, x 5 and y 5: a = √((25 + 25 − 32) / 2) = 3, both angles are
     * 90°, h = 3, P = 14 and S = 12.
     */
    public String formulaTwelve = "a = √(((x * x) + (y * y) - (2 * b * b)) / 2)\n" +
            "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";

    /**
     * Plain-text body that shareResult rebuilds on each share and passes to the send intent. It
     * keeps the last shared text until the next share replaces it.
     */
    public String shareText;

    /**
     * The selected mode, 0 to 11. Both spinner listeners copy it from calcSpinner's position, and
     * calculate's switch reads it. It starts at 0, so a calculation before any selection callback
     * uses mode 0.
     */
    int formulaIndex = 0;

    // All Label-Input - Result
    private TextView labelSideA, labelSideB, labelAngleBeta, labelAngleAlpha, labelDiagonalX, labelDiagonalY, labelHeight, labelPerimeter, labelArea;
    private TextView formulaView;
    /**
     * The three typed inputs. Each is the same EditText object as inputSideAView, inputSideBView
     * or inputBetaView; onCreate assigns each pair in one statement. calculate and shareResult
     * read these names while the watchers and resets use the others, so reassigning one name
     * without its partner would split the two.
     */
    private EditText inputField1, inputField2, angleBetaInput;
    /**
     * Fields four to nine, which calculate writes. They are the same objects as inputAlphaView
     * through inputAreaView. The quantity each field holds depends on the mode, as the label
     * tables in the spinner listeners show.
     */
    private EditText angleAlphaView, diagonalXView, diagonalYView, heightView, perimeterView, areaView;
    private Button secondaryButton;

    // Input - Output variables
    double angleBeta = 0;
    /**
     * Slot for field four. It holds an angle in degrees in modes 0 to 5, side b in modes 6 to 8,
     * and side a in modes 9 to 11; the name only fits part of that range.
     */
    double angleAlpha = 0;

    /**
     * Slot for field five. It holds a diagonal in modes 0 and 1 and an angle in degrees in modes 2
     * to 11. That angle comes from an arccos in modes 2, 8 and 11, and is 180° minus another angle
     * in the rest.
     */
    double diagonalX = 0;
    /**
     * Slot for field six. It is shown under diagonalBDLabel in modes 0 to 2 and under
     * diagonalACLabel in modes 3 to 7, 9 and 10. In modes 8 and 11 it holds the second angle in
     * degrees.
     */
    double diagonalY = 0;

    /**
     * Parts of the moment a share is built, filled in shareResult from Calendar.getInstance() in
     * the default time zone. They are used only for the subject line of the shared message.
     */
    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    /**
     * Formatter for every value calculate displays, configured once in onCreate. It follows the
     * default locale, so results may show a comma as the decimal separator and grouping
     * separators. That formatted text is also what the share message quotes.
     */
    NumberFormat numberFormat;

    // Prepends the pad once for each character the string is short of two
    private static String padLeft(String str, String pad) {
        // padLeft("7", "0") runs the loop once and returns "07". "12" and "123" skip the loop and
        // come back unchanged, so the result is never cut down to two characters.
        for (int length = str.length(); length < 2; length++) {
            str = pad + str;
        }
        return new String(str);
    }

    // calculate
    private void calculate() {

        // Inputs parse
        sideA = Double.parseDouble(inputField1.getText().toString());
        // calculate expects all three input fields to contain text; the watchers and shareResult
        // check this before calling it. Text that is not a number, such as "-" or "1.2.3", makes
        // Double.parseDouble throw NumberFormatException before any output field changes. The "0."
        // produced by the watchers' dot rule parses to 0.0.
        sideB = Double.parseDouble(inputField2.getText().toString());
        angleBeta = Double.parseDouble(angleBetaInput.getText().toString());

        // Every case reads the typed values from sideA, sideB and angleBeta and writes six results
        // into angleAlpha, diagonalX, diagonalY, height, perimeter and area. Those feed fields
        // four to nine in that order. The variables are slots by field position, not by meaning:
        // in mode 6, sideB holds angle α and angleAlpha holds side b. Angles are typed and shown
        // in degrees, and Math.toRadians converts them before sin or cos. An index outside 0 to 11
        // matches no case, and the previous results are formatted again.
        switch (formulaIndex) {
            // Sides a, b and angle alpha
            case 0:
                // Field three is α, and field four gets β = 180° − α. x uses cos β and y uses cos
                // α, both by the law of cosines. With a 3, b 4 and α 90: β = 90, x = y = √(9 + 16
                // − 24 × cos 90°) = 5, h = 3, P = 14 and S = 12.
                angleAlpha = (180 - angleBeta);
                diagonalX = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleBeta))));
                height = sideA * Math.sin(Math.toRadians(angleBeta));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleBeta));
                break;
            // Sides a, b and angle beta
            case 1:
                // β is typed and field four gets α = 180° − β; h and S use sin α. Because sin(180°
                // − β) equals sin β, h and S come out the same whichever angle is typed, while x
                // and y trade places. With a 3, b 4 and β 60: α = 120, x = √13 ≈ 3.61, y = √37 ≈
                // 6.08, h ≈ 2.60, P 14 and S ≈ 10.39.
                angleAlpha = (180 - angleBeta);
                diagonalX = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleBeta))));
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and diagonal x
            case 2:
                // Field three is diagonal x, so the value parsed into angleBeta is a length. The
                // arccos result is converted to degrees and stored in the field-five slot, which
                // mode 2 labels angleBDLabel. With a 5, b 5 and x 5: (25 + 25 − 25) / 50 = 0.5, so
                // field five is 60° and field four 120°. Then y = √(50 − 50 × cos 120°) ≈ 8.66, h
                // ≈ 4.33, P = 20 and S ≈ 21.65. A side of 0 makes the quotient infinite or NaN,
                // and Math.acos returns NaN.
                diagonalX = Math.toDegrees(Math.acos(((sideA * sideA) + (sideB * sideB) - (angleBeta * angleBeta)) / ((2 * sideA) * sideB)));
                angleAlpha = (180 - diagonalX);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and diagonal y
            case 3:
                // Field three is diagonal y, solved here for the angle in field four. Field five
                // gets its supplement, and field six, labelled diagonalACLabel, gets the other
                // diagonal from the cosine of that supplement. With a 3, b 4 and y 5: the fraction
                // is 0, so fields four and five are both 90°, field six is 5, h = 3, P = 14 and S
                // = 12.
                angleAlpha = Math.toDegrees(Math.acos(((sideA * sideA) + (sideB * sideB) - (angleBeta * angleBeta)) / ((2 * sideA) * sideB)));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and height
            case 4:
                // Field three is the height. Math.asin gives field four in degrees and field five
                // is its supplement. The height slot, field seven, is labelled diagonalBDLabel in
                // this mode and receives the second diagonal. With a 3, b 4 and h 1.5: 1.5 / 3 =
                // 0.5, so field four is 30°, field five 150°, field six ≈ 6.77, field seven ≈
                // 2.05, P = 14 and S = 6. A height above a gives a ratio over 1, and Math.asin
                // returns NaN.
                angleAlpha = Math.toDegrees(Math.asin(angleBeta / sideA));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and area
            case 5:
                // Field three is the area. The last two slots shift: the perimeter variable
                // receives the height and the area variable receives the perimeter, matching mode
                // 5's labels for fields eight and nine. With a 3, b 4 and S 6: 6 / 12 = 0.5, so
                // field four is 30°, field five 150°, fields six and seven ≈ 6.77 and ≈ 2.05,
                // field eight 1.5 and field nine 14.
                angleAlpha = Math.toDegrees(Math.asin(angleBeta / (sideA * sideB)));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                perimeter = sideA * Math.sin(Math.toRadians(angleAlpha));
                area = (2 * (sideA + sideB));
                break;
            // Side a, angle alpha and area
            case 6:
                // sideB holds the typed angle α in degrees and angleBeta holds the area. The first
                // step therefore derives side b into field four as S / (a × sin α). Every later
                // length uses that derived value wherever other modes use sideB. With a 3, α 30
                // and S 6: b = 6 / 1.5 = 4, field five is 150°, field six ≈ 6.77, field seven ≈
                // 2.05, the height 1.5 and the perimeter 14. An α of 0 with a non-zero area makes
                // b infinite.
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(sideB)));
                diagonalX = (180 - sideB);
                diagonalY = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(sideB))));
                perimeter = sideA * Math.sin(Math.toRadians(sideB));
                area = (2 * (sideA + angleAlpha));
                break;
            // Side a, angle beta and area
            case 7:
                // Like mode 6, except that the typed angle in sideB is β. Its supplement α goes
                // into field five first, because the side and height formulas need sin α. With a
                // 3, β 150 and S 6: field five is 30°, b = 6 / (3 × 0.5) = 4, field six ≈ 6.77
                // from cos 150°, field seven ≈ 2.05 from cos 30°, the height 1.5 and the perimeter
                // 14.
                diagonalX = (180 - sideB);
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(diagonalX)));
                diagonalY = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(sideB))));
                height = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(diagonalX))));
                perimeter = sideA * Math.sin(Math.toRadians(diagonalX));
                area = (2 * (sideA + angleAlpha));
                break;
            // Side a and diagonals x, y
            case 8:
                // sideB and angleBeta hold the two diagonals, and field four receives side b from
                // the parallelogram law. The two Math.acos calls then give the angles for fields
                // five and six, the first from the diagonal in field three and the second from the
                // one in field two. With a 3, x 5 and y 5: b = √((25 + 25 − 18) / 2) = 4, both
                // angles are 90°, h = 3, P = 14 and S = 12. If 2a² exceeds x² + y², Math.sqrt
                // returns NaN and every later value follows.
                angleAlpha = Math.sqrt((sideB * sideB + angleBeta * angleBeta - 2 * sideA * sideA) / 2);
                diagonalX = Math.toDegrees(Math.acos(((sideA * sideA) + (angleAlpha * angleAlpha) - (angleBeta * angleBeta)) / ((2 * sideA) * angleAlpha)));
                diagonalY = Math.toDegrees(Math.acos(((sideA * sideA) + (angleAlpha * angleAlpha) - (sideB * sideB)) / ((2 * sideA) * angleAlpha)));
                height = sideA * Math.sin(Math.toRadians(diagonalX));
                perimeter = (2 * (sideA + angleAlpha));
                area = sideA * angleAlpha * Math.sin(Math.toRadians(diagonalX));
                break;
            // Side b, angle alpha and area
            case 9:
                // The mirror of mode 6 with the sides swapped. sideA holds the typed side b, sideB
                // the angle α and angleBeta the area, and field four receives side a. The
                // perimeter slot, labelled heightLabel here, gets the derived side times sin α,
                // and the area slot gets (a + b) × 2. With b 4, α 30 and S 6: a = 6 / (4 × 0.5) =
                // 3, field five is 150°, field six ≈ 6.77, field seven ≈ 2.05, the height 1.5 and
                // the perimeter 14.
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(sideB)));
                diagonalX = (180 - sideB);
                diagonalY = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(sideB))));
                perimeter = angleAlpha * Math.sin(Math.toRadians(sideB));
                area = (angleAlpha + sideA) * 2;
                break;
            // Side b, angle beta and area
            case 10:
                // Like mode 9, but the typed angle is β, so field five gets α = 180° − β before
                // side a is derived with sin α. With b 4, β 150 and S 6: field five is 30°, field
                // four 3, field six ≈ 6.77 from cos 150°, field seven ≈ 2.05 from cos 30°, the
                // height 1.5 and the perimeter 14.
                diagonalX = (180 - sideB);
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(diagonalX)));
                diagonalY = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(sideB))));
                height = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(diagonalX))));
                perimeter = angleAlpha * Math.sin(Math.toRadians(diagonalX));
                area = (angleAlpha + sideA) * 2;
                break;
            // Side b and diagonals x, y
            case 11:
                // The mirror of mode 8. sideA holds side b, the two diagonals are in sideB and
                // angleBeta, and field four receives side a from the parallelogram law. With b 4,
                // x 5 and y 5: a = √((25 + 25 − 32) / 2) = 3, both angles are 90°, h = 3 × sin 90°
                // = 3, P = 14 and S = 12. The height is measured from the derived side a, just as
                // mode 8 measures it from the typed a.
                angleAlpha = Math.sqrt((sideB * sideB + angleBeta * angleBeta - 2 * sideA * sideA) / 2);
                diagonalX = Math.toDegrees(Math.acos(((angleAlpha * angleAlpha) + (sideA * sideA) - (angleBeta * angleBeta)) / ((2 * angleAlpha) * sideA)));
                diagonalY = Math.toDegrees(Math.acos(((angleAlpha * angleAlpha) + (sideA * sideA) - (sideB * sideB)) / ((2 * angleAlpha) * sideA)));
                height = angleAlpha * Math.sin(Math.toRadians(diagonalX));
                perimeter = (2 * (angleAlpha + sideA));
                area = angleAlpha * sideA * Math.sin(Math.toRadians(diagonalX));
                break;
        }

        // output
        angleAlphaView.setText(String.valueOf(numberFormat.format(angleAlpha)));
        diagonalXView.setText(String.valueOf(numberFormat.format(diagonalX)));
        diagonalYView.setText(String.valueOf(numberFormat.format(diagonalY)));
        heightView.setText(String.valueOf(numberFormat.format(height)));
        perimeterView.setText(String.valueOf(numberFormat.format(perimeter)));
        areaView.setText(String.valueOf(numberFormat.format(area)));

    }

    /**
     * Shares the current calculation, but only when all three inputs contain text other than
     * spaces; otherwise it does nothing. It copies the on-screen label and field texts, so the
     * message carries the mode-specific labels, the unit suffixes and the numbers formatted
     * exactly as displayed.
     */
    private void shareResult() {

        // Input check
        if ((inputField1.getText().toString().trim().length() != 0)
                && (inputField2.getText().toString().trim().length() != 0)
                && (angleBetaInput.getText().toString().trim().length() != 0)) {

            // Recalculating first makes fields four to nine match the inputs before they are
            // copied. The trim check above rules out only blank fields, so non-numeric text can
            // still make this call throw NumberFormatException.
            calculate();

            // The message holds the name string, the selected mode text from calcSpinner, the
            // three inputs as "label : value" lines, a blank line, the six results in field order,
            // and a fixed closing line. Units are not added here because every length and area
            // label already carries its suffix.
            shareText = getResources().getString(R.string.parallelogram_name) + "\n\n" +
                    calcSpinner.getSelectedItem().toString() + "\n\n" +
                    labelSideA.getText().toString() + " : " + inputField1.getText().toString() + "\n" +
                    labelSideB.getText().toString() + " : " + inputField2.getText().toString() + "\n" +
                    labelAngleBeta.getText().toString() + " : " + angleBetaInput.getText().toString() + "\n\n" +

                    labelAngleAlpha.getText().toString() + " : " + angleAlphaView.getText().toString() + "\n" +
                    labelDiagonalX.getText().toString() + " : " + diagonalXView.getText().toString() + "\n" +
                    labelDiagonalY.getText().toString() + " : " + diagonalYView.getText().toString() + "\n" +
                    labelHeight.getText().toString() + " : " + heightView.getText().toString() + "\n" +
                    labelPerimeter.getText().toString() + " : " + perimeterView.getText().toString() + "\n" +
                    labelArea.getText().toString() + " : " + areaView.getText().toString() + "\n" +
                    "\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // Calendar.MONTH counts from 0 for January, so the month_array resource must list at
            // least twelve names starting with January. A shorter array makes this lookup throw
            // ArrayIndexOutOfBoundsException.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);

            // The subject date reads month name, padded day, comma, year, then hour and minute.
            // padLeft pads the day and the minute to two digits; the hour is left unpadded and
            // comes from the 24-hour HOUR_OF_DAY field. For day 5, hour 9 and minute 7 the pieces
            // become "05", "9" and "07".
            String calcDate = monthNames[month] +
                    " " +
                    padLeft(String.valueOf(day), "0") +
                    ", " +
                    year +
                    " " +
                    hour +
                    ":" +
                    padLeft(String.valueOf(minute), "0");

            // The subject is the app name, a dash and calcDate, and the body is shareText.
            // createChooser wraps the intent in a picker titled with the rvia_name string, so the
            // user chooses the receiving app on every share.
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + calcDate);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));

        }

    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise the call returns
     * without doing anything. When a shown ad is closed, the listener set in onCreate requests the
     * next one, so a later call can succeed.
     */
    private void showInterstitialAd() {

        if (interstitialAd.isLoaded()) {

            interstitialAd.show();
        }

    }


    // Main UI controls for parallelogram calculations
    private EditText inputSideAView, inputSideBView, inputBetaView, inputAlphaView;
    private EditText inputDiagonalAView, inputDiagonalBView, inputHeightView;
    private EditText inputPerimeterView, inputAreaView;
    /**
     * calcSpinner picks one of the twelve modes from calcChoices, and unitSpinner one of six units
     * from unitSelections. Both listeners read the positions of both spinners, so every
     * relabelling depends on the pair of selections.
     */
    private Spinner calcSpinner, unitSpinner;
    /**
     * shareButton calls shareResult and clearButton empties every field; the options menu offers
     * the same two actions with the same behaviour.
     */
    private Button shareButton, clearButton;

    // Text view labels which are updated based on the selected calculation and units
    private TextView infoSideAView, infoSideBView, infoBetaView, infoAlphaView;
    private TextView infoDiagonalAView, infoDiagonalBView, infoHeightView;
    private TextView infoPerimeterView, infoAreaView;
    /**
     * Displays the formula string of the current mode. Only the mode listener updates it, so a
     * unit change leaves it untouched.
     */
    private TextView formulaText;

    // Current settings and selections
    int selectedUnit = 0;
    /**
     * sideA and sideB receive the parsed text of fields one and two. sideB holds an angle in modes
     * 6, 7, 9 and 10 and a diagonal in modes 8 and 11, and sideA holds side b in modes 9 to 11.
     */
    double sideA = 0.0, sideB = 0.0, betaAngle = 0.0, alphaAngle = 0.0, diagonalA = 0.0, diagonalB = 0.0;
    /**
     * Slots for fields seven, eight and nine. In mode 4 the height slot holds a diagonal. In modes
     * 5 to 7, 9 and 10 the three slots hold a diagonal, the height and the perimeter, in that
     * order.
     */
    double height = 0.0, perimeter = 0.0, area = 0.0;
    /**
     * Maximum number of fraction digits for displayed results. It is read once in onCreate from
     * the sdecimal column of the settings row, so a changed setting only takes effect when the
     * activity is created again.
     */
    int decimalPlaces;

    /**
     * Builds the screen in a fixed order: layout, ads, the decimal setting and numberFormat, view
     * references, label strings, spinner adapters, then listeners. Spinners report an initial
     * selection once they are laid out, and that first callback fills the labels and the formula
     * text. Those listeners use the label strings and view fields, so everything they touch is
     * assigned before they are registered.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every id looked up below has to exist in the parallelogram layout. findViewById returns
        // null for a missing id, and the first call on that reference then throws
        // NullPointerException.
        setContentView(R.layout.parallelogram);

        // Setup the banner ad for parallelogram
        adView = (AdView) findViewById(R.id.adViewParallelogram);
        // The banner becomes visible when an ad loads and is set to GONE when loading fails, so a
        // failed request leaves no empty space in the layout.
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
        // adRequest is kept in a field for the banner; each interstitial request below builds its
        // own AdRequest.
        adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Create interstitial ad
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first interstitial is requested while the screen is created, so one may be ready by
        // the time a clear action or the specifications item calls showInterstitialAd.
        interstitialAd.loadAd(new AdRequest.Builder().build());

        // Once ad is closed, it will request for next ad
        interstitialAd.setAdListener(new AdListener() {
            // Loading a new interstitial whenever one is closed keeps an ad on hand, so later
            // calls to showInterstitialAd have something to show.
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Initialize the settings database and retrieve decimal places settings
        settingsStore = new SettingsStore(this);
        // Opens the settings storage and queries row 1, which holds the decimal-places setting.
        // The store stays open until onDestroy closes its database.
        settingsStore.open();
        recordId = 1L;
        settingsCursor = settingsStore.querySettings(recordId.longValue());
        // Hands the cursor to the activity, which then manages it together with its own lifecycle.
        startManagingCursor(settingsCursor);
        // The sdecimal value is read as text and converted with Integer.parseInt. A value that is
        // not an integer throws NumberFormatException here, during creation.
        decimalPlaces = Integer.parseInt(settingsCursor.getString(settingsCursor
                .getColumnIndexOrThrow("sdecimal")));
        // NumberFormat.getInstance() returns the default locale's general number format. The
        // minimum is set to 2 after the maximum, and a minimum above the current maximum raises
        // the maximum to match, so a decimalPlaces of 0 or 1 ends up with two digits. With
        // decimalPlaces 5, 1/3 shows as 0.33333 and 4 shows as 4.00.
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        numberFormat.setMinimumFractionDigits(2);

        // Link spinners
        calcSpinner = (Spinner) findViewById(R.id.parallelogramchoosecalcspinner);
        unitSpinner = (Spinner) findViewById(R.id.parallelogramunitspinner);

        // Link buttons
        shareButton = (Button) findViewById(R.id.parallelogramshare);
        clearButton = (Button) findViewById(R.id.parallelogramclear);

        // Link text view labels
        infoSideAView = labelSideA = (TextView) findViewById(R.id.pgt1);
        infoSideBView = labelSideB = (TextView) findViewById(R.id.pgt2);
        infoBetaView = labelAngleBeta = (TextView) findViewById(R.id.pgt3);
        infoAlphaView = labelAngleAlpha = (TextView) findViewById(R.id.pgt4);
        infoDiagonalAView = labelDiagonalX = (TextView) findViewById(R.id.pgt5);
        infoDiagonalBView = labelDiagonalY = (TextView) findViewById(R.id.pgt6);
        infoHeightView = labelHeight = (TextView) findViewById(R.id.pgt7);
        infoPerimeterView = labelPerimeter = (TextView) findViewById(R.id.pgt8);
        infoAreaView = labelArea = (TextView) findViewById(R.id.pgt9);
        formulaText = (TextView) findViewById(R.id.parallelogramformula);

        // Link edit text fields
        inputSideAView = inputField1 = (EditText) findViewById(R.id.pge1);
        inputSideBView = inputField2 = (EditText) findViewById(R.id.pge2);
        inputBetaView = angleBetaInput = (EditText) findViewById(R.id.pge3);
        inputAlphaView = angleAlphaView = (EditText) findViewById(R.id.pge4);
        inputDiagonalAView = diagonalXView = (EditText) findViewById(R.id.pge5);
        inputDiagonalBView = diagonalYView = (EditText) findViewById(R.id.pge6);
        inputHeightView = heightView = (EditText) findViewById(R.id.pge7);
        inputPerimeterView = perimeterView = (EditText) findViewById(R.id.pge8);
        inputAreaView = areaView = (EditText) findViewById(R.id.pge9);

        // Load label strings
        choosePrompt = getResources().getString(R.string.ccstring_name);
        unitPrompt = getResources().getString(R.string.units_name);
        sideALabel = getResources().getString(R.string.salength_name);
        sideBLabel = getResources().getString(R.string.sblength_name);
        angleACLabel = getResources().getString(R.string.angleac_name);
        angleBDLabel = getResources().getString(R.string.anglebd_name);
        diagonalACLabel = getResources().getString(R.string.dlengthac_name);
        diagonalBDLabel = getResources().getString(R.string.dlengthbd_name);
        heightLabel = getResources().getString(R.string.height_name);
        perimeterLabel = getResources().getString(R.string.perimeter_name);
        areaLabel = getResources().getString(R.string.area_name);
        // The listeners append these suffixes to the label texts. Values are never converted
        // between units, so switching from meters to feet changes only the text after each label.
        unitMeter = " (m)";
        unitCentimeter = " (cm)";
        unitMillimeter = " (mm)";
        unitInch = " (in)";
        unitFeet = " (ft)";
        unitYard = " (yd)";
        areaMeter = " (sq.m)";
        areaCentimeter = " (sq.cm)";
        areaMillimeter = " (sq.mm)";
        areaInch = " (sq.in)";
        areaFeet = " (sq.ft)";
        areaYard = " (sq.yd)";
        // The order of this resource array defines the mode numbering. Positions 0 to 11 must line
        // up with calculate's cases, the formula texts and both label tables; an entry beyond 11
        // matches none of them.
        calcChoices = getResources().getStringArray(R.array.parallelogramccspinner_array);

        // Setup array adapters for the spinners
        ArrayAdapter<String> adapterCalcChoices = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, calcChoices);
        // Both spinners use the stock Android item and dropdown layouts. unitSelections supplies
        // six entries, and their order from meter to yard is the order both listeners test
        // selectedUnit against.
        adapterCalcChoices.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(adapterCalcChoices);
        calcSpinner.setPrompt(choosePrompt);
        ArrayAdapter<String> adapterUnitSelections = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, unitSelections);
        adapterUnitSelections.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapterUnitSelections);
        unitSpinner.setPrompt(unitPrompt);

        // Listener when an item is selected from the first spinner
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Initializing the formula and unit selected index
                formulaIndex = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();
                // Mode 0 uses the base layout: a, b, the two angle labels in fields three and
                // four, both diagonals, then height, perimeter and area. Angle labels never get a
                // unit suffix. Length labels get the length suffix, and areaLabel gets the
                // matching square-unit suffix. This table must stay identical to the mode 0 table
                // in the unit listener.
                if (formulaIndex == 0) {
                    // Units are tested in the order of unitSelections: 0 meter, 1 centimeter, 2
                    // millimeter, 3 inch, 4 feet, 5 yard. Every unit branch in both listeners
                    // follows that order.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitCentimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMillimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitInch);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitFeet);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitYard);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    // Set only after the labels, and only by this listener, so the formula always
                    // matches the mode even though the unit listener rewrites labels alone.
                    formulaText.setText(formulaAlpha);
                } else if (formulaIndex == 1) {
                    // Mode 1: the same as mode 0 with the two angle labels swapped. The third
                    // field takes angleBDLabel and the fourth takes angleACLabel. formulaBeta is shown.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitCentimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMillimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitInch);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitFeet);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitYard);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaBeta);
                } else if (formulaIndex == 2) {
                    // Mode 2: the third field takes diagonalACLabel. The two angle labels move to
                    // the fourth and fifth fields, and diagonalBDLabel stays on the sixth.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(diagonalACLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(diagonalACLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(diagonalACLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(diagonalACLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(diagonalACLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(diagonalACLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaThree);
                } else if (formulaIndex == 3) {
                    // Mode 3: the third field takes diagonalBDLabel. The angles move to the fourth
                    // and fifth fields, and diagonalACLabel moves to the sixth.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaFour);
                } else if (formulaIndex == 4) {
                    // Mode 4: the height is typed in field three. The angles take fields four and
                    // five and the diagonal labels move to fields six and seven, so heightLabel
                    // appears only on the typed field. calculate's case 4 writes the second
                    // diagonal into the height slot to match.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(heightLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(heightLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(heightLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(heightLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(heightLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(heightLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaFive);
                } else if (formulaIndex == 5) {
                    // Mode 5: the area is typed in field three with a square-unit suffix. The
                    // angles sit in fields four and five and the diagonals in six and seven, while
                    // heightLabel and perimeterLabel shift to fields eight and nine. That is why
                    // case 5 writes the height into the perimeter slot and the perimeter into the
                    // area slot.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                    formulaText.setText(formulaSix);
                } else if (formulaIndex == 6) {
                    // Mode 6: the inputs are side a, angleACLabel and area. Side b moves to the
                    // fourth field and angleBDLabel to the fifth; the remaining fields are as in
                    // mode 5.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                    formulaText.setText(formulaSeven);
                } else if (formulaIndex == 7) {
                    // Mode 7: like mode 6 with the angles swapped. angleBDLabel is the second input
                    // and angleACLabel sits on the fifth field.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                    formulaText.setText(formulaEight);
                } else if (formulaIndex == 8) {
                    // Mode 8: fields two and three take the two diagonals and field four takes
                    // side b, all with length suffixes. The angle labels sit on fields five and
                    // six, and height, perimeter and area stay on fields seven to nine.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(diagonalACLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(diagonalACLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(diagonalACLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(diagonalACLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(diagonalACLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(diagonalACLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaNine);
                } else if (formulaIndex == 9) {
                    // Mode 9: side b is typed in field one and side a is shown in field four, the
                    // reverse of mode 6. angleACLabel is typed in field two, and the other labels
                    // match mode 6.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                    formulaText.setText(formulaTen);
                } else if (formulaIndex == 10) {
                    // Mode 10: like mode 7 with the sides swapped. Side b, angleBDLabel and area are
                    // the inputs, and side a moves to the fourth field.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                    // The formulaEleven text derives side a from the three inputs of this mode. For
                    // example, S 6, b 4 and a sine of 0.5 give a = 6 / (4 * 0.5) = 3.
                    formulaText.setText(formulaEleven);
                } else if (formulaIndex == 11) {
                    // Mode 11: as mode 8 with the sides swapped, so side b is typed in field one
                    // and side a is shown in field four.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(diagonalACLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(diagonalACLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(diagonalACLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(diagonalACLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(diagonalACLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(diagonalACLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                    formulaText.setText(formulaTwelve);
                }

                // Resetting input values
                sideA = 0.0;
                // calculate reparses the inputs and reassigns every value it shows, so the next
                // result never depends on these zeroes.
                sideB = 0.0;
                betaAngle = 0.0;
                alphaAngle = 0.0;
                diagonalA = 0.0;
                diagonalB = 0.0;
                height = 0.0;
                perimeter = 0.0;
                area = 0.0;
                // Changing the mode changes what each field means, so all nine fields are emptied.
                // Emptying fields one to three fires their watchers, which find an empty input and
                // clear fields four to nine as well.
                inputSideAView.setText("");
                inputSideBView.setText("");
                inputBetaView.setText("");
                inputAlphaView.setText("");
                inputDiagonalAView.setText("");
                inputDiagonalBView.setText("");
                inputHeightView.setText("");
                inputPerimeterView.setText("");
                inputAreaView.setText("");
                // Returns the cursor to field one, so the next keystroke starts the new mode's
                // first input.
                inputSideAView.requestFocus();
            }

            // No selection means nothing to relabel; the current labels and values stay as they
            // are.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Updates the labels when the unit selection changes
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Rewrites the same label tables as the mode listener but leaves formulaText and
                // every field value alone, so numbers survive a unit change without being
                // converted. Each mode block here must match its twin in the mode listener; a
                // label changed in only one table is overwritten whenever the other spinner fires.
                formulaIndex = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();
                // Mode 0 uses the base layout, as in the mode listener, with the unit suffix
                // chosen by selectedUnit.
                if (formulaIndex == 0) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitCentimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMillimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitInch);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitFeet);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(angleACLabel);
                        infoAlphaView.setText(angleBDLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitYard);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 1) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitCentimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitMillimeter);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitInch);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitFeet);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(angleBDLabel);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(diagonalACLabel + unitYard);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 2) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(diagonalACLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(diagonalACLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(diagonalACLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(diagonalACLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(diagonalACLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(diagonalACLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalBDLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 3) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 4) {
                    // Mode 4 again: the height label is on the typed third field and the diagonals
                    // on fields six and seven, matching the slots case 4 fills.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(heightLabel + unitMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(heightLabel + unitCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(heightLabel + unitMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(heightLabel + unitInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(heightLabel + unitFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(heightLabel + unitYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 5) {
                    // Mode 5 again: the area is typed in field three and heightLabel and
                    // perimeterLabel sit on fields eight and nine, matching case 5's shifted
                    // slots.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(sideBLabel + unitMeter);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(sideBLabel + unitCentimeter);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(sideBLabel + unitMillimeter);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(sideBLabel + unitInch);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(sideBLabel + unitFeet);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(sideBLabel + unitYard);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(angleACLabel);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                } else if (formulaIndex == 6) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                } else if (formulaIndex == 7) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                } else if (formulaIndex == 8) {
                    // Mode 8 again: the diagonals are typed in fields two and three, and side b is
                    // shown in field four.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideALabel + unitMeter);
                        infoSideBView.setText(diagonalACLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(sideBLabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideALabel + unitCentimeter);
                        infoSideBView.setText(diagonalACLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(sideBLabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideALabel + unitMillimeter);
                        infoSideBView.setText(diagonalACLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(sideBLabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideALabel + unitInch);
                        infoSideBView.setText(diagonalACLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(sideBLabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideALabel + unitFeet);
                        infoSideBView.setText(diagonalACLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(sideBLabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideALabel + unitYard);
                        infoSideBView.setText(diagonalACLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(sideBLabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                } else if (formulaIndex == 9) {
                    // Modes 9 to 11 put sideBLabel on field one and sideALabel on field four,
                    // matching calculate, where sideA carries the typed side b in those modes.
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(angleACLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleBDLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                } else if (formulaIndex == 10) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMeter);
                        infoHeightView.setText(diagonalBDLabel + unitMeter);
                        infoPerimeterView.setText(heightLabel + unitMeter);
                        infoAreaView.setText(perimeterLabel + unitMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitCentimeter);
                        infoHeightView.setText(diagonalBDLabel + unitCentimeter);
                        infoPerimeterView.setText(heightLabel + unitCentimeter);
                        infoAreaView.setText(perimeterLabel + unitCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitMillimeter);
                        infoHeightView.setText(diagonalBDLabel + unitMillimeter);
                        infoPerimeterView.setText(heightLabel + unitMillimeter);
                        infoAreaView.setText(perimeterLabel + unitMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitInch);
                        infoHeightView.setText(diagonalBDLabel + unitInch);
                        infoPerimeterView.setText(heightLabel + unitInch);
                        infoAreaView.setText(perimeterLabel + unitInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitFeet);
                        infoHeightView.setText(diagonalBDLabel + unitFeet);
                        infoPerimeterView.setText(heightLabel + unitFeet);
                        infoAreaView.setText(perimeterLabel + unitFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(angleBDLabel);
                        infoBetaView.setText(areaLabel + areaYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(diagonalACLabel + unitYard);
                        infoHeightView.setText(diagonalBDLabel + unitYard);
                        infoPerimeterView.setText(heightLabel + unitYard);
                        infoAreaView.setText(perimeterLabel + unitYard);
                    }
                } else if (formulaIndex == 11) {
                    if (selectedUnit == 0) {
                        infoSideAView.setText(sideBLabel + unitMeter);
                        infoSideBView.setText(diagonalACLabel + unitMeter);
                        infoBetaView.setText(diagonalBDLabel + unitMeter);
                        infoAlphaView.setText(sideALabel + unitMeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMeter);
                        infoPerimeterView.setText(perimeterLabel + unitMeter);
                        infoAreaView.setText(areaLabel + areaMeter);
                    } else if (selectedUnit == 1) {
                        infoSideAView.setText(sideBLabel + unitCentimeter);
                        infoSideBView.setText(diagonalACLabel + unitCentimeter);
                        infoBetaView.setText(diagonalBDLabel + unitCentimeter);
                        infoAlphaView.setText(sideALabel + unitCentimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitCentimeter);
                        infoPerimeterView.setText(perimeterLabel + unitCentimeter);
                        infoAreaView.setText(areaLabel + areaCentimeter);
                    } else if (selectedUnit == 2) {
                        infoSideAView.setText(sideBLabel + unitMillimeter);
                        infoSideBView.setText(diagonalACLabel + unitMillimeter);
                        infoBetaView.setText(diagonalBDLabel + unitMillimeter);
                        infoAlphaView.setText(sideALabel + unitMillimeter);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitMillimeter);
                        infoPerimeterView.setText(perimeterLabel + unitMillimeter);
                        infoAreaView.setText(areaLabel + areaMillimeter);
                    } else if (selectedUnit == 3) {
                        infoSideAView.setText(sideBLabel + unitInch);
                        infoSideBView.setText(diagonalACLabel + unitInch);
                        infoBetaView.setText(diagonalBDLabel + unitInch);
                        infoAlphaView.setText(sideALabel + unitInch);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitInch);
                        infoPerimeterView.setText(perimeterLabel + unitInch);
                        infoAreaView.setText(areaLabel + areaInch);
                    } else if (selectedUnit == 4) {
                        infoSideAView.setText(sideBLabel + unitFeet);
                        infoSideBView.setText(diagonalACLabel + unitFeet);
                        infoBetaView.setText(diagonalBDLabel + unitFeet);
                        infoAlphaView.setText(sideALabel + unitFeet);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitFeet);
                        infoPerimeterView.setText(perimeterLabel + unitFeet);
                        infoAreaView.setText(areaLabel + areaFeet);
                    } else if (selectedUnit == 5) {
                        infoSideAView.setText(sideBLabel + unitYard);
                        infoSideBView.setText(diagonalACLabel + unitYard);
                        infoBetaView.setText(diagonalBDLabel + unitYard);
                        infoAlphaView.setText(sideALabel + unitYard);
                        infoDiagonalAView.setText(angleACLabel);
                        infoDiagonalBView.setText(angleBDLabel);
                        infoHeightView.setText(heightLabel + unitYard);
                        infoPerimeterView.setText(perimeterLabel + unitYard);
                        infoAreaView.setText(areaLabel + areaYard);
                    }
                }
            }

            // No selection means nothing to relabel; the labels stay as they are.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Listener for the side a input; recalculates once side a, side b and the third input are filled in
        inputSideAView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Runs on every edit of field one, including the setText calls from the mode change
            // and the clear actions. A lone "." is replaced by "0." with the cursor moved to the
            // end. That setText re-enters this method with "0.", which goes on to the check below,
            // so the outer call returns to avoid a second calculation.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Prevent user for entering dots as first value for input
                if (inputSideAView.length() > 0) {
                    if (inputSideAView.getText().toString().contentEquals(".")) {
                        inputSideAView.setText("0.");
                        inputSideAView.setSelection(inputSideAView.getText().length());
                        return;
                    }
                }
                // Invoke calculate function if all the appropriate fields have values
                if (inputSideAView.length() > 0 && inputSideBView.length() > 0
                        && inputBetaView.length() > 0) {
                    calculate();
                } else {
                    // With any input empty, results from earlier text would no longer match the
                    // inputs, so fields four to nine are emptied.
                    inputAlphaView.setText("");
                    inputDiagonalAView.setText("");
                    inputDiagonalBView.setText("");
                    inputHeightView.setText("");
                    inputPerimeterView.setText("");
                    inputAreaView.setText("");
                }
            }
        });

        // Listener for the side b input; recalculates once side a, side b and the third input are filled in
        inputSideBView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Same steps as the field-one watcher. The three watchers are kept identical so that
            // editing the inputs in any order triggers the calculation as soon as the last one is
            // filled.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Prevent user for entering dots as first value for input
                if (inputSideBView.length() > 0) {
                    if (inputSideBView.getText().toString().contentEquals(".")) {
                        inputSideBView.setText("0.");
                        inputSideBView.setSelection(inputSideBView.getText().length());
                        return;
                    }
                }
                // Invoke calculate function if all the appropriate fields have values
                if (inputSideAView.length() > 0 && inputSideBView.length() > 0
                        && inputBetaView.length() > 0) {
                    calculate();
                } else {
                    inputAlphaView.setText("");
                    inputDiagonalAView.setText("");
                    inputDiagonalBView.setText("");
                    inputHeightView.setText("");
                    inputPerimeterView.setText("");
                    inputAreaView.setText("");
                }
            }
        });

        // Listener for the third input; recalculates once side a, side b and the third input are filled in
        inputBetaView.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            // Field three holds an angle, a diagonal, a height or an area depending on the mode.
            // Neither the dot rule nor the three-field check depends on the mode.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Prevent user for entering dots as first value for input
                if (inputBetaView.length() > 0) {
                    if (inputBetaView.getText().toString().contentEquals(".")) {
                        inputBetaView.setText("0.");
                        inputBetaView.setSelection(inputBetaView.getText().length());
                        return;
                    }
                }
                // Invoke calculate function if all the appropriate fields have values
                if (inputSideAView.length() > 0 && inputSideBView.length() > 0
                        && inputBetaView.length() > 0) {
                    calculate();
                } else {
                    inputAlphaView.setText("");
                    inputDiagonalAView.setText("");
                    inputDiagonalBView.setText("");
                    inputHeightView.setText("");
                    inputPerimeterView.setText("");
                    inputAreaView.setText("");
                }
            }
        });

        // Clear button to reset all values to zero
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is offered only when all three inputs held text other than
                // spaces, and it is requested before the fields are emptied. Emptying fields one
                // to three then triggers their watchers, which also clear the outputs.
                if (inputSideAView.getText().toString().trim().length() > 0 &&
                        inputSideBView.getText().toString().trim().length() > 0 &&
                        inputBetaView.getText().toString().trim().length() > 0) {
                    showInterstitialAd();
                }
                // Resetting input values
                sideA = 0.0;
                sideB = 0.0;
                betaAngle = 0.0;
                alphaAngle = 0.0;
                diagonalA = 0.0;
                diagonalB = 0.0;
                height = 0.0;
                perimeter = 0.0;
                area = 0.0;
                inputSideAView.setText("");
                inputSideBView.setText("");
                inputBetaView.setText("");
                inputAlphaView.setText("");
                inputDiagonalAView.setText("");
                inputDiagonalBView.setText("");
                inputHeightView.setText("");
                inputPerimeterView.setText("");
                inputAreaView.setText("");
                inputSideAView.requestFocus();
            }
        });

        // Share button for sharing the result
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same action as the share menu item, including doing nothing when an input is
                // blank.
                shareResult();
            }
        });
    }

    // The code below is for allowing our menu options to be properly ran
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the geometrymenu resource. Returning true lets the menu be shown.
        getMenuInflater().inflate(R.menu.geometrymenu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Destroys the banner and closes the database opened through settingsStore in onCreate,
        // then hands over to the superclass. Both are checked for null, so a screen whose onCreate
        // stopped early does not fail again here.
        if (adView != null) {
            adView.destroy();
        }
        if (settingsStore != null) {
            settingsStore.database.close();
        }
        super.onDestroy();
    }

    // The code below enables selection of the different menu items
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        Intent launchIntent;
        // Each branch handles one menu id. Every path, handled or not, ends at the superclass
        // call, and its result is returned.
        switch (item.getItemId()) {
            case R.id.adfreegmenu:
                launchIntent = new Intent(Intent.ACTION_VIEW);
                // Opens the store listing of com.dormetro.geometrycalcpro through a market: link, which
                // needs an app that handles that scheme.
                launchIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
                try {
                    startActivity(launchIntent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed, so the item does nothing.
                }
                break;
            case R.id.rsharemenu:
                // Same as the share button, including doing nothing when an input is blank.
                shareResult();
                break;
            case R.id.specificationsmenu:
                // The interstitial is offered before the specifications screen opens. The
                // GEOMETRY_TYPE extra carries the value 11 to SpecificationsActivity.
                showInterstitialAd();
                launchIntent = new Intent(ParallelogramActivity.this, SpecificationsActivity.class);
                launchIntent.putExtra("GEOMETRY_TYPE", 11);
                startActivity(launchIntent);
                break;
            case R.id.clearmenu:
                // Same steps as the clear button, so keep the two in step when either one changes.
                if (inputSideAView.getText().toString().trim().length() > 0 &&
                        inputSideBView.getText().toString().trim().length() > 0 &&
                        inputBetaView.getText().toString().trim().length() > 0) {
                    showInterstitialAd();
                }
                // Resetting input values
                sideA = 0.0;
                sideB = 0.0;
                betaAngle = 0.0;
                alphaAngle = 0.0;
                diagonalA = 0.0;
                diagonalB = 0.0;
                height = 0.0;
                perimeter = 0.0;
                area = 0.0;
                inputSideAView.setText("");
                inputSideBView.setText("");
                inputBetaView.setText("");
                inputAlphaView.setText("");
                inputDiagonalAView.setText("");
                inputDiagonalBView.setText("");
                inputHeightView.setText("");
                inputPerimeterView.setText("");
                inputAreaView.setText("");
                inputSideAView.requestFocus();
                break;
            default:
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass pause and resumed after the superclass
        // resume, so it runs only while the activity is in the foreground.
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

    /**
     * Cursor over the settings row read in onCreate. It is registered with startManagingCursor, so
     * the activity manages it.
     */
    private Cursor settingsCursor;
    /**
     * Row id for the settings query, fixed at 1 in onCreate.
     */
    private Long recordId;

    // Interstitial Ad
    private InterstitialAd interstitialAd;
    /**
     * Request used for the banner load in onCreate.
     */
    private AdRequest adRequest;
    /**
     * Banner view found in onCreate. onPause, onResume and onDestroy forward to it when it is not
     * null.
     */
    private AdView adView;

    /**
     * Settings storage opened in onCreate; onDestroy closes its database.
     */
    private SettingsStore settingsStore;

    /**
     * The angle labels never get a unit suffix in either table, because calculate treats every
     * angle as degrees.
     */
    public String angleBDLabel;

    /**
     * Label text for the diagonal that the mode 0 layout shows in field five. Other modes place it
     * in fields two, three or six, or on the typed third field.
     */
    public String diagonalACLabel;

    public String diagonalBDLabel;

    /**
     * Entries shown by unitSpinner. Their order, meter, centimeter, millimeter, inch, feet, yard,
     * is what selectedUnit 0 to 5 means in both label tables.
     */
    public String[] unitSelections = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
    public String angleACLabel;

    public String unitYard;

    public String areaMillimeter;

    public String areaYard;

    /**
     * Mode names shown by calcSpinner. shareResult also copies the selected entry into the
     * message.
     */
    public String[] calcChoices;
    /**
     * Title for the unit spinner's dropdown, loaded from the units_name resource in onCreate.
     */
    public String unitPrompt;

    /**
     * Length suffixes, each a space and an abbreviation in parentheses, appended directly to a
     * label text. They are assigned in onCreate.
     */
    public String unitMeter;

    public String unitCentimeter;

    public String unitMillimeter;

    public String unitInch;

    public String unitFeet;

    /**
     * Square-unit suffixes. They are appended to areaLabel wherever it appears, including the
     * typed third field in modes 5 to 7, 9 and 10.
     */
    public String areaMeter;

    public String areaCentimeter;

    public String areaInch;

    public String areaFeet;
}
