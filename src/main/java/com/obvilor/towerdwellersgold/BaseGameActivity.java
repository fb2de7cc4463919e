package com.obvilor.towerdwellersgold;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.games.GamesClient;

/**
 * Base of the game activity: holds the Play Games client and signs in with it when the user asks.
 */
public abstract class BaseGameActivity extends Activity {
    private GamesClient mGamesClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set only here, so isSignedIn and sign-in throw NullPointerException before onCreate.
        mGamesClient = new GamesClient();
    }

    public GamesClient getGamesClient() {
        return mGamesClient;
    }

    public boolean isSignedIn() {
        return mGamesClient.isConnected();
    }

    public void beginUserInitiatedSignIn() {
        mGamesClient.connect();
        // Read right after connect(), so success is reported only if connect() has finished by the
        // time it returns.
        if (isSignedIn()) {
            onSignInSucceeded();
        } else {
            onSignInFailed();
        }
    }

    public abstract void onSignInFailed();

    public abstract void onSignInSucceeded();
}
