/*
 * Robolectric tests of the cone screen against one known cone of radius 3 and height 4.
 * CubeActivityTest.checkSolid receives the known values and each of the eight modes' givens. It
 * checks labels and units, types the givens, compares every result field, and then tests share and
 * clear. A second test checks the specifications menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConeActivityTest {

	/** A cone of radius 3 and height 4, each value under the name of the label that shows it. */
	private static final Map<String, Double> CONE = new HashMap<>();
	static {
		// Worked values: slant √(3² + 4²) = 5; volume π·9·4/3 = 12π; lateral surface π·3·5 = 15π;
		// base surface 9π; total surface 15π + 9π = 24π.
		CONE.put("Radius", 3.0);
		CONE.put("Height", 4.0);
		CONE.put("Slant height", 5.0);
		CONE.put("Volume", 12 * Math.PI);
		CONE.put("Lateral surface", 15 * Math.PI);
		CONE.put("Base surface", 9 * Math.PI);
		CONE.put("Total surface", 24 * Math.PI);
	}

	/** The given values of each mode, in spinner order. */
	private static final String[][] GIVEN = {
			{"Radius", "Height"},
			{"Radius", "Slant height"},
			{"Radius", "Volume"},
			{"Radius", "Lateral surface"},
			{"Radius", "Total surface"},
			{"Height", "Slant height"},
			{"Height", "Volume"},
			{"Slant height", "Lateral surface"}};

	/**
	 * Listed top to bottom, as checkSolid types each mode's givens into the first fields and
	 * checks the rest.
	 */
	private static final int[] LABELS = {R.id.cot1, R.id.cot2, R.id.cot3, R.id.cot4, R.id.cot5, R.id.cot6, R.id.cot7};
	private static final int[] FIELDS = {R.id.coe1, R.id.coe2, R.id.coe3, R.id.coe4, R.id.coe5, R.id.coe6, R.id.coe7};

	private ConeActivity cone;

	@Before
	public void openFromMain() {
		cone = Screens.fromMain(R.id.cone_button, ConeActivity.class);
	}

	@Test
	public void eachModeGivesTheConesValuesUnderTheirLabels() {
		CubeActivityTest.checkSolid(cone, R.id.conechoosecalcspinner, R.id.coneunitspinner, R.id.coneshare,
				R.id.coneclear, CONE, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCone() {
		Screens.checkSpecifications(cone, 18);
	}
}
