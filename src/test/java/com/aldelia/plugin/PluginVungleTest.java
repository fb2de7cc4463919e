/*
 * Checks under Robolectric that PluginVungle turns a JSON object of five params into one ad play,
 * passes the ad events on to the game, and forwards the activity's pause and resume to VunglePub.
 * Each test launches a fresh TowerDwellers and initialises the plug-in with app id "app42" first.
 * The checks read back what was logged under the tags "VunglePub", "game" and "PluginVungle"
 * through PlayGamesTest.logged.
 */
package com.aldelia.plugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.obvilor.towerdwellersgold.PlayGamesTest.logged;

import com.obvilor.towerdwellersgold.TowerDwellers;

import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PluginVungleTest {
    private ActivityController<TowerDwellers> controller;
    private PluginVungle plugin;

    @Before
    public void launchAndInit() {
        controller = Robolectric.buildActivity(TowerDwellers.class).create().start().resume();
        // The "playable true" that both show tests find in the game log comes from this setup and
        // not from show, as the test with a missing param shows.
        plugin = new PluginVungle(controller.get());
        plugin.init("app42");
    }

    @Test
    public void showPlaysAdWithParamsAndEventsReachTheGame() throws Exception {
        plugin.show(new JSONObject(
                "{\"Param1\":true,\"Param2\":false,\"Param3\":true,\"Param4\":\"user7\",\"Param5\":\"menu\"}"));

        // Param1 to Param5 are expected to map, in order, to sound, back button, incentivized,
        // user id and placement.
        assertTrue(logged("VunglePub").contains(
                "playAd app42 sound true backButton false incentivized true user user7 placement menu"));
        // Events arrive in the order VunglePub fires them, and "finished false" carries the flag
        // given to onAdEnd.
        assertEquals(List.of("playable true", "started", "viewed true", "finished false"), logged("game"));
    }

    @Test
    public void showMissingAParamLogsTheErrorAndPlaysNothing() throws Exception {
        plugin.show(new JSONObject("{\"Param1\":true,\"Param2\":false,\"Param3\":true,\"Param4\":\"user7\"}"));

        // Without Param5, the plug-in is expected to write exactly one entry under its own tag and
        // never call playAd.
        assertEquals(1, ShadowLog.getLogsForTag("PluginVungle").size());
        assertFalse(logged("VunglePub").stream().anyMatch(message -> message.startsWith("playAd")));
        assertEquals(List.of("playable true"), logged("game"));
    }

    @Test
    public void activityPauseAndResumeReachTheSdk() {
        controller.pause();
        assertTrue(logged("VunglePub").contains("onPause"));
        // The resume in launchAndInit already reached VunglePub, so clearing the log makes sure
        // the onResume found next comes from this resume.
        ShadowLog.clear();
        controller.resume();
        assertTrue(logged("VunglePub").contains("onResume"));
    }
}
