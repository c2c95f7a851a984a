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

public class RhombusActivity extends AppCompatActivity {
    private TextView inputFirstLabel;
    private EditText inputField1;

    private TextView inputSecondLabel;
    private EditText inputField2;

    private TextView result1Label;
    private EditText inputField3;

    private TextView result2Label;
    private EditText inputField4;

    private TextView result3Label;
    private EditText inputField5;

    private TextView result4Label;
    private EditText inputField6;

    private TextView result5Label;
    private EditText inputField7;

    private TextView result6Label;
    private EditText inputField8;

    private TextView result7Label;
    private EditText inputField9;

    private TextView formulaLabel;

    private Spinner calcSpinner;
    private Spinner unitSpinner;

    private Button calculateButton;
    private Button clearButton;

    private DbAdapter dbAdapter;
    private Cursor cursor;
    private Long rowId;

    public String millimeterSuffix;
    public String centimeterSuffix;
    public String inchSuffix;
    public String feetSuffix;
    public String meterSuffix;

    public String ccName;
    public String angleACName;
    public String angleBDName;
    public String diagonalBDName;
    public String heightName;
    public String areaName;
    public String inradiusName;

    public String inputCaption;
    public String angleCaption;
    public String heightCaption;
    public String areaCaption;

    /**
     * Angles are in degrees, and β is always 180° − α. Each text lists the steps of one
     * calculate() branch in derivation order. In the two texts that start from the area and a
     * diagonal, the other diagonal is derived first but shown in the fourth result field.
     */
    public String formulaGivenAlpha = "\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenBeta = "\u03b1 = 180\u00b0 - \u03b2\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenDiagonalX = "\u03b1 = 2 * arccos(x / (2 * a))\n\u03b2 = 180\u00b0 - \u03b1\ny = 2 * a * sin(\u03b1 / 2)\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenDiagonalY = "\u03b1 = 2 * arcsin(y / (2 * a))\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenHeight = "\u03b1 = arcsin(h / a)\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenArea = "\u03b1 = arcsin(S / (a * a))\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a";
    public String formulaGivenSideFromHeight = "a = h / sin(\u03b1)\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";
    public String formulaGivenAreaAndHeight = "a = S / h\n\u03b1 = arcsin(S / (a * a))\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a";
    public String formulaGivenAreaX = "y = (2 * S) / x\na = (\u221a((x * x) + (y * y))) / 2\n\u03b1 = 2 * arccos(x / (2 * a))\n\u03b2 = 180\u00b0 - \u03b1\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a";
    public String formulaGivenAreaY = "x = (2 * S) / y\na = (\u221a((x * x) + (y * y))) / 2\n\u03b1 = 2 * arccos(x / (2 * a))\n\u03b2 = 180\u00b0 - \u03b1\nh = a * sin(\u03b1)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a";

