/*
 * Starts whatever activity the package's launcher intent names, in the same way the host launches
 * the app. It builds that activity with the real resources rather than Configured. If a dialog
 * appeared, it prints the dialog's title and message and presses a button through
 * Aviewer09ActivityTest.press. It then prints what was started and whether the activity is
 * finishing.
 */
package your.android.A361b7c954a00186391365132215e3e5d;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Starts the app from the launcher's MAIN intent, as its host does, pressing -Dbutton=accept|decline; no test. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Needs an activity declared as MAIN/LAUNCHER; with none, main is null and the next line
        // throws.
        Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named component is not an Activity.
        Class<?> type = Class.forName(main.getComponent().getClassName());
        // Passing main makes the activity's getIntent() return the launcher intent.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), main).setup().get();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        if (dialog != null) {
            System.out.println(shadowOf(dialog).getTitle() + ": " + shadowOf(dialog).getMessage());
            // Any value other than exactly "accept", including an unset property, presses the
            // negative button.
            boolean accept = "accept".equals(System.getProperty("button"));
            Aviewer09ActivityTest.press(accept ? DialogInterface.BUTTON_POSITIVE : DialogInterface.BUTTON_NEGATIVE);
        }
        // Prints "null" when no activity was started.
        System.out.println("started: " + Aviewer09ActivityTest.opened(activity) + "; finishing: " + activity.isFinishing());
    }
}
