/*
 * Drives the contest-code screen of the home activity against the local test server. Each test
 * begins in openCodes on the codes list, opens the bottom sheet through openSheet, and finds it
 * again by its fragment tag in sheet. Submits and list loads are network round trips, so each test
 * waits on a visible result rather than idling once.
 */
package com.dream.cricket.football.beeeessttapps;

import static com.dream.cricket.football.beeeessttapps.MatchesTest.row;
import static com.dream.cricket.football.beeeessttapps.MatchesTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.activities.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {
    private MainActivity home;

    @Rule
    public final Backend backend = new Backend();

    @Before
    public void openCodes() throws Exception {
        home = Robolectric.buildActivity(MainActivity.class).setup().get();
        showCodes();
    }

    /**
     * Passes only because the Backend rule starts a fresh server for each test, so codes added by
     * another test are gone.
     */
    @Test
    public void noStoredCodesShowsTheEmptyStateText() throws Exception {
        Backend.waitUntil(() -> home.findViewById(R.id.txt_no_codes_available).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, home.findViewById(R.id.progressBar).getVisibility());
    }

    @Test
    public void addedCodeIsListedAndCopied() throws Exception {
        View form = openSheet().getView();
        // fields and values pair by index, so both arrays must keep the same length and order.
        int[] fields = {R.id.application_name, R.id.contest_code, R.id.entry_fees, R.id.winning_amount, R.id.total_team, R.id.total_winners};
        String[] values = {"My11", "XYZ-42", "49", "1000", "4", "1"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) form.findViewById(fields[i])).setText(values[i]);
        }
        form.findViewById(R.id.submit_btn).performClick();
        // The sheet is dismissed only after the server answers, so its disappearance marks the end
        // of the submit.
        Backend.waitUntil(() -> sheet() == null);
        // The toast carries the server's reply message, which embeds the submitted code.
        assertEquals("Contest Code XYZ-42 Added", ShadowToast.getTextOfLatestToast());

        // Switching to codes again builds a new fragment, which loads the list afresh and now gets
        // the stored code.
        showCodes();
        RecyclerView list = home.findViewById(R.id.recyclerView);
        Backend.waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 1);
        View row = row(list, 0);
        assertEquals("My11", text(row, R.id.app_name));
        // These lines pin the formatting: the entry fee gets the rupee sign with no space, and the
        // winning amount gets it with a space.
        assertEquals("₹49", text(row, R.id.entry_fees));
        assertEquals("₹ 1000", text(row, R.id.winning_amt));

        row.findViewById(R.id.btn_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) home.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("XYZ-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void errorStatusOnSubmitIsShownAndClosesTheSheet() throws Exception {
        // Waits for the first list load before swapping the handler, so that load is answered
        // normally and only the submit meets the 500.
        Backend.waitUntil(() -> home.findViewById(R.id.txt_no_codes_available).getVisibility() == View.VISIBLE);
        Backend.answerWith(exchange -> {
            // A length of -1 sends status 500 with no body.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        // Submits with every field left empty; only the error path is under test.
        openSheet().getView().findViewById(R.id.submit_btn).performClick();
        Backend.waitUntil(() -> sheet() == null);
        // The test expects the standard reason phrase of status 500 as the toast.
        assertEquals("Internal Server Error", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void closeDismissesTheSheetWithoutSending() throws Exception {
        openSheet().getView().findViewById(R.id.close).performClick();
        // No server call is involved, so one idle is enough to run the dismissal.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, sheet());
    }

    /**
     * Idling commits the dialog's fragment transaction, so the lookup can find it.
     */
    private MyBottomSheetDialog openSheet() {
        home.findViewById(R.id.add_your_contest_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return sheet();
    }

    /**
     * The tag must match the one the app shows the sheet under. This returns null once the sheet
     * is dismissed.
     */
    private MyBottomSheetDialog sheet() {
        return (MyBottomSheetDialog) home.getSupportFragmentManager().findFragmentByTag("My Bottom Sheet Dialog");
    }

    private void showCodes() {
        home.findViewById(R.id.codes).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
