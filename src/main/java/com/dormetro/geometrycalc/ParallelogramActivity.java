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
 * Screen for the parallelogram calculator: reads three numbers, derives the rest with the law of
 * cosines and the sine area formula, and can share the result as plain text.
 */
public class ParallelogramActivity extends AppCompatActivity {

    private g interstitialAd;

    private SettingsStore adManager;
    private c_2 adRequest;
    private AdView adView;

    String[] monthNames;

    public String[] calcChoices;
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

    public String choosePrompt;
    public String textO;
    public String sideALabel;
    public String sideBLabel;
    public String angleACLabel;
    public String angleBDLabel;
    public String diagonalACLabel;
    public String diagonalBDLabel;
    public String heightLabel;
    public String perimeterLabel;
    public String areaLabel;

    /**
     * Each string lists, top to bottom, the quantities a choice derives. Angles are in degrees, as
     * in calculate(): 180° - α is the supplementary angle.
     */
    public String formulaAlpha = "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaBeta = "α = 180° - β\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaThree = "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "α = 180° - β\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaFour = "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaFive = "α = arcsin(h / a)\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaSix = "α = arcsin(S / (a * b))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    public String formulaSeven = "b = S / (a * sin(α))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    public String formulaEight = "α = 180° - β\n" +
            "b = S / (a * sin(α))\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    public String formulaNine = "b = √(((x * x) + (y * y) - (2 * a * a)) / 2)\n" +
            "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";
    public String formulaTen = "a = S / (b * sin(α))\n" +
            "β = 180° - α\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    public String formulaArea = "α = 180° - β\n" +
            "a = S / (b * sin(α))\n" +
            "x = √((a * a) + (b * b) - (2 * a * b * cos(β)))\n" +
            "y = √((a * a) + (b * b) - (2 * a * b * cos(α)))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)";
    public String formulaTwelve = "a = √(((x * x) + (y * y) - (2 * b * b)) / 2)\n" +
            "α = arccos(((a * a) + (b * b) - (y * y)) / (2 * a * b))\n" +
            "β = arccos(((a * a) + (b * b) - (x * x)) / (2 * a * b))\n" +
            "h = a * sin(α)\n" +
            "P = 2 * (a + b)\n" +
            "S = a * b * sin(α)";

    private Button clearButton;
    public String shareText;

    /**
     * Picks the switch case in calculate(). Values outside 0 to 11 match no case, so the six
     * result fields keep their previous values.
     */
    int formulaIndex = 0;

    private Cursor historyCursor;
    private Long recordId;

    private Spinner calcSpinner, formulaSpinner;

    // All Label-Input - Result
    private TextView labelSideA, labelSideB, labelAngleBeta, labelAngleAlpha, labelDiagonalX, labelDiagonalY, labelHeight, labelPerimeter, labelArea;
    private TextView formulaView;
    private EditText inputField1, inputField2, angleBetaInput;
    private EditText angleAlphaView, diagonalXView, diagonalYView, heightView, perimeterView, areaView;
    private Button secondaryButton;

    /**
     * Index into unitNames; 0 is meters.
     */
    int selectedUnit = 0;

    // Input - Output variables
    double sideA = 0;
    double sideB = 0;
    double angleBeta = 0;
    double angleAlpha = 0;

    double diagonalX = 0;
    double diagonalY = 0;
    double height = 0;
    double perimeter = 0;
    double area = 0;

    private int year;
    private int month;
    private int day;
    private int hour;
    private int minute;

    int decimalPlaces;
    /**
     * calculate() dereferences this unconditionally, so it must be assigned before the first
     * calculation.
     */
    NumberFormat numberFormat;

    // Prepends the pad once for each character the string is short of two
    private static String padLeft(String str, String pad) {
        // Pads up to two characters. "5" with "0" gives "05", "12" is unchanged and "" gives "00".
        for (int length = str.length(); length < 2; length++) {
            str = pad + str;
        }
        return new String(str);
    }

