// Stand-in for the ads library's banner view: there is no ad network here. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A banner that layouts inflate. Every load fails, so its listener can hide it. */
public final class AdView extends View {

	private AdListener adListener;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setAdListener(AdListener listener) {
		adListener = listener;
	}

	public void loadAd(AdRequest request) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(3); // 3: no ad to fill the request
		}
	}

	public void resume() {
	}

	public void pause() {
	}

	public void destroy() {
	}
}
