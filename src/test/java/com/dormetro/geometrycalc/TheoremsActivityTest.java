/*
 * Checks the general triangle calculator, opened through the triangle menu, against one fixed
 * triangle with sides 7, 8 and 9. The spinner must have five modes. In each mode the first three
 * fields are typed, and the other eleven must match the known values within 1e-4. Every unit must
 * relabel every mode. Share, clear and the specifications item (type 7) are checked as well.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TheoremsActivityTest {

	private static final int[] LABELS = {R.id.tht1, R.id.tht2, R.id.tht3, R.id.tht4, R.id.tht5, R.id.tht6, R.id.tht7, R.id.tht8, R.id.tht9, R.id.tht10, R.id.tht11, R.id.tht12, R.id.tht13, R.id.tht14};
	private static final int[] FIELDS = {R.id.the1, R.id.the2, R.id.the3, R.id.the4, R.id.the5, R.id.the6, R.id.the7, R.id.the8, R.id.the9, R.id.the10, R.id.the11, R.id.the12, R.id.the13, R.id.the14};

	private TheoremsActivity screen;

	@Before
	public void openFromTheTriangleMenu() {
		screen = TriangleActivityTest.open(R.id.theorems_button, TheoremsActivity.class);
	}

	/**
	 * Sides 7, 8, 9 (no right angle): cos α = 2/3, cos β = 11/21, cos γ = 2/7; Q = 12,
	 * S = √(12 · 5 · 4 · 3) = √720; each altitude is 2S over its side; r = S / Q, R = abc / 4S.
	 */
	private static Map<String, Double> knownTriangle() {
		Map<String, Double> known = new HashMap<>();
		// The area follows Heron's formula with semi-perimeter 12: 12 · (12 − 7) · (12 − 8) · (12
		// − 9) = 720.
		double a = 7, b = 8, c = 9, area = Math.sqrt(720);
		known.put("Side a", a);
		known.put("Side b", b);
		known.put("Side c", c);
		// Angles follow the law of cosines, e.g. cos α = (8² + 9² − 7²) / (2 · 8 · 9) = 96/144 =
		// 2/3, and are compared in degrees.
		known.put("Angle α", Math.toDegrees(Math.acos(2.0 / 3)));
		known.put("Angle β", Math.toDegrees(Math.acos(11.0 / 21)));
		known.put("Angle γ", Math.toDegrees(Math.acos(2.0 / 7)));
		known.put("Altitude a", 2 * area / a);
		known.put("Altitude b", 2 * area / b);
		known.put("Altitude c", 2 * area / c);
		known.put("Perimeter", 24.0);
		known.put("Semi-perimeter", 12.0);
		known.put("Area", area);
		known.put("Inradius", area / 12);
		known.put("Circumradius", a * b * c / (4 * area));
		return known;
	}

	@Test
	public void eachModeGivesTheKnownTriangle() {
		// The map's keys must equal, as a set, the unitless names the labels show in every mode.
		TriangleActivityTest.checkEveryMode(screen, R.id.thchoosecalcspinner, 5, 3, LABELS, FIELDS, knownTriangle());
		Screens.checkShareAndClear(screen, R.id.theoremsshare, R.id.theoremsclear, LABELS, FIELDS);
	}

	@Test
	public void eachUnitRelabelsEveryMode() {
		TriangleActivityTest.checkUnits(screen, R.id.thchoosecalcspinner, R.id.theoremsunitspinner, 5, LABELS);
	}

	@Test
	public void specificationsItemShowsType7() {
		Screens.checkSpecifications(screen, 7);
	}
}
