/*
 * Stand-in for the Chartboost ad SDK. There is no ad server: showing an ad opens a plain dialog
 * that stands for it on the started activity, and closing that dialog tells the delegate.
 * Caching and the lifecycle calls are only logged.
 */
package com.chartboost.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Log;

public final class Chartboost {
    private static final String TAG = "Chartboost";
    private static Activity host = null;
    private static ChartboostDelegate delegate = new ChartboostDelegate() {
    };

    private Chartboost() {
    }

    /**
     * The app id and signature are ignored and no session is opened; this stub only keeps the
     * activity on which later ad dialogs appear. The real SDK uses these values to start its
     * session with the Chartboost service.
     */
    public static void startWithAppId(Activity activity, String appId, String appSignature) {
        host = activity;
        Log.i(TAG, "started");
    }

    public static void setDelegate(ChartboostDelegate chartboostDelegate) {
        delegate = chartboostDelegate;
    }

    public static void onCreate(Activity activity) {
        Log.i(TAG, "onCreate");
    }

    public static void onStart(Activity activity) {
        Log.i(TAG, "onStart");
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }

    public static void onStop(Activity activity) {
        Log.i(TAG, "onStop");
    }

    public static void onDestroy(Activity activity) {
        Log.i(TAG, "onDestroy");
    }

    public static void showInterstitial(final String location) {
        show("Interstitial", location, new Runnable() {
            @Override
            public void run() {
                delegate.didDismissInterstitial(location);
            }
        });
    }

    public static void showMoreApps(final String location) {
        show("More Apps", location, new Runnable() {
            @Override
            public void run() {
                delegate.didDismissMoreApps(location);
            }
        });
    }

    public static void cacheInterstitial(String location) {
        Log.i(TAG, "cache interstitial " + location);
    }

    public static void cacheMoreApps(String location) {
        Log.i(TAG, "cache more apps " + location);
    }

    public static void cacheRewardedVideo(String location) {
        Log.i(TAG, "cache rewarded video " + location);
    }

    private static void show(String kind, String location, final Runnable dismissed) {
        AlertDialog dialog = new AlertDialog.Builder(host).setTitle(kind).setMessage("Chartboost " + kind + " at " + location)
                .setPositiveButton("Close", null).create();
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface d) {
                dismissed.run();
            }
        });
        dialog.show();
    }
}
