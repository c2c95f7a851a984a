/*
 * Robolectric tests of the circle screen, which takes one value and derives three others. The mode
 * test selects each mode in turn and types a value of the circle with radius 2, checking the
 * formula text or first label along the way. It then reads the three result fields. Further tests
 * check relabeling by unit, the handling of a lone decimal point, clearing, sharing and the
 * specifications menu item.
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
public class CircleActivityTest {

	private CircleActivity circle;

	@Before
	public void openFromMain() {
		circle = Screens.fromMain(R.id.circle_button, CircleActivity.class);
	}

	/**
	 * Reads the three result fields ce2 to ce4, top to bottom, each within 1e-4; what each one
	 * holds depends on the selected mode.
	 */
	private void assertResults(double second, double third, double fourth) {
		assertEquals(second, Screens.number(circle, R.id.ce2), 1e-4);
		assertEquals(third, Screens.number(circle, R.id.ce3), 1e-4);
		assertEquals(fourth, Screens.number(circle, R.id.ce4), 1e-4);
	}

	@Test
	public void eachModeWorksItsFormula() {
		// For radius 2 the area π·2² and the circumference 2π·2 are both 4π.
		double area = Math.PI * 4, circumference = Math.PI * 4;
		Screens.type(circle, R.id.ce1, "2");
		assertEquals("Diameter (m)", Screens.text(circle, R.id.ct2));
		// Mode 0 takes the radius: 2 gives diameter 4, then the area and circumference.
		assertResults(4, area, circumference);

		Screens.select(circle, R.id.circlechoosecalcspinner, 1);
		assertEquals("r = d / 2\nS = (π * d * d) / 4\nC = π * d", Screens.text(circle, R.id.circleformula));
		Screens.type(circle, R.id.ce1, "4");
		// Mode 1 takes the diameter, so 4 gives radius 2.
		assertResults(2, area, circumference);

		Screens.select(circle, R.id.circlechoosecalcspinner, 2);
		assertEquals("Area (sq.m)", Screens.text(circle, R.id.ct1));
		// Mode 2 takes the area: 4π gives back radius 2 and diameter 4.
		Screens.type(circle, R.id.ce1, String.valueOf(area));
		assertResults(2, 4, circumference);

		Screens.select(circle, R.id.circlechoosecalcspinner, 3);
		assertEquals("Circumference (m)", Screens.text(circle, R.id.ct1));
		Screens.type(circle, R.id.ce1, String.valueOf(circumference));
		assertResults(2, 4, area);
	}

	@Test
	public void unitSpinnerRelabelsWithoutConverting() {
		Screens.type(circle, R.id.ce1, "2");
		// Unit index 4 relabels to "ft" and "sq.ft", but the typed "2" stays as it is, with no
		// conversion.
		Screens.select(circle, R.id.circleunitspinner, 4);
		assertEquals("Radius (ft)", Screens.text(circle, R.id.ct1));
		assertEquals("Area (sq.ft)", Screens.text(circle, R.id.ct3));
		assertEquals("2", Screens.text(circle, R.id.ce1));
	}

	@Test
	public void lonePointBecomesZeroPoint() {
		// A lone "." is rewritten to "0.", which is then computed as zero, so the diameter shows
		// "0.00".
		Screens.type(circle, R.id.ce1, ".");
		assertEquals("0.", Screens.text(circle, R.id.ce1));
		assertEquals("0.00", Screens.text(circle, R.id.ce2));
	}

	@Test
	public void clearEmptiesTheFields() {
		Screens.type(circle, R.id.ce1, "2");
		circle.findViewById(R.id.circleclear).performClick();
		for (int field : new int[] {R.id.ce1, R.id.ce2, R.id.ce3, R.id.ce4}) {
			assertEquals("", Screens.text(circle, field));
		}
	}

	@Test
	public void shareSendsLabelsAndValues() {
		Screens.type(circle, R.id.ce1, "2");
		circle.findViewById(R.id.circleshare).performClick();
		String text = Screens.shared(circle).getStringExtra(Intent.EXTRA_TEXT);
		// The typed radius appears as typed, the diameter with two decimals, and the area 4π
		// rounded to 12.5664.
		assertTrue(text, text.startsWith("Circle\n\nRadius\n\nRadius (m) : 2\n\nDiameter (m) : 4.00\n"));
		assertTrue(text, text.contains("Area (sq.m) : 12.5664"));
	}

	@Test
	public void specificationsItemShowsTheCircle() {
		Screens.checkSpecifications(circle, 1);
	}
}
