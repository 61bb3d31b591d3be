/*
 * Sets up process-wide state when the app starts. It caches the default SharedPreferences and the
 * application Context in static fields, then configures the Universal Image Loader singleton.
 * onCreate must run before anything reads those statics or loads images. Every other override only
 * forwards to Application and adds no behaviour.
 */
package com.calderel.nailpaint.design.util;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

public class NailPaintMyApplication extends Application {
	/**
	 * Set in onCreate to the application Context, which lives as long as the process, so holding
	 * it statically does not pin an Activity.
	 */
	private static Context appContext;
	/**
	 * Package-private, so only classes in this package can read it; it is null until onCreate has
	 * run.
	 */
	static SharedPreferences sharedPreferences;

	@Override
	public void onCreate() {
		sharedPreferences = PreferenceManager
				.getDefaultSharedPreferences(getApplicationContext());
		appContext = getApplicationContext();
		super.onCreate();
		// Runs after both statics are set; image loads through ImageLoader depend on this init
		// having happened first.
		initImageLoader(getApplicationContext());

	}
	
	

	/**
	 * A pure pass-through, like each override below it, so the platform default behaviour applies.
	 */
	@Override
	public void unregisterComponentCallbacks(ComponentCallbacks callback) {
		super.unregisterComponentCallbacks(callback);
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
	}

	@Override
	public Looper getMainLooper() {
		return super.getMainLooper();
	}

	@Override
	public AssetManager getAssets() {
		return super.getAssets();
	}

	@Override
	public void unregisterActivityLifecycleCallbacks(
			ActivityLifecycleCallbacks callback) {
		super.unregisterActivityLifecycleCallbacks(callback);
	}

	/**
	 * The configuration is built first and then passed to ImageLoader.getInstance().init(); 41943040 is 40 × 1024 × 1024
	 * and 104857600 is 100 × 1024 × 1024.
	 */
	public static void initImageLoader(Context context) {


		// Both cache sizes are byte counts, and ten worker threads may load images at the same
		// time.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)

	
		.memoryCacheSize(41943040).diskCacheSize(104857600)
				.threadPoolSize(10).build();
		// Initialize the shared loader instance with this configuration.
		ImageLoader.getInstance().init(config);
	}

	@Override
	public void onTrimMemory(int level) {
		super.onTrimMemory(level);
	}

	@Override
	public void registerActivityLifecycleCallbacks(
			ActivityLifecycleCallbacks callback) {
		super.registerActivityLifecycleCallbacks(callback);
	}

	@Override
	public void enforceUriPermission(Uri uri, String readPermission,
			String writePermission, int pid, int uid, int modeFlags,
			String message) {
		super.enforceUriPermission(uri, readPermission, writePermission, pid,
				uid, modeFlags, message);
	}

	@Override
	public int checkUriPermission(Uri uri, String readPermission,
			String writePermission, int pid, int uid, int modeFlags) {
		return super.checkUriPermission(uri, readPermission, writePermission,
				pid, uid, modeFlags);
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
	}

	@Override
	public void registerComponentCallbacks(ComponentCallbacks callback) {
		super.registerComponentCallbacks(callback);
	}

	
	@Override
	public void registerOnProvideAssistDataListener(
			OnProvideAssistDataListener listener) {
		super.registerOnProvideAssistDataListener(listener);
	}

	
}
