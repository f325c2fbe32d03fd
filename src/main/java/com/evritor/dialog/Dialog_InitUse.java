/*
 * Shows a dialog that offers up to three promoted apps and a start button. Pressing the button
 * flips a ViewFlipper to a progress page and runs an AsyncTask that advances a bar from 1 to 100
 * in timed steps. When the task ends, the flipper returns to the first page, and the same button
 * takes the text from setMessage and now finishes the dialog. The ReadyListener hears each stage:
 * onStart on the first press, onDownloaded when the task ends, onFinish on the second press, and
 * onDialogCancel on cancel. The flipper, message and running task are shared between the dialog
 * and its inner task.
 */
package com.evritor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.evritor.appstore.AInstall;
import com.evritor.appstore.AppCommon;
import com.evritor.appstore.AppConfig;
import com.evritor.appstore.ObjApps;
import com.evritor.collagelibs.R;
import com.evritor.funtion.RandomControl;

import it.sephiroth.android.library.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class Dialog_InitUse extends Dialog{

    Activity activity;
    ViewFlipper flipper;
    /**
     * Task started by the positive button; cancel() stops it and clears this field so a later
     * cancel leaves it alone.
     */
    DownloadFileAsync downloadTask;
    ReadyListener listener;
    /**
     * Text set through setMessage; onPostExecute reads it for the button label and the message
     * view, so it must be set before the task ends.
     */
    String message;

    public Dialog_InitUse(Activity a, ReadyListener l) {
        super(a, com.evritor.collagelibs.R.style.DialogTheme);
        activity = a;
        listener = l;
    }
    /**
     * Binds one of the three ad slots and makes its frame visible. With an app, it shows that
     * app's icon and name, and a click opens it through AInstall. When obj is null, it shows the
     * bundled icon with this app's own name and package. If the frame id is not in the layout,
     * setVisibility throws, the exception is caught and nothing else in the slot is bound.
     */
    private void fillAdSlot(int frameId, int imgId, int nameId, final ObjApps obj){
        ImageView ad = null;
        TextView text = null;
        LinearLayout frame = null;
        boolean is_suces = false;
        try{
            ad = (ImageView) findViewById(imgId);
            text = (TextView) findViewById(nameId);
            frame = (LinearLayout) findViewById(frameId);
            frame.setVisibility(View.VISIBLE);
            is_suces = true;
        } catch(NullPointerException e){
            e.printStackTrace();
        }
        if(is_suces){
            if(obj!=null){
                if(ad!=null){
                    // Picasso fetches the icon URL off the main thread and shows the gift drawable
                    // until it arrives.
                    Picasso.with(activity)
                            .load(obj.getIconUrl())
                            .placeholder(com.evritor.collagelibs.R.drawable.ico_gift)
                            .into(ad);
                }
                if(text!=null)
                    text.setText(obj.getName());
                if(frame!=null){
                    frame.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            new AInstall(activity).openApp(obj.getPackageName(), obj.getLink());
                        }
                    });
                }
            } else{
                if(ad!=null)
                    ad.setImageResource(com.evritor.collagelibs.R.drawable.icon_z_camera);
                if(text!=null)
                    text.setText(AppConfig.getAppName());
                if(frame!=null){
                    frame.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View v) {
                            // The package name is passed for both arguments, so the link argument
                            // here is the package name itself.
                            new AInstall(activity).openApp(
                                    AppConfig.getPackageName(),
                                    AppConfig.getPackageName());
                        }
                    });
                }
            }
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.evritor.collagelibs.R.layout.dialog_inituse);
        setCanceledOnTouchOutside(true);
        //change btn positive:
        Button btn = (Button) findViewById(com.evritor.collagelibs.R.id.dialog_positive);
        // The layout's label is upper-cased with Locale.US so the result does not change with the
        // device language, for example the Turkish dotted i.
        String currentText = btn.getText().toString();
        btn.setText(currentText.toUpperCase(Locale.US));
        flipper = (ViewFlipper) findViewById(com.evritor.collagelibs.R.id.viewFlipper1);
        // The dialog opens on the start page; page 1 is shown only while the progress task runs.
        flipper.setDisplayedChild(0);
        btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(listener!=null)
                    listener.onStart();
                flipper.setDisplayedChild(1);
                ProgressBar bar = (ProgressBar) findViewById(com.evritor.collagelibs.R.id.prbLoader);
                // A new task is built on each press because an AsyncTask can execute only once;
                // the argument 0 is not read by doInBackground.
                downloadTask = new DownloadFileAsync(bar);
                downloadTask.setCancelled(false);
                downloadTask.execute(0);
            }
        });
        if(AppCommon.appControler!=null){
            List<ObjApps> datas = AppCommon.appControler.getApps(activity);
            if(datas!=null && datas.size()>0){
                // The number of slots is the list size capped at 3: 1 app gives 1, 2 apps give 2,
                // 5 apps give 3.
                int numbs = 3;
                if(datas.size()==1)
                    numbs = 1;
                if(datas.size()==2)
                    numbs = 2;
                // The three checks below fill slots in order, for as many indexes as came back;
                // slots past that count are not touched here.
                List<Integer> indexes = new RandomControl().randomIndexes(numbs, datas.size());
                if(indexes.size()>0)
                    fillAdSlot(com.evritor.collagelibs.R.id.adsframes1,
                        com.evritor.collagelibs.R.id.imgad1,
                                        com.evritor.collagelibs.R.id.name1,
                        datas.get(indexes.get(0)));
                if(indexes.size()>1)
                    fillAdSlot(com.evritor.collagelibs.R.id.adsframes2,
                                        com.evritor.collagelibs.R.id.imgad2,
                                        com.evritor.collagelibs.R.id.name2,
                        datas.get(indexes.get(1)));
                if(indexes.size()>2)
                    fillAdSlot(com.evritor.collagelibs.R.id.adsframes3,
                                        com.evritor.collagelibs.R.id.imgad3,
                                        com.evritor.collagelibs.R.id.name3,
                        datas.get(indexes.get(2)));
            }
        } else{
            // With no apps list, all three slots advertise the default app.
            fillAdSlot(com.evritor.collagelibs.R.id.adsframes1,
                                                    com.evritor.collagelibs.R.id.imgad1,
                                                    com.evritor.collagelibs.R.id.name1,
                    null);
            fillAdSlot(com.evritor.collagelibs.R.id.adsframes2,
                                                    com.evritor.collagelibs.R.id.imgad2,
                                                    com.evritor.collagelibs.R.id.name2,
                            null);
            fillAdSlot(com.evritor.collagelibs.R.id.adsframes3,
                                                    com.evritor.collagelibs.R.id.imgad3,
                                                    com.evritor.collagelibs.R.id.name3,
                            null);
        }
    }
    @Override
    public void dismiss() {
        super.dismiss();
    }
    @Override
    public void cancel() {
        // cancel(false) does not interrupt the sleeping background thread. The cancelled flag
        // makes simulateProgress break after its current step. AsyncTask then reports onCancelled
        // instead of onPostExecute, so onDownloaded and the button change do not happen.
        if(downloadTask!=null){
            downloadTask.cancel(false);
            downloadTask.setCancelled(true);
            downloadTask = null;
        }
        if(listener!=null)
            listener.onDialogCancel();
        // onDialogCancel runs before the framework cancel, which then dismisses the dialog.
        super.cancel();
    }
    @Override
    public void show() {
        super.show();
        // Dialog.show runs onCreate on the first call, so flipper is set by now; every later show
        // returns to the start page even if an earlier run left page 1 up.
        if(flipper!=null)
            flipper.setDisplayedChild(0);
    }

    /**
     * Looks up the loader text in the content set by onCreate; if the view is not found, the call
     * does nothing.
     */
    public final void setLoaderText(int resid){
        TextView t = (TextView) findViewById(com.evritor.collagelibs.R.id.tvwLoader);
        if(t!=null){
            t.setVisibility(View.VISIBLE);
            t.setText(resid);
        }
    }
    /**
     * Only stored here; it takes effect when the progress task finishes.
     */
    public final void setMessage(String m) {
        message = m;
    }

    /**
     * Fills the progress bar step by step, then shows the message and the finish button.
     */
    class DownloadFileAsync extends AsyncTask<Integer, Integer, Integer> {
        ProgressBar progressBar;
        /**
         * Set by the dialog's cancel() and checked by the background loop after each step and
         * again in onPostExecute.
         */
        boolean cancelled = false;

        public DownloadFileAsync(ProgressBar p){
            progressBar = p;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }
        public final void setCancelled(boolean c) {
            cancelled = c;
        }

        /**
         * The code which will be executed in background.
         */
        @Override
        protected Integer doInBackground(Integer... params) {

            return simulateProgress();
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            // Runs on the main thread for each publishProgress call; values[0] is the step number,
            // 1 to 100.
            if(progressBar!=null)
                progressBar.setProgress(values[0]);
        }

        /**
         * get value from doInBackground and you can update your UI here.
         * @param result -return type from doInBackground.
         */
        @Override
        protected void onPostExecute(Integer result) {
            // The bar is set to 100 even when the loop stopped early after an interruption.
            if(progressBar!=null)
                progressBar.setProgress(100);
            if(!cancelled){
                // Back on the start page, the same button gets the message as its label and a
                // listener that finishes and dismisses. This replaces the start handler, so a
                // second press cannot launch another task.
                flipper.setDisplayedChild(0);
                Button btn = (Button) findViewById(com.evritor.collagelibs.R.id.dialog_positive);
                btn.setText(message);
                btn.setOnClickListener(new View.OnClickListener() {
                    public void onClick(View v) {
                        if(listener!=null)
                            listener.onFinish();
                        dismiss();
                    }
                });
            }
            // Fires whether or not the cancelled flag is set.
            if(listener!=null)
                listener.onDownloaded();
            // The message view is shown only for a non-null, non-empty message.
            if(message!=null && !message.equals("")){
                TextView t = (TextView) findViewById(com.evritor.collagelibs.R.id.tvwMess);
                if(t!=null){
                    t.setVisibility(View.VISIBLE);
                    t.setText(message);
                }
            }
        }
        private Integer simulateProgress(){
            // 100 steps of 70 ms take about 7 seconds, and each step publishes its own number,
            // from 1 up to 100.
            for(int i=1;i<=100;i++){
                try {
                    Thread.sleep(70L);
                    publishProgress(i);
                    if(cancelled)
                        break;
                } catch (InterruptedException e) {
                    e.printStackTrace();
                    break;
                }
            }
            // The result is not read by onPostExecute.
            return null;
        }
    }
    //INTERFACE
	public interface ReadyListener {
        /**
         * The dialog calls onStart on the first button press, onDownloaded when the task ends and
         * onFinish on the second press; onDialogCancel comes whenever the dialog is cancelled.
         */
        public void onDownloaded();
		public void onStart();
		public void onFinish();
		public void onDialogCancel();
	}
}
