/*
 * Robolectric tests of the cuboid screen against the cuboid 3 by 4 by 12, chosen so that every
 * value is a whole number. CubeActivityTest.checkSolid receives the known values and the four
 * modes' givens. It checks labels, units, results, share and clear for each mode. A second test
 * checks the specifications menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CuboidActivityTest {

	/** A cuboid 3 by 4 by 12, each value under the name of the label that shows it. */
	private static final Map<String, Double> CUBOID = new HashMap<>();
	static {
		// Worked values: space diagonal √(9 + 16 + 144) = 13; surface 2·(12 + 36 + 48) = 192;
		// volume 3·4·12 = 144.
		CUBOID.put("Length", 3.0);
		CUBOID.put("Width", 4.0);
		CUBOID.put("Height", 12.0);
		CUBOID.put("Space diagonal", 13.0);
		CUBOID.put("Surface area", 192.0);
		CUBOID.put("Volume", 144.0);
	}

	/** The given values of each mode, in spinner order. */
	private static final String[][] GIVEN = {
			{"Length", "Width", "Height"},
			{"Length", "Width", "Space diagonal"},
			{"Length", "Width", "Surface area"},
			{"Length", "Width", "Volume"}};

	/**
	 * Top to bottom on screen: the first three fields take each mode's givens and the other three
	 * hold results.
	 */
	private static final int[] LABELS = {R.id.cbdt1, R.id.cbdt2, R.id.cbdt3, R.id.cbdt4, R.id.cbdt5, R.id.cbdt6};
	private static final int[] FIELDS = {R.id.cbde1, R.id.cbde2, R.id.cbde3, R.id.cbde4, R.id.cbde5, R.id.cbde6};

	private CuboidActivity cuboid;

	@Before
	public void openFromMain() {
		cuboid = Screens.fromMain(R.id.cuboid_button, CuboidActivity.class);
	}

	@Test
	public void eachModeGivesTheCuboidsValuesUnderTheirLabels() {
		CubeActivityTest.checkSolid(cuboid, R.id.cuboidchoosecalcspinner, R.id.cuboidunitspinner, R.id.cuboidshare,
				R.id.cuboidclear, CUBOID, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCuboid() {
		Screens.checkSpecifications(cuboid, 16);
	}
}
