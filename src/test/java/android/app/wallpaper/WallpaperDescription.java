/*
 * Test-only placeholder for an Android 16 (SDK 36) class. Robolectric 4.18.1's ShadowWallpaperManager
 * names it in its fields and methods, so without it WallpaperManager cannot even be loaded on the
 * SDK 35 that these tests run on. Nothing uses it.
 */
package android.app.wallpaper;

/**
 * Left empty: only the class name has to resolve for WallpaperManager to load.
 */
public final class WallpaperDescription {
}
