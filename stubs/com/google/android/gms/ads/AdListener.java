// Stand-in for the ads library's AdListener: there is no ad network here. See README.md.
package com.google.android.gms.ads;

/** Receives what became of an ad request; every callback does nothing unless overridden. */
public abstract class AdListener {

	public void onAdLoaded() {
	}

	public void onAdFailedToLoad(int errorCode) {
	}

	public void onAdClosed() {
	}
}
