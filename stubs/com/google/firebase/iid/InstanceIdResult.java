// Stand-in for Firebase's instance id result (Google's messaging service, which can't be had here).
package com.google.firebase.iid;

public class InstanceIdResult {
	private String _token;

	InstanceIdResult(String token) {
		_token = token;
	}

	public String getToken() {
		return _token;
	}
}
