/*
 * Shows a reference card for one shape: a heading, a diagram and a list of the measurement names
 * that belong to it. The shape is chosen by the integer GEOMETRY_TYPE extra, which onCreate reads
 * once. A chain of comparisons from 1 to 24 then picks the string and drawable resources for that
 * shape. Each branch joins its label strings with newlines into a single TextView, so the order in
 * the code is the order on screen. A banner ad is loaded in onCreate and follows the pause, resume
 * and destroy calls, and the options menu can open a store listing.
 */
package com.dormetro.geometrycalc;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class SpecificationsActivity extends android.support.v7.app.AppCompatActivity{
	
	private ImageView specImage;
	private TextView headingText, specText;
	private AdView adView;
	private AdRequest adRequest;
	
	/**
	 * Stays 0 when the activity starts without extras. No branch in onCreate matches 0, so the
	 * three views then keep whatever the layout gives them.
	 */
	int geometryType;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.specifications);
		
		// Get the current geometry calculator to display
		Bundle bundle = this.getIntent().getExtras();
		// Bundle.getInt returns 0 when the key is absent, which leads to the same no-match case as
		// a missing bundle. Any number outside 1 to 24 behaves the same way.
		if (bundle != null) { geometryType = bundle.getInt("GEOMETRY_TYPE");}
		
		// Advertisements
		adView = (AdView)this.findViewById(R.id.adViewSpec);
		// The banner is made visible once an ad arrives and is set to GONE on failure, so it takes
		// no layout space when nothing loads.
		adView.setAdListener(new AdListener() {
			@Override
			public final void onAdLoaded() {
				adView.setVisibility(View.VISIBLE);
			}
			@Override
			public final void onAdFailedToLoad(int errorCode) {
				adView.setVisibility(View.GONE);
			}
		});
		adRequest = new AdRequest.Builder().build();
		adView.loadAd(adRequest);
		
		// Paint the stuff
		headingText = (TextView)findViewById(R.id.specheading_text);
		specImage = (ImageView)findViewById(R.id.spec_image);
		specText = (TextView)findViewById(R.id.spec_text);
		
		
		// Each branch sets the heading string, the diagram and a newline-joined list of labels.
		// For example, type 1 gives three lines: the radius, diameter and circumference names,
		// with no trailing newline.
		if (geometryType == 1) { //Circle
			headingText.setText(getResources().getString(R.string.circle_name));
			specImage.setImageResource(R.drawable.circle_spec);
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.diameter_name) + "\n" +
					getResources().getString(R.string.circumference_name));
		}else if(geometryType == 2) { //Annulus
			headingText.setText(getResources().getString(R.string.annulus_name));
			specImage.setImageResource(R.drawable.annulus_spec);
			// The annulus lists outer radius, inner radius, outer circumference and inner
			// circumference in that order. The tube branch, type 24, repeats these four and adds
			// height and thickness.
			specText.setText(getResources().getString(R.string.oradius_name) + "\n" +
					getResources().getString(R.string.innerradius_name) + "\n" +
					getResources().getString(R.string.ocircumference_name)+ "\n" +
					getResources().getString(R.string.icircumference_name));
		}else if(geometryType == 3) { //Ellipse
			headingText.setText(getResources().getString(R.string.ellipse_name));
			specImage.setImageResource(R.drawable.ellipse_spec);
			// The ellipse reuses circumference_name from the circle branch after its two axis
			// labels, giving three lines.
			specText.setText(getResources().getString(R.string.smjaxis_name) + "\n" +
					getResources().getString(R.string.smnaxis_name) + "\n" +
					getResources().getString(R.string.circumference_name));
			
		}else if(geometryType == 4) { //Torus
			headingText.setText(getResources().getString(R.string.torus_name));
			specImage.setImageResource(R.drawable.torus_spec);
			// The torus lists four labels and has no circumference entry, unlike the round flat
			// shapes above it.
			specText.setText(getResources().getString(R.string.mjradius_name) + "\n" +
					getResources().getString(R.string.mnradius_name) + "\n" +
					getResources().getString(R.string.hradius_name)+ "\n" +
					getResources().getString(R.string.tbreadth_name));
			
		}else if(geometryType == 5) { //Square
			headingText.setText(getResources().getString(R.string.square_name));
			specImage.setImageResource(R.drawable.square_spec);
			// The square uses slength_name and the same dlength_name that the rectangle branch
			// ends with, so it shows two lines against the rectangle's three.
			specText.setText(getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.dlength_name));
			
		}else if(geometryType == 6) { //Rectangle
			headingText.setText(getResources().getString(R.string.rectangle_name));
			specImage.setImageResource(R.drawable.rectangle_spec);
			specText.setText(getResources().getString(R.string.salength_name) + "\n" +
					getResources().getString(R.string.sblength_name) + "\n" +
					getResources().getString(R.string.dlength_name));
			
		}else if(geometryType == 7) { //Triangle
			headingText.setText(getResources().getString(R.string.ttriangle_name));
			// The general triangle uses the theorems_spec drawable, not one named after the shape.
			// It lists nine labels: anglea to anglec, lengtha to lengthc, then altitudea to
			// altitudec.
			specImage.setImageResource(R.drawable.theorems_spec);
			specText.setText(getResources().getString(R.string.anglea_name) + "\n" +
					getResources().getString(R.string.angleb_name) + "\n" +
					getResources().getString(R.string.anglec_name)+ "\n" +
					getResources().getString(R.string.lengtha_name) + "\n" +
					getResources().getString(R.string.lengthb_name) + "\n" +
					getResources().getString(R.string.lengthc_name)+ "\n" +
					getResources().getString(R.string.altitudea_name) + "\n" +
					getResources().getString(R.string.altitudeb_name)+ "\n" +
					getResources().getString(R.string.altitudec_name));
		}else if(geometryType == 8) { //Equilateral Triangle
			headingText.setText(getResources().getString(R.string.etriangle_name));
			specImage.setImageResource(R.drawable.equilateral_spec);
			// The equilateral branch keeps the three length labels but replaces the per-side
			// altitudes with the single altitude_name, giving four lines.
			specText.setText(getResources().getString(R.string.lengtha_name) + "\n" +
					getResources().getString(R.string.lengthb_name) + "\n" +
					getResources().getString(R.string.lengthc_name)+ "\n" +
					getResources().getString(R.string.altitude_name));			
		}else if(geometryType == 9) { //Isosceles Triangle
			headingText.setText(getResources().getString(R.string.itriangle_name));
			specImage.setImageResource(R.drawable.isosceles_spec);
			// The isosceles branch shows the same six length and altitude labels as the general
			// triangle, without the three angle labels.
			specText.setText(getResources().getString(R.string.lengtha_name) + "\n" +
					getResources().getString(R.string.lengthb_name) + "\n" +
					getResources().getString(R.string.lengthc_name)+ "\n" +
					getResources().getString(R.string.altitudea_name) + "\n" +
					getResources().getString(R.string.altitudeb_name)+ "\n" +
					getResources().getString(R.string.altitudec_name));
		}else if(geometryType == 10) { //Right Triangle
			headingText.setText(getResources().getString(R.string.rtriangle_name));
			specImage.setImageResource(R.drawable.right_spec);
			// The right triangle ends with altitudec_name only, so its list has four lines.
			specText.setText(getResources().getString(R.string.lengtha_name) + "\n" +
					getResources().getString(R.string.lengthb_name) + "\n" +
					getResources().getString(R.string.lengthc_name) + "\n" +
					getResources().getString(R.string.altitudec_name));
		}else if(geometryType == 11) { //Parallelogram
			headingText.setText(getResources().getString(R.string.parallelogram_name));
			specImage.setImageResource(R.drawable.parallelogram_spec);
			// The parallelogram and the rhombus share the angle, diagonal and height labels. The
			// rhombus puts one slength_name where the parallelogram has salength_name and
			// sblength_name, giving six lines against seven.
			specText.setText(getResources().getString(R.string.salength_name) + "\n" +
					getResources().getString(R.string.sblength_name) + "\n" +
					getResources().getString(R.string.angleac_name) + "\n" +
					getResources().getString(R.string.anglebd_name)+ "\n" +
					getResources().getString(R.string.dlengthac_name) + "\n" +
					getResources().getString(R.string.dlengthbd_name)+ "\n" +
					getResources().getString(R.string.height_name));
			
		}else if(geometryType == 12) { //Rhombus
			headingText.setText(getResources().getString(R.string.rhombus_name));
			specImage.setImageResource(R.drawable.rhombus_spec);
			specText.setText(getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.angleac_name) + "\n" +
					getResources().getString(R.string.anglebd_name)+ "\n" +
					getResources().getString(R.string.dlengthac_name) + "\n" +
					getResources().getString(R.string.dlengthbd_name)+ "\n" +
					getResources().getString(R.string.height_name));
			
		}else if(geometryType == 13) { //Trapezoid
			headingText.setText(getResources().getString(R.string.trapezoid_name));
			specImage.setImageResource(R.drawable.trapezoid_spec);
			// The trapezoid has the longest list, with twelve lines. It starts with the base and
			// side labels, then the four angle labels anglea to angled, then the two diagonals,
			// height and cmedian_name.
			specText.setText(getResources().getString(R.string.lbase_name) + "\n" +
					getResources().getString(R.string.sblength_name) + "\n" +
					getResources().getString(R.string.sbase_name)+ "\n" +
					getResources().getString(R.string.sdlength_name) + "\n" +					
					getResources().getString(R.string.anglea_name) + "\n" +
					getResources().getString(R.string.angleb_name)+ "\n" +
					getResources().getString(R.string.anglec_name)+ "\n" +
					getResources().getString(R.string.angled_name)+ "\n" +					
					getResources().getString(R.string.dlengthac_name) + "\n" +
					getResources().getString(R.string.dlengthbd_name)+ "\n" +
					getResources().getString(R.string.height_name)+ "\n"+
					getResources().getString(R.string.cmedian_name));
			
		}else if(geometryType == 14) { //Regular Polygon
			headingText.setText(getResources().getString(R.string.polygon_name));
			specImage.setImageResource(R.drawable.polygon_spec);
			// The regular polygon shows five labels: the side label, inradius and circumradius
			// names, then the interior and exterior angle names.
			specText.setText(getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.inradius_name) + "\n" +
					getResources().getString(R.string.cradius_name)+ "\n" +
					getResources().getString(R.string.iangle_name) + "\n" +
					getResources().getString(R.string.eangle_name));			
		}else if(geometryType == 15) { //Cube
			headingText.setText(getResources().getString(R.string.cube_name));
			specImage.setImageResource(R.drawable.cube_spec);
			// The cube and the cuboid both end with sdiagonal_name. The cube begins with the
			// single slength_name, while the cuboid begins with length, width and height.
			specText.setText(getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.fdiagonal_name) + "\n" +
					getResources().getString(R.string.sdiagonal_name));
			
		}else if(geometryType == 16) { //Cuboid
			headingText.setText(getResources().getString(R.string.cuboid_name));
			specImage.setImageResource(R.drawable.cuboid_spec);
			specText.setText(getResources().getString(R.string.length_name) + "\n" +
					getResources().getString(R.string.width_name) + "\n" +
					getResources().getString(R.string.height_name)+ "\n" +
					getResources().getString(R.string.sdiagonal_name));
			
		}else if(geometryType == 17) { //Capsule
			headingText.setText(getResources().getString(R.string.capsule_name));
			specImage.setImageResource(R.drawable.capsule_spec);
			// The capsule places slength_name between the radius and circumference labels that the
			// circle branch also uses.
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.circumference_name));
			
		}else if(geometryType ==18) { //Cone
			headingText.setText(getResources().getString(R.string.cone_name));
			specImage.setImageResource(R.drawable.cone_spec);
			// The cone, the conical frustum and the square pyramid all list sheight_name right
			// after height_name. The frustum replaces the cone's single radius with bradius_name
			// and tradius_name.
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.height_name) + "\n" +
					getResources().getString(R.string.sheight_name));
			
		}else if(geometryType ==19) { //Cylinder
			headingText.setText(getResources().getString(R.string.cylinder_name));
			specImage.setImageResource(R.drawable.cylinder_spec);
			// The cylinder has only two lines, radius and height, with no circumference label.
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.height_name));
			
		}else if(geometryType ==20) { //Conical Frustum
			headingText.setText(getResources().getString(R.string.cfrustum_name));
			specImage.setImageResource(R.drawable.cfrustum_spec);
			specText.setText(getResources().getString(R.string.bradius_name) + "\n" +
					getResources().getString(R.string.tradius_name) + "\n" +
					getResources().getString(R.string.height_name)+ "\n" +
					getResources().getString(R.string.sheight_name));
			
		}else if(geometryType ==21) { //Square Pyramid
			headingText.setText(getResources().getString(R.string.spyramid_name));
			specImage.setImageResource(R.drawable.spyramid_spec);
			specText.setText(getResources().getString(R.string.slength_name) + "\n" +
					getResources().getString(R.string.height_name) + "\n" +
					getResources().getString(R.string.sheight_name)+ "\n" +
					getResources().getString(R.string.lelength_name));
			
		}else if(geometryType ==22) { //Sphere
			headingText.setText(getResources().getString(R.string.sphere_name));
			specImage.setImageResource(R.drawable.sphere_spec);
			// The sphere repeats the circle's three labels exactly, so only the heading and the
			// drawable differ.
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.diameter_name) +"\n" +
					getResources().getString(R.string.circumference_name));
			
		}else if(geometryType ==23) { //Hemisphere
			headingText.setText(getResources().getString(R.string.hemisphere_name));
			specImage.setImageResource(R.drawable.hemisphere_spec);
			// The hemisphere shows bcircumference_name in place of the circumference_name used by
			// the sphere.
			specText.setText(getResources().getString(R.string.radius_name) + "\n" +
					getResources().getString(R.string.bcircumference_name));
			
		}else if (geometryType ==24) { //Tube
			headingText.setText(getResources().getString(R.string.tube_name));
			specImage.setImageResource(R.drawable.tube_spec);
			// The "+" at the start of a continued line is the same concatenation as the trailing
			// ones elsewhere, so this list has six lines.
			specText.setText(getResources().getString(R.string.oradius_name) + "\n" +
					getResources().getString(R.string.innerradius_name) +"\n" +
					getResources().getString(R.string.ocircumference_name)+ "\n"
					+ getResources().getString(R.string.icircumference_name)+ "\n" +
					getResources().getString(R.string.height_name)+ "\n" +
					getResources().getString(R.string.thickness_name));
			
		}
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflates the same distancemenu resource as the settings screen and returns true so that
		// the menu is shown.
		getMenuInflater().inflate(R.menu.distancemenu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		// Only the ad-free item is acted on. It opens a store listing through a market: link, and
		// every item still goes on to the superclass, whose answer is returned.
		if (id == R.id.adfreedmenu) {
			Intent marketIntent = new Intent(Intent.ACTION_VIEW);
			marketIntent.setData(Uri.parse("market://details?id=com.dormetro.geometrycalcpro"));
			try {
				startActivity(marketIntent);
			} catch (ActivityNotFoundException e) {
				// No store app is installed, so the item does nothing.
			}
		}
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	public void onDestroy() {
		// Releases the banner before the superclass tears the activity down.
		if (adView != null) {adView.destroy();}
		super.onDestroy();
	}
	
	@Override
	public void onPause() {
		// The banner is paused before super.onPause and resumed after super.onResume, so it runs
		// only while the activity is in the foreground.
		if (adView != null) { adView.pause(); }
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adView != null) { adView.resume(); }
	}
}
