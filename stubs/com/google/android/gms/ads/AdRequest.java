// Stand-in for the ads library's AdRequest: there is no ad network here. See README.md.
package com.google.android.gms.ads;

/** A request for one ad, made with its Builder. */
public final class AdRequest {

	private AdRequest() {
	}

	public static final class Builder {

		public AdRequest build() {
			return new AdRequest();
		}
	}
}
