/*
 * Drives AppActivity under Robolectric and plays the engine's side. Each test sends action codes
 * through the JniUtil instance that JniUtil.getOpen returns and lets the main looper run. It then
 * checks the toasts, dialogs, started intents, clipboard and finishing state that the activity
 * produced. What the engine receives is read back from standard output, which is captured from
 * before launch until it is restored after each test. SDK settings live in the Configure.PREFS
 * SharedPreferences file, so a test changes ad behaviour by committing values there before it
 * sends a code.
 */
package com.zl.game.popcandy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.callevex.channel.AdChannel;
import com.callevex.channel.ChannelConstants;
import com.callevex.sdk.Configure;
import com.util.JniCall;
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
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Realistic mode makes installer lookups behave as on a device, failing for packages that are not
 * installed.
 */
@RunWith(RobolectricTestRunner.class)
@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
public class AppActivityTest {

    /**
     * Collects everything printed while a test runs; engine() reads it back.
     */
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();
    /**
     * Taken when the test instance is built, before launch swaps System.out, so restoreStdout can
     * put the real stream back.
     */
    private final PrintStream stdout = System.out;
    private ActivityController<AppActivity> controller;
    private AppActivity act;

    @Before
    public void launch() {
        // Redirected before setup so that the callGameInit line printed during onCreate is
        // captured; autoflush keeps the buffer current.
        System.setOut(new PrintStream(out, true));
        // setup runs create, start and resume, so the engine has already seen init and one app
        // state when a test begins.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
        act = controller.get();
    }

    @After
    public void restoreStdout() {
        System.setOut(stdout);
    }

    /** What the engine received, as it reported it through JniUtil.callJni. */
    private String engine() {
        // Stripping the prefix leaves one engine message per line, for example "callActState 20".
        return out.toString().replace(">>>>>>>>>>>data:", "");
    }

