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
public class EllipseActivityTest {

	private static final String[] UNITS = {"m", "cm", "mm", "in", "ft", "yd"};
	private static final int[] LABELS = {R.id.et1, R.id.et2, R.id.et3, R.id.et4, R.id.et5};
	private static final int[] FIELDS = {R.id.ee1, R.id.ee2, R.id.ee3, R.id.ee4, R.id.ee5};

	private EllipseActivity ellipse;

	/** The ellipse a = 5, b = 3, by the names the labels give its measures. */
	private final Map<String, Double> shape = new HashMap<>();

	@Before
	public void openFromMain() {
		ellipse = Screens.fromMain(R.id.ellipse_button, EllipseActivity.class);
		shape.put("Semi-major axis", 5.0);
		shape.put("Semi-minor axis", 3.0);
		shape.put("Eccentricity", 0.8);
		shape.put("Area", 15 * Math.PI);
		shape.put("Circumference", Math.PI * (24 - Math.sqrt(252)));
	}

	/** The measure a label names; checks that it carries the chosen unit (squared for an area). */
	private String measure(int label, String unit) {
		String text = Screens.text(ellipse, label);
		String name = text.substring(0, text.lastIndexOf(" ("));
		assertEquals(name + (name.equals("Area") ? " (sq." : " (") + unit + ")", text);
		return name;
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		String[][] given = {{"Semi-major axis", "Semi-minor axis"}, {"Semi-major axis", "Area"},
				{"Semi-minor axis", "Area"}};
		for (int mode = 0; mode < given.length; mode++) {
			Screens.select(ellipse, R.id.ellipsechoosecalcspinner, mode);
			String unit = UNITS[mode + 1];
			Screens.select(ellipse, R.id.ellipseunitspinner, mode + 1);
			Set<String> shown = new HashSet<>();
			for (int i = 0; i < FIELDS.length; i++) {
				String name = measure(LABELS[i], unit);
				shown.add(name);
				if (i < 2) {
					assertEquals(given[mode][i], name);
					Screens.type(ellipse, FIELDS[i], String.valueOf(shape.get(name)));
				}
			}
			assertEquals(shape.keySet(), shown);
			for (int i = 2; i < FIELDS.length; i++) {
				String name = measure(LABELS[i], unit);
				assertEquals("mode " + mode + ": " + name, shape.get(name), Screens.number(ellipse, FIELDS[i]), 1e-4);
			}
		}
	}

	@Test
	public void shareSendsTheResultsAndClearEmpties() {
		Screens.type(ellipse, R.id.ee1, "5");
		Screens.type(ellipse, R.id.ee2, "3");
		ellipse.findViewById(R.id.ellipseshare).performClick();
		String text = Screens.shared(ellipse).getStringExtra(Intent.EXTRA_TEXT);
		assertTrue(text, text.startsWith("Ellipse\n\nSemi-major & semi-minor axis\n\nSemi-major axis (m) : 5\n"
				+ "Semi-minor axis (m) : 3\n\nEccentricity (m) : 0.80\nArea (sq.m) : 47.1239\nCircumference (m) : 25.527\n"));
		ellipse.findViewById(R.id.ellipseclear).performClick();
		for (int field : FIELDS) {
			assertEquals("", Screens.text(ellipse, field));
		}
	}

	@Test
	public void specificationsItemShowsTheEllipse() {
		shadowOf(ellipse).clickMenuItem(R.id.specificationsmenu);
		Intent next = shadowOf(ellipse).getNextStartedActivity();
		assertEquals(SpecificationsActivity.class.getName(), next.getComponent().getClassName());
		assertEquals(3, next.getIntExtra("GEOMETRY_TYPE", 0));
	}
}
