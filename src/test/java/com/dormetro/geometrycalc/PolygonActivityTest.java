/*
 * Checks the regular-polygon calculator against a hexagon of side 2. For each of five modes, the
 * mode's given measure is typed along with a side count of 6, and the other four measures and both
 * angles must follow. Other tests cover the side-count limits, the exact shared text, clear and
 * the specifications item. Label names are read through SquareActivityTest.measure, passing the
 * unit that is selected at that moment.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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
public class PolygonActivityTest {

	/**
	 * Five labels but seven fields: pe6 and pe7 hold the interior and exterior angles, while the
	 * side count goes into its own field, peno.
	 */
	private static final int[] LABELS = {R.id.pt1, R.id.pt2, R.id.pt3, R.id.pt4, R.id.pt5};
	/** The given value's field, then the results under the labels; the two angles follow. */
	private static final int[] FIELDS = {R.id.pe1, R.id.pe2, R.id.pe3, R.id.pe4, R.id.pe5, R.id.pe6, R.id.pe7};

	private PolygonActivity polygon;

	/** The regular hexagon of side 2, by the names the labels give its measures. */
	private final Map<String, Double> shape = new HashMap<>();

	@Before
	public void openFromMain() {
		polygon = Screens.fromMain(R.id.polygon_button, PolygonActivity.class);
		// For a hexagon of side 2: inradius = 2·√3/2 = √3, circumradius equals the side, area =
		// 6·(√3/4)·4 = 6√3 ≈ 10.39 and perimeter = 6·2 = 12.
		shape.put("Side length", 2.0);
		shape.put("Inradius", Math.sqrt(3));
		shape.put("Circumradius", 2.0);
		shape.put("Area", 6 * Math.sqrt(3));
		shape.put("Perimeter", 12.0);
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		// given[mode] is the measure that mode takes as its input, and it must be the first
		// label's name.
		String[] given = {"Side length", "Inradius", "Circumradius", "Area", "Perimeter"};
		for (int mode = 0; mode < given.length; mode++) {
			Screens.select(polygon, R.id.polygonchoosespinner, mode);
			// The unit moves to position mode + 1 for each mode, so the five modes exercise units
			// cm through yd.
			String unit = Screens.UNITS[mode + 1];
			Screens.select(polygon, R.id.polygonunitspinner, mode + 1);
			Set<String> shown = new HashSet<>();
			for (int label : LABELS) {
				shown.add(SquareActivityTest.measure(polygon, label, unit));
			}
			// The five labels must name all five measures, whatever order the mode shows them in.
			assertEquals(shape.keySet(), shown);
			assertEquals(given[mode], SquareActivityTest.measure(polygon, LABELS[0], unit));
			Screens.type(polygon, R.id.peno, "6");
			Screens.type(polygon, R.id.pe1, String.valueOf(shape.get(given[mode])));
			for (int i = 1; i < LABELS.length; i++) {
				String name = SquareActivityTest.measure(polygon, LABELS[i], unit);
				assertEquals("mode " + mode + ": " + name, shape.get(name), Screens.number(polygon, FIELDS[i]), 1e-4);
			}
			// For n = 6 the interior angle is (6 − 2)·180 / 6 = 120 and the exterior angle is 360
			// / 6 = 60.
			assertEquals(120, Screens.number(polygon, R.id.pe6), 1e-4);
			assertEquals(60, Screens.number(polygon, R.id.pe7), 1e-4);
		}
	}

	@Test
	public void sideCountBelowThreeShowsAndSharesNothingAndAboveAThousandIsCapped() {
		// With side count 2 no result shows and share starts nothing; typing 5000 is rewritten to
		// 1000, and with side 2 the perimeter in pe5 becomes 1000·2 = 2000.
		Screens.type(polygon, R.id.pe1, "2");
		Screens.type(polygon, R.id.peno, "2");
		assertEquals("", Screens.text(polygon, R.id.pe2));
		polygon.findViewById(R.id.polygonshare).performClick();
		assertNull(shadowOf(polygon).getNextStartedActivity());
		Screens.type(polygon, R.id.peno, "5000");
		assertEquals("1000", Screens.text(polygon, R.id.peno));
		assertEquals(2000, Screens.number(polygon, R.id.pe5), 1e-4);
	}

	@Test
	public void shareSendsTheResultsAndClearEmpties() {
		Screens.type(polygon, R.id.peno, "6");
		Screens.type(polygon, R.id.pe1, "2");
		polygon.findViewById(R.id.polygonshare).performClick();
		String text = Screens.shared(polygon).getStringExtra(Intent.EXTRA_TEXT);
		// The shared text shows typed values as typed and results as the screen formats them: √3
		// appears as 1.7321, 6√3 as 10.3923, and 2 and 12 as 2.00 and 12.00.
		assertTrue(text, text.startsWith("Regular polygon\n\nSide length\n\nNumber of sides : 6\nSide length (m) : 2\n\n"
				+ "Inradius (m) : 1.7321\nCircumradius (m) : 2.00\nArea (sq.m) : 10.3923\nPerimeter (m) : 12.00\n"
				+ "Interior angle : 120.00\nExterior angle : 60.00\n"));
		polygon.findViewById(R.id.polygonclear).performClick();
		// Clear also empties the side count, not only the seven measure fields.
		assertEquals("", Screens.text(polygon, R.id.peno));
		for (int field : FIELDS) {
			assertEquals("", Screens.text(polygon, field));
		}
	}

	@Test
	public void specificationsItemShowsThePolygon() {
		Screens.checkSpecifications(polygon, 14);
	}
}
