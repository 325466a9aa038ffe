/*
 * Shows the drum kit image picked on the previous screen over a live camera preview. onCreate
 * chooses the image from AppConstant.SELECTED_DRUM and registers this activity as the camera
 * surface's callback. The camera exists only while the surface does: surfaceCreated opens it and
 * starts the preview, and surfaceDestroyed stops it, releases it and clears the field.
 */
package app.hologram.virtual.drum.simulator;

import java.io.IOException;

import android.app.Activity;
import android.hardware.Camera;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.ImageView;

public class CameraPreviewActivity extends Activity implements SurfaceHolder.Callback {

	private static final int[] DRUM_KITS = { R.drawable.blue_drum_kit, R.drawable.green_drum_kit,
			R.drawable.red_drum_kit };

	private Camera camera;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.cam_preview);

		ImageView imgkey = (ImageView) findViewById(R.id.imgkey);
		// SELECTED_DRUM counts from 1, so 2 gives index 1, the green kit.
		imgkey.setImageResource(DRUM_KITS[AppConstant.SELECTED_DRUM - 1]);

		SurfaceView cameraView = (SurfaceView) findViewById(R.id.camera_view);
		cameraView.getHolder().addCallback(this);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		camera = Camera.open();
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			Log.e("CameraPreviewActivity", "preview display", e);
		}
		camera.startPreview();
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		camera.stopPreview();
		camera.release();
		camera = null;
	}
}
