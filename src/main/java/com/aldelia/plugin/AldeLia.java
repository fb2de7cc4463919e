package com.aldelia.plugin;

import java.util.ArrayList;
import java.util.List;

/** Keeps the plug-ins that listen to the host activity and hands its resume and pause on to them. */
public class AldeLia {
  /**
   * Static and never cleared: a listener added twice is called twice, and stays for the process.
   */
  private static final List<PluginListener> sListeners = new ArrayList<PluginListener>();

  public static void addListener(PluginListener listener) {
    sListeners.add(listener);
  }

  public static void onResume() {
    for (PluginListener listener : sListeners) {
      listener.onResume();
    }
  }

  public static void onPause() {
    for (PluginListener listener : sListeners) {
      listener.onPause();
    }
  }
}
