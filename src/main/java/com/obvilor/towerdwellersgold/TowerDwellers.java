/*
 * The game's main Activity. Its static initializer loads the native "game" library. onCreate
 * stores the instance in a static field so that static entry points can reach it, and records
 * version info from the package manager. onResume and onPause are forwarded to AldeLia. The static
 * methods wrap the BaseGameActivity games client for sign-in, leaderboards and achievements. They
 * all cast mContext, so they throw NullPointerException if called before onCreate has run.
 */
package com.obvilor.towerdwellersgold;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.aldelia.plugin.AldeLia;

public class TowerDwellers extends BaseGameActivity {
    private final static String TAG = TowerDwellers.class.getSimpleName();

    /**
     * Runs once when the class is initialized, before onCreate, so native code is linked before
     * the activity starts; Android maps "game" to libgame.so.
     */
    static
    {
       System.loadLibrary("game");
    }
    /**
     * Holds the most recently created activity and stays null until onCreate; every static helper
     * casts it to TowerDwellers.
     */
    static Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        
        // Setup for achievements!
        mContext = this;
        
        // Get Application version
        applicationVersion = "ver. ";
        // For example, versionName "1.2" with code 12 gives "ver. 1.2 12". If the package lookup
        // fails, applicationVersion stays "ver. " and versionCode keeps its earlier value, 0 by
        // default.
        try
        {
            PackageInfo pInfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionCode = pInfo.versionCode;
            applicationVersion = applicationVersion + pInfo.versionName + " " + versionCode;
            Log.d(TAG,applicationVersion);
        }
        catch (PackageManager.NameNotFoundException e) 
        {
            e.printStackTrace();
        }
    }
    
    @Override
    protected void onResume()
    {
        super.onResume();
        AldeLia.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        AldeLia.onPause();
    }

    public static String applicationVersion;
    public static int versionCode;
    /**
     * Returns null until the first onCreate has set the string.
     */
    public static String getVersion()
    {
        return applicationVersion;
    }

    @Override
    public void onSignInFailed() {
    }

    @Override
    public void onSignInSucceeded() {
        Log.d(TAG, "!!!!!!!!!! onSignInSucceeded !!!!!!!!!!");
        
    }
    /**
     * Sign-in shows UI, so it is posted to the UI thread; this lets callers on other threads use
     * it.
     */
    public static void gameServicesSignIn()
    {
        ((TowerDwellers)TowerDwellers.mContext).runOnUiThread(new Runnable() 
        {
            public void run()
            {
                ((TowerDwellers)TowerDwellers.mContext).beginUserInitiatedSignIn();
            }
        });
    }
    /**
     * Submits straight away with no isSignedIn check, unlike postAchievement.
     */
    public static void updateTopScoreLeaderboard(int score)
    {
        ((TowerDwellers)TowerDwellers.mContext).getGamesClient().submitScore("leaderboardid", score);
    }
    /**
     * Does nothing unless signed in. A value of exactly 100 unlocks the achievement, and any other
     * positive value is passed as the increment count; for example, 40 calls
     * incrementAchievement(id, 40). A value of 0 or below is ignored.
     */
    public static void postAchievement(String achievementID, int percentToComplete)// percent from 0 to 100, 100 being completed
    {
        if(((TowerDwellers)TowerDwellers.mContext).isSignedIn()){
            if(percentToComplete == 100)
            {
                ((TowerDwellers)TowerDwellers.mContext).getGamesClient().unlockAchievement(achievementID);
            }
            else if(percentToComplete > 0)
            {
                ((TowerDwellers)TowerDwellers.mContext).getGamesClient().incrementAchievement(achievementID, percentToComplete);
            }
        } 
    }
    /**
     * Has no sign-in check and no range filter; the value is always passed as the increment.
     */
    public static void updateAchievement(String achievementID, int percentToComplete)// percent from 0 to 100, 100 being completed
    {
        ((TowerDwellers)TowerDwellers.mContext).getGamesClient().incrementAchievement(achievementID, percentToComplete);
    }
    /**
     * The leaderboard screen is started from the UI thread with request code 5001, the same code
     * showAchievements uses.
     */
    public static void showLeaderboards()
    {
        ((TowerDwellers)TowerDwellers.mContext).runOnUiThread(new Runnable() {
            public void run() {
              ((TowerDwellers)TowerDwellers.mContext).startActivityForResult(
                      ((TowerDwellers)TowerDwellers.mContext).getGamesClient().getLeaderboardIntent("leaderboardid"),
                      5001);
            }
        });
    }
    public static void showAchievements()
    {
        ((TowerDwellers)TowerDwellers.mContext).runOnUiThread(new Runnable() {
            public void run() {
              ((TowerDwellers)TowerDwellers.mContext).startActivityForResult(
                      ((TowerDwellers)TowerDwellers.mContext).getGamesClient().getAchievementsIntent(),
                      5001);
            }
        });
    }
    public static boolean isSignedInS()
    {
        return ((TowerDwellers)TowerDwellers.mContext).isSignedIn();
    }
    /**
     * Stays 0 until onCreate has read the package info successfully.
     */
    public static int getVersionCode()
    {
        return TowerDwellers.versionCode;
    }

}
