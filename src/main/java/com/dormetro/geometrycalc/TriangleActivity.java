/*
 * Shows a menu screen with four buttons, each opening a triangle screen: theorems, equilateral,
 * isosceles or right. Each click first shows the interstitial ad if one is loaded, then starts the
 * chosen activity. A banner at the bottom follows the activity's resume, pause and destroy calls.
 * The options menu has one handled item, which opens a store page for another package.
 */
package com.dormetro.geometrycalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class TriangleActivity  extends android.support.v7.app.AppCompatActivity{
	private AdView adView;
	private AdRequest adRequest;
	/** The interstitial ad. */
	private InterstitialAd interstitialAd; 
    /**
     * Navigation buttons, each bound in onCreate to a single target activity.
     */
    private Button theoremsButton, equilateralButton, isoscelesButton, rightButton;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.triangle); 
		this.adView = (AdView)this.findViewById(R.id.adViewTriangle);  
		// The banner only appears through this listener. If loading fails, it is set to
		// View.GONE so it takes no layout space.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				TriangleActivity.this.adView.setVisibility(View.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad(int code) {
				TriangleActivity.this.adView.setVisibility(View.GONE);
			}
		});
		// One request loads the banner at creation; it is not reloaded afterwards.
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		// The interstitial is shared by all four buttons and loaded once up front.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
		interstitialAd.loadAd(new AdRequest.Builder().build());
		interstitialAd.setAdListener(new AdListener() {
			@Override
			public final void onAdClosed() {
				// A fresh ad is requested after each close, so a later button press can show
				// another.
				interstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});
		theoremsButton = (Button) findViewById(R.id.theorems_button); 
		equilateralButton = (Button) findViewById(R.id.equilateral_button); 
		isoscelesButton = (Button) findViewById(R.id.isosceles_button); 
		rightButton = (Button) findViewById(R.id.right_button);  
        theoremsButton.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) { 
    			// The ad, if ready, and the next activity are both launched by the same click; a
    			// missing ad never blocks navigation.
    			if (interstitialAd.isLoaded()) {
    				interstitialAd.show();
    			}
            	Intent i = new Intent(TriangleActivity.this, TheoremsActivity.class); 
                startActivity(i);
            } 
        }); 
        equilateralButton.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) { 
    			if (interstitialAd.isLoaded()) {
    				interstitialAd.show();
    			}
            	Intent i = new Intent(TriangleActivity.this, EquilateralActivity.class); 
                startActivity(i);
            } 
        });
        isoscelesButton.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) { 
    			if (interstitialAd.isLoaded()) {
    				interstitialAd.show();
    			}
            	Intent i = new Intent(TriangleActivity.this, IsoscelesActivity.class); 
                startActivity(i);
            } 
        });
        rightButton.setOnClickListener(new View.OnClickListener() { 
            public void onClick(View v) { 
    			if (interstitialAd.isLoaded()) {
    				interstitialAd.show();
    			}
            	Intent i = new Intent(TriangleActivity.this, RightActivity.class); 
                startActivity(i);
            } 
        });
	}
	/**
	 * The menu is inflated from the distance menu resource.
	 */
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {

		MenuInflater inflater = getMenuInflater();
		inflater.inflate(R.menu.distancemenu, menu);
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		// The null check mirrors the other lifecycle methods and guards against calls before
		// onCreate has assigned the banner.
		if (adView != null) {
			adView.resume();
		}

	}

	@Override
	public void onPause() {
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
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// Opens the store listing of the other package through a market URI.
		case R.id.adfreedmenu:
			Intent intent = new Intent(Intent.ACTION_VIEW);
			intent.setData(Uri.parse("market://details?id="
					+ "com.dormetro.geometrycalcpro"));
			try {
				startActivity(intent);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
		}
		// Every item, handled or not, also goes to the superclass, whose result is returned.
		return super.onOptionsItemSelected(item);
	}

}
