/*
 * Runs the grid collage editor: it puts the chosen photos into the slots of a layout, lets the
 * user restyle borders and frames, adds movable layers such as stickers, text and extra photos,
 * and saves the result as an image. onCreate picks a layout through loadLayout, builds the tool
 * strip and the gesture detectors, then starts LoadingFramesAsync, which fills each slot from
 * photoPaths and applies the border drawable, colour and size. showEditMenu's actions and the slot
 * branches of onActivityResult work on selectedSlot; camera and file picks pass through runtime
 * permission checks whose request codes onRequestPermissionsResult resumes. Layers live in both
 * photoViews and slotPanel and are listed by LayerAdapter, and onTouch feeds the scale, rotate and
 * move listeners that change currentPhotoView. Edits call setSavedState(false), and SaveFileAsync
 * draws mainPanel into a bitmap on the UI thread and writes it to saveFolder.
 */
package com.evritor.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.util.DisplayMetrics;
import android.util.SparseArray;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import com.evritor.adapters.AdapterFuns;
import com.evritor.adapters.AdapterObj;
import com.evritor.ads.MobicoreControl;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.bean.ObjHLFuns;
import com.evritor.bean.ObjPhoto;
import com.evritor.bean.ObjSMS;
import com.evritor.bean.Obj_Layout;
import com.evritor.bean.Obj_slot;
import com.evritor.data.ConfigApp;
import com.evritor.data.DataEnimo;
import com.evritor.data.DataMes;
import com.evritor.data.DataOverlay;
import com.evritor.data.DataSticker;
import com.evritor.data.DataStyle;
import com.evritor.data.Frames_Data;
import com.evritor.dialog.Dialog_Caption;
import com.evritor.dialog.Dialog_Color;
import com.evritor.dialog.Dialog_Confirm;
import com.evritor.dialog.Dialog_Frames;
import com.evritor.dialog.Dialog_Painting;
import com.evritor.dialog.Dialog_PicImgBorder;
import com.evritor.dialog.Dialog_Processing;
import com.evritor.dialog.Dialog_Tut;
import com.evritor.funtion.FileControl;
import com.evritor.funtion.PhotoCollageFuns;
import com.evritor.funtion.SharePref;
import com.evritor.funtion.ViewFliperEffects;
import com.evritor.photogirdcollage.R;
import com.evritor.quickaction.ActionItem;
import com.evritor.quickaction.QuickAction;
import com.evritor.touchs.MoveGestureControl;
import com.evritor.touchs.RotateGestureControl;
import com.evritor.view.PhotoView;
import com.evritor.view.ScaleImageView;
import com.evritor.view.imagezoom.ImageZoom;
import com.mobeta.android.dslv.DragSortListView;

import it.sephiroth.android.library.picasso.Callback;
import it.sephiroth.android.library.picasso.Picasso;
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

