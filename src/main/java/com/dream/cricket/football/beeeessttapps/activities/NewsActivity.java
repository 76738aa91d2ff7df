/*
 * Shows one news item whose image link, long text and short text arrive as intent extras. The
 * screen also has the same back button, banner ad and link image as the other screens. Picasso
 * fetches the image into the image view, while both texts are set directly.
 */
package com.dream.cricket.football.beeeessttapps.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dream.cricket.football.beeeessttapps.R;
import com.dream.cricket.football.beeeessttapps.functions.functions;
import com.squareup.picasso.Picasso;

public class NewsActivity extends AppCompatActivity {

    ImageView imageView;
    TextView longDescription,shortDescription;
    /**
     * These hold the extras read in onCreate and are not used after the views are filled.
     */
    String str_longDescription,str_shortDescription,imageLink;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);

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
        functions.showBannerAd(NewsActivity.this, findViewById(R.id.bannerAdView));

        imageView = findViewById(R.id.imageView);
        longDescription = findViewById(R.id.longDescription);
        shortDescription = findViewById(R.id.shortDescription);

        // All three keys must be present. If any one is missing, nothing is loaded and the views
        // keep whatever the layout gives them.
        if (getIntent().getExtras().containsKey("imageLink")
                && getIntent().getExtras().containsKey("longDescription")
                && getIntent().getExtras().containsKey("shortDescription")) {

            // Bundle.getString returns the empty default when the key maps to null or to a
            // non-String value, not only when the key is absent.
            imageLink = getIntent().getExtras().getString("imageLink", "");
            str_longDescription = getIntent().getExtras().getString("longDescription", "");
            str_shortDescription = getIntent().getExtras().getString("shortDescription", "");

            // Picasso loads the image in the background and sets it when ready, so the two texts
            // below appear first.
            Picasso.with(NewsActivity.this).load(imageLink).into(imageView);
            longDescription.setText(str_longDescription);
            shortDescription.setText(str_shortDescription);
        }
    }
}
