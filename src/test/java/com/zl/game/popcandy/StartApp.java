/*
 * Runs each step against one launched activity and, after letting the main looper drain, prints
 * only what changed. That covers a new toast, a new dialog with its message and both button
 * labels, every activity started, a changed clipboard text, and whether the activity is finishing.
 * Toasts, dialogs and the clipboard are compared with the last values seen, so the same one is not
 * printed twice in a row. The activity is paused once all steps are done.
 */
package com.zl.game.popcandy;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import com.util.JniUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GetInstallerPackageNameMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The app's start: launches AppActivity, then plays the engine's part for each step of -Dactions=
 * (an action code, or yes / no for the latest prompt's buttons), printing what the app showed.
 */
@RunWith(RobolectricTestRunner.class)
@GetInstallerPackageNameMode(GetInstallerPackageNameMode.Mode.REALISTIC)
public class StartApp {

    @Test
    public void run() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity act = controller.get();
        ClipboardManager clipboard = (ClipboardManager) act.getSystemService(Context.CLIPBOARD_SERVICE);
        Toast toast = null;
        AlertDialog prompt = null;
        String clip = null;
        // With no actions property, the split yields one empty step, which prints "> " and calls
        // nothing.
        for (String step : System.getProperty("actions", "").split(",")) {
            step = step.trim();
            System.out.println("> " + step);
            // yes and no press the latest dialog's positive or negative button. Codes beginning
            // with 3 go to jniCallRank with zero extras, and other codes go to jniCall. A word
            // that is not a number makes parseInt throw, which ends the run.
            if (step.equals("yes") || step.equals("no")) {
                ShadowAlertDialog.getLatestAlertDialog()
                        .getButton(step.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE)
                        .performClick();
            } else if (step.startsWith("3")) {
                ((JniUtil) JniUtil.getOpen()).jniCallRank(Integer.parseInt(step), 0, 0, 0);
            } else if (!step.isEmpty()) {
                ((JniUtil) JniUtil.getOpen()).jniCall(Integer.parseInt(step));
            }
            // Runs the UI work the step posted before anything is inspected.
            shadowOf(Looper.getMainLooper()).idle();
            // Compared by identity, so a toast is printed once, when a newer one replaces the last
            // seen.
            if (ShadowToast.getLatestToast() != toast) {
                toast = ShadowToast.getLatestToast();
                System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
            }
            if (ShadowAlertDialog.getLatestAlertDialog() != prompt) {
                prompt = ShadowAlertDialog.getLatestAlertDialog();
                System.out.println("  prompt: " + shadowOf(prompt).getMessage() + " ["
                        + prompt.getButton(AlertDialog.BUTTON_POSITIVE).getText() + " / "
                        + prompt.getButton(AlertDialog.BUTTON_NEGATIVE).getText() + "]");
            }
            // Drains every activity started during this step, not only the first.
            for (Intent intent; (intent = shadowOf(act).getNextStartedActivity()) != null; ) {
                // A chooser wraps the real intent in EXTRA_INTENT; for one, the inner action and
                // shared text are printed instead of a data uri.
                Intent inner = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
                System.out.println("  started: " + intent.getAction() + " " + (inner == null ? intent.getDataString()
                        : inner.getAction() + " " + inner.getStringExtra(Intent.EXTRA_TEXT)));
            }
            // Compared by text, so copying the same text again prints nothing.
            if (clipboard.hasPrimaryClip() && !clipboard.getPrimaryClip().getItemAt(0).getText().toString().equals(clip)) {
                clip = clipboard.getPrimaryClip().getItemAt(0).getText().toString();
                System.out.println("  clipboard: " + clip);
            }
            if (act.isFinishing()) {
                System.out.println("  activity finishing");
            }
        }
        // Pausing runs onPause, so JniUtil.onPause is the last call of the run.
        controller.pause();
    }
}
