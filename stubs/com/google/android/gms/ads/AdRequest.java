/*
 * Stand-in for AdMob's (Google Mobile Ads) ad request. There is no ad server: a request sent while
 * the device has an active network loads at once, and without one it fails with a network error.
 * Either way the listener hears of it on the main looper, as it would from the real service.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public final class AdRequest {
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /** Runs whenLoaded, if any, then the listener's onAdLoaded; or onAdFailedToLoad when offline. */
    void send(Context context, final AdListener listener, final Runnable whenLoaded) {
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        final boolean online = network != null && network.isConnected();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (online) {
                    if (whenLoaded != null) {
                        whenLoaded.run();
                    }
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public static final class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
