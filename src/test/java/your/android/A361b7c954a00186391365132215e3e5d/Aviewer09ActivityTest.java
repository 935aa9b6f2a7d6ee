/*
 * Robolectric tests that start Aviewer09Activity with chosen string resources swapped out, then
 * check what it does: which dialog button was pressed, which intent it started (as "action data"),
 * and whether it finishes. start puts one override into the shared map before building Configured.
 * press and opened stand in for the user's click and read back the result. Launch also uses both
 * helpers.
 */
package your.android.A361b7c954a00186391365132215e3e5d;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class Aviewer09ActivityTest {
    /**
     * Read by every Configured instance and shared across tests; start clears it, so only one
     * override is active at a time.
     */
    static final Map<Integer, String> strings = new HashMap<>();

    /** The activity, answering the strings above in place of the shipped ones. */
    public static class Configured extends Aviewer09Activity {
        @Override
        public Resources getResources() {
            Resources base = super.getResources();
            // A fresh Resources is built over the same assets, metrics and configuration, so only
            // getString(int) behaves differently.
            return new Resources(base.getAssets(), base.getDisplayMetrics(), base.getConfiguration()) {
                @Override
                public String getString(int id) {
                    // The fallback super.getString(id) is evaluated even for overridden ids, so
                    // every id looked up must still exist in the shipped resources.
                    return strings.getOrDefault(id, super.getString(id));
                }
            };
        }
    }

    static Activity start(int id, String value) {
        strings.clear();
        strings.put(id, value);
        // setup() runs create, start and resume, so any dialog or launch has already happened when
        // this returns.
        return Robolectric.buildActivity(Configured.class).setup().get();
    }

    static void press(int button) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        // Idling the main looper runs the work the click posted, so the activity has reacted
        // before any assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String opened(Activity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Null when nothing was started; a VIEW intent for a https URI reads as the action
        // constant, a space, then the URI.
        return started == null ? null : started.getAction() + " " + started.getData();
    }

    @Test
    public void acceptingOpensTargetUrlWithAidAsWritten() {
        // The expected URL keeps "a$1" character for character.
        Activity activity = start(R.string.aid, "a$1");
        press(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Intent.ACTION_VIEW + " https://example.com/?aid=a$1", opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void decliningOpensNothing() {
        // Uses the plain activity, so every string comes from the shipped resources.
        Activity activity = Robolectric.buildActivity(Aviewer09Activity.class).setup().get();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertNull(opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void siteTypeZeroOpensAtOnce() {
        Activity activity = start(R.string.site_type, "0");
        assertEquals(Intent.ACTION_VIEW + " https://example.com/?aid=demo01", opened(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void otherSiteTypeOnlyShowsLayout() {
        // An empty site_type stands for any value other than "0".
        Activity activity = start(R.string.site_type, "");
        // One child under the content view shows the layout was set, with no dialog, no launch and
        // no finish.
        assertEquals(1, ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount());
        assertNull(ShadowDialog.getLatestDialog());
        assertNull(opened(activity));
        assertFalse(activity.isFinishing());
    }
}
