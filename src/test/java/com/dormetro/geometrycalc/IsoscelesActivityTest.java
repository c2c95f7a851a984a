/*
 * Checks the isosceles-triangle calculator, opened through the triangle menu, against one known
 * triangle with legs 13 and base 10. Every calculation mode must reproduce that triangle, and
 * share and clear are then checked on the screen as the mode check leaves it. The unit spinner
 * must relabel each mode, and the specifications menu item must pass type 9. The work is done by
 * helpers in TriangleActivityTest and Screens, which receive this class's label and field ids.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IsoscelesActivityTest {

	/**
	 * LABELS and FIELDS are paired by index: the i-th label names the quantity shown in the i-th
	 * field, which is how the helpers match a label's text to a value.
	 */
	private static final int[] LABELS = {R.id.ist1, R.id.ist2, R.id.ist3, R.id.ist4, R.id.ist5, R.id.ist6, R.id.ist7, R.id.ist8, R.id.ist9};
	private static final int[] FIELDS = {R.id.ise1, R.id.ise2, R.id.ise3, R.id.ise4, R.id.ise5, R.id.ise6, R.id.ise7, R.id.ise8, R.id.ise9};

	private IsoscelesActivity screen;

	@Before
	public void openFromTheTriangleMenu() {
		screen = TriangleActivityTest.open(R.id.isosceles_button, IsoscelesActivity.class);
	}

	/** Legs 13, base 10: hb = √(169 − 25) = 12, S = 10 · 12 / 2 = 60, ha = hc = 2S / 13 = 120 / 13. */
	private static Map<String, Double> knownTriangle() {
		Map<String, Double> known = new HashMap<>();
		known.put("Side a", 13.0);
		known.put("Side b", 10.0);
		known.put("Side c", 13.0);
		// With S = 60, 2S / 13 = 120 / 13 ≈ 9.23, the same for a and c because the two legs are
		// equal.
		known.put("Altitude a", 120.0 / 13);
		known.put("Altitude b", 12.0);
		known.put("Altitude c", 120.0 / 13);
		known.put("Perimeter", 36.0);
		known.put("Semi-perimeter", 18.0);
		known.put("Area", 60.0);
		return known;
	}

	@Test
	public void eachModeGivesTheKnownTriangle() {
		TriangleActivityTest.checkEveryMode(screen, R.id.ischoosecalcspinner, 5, 2, LABELS, FIELDS, knownTriangle());
		// Screens.checkShareAndClear requires each label's text and its field's text, joined by "
		// : " and ending in a newline, somewhere in the shared text, then every field empty after
		// the clear button.
		Screens.checkShareAndClear(screen, R.id.isoscelesshare, R.id.isoscelesclear, LABELS, FIELDS);
	}

	@Test
	public void eachUnitRelabelsEveryMode() {
		TriangleActivityTest.checkUnits(screen, R.id.ischoosecalcspinner, R.id.isoscelesunitspinner, 5, LABELS);
	}

	@Test
	public void specificationsItemShowsType9() {
		Screens.checkSpecifications(screen, 9);
	}
}
