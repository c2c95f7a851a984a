/*
 * Computes the straight-line distance between two points typed into four coordinate fields, and
 * shows it formatted in a fifth field while the user types. onActivityCreated does all setup: it
 * loads the banner and interstitial ads and reads the decimal-places setting from settings row 1
 * into a shared NumberFormat. It then finds the views through the host activity and attaches one
 * text watcher per coordinate field, plus clear and share handlers. Each watcher recomputes from
 * all four fields, so the result never depends on which field changed. onDestroy releases the
 * banner and the settings helper.
 */
package com.dormetro.geometrycalc;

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

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.text.NumberFormat;
import java.util.Calendar;

public final class Distance2dFragment  extends Fragment {
	/**
	 * Maximum fraction digits for the result, parsed from the "sdecimal" setting.
	 */
	int decimalPlaces;
	/**
	 * Parsed coordinates, overwritten on each successful recompute and reset to zero by the clear
	 * button.
	 */
	double x1Value = 0;
	double x2Value = 0;
	double y1Value = 0;
	double y2Value = 0;
	double distanceValue = 0;
	String[] distanceNames;
	/**
	 * Body of the share message, rebuilt on each share click.
	 */
	public String shareText;
	String[] monthNames;
	/**
	 * Date parts filled only when the share button builds the subject line.
	 */
	private int year;
	private int month;
    private int day;
    private int hour, minute;
	NumberFormat numberFormat;  
	private AdView adView;
	private AdRequest adRequest;
	private InterstitialAd interstitialAd;
    private EditText x1Field, x2Field, y1Field, y2Field, distanceField;
    private Button clearButton, shareButton;
    private SettingsStore settingsDb;
	private Long rowId;
	private Cursor settingsCursor;
	// Prepends the pad string until the text is at least two characters long.
	private static String padLeft(String s, String n) {
	    // The pad string is prepended once per missing character: "5" with "0" gives "05", while
	    // "12" or "123" come back unchanged.
	    String result = s;
	    for(int i = s.length(); i < 2; i++) {
	        result = n+result;
	    }
	    return new String(result);
	}
	// True when any coordinate field holds only a minus sign.
	private boolean anyLoneMinus() {
		// Double.parseDouble("-") throws, so the watchers treat a lone minus in any field as
		// unfinished input rather than parsing it.
		return x1Field.getText().toString().contentEquals("-")
				|| y1Field.getText().toString().contentEquals("-")
				|| x2Field.getText().toString().contentEquals("-")
				|| y2Field.getText().toString().contentEquals("-");
	}
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		View view = inflater.inflate(R.layout.distance2d, container,
				false);
		return view;
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
 
