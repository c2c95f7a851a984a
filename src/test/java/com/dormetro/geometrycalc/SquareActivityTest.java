package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SquareActivityTest {

	private static final int[] LABELS = {R.id.st1, R.id.st2, R.id.st3, R.id.st4};
	private static final int[] FIELDS = {R.id.se1, R.id.se2, R.id.se3, R.id.se4};

	private SquareActivity square;

	/** The square of side 2, by the names the labels give its measures. */
	private final Map<String, Double> shape = new HashMap<>();

	@Before
	public void openFromMain() {
		square = Screens.fromMain(R.id.square_button, SquareActivity.class);
		shape.put("Side length", 2.0);
		shape.put("Diagonal length", 2 * Math.sqrt(2));
		shape.put("Area", 4.0);
		shape.put("Perimeter", 8.0);
	}

	/**
	 * Test helper for the plane shapes' screens: the measure a label names; checks that it carries
	 * the chosen unit (squared for an area).
	 */
	static String measure(Activity screen, int label, String unit) {
		String text = Screens.text(screen, label);
		String name = text.substring(0, text.lastIndexOf(" ("));
		assertEquals(name + (name.equals("Area") ? " (sq." : " (") + unit + ")", text);
		return name;
	}

	/**
	 * Test helper for the plane shapes' screens. Picks every mode in turn (mode n in unit n + 1)
	 * and checks that the labels name each measure of the shape once, with the chosen unit, the
	 * given ones first; types the given values and checks every other field against the value its
	 * label names.
	 */
	static void checkEveryMode(Activity screen, int calcSpinner, int unitSpinner, String[][] given,
			int[] labels, int[] fields, Map<String, Double> shape) {
		for (int mode = 0; mode < given.length; mode++) {
			Screens.select(screen, calcSpinner, mode);
			String unit = Screens.UNITS[(mode + 1) % Screens.UNITS.length];
			Screens.select(screen, unitSpinner, (mode + 1) % Screens.UNITS.length);
			Set<String> shown = new HashSet<>();
			for (int label : labels) {
				shown.add(measure(screen, label, unit));
			}
			assertEquals(shape.keySet(), shown);
			for (int i = 0; i < given[mode].length; i++) {
				assertEquals(given[mode][i], measure(screen, labels[i], unit));
				Screens.type(screen, fields[i], String.valueOf(shape.get(given[mode][i])));
			}
			for (int i = given[mode].length; i < fields.length; i++) {
				String name = measure(screen, labels[i], unit);
				assertEquals("mode " + mode + ": " + name, shape.get(name), Screens.number(screen, fields[i]), 1e-4);
			}
		}
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		String[][] given = {{"Side length"}, {"Diagonal length"}, {"Area"}, {"Perimeter"}};
		checkEveryMode(square, R.id.squarechoosecalcspinner, R.id.squareunitspinner, given, LABELS, FIELDS, shape);
	}

	@Test
	public void shareSendsTheResultsAndClearEmpties() {
		Screens.type(square, R.id.se1, "2");
		square.findViewById(R.id.squareshare).performClick();
		String text = Screens.shared(square).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Square\n\nSide\n\nSide length (m) : 2\n\nDiagonal length (m) : 2.8284\n"
				+ "Area (sq.m) : 4.00\nPerimeter (m) : 8.00\n"));
		square.findViewById(R.id.squareclear).performClick();
		for (int field : FIELDS) {
			assertEquals("", Screens.text(square, field));
		}
	}

	@Test
	public void specificationsItemShowsTheSquare() {
		Screens.checkSpecifications(square, 5);
	}
}
