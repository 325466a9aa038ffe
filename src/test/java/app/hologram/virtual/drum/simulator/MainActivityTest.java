/*
 * Robolectric tests that drive the app from the main screen by clicking views, then check the
 * dialogs, intents, images and camera state that follow. The helpers chain screens: start builds a
 * visible main screen, accept presses the privacy dialog's button and runs the posted work, and
 * next follows the last started intent into a built activity. Ad behaviour is checked through the
 * log lines that the Manage_Ad and Splash classes write. ads() reads and clears them, so each
 * check sees only the calls made since the previous read.
 */
package app.hologram.virtual.drum.simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	/**
	 * The share text must end with this store link, and the rate-us intent's data must equal it.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=app.hologram.virtual.drum.simulator";

	/**
	 * setup() creates, starts, resumes and shows the activity, so its views are on screen and any
	 * dialog opened while it is created already exists.
	 */
	private static MainActivity start() {
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private static void accept() {
		ShadowDialog.getLatestDialog().findViewById(R.id.privacyaccept).performClick();
		// Idling the main looper runs the work the click posted, so its effects show before the
		// next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Fails unless the last intent started by from targets the expected class, then builds that
	 * activity from the same intent so it receives its extras.
	 */
	private static <T extends Activity> T next(Activity from, Class<T> started) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(started.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(started, intent).setup().get();
	}

	/** The ad calls logged since the last look, without the instance look-ups. */
	private static String ads() {
		StringBuilder calls = new StringBuilder();
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
			// Instance look-ups are dropped so expected strings list only behaviour calls; each
			// message is followed by a space, so an expected string ends with one.
			if ((item.tag.equals("Manage_Ad") || item.tag.equals("Splash")) && !item.msg.startsWith("getAd")) {
				calls.append(item.msg).append(' ');
			}
		}
		// After clearing, the next call reports only lines logged after this one.
		ShadowLog.clear();
		return calls.toString();
	}

	@Test
	public void startShowsMainScreen() {
		MainActivity activity = start();
		for (int id : new int[] { R.id.button_start, R.id.button_share, R.id.button_help, R.id.privacyframe }) {
			assertTrue(activity.findViewById(id).isShown());
		}
	}

	@Test
	public void firstStartAsksForPolicyAndLaterStartsDoNot() throws Exception {
		MainActivity activity = start();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertFalse(shadowOf(dialog).isCancelable());
		assertEquals("file:///android_asset/privacypolicy.html",
				shadowOf((WebView) dialog.findViewById(R.id.privacyweb)).getLastLoadedUrl());
		assertNotNull(activity.getAssets().open("privacypolicy.html"));
		assertEquals("Accept", ((Button) dialog.findViewById(R.id.privacyaccept)).getText().toString());
		assertFalse(ads().contains("start_advertisement"));

		accept();
		assertFalse(dialog.isShowing());
		assertTrue(activity.getSharedPreferences("privacypolicy", Activity.MODE_PRIVATE).getBoolean("accepted", false));
		assertTrue(ads().startsWith("start_advertisement() ShowInterstitalBegining(MainActivity) "));

		start();
		assertSame(dialog, ShadowDialog.getLatestDialog());
		assertTrue(ads().startsWith("start_advertisement() ShowInterstitalBegining(MainActivity) "));
	}

	@Test
	public void privacyFrameReopensPolicyWhoseBackOnlyCloses() {
		MainActivity activity = start();
		accept();
		// Drops the ad calls made by start and accept, so the later check sees only calls from the
		// reopened dialog.
		ads();
		activity.findViewById(R.id.privacyframe).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		Button back = (Button) dialog.findViewById(R.id.privacyaccept);
		assertEquals("Back", back.getText().toString());
		back.performClick();
		assertFalse(dialog.isShowing());
		assertFalse(ads().contains("start_advertisement"));

		activity.findViewById(R.id.privacyframe).performClick();
		ShadowDialog.getLatestDialog().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.body));
	}

	@Test
	public void shareOffersAppNameAndStoreLink() {
		MainActivity activity = start();
		activity.findViewById(R.id.button_share).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		assertEquals("Select", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE));
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("text/plain", send.getType());
		assertEquals("Hey checkout '" + activity.getString(R.string.app_name) + "' here \n" + STORE,
				send.getStringExtra(Intent.EXTRA_TEXT));
	}

	@Test
	public void helpShowsHelpText() {
		MainActivity activity = start();
		activity.findViewById(R.id.button_help).performClick();
		Help help = next(activity, Help.class);
		// The help layout's first view inside the content frame must be the text view that shows
		// the help string.
		TextView text = (TextView) ((ViewGroup) help.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(help.getString(R.string.help), text.getText().toString());
	}

	@Test
	public void exitDialogNoRateUsYes() {
		MainActivity activity = start();
		activity.onBackPressed();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Are you sure you want to exit this application ?",
				((TextView) dialog.findViewById(R.id.body)).getText().toString());
		dialog.findViewById(R.id.exit).performClick();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		activity.onBackPressed();
		dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.rateus).performClick();
		Intent rate = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		assertEquals(STORE, rate.getDataString());
		dialog.findViewById(R.id.exit_cancel).performClick();
		assertTrue(activity.isFinishing());
	}

	@Test
	public void eachKitStartsCameraPreviewWithItsNumber() {
		MainActivity activity = start();
		activity.findViewById(R.id.button_start).performClick();
		TypeSelected kits = next(activity, TypeSelected.class);
		int[] images = { R.id.imageView_blue, R.id.imageView_green, R.id.imageView_red };
		// Clicks every kit in turn on the same TypeSelected screen; drums 1 to 3 match blue, green
		// and red, the numbers that CameraPreviewActivity lowers by one.
		for (int drum = 1; drum <= 3; drum++) {
			kits.findViewById(images[drum - 1]).performClick();
			assertEquals(drum, AppConstant.SELECTED_DRUM);
			// getNextStartedActivity consumes the intent, so each pass checks the intent started
			// by its own click.
			assertEquals(CameraPreviewActivity.class.getName(),
					shadowOf(kits).getNextStartedActivity().getComponent().getClassName());
		}
	}

	@Test
	public void previewShowsKitOverCameraWhileSurfaceLives() {
		MainActivity activity = start();
		activity.findViewById(R.id.button_start).performClick();
		TypeSelected kits = next(activity, TypeSelected.class);
		kits.findViewById(R.id.imageView_green).performClick();
		CameraPreviewActivity preview = next(kits, CameraPreviewActivity.class);
		ImageView kit = (ImageView) preview.findViewById(R.id.imgkey);
		assertEquals(R.drawable.green_drum_kit, shadowOf(kit.getDrawable()).getCreatedFromResId());

		ShadowSurfaceView.FakeSurfaceHolder holder =
				shadowOf((SurfaceView) preview.findViewById(R.id.camera_view)).getFakeSurfaceHolder();
		// The callbacks of the fake holder are called here to stand for the surface being created
		// and later destroyed.
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceCreated(holder);
		}
		// The field is private, so it is read by reflection, before surfaceDestroyed sets it to
		// null.
		Camera camera = ReflectionHelpers.getField(preview, "camera");
		assertTrue(shadowOf(camera).isPreviewing());
		assertSame(holder, shadowOf(camera).getPreviewDisplay());
		for (SurfaceHolder.Callback callback : holder.getCallbacks()) {
			callback.surfaceDestroyed(holder);
		}
		assertFalse(shadowOf(camera).isPreviewing());
		assertTrue(shadowOf(camera).isReleased());
	}

	@Test
	public void adsFollowTheScreens() {
		start();
		accept();
		ads();
		ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
		assertEquals("start_advertisement() ShowInterstitalBegining(MainActivity) isBackground(false) showAds(true)"
				+ " showAdvertisementNow() Adcounter(MainActivity) ", ads());
		main.get().findViewById(R.id.button_start).performClick();
		main.pause();
		ActivityController<TypeSelected> kits =
				Robolectric.buildActivity(TypeSelected.class, shadowOf(main.get()).getNextStartedActivity()).setup();
		assertEquals("isBackground(true) showAds(false) Adcounter(TypeSelected) showAppSlider(TypeSelected)"
				+ " isBackground(false) showAds(true) showAdvertisementNow() ", ads());
		kits.pause();
		main.stop().destroy();
		// Pausing the kit screen and then stopping and destroying main logs the background calls
		// followed by stopAdsNow.
		assertEquals("isBackground(true) showAds(false) stopAdsNow() ", ads());
	}
}
