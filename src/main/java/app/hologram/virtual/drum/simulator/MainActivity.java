/*
 * Home screen of the drum app, with three buttons that open TypeSelected, open Help, or send a
 * Play Store link through a share chooser. On launch it reads an "accepted" flag from the
 * "privacypolicy" preferences. If the flag is not set, it shows a privacy dialog that the user
 * cannot cancel, and the ad calls on Manage_Ad and Splash wait until the user accepts. If the flag
 * is set, those calls run at once. The lifecycle methods switch Manage_Ad between foreground and
 * background. Back opens an exit dialog, and confirming it closes the activity.
 */
package app.hologram.virtual.drum.simulator;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import app.drum.ads.Manage_Ad;
import app.drum.ads.Splash;

public class MainActivity extends Activity {

	/**
	 * Holds the most recently shown privacy dialog so that confirming exit can dismiss it first;
	 * it stays null until showPrivacyDialog runs.
	 */
	private Dialog privacyDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		Button Start = (Button) findViewById(R.id.button_start);
		Button share = (Button) findViewById(R.id.button_share);
		Button help = (Button) findViewById(R.id.button_help);

		Start.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this,
						TypeSelected.class);
				startActivity(intent);
			}
		});

		help.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent intent = new Intent(MainActivity.this, Help.class);
				startActivity(intent);
			}
		});

		share.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				String urlString = "https://play.google.com/store/apps/details?id=app.hologram.virtual.drum.simulator";
				Intent shareintent = new Intent(android.content.Intent.ACTION_SEND);
				shareintent.setType("text/plain");
				shareintent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						"Hey checkout '"
								+ getResources().getString(R.string.app_name)
								+ "' here \n" + urlString);
				MainActivity.this.startActivity(Intent.createChooser(shareintent,"Select"));
			}
		});

		// onCreate already runs on the UI thread, so runOnUiThread runs this Runnable immediately
		// rather than later.
		runOnUiThread(new Runnable() {

			@Override
			public void run() {

				FrameLayout privacy = (FrameLayout) findViewById(R.id.privacyframe);
				privacy.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						showPrivacyDialog();
					}
				});

				// The first check also stores false for the key, so later reads find it present.
				if (!isPrivacyChecked()) {
					showPrivacyDialog();
				}else{
					// Users who accepted earlier reach the ad start here; first-time users reach
					// the same two calls from the accept button instead.
					Manage_Ad.getAdInstanceManage_Ad(MainActivity.this).start_advertisement();
					new Splash().ShowInterstitalBegining(MainActivity.this);
				}
			}
		});
	}

	@Override
	protected void onResume() {
		// Resuming marks the ad manager as foreground and asks it to show ads; onPause reverses
		// the first two calls.
		Manage_Ad.getAdInstanceManage_Ad(this).isBackground(false);
		Manage_Ad.getAdInstanceManage_Ad(this).showAds(true);
		Manage_Ad.getAdInstanceManage_Ad(this).showAdvertisementNow();
		new Splash().Adcounter(this);
		super.onResume();
	}

	@Override
	protected void onPause() {
		Manage_Ad.getAdInstanceManage_Ad(this).isBackground(true);
		Manage_Ad.getAdInstanceManage_Ad(this).showAds(false);
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		Manage_Ad.getAdInstanceManage_Ad(this).stopAdsNow();
		super.onDestroy();
	}

	@Override
	public void onBackPressed() {
		// A new exit dialog is built on every back press, including presses forwarded from the
		// privacy dialog's key listener.
		final Dialog dialog = new Dialog(MainActivity.this, R.style.customDialog);
		dialog.setContentView(R.layout.exitdialog);
		TextView text = (TextView) dialog.findViewById(R.id.body);
		text.setText("Are you sure you want to exit this application ?");

		// The button with id exit only closes this dialog and leaves the activity running.
		Button exit_no = (Button) dialog.findViewById(R.id.exit);
		exit_no.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		Button rate_us = (Button) dialog.findViewById(R.id.rateus);
		rate_us.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent in = new Intent(Intent.ACTION_VIEW, Uri
						.parse("https://play.google.com/store/apps/details?id=app.hologram.virtual.drum.simulator"));
				startActivity(in);
			}
		});

		Button exit_yes = (Button) dialog.findViewById(R.id.exit_cancel);
		exit_yes.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Dismissing the privacy dialog before finish keeps no dialog attached to the
				// finishing activity; that dismissal also triggers its showAdvertisementNow
				// listener.
				if (privacyDialog != null) privacyDialog.dismiss();
				MainActivity.this.finish();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	private void showPrivacyDialog() {
		final Dialog dialog = new Dialog(MainActivity.this);
		privacyDialog = dialog;
		// The transparent window background lets the shape of the privacy_dialog layout show
		// instead of the default dialog frame.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.privacy_dialog);
		dialog.setCanceledOnTouchOutside(false);
		// Because the dialog cannot be cancelled, the default back behaviour is off; the key
		// listener below handles back.
		dialog.setCancelable(false);
		WebView webView = (WebView) dialog.findViewById(R.id.privacyweb);
		webView.loadUrl("file:///android_asset/privacypolicy.html");

		Button button = (Button) dialog.findViewById(R.id.privacyaccept);
		// When the policy was already accepted, the user opened the dialog from the privacy frame,
		// so the button only closes it.
		if(isPrivacyChecked()){
			button.setText("Back");
		}

		final ScrollView sv = (ScrollView) dialog.findViewById(R.id.privacy_scroll);
		Handler handler = new Handler();
		Runnable runnable = new Runnable() {
			public void run() {
				// Runs one second after the dialog is built and scrolls to the ScrollView's own
				// top offset plus 20 px; for example, a top of 0 scrolls to y = 20.
				sv.smoothScrollTo(0, sv.getTop()+20);
			}
		};
		handler.postDelayed(runnable, 1000);  

		button.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The ads start only on the first acceptance; reopening and pressing Back just
				// rewrites true and closes.
				if(!isPrivacyChecked()){
					Manage_Ad.getAdInstanceManage_Ad(MainActivity.this).start_advertisement();
					new Splash().ShowInterstitalBegining(MainActivity.this);
				}
				setPrivacyChecked();
				dialog.dismiss();
			}
		});

		dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialogInterface) {
				// Every dismissal, whether from the button or from the exit path, asks the ad
				// manager to show an ad.
				Manage_Ad.getAdInstanceManage_Ad(MainActivity.this).showAdvertisementNow();
			}
		});

		dialog.setOnKeyListener(new DialogInterface.OnKeyListener(){

			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
				boolean result = false;
				// Returning true for both key-down and key-up consumes BACK, and acting only on
				// ACTION_UP opens one exit dialog per press instead of two.
				if(keyCode==KeyEvent.KEYCODE_BACK){
					result = true;
					if(event.getAction()==KeyEvent.ACTION_UP){
						onBackPressed();
					}
				}
				return result;
			}

		});

		final WindowManager.LayoutParams lp=new WindowManager.LayoutParams();
		// Copying the current attributes first means only the width and height below change.
		lp.copyFrom(dialog.getWindow().getAttributes());
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		// The height is 35% of the display height; for example, a 1920 px display gives
		// (int)(1920*0.35) = 672 px.
		lp.height = (int) (getWindowManager().getDefaultDisplay().getHeight()*0.35f);
		dialog.show();
		dialog.getWindow().setAttributes(lp);
		dialog.show();
	}

	/**
	 * Returns the stored flag, or false when the key is missing; in that case it also writes false
	 * with commit, which writes synchronously.
	 */
	private boolean isPrivacyChecked(){
		boolean result = false;
		String ACCEPTED = "accepted";
		SharedPreferences sp = getSharedPreferences("privacypolicy", MODE_PRIVATE);
		if(sp.contains(ACCEPTED)){
			result = sp.getBoolean(ACCEPTED, false);
		}else{
			SharedPreferences.Editor editor = sp.edit();
			editor.putBoolean(ACCEPTED, false);
			editor.commit();
		}
		return result;
	}

	private void setPrivacyChecked(){
		String ACCEPTED = "accepted";
		SharedPreferences sp = getSharedPreferences("privacypolicy", MODE_PRIVATE);
		SharedPreferences.Editor editor = sp.edit();
		editor.putBoolean(ACCEPTED, true);
		// commit writes synchronously, so an isPrivacyChecked call that follows in the same flow
		// already sees true.
		editor.commit();
	}
}