    /** Sends an action code as the engine does. */
    private void call(int action) {
        ((JniUtil) JniUtil.getOpen()).jniCall(action);
        // Idling the main looper runs work posted to the UI thread, so dialogs, toasts and intents
        // exist before the test checks them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void rank(int action) {
        ((JniUtil) JniUtil.getOpen()).jniCallRank(action, 0, 0, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private AlertDialog prompt() {
        // Null until some dialog has been shown; after that it keeps returning the last one, even
        // once it is dismissed.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private void press(int button) {
        // Clicking runs the button's listener; idling then runs whatever that listener posts.
        prompt().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next started intent's uri, or its action when it has none. */
    private String started() {
        Intent intent = shadowOf(act).getNextStartedActivity();
        // A chooser or other action-only intent has no data, so its action is returned instead;
        // this throws if nothing was started.
        return intent.getDataString() == null ? intent.getAction() : intent.getDataString();
    }

    private SharedPreferences sdkSettings() {
        // Same file the Configure stub reads, so a commit here changes the SDK's answers on the
        // next call.
        return act.getSharedPreferences(Configure.PREFS, Context.MODE_PRIVATE);
    }

    @Test
    public void launchSendsPackageAndChannelToEngineThenAppState() {
        assertNotNull(JniUtil.getOpen());
        // Expected trace: init with the package name and the manifest's channel, then 20 from the
        // first resume, 10 on pause and 20 again on resume.
        controller.pause().resume();
        assertEquals("callGameInit com.zl.game.popcandy google\ncallActState 20\ncallActState 10\ncallActState 20\n",
                engine());
    }

    @Test
    public void dispatchReachesEachSdkCall() {
        // Sharing starts a chooser, and started() returns its action because the chooser carries
        // no data.
        call(JniCall.ACTION_SHARE);
        assertEquals(Intent.ACTION_CHOOSER, started());
        call(JniCall.ACTION_SHARE_SUCCESS);
        assertNull(shadowOf(act).getNextStartedActivity());
        call(JniCall.ACTION_MORE);
        assertEquals("market://search?q=com.zl.game.popcandy", started());
        call(JniCall.ACTION_RATE);
        // The rate code starts the store page only after its positive button is pressed, while
        // ACTION_RATE_SYS opens the page directly.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals("market://details?id=com.zl.game.popcandy", started());
        call(JniCall.ACTION_RATE_SYS);
        assertEquals("market://details?id=com.zl.game.popcandy", started());
        call(JniCall.ACTION_AD_PAUSE);
        // Ad codes show toasts naming the channel; the exit-back code only shows the exit ad,
        // while ACTION_EXIT also finishes the activity.
        assertEquals("pause ad: google", ShadowToast.getTextOfLatestToast());
        call(JniCall.ACTION_AD_RESULT);
        assertEquals("result ad: google", ShadowToast.getTextOfLatestToast());
        call(JniCall.ACTION_EXIT_BACK);
        assertEquals("exit ad: google", ShadowToast.getTextOfLatestToast());
        assertFalse(act.isFinishing());
        call(JniCall.ACTION_EXIT);
        assertTrue(act.isFinishing());
    }

    @Test
    public void unlistedCodeShowsNothing() {
        // ACTION_AD_PAUSE_CLOSE gets no visible response: no toast, no dialog and no started
        // activity.
        call(JniCall.ACTION_AD_PAUSE_CLOSE);
        assertNull(ShadowToast.getLatestToast());
        assertNull(prompt());
        assertNull(shadowOf(act).getNextStartedActivity());
    }

    @Test
    public void weChatOnceCopiesAccountNameAndShowsOnlyOnce() {
        // The first call shows the prompt and sets the stored once-flag. The second call finds the
        // flag set, so the latest dialog is still the first one.
        call(JniCall.ACTION_TO_WECHAT_AUTO);
        AlertDialog first = prompt();
        press(AlertDialog.BUTTON_POSITIVE);
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("examplegamestudio", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertTrue(ShadowToast.getTextOfLatestToast().contains("examplegamestudio"));
        call(JniCall.ACTION_TO_WECHAT_AUTO);
        assertSame(first, prompt());
    }

    @Test
    public void weChatOnExitShowsOnlyWhileExitAdIsOn() {
        // commit writes synchronously, so the value is in place before the call. With exit_ad
        // false no prompt appears; set back to true, the same code shows one, and its negative
        // button leaves it closed.
        sdkSettings().edit().putBoolean("exit_ad", false).commit();
        call(JniCall.ACTION_TO_WECHAT);
        assertNull(prompt());
        sdkSettings().edit().putBoolean("exit_ad", true).commit();
        call(JniCall.ACTION_TO_WECHAT);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertFalse(prompt().isShowing());
    }

    @Test
    public void keepingOldVersionStartsGame() {
        // Keeping the old version in the upgrade prompt makes callGameStart the last message the
        // engine gets.
        call(JniCall.ACTION_TO_APP);
        press(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(engine().endsWith("callGameStart\n"));
    }

    @Test
    public void everyIntervalthResultAdAsksForRating() {
        // The stub adds one to ad_gameresult_ad for each result ad, and Configure defaults to an
        // interval of 3 with counting open. Counts 1 and 2 show no prompt; count 3 does.
        call(JniCall.ACTION_AD_RESULT);
        assertNull(prompt());
        call(JniCall.ACTION_AD_RESULT);
        call(JniCall.ACTION_AD_RESULT);
        assertNotNull(prompt());
    }

    @Test
    public void resultAdNeverAsksWithIntervalOneOrClosedCount() {
        // Trace: with interval 1, counts 1 and 2 give no prompt. Count 3 would match interval 3,
        // but the closed count blocks it.
        sdkSettings().edit().putInt("ad_count_interval", 1).commit();
        call(JniCall.ACTION_AD_RESULT);
        call(JniCall.ACTION_AD_RESULT);
        sdkSettings().edit().putInt("ad_count_interval", 3).putBoolean("ad_count_open", false).commit();
        call(JniCall.ACTION_AD_RESULT);
        assertNull(prompt());
    }

    @Test
    public void rankingWarnsOnlyWithoutPlayStore() {
        // Login and submit stay silent whatever the store state; only the ranking view warns, and
        // only while the store package is missing.
        rank(JniCall.ACTION_RANKS_LOGIN);
        rank(JniCall.ACTION_RANKS_SUBMIT);
        assertNull(ShadowToast.getLatestToast());
        rank(JniCall.ACTION_RANKS);
        assertNotNull(ShadowToast.getLatestToast());
        PackageInfo store = new PackageInfo();
        store.packageName = "com.android.vending";
        // Installing the store package and giving it an installer name lets installer lookups for
        // it succeed under the realistic mode.
        shadowOf(act.getPackageManager()).installPackage(store);
        act.getPackageManager().setInstallerPackageName(store.packageName, store.packageName);
        // Clearing toasts means any toast after this must come from the second ranking call.
        ShadowToast.reset();
        rank(JniCall.ACTION_RANKS);
        assertNull(ShadowToast.getLatestToast());
    }

    @Test
    public void dataIsPrintedAndKeyValueReachesEngine() {
        JniUtil.callJni("score 5");
        // callJni output comes through as printed, and callCJson reaches the engine as its name
        // followed by both numbers.
        JniUtil.callCJson(7, 42);
        assertTrue(engine().endsWith("score 5\ncallCJson 7 42\n"));
    }

    @Test
    public void channelFromName() {
        // Only the WAPS constant, here uppercased, maps to xaps. The literal name xaps, the MY
        // constant, unknown names and null all fall back to myad.
        assertEquals(AdChannel.xaps, AdChannel.fromName(ChannelConstants.WAPS.toUpperCase()));
        assertEquals(AdChannel.myad, AdChannel.fromName("xaps"));
        assertEquals(AdChannel.myad, AdChannel.fromName("myad"));
        assertEquals(AdChannel.myad, AdChannel.fromName(ChannelConstants.MY));
        assertEquals(AdChannel.myad, AdChannel.fromName("unknown"));
        assertEquals(AdChannel.myad, AdChannel.fromName(null));
    }
}
