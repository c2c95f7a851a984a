package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SPyramidActivityTest {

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

	private static final String[][] SUFFIXES = {
			{" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"},
			{" (sq.m)", " (sq.cm)", " (sq.mm)", " (sq.in)", " (sq.ft)", " (sq.yd)"},
			{" (cu.m)", " (cu.cm)", " (cu.mm)", " (cu.in)", " (cu.ft)", " (cu.yd)"}};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.sqpt1, R.id.sqpt2, R.id.sqpt3, R.id.sqpt4, R.id.sqpt5, R.id.sqpt6, R.id.sqpt7, R.id.sqpt8};
	private static final int[] FIELDS = {R.id.sqpe1, R.id.sqpe2, R.id.sqpe3, R.id.sqpe4, R.id.sqpe5, R.id.sqpe6, R.id.sqpe7, R.id.sqpe8};
	private static final int INPUTS = 2, MODES = 7;

	private SPyramidActivity screen;

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(R.id.spyramid_button, SPyramidActivity.class);
	}

	private static Object[] row(String name) {
		for (Object[] row : SOLID) {
			if (row[0].equals(name)) {
				return row;
			}
		}
		throw new AssertionError("no such quantity: " + name);
	}

	/** The quantity each label names, checked to carry its kind's suffix for the given unit. */
	private String[] names(int unit) {
		String[] names = new String[LABELS.length];
		for (int i = 0; i < LABELS.length; i++) {
			String label = Screens.text(screen, LABELS[i]);
			names[i] = label.substring(0, Math.max(0, label.indexOf(" (")));
			assertEquals(names[i] + SUFFIXES[(Integer) row(names[i])[1]][unit], label);
		}
		return names;
	}

	/** Types into each input the value its label names. */
	private void typeKnown() {
		String[] names = names(0);
		for (int i = 0; i < INPUTS; i++) {
			Screens.type(screen, FIELDS[i], String.valueOf(row(names[i])[2]));
		}
	}

	@Test
	public void everyModeGivesTheKnownSolid() {
		assertEquals(MODES, ((Spinner) screen.findViewById(R.id.spyramidchoosecalcspinner)).getCount());
		Set<String> formulas = new HashSet<String>();
		for (int mode = 0; mode < MODES; mode++) {
			Screens.select(screen, R.id.spyramidchoosecalcspinner, mode);
			formulas.add(Screens.text(screen, R.id.spyramidformula));
			for (int field : FIELDS) {
				assertEquals("mode " + mode + " starts empty", "", Screens.text(screen, field));
			}
			typeKnown();
			String[] names = names(0);
			for (int i = INPUTS; i < FIELDS.length; i++) {
				assertEquals("mode " + mode + ", " + names[i], (Double) row(names[i])[2], Screens.number(screen, FIELDS[i]), 1e-4);
			}
		}
		assertEquals(MODES, formulas.size());
	}

	@Test
	public void everyUnitRelabelsEveryModeAndKeepsTheValues() {
		String[][] metres = new String[MODES][];
		for (int mode = 0; mode < MODES; mode++) {
			Screens.select(screen, R.id.spyramidchoosecalcspinner, mode);
			metres[mode] = names(0);
			typeKnown();
			String typed = Screens.text(screen, FIELDS[0]), result = Screens.text(screen, FIELDS[INPUTS]);
			for (int unit = 1; unit < 6; unit++) {
				Screens.select(screen, R.id.spyramidunitspinner, unit);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
				assertEquals(typed, Screens.text(screen, FIELDS[0]));
				assertEquals(result, Screens.text(screen, FIELDS[INPUTS]));
			}
			Screens.select(screen, R.id.spyramidunitspinner, 0);
		}
		for (int unit = 1; unit < 6; unit++) {
			Screens.select(screen, R.id.spyramidunitspinner, unit);
			for (int mode = 0; mode < MODES; mode++) {
				Screens.select(screen, R.id.spyramidchoosecalcspinner, mode);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
			}
		}
	}

	@Test
	public void shareSendsEveryLabelWithItsValue() {
		typeKnown();
		screen.findViewById(R.id.spyramidshare).performClick();
		String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Square pyramid\n\nSide & height\n\n"));
		for (int i = 0; i < FIELDS.length; i++) {
			String value = Screens.text(screen, FIELDS[i]);
			assertTrue(text, !value.isEmpty() && text.contains(Screens.text(screen, LABELS[i]) + " : " + value + "\n"));
		}

		Screens.type(screen, FIELDS[INPUTS - 1], "");
		shadowOf(screen).clickMenuItem(R.id.rsharemenu);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void clearButtonAndMenuEmptyEveryField() {
		for (int clear : new int[] {R.id.spyramidclear, R.id.clearmenu}) {
			typeKnown();
			if (clear == R.id.clearmenu) {
				shadowOf(screen).clickMenuItem(clear);
			} else {
				screen.findViewById(clear).performClick();
			}
			for (int field : FIELDS) {
				assertEquals("", Screens.text(screen, field));
			}
		}
	}

	@Test
	public void lonePointBecomesZeroPointInEveryInput() {
		for (int i = 0; i < INPUTS; i++) {
			Screens.type(screen, FIELDS[i], ".");
			assertEquals("0.", Screens.text(screen, FIELDS[i]));
		}
		assertEquals(0, Screens.number(screen, FIELDS[FIELDS.length - 1]), 0);
	}

	@Test
	public void menuOpensTheStoreAndTheSpecificationsOfTheSquarePyramid() {
		shadowOf(screen).clickMenuItem(R.id.adfreegmenu);
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.dormetro.geometrycalcpro", store.getDataString());

		shadowOf(screen).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(21, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
