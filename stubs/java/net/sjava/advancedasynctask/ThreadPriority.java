// Stand-in for the AdvancedAsyncTask library (not served): the thread priority a task is made
// with; only the value the app uses, taken by the task and not applied.
package net.sjava.advancedasynctask;

public enum ThreadPriority {
	MEDIUM
}
