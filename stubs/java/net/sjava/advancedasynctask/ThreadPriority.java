// Stand-in for the AdvancedAsyncTask library (not served): a thin task over android.os.AsyncTask.
package net.sjava.advancedasynctask;

public enum ThreadPriority {
	MEDIUM
}
