/*
 * Runs a torus calculator screen: the user picks one of the calculations handled by indexes 0 to
 * 8, which fixes which two torus values are typed in, and a length unit, and the screen derives
 * the remaining four values. The calculation spinner rewrites the six field labels and the formula
 * text and wipes every value, while the unit spinner only rewrites the label suffixes. The two
 * input text watchers call calculate whenever both inputs hold text, and calculate parses them,
 * branches on the shared calcIndex field and writes four formatted results into the output fields.
 * The decimal-place setting is read once in onCreate from a settings row and fixed into
 * numberFormat before any listener is attached. Clearing, sharing and the options menu reuse the
 * same fields, and a banner and an interstitial ad follow the activity lifecycle.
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

public class TorusActivity extends android.support.v7.app.AppCompatActivity
{
    /**
     * Labels are named by position, not meaning: label1 and label2 caption the two inputs and
     * label3 to label6 caption the four outputs, and the spinner listeners give them different
     * captions and unit suffixes for each calculation, so shareResult reads them back to name the
     * values it shares.
     */
    private TextView label1, label2, label3, label4, label5, label6, formulaView;
    /**
     * The two inputs are the only fields the user types into; the four output fields only ever get
     * text from calculate or are blanked, and their meaning shifts with the chosen calculation in
     * the same way as the labels above them.
     */
    private EditText firstInput, secondInput, firstOutput, secondOutput, thirdOutput, fourthOutput;
    /**
     * calcSpinner decides which two values are known and how calculate combines them; unitSpinner
     * only decides which unit suffix the labels carry.
     */
    private Spinner calcSpinner, unitSpinner;
    private Button clearButton, shareButton;

    /**
     * Formats all four results; onCreate sets its maximum fraction digits from the settings row
     * and its minimum to two, so with four decimal places 394.784176 shows as 394.7842 and 3 shows
     * as 3.00.
     */
    NumberFormat numberFormat;

    /**
     * Positions 0 to 5 of this array become unitIndex, and the spinner listeners map them in this
     * order to the m, cm, mm, in, ft and yd suffixes, so reordering the entries means reordering
     * those branches too.
     */
    public String unitOptions[] = {
            "meter (m)", "centimeter (cm)", "millimeter (mm)", "inch (in)", "feet (ft)", "yard (yd)"
    };

    /**
     * Parsed from the settings row in onCreate and used only to set numberFormat's maximum
     * fraction digits.
     */
    int decimalPlaces;
    /**
     * The date and time fields are refilled from a fresh Calendar on each share and only feed the
     * subject line of the share intent.
     */
    private int year;
    private int month;
    private int dayOfMonth;
    private int hourOfDay;
    private int minute;

    /**
     * Loaded from resources each time shareResult runs and indexed with Calendar.MONTH, which
     * counts from 0, so the first entry names the first month of the year.
     */
    String monthNames[];
    /**
     * Each formula text belongs to one calculation index and is shown by the calculation spinner
     * listener: these three go with indexes 0, 1 and 2. In them R is the major radius, r the minor
     * radius, a the value captioned as hole radius, b the breadth, S the surface and V the volume,
     * matching the captions the labels get.
     */
    public String formulaSolveA = "a = R - r\nb = 2 * (R + r)\nS = 4 * \u03c0 * \u03c0 * R * r\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveSmallR = "r = R - a\nb = 2 * (R + r)\nS = 4 * \u03c0 * \u03c0 * R * r\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveBigR = "R = r + a\nb = 2 * (R + r)\nS = 4 * \u03c0 * \u03c0 * R * r\nV = 2 * \u03c0 * \u03c0 * R * r * r";

    /**
     * These six texts go with indexes 3 to 8 in order; each first line shows how the unknown
     * radius is found from the two inputs, and the later lines mirror the order the remaining
     * outputs take on screen.
     */
    public String formulaSolveSmallRFromBreadth = "r = (b / 2) - R\na = R - r\nS = 4 * \u03c0 * \u03c0 * R * r\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveBigRFromBreadth = "R = (b / 2) - r\na = R - r\nS = 4 * \u03c0 * \u03c0 * R * r\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveSmallRFromSurface = "r = S / (4 * \u03c0 * \u03c0 * R)\na = R - r\nb = 2 * (R + r)\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveBigRFromSurface = "R = S / (4 * \u03c0 * \u03c0 * r)\na = R - r\nb = 2 * (R + r)\nV = 2 * \u03c0 * \u03c0 * R * r * r";
    public String formulaSolveSmallRFromVolume = "r = \u221a(V / (2 * \u03c0 * \u03c0 * R))\na = R - r\nb = 2 * (R + r)\nS = 4 * \u03c0 * \u03c0 * R * r";
    public String formulaSolveBigRFromVolume = "R = V / (2 * \u03c0 * \u03c0 * r * r)\na = R - r\nb = 2 * (R + r)\nS = 4 * \u03c0 * \u03c0 * R * r";

    /**
     * Written by both spinner listeners and read by calculate, so it must hold the current
     * calculation before any result is computed; its start value 0 matches the spinner's first
     * position.
     */
    int calcIndex = 0;
    /**
     * Only picks label suffixes; no stored or shown value is ever converted when it changes.
     */
    int unitIndex = 0;

    /**
     * Parsed copies of the two inputs; calculate overwrites both on every call and the clear paths
     * zero them, so a zero here never feeds a result on its own.
     */
    double inputFirst = 0.0;
    double inputSecond = 0.0;
    /**
     * Despite their names these hold whatever the third to sixth fields show for the current
     * calculation: resultRadius is the solved radius or, for index 0, a = R - r; resultPerimeter
     * is b for indexes 0 to 2 and a for 3 to 8; resultSurface is S for 0 to 4 and b for 5 to 8;
     * resultVolume is V for 0 to 6 and S for 7 and 8.
     */
    double resultRadius = 0.0;
    double resultPerimeter = 0.0;
    double resultSurface = 0.0;
    double resultVolume  = 0.0;

    /**
     * Prompt texts set on the two spinners, loaded from string resources in onCreate.
     */
    public String calcPrompt, unitsPrompt;

    /**
     * Items of the calculation spinner, loaded from a string array resource; item positions become
     * calcIndex, so they must stay in the same order as the calculate branches and the formula
     * texts.
     */
    public String[] calcChoices;

    /**
     * Base captions from string resources; the spinner listeners append a unit suffix to each
     * before setting it on a label.
     */
    public String majorRadiusLabel, minorRadiusLabel, holeRadiusLabel, breadthLabel, surfaceLabel, volumeLabel;

    /**
     * Rebuilt from scratch on every share and then placed in the share intent as its text.
     */
    public String shareText;

    /**
     * Length suffixes, each with a leading space because they are appended straight onto a
     * caption, giving for example the major radius caption followed by " (cm)".
     */
    public String mUnit, cmUnit, mmUnit, inUnit, ftUnit, ydUnit;
    /**
     * Square-unit suffixes, used only for a surface caption so areas read, for example, as sq.cm
     * when the unit is cm.
     */
    public String sqMUnit, sqCmUnit, sqMmUnit, sqInUnit, sqFtUnit, sqYdUnit;
    /**
     * Cubic-unit suffixes, used only for a volume caption.
     */
    public String cuMUnit, cuCmUnit, cuMmUnit, cuInUnit, cuFtUnit, cuYdUnit;

    /**
     * Banner view that onCreate loads; its listener shows it after a load and removes it from the
     * layout when a load fails.
     */
    private AdView adView;

    /**
     * Shown by showAd from the clear and specifications actions, and loaded again after each close
     * so a later call can find one ready.
     */
    private InterstitialAd interstitialAd;

    /**
     * Built once in onCreate for the banner; the interstitial builds a new request for each of its
     * loads.
     */
    private AdRequest adRequest;

    /**
     * Opened in onCreate before the settings query; onDestroy closes its database field.
     */
    private SettingsStore dbHelper;

    /**
     * Cursor over the settings row; the decimal setting is read from it once in onCreate.
     */
    private Cursor cursor;

    /**
     * Settings are looked up by this id, always row 1.
     */
    private Long rowId;

    // Pads the text on the left with the given padder up to two characters.
    private static String padLeft(String text, String padder)
    {
        // The target width is fixed at two, so for padder "0" a text "7" comes back as "07" while
        // "12" and "123" come back unchanged.
        int destLen=2;
        StringBuilder builder=new StringBuilder();
        // The loop runs destLen minus the text length times and does not run at all when the text
        // already has two or more characters, because the start index is then not below destLen.
        for (int index=text.length(); index<destLen; index++)
        {
            builder.append(padder);
        }
        // The text goes in after the padding, which is what puts the padding on the left.
        builder.append(text);

        return builder.toString();
    }

    // The selected calculation decides which two values the inputs hold.
    private void calculate()
    {
        // Both inputs are parsed again on every call, so each must hold text that
        // Double.parseDouble accepts; callers only check that the fields are not empty, and text
        // it rejects makes parseDouble throw NumberFormatException. Division by zero or a zero
        // radius does not throw, since double arithmetic yields infinity or NaN, which
        // numberFormat then renders.
        inputFirst=Double.parseDouble(firstInput.getText().toString());
        inputSecond=Double.parseDouble(secondInput.getText().toString());

        // Index 0 takes R then r and derives a, b, S and V directly; for example R = 5 and r = 2
        // give a = 3, b = 14, S = 40π² ≈ 394.78 and V = 2π²·5·4 = 40π² ≈ 394.78.
        if(calcIndex==0)
        {
            resultRadius = inputFirst - inputSecond;
            resultPerimeter  = 2 * (inputFirst + inputSecond);
            resultSurface = 4 * Math.PI * Math.PI * inputFirst * inputSecond;
            resultVolume = 2 * Math.PI * Math.PI * inputFirst * inputSecond * inputSecond;
        }
        else if(calcIndex==1)
        {
            // Index 1 takes R then a; r = R - a is computed first and every later line reads it
            // from resultRadius, so the order of these assignments matters. R = 5 and a = 3 give r
            // = 2, b = 14 and S and V both about 394.78.
            resultRadius = inputFirst - inputSecond;
            resultPerimeter  = 2 * (inputFirst + resultRadius);
            resultSurface = 4 * Math.PI * Math.PI * inputFirst * resultRadius;
            resultVolume = 2 * Math.PI * Math.PI * inputFirst * resultRadius * resultRadius;
        }
        else if(calcIndex==2)
        {
            // Index 2 takes r then a; R = r + a goes into resultRadius and the rest use it as R
            // with inputFirst as r. r = 2 and a = 3 give R = 5, b = 14 and the same S and V as
            // above.
            resultRadius = inputFirst + inputSecond;
            resultPerimeter  = 2 * (resultRadius + inputFirst);
            resultSurface = 4 * Math.PI * Math.PI * resultRadius * inputFirst;
            resultVolume = 2 * Math.PI * Math.PI * resultRadius * inputFirst * inputFirst;
        }
        else if(calcIndex==3)
        {
            // Index 3 takes R then b; r = b / 2 - R, and resultPerimeter then holds a = R - r
            // rather than a breadth. R = 5 and b = 14 give r = 2 and a = 3. Nothing keeps r
            // positive: b = 8 with R = 5 gives r = -1 and a negative surface.
            resultRadius = inputSecond / 2.0 - inputFirst;
            resultPerimeter  = inputFirst - resultRadius;
            resultSurface = 4 * Math.PI * Math.PI * inputFirst * resultRadius;
            resultVolume = 2 * Math.PI * Math.PI * inputFirst * resultRadius * resultRadius;
        }
        else if(calcIndex==4)
        {
            // Index 4 takes r then b; R = b / 2 - r and a = R - r. r = 2 and b = 14 give R = 5, a
            // = 3, and S and V about 394.78.
            resultRadius = inputSecond / 2.0 - inputFirst;
            resultPerimeter  = resultRadius - inputFirst;
            resultSurface = 4 * Math.PI * Math.PI * resultRadius * inputFirst;
            resultVolume = 2 * Math.PI * Math.PI * resultRadius * inputFirst * inputFirst;
        }
        else if(calcIndex==5)
        {
            // Index 5 takes R then S; r = S / (4π²R), after which resultPerimeter holds a,
            // resultSurface holds b = 2(R + r) and resultVolume holds V. R = 5 and S = 394.78 give
            // r ≈ 394.78 / 197.39 = 2, a ≈ 3 and b ≈ 14; R = 0 yields infinity or NaN.
            resultRadius = inputSecond / (4 * Math.PI * Math.PI * inputFirst);
            resultPerimeter  = inputFirst - resultRadius;
            resultSurface = 2 * (inputFirst + resultRadius);
            resultVolume = 2 * Math.PI * Math.PI * inputFirst * resultRadius * resultRadius;
        }
        else if(calcIndex==6)
        {
            // Index 6 takes r then S; R = S / (4π²r), with the same output order as index 5. r = 2
            // and S = 394.78 give R ≈ 394.78 / 78.96 = 5, a ≈ 3 and b ≈ 14.
            resultRadius = inputSecond / (4 * Math.PI * Math.PI * inputFirst);
            resultPerimeter  = resultRadius - inputFirst;
            resultSurface = 2 * (resultRadius + inputFirst);
            resultVolume = 2 * Math.PI * Math.PI * resultRadius * inputFirst * inputFirst;
        }
        else if(calcIndex==7)
        {
            // Index 7 takes R then V; r = √(V / (2π²R)), and resultVolume here holds the surface
            // 4π²Rr. R = 5 and V = 394.78 give V / 98.70 ≈ 4, so r ≈ 2, a ≈ 3, b ≈ 14 and S ≈
            // 394.78. A negative quotient makes Math.sqrt return NaN.
            resultRadius = Math.sqrt(inputSecond / (2 * Math.PI * Math.PI * inputFirst));
            resultPerimeter  = inputFirst - resultRadius;
            resultSurface = 2 * (inputFirst + resultRadius);
            resultVolume = 4 * Math.PI * Math.PI * inputFirst * resultRadius;
        }
        else if(calcIndex==8)
        {
            // Index 8 takes r then V; R = V / (2π²r²), and as in index 7 resultSurface holds b and
            // resultVolume holds S. r = 2 and V = 394.78 give R ≈ 394.78 / 78.96 = 5.
            resultRadius = inputSecond / (2 * Math.PI * Math.PI * inputFirst * inputFirst);
            resultPerimeter  = resultRadius - inputFirst;
            resultSurface = 2 * (resultRadius + inputFirst);
            resultVolume = 4 * Math.PI * Math.PI * resultRadius * inputFirst;
        }

        // All four outputs are written after the branches, so an index that matches none of them
        // rewrites whatever results the fields already held. Grouping separators and the decimal
        // mark come from the default locale that numberFormat was created with.
        firstOutput.setText(String.valueOf(numberFormat.format(resultRadius)));
        secondOutput.setText(String.valueOf(numberFormat.format(resultPerimeter)));
        thirdOutput.setText(String.valueOf(numberFormat.format(resultSurface)));
        fourthOutput.setText(String.valueOf(numberFormat.format(resultVolume)));
    }

    /**
     * Builds a plain-text summary of the current calculation and hands it to a share chooser; it
     * does nothing unless both inputs hold non-blank text.
     */
    private void shareResult()
    {
        // Trimming means a field holding only spaces counts as empty here, so nothing is shared
        // for it.
        if((firstInput.getText().toString().trim().length()!=0)&&(secondInput.getText().toString().trim().length()!=0))
        {
            // Recomputing first makes the output fields match the inputs before they are read back
            // into the text, whether the share came from the button or the menu.
            calculate();

            // The text is the torus name, the chosen calculation, the two inputs, then the four
            // outputs, each value preceded by its label, so unit suffixes travel with the numbers;
            // blank lines separate the groups.
            shareText=getResources().getString(R.string.torus_name)+"\n\n";
            shareText+=calcSpinner.getSelectedItem().toString()+"\n\n";
            shareText+=label1.getText().toString()+" : "+firstInput.getText().toString()+"\n";
            shareText+=label2.getText().toString()+" : "+secondInput.getText().toString()+"\n\n";
            shareText+=label3.getText().toString()+" : "+firstOutput.getText().toString()+"\n";
            shareText+=label4.getText().toString()+" : "+secondOutput.getText().toString()+"\n";
            shareText+=label5.getText().toString()+" : "+thirdOutput.getText().toString()+"\n";
            shareText+=label6.getText().toString()+" : "+fourthOutput.getText().toString()+"\n\n";
            // The text ends with a fixed store address for the app.
            shareText+="https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

            // Month names are reread on every share and indexed with the 0-based Calendar.MONTH
            // below.
            monthNames = getResources().getStringArray(R.array.month_array);

            // All five date and time fields come from this single Calendar snapshot in the default
            // time zone, so they describe one instant.
            Calendar cal=Calendar.getInstance();

            year=cal.get(Calendar.YEAR);
            month=cal.get(Calendar.MONTH);
            dayOfMonth=cal.get(Calendar.DAY_OF_MONTH);
            hourOfDay=cal.get(Calendar.HOUR_OF_DAY);
            minute=cal.get(Calendar.MINUTE);

            // The day of month and minute are padded to two digits. The hour is inserted as a plain
            // number.
            String dateTime = monthNames[month] + " " +padLeft(String.valueOf(dayOfMonth), "0")+", "+year+" "+hourOfDay+":"+padLeft(String.valueOf(minute), "0");

            // ACTION_SEND carries the subject, the app name followed by " - " and the formatted
            // date and time such as day 5 at 9:07 giving "05" and "9:07", and the text built
            // above.
            Intent intent = new Intent(android.content.Intent.ACTION_SEND);
            intent.putExtra(android.content.Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name)+" - "+ dateTime);
            intent.putExtra(android.content.Intent.EXTRA_TEXT, shareText);
            // The text/plain MIME type decides which apps the chooser offers for the share.
            intent.setDataAndType(Uri.parse(""), "text/plain");
            // Wrapping the intent in a chooser makes the user pick a target app each time, under a
            // title from string resources.
            startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
        }
    }

    /**
     * Shows the interstitial only once it has finished loading; otherwise the call returns without
     * showing anything, and it starts no load itself, since loads happen in onCreate and after
     * each close.
     */
    private void showAd()
    {
        if(interstitialAd.isLoaded())
        {
            interstitialAd.show();
        }
    }

    /**
     * Setup order matters here: the settings read and numberFormat come before any listener is
     * attached, because the listeners reach calculate, which formats with numberFormat, and the
     * views must be found before adapters and listeners are set on them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The torus layout must be set before any findViewById call below can find its views.
        setContentView(R.layout.torus);

        adView=(AdView) this.findViewById(R.id.adViewTorus);

        // View.GONE on a failed load removes the banner from the layout so it takes no space, and
        // VISIBLE brings it back once an ad arrives.
        adView.setAdListener(new AdListener()
        {
            @Override
            public final void onAdLoaded()
            { adView.setVisibility(View.VISIBLE);}

            @Override
            public final void onAdFailedToLoad(int errorCode)
            { adView.setVisibility(View.GONE);}
        });

        // One request is built for the banner and the load starts at once.
        adRequest = (new AdRequest.Builder()).build();
        adView.loadAd(adRequest);

        // The interstitial starts loading right away so that showAd may find one ready at the
        // first clear or specifications action.
        interstitialAd=new InterstitialAd(this);
        interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        interstitialAd.loadAd((new AdRequest.Builder()).build());
        // An interstitial that has been shown has to be loaded again before isLoaded reports true,
        // so a new load starts each time one is closed.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd((new AdRequest.Builder()).build());
            }
        });

        // The store is opened before it is queried; onDestroy later closes the database it holds.
        dbHelper = new SettingsStore(this);

        dbHelper.open();

        // Settings live in row 1, and that row is the only one read here.
        rowId = 1L;

        cursor = dbHelper.querySettings(rowId);

        // Handing the cursor to startManagingCursor ties its deactivation, requery and closing to
        // this activity's lifecycle, so it is not closed by hand.
        startManagingCursor(cursor);

        // The cursor must already be positioned on a row for getString to read it; the column
        // holds text that is parsed as an integer, and text that is not an integer makes parseInt
        // throw NumberFormatException.
        decimalPlaces = Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("sdecimal")));

        // getInstance gives the default locale's general number format, which groups thousands, so
        // 1234.5 can show as 1,234.50.
        numberFormat = NumberFormat.getInstance();
        numberFormat.setMaximumFractionDigits(decimalPlaces);
        // The minimum is set after the maximum, and raising the minimum above the maximum also
        // raises the maximum, so a setting of 0 or 1 still shows two decimals: 5 shows as 5.00 and
        // 2.345 as 2.35 rounded half-even.
        numberFormat.setMinimumFractionDigits(2);

        // Each view is looked up by its id in the torus layout; label and field numbers pair up,
        // label1 with firstInput through label6 with fourthOutput.
        calcSpinner=(Spinner)findViewById(R.id.toruschoosecalcspinner);
        unitSpinner=(Spinner)findViewById(R.id.torusunitspinner);
        shareButton=(Button)findViewById(R.id.torusshare);
        clearButton=(Button)findViewById(R.id.torusclear);

        label1=(TextView)findViewById(R.id.tst1);
        label2=(TextView)findViewById(R.id.tst2);
        label3=(TextView)findViewById(R.id.tst3);
        label4=(TextView)findViewById(R.id.tst4);
        label5=(TextView)findViewById(R.id.tst5);
        label6=(TextView)findViewById(R.id.tst6);
        formulaView=(TextView)findViewById(R.id.torusformula);

        firstInput=(EditText)findViewById(R.id.tse1);
        secondInput=(EditText)findViewById(R.id.tse2);
        firstOutput=(EditText)findViewById(R.id.tse3);
        secondOutput=(EditText)findViewById(R.id.tse4);
        thirdOutput=(EditText)findViewById(R.id.tse5);
        fourthOutput=(EditText)findViewById(R.id.tse6);

        // Spinner prompts and base captions come from string resources so they follow the device
        // language, while the unit suffixes below are fixed literals.
        calcPrompt=getResources().getString(R.string.ccstring_name);
        unitsPrompt=getResources().getString(R.string.units_name);

        majorRadiusLabel=getResources().getString(R.string.mjradius_name);
        minorRadiusLabel=getResources().getString(R.string.mnradius_name);
        holeRadiusLabel=getResources().getString(R.string.hradius_name);
        breadthLabel=getResources().getString(R.string.tbreadth_name);
        surfaceLabel=getResources().getString(R.string.surface_name);
        volumeLabel=getResources().getString(R.string.volume_name);

        // The suffixes do not change with the language and always start with a space.
        mUnit=" (m)";
        cmUnit=" (cm)";
        mmUnit=" (mm)";
        inUnit=" (in)";
        ftUnit=" (ft)";
        ydUnit=" (yd)";
        sqMUnit=" (sq.m)";
        sqCmUnit=" (sq.cm)";
        sqMmUnit=" (sq.mm)";
        sqInUnit=" (sq.in)";
        sqFtUnit=" (sq.ft)";
        sqYdUnit=" (sq.yd)";
        cuMUnit=" (cu.m)";
        cuCmUnit=" (cu.cm)";
        cuMmUnit=" (cu.mm)";
        cuInUnit=" (cu.in)";
        cuFtUnit=" (cu.ft)";
        cuYdUnit=" (cu.yd)";

        // The calculation items come from a string array whose positions must match the calculate
        // branches.
        calcChoices = getResources().getStringArray(R.array.torusccspinner_array);

        // A plain ArrayAdapter shows the item strings in the closed spinner and in its dropdown.
        ArrayAdapter<String> calcAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, calcChoices);
        calcAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        calcSpinner.setAdapter(calcAdapter);
        calcSpinner.setPrompt(calcPrompt);

        // The unit adapter uses unitOptions, so a unit's array position becomes unitIndex.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, unitOptions);
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        unitSpinner.setPrompt(unitsPrompt);

        // Picking a calculation changes what every field means, so this listener relabels all six
        // fields, shows the matching formula and wipes every value. Spinners usually also report
        // their first selection once laid out, which is what sets the first labels.
        calcSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener()
        {
            public final void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long arg3)
            {
                // Both positions are read from the spinners rather than from the callback
                // arguments and stored in the shared fields, so calculate sees the new calcIndex
                // on its next call.
                calcIndex=calcSpinner.getSelectedItemPosition();
                unitIndex=unitSpinner.getSelectedItemPosition();

                // Per index the inputs and outputs are: 0 is R and r giving a, b, S, V; 1 is R and
                // a giving r, b, S, V; 2 is r and a giving R, b, S, V; 3 is R and b giving r, a,
                // S, V; 4 is r and b giving R, a, S, V; 5 is R and S giving r, a, b, V; 6 is r and
                // S giving R, a, b, V; 7 is R and V giving r, a, b, S; 8 is r and V giving R, a,
                // b, S.
                if(calcIndex==0)
                {
                    // Within a calculation, the unit branch only chooses suffixes: lengths get the
                    // plain unit, a surface caption the square unit and a volume caption the cubic
                    // unit.
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(minorRadiusLabel + mUnit);
                        label3.setText(holeRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(minorRadiusLabel + cmUnit);
                        label3.setText(holeRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(minorRadiusLabel + mmUnit);
                        label3.setText(holeRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(minorRadiusLabel + inUnit);
                        label3.setText(holeRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(minorRadiusLabel + ftUnit);
                        label3.setText(holeRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(minorRadiusLabel + ydUnit);
                        label3.setText(holeRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    // Index 0 solves for a, as its formula text shows, and its outputs follow the
                    // first calculate branch in the same order as these labels.
                    formulaView.setText(formulaSolveA);
                }
                else if(calcIndex==1)
                {
                    // Index 1 moves the hole radius caption to the second input, since R and a are
                    // the known values here and r becomes the first output.
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(holeRadiusLabel + mUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(holeRadiusLabel + cmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(holeRadiusLabel + mmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(holeRadiusLabel + inUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(holeRadiusLabel + ftUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(holeRadiusLabel + ydUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    // Shows the formula that solves r from R and a, matching the second calculate
                    // branch.
                    formulaView.setText(formulaSolveSmallR);
                }
                else if(calcIndex==2)
                {
                    // Index 2 captions the first input as the minor radius and the first output as
                    // the major radius, matching calculate, which reads r from inputFirst and puts
                    // R into resultRadius.
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(holeRadiusLabel + mUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(holeRadiusLabel + cmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(holeRadiusLabel + mmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(holeRadiusLabel + inUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(holeRadiusLabel + ftUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(holeRadiusLabel + ydUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    formulaView.setText(formulaSolveBigR);
                }
                else if(calcIndex==3)
                {
                    // Index 3 takes breadth as the second input, so the fourth field is captioned
                    // as the hole radius, which is what calculate's resultPerimeter holds for this
                    // index.
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(breadthLabel + mUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(breadthLabel + cmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(breadthLabel + mmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(breadthLabel + inUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(breadthLabel + ftUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(breadthLabel + ydUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    formulaView.setText(formulaSolveSmallRFromBreadth);
                }
                else if(calcIndex==4)
                {
                    // Index 4 mirrors index 3 with r and R swapped between the first input and the
                    // first output.
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(breadthLabel + mUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(breadthLabel + cmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(breadthLabel + mmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(breadthLabel + inUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(breadthLabel + ftUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(breadthLabel + ydUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    formulaView.setText(formulaSolveBigRFromBreadth);
                }
                else if(calcIndex==5)
                {
                    // Index 5 takes a surface as the second input, so the second label gets a
                    // square unit and the fifth field becomes the breadth, which calculate puts in
                    // resultSurface.
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(surfaceLabel + sqMUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(surfaceLabel + sqCmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(surfaceLabel + sqMmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(surfaceLabel + sqInUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(surfaceLabel + sqFtUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(surfaceLabel + sqYdUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    formulaView.setText(formulaSolveSmallRFromSurface);
                }
                else if(calcIndex==6)
                {
                    // Index 6 mirrors index 5 with the minor radius as the first input and the
                    // major radius as the first output.
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(surfaceLabel + sqMUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(surfaceLabel + sqCmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(surfaceLabel + sqMmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(surfaceLabel + sqInUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(surfaceLabel + sqFtUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(surfaceLabel + sqYdUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }

                    formulaView.setText(formulaSolveBigRFromSurface);
                }
                else if(calcIndex==7)
                {
                    // Index 7 takes a volume as the second input, so the second label gets a cubic
                    // unit and the last field is captioned as the surface, which calculate puts in
                    // resultVolume.
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel+ mUnit);
                        label2.setText(volumeLabel + cuMUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(surfaceLabel + sqMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(volumeLabel + cuCmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(surfaceLabel + sqCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(volumeLabel + cuMmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(surfaceLabel + sqMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(volumeLabel + cuInUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(surfaceLabel + sqInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(volumeLabel + cuFtUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(surfaceLabel + sqFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(volumeLabel + cuYdUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(surfaceLabel + sqYdUnit);
                    }

                    formulaView.setText(formulaSolveSmallRFromVolume);
                }
                else if(calcIndex==8)
                {
                    // Index 8 mirrors index 7 with the minor radius as the first input and the
                    // major radius solved as the first output.
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(volumeLabel + cuMUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(surfaceLabel + sqMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(volumeLabel + cuCmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(surfaceLabel + sqCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(volumeLabel + cuMmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(surfaceLabel + sqMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(volumeLabel + cuInUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(surfaceLabel + sqInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(volumeLabel + cuFtUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(surfaceLabel + sqFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(volumeLabel + cuYdUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(surfaceLabel + sqYdUnit);
                    }

                    formulaView.setText(formulaSolveBigRFromVolume);
                }
                // Old values are wiped rather than kept, since after a calculation change the same
                // two numbers would stand for different quantities. Emptying the inputs also fires
                // their text watchers, which blank the outputs on their own.
                inputFirst = 0.0;
                inputSecond = 0.0;
                resultRadius = 0.0;
                resultPerimeter = 0.0;
                resultSurface = 0.0;
                resultVolume  = 0.0;

                firstInput.setText("");
                secondInput.setText("");
                firstOutput.setText("");
                secondOutput.setText("");
                thirdOutput.setText("");
                fourthOutput.setText("");

                // Focus returns to the first input so the user can type the first known value of
                // the new calculation straight away.
                firstInput.requestFocus();
            }
            // Nothing needs doing when the selection is cleared, so labels and values stay as they
            // are.
            public final void onNothingSelected(AdapterView<?> arg0){}
        });

        // Changing the unit only relabels: the formula and every value are left as they are, so a
        // major radius of 5 in m stays 5 and is simply captioned in cm.
        unitSpinner.setOnItemSelectedListener(new android.widget.AdapterView.OnItemSelectedListener()
        {
            public final void onItemSelected(AdapterView<?> parent, View arg1, int arg2, long arg3)
            {
                // calcIndex is read here too because the captions depend on both spinners.
                calcIndex=calcSpinner.getSelectedItemPosition();
                unitIndex=unitSpinner.getSelectedItemPosition();

                // These caption tables match the calculation listener's case for case, so a
                // caption change in one listener has to be made in the other as well to keep the
                // two consistent.
                if(calcIndex==0)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(minorRadiusLabel + mUnit);
                        label3.setText(holeRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(minorRadiusLabel + cmUnit);
                        label3.setText(holeRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(minorRadiusLabel + mmUnit);
                        label3.setText(holeRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(minorRadiusLabel + inUnit);
                        label3.setText(holeRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(minorRadiusLabel + ftUnit);
                        label3.setText(holeRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(minorRadiusLabel + ydUnit);
                        label3.setText(holeRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==1)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(holeRadiusLabel + mUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(holeRadiusLabel + cmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(holeRadiusLabel + mmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(holeRadiusLabel + inUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(holeRadiusLabel + ftUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(holeRadiusLabel + ydUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==2)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(holeRadiusLabel + mUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(breadthLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(holeRadiusLabel + cmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(breadthLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(holeRadiusLabel + mmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(breadthLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(holeRadiusLabel + inUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(breadthLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(holeRadiusLabel + ftUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(breadthLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(holeRadiusLabel + ydUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(breadthLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==3)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(breadthLabel + mUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(breadthLabel + cmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(breadthLabel + mmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(breadthLabel + inUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(breadthLabel + ftUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(breadthLabel + ydUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==4)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(breadthLabel + mUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(surfaceLabel + sqMUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(breadthLabel + cmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(surfaceLabel + sqCmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(breadthLabel + mmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(surfaceLabel + sqMmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(breadthLabel + inUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(surfaceLabel + sqInUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(breadthLabel + ftUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(surfaceLabel + sqFtUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(breadthLabel + ydUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(surfaceLabel + sqYdUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==5)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel + mUnit);
                        label2.setText(surfaceLabel + sqMUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(surfaceLabel + sqCmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(surfaceLabel + sqMmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(surfaceLabel + sqInUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(surfaceLabel + sqFtUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(surfaceLabel + sqYdUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==6)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(surfaceLabel + sqMUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(volumeLabel + cuMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(surfaceLabel + sqCmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(volumeLabel + cuCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(surfaceLabel + sqMmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(volumeLabel + cuMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(surfaceLabel + sqInUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(volumeLabel + cuInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(surfaceLabel + sqFtUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(volumeLabel + cuFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(surfaceLabel + sqYdUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(volumeLabel + cuYdUnit);
                    }
                }
                else if(calcIndex==7)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(majorRadiusLabel+ mUnit);
                        label2.setText(volumeLabel + cuMUnit);
                        label3.setText(minorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(surfaceLabel + sqMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(majorRadiusLabel + cmUnit);
                        label2.setText(volumeLabel + cuCmUnit);
                        label3.setText(minorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(surfaceLabel + sqCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(majorRadiusLabel + mmUnit);
                        label2.setText(volumeLabel + cuMmUnit);
                        label3.setText(minorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(surfaceLabel + sqMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(majorRadiusLabel + inUnit);
                        label2.setText(volumeLabel + cuInUnit);
                        label3.setText(minorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(surfaceLabel + sqInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(majorRadiusLabel + ftUnit);
                        label2.setText(volumeLabel + cuFtUnit);
                        label3.setText(minorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(surfaceLabel + sqFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(majorRadiusLabel + ydUnit);
                        label2.setText(volumeLabel + cuYdUnit);
                        label3.setText(minorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(surfaceLabel + sqYdUnit);
                    }
                }
                else if(calcIndex==8)
                {
                    if(unitIndex==0)
                    {
                        label1.setText(minorRadiusLabel + mUnit);
                        label2.setText(volumeLabel + cuMUnit);
                        label3.setText(majorRadiusLabel + mUnit);
                        label4.setText(holeRadiusLabel + mUnit);
                        label5.setText(breadthLabel + mUnit);
                        label6.setText(surfaceLabel + sqMUnit);
                    }
                    else if(unitIndex==1)
                    {
                        label1.setText(minorRadiusLabel + cmUnit);
                        label2.setText(volumeLabel + cuCmUnit);
                        label3.setText(majorRadiusLabel + cmUnit);
                        label4.setText(holeRadiusLabel + cmUnit);
                        label5.setText(breadthLabel + cmUnit);
                        label6.setText(surfaceLabel + sqCmUnit);
                    }
                    else if(unitIndex==2)
                    {
                        label1.setText(minorRadiusLabel + mmUnit);
                        label2.setText(volumeLabel + cuMmUnit);
                        label3.setText(majorRadiusLabel + mmUnit);
                        label4.setText(holeRadiusLabel + mmUnit);
                        label5.setText(breadthLabel + mmUnit);
                        label6.setText(surfaceLabel + sqMmUnit);
                    }
                    else if(unitIndex==3)
                    {
                        label1.setText(minorRadiusLabel + inUnit);
                        label2.setText(volumeLabel + cuInUnit);
                        label3.setText(majorRadiusLabel + inUnit);
                        label4.setText(holeRadiusLabel + inUnit);
                        label5.setText(breadthLabel + inUnit);
                        label6.setText(surfaceLabel + sqInUnit);
                    }
                    else if(unitIndex==4)
                    {
                        label1.setText(minorRadiusLabel + ftUnit);
                        label2.setText(volumeLabel + cuFtUnit);
                        label3.setText(majorRadiusLabel + ftUnit);
                        label4.setText(holeRadiusLabel + ftUnit);
                        label5.setText(breadthLabel + ftUnit);
                        label6.setText(surfaceLabel + sqFtUnit);
                    }
                    else if(unitIndex==5)
                    {
                        label1.setText(minorRadiusLabel + ydUnit);
                        label2.setText(volumeLabel + cuYdUnit);
                        label3.setText(majorRadiusLabel + ydUnit);
                        label4.setText(holeRadiusLabel + ydUnit);
                        label5.setText(breadthLabel + ydUnit);
                        label6.setText(surfaceLabel + sqYdUnit);
                    }
                }
            }
            // Nothing needs doing when the unit selection is cleared.
            public final void onNothingSelected(AdapterView<?> arg)
            {}
        });

        // Recomputes on every edit of the first input, as long as both inputs hold text, and
        // blanks the outputs otherwise.
        firstInput.addTextChangedListener(new TextWatcher()
        {
            public final void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(firstInput.length()>0)
                {
                    // A lone "." becomes "0.", which Double.parseDouble accepts as 0.0; setText
                    // calls this watcher again with "0.", and that nested call does the
                    // calculation when the other field has text.
                    if (firstInput.getText().toString().contentEquals("."))
                    {
                        firstInput.setText("0.");
                        // The cursor is moved to the end so typing goes on after the dot instead
                        // of before the zero.
                        firstInput.setSelection(firstInput.getText().length());
                    }
                    else
                    {
                        // calculate runs only when both fields hold text, because it parses both.
                        if(firstInput.length()>0 && secondInput.length()>0)
                        {
                            calculate();
                        }
                        else
                        {
                            // The outputs are blanked so no earlier result stays beside an input
                            // that has been emptied.
                            firstOutput.setText("");
                            secondOutput.setText("");
                            thirdOutput.setText("");
                            fourthOutput.setText("");
                        }
                    }
                }
                else
                {
                    // Here this field is empty, so the combined check cannot pass and this branch
                    // always ends up blanking the outputs.
                    if(firstInput.length()>0 && secondInput.length()>0)
                    {
                        calculate();
                    }
                    else
                    {
                        firstOutput.setText("");
                        secondOutput.setText("");
                        thirdOutput.setText("");
                        fourthOutput.setText("");
                    }
                }
            }

            // Only onTextChanged does any work; the other two callbacks are needed by the
            // TextWatcher interface and stay empty.
            public final void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public final void afterTextChanged(Editable s)
            {
            }
        });

        // The second input gets the same handling as the first, with the roles of the two fields
        // swapped.
        secondInput.addTextChangedListener(new TextWatcher()
        {
            public final void onTextChanged(CharSequence s, int start, int before, int count)
            {
                if(secondInput.length()>0)
                {
                    // The same lone "." handling as for the first input, again letting the nested
                    // watcher call do the calculation.
                    if (secondInput.getText().toString().contentEquals("."))
                    {
                        secondInput.setText("0.");
                        secondInput.setSelection(secondInput.getText().length());
                    }
                    else
                    {
                        if(secondInput.length()>0 && firstInput.length()>0)
                        {
                            calculate();
                        }
                        else
                        {
                            firstOutput.setText("");
                            secondOutput.setText("");
                            thirdOutput.setText("");
                            fourthOutput.setText("");
                        }
                    }
                }
                else
                {
                    // With this field empty the outputs are always blanked.
                    if(secondInput.length()>0 && firstInput.length()>0)
                    {
                        calculate();
                    }
                    else
                    {
                        firstOutput.setText("");
                        secondOutput.setText("");
                        thirdOutput.setText("");
                        fourthOutput.setText("");
                    }
                }
            }

            // Only onTextChanged does any work for this field as well; the other two callbacks
            // satisfy the TextWatcher interface.
            public final void beforeTextChanged(CharSequence s, int start, int count, int after)
            {
            }

            public final void afterTextChanged(Editable s)
            {
            }
        });

        // Clearing a filled form may show the interstitial first, while clearing a form with an
        // empty input shows none; then every value is zeroed, and emptying the inputs fires their
        // watchers, which blank the outputs too.
        clearButton.setOnClickListener(new View.OnClickListener()
        {
            public final void onClick(View v)
            {
                if((firstInput.getText().toString().trim().length()>0)&&(secondInput.getText().toString().trim().length()>0))
                {
                    showAd();
                }

                inputFirst = 0.0;
                inputSecond = 0.0;
                resultRadius = 0.0;
                resultPerimeter = 0.0;
                resultSurface = 0.0;
                resultVolume  = 0.0;

                firstInput.setText("");
                secondInput.setText("");
                firstOutput.setText("");
                secondOutput.setText("");
                thirdOutput.setText("");
                fourthOutput.setText("");

                // Focus goes back to the first input so the next value can be typed at once.
                firstInput.requestFocus();
            }
        });

        // The share button does the same as the share menu item, and both do nothing while an
        // input is blank.
        shareButton.setOnClickListener(new View.OnClickListener()
        {
            public final void onClick(View v)
            {
                shareResult();
            }
        });
    }

    /**
     * Returning true makes the inflated menu appear.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        MenuInflater inflater=getMenuInflater();
        inflater.inflate(R.menu.geometrymenu, menu);
        return true;
    }

    /**
     * The banner is released and the settings database closed before the superclass tears the
     * activity down.
     */
    @Override
    public void onDestroy()
    {
        if(adView!=null)
        { adView.destroy();}

        if(dbHelper!=null)
        { dbHelper.database.close();}

        super.onDestroy();
    }

    /**
     * Handles the four menu items; the share and clear items run the same steps as their buttons.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int key=item.getItemId();

        // The market URI opens the store app's page for another app; when no activity can handle
        // it, startActivity throws ActivityNotFoundException, which is caught here.
        if(key==R.id.adfreegmenu)
        {
            Intent intent=new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
            try
            {
                startActivity(intent);
            }
            catch (ActivityNotFoundException e)
            {
                // No store app is installed, so the item does nothing.
            }
        }
        else if(key==R.id.rsharemenu)
        {
            // Sharing from the menu has the same non-blank input rule as the share button.
            shareResult();
        }
        else if(key==R.id.clearmenu)
        {
            // Menu clearing repeats the clear button's steps: an ad only for a filled form, then
            // zeroed values and blank fields.
            if((firstInput.getText().toString().trim().length()>0)&&(secondInput.getText().toString().trim().length()>0))
            {
                showAd();
            }

            inputFirst = 0.0;
            inputSecond = 0.0;
            resultRadius = 0.0;
            resultPerimeter = 0.0;
            resultSurface = 0.0;
            resultVolume  = 0.0;

            firstInput.setText("");
            secondInput.setText("");
            firstOutput.setText("");
            secondOutput.setText("");
            thirdOutput.setText("");
            fourthOutput.setText("");

            firstInput.requestFocus();
        }
        else if(key==R.id.specificationsmenu)
        {
            // The interstitial is offered first, then SpecificationsActivity starts with a
            // GEOMETRY_TYPE extra of 4 set by this activity.
            showAd();
            Intent intent=new Intent(this, SpecificationsActivity.class);
            intent.putExtra("GEOMETRY_TYPE", 4);
            startActivity(intent);
        }
        // The superclass result is returned for every item, including those handled above, whose
        // actions have already run.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause()
    {
        // The banner is paused before the superclass pause while this activity is leaving the
        // foreground.
        if(adView!=null)
        { adView.pause();}

        super.onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The banner resumes only after the superclass has resumed the activity, the reverse of
        // the order in onPause.
        if(adView!=null)
        { adView.resume();}
    }
}
