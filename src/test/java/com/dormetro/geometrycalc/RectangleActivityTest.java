/*
 * Checks the rectangle calculator with the 3-by-4 rectangle. Every mode, given as the pair of
 * measures it takes, must yield the remaining measures. Share must then send the exact expected
 * text, clear must empty the fields, and the specifications item must pass type 6. The per-mode
 * loop runs in SquareActivityTest.checkEveryMode, which receives this class's ids and shape map.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RectangleActivityTest {

	/**
	 * Paired by index: the i-th label names the quantity shown in the i-th field.
	 */
	private static final int[] LABELS = {R.id.rt1, R.id.rt2, R.id.rt3, R.id.rt4, R.id.rt5};
	private static final int[] FIELDS = {R.id.re1, R.id.re2, R.id.re3, R.id.re4, R.id.re5};

	private RectangleActivity rectangle;

	/** The rectangle a = 3, b = 4, by the names the labels give its measures. */
	private final Map<String, Double> shape = new HashMap<>();

	@Before
	public void openFromMain() {
		rectangle = Screens.fromMain(R.id.rectangle_button, RectangleActivity.class);
		// Diagonal = √(9 + 16) = 5, area = 3·4 = 12 and perimeter = 2·(3 + 4) = 14.
		shape.put("Side a length", 3.0);
		shape.put("Side b length", 4.0);
		shape.put("Diagonal length", 5.0);
		shape.put("Area", 12.0);
		shape.put("Perimeter", 14.0);
	}

	@Test
	public void eachModeGivesTheMeasuresItsLabelsName() {
		String a = "Side a length", b = "Side b length";
		// Seven rows, one per mode, each naming the two measures typed in; every name must be a
		// key of shape.
		String[][] given = {{a, b}, {a, "Diagonal length"}, {b, "Diagonal length"}, {a, "Area"}, {b, "Area"},
				{a, "Perimeter"}, {b, "Perimeter"}};
		SquareActivityTest.checkEveryMode(rectangle, R.id.rectanglechoosecalcspinner, R.id.rectangleunitspinner, given,
				LABELS, FIELDS, shape);
	}

	@Test
	public void shareSendsTheResultsAndClearEmpties() {
		Screens.type(rectangle, R.id.re1, "3");
		Screens.type(rectangle, R.id.re2, "4");
		rectangle.findViewById(R.id.rectangleshare).performClick();
		String text = Screens.shared(rectangle).getStringExtra(Intent.EXTRA_TEXT);
		// Inputs appear as typed, "3" and "4", and results with two decimals, such as "5.00"; "a &
		// b" is the mode name written after the heading.
		assertTrue(text, text.startsWith("Rectangle\n\na & b\n\nSide a length (m) : 3\nSide b length (m) : 4\n\n"
				+ "Diagonal length (m) : 5.00\nArea (sq.m) : 12.00\nPerimeter (m) : 14.00\n"));
		rectangle.findViewById(R.id.rectangleclear).performClick();
		for (int field : FIELDS) {
			assertEquals("", Screens.text(rectangle, field));
		}
	}

	@Test
	public void specificationsItemShowsTheRectangle() {
		Screens.checkSpecifications(rectangle, 6);
	}
}
