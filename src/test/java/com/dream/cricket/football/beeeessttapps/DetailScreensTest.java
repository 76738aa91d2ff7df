/*
 * Checks the Tips, FAQ and news article screens: the expandable question cards, the banner ad, the
 * promo image that opens a link, and the back button. Tips and FAQ are reached the way a user
 * would, through openFromHome, which taps a button on a fresh home screen and builds the activity
 * from the Intent it started.
 */
package com.dream.cricket.football.beeeessttapps;

import static com.dream.cricket.football.beeeessttapps.MatchesTest.row;
import static com.dream.cricket.football.beeeessttapps.MatchesTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.activities.MainActivity;
import com.dream.cricket.football.beeeessttapps.activities.NewsActivity;
import com.facebook.ads.AdView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailScreensTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void tipsCardShowsAndHidesItsText() throws Exception {
        Activity tips = openFromHome(R.id.tips);
        RecyclerView list = tips.findViewById(R.id.recyclerView);
        // The Tips list is pinned at eleven entries.
        assertEquals(11, list.getAdapter().getItemCount());
        assertEquals("Introduction", text(row(list, 0), R.id.qus));
        toggles(row(list, 0));

        // Card 0 is left closed by toggles, so this opens it and then opens card 1. The test
        // checks that a second card shows its answer while another is open.
        row(list, 0).performClick();
        row(list, 1).performClick();
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.ans).getVisibility());
    }

    @Test
    public void faqListsTheArraysAndTogglesTheAnswer() throws Exception {
        Activity faq = openFromHome(R.id.faq);
        RecyclerView list = faq.findViewById(R.id.recyclerView);
        String[] titles = faq.getResources().getStringArray(R.array.faq_title);
        // Titles and answers come from two string arrays read by the same index, so they must have
        // equal lengths.
        assertEquals(titles.length, list.getAdapter().getItemCount());
        assertEquals(titles[0], text(row(list, 0), R.id.qus));
        assertEquals(faq.getResources().getStringArray(R.array.faq_desc)[0], text(row(list, 0), R.id.ans));
        toggles(row(list, 0));
    }

    @Test
    public void backPromoAndBannerWorkOnEachDetailScreen() throws Exception {
        // NewsActivity is built directly from its three extras, because it is opened from a list
        // row, not from a home button.
        Intent news = new Intent(RuntimeEnvironment.getApplication(), NewsActivity.class)
                .putExtra("imageLink", "https://fantasy-host.example/D11Fantasy/uploads/news/series.png").putExtra("longDescription", "s").putExtra("shortDescription", "l");
        Activity[] screens = {openFromHome(R.id.tips), openFromHome(R.id.faq),
                Robolectric.buildActivity(NewsActivity.class, news).setup().get()};
        for (Activity screen : screens) {
            LinearLayout banner = screen.findViewById(R.id.bannerAdView);
            // Expects the banner container's first child to be the AdView that loads the ad.
            assertTrue(banner.getChildAt(0) instanceof AdView);

            screen.findViewById(R.id.gifImage).performClick();
            // Each screen has its own shadow, so this reads only the promo intent that screen
            // started.
            Intent promo = shadowOf(screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, promo.getAction());
            assertEquals(Uri.parse(screen.getString(R.string.fantasy_power_11_link)), promo.getData());

            screen.findViewById(R.id.back).performClick();
            // Back finishes the screen rather than navigating inside it.
            assertTrue(screen.isFinishing());
        }
    }

    private static Activity openFromHome(int button) throws Exception {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        // The class name is read from the started Intent, so the same helper serves both Tips and
        // FAQ.
        Activity screen = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        // Rows appear only after layout passes on the main looper, which waitUntil runs for up to
        // ten seconds.
        Backend.waitUntil(() -> list.getChildCount() > 0);
        return screen;
    }

    /**
     * Each click flips the answer's visibility, and the card must start with its answer GONE.
     */
    private static void toggles(View card) {
        View answer = card.findViewById(R.id.ans);
        assertEquals(View.GONE, answer.getVisibility());
        card.performClick();
        assertEquals(View.VISIBLE, answer.getVisibility());
        card.performClick();
        assertEquals(View.GONE, answer.getVisibility());
    }
}