    // calculate
    private void calculate() {

        // Inputs parse
        sideA = Double.parseDouble(inputField1.getText().toString());
        sideB = Double.parseDouble(inputField2.getText().toString());
        angleBeta = Double.parseDouble(angleBetaInput.getText().toString());

        // Impossible inputs are not rejected. A square root of a negative, or acos or asin of a
        // value outside -1 to 1, yields NaN, and a zero divisor yields an infinity or NaN.
        // Whatever results is formatted as is.
        switch (formulaIndex) {
            // Sides a, b and angle alpha
            case 0:
                angleAlpha = (180 - angleBeta);
                diagonalX = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleBeta))));
                height = sideA * Math.sin(Math.toRadians(angleBeta));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleBeta));
                break;
            // Sides a, b and angle beta
            case 1:
                angleAlpha = (180 - angleBeta);
                diagonalX = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleBeta))));
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and diagonal x
            case 2:
                // The third input is diagonal x. The law of cosines solved for the angle gives β,
                // which is stored in diagonalX.
                diagonalX = Math.toDegrees(Math.acos(((sideA * sideA) + (sideB * sideB) - (angleBeta * angleBeta)) / ((2 * sideA) * sideB)));
                angleAlpha = (180 - diagonalX);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and diagonal y
            case 3:
                // The third input is diagonal y, giving α; diagonalX then holds β and diagonalY
                // holds x.
                angleAlpha = Math.toDegrees(Math.acos(((sideA * sideA) + (sideB * sideB) - (angleBeta * angleBeta)) / ((2 * sideA) * sideB)));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = sideA * Math.sin(Math.toRadians(angleAlpha));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and height
            case 4:
                // The third input is the height. From here, the height slot holds diagonal y.
                angleAlpha = Math.toDegrees(Math.asin(angleBeta / sideA));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                perimeter = (2 * (sideA + sideB));
                area = sideA * sideB * Math.sin(Math.toRadians(angleAlpha));
                break;
            // Sides a, b and area
            case 5:
                // The third input is the area. From here, the perimeter slot holds the height and
                // the area slot holds the perimeter.
                angleAlpha = Math.toDegrees(Math.asin(angleBeta / (sideA * sideB)));
                diagonalX = (180 - angleAlpha);
                diagonalY = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (sideB * sideB) - ((2 * sideA * sideB) * Math.cos(Math.toRadians(angleAlpha))));
                perimeter = sideA * Math.sin(Math.toRadians(angleAlpha));
                area = (2 * (sideA + sideB));
                break;
            // Side a, angle alpha and area
            case 6:
                // sideB holds α and the third input holds S, so angleAlpha receives side b.
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(sideB)));
                diagonalX = (180 - sideB);
                diagonalY = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(sideB))));
                perimeter = sideA * Math.sin(Math.toRadians(sideB));
                area = (2 * (sideA + angleAlpha));
                break;
            // Side a, angle beta and area
            case 7:
                // sideB holds β, so diagonalX holds α, which the area formula needs to find b.
                diagonalX = (180 - sideB);
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(diagonalX)));
                diagonalY = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(sideB))));
                height = Math.sqrt((sideA * sideA) + (angleAlpha * angleAlpha) - ((2 * sideA * angleAlpha) * Math.cos(Math.toRadians(diagonalX))));
                perimeter = sideA * Math.sin(Math.toRadians(diagonalX));
                area = (2 * (sideA + angleAlpha));
                break;
            // Side a and diagonals x, y
            case 8:
                // sideB and the third input hold diagonals x and y. x² + y² = 2(a² + b²) gives b,
                // which is stored in angleAlpha. The two acos results are α and β.
                angleAlpha = Math.sqrt((sideB * sideB + angleBeta * angleBeta - 2 * sideA * sideA) / 2);
                diagonalX = Math.toDegrees(Math.acos(((sideA * sideA) + (angleAlpha * angleAlpha) - (angleBeta * angleBeta)) / ((2 * sideA) * angleAlpha)));
                diagonalY = Math.toDegrees(Math.acos(((sideA * sideA) + (angleAlpha * angleAlpha) - (sideB * sideB)) / ((2 * sideA) * angleAlpha)));
                height = sideA * Math.sin(Math.toRadians(diagonalX));
                perimeter = (2 * (sideA + angleAlpha));
                area = sideA * angleAlpha * Math.sin(Math.toRadians(diagonalX));
                break;
            // Side b, angle alpha and area
            case 9:
                // Here sideA holds side b, so angleAlpha receives side a.
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(sideB)));
                diagonalX = (180 - sideB);
                diagonalY = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(diagonalX))));
                height = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(sideB))));
                perimeter = angleAlpha * Math.sin(Math.toRadians(sideB));
                area = (angleAlpha + sideA) * 2;
                break;
            // Side b, angle beta and area
            case 10:
                diagonalX = (180 - sideB);
                angleAlpha = angleBeta / (sideA * Math.sin(Math.toRadians(diagonalX)));
                diagonalY = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(sideB))));
                height = Math.sqrt((angleAlpha * angleAlpha) + (sideA * sideA) - ((2 * angleAlpha * sideA) * Math.cos(Math.toRadians(diagonalX))));
                perimeter = angleAlpha * Math.sin(Math.toRadians(diagonalX));
                area = (angleAlpha + sideA) * 2;
                break;
            // Side b and diagonals x, y
            case 11:
                // Same as case 8 with the roles of the two sides swapped: sideA holds b and
                // angleAlpha receives a.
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
     * Does nothing unless all three inputs are non-blank. The text is rebuilt from a fresh
     * calculation, so it matches the values just displayed.
     */
    private void shareResult() {

        // Input check
        if ((inputField1.getText().toString().trim().length() != 0)
                && (inputField2.getText().toString().trim().length() != 0)
                && (angleBetaInput.getText().toString().trim().length() != 0)) {

            calculate();

            // Pairs each label's current text with its field. The labels are read rather than
            // hard-coded, so the message follows whatever names the slots currently show.
            shareText = getResources().getString(R.string.parallelogram_name) + "\n\n" +
                    formulaSpinner.getSelectedItem().toString() + "\n\n" +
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

            // Calendar.MONTH is zero-based (0 is January), so month_array must hold at least
            // twelve names in calendar order.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            day = cal.get(Calendar.DAY_OF_MONTH);
            hour = cal.get(Calendar.HOUR_OF_DAY);
            minute = cal.get(Calendar.MINUTE);

            int myYear = year;
            int myMonth = month;
            int myDay = day;
            int myHour = hour;
            int myMinute = minute;

            // Day and minute are padded to two digits, the hour is not. Example: "May 07, 2020
            // 9:05".
            String calcDate = monthNames[myMonth] +
                    " " +
                    padLeft(String.valueOf(myDay), "0") +
                    ", " +
                    myYear +
                    " " +
                    myHour +
                    ":" +
                    padLeft(String.valueOf(myMinute), "0");

            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + calcDate);
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The type "text/plain" limits the chooser to apps that accept plain text.
            sendIntent.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(sendIntent, getResources().getString(R.string.rvia_name)));

        }

    }

    private void showInterstitialAd() {

        if (interstitialAd.a.a()) {

            interstitialAd.a.c();
        }

    }

}
