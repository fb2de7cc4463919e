/*
 * Wraps the Vungle ad SDK singleton behind the InterfaceAds and PluginListener contracts used by
 * the AldeLia plugin layer. The object is built with a Context that must be an Activity.
 * init(appID) must run before any ad is played: it starts the SDK, attaches a PluginVungleListener
 * for ad events and registers this object with AldeLia. show() plays an ad with default settings,
 * and show(JSONObject) first builds an AdConfig from JSON fields. The Hashtable-based init,
 * showAds and hideAds do nothing.
 */
package com.aldelia.plugin;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.vungle.publisher.AdConfig;
import com.vungle.publisher.VunglePub;

import java.util.Hashtable;

import org.json.JSONObject;

public class PluginVungle implements InterfaceAds, PluginListener {
  final static String TAG = "PluginVungle";
  private static boolean mDebug = false;

  /**
   * The cast assumes the constructor's Context is an Activity; any other Context throws
   * ClassCastException when init calls this.
   */
  private Activity getActivity() {
    return (Activity) mContext;
  }

  /**
   * Always logs, whatever mDebug is set to, and also prints the stack trace to standard error.
   */
  protected static void LogE(String msg, Exception e) {
    Log.e(TAG, msg, e);
    e.printStackTrace();
  }

  /**
   * Logs only after setDebug(true); mDebug is static, so the setting is shared by every instance.
   */
  protected static void LogD(String msg) {
    if (mDebug) {
      Log.d(TAG, msg);
    }
  }

  protected final VunglePub vungle;
  private Context mContext;
  private PluginVungleListener mListener;

  public PluginVungle(Context context) {
    this.vungle = VunglePub.getInstance();
    mContext = context;
    mListener = new PluginVungleListener();
  }

  /**
   * The listener is attached right after the SDK starts so that playability, start and end events
   * reach native code through mListener.
   */
  public void init(String appID) {
    vungle.init(getActivity(), appID);
    vungle.setEventListeners(mListener);
    AldeLia.addListener(this);
  }

  @Override
  public void init(Hashtable<String, String> params) {
  }

  public void show() {
    vungle.playAd();
  }

  @Override
  public void showAds(Hashtable<String, String> params) {
  }

  /**
   * Reads keys Param1 to Param5 as sound, back-button, incentivized flag, user id and placement.
   * For example, {"Param1":true,"Param2":false,"Param3":true,"Param4":"u","Param5":"p"} plays an
   * incentivized ad with sound for user "u". If any key is missing or has the wrong type,
   * getBoolean or getString throws, so no ad plays and the error is logged.
   */
  public void show(JSONObject params) {
    try {
      boolean sound_enabled = params.getBoolean("Param1");
      boolean back_button_immediately_enabled = params.getBoolean("Param2");
      boolean is_incentivized = params.getBoolean("Param3");
      String incentivized_user_id = params.getString("Param4");
      String placement = params.getString("Param5");

      AdConfig adConfig = new AdConfig();
      adConfig.setSoundEnabled(sound_enabled);
      adConfig.setBackButtonImmediatelyEnabled(back_button_immediately_enabled);
      adConfig.setIncentivized(is_incentivized);
      adConfig.setIncentivizedUserId(incentivized_user_id);
      adConfig.setPlacement(placement);

      vungle.playAd(adConfig);
    } catch (Exception e) {
      LogE("Exception in logEventWithDuration", e);
    }
  }

  /**
   * Returns the SDK's playability at the moment of the call, boxed as a Boolean.
   */
  public Boolean isCacheAvailable() {
    return vungle.isAdPlayable();
  }

  @Override
  public void hideAds(Hashtable<String, String> params) {
  }

  @Override
  public void setDebug(boolean debug) {
    mDebug = debug;
  }

  @Override
  public String getSDKVersion() {
    return "VungleDroid/3.3.1";
  }

  @Override
  public String getPluginVersion() {
    return "1.0";
  }

  @Override
  public void onStart() {
  }

  @Override
  public void onStop() {
  }

  /**
   * Forwards activity resume and pause to the SDK, which needs them to track the current activity.
   */
  @Override
  public void onResume() {
    vungle.onResume();
  }

  @Override
  public void onPause() {
    vungle.onPause();
  }

  @Override
  public void onDestroy() {
  }

  @Override
  public boolean onBackPressed() {
    return false;
  }

  @Override
  public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
    return false;
  }
}
