/*
 * Robolectric tests press back on MainActivity and check the ExitAdDialog it opens: the delayed
 * yes and close controls, which answers finish the activity, that a null callback makes clicks do
 * nothing, and how the banner follows AdConfig.exitBannerUnitId. Each test gets a fresh activity
 * from the field initializer, and restoreUnitId puts back the shared static after tests that
 * change it.
 */
package app.minenor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.banner.api.ATNativeBannerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Captured before any test changes the static, which outlives a single test.
     */
    private final String unitId = AdConfig.exitBannerUnitId;
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    @After
    public void restoreUnitId() {
        AdConfig.exitBannerUnitId = unitId;
    }

    private ExitAdDialog pressBack() {
        activity.onBackPressed();
        // The cast holds because back press always builds an ExitAdDialog, which Robolectric
        // records as the latest dialog.
        return (ExitAdDialog) ShadowDialog.getLatestDialog();
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock so delayed posts run without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void backShowsExitDialog() {
        assertTrue(pressBack().isShowing());
    }

    @Test
    public void yesAndCloseShowAfterFourSeconds() {
        ExitAdDialog dialog = pressBack();
        assertEquals(View.VISIBLE, dialog.noButton.getVisibility());
        // 3900 ms is just short of the reveal; the next 100 ms makes exactly 4000 ms, when both
        // appear.
        idle(3900);
        assertEquals(View.INVISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.INVISIBLE, dialog.closeImage.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, dialog.yesButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.closeImage.getVisibility());
    }

    @Test
    public void noAndCloseKeepTheAppYesFinishesIt() {
        ExitAdDialog dialog = pressBack();
        dialog.noButton.performClick();
        assertFalse(dialog.isShowing());
        // Each back press builds a new dialog, so the variable is reassigned before each click.
        dialog = pressBack();
        dialog.closeImage.performClick();
        assertFalse(dialog.isShowing());
        // Checked after both declines, so finishing on either one would fail here.
        assertFalse(activity.isFinishing());
        dialog = pressBack();
        dialog.yesButton.performClick();
        assertFalse(dialog.isShowing());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nullListenerIgnoresClicks() {
        ExitAdDialog dialog = new ExitAdDialog(activity, android.R.style.Theme_DeviceDefault_Dialog, null);
        dialog.show();
        dialog.noButton.performClick();
        dialog.yesButton.performClick();
        dialog.closeImage.performClick();
        // Still showing means no click closes the dialog without a callback.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bannerLoadsForTheUnitIdSetBeforeTheDialog() {
        ExitAdDialog dialog = pressBack();
        assertEquals(View.VISIBLE, dialog.bannerLayout.getVisibility());
        assertEquals(dialog.nativeBannerView, dialog.adContainer.getChildAt(0));
        assertEquals(unitId, bannerText(dialog));
        dialog.dismiss();
        // Set after the first dialog closes, so a match proves the id is read as each dialog is
        // built.
        AdConfig.exitBannerUnitId = "next-unit";
        assertEquals("next-unit", bannerText(pressBack()));
    }

    @Test
    public void failedBannerLeavesOnlyTheButtons() {
        // An empty id makes loadAd report an error, so the banner area goes away while the buttons
        // still appear at 4000 ms.
        AdConfig.exitBannerUnitId = "";
        ExitAdDialog dialog = pressBack();
        assertEquals(View.GONE, dialog.bannerLayout.getVisibility());
        idle(4000);
        assertEquals(View.VISIBLE, dialog.noButton.getVisibility());
        assertEquals(View.VISIBLE, dialog.yesButton.getVisibility());
    }

    private static String bannerText(ExitAdDialog dialog) {
        ATNativeBannerView banner = (ATNativeBannerView) dialog.adContainer.getChildAt(0);
        // The banner's first child is the TextView that loadAd fills with the unit id.
        return ((TextView) banner.getChildAt(0)).getText().toString();
    }
}
