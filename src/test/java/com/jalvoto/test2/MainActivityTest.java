/*
 * Launches the main activity under Robolectric and checks that its bridge returns a non-null
 * plugin for each of three names.
 */
package com.jalvoto.test2;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

  @Test
  public void startsBridgeWithPlugins() {
    var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    // Each name doubles as the assertion message, so a failure reports which plugin lookup
    // returned null.
    for (var name : new String[] {"ScreenOrientation", "Media", "NavigationBar"})
      assertNotNull(name, bridge.getPlugin(name));
  }
}
