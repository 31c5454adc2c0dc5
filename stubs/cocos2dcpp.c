/*
 * Stand-in for libcocos2dcpp, the engine's and game's native library that NailSalon loads.
 * It holds only the native callbacks that NailSalon's confirmation dialogs call; each prints
 * its name to stderr.
 */
#include <jni.h>
#include <stdio.h>

static void said(const char *name)
{
    fprintf(stderr, "%s\n", name);
    fflush(stderr);
}

JNIEXPORT void JNICALL Java_com_ellefen_manicuregame_NailSalon_hideApplyAllDialog(JNIEnv *env, jobject self)
{
    said("hideApplyAllDialog");
}

JNIEXPORT void JNICALL Java_com_ellefen_manicuregame_NailSalon_hideHomeDialog(JNIEnv *env, jobject self)
{
    said("hideHomeDialog");
}

JNIEXPORT void JNICALL Java_com_ellefen_manicuregame_NailSalon_hideResetDialog(JNIEnv *env, jobject self)
{
    said("hideResetDialog");
}

JNIEXPORT void JNICALL Java_com_ellefen_manicuregame_NailSalon_hideResetNailDialog(JNIEnv *env, jobject self)
{
    said("hideResetNailDialog");
}

JNIEXPORT void JNICALL Java_com_ellefen_manicuregame_NailSalon_hideStickerLostDialog(JNIEnv *env, jobject self)
{
    said("hideStickerLostDialog");
}
