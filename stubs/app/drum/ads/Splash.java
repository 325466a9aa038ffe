// Stand-in for the ad service's splash and interstitial ads, which are not rebuilt here: each
// call writes one log line naming itself and its argument, and shows no ad.
package app.drum.ads;

import android.app.Activity;
import android.util.Log;

public class Splash {

	private static final String TAG = "Splash";

	public void ShowInterstitalBegining(Activity activity) {
		Log.i(TAG, "ShowInterstitalBegining(" + activity.getClass().getSimpleName() + ")");
	}

	public void Adcounter(Activity activity) {
		Log.i(TAG, "Adcounter(" + activity.getClass().getSimpleName() + ")");
	}

	public void showAppSlider(Activity activity) {
		Log.i(TAG, "showAppSlider(" + activity.getClass().getSimpleName() + ")");
	}
}
