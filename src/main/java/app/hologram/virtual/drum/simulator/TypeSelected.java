/*
 * Drum-kit picker. Each of three images opens CameraPreviewActivity and sets the shared
 * AppConstant.SELECTED_DRUM to 1 (blue), 2 (green) or 3 (red). Creation makes two Splash calls,
 * and resume and pause switch the Manage_Ad foreground state in the same way as the home screen.
 */
package app.hologram.virtual.drum.simulator;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import app.drum.ads.Manage_Ad;
import app.drum.ads.Splash;

public class TypeSelected extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.keyboard_select);

		ImageView imageView_blue = (ImageView) findViewById(R.id.imageView_blue);
		ImageView imageView_green = (ImageView) findViewById(R.id.imageView_green);
		ImageView imageView_red = (ImageView) findViewById(R.id.imageView_red);

		imageView_blue.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TypeSelected.this, CameraPreviewActivity.class);
				startActivity(intent);
				// startActivity only queues the launch, so this value is set before
				// CameraPreviewActivity's lifecycle runs on the same main thread.
				AppConstant.SELECTED_DRUM = 1;
			}
		});

		imageView_green.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TypeSelected.this, CameraPreviewActivity.class);
				startActivity(intent);
				AppConstant.SELECTED_DRUM = 2;
			}
		});

		imageView_red.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(TypeSelected.this, CameraPreviewActivity.class);
				startActivity(intent);
				AppConstant.SELECTED_DRUM = 3;
			}
		});
		// These Splash calls run once per creation of this activity, unlike the Manage_Ad calls,
		// which repeat on every resume.
		new Splash().Adcounter(this);
		new Splash().showAppSlider(this);
	}

	@Override
	protected void onResume() {
		// Marks the ad manager as foreground and requests an ad on each resume; onPause marks it
		// as background and stops showing ads.
		Manage_Ad.getAdInstanceManage_Ad(this).isBackground(false);
		Manage_Ad.getAdInstanceManage_Ad(this).showAds(true);
		Manage_Ad.getAdInstanceManage_Ad(this).showAdvertisementNow();
		super.onResume();
	}

	@Override
	protected void onPause() {
		Manage_Ad.getAdInstanceManage_Ad(this).isBackground(true);
		Manage_Ad.getAdInstanceManage_Ad(this).showAds(false);
		super.onPause();
	}
}
