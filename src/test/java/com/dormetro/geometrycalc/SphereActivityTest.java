package com.dormetro.geometrycalc;

import org.junit.Test;

public class SphereActivityTest extends SolidScreenTest {

	/** Sphere of radius 2: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private static final Object[][] SOLID = {
			{"Radius", 0, 2.0},
			{"Diameter", 0, 4.0},
			{"Surface area", 1, 16 * Math.PI},
			{"Volume", 2, 32 * Math.PI / 3},
			{"Circumference", 0, 4 * Math.PI}
	};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.spt1, R.id.spt2, R.id.spt3, R.id.spt4, R.id.spt5};
	private static final int[] FIELDS = {R.id.spe1, R.id.spe2, R.id.spe3, R.id.spe4, R.id.spe5};
	private static final int INPUTS = 1, MODES = 5;

	public SphereActivityTest() {
		super(SphereActivity.class, R.id.sphere_button, "Sphere\n\nRadius\n\n",
				SOLID, LABELS, FIELDS, INPUTS, MODES,
				R.id.spherechoosecalcspinner, R.id.sphereunitspinner, R.id.sphereformula, R.id.sphereshare, R.id.sphereclear);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheSphere() {
		Screens.checkStoreItem(screen);
		Screens.checkSpecifications(screen, 22);
	}
}
