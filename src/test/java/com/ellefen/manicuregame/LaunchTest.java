/*
 * Resolves the launcher activity from the package's manifest, as the system would, and starts it
 * with that intent. It then checks that the GL view, the top banner and Chartboost's start-up
 * calls are in place. If no activity matches, found is null and the test fails.
 */
package com.ellefen.manicuregame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher starts the game as Android would. This test is the README's start command. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void launcherStartsTheGameWithTopBannerAndChartboost() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        ResolveInfo found = app.getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(found.activityInfo.packageName, found.activityInfo.name);
        // The class is loaded by the name the manifest gave. The instanceof check below therefore
        // proves that the launcher entry points to NailSalon.
        Activity game = Robolectric.buildActivity(Class.forName(found.activityInfo.name).asSubclass(Activity.class), launch).setup().get();

        assertTrue(game instanceof NailSalon);
        ViewGroup content = game.findViewById(android.R.id.content);
        // The game's GL view must be the first child, and the top banner's layout the last, so the
        // banner is drawn over the game.
        assertTrue(content.getChildAt(0) instanceof Cocos2dxGLSurfaceView);
        AdView banner = content.findViewWithTag("TOP_AD_BANNER");
        RelativeLayout topLayout = (RelativeLayout) banner.getParent();
        assertEquals(Gravity.TOP | Gravity.CENTER_HORIZONTAL, topLayout.getGravity());
        assertEquals(topLayout, content.getChildAt(content.getChildCount() - 1));

        // Exactly these four lines in this order: Chartboost is started before its lifecycle
        // calls, and nothing else, such as a cache call, is logged.
        assertEquals(List.of("started", "onCreate", "onStart", "onResume"), AdsTest.chartboostLog());
    }
}
