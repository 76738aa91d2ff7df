package com.dream.cricket.football.beeeessttapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.activities.GameDetailActivity;
import com.dream.cricket.football.beeeessttapps.activities.MainActivity;
import com.dream.cricket.football.beeeessttapps.storage.SharedPrefManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MatchesTest {
    private MainActivity home;

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void cricketListShowsTheServersMatches() throws Exception {
        RecyclerView list = openList(R.id.cricket);
        assertEquals(2, list.getAdapter().getItemCount());
        View row = row(list, 0);
        assertEquals("India vs Australia", text(row, R.id.txtVS));
        assertEquals("20 Dec 2026, 7:30 PM", text(row, R.id.txtDate));
        assertEquals("T20", text(row, R.id.txtType));
        assertEquals(View.GONE, home.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void failedCricketCallShowsItsMessageInAToast() throws Exception {
        Backend.stop();
        Robolectric.buildActivity(MainActivity.class).setup();
        Backend.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast(), ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
    }

    @Test
    public void footballListShowsTheServersMatches() throws Exception {
        RecyclerView list = openList(R.id.football);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("Barcelona vs Real Madrid", text(row(list, 0), R.id.txtVS));
    }

    @Test
    public void tapOnAMatchOpensItsPreviewAndTeamBanners() throws Exception {
        SharedPrefManager.getInstance(RuntimeEnvironment.getApplication()).clear();
        RecyclerView list = openList(R.id.cricket);
        row(list, 0).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(GameDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("1", intent.getStringExtra("gameID"));

        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        assertEquals("Pitch favours batting; pick both openers and a spinner as captain.",
                ((TextView) detail.findViewById(R.id.textView)).getText().toString());
        RecyclerView banners = detail.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> banners.getAdapter() != null && banners.getChildCount() == 2);
        assertEquals("Grand League Team", text(row(banners, 0), R.id.textView));
        assertEquals(View.VISIBLE, row(banners, 1).findViewById(R.id.textView).getVisibility());
        assertEquals(View.INVISIBLE, detail.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void teamFragmentWithoutAGameIdSendsNoRequest() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameDetailActivity.class)
                .putExtra("gameDescription", "No id");
        GameDetailActivity detail = Robolectric.buildActivity(GameDetailActivity.class, intent).setup().get();
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(30);
        }
        assertNull(((RecyclerView) detail.findViewById(R.id.recyclerView)).getAdapter());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.progress).getVisibility());
    }

    private RecyclerView openList(int button) throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    static View row(RecyclerView list, int position) {
        View row = list.getChildAt(position);
        assertNotNull(row);
        return row;
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
