/*
 * Hosts a finger-painting dialog around a DrawView, with twelve color buttons, a brush-size
 * picker, an eraser-size picker, a clear-canvas prompt and a save button. Each color button
 * carries its color as a view tag, which onColorSelected passes to the DrawView while moving the
 * pressed drawable from the previous button to the new one. Brush and eraser sizes come from three
 * integer resources read in onCreate. Choosing a brush size also records it as the last brush
 * size, which a color click restores after erasing. Save copies the view's drawing cache into a
 * new bitmap, hands it to ReadyListener and closes the dialog.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.evritor.ads.Banner;
import com.evritor.collagelibs.R;
import com.evritor.view.ButtonIcon;
import com.evritor.view.DrawView;

public class Dialog_Painting extends Dialog implements OnClickListener  {

    private DrawView drawView; //custom drawing view
    /**
     * The selected palette button, compared by reference in onColorSelected; it starts as the
     * first child of the palette layout.
     */
    private ImageButton currPaint; //buttons
    private ButtonIcon drawBtn;
    private ButtonIcon newBtn;
    private ButtonIcon eraseBtn;
    private Button saveBtn;
    private ImageButton imgBtn1, imgBtn2, imgBtn3, imgBtn4, imgBtn5, imgBtn6;
    private ImageButton imgBtn7, imgBtn8, imgBtn9, imgBtn10, imgBtn11, imgBtn12;
    private ReadyListener listener;
    /**
     * Read from integer resources in onCreate, so they are zero before then.
     */
    private float smallBrush, mediumBrush, largeBrush; //brush sizes
    private Activity activity;

    public Dialog_Painting(Activity a, ReadyListener l) {
        super(a, R.style.DialogTheme);
        activity = a;
        listener = l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_panting);

        //get drawing view
        drawView = (DrawView) findViewById(R.id.drawing);

        //get the palette and first color button
        LinearLayout paintLayout = (LinearLayout) findViewById(R.id.paint_colors);
        // The palette's first child starts as the selected button and is drawn pressed; the cast
        // needs that child to be an ImageButton.
        currPaint = (ImageButton) paintLayout.getChildAt(0);
        currPaint.setImageDrawable(activity.getResources().getDrawable(R.drawable.dialogpaint_paint_pressed));

        //sizes from resources
        smallBrush = activity.getResources().getInteger(R.integer.small_size);
        mediumBrush = activity.getResources().getInteger(R.integer.medium_size);
        largeBrush = activity.getResources().getInteger(R.integer.large_size);

        //draw button
        drawBtn = (ButtonIcon) findViewById(R.id.draw_btn);
        drawBtn.setOnClickListener(this);

        //set initial size
        drawView.setBrushSize(mediumBrush);

        //erase button
        eraseBtn = (ButtonIcon) findViewById(R.id.erase_btn);
        eraseBtn.setOnClickListener(this);

        //new button
        newBtn = (ButtonIcon) findViewById(R.id.new_btn);
        newBtn.setOnClickListener(this);

        //save button
        saveBtn = (Button) findViewById(R.id.save_btn);
        saveBtn.setOnClickListener(this);
        //create procedure
        View.OnClickListener colorListener = new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                //update color
                onColorSelected(v);
            }
        };
        //paint buttons
        imgBtn1 = (ImageButton) findViewById(R.id.c1);
        imgBtn1.setOnClickListener(colorListener);

        imgBtn2 = (ImageButton) findViewById(R.id.c2);
        imgBtn2.setOnClickListener(colorListener);

        imgBtn3 = (ImageButton) findViewById(R.id.c3);
        imgBtn3.setOnClickListener(colorListener);

        imgBtn4 = (ImageButton) findViewById(R.id.c4);
        imgBtn4.setOnClickListener(colorListener);

        imgBtn5 = (ImageButton) findViewById(R.id.c5);
        imgBtn5.setOnClickListener(colorListener);

        imgBtn6 = (ImageButton) findViewById(R.id.c6);
        imgBtn6.setOnClickListener(colorListener);

        imgBtn7 = (ImageButton) findViewById(R.id.c7);
        imgBtn7.setOnClickListener(colorListener);

        imgBtn8 = (ImageButton) findViewById(R.id.c8);
        imgBtn8.setOnClickListener(colorListener);

        imgBtn9 = (ImageButton) findViewById(R.id.c9);
        imgBtn9.setOnClickListener(colorListener);
        imgBtn10 = (ImageButton) findViewById(R.id.c10);
        imgBtn10.setOnClickListener(colorListener);

        imgBtn11 = (ImageButton) findViewById(R.id.c11);
        imgBtn11.setOnClickListener(colorListener);

        imgBtn12 = (ImageButton) findViewById(R.id.c12);
        imgBtn12.setOnClickListener(colorListener);
        // Built after setContentView, because the three ids it receives belong to this dialog's
        // layout.
        new Banner(activity, this,
                R.id.adsbanner,
                R.id.adsico,
                R.id.adsmes);

        setCanceledOnTouchOutside(true);
    }

    //user clicked paint
    public final void onColorSelected(View view) {

        // Any color click leaves erase mode and restores the last drawing size, since erase sizes
        // do not update that value. This happens even when the selected color is clicked again.
        drawView.setErase(false);
        drawView.setBrushSize(drawView.getLastBrushSize());//last brush size

        // Reference check: clicking the already-selected button changes nothing more.
        if (view != currPaint) {
            //update color
            ImageButton imgView = (ImageButton) view;
            // The tag holds the color as text, and DrawView.setColor receives that text unchanged.
            String color = view.getTag().toString();
            drawView.setColor(color);
            //update ui
            imgView.setImageDrawable(activity.getResources().getDrawable(R.drawable.dialogpaint_paint_pressed));
            // The previous button reverts to the normal drawable before currPaint moves; in the
            // reverse order the new button would be un-pressed instead.
            currPaint.setImageDrawable(activity.getResources().getDrawable(R.drawable.dialogpaint_paint));
            currPaint=(ImageButton)view;
        }
    }

    @Override
    public void onClick(View view){

        // Each branch builds a fresh dialog per click. The brush and eraser pickers share the
        // dialog_paintbrush layout and differ only in erase mode and in whether the last brush
        // size is saved.
        if(view.getId()==R.id.draw_btn){
        final Dialog brushDialog = new Dialog(activity);
        //title
        brushDialog.setTitle(activity.getString(R.string.Brush) + " " + activity.getString(R.string.Size) + ":");
        //load a dialog
        brushDialog.setContentView(R.layout.dialog_paintbrush);
        //size buttons
        ImageButton smallBtn = (ImageButton) brushDialog.findViewById(R.id.small_brush);
        smallBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //small
                drawView.setErase(false);
                drawView.setBrushSize(smallBrush);
                // Saved so a later color click can return to this size after erasing.
                drawView.setLastBrushSize(smallBrush);
                brushDialog.dismiss();
            }
        });

        ImageButton mediumBtn = (ImageButton) brushDialog.findViewById(R.id.medium_brush);
        mediumBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //medium
                drawView.setErase(false);
                drawView.setBrushSize(mediumBrush);
                drawView.setLastBrushSize(mediumBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton largeBtn = (ImageButton) brushDialog.findViewById(R.id.large_brush);
        largeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                //large
                drawView.setErase(false);
                drawView.setBrushSize(largeBrush);
                drawView.setLastBrushSize(largeBrush);
                brushDialog.dismiss();
            }
        });
        //show the size dialog
        brushDialog.show();
    	}
    	else if(view.getId()==R.id.erase_btn){
        //switch to erase - choose size
        final Dialog brushDialog = new Dialog(activity);
        brushDialog.setTitle(activity.getString(R.string.Erase) + " " + activity.getString(R.string.Size) +":");
        brushDialog.setContentView(R.layout.dialog_paintbrush);
        ImageButton smallBtn = (ImageButton) brushDialog.findViewById(R.id.small_brush);
        smallBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                // Eraser sizes are not saved as the last brush size, so picking a color afterwards
                // returns to the drawing size chosen before.
                drawView.setErase(true);
                drawView.setBrushSize(smallBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton mediumBtn = (ImageButton) brushDialog.findViewById(R.id.medium_brush);
        mediumBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                drawView.setErase(true);
                drawView.setBrushSize(mediumBrush);
                brushDialog.dismiss();
            }
        });
        ImageButton largeBtn = (ImageButton) brushDialog.findViewById(R.id.large_brush);
        largeBtn.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                drawView.setErase(true);
                drawView.setBrushSize(largeBrush);
                brushDialog.dismiss();
            }
        });
        brushDialog.show();
    	}
    	else if(view.getId()==R.id.new_btn){
        //new button
        AlertDialog.Builder newDialog = new AlertDialog.Builder(activity);
        // Asks first; only Yes calls startNew on the DrawView, and Cancel just closes the prompt.
        newDialog.setTitle(R.string.NewDrawing);
        newDialog.setMessage(R.string.NewDrawingMes);
        newDialog.setPositiveButton(R.string.Yes, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                drawView.startNew();
                dialog.dismiss();
            }
        });
        newDialog.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener(){
            public void onClick(DialogInterface dialog, int which){
                dialog.cancel();
            }
        });
        newDialog.show();
    	}
    	else if(view.getId()==R.id.save_btn){
        //save drawing
    	    drawView.setDrawingCacheEnabled(true);
            listener.onBitmapReady(
                Bitmap.createBitmap(drawView.getDrawingCache()));
            drawView.destroyDrawingCache();
            drawView.setDrawingCacheEnabled(false);
            // The dialog closes only after the listener has received the bitmap.
            dismiss();
         }
    }
	//INTERFACE
	public interface ReadyListener {
        /**
         * Receives the drawing as a new bitmap made from the DrawView's cache; it is called once
         * per save, just before the dialog closes.
         */
        public void onBitmapReady(Bitmap data);
	}
}
