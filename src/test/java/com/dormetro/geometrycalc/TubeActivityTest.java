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
public class TubeActivityTest {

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

	private static final String[][] SUFFIXES = {
			{" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"},
			{" (sq.m)", " (sq.cm)", " (sq.mm)", " (sq.in)", " (sq.ft)", " (sq.yd)"},
			{" (cu.m)", " (cu.cm)", " (cu.mm)", " (cu.in)", " (cu.ft)", " (cu.yd)"}};

	/** Labels and fields top to bottom; the first INPUTS fields are typed, the others are results. */
	private static final int[] LABELS = {R.id.tbt1, R.id.tbt2, R.id.tbt3, R.id.tbt4, R.id.tbt5, R.id.tbt6, R.id.tbt7, R.id.tbt8, R.id.tbt9, R.id.tbt10, R.id.tbt11, R.id.tbt12};
	private static final int[] FIELDS = {R.id.tbe1, R.id.tbe2, R.id.tbe3, R.id.tbe4, R.id.tbe5, R.id.tbe6, R.id.tbe7, R.id.tbe8, R.id.tbe9, R.id.tbe10, R.id.tbe11, R.id.tbe12};
	private static final int INPUTS = 3, MODES = 8;

	private TubeActivity screen;

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(R.id.tube_button, TubeActivity.class);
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
		assertEquals(MODES, ((Spinner) screen.findViewById(R.id.tubechoosecalcspinner)).getCount());
		Set<String> formulas = new HashSet<String>();
		for (int mode = 0; mode < MODES; mode++) {
			Screens.select(screen, R.id.tubechoosecalcspinner, mode);
			formulas.add(Screens.text(screen, R.id.tubeformula));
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
			Screens.select(screen, R.id.tubechoosecalcspinner, mode);
			metres[mode] = names(0);
			typeKnown();
			String typed = Screens.text(screen, FIELDS[0]), result = Screens.text(screen, FIELDS[INPUTS]);
			for (int unit = 1; unit < 6; unit++) {
				Screens.select(screen, R.id.tubeunitspinner, unit);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
				assertEquals(typed, Screens.text(screen, FIELDS[0]));
				assertEquals(result, Screens.text(screen, FIELDS[INPUTS]));
			}
			Screens.select(screen, R.id.tubeunitspinner, 0);
		}
		for (int unit = 1; unit < 6; unit++) {
			Screens.select(screen, R.id.tubeunitspinner, unit);
			for (int mode = 0; mode < MODES; mode++) {
				Screens.select(screen, R.id.tubechoosecalcspinner, mode);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
			}
		}
	}

	@Test
	public void shareSendsEveryLabelWithItsValue() {
		typeKnown();
		screen.findViewById(R.id.tubeshare).performClick();
		String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Tube\n\nOuter radius, inner radius, height\n\n"));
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
		for (int clear : new int[] {R.id.tubeclear, R.id.clearmenu}) {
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
	public void menuOpensTheStoreAndTheSpecificationsOfTheTube() {
		shadowOf(screen).clickMenuItem(R.id.adfreegmenu);
		Intent store = shadowOf(screen).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.dormetro.geometrycalcpro", store.getDataString());

		shadowOf(screen).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(screen).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(24, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
