/*
 * Robolectric tests of the capsule screen against one known capsule of radius 2 and side length 3.
 * The known values and each mode's given names go to CubeActivityTest.checkSolid. That helper
 * checks the labels, units, results, share and clear for every mode. Another test checks the
 * specifications menu item.
 */
package com.dormetro.geometrycalc;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CapsuleActivityTest {

	/** A capsule of radius 2 and side length 3, each value under the name of the label that shows it. */
	private static final Map<String, Double> CAPSULE = new HashMap<>();
	static {
		// Worked values: circumference 2π·2 = 4π; volume 4/3·π·8 + π·4·3 = 32π/3 + 12π = 68π/3;
		// surface 4π·4 + 2π·2·3 = 16π + 12π = 28π.
		CAPSULE.put("Radius", 2.0);
		CAPSULE.put("Side length", 3.0);
		CAPSULE.put("Circumference", 4 * Math.PI);
		CAPSULE.put("Volume", 68 * Math.PI / 3);
		CAPSULE.put("Surface area", 28 * Math.PI);
	}

	/** The given values of each mode, in spinner order. */
	private static final String[][] GIVEN = {
			{"Radius", "Side length"},
			{"Radius", "Volume"},
			{"Radius", "Surface area"},
			{"Side length", "Circumference"}};

	private static final int[] LABELS = {R.id.capt1, R.id.capt2, R.id.capt3, R.id.capt4, R.id.capt5};
	private static final int[] FIELDS = {R.id.cape1, R.id.cape2, R.id.cape3, R.id.cape4, R.id.cape5};

	private CapsuleActivity capsule;

	@Before
	public void openFromMain() {
		capsule = Screens.fromMain(R.id.capsule_button, CapsuleActivity.class);
	}

	@Test
	public void eachModeGivesTheCapsulesValuesUnderTheirLabels() {
		CubeActivityTest.checkSolid(capsule, R.id.capsulechoosecalcspinner, R.id.capsuleunitspinner, R.id.capsuleshare,
				R.id.capsuleclear, CAPSULE, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCapsule() {
		Screens.checkSpecifications(capsule, 17);
	}
}
