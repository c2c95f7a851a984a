/*
 * Computes the straight-line distance between two points in 3D space as the user types their six
 * coordinates, and shows it in a result field using a stored number of decimal places.
 * onActivityCreated does all the wiring: it loads a banner and an interstitial ad, reads the
 * decimal-digit setting through SettingsStore, finds the views, and attaches one TextWatcher to
 * each coordinate field. Every watcher applies the same rules and recomputes from all six fields,
 * so editing any one field refreshes the result, while the shared x1Value to distanceValue fields
 * keep the last parsed numbers. The clear button resets everything and may show the interstitial,
 * and the share button sends the inputs, result and a timestamp as plain text. The lifecycle
 * methods resume, pause and destroy the banner, and onDestroy also closes the settings database
 * helper.
 */
package com.dormetro.geometrycalc;

import static java.lang.Math.pow;
import static java.lang.Math.sqrt;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

public final class Distance3dFragment extends Fragment {

	/**
	 * Banner found in the activity layout; it stays null until onActivityCreated runs, which is
	 * why the lifecycle methods check it first.
	 */
	private AdView adView;
	private AdRequest adRequest;
    /**
     * Full-screen ad loaded up front and reloaded each time it is closed, so the clear button can
     * usually find one ready.
     */
    private InterstitialAd interstitialAd;

	/**
	 * Opened in onActivityCreated; onDestroy closes its helper.
	 */
	private SettingsStore settingsStore;
	/**
	 * Cursor over the settings row, handed to the activity through startManagingCursor rather than
	 * closed here.
	 */
	private Cursor settingsCursor;
	private Long settingsId;

	/**
	 * Formats the result with at least 2 and at most decimalDigits fraction digits; see
	 * onActivityCreated for how the two limits interact.
	 */
	NumberFormat numberFormat;
	/**
	 * Heading strings from R.array.distance_array; only index 1 is used, as the first line of the
	 * share text.
	 */
	String[] distanceNames;
	/**
	 * Loaded only when sharing, and indexed by the zero-based Calendar.MONTH value.
	 */
	String[] monthNames;
    /**
     * Rebuilt from scratch on every successful share tap.
     */
    public String shareText;
    /**
     * Set only by the share button from the current time, to build the subject line.
     */
    private int year, month, day, hour, minute;
    /**
     * Maximum fraction digits, parsed from the TEXT column of the settings row.
     */
    int decimalDigits;

    // Left-pads the string with the pad string up to two characters.
    private static String padLeft(String str, String pad){
        // Example: "5" gets one pad and becomes "05"; "12" or anything longer skips the loop and
        // is returned unchanged.
        String paddedStr = new String(str);
        for(int i=str.length(); i<2; i++){
            paddedStr = pad + paddedStr;
        }
        return paddedStr;
    }

    // True when any coordinate field holds only a minus sign.
    private boolean anyLoneMinus() {
        // A field holding just "-" would make Double.parseDouble throw NumberFormatException, so
        // the watchers treat it like an empty field and blank the result until a digit follows.
        return x1Field.getText().toString().contentEquals("-")
                || y1Field.getText().toString().contentEquals("-")
                || z1Field.getText().toString().contentEquals("-")
                || x2Field.getText().toString().contentEquals("-")
                || y2Field.getText().toString().contentEquals("-")
                || z2Field.getText().toString().contentEquals("-");
    }

	private Button clearButton;
	private Button shareButton;
	/**
	 * Coordinate inputs; each has its own watcher, but every watcher reads all six.
	 */
	private EditText x1Field;
	private EditText y1Field;
	private EditText z1Field;
	private EditText x2Field;
	private EditText y2Field;
	private EditText z2Field;
	/**
	 * Output field written only by code: blank while any input is empty or a lone minus, otherwise
	 * the formatted distance.
	 */
	private EditText distanceField;

