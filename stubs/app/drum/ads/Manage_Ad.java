// Stand-in for the ad service, which is not rebuilt here: each call writes one log line naming
// itself and its argument, and shows no ad.
package app.drum.ads;

import android.content.Context;
import android.util.Log;

public class Manage_Ad {

	private static final String TAG = "Manage_Ad";
	private static Manage_Ad instance;

	public static Manage_Ad getAdInstanceManage_Ad(Context context) {
		Log.i(TAG, "getAdInstanceManage_Ad(" + context.getClass().getSimpleName() + ")");
		if (instance == null) {
			instance = new Manage_Ad();
		}
		return instance;
	}

	public void start_advertisement() {
		Log.i(TAG, "start_advertisement()");
	}

	public void isBackground(boolean background) {
		Log.i(TAG, "isBackground(" + background + ")");
	}

	public void showAds(boolean show) {
		Log.i(TAG, "showAds(" + show + ")");
	}

	public void showAdvertisementNow() {
		Log.i(TAG, "showAdvertisementNow()");
	}

	public void stopAdsNow() {
		Log.i(TAG, "stopAdsNow()");
	}
}
