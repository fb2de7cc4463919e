package com.vungle.publisher;

/** Stand-in for the Vungle ad SDK's settings of one ad play: holds what its setters take. */
public class AdConfig {
  boolean soundEnabled;
  boolean backButtonImmediatelyEnabled;
  boolean incentivized;
  String incentivizedUserId;
  String placement;

  public void setSoundEnabled(boolean soundEnabled) {
    this.soundEnabled = soundEnabled;
  }

  public void setBackButtonImmediatelyEnabled(boolean backButtonImmediatelyEnabled) {
    this.backButtonImmediatelyEnabled = backButtonImmediatelyEnabled;
  }

  public void setIncentivized(boolean incentivized) {
    this.incentivized = incentivized;
  }

  public void setIncentivizedUserId(String incentivizedUserId) {
    this.incentivizedUserId = incentivizedUserId;
  }

  public void setPlacement(String placement) {
    this.placement = placement;
  }
}
