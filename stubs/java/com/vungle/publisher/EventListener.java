package com.vungle.publisher;

/** Stand-in for the Vungle ad SDK's listener of ad events. */
public interface EventListener {
  void onAdPlayableChanged(boolean isAdPlayable);

  void onAdUnavailable(String reason);

  void onAdStart();

  void onAdEnd(boolean clicked);

  void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis);
}