public class GridCollageActivity extends Activity implements View.OnClickListener,
		View.OnTouchListener {

	/**
	 * Image paths from the LIST_PHOTO extra. Their count decides which layouts Frames_Data offers,
	 * both in loadLayout and in the Frames tool, and LoadingFramesAsync fills slot i from entry i.
	 */
	String[] photoPaths;
	/**
	 * The layout whose root sits in layoutContainer; loadLayout replaces it, and onDestroy sets it
	 * to null after freeing its slot bitmaps.
	 */
	Obj_Layout currentLayout;
	/**
	 * Slot that showEditMenu's flip and rotate actions, request codes 10 and 20 of
	 * onActivityResult and the delayed fitSlotWidth calls work on.
	 */
	Obj_slot selectedSlot;

	/**
	 * Added layers in drawing order. Each one is also a child of slotPanel and has one row in
	 * LayerAdapter, so adding or removing a layer must change both and then notify the adapter.
	 */
	public List<View> photoViews = new ArrayList<View>();
	/**
	 * Turned false by every edit; onBackClick asks whether to save before leaving while it is
	 * false, and a save that returns a Uri sets it true again.
	 */
	public boolean isSaved = true;
	/**
	 * Full-panel image for the Effect tool; its alpha follows alphaSeekBar and its height is reset
	 * after caption changes.
	 */
	ImageView overlayImage;

	SeekBar alphaSeekBar;

	/**
	 * Source for the next decode: the camera launchers point it at the temp.jpg file they ask the
	 * camera to write, and results 20 and 21 replace it with the Uri the chooser returned.
	 */
	public Uri photoUri;
	/**
	 * The three detectors get every event of a touched layer from onTouch; their listeners change
	 * currentPhotoView's scale, angle and position, which onTouch then turns into a matrix.
	 */
	public ScaleGestureDetector scaleDetector;
	public RotateGestureControl rotateControl;
	public MoveGestureControl moveControl;
	public Button saveButton;
	/**
	 * Unsaved marker, visible only while isSaved is false.
	 */
	public TextView saveStatusText;
	LoadingFramesAsync loadingFramesTask;
	/**
	 * The layer the gesture listeners change. It is set when a layer is added, touched or tapped
	 * in the layer list, and set to null when a tapped layer is not a PhotoView.
	 */
	public PhotoView currentPhotoView;
	/**
	 * mainPanel is the area captureCollage draws, mainPanelSub's background is tinted with the
	 * border colour, and slotPanel holds the layer views drawn above the slots.
	 */
	public FrameLayout mainPanel, mainPanelSub, slotPanel;
	public TextView captionText;
	public RadioButton frameRadio, stickerRadio;
	/**
	 * Hidden by updateLayerButton while photoViews is empty; code that adds or shows layers
	 * unchecks it and makes layerList visible.
	 */
	public ToggleButton hideLayerToggle;
	public LayerAdapter layerAdapter;
	public DragSortListView layerList;
	public Dialog_Processing processingDialog;

	/**
	 * Name the collage is saved under in saveFolder. It starts as a fresh name and is replaced
	 * only when the user picks saving to a new photo over replacing an existing file.
	 */
	public String fileName = "";
	ViewFliperEffects effectsFlipper;
	Dialog_Painting paintingDialog;

	private HListView functionList;
	HListView objectList;
	AdapterObj objAdapter;
	LinearLayout layoutContainer;
	Dialog_Frames frameDialog;
	/**
	 * Keeps the border size, caption text size and first-run flag across sessions.
	 */
	public SharePref prefs = new SharePref(this);

	/**
	 * noIndex asks loadLayout for a random layout. editMenuId is the showEditMenu mode that builds
	 * the full edit menu; any other mode, such as frameMenuId, builds only the camera and file
	 * choices.
	 */
	int defaultMode = 2, noIndex = -1, defaultSlot = 0, editMenuId = 1, frameMenuId = 0;
	/**
	 * Text the caption shows until the user enters one.
	 */
	String captionHint = "type a message";
	/**
	 * saveFolder is where SaveFileAsync writes and where onClick and onBackClick look for an
	 * existing file with the same name.
	 */
	public String saveFolder, albumFolder;

	/**
	 * Slot index to loaded flag. LoadingFramesAsync puts false for every non-null slot;
	 * FrameImageLoader and the slot load callbacks put true once the slot holds a photo.
	 */
	public SparseArray<Boolean> loadedSlots = new SparseArray<Boolean>();
	/**
	 * selectedOverlay is the Effect index shown, -1 for none; borderDrawableRes is the frame
	 * background tinted with borderColor; borderSize is the margin in pixels around each slot;
	 * screenWidth is replaced by the display width in onCreate.
	 */
	int selectedOverlay = -1, borderDrawableRes = R.drawable.border8,
			noRes = -1, stepSize = 1, borderSize = 0, screenWidth = 500;
	/**
	 * Set true once LoadingFramesAsync has finished.
	 */
	boolean framesLoaded = false;

	public boolean ready = false;
	/**
	 * Position of the selected layer when it is not a PhotoView, or -1; LayerAdapter highlights
	 * that row's drag handle.
	 */
	int dragPosition = -1;

	/**
	 * Wires the screen in an order the later steps rely on: the layout is chosen and the border
	 * settings are read before the frame loading task starts, because that task reads
	 * currentLayout, borderColor, borderSize and the panel views. The gesture detectors exist
	 * before any layer can be added or touched.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		MobicoreControl.initSdk(this);
		setContentView(R.layout.activity_gridcollage);

		DisplayMetrics outMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
		// Slot widths, decode widths and layer sizes are all fractions of this value.
		screenWidth = outMetrics.widthPixels;

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			photoPaths = extras.getStringArray("LIST_PHOTO");
		}
		// Sets currentLayout, which the slot check and LoadingFramesAsync further down read: the
		// layout type FramesActivity sends as ID_FRAME, or a random one.
		loadLayout(getIntent().getIntExtra("ID_FRAME", noIndex));

		// Default save folder and album folder
		saveFolder = ConfigApp.photoDirectory;
		albumFolder = "Store/Pictures/Sample Studio Photos";
		// The Border tool hands the same "BG" key to its colour dialog. With no stored value the
		// border starts as Color.WHITE, the same as borderColor's field default.
		borderColor = PreferenceManager.getDefaultSharedPreferences(this).getInt(colorKey, Color.WHITE);
		// Border margin in pixels, saved by the border-size slider when the finger lifts; 0 when
		// nothing is stored.
		borderSize = prefs.getInt("KEY_BORDER_SIZE", 0);

		saveButton = (Button) findViewById(com.evritor.collagelibs.R.id.btnSave);
		saveStatusText = (TextView) findViewById(com.evritor.collagelibs.R.id.tvwIsSave);
		captionText = (TextView) findViewById(R.id.tvwCaption);
		mainPanelSub = (FrameLayout) findViewById(R.id.mainpanelsub);

		mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
		slotPanel = (FrameLayout) findViewById(com.evritor.collagelibs.R.id.panel);

		overlayImage = (ImageView) findViewById(R.id.overlay);
		saveButton.setOnClickListener(this);

		// A new name for each editing session; onClick handles the case where a file with that
		// name already exists.
		fileName = PhotoCollageFuns.newFileName();

		((ToggleButton) findViewById(R.id.tbFType))
				.setOnCheckedChangeListener(new PhotoScaleToggleListener(this));

		hideLayerToggle = (ToggleButton) findViewById(R.id.btnhidelayer);
		updateLayerButton();
		// Reads layerList, assigned further down, only when the toggle changes afterwards.
		hideLayerToggle.setOnCheckedChangeListener(new PanelToggleListener(this));

		captionText.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/zapfchmi.ttf"));
		captionText.setText(captionHint);
		captionText.setOnClickListener(new CaptionClickListener(this));

		frameRadio = (RadioButton) findViewById(R.id.rdiFrame);
		stickerRadio = (RadioButton) findViewById(R.id.rdiStickee);

		((RadioGroup) findViewById(R.id.radioGroup1))
				.setOnCheckedChangeListener(new CheckedRadioListener(this));

		// buildToolItems asks Frames_Data again for the layouts matching photoPaths.length to fill
		// the Frames tool, so photoPaths must be set first.
		buildToolItems();
		effectsFlipper = new ViewFliperEffects(this, R.id.vflBottom);
		functionList = (HListView) findViewById(R.id.listFuntion);
		objectList = (HListView) findViewById(R.id.listObject);

		functionList.setAdapter(new AdapterFuns(this, toolItems));
		// A tap on a tool acts by its type; the object list then shows the tool's set, and a tap
		// there acts by the set's type.
		functionList.setOnItemClickListener(new ToolItemClickListener(this));
		objectList.setOnItemClickListener(new AdapterItemClickListener(this));

		layerList = (DragSortListView) findViewById(R.id.lv);
		layerAdapter = new LayerAdapter(getBaseContext());
		layerList.setAdapter(layerAdapter);

		// A dropped row moves its layer in photoViews, and slotPanel is rebuilt in that order.
		layerList.setDropListener(new SlotDropListener(this));

		// The detectors act on whatever currentPhotoView is when an event arrives, so their
		// listeners assume a layer has been selected.
		scaleDetector = new ScaleGestureDetector(getApplicationContext(),
				new ScaleListener());
		rotateControl = new RotateGestureControl(getApplicationContext(),
				new RotateListener());
		moveControl = new MoveGestureControl(getApplicationContext(),
				new MoveListener());

		// showAds is fixed to true here, so the refresh runs on every create.
		Boolean showAds = true;
		if (showAds) MobicoreControl.refresh();

		if (currentLayout.getSlots() == null || currentLayout.getSlots().size() <= 0)
			finish();

		// Runs once for the first layout; the Frames tool starts a new task each time a different
		// layout is picked.
		loadingFramesTask = new LoadingFramesAsync();
		loadingFramesTask.execute(0);

		// Check if first time
		if (!prefs.getBoolean("KEY_TUT", false)) {
			prefs.putBoolean("KEY_TUT", true);
			new Dialog_Tut(this).show();
		}
	}

	/**
	 * cancel(false) lets a running doInBackground finish, but onPostExecute then does not run. The
	 * camera's temp.jpg is removed and the gallery told, then each slot's bitmap is recycled and
	 * its zoom view cleared before the references are dropped.
	 */
	@Override
	protected void onDestroy() {
		if (loadingFramesTask != null)
			loadingFramesTask.cancel(false);
		FileControl.deleteFile(AppConfig.tempFolder + "temp.jpg");
		FileControl.refreshGallery(this, AppConfig.tempFolder + "temp.jpg");

		// Picasso's memory cache holds the slot bitmaps too; it lets them go before they are
		// recycled, so a later load with the same photos does not reuse them.
		Picasso.with(this).clearCache();
		for (Obj_slot slot : currentLayout.getSlots()) {
			if (slot.getZoomView() != null) {
				Drawable drawable = slot.getZoomView().getDrawable();
				if (drawable != null) {
					Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
					if (bitmap != null) {
						bitmap.recycle();
					}
				}
				slot.clearZoomView();
			}
		}

		loadedSlots.clear();
		currentLayout = null;
		loadedSlots = null;
		System.gc();
		super.onDestroy();
	}

	// Gives the slot's zoom view, its parent and its scroll container a width that
	// matches the slot's weight.
	private void fitSlotWidth(final Obj_slot slot) {
		// Example: screenWidth 1080 and weight 4 give 720 pixels, weight 6 gives 270, and weight 1
		// or any weight not listed keeps the full 1080. onActivityResult uses the same table for
		// the decode width.
		int width = screenWidth;
		if (slot.getWeight() == 2)
			width = screenWidth / 2;
		else if (slot.getWeight() == 3)
			width = screenWidth / 3;
		else if (slot.getWeight() == 4)
			width = screenWidth * 2 / 3;
		else if (slot.getWeight() == 5)
			width = screenWidth * 3 / 4;
		else if (slot.getWeight() == 6)
			width = screenWidth / 4;

		LinearLayout.LayoutParams zoomParams = new LinearLayout.LayoutParams(width,
				LinearLayout.LayoutParams.MATCH_PARENT);
		FrameLayout.LayoutParams scrollParams = new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.MATCH_PARENT);
		FrameLayout.LayoutParams parentParams = new FrameLayout.LayoutParams(width,
				FrameLayout.LayoutParams.MATCH_PARENT);
		((View) slot.getZoomView().getParent()).setLayoutParams(parentParams);
		slot.getZoomView().setLayoutParams(zoomParams);
		((View) slot.getZoomView().getParent().getParent()).setLayoutParams(scrollParams);
		// Redraws after each layout pass so the new width shows at once.
		slot.getZoomView().setOnLayoutListener(() -> slot.getZoomView().invalidate());
		// At its next placement the photo is zoomed to cover the slot.
		slot.getZoomView().setOnMatrixChangeListener(new ZoomClampListener(this, slot));
	}

	/**
	 * The steps once a slot holds a photo: its menu opens the edit menu for it, and it is fitted
	 * to its share of the width.
	 */
	final void onSlotLoaded(Obj_slot slot) {
		slot.getMenuButton().setOnClickListener(new FrameClickListener(this, slot));
		fitSlotWidth(slot);
	}

	/**
	 * Puts in the layout from Frames_Data's list for photoPaths.length whose type matches the
	 * argument, or a random one. The old layout's zoom views are cleared and its root removed
	 * before the new root is added, so layoutContainer holds one layout root at a time.
	 */
	private void loadLayout(int layout) {
		layoutContainer = (LinearLayout) findViewById(R.id.include);

		if (currentLayout != null) {
			layoutContainer.removeAllViews();

			List<Obj_slot> slots = currentLayout.getSlots();
			for (Obj_slot slot : slots) {
				if (slot.getZoomView() != null)
					slot.clearZoomView();
			}
			currentLayout = null;
		}

		List<Obj_Layout> layouts = Frames_Data.getLayouts(this,
				photoPaths.length);
		if (layout != noIndex) {
			for (Obj_Layout l : layouts) {
				if (l.getType() == layout) {
					currentLayout = l;
					break;
				}
			}
		}
		// An ID_FRAME with no layout for this many photos gets the random pick too.
		if (currentLayout == null) {
			// Example: with two photos and 14 layouts the pick is nextInt(4), so only the first
			// four can come up; with 8 layouts all eight can.
			int defaultLayouts = layouts.size();

			if (photoPaths.length == 2 && defaultLayouts > 10)
				defaultLayouts -= 10;

			if (defaultLayouts <= 0)
				defaultLayouts = 1;
			currentLayout = layouts.get(new Random().nextInt(defaultLayouts));
		}

		// Cleared again here because the earlier removal only runs when a layout was already set.
		layoutContainer.removeAllViews();
		layoutContainer.addView(currentLayout.getRoot());
	}

	/**
	 * Checks the button and plays the press animation; checking fires radioGroup1's change
	 * listener when the button was not already checked.
	 */
	public final void pressRadio(RadioButton button) {
		Animation pressAnim = AnimationUtils.loadAnimation(this.getBaseContext(), com.evritor.collagelibs.R.anim.scale_press);
		button.setChecked(true);
		button.startAnimation(pressAnim);
	}

	/**
	 * Keeps the layer toggle visible exactly while photoViews has layers; the visibility checks
	 * skip setting a value that has not changed. It returns early while onCreate has not yet
	 * assigned the toggle.
	 */
	public final void updateLayerButton() {
		if (photoViews == null || hideLayerToggle == null) return;
		if (photoViews.size() == 0) {
			if (hideLayerToggle.getVisibility() != View.GONE)
				hideLayerToggle.setVisibility(View.GONE);
		} else {
			if (hideLayerToggle.getVisibility() != View.VISIBLE)
				hideLayerToggle.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Records the state and shows the unsaved label only while isSaved is false.
	 */
	public final void setSavedState(boolean saved) {
		isSaved = saved;
		if (!saved) {
			if (saveStatusText.getVisibility() == View.GONE)
				saveStatusText.setVisibility(View.VISIBLE);
		} else {
			if (saveStatusText.getVisibility() == View.VISIBLE)
				saveStatusText.setVisibility(View.GONE);
		}
	}

	/**
	 * Adds a decoded bitmap as the new top layer and makes it the one that takes gestures; a null
	 * bitmap only shows a message. The view's matrix starts from the PhotoView's own scale and
	 * position, the same values onTouch rebuilds from later.
	 */
	public final void addBitmapPhoto(Bitmap bitmap) {
		if (bitmap == null) {
			Toast.makeText(getBaseContext(),
					"Cannot use this image, Please try agian.",
					Toast.LENGTH_LONG).show();
		} else {
			try {
				// Removing the other layers' touch listeners means only the new layer reacts to
				// drags and pinches.
				for (View view : photoViews) {
					if (view instanceof PhotoView)
						view.setOnTouchListener(null);
				}

				final PhotoView v = new PhotoView(getBaseContext());
				v.setImageBitmap(bitmap);
				v.setScaleType(ImageView.ScaleType.MATRIX);
				v.setOnTouchListener(this);
				v.getPhotoMatrix().postScale(v.getScale(), v.getScale());
				v.getPhotoMatrix().postTranslate(v.getPosX(), v.getPosY());
				v.setImageMatrix(v.getPhotoMatrix());
				currentPhotoView = v;

				photoViews.add(v);
				slotPanel.addView(v);
				layerAdapter.notifyDataSetChanged();
				// Switches to the sticker radio and unhides the layer list and panel, so the new
				// layer is visible at once.
				if (!stickerRadio.isChecked()) {
					pressRadio(stickerRadio);
				}
				hideLayerToggle.setChecked(false);
				layerList.setVisibility(View.VISIBLE);
				slotPanel.setVisibility(View.VISIBLE);
				setSavedState(false);
				updateLayerButton();
			} catch (NullPointerException e) {
				Toast.makeText(getBaseContext(), "NullPointerException",
						Toast.LENGTH_LONG).show();
			} catch (OutOfMemoryError e) {
				Toast.makeText(getBaseContext(), "Sorry! Out Of Memory Error.",
						Toast.LENGTH_LONG).show();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Adds a layer whose image Picasso fetches from url. The view goes into photoViews and
	 * slotPanel at once with a placeholder, and onSuccess refreshes the layer list and plays the
	 * scale-in animation. Example: screenWidth 1080 resizes the image to a 360 by 360 centre crop.
	 * skipMemoryCache makes each call load the image again rather than reuse a cached bitmap.
	 */
	public final void addPhotoFromUrl(String url) {
		final PhotoView v = new PhotoView(getBaseContext());
		try {
			v.setScaleType(ImageView.ScaleType.MATRIX);
			v.setOnTouchListener(this);
			v.getPhotoMatrix().postScale(v.getScale(), v.getScale());
			v.getPhotoMatrix().postTranslate(v.getPosX(), v.getPosY());
			v.setImageMatrix(v.getPhotoMatrix());

			Picasso.with(getBaseContext()).load(url)
					.placeholder(R.drawable.progress_animation2).skipMemoryCache()
					.resize(screenWidth / 3, screenWidth / 3).centerCrop().into(v, new Callback() {
						@Override
						public void onSuccess() {
							if (layerAdapter != null)
								layerAdapter.notifyDataSetChanged();
							Animation scaleIn = AnimationUtils.loadAnimation(getBaseContext(), R.anim.scale_in2);
							v.startAnimation(scaleIn);
							if (!stickerRadio.isChecked())
								pressRadio(stickerRadio);
						}

						@Override
						public void onError() {
						}
					});
			currentPhotoView = v;
			setSavedState(false);
			photoViews.add(v);
			slotPanel.addView(v);
			hideLayerToggle.setChecked(false);
			layerList.setVisibility(View.VISIBLE);
			slotPanel.setVisibility(View.VISIBLE);
			updateLayerButton();
		} catch (OutOfMemoryError e) {
			Toast.makeText(getBaseContext(), "Load photo fail",
					Toast.LENGTH_LONG).show();
			// On failure the half-added view is taken out of both lists again; List.remove returns
			// false and changes nothing if it was never added.
			photoViews.remove(v);
			slotPanel.removeView(v);
		} catch (Exception e) {
			Toast.makeText(getBaseContext(), "Load photo fail",
					Toast.LENGTH_LONG).show();
			photoViews.remove(v);
			slotPanel.removeView(v);
		}
	}

	// Action ids: 3 flip horizontal, 4 flip vertical, 5 rotate, 6 camera, 7 file
	public final void showEditMenu(View anchor, int mode) {

		// mode editMenuId builds an edit menu with camera, file, rotate and both flips. Any
		// other mode builds a titled pick menu with labelled camera and file items only.
		final QuickAction qa = new QuickAction(this);
		ActionItem cameraItem = new ActionItem(6,
				ActionItem.NO_TITLE, R.drawable.ico_camera);
		ActionItem fileItem = new ActionItem(7, ActionItem.NO_TITLE,
				R.drawable.ico_file);

		ActionItem rotateItem = new ActionItem(5, ActionItem.NO_TITLE,
				R.drawable.ico_rotate);
		ActionItem flipVerticalItem = new ActionItem(4,
				ActionItem.NO_TITLE, R.drawable.ico_flip_vertical);
		ActionItem flipHorizontalItem = new ActionItem(3,
				ActionItem.NO_TITLE, R.drawable.ico_flip_horizontal);

		if (mode == editMenuId) {
			qa.setTitle(com.evritor.collagelibs.R.string.Edit);

		} else {
			qa.setTitle(R.string.SelectyourPhoto);
			cameraItem = new ActionItem(6,
					R.string.PickFromCamera, R.drawable.ico_camera);
			fileItem = new ActionItem(7,
					R.string.PickFromFile, R.drawable.ico_file);

		}

		qa.addActionItem(cameraItem);
		qa.addActionItem(fileItem);
		if (mode == editMenuId) {
			qa.addActionItem(rotateItem);
			qa.addActionItem(flipVerticalItem);
			qa.addActionItem(flipHorizontalItem);
		}

		// The rotate and flip items are marked sticky in either mode; only the edit mode adds them
		// to the menu.
		rotateItem.setSticky();
		flipVerticalItem.setSticky();
		flipHorizontalItem.setSticky();

		qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

			@Override
			public void onItemClick(int actionId) {

				if (actionId == 4 || actionId == 3) {
					// Vertical flip (id 4) passes type 1 to PhotoCollageFuns.flip, horizontal flip
					// (id 3) passes type 2.
					int flipType = actionId == 4 ? 1 : 2;
					try {
						// A failure here, such as a slot without a bitmap, is swallowed and the
						// slot keeps its image, but the collage is still marked unsaved.
						Bitmap bitmap = ((BitmapDrawable) selectedSlot
								.getZoomView().getDrawable()).getBitmap();
						Bitmap newBitmap = PhotoCollageFuns.flip(bitmap, flipType);
						if (bitmap != null)
							selectedSlot.getZoomView().setImageBitmap(newBitmap);

					} catch (Exception e) {

					}
					setSavedState(false);

				} else if (actionId == 5) {

					Bitmap bitmap = ((BitmapDrawable) selectedSlot
							.getZoomView().getDrawable()).getBitmap();
					Bitmap newBitmap = PhotoCollageFuns.rotate(bitmap);
					if (bitmap != null)
						selectedSlot.getZoomView().setImageBitmap(newBitmap);

					// After the rotation the zoom view is given its parent's current pixel size,
					// so the turned image fills the same box.
					LinearLayout ll = (LinearLayout) selectedSlot.getZoomView()
							.getParent();
					int width = ll.getWidth();
					int height = ll.getHeight();

					LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							width, height);
					selectedSlot.getZoomView()
							.setLayoutParams(layoutParams);
					setSavedState(false);
				} else if (actionId == 6) {
					requestCameraForSlot();

				} else if (actionId == 7) {
					pickFileWithPermission();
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
	 * Acts only when the result is RESULT_OK. Code 10 is a camera photo and code 20 a chosen file,
	 * both loaded into selectedSlot; codes 11 (camera) and 21 (file) go through ImageFileAsync to
	 * become a layer. Any other code is ignored.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 10:
				try {
					final ContentResolver cr = getContentResolver();
					final BitmapFactory.Options options = new BitmapFactory.Options();
					// Only the image bounds are read first, so the requested height can keep the
					// photo's aspect ratio without decoding any pixels.
					options.inJustDecodeBounds = true;

					try {
						InputStream in = cr.openInputStream(photoUri);
						BitmapFactory.decodeStream(in, null, options);
						in.close();
						int imageHeight = options.outHeight;
						int imageWidth = options.outWidth;
						options.inJustDecodeBounds = false;

						int maximumWith = screenWidth;
						if (selectedSlot.getWeight() == 2)
							maximumWith = screenWidth / 2;
						else if (selectedSlot.getWeight() == 3)
							maximumWith = screenWidth / 3;
						else if (selectedSlot.getWeight() == 4)
							maximumWith = screenWidth * 2 / 3;
						else if (selectedSlot.getWeight() == 5)
							maximumWith = screenWidth * 3 / 4;
						else if (selectedSlot.getWeight() == 6)
							maximumWith = screenWidth / 4;

						// Example: screenWidth 1080 and weight 1 give 1080, capped to 1000; a 4000
						// by 3000 photo then gives ratio 0.25 and a 1000 by 750 request.
						maximumWith = maximumWith > 1000 ? 1000 : maximumWith;
						float ratio = (float) maximumWith / imageWidth;
						int maximumHeight = (int) (imageHeight * ratio);

						// Load image into view
						Picasso.with(getBaseContext()).load(photoUri)
								.resize(maximumWith, maximumHeight).centerInside().priority(Picasso.Priority.HIGH)
								.into(selectedSlot.getZoomView(), new SlotLoadCallback(this));
					} catch (IOException e) {
						e.printStackTrace();
					}

					// These changes run while Picasso is still loading: the slot's text loses its
					// tap and its placeholder, and the menu button appears.
					selectedSlot.getTextView().setOnClickListener(null);
					Animation fadeIn = AnimationUtils.loadAnimation(this,
							com.evritor.collagelibs.R.anim.alphachangeeffect);
					selectedSlot.getZoomView().startAnimation(fadeIn);
					selectedSlot.getTextView().setText("");
					selectedSlot.getMenuButton().setVisibility(View.VISIBLE);
					// The text view behind the photo takes the border colour, so any uncovered
					// area matches the frame.
					selectedSlot.getTextView().setBackgroundColor(borderColor);

					selectedSlot.getMenuButton().setOnClickListener(
							new EditMenuClickListener(this));

				} catch (NullPointerException e) {
				}
				// selectedSlot is read when the second has passed, so a slot selected in the
				// meantime is the one resized; then its menu button pulses.
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						fitSlotWidth(selectedSlot);
					}
				}, 1000);
				new Handler().postDelayed(new ScalePressRunnable(this), 1000);
				setSavedState(false);

				break;

			case 11:
				new ImageFileAsync().execute(0);
				break;

			case 20:
				// ACTION_GET_CONTENT returns the picked image's Uri in data. Without data, only the
				// message shows and the slot keeps its photo.
				if (data != null)
					photoUri = data.getData();
				else {
					Toast.makeText(getBaseContext(),
							"Cannot use this image, Please try agian.",
							Toast.LENGTH_LONG).show();
					break;
				}
				// Same steps as result 10, reading the Uri the chooser returned instead of the
				// camera's temp file.
				try {
					final ContentResolver cr = getContentResolver();
					final BitmapFactory.Options options = new BitmapFactory.Options();
					options.inJustDecodeBounds = true;

					try {
						InputStream in = cr.openInputStream(photoUri);
						BitmapFactory.decodeStream(in, null, options);
						in.close();
						int imageHeight = options.outHeight;
						int imageWidth = options.outWidth;
						options.inJustDecodeBounds = false;

						int maximumWith = screenWidth;
						if (selectedSlot.getWeight() == 2)
							maximumWith = screenWidth / 2;
						else if (selectedSlot.getWeight() == 3)
							maximumWith = screenWidth / 3;
						else if (selectedSlot.getWeight() == 4)
							maximumWith = screenWidth * 2 / 3;
						else if (selectedSlot.getWeight() == 5)
							maximumWith = screenWidth * 3 / 4;
						else if (selectedSlot.getWeight() == 6)
							maximumWith = screenWidth / 4;

						maximumWith = maximumWith > 1000 ? 1000 : maximumWith;
						float ratio = (float) maximumWith / imageWidth;
						int maximumHeight = (int) (imageHeight * ratio);

						// Load image into view
						Picasso.with(getBaseContext()).load(photoUri)
								.resize(maximumWith, maximumHeight).centerInside().priority(Picasso.Priority.HIGH)
								.into(selectedSlot.getZoomView(), new SlotLoadCallback(this));
					} catch (IOException e) {
						e.printStackTrace();
					}

					selectedSlot.getTextView().setOnClickListener(null);
					Animation fadeIn = AnimationUtils.loadAnimation(this,
							com.evritor.collagelibs.R.anim.alphachangeeffect);
					selectedSlot.getZoomView().startAnimation(fadeIn);
					selectedSlot.getTextView().setText("");
					selectedSlot.getMenuButton().setVisibility(View.VISIBLE);
					selectedSlot.getTextView().setBackgroundColor(borderColor);

					selectedSlot.getMenuButton().setOnClickListener(
							new EditMenuClickListener(this));

				} catch (NullPointerException e) {
				}
				new Handler().postDelayed(new Runnable() {
					@Override
					public void run() {
						fitSlotWidth(selectedSlot);
					}
				}, 1000);
				new Handler().postDelayed(new ScalePressRunnable(this), 1000);
				setSavedState(false);
				break;

			case 21:
				if (data != null)
					photoUri = data.getData();
				else {
					Toast.makeText(getBaseContext(),
							"Cannot use this image, Please try agian.",
							Toast.LENGTH_LONG).show();
					break;
				}
				// ImageFileAsync decodes photoUri off the main thread and offers it as a layer.
				new ImageFileAsync().execute(0);
				break;

			default:
				break;
			}
		}
	}

	/**
	 * Feeds each event to the three detectors, whose listeners change the scale, angle and
	 * position of currentPhotoView, then rebuilds that view's matrix from those values. Returning
	 * true claims the whole gesture, so later move events keep arriving here.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		rotateControl.onTouchEvent(event);
		moveControl.onTouchEvent(event);

		if (v instanceof PhotoView) {
			currentPhotoView = (PhotoView) v;
		}

		if (currentPhotoView != null) {
			Drawable d = currentPhotoView.getDrawable();
			if (d != null) {
				// resize
				// The centre of the scaled picture, which the layer turns about.
				float cx = d.getIntrinsicWidth() * currentPhotoView.getScale()
						/ 2;
				float cy = d.getIntrinsicHeight() * currentPhotoView.getScale()
						/ 2;
				// rotate
				currentPhotoView.getPhotoMatrix().reset();
				currentPhotoView.getPhotoMatrix().postScale(currentPhotoView.getScale(),
						currentPhotoView.getScale());
				currentPhotoView.getPhotoMatrix().postRotate(currentPhotoView.getAngle(), cx, cy);
				// translate
				currentPhotoView.getPhotoMatrix().postTranslate(currentPhotoView.getPosX(),
						currentPhotoView.getPosY());
				// set
				currentPhotoView.setImageMatrix(currentPhotoView.getPhotoMatrix());
				setSavedState(false);
			}
		}
		return true;
	}

	public void onRateClick(View v) {
		AppCommon.rateApp(this);
	}

	/**
	 * The save button first checks for a file already named fileName in saveFolder; if one exists,
	 * onConfirm saves under a fresh name and onCancel writes over the old file.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case com.evritor.collagelibs.R.id.btnSave:
			if (FileControl.exists(saveFolder + fileName)) {
				new Dialog_Confirm(
						GridCollageActivity.this,
						new Dialog_Confirm.ReadyListener() {

							@Override
							public void onConfirm() {
								fileName = PhotoCollageFuns.newFileName();
								saveCollage();
							}

							@Override
							public void onCancel() {
								saveCollage();
							}
						},
						getString(R.string.Confirm),
						getString(R.string.ConfirmSave2),
						getString(R.string.Savetonewphoto),
						getString(R.string.Replace)).show();
			} else {
				saveCollage();
			}
			break;
		}
	}

	/**
	 * With unsaved changes, onConfirm saves (asking the same overwrite question as onClick) and
	 * onCancel leaves without saving; when nothing is unsaved it finishes at once. A save started
	 * here does not finish this activity.
	 */
	public void onBackClick(View v) {
		if (!isSaved) {
			new Dialog_Confirm(
					GridCollageActivity.this,
					new Dialog_Confirm.ReadyListener() {

						@Override
						public void onConfirm() {
							if (FileControl.exists(saveFolder + fileName)) {
								new Dialog_Confirm(
										GridCollageActivity.this,
										new Dialog_Confirm.ReadyListener() {

											@Override
											public void onConfirm() {
												fileName = PhotoCollageFuns
														.newFileName();
												saveCollage();
											}

											@Override
											public void onCancel() {
												saveCollage();
											}
										},
										getString(R.string.Confirm),
										getString(R.string.ConfirmSave2),
										getString(R.string.Savetonewphoto),
										getString(R.string.Replace)).show();
							} else {
								saveCollage();
							}
						}

						@Override
						public void onCancel() {
							finish();
						}
					}, getString(R.string.Confirm),
					getString(R.string.ConfirmSave1),
					getString(R.string.Save),
					getString(R.string.Backtomainboard)).show();
		} else {
			finish();
		}
	}

	/**
	 * One dialog serves every task that shows progress; it is made on first use and reused
	 * afterwards.
	 */
	public final void showProcessing() {
		if (processingDialog == null)
			processingDialog = new Dialog_Processing(this);
		processingDialog.setMessage(R.string.PleaseWait);
		processingDialog.show();
	}

	@SuppressLint("NewApi")
	public final void saveCollage() {
		// Below API 23 (M) the permission comes with installation, so the save starts directly.
		// From 23 on, a missing permission is requested with code 1, and
		// onRequestPermissionsResult starts the save once it is granted.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
				new SaveFileAsync().execute(0);
			} else {
				ActivityCompat.requestPermissions(this, new String[] { "android.permission.WRITE_EXTERNAL_STORAGE" }, 1);
			}
		} else {
			new SaveFileAsync().execute(0);
		}
	}

	@SuppressLint("NewApi")
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions,
			int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty grantResults, as after a cancelled request, counts as denied and nothing runs.
		// Codes: 1 save, 2 file for the slot, 3 file for a layer, 4 camera for the slot, 5 camera
		// for a layer.
		boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
		if (requestCode == 1 && granted) {
			new SaveFileAsync().execute(0);
		}
		if (requestCode == 2 && granted) {
			pickFromFileClick(null, false);
		}
		if (requestCode == 3 && granted) {
			pickFromFileClick(null, true);
		}
		if (requestCode == 4 && granted) {
			launchCameraForSlot();
		}
		if (requestCode == 5 && granted) {
			launchCameraForFile();
		}
	}

	/**
	 * Draws mainPanel into a new bitmap and returns null if anything throws. SaveFileAsync's
	 * background step runs it on the UI thread, so the slot views' posted changes run at once.
	 */
	public final Bitmap captureCollage() {
		Bitmap collage = null;
		try {

			// The drawing cache is turned on for the draw and off afterwards; the slot zoom views
			// are also disabled during the draw and enabled again after it.
			mainPanel.setDrawingCacheEnabled(true);
			mainPanel.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					for (Obj_slot set : currentLayout.getSlots()) {

						ImageZoom photoView = set.getZoomView();
						photoView.setDrawingCacheEnabled(true);
						photoView.buildDrawingCache(true);
						photoView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
						photoView.setEnabled(false);
					}

				}
			});

			if (mainPanel == null) {
				mainPanel = (FrameLayout) findViewById(R.id.mainpanel);
			}

			// The panel's measured size sets the bitmap size; a zero size makes createBitmap
			// throw, and the catch then leaves the result null.
			int calwidth = mainPanel.getMeasuredWidth();
			int calheight = mainPanel.getMeasuredHeight();

			collage = Bitmap.createBitmap(calwidth, calheight,
					Bitmap.Config.ARGB_8888);
			Canvas c = new Canvas(collage);
			// Laying the panel out at the origin makes the draw start at the bitmap's top-left
			// corner.
			mainPanel.layout(0, 0, calwidth, calheight);

			mainPanel.draw(c);
			mainPanel.setDrawingCacheEnabled(false);

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					for (Obj_slot set : currentLayout.getSlots()) {

						ImageZoom photoView = set.getZoomView();
						photoView.setDrawingCacheEnabled(false);
						photoView.buildDrawingCache(false);
						photoView.setEnabled(true);
					}

				}
			});

		} catch (NullPointerException e) {
			e.printStackTrace();
		} catch (OutOfMemoryError e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return collage;
	}

	/**
	 * Saves in three steps: onPreExecute shows the layers and hides each slot's menu button before
	 * the capture, doInBackground captures and writes the file, and onPostExecute shows the
	 * buttons again and reports the result.
	 */
	class SaveFileAsync extends AsyncTask<Integer, Object, Object> {

		@Override
		protected void onPreExecute() {

			if (photoViews.size() != 0) {

				pressRadio(stickerRadio);

				hideLayerToggle.setChecked(false);
				layerList.setVisibility(View.VISIBLE);
				slotPanel.setVisibility(View.VISIBLE);

			}

			for (Obj_slot set : currentLayout.getSlots()) {
				set.getMenuButton().setVisibility(View.GONE);
			}

			showProcessing();
		}

		@Override
		protected Object doInBackground(Integer... params) {
			return saveBitmap();
		}

		@Override
		protected void onProgressUpdate(Object... values) {

		}

		@Override
		protected void onPostExecute(Object saveLocation) {
			// A null Uri means the capture or the write failed.
			Uri uri = (Uri) saveLocation;
			try {
				for (Obj_slot set : currentLayout.getSlots()) {
					set.getMenuButton().setVisibility(View.VISIBLE);
				}
				// The catches cover a dialog that was never made and a window that is gone because
				// the activity closed.
				processingDialog.dismiss();
			} catch (NullPointerException e) {
			} catch (WindowManager.BadTokenException e) {

			}
			if (uri != null) {
				setSavedState(true);
				ResuiltPhotoSaveActivity.startWithPath(
						GridCollageActivity.this, uri.getPath());
			} else {
				setSavedState(false);
				Toast.makeText(getBaseContext(), R.string.savefail,
						Toast.LENGTH_LONG).show();
			}

		}

		private Uri saveBitmap() {
			Uri uri = null;

			try {
				// Waits 600 ms first, after onPreExecute's view changes have been posted, before
				// asking for the capture.
				Thread.sleep(600);
			} catch (InterruptedException e) {

				e.printStackTrace();
			}

			// Views are laid out and drawn on the UI thread only, so the capture runs there while
			// this thread waits for it.
			FutureTask<Bitmap> capture = new FutureTask<Bitmap>(new Callable<Bitmap>() {
				@Override
				public Bitmap call() {
					return captureCollage();
				}
			});
			runOnUiThread(capture);
			Bitmap bitmap = null;
			try {
				// get() blocks this background thread until the capture has run on the main
				// thread; any failure leaves bitmap null and no file is written.
				bitmap = capture.get();
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (bitmap != null) {
				uri = PhotoCollageFuns.saveImage(
						GridCollageActivity.this, saveFolder, fileName,
						bitmap);
			}
			return uri;
		}
	}

	/**
	 * Multiplies the layer's scale by the pinch factor and keeps the result between 0.1 and 10.
	 * Example: scale 8 and factor 1.5 give 12, stored as 10.
	 */
	public class ScaleListener extends
			ScaleGestureDetector.SimpleOnScaleGestureListener {

		@Override
		public boolean onScale(ScaleGestureDetector detector) {
			float scale = Math.max(.1f, Math.min(
					currentPhotoView.getScale()
							* detector.getScaleFactor(), 10));
			currentPhotoView.setScale(scale);
			return true;
		}
	}

	/**
	 * Subtracts the detector's angle change from the layer's angle; onTouch then rotates the layer
	 * about its image centre by that angle.
	 */
	public class RotateListener extends
			RotateGestureControl.SimpleOnRotateGestureListener {

		@Override
		public final boolean onRotate(RotateGestureControl detector) {
			float rotateAngle = currentPhotoView.getAngle()
					- detector.getRotationDegreesDelta();
			currentPhotoView.setAngle(rotateAngle);
			return true;
		}
	}

	/**
	 * Adds the focus point's movement to the layer position, so the layer follows the fingers by
	 * the same number of pixels.
	 */
	public class MoveListener extends
			MoveGestureControl.SimpleOnMoveGestureListener {

		@Override
		public final boolean onMove(MoveGestureControl detector) {
			PointF d = detector.getFocusDelta();

			float x = currentPhotoView.getPosX();
			float y = currentPhotoView.getPosY();
			x += d.x;
			y += d.y;
			currentPhotoView.setPosX(x);
			currentPhotoView.setPosY(y);

			return true;
		}
	}

	/**
	 * Back first returns the bottom flipper to its first child and hides the alpha slider; only
	 * from that first child does it go to onBackClick. Returning true keeps the default back
	 * handling from finishing the activity.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (effectsFlipper.getDisplayedChild() != 0) {
				effectsFlipper.flipBackward(0);
				if (alphaSeekBar != null)
					alphaSeekBar.setVisibility(View.GONE);
			} else {
				onBackClick(null);
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Menu for adding a layer photo. Its ids 1 and 2 are separate from showEditMenu's, and both
	 * choices end in ImageFileAsync through results 11 or 21.
	 */
	public void showQaPickImage(View anchor) {

		QuickAction qa = new QuickAction(this);
		ActionItem cameraItem = new ActionItem(1,
				R.string.PickFromCamera, R.drawable.ico_camera);
		ActionItem fileItem = new ActionItem(2,
				R.string.PickFromFile, R.drawable.ico_file);

		qa.setTitle(R.string.SelectyourPhoto);

		qa.addActionItem(cameraItem);
		qa.addActionItem(fileItem);
		qa.setOnActionItemClickListener(new QuickAction.OnActionItemClickListener() {

			@Override
			public void onItemClick(int actionId) {

				if (actionId == 1) {
					requestCameraForPhoto();
				} else {
					requestStorageForFile();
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
	 * From API 23 on, a missing camera permission is requested with code 5; otherwise the camera
	 * starts at once for a layer photo.
	 */
	@SuppressLint("NewApi")
	public final void requestCameraForPhoto() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 5);
		} else {
			launchCameraForFile();
		}
	}

	/**
	 * From API 23 on, a missing storage permission is requested with code 3; otherwise the file
	 * chooser opens for a layer photo.
	 */
	@SuppressLint("NewApi")
	public final void requestStorageForFile() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 3);
		} else {
			pickFromFileClick(null, true);
		}
	}

	// Request code 20 loads the picked image into the selected slot, 21 adds it as a layer photo
	public void pickFromFileClick(View v, boolean forBorder) {
		// The chooser lists apps that return any image type; if it cannot be started the exception
		// is only logged.
		int requestCode = 20;
		if (forBorder)
			requestCode = 21;
		try {
			Intent intent = new Intent();
			intent.setType("image/*");
			intent.setAction(Intent.ACTION_GET_CONTENT);
			startActivityForResult(Intent.createChooser(intent, "Pick photo using"), requestCode);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalStateException e) {
			e.printStackTrace();
		}
	}

	/**
	 * From API 23 on, a missing storage permission is requested with code 2; otherwise the file
	 * chooser opens for the selected slot.
	 */
	@SuppressLint("NewApi")
	public final void pickFileWithPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission("android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 2);
		} else {
			pickFromFileClick(null, false);
		}
	}

	/**
	 * Starts the camera with result code 11 and asks it to write Android/temp/temp.jpg on external
	 * storage, making the directories first. launchCameraForSlot uses the same file, and onDestroy
	 * deletes it.
	 */
	private void launchCameraForFile() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String root = Environment.getExternalStorageDirectory().toString() + "/Android/";
		File dir = new File(root);
		dir.mkdirs();
		String tempRoot = Environment.getExternalStorageDirectory().toString() + "/Android/temp/";
		File tempDir = new File(tempRoot);
		tempDir.mkdirs();

		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				"Android/temp/temp.jpg"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		try {
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 11);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public final void requestCameraForSlot() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& checkSelfPermission("android.permission.CAMERA") != PackageManager.PERMISSION_GRANTED) {
			ActivityCompat.requestPermissions(this, new String[]{"android.permission.CAMERA"}, 4);
		} else {
			launchCameraForSlot();
		}
	}

	/**
	 * Same steps as launchCameraForFile but with result code 10, so the photo goes into
	 * selectedSlot.
	 */
	private void launchCameraForSlot() {
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		String root = Environment.getExternalStorageDirectory().toString() + "/Android/";
		File dir = new File(root);
		dir.mkdirs();
		String tempRoot = Environment.getExternalStorageDirectory().toString() + "/Android/temp/";
		File tempDir = new File(tempRoot);
		tempDir.mkdirs();

		photoUri = Uri.fromFile(new File(Environment.getExternalStorageDirectory(),
				"Android/temp/temp.jpg"));
		intent.putExtra(MediaStore.EXTRA_OUTPUT, photoUri);
		try {
			intent.putExtra("return-data", true);
			startActivityForResult(intent, 10);
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Opens the shared frame dialog with getCollageDocPhotos' set first, then the landscape and
	 * valentine sets, and loads the chosen photo's alt URL into target, which must be a
	 * ScaleImageView.
	 */
	public void onChangeDocClick(final View target) {

		List<ObjPhoto> searchPhotos = DataSticker.getCollageDocPhotos();
		searchPhotos.addAll(DataSticker.getCollageLandscapePhotos());
		searchPhotos.addAll(DataSticker.getStickyValentinePhotos());
		if (frameDialog == null)
			frameDialog = new Dialog_Frames(this, searchPhotos);
		// pickerTab remembers which ordering the dialog holds, so its list is replaced only when a
		// different button opened it. The dialog itself is built once, with the list of whichever
		// button ran first.
		if (pickerTab != 0) {
			pickerTab = 0;
			frameDialog.setPhotos(searchPhotos);
		}

		frameDialog.setReadyListener(photo -> {
			Picasso.with(GridCollageActivity.this.getBaseContext()).load(photo.getAltUrl())
					.into((ScaleImageView) target, new Callback() {

						@Override
						public void onSuccess() {
							if (layerAdapter != null)
								layerAdapter.notifyDataSetChanged();
						}

						@Override
						public void onError() {
						}
					});
		});
		frameDialog.show();
	}

	/**
	 * -1 until a frame button runs; 0, 1 and 2 stand for onChangeDocClick, onChangeNgangClick and
	 * onChangeVuongClick.
	 */
	int pickerTab = -1;

	/**
	 * Same as onChangeDocClick with the landscape set first and pickerTab 1.
	 */
	public void onChangeNgangClick(final View target) {

		List<ObjPhoto> searchPhotos = DataSticker.getCollageLandscapePhotos();
		searchPhotos.addAll(DataSticker.getCollageDocPhotos());
		searchPhotos.addAll(DataSticker.getStickyValentinePhotos());
		if (frameDialog == null)
			frameDialog = new Dialog_Frames(this, searchPhotos);
		if(pickerTab != 1) {
			pickerTab = 1;
			frameDialog.setPhotos(searchPhotos);
		}
		frameDialog.setReadyListener(new Dialog_Frames.ReadyListener() {

			@Override
			public void onPhotoClick(ObjPhoto photo) {
				Picasso.with(GridCollageActivity.this.getBaseContext()).load(photo.getAltUrl())
						.into((ScaleImageView) target, new Callback() {

							@Override
							public void onSuccess() {
								if (layerAdapter != null)
									layerAdapter.notifyDataSetChanged();
							}

							@Override
							public void onError() {
							}
						});
			}
		});
		frameDialog.show();
	}

	/**
	 * Same as onChangeDocClick with the valentine set first and pickerTab 2.
	 */
	public void onChangeVuongClick(final View target) {

		List<ObjPhoto> searchPhotos = DataSticker.getStickyValentinePhotos();
		searchPhotos.addAll(DataSticker.getCollageLandscapePhotos());
		searchPhotos.addAll(DataSticker.getCollageDocPhotos());
		if (frameDialog == null)
			frameDialog = new Dialog_Frames(this, searchPhotos);
		if(pickerTab != 2) {
			pickerTab = 2;
			frameDialog.setPhotos(searchPhotos);
		}
		frameDialog.setReadyListener(new Dialog_Frames.ReadyListener() {

			@Override
			public void onPhotoClick(ObjPhoto photo) {
				Picasso.with(GridCollageActivity.this.getBaseContext()).load(photo.getAltUrl())
						.into((ScaleImageView) target, new Callback() {

							@Override
							public void onSuccess() {
								if (layerAdapter != null)
									layerAdapter.notifyDataSetChanged();
							}

							@Override
							public void onError() {
							}
						});
			}
		});
		frameDialog.show();
	}

	/**
	 * Fills the current layout's slots: doInBackground posts each slot's tap listeners and photo
	 * load to the main thread, and onPostExecute adds long press and drop to the loaded slots and
	 * applies the border drawable, colour and margins.
	 */
	class LoadingFramesAsync extends AsyncTask<Object, Object, Object> {

		final GridCollageActivity activity = GridCollageActivity.this;

		@Override
		protected void onPreExecute() {

			showProcessing();
		}

		@Override
		protected Object doInBackground(Object... parmas) {

			// Returns early when no layout is set.
			if (currentLayout == null || currentLayout.getSlots() == null)
				return null;

			for (int i = 0; i < currentLayout.getSlots().size(); i++) {

				final Obj_slot cSlot = currentLayout.getSlots().get(i);

				if (cSlot != null) {
					// Each non-null slot starts unloaded; only a successful load marks it true.
					loadedSlots.put(i, false);

					// Slot i takes photoPaths[i], so the path array must be at least as long as
					// the slot list.
					final String photoPath = photoPaths[i];
					// Picasso's into() and the view changes must be made on the main thread, so they
					// are posted there: the slot's taps first, then the photo load, which removes
					// the text tap once the file opens.
					runOnUiThread(new Runnable() {

						@Override
						public void run() {
							cSlot.getMenuButton().setOnClickListener(
									new LoadingFrameEditClickListener(LoadingFramesAsync.this, cSlot));
							cSlot.getTextView().setOnClickListener(
									new LoadingFrameEditClickListener(LoadingFramesAsync.this, cSlot));
						}
					});
					runOnUiThread(new FrameImageLoader(activity, photoPath, cSlot));
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object result) {

			// The posts of doInBackground have run by now, so every slot whose file opened is
			// marked loaded.
			framesLoaded = true;
			for (int i = 0; i < currentLayout.getSlots().size(); i++) {
				final Obj_slot set = currentLayout.getSlots().get(i);
				// A loaded slot's photo can be long pressed and dropped on another slot to swap
				// them. Slots not marked true get a menu button that selects the slot directly and
				// opens the pick menu (frameMenuId) instead of the edit menu.
				if (loadedSlots.get(i)) {

					set.getZoomView().setOnLongClickListener(new FrameLongClickListener());

					// setOnDragListener exists from API 11 (HONEYCOMB) on, so the drop handling is
					// only wired there.
					if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
						set.getZoomView().setOnDragListener(new FrameDragListener(activity, i, set));
					}
					set.getMenuButton().setVisibility(View.VISIBLE);

				} else {
					set.getMenuButton().setVisibility(View.VISIBLE);
					set.getMenuButton().setOnClickListener(new LoadingFramePickClickListener(this, set));
				}
			}

			try {

				if (layoutContainer == null)
					layoutContainer = (LinearLayout) findViewById(R.id.include);

				// Layout types 26 to 33 put the border drawable on the first slot's frame only,
				// tint the backgrounds of the first two, and set margins on slot 0 alone; any
				// other layout gets drawable, tint and margins on each slot.
				if (currentLayout.getType() >= 26
						&& currentLayout.getType() <= 33) {

					currentLayout.getSlots()
							.get(0)
							.getFrameView()
							.setBackgroundResource(
									borderDrawableRes);

					currentLayout.getSlots()
							.get(0)
							.getFrameView()
							.getBackground()
							.setColorFilter(
									borderColor,
									PorterDuff.Mode.MULTIPLY);

					currentLayout.getSlots()
							.get(1)
							.getFrameView()
							.getBackground()
							.setColorFilter(
									borderColor,
									PorterDuff.Mode.MULTIPLY);

					FrameLayout.LayoutParams vloParams = new FrameLayout.LayoutParams(
							FrameLayout.LayoutParams.MATCH_PARENT,
							FrameLayout.LayoutParams.MATCH_PARENT);
					// Example: borderSize 12 leaves a 12 pixel band of the frame background
					// showing on each side of the photo.
					vloParams.setMargins(
							borderSize,
							borderSize,
							borderSize,
							borderSize);
					currentLayout.getSlots()
							.get(0)
							.getFrameView()
							.setLayoutParams(
									vloParams);
					currentLayout.getSlots()
							.get(0)
							.getTextView()
							.setLayoutParams(
									vloParams);
					HorizontalScrollView hsv = (HorizontalScrollView) currentLayout
							.getSlots().get(0).getZoomView()
							.getParent().getParent();
					hsv.setLayoutParams(vloParams);

				} else {

					for (Obj_slot set : currentLayout
							.getSlots()) {
						set.getFrameView().setBackgroundResource(
								borderDrawableRes);

						set.getFrameView().getBackground()
								.setColorFilter(borderColor,
										PorterDuff.Mode.MULTIPLY);

						FrameLayout.LayoutParams vloParams = new FrameLayout.LayoutParams(
								FrameLayout.LayoutParams.MATCH_PARENT,
								FrameLayout.LayoutParams.MATCH_PARENT);
						vloParams.setMargins(
								borderSize,
								borderSize,
								borderSize,
								borderSize);
						set.getFrameView().setLayoutParams(
								vloParams);
						set.getTextView().setLayoutParams(
								vloParams);
						HorizontalScrollView hsv = (HorizontalScrollView) set
								.getZoomView().getParent()
								.getParent();
						hsv.setLayoutParams(vloParams);
					}
				}

				setSavedState(false);

			} catch (NullPointerException e) {
				e.printStackTrace();
			}

			// The outer panel and caption backgrounds take the border colour too, multiplied over
			// their drawables.
			mainPanelSub.getBackground().setColorFilter(borderColor, PorterDuff.Mode.MULTIPLY);
			captionText.getBackground().setColorFilter(borderColor,
					PorterDuff.Mode.MULTIPLY);
			setSavedState(false);
			processingDialog.dismiss();
		}
	}

	/**
	 * Decodes photoUri in the background. The constructor sets mode to 1 after the field
	 * initializer has run, so each instance decodes with the arguments true and 2 and hands the
	 * bitmap to Dialog_PicImgBorder, or shows a failure message for null.
	 */
	class ImageFileAsync extends AsyncTask<Integer, Object, Object> {

		final GridCollageActivity activity = GridCollageActivity.this;

		public ImageFileAsync() {
			mode = 1;
		}

		private int mode = 0;

		@Override
		protected void onPreExecute() {
			showProcessing();
		}

		@Override
		protected Object doInBackground(Integer... integers) {
			if (mode == 1) {
				return PhotoCollageFuns.decodeBitmap(
						GridCollageActivity.this, photoUri, true, 2);
			} else if (selectedSlot != null) {
				return PhotoCollageFuns.decodeBitmap(
						GridCollageActivity.this, photoUri, false,
						selectedSlot.getIndex());
			} else {
				return null;
			}
		}

		@Override
		protected void onProgressUpdate(Object... values) {

		}

		@Override
		protected void onPostExecute(Object result) {
			Bitmap bitmap = (Bitmap) result;
			if (mode == 0) {
				if (bitmap != null) {
					try {
						photoPaths[selectedSlot.getIndex()] = photoUri.getPath();
						loadedSlots.put(selectedSlot.getIndex(), true);

						selectedSlot.getZoomView()
								.setImageBitmap(bitmap);

						selectedSlot.getTextView()
								.setOnClickListener(null);
						Animation fadeIn = AnimationUtils
								.loadAnimation(
										GridCollageActivity.this,
										com.evritor.collagelibs.R.anim.alphachangeeffect);
						selectedSlot.getZoomView()
								.startAnimation(fadeIn);
						selectedSlot.getTextView().setText("");
						selectedSlot.getMenuButton().setVisibility(
								View.VISIBLE);

						selectedSlot.getMenuButton().setOnClickListener(
								new ImageFileClickListener(this));

					} catch (NullPointerException e) {
					}
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							fitSlotWidth(selectedSlot);
						}
					}, 1000);
					// The menu button then pulses, to show where the slot's edit menu is.
					new Handler().postDelayed(new ImageFileAnimRunnable(this), 1000);
					setSavedState(false);
				}

			} else if (mode == 1) {

				if (bitmap != null) {
					Dialog_PicImgBorder picImgBorderDialog = new Dialog_PicImgBorder(
							GridCollageActivity.this, bitmap,
							new ImageFileBorderListener(this));
					picImgBorderDialog.show();
				} else {
					Toast.makeText(GridCollageActivity.this.getBaseContext(),
							R.string.getphotofail, Toast.LENGTH_LONG).show();
				}
			}

			processingDialog.dismiss();
		}

	}

	/**
	 * onCreate replaces the white default with the stored colour.
	 */
	int borderColor = Color.WHITE;
	/**
	 * Preference key the stored border colour is read with in onCreate and that the colour dialog
	 * is given.
	 */
	String colorKey = "BG";
	/**
	 * Tool strip entries in display order; functionList's adapter shows them as listed by
	 * buildToolItems.
	 */
	public List<ObjHLFuns> toolItems = new ArrayList<ObjHLFuns>();

	/**
	 * Fills toolItems in strip order: the tools (border, frames, border size, effect, caption,
	 * text, add photo, paint), then styles, stickers and the rest, with an entry built from a
	 * drawable alone at the start of each group. Each entry carries a listener, a list of items or
	 * a number.
	 */
	private void buildToolItems() {

		toolItems.add(new ObjHLFuns(-1));
		toolItems.add(new ObjHLFuns(com.evritor.collagelibs.R.drawable.hl_tools));

		final List<ObjSMS> items_border = Frames_Data.getBorderStyles();

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Border),
				R.drawable.pborder6, items_border, new ObjHLFuns.ReadyListener() {

					@Override
					public void onProgress(int progress) {

						// Item 0 of the border list opens the colour dialog; any other index picks
						// that style's drawable.
						if (progress == 0) {
							Dialog_Color dialogColor = new Dialog_Color(
									GridCollageActivity.this,
									new Dialog_Color.ReadyListener() {

										@Override
										public void onColorSelected(
												int color) {

											borderColor = color;

											// Layout types 1000 to 1100 restyle only the first two
											// slots; every other layout restyles all slots and
											// their text backgrounds.
											if (currentLayout.getType() >= 1000
													&& currentLayout
															.getType() <= 1100) {
												currentLayout
														.getSlots()
														.get(0)
														.getFrameView()
														.setBackgroundResource(
																borderDrawableRes);

												currentLayout
														.getSlots()
														.get(0)
														.getFrameView()
														.getBackground()
														.setColorFilter(
																borderColor,
																PorterDuff.Mode.MULTIPLY);

												currentLayout
														.getSlots()
														.get(1)
														.getFrameView()
														.getBackground()
														.setColorFilter(
																borderColor,
																PorterDuff.Mode.MULTIPLY);

												currentLayout
														.getSlots()
														.get(0)
														.getTextView()
														.setBackgroundColor(
																borderColor);
												currentLayout
														.getSlots()
														.get(1)
														.getTextView()
														.setBackgroundColor(
																borderColor);
											} else {

												for (Obj_slot set : currentLayout
														.getSlots()) {
													set.getFrameView().setBackgroundResource(
															borderDrawableRes);

													set.getFrameView()
															.getBackground()
															.setColorFilter(
																	borderColor,
																	PorterDuff.Mode.MULTIPLY);

													set.getTextView()
															.setBackgroundColor(
																	borderColor);

												}
											}
											// The panel and caption are retinted 500 ms later on
											// the main thread; the timer cancels itself when it
											// fires, so its thread ends.
											final Timer timer = new Timer(false);
											TimerTask tt = new TimerTask() {
												@Override
												public void run() {
													timer.cancel();
													runOnUiThread(new Runnable() {
														@Override
														public void run() {
															try {
																if (mainPanelSub == null)
																	mainPanelSub = (FrameLayout)
																			findViewById(R.id.mainpanelsub);
																mainPanelSub.getBackground()
																		.setColorFilter(borderColor, PorterDuff.Mode.MULTIPLY);
															} catch (NullPointerException e) {
																e.printStackTrace();
															}

															captionText
																	.getBackground()
																	.setColorFilter(
																			borderColor,
																			PorterDuff.Mode.MULTIPLY);
														}
													});
												}

											};
											timer.schedule(tt, 500);
											setSavedState(false);
										}
									});
							dialogColor.hideAlphaSlider();
							dialogColor.setPreferenceKey(colorKey);
							dialogColor.show();
						} else {

							// Example: progress 3 makes items_border.get(3)'s drawable the frame
							// background for every later restyle, including the next
							// LoadingFramesAsync.
							ObjSMS cStyle = items_border.get(progress);
							borderDrawableRes = cStyle
									.getImageRes();

							if (currentLayout.getType() >= 1000
									&& currentLayout.getType() <= 1100) {

								currentLayout
										.getSlots()
										.get(0)
										.getFrameView()
										.setBackgroundResource(
												borderDrawableRes);

								currentLayout
										.getSlots()
										.get(0)
										.getFrameView()
										.getBackground()
										.setColorFilter(borderColor,
												PorterDuff.Mode.MULTIPLY);

								currentLayout
										.getSlots()
										.get(1)
										.getFrameView()
										.getBackground()
										.setColorFilter(borderColor,
												PorterDuff.Mode.MULTIPLY);

							} else {

								for (Obj_slot set : currentLayout
										.getSlots()) {
									set.getFrameView().setBackgroundResource(
											borderDrawableRes);

									set.getFrameView()
											.getBackground()
											.setColorFilter(borderColor,
													PorterDuff.Mode.MULTIPLY);

									set.getTextView().setBackgroundColor(
											borderColor);
								}
							}

							mainPanelSub.getBackground().setColorFilter(borderColor,PorterDuff.Mode.MULTIPLY);
							captionText.getBackground().setColorFilter(
									borderColor, PorterDuff.Mode.MULTIPLY);
							setSavedState(false);

						}

					}

					@Override
					public void onDone() {

					}
				}));

		// One entry per layout for this photo count, keyed by layout type.
		final List<ObjSMS> styles = new ArrayList<ObjSMS>();

		for (Obj_Layout l : Frames_Data.getLayouts(
				GridCollageActivity.this, photoPaths.length)) {
			styles.add(new ObjSMS(l.getThumbRes(), 0, l.getType()));
		}

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Frames), R.drawable.mf32,
				styles, new ObjHLFuns.ReadyListener() {

					@Override
					public void onProgress(int progress) {
						ObjSMS cStyle = styles.get(progress);

						// Picking the layout already shown does nothing; otherwise the slots are
						// rebuilt and loaded again from photoPaths.
						if (currentLayout.getType() == cStyle.getId())
							return;
						else {

							loadLayout(cStyle.getId());
							loadedSlots.clear();
							new LoadingFramesAsync().execute(0);
							setSavedState(false);
						}
					}

					@Override
					public void onDone() {

					}
				}));

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.BorderSize),
				com.evritor.collagelibs.R.drawable.f_size, new ObjHLFuns.ReadyListener() {

					@Override
					public void onProgress(int progress) {
					}

					@Override
					public void onDone() {
						// Shows the slider panel, flipper child 2, with the slider at the current
						// size.
						effectsFlipper.flipForward(2);
						SeekBar sbsize = (SeekBar) findViewById(R.id.seekBar1);
						sbsize.setProgress(borderSize);
						sbsize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
							@Override
							public void onStopTrackingTouch(SeekBar seekBar) {
								// Only the final value is stored, when the finger lifts.
								prefs.putInt("KEY_BORDER_SIZE", borderSize);
							}

							@Override
							public void onStartTrackingTouch(SeekBar seekBar) {
							}

							@Override
							public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
								// Margins change live on each move, with the same 26 to 33 rule as
								// LoadingFramesAsync.
								borderSize = progress;

								if (currentLayout.getType() >= 26 && currentLayout.getType() <= 33) {

									FrameLayout.LayoutParams vloParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
									vloParams.setMargins(borderSize, borderSize, borderSize, borderSize);
									currentLayout.getSlots().get(0).getFrameView().setLayoutParams(vloParams);
									currentLayout.getSlots().get(0).getTextView().setLayoutParams(vloParams);
									HorizontalScrollView hsv = (HorizontalScrollView) currentLayout.getSlots().get(0).getZoomView().getParent().getParent();
									hsv.setLayoutParams(vloParams);
								} else {
									for (Obj_slot set : currentLayout.getSlots()) {
										FrameLayout.LayoutParams vloParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
										vloParams.setMargins(borderSize, borderSize, borderSize, borderSize);
										set.getFrameView().setLayoutParams(vloParams);
										set.getTextView().setLayoutParams(vloParams);
										HorizontalScrollView hsv = (HorizontalScrollView) set.getZoomView().getParent().getParent();
										hsv.setLayoutParams(vloParams);
									}
								}
							}
						});
					}

				}));

		final List<ObjPhoto> items_overlay = DataOverlay.buildOverlays();

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Effect), items_overlay,
				new ObjHLFuns.ReadyListener() {

					@Override
					public void onProgress(int progress) {
						// Tapping the overlay already shown hides it and its alpha slider.
						if (selectedOverlay != progress) {
							selectedOverlay = progress;

							overlayImage.setVisibility(View.VISIBLE);
							Picasso.with(GridCollageActivity.this.getBaseContext()).load(items_overlay.get(progress).getAltUrl())
									.placeholder(R.drawable.progress_animation2)
									.into(overlayImage, new Callback() {

										@Override
										public void onSuccess() {
											saveButton.setText(R.string.Save);
										}

										@Override
										public void onError() {
											// If the alt URL fails, the remote alt URL is tried
											// once; the save button text is reset either way.
											Picasso.with(GridCollageActivity.this.getBaseContext())
													.load(items_overlay.get(progress).getRemoteAltUrl())
													.placeholder(R.drawable.progress_animation2)
													.into(overlayImage, new Callback() {

														@Override
														public void onSuccess() {
															saveButton.setText(R.string.Save);
														}

														@Override
														public void onError() {
															saveButton.setText(R.string.Save);
														}
													});
										}
									});

							// The slider is looked up and given its listener once; later picks
							// only show it. Its progress goes straight to ImageView.setAlpha,
							// which takes 0 to 255.
							if (alphaSeekBar == null) {
								alphaSeekBar = (SeekBar) findViewById(com.evritor.collagelibs.R.id.sbAlPha);
								if (alphaSeekBar.getVisibility() != View.VISIBLE)
									alphaSeekBar.setVisibility(View.VISIBLE);
								alphaSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

									@Override
									public void onStopTrackingTouch(
											SeekBar seekBar) {
									}

									@Override
									public void onStartTrackingTouch(
											SeekBar seekBar) {
									}

									@Override
									public void onProgressChanged(
											SeekBar seekBar,
											int progress, boolean fromUser) {
										overlayImage.setAlpha(progress);
									}
								});
							} else if (alphaSeekBar.getVisibility() != View.VISIBLE)
								alphaSeekBar.setVisibility(View.VISIBLE);
						} else {

							selectedOverlay = -1;
							overlayImage.setVisibility(View.GONE);
							if (alphaSeekBar.getVisibility() != View.GONE)
								alphaSeekBar.setVisibility(View.GONE);
						}
						setSavedState(false);
					}

					@Override
					public void onDone() {

						// When the tool is reopened with an overlay shown, its slider is shown
						// again.
						if (overlayImage.getVisibility() == View.VISIBLE
								&& alphaSeekBar != null
								&& alphaSeekBar.getVisibility() != View.VISIBLE)
							alphaSeekBar.setVisibility(View.VISIBLE);
					}
				}));

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Caption),
				com.evritor.collagelibs.R.drawable.f_caption, new ObjHLFuns.ReadyListener() {

					@Override
					public void onProgress(int progress) {
					}

					@Override
					public void onDone() {

						new Dialog_Caption(GridCollageActivity.this, captionText, borderColor, new Dialog_Caption.ReadyListener() {

							@Override
							public void onReady(EditText editText) {
								// A blank entry hides the caption and restores each slot's scale
								// type, zoom and offsets stored when the caption was set.
								String editTextValue = editText.getText().toString().trim();
								if (editTextValue == null || editTextValue.equals("")) {
									captionText.setVisibility(View.GONE);
									for (Obj_slot set : currentLayout.getSlots()) {
										set.getZoomView().setScaleType(set.getScaleType());
										set.getZoomView().setScale(set.getZoom(), set.getOffsetX(), set.getOffsetY());
									}
									// After 200 ms, once the layout has been measured again, the
									// overlay is sized to the layout height alone; with a caption
									// it covers layout plus caption.
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {
											FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutContainer.getMeasuredHeight());
											overlayImage.setLayoutParams(newLayoutParams);
										}

									}, 200);
								} else {

									// Each slot's current scale type, zoom and offsets are stored
									// before the caption changes the layout, for the blank-caption
									// branch to restore.
									for (Obj_slot set : currentLayout.getSlots()) {
										set.setScaleType(set.getZoomView().getScaleType());
										set.setZoom(set.getZoomView().getAttacher().getZoom());
										set.setOffsetX(set.getZoomView().getAttacher().getOffsetX());
										set.setOffsetY(set.getZoomView().getAttacher().getOffsetY());
									}

									captionText.setText(editTextValue);
									captionText.setVisibility(View.VISIBLE);
									setSavedState(false);

									captionText.setTypeface(editText.getTypeface());
									captionText.setGravity(editText.getGravity());
									// Text size comes from KEY_TEXTSIZE, 18 when unset.
									captionText.setTextSize(prefs.getInt("KEY_TEXTSIZE", 18));
									captionText.setTextColor(editText.getTextColors());
									new Handler().postDelayed(new Runnable() {
										@Override
										public void run() {

											FrameLayout.LayoutParams newLayoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutContainer.getMeasuredHeight() + captionText.getMeasuredHeight());
											overlayImage.setLayoutParams(newLayoutParams);
										}

									}, 200);
								}
							}
						}).show();

					}
				}));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Text), DataMes.getMessages()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.AddPhoto), com.evritor.collagelibs.R.drawable.f_addphoto, 5));

		if (toolItems != null) {
			// The paint tool opens Dialog_Painting; the painting becomes a layer.
			toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.paint),
					com.evritor.collagelibs.R.drawable.f_paint, new PaintingOpenListener(this)));
		}

		toolItems.add(new ObjHLFuns(com.evritor.collagelibs.R.drawable.hl_styles));

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Hat), com.evritor.collagelibs.R.drawable.f_hat,
				DataStyle.getMuPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Hair),
				com.evritor.collagelibs.R.drawable.f_toc, DataStyle.getTocPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Glasses),
				com.evritor.collagelibs.R.drawable.f_glass, DataStyle.getGlassPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Beard),
				com.evritor.collagelibs.R.drawable.f_rau, DataStyle.getRauPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Tattoo),
				com.evritor.collagelibs.R.drawable.f_tattoo, DataStyle.getTattooPhotos()));

		toolItems.add(new ObjHLFuns(com.evritor.collagelibs.R.drawable.hl_sticker));

		toolItems.add(new ObjHLFuns("Chat",
				com.evritor.collagelibs.R.drawable.f_chat, DataSticker.getChatPhotos()));
		toolItems.add(new ObjHLFuns("Cute",
				com.evritor.collagelibs.R.drawable.f_cute, DataSticker.getStickerCutePhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Trace),
				com.evritor.collagelibs.R.drawable.f_trace, DataSticker.getStickyTracePhotos()));
		toolItems.add(new ObjHLFuns("Valentine",
				com.evritor.collagelibs.R.drawable.f_valentin, DataSticker.getStickyValentinePhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Love),
				com.evritor.collagelibs.R.drawable.f_love1, DataSticker.getStickyLovePhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Flower),
				com.evritor.collagelibs.R.drawable.f_fllower, DataSticker.getStickyFlowerPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.TrollFace),
				com.evritor.collagelibs.R.drawable.f_mene, DataEnimo.getMemePhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Smileys),
				com.evritor.collagelibs.R.drawable.f_smileyden, DataEnimo.getVangAndDenPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Beach),
				com.evritor.collagelibs.R.drawable.f_sea, DataSticker.getStickySeaPhotos()));
		toolItems.add(new ObjHLFuns("XMas",
				com.evritor.collagelibs.R.drawable.f_noen, DataSticker.getStickyNoenSnowmanPhotos()));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Tree),
				com.evritor.collagelibs.R.drawable.f_tree, DataSticker.getStickyTreePhotos()));
		toolItems.add(new ObjHLFuns("Halloween",
				com.evritor.collagelibs.R.drawable.f_halloween, DataEnimo.getHalloweenPhotos()));

		toolItems.add(new ObjHLFuns(com.evritor.collagelibs.R.drawable.hl_other));

		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.Review),com.evritor.collagelibs.R.drawable.f_review, 3));
		toolItems.add(new ObjHLFuns(getString(com.evritor.collagelibs.R.string.MoreApp),
				R.drawable.ico_gift,4));

	}

	/**
	 * Lists photoViews for the layer panel, one row per layer in order. A row shows the layer's
	 * bitmap (text layers leave the thumbnail invisible), highlights the drag handle of the
	 * selected layer, selects the layer on tap and opens showLayerMenu on long press or on the
	 * edit button.
	 */
	public class LayerAdapter extends BaseAdapter {

		public LayoutInflater inflater = null;
		/**
		 * Holder of the row built or fetched last; getView reassigns it for each row, and the row
		 * listeners use position and the layer, not this field.
		 */
		public ViewHolder holder;

		public LayerAdapter(Context context) {
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return photoViews.size();
		}

		@Override
		public Object getItem(int index) {
			// Rows are looked up in photoViews by position, so getItem is not needed.
			return null;
		}

		@Override
		public long getItemId(int index) {
			return index;
		}

		@Override
		public View getView(final int position, View convertView, ViewGroup parent) {

			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_gv_layer, null);

				holder = new ViewHolder();

				holder.image = (ImageView) convertView
						.findViewById(R.id.img);
				holder.selectButton = (ImageView) convertView
						.findViewById(R.id.btnEdit);

				holder.draghandle = (ImageView) convertView
						.findViewById(R.id.drag_handle);

				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}

			final View v = photoViews.get(position);

			if (v instanceof TextView) {
				holder.image.setVisibility(View.INVISIBLE);
			} else if (v instanceof ImageView) {
				try {
					// A drawable that is missing or not a BitmapDrawable leaves the thumbnail
					// unchanged.
					Bitmap bitmap = ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
					holder.image.setImageBitmap(bitmap);
				} catch (NullPointerException e) {
				} catch (ClassCastException e) {
				}
			}

			// The tap handler sets at most one of dragPosition and currentPhotoView for a layer,
			// and dragPosition is checked first.
			if (dragPosition == position) {
				holder.draghandle
						.setBackgroundResource(R.drawable.ico_hand_pes);
			} else if (v == currentPhotoView) {
				holder.draghandle
						.setBackgroundResource(R.drawable.ico_hand_pes);
			} else {
				holder.draghandle
						.setBackgroundResource(R.drawable.ico_hand_def);
			}

			holder.image.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {

					// A tapped layer becomes the only one that receives touches. A layer that is
					// not a PhotoView cannot be moved by gestures: it goes into dragPosition and
					// currentPhotoView is cleared.
					for (View view : photoViews) {
						// A tapped layer becomes the only one that is clickable and receives
						// touches.
						view.setClickable(false);
						view.setOnTouchListener(null);
					}

					try {
						currentPhotoView = (PhotoView) photoViews.get(position);
						photoViews.get(position).setClickable(true);
						photoViews.get(position).setOnTouchListener(GridCollageActivity.this);
						dragPosition = -1;
					} catch (ClassCastException e) {

						currentPhotoView = null;
						dragPosition = position;
					}

					layerAdapter.notifyDataSetChanged();

				}
			});

			holder.image.setOnLongClickListener(new View.OnLongClickListener() {
				@Override
				public boolean onLongClick(View view) {

					// Returning false leaves the long press unhandled for the thumbnail view.
					showLayerMenu(view, v);
					return false;
				}
			});
			holder.selectButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showLayerMenu(view, v);
				}
			});

			return convertView;
		}

		class ViewHolder {
			ImageView image, selectButton, draghandle;
		}

		// Action ids: 2 delete, 3 flip horizontal, 4 flip vertical, 5 rotate
		public final void showLayerMenu(View anchor, final View layer) {

			// Menu for one layer: delete removes it from photoViews and slotPanel, while the flips
			// and rotate replace its bitmap with a flipped or rotated copy. Errors in the flips
			// are swallowed.
			QuickAction qa = new QuickAction(GridCollageActivity.this);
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

					// Delete returns before the shared notify below, having already refreshed the
					// list and the toggle.
					if (actionId == 2) {
						photoViews.remove(layer);
						slotPanel.removeView(layer);
						layerAdapter.notifyDataSetChanged();
						setSavedState(false);
						updateLayerButton();
						return;
					} else if (actionId == 4 || actionId == 3) {
						// As in showEditMenu, id 4 gives flip type 1 and id 3 gives type 2.
						int flipType = actionId == 4 ? 1 : 2;
						try {
							Bitmap bitmap;
							if (layer instanceof ScaleImageView) {
								bitmap = ((BitmapDrawable) ((ScaleImageView) layer).getDrawable()).getBitmap();
							} else {
								bitmap = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
							}
							Bitmap newBitmap = PhotoCollageFuns.flip(bitmap, flipType);
							if (bitmap != null) {
								if (layer instanceof ScaleImageView) {
									((ScaleImageView) layer).setImageBitmap(newBitmap);
								} else if (layer instanceof ImageView) {
									((ImageView) layer).setImageBitmap(newBitmap);
								}
							}

						} catch (Exception e) {
						}
						setSavedState(false);

					} else if (actionId == 5) {
						Bitmap bitmap;
						if (layer instanceof ScaleImageView) {
							bitmap = ((BitmapDrawable) ((ScaleImageView) layer).getDrawable()).getBitmap();
						} else {
							bitmap = ((BitmapDrawable) ((ImageView) layer).getDrawable()).getBitmap();
						}
						Bitmap newBitmap = PhotoCollageFuns.rotate(bitmap);
						if (bitmap != null) {
							if (layer instanceof ScaleImageView) {
								((ScaleImageView) layer).setImageBitmap(newBitmap);
							} else if (layer instanceof ImageView) {
								((ImageView) layer).setImageBitmap(newBitmap);
							}
						}
						setSavedState(false);
					} else {
						return;
					}

					// After a flip or rotate the list is refreshed, so the row thumbnail shows the
					// new bitmap.
					layerAdapter.notifyDataSetChanged();
				}
			});

			qa.show(anchor);
		}
	}
}
