/*
 * Robolectric tests of the ellipse screen against the ellipse with semi-axes 5 and 3. The known
 * measures are keyed by label name and handed, with each mode's givens, to
 * SquareActivityTest.checkEveryMode. Further tests check the share text and clearing after typing
 * both axes, and the specifications menu item.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EllipseActivityTest {

	private static final int[] LABELS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5};
	private static final int[] FIELDS = {R.id.ee1, R.id.ee2, R.id.ee3, R.id.ee4, R.id.ee5};

	private EllipseActivity ellipse;

	/** The ellipse a = 5, b = 3, by the names the labels give its measures. */
	private final Map<String, Double> shape = new HashMap<>();

	@Before
	public void openFromMain() {
		// The map is filled after the screen opens, before each test, so every test starts from
		// the same values.
		ellipse = Screens.fromMain(R.id.ellipse_button, EllipseActivity.class);
		shape.put("Semi-major axis", 5.0);
		shape.put("Semi-minor axis", 3.0);
		// Worked values: eccentricity √(1 − 9/25) = 0.8; area π·5·3 = 15π; the circumference
		// follows Ramanujan's approximation π·(3(a + b) − √((3a + b)(a + 3b))) = π·(24 − √(18·14))
		// ≈ 25.527.
		shape.put("Eccentricity", 0.8);
		shape.put("Area", 15 * Math.PI);
		shape.put("Circumference", Math.PI * (24 - Math.sqrt(252)));
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		// One row per spinner mode, in spinner order; the names must match the label texts, since
		// they are keys into shape.
		String[][] given = {{"Semi-major axis", "Semi-minor axis"}, {"Semi-major axis", "Area"},
				{"Semi-minor axis", "Area"}};
		SquareActivityTest.checkEveryMode(ellipse, R.id.ellipsechoosecalcspinner, R.id.ellipseunitspinner, given,
				LABELS, FIELDS, shape);
	}

	@Test
	public void shareSendsTheResultsAndClearEmpties() {
		Screens.type(ellipse, R.id.ee1, "5");
		Screens.type(ellipse, R.id.ee2, "3");
		ellipse.findViewById(R.id.ellipseshare).performClick();
		String text = Screens.shared(ellipse).getStringExtra(Intent.EXTRA_TEXT);
		// The typed axes appear as typed, the eccentricity with two decimals as 0.80, the area 15π
		// ≈ 47.1239 and the circumference ≈ 25.527.
		assertTrue(text, text.startsWith("Ellipse\n\nSemi-major & semi-minor axis\n\nSemi-major axis (m) : 5\n"
				+ "Semi-minor axis (m) : 3\n\nEccentricity (m) : 0.80\nArea (sq.m) : 47.1239\nCircumference (m) : 25.527\n"));
		ellipse.findViewById(R.id.ellipseclear).performClick();
		for (int field : FIELDS) {
			assertEquals("", Screens.text(ellipse, field));
		}
	}

	@Test
	public void specificationsItemShowsTheEllipse() {
		Screens.checkSpecifications(ellipse, 3);
	}
}
