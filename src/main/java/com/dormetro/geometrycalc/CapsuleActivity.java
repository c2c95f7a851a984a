/*
 * Runs a capsule calculator screen. A mode spinner picks which two of radius r, length a,
 * circumference C, volume V and surface S the user enters, and the other three values are computed
 * from them as the user types. Changing the mode relabels the five fields for the current unit,
 * shows that mode's formula text and wipes every value; changing the unit only relabels. Each edit
 * reruns calculate once both inputs hold text, and the results are formatted by a NumberFormat
 * whose precision comes from a stored settings row. Share builds a plain-text summary with a
 * timestamped subject, and clearing or opening specifications may show an interstitial ad that
 * reloads after each close.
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

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

/**
 * All working state lives in instance fields that onCreate sets up. The spinner listeners, the
 * text watchers, calculate and share all read and write the same selection indices and numeric
 * fields.
 */
public class CapsuleActivity extends android.support.v7.app.AppCompatActivity {
    /**
     * Filled from a string array resource in onCreate. Positions 0 to 3 select the four branches
     * in calculate and in both spinner listeners.
     */
    public String[] calcNames;
    /**
     * Order matters: index 0 to 5 here is the selectedUnit value that picks the m, cm, mm, in, ft
     * or yd suffixes in both spinner listeners. A unit only changes label text; no value is ever
     * converted between units.
     */
    public String[] unitNames = {"meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"};
    /**
     * Base label texts are loaded from resources, and unit suffixes such as " (cm)", " (sq.cm)"
     * and " (cu.cm)" are built in onCreate. A label is a base text plus the linear, area or volume
     * suffix of the selected unit. shareText holds the last summary built by share.
     */
    public String calcPrompt, unitPrompt,
            radiusLabel, sideLengthLabel, circumferenceLabel, volumeLabel, surfaceLabel, shareText,
    suffixTextM, suffixTextCm, suffixTextMm, suffixTextIn, suffixTextFt, suffixTextYd,
    areaSuffixM, areaSuffixCm, areaSuffixMm, areaSuffixIn, areaSuffixFt, areaSuffixYd,
    volumeSuffixM, volumeSuffixCm, volumeSuffixMm, volumeSuffixIn, volumeSuffixFt, volumeSuffixYd;
    /**
     * Loaded in share and indexed with the zero-based Calendar.MONTH, so entry 0 must name the
     * first month of the year.
     */
    String[] monthNames;
    /**
     * Formats all three results, and is configured once in onCreate from the stored decimal
     * setting.
     */
    NumberFormat numberFormat;
    /**
     * Maximum number of fraction digits, taken from the settings row; the minimum is fixed at 2
     * separately.
     */
    int decimalPlaces;
    /**
     * The calc spinner chooses which quantities are inputs, and the unit spinner chooses only the
     * suffix text.
     */
    private Spinner calcSpinner, unitSpinner;
    /**
     * label1 to label5 describe the five fields in order, and formulaView shows the formula text
     * of the current mode.
     */
    private TextView label1, label2, label3, label4, label5, formulaView;
    private Button shareButton, clearButton;
    /**
     * input1 and input2 take user entry, and result1 to result3 receive the formatted output of
     * calculate.
     */
    private EditText input1, input2, result1, result2, result3;
    /**
     * Settings are always read from row id 1 of this store, and the cursor's lifetime is handed to
     * the activity.
     */
    private SettingsStore database;
    private Cursor settingsCursor;
    private Long settingsId;
    /**
     * The ad view is shown or hidden by load outcome, while the interstitial is shown on demand by
     * showAd.
     */
    private AdView adView;
    private AdRequest adRequest;
    private InterstitialAd interstitialAd;
    /**
     * Set fresh from the current Calendar each time share builds a summary, and used only for its
     * subject line.
     */
    private int year, month, dayOfMonth, hourOfDay, minuteOfHour;
    /**
     * Formula text for mode 0, where r and a are entered. Its three lines match the three results
     * calculate produces, in field order.
     */
    public String formulaFromRadius = "C = 2 * π * r" + "\n" + "V = π * r * r * (((4 * r) / 3) + a)" + "\n" + "S = 2 * π * r * ((2 * r) + a)";
    /**
     * Mode 1 takes r and V as inputs. It solves a from V first, and C and S then use that a.
     */
    public String formulaFromVolume = "a = (V / (π * r * r)) - ((4 * r) / 3)" + "\n" + "C = 2 * π * r" + "\n" + "S = 2 * π * r * ((2 * r) + a)";
    /**
     * Mode 2 takes r and S as inputs. It solves a from S first, and V then uses that a.
     */
    public String formulaFromSurface = "a = (S / (2 * π * r)) - (2 * r)" + "\n" + "C = 2 * π * r" + "\n" + "V = π * r * r * (((4 * r) / 3) + a)";
    /**
     * Mode 3 takes a and C as inputs. It solves r from C first, and V and S then use that r.
     */
    public String formulaFromCircumference = "r = C / (2 * π)" + "\n" + "V = π * r * r * (((4 * r) / 3) + a)" + "\n" + "S = 2 * π * r * ((2 * r) + a)";

