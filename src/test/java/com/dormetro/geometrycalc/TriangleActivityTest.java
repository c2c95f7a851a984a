package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The triangle menu, and helpers shared by the four triangle calculators' tests. */
@RunWith(RobolectricTestRunner.class)
public class TriangleActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		Object[][] buttons = {
				{R.id.theorems_button, TheoremsActivity.class},
				{R.id.equilateral_button, EquilateralActivity.class},
				{R.id.isosceles_button, IsoscelesActivity.class},
				{R.id.right_button, RightActivity.class},
		};
		TriangleActivity menu = Screens.fromMain(R.id.triangle_button, TriangleActivity.class);
		for (Object[] button : buttons) {
			Screens.open(menu, (Integer) button[0], (Class<? extends Activity>) button[1]);
		}
	}

	/** Opens a triangle calculator as the app does: the Triangle button, then its own button. */
	static <T extends Activity> T open(int buttonId, Class<T> screen) {
		return Screens.open(Screens.fromMain(R.id.triangle_button, TriangleActivity.class), buttonId, screen);
	}

	/** The quantity a label names, without its unit. */
	static String named(Activity screen, int labelId) {
		return Screens.text(screen, labelId).replaceFirst(" \\(.*\\)$", "");
	}

	/**
	 * For every mode of the spinner (one item per mode): the labels name each known quantity once;
	 * the first {@code given} fields get the values their labels name, and every other field must
	 * show the value its label names.
	 */
	static void checkEveryMode(Activity screen, int spinnerId, int modes, int given, int[] labels,
			int[] fields, Map<String, Double> known) {
		assertEquals(modes, ((Spinner) screen.findViewById(spinnerId)).getCount());
		for (int mode = 0; mode < modes; mode++) {
			Screens.select(screen, spinnerId, mode);
			TreeSet<String> names = new TreeSet<>();
			for (int label : labels) {
				names.add(named(screen, label));
			}
			assertEquals("labels of mode " + mode, new TreeSet<>(known.keySet()), names);
			for (int i = 0; i < given; i++) {
				Screens.type(screen, fields[i], String.valueOf(known.get(named(screen, labels[i]))));
			}
			for (int i = given; i < fields.length; i++) {
				String name = named(screen, labels[i]);
				assertEquals("mode " + mode + ", " + name, known.get(name), Screens.number(screen, fields[i]), 1e-4);
			}
		}
	}

	/**
	 * In every mode and unit, from either spinner, each label keeps the quantity it names in that
	 * mode and takes the unit: squared for the area, none for angles.
	 */
	static void checkUnits(Activity screen, int calcSpinnerId, int unitSpinnerId, int modes, int[] labels) {
		List<List<String>> names = new ArrayList<>();
		for (int mode = 0; mode < modes; mode++) {
			Screens.select(screen, calcSpinnerId, mode);
			List<String> modeNames = new ArrayList<>();
			for (int label : labels) {
				modeNames.add(named(screen, label));
			}
			names.add(modeNames);
		}
		for (int unit = 0; unit < Screens.UNITS.length; unit++) {
			Screens.select(screen, unitSpinnerId, unit);
			for (int mode = 0; mode < modes; mode++) {
				Screens.select(screen, calcSpinnerId, mode);
				checkLabels(screen, labels, names.get(mode), unit);
			}
		}
		for (int mode = 0; mode < modes; mode++) {
			Screens.select(screen, calcSpinnerId, mode);
			for (int unit = 0; unit < Screens.UNITS.length; unit++) {
				Screens.select(screen, unitSpinnerId, unit);
				checkLabels(screen, labels, names.get(mode), unit);
			}
		}
	}

	private static void checkLabels(Activity screen, int[] labels, List<String> names, int unit) {
		for (int i = 0; i < labels.length; i++) {
			String name = names.get(i);
			String unitText = name.startsWith("Angle") ? "" : name.equals("Area") ? " (sq." + Screens.UNITS[unit] + ")"
					: " (" + Screens.UNITS[unit] + ")";
			assertEquals(name + unitText, Screens.text(screen, labels[i]));
		}
	}
}
