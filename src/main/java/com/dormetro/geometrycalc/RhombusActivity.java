/*
 * Runs a rhombus calculator: the calculation spinner selects one of the ten pairs of known values
 * the code handles, the unit spinner selects a length unit, and seven more values are derived from
 * the two typed inputs. onCreate reads the decimal-place setting, builds the shared NumberFormat,
 * binds the views and installs the listeners. Text watchers on the two input fields call calculate
 * whenever both hold text and blank the result fields otherwise. The calculation spinner rewrites
 * captions and formula text and wipes all fields, while the unit spinner only swaps caption
 * suffixes. shareResult recalculates and sends a text summary, and banner and interstitial ads
 * follow the lifecycle.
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

// Rhombus calculator screen: setup, spinner and text-field listeners, result labels, menu and lifecycle handling.
public class RhombusActivity extends AppCompatActivity {

    private Long rowId;

    public String formulaGivenSideFromHeight = "a = h / sin(\u03b1)\n\u03b2 = 180\u00b0 - \u03b1\nx = 2 * a * cos(\u03b1 / 2)\ny = 2 * a * sin(\u03b1 / 2)\nr = (a * sin(\u03b1)) / 2\nP = 4 * a\nS = a * a * sin(\u03b1)";

    /**
     * inputFirstValue and inputSecondValue hold the parsed contents of inputField1 and inputField2
     * from the last calculate call. calculate overwrites both on each run, so between calls they
     * mirror the text that produced the results now on screen.
     */
    double inputFirstValue = 0.0;
    double inputSecondValue = 0.0;
    /**
     * result1 to result7 hold the raw, unformatted outputs of the last calculate call, and their
     * meaning depends on calcIndex. In case 0 result1 is the angle β, in case 6 it is the side a,
     * and in cases 8 and 9 it is the missing diagonal while result2 is the side. That is why those
     * two cases write the values to the fields in a different order from the other cases.
     */
    double result1 = 0.0;
    double result2 = 0.0;
    double result3 = 0.0;
    double result4 = 0.0;
    double result5 = 0.0;
    double result6 = 0.0;
    double result7 = 0.0;

    /**
     * monthNames is filled from R.array.month_array only when shareResult runs. It is indexed by
     * Calendar.MONTH, which counts from 0, so the array's first entry names the first month of the
     * year.
     */
    String[] monthNames;
    /**
     * yearValue through minuteValue are snapshots of the current time taken in shareResult and
     * used only to build the date string in the share subject. The hour comes from HOUR_OF_DAY, so
     * it runs from 0 to 23.
     */
    private int yearValue;
    private int monthValue;
    private int dayValue;
    private int hourValue;
    private int minuteValue;

    /**
     * shareText is rebuilt from the current captions and field texts on each shareResult call that
     * passes the empty-field check, and it becomes the body of the send intent. Between calls it
     * keeps the last text that was built.
     */
    public String shareText;

    // Derives the remaining rhombus values from the two given inputs of the selected calculation.
    private void calculate() {
        // Double.parseDouble throws NumberFormatException for text it cannot read, such as a lone
        // minus sign, and nothing in this method catches it; callers only check that the fields
        // are non-empty or non-blank. A lone dot does not reach this line from the watchers,
        // because they first rewrite it to 0., which parses as 0.0.
        inputFirstValue = Double.parseDouble(inputField1.getText().toString());
        inputSecondValue = Double.parseDouble(inputField2.getText().toString());

        // calcIndex selects the formula set and must follow the same position order as the
        // calculation spinner's array and the captions chosen in the spinner listener. Each case
        // fills result1 to result7 and writes them, formatted, to inputField3 to inputField9.
        // Those fields have no text watchers, so writing them does not re-enter calculate. An
        // index outside 0 to 9 matches no case and leaves the fields as they were.
        switch(calcIndex) {
            case 0:
                // Case 0 takes the side a and the angle α in degrees. Math.sin and Math.cos need
                // radians, so α is converted first and halved afterwards for the diagonals. For a
                // = 10 and α = 60: β = 120, x = 20·cos 30° ≈ 17.32, y = 20·sin 30° = 10, h ≈ 8.66,
                // r ≈ 4.33, P = 40 and S ≈ 86.60.
                result1 = 180 - inputSecondValue;
                result2 = 2 * inputFirstValue * Math.cos(Math.toRadians(inputSecondValue) / 2);
                result3 = 2 * inputFirstValue * Math.sin(Math.toRadians(inputSecondValue) / 2);
                result4 = inputFirstValue * Math.sin(Math.toRadians(inputSecondValue));
                result5 = inputFirstValue * Math.sin(Math.toRadians(inputSecondValue)) / 2;
                result6 = 4 * inputFirstValue;
                result7 = inputFirstValue * inputFirstValue * Math.sin(Math.toRadians(inputSecondValue));

                // String.valueOf on the formatter's String simply returns that String. The
                // formatter follows the device locale with grouping, so 1234.5 shows as 1,234.50
                // in an English-US locale when two to four fraction digits are allowed. NaN from
                // an out-of-range arcsine or arccosine is written with the formatter's NaN symbol
                // instead of a number.
                inputField3.setText(String.valueOf(numberFormatter.format(result1)));
                inputField4.setText(String.valueOf(numberFormatter.format(result2)));
                inputField5.setText(String.valueOf(numberFormatter.format(result3)));
                inputField6.setText(String.valueOf(numberFormatter.format(result4)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 1:
                // Case 1 takes the side and the angle β. It first turns β into α = 180 − β, keeps
                // that α in result1, and uses it for every later formula, so the results equal
                // case 0 fed with that same α. For a = 10 and β = 120: α = 60, and the remaining
                // six values match the case 0 example.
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
                // Case 2 takes the side a and diagonal x and recovers α = 2·arccos(x / 2a); the
                // doubling is applied to the radian value before toDegrees, which gives the same
                // result as doubling afterwards. Math.acos returns NaN when x / 2a lies outside −1
                // to 1, so an x longer than 2a yields NaN for α and every value derived from it,
                // while the perimeter 4a stays finite. For a = 5 and x = 6: α ≈ 106.26, β ≈ 73.74,
                // y = 8, h ≈ 4.80, r ≈ 2.40, P = 20, S ≈ 24.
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
                // Case 3 uses arcsine: α = 2·arcsin(y / 2a). For a ratio from 0 to 1, arcsin gives
                // 0 to 90 degrees, so α lands between 0 and 180, and a y longer than 2a gives NaN.
                // result3 here is diagonal x, computed with the cosine. For a = 5 and y = 8:
                // arcsin 0.8 ≈ 53.13°, α ≈ 106.26, β ≈ 73.74, x ≈ 6, h ≈ 4.80, r ≈ 2.40, P = 20, S
                // ≈ 24.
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
                // Case 4 takes side a and height h and uses α = arcsin(h / a). For a ratio from 0
                // to 1 this yields 0 to 90 degrees, so α is the non-obtuse angle and β its
                // supplement; an h greater than a gives NaN. Because the height is an input,
                // result3 and result4 are the two diagonals and result5 is the inradius. For a =
                // 10 and h = 5: α = 30, β = 150, x ≈ 19.32, y ≈ 5.18, r = 2.50, P = 40, S = 50.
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
                // Case 5 takes side a and area S and uses α = arcsin(S / a²), so like case 4 it
                // gives at most 90 degrees for a ratio up to 1 and NaN when S exceeds a². With the
                // area as an input, the outputs shift: result5 is the height, result6 the inradius
                // and result7 the perimeter, matching this case's captions. For a = 10 and S = 50:
                // α = 30, β = 150, x ≈ 19.32, y ≈ 5.18, h = 5, r = 2.50, P = 40.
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
                // Case 6 takes the height h and angle α and first derives the side a = h / sin α
                // into result1, which every later line then uses as the side. At α = 0 the sine is
                // 0 and a positive h gives an infinite side; near 180 the sine is tiny and the
                // side very large. For h = 5 and α = 30: a = 10, β = 150, x ≈ 19.32, y ≈ 5.18, r =
                // 2.50, P = 40, S = 50.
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
                // Case 7 takes height h and area S. Since the area equals side times height, the
                // side is a = S / h, kept in result1, and α = arcsin(S / a²) uses that derived
                // side. A zero height gives an infinite side. For h = 5 and S = 50: a = 10, α =
                // arcsin 0.5 = 30, β = 150, x ≈ 19.32, y ≈ 5.18, r = 2.50, P = 40.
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
                // Case 8 takes diagonal x and area S. A rhombus's area is half the product of its
                // diagonals, so the other diagonal is y = 2S / x, and the side is half the
                // hypotenuse formed by both diagonals. α then comes from arccos as in case 2. For
                // x = 6 and S = 24: y = 8, a = √(36 + 64) / 2 = 5, α = 2·arccos 0.6 ≈ 106.26, β ≈
                // 73.74, h ≈ 4.80, r ≈ 2.40, P = 20.
                result1 = inputSecondValue * 2 / inputFirstValue;
                result2 = Math.sqrt(inputFirstValue * inputFirstValue + result1 * result1) / 2;
                result3 = Math.toDegrees(Math.acos(inputFirstValue / (result2 * 2)) * 2);
                result4 = 180 - result3;
                result5 = result2 * Math.sin(Math.toRadians(result3));
                result6 = result2 * Math.sin(Math.toRadians(result3)) / 2;
                result7 = 4 * result2;

                // The field order differs from the result order here: inputField3, captioned as
                // the side, gets result2, and inputField6, captioned as diagonal BD, gets result1,
                // so each value lands under the caption the spinner listener sets for this case.
                // Moving these lines without also moving the captions would put numbers under the
                // wrong names.
                inputField3.setText(String.valueOf(numberFormatter.format(result2)));
                inputField4.setText(String.valueOf(numberFormatter.format(result3)));
                inputField5.setText(String.valueOf(numberFormatter.format(result4)));
                inputField6.setText(String.valueOf(numberFormatter.format(result1)));
                inputField7.setText(String.valueOf(numberFormatter.format(result5)));
                inputField8.setText(String.valueOf(numberFormatter.format(result6)));
                inputField9.setText(String.valueOf(numberFormatter.format(result7)));
                break;
            case 9:
                // Case 9 mirrors case 8 with diagonal y as the input: x = 2S / y, the side from
                // both diagonals, and α = 2·arccos(x / 2a) using the derived x. For y = 8 and S =
                // 24: x = 6, a = 5, α ≈ 106.26, β ≈ 73.74, h ≈ 4.80, r ≈ 2.40, P = 20, the same
                // rhombus as the case 8 example.
                result1 = inputSecondValue * 2 / inputFirstValue;
                result2 = Math.sqrt(result1 * result1 + inputFirstValue * inputFirstValue) / 2;
                result3 = Math.toDegrees(Math.acos(result1 / (result2 * 2)) * 2);
                result4 = 180 - result3;
                result5 = result2 * Math.sin(Math.toRadians(result3));
                result6 = result2 * Math.sin(Math.toRadians(result3)) / 2;
                result7 = 4 * result2;

                // As in case 8, result2, the side, goes to the first result field, and result1,
                // here the derived diagonal x, goes to inputField6, which this case captions as
                // diagonal AC.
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

    /**
     * Builds a plain-text summary of the current calculation and offers it through the system
     * chooser. It needs both input fields non-blank and otherwise returns without doing anything.
     * It calls calculate first, so the result fields are refreshed from the inputs before their
     * text is copied, and it reads the captions back from the label views, so the summary follows
     * the selected calculation and unit.
     */
    private void shareResult() {
        // The check trims whitespace, so a field holding only spaces counts as empty; the empty
        // if-branch means no summary is built and no message is shown in that case.
        if (inputField1.getText().toString().trim().length() == 0 ||
                inputField2.getText().toString().trim().length() == 0) {
        } else {
            calculate();

            // The body lists the shape name, the selected calculation's spinner text, then each
            // caption with its field text as caption : value, with inputs and results set apart by
            // blank lines, and it ends with a fixed store URL. Values are copied from the
            // displayed fields, so they carry the formatter's rounding and grouping rather than
            // the raw result doubles.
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

            // The month array is read again on each share. Calendar.MONTH is zero-based, so
            // R.array.month_array needs at least twelve entries starting with the first month, or
            // the lookup below throws for the later months.
            monthNames = getResources().getStringArray(R.array.month_array);
            // Calendar.getInstance gives the current time in the default time zone and locale.
            Calendar c = Calendar.getInstance();
            yearValue = c.get(Calendar.YEAR);
            monthValue = c.get(Calendar.MONTH);
            dayValue = c.get(Calendar.DAY_OF_MONTH);
            hourValue = c.get(Calendar.HOUR_OF_DAY);
            minuteValue = c.get(Calendar.MINUTE);

            // Day and minute are padded to two digits through padLeft, while the hour and year are
            // appended as they are. A day of 5 becomes 05, and a time of 9 hours 7 minutes becomes
            // 9:07.
            String dateString = monthNames[monthValue] + " " +
                    padLeft(String.valueOf(dayValue), "0") + ", " +
                    yearValue + " " + hourValue + ":" + padLeft(String.valueOf(minuteValue), "0");

            // ACTION_SEND carries the subject, built from the app name and the date string, and
            // the summary in EXTRA_TEXT.
            Intent sendToSomeone = new Intent(Intent.ACTION_SEND);
            sendToSomeone.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)
                    + " - " + dateString);
            sendToSomeone.putExtra(Intent.EXTRA_TEXT, shareText);
            // setDataAndType sets the data URI and the MIME type in one call; the text/plain type
            // is what lets apps that accept shared text appear in the chooser.
            sendToSomeone.setDataAndType(Uri.parse(""), "text/plain");
            // createChooser wraps the intent so the user picks a target each time, under the title
            // from R.string.rvia_name.
            startActivity(Intent.createChooser(sendToSomeone, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only when one has finished loading; otherwise the call does nothing
     * and no retry is made here. After an interstitial closes, the listener set up in onCreate
     * starts loading the next one.
     */
    private void showAd() {
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    // Prepends the pad string once for each character the value is short of two.
    private static String padLeft(String s, String c) {
        // The loop counts from the current length up to 2 and adds one pad string per step, so
        // with a single-character pad the result has at least two characters. With pad 0, 5
        // becomes 05, an empty string becomes 00, and 12 or 123 come back unchanged.
        for (int length = s.length(); length < 2; length++) {
            s = c + s;
        }

        // new String(s) returns a distinct String object holding the same characters.
        return new String(s);
    }


    //DB adapter
    private SettingsStore settingsStore;
    /**
     * cursor holds the settings row for defaultId. startManagingCursor in onCreate hands its
     * lifecycle to the activity, and onCreate reads it once, for the decimal-place column.
     */
    private Cursor cursor;
    //Default id value from DB to get settings
    private Long defaultId;

    //Admob
    private AdView adView;
    /**
     * adRequest holds the banner's request; the interstitial builds a fresh request for each of
     * its loads instead.
     */
    private AdRequest adRequest;
    /**
     * interstitialAd is created in onCreate, loaded once there and reloaded after each close;
     * showAd checks isLoaded before showing it.
     */
    private InterstitialAd interstitialAd;

    //Formatting
    NumberFormat numberFormatter;
    //Number of decimal places to set result format
    int decimalPlaces;

    //Layout objects
    private Spinner calcSpinner;
    /**
     * unitSpinner's position indexes unitNames and decides which suffix pair the spinner listeners
     * append to captions; it does not change any number.
     */
    private Spinner unitSpinner;
    /**
     * inputField1 and inputField2 are the two inputs with text watchers, and their text is what
     * calculate parses.
     */
    private EditText inputField1;
    private EditText inputField2;
    /**
     * inputField3 to inputField9 show result1 to result7 in order, except in cases 8 and 9, where
     * calculate writes them in a different order; each is paired with result1Label to
     * result7Label.
     */
    private EditText inputField3;
    private EditText inputField4;
    private EditText inputField5;
    private EditText inputField6;
    private EditText inputField7;
    private EditText inputField8;
    private EditText inputField9;
    /**
     * inputFirstLabel and inputSecondLabel caption the two inputs and are rewritten by both
     * spinner listeners; shareResult reads their text back into the summary.
     */
    private TextView inputFirstLabel;
    private TextView inputSecondLabel;
    private TextView result1Label;
    private TextView result2Label;
    private TextView result3Label;
    private TextView result4Label;
    private TextView result5Label;
    private TextView result6Label;
    private TextView result7Label;
    private Button shareButton;
    private Button clearButton;
    /**
     * formulaLabel shows one of the formula strings, chosen only by the calculation spinner
     * listener.
     */
    private TextView formulaLabel;

    //Components array, calculation and unit names
    public String[] ccOptions;
    /**
     * unitNames fills the unit spinner. Its positions 0 to 5 must stay in the order meter,
     * centimeter, millimeter, inch, feet, yard, because the listeners map those positions by
     * number to the matching length and square suffix fields.
     */
    public String[] unitNames = new String[] {
            "meter (m)",
            "centimeter (cm)",
            "millimeter (mm)",
            "inch (in)",
            "feet (ft)",
            "yard (yd)"
    };
    /**
     * ccName is the calculation spinner's prompt, loaded from R.string.ccstring_name in onCreate.
     */
    public String ccName;
    public String unitsName;
    public String sideLengthName;
    /**
     * angleACName and angleBDName caption the two angles and never get a unit suffix. Angle AC is
     * an input in cases 0 and 6 and angle BD in case 1; in the other cases both are results.
     */
    public String angleACName;
    public String angleBDName;
    public String diagonalACName;
    /**
     * diagonalBDName captions an input in cases 3 and 9 and a result in every other case.
     */
    public String diagonalBDName;
    /**
     * heightName captions an input in cases 4, 6 and 7 and a result in the remaining cases.
     */
    public String heightName;
    /**
     * inradiusName captions a result in each case and never an input.
     */
    public String inradiusName;
    public String perimeterName;
    /**
     * areaName takes a square suffix both as an input, in cases 5, 7, 8 and 9, and as the last
     * result, in cases 0 to 4 and 6.
     */
    public String areaName;

    /**
     * The length suffixes are assigned in onCreate rather than here, so they are null until
     * onCreate runs; the listeners that read them are installed only after the assignments.
     */
    public String meterSuffix;
    public String centimeterSuffix;
    public String millimeterSuffix;
    public String inchSuffix;
    public String feetSuffix;
    public String yardSuffix;
    /**
     * The square suffixes pair by unit index with the length suffixes above, index 0 being the
     * meter pair.
     */
    public String squareMeterSuffix;
    public String squareCentimeterSuffix;
    public String squareMillimeterSuffix;
    public String squareInchSuffix;
    public String squareFeetSuffix;
    public String squareYardSuffix;

    /**
     * formulaGivenAlpha through formulaGivenAreaY are the formula texts for calcIndex 0 to 9 in
     * declaration order. Each lists the steps calculate performs for that case, with x standing
     * for diagonal AC and y for diagonal BD, as the captions of cases 2, 3, 8 and 9 show.
     */
    public String formulaGivenAlpha = "\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    public String formulaGivenBeta = "\u03B1 = 180\u00B0 - \u03B2\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    public String formulaGivenDiagonalX = "\u03B1 = 2 * arccos(x / (2 * a))\n\u03B2 = 180\u00B0 - \u03B1\ny = 2 * a * sin(\u03B1 / 2)\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    public String formulaGivenDiagonalY = "\u03B1 = 2 * arcsin(y / (2 * a))\n\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    public String formulaGivenHeight = "\u03B1 = arcsin(h / a)\n\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    public String formulaGivenArea = "\u03B1 = arcsin(S / (a * a))\n\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a";
    public String formulaGivenHeightAndAlpha = "a = h / sin(\u03B1)\n\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a\nS = a * a * sin(\u03B1)";
    /**
     * Its opening step a = S / h matches case 7, which takes the height as the first input and the
     * area as the second.
     */
    public String formulaGivenAreaAndHeight = "a = S / h\n\u03B1 = arcsin(S / (a * a))\n\u03B2 = 180\u00B0 - \u03B1\nx = 2 * a * cos(\u03B1 / 2)\ny = 2 * a * sin(\u03B1 / 2)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a";
    /**
     * This text starts by deriving the missing diagonal and then the side before any angle, the
     * same order case 8 of calculate follows; formulaGivenAreaY does the same for case 9 with the
     * diagonals swapped.
     */
    public String formulaGivenAreaX = "y = (2 * S) / x\na = (\u221a((x * x) + (y * y))) / 2\n\u03B1 = 2 * arccos(x / (2 * a))\n\u03B2 = 180\u00B0 - \u03B1\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a";
    public String formulaGivenAreaY = "x = (2 * S) / y\na = (\u221a((x * x) + (y * y))) / 2\n\u03B1 = 2 * arccos(x / (2 * a))\n\u03B2 = 180\u00B0 - \u03B1\nh = a * sin(\u03B1)\nr = (a * sin(\u03B1)) / 2\nP = 4 * a";


    //Initially calculation and unit are 0
    int calcIndex = 0;
    /**
     * Both indices are refreshed from the spinners by either spinner listener, so the caption code
     * and calculate see the current pair whichever spinner changed last.
     */
    int unitIndex = 0;

    //Elements used in calculation
    double firstInput = 0.0d;
    double angleAlpha = 0.0d;
    double angleBeta = 0.0d;
    double diagonalX = 0.0d;
    double diagonalY = 0.0d;
    double height = 0.0d;
    double inradius = 0.0d;
    double perimeter = 0.0d;
    double area = 0.0d;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, and setContentView must come before the findViewById calls
        // below, which would otherwise find no views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rhombus);

        //Create AdMob Ad
        adView = (AdView) findViewById(R.id.adViewRhombus);
        // The banner becomes visible only after an ad loads and is set to GONE, taking no layout
        // space, when loading fails.
        adView.setAdListener(new AdListener() {
            @Override
            public final void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }

            @Override
            public final void onAdFailedToLoad(int errorCode) {
                adView.setVisibility(View.GONE);
            }
        });
        // The request carries no options and is kept in adRequest. It is used for the banner only.
        adRequest = new AdRequest.Builder().build();
        // The listener is attached before loadAd, so the outcome of this first request reaches it.
        adView.loadAd(adRequest);

        // The interstitial uses this activity as its context.
        interstitialAd = new InterstitialAd(this);
        // The ad unit id has to be set before loadAd is called on the interstitial.
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/NNNNNNNNNN");

        // The first interstitial is requested during setup so that one can be ready by the time a
        // clear or menu action calls showAd.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        // The listener is attached after loadAd, but it reacts only to a close, which cannot
        // happen before an ad is shown.
        interstitialAd.setAdListener(new AdListener() {
            //Load the next interstitial ad
            @Override
            public final void onAdClosed() {
                // Each close requests the next interstitial right away, so a later action can find
                // one loaded.
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

        //Open DB and get settings
        settingsStore = new SettingsStore(this);
        // open must run before querySettings; the store stays open until onDestroy closes its
        // database.
        settingsStore.open();
        // Settings are read from the row with id 1.
        defaultId = 1L;
        cursor = settingsStore.querySettings(defaultId);
        // startManagingCursor ties the cursor to the activity's lifecycle, so the activity handles
        // deactivating and closing it.
        startManagingCursor(cursor);
        // The decimal-place count is stored as text in the sdecimal column and parsed here.
        // getColumnIndexOrThrow throws IllegalArgumentException if the column is missing and
        // parseInt throws NumberFormatException for non-integer text; either one stops onCreate.
        decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));
        //Perform decimal formatting for the default digit count
        numberFormatter = NumberFormat.getInstance();
        numberFormatter.setMaximumFractionDigits(decimalPlaces);
        // Setting the minimum after the maximum matters: when decimalPlaces is below 2, raising
        // the minimum to 2 also raises the maximum to 2, so each finite result shows at least two
        // decimals. With decimalPlaces 4, 17.3205 shows as 17.3205 and 40 as 40.00; with
        // decimalPlaces 0 both show two decimals, 17.32 and 40.00.
        numberFormatter.setMinimumFractionDigits(2);

        //Link to UI elements
        calcSpinner = (Spinner)findViewById(R.id.rhombuschoosecalcspinner);
        unitSpinner = (Spinner)findViewById(R.id.rhombusunitspinner);
        // shareButton's click listener, set at the end of onCreate, calls shareResult.
        shareButton = (Button)findViewById(R.id.rhombusshare);
        // clearButton is bound to the rhombusclear view, and its listener below only clears
        // the screen; it never calls calculate.
        clearButton = (Button)findViewById(R.id.rhombusclear);
        // The rht views caption the rhe fields with the same number, rht1 for rhe1 through rht9
        // for rhe9, and shareResult pairs them the same way.
        inputFirstLabel = (TextView)findViewById(R.id.rht1);
        inputSecondLabel = (TextView)findViewById(R.id.rht2);
        result1Label = (TextView)findViewById(R.id.rht3);
        result2Label = (TextView)findViewById(R.id.rht4);
        result3Label = (TextView)findViewById(R.id.rht5);
        result4Label = (TextView)findViewById(R.id.rht6);
        result5Label = (TextView)findViewById(R.id.rht7);
        result6Label = (TextView)findViewById(R.id.rht8);
        result7Label = (TextView)findViewById(R.id.rht9);
        formulaLabel = (TextView)findViewById(R.id.rhombusformula);
        inputField1 = (EditText)findViewById(R.id.rhe1);
        inputField2 = (EditText)findViewById(R.id.rhe2);
        inputField3 = (EditText)findViewById(R.id.rhe3);
        inputField4 = (EditText)findViewById(R.id.rhe4);
        inputField5 = (EditText)findViewById(R.id.rhe5);
        inputField6 = (EditText)findViewById(R.id.rhe6);
        inputField7 = (EditText)findViewById(R.id.rhe7);
        inputField8 = (EditText)findViewById(R.id.rhe8);
        inputField9 = (EditText)findViewById(R.id.rhe9);

        //Get spinner titles
        ccName = getResources().getString(R.string.ccstring_name);
        // unitsName is loaded from R.string.units_name and serves only as the unit spinner's
        // prompt.
        unitsName = getResources().getString(R.string.units_name);
        // sideLengthName is loaded from R.string.slength_name. The case comments pair it with the
        // side, and it labels the first input in cases 0 to 5.
        sideLengthName = getResources().getString(R.string.slength_name);
        // Angle captions stay plain names; neither spinner listener appends a unit to them.
        angleACName = getResources().getString(R.string.angleac_name);
        angleBDName = getResources().getString(R.string.anglebd_name);
        // diagonalACName is loaded from R.string.dlengthac_name and labels diagonal AC, whether that
        // diagonal is an input or a result.
        diagonalACName = getResources().getString(R.string.dlengthac_name);
        diagonalBDName = getResources().getString(R.string.dlengthbd_name);
        heightName = getResources().getString(R.string.height_name);
        inradiusName = getResources().getString(R.string.iradius_name);
        // perimeterName is loaded from R.string.perimeter_name and labels only the perimeter
        // result.
        perimeterName = getResources().getString(R.string.perimeter_name);
        areaName = getResources().getString(R.string.area_name);

        //Unit suffixes
        meterSuffix = " (m)";
        centimeterSuffix = " (cm)";
        millimeterSuffix = " (mm)";
        inchSuffix = " (in)";
        feetSuffix = " (ft)";
        // The square suffixes, meter through yard, are used for every area caption.
        yardSuffix = " (yd)";
        squareMeterSuffix = " (sq.m)";
        squareCentimeterSuffix = " (sq.cm)";
        squareMillimeterSuffix = " (sq.mm)";
        squareInchSuffix = " (sq.in)";
        squareFeetSuffix = " (sq.ft)";
        squareYardSuffix = " (sq.yd)";

        //link spinner to array and set styles
        ccOptions = getResources().getStringArray(R.array.rhombusccspinner_array);
        // simple_spinner_item draws the closed spinner and simple_spinner_dropdown_item each row
        // of the open list.
        ArrayAdapter<String> ccList = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, ccOptions);
        ccList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(ccList);
        // The prompt is the title shown when the spinner opens its choices as a dialog.
        calcSpinner.setPrompt(ccName);
        ArrayAdapter<String> unitList = new ArrayAdapter<>(this,
                android.R.layout.simple_spinner_item, unitNames);
        unitList.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitList);
        // The unit spinner reuses unitsName, the units_name string, as its prompt.
        unitSpinner.setPrompt(unitsName);

        //Calculation spinner to react on new item selected
        calcSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            //Change labels and formula, then reset values and clear fields
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Both indices are read back from the spinners rather than from position, so the
                // current unit is picked up too and calculate later sees the same calcIndex.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                //Fill labels for the selected calculation and unit
                if (calcIndex == 0) { //Side and angle alpha are known
                    // In case 0 the first input is the side (sideLengthName) and the second is the
                    // angle captioned angleACName. Angles never get a unit suffix. Results 1 to 7
                    // are the other angle, diagonal AC, diagonal BD, height, inradius, perimeter
                    // and area. Only area takes a square suffix, chosen from squareMeterSuffix to
                    // squareYardSuffix by unitIndex.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + meterSuffix);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        // Area is the only result that takes a square suffix.
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        // The five other unit branches repeat the meter captions with their own
                        // length and square suffix pair; only the suffix differs between them.
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + centimeterSuffix);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + millimeterSuffix);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + inchSuffix);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + feetSuffix);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + yardSuffix);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    // The formula text depends only on the calculation, so it is set once after
                    // the unit branches.
                    formulaLabel.setText(formulaGivenAlpha);
                } else if (calcIndex == 1) { //Side and angle beta are known
                    // Case 1 swaps the two angle captions of case 0: angle BD is the input and
                    // angle AC is result 1, matching calculate, which stores α = 180 − β in
                    // result1. All other captions equal those of case 0.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + meterSuffix);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + centimeterSuffix);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + millimeterSuffix);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + inchSuffix);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + feetSuffix);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + yardSuffix);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    formulaLabel.setText(formulaGivenBeta);
                } else if (calcIndex == 2) { //Side and diagonal AC are known
                    // Case 2 makes diagonal AC the second input, with a length suffix, and moves
                    // both angles to results 1 and 2; results 3 to 7 are diagonal BD, height,
                    // inradius, perimeter and area, the order in which calculate fills result3 to
                    // result7.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(diagonalACName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(diagonalACName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(diagonalACName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(diagonalACName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(diagonalACName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(diagonalACName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    // formulaGivenDiagonalX calls diagonal AC x, the value this case reads as its
                    // second input.
                    formulaLabel.setText(formulaGivenDiagonalX);
                } else if (calcIndex == 3) { //Side and diagonal BD are known
                    // Case 3 mirrors case 2 with diagonal BD as the input and diagonal AC moved to
                    // result 3, where calculate puts 2a·cos(α/2).
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(diagonalBDName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(diagonalBDName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(diagonalBDName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(diagonalBDName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(diagonalBDName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(diagonalBDName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    // formulaGivenDiagonalY names diagonal BD y, matching the second input of this
                    // case.
                    formulaLabel.setText(formulaGivenDiagonalY);
                } else if (calcIndex == 4) { //Side and height are known
                    // Case 4 takes the height as the second input, so results 3 and 4 are both
                    // diagonals and results 5 to 7 are inradius, perimeter and area.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(heightName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(heightName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(heightName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(heightName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(heightName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(heightName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    formulaLabel.setText(formulaGivenHeight);
                } else if (calcIndex == 5) { //Side and area are known
                    // Case 5 drops area from the results, so the captions shift up by one against
                    // case 4: result 5 is the height, result 7 the perimeter, and no result takes
                    // a square suffix.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        // The area input uses the square suffix for the chosen unit, here the
                        // meter one from squareMeterSuffix.
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                    // formulaGivenArea has no area line because the area is an input here.
                    formulaLabel.setText(formulaGivenArea);
                } else if (calcIndex == 6) { //Height and alpha are known
                    // In case 6 the first input is the height rather than the side. The side
                    // caption (sideLengthName) moves to result 1 and the other angle to result 2.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(heightName + meterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(heightName + centimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(heightName + millimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(heightName + inchSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(heightName + feetSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(heightName + yardSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                    // The formula for this case begins with a = h / sin(α), the first step case 6
                    // of calculate takes.
                    formulaLabel.setText(formulaGivenHeightAndAlpha);
                } else if (calcIndex == 7) { //Height and area are known
                    // Case 7 has a length input and an area input: the height gets the plain
                    // suffix and the area the square one. Side, both angles, both diagonals,
                    // inradius and perimeter fill results 1 to 7.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(heightName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + meterSuffix);
                        result5Label.setText(diagonalBDName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(heightName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + centimeterSuffix);
                        result5Label.setText(diagonalBDName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(heightName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + millimeterSuffix);
                        result5Label.setText(diagonalBDName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(heightName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + inchSuffix);
                        result5Label.setText(diagonalBDName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(heightName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + feetSuffix);
                        result5Label.setText(diagonalBDName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(heightName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + yardSuffix);
                        result5Label.setText(diagonalBDName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                    formulaLabel.setText(formulaGivenAreaAndHeight);
                } else if (calcIndex == 8) { //Diagonal AC and area are known
                    // Case 8 captions result 1 as the side and result 4 as diagonal BD; calculate
                    // writes its side value and the derived diagonal into those fields out of
                    // order so that they match.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(diagonalACName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(diagonalACName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(diagonalACName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(diagonalACName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(diagonalACName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(diagonalACName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                    formulaLabel.setText(formulaGivenAreaX);
                } else if (calcIndex == 9) { //Diagonal BD and area are known
                    // Case 9 differs from case 8 only in which diagonal is the input: diagonal BD
                    // is read first and diagonal AC appears as result 4.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(diagonalBDName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(diagonalBDName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(diagonalBDName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(diagonalBDName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(diagonalBDName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(diagonalBDName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                    formulaLabel.setText(formulaGivenAreaY);
                }

                //Reset value and clear input fields
                firstInput = 0.0d;
                angleAlpha = 0.0d;
                angleBeta = 0.0d;
                diagonalX = 0.0d;
                diagonalY = 0.0d;
                height = 0.0d;
                inradius = 0.0d;
                perimeter = 0.0d;
                area = 0.0d;

                // Clearing the two inputs fires their text watchers, which blank the result fields
                // through their else branch; the result fields are then set empty again directly.
                inputField1.setText("");
                inputField2.setText("");
                inputField3.setText("");
                inputField4.setText("");
                inputField5.setText("");
                inputField6.setText("");
                inputField7.setText("");
                inputField8.setText("");
                inputField9.setText("");

                // Focus returns to the first input so typing can start there.
                inputField1.requestFocus();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        unitSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            //Change labels only; values and fields are kept
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                // Unlike the calculation listener, this one leaves inputs, results and formula
                // untouched and changes only captions, so numbers typed under one unit stay the
                // same and now read in the new unit without conversion.
                calcIndex = calcSpinner.getSelectedItemPosition();
                unitIndex = unitSpinner.getSelectedItemPosition();
                //Fill labels for the selected calculation and unit
                if (calcIndex == 0) { //Side and angle alpha are known
                    // These caption blocks copy the calculation listener's blocks case by case; a
                    // caption change for any case has to be made in both listeners, or the
                    // captions will differ depending on which spinner changed last.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + meterSuffix);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + centimeterSuffix);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + millimeterSuffix);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + inchSuffix);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + feetSuffix);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(angleBDName);
                        result2Label.setText(diagonalACName + yardSuffix);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 1) { //Side and angle beta are known
                    // Same captions as case 1 of the calculation listener: angle BD as the input
                    // and angle AC as result 1.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + meterSuffix);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + centimeterSuffix);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + millimeterSuffix);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + inchSuffix);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + feetSuffix);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(angleBDName);
                        result1Label.setText(angleACName);
                        result2Label.setText(diagonalACName + yardSuffix);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 2) { //Side and diagonal AC are known
                    // Diagonal AC captions the second input with the selected unit's length
                    // suffix.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(diagonalACName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(diagonalACName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(diagonalACName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(diagonalACName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(diagonalACName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(diagonalACName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalBDName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 3) { //Side and diagonal BD are known
                    // Diagonal BD captions the second input and diagonal AC result 3.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(diagonalBDName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(heightName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(diagonalBDName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(heightName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(diagonalBDName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(heightName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(diagonalBDName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(heightName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(diagonalBDName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(heightName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(diagonalBDName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(heightName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 4) { //Side and height are known
                    // Height is the second input, and the area stays last with its square suffix.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(heightName + meterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(heightName + centimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(heightName + millimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(heightName + inchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(heightName + feetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(heightName + yardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 5) { //Side and area are known
                    // Area is the second input with the square suffix, and perimeter is the last
                    // result.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(sideLengthName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(sideLengthName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(sideLengthName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(sideLengthName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(sideLengthName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(sideLengthName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(angleACName);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                } else if (calcIndex == 6) { //Height and alpha are known
                    // Height is the first input and the side becomes result 1, matching case 6 of
                    // calculate.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(heightName + meterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + meterSuffix);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(inradiusName + meterSuffix);
                        result6Label.setText(perimeterName + meterSuffix);
                        result7Label.setText(areaName + squareMeterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(heightName + centimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + centimeterSuffix);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(inradiusName + centimeterSuffix);
                        result6Label.setText(perimeterName + centimeterSuffix);
                        result7Label.setText(areaName + squareCentimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(heightName + millimeterSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + millimeterSuffix);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(inradiusName + millimeterSuffix);
                        result6Label.setText(perimeterName + millimeterSuffix);
                        result7Label.setText(areaName + squareMillimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(heightName + inchSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + inchSuffix);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(inradiusName + inchSuffix);
                        result6Label.setText(perimeterName + inchSuffix);
                        result7Label.setText(areaName + squareInchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(heightName + feetSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + feetSuffix);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(inradiusName + feetSuffix);
                        result6Label.setText(perimeterName + feetSuffix);
                        result7Label.setText(areaName + squareFeetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(heightName + yardSuffix);
                        inputSecondLabel.setText(angleACName);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleBDName);
                        result3Label.setText(diagonalACName + yardSuffix);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(inradiusName + yardSuffix);
                        result6Label.setText(perimeterName + yardSuffix);
                        result7Label.setText(areaName + squareYardSuffix);
                    }
                } else if (calcIndex == 7) { //Height and area are known
                    // Height and area are the inputs; the results run from side to perimeter.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(heightName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + meterSuffix);
                        result5Label.setText(diagonalBDName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(heightName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + centimeterSuffix);
                        result5Label.setText(diagonalBDName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(heightName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + millimeterSuffix);
                        result5Label.setText(diagonalBDName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(heightName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + inchSuffix);
                        result5Label.setText(diagonalBDName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(heightName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + feetSuffix);
                        result5Label.setText(diagonalBDName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(heightName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + yardSuffix);
                        result5Label.setText(diagonalBDName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                } else if (calcIndex == 8) { //Diagonal AC and area are known
                    // Diagonal AC and area are the inputs, and result 4 is diagonal BD.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(diagonalACName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(diagonalACName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(diagonalACName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(diagonalACName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(diagonalACName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(diagonalACName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalBDName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                } else if (calcIndex == 9) { //Diagonal BD and area are known
                    // Diagonal BD and area are the inputs, and result 4 is diagonal AC.
                    if (unitIndex == 0) { //meter (m)
                        inputFirstLabel.setText(diagonalBDName + meterSuffix);
                        inputSecondLabel.setText(areaName + squareMeterSuffix);
                        result1Label.setText(sideLengthName + meterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + meterSuffix);
                        result5Label.setText(heightName + meterSuffix);
                        result6Label.setText(inradiusName + meterSuffix);
                        result7Label.setText(perimeterName + meterSuffix);
                    } else if (unitIndex == 1) { //centimeter (cm)
                        inputFirstLabel.setText(diagonalBDName + centimeterSuffix);
                        inputSecondLabel.setText(areaName + squareCentimeterSuffix);
                        result1Label.setText(sideLengthName + centimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + centimeterSuffix);
                        result5Label.setText(heightName + centimeterSuffix);
                        result6Label.setText(inradiusName + centimeterSuffix);
                        result7Label.setText(perimeterName + centimeterSuffix);
                    } else if (unitIndex == 2) { //millimeter (mm)
                        inputFirstLabel.setText(diagonalBDName + millimeterSuffix);
                        inputSecondLabel.setText(areaName + squareMillimeterSuffix);
                        result1Label.setText(sideLengthName + millimeterSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + millimeterSuffix);
                        result5Label.setText(heightName + millimeterSuffix);
                        result6Label.setText(inradiusName + millimeterSuffix);
                        result7Label.setText(perimeterName + millimeterSuffix);
                    } else if (unitIndex == 3) { //inch (in)
                        inputFirstLabel.setText(diagonalBDName + inchSuffix);
                        inputSecondLabel.setText(areaName + squareInchSuffix);
                        result1Label.setText(sideLengthName + inchSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + inchSuffix);
                        result5Label.setText(heightName + inchSuffix);
                        result6Label.setText(inradiusName + inchSuffix);
                        result7Label.setText(perimeterName + inchSuffix);
                    } else if (unitIndex == 4) { //feet (ft)
                        inputFirstLabel.setText(diagonalBDName + feetSuffix);
                        inputSecondLabel.setText(areaName + squareFeetSuffix);
                        result1Label.setText(sideLengthName + feetSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + feetSuffix);
                        result5Label.setText(heightName + feetSuffix);
                        result6Label.setText(inradiusName + feetSuffix);
                        result7Label.setText(perimeterName + feetSuffix);
                    } else if (unitIndex == 5) { //yard (yd)
                        inputFirstLabel.setText(diagonalBDName + yardSuffix);
                        inputSecondLabel.setText(areaName + squareYardSuffix);
                        result1Label.setText(sideLengthName + yardSuffix);
                        result2Label.setText(angleACName);
                        result3Label.setText(angleBDName);
                        result4Label.setText(diagonalACName + yardSuffix);
                        result5Label.setText(heightName + yardSuffix);
                        result6Label.setText(inradiusName + yardSuffix);
                        result7Label.setText(perimeterName + yardSuffix);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }

        });

        //1st input EditText
        inputField1.addTextChangedListener(new TextWatcher() {
            //1st input listener
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A field holding only a dot is rewritten to 0. so that parseDouble later gets a
                // number. setText inside this callback fires onTextChanged again; on that pass the
                // text is 0., so this branch is skipped and calculate runs if the other field also
                // has text.
                if (inputField1.length() > 0 && inputField1.getText().toString().contentEquals(".")) {
                    inputField1.setText("0.");
                    // setSelection puts the cursor at index 2, after the dot, so further digits
                    // are appended there.
                    inputField1.setSelection(inputField1.getText().length());
                } else if (inputField1.length() > 0 && inputField2.length() > 0) {
                    // Any change while both fields hold text recomputes at once. length counts raw
                    // characters, so a field holding only spaces passes this check and reaches
                    // parseDouble, which rejects it.
                    calculate();
                }
                else {
                    // If either field is empty, the results are blanked so no value stays shown
                    // for inputs that are gone.
                    inputField3.setText("");
                    inputField4.setText("");
                    inputField5.setText("");
                    inputField6.setText("");
                    inputField7.setText("");
                    inputField8.setText("");
                    inputField9.setText("");
                }
            }
        });

        //2nd input EditText
        inputField2.addTextChangedListener(new TextWatcher() {
            //2nd input listener
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same dot rewrite as the first field's watcher, applied to inputField2.
                if (inputField2.length() > 0 && inputField2.getText().toString().contentEquals(".")) {
                    inputField2.setText("0.");
                    inputField2.setSelection(inputField2.getText().length());
                } else if (inputField1.length() > 0 && inputField2.length() > 0) {
                    // Editing the second field recomputes with whatever the first field holds, so
                    // the two inputs can be typed in either order.
                    calculate();
                }
                else {
                    // Blanks the results whenever either input is empty.
                    inputField3.setText("");
                    inputField4.setText("");
                    inputField5.setText("");
                    inputField6.setText("");
                    inputField7.setText("");
                    inputField8.setText("");
                    inputField9.setText("");
                }
            }
        });

        //Clear button OnClickListener
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //Show interstitial ad
                if (inputField1.getText().toString().trim().length() > 0 && inputField2.getText().toString().trim().length() > 0) {
                    // The interstitial is offered only when both inputs held non-blank text, that
                    // is, when there was something to clear; showAd is called before the fields
                    // are wiped.
                    showAd();
                }

                //Reset values and clear fields
                firstInput = 0.0d;
                angleAlpha = 0.0d;
                angleBeta = 0.0d;
                diagonalX = 0.0d;
                diagonalY = 0.0d;
                height = 0.0d;
                inradius = 0.0d;
                perimeter = 0.0d;
                area = 0.0d;

                // As with a calculation change, clearing the inputs triggers their watchers, which
                // also blank the results.
                inputField1.setText("");
                inputField2.setText("");
                inputField3.setText("");
                inputField4.setText("");
                inputField5.setText("");
                inputField6.setText("");
                inputField7.setText("");
                inputField8.setText("");
                inputField9.setText("");

                // Focus goes back to the first input after a clear.
                inputField1.requestFocus();
            }
        });

        //Share button OnClickListener
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share button and the share menu item both run shareResult, so they behave
                // the same.
                shareResult();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //Create menu
        MenuInflater inflater = getMenuInflater();
        // The menu resource supplies the items whose ids onOptionsItemSelected handles; returning
        // true lets the menu be shown.
        inflater.inflate(R.menu.geometrymenu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem mItem) {
        //Menu items
        switch (mItem.getItemId()) {
            // Opening the specifications offers an interstitial first, if one is loaded, then
            // starts SpecificationsActivity.
            case R.id.specificationsmenu:
                //Show interstitial ad
                showAd();

                //Show specifications
                Intent showSpecifications = new Intent(this, SpecificationsActivity.class);
                // The started activity receives the integer 12 under the GEOMETRY_TYPE key, the
                // only data passed with this intent.
                showSpecifications.putExtra("GEOMETRY_TYPE", 12);
                startActivity(showSpecifications);
                break;
            case R.id.adfreegmenu:
                //Redirect to the pro version in Google Play
                Intent redirectToApp = new Intent(Intent.ACTION_VIEW);
                // The market: scheme asks a store app to open the listing for the package id given
                // in the URI.
                redirectToApp.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
                try {
                    // startActivity throws ActivityNotFoundException when no installed app handles
                    // the URI; catching it keeps the menu action from ending the activity.
                    startActivity(redirectToApp);
                } catch (ActivityNotFoundException e) {
                    // No store app is installed, so the item does nothing.
                }
                break;
            case R.id.rsharemenu:
                //Share rhombus properties
                shareResult();
                break;
            case R.id.clearmenu:
                //Show interstitial ad
                if (inputField1.getText().toString().trim().length() > 0 && inputField2.getText().toString().trim().length() > 0) {
                    // This menu item repeats the clear button's steps one for one; a change to one
                    // of them should be mirrored in the other.
                    showAd();
                }

                //Reset values and clear fields
                firstInput = 0.0d;
                angleAlpha = 0.0d;
                angleBeta = 0.0d;
                diagonalX = 0.0d;
                diagonalY = 0.0d;
                height = 0.0d;
                inradius = 0.0d;
                perimeter = 0.0d;
                area = 0.0d;

                inputField1.setText("");
                inputField2.setText("");
                inputField3.setText("");
                inputField4.setText("");
                inputField5.setText("");
                inputField6.setText("");
                inputField7.setText("");
                inputField8.setText("");
                inputField9.setText("");

                inputField1.requestFocus();
                break;
        }

        // Each item, handled or not, falls through to the superclass, and its return value is what
        // the menu system gets back.
        return super.onOptionsItemSelected(mItem);
    }

    @Override
    public void onDestroy() {
        //Release the ad view
        if (adView != null) {
            // destroy releases the banner's resources before the activity goes away.
            adView.destroy();
        }
        //Close the database
        if (settingsStore != null) {
            // The database handle is closed through the store's database field directly.
            settingsStore.database.close();
        }

        // super.onDestroy runs last, after the ad and the database are released.
        super.onDestroy();
    }

    @Override
    public void onPause() {
        //Pause the ad view
        if (adView != null) {
            // The banner is paused before super.onPause so its processing stops while the activity
            // is not in front.
            adView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        // super.onResume runs first and the banner resumes after it, the reverse of the order used
        // in onPause.
        super.onResume();

        //Resume the ad view
        if (adView != null) {
            adView.resume();
        }
    }
}