    /**
     * Spinner positions, reread from both spinners on every selection; calculate branches on
     * selectedCalc. A value outside 0 to 3 matches no branch, so calculate writes the previous
     * result values again.
     */
    int selectedCalc = 0, selectedUnit = 0;
    /**
     * Last parsed inputs and computed results. All five are reset to 0 on a mode change, on the
     * clear button and on the clear menu item.
     */
    double value1 = 0, value2 = 0, result1Value = 0, result2Value = 0, result3Value = 0;

    // Prepends the given text until the value is at least two characters long.
    private static String padLeft(String date, String text) {
        String returnValue = date;
        // The loop counts up from the starting length. "7" with "0" becomes "07", "" becomes "00",
        // and "12" or anything longer is returned unchanged.
        for (int length = returnValue.length(); length < 2; length++) {
            returnValue = text + returnValue;
        }
        return new String(returnValue);
    }

    /**
     * Parses both inputs and fills the three result fields according to selectedCalc.
     * Precondition: both fields hold text that Double.parseDouble accepts, otherwise a
     * NumberFormatException propagates. Every caller first checks that both fields are non-empty.
     */
    private void calculate() {
        value1 = Double.parseDouble(input1.getText().toString());
        value2 = Double.parseDouble(input2.getText().toString());
        // Mode 0, with r and a given. For r = 1 and a = 2: C = 2π ≈ 6.283, V = π·(4/3 + 2) ≈
        // 10.472, and S = 2π·(2 + 2) ≈ 25.133.
        if (selectedCalc == 0) {
            result1Value = value1 * 2 * Math.PI;
            result2Value = Math.PI * value1 * value1 * (((4 * value1) / 3) + value2);
            result3Value = 2 * Math.PI * value1 * ((2 * value1) + value2);
        } else if (selectedCalc == 1) {
            // Mode 1 solves a from V = πr²(4r/3 + a). For r = 1 and V ≈ 10.472: a = 10.472/π − 4/3
            // ≈ 3.333 − 1.333 = 2, and S then uses that a. With r = 0, double division yields
            // Infinity or NaN rather than an exception.
            result1Value = (value2 / (Math.PI * value1 * value1)) - ((4 * value1) / 3);
            result2Value = value1 * 2 * Math.PI;
            result3Value = 2 * Math.PI * value1 * ((2 * value1) + result1Value);
        } else if (selectedCalc == 2) {
            // Mode 2 solves a from S = 2πr(2r + a). For r = 1 and S ≈ 25.133: a = 25.133/(2π) − 2
            // = 4 − 2 = 2, and V then comes from r and that a.
            result1Value = (value2 / (2 * Math.PI * value1)) - (2 * value1);
            result2Value = 2 * Math.PI * value1;
            result3Value = Math.PI * value1 * value1 * ((4 * value1 / 3) + result1Value);
        } else if (selectedCalc == 3) {
            // Mode 3 has a in value1 and C in value2, so r is derived first. The later formulas
            // use result1Value as the radius and value1 as a. For a = 2 and C ≈ 6.283: r = 1, V ≈
            // 10.472 and S ≈ 25.133.
            result1Value = value2 / (2 * Math.PI);
            result2Value = Math.PI * result1Value * result1Value * (((4 * result1Value) / 3) + value1);
            result3Value = 2 * Math.PI * result1Value * ((2 * result1Value) + value1);
        }
        // Results use the locale's digit grouping and between 2 and decimalPlaces fraction digits.
        // With 4 places, 6.283185 shows as "6.2832" and 2.5 shows as "2.50".
        result1.setText(String.valueOf(numberFormat.format(result1Value)));
        result2.setText(String.valueOf(numberFormat.format(result2Value)));
        result3.setText(String.valueOf(numberFormat.format(result3Value)));
    }

