/*
 * Runs the home screen of a photo collage app: it fills up to three promo slots, shows the version
 * label and a native ad box, and sends button taps to other screens. Creation starts a background
 * update check whose callback fills the promo slots through bindAdSlot. A native ad request may
 * later overwrite the large ad box or slot 1. Picked photos come back through onActivityResult:
 * request 200 opens GridCollageActivity with the paths, and request 305 hands one image to an
 * external editor by intent action. The back key needs a second press within 1200 ms before the
 * app exits.
 */
package com.evritor.main;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.evritor.ads.MobicoreControl;
import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.CheckUpdate;
import com.evritor.appstore.ObjAppControler;
import com.evritor.appstore.ObjApps;
import com.evritor.collagelibs.R;
import com.evritor.data.Config;
import com.evritor.dialog.Dialog_About;
import com.evritor.dialog.Dialog_Update;
import com.evritor.funtion.EditorFuns;
import com.evritor.funtion.FileControl;
import com.evritor.funtion.RandomControl;
import com.evritor.funtion.SharePref;
import com.evritor.pickphotomulti.MultiChoiceActivity;
import com.evritor.quickaction.ActionItem;
import com.evritor.quickaction.QuickAction;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.startapp.android.publish.nativead.NativeAdDetails;
import com.startapp.android.publish.nativead.NativeAdPreferences;
import com.startapp.android.publish.nativead.StartAppNativeAd;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sjava.advancedasynctask.AdvancedAsyncTask;
import net.sjava.advancedasynctask.AdvancedAsyncTaskCancelTimer;

public class MainActivity extends Activity {

	/**
	 * Holds the picked paths only while the collage intent is built in onActivityResult; it is set
	 * back to null straight after.
	 */
	String[] selectedPaths = null;
	/**
	 * True for 1200 ms after a first back press; a posted Runnable clears it.
	 */
	boolean backPressedOnce = false;
	/**
	 * Set on the second back press and never reset, so after that any back press inside a 1200 ms
	 * window calls finish() directly.
	 */
	boolean exitConfirmed = false;

	public MainActivity() {

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Called before any MobicoreControl.refresh or interstitial call made later in this class.
		MobicoreControl.initSdk(this);

		setContentView(R.layout.activity_main);

		CheckUpdate checkUpdate = new CheckUpdate(this, new CheckUpdate.ReadyListener() {

					@Override
					public void onReady(ObjAppControler apkModels) {
						// A null result means the check gave no app list, so the else branch puts
						// the default app in all three slots.
						if (apkModels != null) {
							List<ObjApps> lstapk = apkModels.getApps(MainActivity.this);
							if (lstapk != null && lstapk.size() > 0) {
								// Slot count is the smaller of 3 and the list size. With 2 apps,
								// numberads is 2 and only slots 1 and 2 are filled.
								int numberads = 3;
								if (lstapk.size() == 1) {
									numberads = 1;
								}
								if (lstapk.size() == 2) {
									numberads = 2;
								}

								RandomControl rand = new RandomControl();
								// The returned indexes pick apps from lstapk. Each slot below is
								// filled only if the list is long enough, so with a shorter list
								// the later slots are left as the layout defines them.
								List<Integer> arAds = rand.randomIndexes(numberads, lstapk.size());

								if (arAds.size() > 0) {

									//Load quangcao 1
										bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes1,com.evritor.photogirdcollage.R.id.imgad1,com.evritor.photogirdcollage.R.id.name1,
												lstapk.get(arAds.get(0)));
								}

								if (arAds.size() > 1) {
									//Load quangcao 2
											bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes2,com.evritor.photogirdcollage.R.id.imgad2,com.evritor.photogirdcollage.R.id.name2,
													lstapk.get(arAds.get(1)));
								}

								if (arAds.size() > 2) {
									//Load quangcao 3
											bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes3,com.evritor.photogirdcollage.R.id.imgad3,com.evritor.photogirdcollage.R.id.name3,
													lstapk.get(arAds.get(2)));
								}

							}
						} else {

							//Load quangcao mac dinh 1
								bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes1,com.evritor.photogirdcollage.R.id.imgad1,com.evritor.photogirdcollage.R.id.name1, null);

							//Load quangcao mac dinh 2
								bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes2,com.evritor.photogirdcollage.R.id.imgad2,com.evritor.photogirdcollage.R.id.name2, null);

