package com.google.android.gms.games;

import android.content.Intent;
import android.util.Log;

/**
 * Stand-in for the Google Play Games client, a sign-in service that can't be had here: connect()
 * signs in at once, and what the game sends is logged under tag "GamesClient".
 */
public class GamesClient {
    private static final String TAG = "GamesClient";
    private boolean mConnected;

    /**
     * Connects at once in this stub; the Play Games client connects asynchronously.
     */
    public void connect() {
        mConnected = true;
        Log.d(TAG, "connect");
    }

    public boolean isConnected() {
        return mConnected;
    }

    public void submitScore(String leaderboardId, int score) {
        Log.d(TAG, "submitScore " + leaderboardId + " " + score);
    }

    public void unlockAchievement(String achievementId) {
        Log.d(TAG, "unlockAchievement " + achievementId);
    }

    public void incrementAchievement(String achievementId, int numSteps) {
        Log.d(TAG, "incrementAchievement " + achievementId + " " + numSteps);
    }

    public Intent getLeaderboardIntent(String leaderboardId) {
        return new Intent("games.SHOW_LEADERBOARD").putExtra("leaderboardId", leaderboardId);
    }

    public Intent getAchievementsIntent() {
        return new Intent("games.SHOW_ACHIEVEMENTS");
    }
}
