// Stand-in for Firebase's instance id (Google's messaging service, which can't be had here): it makes
// this install's token once and hands it out through a completed task.
package com.google.firebase.iid;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.UUID;

public class FirebaseInstanceId {
	private static final FirebaseInstanceId _instance = new FirebaseInstanceId();
	/**
	 * New random token per process; Firebase keeps one across runs.
	 */
	private final String _token = UUID.randomUUID().toString();

	public static FirebaseInstanceId getInstance() {
		return _instance;
	}

	public Task<InstanceIdResult> getInstanceId() {
		Log.d("FirebaseInstanceId", "getInstanceId");
		return new Task<InstanceIdResult>(new InstanceIdResult(_token));
	}
}
