package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.Spinner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CubeActivityTest {

	/** A cube of edge 2, each value under the name of the label that shows it. */
	private static final Map<String, Double> CUBE = new HashMap<>();
	static {
		CUBE.put("Side length", 2.0);
		CUBE.put("Surface area", 24.0);
		CUBE.put("Volume", 8.0);
		CUBE.put("Face diagonal", 2 * Math.sqrt(2));
		CUBE.put("Space diagonal", 2 * Math.sqrt(3));
	}

	/** The given value of each mode, in spinner order. */
	private static final String[][] GIVEN = {{"Side length"}, {"Surface area"}, {"Volume"},
			{"Face diagonal"}, {"Space diagonal"}};

	private static final int[] LABELS = {R.id.cut1, R.id.cut2, R.id.cut3, R.id.cut4, R.id.cut5};
	private static final int[] FIELDS = {R.id.cue1, R.id.cue2, R.id.cue3, R.id.cue4, R.id.cue5};

	private CubeActivity cube;

	@Before
	public void openFromMain() {
		cube = Screens.fromMain(R.id.cube_button, CubeActivity.class);
	}

	/**
	 * Test helper for the solids' screens. Picks every mode in turn (mode n in unit n % 6) and
	 * checks that the labels name each value of the solid once, with its unit suffix (sq. for
	 * surfaces, cu. for the volume), the given ones first; types the given values and checks every
	 * other field against the value its label names. Then shares (the text pairs every label with
	 * its field and ends with the app's link) and clears (every field empties).
	 */
	static void checkSolid(Activity screen, int calcSpinner, int unitSpinner, int share, int clear,
			Map<String, Double> solid, String[][] given, int[] labels, int[] fields) {
		assertEquals(given.length, ((Spinner) screen.findViewById(calcSpinner)).getCount());
		int unit = 0;
		for (int mode = 0; mode < given.length; mode++) {
			Screens.select(screen, calcSpinner, mode);
			List<String> names = names(screen, labels, Screens.UNITS[unit]);
			unit = mode % Screens.UNITS.length;
			Screens.select(screen, unitSpinner, unit);
			assertEquals(names, names(screen, labels, Screens.UNITS[unit]));
			assertEquals(solid.keySet(), new HashSet<>(names));
			assertEquals(Arrays.asList(given[mode]), names.subList(0, given[mode].length));
			for (int i = 0; i < given[mode].length; i++) {
				Screens.type(screen, fields[i], String.valueOf(solid.get(given[mode][i])));
			}
			for (int i = given[mode].length; i < fields.length; i++) {
				assertEquals("mode " + mode + ": " + names.get(i), solid.get(names.get(i)), Screens.number(screen, fields[i]), 1e-4);
			}
		}
		String text = Screens.checkShareAndClear(screen, share, clear, labels, fields);
		assertTrue(text, text.endsWith("\nhttps://play.google.com/store/apps/details?id=com.dormetro.geometrycalc"));
	}

	/** The names the labels give, after checking each one's unit suffix. */
	private static List<String> names(Activity screen, int[] labels, String unit) {
		List<String> names = new ArrayList<>();
		for (int label : labels) {
			String text = Screens.text(screen, label);
			String name = text.substring(0, Math.max(0, text.lastIndexOf(" (")));
			String kind = name.equals("Volume") ? "cu." : name.toLowerCase().contains("surface") ? "sq." : "";
			assertEquals(name + " (" + kind + unit + ")", text);
			names.add(name);
		}
		return names;
	}

	@Test
	public void eachModeGivesTheCubesValuesUnderTheirLabels() {
		checkSolid(cube, R.id.cubechoosecalcspinner, R.id.cubeunitspinner, R.id.cubeshare, R.id.cubeclear,
				CUBE, GIVEN, LABELS, FIELDS);
	}

	@Test
	public void specificationsItemShowsTheCube() {
		Screens.checkSpecifications(cube, 15);
	}
}