    /**
     * Does nothing unless both inputs hold non-blank text. Otherwise it recomputes, builds the
     * summary and subject, and offers them to any app that accepts plain text.
     */
    private void share() {

        if ((input1.getText().toString().trim().length() != 0) && (input2.getText().toString().trim().length() != 0)) {
            // Recomputing first keeps the result fields in step with the inputs before their text
            // is copied into the summary.
            calculate();
            // Each line pairs a label's current text, which already carries the unit suffix, with
            // its field's text. Inputs and results are separated by a blank line, and a fixed
            // closing line follows.
            shareText = getResources().getString(R.string.capsule_name) + "\n\n"
                    + calcSpinner.getSelectedItem().toString() + "\n\n"
                    + label1.getText().toString() + " : " + input1.getText().toString() + "\n"
                    + label2.getText().toString() + " : " + input2.getText().toString() + "\n\n"
                    + label3.getText().toString() + " : " + result1.getText().toString() + "\n"
                    + label4.getText().toString() + " : " + result2.getText().toString() + "\n"
                    + label5.getText().toString() + " : " + result3.getText().toString() + "\n\n"
                    + "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // The month array is reloaded on every share, so it follows the current resource
            // configuration.
            monthNames = getResources().getStringArray(R.array.month_array);
            Calendar cal = Calendar.getInstance();
            year = cal.get(Calendar.YEAR);
            month = cal.get(Calendar.MONTH);
            dayOfMonth = cal.get(Calendar.DAY_OF_MONTH);
            hourOfDay = cal.get(Calendar.HOUR_OF_DAY);
            minuteOfHour = cal.get(Calendar.MINUTE);
            // Builds the subject date as month name, zero-padded day, year, hour and padded
            // minute. At 9:05 on the 7th of the third month this gives monthNames[2] + " 07, " +
            // year + " 9:05"; the hour itself is not padded.
            String dateTimeStr = monthNames[month] + " " + padLeft(String.valueOf(dayOfMonth), "0") + ", " + year + " " + hourOfDay + ":" + padLeft(String.valueOf(minuteOfHour), "0");
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + dateTimeStr);
            intent.putExtra(Intent.EXTRA_TEXT, shareText);
            // The empty data URI is paired with the text/plain type, and the actual text travels
            // in the extras.
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // The chooser lets the user pick a target app, and its title comes from a string
            // resource.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only if one has finished loading. Otherwise the call does nothing and
     * starts no new load.
     */
    private void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.capsule);

