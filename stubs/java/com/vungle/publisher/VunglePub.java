package com.vungle.publisher;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the Vungle ad SDK, an ad service that can't be had here: init caches one ad, and
 * playing it logs the app id and the config under tag "VunglePub" and tells the listeners that it
 * started, was viewed whole and ended.
 */
public class VunglePub {
  private static final String TAG = "VunglePub";
  private static final int AD_MILLIS = 15000;
  private static final VunglePub INSTANCE = new VunglePub();

  private String mAppId;
  private boolean mAdCached;
  private EventListener[] mListeners = new EventListener[0];

  public static VunglePub getInstance() {
    return INSTANCE;
  }

  public void init(Context context, String appId) {
    Log.d(TAG, "init " + appId);
    mAppId = appId;
    mAdCached = true;
  }

  public boolean isAdPlayable() {
    return mAdCached;
  }

  public void setEventListeners(EventListener... listeners) {
    mListeners = listeners;
    for (EventListener listener : mListeners) {
      listener.onAdPlayableChanged(isAdPlayable());
    }
  }

  public void playAd() {
    playAd(new AdConfig());
  }

  /**
   * Calls every listener before returning; the Vungle SDK plays the ad in its own activity and
   * reports later.
   */
  public void playAd(AdConfig config) {
    Log.d(TAG, "playAd " + mAppId + " sound " + config.soundEnabled + " backButton "
        + config.backButtonImmediatelyEnabled + " incentivized " + config.incentivized + " user "
        + config.incentivizedUserId + " placement " + config.placement);
    for (EventListener listener : mListeners) {
      listener.onAdStart();
      listener.onVideoView(true, AD_MILLIS, AD_MILLIS);
      listener.onAdEnd(false);
    }
  }

  public void onResume() {
    Log.d(TAG, "onResume");
  }

  public void onPause() {
    Log.d(TAG, "onPause");
  }
}
