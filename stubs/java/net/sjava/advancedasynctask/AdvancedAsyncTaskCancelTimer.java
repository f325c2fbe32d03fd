// Stand-in for the AdvancedAsyncTask library (not served): a countdown that cancels its task
// when the time runs out.
package net.sjava.advancedasynctask;

import android.os.CountDownTimer;

public class AdvancedAsyncTaskCancelTimer extends CountDownTimer {
	private AdvancedAsyncTask<?, ?, ?> task;

	public AdvancedAsyncTaskCancelTimer(long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
	}

	void setAdvancedAsyncTask(AdvancedAsyncTask<?, ?, ?> task) {
		this.task = task;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		task.cancel(true);
	}
}
