/*
 * Covers the news list and the tap counter in SharedPrefManager that decides when an interstitial
 * ad comes before the article. openNews clears stored counts, switches the home screen to news and
 * waits for rows, so every test starts with the counter at zero.
 */
package com.dream.cricket.football.beeeessttapps;

import static com.dream.cricket.football.beeeessttapps.MatchesTest.row;
import static com.dream.cricket.football.beeeessttapps.MatchesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.activities.MainActivity;
import com.dream.cricket.football.beeeessttapps.activities.NewsActivity;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class NewsAndAdsTest {
    private MainActivity home;
    private RecyclerView list;

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void openNews() throws Exception {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        list = home.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
    }

    @Test
    public void tapOnANewsItemOpensTheArticle() {
        // The server's news data gives two rows, and the first row shows its short description.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Series squads announced", text(row(list, 0), R.id.desc));
        row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        // The row's short description travels to the article as the shortDescription extra.
        assertEquals("Series squads announced", intent.getStringExtra("shortDescription"));

        NewsActivity article = Robolectric.buildActivity(NewsActivity.class, intent).setup().get();
        // The article is an activity, so the text helper reads it through the window's decor view.
        assertEquals("Series squads announced", text(article.getWindow().getDecorView(), R.id.shortDescription));
        assertTrue(text(article.getWindow().getDecorView(), R.id.longDescription).startsWith("Both boards named"));
    }

    /**
     * Traced: a count of 0 gives false, 1 gives true, 2 gives false again, and clear returns to
     * false. Only the second tap is approved.
     */
    @Test
    public void adCountApprovesTheSecondTapOnly() {
        SharedPrefManager prefs = SharedPrefManager.getInstance(home);
        assertFalse(prefs.showAd());
        prefs.updateCount();
        assertTrue(prefs.showAd());
        prefs.updateCount();
        assertFalse(prefs.showAd());
        prefs.clear();
        assertFalse(prefs.showAd());
    }

    @Test
    public void approvedTapGoesThroughTheInterstitialBeforeTheArticleOpens() {
        ShadowActivity shadowHome = shadowOf(home);
        // The first tap opens the article directly and advances the counter, so showAd now
        // approves the next tap.
        row(list, 1).performClick();
        assertNotNull(shadowHome.getNextStartedActivity());
        assertTrue(SharedPrefManager.getInstance(home).showAd());

        // On the approved tap, nothing starts during the click itself. The article intent appears
        // only after the main looper runs, once the ad step has finished.
        row(list, 1).performClick();
        assertNull("waits for the ad", shadowHome.getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowHome.getNextStartedActivity();
        assertEquals(NewsActivity.class.getName(), intent.getComponent().getClassName());
        // The intent carries the second row's long description, so the held tap still opens the
        // row that was tapped.
        assertTrue(intent.getStringExtra("longDescription").startsWith("A hamstring strain"));
    }
}