	/**
	 * Last parsed coordinates and result, overwritten together on each full recompute and zeroed
	 * by the clear button.
	 */
	double x1Value = 0;
	double y1Value = 0;
	double z1Value = 0;
	double x2Value = 0;
	double y2Value = 0;
	double z2Value = 0;
	double distanceValue = 0;

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Only inflates the layout; the views are looked up later in onActivityCreated through
		// getActivity().
		return inflater.inflate(R.layout.distance3d, container, false);
	}

	@Override
	public final void onActivityCreated(Bundle saveState) {
		super.onActivityCreated(saveState);

		// findViewById is called on the activity, so these lookups search the whole activity
		// hierarchy, which by now includes this fragment's inflated view.
		adView = (AdView)getActivity().findViewById(R.id.adView3d);

		adView.setAdListener(new com.google.android.gms.ads.AdListener() {
			@Override
			public final void onAdLoaded() {
				// The banner is shown by onAdLoaded and hidden by onAdFailedToLoad. With GONE, a
				// banner that fails to load takes no layout space.
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad(int error) {
				adView.setVisibility(View.GONE);
			}
		});

		// The banner starts loading here; the listener set above decides its visibility once
		// loading succeeds or fails.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(getActivity());
        interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
        // The first load is requested before the listener is attached; onAdClosed then asks for a
        // fresh ad, so a later clear has one to show.
        interstitialAd.loadAd(new AdRequest.Builder().build());
        interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
            @Override
            public final void onAdClosed() {
                interstitialAd.loadAd(new AdRequest.Builder().build());
            }
        });

		// open() must come before querySettings, since SettingsStore.database stays null until
		// open() creates the helper and gets a writable database.
		settingsStore = new SettingsStore(getActivity());
		settingsStore.open();

		// Row 1 is the single row SettingsDbHelper.onCreate inserts; SQLite's autoincrement gives
		// the first row of a fresh table the id 1.
		settingsId = 1L;
		settingsCursor = settingsStore.querySettings(settingsId);
		getActivity().startManagingCursor(settingsCursor);
		// querySettings has already moved the cursor to its first row, so the value can be read
		// straight away; with the seeded "4", decimalDigits becomes 4.
		decimalDigits = Integer.parseInt(settingsCursor.getString(settingsCursor.getColumnIndexOrThrow(SettingsDbHelper.KEY_SDECIMAL)));

		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalDigits);	
		// A minimum above the current maximum raises the maximum too, so a stored 0 or 1 still
		// yields two fraction digits. With 4, the distance from (0,0,0) to (1,1,1), sqrt(3) =
		// 1.7320508..., shows as "1.7321" in a dot-decimal locale, and 5 shows as "5.00".
		numberFormat.setMinimumFractionDigits(2);

		distanceNames = getResources().getStringArray(R.array.distance_array);

		shareButton = (Button)getActivity().findViewById(R.id.thshare);
		clearButton = (Button)getActivity().findViewById(R.id.thclear);
		x1Field = (EditText)getActivity().findViewById(R.id.thx1);
		x2Field = (EditText)getActivity().findViewById(R.id.thx2);
		y1Field = (EditText)getActivity().findViewById(R.id.thy1);
		y2Field = (EditText)getActivity().findViewById(R.id.thy2);
		z1Field = (EditText)getActivity().findViewById(R.id.thz1);
		z2Field = (EditText)getActivity().findViewById(R.id.thz2);
		distanceField = (EditText)getActivity().findViewById(R.id.thdistance);

		// Watcher for x1Field: it first normalises a leading decimal point, then either blanks the
		// result or recomputes from all six fields.
		x1Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// A bare "." becomes "0." and "-." becomes "-0."; setText fires this same watcher
				// again with the new text, and that nested pass is the one that recalculates or
				// blanks the result.
				if (x1Field.length() > 0 && x1Field.getText().toString().contentEquals(".")) {
					x1Field.setText("0.");
					// setText leaves the cursor at the start, so it is moved back to the end for
					// the user to keep typing.
					x1Field.setSelection(x1Field.getText().length());
				} else if (x1Field.length() > 0 && x1Field.getText().toString().contentEquals("-.")) {
					x1Field.setText("-0.");
					x1Field.setSelection(x1Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					// With any field empty or a lone minus, no distance can be parsed, so the old
					// result is removed rather than left stale.
					distanceField.setText("");
				} else {
					// All six fields are re-read, not just the one that changed, so the result
					// always matches the current text of every field.
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());					

					// Euclidean distance sqrt(dx² + dy² + dz²); for example, (1,2,3) to (4,6,3)
					// gives sqrt(9 + 16 + 0) = 5.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// Watcher for y1Field, with the same steps as the x1 watcher, but the decimal-point fix
		// tests y1Field's own text.
		y1Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// Typing "." into y1 gives "0.", which parses as 0.0 on the nested pass.
				if (y1Field.length() > 0 && y1Field.getText().toString().contentEquals(".")) {
					y1Field.setText("0.");
					y1Field.setSelection(y1Field.getText().length());
				} else if (y1Field.length() > 0 && y1Field.getText().toString().contentEquals("-.")) {
					y1Field.setText("-0.");
					y1Field.setSelection(y1Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					distanceField.setText("");					
				} else {
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());

					// Example: (0,0,0) to (2,3,6) gives sqrt(4 + 9 + 36) = sqrt(49) = 7.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// Watcher for z1Field, following the same rules as the other coordinate watchers.
		z1Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				// "-." becomes "-0.", which parses as -0.0 and squares to the same 0 as 0.0.
				if (z1Field.length() > 0 && z1Field.getText().toString().contentEquals(".")) {
					z1Field.setText("0.");
					z1Field.setSelection(z1Field.getText().length());
				} else if (z1Field.length() > 0 && z1Field.getText().toString().contentEquals("-.")) {
					z1Field.setText("-0.");
					z1Field.setSelection(z1Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					distanceField.setText("");					
				} else {
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());

					// The order of the points does not matter because each difference is squared:
					// (5,5,5) to (2,1,5) also gives sqrt(9 + 16) = 5.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// Watcher for x2Field, following the same rules as the other coordinate watchers.
		x2Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				if (x2Field.length() > 0 && x2Field.getText().toString().contentEquals(".")) {
					x2Field.setText("0.");
					x2Field.setSelection(x2Field.getText().length());
				} else if (x2Field.length() > 0 && x2Field.getText().toString().contentEquals("-.")) {
					x2Field.setText("-0.");
					x2Field.setSelection(x2Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					distanceField.setText("");					
				} else {
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());

					// A difference above about 1.34e154 squares to Infinity, so the sum and result
					// become Infinity, which numberFormat prints as its infinity symbol.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// Watcher for y2Field, following the same rules as the other coordinate watchers.
		y2Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				if (y2Field.length() > 0 && y2Field.getText().toString().contentEquals(".")) {
					y2Field.setText("0.");
					y2Field.setSelection(y2Field.getText().length());
				} else if (y2Field.length() > 0 && y2Field.getText().toString().contentEquals("-.")) {
					y2Field.setText("-0.");
					y2Field.setSelection(y2Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					distanceField.setText("");					
				} else {
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());

					// Commas are not accepted as input separators here; parseDouble reads only the
					// dot form, while the output uses the locale's format.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// Watcher for z2Field, following the same rules as the other coordinate watchers.
		z2Field.addTextChangedListener(new TextWatcher() {

			@Override
			public final void afterTextChanged(Editable s) {}

			@Override
			public final void beforeTextChanged(CharSequence s, int start,
					int count, int after) {}

			@Override
			public final void onTextChanged(CharSequence s, int start,
					int before, int count) {

				if (z2Field.length() > 0 && z2Field.getText().toString().contentEquals(".")) {
					z2Field.setText("0.");
					z2Field.setSelection(z2Field.getText().length());
				} else if (z2Field.length() > 0 && z2Field.getText().toString().contentEquals("-.")) {
					z2Field.setText("-0.");
					z2Field.setSelection(z2Field.getText().length());
				} else if (anyLoneMinus()
						|| x1Field.length() <= 0 
						|| y1Field.length() <= 0 
						|| z1Field.length() <= 0 
						|| x2Field.length() <= 0 
						|| y2Field.length() <= 0
						|| z2Field.length() <= 0) {
					distanceField.setText("");					
				} else {
					x1Value = Double.parseDouble(x1Field.getText().toString());
					y1Value = Double.parseDouble(y1Field.getText().toString());
					z1Value = Double.parseDouble(z1Field.getText().toString());
					x2Value = Double.parseDouble(x2Field.getText().toString());
					y2Value = Double.parseDouble(y2Field.getText().toString());
					z2Value = Double.parseDouble(z2Field.getText().toString());

					// Example with negatives: (-1,-1,-1) to (1,1,1) gives sqrt(4 + 4 + 4) =
					// sqrt(12), shown as "3.4641" with 4 digits.
					distanceValue = sqrt(pow(x2Value - x1Value, 2) + pow(y2Value - y1Value, 2) + pow(z2Value - z1Value, 2));

					distanceField.setText(numberFormat.format(distanceValue));
				}
			}

		});

		// The ad check reads distanceField before anything is cleared, so the interstitial can
		// appear only when a result was showing.
		clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
                // The interstitial call is attempted only when there is a result to clear, and
                // only if interstitialAd.isLoaded() passes.
                if (distanceField.getText().toString().trim().length() > 0) {
                    if (interstitialAd.isLoaded())
                        interstitialAd.show();
                }
				// The values are zeroed first; each setText("") below also fires that field's
				// watcher, which blanks distanceField because a field is now empty.
				x1Value = 0;
				y1Value = 0;
				z1Value = 0;
				x2Value = 0;
				y2Value = 0;
				z2Value = 0;
				distanceValue = 0;

				x1Field.setText("");
				y1Field.setText("");
				z1Field.setText("");
				x2Field.setText("");
				y2Field.setText("");
				z2Field.setText("");

				distanceField.setText("");

				// Focus returns to the first input, ready for a new pair of points.
				x1Field.requestFocus();
			}
		});

		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View v) {
				// Sharing needs all six inputs non-blank after trimming; otherwise the tap does
				// nothing. The distance line copies the result field's text exactly as shown.
				if (x1Field.getText().toString().trim().length() != 0
						&& y1Field.getText().toString().trim().length() != 0
						&& z1Field.getText().toString().trim().length() != 0
						&& x2Field.getText().toString().trim().length() != 0
						&& y2Field.getText().toString().trim().length() != 0
						&& z2Field.getText().toString().trim().length() != 0) {
					// Body layout: the heading, one "label : text" line per coordinate as typed,
					// the distance line, then a fixed trailing line.
					shareText = distanceNames[1] + "\n\n"
							+ "X1 : " + x1Field.getText().toString() + "\n"
							+ "Y1 : " + y1Field.getText().toString() + "\n"
							+ "Z1 : " + z1Field.getText().toString() + "\n"
							+ "X2 : " + x2Field.getText().toString() + "\n"
							+ "Y2 : " + y2Field.getText().toString() + "\n"
							+ "Z2 : " + z2Field.getText().toString() + "\n\n"
							+ getResources().getString(R.string.distance_name) + " : " + distanceField.getText().toString()
							+ "\n\n"
							+ "https://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";

					// Calendar.MONTH runs from 0 to 11, so month_array is indexed directly and
					// needs at least twelve entries.
					monthNames = getResources().getStringArray(R.array.month_array);
					final Calendar calendar = Calendar.getInstance();
					year = calendar.get(Calendar.YEAR);
			        month = calendar.get(Calendar.MONTH);
					day = calendar.get(Calendar.DAY_OF_MONTH);
					hour = calendar.get(Calendar.HOUR_OF_DAY);
					minute = calendar.get(Calendar.MINUTE);
					String strYear = String.valueOf(year);
					String strMonth = monthNames[month];
					// The day and minute are padded to two digits, so day 5 shows as "05". The
					// hour is the 24-hour value.
					String strDay = padLeft(String.valueOf(day), "0");
					String strHour = String.valueOf(hour);
					String strMinute = padLeft(String.valueOf(minute), "0");
					// Example: day 5, hour 9 and minute 7 give "<month> 05, <year> 9:07".
					String currentDate = (strMonth + " " + strDay + ", " + strYear + " " + strHour + ":" + strMinute);
					// A plain-text send intent with subject and body extras; the chooser, titled
					// from R.string.rvia_name, lets the user pick the receiving app.
					Intent intent = new Intent("android.intent.action.SEND");
					intent.putExtra("android.intent.extra.SUBJECT", getResources().getString(R.string.app_name) + " - " + currentDate);
					intent.putExtra("android.intent.extra.TEXT", shareText);
					intent.setDataAndType(Uri.parse(""), "text/plain");
					startActivity(Intent.createChooser(intent, getResources().getString(R.string.rvia_name)));
				}
			}
		});

	}

	@Override
	public final void onResume() {
		super.onResume();
		// adView is assigned only in onActivityCreated, so these calls are skipped if it has not
		// run.
		if (adView != null) {
			adView.resume();
		}
	}

	@Override
	public final void onPause() {
		// Pauses the banner before super.onPause, the reverse of the order used in onResume.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public final void onDestroy() {
		// The banner is destroyed and the helper closed before super.onDestroy tears the fragment
		// down.
		if (adView != null) {
			adView.destroy();
		}
		if (settingsStore != null) {
			// Closes the helper created by settingsStore.open() in onActivityCreated.
			settingsStore.helper.close();
		}
		super.onDestroy();
	}

}
