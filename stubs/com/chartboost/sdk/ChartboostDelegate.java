/*
 * Stand-in for the Chartboost ad SDK's delegate: what the game hears when an ad is closed.
 */
package com.chartboost.sdk;

public abstract class ChartboostDelegate {
    public void didDismissInterstitial(String location) {
    }

    public void didDismissMoreApps(String location) {
    }

    public void didDismissRewardedVideo(String location) {
    }
}
