package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

	private static final String[] UNITS = {"m", "cm", "mm", "in", "ft", "yd"};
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

	/** The measure a label names; checks that it carries the chosen unit (squared for an area). */
	private String measure(int label, String unit) {
		String text = Screens.text(square, label);
		String name = text.substring(0, text.lastIndexOf(" ("));
		assertEquals(name + (name.equals("Area") ? " (sq." : " (") + unit + ")", text);
		return name;
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		String[] given = {"Side length", "Diagonal length", "Area", "Perimeter"};
		for (int mode = 0; mode < given.length; mode++) {
			Screens.select(square, R.id.squarechoosecalcspinner, mode);
			String unit = UNITS[mode + 1];
			Screens.select(square, R.id.squareunitspinner, mode + 1);
			Set<String> shown = new HashSet<>();
			for (int label : LABELS) {
				shown.add(measure(label, unit));
			}
			assertEquals(shape.keySet(), shown);
			assertEquals(given[mode], measure(LABELS[0], unit));
			Screens.type(square, FIELDS[0], String.valueOf(shape.get(given[mode])));
			for (int i = 1; i < FIELDS.length; i++) {
				String name = measure(LABELS[i], unit);
				assertEquals("mode " + mode + ": " + name, shape.get(name), Screens.number(square, FIELDS[i]), 1e-4);
			}
		}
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
		shadowOf(square).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(square).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(5, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
