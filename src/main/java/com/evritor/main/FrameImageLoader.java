/*
 * Loads one photo into a slot. It reads only the image dimensions, derives a target size from the
 * screen width and the slot weight, then has Picasso decode the file into the slot's zoom view. It
 * then clears the slot's placeholder text, tints it with the border color, notifies the activity
 * and marks the slot loaded in loadedSlots. An IOException marks the slot not loaded instead.
 */
package com.evritor.main;

import android.content.ContentResolver;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.evritor.bean.Obj_slot;

import it.sephiroth.android.library.picasso.Picasso;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

class FrameImageLoader
  implements Runnable
{
  private final GridCollageActivity activity;
  private final String path;
  private final Obj_slot slot;

  FrameImageLoader(GridCollageActivity activity, String path, Obj_slot slot)
  {
    this.activity = activity;
    this.path = path;
    this.slot = slot;
  }

  @Override
  public void run()
  {
    Uri uri = Uri.fromFile(new File(this.path));
    ContentResolver resolver = this.activity.getContentResolver();
    BitmapFactory.Options options = new BitmapFactory.Options();
    // With inJustDecodeBounds only outWidth and outHeight are filled in and no pixels are
    // allocated.
    options.inJustDecodeBounds = true;
    try
    {
      InputStream in = resolver.openInputStream(uri);
      BitmapFactory.decodeStream(in, null, options);
      in.close();
      int height = options.outHeight;
      int width = options.outWidth;
      int targetWidth = this.activity.screenWidth;
      // Weight sets the share of screen width: 2 gives 1/2, 3 gives 1/3, 4 gives 2/3, 5 gives 3/4,
      // 6 gives 1/4, and any other weight keeps the full width. For example, a 1080 px screen with
      // weight 4 gives 720.
      if (this.slot.getWeight() == 2)
        targetWidth /= 2;
      else if (this.slot.getWeight() == 3)
        targetWidth /= 3;
      else if (this.slot.getWeight() == 4)
        targetWidth = targetWidth * 2 / 3;
      else if (this.slot.getWeight() == 5)
        targetWidth = targetWidth * 3 / 4;
      else if (this.slot.getWeight() == 6)
        targetWidth /= 4;
      // never load wider than 1000 px
      if (targetWidth > 1000)
        targetWidth = 1000;
      // Height keeps the source aspect ratio: a 4000x3000 image at width 720 gives 3000 * 0.18 =
      // 540.
      int targetHeight = (int)(height * ((float)targetWidth / width));
      // debug text, not used
      new StringBuilder(String.valueOf(this.activity.currentLayout.getType())).append(" - ").append(targetWidth).append(" ")
          .append(this.activity.screenWidth).append(" ").append(this.slot.getWeight()).toString();
      // centerInside fits the image within targetWidth by targetHeight without cropping.
      Picasso.with(this.activity.getBaseContext()).load(uri).noFade().resize(targetWidth, targetHeight).centerInside().priority(Picasso.Priority.HIGH).into(this.slot.getZoomView());
      this.slot.getTextView().setOnClickListener(null);
      this.slot.getTextView().setText("");
      this.slot.getTextView().setBackgroundColor(this.activity.borderColor);
      this.activity.onSlotLoaded(this.slot);
      this.activity.loadedSlots.setValueAt(this.slot.getIndex(), true);
    }
    catch (IOException e)
    {
      e.printStackTrace();
      this.activity.loadedSlots.setValueAt(this.slot.getIndex(), false);
    }
  }
}
