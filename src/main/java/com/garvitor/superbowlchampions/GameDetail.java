/*
 * Shows one game's write-up on a detail screen, built from the intent extras "thisgame",
 * "thisdate" and "thisentry". It titles the toolbar with the game name, loads a banner ad, puts
 * the entry text in the page's text view and offers a share button. The extras are copied into
 * fields first, so the toolbar, the text view and the share listener all read the same values.
 * Other extras that a caller may attach are ignored here.
 */
package com.garvitor.superbowlchampions;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.tabs.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class GameDetail extends MainActivity {

    public String entryText;
    public String gameName;
    public String gameDate;
    public AdView adView;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent i = getIntent();
        // Each extra is read only when present; a missing one leaves its field null.
        if (i.hasExtra("thisgame")) {
            gameName = i.getStringExtra("thisgame");

        }
        if (i.hasExtra("thisdate")) {
            gameDate = i.getStringExtra("thisdate");

        }
        if (i.hasExtra("thisentry")) {
            entryText = i.getStringExtra("thisentry");

        }
        // The layout has to be set before any findViewById call below, because those lookups
        // search this content view.
        setContentView(R.layout.entry_detail);

        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setTitle(gameName);
        myToolbar.setVisibility(View.VISIBLE);
        // getSupportActionBar() is non-null only after setSupportActionBar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setSupportActionBar(myToolbar);




        Log.d("results","loading TD");
        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);

        TextView txt = findViewById(R.id.pagetext);
        txt.setText(entryText);
        // gameDate is only logged; it is never shown on screen.
        Log.d("results","setting up AB "+gameDate);


        Log.d("results","done with AB");

        Button shareButton = findViewById(R.id.sharebutton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                // The share subject is the game name, and the body is the entry text.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, gameName);
                // Java string concatenation turns a null entryText into the word "null" ahead of
                // the fixed attribution suffix.
                sendIntent.putExtra(Intent.EXTRA_TEXT, entryText+" \n\n(sent via the Android Pro Football Champions app)");
                // createChooser shows a picker with this title rather than opening one default
                // app.
                startActivity(Intent.createChooser(sendIntent, "Game Sharing Options:"));


            }

        });


    }

}
