/*
 * A screen listing FAQ entries under a back button and a banner ad. A tappable image opens a link
 * from string resources in whichever app handles ACTION_VIEW. The list rows come from two
 * string-array resources handed to FAQAdapter.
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
import com.dream.cricket.football.beeeessttapps.adapter.FAQAdapter;
import com.dream.cricket.football.beeeessttapps.functions.functions;

public class FAQActivity extends AppCompatActivity {

    RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.gifImage).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The link is read from resources on every tap, not cached.
                Uri webpage = Uri.parse(getString(R.string.fantasy_power_11_link));
                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                startActivity(intent);
            }
        });
        functions.showBannerAd(FAQActivity.this, findViewById(R.id.bannerAdView));

        recyclerView = findViewById(R.id.recyclerView);
        // LinearLayoutManager lays the rows out vertically by default.
        recyclerView.setLayoutManager(new LinearLayoutManager(FAQActivity.this));
        // The title and description arrays are passed as separate arrays, and FAQAdapter decides
        // how entries pair up. Both arrays are loaded again each time onCreate runs, such as after
        // a rotation.
        recyclerView.setAdapter(new FAQAdapter(FAQActivity.this,getResources().getStringArray(R.array.faq_title),getResources().getStringArray(R.array.faq_desc)));
    }
}
