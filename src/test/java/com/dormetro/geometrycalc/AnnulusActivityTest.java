/*
 * Robolectric tests of the annulus screen, driven by one known annulus (outer radius 3, inner
 * radius 2) and a table of the fifteen calculation modes. Each mode's row names which quantity
 * each of the seven label and field pairs holds. The first two fields take the given values, and
 * the other five must show the matching known value. Further tests move the unit and mode spinners
 * in both orders and check the labels. They also check clearing by button and by menu item, and
 * sharing, which is refused until both given values are present.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnnulusActivityTest {

	// The known annulus: outer radius 3, inner radius 2
	private static final int R1 = 0, R2 = 1, C1 = 2, C2 = 3, S1 = 4, S2 = 5, S0 = 6;
	/**
	 * Indexed by the quantity constants above, so NAMES[S0] is the annulus area's label text.
	 */
	private static final String[] NAMES = {"Outer radius", "Inner radius", "Outer circumference",
			"Inner circumference", "Outer area", "Inner area", "Annulus area"};
	/**
	 * Worked values: circumferences 2π·3 = 6π and 2π·2 = 4π, areas π·9 = 9π and π·4 = 4π, and the
	 * annulus area 9π − 4π = 5π.
	 */
	private static final double[] VALUES = {3, 2, 6 * Math.PI, 4 * Math.PI, 9 * Math.PI, 4 * Math.PI,
			5 * Math.PI};

	// Per mode, the quantity each of the seven fields holds: two given, then five results
	private static final int[][] MODES = {
			{R1, R2, C1, C2, S1, S2, S0},
			{R1, C2, R2, C1, S1, S2, S0},
			{R1, S2, R2, C1, C2, S1, S0},
			{C1, R2, R1, C2, S1, S2, S0},
			{C1, C2, R1, R2, S1, S2, S0},
			{C1, S2, R1, R2, C2, S1, S0},
			{R2, S1, R1, C1, C2, S2, S0},
			{C2, S1, R1, R2, C1, S2, S0},
			{S1, S2, R1, R2, C1, C2, S0},
			{R1, S0, R2, C1, C2, S1, S2},
			{R2, S0, R1, C1, C2, S1, S2},
			{C1, S0, R1, R2, C2, S1, S2},
			{C2, S0, R1, R2, C1, S1, S2},
			{S1, S0, R1, R2, C1, C2, S2},
			{S2, S0, R1, R2, C1, C2, S1},
	};
	/**
	 * LABELS[i] and FIELDS[i] are the i-th row on screen, the one that MODES[mode][i] describes.
	 */
	private static final int[] LABELS = {R.id.at1, R.id.at2, R.id.at3, R.id.at4, R.id.at5, R.id.at6, R.id.at7};
	private static final int[] FIELDS = {R.id.ae1, R.id.ae2, R.id.ae3, R.id.ae4, R.id.ae5, R.id.ae6, R.id.ae7};

	private AnnulusActivity annulus;

	@Before
	public void openFromMain() {
		annulus = Screens.fromMain(R.id.annulus_button, AnnulusActivity.class);
	}

	/**
	 * Quantities from S1 onward (indices 4 to 6) are areas and get the "sq." prefix. With unit
	 * "m", label(S0, 0) gives "Annulus area (sq.m)" and label(R1, 0) gives "Outer radius (m)".
	 */
	private static String label(int quantity, int unit) {
		return NAMES[quantity] + (quantity >= S1 ? " (sq." + Screens.UNITS[unit] + ")"
				: " (" + Screens.UNITS[unit] + ")");
	}

	/**
	 * Compares all seven labels, top to bottom, with the row of the given mode; the message names
	 * the mode and unit so that a failure points to the exact pair.
	 */
	private void assertLabels(int mode, int unit) {
		for (int i = 0; i < 7; i++) {
			assertEquals("mode " + mode + " unit " + unit, label(MODES[mode][i], unit), Screens.text(annulus, LABELS[i]));
		}
	}

	@Test
	public void eachModeGivesTheKnownAnnulus() {
		// For each mode: select it, check the labels in unit 0, type the two givens and expect the
		// other five within 1e-4. In mode 9, for example, outer radius 3 and annulus area 5π must
		// give an inner radius of √(9 − 5) = 2.
		for (int mode = 0; mode < MODES.length; mode++) {
			Screens.select(annulus, R.id.annuluschoosecalcspinner, mode);
			assertLabels(mode, 0);
			Screens.type(annulus, R.id.ae1, String.valueOf(VALUES[MODES[mode][0]]));
			Screens.type(annulus, R.id.ae2, String.valueOf(VALUES[MODES[mode][1]]));
			for (int i = 2; i < 7; i++) {
				assertEquals("mode " + mode + " " + label(MODES[mode][i], 0),
						VALUES[MODES[mode][i]], Screens.number(annulus, FIELDS[i]), 1e-4);
			}
		}
	}

	/** Moves a spinner and runs its listener at once, without the layout pass Screens.select waits for. */
	private void pick(int spinnerId, int position) {
		Spinner spinner = annulus.findViewById(spinnerId);
		// Passing false to setSelection moves the spinner without animation. The listener is then
		// called directly with a null view and an id equal to the position.
		spinner.setSelection(position, false);
		spinner.getOnItemSelectedListener().onItemSelected(spinner, null, position, position);
	}

	@Test
	public void bothSpinnersLabelEveryModeInEveryUnit() {
		// The two nested orders make the labels get checked both when the mode changes last and
		// when the unit changes last, so each spinner's listener must keep the other spinner's
		// current choice.
		for (int unit = 0; unit < Screens.UNITS.length; unit++) {
			pick(R.id.annulusunitspinner, unit);
			for (int mode = 0; mode < MODES.length; mode++) {
				pick(R.id.annuluschoosecalcspinner, mode);
				assertLabels(mode, unit);
			}
		}
		for (int mode = 0; mode < MODES.length; mode++) {
			pick(R.id.annuluschoosecalcspinner, mode);
			for (int unit = 0; unit < Screens.UNITS.length; unit++) {
				pick(R.id.annulusunitspinner, unit);
				assertLabels(mode, unit);
			}
		}
	}

	@Test
	public void clearButtonAndMenuEmptyTheFields() {
		// Pass 0 clears with the button and pass 1 with the menu item. The fields are refilled
		// before each pass so the second clear starts from filled fields.
		for (int clear = 0; clear < 2; clear++) {
			Screens.type(annulus, R.id.ae1, "3");
			Screens.type(annulus, R.id.ae2, "2");
			if (clear == 0) {
				annulus.findViewById(R.id.annulusclear).performClick();
			} else {
				shadowOf(annulus).clickMenuItem(R.id.clearmenu);
			}
			for (int field : FIELDS) {
				assertEquals("", Screens.text(annulus, field));
			}
		}
	}

	@Test
	public void shareNeedsBothValuesAndSendsLabelsAndValues() {
		Screens.type(annulus, R.id.ae1, "3");
		// With only the outer radius typed, sharing must start no activity at all.
		annulus.findViewById(R.id.annulusshare).performClick();
		assertNull(shadowOf(annulus).getNextStartedActivity());

		Screens.type(annulus, R.id.ae2, "2");
		shadowOf(annulus).clickMenuItem(R.id.rsharemenu);
		String text = Screens.shared(annulus).getStringExtra(Intent.EXTRA_TEXT);
		// Outer circumference 2π·3 ≈ 18.8496 and annulus area 5π ≈ 15.708; the given values appear
		// as typed, "3" and "2".
		assertTrue(text, text.startsWith("Annulus\n\nOuter radius & inner radius\n\nOuter radius (m) : 3\n"
				+ "Inner radius (m) : 2\n\nOuter circumference (m) : 18.8496\n"));
		assertTrue(text, text.contains("Annulus area (sq.m) : 15.708"));
	}

	@Test
	public void specificationsItemShowsTheAnnulus() {
		Screens.checkSpecifications(annulus, 2);
	}
}
