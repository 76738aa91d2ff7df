/*
 * Builds one match's detail screen by placing a PreviewFragment and a TeamFragment into two slots
 * of its layout, both in a single transaction.
 */
package com.dream.cricket.football.beeeessttapps.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.fragments.PreviewFragment;
import com.dream.cricket.football.beeeessttapps.fragments.TeamFragment;

/**
 * One match: its preview above and its team banners below. Both fragments read this activity's
 * launch intent.
 */
public class GameDetailActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_detail);

        // Add them only on a first start; after recreation the fragment manager restores both
        // fragments itself, and adding again would stack duplicates.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.preview, new PreviewFragment())
                    .add(R.id.team, new TeamFragment())
                    .commit();
        }
    }
}
