/*
 * Stand-in for the native game (libgame.so), which can't be had here: it takes the ad events that
 * PluginVungleListener hands to native code and logs each, with its value, under tag "game"
 * through android.util.Log.d.
 */
#include <jni.h>
#include <stdio.h>

static void logEvent(JNIEnv *env, const char *event, const char *value) {
    char msg[64];
    snprintf(msg, sizeof msg, "%s%s", event, value);
    jclass log = (*env)->FindClass(env, "android/util/Log");
    jmethodID d = (*env)->GetStaticMethodID(env, log, "d", "(Ljava/lang/String;Ljava/lang/String;)I");
    (*env)->CallStaticIntMethod(env, log, d, (*env)->NewStringUTF(env, "game"), (*env)->NewStringUTF(env, msg));
}

#define FLAG(b) ((b) ? " true" : " false")

JNIEXPORT void JNICALL Java_com_aldelia_plugin_PluginVungleListener_onVungleChange(JNIEnv *env, jclass cls, jboolean playable) {
    logEvent(env, "playable", FLAG(playable));
}

JNIEXPORT void JNICALL Java_com_aldelia_plugin_PluginVungleListener_onVungleStarted(JNIEnv *env, jclass cls) {
    logEvent(env, "started", "");
}

JNIEXPORT void JNICALL Java_com_aldelia_plugin_PluginVungleListener_onVungleFinished(JNIEnv *env, jclass cls, jboolean clicked) {
    logEvent(env, "finished", FLAG(clicked));
}

JNIEXPORT void JNICALL Java_com_aldelia_plugin_PluginVungleListener_onVungleViewed(JNIEnv *env, jclass cls, jboolean completed) {
    logEvent(env, "viewed", FLAG(completed));
}
