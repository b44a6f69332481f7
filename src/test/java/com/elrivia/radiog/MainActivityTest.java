/*
 * Robolectric tests for MainActivity, the home screen: the launcher intent, the ad-consent dialog,
 * the privacy dialog, the category tiles and dialog cleanup. ConsentInformation keeps the consent
 * status in the app's SharedPreferences and delivers it through a Handler post to the main looper.
 * As a result, the tests idle the main looper after setup before looking for dialogs. A choice
 * stored in one launch is read by the next launch within the same test, because both share the
 * application and its preferences. The Robolectric dialog and toast shadows record what was shown,
 * and the tests read the latest entries from them.
 */
package com.elrivia.radiog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.ads.consent.AdProvider;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test gets a new application from Robolectric, so preferences and the consent singleton
     * start fresh. getInstance replaces its instance when the application context differs.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the home screen as the launcher does and lets the consent answer arrive. */
    private ActivityController<MainActivity> launch() throws Exception {
        // Resolving the launcher intent from the manifest checks that MainActivity is the app's
        // entry point, not just that it can be built.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("no launcher entry", intent);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        // The consent answer was posted to the main looper during setup. Idling runs it, so any
        // dialog that depends on the stored status is already showing when this returns.
        shadowOf(Looper.getMainLooper()).idle();
        return controller;
    }

    private static AlertDialog latestDialog() {
        // Casting to AlertDialog makes a different kind of latest dialog fail with
        // ClassCastException.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        MainActivity home = launch().get();
        // isShown is true only if the view and all its ancestors are visible and attached to a
        // window.
        for (int id : new int[] {R.id.settings, R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4}) {
            assertTrue(home.findViewById(id).isShown());
        }
        assertTrue(home.onCreateOptionsMenu(new RoboMenu(home)));
    }

    @Test
    public void firstStartShowsConsentDialogThatOnlyAChoiceCloses() throws Exception {
        launch();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // A dialog that cannot be cancelled and has a hidden positive button can only be closed by
        // the choice buttons in its own layout.
        assertFalse(shadowOf(dialog).isCancelable());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
    }

    /** Picks a choice in the first start's consent dialog, then starts the app again. */
    private void assertChoiceIsStoredForNextStart(int button, boolean nonPersonalized) throws Exception {
        MainActivity home = launch().get();
        AlertDialog dialog = latestDialog();
        dialog.findViewById(button).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(app.getString(R.string.thank_you), ShadowToast.getTextOfLatestToast());
        assertEquals(nonPersonalized, home.mShowNonPersonalizedAdRequests);

        // With no stored status the first launch showed a dialog. An unchanged count after the
        // second launch means the stored choice stopped another dialog from appearing.
        int shown = ShadowDialog.getShownDialogs().size();
        MainActivity next = launch().get();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        assertEquals(nonPersonalized, next.mShowNonPersonalizedAdRequests);
    }

    @Test
    public void personalizedChoiceIsStoredAndNextStartShowsNoDialog() throws Exception {
        assertChoiceIsStoredForNextStart(R.id.btn_eu_consent_yes, false);
    }

    @Test
    public void nonPersonalizedChoiceIsStoredAndReadAtNextStart() throws Exception {
        assertChoiceIsStoredForNextStart(R.id.btn_eu_consent_no, true);
    }

    @Test
    public void settingsButtonReopensConsentDialog() throws Exception {
        // With PERSONALIZED stored before launch, the posted answer is not UNKNOWN, and the test
        // expects no dialog at start.
        ConsentInformation.getInstance(app).setConsentStatus(ConsentStatus.PERSONALIZED);
        MainActivity home = launch().get();
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        home.findViewById(R.id.settings).performClick();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(dialog.findViewById(R.id.btn_eu_consent_yes));
    }

    @Test
    public void settingsTappedBeforeConsentAnswerLeavesNoDialogStuck() throws Exception {
        // Built without launch(), so the consent answer is still queued when settings is tapped.
        // Idling delivers it afterwards, which can show another dialog on top.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.settings).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        // Answers the showing dialogs from newest to oldest. Afterwards every dialog ever shown
        // must be closed, so neither path may leave a dialog open.
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing()) {
                shown.get(i).findViewById(R.id.btn_eu_consent_no).performClick();
            }
        }
        for (Dialog dialog : shown) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void learnMoreOpensPrivacyDialogWithALinkPerProvider() throws Exception {
        // getAdProviders returns the instance's own list, and getInstance returns the same object
        // for this application. That makes the added provider visible to MainActivity.
        ConsentInformation.getInstance(app).getAdProviders()
                .add(new AdProvider("Proveedor", "https://provider.example/privacy"));
        launch();
        AlertDialog consent = latestDialog();
        consent.findViewById(R.id.tv_eu_learn_more).performClick();

        AlertDialog privacy = latestDialog();
        assertTrue(privacy.isShowing());
        // The consent dialog stays open under the privacy dialog, so closing the privacy dialog
        // returns the user to the choice.
        assertTrue(consent.isShowing());
        assertEquals(app.getString(R.string.privacy_policy), shadowOf(privacy).getTitle().toString());
        assertEquals(View.VISIBLE, privacy.getButton(DialogInterface.BUTTON_POSITIVE).getVisibility());
        // The content is a ScrollView around a LinearLayout: the app's policy link, the partners
        // heading, then one link per provider. With one provider that gives 1 + 1 + 1 = 3
        // children.
        LinearLayout links = (LinearLayout) ((ScrollView) shadowOf(privacy).getView()).getChildAt(0);
        assertEquals(3, links.getChildCount());
        assertLink(links.getChildAt(0), "RadioG", "https://privacy.example/policy");
        assertEquals(app.getString(R.string.google_partners), ((TextView) links.getChildAt(1)).getText().toString());
        assertLink(links.getChildAt(2), "Proveedor", "https://provider.example/privacy");
    }

    private static void assertLink(View view, String text, String url) {
        CharSequence shown = ((TextView) view).getText();
        assertEquals(text, shown.toString());
        // Text that is not Spanned fails the cast, and text without a URLSpan fails on index 0.
        URLSpan[] spans = ((Spanned) shown).getSpans(0, shown.length(), URLSpan.class);
        assertEquals(url, spans[0].getURL());
    }

    @Test
    public void tilesOpenTheirCategories() throws Exception {
        MainActivity home = launch().get();
        // The tiles and screens arrays are parallel: tile i must start screen i.
        int[] tiles = {R.id.imageView1, R.id.imageView2, R.id.imageView3, R.id.imageView4};
        Class<?>[] screens = {torax.class, huesosyarticulaciones.class, abdomen.class, cabezaycolumna.class};
        for (int i = 0; i < tiles.length; i++) {
            home.findViewById(tiles[i]).performClick();
            Intent started = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void leavingHomeCancelsShowingConsentDialog() throws Exception {
        ActivityController<MainActivity> controller = launch();
        AlertDialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        // Destroying the activity while the dialog is showing must close the dialog instead of
        // leaving it attached to a finished window.
        controller.pause().stop().destroy();
        assertFalse(dialog.isShowing());
    }
}
