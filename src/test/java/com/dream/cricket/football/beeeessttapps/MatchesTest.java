/*
 * Exercises the match lists and the match detail screen against the local server. It covers list
 * contents, the behavior when the server is down or answers too late, the banner adapter's
 * handling of other matches, and the detail screen's preview and banners. It also provides the row
 * and text helpers that the other test classes import to read RecyclerView children.
 */
package com.dream.cricket.football.beeeessttapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.activities.GameDetailActivity;
import com.dream.cricket.football.beeeessttapps.activities.MainActivity;
import com.dream.cricket.football.beeeessttapps.adapter.TeamImageAdapter;
import com.dream.cricket.football.beeeessttapps.models.teamimages.CricketTeamBanner;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    private MainActivity home;

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void cricketListShowsTheServersMatches() throws Exception {
        RecyclerView list = openList(R.id.cricket);
        // The server's cricket data yields two matches; these lines read the first row.
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("India vs Australia", text(row, R.id.txtVS));
        assertEquals("20 Dec 2026, 7:30 PM", text(row, R.id.txtDate));
        assertEquals("T20", text(row, R.id.txtType));
        // Once the list has loaded, the spinner must be GONE.
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void failedListCallsHideTheSpinnerAndShowTheMessage() throws Exception {
        // Stopping the server before the home screen starts makes the first cricket call fail to
        // connect.
        Backend.stop();
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // The test expects the toast to include the host the request went to.
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());

        // Each pair holds a button id and that screen's spinner id; the codes screen names its
        // spinner progressBar.
        int[][] screens = {{R.id.football, R.id.progress}, {R.id.news, R.id.progress}, {R.id.codes, R.id.progressBar}};
        for (int[] screen : screens) {
            // The count is taken before each click, so the wait needs a new toast and does not
            // accept the cricket one again.
            int toasts = ShadowToast.shownToastCount();
            home.findViewById(screen[0]).performClick();
            Backend.waitUntil(() -> ShadowToast.shownToastCount() > toasts);
            assertEquals(View.GONE, home.findViewById(screen[1]).getVisibility());
        }

        Intent intent = new Intent(home, GameDetailActivity.class).putExtra("gameID", "1");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // With the server down, the detail screen's spinner ends INVISIBLE, not GONE, so the wait
        // checks for INVISIBLE.
        Backend.waitUntil(() -> detail.findViewById(R.id.progress).getVisibility() == View.INVISIBLE);
    }

    @Test
    public void cricketCallFailingAfterTheScreenIsLeftDoesNotCrash() throws Exception {
        // The latch holds the server's reply until the fragment has been removed, so the failure
        // arrives after the screen is gone.
        CountDownLatch left = new CountDownLatch(1);
        Backend.answerWith(exchange -> {
            try {
                left.await();
            } catch (InterruptedException ignored) {
            }
            // Closing without sending response headers drops the connection, so the call fails.
            exchange.close();
        });
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        View progress = home.findViewById(R.id.progress);
        FragmentManager fragments = home.getSupportFragmentManager();
        // commitNow removes the cricket fragment at once, before the reply is released.
        fragments.beginTransaction().remove(fragments.findFragmentById(R.id.container)).commitNow();
        left.countDown();
        // Keeps the view found before removal. The test passes if the late failure callback hides
        // it without throwing on the main looper.
        Backend.waitUntil(() -> progress.getVisibility() == View.GONE);
    }

    @Test
    public void recycledBannerRowForAnotherMatchIsHidden() {
        // ours belongs to match 1 and other to match 2; only ours gets an image and a name.
        CricketTeamBanner ours = new CricketTeamBanner(), other = new CricketTeamBanner();
        ours.setTeamBanCrimatId("1");
        ours.setTeamBanImages("../../uploads/banners/one.png");
        ours.setTeamBanName("Grand League Team");
        other.setTeamBanCrimatId("2");
        // The adapter gets both banners plus the match id, so rows for other matches are hidden at
        // bind time, not filtered out.
        RecyclerView.Adapter adapter = new TeamImageAdapter(RuntimeEnvironment.getApplication(), Arrays.asList(ours, other), "1");
        // One holder is bound twice to mimic recycling: binding position 1 must hide what binding
        // position 0 showed.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.linearLayout).getVisibility());
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.linearLayout).getVisibility());
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.textView).getVisibility());
    }

    @Test
    public void footballListShowsTheServersMatches() throws Exception {
        RecyclerView list = openList(R.id.football);
        // The football data holds one match.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Barcelona vs Real Madrid", text(row(list, 0), R.id.txtVS));
    }

    @Test
    public void tapOnAMatchOpensItsPreviewAndTeamBanners() throws Exception {
        // Clears stored preferences so a count left by earlier tests cannot change what the tap
        // does.
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        RecyclerView list = openList(R.id.cricket);
        row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The row's gameID extra is "1", the id the detail screen uses to request banners.
        assertEquals("1", intent.getStringExtra("gameID"));

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // The preview text is checked without waiting, so it comes from the intent and not from
        // the network.
        assertEquals("Pitch favours batting; pick both openers and a spinner as captain.",
                ((TextView) detail.findViewById(R.id.textView)).getText().toString());
        RecyclerView banners = detail.findViewById(R.id.recyclerView);
        // Banners need a server round trip, so the test waits for both rows of match 1.
        Backend.waitUntil(() -> banners.getAdapter() != null && banners.getChildCount() == 2);
        assertEquals("Grand League Team", text(row(banners, 0), R.id.textView));
        assertEquals(View.VISIBLE, row(banners, 1).findViewById(R.id.textView).getVisibility());
        // After the banners load, the spinner is INVISIBLE, matching the failure case in
        // failedListCallsHideTheSpinnerAndShowTheMessage.
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void teamFragmentWithoutAGameIdSendsNoRequest() throws Exception {
        // The intent has no gameID, so the team fragment is expected to send no request at all.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("gameDescription", "No id");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        // Ten idles with short sleeps give any request time to come back. The test then expects no
        // adapter and a spinner still VISIBLE.
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertNull(((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.progress).getVisibility());
    }

    /**
     * Each call builds a new home screen. The idle commits the list fragment, and the wait needs
     * both an adapter and at least one laid-out row.
     */
    private RecyclerView openList(int button) throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    /**
     * Indexes laid-out children, not adapter positions, so only rows on screen can be read.
     * assertNotNull fails clearly when a row is missing.
     */
    static View row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        assertNotNull(row);
        return row;
    }

    /**
     * The id must name a TextView inside that row, or the cast throws.
     */
    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
