package com.selnono.app;

import static org.junit.Assert.assertNotNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() {
        assertNotNull(RuntimeEnvironment.getApplication());
    }
}
