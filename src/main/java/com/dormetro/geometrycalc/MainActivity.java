/*
 * Wires the start screen's buttons to the screens they open. onCreate loads the main layout and
 * walks buttonIds and screens together by index, so each button starts the activity class stored
 * at the same index in screens. Adding a screen means adding its button id and its class at the
 * same position in both arrays.
 */
package com.dormetro.geometrycalc;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Start screen: one button per screen, each button at the same index as the screen it starts.
 */
public class MainActivity extends AppCompatActivity {

	/**
	 * Parallel to screens: the loop runs over buttonIds.length and reads screens[i], so a shorter
	 * screens array throws ArrayIndexOutOfBoundsException, and extra entries in screens are never
	 * reached.
	 */
	private final int[] buttonIds = {R.id.circle_button,
			R.id.annulus_button,
			R.id.ellipse_button,
			R.id.square_button,
			R.id.rectangle_button,
			R.id.parallelogram_button,
			R.id.rhombus_button,
			R.id.polygon_button,
			R.id.triangle_button,
			R.id.cube_button,
			R.id.cuboid_button,
			R.id.capsule_button,
			R.id.cone_button,
			R.id.cylinder_button,
			R.id.cfrustum_button,
			R.id.spyramid_button,
			R.id.sphere_button,
			R.id.hemisphere_button,
			R.id.torus_button,
			R.id.tube_button,
			R.id.distance_button,
			R.id.settings_button};

	private final Class<?>[] screens = {CircleActivity.class,
			AnnulusActivity.class,
			EllipseActivity.class,
			SquareActivity.class,
			RectangleActivity.class,
			ParallelogramActivity.class,
			RhombusActivity.class,
			PolygonActivity.class,
			TriangleActivity.class,
			CubeActivity.class,
			CuboidActivity.class,
			CapsuleActivity.class,
			ConeActivity.class,
			CylinderActivity.class,
			CFrustumActivity.class,
			SPyramidActivity.class,
			SphereActivity.class,
			HemisphereActivity.class,
			TorusActivity.class,
			TubeActivity.class,
			DistanceActivity.class,
			SettingsActivity.class};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		for (int i = 0; i < buttonIds.length; i++) {
			// Copied into a final local so that the anonymous listener below can capture the class
			// for this button; each pass creates its own listener.
			final Class<?> screen = screens[i];
			findViewById(buttonIds[i]).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					startActivity(new Intent(MainActivity.this, screen));
				}
			});
		}
	}
}
