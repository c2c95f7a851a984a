/*
 * Checks that a decimal count chosen in settings is stored and used by calculators opened
 * afterwards. The spinner starts on "4", and selecting position 4 must store "6" in the sdecimal
 * column of settings row 1. A circle screen opened afterwards then shows 12.566371 (4π to six
 * places) after 2 is typed, while another of its fields shows 4.00.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

	@Test
	public void chosenDecimalsAreStoredAndUsedByCalculatorsOpenedAfter() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		SettingsActivity settings = Screens.open(main, R.id.settings_button, SettingsActivity.class);
		// "4" is the selection before anything is changed.
		assertEquals("4", ((android.widget.Spinner) settings.findViewById(R.id.settings_spinner)).getSelectedItem());
		Screens.select(settings, R.id.settings_spinner, 4);

		// The value is read straight from SettingsStore, so storage is checked apart from any
		// screen's display.
		Cursor row = new SettingsStore(RuntimeEnvironment.getApplication()).open().querySettings(1);
		assertEquals("6", row.getString(row.getColumnIndexOrThrow("sdecimal")));

		CircleActivity circle = Screens.open(main, R.id.circle_button, CircleActivity.class);
		Screens.type(circle, R.id.ce1, "2");
		assertEquals("12.566371", Screens.text(circle, R.id.ce3));
		assertEquals("4.00", Screens.text(circle, R.id.ce2));
	}
}
