/*
 * Checks the right-triangle calculator, opened from the triangle menu, against the triangle with
 * legs 8 and 15. The values must come out in each mode, followed by share and clear, unit
 * relabelling and the specifications item with type 10. Seven labels cover the three sides, one
 * altitude, perimeter, semi-perimeter and area.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RightActivityTest {

	private static final int[] LABELS = {R.id.rst1, R.id.rst2, R.id.rst3, R.id.rst4, R.id.rst5, R.id.rst6, R.id.rst7};
	private static final int[] FIELDS = {R.id.rse1, R.id.rse2, R.id.rse3, R.id.rse4, R.id.rse5, R.id.rse6, R.id.rse7};

	private RightActivity screen;

	@Before
	public void openFromTheTriangleMenu() {
		screen = TriangleActivityTest.open(R.id.right_button, RightActivity.class);
	}

	/** Legs 8 and 15, hypotenuse 17: hc = 8 · 15 / 17, P = 40, Q = 20, S = 60. */
	private static Map<String, Double> knownTriangle() {
		Map<String, Double> known = new HashMap<>();
		known.put("Side a", 8.0);
		known.put("Side b", 15.0);
		known.put("Side c", 17.0);
		// 8·15 = 120, so hc = 120 / 17 ≈ 7.06; P = 8 + 15 + 17 = 40, its half is 20, and S = 120 /
		// 2 = 60.
		known.put("Altitude c", 120.0 / 17);
		known.put("Perimeter", 40.0);
		known.put("Semi-perimeter", 20.0);
		known.put("Area", 60.0);
		return known;
	}

	@Test
	public void eachModeGivesTheKnownTriangle() {
		TriangleActivityTest.checkEveryMode(screen, R.id.rschoosecalcspinner, 3, 2, LABELS, FIELDS, knownTriangle());
		// Share and clear are checked on the fields as the mode check leaves them.
		Screens.checkShareAndClear(screen, R.id.rightshare, R.id.rightclear, LABELS, FIELDS);
	}

	@Test
	public void eachUnitRelabelsEveryMode() {
		TriangleActivityTest.checkUnits(screen, R.id.rschoosecalcspinner, R.id.rightunitspinner, 3, LABELS);
	}

	@Test
	public void specificationsItemShowsType10() {
		Screens.checkSpecifications(screen, 10);
	}
}
