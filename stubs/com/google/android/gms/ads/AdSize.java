/*
 * Stand-in for AdMob's (Google Mobile Ads) banner sizes; only the smart banner is used.
 */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
