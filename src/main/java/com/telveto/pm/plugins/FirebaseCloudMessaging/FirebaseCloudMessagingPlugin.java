/*
 * Requests the Firebase instance ID asynchronously as soon as the plugin is constructed and writes
 * the resulting token to the debug log. A failed request is logged as a warning together with its
 * exception.
 */
package com.telveto.pm.plugins.FirebaseCloudMessaging;

import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.telveto.pm.Plugin;

public class FirebaseCloudMessagingPlugin extends Plugin {
	/**
	 * Log tag used for every message this plugin writes.
	 */
	static private String TAG = "FirebaseCloudMessagingPlugin";

	public FirebaseCloudMessagingPlugin() {
		// Fetch the instance id and log its token
		FirebaseInstanceId.getInstance()
			.getInstanceId()
			.addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
				@Override
				public void onComplete(Task<InstanceIdResult> task) {
					if (!task.isSuccessful()) {
						Log.w(TAG, "getInstanceId failed", task.getException());
						return;
					}

					// Any exception while reading the token is caught and only its message is
					// logged, so the completion listener never throws.
					try {
						String token = task.getResult().getToken();
						Log.d(TAG, token);
					} catch (Exception e) {
						Log.d(TAG, e.getMessage());
					}
				}
			});
	}
}
