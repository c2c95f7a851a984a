// Stand-in for the ads library's full-screen ad: there is no ad network here. See README.md.
package com.google.android.gms.ads;

import android.content.Context;

/** A full-screen ad that never loads, so callers that check isLoaded() never show it. */
public final class InterstitialAd {

	private AdListener adListener;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(3); // 3: no ad to fill the request
		}
	}

	public boolean isLoaded() {
		return false;
	}

	public void show() {
	}
}
