/*
 * Reads standard input one line at a time and maps the first word to the matching static
 * TowerDwellers call or to a PluginVungle it creates, printing each result. Log output is sent to
 * the console, so SDK and game messages appear between the prompts. A Vungle plug-in exists only
 * after a "vungle APPID" line, and until then "ad" and "cached" fall through to the usage text.
 * Bad input, such as a score that isn't a number, prints the exception with the usage text, and
 * the loop goes on.
 */
package com.obvilor.towerdwellersgold;

import com.aldelia.plugin.PluginVungle;

import java.io.BufferedReader;
import java.io.InputStreamReader;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches TowerDwellers under Robolectric, its host here, then makes the calls that
 * the native game makes, one typed line each. Run it with: mvn -q test-compile exec:exec
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    private static final String LINES = "version | signin | score N | post ID PERCENT | update ID PERCENT"
            + " | leaderboards | achievements | vungle APPID | ad | ad JSON | cached | pause | resume | quit";

    public static void main(String[] args) {
        // The Robolectric runner annotation only takes effect under JUnit, so main passes the
        // class to JUnitCore, and the exit code is 0 only when run succeeded.
        Result result = JUnitCore.runClasses(GameStart.class);
        for (Failure failure : result.getFailures()) {
            System.out.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        // Routes android.util.Log output, as recorded by ShadowLog, to the console so the logged
        // calls show up as they happen.
        ShadowLog.stream = System.out;
        ActivityController<TowerDwellers> controller =
                Robolectric.buildActivity(TowerDwellers.class).create().start().resume();
        TowerDwellers activity = controller.get();
        PluginVungle vungle = null;
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        System.out.println(LINES);
        // The loop ends at end of input or at a line that is "quit" after trimming. An empty line
        // splits into one empty word, so it prints the usage text.
        for (String line; (line = in.readLine()) != null && !line.trim().equals("quit"); ) {
            String[] words = line.trim().split("\\s+");
            String command = words[0];
            try {
                if (command.equals("version")) {
                    System.out.println(TowerDwellers.getVersion() + " / code " + TowerDwellers.getVersionCode());
                } else if (command.equals("signin")) {
                    TowerDwellers.gameServicesSignIn();
                    System.out.println("signed in: " + TowerDwellers.isSignedInS());
                } else if (command.equals("score") && words.length == 2) {
                    TowerDwellers.updateTopScoreLeaderboard(Integer.parseInt(words[1]));
                } else if (command.equals("post") && words.length == 3) {
                    TowerDwellers.postAchievement(words[1], Integer.parseInt(words[2]));
                } else if (command.equals("update") && words.length == 3) {
                    TowerDwellers.updateAchievement(words[1], Integer.parseInt(words[2]));
                } else if (command.equals("leaderboards")) {
                    TowerDwellers.showLeaderboards();
                    printStarted(activity);
                } else if (command.equals("achievements")) {
                    TowerDwellers.showAchievements();
                    printStarted(activity);
                } else if (command.equals("vungle") && words.length == 2) {
                    // Each "vungle" line builds and initialises a new plug-in that replaces the
                    // previous one.
                    vungle = new PluginVungle(activity);
                    vungle.init(words[1]);
                    System.out.println(vungle.getSDKVersion() + " / plug-in " + vungle.getPluginVersion());
                } else if (command.equals("ad") && vungle != null) {
                    if (words.length == 1) {
                        vungle.show();
                    } else {
                        // substring(2) drops only the "ad" prefix from the trimmed line, so JSON
                        // with spaces inside still parses whole; for example "ad
                        // {\"Param1\":true}" passes " {\"Param1\":true}".
                        vungle.show(new JSONObject(line.trim().substring(2)));
                    }
                } else if (command.equals("cached") && vungle != null) {
                    System.out.println("cached: " + vungle.isCacheAvailable());
                } else if (command.equals("pause")) {
                    controller.pause();
                } else if (command.equals("resume")) {
                    controller.resume();
                } else {
                    System.out.println(LINES);
                }
            } catch (Exception e) {
                System.out.println(e + "\n" + LINES);
            }
        }
    }

    private static void printStarted(TowerDwellers activity) {
        // Takes the next activity the game started for a result and removes it, so each show
        // command prints only the activity it started.
        IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        System.out.println("started " + started.intent.getAction() + " " + started.intent.getExtras()
                + " for result " + started.requestCode);
    }
}
