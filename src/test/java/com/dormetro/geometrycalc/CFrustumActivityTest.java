/*
 * Robolectric tests of the conical frustum screen against one known frustum (top radius 3, base
 * radius 6, height 4). The known values and each mode's given names are handed to
 * CubeActivityTest.checkSolid. That helper walks every mode and unit, types the givens, and checks
 * each remaining field against the value its label names, then checks share and clear. A separate
 * test checks the specifications menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CFrustumActivityTest {

	/** A conical frustum of top radius 3, base radius 6 and height 4, each value under the name of the label that shows it. */
	private static final Map<String, Double> FRUSTUM = new HashMap<>();
	static {
		// Worked values: slant √(4² + (6 − 3)²) = 5; volume π·4/3·(9 + 18 + 36) = 84π; lateral
		// surface π·(3 + 6)·5 = 45π; total surface 45π + 9π + 36π = 90π.
		FRUSTUM.put("Top radius", 3.0);
		FRUSTUM.put("Base radius", 6.0);
		FRUSTUM.put("Height", 4.0);
		FRUSTUM.put("Slant height", 5.0);
		FRUSTUM.put("Volume", 84 * Math.PI);
		FRUSTUM.put("Lateral surface", 45 * Math.PI);
		FRUSTUM.put("Top surface", 9 * Math.PI);
		FRUSTUM.put("Base surface", 36 * Math.PI);
		FRUSTUM.put("Total surface", 90 * Math.PI);
	}

	/** The given values of each mode, in spinner order. */
	private static final String[][] GIVEN = {
			{"Top radius", "Base radius", "Height"},
			{"Top radius", "Base radius", "Slant height"},
			{"Top radius", "Base radius", "Volume"},
			{"Top radius", "Base radius", "Lateral surface"},
			{"Top radius", "Base radius", "Total surface"}};

	/**
	 * Listed top to bottom: checkSolid types each mode's givens into the first fields and reads
	 * the results from the rest, so this order must match the layout.
	 */
	private static final int[] LABELS = {R.id.cft1, R.id.cft2, R.id.cft3, R.id.cft4, R.id.cft5, R.id.cft6, R.id.cft7, R.id.cft8, R.id.cft9};
	private static final int[] FIELDS = {R.id.cfe1, R.id.cfe2, R.id.cfe3, R.id.cfe4, R.id.cfe5, R.id.cfe6, R.id.cfe7, R.id.cfe8, R.id.cfe9};

	private CFrustumActivity cfrustum;

	@Before
	public void openFromMain() {
		cfrustum = Screens.fromMain(R.id.cfrustum_button, CFrustumActivity.class);
	}

	@Test
	public void eachModeGivesTheCFrustumsValuesUnderTheirLabels() {
		CubeActivityTest.checkSolid(cfrustum, R.id.cfrustumchoosecalcspinner, R.id.cfrustumunitspinner, R.id.cfrustumshare,
				R.id.cfrustumclear, FRUSTUM, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCFrustum() {
		Screens.checkSpecifications(cfrustum, 20);
	}
}
