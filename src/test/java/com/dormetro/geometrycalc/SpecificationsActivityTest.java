/*
 * Checks that SpecificationsActivity fills its heading, picture and list of measure names from the
 * integer type in the launching intent, and keeps the layout's defaults for a type it does not
 * know.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SpecificationsActivityTest {

	private SpecificationsActivity show(int geometryType) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecificationsActivity.class);
		intent.putExtra("GEOMETRY_TYPE", geometryType);
		// setup() takes the activity through create, start and resume, so the views are filled
		// before any assertion reads them.
		return Robolectric.buildActivity(SpecificationsActivity.class, intent).setup().get();
	}

	@Test
	public void showsHeadingImageAndNamesOfTheType() {
		SpecificationsActivity spec = show(22);
		assertEquals("Sphere", Screens.text(spec, R.id.specheading_text));
		ImageView image = (ImageView) spec.findViewById(R.id.spec_image);
		// The drawable's shadow gives the resource id it was made from, which identifies the
		// picture that was set.
		assertEquals(R.drawable.sphere_spec, shadowOf(image.getDrawable()).getCreatedFromResId());
		assertEquals("Radius\nDiameter\nCircumference", Screens.text(spec, R.id.spec_text));
	}

	@Test
	public void unknownTypeKeepsTheLayoutsOwn() {
		// 99 names no type, so the heading stays "Specifications", the image is empty and the text
		// is blank.
		SpecificationsActivity spec = show(99);
		assertEquals("Specifications", Screens.text(spec, R.id.specheading_text));
		assertNull(((ImageView) spec.findViewById(R.id.spec_image)).getDrawable());
		assertEquals("", Screens.text(spec, R.id.spec_text));
	}
}
