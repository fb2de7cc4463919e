/*
 * Checks that launching TowerDwellers makes the manifest's version name and code available through
 * its static getters.
 */
package com.obvilor.towerdwellersgold;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TowerDwellersTest {
    @Test
    public void launchReadsVersionFromManifest() {
        Robolectric.buildActivity(TowerDwellers.class).create().start().resume();

        // The expected text is "ver. ", then the name 1.2, then the code 5.
        assertEquals("ver. 1.2 5", TowerDwellers.getVersion());
        assertEquals(5, TowerDwellers.getVersionCode());
    }
}