							//Load quangcao mac dinh 3
								bindAdSlot(com.evritor.photogirdcollage.R.id.adsframes3,com.evritor.photogirdcollage.R.id.imgad3,com.evritor.photogirdcollage.R.id.name3, null);
						}

					}
				}, new AdvancedAsyncTaskCancelTimer(30000, 1000));
		// Runs the check on the library's shared thread pool, with an empty string as its only
		// argument.
		checkUpdate.executeOnExecutor(AdvancedAsyncTask.getThreadPoolExecutor(), "");

		// ///////////////display
		// version///////////////////////////////////////
		try {
			// If the package manager cannot find this app's own package, the exception is printed
			// and the label keeps its layout text.
			TextView txtver = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ver);
			txtver.setText("ver "
					+ getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		SharePref shf = new SharePref(this);
		// Overwrites the stored AppConfig.PREF_KEY value with an empty string on every create.
		shf.putString(AppConfig.PREF_KEY, "");

		MobicoreControl.refresh();

		LinearLayout ads_container = (LinearLayout) this
				.findViewById(com.evritor.photogirdcollage.R.id.ads_container);
		TextView ads_headline = (TextView) this.findViewById(com.evritor.photogirdcollage.R.id.ads_headline);
		ImageView ads_icon = (ImageView) this.findViewById(com.evritor.photogirdcollage.R.id.ads_icon);
		// Default content of the large ad box, shown until a native ad replaces it: the app's own
		// icon and name. A tap opens the install flow for AppConfig's package.
		ads_icon.setImageResource(com.evritor.photogirdcollage.R.drawable.icon_z_camera);
		
		ads_headline.setText(AppConfig.getAppName());

		ads_container.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				AInstall obInstall = new AInstall(MainActivity.this);
				obInstall.install(AppConfig.getPackageName(), AppConfig.getPackageName());

			}
		});

		final StartAppNativeAd stNAds = new StartAppNativeAd(this);
		// Asks for 3 native ads with automatic bitmap download turned off; the ad image is loaded
		// here from its URL with Picasso.
		stNAds.loadAd(new NativeAdPreferences().setAdsNumber(3)
				.setAutoBitmapDownload(false).setPrimaryImageSize(1),
				new AdEventListener() {
					@Override
					public void onReceiveAd(Ad ad) {

						ArrayList<NativeAdDetails> ads = stNAds.getNativeAds();
						if (ads != null && ads.size() > 0) {

							// Only one of the received ads is used, chosen at random from the
							// list.
							final NativeAdDetails model = ads.get(new Random()
									.nextInt(ads.size()));
							ViewFlipper viewFlipper = (ViewFlipper) findViewById(com.evritor.photogirdcollage.R.id.viewFlipper2);

							if (model != null) {

								if (viewFlipper != null) {

									// nextInt(6) gives 0 to 5. Only 0 (one chance in six) flips
									// the ViewFlipper and fills the large ad box. The other five
									// values put the ad into promo slot 1 and replace whatever
									// bindAdSlot wrote there.
									switch (new Random().nextInt(6)) {
									case 0:
										viewFlipper.showNext();
										// The impression is sent only on a path that actually
										// shows the ad.
										model.sendImpression(getBaseContext());

										LinearLayout ads_container = (LinearLayout) findViewById(com.evritor.photogirdcollage.R.id.ads_container);

										TextView ads_description = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_description);

										TextView ads_headline = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_headline);

										TextView ads_dowpnum = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_downnum);
										ImageView ads_icon = (ImageView) findViewById(com.evritor.photogirdcollage.R.id.ads_icon);

										Picasso.with(getBaseContext())
												.load(model.getImageUrl())
												.into(ads_icon);
										ads_description.setText(model
												.getDescription());

										ads_headline.setText(model.getTitle());
										ads_dowpnum.setText(model.getInstalls()
												+ " dls");

										ads_container
												.setOnClickListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {
														model.sendClick(getBaseContext());

													}
												});

										break;

									default:
										ImageView img=null;
										TextView name=null;
										LinearLayout frmlist=null;
										boolean allok=false;
										// Same lookup as in bindAdSlot. A missing slot 1 layout
										// throws at setVisibility, the exception is caught, allok
										// stays false, and the return leaves onReceiveAd.
										try {
											 img = (ImageView) findViewById(com.evritor.photogirdcollage.R.id.imgad1);
											 name = (TextView) findViewById(com.evritor.photogirdcollage.R.id.name1);
											 frmlist = (LinearLayout) findViewById(com.evritor.photogirdcollage.R.id.adsframes1);
											frmlist.setVisibility(View.VISIBLE);
											allok=true;
										} catch (NullPointerException e) {

										}
										if (!allok) {
											return;
										}
										
										if (model != null) {
											model.sendImpression(getBaseContext());
											if (img != null) {
												Picasso.with(MainActivity.this)
														.load(model.getImageUrl())
														.placeholder(com.evritor.photogirdcollage.R.drawable.ico_gift)
														.into(img);
											}
											
											if (name != null) {
												name.setText(model.getTitle());
											}
											if (frmlist != null) {
												frmlist.setOnClickListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {

														model.sendClick(getBaseContext());

													}
												});
											}
										} else {
											if (img != null) {
												img.setImageResource(com.evritor.photogirdcollage.R.drawable.icon_z_camera);
											}
											
											if (name != null) {
												name.setText(AppConfig
														.getAppName());
											}
											
											if (frmlist != null) {
												frmlist.setOnClickListener(new View.OnClickListener() {

													@Override
													public void onClick(View v) {
														AInstall obIns = new AInstall(
																MainActivity.this);
														obIns.install(AppConfig.getPackageName(), AppConfig.getPackageName());
														
													}
												});
											}
										}

									}
								} else {

									// Layouts without the flipper get the large ad box filled
									// directly, with no view switch and no random draw.
									model.sendImpression(getBaseContext());

									LinearLayout ads_container = (LinearLayout) findViewById(com.evritor.photogirdcollage.R.id.ads_container);

									TextView ads_description = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_description);

									TextView ads_headline = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_headline);

									TextView ads_dowpnum = (TextView) findViewById(com.evritor.photogirdcollage.R.id.ads_downnum);
									ImageView ads_icon = (ImageView) findViewById(com.evritor.photogirdcollage.R.id.ads_icon);

									Picasso.with(getBaseContext())
											.load(model.getImageUrl())
											.into(ads_icon);
									ads_description.setText(model
											.getDescription());

									ads_headline.setText(model.getTitle());
									ads_dowpnum.setText(model.getInstalls()
											+ " dls");

									ads_container
											.setOnClickListener(new View.OnClickListener() {

												@Override
												public void onClick(View v) {
													model.sendClick(getBaseContext());

												}
											});

								}

							}

						}
					}

					@Override
					public void onFailedToReceiveAd(Ad ad) {

					}

				});

	}

	// Fills one ad slot with the given app, or with the default app when item is null
	private void bindAdSlot(int layoutId,int imageId,int nameId,final ObjApps item) {
		ImageView img=null;
		TextView name=null;
		LinearLayout frmlist=null;
		boolean allok=false;
		// If the layout view is missing, setVisibility throws and the exception is caught, so the
		// slot is skipped. A missing image or name view alone is handled by the null checks below.
		try {
			 img = (ImageView) findViewById(imageId);
			 name = (TextView) findViewById(nameId);
			 frmlist = (LinearLayout) findViewById(layoutId);
			frmlist.setVisibility(View.VISIBLE);
			allok=true;
		} catch (NullPointerException e) {

		}
		if (!allok) {
			return;
		}
		
		if (item != null) {
			if (img != null) {
				// ico_gift shows while the icon URL loads.
				Picasso.with(MainActivity.this)
						.load(item.getIconUrl())
						.placeholder(com.evritor.photogirdcollage.R.drawable.ico_gift)
						.into(img);
			}
			
			if (name != null) {
				name.setText(item.getName());
			}
			if (frmlist != null) {
				frmlist.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {

						AInstall obIns = new AInstall(MainActivity.this);
						// Installs the chosen app, passing its package name and its link.
						obIns.install(item.getPackageName(), item.getLink());

					}
				});
			}
		} else {
			// Default content: the app's own icon and name. A tap passes its package name as both
			// install arguments.
			if (img != null) {
				img.setImageResource(com.evritor.photogirdcollage.R.drawable.icon_z_camera);
			}
			
			if (name != null) {
				name.setText(AppConfig
						.getAppName());
			}
			
			if (frmlist != null) {
				frmlist.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						AInstall obIns = new AInstall(
								MainActivity.this);
						obIns.install(AppConfig.getPackageName(), AppConfig.getPackageName());
						
					}
				});
			}
		}
	
		

	}
	
	
	
	

	@Override
	protected void onResume() {

		// Runs on every return to the screen, before the framework's onResume.
		MobicoreControl.refresh();

		super.onResume();
	}

	@Override
	public void onPause() {
		super.onPause();

	}

	@Override
	protected void onDestroy() {
		// Removes the temp.jpg work file when the activity is destroyed.
		FileControl.deleteFile(Config.WORK_DIR + "temp.jpg");
		super.onDestroy();
	}

	public void onStartClick(View v) {
		// The picker allows up to 9 photos, and its hint text is the choicephotomes string
		// formatted with "1 to 9".
		int maxphoto = 9;
		Intent imgI = new Intent(this, MultiChoiceActivity.class);
		imgI.setAction("at.ACTION_MULTIPLE_PICK");
		imgI.putExtra("KEY_NUMBER_PHOTO", maxphoto);
		imgI.putExtra(
				"KEY_NUMBER_STR_PHOTO",
				String.format(
						getResources().getString(com.evritor.photogirdcollage.R.string.choicephotomes),
						"1 to " + maxphoto));
		// Request code 200 is the one onActivityResult matches to open the collage screen.
		startActivityForResult(imgI, 200);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// First press: a toast shows and the flag is set for 1200 ms. A second press inside
			// that window shows the interstitial-then-finish and sets exitConfirmed. A third press
			// inside a window calls finish() directly.
			if (backPressedOnce) {

				MobicoreControl.showInterstitialThenFinish(this);
				if (exitConfirmed) {
					finish();
				}
				exitConfirmed = true;
			} else {
				backPressedOnce = true;
				Toast.makeText(this, "Please click BACK again to exit",
						Toast.LENGTH_SHORT).show();
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						backPressedOnce = false;
					}
				}, 1200);
			}

			// Back presses are always consumed here, so the default back handling never runs.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	public void onRecomandClick(View v) {

		Intent intent = new Intent(this, AppStoActivity.class);
		startActivity(intent);

	}

	public void onReviewClick(View v) {

		AppCommon.rateApp(this);

	}

	public void onEditorClick(View v) {
		EditorFuns.pickImage(this, v);

	}

	public void onSavedPhotoClick(View v) {
		Intent intent = new Intent(this, SavedPhotoActivity.class);
		// The collage save folder is passed under "KEY_PATCH_PICTURE".
		intent.putExtra("KEY_PATCH_PICTURE", Config.SAVE_DIR);

		startActivity(intent);
	}

	public void showMenu(View anchor) {
		QuickAction quickAction = new QuickAction(this);

		// These ids are only compared inside this menu's click listener below, so they only need
		// to differ from each other.
		final int ID_MORE_APPS = 3;
		final int ID_ABOUT = 4;
		final int ID_UPDATE = 5;
		final int ID_REVIEW = 6;

		ActionItem rApp = new ActionItem(ID_MORE_APPS, R.string.MoreApp,
				com.evritor.photogirdcollage.R.drawable.ico_gift);
		ActionItem aBout = new ActionItem(ID_ABOUT, R.string.About,
				R.drawable.ico_home);
		ActionItem update = new ActionItem(ID_UPDATE, com.evritor.photogirdcollage.R.string.Update,
				R.drawable.ico_update);
		ActionItem review = new ActionItem(ID_REVIEW, R.string.Review,
				R.drawable.ico_review);

		quickAction.addActionItem(review);
		quickAction.addActionItem(update);
		quickAction.addActionItem(rApp);
		quickAction.addActionItem(aBout);

		quickAction.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

			@Override
			public void onItemClick(int actionId) {
				Intent intent = null;
				// Each item id maps to one action; any other id does nothing.
				switch (actionId) {
				case ID_ABOUT:
					new Dialog_About(MainActivity.this).show();

					break;
				case ID_MORE_APPS:
					intent = new Intent(MainActivity.this, AppStoActivity.class);
					startActivity(intent);
					break;
				case ID_UPDATE:
					new Dialog_Update(MainActivity.this).show();
					break;
				case ID_REVIEW:
					AppCommon.rateApp(MainActivity.this);

					break;
				default:
					break;
				}

			}
		});

		quickAction.show(anchor);

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancelled or failed result is ignored for every request code.
		if (resultCode == RESULT_OK) {
			if (requestCode == 200
					&& resultCode == RESULT_OK) {
				selectedPaths = data
						.getStringArrayExtra("all_path");
				Intent choiseIntent = new Intent(MainActivity.this,
						GridCollageActivity.class);
				// The picked paths are forwarded under "LIST_PHOTO" for the collage screen.
				choiseIntent.putExtra("LIST_PHOTO", selectedPaths);
				selectedPaths = null;
				startActivity(choiseIntent);

			}
			if (requestCode == 305
					&& resultCode == RESULT_OK && data != null) {
				String image = data
						.getStringExtra("single_path");

				// When "single_path" is missing or empty, the path is resolved from the result's
				// data URI with FileControl.getPath.
				if (image == null || image.equals("")) {
					try {
						// Implicit intent with a custom action. If no installed activity handles
						// it, ActivityNotFoundException is caught and a toast is shown.
						Intent intent = new Intent(
								"go.com.atsdev.hdphotoeditor");
						String pathhandset = FileControl.getPath(
								MainActivity.this,
								data.getData());
						intent.putExtra("patch",
								pathhandset);
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getBaseContext(),
								"ActivityNotFoundException", Toast.LENGTH_LONG)
								.show();
					}
				} else {
					try {
						// The picked path is sent under the "patch" extra.
						Intent intent = new Intent(
								"go.com.atsdev.hdphotoeditor");
						intent.putExtra("patch",
								image);
						startActivity(intent);
					} catch (ActivityNotFoundException e) {
						Toast.makeText(getBaseContext(),
								"ActivityNotFoundException", Toast.LENGTH_LONG)
								.show();
					}
				}

			}
		}

	}

}
