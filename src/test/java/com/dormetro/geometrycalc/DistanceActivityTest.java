/*
 * Robolectric tests of the distance screen's two pager pages, 2D and 3D, described by the Page
 * table. Each Page holds a page's coordinate fields, the values of a known distance, the result
 * field and the page's clear and share buttons. The tests loop over both pages. They check that
 * the distance appears only once every coordinate is present, and how "." and "-" are rewritten or
 * left without a result. They also check that clear empties the page and that share sends the
 * coordinates and distance as plain text.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistanceActivityTest {

	/** One pager page: its coordinate fields, values of a known distance, result, buttons. */
	private static final class Page {
		/**
		 * fields and values are matched by index: values[i] is what gets typed into fields[i].
		 */
		final int[] fields;
		final String[] values;
		final double distance;
		final int distanceField, clear, share;
		final String sharedStart;

		Page(int[] fields, String[] values, double distance, int distanceField, int clear, int share,
				String sharedStart) {
			this.fields = fields;
			this.values = values;
			this.distance = distance;
			this.distanceField = distanceField;
			this.clear = clear;
			this.share = share;
			this.sharedStart = sharedStart;
		}
	}

	// Page 0: (1, 2) to (4, 6) is sqrt(9 + 16) = 5. Page 1: (1, 2, 3) to (4, 6, 15) is
	// sqrt(9 + 16 + 144) = 13.
	private static final Page[] PAGES = {
			new Page(new int[] {R.id.twx1, R.id.twy1, R.id.twx2, R.id.twy2},
					new String[] {"1", "2", "4", "6"}, 5, R.id.twdistance, R.id.twclear, R.id.twshare,
					"2D distance\n\nX1 : 1\nY1 : 2\nX2 : 4\nY2 : 6\n\nDistance : 5.00\n"),
			new Page(new int[] {R.id.thx1, R.id.thy1, R.id.thz1, R.id.thx2, R.id.thy2, R.id.thz2},
					new String[] {"1", "2", "3", "4", "6", "15"}, 13, R.id.thdistance, R.id.thclear,
					R.id.thshare,
					"3D distance\n\nX1 : 1\nY1 : 2\nZ1 : 3\nX2 : 4\nY2 : 6\nZ2 : 15\n\nDistance : 13.00\n"),
	};

	private DistanceActivity distance;

	@Before
	public void openFromMain() {
		// Both pages live at once in the pager, so the views of both are in the activity.
		distance = Screens.fromMain(R.id.distance_button, DistanceActivity.class);
	}

	/**
	 * Types every coordinate of the page in field order.
	 */
	private void fill(Page page) {
		for (int i = 0; i < page.fields.length; i++) {
			Screens.type(distance, page.fields[i], page.values[i]);
		}
	}

	@Test
	public void eachFieldTypedLastGivesTheDistance() {
		for (Page page : PAGES) {
			for (int last = 0; last < page.fields.length; last++) {
				distance.findViewById(page.clear).performClick();
				for (int i = 0; i < page.fields.length; i++) {
					if (i != last) {
						Screens.type(distance, page.fields[i], page.values[i]);
					}
				}
				assertEquals("", Screens.text(distance, page.distanceField));
				Screens.type(distance, page.fields[last], page.values[last]);
				assertEquals(page.distance, Screens.number(distance, page.distanceField), 1e-9);
			}
		}
	}

	@Test
	public void lonePointAndMinusPointGainAZero() {
		for (Page page : PAGES) {
			fill(page);
			for (int field : page.fields) {
				Screens.type(distance, field, ".");
				assertEquals("0.", Screens.text(distance, field));
				Screens.type(distance, field, "-.");
				assertEquals("-0.", Screens.text(distance, field));
				Screens.type(distance, field, "-");
				assertEquals("", Screens.text(distance, page.distanceField));
				Screens.type(distance, field, "0");
			}
		}
	}

	@Test
	public void aLoneMinusInAnotherFieldLeavesTheDistanceEmpty() {
		for (Page page : PAGES) {
			fill(page);
			Screens.type(distance, page.fields[0], "-");
			for (int i = 1; i < page.fields.length; i++) {
				Screens.type(distance, page.fields[i], page.values[i]);
				assertEquals("", Screens.text(distance, page.distanceField));
			}
		}
	}

	@Test
	public void clearEmptiesTheFields() {
		for (Page page : PAGES) {
			fill(page);
			distance.findViewById(page.clear).performClick();
			for (int field : page.fields) {
				assertEquals("", Screens.text(distance, field));
			}
			assertEquals("", Screens.text(distance, page.distanceField));
		}
	}

	@Test
	public void shareSendsTheCoordinatesAndTheDistance() {
		for (Page page : PAGES) {
			fill(page);
			// The share text must start with the page title, each coordinate as typed, and the
			// distance with two decimals.
			distance.findViewById(page.share).performClick();
			Intent send = Screens.shared(distance);
			assertEquals("text/plain", send.getType());
			String text = send.getStringExtra(Intent.EXTRA_TEXT);
			assertTrue(text, text.startsWith(page.sharedStart));
		}
	}
}
