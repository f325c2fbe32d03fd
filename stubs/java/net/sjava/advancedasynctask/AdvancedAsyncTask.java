// Stand-in for the AdvancedAsyncTask library (not served): a thin task over android.os.AsyncTask.
// doInBackground runs on a pool thread and onPostExecute on the main thread; the priorities are
// taken and not applied: the plain AsyncTask pool runs every task.
package net.sjava.advancedasynctask;

import android.os.AsyncTask;

import java.util.concurrent.Executor;

public abstract class AdvancedAsyncTask<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {
	private final AdvancedAsyncTaskCancelTimer cancelTimer;

	public AdvancedAsyncTask(QueuePriority queuePriority, ThreadPriority threadPriority,
			AdvancedAsyncTaskCancelTimer cancelTimer) {
		this.cancelTimer = cancelTimer;
	}

	public static Executor getThreadPoolExecutor() {
		return AsyncTask.THREAD_POOL_EXECUTOR;
	}

	@Override
	protected void onPreExecute() {
		if (cancelTimer != null) {
			cancelTimer.setAdvancedAsyncTask(this);
			cancelTimer.start();
		}
	}
}
