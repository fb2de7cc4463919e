/*
 * Receives Vungle SDK ad events and relays them to native code through static native methods; only
 * onAdUnavailable stays in Java and logs the reason. If these native methods are called before a
 * library providing them is loaded, they throw UnsatisfiedLinkError.
 */
package com.aldelia.plugin;

import android.util.Log;

import com.vungle.publisher.EventListener;

public class PluginVungleListener implements EventListener {
  final static String TAG = "PluginVungle";

  @Override
  public void onAdPlayableChanged(boolean isAdPlayable) {
    PluginVungleListener.onVungleChange(isAdPlayable);
  }

  @Override
  public void onAdUnavailable(String reason) {
    Log.d(TAG, reason);
  }

  @Override
  public void onAdStart() {
    PluginVungleListener.onVungleStarted();
  }

  @Override
  public void onAdEnd(boolean clicked) {
    PluginVungleListener.onVungleFinished(clicked);
  }

  @Override
  public void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis) {
    // Only the completion flag reaches native code; the watched and total durations are dropped.
    PluginVungleListener.onVungleViewed(isCompletedView);
  }

  private static native void onVungleChange(boolean isAdPlayable);

  private static native void onVungleStarted();

  private static native void onVungleFinished(boolean clicked);

  private static native void onVungleViewed(boolean isCompletedView);
}
