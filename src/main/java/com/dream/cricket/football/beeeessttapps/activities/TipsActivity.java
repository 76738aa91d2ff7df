/*
 * A tips screen with a back button, a banner ad and an image that opens a link from string
 * resources. It then fills a vertical list from TipsAdapter. The adapter receives only the
 * context, so the tip content is not supplied by this activity.
 */
package com.dream.cricket.football.beeeessttapps.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.adapter.TipsAdapter;
import com.dream.cricket.football.beeeessttapps.functions.functions;

public class TipsActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tips);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.gifImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Uri webpage = Uri.parse(getString(R.string.fantasy_power_11_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        functions.showBannerAd(TipsActivity.this, findViewById(R.id.bannerAdView));

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(TipsActivity.this));
        // Unlike the FAQ screen, no string arrays are passed here; the adapter gets only the
        // context.
        recyclerView.setAdapter(new TipsAdapter(TipsActivity.this));
    }
}