        // The ad view becomes visible on a successful load and GONE on failure, so a failed ad
        // takes no layout space.
        adView = (AdView) findViewById(R.id.adViewCapsule);
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                CapsuleActivity.this.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int error) {
                CapsuleActivity.this.adView.setVisibility(View.GONE);
            }
        });
        adRequest = new AdRequest.Builder().build();
        // Loading starts as soon as the view is found; the listener above is already attached, so
        // the outcome is never missed.
        adView.loadAd(adRequest);

        // The interstitial is loaded once here and reloaded in onAdClosed. That way a later showAd
        // call can find a loaded ad after the previous one was dismissed.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                CapsuleActivity.this.interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        // Opens the settings store and queries row 1. The decimal-places setting is stored as text
        // in column "sdecimal" and parsed to an int, so non-numeric content there throws
        // NumberFormatException during onCreate.
        database = new SettingsStore(this);
        database.open();
        settingsId = Long.valueOf(1);
        settingsCursor = database.querySettings(settingsId);
        // startManagingCursor ties the cursor's deactivation and closing to the activity's
        // lifecycle.
        startManagingCursor(settingsCursor);
        decimalPlaces = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow("sdecimal")));

        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // Per NumberFormat, a minimum above the current maximum also raises the maximum. A stored
        // setting below 2 therefore still shows exactly two fraction digits, while a setting of 6
        // shows two to six.
        numberFormat.setMinimumFractionDigits(2);

        calcSpinner = (Spinner) findViewById(R.id.capsulechoosecalcspinner);
        unitSpinner = (Spinner) findViewById(R.id.capsuleunitspinner);
        shareButton = (Button) findViewById(R.id.capsuleshare);
        clearButton = (Button) findViewById(R.id.capsuleclear);

        // Fields 1 and 2 are the inputs and fields 3 to 5 the results. Their labels are rewritten
        // by the spinner listeners, because each mode puts different quantities in each position.
        label1 = (TextView) findViewById(R.id.capt1);
        label2 = (TextView) findViewById(R.id.capt2);
        label3 = (TextView) findViewById(R.id.capt3);
        label4 = (TextView) findViewById(R.id.capt4);
        label5 = (TextView) findViewById(R.id.capt5);
        formulaView = (TextView) findViewById(R.id.capsuleformula);

        input1 = (EditText) findViewById(R.id.cape1);
        input2 = (EditText) findViewById(R.id.cape2);
        result1 = (EditText) findViewById(R.id.cape3);
        result2 = (EditText) findViewById(R.id.cape4);
        result3 = (EditText) findViewById(R.id.cape5);

        // Base label texts, which the spinner listeners combine with the unit suffixes below.
        calcPrompt = getResources().getString(R.string.ccstring_name);
        unitPrompt = getResources().getString(R.string.units_name);
        radiusLabel = getResources().getString(R.string.radius_name);
        sideLengthLabel = getResources().getString(R.string.slength_name);
        circumferenceLabel = getResources().getString(R.string.circumference_name);
        volumeLabel = getResources().getString(R.string.volume_name);
        surfaceLabel = getResources().getString(R.string.surface_name);

        // Each suffix starts with a space so it can be appended straight onto a base label, as in
        // a volume label + " (cu.cm)".
        suffixTextM = " " + "(m)";
        suffixTextCm = " " + "(cm)";
        suffixTextMm = " " + "(mm)";
        suffixTextIn = " " + "(in)";
        suffixTextFt = " " + "(ft)";
        suffixTextYd = " " + "(yd)";
        areaSuffixM = " " + "(sq.m)";
        areaSuffixCm = " " + "(sq.cm)";
        areaSuffixMm = " " + "(sq.mm)";
        areaSuffixIn = " " + "(sq.in)";
        areaSuffixFt = " " + "(sq.ft)";
        areaSuffixYd = " " + "(sq.yd)";
        volumeSuffixM = " " + "(cu.m)";
        volumeSuffixCm = " " + "(cu.cm)";
        volumeSuffixMm = " " + "(cu.mm)";
        volumeSuffixIn = " " + "(cu.in)";
        volumeSuffixFt = " " + "(cu.ft)";
        volumeSuffixYd = " " + "(cu.yd)";

        // Both spinners use the platform's simple item and dropdown layouts, and each prompt
        // titles its selection dialog.
        calcNames = getResources().getStringArray(R.array.capsuleccspinner_array);
        ArrayAdapter<String> adapterCalc = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcNames);
        adapterCalc.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(adapterCalc);
        calcSpinner.setPrompt(calcPrompt);

        ArrayAdapter<String> adapterUnit = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitNames);
        adapterUnit.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(adapterUnit);
        unitSpinner.setPrompt(unitPrompt);

        // Changing the mode relabels all five fields for the current unit, shows that mode's
        // formula and wipes every input and result. The old numbers would name different
        // quantities in the new layout.
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Both positions are reread from the spinners instead of using the callback's
                // index, so this listener also picks up the current unit.
                selectedCalc = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();

                // Label order follows calculate. Mode 0 is r, a, C, V, S; mode 1 is r, V, a, C, S;
                // mode 2 is r, S, a, C, V; mode 3 is a, C, r, V, S. Lengths take the plain suffix,
                // V the cubic suffix and S the square suffix.
                if (selectedCalc == 0) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(sideLengthLabel + suffixTextM);
                        label3.setText(circumferenceLabel + suffixTextM);
                        label4.setText(volumeLabel + volumeSuffixM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(sideLengthLabel + suffixTextCm);
                        label3.setText(circumferenceLabel + suffixTextCm);
                        label4.setText(volumeLabel + volumeSuffixCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(sideLengthLabel + suffixTextMm);
                        label3.setText(circumferenceLabel + suffixTextMm);
                        label4.setText(volumeLabel + volumeSuffixMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(sideLengthLabel + suffixTextIn);
                        label3.setText(circumferenceLabel + suffixTextIn);
                        label4.setText(volumeLabel + volumeSuffixIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(sideLengthLabel + suffixTextFt);
                        label3.setText(circumferenceLabel + suffixTextFt);
                        label4.setText(volumeLabel + volumeSuffixFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(sideLengthLabel + suffixTextYd);
                        label3.setText(circumferenceLabel + suffixTextYd);
                        label4.setText(volumeLabel + volumeSuffixYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                    formulaView.setText(formulaFromRadius);
                } else if (selectedCalc == 1) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(volumeLabel + volumeSuffixM);
                        label3.setText(sideLengthLabel + suffixTextM);
                        label4.setText(circumferenceLabel + suffixTextM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(volumeLabel + volumeSuffixCm);
                        label3.setText(sideLengthLabel + suffixTextCm);
                        label4.setText(circumferenceLabel + suffixTextCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(volumeLabel + volumeSuffixMm);
                        label3.setText(sideLengthLabel + suffixTextMm);
                        label4.setText(circumferenceLabel + suffixTextMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(volumeLabel + volumeSuffixIn);
                        label3.setText(sideLengthLabel + suffixTextIn);
                        label4.setText(circumferenceLabel + suffixTextIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(volumeLabel + volumeSuffixFt);
                        label3.setText(sideLengthLabel + suffixTextFt);
                        label4.setText(circumferenceLabel + suffixTextFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(volumeLabel + volumeSuffixYd);
                        label3.setText(sideLengthLabel + suffixTextYd);
                        label4.setText(circumferenceLabel + suffixTextYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                    formulaView.setText(formulaFromVolume);
                } else if (selectedCalc == 2) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(surfaceLabel + areaSuffixM);
                        label3.setText(sideLengthLabel + suffixTextM);
                        label4.setText(circumferenceLabel + suffixTextM);
                        label5.setText(volumeLabel + volumeSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(surfaceLabel + areaSuffixCm);
                        label3.setText(sideLengthLabel + suffixTextCm);
                        label4.setText(circumferenceLabel + suffixTextCm);
                        label5.setText(volumeLabel + volumeSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(surfaceLabel + areaSuffixMm);
                        label3.setText(sideLengthLabel + suffixTextMm);
                        label4.setText(circumferenceLabel + suffixTextMm);
                        label5.setText(volumeLabel + volumeSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(surfaceLabel + areaSuffixIn);
                        label3.setText(sideLengthLabel + suffixTextIn);
                        label4.setText(circumferenceLabel + suffixTextIn);
                        label5.setText(volumeLabel + volumeSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(surfaceLabel + areaSuffixFt);
                        label3.setText(sideLengthLabel + suffixTextFt);
                        label4.setText(circumferenceLabel + suffixTextFt);
                        label5.setText(volumeLabel + volumeSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(surfaceLabel + areaSuffixYd);
                        label3.setText(sideLengthLabel + suffixTextYd);
                        label4.setText(circumferenceLabel + suffixTextYd);
                        label5.setText(volumeLabel + volumeSuffixYd);
                    }
                    formulaView.setText(formulaFromSurface);
                } else if (selectedCalc == 3) {
                    if (selectedUnit == 0) {
                        label1.setText(sideLengthLabel + suffixTextM);
                        label2.setText(circumferenceLabel + suffixTextM);
                        label3.setText(radiusLabel + suffixTextM);
                        label4.setText(volumeLabel + volumeSuffixM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(sideLengthLabel + suffixTextCm);
                        label2.setText(circumferenceLabel + suffixTextCm);
                        label3.setText(radiusLabel + suffixTextCm);
                        label4.setText(volumeLabel + volumeSuffixCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(sideLengthLabel + suffixTextMm);
                        label2.setText(circumferenceLabel + suffixTextMm);
                        label3.setText(radiusLabel + suffixTextMm);
                        label4.setText(volumeLabel + volumeSuffixMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(sideLengthLabel + suffixTextIn);
                        label2.setText(circumferenceLabel + suffixTextIn);
                        label3.setText(radiusLabel + suffixTextIn);
                        label4.setText(volumeLabel + volumeSuffixIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(sideLengthLabel + suffixTextFt);
                        label2.setText(circumferenceLabel + suffixTextFt);
                        label3.setText(radiusLabel + suffixTextFt);
                        label4.setText(volumeLabel + volumeSuffixFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(sideLengthLabel + suffixTextYd);
                        label2.setText(circumferenceLabel + suffixTextYd);
                        label3.setText(radiusLabel + suffixTextYd);
                        label4.setText(volumeLabel + volumeSuffixYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                    formulaView.setText(formulaFromCircumference);
                }
                // Emptying the inputs also fires both text watchers, which see an empty field and
                // blank the results. Focus then returns to the first input.
                value1 = 0;
                value2 = 0;
                result1Value = 0;
                result2Value = 0;
                result3Value = 0;
                input1.setText("");
                input2.setText("");
                result1.setText("");
                result2.setText("");
                result3.setText("");
                input1.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Changing the unit only relabels. Inputs, results and the formula text all stay, because
        // no numeric conversion happens between units.
        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selectedCalc = calcSpinner.getSelectedItemPosition();
                selectedUnit = unitSpinner.getSelectedItemPosition();

                // Uses the same label table as the mode listener, but without the formula update
                // or the reset.
                if (selectedCalc == 0) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(sideLengthLabel + suffixTextM);
                        label3.setText(circumferenceLabel + suffixTextM);
                        label4.setText(volumeLabel + volumeSuffixM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(sideLengthLabel + suffixTextCm);
                        label3.setText(circumferenceLabel + suffixTextCm);
                        label4.setText(volumeLabel + volumeSuffixCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(sideLengthLabel + suffixTextMm);
                        label3.setText(circumferenceLabel + suffixTextMm);
                        label4.setText(volumeLabel + volumeSuffixMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(sideLengthLabel + suffixTextIn);
                        label3.setText(circumferenceLabel + suffixTextIn);
                        label4.setText(volumeLabel + volumeSuffixIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(sideLengthLabel + suffixTextFt);
                        label3.setText(circumferenceLabel + suffixTextFt);
                        label4.setText(volumeLabel + volumeSuffixFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(sideLengthLabel + suffixTextYd);
                        label3.setText(circumferenceLabel + suffixTextYd);
                        label4.setText(volumeLabel + volumeSuffixYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                } else if (selectedCalc == 1) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(volumeLabel + volumeSuffixM);
                        label3.setText(sideLengthLabel + suffixTextM);
                        label4.setText(circumferenceLabel + suffixTextM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(volumeLabel + volumeSuffixCm);
                        label3.setText(sideLengthLabel + suffixTextCm);
                        label4.setText(circumferenceLabel + suffixTextCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(volumeLabel + volumeSuffixMm);
                        label3.setText(sideLengthLabel + suffixTextMm);
                        label4.setText(circumferenceLabel + suffixTextMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(volumeLabel + volumeSuffixIn);
                        label3.setText(sideLengthLabel + suffixTextIn);
                        label4.setText(circumferenceLabel + suffixTextIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(volumeLabel + volumeSuffixFt);
                        label3.setText(sideLengthLabel + suffixTextFt);
                        label4.setText(circumferenceLabel + suffixTextFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(volumeLabel + volumeSuffixYd);
                        label3.setText(sideLengthLabel + suffixTextYd);
                        label4.setText(circumferenceLabel + suffixTextYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                } else if (selectedCalc == 2) {
                    if (selectedUnit == 0) {
                        label1.setText(radiusLabel + suffixTextM);
                        label2.setText(surfaceLabel + areaSuffixM);
                        label3.setText(sideLengthLabel + suffixTextM);
                        label4.setText(circumferenceLabel + suffixTextM);
                        label5.setText(volumeLabel + volumeSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(radiusLabel + suffixTextCm);
                        label2.setText(surfaceLabel + areaSuffixCm);
                        label3.setText(sideLengthLabel + suffixTextCm);
                        label4.setText(circumferenceLabel + suffixTextCm);
                        label5.setText(volumeLabel + volumeSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(radiusLabel + suffixTextMm);
                        label2.setText(surfaceLabel + areaSuffixMm);
                        label3.setText(sideLengthLabel + suffixTextMm);
                        label4.setText(circumferenceLabel + suffixTextMm);
                        label5.setText(volumeLabel + volumeSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(radiusLabel + suffixTextIn);
                        label2.setText(surfaceLabel + areaSuffixIn);
                        label3.setText(sideLengthLabel + suffixTextIn);
                        label4.setText(circumferenceLabel + suffixTextIn);
                        label5.setText(volumeLabel + volumeSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(radiusLabel + suffixTextFt);
                        label2.setText(surfaceLabel + areaSuffixFt);
                        label3.setText(sideLengthLabel + suffixTextFt);
                        label4.setText(circumferenceLabel + suffixTextFt);
                        label5.setText(volumeLabel + volumeSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(radiusLabel + suffixTextYd);
                        label2.setText(surfaceLabel + areaSuffixYd);
                        label3.setText(sideLengthLabel + suffixTextYd);
                        label4.setText(circumferenceLabel + suffixTextYd);
                        label5.setText(volumeLabel + volumeSuffixYd);
                    }
                } else if (selectedCalc == 3) {
                    if (selectedUnit == 0) {
                        label1.setText(sideLengthLabel + suffixTextM);
                        label2.setText(circumferenceLabel + suffixTextM);
                        label3.setText(radiusLabel + suffixTextM);
                        label4.setText(volumeLabel + volumeSuffixM);
                        label5.setText(surfaceLabel + areaSuffixM);
                    } else if (selectedUnit == 1) {
                        label1.setText(sideLengthLabel + suffixTextCm);
                        label2.setText(circumferenceLabel + suffixTextCm);
                        label3.setText(radiusLabel + suffixTextCm);
                        label4.setText(volumeLabel + volumeSuffixCm);
                        label5.setText(surfaceLabel + areaSuffixCm);
                    } else if (selectedUnit == 2) {
                        label1.setText(sideLengthLabel + suffixTextMm);
                        label2.setText(circumferenceLabel + suffixTextMm);
                        label3.setText(radiusLabel + suffixTextMm);
                        label4.setText(volumeLabel + volumeSuffixMm);
                        label5.setText(surfaceLabel + areaSuffixMm);
                    } else if (selectedUnit == 3) {
                        label1.setText(sideLengthLabel + suffixTextIn);
                        label2.setText(circumferenceLabel + suffixTextIn);
                        label3.setText(radiusLabel + suffixTextIn);
                        label4.setText(volumeLabel + volumeSuffixIn);
                        label5.setText(surfaceLabel + areaSuffixIn);
                    } else if (selectedUnit == 4) {
                        label1.setText(sideLengthLabel + suffixTextFt);
                        label2.setText(circumferenceLabel + suffixTextFt);
                        label3.setText(radiusLabel + suffixTextFt);
                        label4.setText(volumeLabel + volumeSuffixFt);
                        label5.setText(surfaceLabel + areaSuffixFt);
                    } else if (selectedUnit == 5) {
                        label1.setText(sideLengthLabel + suffixTextYd);
                        label2.setText(circumferenceLabel + suffixTextYd);
                        label3.setText(radiusLabel + suffixTextYd);
                        label4.setText(volumeLabel + volumeSuffixYd);
                        label5.setText(surfaceLabel + areaSuffixYd);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });

        // Recomputes on every change once both inputs have text, and blanks all results whenever
        // either input is empty.
        input1.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A lone decimal point becomes "0."
                if (input1.length() > 0 && input1.getText().toString().contentEquals(".")) {
                    // This setText re-enters the watcher with "0.", which no longer equals ".", so
                    // the nested call falls through to calculate or clearing. The selection then
                    // puts the cursor after the point so typing continues there.
                    input1.setText("0.");
                    input1.setSelection(input1.getText().length());
                } else if ((input1.length() > 0) && (input2.length() > 0)) {
                    calculate();
                } else {
                    result1.setText("");
                    result2.setText("");
                    result3.setText("");
                }
            }
        });

        // Mirrors the first input's watcher with the two fields swapped. An edit to either input
        // triggers the same recompute or clear.
        input2.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The lone-point case is handled the same way: rewriting to "0." re-enters this
                // watcher before the cursor moves to the end.
                if (input2.length() > 0 && input2.getText().toString().contentEquals(".")) {
                    input2.setText("0.");
                    input2.setSelection(input2.getText().length());
                } else if ((input2.length() > 0) && (input1.length() > 0)) {
                    calculate();
                } else {
                    result1.setText("");
                    result2.setText("");
                    result3.setText("");
                }
            }
        });

        // An interstitial may appear only when both inputs hold non-blank text, so clearing empty
        // fields shows no ad. The reset matches the one done on a mode change.
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((input1.getText().toString().trim().length() > 0) && (input2.getText().toString().trim().length() > 0)) {
                    showAd();
                }
                value1 = 0;
                value2 = 0;
                result1Value = 0;
                result2Value = 0;
                result3Value = 0;
                input1.setText("");
                input2.setText("");
                result1.setText("");
                result2.setText("");
                result3.setText("");
                input1.requestFocus();
            }
        });

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share itself checks that both inputs are filled, so a tap with empty fields does
                // nothing.
                share();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the shared geometry menu, and returning true lets it be shown.
        getMenuInflater().inflate(R.menu.geometrymenu, menu);
        return true;
    }

    @Override
    public void onDestroy() {
        // Releases the ad view, then closes the store's database field directly, before the
        // superclass teardown runs.
        if (adView != null) {
            adView.destroy();
        }
        if (database != null) {
            database.database.close();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        // Each handled item breaks out and still reaches the superclass call. Whatever that call
        // returns is used as the result for every item.
        switch (item.getItemId()) {
            case R.id.adfreegmenu:
                intent = new Intent(Intent.ACTION_VIEW);
                // Opens a store listing through a market-scheme URI.
                intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed, so the item does nothing.
                }
                break;
            case R.id.clearmenu:
                // Behaves like the clear button: an ad only when both inputs are filled, then a
                // full reset of values and fields.
                if ((input1.getText().toString().trim().length() > 0) && (input2.getText().toString().trim().length() > 0)) {
                    showAd();
                }
                value1 = 0;
                value2 = 0;
                result1Value = 0;
                result2Value = 0;
                result3Value = 0;
                input1.setText("");
                input2.setText("");
                result1.setText("");
                result2.setText("");
                result3.setText("");
                input1.requestFocus();
                break;
            case R.id.rsharemenu:
                share();
                break;
            case R.id.specificationsmenu:
                // Shows an interstitial if one is loaded, then opens SpecificationsActivity with
                // the fixed code 17 under the "GEOMETRY_TYPE" extra.
                showAd();
                intent = new Intent(this, SpecificationsActivity.class);
                intent.putExtra("GEOMETRY_TYPE", 17);
                startActivity(intent);
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        // Pauses the ad view before the superclass pause, while onResume resumes it after the
        // superclass resume, mirroring the lifecycle order.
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
}
