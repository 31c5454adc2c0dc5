/*
 * Stand-in for AdMob's (Google Mobile Ads) banner view: a plain view that loads through AdRequest.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    private AdListener adListener = null;

    public AdView(Context context) {
        super(context);
    }

    /**
     * Ignored in this stub; AdMob requests ads for this unit.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        request.send(getContext(), adListener, null);
    }
}
