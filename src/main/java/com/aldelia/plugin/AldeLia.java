package com.aldelia.plugin;

import java.util.ArrayList;
import java.util.List;

/** Keeps the plug-ins that listen to the host activity. */
public class AldeLia {
  private static final List<PluginListener> sListeners = new ArrayList<PluginListener>();

  public static void addListener(PluginListener listener) {
    sListeners.add(listener);
  }
}
