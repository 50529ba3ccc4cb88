package com.obnetix.sdk.main;

public final class BuildConfig {
	public static final boolean DEBUG = true;
}
