/*
 * These tests open each dialog the game asks for, check its title and message, press a button and
 * check that the dialog closed. shownDialog and press are also used by AdsTest and PictureTest.
 * The confirmation tests reach their show methods through reflection and call them as static
 * methods with no receiver.
 */
package com.ellefen.manicuregame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** Exit and the confirmations that the native game asks for. */
@RunWith(RobolectricTestRunner.class)
public class GameDialogsTest {
    private NailSalon game;

    @Before
    public void startGame() {
        game = Robolectric.buildActivity(NailSalon.class).setup().get();
    }

    /**
     * Drains the main looper first, because dialogs may be posted rather than opened at once. It
     * then fails unless the latest dialog is showing with exactly this title and message.
     */
    static AlertDialog shownDialog(String title, String message) {
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    /**
     * Clicks the button and drains the looper so the click handler runs, then requires the dialog
     * to be closed.
     */
    static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void systemAndGameBackAskBeforeExitAndNoKeepsPlaying() {
        game.onBackPressed();
        press(shownDialog("Exit the Game", "Are you sure?"), AlertDialog.BUTTON_NEGATIVE);

        // The system back key and the native onKeyBackClicked must open the same exit dialog.
        // Pressing No in either must leave the activity running.
        NailSalon.onKeyBackClicked();
        press(shownDialog("Exit the Game", "Are you sure?"), AlertDialog.BUTTON_NEGATIVE);
        assertFalse(game.isFinishing());
    }

    @Test
    public void eachConfirmationsYesReachesTheNativeGameAndNoOnlyCloses() throws Exception {
        // Each row holds the show method's name, the expected title ("" where the dialog has none)
        // and the message.
        String[][] dialogs = {
            {"showStickerLostDialog", "", "If you want to design your own nail art, these nail stickers will be lost."},
            {"showResetDialog", "Reset?", "Any make-up you've been working on will be lost."},
            {"showResetNailDialog", "Reset?", "Any design on this Nail will be lost."},
            {"showHomeDialog", "", "Are you sure you want to start over? All changes will be lost."},
            {"showApplyAllDialog", "Apply to All", "Are you sure you want to apply this design to all nails?"},
        };
        for (String[] expected : dialogs) {
            // getDeclaredMethod finds the method whatever its access, and setAccessible allows
            // calling it even if it is not public.
            Method show = NailSalon.class.getDeclaredMethod(expected[0]);
            show.setAccessible(true);
            show.invoke(null);
            // Yes calls the native hide…Dialog(); an unbound native method would throw here.
            press(shownDialog(expected[1], expected[2]), AlertDialog.BUTTON_POSITIVE);
            // The dialog is opened a second time so No is also checked; No should only close it.
            show.invoke(null);
            press(shownDialog(expected[1], expected[2]), AlertDialog.BUTTON_NEGATIVE);
        }
    }
}
