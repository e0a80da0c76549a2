// Stand-in for Google Play services' Task, which can't be had here: a task made with its result
// already in hand, which answers each listener at once.
package com.google.android.gms.tasks;

public class Task<TResult> {
	private TResult _result;

	public Task(TResult result) {
		_result = result;
	}

	public Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
		// Called at once, not posted to the main thread.
		listener.onComplete(this);
		return this;
	}

	public boolean isSuccessful() {
		return _result != null;
	}

	public Exception getException() {
		return null;
	}

	public TResult getResult() {
		return _result;
	}
}
