package com.dormetro.geometrycalc;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.c_2;
import com.google.android.gms.ads.g;

import java.text.NumberFormat;
import java.util.Calendar;

public class TubeActivity extends android.support.v7.app.c
{

    /**
     * Each FORMULA_ string lists, in order, how the outputs of one mode are derived. The line
     * order mirrors the order the matching case in calculate fills the result slots.
     */
    final static String FORMULA_FROM_RADII_THICKNESS = "r2 = r1 - t\n" +
                                                        "C1 = 2 * \u03C0 * r1\n" +
                                                        "C2 = 2 * \u03C0 * r2\n" +
                                                        "L1 = 2 * \u03C0 * r1 * h\n" +
                                                        "L2 = 2 * \u03C0 * r2 * h\n" +
                                                        "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                        "V1 = \u03C0 * r1 * r1 * h\n" +
                                                        "V2 = \u03C0 * r2 * r2 * h\n" +
                                                        "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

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
     * h is derived before C2 and the lateral areas because they depend on it. The same ordering
     * applies to every volume-based mode.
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

    final static String FORMULA_FROM_CIRCUMFERENCES_THICKNESS = "r1 = C1 / (2 * \u03C0)\n" +
                                                                 "r2 = r1 - t\n" +
                                                                 "C2 = 2 * \u03C0 * r2\n" +
                                                                 "L1 = 2 * \u03C0 * r1 * h\n" +
                                                                 "L2 = 2 * \u03C0 * r2 * h\n" +
                                                                 "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                                 "V1 = \u03C0 * r1 * r1 * h\n" +
                                                                 "V2 = \u03C0 * r2 * r2 * h\n" +
                                                                 "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    final static String FORMULA_FROM_CIRCUMFERENCES_VOLUME = "r1 = C1 / (2 * \u03C0)\n" +
                                                              "r2 = C2 / (2 * \u03C0)\n" +
                                                              "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                              "t = r1 - r2\n" +
                                                              "L1 = 2 * \u03C0 * r1 * h\n" +
                                                              "L2 = 2 * \u03C0 * r2 * h\n" +
                                                              "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                              "V1 = \u03C0 * r1 * r1 * h\n" +
                                                              "V2 = \u03C0 * r2 * r2 * h";

    final static String FORMULA_FROM_CIRCUMFERENCES = "r1 = C1 / (2 * \u03C0)\n" +
                                                       "r2 = C2 / (2 * \u03C0)\n" +
                                                       "t = r1 - r2\n" +
                                                       "L1 = 2 * \u03C0 * r1 * h\n" +
                                                       "L2 = 2 * \u03C0 * r2 * h\n" +
                                                       "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                       "V1 = \u03C0 * r1 * r1 * h\n" +
                                                       "V2 = \u03C0 * r2 * r2 * h\n" +
                                                       "V = \u03C0 * ((r1 * r1) - (r2 * r2)) * h";

    final static String FORMULA_FROM_VOLUME_RADII = "h = V / (\u03C0 * ((r1 * r1) - (r2 * r2)))\n" +
                                                     "C1 = 2 * \u03C0 * r1\n" +
                                                     "C2 = 2 * \u03C0 * r2\n" +
                                                     "t = r1 - r2\n" +
                                                     "L1 = 2 * \u03C0 * r1 * h\n" +
                                                     "L2 = 2 * \u03C0 * r2 * h\n" +
                                                     "A = \u03C0 * ((r1 * r1) - (r2 * r2))\n" +
                                                     "V1 = \u03C0 * r1 * r1 * h\n" +
                                                     "V2 = \u03C0 * r2 * r2 * h";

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
     * These are filled from the clock only when results are shared, and they are used for the
     * share subject line.
     */
    private int currentYear, currentMonth, currentDay, currentHour, currentMinute;
    private TextView inputLabelOne, inputLabelTwo, inputLabelThree;
    private TextView resultLabelOne, resultLabelTwo, resultLabelThree, resultLabelFour,
                     resultLabelFive, resultLabelSix, resultLabelSeven, resultLabelEight, resultLabelNine;
    private TextView formulaLabel;
    private EditText inputField1, inputField2, inputField3;
    private EditText resultField1, resultField2, resultField3, resultField4, resultField5,
                     resultField6, resultField7, resultField8, resultField9;
    private Spinner calcSpinner, unitSpinner;
    private Button clearButton, adButton;
    private AdView adView;
    private c_2 adLoader;
    private g adHelper;
    private SettingsStore dbHelper;
    private Cursor cursor;
    private Long settingsRowId;
    String[] monthNames;
    NumberFormat numberFormat;

