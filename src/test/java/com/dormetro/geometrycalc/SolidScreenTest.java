/*
 * Shared Robolectric tests for solid calculators in which every label ends in a unit suffix chosen
 * by the quantity's kind. The subclass constructor supplies a known solid, given as rows of name,
 * kind and value, together with the screen's ids. Each test opens a fresh screen from
 * MainActivity. Labels are read back as names, checked for the right suffix and then looked up in
 * the solid's rows, so a mode may order its quantities differently. Fields are inputs first, then
 * results.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The tests shared by the solids whose screens show every quantity under a label with its kind's
 * unit (SPyramid, Sphere, Hemisphere, Torus, Tube); each subclass gives its solid and its ids.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class SolidScreenTest {

	/**
	 * Rows are indexed by kind (0 length, 1 area, 2 volume) and columns by unit-spinner position,
	 * in the order of Screens.UNITS.
	 */
	private static final String[][] SUFFIXES = {
			{" (m)", " (cm)", " (mm)", " (in)", " (ft)", " (yd)"},
			{" (sq.m)", " (sq.cm)", " (sq.mm)", " (sq.in)", " (sq.ft)", " (sq.yd)"},
			{" (cu.m)", " (cu.cm)", " (cu.mm)", " (cu.in)", " (cu.ft)", " (cu.yd)"}};

	private final Class<? extends Activity> screenClass;
	private final int button;
	/** The start of the shared text: the solid's name and the first mode's. */
	private final String sharedStart;
	/** The known solid: each label's name, kind (0 length, 1 area, 2 volume) and value. */
	private final Object[][] solid;
	/** Labels and fields top to bottom; the first inputs fields are typed, the others are results. */
	private final int[] labels, fields;
	/**
	 * inputs counts the leading fields that are typed into; modes is the entry count the mode
	 * spinner must have.
	 */
	private final int inputs, modes;
	private final int calcSpinner, unitSpinner, formula, shareButton, clearButton;

	protected Activity screen;

	protected SolidScreenTest(Class<? extends Activity> screenClass, int button, String sharedStart,
			Object[][] solid, int[] labels, int[] fields, int inputs, int modes,
			int calcSpinner, int unitSpinner, int formula, int shareButton, int clearButton) {
		this.screenClass = screenClass;
		this.button = button;
		this.sharedStart = sharedStart;
		this.solid = solid;
		this.labels = labels;
		this.fields = fields;
		this.inputs = inputs;
		this.modes = modes;
		this.calcSpinner = calcSpinner;
		this.unitSpinner = unitSpinner;
		this.formula = formula;
		this.shareButton = shareButton;
		this.clearButton = clearButton;
	}

	@Before
	public void openFromMain() {
		screen = Screens.fromMain(button, screenClass);
	}

	/**
	 * Linear search by name; an unknown label fails the test with an AssertionError instead of
	 * returning null.
	 */
	private Object[] row(String name) {
		for (Object[] row : solid) {
			if (row[0].equals(name)) {
				return row;
			}
		}
		throw new AssertionError("no such quantity: " + name);
	}

	/** The quantity each label names, checked to carry its kind's suffix for the given unit. */
	private String[] names(int unit) {
		String[] names = new String[labels.length];
		for (int i = 0; i < labels.length; i++) {
			String label = Screens.text(screen, labels[i]);
			// Math.max covers a label with no " (": substring(0, −1) would throw, so the name
			// becomes "" instead and row("") then fails with its message.
			names[i] = label.substring(0, Math.max(0, label.indexOf(" (")));
			// E.g. "Volume (cu.ft)" with unit 4 needs the Volume row's kind 2, giving
			// SUFFIXES[2][4] = " (cu.ft)".
			assertEquals(names[i] + SUFFIXES[(Integer) row(names[i])[1]][unit], label);
		}
		return names;
	}

	/** Types into each input the value its label names. */
	private void typeKnown() {
		// names(0) asserts metre suffixes, so typeKnown only passes while the unit spinner is at
		// position 0.
		String[] names = names(0);
		for (int i = 0; i < inputs; i++) {
			Screens.type(screen, fields[i], String.valueOf(row(names[i])[2]));
		}
	}

	@Test
	public void everyModeGivesTheKnownSolid() {
		// The spinner's entry count must equal modes, so a mode added or removed without updating
		// the subclass fails.
		assertEquals(modes, ((Spinner) screen.findViewById(calcSpinner)).getCount());
		Set<String> formulas = new HashSet<String>();
		for (int mode = 0; mode < modes; mode++) {
			Screens.select(screen, calcSpinner, mode);
			// Each mode's formula text goes into a set, and the final size check requires every
			// mode's formula to differ.
			formulas.add(Screens.text(screen, formula));
			for (int field : fields) {
				// Switching mode must leave every field empty before typing, so no values carry
				// over from the previous mode.
				assertEquals("mode " + mode + " starts empty", "", Screens.text(screen, field));
			}
			typeKnown();
			String[] names = names(0);
			for (int i = inputs; i < fields.length; i++) {
				assertEquals("mode " + mode + ", " + names[i], (Double) row(names[i])[2], Screens.number(screen, fields[i]), 1e-4);
			}
		}
		assertEquals(modes, formulas.size());
	}

	@Test
	public void everyUnitRelabelsEveryModeAndKeepsTheValues() {
		// In the first phase the unit changes within each mode while values are filled; in the
		// second the mode changes within each unit, and both must give the metre names of that
		// mode.
		String[][] metres = new String[modes][];
		for (int mode = 0; mode < modes; mode++) {
			Screens.select(screen, calcSpinner, mode);
			metres[mode] = names(0);
			typeKnown();
			// Only the first input and the first result are recorded, and the unit changes must
			// leave both unchanged.
			String typed = Screens.text(screen, fields[0]), result = Screens.text(screen, fields[inputs]);
			for (int unit = 1; unit < 6; unit++) {
				Screens.select(screen, unitSpinner, unit);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
				assertEquals(typed, Screens.text(screen, fields[0]));
				assertEquals(result, Screens.text(screen, fields[inputs]));
			}
			// Going back to metres lets names(0) and typeKnown pass for the next mode.
			Screens.select(screen, unitSpinner, 0);
		}
		for (int unit = 1; unit < 6; unit++) {
			Screens.select(screen, unitSpinner, unit);
			for (int mode = 0; mode < modes; mode++) {
				Screens.select(screen, calcSpinner, mode);
				assertEquals(Arrays.asList(metres[mode]), Arrays.asList(names(unit)));
			}
		}
	}

	@Test
	public void shareSendsEveryLabelWithItsValue() {
		typeKnown();
		screen.findViewById(shareButton).performClick();
		String text = Screens.shared(screen).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith(sharedStart));
		for (int i = 0; i < fields.length; i++) {
			String value = Screens.text(screen, fields[i]);
			// Every field, inputs and results alike, must be non-empty and appear with its label
			// in the shared text.
			assertTrue(text, !value.isEmpty() && text.contains(Screens.text(screen, labels[i]) + " : " + value + "\n"));
		}

		// Emptying the last input makes share, this time through the menu item, start no activity.
		Screens.type(screen, fields[inputs - 1], "");
		shadowOf(screen).clickMenuItem(R.id.rsharemenu);
		assertNull(shadowOf(screen).getNextStartedActivity());
	}

	@Test
	public void clearButtonAndMenuEmptyEveryField() {
		// Both clear routes run in turn, each after refilling the inputs, so the menu item is also
		// tested on filled fields.
		for (int clear : new int[] {clearButton, R.id.clearmenu}) {
			typeKnown();
			if (clear == R.id.clearmenu) {
				shadowOf(screen).clickMenuItem(clear);
			} else {
				screen.findViewById(clear).performClick();
			}
			for (int field : fields) {
				assertEquals("", Screens.text(screen, field));
			}
		}
	}

	@Test
	public void lonePointBecomesZeroPointInEveryInput() {
		// Typing "." into each input must turn it into "0.", in every input.
		for (int i = 0; i < inputs; i++) {
			Screens.type(screen, fields[i], ".");
			assertEquals("0.", Screens.text(screen, fields[i]));
		}
		// With every input at zero, the last result must read exactly 0.
		assertEquals(0, Screens.number(screen, fields[fields.length - 1]), 0);
	}
}
