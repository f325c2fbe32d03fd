/*
 * Shows a photo that was just saved and passed in as a file uri, with handlers to share it, delete
 * it, set it as wallpaper, edit it or show its path, and fills the ad areas around it.
 * startWithPath builds the ACTION_SEND intent whose data onCreate reads into mediaUri, and the
 * click handlers then act on that uri. onCreate fills up to three promo slots through bindAdSlot,
 * and with a one-in-six chance calls the interstitial. It also loads StartApp native ads, whose
 * callback overwrites either the first slot or the ads_container banner, and it scales the preview
 * to a third of the screen height.
 */
package com.evritor.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.evritor.ads.MobicoreControl;
import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjAppControler;
import com.evritor.appstore.ObjApps;
import com.evritor.collagelibs.R;
import com.evritor.funtion.EditorFuns;
import com.evritor.funtion.FileControl;
import com.evritor.funtion.RandomControl;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class ResuiltPhotoSaveActivity extends Activity {
	ImageView mainImage;
	/**
	 * Set in onCreate only when the launch intent's action is ACTION_SEND, and null otherwise;
	 * onShareClick is the one handler that checks it for null.
	 */
	Uri mediaUri;
	

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobicoreControl.initSdk(this);
		setContentView(R.layout.activity_resuiltphotosave);

		Intent intent = getIntent();

		String action = intent.getAction();
		if (action != null) {
			// Started by startWithPath with the saved file's uri
			if (action.equals(Intent.ACTION_SEND))
				mediaUri = intent.getData();
		}

		
		
		
		// A null controller means there is no app list, so the else branch fills all three slots
		// with this app's own icon and name.
		ObjAppControler appControler = new AppCommon().getAppControler(this);
		if (appControler != null) {
			List<ObjApps> apps = appControler.getApps(this);
			if (apps != null && apps.size() > 0) {
				// The slot count is the list size capped at three: 1 app gives 1 slot, 2 give 2,
				// and 3 or more give 3.
				int numbanner = 3;
				if (apps.size() == 1) {
					numbanner = 1;
				}
				if (apps.size() == 2) {
					numbanner = 2;
				}
				List<Integer> bannerset = RandomControl.randomIndexes(numbanner, apps.size());
				// Each slot is filled only if randomIndexes returned that many entries, so a
				// shorter result leaves the later slots untouched.
				if (bannerset.size() > 0) {
					bindAdSlot(R.id.adsframes1, R.id.imgad1, R.id.name1,
							apps.get(bannerset.get(0)));
				}
				if (bannerset.size() > 1) {
					bindAdSlot(R.id.adsframes2, R.id.imgad2, R.id.name2,
							apps.get(bannerset.get(1)));
				}
				if (bannerset.size() > 2) {
					bindAdSlot(R.id.adsframes3, R.id.imgad3, R.id.name3,
							apps.get(bannerset.get(2)));
				}

			}

		} else {
			bindAdSlot(R.id.adsframes1, R.id.imgad1, R.id.name1, null);
			bindAdSlot(R.id.adsframes2, R.id.imgad2, R.id.name2, null);
			bindAdSlot(R.id.adsframes3, R.id.imgad3, R.id.name3, null);
		}
		// nextInt(6) returns 0 to 5, so case 0 shows the interstitial on about one launch in six.
		switch (new Random().nextInt(6)) {
		case 0:
			MobicoreControl.showInterstitial(this);
			break;

		default:
			break;
		}

		

		// These are the default contents of the top banner: this app's icon and name, opening its
		// own package on tap. Case 0 in the native-ad callback may replace them.
		LinearLayout adv = (LinearLayout) findViewById(R.id.ads_container);
		TextView txtname = (TextView) findViewById(R.id.ads_headline);
		ImageView imgicon = (ImageView) findViewById(R.id.ads_icon);
		imgicon.setImageResource(R.drawable.icon_z_camera);
		txtname.setText(AppConfig.getAppName());
		adv.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				new AInstall(ResuiltPhotoSaveActivity.this).openApp(AppConfig.getPackageName(),
						AppConfig.getPackageName());
			}
		});
		// Requests three native ads with automatic bitmap download turned off, so their images are
		// fetched here through Picasso from getImageUrl.
		final StartAppNativeAd nativeAd = new StartAppNativeAd(this);
		nativeAd.loadAd(new NativeAdPreferences().setAdsNumber(3)
				.setAutoBitmapDownload(false)
				.setPrimaryImageSize(1)
				.setSecondaryImageSize(2),
				new AdEventListener() {

					@Override
					public void onReceiveAd(Ad ad) {
						ArrayList<NativeAdDetails> ads = nativeAd
								.getNativeAds();
						if (ads != null && ads.size() > 0) {
							// One received ad is picked at random from the list, and the others
							// are not used.
							final NativeAdDetails nad = ads.get(new Random()
									.nextInt(ads.size()));
							ViewFlipper vf = (ViewFlipper) findViewById(R.id.viewFlipper2);

							if (nad != null) {
								if (vf != null) {
									// nextInt(8) returns 0 to 7. Only 0, one time in eight, flips
									// the ViewFlipper and puts the ad in the top banner; 1 to 7
									// fall to default and put it in the first promo slot.
									switch (new Random().nextInt(8)) {

									default:
										// Show the native ad in the first ad slot
										LinearLayout fram = null;
										ImageView img = null;
										TextView nametv = null;
										boolean issuc = false;
										// If adsframes1 is absent, setVisibility throws and issuc
										// stays false, so the slot is left alone.
										try {
											img = (ImageView) findViewById(R.id.imgad1);
											nametv = (TextView) findViewById(R.id.name1);
											fram = (LinearLayout) findViewById(R.id.adsframes1);
											fram.setVisibility(View.VISIBLE);
											issuc = true;
										} catch (NullPointerException e) {
											issuc = false;
										}
										if (issuc) {
											if (nad != null) {

												// The impression is reported as soon as the ad is
												// bound to the slot, and a tap on the slot reports a
												// click instead of opening an app.
												nad.sendImpression(ResuiltPhotoSaveActivity.this
														.getBaseContext());
												if (img != null) {
													Picasso.with(ResuiltPhotoSaveActivity.this)
															.load(nad.getImageUrl())
															.placeholder(R.drawable.ico_gift)
															.into(img);
												}
												if (nametv != null) {
													nametv.setText(nad
															.getTitle());
												}
												if (fram != null) {
													fram.setOnClickListener(new View.OnClickListener() {

														@Override
														public void onClick(
																View v) {
															nad.sendClick(ResuiltPhotoSaveActivity.this
																	.getBaseContext());
														}
													});
												}
											} else {
												if (img != null) {
													img.setImageResource(R.drawable.icon_z_camera);
												}
												if (nametv != null) {
													nametv.setText(AppConfig
															.getAppName());
												}
												if (fram != null) {
													fram.setOnClickListener(new View.OnClickListener() {

														@Override
														public void onClick(
																View v) {
															new AInstall(
																	ResuiltPhotoSaveActivity.this)
																	.openApp(AppConfig
																			.getPackageName(),
																			AppConfig
																					.getPackageName());
														}
													});
												}
											}
										}

										break;
									case 0:
										// Moves the flipper to its next child, then fills the
										// banner views with the ad's icon, title, description and
										// install count.
										vf.showNext();
										nad.sendImpression(ResuiltPhotoSaveActivity.this);
										LinearLayout adv = (LinearLayout) findViewById(R.id.ads_container);
										TextView txtdes = (TextView) findViewById(R.id.ads_description);
										TextView txtname = (TextView) findViewById(R.id.ads_headline);
										TextView txtdown = (TextView) findViewById(R.id.ads_downnum);
										ImageView imgicon = (ImageView) findViewById(R.id.ads_icon);
										Picasso.with(
												ResuiltPhotoSaveActivity.this
														.getBaseContext())
												.load(nad.getImageUrl())
												.into(imgicon);
										txtdes.setText(nad.getDescription());
										txtname.setText(nad.getTitle());
										txtdown.setText(nad.getInstalls()
												+ " dls");
										adv.setOnClickListener(new View.OnClickListener() {

											@Override
											public void onClick(View v) {
												nad.sendClick(ResuiltPhotoSaveActivity.this);
											}
										});
										break;
									}
								} else {
									// Without a ViewFlipper the same banner is filled directly,
									// but this branch does not set the description view.
									nad.sendImpression(ResuiltPhotoSaveActivity.this);
									LinearLayout adv = (LinearLayout) findViewById(R.id.ads_container);
									TextView txtdes = (TextView) findViewById(R.id.ads_description);
									TextView txtname = (TextView) findViewById(R.id.ads_headline);
									TextView txtdown = (TextView) findViewById(R.id.ads_downnum);
									ImageView imgicon = (ImageView) findViewById(R.id.ads_icon);
									Picasso.with(
											ResuiltPhotoSaveActivity.this
													.getBaseContext())
											.load(nad.getImageUrl())
											.into(imgicon);
									txtname.setText(nad.getTitle());
									txtdown.setText(nad.getInstalls() + " dls");
									adv.setOnClickListener(new View.OnClickListener() {

										@Override
										public void onClick(View v) {
											nad.sendClick(ResuiltPhotoSaveActivity.this);
										}
									});

								}
							}
						}
					}

					// On failure nothing changes, so the slots and the banner keep what onCreate
					// gave them.
					@Override
					public void onFailedToReceiveAd(Ad ad) {

					}
				});

		mainImage = (ImageView) findViewById(R.id.img1);
		if (mediaUri != null) {

				try {
					DisplayMetrics displaymetrics = new DisplayMetrics();
					getWindowManager().getDefaultDisplay().getMetrics(
							displaymetrics);
					// The target preview height is a third of the display height, e.g. 1920 px
					// gives 640.
					int previewHeight = (displaymetrics.heightPixels / 3);

					ContentResolver cr = getContentResolver();

					// Read only the image size
					BitmapFactory.Options options = new BitmapFactory.Options();
					// Only the bounds are decoded, so the full bitmap is not allocated just to
					// learn its size; the stream is closed and Picasso opens the uri again.
					options.inJustDecodeBounds = true;
					InputStream in = cr.openInputStream(mediaUri);
					BitmapFactory.decodeStream(in, null, options);
					in.close();

					int originalHeight = options.outHeight;
					int originalWidth = options.outWidth;

					// The width keeps the aspect ratio at the target height: a 3000x2000 image
					// with previewHeight 640 gives 640 / 2000 * 3000 = 960, so it is resized to
					// 960x640. The float cast stops integer division from truncating 640/2000 to
					// 0.
					Picasso.with(getBaseContext()).load(mediaUri)
							.centerInside().skipMemoryCache()
							.error(R.drawable.bgimgloaderor)
							.placeholder(R.color.bgmenu)
							.resize((int) ((float) previewHeight / originalHeight * originalWidth), previewHeight)
							.into(mainImage);

				} catch (IOException e) {
					e.printStackTrace();
				}

				// The name and folder come from the uri path even if the preview load failed; the
				// folder gets a trailing slash for display.
				File fnamepath = new File(mediaUri.getPath());
				TextView tvwName = (TextView) findViewById(R.id.tvwName);
				TextView tvwPath = (TextView) findViewById(R.id.tvwPath);

				tvwName.setText(fnamepath.getName());
				tvwPath.setText(fnamepath.getParent() + "/");

		}

	}

	public static void startWithPath(Activity ctxActivity, String path) {
		Intent i = new Intent(ctxActivity, ResuiltPhotoSaveActivity.class);
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		i.setAction(Intent.ACTION_SEND);
		i.setData(Uri.parse("file://" + path));
		ctxActivity.startActivity(i);
	}

	@Override
	protected void onResume() {
		// Resumes and pauses the Picasso requests tagged with this activity, in step with its
		// lifecycle.
		Picasso.with(this).resumeTag(this);

		super.onResume();
	}

	@Override
	protected void onPause() {
		Picasso.with(this).pauseTag(this);

		super.onPause();
	}

	/**
	 * Makes one promo slot visible and binds it. With an app it shows the app's icon and name and
	 * opens its package or link on tap. With null it shows this app's own icon and name and opens
	 * this app's package. A missing image or name view is skipped on its own.
	 */
	private void bindAdSlot(final int frameid, int imgid, int nameid,
			final ObjApps app) {
		LinearLayout fram = null;
		ImageView img = null;
		TextView nametv = null;
		boolean issuc = false;
		try {
			img = (ImageView) findViewById(imgid);
			nametv = (TextView) findViewById(nameid);
			fram = (LinearLayout) findViewById(frameid);
			fram.setVisibility(View.VISIBLE);
			issuc = true;
		} catch (NullPointerException e) {
			issuc = false;
		}
		if (issuc) {
			if (app != null) {
				if (img != null) {

					Picasso.with(this).load(app.getIconUrl())
							.placeholder(R.drawable.ico_gift).into(img);
				}
				if (nametv != null) {
					nametv.setText(app.getName());
				}
				if (fram != null) {
					fram.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {

							new AInstall(ResuiltPhotoSaveActivity.this)
									.openApp(app.getPackageName(), app.getLink());

						}
					});
				}
			} else {
				if (img != null) {
					img.setImageResource(R.drawable.icon_z_camera);
				}
				if (nametv != null) {
					nametv.setText(AppConfig.getAppName());
				}
				if (fram != null) {
					fram.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							new AInstall(ResuiltPhotoSaveActivity.this)
									.openApp(AppConfig.getPackageName(), AppConfig.getPackageName());
						}
					});
				}
			}
		}
	}

	public void onDeleteClick(View target) {
		// Removes the file, then asks the gallery to refresh that path so the entry goes away, and
		// closes the screen.
		FileControl.deleteFile(mediaUri.getPath());
		FileControl.refreshGallery(this, mediaUri.getPath());
		finish();
	}

	public void onWallpaperClick(View target) {

		try {

			// ATTACH_DATA with a chooser lets the user pick a handler such as the wallpaper
			// setter; if no activity can take it, a toast is shown instead.
			Intent wallpaperIntent = new Intent(Intent.ACTION_ATTACH_DATA);
			wallpaperIntent.addCategory(Intent.CATEGORY_DEFAULT);
			wallpaperIntent.setDataAndType(mediaUri, "image/jpeg");
			wallpaperIntent.putExtra("mimeType", "image/jpeg");
			startActivity(Intent.createChooser(wallpaperIntent, "Set as:"));

		} catch (ActivityNotFoundException e) {
			Toast.makeText(this, "Activity Not Found Exception",
					Toast.LENGTH_LONG).show();
		}

	}

	public void onShowPathClick(View target) {
		TextView tvwSaveToPath = (TextView) findViewById(R.id.textView2);
		// Toggles the save-path label. A hidden label is filled with the path, with doubled
		// slashes collapsed to one, and shown; a visible one is set to GONE so it takes no space.
		if (tvwSaveToPath.getVisibility() != View.VISIBLE) {
			tvwSaveToPath.setText(getString(R.string.saveto) + " "
					+ mediaUri.getPath().replace("//", "/"));
			tvwSaveToPath.setVisibility(View.VISIBLE);
		} else {
			if (tvwSaveToPath.getVisibility() != View.GONE) {
				tvwSaveToPath.setVisibility(View.GONE);

			}
		}
	}

	public void onEditorClick(View target) {
		// If the configured package is installed, the photo path goes to it through launchEditor;
		// otherwise startEditor receives the tapped view cast to Button.
		if (new AInstall(this).isInstalled(AppConfig.getPackageName())) {
			EditorFuns.launchEditor(this, AppConfig.getPackageName(), AppConfig.getAppName(),
					mediaUri.getPath());
		} else {
			EditorFuns.startEditor(this, (Button) target, mediaUri.getPath(),
					getString(R.string.PhotoEditor));
		}
	}

	public void onBackClick(View target) {
		finish();
	}

	public void onShareClick(View target) {

		try {

			if (mediaUri != null) {
				// Shares the image as a jpeg stream, with a subject naming this app and empty
				// text; a null uri shows a not-found toast instead.
				Intent share = new Intent(Intent.ACTION_SEND);
				share.putExtra(Intent.EXTRA_SUBJECT, "Share from \""
						+ getString(R.string.app_name) + "\"");
				share.putExtra(Intent.EXTRA_TEXT, "");

				share.setType("image/jpeg");

				share.putExtra(Intent.EXTRA_STREAM, mediaUri);

				startActivity(Intent
						.createChooser(share, getString(R.string.Share)));

			} else {
				Toast.makeText(this.getBaseContext(),
						"Sorry! file not found.", Toast.LENGTH_LONG).show();
			}

		} catch (NullPointerException e) {
			Toast.makeText(this.getBaseContext(), "Error! Null Pointer Exception.",
					Toast.LENGTH_LONG).show();
		}

	}

}