    public String heightLabel, heightLabel2, lateralInnerLabel, crossSectionText, unitText, calcPrompt;
    public String lengthMmSuffix, lengthMeterSuffix, lengthInchSuffix;
    public String areaSqMmSuffix, areaSqCmSuffix, areaSqMeterSuffix, areaSqInchSuffix, areaSqFootSuffix, areaSqYardSuffix;
    public String resultText;
    public String outerRadiusLabel, innerRadiusLabel;
    public String circumferenceLabel, areaLabel;
    public String outerVolumeLabel, innerVolumeLabel, outerVolumeLabel2, innerVolumeLabel2;
    public String innerSurfaceLabel, innerCircumferenceText, innerLateralText;
    public String[] calcChoices;
    public String solidVolumeLabel;
    public String summaryText;
    public String shareText;

    public String helpText;
    public String footerText;
    public String noteText;

    /**
     * The order of these names is the order selectedUnitIndex refers to.
     */
    public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};

    public String formulasFromRadii = FORMULA_FROM_RADII;
    public String formulasFromVolumeRadii = FORMULA_FROM_VOLUME_RADII;
    public String formulasFromRadiusThickness = FORMULA_FROM_RADII_THICKNESS;
    public String formulasFromVolumeThickness = FORMULA_FROM_VOLUME_THICKNESS;

    public String formulasFromCircumferences = FORMULA_FROM_CIRCUMFERENCES;
    public String formulasFromCircumferencesVolume = FORMULA_FROM_CIRCUMFERENCES_VOLUME;

    public String formulasFromCircumferenceThickness = FORMULA_FROM_CIRCUMFERENCES_THICKNESS;
    public String formulasFromCircumferenceThicknessVolume = FORMULA_FROM_CIRCUMFERENCES_THICKNESS_VOLUME;

    int decimalPlaces;
    /**
     * modeIndex selects the case in calculate. Valid values are 0 to 7; anything else takes the
     * default branch.
     */
    int modeIndex = 0,
        selectedUnitIndex = 0;

    /**
     * These hold the last parsed inputs and computed results between calls. Each call overwrites
     * all of them only for a mode from 0 to 7.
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

    // Left-pads the value with the given padding until it is at least two characters long.
    private static String padLeft(String value, String padding)
    {
        // A value already two or more characters long is returned unchanged. For example, "5"
        // becomes "05" and "12" stays "12". An empty value gets the padding twice.
        for (int length = value.length(); length < 2; length++) {
            value = padding + value;
        }
        return new String(value);
    }

    private void calculate()
    {
        // Double.parseDouble throws NumberFormatException on empty or non-numeric text. Callers
        // must check the fields first; shareResults only rules out blank fields.
        inputOne = Double.parseDouble(inputField1.getText().toString());
        inputTwo = Double.parseDouble(inputField2.getText().toString());
        inputThree = Double.parseDouble(inputField3.getText().toString());

        double r1;
        double r2;
        double h;
        // In each mode the result slots hold different quantities, in the same order as the lines
        // of the matching FORMULA_ string. For example, resultOne is C1 in mode 0, h in mode 1 and
        // r2 in mode 2. Reordering a case requires reordering its formula text and result labels
        // too.
        switch (modeIndex) {
            case 0:
                // given r1, r2, h
                r1 = inputOne;
                r2 = inputTwo;
                h = inputThree;
                resultOne = r1 * (2 * Math.PI);
                resultTwo = r2 * (2 * Math.PI);
                resultThree = r1 - r2;
                resultFour = r1 * (2 * Math.PI) * h;
                resultFive = 2 * Math.PI * r2 * h;
                resultSix = (r1 * r1 - r2 * r2) * Math.PI;
                resultSeven = r1 * Math.PI * r1 * h;
                resultEight = r2 * Math.PI * r2 * h;
                // Worked example with r1 = 2, r2 = 1, h = 3. The results are C1 ≈ 12.566, C2 ≈
                // 6.283, t = 1, L1 ≈ 37.699, L2 ≈ 18.850, A ≈ 9.425, V1 ≈ 37.699, V2 ≈ 9.425 and V
                // ≈ 28.274.
                resultNine = (r1 * r1 - r2 * r2) * Math.PI * h;
                break;
            case 1:
                // given r1, r2, V
                r1 = inputOne;
                r2 = inputTwo;
                // The divisor is the cross-section area, so equal radii give a zero divisor.
                // Double division does not throw: h becomes Infinity, or NaN when V is also 0, and
                // every result below that uses h inherits it. A larger r2 than r1 gives a negative
                // h.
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
            case 2:
                // given r1, h, t
                r1 = inputOne;
                h = inputTwo;
                // Thickness is subtracted from the outer radius. A thickness larger than r1 makes
                // r2 negative; since r2 is squared in the area terms, A and V stay positive while
                // C2 and L2 go negative.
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
            case 3:
                // given r1, t, V
                r1 = inputOne;
                r2 = r1 - inputTwo;
                // r1² − r2² here equals t·(2·r1 − t), so t = 0 gives the same zero divisor as
                // equal radii.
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
            case 5:
                // given C1, C2, V
                r1 = inputOne / (2 * Math.PI);
                r2 = inputTwo / (2 * Math.PI);
                // Both radii come from circumferences, so C1 == C2 also makes this divisor zero.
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
            case 6:
                // given C1, h, t
                r1 = inputOne / (2 * Math.PI);
                h = inputTwo;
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
            case 7:
                // given C1, t, V
                r1 = inputOne / (2 * Math.PI);
                r2 = r1 - inputTwo;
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
            // Any other modeIndex leaves the results as they were. These are instance fields, so
            // the previous run's values, or 0.0 before any run, are written out again.
            default:
                break;
        }

        // numberFormat is dereferenced for every field, so it must be set before calculate runs.
        // Its digit settings decide how the values appear both on screen and in the shared text.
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

    private void shareResults()
    {
        // All three fields must contain non-blank text before sharing. Otherwise nothing happens
        // and no chooser is shown.
        if (inputField1.getText().toString().trim().length() != 0 && inputField2.getText().toString().trim().length() != 0
                && inputField3.getText().toString().trim().length() != 0) {
            // Recalculated here so the result fields match the current inputs before their text is
            // copied into the share message.
            calculate();
            // Each label's current text is paired with its field. The labels must already describe
            // the selected mode, or the shared lines will name the wrong quantities.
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
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar calendar = Calendar.getInstance();
            currentYear = calendar.get(Calendar.YEAR);
            // Calendar.MONTH is zero-based (January = 0), which is why it can index monthNames
            // directly. month_array must therefore hold 12 entries in calendar order.
            currentMonth = calendar.get(Calendar.MONTH);
            currentDay = calendar.get(Calendar.DAY_OF_MONTH);
            currentHour = calendar.get(Calendar.HOUR_OF_DAY);
            currentMinute = calendar.get(Calendar.MINUTE);
            // Day and minute are padded to two digits, but the hour is not. Nine past nine in the
            // morning prints as "9:09".
            String dateText = monthNames[currentMonth] + " " + padLeft(String.valueOf(currentDay), "0") + ", " + currentYear + " "
                    + currentHour + ":" + padLeft(String.valueOf(currentMinute), "0");
            // A plain-text SEND intent wrapped in a chooser lets the user pick the receiving app
            // on every share.
            Intent intent = new Intent("android.intent.action.SEND");
            intent.putExtra("android.intent.extra.SUBJECT",
                    getResources().getString(R.string.app_name) + " - " + dateText);
            intent.putExtra("android.intent.extra.TEXT", shareText);
            intent.setDataAndType(Uri.parse(""), "text/plain");
            startActivity(Intent.createChooser(intent,
                    getResources().getString(R.string.rvia_name)));
        }
    }

    private void showInterstitialAd()
    {
        if (adHelper.a.a()) {
            adHelper.a.c();
        }
    }
}
