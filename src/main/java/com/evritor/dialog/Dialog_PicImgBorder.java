/*
 * Lets the user frame a bitmap with a solid border, picking the color in an AmbilWarna color
 * dialog and the width with a SeekBar. Each preview is a new bitmap the size of the source plus
 * the border on all four sides, filled with the border color, with the source drawn at the border
 * offset. The last color and width are kept in SharePref and reloaded in onCreate, so the dialog
 * opens with the previous choice. OK builds the final bitmap from the SeekBar value and the
 * current color and passes it to ReadyListener before closing.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evritor.collagelibs.R;
import com.evritor.funtion.SharePref;
import com.evritor.view.ScaleImageView;

import yuku.ambilwarna.AmbilWarnaDialog;

public class Dialog_PicImgBorder extends Dialog {
    /**
     * Defaults used only when nothing is stored yet under the two preference keys.
     */
    int borderColor = Color.WHITE;
    int borderSize = 25;
    ScaleImageView imageView;
    Activity activity;
    /**
     * Never reassigned; every preview and the result are drawn from it, so borders do not stack
     * across changes.
     */
    Bitmap source;
    ReadyListener listener;
    SharePref prefs;

    public Dialog_PicImgBorder(Activity a, Bitmap b, ReadyListener l) {
        super(a, com.evritor.collagelibs.R.style.DialogTheme);
        activity = a;
        source = b;
        listener = l;
    }

    /**
     * ************INIT
     **/
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evritor.collagelibs.R.layout.dialog_picimgborder);

        prefs = new SharePref(activity);
        borderColor = prefs.getInt("KEY_BORDERPic_COLOR", borderColor);
        borderSize = prefs.getInt("KEY_BORDERPic_SIZE", borderSize);

        imageView = (ScaleImageView) findViewById(R.id.img);
        final SeekBar seekBar = (SeekBar) findViewById(R.id.seekBar1);
        final TextView colorView = (TextView) findViewById(R.id.textView1);
        final Button btnOk = (Button) findViewById(R.id.btnOk);
        //create image:
        Bitmap bitmap = Bitmap.createBitmap(source.getWidth()
                + ((int) (2f * borderSize)), source.getHeight()
                + ((int) (2f * borderSize)), source.getConfig()
        );
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(borderColor);
        canvas.drawBitmap(source, borderSize, borderSize, null);
        imageView.setImageBitmap(bitmap);
        //set init progress
        seekBar.setProgress(borderSize);
        //set init color
        colorView.setBackgroundColor(borderColor);

        /************* LISTENERS **********/
        colorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AmbilWarnaDialog dialog = new AmbilWarnaDialog(activity,
                        borderColor, new AmbilWarnaDialog.OnAmbilWarnaListener() {
                    @Override
                    public void onOk(AmbilWarnaDialog dialog, int color) {
                        borderColor = color;
                        // A transparent pick becomes white, so Color.TRANSPARENT is never stored
                        // as the border color.
                        if (borderColor == Color.TRANSPARENT) {
                            borderColor = Color.WHITE;
                        }
                        //save last color:
                        prefs.putInt("KEY_BORDERPic_COLOR", borderColor);
                        // The color was saved just above, so the next opening of the dialog starts
                        // with it.
                        final TextView col = (TextView) findViewById(R.id.textView1);
                        col.setBackgroundColor(borderColor);
                        // Redraws at the bar's current position, so a color change keeps the width
                        // on screen.
                        int size = seekBar.getProgress();
                        //create image:
                        Bitmap newb = Bitmap.createBitmap(source.getWidth()
                                + ((int) (2f * size)), source.getHeight()
                                + ((int) (2f * size)), source.getConfig()
                        );
                        Canvas canvas = new Canvas(newb);
                        canvas.drawColor(borderColor);
                        canvas.drawBitmap(source, size, size, null);
                            imageView.setImageBitmap(newb);
                    }

                    @Override
                    public void onCancel(AmbilWarnaDialog dialog) {
                        // cancel was selected by the user
                    }
                });
                dialog.show();
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                //save last size:
                int size = seekBar.getProgress();
                borderSize = size;
                prefs.putInt("KEY_BORDERPic_SIZE", borderSize);
                final TextView col = (TextView) findViewById(R.id.textView1);
                // The color is reread from preferences, where onOk stores each pick, with
                // borderColor as the fallback.
                borderColor = prefs.getInt("KEY_BORDERPic_COLOR", borderColor);
                col.setBackgroundColor(borderColor);

                //create image:
                Bitmap newb = Bitmap.createBitmap(source.getWidth()
                        + ((int) (2f * size)), source.getHeight()
                        + ((int) (2f * size)), source.getConfig()
                );
                Canvas canvas = new Canvas(newb);
                canvas.drawColor(borderColor);
                canvas.drawBitmap(source, size, size, null);
                    imageView.setImageBitmap(newb);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

            }
        });

        btnOk.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //return:
                int size = seekBar.getProgress();
                Bitmap newb = Bitmap.createBitmap(source.getWidth()
                        + ((int) (2f * size)), source.getHeight()
                        + ((int) (2f * size)), source.getConfig()
                );
                Canvas canvas = new Canvas(newb);
                canvas.drawColor(borderColor);
                canvas.drawBitmap(source, size, size, null);
                if (listener != null)
                    listener.onBorderReady(newb);
                // The dialog closes even when no listener was given.
                dismiss();
            }
        });

        setCanceledOnTouchOutside(true);
    }

    public interface ReadyListener {
        /**
         * Receives the bordered image, a new bitmap separate from the source passed to the
         * constructor.
         */
        public void onBorderReady(Bitmap result);
    }
}
