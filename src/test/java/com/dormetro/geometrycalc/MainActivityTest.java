/*
 * Clicks each main-menu button in turn and checks that the activity it asks to start is the
 * expected calculator or the settings screen. One MainActivity serves the whole loop. Each click's
 * intent is taken off Robolectric's started-activity queue before the next click, so every
 * assertion sees only the intent of the button just pressed.
 */
package com.dormetro.geometrycalc;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void eachButtonStartsItsScreen() {
		// Each row pairs a button id with the activity class its click must start; the casts in
		// the loop rely on that Integer-then-Class order.
		Object[][] buttons = {
				{R.id.circle_button, CircleActivity.class},
				{R.id.annulus_button, AnnulusActivity.class},
				{R.id.ellipse_button, EllipseActivity.class},
				{R.id.square_button, SquareActivity.class},
				{R.id.rectangle_button, RectangleActivity.class},
				{R.id.parallelogram_button, ParallelogramActivity.class},
				{R.id.rhombus_button, RhombusActivity.class},
				{R.id.polygon_button, PolygonActivity.class},
				{R.id.triangle_button, TriangleActivity.class},
				{R.id.cube_button, CubeActivity.class},
				{R.id.cuboid_button, CuboidActivity.class},
				{R.id.capsule_button, CapsuleActivity.class},
				{R.id.cone_button, ConeActivity.class},
				{R.id.cylinder_button, CylinderActivity.class},
				{R.id.cfrustum_button, CFrustumActivity.class},
				{R.id.spyramid_button, SPyramidActivity.class},
				{R.id.sphere_button, SphereActivity.class},
				{R.id.hemisphere_button, HemisphereActivity.class},
				{R.id.torus_button, TorusActivity.class},
				{R.id.tube_button, TubeActivity.class},
				{R.id.distance_button, DistanceActivity.class},
				{R.id.settings_button, SettingsActivity.class},
		};
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		for (Object[] button : buttons) {
			main.findViewById((Integer) button[0]).performClick();
			// getNextStartedActivity removes the intent it returns, so the queue is empty again
			// for the next button; a button that starts nothing yields null and fails at
			// getComponent.
			Intent next = shadowOf(main).getNextStartedActivity();
			// Only the target class name is compared; extras and flags of the intent are not
			// checked.
			assertEquals(((Class<?>) button[1]).getName(), next.getComponent().getClassName());
		}
	}
}
