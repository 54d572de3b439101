package com.zl.game.popcandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.util.JniUtil;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GetInstallerPackageNameMode;

@RunWith(RobolectricTestRunner.class)
@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
public class AppActivityTest {

    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    private final PrintStream stdout = System.out;
    private ActivityController<AppActivity> controller;
    private AppActivity act;

    @Before
    public void launch() {
        System.setOut(new PrintStream(out, true));
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        act = controller.get();
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    /** What the engine received, as it reported it through JniUtil.callJni. */
    private String engine() {
        return out.toString().replace(">>>>>>>>>>>data:", "");
    }

    @Test
    public void launchSendsPackageAndChannelToEngineThenAppState() {
        assertNotNull(JniUtil.getOpen());
        controller.pause().resume();
        assertEquals("callGameInit com.zl.game.popcandy google\ncallActState 20\ncallActState 10\ncallActState 20\n",
                engine());
    }
}
