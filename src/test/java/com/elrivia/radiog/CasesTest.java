/*
 * Robolectric tests for the case screens: every button on the four category screens starts visor
 * with its own resource entry name as the "param1" key, and visor turns keys into an image and a
 * text. Category buttons are gathered by walking each screen's content view and clicked one by
 * one. The intents they queue are then opened in visor, and the sets of images and texts that
 * result are counted. Screens with a banner must request non-personalized ads and pause, resume
 * and destroy the ad view along with their activity.
 */
package com.elrivia.radiog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class CasesTest {

    /**
     * Builds the same kind of intent a category button starts: visor with the case key under
     * "param1", the extra clickAll checks on every click.
     */
    private static Intent caseIntent(String key) {
        return new Intent(RuntimeEnvironment.getApplication(), visor.class).putExtra("param1", key);
    }

    private static visor openCase(Intent intent) {
        return Robolectric.buildActivity(visor.class, intent).setup().get();
    }

    /**
     * Depth-first walk in child index order, so buttons are collected in layout order. The Button
     * test comes first, so a button's own children are never visited.
     */
    private static void collectButtons(View view, List<Button> buttons) {
        if (view instanceof Button) {
            buttons.add((Button) view);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectButtons(group.getChildAt(i), buttons);
            }
        }
    }

    /** Clicks every button of a category screen and returns the visor intents that they start. */
    private static List<Intent> clickAll(Class<? extends Activity> screen, int expectedButtons) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        List<Button> buttons = new ArrayList<>();
        // Starting from the content root leaves out views in the window decor, so only the
        // layout's own buttons are counted.
        collectButtons(activity.findViewById(android.R.id.content), buttons);
        // A fixed count makes a button added to or removed from a layout fail here rather than go
        // untested.
        assertEquals(expectedButtons, buttons.size());
        List<Intent> started = new ArrayList<>();
        for (Button button : buttons) {
            button.performClick();
            // getNextStartedActivity removes the intent from the queue, so each click's intent is
            // read once. A click that starts nothing gives null, and the next line then throws.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(visor.class.getName(), intent.getComponent().getClassName());
            // The key must match the button's id name: a button declared with id foo must send
            // "foo".
            assertEquals(activity.getResources().getResourceEntryName(button.getId()), intent.getStringExtra("param1"));
            started.add(intent);
        }
        return started;
    }

    @Test
    public void everyCategoryButtonOpensItsOwnCaseInVisor() {
        List<Intent> cases = new ArrayList<>();
        cases.addAll(clickAll(torax.class, 21));
        cases.addAll(clickAll(huesosyarticulaciones.class, 4));
        cases.addAll(clickAll(abdomen.class, 4));
        cases.addAll(clickAll(cabezaycolumna.class, 6));

        Set<Integer> images = new HashSet<>();
        Set<String> texts = new HashSet<>();
        for (Intent intent : cases) {
            visor viewer = openCase(intent);
            images.add(shadowOf(((ImageView) viewer.findViewById(R.id.radiografia)).getDrawable()).getCreatedFromResId());
            texts.add(((TextView) viewer.findViewById(R.id.texto)).getText().toString());
        }
        // 21 + 4 + 6 + 4 = 35 started cases. Thirty-five distinct drawables and 35 distinct texts
        // mean no two cases share either one.
        assertEquals(35, images.size());
        assertEquals(35, texts.size());
        assertFalse(texts.contains(""));
    }

    @Test
    public void visorShowsCaseWhoseResourcesHaveAnotherName() {
        // The key's spelling differs from the resource names, so visor must map this key
        // explicitly rather than derive the resource from it.
        visor viewer = openCase(caseIntent("hispoplasmosis"));
        ImageView image = viewer.findViewById(R.id.radiografia);
        assertEquals(R.drawable.histoplasmosis, shadowOf(image.getDrawable()).getCreatedFromResId());
        assertEquals(viewer.getString(R.string.histoplasmosis), ((TextView) viewer.findViewById(R.id.texto)).getText().toString());
    }

    @Test
    public void visorLeavesViewsAsTheLayoutHasThemForAnUnknownKey() {
        visor viewer = openCase(caseIntent("desconocido"));
        assertNull(((ImageView) viewer.findViewById(R.id.radiografia)).getDrawable());
        assertEquals("", ((TextView) viewer.findViewById(R.id.texto)).getText().toString());
    }

    @Test
    public void bannerScreensLoadNonPersonalizedAdsAndFollowTheActivity() {
        List<ActivityController<? extends Activity>> screens = new ArrayList<>();
        screens.add(Robolectric.buildActivity(torax.class).setup());
        screens.add(Robolectric.buildActivity(cabezaycolumna.class).setup());
        screens.add(Robolectric.buildActivity(visor.class, caseIntent("neumonia")).setup());
        for (ActivityController<? extends Activity> screen : screens) {
            AdView adView = screen.get().findViewById(R.id.adView);
            // "npa" = "1" in the AdMob adapter's network extras is the Mobile Ads flag for a
            // non-personalized request.
            assertEquals("1", adView.getAdRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
            // Blocking descendant focus keeps keyboard and D-pad focus from moving into the
            // banner.
            assertEquals(ViewGroup.FOCUS_BLOCK_DESCENDANTS, adView.getDescendantFocusability());
            // Pausing and then resuming checks both directions of the ad view's pause state.
            // Destroying has to go through pause and stop, because the controller drives lifecycle
            // steps in order.
            screen.pause();
            assertTrue(adView.isPaused());
            screen.resume();
            assertFalse(adView.isPaused());
            screen.pause().stop().destroy();
            assertTrue(adView.isDestroyed());
        }
    }
}
