/*
 * Checks under Robolectric how the static Play Games calls on TowerDwellers reach GamesClient:
 * sign-in, achievements, the leaderboard score, and the two screens started for a result. Each
 * test launches a fresh activity and compares the messages logged under a tag. The logged helper
 * collects those messages and is also used by PluginVungleTest.
 */
package com.obvilor.towerdwellersgold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PlayGamesTest {
    private TowerDwellers activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(TowerDwellers.class).create().start().resume().get();
    }

    /** The messages logged under a tag since the test began. */
    public static List<String> logged(String tag) {
        // Keeps only each entry's message, in the order logged, so tests can compare plain lists.
        // A tag with no entries gives an empty list.
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void signInConnectsAndReportsSuccess() {
        assertFalse(TowerDwellers.isSignedInS());
        TowerDwellers.gameServicesSignIn();
        assertTrue(TowerDwellers.isSignedInS());
        assertTrue(logged("TowerDwellers").contains("!!!!!!!!!! onSignInSucceeded !!!!!!!!!!"));
    }

    @Test
    public void postAchievementActsOnlyWhenSignedIn() {
        // Before sign-in, postAchievement is expected to send nothing, not even a connect.
        TowerDwellers.postAchievement("a1", 100);
        assertTrue(logged("GamesClient").isEmpty());

        TowerDwellers.gameServicesSignIn();
        TowerDwellers.postAchievement("a1", 100);
        TowerDwellers.postAchievement("a2", 40);
        // A percent of 100 unlocks, 40 increments by 40 steps, and 0 sends nothing. The leading
        // "connect" comes from the sign-in.
        TowerDwellers.postAchievement("a3", 0);
        assertEquals(List.of("connect", "unlockAchievement a1", "incrementAchievement a2 40"), logged("GamesClient"));
    }

    @Test
    public void updateAchievementIncrementsWithoutSignIn() {
        // Unlike postAchievement, updateAchievement is expected to reach GamesClient with no
        // sign-in and to pass the number as steps.
        TowerDwellers.updateAchievement("a4", 7);
        assertEquals(List.of("incrementAchievement a4 7"), logged("GamesClient"));
    }

    @Test
    public void leaderboardShowsTheBoardTheScoreWentTo() {
        TowerDwellers.updateTopScoreLeaderboard(1200);
        assertEquals(List.of("submitScore leaderboardid 1200"), logged("GamesClient"));

        TowerDwellers.showLeaderboards();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        // Both the leaderboard and achievements screens are expected to use request code 5001.
        assertEquals(5001, started.requestCode);
        // Comparing against the client's own intent keeps the check in step with whatever action
        // getLeaderboardIntent builds. The board shown must be "leaderboardid", the one the score
        // went to.
        assertEquals(activity.getGamesClient().getLeaderboardIntent("leaderboardid").getAction(), started.intent.getAction());
        assertEquals("leaderboardid", started.intent.getStringExtra("leaderboardId"));
    }

    @Test
    public void achievementsScreenStartsForResult() {
        TowerDwellers.showAchievements();
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(5001, started.requestCode);
        assertEquals(activity.getGamesClient().getAchievementsIntent().getAction(), started.intent.getAction());
    }
}
