package com.dormetro.geometrycalc;

import org.junit.Test;

public class TorusActivityTest extends SolidScreenTest {

	/** Torus of major radius 5 and minor radius 1: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private static final Object[][] SOLID = {
			{"Major radius", 0, 5.0},
			{"Minor radius", 0, 1.0},
			{"Hole radius", 0, 4.0},
			{"Breadth", 0, 12.0},
			{"Surface area", 1, 20 * Math.PI * Math.PI},
			{"Volume", 2, 10 * Math.PI * Math.PI}
	};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.tst1, R.id.tst2, R.id.tst3, R.id.tst4, R.id.tst5, R.id.tst6};
	private static final int[] FIELDS = {R.id.tse1, R.id.tse2, R.id.tse3, R.id.tse4, R.id.tse5, R.id.tse6};
	private static final int INPUTS = 2, MODES = 9;

	public TorusActivityTest() {
		super(TorusActivity.class, R.id.torus_button, "Torus\n\nMajor & minor radius\n\n",
				SOLID, LABELS, FIELDS, INPUTS, MODES,
				R.id.toruschoosecalcspinner, R.id.torusunitspinner, R.id.torusformula, R.id.torusshare, R.id.torusclear);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheTorus() {
		Screens.checkStoreItem(screen);
		Screens.checkSpecifications(screen, 4);
	}
}
