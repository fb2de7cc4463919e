package com.aldelia.plugin;

import android.content.Intent;

/** The host activity's events that a plug-in receives once added to AldeLia. */
public interface PluginListener {
  /**
   * AldeLia forwards only onResume and onPause of these.
   */
  void onStart();

  void onStop();

  void onResume();

  void onPause();

  void onDestroy();

  boolean onBackPressed();

  boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
