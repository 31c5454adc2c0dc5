/*
 * These tests call the static entry points that the native game uses on NailSalon, then check what
 * changed in the activity's content view. After each call they drain the main looper, so any work
 * posted there has run before the asserts. Each test gets a freshly set-up activity from
 * startGame. chartboostLog is shared with LaunchTest and reads back the lines that the Chartboost
 * stub logs.
 */
package com.ellefen.manicuregame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

/** Banners, the AdMob interstitial and Chartboost, as the native game calls them. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private NailSalon game;
    private ViewGroup content;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(NailSalon.class).setup().get();
        content = game.findViewById(android.R.id.content);
    }

    /**
     * Runs every task queued on the main looper. Without it, banner changes posted there would not
     * yet be visible to the asserts.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void bottomBannerIsMadeOnceThenHiddenAndShownAgain() {
        // The starting child count lets the test prove two things: hiding the bottom banner before
        // it exists adds nothing, and showing it adds exactly one layout.
        int layouts = content.getChildCount();
        NailSalon.hideAdBannerAtTopSide(false);
        idle();
        assertEquals(layouts, content.getChildCount());
        assertNull(content.findViewWithTag("BOTTOM_AD_BANNER"));

        NailSalon.showAdBannerAtTopSide(false);
        idle();
        AdView banner = content.findViewWithTag("BOTTOM_AD_BANNER");
        RelativeLayout bottom = (RelativeLayout) banner.getParent();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, bottom.getGravity());
        assertEquals(View.VISIBLE, bottom.getVisibility());

        NailSalon.hideAdBannerAtTopSide(false);
        idle();
        assertEquals(View.GONE, bottom.getVisibility());
        // Hiding the bottom banner must leave the top banner's layout visible.
        assertEquals(View.VISIBLE, ((View) content.findViewWithTag("TOP_AD_BANNER").getParent()).getVisibility());

        NailSalon.showAdBannerAtTopSide(false);
        idle();
        assertEquals(View.VISIBLE, bottom.getVisibility());
        // A second show reuses the first layout. The content gains one child in all, and that
        // layout still holds a single banner.
        assertEquals(layouts + 1, content.getChildCount());
        assertEquals(1, bottom.getChildCount());
    }

    @Test
    public void bannerHeightFollowsScreenSize() {
        // Under Robolectric's default qualifiers the screen counts as normal size. Adding the
        // "+large" size qualifier makes the height 90.
        assertEquals(50, NailSalon.bannerHeight());
        RuntimeEnvironment.setQualifiers("+large");
        assertEquals(90, NailSalon.bannerHeight());
    }

    @Test
    public void interstitialShowsOnceLoadedOrToastsWhenLoadFails() {
        // This passes only if the interstitial was loaded earlier. The AdRequest stub loads one
        // when the device has a connected active network, which it has by default here.
        NailSalon.showAd();
        AlertDialog ad = GameDialogsTest.shownDialog("Advertisement", "AdMob interstitial");
        ad.dismiss();

        ConnectivityManager network = (ConnectivityManager) game.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, the next request that the AdRequest stub sends fails with its
        // network error.
        shadowOf(network).setActiveNetworkInfo(null);
        NailSalon.showAd();
        idle();
        // The first show marked the ad as no longer loaded, so no new dialog opens: the latest one
        // is still the dismissed one. The failed load ends in the toast instead.
        assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Interstitial Ads loading failed", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Collects, in order, the messages logged under the Chartboost tag, which is how tests see
     * which SDK calls the game made.
     */
    static List<String> chartboostLog() {
        List<String> said = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Chartboost")) {
            said.add(item.msg);
        }
        return said;
    }

    @Test
    public void chartboostAdsCacheTheNextOneWhenDismissed() {
        game.showCBInterstitial();
        GameDialogsTest.shownDialog("Interstitial", "Chartboost Interstitial at Default").dismiss();
        // Dismissing the dialog fires the delegate's didDismissInterstitial. The game is expected
        // to answer by caching the next ad at the same location.
        idle();
        assertTrue(chartboostLog().contains("cache interstitial Default"));

        game.showCBMoreApp();
        AlertDialog moreApps = GameDialogsTest.shownDialog("More Apps", "Chartboost More Apps at Default");
        moreApps.dismiss();
        idle();
        assertTrue(chartboostLog().contains("cache more apps Default"));
        // Caching must open no dialog, so the dismissed More Apps dialog is still the latest one
        // and stays closed.
        assertSame(moreApps, ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(moreApps.isShowing());
    }
}
