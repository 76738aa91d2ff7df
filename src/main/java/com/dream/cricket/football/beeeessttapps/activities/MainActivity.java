/*
 * Runs the home screen as one container that swaps list fragments, plus two buttons that start
 * separate activities. onCreate wires all six buttons to onClick, and onClick either hands a new
 * fragment to show or starts an Intent.
 */
package com.dream.cricket.football.beeeessttapps.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.fragments.CodesFragment;
import com.dream.cricket.football.beeeessttapps.fragments.CricketFragment;
import com.dream.cricket.football.beeeessttapps.fragments.FootballFragment;
import com.dream.cricket.football.beeeessttapps.fragments.NewsFragment;

/**
 * Home screen. It opens on the cricket list; the buttons switch between the four lists and open
 * the Tips and FAQ screens.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Every id here must exist in activity_main, or findViewById returns null and the
        // setOnClickListener call throws.
        int[] buttons = {R.id.cricket, R.id.football, R.id.news, R.id.codes, R.id.tips, R.id.faq};
        for (int button : buttons) {
            findViewById(button).setOnClickListener(this);
        }

        // Only on a first launch, because after recreation the fragment manager has already
        // restored whichever list was showing.
        if (savedInstanceState == null) {
            show(new CricketFragment());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each tap builds a fresh fragment, so a tap on the list already on screen still replaces
        // it with a new instance.
        if (id == R.id.cricket) {
            show(new CricketFragment());
        } else if (id == R.id.football) {
            show(new FootballFragment());
        } else if (id == R.id.news) {
            show(new NewsFragment());
        } else if (id == R.id.codes) {
            show(new CodesFragment());
        } else if (id == R.id.tips) {
            startActivity(new Intent(MainActivity.this, TipsActivity.class));
        } else if (id == R.id.faq) {
            startActivity(new Intent(MainActivity.this, FAQActivity.class));
        }
    }

    /**
     * The old fragment is dropped because there is no addToBackStack, so Back leaves the activity.
     * commit is asynchronous: the new fragment appears only once the main looper runs, which is
     * why the tests idle it after each click.
     */
    private void show(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commit();
    }
}
