package com.dormetro.geometrycalc;

import org.junit.Test;

public class SPyramidActivityTest extends SolidScreenTest {

	/** Square pyramid of side 6 and height 4: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private static final Object[][] SOLID = {
			{"Side length", 0, 6.0},
			{"Height", 0, 4.0},
			{"Slant height", 0, 5.0},
			{"Lateral edge length", 0, Math.sqrt(34)},
			{"Volume", 2, 48.0},
			{"Lateral surface", 1, 60.0},
			{"Base surface", 1, 36.0},
			{"Total surface", 1, 96.0}
	};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.sqpt1, R.id.sqpt2, R.id.sqpt3, R.id.sqpt4, R.id.sqpt5, R.id.sqpt6, R.id.sqpt7, R.id.sqpt8};
	private static final int[] FIELDS = {R.id.sqpe1, R.id.sqpe2, R.id.sqpe3, R.id.sqpe4, R.id.sqpe5, R.id.sqpe6, R.id.sqpe7, R.id.sqpe8};
	private static final int INPUTS = 2, MODES = 7;

	public SPyramidActivityTest() {
		super(SPyramidActivity.class, R.id.spyramid_button, "Square pyramid\n\nSide & height\n\n",
				SOLID, LABELS, FIELDS, INPUTS, MODES,
				R.id.spyramidchoosecalcspinner, R.id.spyramidunitspinner, R.id.spyramidformula, R.id.spyramidshare, R.id.spyramidclear);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheSquarePyramid() {
		Screens.checkStoreItem(screen);
		Screens.checkSpecifications(screen, 21);
	}
}