		// The banner is looked up through the activity; it becomes visible only once an ad loads,
		// and is set to GONE on failure.
		adView = (AdView) getActivity()
				.findViewById(R.id.adView2d);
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
		adRequest = new AdRequest.Builder().build();  
		adView.loadAd(adRequest);
		// The interstitial is requested once here so that isLoaded can be true by the time the
		// clear button is pressed.
		interstitialAd = new InterstitialAd(getActivity());
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build()); 
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				// A new ad is requested after each close, so a later clear can show another one.
				interstitialAd.loadAd(new AdRequest.Builder().build()); 
			}
		});	
		// Settings row 1 supplies the decimal-places value; the store stays open until onDestroy
		// closes its helper.
		settingsDb = new SettingsStore(getActivity());
		settingsDb.open();
		rowId = 1L;
		settingsCursor = settingsDb.querySettings(rowId);
		// The host activity manages the cursor's lifecycle along with its own.
		getActivity()
				.startManagingCursor(settingsCursor);
		// A non-numeric setting makes Integer.parseInt throw here, before any view is wired.
		decimalPlaces = Integer.parseInt(settingsCursor.getString(settingsCursor
				.getColumnIndexOrThrow("sdecimal")));
		numberFormat = NumberFormat.getInstance();
		numberFormat.setMaximumFractionDigits(decimalPlaces);
		// If decimalPlaces is below 2, this raises the maximum to 2 as well, so results always
		// show at least two decimals: 1.41421… prints as "1.41" with a setting of 0 and as
		// "1.4142" with a setting of 4.
		numberFormat.setMinimumFractionDigits(2);
		distanceNames = getResources().getStringArray(R.array.distance_array);

		shareButton = (Button) getActivity()
				.findViewById(R.id.twshare); 
		clearButton = (Button) getActivity()
				.findViewById(R.id.twclear); 
		// Fields are found through the activity, which works because the layout inflated in
		// onCreateView is attached by now.
		x1Field = (EditText) getActivity().findViewById(R.id.twx1); 
		x2Field = (EditText) getActivity().findViewById(R.id.twx2); 
		y1Field = (EditText) getActivity().findViewById(R.id.twy1); 
		y2Field = (EditText) getActivity().findViewById(R.id.twy2);
		distanceField = (EditText) getActivity()
				.findViewById(R.id.twdistance);

		// Recomputes on every edit of x1; the y1, x2 and y2 watchers below repeat this logic for
		// their own fields.
		x1Field.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				// A bare "." becomes "0." and "-." becomes "-0.". setText fires this watcher
				// again, and the second pass parses the fixed text. The caret is moved to the end
				// so typing continues after the inserted zero.
				if (x1Field.length() > 0
						&& x1Field.getText().toString().contentEquals(".")) {
					x1Field.setText("0.");
					x1Field.setSelection(x1Field.getText().length());
				}

				else if (x1Field.length() > 0
						&& x1Field.getText().toString().contentEquals("-.")) {
					x1Field.setText("-0.");
					x1Field.setSelection(x1Field.getText().length());
				}

				else if (anyLoneMinus()
						|| x1Field.length() <= 0 || y1Field.length() <= 0
						|| x2Field.length() <= 0 || y2Field.length() <= 0) {
					distanceField.setText("");
				} else {
					// All four fields are reparsed, not just the one that changed, so the result
					// always matches the current text.
					x1Value = Double.parseDouble(x1Field.getText()
							.toString());
					y1Value = Double.parseDouble(y1Field.getText()
							.toString());
					x2Value = Double.parseDouble(x2Field.getText()
							.toString());
					y2Value = Double.parseDouble(y2Field.getText()
							.toString());
					// Euclidean distance: from (1, 2) to (4, 6), dx = 3 and dy = 4, so sqrt(9 +
					// 16) = 5, shown as "5.00".
					distanceValue = Math.sqrt(Math.pow((x2Value - x1Value), 2)
							+ Math.pow((y2Value - y1Value), 2));
					distanceField.setText(numberFormat
							.format(distanceValue));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});
		
		// Same handling as the x1 watcher, applied when y1 changes.
		y1Field.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (y1Field.length() > 0
						&& y1Field.getText().toString().contentEquals(".")) {
					y1Field.setText("0.");
					y1Field.setSelection(y1Field.getText().length());
				}

				else if (y1Field.length() > 0
						&& y1Field.getText().toString().contentEquals("-.")) {
					y1Field.setText("-0.");
					y1Field.setSelection(y1Field.getText().length());
				}

				else if (anyLoneMinus()
						|| x1Field.length() <= 0 || y1Field.length() <= 0
						|| x2Field.length() <= 0 || y2Field.length() <= 0) {
					distanceField.setText("");
				} else {
					x1Value = Double.parseDouble(x1Field.getText()
							.toString());
					y1Value = Double.parseDouble(y1Field.getText()
							.toString());
					x2Value = Double.parseDouble(x2Field.getText()
							.toString());
					y2Value = Double.parseDouble(y2Field.getText()
							.toString());
					distanceValue = Math.sqrt(Math.pow((x2Value - x1Value), 2)
							+ Math.pow((y2Value - y1Value), 2));
					distanceField.setText(numberFormat
							.format(distanceValue));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});
		// Same handling as the x1 watcher, applied when x2 changes.
		x2Field.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (x2Field.length() > 0
						&& x2Field.getText().toString().contentEquals(".")) {
					x2Field.setText("0.");
					x2Field.setSelection(x2Field.getText().length());
				}

				else if (x2Field.length() > 0
						&& x2Field.getText().toString().contentEquals("-.")) {
					x2Field.setText("-0.");
					x2Field.setSelection(x2Field.getText().length());
				}

				else if (anyLoneMinus()
						|| x1Field.length() <= 0 || y1Field.length() <= 0
						|| x2Field.length() <= 0 || y2Field.length() <= 0) {
					distanceField.setText("");
				} else {
					x1Value = Double.parseDouble(x1Field.getText()
							.toString());
					y1Value = Double.parseDouble(y1Field.getText()
							.toString());
					x2Value = Double.parseDouble(x2Field.getText()
							.toString());
					y2Value = Double.parseDouble(y2Field.getText()
							.toString());
					distanceValue = Math.sqrt(Math.pow((x2Value - x1Value), 2)
							+ Math.pow((y2Value - y1Value), 2));
					distanceField.setText(numberFormat
							.format(distanceValue));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});
		// Same handling as the x1 watcher, applied when y2 changes.
		y2Field.addTextChangedListener(new TextWatcher() {
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {
				if (y2Field.length() > 0
						&& y2Field.getText().toString().contentEquals(".")) {
					y2Field.setText("0.");
					y2Field.setSelection(y2Field.getText().length());
				}

				else if (y2Field.length() > 0
						&& y2Field.getText().toString().contentEquals("-.")) {
					y2Field.setText("-0.");
					y2Field.setSelection(y2Field.getText().length());
				}

				else if (anyLoneMinus()
						|| x1Field.length() <= 0 || y1Field.length() <= 0
						|| x2Field.length() <= 0 || y2Field.length() <= 0) {
					distanceField.setText("");
				} else {
					x1Value = Double.parseDouble(x1Field.getText()
							.toString());
					y1Value = Double.parseDouble(y1Field.getText()
							.toString());
					x2Value = Double.parseDouble(x2Field.getText()
							.toString());
					y2Value = Double.parseDouble(y2Field.getText()
							.toString());
					distanceValue = Math.sqrt(Math.pow((x2Value - x1Value), 2)
							+ Math.pow((y2Value - y1Value), 2));
					distanceField.setText(numberFormat
							.format(distanceValue));
				}
			}

			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
			}

			public void afterTextChanged(Editable s) {
			}

		});
		clearButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The interstitial is shown only when a result is on screen and an ad has finished
				// loading.
				if(distanceField.getText().toString().trim().length()>0){
					if (interstitialAd.isLoaded()) {
						interstitialAd.show(); 
					}
				} 
				x1Value = 0;
				y1Value = 0;
				x2Value = 0;
				y2Value = 0;
				distanceValue = 0; 
				// Each setText("") fires that field's watcher, which also blanks the result.
				x1Field.setText("");
				y1Field.setText("");
				x2Field.setText("");
				y2Field.setText("");
				distanceField.setText(""); 
				x1Field.requestFocus();
			}
		});
		shareButton.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Sharing needs all four coordinates to be non-blank after trimming; otherwise the
				// click does nothing.
				if (x1Field.getText().toString().trim().length() != 0 && y1Field.getText().toString().trim().length() != 0 && x2Field.getText().toString().trim().length() != 0 && y2Field.getText().toString().trim().length() != 0){
				// The message lists the title from distanceNames[0], the four coordinates as
				// typed, and the displayed distance.
				shareText = distanceNames[0] + "\n\nX1 : " + x1Field.getText().toString() 
							+ "\nY1 : " + y1Field.getText().toString()
							+ "\nX2 : " + x2Field.getText().toString()
							+ "\nY2 : " + y2Field.getText().toString()
							+ "\n\n" + getResources().getString(
						R.string.distance_name) + " : " + distanceField.getText().toString() 
				        + "\n\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc";
				
				monthNames = getResources().getStringArray(R.array.month_array); 
				Calendar c = Calendar.getInstance();
				year = c.get(Calendar.YEAR);
				month = c.get(Calendar.MONTH);
				day = c.get(Calendar.DAY_OF_MONTH);
				hour =  c.get(Calendar.HOUR_OF_DAY);
				minute = c.get(Calendar.MINUTE);
				// Calendar.MONTH is zero-based, so January reads monthNames[0]. The hour is not
				// padded, so 9 hours 5 minutes gives "9:05".
				String monthName = monthNames[month];
				// The day and minute are padded: day 7 becomes "07".
				String currentdate = monthName + " " + padLeft(String.valueOf(day), "0") + ", " + year + " " + hour + ":" + padLeft(String.valueOf(minute), "0");
				
				// A chooser is shown, so the user picks the app that receives the subject and
				// text.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.putExtra(Intent.EXTRA_SUBJECT, getResources().getString(R.string.app_name) + " - " + currentdate);
				share.putExtra(Intent.EXTRA_TEXT, shareText);
				share.setDataAndType(Uri.parse(""), "text/plain");
				startActivity(Intent.createChooser(share, getResources()
						.getString(R.string.rvia_name)));
				}

			}
		});
	}
	@Override
	public void onResume() {
		super.onResume();
		// adView is assigned only in onActivityCreated, so these lifecycle calls guard against
		// null.
		if (adView != null) {
			adView.resume();
		} 
	}

	@Override
	public void onPause() {
		// The banner is paused before the fragment's own pause runs.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

	@Override
	public void onDestroy() {
		if (adView != null) {
			adView.destroy();
		} 
		// Closes the helper that backs the store opened in onActivityCreated.
		if (settingsDb != null) {
			settingsDb.helper.close();
		}
		super.onDestroy();
	}


}
