package com.dormetro.geometrycalc;

import org.junit.Test;

public class TubeActivityTest extends SolidScreenTest {

	/** Tube of radii 2 and 1, height 3: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private static final Object[][] SOLID = {
			{"Outer radius", 0, 2.0},
			{"Inner radius", 0, 1.0},
			{"Height", 0, 3.0},
			{"Outer circumference", 0, 4 * Math.PI},
			{"Inner circumference", 0, 2 * Math.PI},
			{"Thickness", 0, 1.0},
			{"Outer surface", 1, 12 * Math.PI},
			{"Inner surface", 1, 6 * Math.PI},
			{"End surface", 1, 3 * Math.PI},
			{"Outer volume", 2, 12 * Math.PI},
			{"Inner volume", 2, 3 * Math.PI},
			{"Shell volume", 2, 9 * Math.PI}
	};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.tbt1, R.id.tbt2, R.id.tbt3, R.id.tbt4, R.id.tbt5, R.id.tbt6, R.id.tbt7, R.id.tbt8, R.id.tbt9, R.id.tbt10, R.id.tbt11, R.id.tbt12};
	private static final int[] FIELDS = {R.id.tbe1, R.id.tbe2, R.id.tbe3, R.id.tbe4, R.id.tbe5, R.id.tbe6, R.id.tbe7, R.id.tbe8, R.id.tbe9, R.id.tbe10, R.id.tbe11, R.id.tbe12};
	private static final int INPUTS = 3, MODES = 8;

	public TubeActivityTest() {
		super(TubeActivity.class, R.id.tube_button, "Tube\n\nOuter radius, inner radius, height\n\n",
				SOLID, LABELS, FIELDS, INPUTS, MODES,
				R.id.tubechoosecalcspinner, R.id.tubeunitspinner, R.id.tubeformula, R.id.tubeshare, R.id.tubeclear);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheTube() {
		Screens.checkStoreItem(screen);
		Screens.checkSpecifications(screen, 24);
	}
}