    public String[] ccOptions;
    public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)",
            "yard (yd)"};

    public String savedValueE;
    public String savedValueF;
    public String savedValueG;
    public String savedValueH;
    public String savedValueI;
    public String savedValueJ;
    public String savedValueK;

    NumberFormat numberFormatter;
    int decimalPlaces;

    int calcIndex = 0;
    int unitIndex = 0;

    double inputFirstValue = 0.0;
    double inputSecondValue = 0.0;
    double result1 = 0.0;
    double result2 = 0.0;
    double result3 = 0.0;
    double result4 = 0.0;
    double result5 = 0.0;
    double result6 = 0.0;
    double result7 = 0.0;

    String[] monthNames;
    private int yearValue;
    private int monthValue;
    private int dayValue;
    private int hourValue;
    private int minuteValue;

    public String shareText;

    private c_2 adLoader;
    private g interstitialAd;


    private AdView adView;

    // Derives the remaining rhombus values from the two given inputs of the selected calculation.
    private void calculate() {
        // parseDouble throws NumberFormatException on blank or non-numeric text, so shareResult
        // checks for blanks before calling this. Division by zero does not throw; it gives
        // Infinity or NaN, which are formatted and shown like other values. numberFormatter must
        // be set before this runs. result1 to result7 mean different quantities in each case.
        inputFirstValue = Double.parseDouble(inputField1.getText().toString());
        inputSecondValue = Double.parseDouble(inputField2.getText().toString());

        switch(calcIndex) {
            case 0:
                // The first input is the side a and the second is α in degrees. Math trig
                // functions take radians, hence toRadians. Example: a = 10 and α = 60° give β =
                // 120°, x = 17.32, y = 10, h = 8.66, r = 4.33, P = 40 and S = 86.6.
                result1 = 180 - inputSecondValue;
                result2 = 2 * inputFirstValue * Math.cos(Math.toRadians(inputSecondValue) / 2);
                result3 = 2 * inputFirstValue * Math.sin(Math.toRadians(inputSecondValue) / 2);
                result4 = inputFirstValue * Math.sin(Math.toRadians(inputSecondValue));
                result5 = inputFirstValue * Math.sin(Math.toRadians(inputSecondValue)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(inputSecondValue));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 1:
                // The second input is β, and every later formula uses the derived α (result1), not
                // the input.
                result1 = 180.0 - inputSecondValue;
                result2 = 2 * inputFirstValue * Math.cos(Math.toRadians(result1) / 2);
                result3 = 2 * inputFirstValue * Math.sin(Math.toRadians(result1) / 2);
                result4 = inputFirstValue * Math.sin(Math.toRadians(result1));
                result5 = inputFirstValue * Math.sin(Math.toRadians(result1)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(result1));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 2:
                // acos yields the half angle, since x = 2a·cos(α / 2), and doubling it gives α.
                // Example: a = 10 and x = 17.32 give acos(0.866) = 30°, so α = 60°. An x greater
                // than 2a gives NaN.
                result1 = Math.toDegrees(Math.acos(inputSecondValue / (2 * inputFirstValue)) * 2);
                result2 = 180 - result1;
                result3 = 2 * inputFirstValue * Math.sin(Math.toRadians(result1) / 2);
                result4 = inputFirstValue * Math.sin(Math.toRadians(result1));
                result5 = inputFirstValue * Math.sin(Math.toRadians(result1)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(result1));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 3:
                // Here y = 2a·sin(α / 2). Example: a = 10 and y = 10 give asin(0.5) = 30°, so α =
                // 60°.
                result1 = Math.toDegrees(Math.asin(inputSecondValue / (2 * inputFirstValue)) * 2);
                result2 = 180 - result1;
                result3 = 2 * inputFirstValue * Math.cos(Math.toRadians(result1) / 2);
                result4 = inputFirstValue * Math.sin(Math.toRadians(result1));
                result5 = inputFirstValue * Math.sin(Math.toRadians(result1)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(result1));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 4:
                // asin never returns more than 90°, so α here is always the acute angle and β the
                // obtuse one. A height greater than the side gives NaN. Example: a = 10 and h =
                // 8.66 give α = 60° and β = 120°.
                result1 = Math.toDegrees(Math.asin(inputSecondValue / inputFirstValue));
                result2 = 180 - result1;
                result3 = 2 * inputFirstValue * Math.cos(Math.toRadians(result1) / 2);
                result4 = 2 * inputFirstValue * Math.sin(Math.toRadians(result1) / 2);
                result5 = inputFirstValue * Math.sin(Math.toRadians(result1)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(result1));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 5:
                // The area S is the input here, so the last result is the perimeter instead of the
                // area. An S greater than a² gives NaN. Example: a = 10 and S = 86.6 give α = 60°.
                result1 = Math.toDegrees(Math.asin(inputSecondValue / (inputFirstValue * inputFirstValue)));
                result2 = 180 - result1;
                result3 = 2 * inputFirstValue * Math.cos(Math.toRadians(result1) / 2);
                result4 = inputFirstValue * 2 * Math.sin(Math.toRadians(result1) / 2);
                result5 = inputFirstValue * Math.sin(Math.toRadians(result1));
                result6 = inputFirstValue * Math.sin(Math.toRadians(result1)) / 2;
                result7 = inputFirstValue * 4;

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 6:
                // The first input is the height h and the second is α, and the side is a = h / sin
                // α. An α of 0° divides by zero. Example: h = 8.66 and α = 60° give a = 10.
                result1 = inputFirstValue / Math.sin(Math.toRadians(inputSecondValue));
                result2 = 180 - inputSecondValue;
                result3 = 2 * result1 * Math.cos(Math.toRadians(inputSecondValue) / 2);
                result4 = 2 * result1 * Math.sin(Math.toRadians(inputSecondValue) / 2);
                result5 = result1 * Math.sin(Math.toRadians(inputSecondValue)) / 2;
                result6 = 4 * result1;
                result7 = result1 * result1 * Math.sin(Math.toRadians(inputSecondValue));

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 7:
                // The first input is the height h and the second the area S, so a = S / h.
                // Example: h = 8.66 and S = 86.6 give a = 10 and α = 60°. As in case 4, the angle
                // from asin is at most 90°.
                result1 = inputSecondValue / inputFirstValue;
                result2 = Math.toDegrees(Math.asin(inputSecondValue / (result1 * result1)));
                result3 = 180 - result2;
                result4 = 2 * result1 * Math.cos(Math.toRadians(result2) / 2);
                result5 = 2 * result1 * Math.sin(Math.toRadians(result2) / 2);
                result6 = result1 * Math.sin(Math.toRadians(result2)) / 2;
                result7 = 4 * result1;

                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 8:
                result1 = inputSecondValue * 2 / inputFirstValue;
                result2 = Math.sqrt(inputFirstValue * inputFirstValue + result1 * result1) / 2;
                // The first input is diagonal x and the second is the area S. The acos argument x
                // / (2a) stays within [0, 1] for non-negative inputs, because a = √(x² + y²) / 2
                // is never less than x / 2. Example: x = 17.32 and S = 86.6 give y = 10, a = 10, α
                // = 60° and β = 120°.
                result3 = Math.toDegrees(Math.acos(inputFirstValue / (result2 * 2)) * 2);
                result4 = 180 - result3;
                result5 = result2 * Math.sin(Math.toRadians(result3));
                result6 = result2 * Math.sin(Math.toRadians(result3)) / 2;
                result7 = 4 * result2;

                // Cases 8 and 9 do not write results in variable order. The side a (result2) goes
                // to the first result field, followed by α and β, and the diagonal derived first
                // (result1) goes to the fourth result field.
                inputField3.setText(String.valueOf(numberFormatter.format(result2)));
                inputField4.setText(String.valueOf(numberFormatter.format(result3)));
                inputField5.setText(String.valueOf(numberFormatter.format(result4)));
                inputField6.setText(String.valueOf(numberFormatter.format(result1)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 9:
                result1 = inputSecondValue * 2 / inputFirstValue;
                result2 = Math.sqrt(result1 * result1 + inputFirstValue * inputFirstValue) / 2;
                // Here the first input is diagonal y, and the acos takes the derived x rather than
                // the entered y. Example: y = 10 and S = 86.6 give x = 17.32, a = 10 and α = 60°.
                result3 = Math.toDegrees(Math.acos(result1 / (result2 * 2)) * 2);
                result4 = 180 - result3;
                result5 = result2 * Math.sin(Math.toRadians(result3));
                result6 = result2 * Math.sin(Math.toRadians(result3)) / 2;
                result7 = 4 * result2;

                inputField3.setText(String.valueOf(numberFormatter.format(result2)));
                inputField4.setText(String.valueOf(numberFormatter.format(result3)));
                inputField5.setText(String.valueOf(numberFormatter.format(result4)));
                inputField6.setText(String.valueOf(numberFormatter.format(result1)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
        }
    }

    private void shareResult() {
        if (inputField1.getText().toString().trim().length() == 0 ||
                inputField2.getText().toString().trim().length() == 0) {
        } else {
            // calculate() runs first so the result fields hold values for the current inputs
            // before their text is copied into the message. Blank inputs make sharing do nothing.
            calculate();

            shareText = getResources().getString(R.string.rhombus_name) +
                    "\n\n" + calcSpinner.getSelectedItem().toString() + "\n\n"
                    + inputFirstLabel.getText().toString() + " : " + inputField1.getText().toString()
                    + "\n" + inputSecondLabel.getText().toString() + " : "
                    + inputField2.getText().toString() + "\n\n"
                    + result1Label.getText().toString() + " : " + inputField3.getText().toString()
                    + "\n" + result2Label.getText().toString() + " : " + inputField4.getText().toString()
                    + "\n" + result3Label.getText().toString() + " : " + inputField5.getText().toString()
                    + "\n" + result4Label.getText().toString() + " : " + inputField6.getText().toString()
                    + "\n" + result5Label.getText().toString() + " : " + inputField7.getText().toString()
                    + "\n" + result6Label.getText().toString() + " : " + inputField8.getText().toString()
                    + "\n" + result7Label.getText().toString() + " : " + inputField9.getText().toString()
                    + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // Calendar.MONTH is zero-based (0 for January), so it indexes month_array directly.
            // The array needs twelve names in calendar order.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar c = Calendar.getInstance();
            yearValue = c.get(Calendar.YEAR);
            monthValue = c.get(Calendar.MONTH);
            dayValue = c.get(Calendar.DAY_OF_MONTH);
            hourValue = c.get(Calendar.HOUR_OF_DAY);
            minuteValue = c.get(Calendar.MINUTE);

            // The day is padded to two digits, so 5 becomes "05".
            String dateString = monthNames[monthValue] + " " +
                    padLeft(String.valueOf(dayValue), "0") + ", " +
                    yearValue + " " + hourValue + ":" + minuteValue;

            Intent sendToSomeone = new Intent(Intent.ACTION_SEND);
            sendToSomeone.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)
                    + " - " + dateString);
            sendToSomeone.putExtra(Intent.EXTRA_TEXT, shareText);
            sendToSomeone.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser shows the app picker every time rather than using a remembered default
            // target.
            startActivity(Intent.createChooser(sendToSomeone, getResources().getString(R.string.rvia_name)));
        }
    }

    private void showAd() {
        if (interstitialAd.a.a()) {
            interstitialAd.a.c();
        }
    }

    // Prepends the pad string once for each character the value is short of two.
    private static String padLeft(String s, String c) {
        // The loop counts from the original length, so the pad is prepended exactly (2 − length)
        // times, even when it has several characters. Values of two or more characters come back
        // unchanged. Example: "7" with "0" gives "07".
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }

        return new String(s);
    }
}
