package app.hologram.virtual.drum.simulator;

public class AppConstant {

	// The drum kit picked in TypeSelected and shown by CameraPreviewActivity: 1 blue, 2 green, 3 red.
	public static int SELECTED_DRUM;
}
