// Stand-in for the Play billing helper's result (com.example.android.trivialdrivesample.util.IabResult).
package com.example.android.trivialdrivesample.util;

public class IabResult {
	/** 0 means success, anything else failure. */
	private final int response;
	private final String message;

	IabResult(int response, String message) {
		this.response = response;
		this.message = message;
	}

	public boolean isSuccess() {
		return response == 0;
	}

	public boolean isFailure() {
		return !isSuccess();
	}

	@Override
	public String toString() {
		return "IabResult: " + message + " (response " + response + ")";
	}
}
