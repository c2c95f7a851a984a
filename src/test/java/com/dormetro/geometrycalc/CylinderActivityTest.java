/*
 * Robolectric tests of the cylinder screen against one known cylinder of radius 3 and height 2.
 * CubeActivityTest.checkSolid receives the known values and the five modes' givens. It checks
 * labels, units, results, share and clear. Further tests check the specifications menu item and
 * the store menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CylinderActivityTest {

	/** A cylinder of radius 3 and height 2, each value under the name of the label that shows it. */
	private static final Map<String, Double> CYLINDER = new HashMap<>();
	static {
		// Worked values: volume π·9·2 = 18π; lateral surface 2π·3·2 = 12π; top and base 9π each;
		// total surface 12π + 9π + 9π = 30π.
		CYLINDER.put("Radius", 3.0);
		CYLINDER.put("Height", 2.0);
		CYLINDER.put("Volume", 18 * Math.PI);
		CYLINDER.put("Lateral surface", 12 * Math.PI);
		CYLINDER.put("Top surface", 9 * Math.PI);
		CYLINDER.put("Base surface", 9 * Math.PI);
		CYLINDER.put("Total surface", 30 * Math.PI);
	}

	/** The given values of each mode, in spinner order. */
	private static final String[][] GIVEN = {
			{"Radius", "Height"},
			{"Radius", "Volume"},
			{"Radius", "Lateral surface"},
			{"Height", "Lateral surface"},
			{"Height", "Volume"}};

	/**
	 * Top to bottom on screen: the first two fields take each mode's givens and the other five
	 * hold results.
	 */
	private static final int[] LABELS = {R.id.cyt1, R.id.cyt2, R.id.cyt3, R.id.cyt4, R.id.cyt5, R.id.cyt6, R.id.cyt7};
	private static final int[] FIELDS = {R.id.cye1, R.id.cye2, R.id.cye3, R.id.cye4, R.id.cye5, R.id.cye6, R.id.cye7};

	private CylinderActivity cylinder;

	@Before
	public void openFromMain() {
		cylinder = Screens.fromMain(R.id.cylinder_button, CylinderActivity.class);
	}

	@Test
	public void eachModeGivesTheCylindersValuesUnderTheirLabels() {
		CubeActivityTest.checkSolid(cylinder, R.id.cylinderchoosecalcspinner, R.id.cylinderunitspinner, R.id.cylindershare,
				R.id.cylinderclear, CYLINDER, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCylinder() {
		Screens.checkSpecifications(cylinder, 19);
	}

	@Test
	public void adFreeItemOpensTheStoreListingOfThePaidApp() {
		Screens.checkStoreItem(cylinder);
	}
}
