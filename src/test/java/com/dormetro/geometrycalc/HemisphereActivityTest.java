package com.dormetro.geometrycalc;

import org.junit.Test;

public class HemisphereActivityTest extends SolidScreenTest {

	/** Hemisphere of radius 1: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private static final Object[][] SOLID = {
			{"Radius", 0, 1.0},
			{"Base circumference", 0, 2 * Math.PI},
			{"Volume", 2, 2 * Math.PI / 3},
			{"Curved surface", 1, 2 * Math.PI},
			{"Base surface", 1, Math.PI},
			{"Total surface", 1, 3 * Math.PI}
	};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.hemit1, R.id.hemit2, R.id.hemit3, R.id.hemit4, R.id.hemit5, R.id.hemit6};
	private static final int[] FIELDS = {R.id.hemie1, R.id.hemie2, R.id.hemie3, R.id.hemie4, R.id.hemie5, R.id.hemie6};
	private static final int INPUTS = 1, MODES = 6;

	public HemisphereActivityTest() {
		super(HemisphereActivity.class, R.id.hemisphere_button, "Hemisphere\n\nRadius\n\n",
				SOLID, LABELS, FIELDS, INPUTS, MODES,
				R.id.hemispherechoosecalcspinner, R.id.hemisphereunitspinner, R.id.hemisphereformula, R.id.hemisphereshare, R.id.hemisphereclear);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheHemisphere() {
		Screens.checkStoreItem(screen);
		Screens.checkSpecifications(screen, 23);
	}
}
