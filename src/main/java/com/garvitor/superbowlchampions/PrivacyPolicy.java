/*
 * Shows the privacy policy by parsing the HTML-formatted string resource theprivacy into styled
 * text and setting it on the layout's single text view.
 */
package com.garvitor.superbowlchampions;

import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.widget.TextView;

import app.tabs.MainActivity;

public class PrivacyPolicy extends MainActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Log.d("PRIVACY", "loading");

        setContentView(R.layout.plain_webpage);
        TextView thetext = findViewById(R.id.webit);
        thetext.setText(Html.fromHtml(getString(R.string.theprivacy)));

    }

}
