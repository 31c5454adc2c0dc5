/*
 * Before each test, the game starts and an 8x6 PNG named capture.png is written to its files
 * directory. processFile and processWallPaper receive only that name. The tests check the saved
 * copy in a folder named after the package on external storage, the media scan, the result toasts
 * and the wallpaper that Robolectric's WallpaperManager shadow records. Outputs are compared with
 * the display size, not with the 8x6 capture.
 */
package com.ellefen.manicuregame;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.os.Environment;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

/** Saving the game's picture and setting it as wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class PictureTest {
    private NailSalon game;
    /**
     * Filled in during setup with the default display's size. Both the saved picture and the
     * wallpaper are expected at these dimensions.
     */
    private final Point display = new Point();

    @Before
    public void startGameWithACapture() throws Exception {
        game = Robolectric.buildActivity(NailSalon.class).setup().get();
        game.getWindowManager().getDefaultDisplay().getSize(display);
        // A tiny solid-colour bitmap, so any output at display size proves the game scaled it.
        Bitmap capture = Bitmap.createBitmap(8, 6, Bitmap.Config.ARGB_8888);
        capture.eraseColor(0xffe63c8c);
        // Written to getFilesDir because only the bare name is passed later, and this is where the
        // game is expected to look.
        try (FileOutputStream out = new FileOutputStream(new File(game.getFilesDir(), "capture.png"))) {
            capture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void savedPictureIsDisplaySizedPngUnderPackageFolderAndScanned() throws Exception {
        NailSalon.processFile("capture.png");
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = new File(Environment.getExternalStorageDirectory(), "com.ellefen.manicuregame").listFiles();
        assertEquals(1, saved.length);
        // The actual name is passed as the failure message, so a mismatch shows what was written.
        assertTrue(saved[0].getName(), saved[0].getName().matches("mydol-\\d{14}\\.png"));
        // The first eight bytes must be the standard PNG signature, which proves the file is a
        // real PNG and not just named .png.
        byte[] head = new byte[8];
        try (FileInputStream in = new FileInputStream(saved[0])) {
            assertEquals(8, in.read(head));
        }
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, head);
        Bitmap png = BitmapFactory.decodeFile(saved[0].getPath());
        assertEquals(display.x, png.getWidth());
        assertEquals(display.y, png.getHeight());
        assertEquals("Image Saved", ShadowToast.getTextOfLatestToast());
        // The saved file's absolute path must have been handed to MediaScannerConnection.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(saved[0].getAbsolutePath()));
    }

    @Test
    public void saveFailsWhenThePackageFolderCannotBeMade() throws Exception {
        // A plain file at the folder's path stops the folder from being created, so the save has
        // nowhere to go.
        File blocker = new File(Environment.getExternalStorageDirectory(), "com.ellefen.manicuregame");
        assertTrue(blocker.createNewFile());

        NailSalon.processFile("capture.png");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        assertTrue(blocker.isFile());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
    }

    @Test
    public void missingCaptureFailsTheSaveAndAsksNoWallpaper() {
        NailSalon.processFile("missing.png");
        NailSalon.processWallPaper("missing.png");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Save Failed", ShadowToast.getTextOfLatestToast());
        File[] saved = new File(Environment.getExternalStorageDirectory(), "com.ellefen.manicuregame").listFiles();
        // An empty array, not null, means the folder was made even though nothing was saved in it.
        assertEquals(0, saved.length);
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().isEmpty());
        // A missing capture must not lead to the wallpaper confirmation: no dialog opened at all.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void wallpaperIsSetOnlyWhenConfirmed() {
        // WallpaperManager is fetched before any call so its shadow can be read afterwards; the
        // shadow keeps the bitmap that was set.
        WallpaperManager wallpapers = WallpaperManager.getInstance(game);
        NailSalon.processWallPaper("capture.png");
        String question = "Are you sure to set current image as wallpaper?";
        GameDialogsTest.press(GameDialogsTest.shownDialog("Confirm", question), AlertDialog.BUTTON_NEGATIVE);
        // Pressing No leaves the system wallpaper unset.
        assertNull(shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM));

        NailSalon.processWallPaper("capture.png");
        GameDialogsTest.press(GameDialogsTest.shownDialog("Confirm", question), AlertDialog.BUTTON_POSITIVE);
        Bitmap wallpaper = shadowOf(wallpapers).getBitmap(WallpaperManager.FLAG_SYSTEM);
        // Pressing Yes sets a display-sized bitmap, scaled the same way as a saved picture.
        assertEquals(display.x, wallpaper.getWidth());
        assertEquals(display.y, wallpaper.getHeight());
        assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
    }
}
