/*
 * Checks the home screen's navigation. It starts on the cricket list, the four list buttons
 * replace the fragment in the container, and the Tips and FAQ buttons start their activities. The
 * Backend rule gives the list fragments a server to call, though the test only looks at which
 * fragment is shown.
 */
package com.dream.cricket.football.beeeessttapps;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dream.cricket.football.beeeessttapps.activities.FAQActivity;
import com.dream.cricket.football.beeeessttapps.activities.MainActivity;
import com.dream.cricket.football.beeeessttapps.activities.TipsActivity;
import com.dream.cricket.football.beeeessttapps.fragments.CodesFragment;
import com.dream.cricket.football.beeeessttapps.fragments.CricketFragment;
import com.dream.cricket.football.beeeessttapps.fragments.FootballFragment;
import com.dream.cricket.football.beeeessttapps.fragments.NewsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public final Backend backend = new Backend();

    @Test
    public void homeScreenOpensOnCricketAndSwitchesBetweenScreens() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // No idle here: the first transaction has already run during setup.
        assertTrue(onScreen(activity) instanceof CricketFragment);

        activity.findViewById(R.id.football).performClick();
        // The replace commit is asynchronous, so each click needs an idle before the container
        // holds the new fragment.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(activity) instanceof FootballFragment);
        activity.findViewById(R.id.news).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(activity) instanceof NewsFragment);
        activity.findViewById(R.id.codes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(onScreen(activity) instanceof CodesFragment);

        // Activity starts are recorded at once without idling. getNextStartedActivity removes the
        // intent it returns, so the next check sees only the FAQ start.
        activity.findViewById(R.id.tips).performClick();
        assertEquals(TipsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.faq).performClick();
        assertEquals(FAQActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Gives whichever fragment currently occupies the container, or null if none does.
     */
    private static Object onScreen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }
}
