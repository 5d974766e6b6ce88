/*
 * Asserts nothing: it passes unless onCreate or the managers' start-up throws, and it serves for
 * watching their log output.
 */
package org.cocos2dx.lib;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Launches Cocos2dxActivity as Android does, on a device with a connected network (Robolectric's
 * default). Run: mvn -q test -Dtest=Start -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() {
        Robolectric.buildActivity(Cocos2dxActivity.class).setup();
    }
}
