/*
 * Runs a collage editor: a base photo, stickers and extra pictures are stacked as layers in
 * panelLayout, and myViews keeps the same layers in order for a drag-sort layer list. A horizontal
 * function list opens an object list, and clicks there add layers from assets, addresses, messages
 * or other apps. Camera and gallery picks come back through onActivityResult and the
 * ImageFileAsync tasks. Touches feed scale, rotate and move detectors that change selectedPhoto's
 * fields, and onTouch rebuilds its matrix from them. Saving renders mainPanel to a bitmap on the
 * UI thread and writes it under workDir, while the saved flag tracks unsaved edits for the back
 * flow.
 */
package com.evritor.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;
import android.widget.ViewFlipper;

import com.evritor.adapters.AdapterFuns;
import com.evritor.adapters.AdapterObj;
import com.evritor.ads.MobicoreControl;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjAppMenu;
import com.evritor.bean.ObjHLFuns;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.ObjSMS;
import com.evritor.collagelibs.R;
import com.evritor.data.Config;
import com.evritor.dialog.Dialog_Confirm;
import com.evritor.dialog.Dialog_InitUse;
import com.evritor.dialog.Dialog_Message;
import com.evritor.dialog.Dialog_PicImgBorder;
import com.evritor.dialog.Dialog_Processing;
import com.evritor.funtion.FileControl;
import com.evritor.funtion.PhotoCollageFuns;
import com.evritor.funtion.SharePref;
import com.evritor.funtion.ViewFliperEffects;
import com.evritor.quickaction.ActionItem;
import com.evritor.quickaction.QuickAction;
import com.evritor.touchs.MoveGestureControl;
import com.evritor.touchs.RotateGestureControl;
import com.evritor.view.NumberProgressBar;
import com.evritor.view.PhotoView;
import com.evritor.view.ScaleImageView;
import com.mobeta.android.dslv.DragSortListView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.listener.ImageLoadingProgressListener;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.startapp.android.publish.banner.Banner;
import com.startapp.android.publish.banner.BannerListener;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
import it.sephiroth.android.library.widget.AbsHListView;
import it.sephiroth.android.library.widget.AdapterView;
import it.sephiroth.android.library.widget.HListView;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public class IPhotoCollage extends Activity implements View.OnTouchListener {
	/**
	 * File name for the next save under workDir. A fresh one comes from newFileName at start, and
	 * again whenever the user picks a new photo rather than replacing the existing file.
	 */
	public String outputSuffix = "";
	public Uri photoUri;
	public String workDir = Config.SAVE_DIR;
	public String workName;
	/**
	 * True when nothing has changed since the last successful save. Layer edits, touches and loads
	 * set it false, and the back flow asks before leaving while it is false.
	 */
	public boolean saved = true;
	/**
	 * When true, a gallery pick with result code 2000 goes to ImageFileAsync2 instead of
	 * ImageFileAsync(0).
	 */
	boolean useSecondLoader = false;
	String currentFunName = "";
	/**
	 * Set by the first loadPhotoUri call without reset, so later loads without reset keep the base
	 * layer's position, scale and angle.
	 */
	boolean initialized = false;
	/**
	 * Counts reloads made when the base photo arrives before it has been measured. It is only ever
	 * incremented, so its limit holds over the whole life of the activity.
	 */
	int retryCount = 0;
	/**
	 * Row of a layer picked in the layer list that is not a PhotoView, kept so its drag handle
	 * stays highlighted; -1 means none.
	 */
	int selectedIndex = -1;
	boolean pendingLoad = false;
	int spareIndex = -1;

	/**
	 * Layer created on demand by loadFunPhoto and ImageFileAsync2. When present, its size is used
	 * as the layout size for new layers and as a fallback capture size.
	 */
	public ScaleImageView scaleImage;
	/**
	 * Layer holding the main picture. It is a panel child from onCreate, but joins myViews only
	 * after its first successful load.
	 */
	public PhotoView basePhoto;
	public FrameLayout panelLayout;
	public FrameLayout mainPanel;
	public ImageView overlayPanel;
	public SharePref prefs = new SharePref(this);
	public Dialog_Processing pg;
	public ViewFlipper aflBottom;
	public NumberProgressBar prbLoader;
	SeekBar seekBar;
	private ToggleButton btnhidelayer;
	ViewFliperEffects effectsFlipper;

	public HListView listFuntion;
	public HListView listObject;
	/**
	 * Layers in stacking order. The drop listener re-adds panel children in this order, so a
	 * higher index draws on top, and LayerAdapter rows map one to one onto these indexes.
	 */
	public List<View> myViews = new ArrayList<View>();
	public AdapterObj adapter;

	public ScaleGestureDetector scaleDetector;
	public RotateGestureControl rotateDetector;
	public MoveGestureControl moveDetector;

	/**
	 * Layer the gesture listeners act on. Touches, layer-list clicks, drops and each load set it.
	 */
	public PhotoView selectedPhoto;
	public ObjPhoto currentPhoto;
	public DragSortListView lv;
	public LayerAdapter lvadapter;

	public DisplayImageOptions options;

	public List<ObjHLFuns> funsList = new ArrayList<ObjHLFuns>();

	public int modeNone = 0;
	public int modeFilter = 1;
	public int modeEdit = 2;
	public int mode = modeFilter;
	/**
	 * Screen width in pixels, read in onCreate; 500 only until then. It sets the square size of
	 * address layers.
	 */
	int sW = 500;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobicoreControl.initSdk(this);
		setContentView(R.layout.activity_photocollage);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		sW = metrics.widthPixels;
		// load banner
		final Banner banner = (Banner) findViewById(R.id.startAppBanner);
		if (banner != null) {
			banner.setBannerListener(new BannerListener() {
				@Override
				public void onReceiveAd(View view) {
					// When an ad arrives, the panel refresh is posted, so it runs from the message
					// queue after this callback returns.
					banner.post(new Runnable() {
						@Override
						public void run() {
							PhotoCollageFuns.refreshPanels(mainPanel, panelLayout, scaleImage, myViews, overlayPanel);
						}
					});
				}

				@Override
				public void onFailedToReceiveAd(View view) {
				}

				@Override
				public void onClick(View view) {
				}
			});
		}

		// init ImageLoader
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(this).build();
		// ImageLoader is a process-wide singleton and has to be initialized before loadFunPhoto
		// calls displayImage.
		ImageLoader.getInstance().init(config);

		// Shared options for remote function photos: power-of-two subsampling, memory and disk
		// caching, a blank image while loading, and an error image on failure or an empty address.
		options = new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.IN_SAMPLE_POWER_OF_2)
				.showImageOnLoading(R.drawable.none).showImageForEmptyUri(R.drawable.bgimgloaderor).showImageOnFail(R.drawable.bgimgloaderor).resetViewBeforeLoading().cacheInMemory().cacheOnDisc()
				.bitmapConfig(Bitmap.Config.ARGB_8888).build();

		// on UI
		prbLoader = (NumberProgressBar) findViewById(R.id.prbLoader);
		mainPanel = (FrameLayout) findViewById(R.id.mainpanelc);
		panelLayout = (FrameLayout) findViewById(R.id.panelc);
		aflBottom = (ViewFlipper) findViewById(R.id.vflBottom);
		// Wraps the same bottom flipper. flipForward(1) here opens the object list, and onKeyDown
		// flips back to child 0 when child 1 is showing.
		effectsFlipper = new ViewFliperEffects(this, R.id.vflBottom);
		listFuntion = (HListView) findViewById(R.id.listFuntion);
		listObject = (HListView) findViewById(R.id.listObject);
		overlayPanel = (ImageView) findViewById(R.id.overlaypanel);
		listFuntion.setAdapter(new AdapterFuns(this, funsList));
		// Function types: 9 is ignored. 3, 4, 5 and 6 run a direct action. Every other type opens
		// the object list, and type 8 also calls onDone first. An entry not yet shown goes through
		// Dialog_InitUse, and its onDownloaded repeats the same opening steps.
		listFuntion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
				final ObjHLFuns objFuns = funsList.get(position);
				listObject.setEnabled(true);
				if (objFuns.getType() == 9)
					return;

				if (objFuns.getType() == 3) {
					AppCommon.shareApp(IPhotoCollage.this);
				} else if (objFuns.getType() == 4) {
					startActivity(new Intent(IPhotoCollage.this, AppStoActivity.class));
				} else if (objFuns.getType() == 5) {
					showQaPickImage(view);
				} else if (objFuns.getType() == 6) {
					objFuns.getListener().onDone();
				} else {
					if (objFuns.getType() == 8) {
						objFuns.getListener().onDone();
					}
					if (objFuns.isShown()) {
						currentFunName = objFuns.getName();
						effectsFlipper.flipForward(1);
						if (adapter == null) {
							adapter = new AdapterObj(IPhotoCollage.this);
							listObject.setAdapter(adapter);
						}
						adapter.setData(objFuns);
						adapter.clearBackground();

						if (objFuns.getListener() != null) {
							objFuns.getListener().onDone();
						}

						// post defers setSelection until the list has handled the new data, then
						// returns it to the index stored in objFuns.
						listObject.post(new Runnable() {
							@Override
							public void run() {
								listObject.setSelection(objFuns.getIndex());
							}
						});

						// Each scroll state change stores the first visible item back into
						// objFuns, so reopening the same function returns to that place.
						listObject.setOnScrollListener(new AbsHListView.OnScrollListener() {
							@Override
							public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
							}

							@Override
							public void onScrollStateChanged(AbsHListView view, int scrollState) {
								objFuns.setIndex(listObject.getFirstVisiblePosition());
							}
						});
					} else {
						Dialog_InitUse dInitUse = new Dialog_InitUse(IPhotoCollage.this,
								new Dialog_InitUse.ReadyListener() {
									@Override
									public void onStart() {
									}

									@Override
									public void onDialogCancel() {
									}

									@Override
									public void onFinish() {
									}

									@Override
									public void onDownloaded() {
										// The entry is marked shown before opening, so later
										// clicks skip this dialog. The function list is redrawn at
										// the end so it shows the new state.
										objFuns.markShown(getBaseContext());
										currentFunName = objFuns.getName();
										effectsFlipper.flipForward(1);
										if (adapter == null) {
											adapter = new AdapterObj(IPhotoCollage.this);
											listObject.setAdapter(adapter);
										}
										adapter.setData(objFuns);
										adapter.clearBackground();

										if (objFuns.getListener() != null) {
											objFuns.getListener().onDone();
										}

										listObject.post(new Runnable() {
											@Override
											public void run() {
												listObject.setSelection(objFuns.getIndex());
											}
										});

										listObject.setOnScrollListener(new AbsHListView.OnScrollListener() {
											@Override
											public void onScroll(AbsHListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
											}

											@Override
											public void onScrollStateChanged(AbsHListView view, int scrollState) {
												objFuns.setIndex(listObject.getFirstVisiblePosition());
											}
										});

										((AdapterFuns) listFuntion.getAdapter()).notifyDataSetChanged();
									}
								});
						dInitUse.setMessage(getString(R.string.Success));
						dInitUse.show();
						dInitUse.setLoaderText(R.string.PleaseWait);
					}
				}
			}
		});

		// Adapter types: 0 loads a sticker into scaleImage; 10 opens another app or adds a remote
		// image; 1 adds a remote image by path; 7 and 8 pass the position to the current
		// function's listener; 2 builds a message picture in a dialog and adds it as a layer.
		// Other types do nothing.
		listObject.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (adapter.getType() == 0) {
					ObjPhoto objSticker = adapter.getPhoto(position);
					loadFunPhoto(objSticker);
				} else if (adapter.getType() == 10) {
					ObjPhoto photo = adapter.getPhoto(position);
					String appId = photo.getAltName();
					// An alt name containing either app key is treated as an app to open, not as
					// an image address.
					if (appId.contains(AppConfig.FIRST_APP_KEY) || appId.contains(AppConfig.SECOND_APP_KEY)) {
						// Without a loaded controller, the raw id is opened and the controller is
						// loaded on a new thread for later clicks. Once it is loaded, a matching
						// menu link is preferred and the id is the fallback.
						if (AppCommon.appControler == null) {
							AppCommon.openApp(IPhotoCollage.this, appId);
							new Thread(new Runnable() {
								public void run() {
									synchronized (this) {
										new AppCommon().loadAppControler(IPhotoCollage.this);
									}
								}
							}).start();
						} else {
							ObjAppMenu menu = null;
							if (appId.contains(AppConfig.FIRST_APP_KEY)) {
								menu = AppCommon.appControler.getFirstAppMenu();
							} else if (appId.contains(AppConfig.SECOND_APP_KEY)) {
								menu = AppCommon.appControler.getSecondAppMenu();
							}

							if (menu != null) {
								AppCommon.openApp(IPhotoCollage.this, menu.getLink());
							} else {
								AppCommon.openApp(IPhotoCollage.this, appId);
							}
						}
					} else {
						String url = photo.getAltUrl();
						loadPhotoUrl(url);
					}
				} else if (adapter.getType() == 1) {
					String url = adapter.getPath(position);
					loadPhotoUrl(url);
				} else if (adapter.getType() == 7) {
					adapter.getCurrent().getListener().onProgress(position);
				} else if (adapter.getType() == 8) {
					adapter.getCurrent().getListener().onProgress(position);
				} else if (adapter.getType() == 2) {
					ObjSMS sms = adapter.getSms(position);
					new Dialog_Message(IPhotoCollage.this, new Dialog_Message.ReadyListener() {
						@Override
						public void onBitmapReady(Bitmap resultBm) {
							addPhotoView(resultBm);
						}
					}, sms, adapter.getSmsList()).show();
				}
			}
		});

		// The base layer starts with its own scale in its matrix and takes this activity's
		// touches, but it is not put in myViews here.
		if (basePhoto == null) {
			basePhoto = new PhotoView(this);
			basePhoto.setScaleType(ImageView.ScaleType.MATRIX);
			basePhoto.setOnTouchListener(this);
			basePhoto.getPhotoMatrix().postScale(basePhoto.getScale(), basePhoto.getScale());
			basePhoto.setImageMatrix(basePhoto.getPhotoMatrix());
			panelLayout.addView(basePhoto);
		}

		this.outputSuffix = PhotoCollageFuns.newFileName();

		btnhidelayer = (ToggleButton) findViewById(R.id.btnhidelayer);
		// The toggle stays hidden until a layer exists. Checking it hides the drag-sort layer
		// list, and unchecking shows it again.
		updateLayerToggle();
		btnhidelayer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (isChecked) {
					lv.setVisibility(View.GONE);
				} else {
					lv.setVisibility(View.VISIBLE);
				}
			}
		});
		lv = (DragSortListView) findViewById(R.id.lv);
		lvadapter = new LayerAdapter(getBaseContext());
		lv.setAdapter(lvadapter);
		lv.setDropListener(new DragSortListView.DropListener() {
			@Override
			public void drop(int from, int to) {
				// Moves the dragged layer from index from to index to by shifting the layers
				// between them one place. For from 3 and to 1, [a,b,c,d] becomes [a,d,b,c].
				if (from > to) {
					View temp = myViews.get(from);
					for (int i = from; i >= to + 1; i--) {
						myViews.set(i, myViews.get(i - 1));
					}
					myViews.set(to, temp);
					// A dragged PhotoView becomes the selected layer and the only one that takes
					// touches.
					if (temp instanceof PhotoView) {
						for (final View v : myViews) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						try {
							selectedPhoto = (PhotoView) temp;
							temp.setClickable(true);
							temp.setOnTouchListener(IPhotoCollage.this);
							selectedIndex = -1;
						} catch (ClassCastException ex) {
							selectedPhoto = null;
						}
					}
					lvadapter.notifyDataSetChanged();
				} else if (from < to) {
					View temp = myViews.get(from);
					for (int i = from; i < to; i++) {
						myViews.set(i, myViews.get(i + 1));
					}
					myViews.set(to, temp);

					if (temp instanceof PhotoView) {
						for (final View v : myViews) {
							v.setClickable(false);
							v.setOnTouchListener(null);
						}
						try {
							selectedPhoto = (PhotoView) temp;
							temp.setClickable(true);
							temp.setOnTouchListener(IPhotoCollage.this);
							selectedIndex = -1;
						} catch (ClassCastException ex) {
							selectedPhoto = null;
						}
					}

					lvadapter.notifyDataSetChanged();
				}
				// All children are removed and re-added in myViews order, so the panel's drawing
				// order matches the list.
				panelLayout.removeAllViews();
				for (View view : myViews) {
					panelLayout.addView(view);
				}

				if (selectedIndex != -1) {
					selectedIndex = -1;
				}
			}
		});
		// The three detectors get every event from onTouch, and their listeners write scale, angle
		// and position into selectedPhoto; onTouch then rebuilds its matrix.
		scaleDetector = new ScaleGestureDetector(getApplicationContext(), new ScaleListener());
		rotateDetector = new RotateGestureControl(getApplicationContext(), new RotateListener());
		moveDetector = new MoveGestureControl(getApplicationContext(), new MoveListener());
	}

	public static void doNothing() {

	}

	/**
	 * Multiplies the selected layer's scale by the gesture factor and clamps the result to
	 * 0.1..10. A scale of 8 with a factor of 1.5 gives 12, which is stored as 10.
	 */
	public class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float mScaleFactor = Math.max(0.1f, Math.min(selectedPhoto.getScale() * detector.getScaleFactor(), 10.0f));
			selectedPhoto.setScale(mScaleFactor);
			return true;
		}
	}

	/**
	 * The two negations cancel, so the stored angle is the old angle minus the gesture delta: an
	 * angle of 30 with a delta of 5 becomes 25.
	 */
	public class RotateListener extends RotateGestureControl.SimpleOnRotateGestureListener {
		@Override
		public boolean onRotate(RotateGestureControl detector) {
			float mRotationDegrees = -(selectedPhoto.getAngle() - detector.getRotationDegreesDelta());
			selectedPhoto.setAngle(-mRotationDegrees);
			return true;
		}
	}

	/**
	 * Adds the focus movement since the last event to the layer's position, so the layer follows
	 * the focus point of the gesture.
	 */
	public class MoveListener extends MoveGestureControl.SimpleOnMoveGestureListener {
		public boolean onMove(MoveGestureControl detector) {
			PointF d = detector.getFocusDelta();
			float x = selectedPhoto.getPosX();
			x += d.x;
			float y = selectedPhoto.getPosY();
			y += d.y;
			selectedPhoto.setPosX(x);
			selectedPhoto.setPosY(y);
			return true;
		}
	}

	/**
	 * Shows the layer toggle only while myViews holds at least one layer, and sets visibility only
	 * when it differs. Returns early when called before onCreate has found the toggle.
	 */
	public final void updateLayerToggle() {
		if (myViews == null || btnhidelayer == null) {
			return;
		}
		if (myViews.size() == 0) {
			if (btnhidelayer.getVisibility() != View.GONE) {
				btnhidelayer.setVisibility(View.GONE);
			}
		} else {
			if (btnhidelayer.getVisibility() != View.VISIBLE) {
				btnhidelayer.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onResume() {
		// Asks the function list's adapter to load native ads on each resume. A null pointer
		// during this is ignored so resuming goes on.
		try {
			if (listFuntion != null && listFuntion.getAdapter() != null) {
				((AdapterFuns) listFuntion.getAdapter()).loadNativeAds();
			}
		} catch (NullPointerException ex) {
		}
		super.onResume();
	}

	/**
	 * Layout entry. On Android 6 and up without storage permission it asks with code 2, and
	 * onRequestPermissionsResult resumes the pick once it is granted.
	 */
	public void pickFromFileClick(View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 2);
				return;
			}
		}
		pickFromFileClick(null, false);
	}

	/**
	 * Opens a chooser for any image. The result comes back as 2000, or as 2001 when method2 is
	 * set, and onActivityResult turns it into a base photo or a bordered layer.
	 */
	public void pickFromFileClick(View view, boolean method2) {
		int addCode = 0;
		if (method2) {
			addCode = 1;
		}
		try {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			Intent chooserIntent = Intent.createChooser(intent, "Pick photo using");
			startActivityForResult(chooserIntent, 2000 + addCode);
		} catch (ActivityNotFoundException ex) {
			ex.printStackTrace();
		} catch (IllegalStateException ex2) {
			ex2.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public final void requestGalleryPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 3);
				return;
			}
		}
		pickFromFileClick(null, true);
	}

	@Override
	protected void onDestroy() {
		// Deletes the shared temp picture and asks the gallery to rescan that path, then drops the
		// layer references before the activity goes.
		FileControl.deleteFile(AppConfig.folderPath + "temp.jpg");
		FileControl.refreshGallery(this, AppConfig.folderPath + "temp.jpg");

		myViews.clear();
		currentPhoto = null;
		selectedPhoto = null;
		System.gc();
		super.onDestroy();
	}

	/**
	 * Adds bmp as a new top layer that takes touches and becomes selected. Its size follows
	 * scaleImage when that exists; otherwise it fills the panel. A null bitmap only shows a
	 * failure toast.
	 */
	public final void addPhotoView(Bitmap bmp) {
		if (bmp == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
		} else {
			try {
				PhotoView photoView = new PhotoView(getBaseContext());
				photoView.setImageBitmap(bmp);
				photoView.setScaleType(ImageView.ScaleType.MATRIX);
				photoView.setOnTouchListener(this);
				photoView.getPhotoMatrix().postScale(photoView.getScale(), photoView.getScale());
				photoView.getPhotoMatrix().postTranslate(photoView.getPosX(), photoView.getPosY());
				photoView.setImageMatrix(photoView.getPhotoMatrix());
				if (scaleImage != null) {
					FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(scaleImage.getWidth(),
							scaleImage.getHeight());
					photoView.setLayoutParams(l);
				} else {
					FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					photoView.setLayoutParams(l);
				}
				selectedPhoto = photoView;
				lvadapter.notifyDataSetChanged();
				this.myViews.add(photoView);
				panelLayout.addView(photoView);
				saved = false;
				updateLayerToggle();
			} catch (NullPointerException ex1) {
				Toast.makeText(getBaseContext(), "NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError ex2) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Loads the picture at uri into the base layer, showing and re-attaching that layer first if
	 * needed. The bitmap is resized, and landscape sources are turned 90 degrees. With reset the
	 * base layer goes back to origin, scale 1 and angle 0; without reset, only the first call does
	 * so. Either way the base layer ends as selectedPhoto.
	 */
	public final void loadPhotoUri(final Uri uri, final boolean reset) {
		if (uri == null) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
		} else {
			try {
				if (basePhoto.getVisibility() != View.VISIBLE) {
					basePhoto.setVisibility(View.VISIBLE);
				}
				// A base layer deleted from the layer menu left the panel too.
				if (basePhoto.getParent() == null) {
					panelLayout.addView(basePhoto);
				}
				FrameLayout.LayoutParams l = scaleImage != null ? new FrameLayout.LayoutParams(scaleImage.getMeasuredWidth(),
						scaleImage.getMeasuredHeight()) : new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				basePhoto.setLayoutParams(l);
				basePhoto.setScaleType(ImageView.ScaleType.MATRIX);
				// get image size
				int orientation = 0;
				ContentResolver cr = getContentResolver();
				BitmapFactory.Options bfo = new BitmapFactory.Options();
				// Only the bounds are decoded here, which gives the source size without allocating
				// pixels. The stream is closed, and the picture is opened again for the real load.
				bfo.inJustDecodeBounds = true;
				InputStream in = cr.openInputStream(uri);
				BitmapFactory.decodeStream(in, null, bfo);
				in.close();
				int uriHeight = bfo.outHeight;
				int uriWidth = bfo.outWidth;
				// Target size for the short side: 1000 by default and on normal screens, 1100 on
				// large screens and 1280 on extra-large ones.
				int sizeLimit = 1000;
				switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
				case Configuration.SCREENLAYOUT_SIZE_LARGE:
					sizeLimit = 1100;
					break;
				case Configuration.SCREENLAYOUT_SIZE_NORMAL:
					sizeLimit = 1000;
					break;
				}

				switch (getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
				case Configuration.SCREENLAYOUT_SIZE_XLARGE:
					sizeLimit = 1280;
					break;
				}
				int cWidth = sW;
				int cHeight = sW;
				// A landscape source gets its height fitted and a 90 degree turn. A short side
				// below the limit lowers the limit to that side, but never below 1000. For
				// 4000x3000 on a large screen the limit stays 1100, the ratio is 0.367 and the
				// target is 1466x1100. For 1600x900 on an extra-large screen the limit drops to
				// 1000, giving 1777x1000.
				if (uriWidth > uriHeight) {
					orientation = 90;
					if (uriHeight < sizeLimit) {
						if (uriHeight < 1000) {
							sizeLimit = 1000;
						} else {
							sizeLimit = uriHeight;
						}
					}
					float ratio = (float) sizeLimit / (float) uriHeight;
					cHeight = sizeLimit;
					cWidth = (int) (uriWidth * ratio);
				} else {
					if (uriWidth < sizeLimit) {
						if (uriWidth < 1000) {
							sizeLimit = 1000;
						} else {
							sizeLimit = uriWidth;
						}
					}
					float ratio = (float) sizeLimit / (float) uriWidth;
					cWidth = sizeLimit;
					cHeight = (int) (uriHeight * ratio);
				}

				Picasso.with(getBaseContext()).load(uri).resize(cWidth, cHeight).rotate(orientation).centerInside()
						.priority(Picasso.Priority.HIGH).into(basePhoto, new Callback() {
							@Override
							public void onSuccess() {
								if (basePhoto.getVisibility() != View.VISIBLE) {
									basePhoto.setVisibility(View.VISIBLE);
								}

								// The base layer joins myViews on its first successful load only,
								// so repeated loads never add it twice.
								if (!myViews.contains(basePhoto)) {
									myViews.add(basePhoto);
								}
								lvadapter.notifyDataSetChanged();

								// When the view still has no measured width, the load starts
								// again, as long as retryCount is 3 or less.
								if (retryCount <= 3 && basePhoto.getMeasuredWidth() == 0) {
									loadPhotoUri(uri, reset);
									retryCount++;
								}
							}

							@Override
							public void onError() {
							}
						});
				// With reset, the base layer's fields and matrix go back to the start state. Then
				// the matrix of the layer selected before this call is rebuilt from its own
				// fields.
				if (reset) {
					basePhoto.setPosX(0);
					basePhoto.setPosY(0);
					basePhoto.setScale(1.0f);
					basePhoto.setAngle(0);
					basePhoto.getPhotoMatrix().reset();
					Drawable d = null;
					try {
						d = selectedPhoto.getDrawable();
					} catch (NullPointerException e) {
					}
					if (d != null) {
						// The pivot is the centre of the scaled picture, so the layer turns about
						// its middle.
						float dx = d.getIntrinsicWidth() * selectedPhoto.getScale();
						dx /= 2;
						float dy = d.getIntrinsicHeight() * selectedPhoto.getScale();
						dy /= 2;

						selectedPhoto.getPhotoMatrix().reset();
						selectedPhoto.getPhotoMatrix().postScale(selectedPhoto.getScale(), selectedPhoto.getScale());
						selectedPhoto.getPhotoMatrix().postRotate(selectedPhoto.getAngle(), dx, dy);
						selectedPhoto.getPhotoMatrix().postTranslate(selectedPhoto.getPosX(),
								selectedPhoto.getPosY());
						selectedPhoto.setImageMatrix(selectedPhoto.getPhotoMatrix());
					}
				} else if (!initialized) {
					basePhoto.setImageMatrix(basePhoto.getPhotoMatrix());
					basePhoto.setPosX(0);
					basePhoto.setPosY(0);
					basePhoto.setScale(1.0f);
					basePhoto.setAngle(0);
					initialized = true;
					basePhoto.getPhotoMatrix().postTranslate(basePhoto.getPosX(), basePhoto.getPosY());
				}
				selectedPhoto = basePhoto;
				saved = false;
				updateLayerToggle();
			} catch (NullPointerException ex1) {
				Toast.makeText(getBaseContext(), "NullPointerException", Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError ex2) {
				Toast.makeText(getBaseContext(), R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * Adds a remote image as a new top layer before it arrives. The image is resized to a square a
	 * third of the screen width, 360x360 on a 1080-pixel screen. On any error, a failed download
	 * included, the view is removed from both myViews and panelLayout, so the two stay matched.
	 */
	public final void loadPhotoUrl(String file) {
		final PhotoView photoView = new PhotoView(getBaseContext());
		try {
			photoView.setScaleType(ImageView.ScaleType.MATRIX);
			photoView.setOnTouchListener(this);
			photoView.getPhotoMatrix().postScale(photoView.getScale(), photoView.getScale());
			photoView.getPhotoMatrix().postTranslate(photoView.getPosX(), photoView.getPosY());
			photoView.setImageMatrix(photoView.getPhotoMatrix());
			if (scaleImage != null) {
				FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(scaleImage.getWidth(),
						scaleImage.getHeight());
				photoView.setLayoutParams(l);
			} else {
				FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
						FrameLayout.LayoutParams.MATCH_PARENT);
				photoView.setLayoutParams(l);
			}
			// The empty layer is stacked and selected at once, so the placeholder animation shows
			// where the image will appear.
			selectedPhoto = photoView;
			this.myViews.add(photoView);
			panelLayout.addView(photoView);
			// skipMemoryCache skips the memory cache lookup, so each add decodes its own bitmap at
			// one third of the screen width.
			Picasso.with(getBaseContext()).load(file).placeholder(R.drawable.progress_animation2).skipMemoryCache()
					.resize(sW / 3, sW / 3).centerCrop().into(photoView, new Callback() {
						@Override
						public void onSuccess() {
							if (lvadapter != null) {
								lvadapter.notifyDataSetChanged();
							}
							// On arrival the layer list is redrawn to pick up the new thumbnail,
							// and the layer plays a scale-in animation.
							photoView.startAnimation(AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2));
						}

						@Override
						public void onError() {
							// A failed download takes its empty layer away again.
							Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
							myViews.remove(photoView);
							panelLayout.removeView(photoView);
							if (lvadapter != null) {
								lvadapter.notifyDataSetChanged();
							}
							updateLayerToggle();
						}
					});
			saved = false;
			updateLayerToggle();
		} catch (OutOfMemoryError ex2) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			this.myViews.remove(photoView);
			panelLayout.removeView(photoView);
		} catch (Exception ex) {
			Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
			this.myViews.remove(photoView);
			panelLayout.removeView(photoView);
		}
	}

	/**
	 * Backs the drag-sort layer list. Row i shows myViews[i] with a 70x70 thumbnail, a drag handle
	 * that is highlighted for the selected layer, and an edit button that opens the layer menu.
	 */
	public class LayerAdapter extends BaseAdapter {

		public LayoutInflater inflater = null;
		public ViewHolder holder;

		public LayerAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		public int getCount() {
			return myViews.size();
		}

		/**
		 * Rows read their layers straight from myViews by position, so no item object is returned.
		 */
		public Object getItem(int position) {
			return null;
		}

		public long getItemId(int position) {
			return position;
		}

		/**
		 * Rows are recycled through ViewHolder tags. holder is a field, so it points at whichever
		 * row was built or bound last.
		 */
		public View getView(final int position, View convertView, ViewGroup parent) {
			View v = convertView;
			if (convertView == null) {

				v = inflater.inflate(R.layout.item_gv_layer, null);
				holder = new ViewHolder();
				holder.image = (ImageView) v.findViewById(R.id.img);
				holder.btnEdit = (ImageView) v.findViewById(R.id.btnEdit);
				holder.drag_handle = (ImageView) v.findViewById(R.id.drag_handle);
				v.setTag(holder);
			} else {
				holder = (ViewHolder) v.getTag();
			}

			final View layer = myViews.get(position);
			// Text layers show no thumbnail. Image layers get a scaled copy of their bitmap, and a
			// missing drawable or one that is not a BitmapDrawable is skipped.
			if (layer instanceof TextView) {
				holder.image.setVisibility(View.INVISIBLE);
			} else if (layer instanceof ImageView) {
				ImageView vi = (ImageView) layer;
				try {
					Bitmap scaledBitmap = ((BitmapDrawable) vi.getDrawable()).getBitmap();
					scaledBitmap = Bitmap.createScaledBitmap(scaledBitmap, 70, 70, false);
					holder.image.setImageBitmap(scaledBitmap);
					holder.image.setVisibility(View.VISIBLE);
				} catch (NullPointerException ex) {
				} catch (ClassCastException ex2) {
				}
			}

			// The handle is highlighted for a non-PhotoView row picked by click, or for the row
			// that holds selectedPhoto.
			if (selectedIndex == position) {
				holder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				if (layer == selectedPhoto) {
					holder.drag_handle.setBackgroundResource(R.drawable.ico_hand_pes);
				} else {
					holder.drag_handle.setBackgroundResource(R.drawable.ico_hand_def);
				}
			}

			// A thumbnail click takes touch handling away from every layer and gives it back only
			// to the clicked one. A PhotoView becomes selectedPhoto; any other layer clears
			// selectedPhoto and records its row in selectedIndex.
			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					for (final View layerView : myViews) {
						layerView.setClickable(false);
						layerView.setOnTouchListener(null);
					}
					try {
						selectedPhoto = (PhotoView) myViews.get(position);
						myViews.get(position).setClickable(true);
						myViews.get(position).setOnTouchListener(IPhotoCollage.this);
						selectedIndex = -1;
					} catch (ClassCastException ex) {
						selectedPhoto = null;
						selectedIndex = position;
					}
					lvadapter.notifyDataSetChanged();
				}
			});
			holder.image.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View v) {
					return false;
				}
			});

			holder.btnEdit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					showLayerMenu(v, layer);
				}
			});
			return v;
		}

		/**
		 * Menu ids: 2 deletes the layer from myViews and the panel together, 3 flips it
		 * horizontally, 4 flips it vertically and 5 rotates it. The last three replace the layer's
		 * bitmap and mark the collage unsaved.
		 */
		public final void showLayerMenu(View anchor, final View target) {
			final QuickAction qa = new QuickAction(IPhotoCollage.this);
			ActionItem flipVerticalItem = new ActionItem(4, R.string.FlipVertical, R.drawable.ico_flip_vertical);
			ActionItem flipHorizontalItem = new ActionItem(3, R.string.FlipHorizontal, R.drawable.ico_flip_horizontal);
			ActionItem deleteItem = new ActionItem(2, R.string.Delete, R.drawable.ico_delete);
			ActionItem rotateItem = new ActionItem(5, R.string.Rotate, R.drawable.ico_rotate);
			qa.addActionItem(rotateItem);
			qa.addActionItem(flipVerticalItem);
			qa.addActionItem(flipHorizontalItem);
			qa.addActionItem(deleteItem);
			rotateItem.setSticky();
			flipVerticalItem.setSticky();
			flipHorizontalItem.setSticky();
			qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
				@Override
				public void onItemClick(int actionId) {
					if (actionId == 2) {
						myViews.remove(target);
						panelLayout.removeView(target);
						lvadapter.notifyDataSetChanged();
						setSaved(false);
						updateLayerToggle();
					} else {
						switch (actionId) {
						case 3:
						case 4:
							try {
								Bitmap bm;
								if (target instanceof ScaleImageView) {
									BitmapDrawable drawable = (BitmapDrawable) ((ScaleImageView) target).getDrawable();
									bm = drawable.getBitmap();
								} else {
									BitmapDrawable drawable = (BitmapDrawable) ((ImageView) target).getDrawable();
									bm = drawable.getBitmap();
								}
								// Mode 1 for the vertical item and mode 2 for the horizontal item
								// are what the flip helper receives.
								int mode = 1;
								if (actionId == 3) {
									mode = 2;
								}
								Bitmap flipped = PhotoCollageFuns.flip(bm, mode);
								// The flipped bitmap replaces the drawable. Any failure on the
								// way, such as a drawable that is not a BitmapDrawable, is
								// swallowed, and the collage is still marked unsaved.
								if (bm != null) {
									if (target instanceof ScaleImageView) {
										((ScaleImageView) target).setImageBitmap(flipped);
									} else if (target instanceof ImageView) {
										((ImageView) target).setImageBitmap(flipped);
									}
								}
							} catch (Exception ex) {
							}
							setSaved(false);
							break;
						case 5:
							// Rotation reads the bitmap the same way and swaps in the result from
							// the rotate helper.
							Bitmap bm;
							if (target instanceof ScaleImageView) {
								BitmapDrawable drawable = (BitmapDrawable) ((ScaleImageView) target).getDrawable();
								bm = drawable.getBitmap();
							} else {
								BitmapDrawable drawable = (BitmapDrawable) ((ImageView) target).getDrawable();
								bm = drawable.getBitmap();
							}
							Bitmap rotated = PhotoCollageFuns.rotate(bm);
							if (bm != null) {
								if (target instanceof ScaleImageView) {
									((ScaleImageView) target).setImageBitmap(rotated);
								} else if (target instanceof ImageView) {
									((ImageView) target).setImageBitmap(rotated);
								}
							}
							setSaved(false);
							break;
						default:
							return;
						}

						// Rows are redrawn so the thumbnail shows the changed bitmap; the default
						// branch returns before this.
						lvadapter.notifyDataSetChanged();
					}
				}
			});
			qa.show(anchor);
		}

		class ViewHolder {
			ImageView image;
			ImageView btnEdit;
			ImageView drag_handle;
		}

	}

	/**
	 * Pick menu. Id 1 takes a photo through the alternate camera path (result 1001), and anything
	 * else goes through the gallery path (result 2001). Both reach the border dialog through
	 * ImageFileAsync(1).
	 */
	public void showQaPickImage(View anchor) {
		final QuickAction qa = new QuickAction(this);
		ActionItem cameraItem = new ActionItem(1, R.string.PickFromCamera, R.drawable.ico_camera);
		ActionItem fileItem = new ActionItem(2, R.string.PickFromFile, R.drawable.ico_file);
		qa.setTitle(R.string.SelectyourPhoto);
		qa.addActionItem(cameraItem);
		qa.addActionItem(fileItem);

		qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {
			@Override
			public void onItemClick(int actionId) {
				if (actionId == 1) {
					requestCameraAlt();
				} else {
					requestGalleryPermission();
				}
			}
		});
		qa.setOnDismissListener(new QuickAction.OnDismissListener() {
			@Override
			public void onDismiss() {
			}
		});
		qa.show(anchor);
	}

	/**
	 * Cancelled results are ignored. Codes 2000 and 1000 load the picture as the base photo, and
	 * 2001 and 1001 open the border dialog for a new layer. Gallery codes read the address from
	 * the result Intent. Camera codes use the photoUri set before the capture, since the camera
	 * writes to that file.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == Activity.RESULT_CANCELED) {
		} else if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
			case 2000:
				if (data != null) {
					photoUri = data.getData();
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG)
							.show();
				}
				if (!useSecondLoader) {
					new ImageFileAsync(0).execute(0);
				} else {
					new ImageFileAsync2().execute(0);
				}
				break;
			case 2001:
				if (data != null) {
					photoUri = data.getData();
				} else {
					Toast.makeText(getBaseContext(), "Cannot use this image, Please try agian.", Toast.LENGTH_LONG)
							.show();
				}
				new ImageFileAsync(1).execute(0);
				break;
			case 1000:
				new ImageFileAsync(0).execute(0);
				break;
			case 1001:
				new ImageFileAsync(1).execute(0);
				break;
			}
		}
	}

	/**
	 * Every event goes to all three detectors. Then the touched PhotoView becomes selected and its
	 * matrix is rebuilt: scale first, then rotation about the centre of the scaled drawable, then
	 * translation. A 200x100 drawable at scale 1.5 turns about (150, 75). Returning true keeps the
	 * whole gesture coming to this listener.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		rotateDetector.onTouchEvent(event);
		moveDetector.onTouchEvent(event);
		if (view instanceof PhotoView) {
			selectedPhoto = (PhotoView) view;
		}

		if (selectedPhoto != null) {
			Drawable d = selectedPhoto.getDrawable();
			if (d != null) {
				float dx = d.getIntrinsicWidth() * selectedPhoto.getScale();
				dx /= 2;
				float dy = d.getIntrinsicHeight() * selectedPhoto.getScale();
				dy /= 2;
				selectedPhoto.getPhotoMatrix().reset();
				selectedPhoto.getPhotoMatrix().postScale(selectedPhoto.getScale(), selectedPhoto.getScale());
				selectedPhoto.getPhotoMatrix().postRotate(selectedPhoto.getAngle(), dx, dy);
				selectedPhoto.getPhotoMatrix().postTranslate(selectedPhoto.getPosX(),
						selectedPhoto.getPosY());
				selectedPhoto.setImageMatrix(selectedPhoto.getPhotoMatrix());
				saved = false;
			}
		}
		return true;
	}

	/**
	 * If a file with the current name exists, a dialog offers a new file name (onConfirm) or
	 * overwriting that file (onCancel). Otherwise the save starts at once.
	 */
	public void onSaveClick(View view) {
		boolean fileExisted = FileControl.exists(workDir + outputSuffix);
		if (fileExisted) {
			new Dialog_Confirm(this, new Dialog_Confirm.ReadyListener() {
				@Override
				public void onConfirm() {
					outputSuffix = PhotoCollageFuns.newFileName();
					saveCollage();
				}

				@Override
				public void onCancel() {
					saveCollage();
				}
			}, getString(R.string.Confirm), getString(R.string.ConfirmSave2), getString(R.string.Savetonewphoto),
					getString(R.string.Replace)).show();
		} else {
			saveCollage();
		}
	}

	/**
	 * Camera entry that uses permission code 4. The picture is loaded as the base photo through
	 * result 1000.
	 */
	public void onCameraClick(View view) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				captureCamera();
			} else {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 4);
			}
		} else {
			captureCamera();
		}
	}

	/**
	 * The camera writes to Android/temp/temp.jpg under external storage. photoUri keeps that
	 * address because onActivityResult reads it for camera codes instead of the returned Intent.
	 */
	private void captureCamera() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		new File(Environment.getExternalStorageDirectory().toString() + "/" + "Android" + "/").mkdirs();
		new File(Environment.getExternalStorageDirectory().toString() + "/" + "Android" + "/" + "temp" + "/")
				.mkdirs();
		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		try {
			cameraIntent.putExtra("return-data", true);
			startActivityForResult(cameraIntent, 1000);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Same as onCameraClick but with permission code 5 and result 1001, so the picture goes to the
	 * border dialog.
	 */
	@SuppressLint("NewApi")
	public final void requestCameraAlt() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
				captureCameraAlt();
			} else {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, 5);
			}
		} else {
			captureCameraAlt();
		}
	}

	private void captureCameraAlt() {
		Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		new File(Environment.getExternalStorageDirectory().toString() + "/" + "Android" + "/").mkdirs();
		new File(Environment.getExternalStorageDirectory().toString() + "/" + "Android" + "/" + "temp" + "/")
				.mkdirs();
		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "Android/temp/temp.jpg"));
		cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);

		try {
			cameraIntent.putExtra("return-data", true);
			startActivityForResult(cameraIntent, 1001);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * With unsaved edits, asks whether to save or to leave. The save choice goes through the same
	 * overwrite question as onSaveClick. Leaving without saving, or with nothing unsaved, finishes
	 * the activity.
	 */
	public void onBackClick(View view) {
		if (!saved) {
			new Dialog_Confirm(this, new Dialog_Confirm.ReadyListener() {
				@Override
				public void onConfirm() {
					boolean fileExisted = FileControl.exists(workDir + outputSuffix);
					if (fileExisted) {
						new Dialog_Confirm(IPhotoCollage.this, new Dialog_Confirm.ReadyListener() {
							@Override
							public void onConfirm() {
								outputSuffix = PhotoCollageFuns.newFileName();
								saveCollage();
							}

							@Override
							public void onCancel() {
								saveCollage();
							}
						}, getString(R.string.Confirm), getString(R.string.ConfirmSave2),
								getString(R.string.Savetonewphoto), getString(R.string.Replace)).show();
					} else {
						saveCollage();
					}
				}

				@Override
				public void onCancel() {
					finish();
				}
			}, getString(R.string.Confirm), getString(R.string.ConfirmSave1), getString(R.string.Save),
					getString(R.string.Backtomainboard)).show();
		} else {
			finish();
		}
	}

	/**
	 * Creates the progress dialog once and reuses it; the dialog cannot be cancelled. Failures
	 * from a missing or closing window are swallowed so callers go on.
	 */
	public final void showProcessing() {
		try {
			if (pg == null) {
				pg = new Dialog_Processing(this);
				pg.setCancelable(false);
			}
			pg.setMessage(R.string.Processing);
			pg.show();
		} catch (NullPointerException ex) {
		} catch (WindowManager.BadTokenException ex2) {
		}
	}

	/**
	 * Saves the collage. onPreExecute refreshes the panels on the UI thread. The background step
	 * waits 600 ms after that refresh, has the UI thread render the panel, then writes the file.
	 */
	class SaveFileAsync extends AsyncTask {
		@Override
		protected void onPreExecute() {
			if (scaleImage != null)
				scaleImage.clearAnimation();
			showProcessing();
			PhotoCollageFuns.refreshPanels(mainPanel, panelLayout, scaleImage, myViews, overlayPanel);
		}

		@Override
		protected Object doInBackground(Object... params) {
			return saveBitmapToFile();
		}

		@Override
		protected void onProgressUpdate(Object... obj) {

		}

		@Override
		protected void onPostExecute(Object obj) {
			// A null result means capture or writing failed: the collage stays unsaved and a toast
			// is shown. Otherwise the result screen opens with the written file's path.
			Uri uri = (Uri) obj;
			try {
				if (pg != null) {
					pg.dismiss();
				}
			} catch (WindowManager.BadTokenException ex) {
			} catch (Exception ex) {
			}
			if (uri != null) {
				setSaved(true);
				ResuiltPhotoSaveActivity.startWithPath(IPhotoCollage.this, uri.getPath());
			} else {
				setSaved(false);
				Toast.makeText(getBaseContext(), R.string.savefail, Toast.LENGTH_LONG).show();
			}
		}

		private Uri saveBitmapToFile() {
			try {
				Thread.sleep(600);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			// Views are laid out and drawn on the UI thread only, so the capture runs there while
			// this thread waits for it.
			FutureTask<Bitmap> capture = new FutureTask<Bitmap>(new Callable<Bitmap>() {
				@Override
				public Bitmap call() {
					return captureCollageBitmap();
				}
			});
			runOnUiThread(capture);
			Bitmap bm = null;
			try {
				// get blocks this background thread until the UI thread has run the capture. An
				// exception thrown in the capture arrives here wrapped and leaves bm null.
				bm = capture.get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			// Without a bitmap no file is written, and onPostExecute reports the failure.
			if (bm != null) {
				return PhotoCollageFuns.saveImage(IPhotoCollage.this, workDir, outputSuffix, bm);
			}
			return null;
		}
	}

	/**
	 * Back while the object list is showing (child 1) flips back to the function list, clears the
	 * object adapter's background unless it reports -111, and hides the seek bar. Back anywhere
	 * else runs the save-or-leave flow of onBackClick. Other keys get default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean done = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			if (aflBottom.isEnabled()) {
				if (effectsFlipper.getDisplayedChild() == 1) {
					effectsFlipper.flipBackward(0);
					if (adapter.getBackgroundRes() != -111) {
						adapter.clearBackground();
					}
					if (seekBar != null) {
						seekBar.setVisibility(View.GONE);
					}
				} else {
					onBackClick(null);
				}
			} else {
				onBackClick(null);
			}
			break;
		default:
			done = super.onKeyDown(keyCode, event);
			break;
		}
		return done;
	}

	/**
	 * Shows a function photo in scaleImage and creates that layer on first use. Direct photos come
	 * from assets through Picasso; others are fetched by ImageLoader, with one retry on a fallback
	 * address. On success the layer fades, and 300 ms later the panels are refreshed and the
	 * collage is marked unsaved.
	 */
	public final void loadFunPhoto(final ObjPhoto objPhoto) {
		pendingLoad = false;
		if (scaleImage == null) {
			scaleImage = new ScaleImageView(getBaseContext());
			FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
					FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
			scaleImage.setLayoutParams(l);
			panelLayout.addView(scaleImage);
			this.myViews.add(scaleImage);
			lvadapter.notifyDataSetChanged();
		}
		try {
			if (objPhoto.isDirect()) {
				String filename = objPhoto.getAltUrl();
				String web = "file:///android_asset/" + objPhoto.getAltUrl();
				DisplayMetrics metrics = new DisplayMetrics();
				getWindowManager().getDefaultDisplay().getMetrics(metrics);

				AssetManager am = getAssets();
				InputStream inputStream = null;
				try {
					inputStream = am.open(filename);
				} catch (IOException e) {
				}

				// Fallback source size of 622x800 for when the asset cannot be opened; otherwise
				// the decoded bounds replace it.
				int sW = 622;
				int sH = 800;
				int optw = metrics.widthPixels;
				if (inputStream != null) {
					BitmapFactory.Options bfo = new BitmapFactory.Options();
					bfo.inJustDecodeBounds = true;
					BitmapFactory.decodeStream(inputStream, null, bfo);
					try {
						inputStream.close();
					} catch (IOException e) {
					}
					// The width is capped at the screen width and the height follows the source
					// ratio. On a 1080-pixel screen an 800x1000 asset stays 800x1000, and a
					// 2000x1500 asset becomes 1080x810.
					if (metrics.widthPixels > bfo.outWidth) {
						optw = bfo.outWidth;
					}
					sH = bfo.outHeight;
					sW = bfo.outWidth;
				}

				float ratio = (float) optw / (float) sW;
				int oph = (int) (sH * ratio);
				Picasso.with(getBaseContext()).load(web).skipMemoryCache().error(R.drawable.bgimgloaderor).resize(optw, oph)
						.into(scaleImage, new Callback() {
							public void onSuccess() {
								try {
									prbLoader.setVisibility(View.GONE);
									scaleImage.setColorFilter(null);
									Animation animation = AnimationUtils.loadAnimation(IPhotoCollage.this,
											R.anim.fadeout);
									scaleImage.startAnimation(animation);
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											PhotoCollageFuns.refreshPanels(mainPanel, panelLayout, scaleImage,
													myViews, overlayPanel);
											if (lvadapter != null) {
												lvadapter.notifyDataSetChanged();
											}
											IPhotoCollage.this.setSaved(false);
										}
									}, 300);
								} catch (Exception ex) {
									if (scaleImage != null) {
										myViews.remove(scaleImage);
										panelLayout.removeView(scaleImage);
									}
								}
							}

							@Override
							public void onError() {
							}
						});

			} else {
				// The progress bar starts at a random value from 0 to 19 and moves only once the
				// real percentage reaches it, so it never shows less than that start value.
				final int startPercent = new Random().nextInt(20);
				ImageLoader.getInstance().displayImage(objPhoto.getAltUrl(), scaleImage, options,
						new SimpleImageLoadingListener() {
							public void onLoadingStarted(String imageUri, View view) {
								prbLoader.setProgress(startPercent);
								prbLoader.setVisibility(View.VISIBLE);
							}

							// A first failure retries once with getRemoteAltUrl using the same
							// progress handling. A second failure only hides the bar.
							public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
								// retry with the fallback address
								ImageLoader.getInstance().displayImage(objPhoto.getRemoteAltUrl(), scaleImage, options,
										new SimpleImageLoadingListener() {
											public void onLoadingStarted(String imageUri, View view) {
												prbLoader.setProgress(startPercent);
												prbLoader.setVisibility(View.VISIBLE);
											}

											public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
												prbLoader.setVisibility(View.GONE);
											}

											public void onLoadingComplete(String imageUri, View view,
													Bitmap loadedImage) {
												try {
													prbLoader.setVisibility(View.GONE);
													scaleImage.setColorFilter(null);
													Animation animation = AnimationUtils
															.loadAnimation(IPhotoCollage.this, R.anim.fadeout);
													scaleImage.startAnimation(animation);
													new Handler().postDelayed(new Runnable() {
														public void run() {
															PhotoCollageFuns.refreshPanels(mainPanel, panelLayout,
																	scaleImage, myViews, overlayPanel);
															if (lvadapter != null) {
																lvadapter.notifyDataSetChanged();
															}
															IPhotoCollage.this.setSaved(false);
														}
													}, 300);
												} catch (Exception ex) {
													if (scaleImage != null) {
														myViews.remove(scaleImage);
														panelLayout.removeView(scaleImage);
													}
												}
											}
										}, new ImageLoadingProgressListener() {
											public void onProgressUpdate(String imageUri, View view, int current, int total) {
												int percent = Math.round(100.0f * current / total);
												if (percent >= startPercent)
													prbLoader.setProgress(percent);
											}
										});
							}

							public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
								try {
									prbLoader.setVisibility(View.GONE);
									scaleImage.setColorFilter(null);
									Animation animation = AnimationUtils.loadAnimation(IPhotoCollage.this,
											R.anim.fadeout);
									scaleImage.startAnimation(animation);
									new Handler().postDelayed(new Runnable() {
										public void run() {
											PhotoCollageFuns.refreshPanels(mainPanel, panelLayout, scaleImage,
													myViews, overlayPanel);
											if (lvadapter != null) {
												lvadapter.notifyDataSetChanged();
											}
											IPhotoCollage.this.setSaved(false);
										}
									}, 300);
								} catch (Exception ex) {
									if (scaleImage != null) {
										myViews.remove(scaleImage);
										panelLayout.removeView(scaleImage);
									}
								}
							}
						}, new ImageLoadingProgressListener() {
							public void onProgressUpdate(String imageUri, View view, int current, int total) {
								// Percentage of bytes read: 250 of 1000 gives 25.
								int percent = Math.round(100.0f * current / total);
								if (percent >= startPercent)
									prbLoader.setProgress(percent);
							}
						});
			}
		} catch (NullPointerException ex) {
			Toast.makeText(getBaseContext(), "Sorry! Please try again or restart program.", Toast.LENGTH_LONG).show();
		} catch (OutOfMemoryError ex2) {
			if (scaleImage != null) {
				myViews.remove(scaleImage);
				panelLayout.removeView(scaleImage);
			}
			scaleImage = null;
			lvadapter.notifyDataSetChanged();
			Toast.makeText(getBaseContext(), R.string.OutOfMemoryError, Toast.LENGTH_LONG).show();
			prbLoader.setVisibility(View.GONE);
		}
	}

	public final void setSaved(boolean saved) {
		this.saved = saved;
	}

	/**
	 * Resumes the action that asked for a permission when the first result is granted: 1 saves, 2
	 * loads a gallery pick as the base photo, 3 sends a gallery pick to the border dialog, 4 loads
	 * a camera shot as the base photo, and 5 sends a camera shot to the border dialog. A denial or
	 * an empty result does nothing.
	 */
	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		switch (requestCode) {
		case 1: {
			if (granted) {
				new SaveFileAsync().execute(0);
			}
			break;
		}
		case 2: {
			if (granted) {
				pickFromFileClick(null, false);
			}
			break;
		}
		case 3: {
			if (granted) {
				pickFromFileClick(null, true);
			}
			break;
		}
		case 4: {
			if (granted) {
				captureCamera();
			}
			break;
		}
		case 5: {
			if (granted) {
				captureCameraAlt();
			}
			break;
		}
		default:
			break;
		}
	}

	/**
	 * Starts SaveFileAsync. On Android 6 and up, it first asks for storage permission with code 1
	 * when that permission is not granted.
	 */
	@SuppressLint("NewApi")
	public final void saveCollage() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, 1);
			}
		} else {
			new SaveFileAsync().execute(0);
		}
	}

	/**
	 * Handles a picked or captured picture at photoUri. Mode 0 loads it as the base photo. Mode 1
	 * decodes it in the background and, if that works, opens the border dialog, whose result is
	 * added as a layer. Mode 2 loads it as a reset base photo and starts a save. The progress
	 * dialog from onPreExecute is closed at the end.
	 */
	class ImageFileAsync extends AsyncTask {
		private int mode = 0;

		public ImageFileAsync(int mode) {
			this.mode = mode;
		}

		@Override
		protected void onPreExecute() {
			showProcessing();
		}

		@Override
		protected Object doInBackground(Object... params) {
			Bitmap largeBitmap = null;
			if (mode == 1) {
				largeBitmap = PhotoCollageFuns.decodeBitmap(IPhotoCollage.this, photoUri, true, 2);
			}
			return largeBitmap;
		}

		@Override
		protected void onPostExecute(Object obj) {
			Bitmap largeBitmap = (Bitmap) obj;
			if (mode == 0) {
				loadPhotoUri(photoUri, false);
			} else if (mode == 1) {
				if (largeBitmap != null) {
					new Dialog_PicImgBorder(IPhotoCollage.this, largeBitmap, new Dialog_PicImgBorder.ReadyListener() {
						@Override
						public void onBorderReady(Bitmap resultBm) {
							addPhotoView(resultBm);
						}
					}).show();
				} else {
					Toast.makeText(getBaseContext(), R.string.getphotofail, Toast.LENGTH_LONG).show();
				}
			} else if (mode == 2) {
				loadPhotoUri(photoUri, true);
				saveCollage();
			}

			pg.dismiss();
			doNothing();
		}
	}

	/**
	 * Alternate loader. The bitmap is loaded in the background and put into scaleImage, which is
	 * created on demand. The layer stays invisible for one second; then, on the UI thread, the
	 * panels are refreshed, the layer is shown and the progress dialog is closed.
	 */
	class ImageFileAsync2 extends AsyncTask {
		@Override
		protected void onPreExecute() {
			showProcessing();
		}

		@Override
		protected Object doInBackground(Object... params) {
			return PhotoCollageFuns.loadBitmap(IPhotoCollage.this, photoUri, true);
		}

		@Override
		protected void onPostExecute(Object obj) {
			Bitmap b = (Bitmap) obj;
			if (scaleImage == null) {
				scaleImage = new ScaleImageView(getBaseContext());
				FrameLayout.LayoutParams l = new FrameLayout.LayoutParams(
						FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
				scaleImage.setLayoutParams(l);
				panelLayout.addView(scaleImage);
				myViews.add(scaleImage);
				lvadapter.notifyDataSetChanged();
			}
			// A null result leaves scaleImage's previous image in place.
			if (b != null) {
				scaleImage.setImageBitmap(b);
			}
			scaleImage.setColorFilter(null);
			scaleImage.setVisibility(View.INVISIBLE);
			final Timer timer = new Timer(false);
			TimerTask task = new TimerTask() {
				@Override
				public void run() {
					// The timer is cancelled from its own task, so its thread ends after this
					// single run.
					timer.cancel();
					IPhotoCollage.this.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							PhotoCollageFuns.refreshPanels(mainPanel, panelLayout, scaleImage, myViews, overlayPanel);
							scaleImage.setVisibility(View.VISIBLE);
							pg.dismiss();
						}
					});
				}
			};
			timer.schedule(task, 1000);
		}
	}

	/**
	 * Renders mainPanel to a new bitmap and tries three ways in turn: draw into a bitmap of the
	 * panel's current size; copy the drawing cache; or lay the panel out at 0,0 with scaleImage's
	 * size, or the panel's measured size, and then draw. Each failure is logged, and null is
	 * returned when all three fail.
	 */
	public final Bitmap captureCollageBitmap() {
		Bitmap bitmap = null;
		if (mainPanel == null) {
			mainPanel = (FrameLayout) findViewById(R.id.mainpanelc);
		}
		try {
			// A zero width or height, as before the panel's first layout, makes createBitmap
			// throw, which moves on to the next way.
			bitmap = Bitmap.createBitmap(mainPanel.getWidth(), mainPanel.getHeight(), Bitmap.Config.ARGB_8888);
			Canvas canvas = new Canvas(bitmap);
			mainPanel.draw(canvas);
		} catch (NullPointerException ex) {
			ex.printStackTrace();
		} catch (IllegalStateException ex) {
			ex.printStackTrace();
		} catch (OutOfMemoryError ex) {
			ex.printStackTrace();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
		if (bitmap == null) {
			try {
				mainPanel.setDrawingCacheEnabled(true);
				mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
				bitmap = Bitmap.createBitmap(mainPanel.getDrawingCache());
				mainPanel.setDrawingCacheEnabled(false);
			} catch (NullPointerException ex) {
				ex.printStackTrace();
			} catch (IllegalStateException ex) {
				ex.printStackTrace();
			} catch (OutOfMemoryError ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		if (bitmap == null) {
			try {
				int measWidth;
				int measHeight;
				if (scaleImage != null) {
					measWidth = scaleImage.getWidth();
					measHeight = scaleImage.getHeight();
				} else {
					measWidth = mainPanel.getMeasuredWidth();
					measHeight = mainPanel.getMeasuredHeight();
				}
				bitmap = Bitmap.createBitmap(measWidth, measHeight, Bitmap.Config.ARGB_8888);
				Canvas canvas = new Canvas(bitmap);
				// layout places the panel at the origin with that size before drawing, so the size
				// chosen here becomes the size of the picture.
				mainPanel.layout(0, 0, measWidth, measHeight);
				mainPanel.draw(canvas);
			} catch (NullPointerException ex) {
				ex.printStackTrace();
			} catch (IllegalStateException ex) {
				ex.printStackTrace();
			} catch (OutOfMemoryError ex) {
				ex.printStackTrace();
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
		return bitmap;
	}

}
