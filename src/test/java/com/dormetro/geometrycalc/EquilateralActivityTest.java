/*
 * Robolectric tests of the equilateral triangle screen, opened from the triangle screen's menu of
 * buttons and not from the start screen. One known triangle of side 6, keyed by label name, goes
 * to TriangleActivityTest.checkEveryMode. Share and clear are then checked on the same screen, and
 * further tests check relabeling by unit and the specifications menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EquilateralActivityTest {

	private static final int[] LABELS = {R.id.eqt1, R.id.eqt2, R.id.eqt3, R.id.eqt4, R.id.eqt5};
	private static final int[] FIELDS = {R.id.eqe1, R.id.eqe2, R.id.eqe3, R.id.eqe4, R.id.eqe5};

	private EquilateralActivity screen;

	@Before
	public void openFromTheTriangleMenu() {
		screen = TriangleActivityTest.open(R.id.equilateral_button, EquilateralActivity.class);
	}

	/** Side 6: altitude 3√3, perimeter 18, semi-perimeter 9, area 9√3. */
	private static Map<String, Double> knownTriangle() {
		// Worked values: altitude 6·√3/2 = 3√3; perimeter 3·6 = 18, half of it 9; area 6·3√3/2 =
		// 9√3.
		Map<String, Double> known = new HashMap<>();
		known.put("Side a", 6.0);
		known.put("Altitude", 3 * Math.sqrt(3));
		known.put("Perimeter", 18.0);
		known.put("Semi-perimeter", 9.0);
		known.put("Area", 9 * Math.sqrt(3));
		return known;
	}

	@Test
	public void eachModeGivesTheKnownTriangle() {
		TriangleActivityTest.checkEveryMode(screen, R.id.eqchoosecalcspinner, 5, 1, LABELS, FIELDS, knownTriangle());
		// Runs after every mode has been checked, so share and clear act on the fields that the
		// last mode left filled.
		Screens.checkShareAndClear(screen, R.id.equilateralshare, R.id.equilateralclear, LABELS, FIELDS);
	}

	@Test
	public void eachUnitRelabelsEveryMode() {
		TriangleActivityTest.checkUnits(screen, R.id.eqchoosecalcspinner, R.id.equilateralunitspinner, 5, LABELS);
	}

	@Test
	public void specificationsItemShowsType8() {
		Screens.checkSpecifications(screen, 8);
	}
}
