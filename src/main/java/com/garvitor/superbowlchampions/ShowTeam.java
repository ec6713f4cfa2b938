/*
 * Lists every championship game in which a team played, whether it won or lost, with the newest
 * year first. The team comes from the "thisteam" extra. onCreate opens the sbwinners database,
 * queries sbchamps, copies each row into a GameResult in games, shows the list through
 * ChampsAdapter and closes the database. The rows are copied out first, so the list and its click
 * handler keep working after the connection is closed. Tapping a row starts a detail intent that
 * carries that game's fields.
 */
package com.garvitor.superbowlchampions;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.appcompat.widget.Toolbar;

import app.tabs.ChampsAdapter;
import app.tabs.GameItem;
import app.tabs.GameResult;
import app.tabs.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ShowTeam extends MainActivity {

    public ListView listView;
    public SQLiteDatabase database;
    /**
     * The click listener indexes this list by row position. It therefore relies on the adapter
     * showing rows in the same order as the list.
     */
    public ArrayList<GameItem> games = new ArrayList<GameItem>();


    public AdView adView;
    /**
     * If the extra is missing this stays null, and String.valueOf below then binds the text "null"
     * to both placeholders.
     */
    public String teamName;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent i = getIntent();
        if (i.hasExtra("thisteam")) {
            teamName = i.getStringExtra("thisteam");
        }
        Log.d("SBC SHOWTEAM","loading "+teamName);
        setContentView(R.layout.showteams);
        Toolbar myToolbar = findViewById(R.id.toolbar);
        setSupportActionBar(myToolbar);
        myToolbar.setTitle(teamName);
        myToolbar.setVisibility(View.VISIBLE);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        setSupportActionBar(myToolbar);

        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);


        try {

            String destPath = "/data/data/com.garvitor.superbowlchampions/databases/"+"sbwinners.sqlite";
            // openOrCreateDatabase creates an empty file when none exists. The query below would
            // then fail on the missing table, and the SQLiteException catch handles that failure.
            database  = SQLiteDatabase.openOrCreateDatabase(destPath, null);
            Log.d("SBC SHOWTEAM","connected to DB");
            // The same name is bound to both placeholders, so a row matches whether the team was
            // the winner or the loser.
            String query = "SELECT * from 'sbchamps' where ZREALWINNER=? or ZREALLOSER=? order by ZYEAR DESC";
            Cursor cursor = database.rawQuery(query, new String[]{String.valueOf(teamName), String.valueOf(teamName)});

            Log.d("SBC SHOWTEAM","Outputting database results from base");
            // The cursor starts before the first row. An empty result leaves games empty, and the
            // list then shows no rows.
            while (cursor.moveToNext()) {

                // Columns are looked up by name. The arguments must follow GameResult's
                // constructor order, with six ints first and then thirteen strings.
                games.add(new GameResult(
                        cursor.getInt(cursor.getColumnIndex("gid")),
                        cursor.getInt(cursor.getColumnIndex("ZLOSERSCORE")),
                        cursor.getInt(cursor.getColumnIndex("ZYEAR")),
                        cursor.getInt(cursor.getColumnIndex("ZATTENDANCE")),
                        cursor.getInt(cursor.getColumnIndex("ZSBID")),
                        cursor.getInt(cursor.getColumnIndex("ZWINNERSCORE")),
                        cursor.getString(cursor.getColumnIndex("ZCITY")),
                        cursor.getString(cursor.getColumnIndex("ZMVP")),
                        cursor.getString(cursor.getColumnIndex("ZNETWORK")),
                        cursor.getString(cursor.getColumnIndex("ZNUMBER")),
                        cursor.getString(cursor.getColumnIndex("ZFAVORITE")),
                        cursor.getString(cursor.getColumnIndex("ZPOINTSPREAD")),
                        cursor.getString(cursor.getColumnIndex("ZSCORE")),
                        cursor.getString(cursor.getColumnIndex("ZWINNER")),

                        cursor.getString(cursor.getColumnIndex("ZLOSER")),
                        cursor.getString(cursor.getColumnIndex("ZRATING")),
                        cursor.getString(cursor.getColumnIndex("ZSITE")),
                        cursor.getString(cursor.getColumnIndex("ZCOMMERICALCOST")),
                        cursor.getString(cursor.getColumnIndex("ZDATE")))) ;

            }

            listView = findViewById(R.id.lister);


            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                    Log.d("SBC SHOWTEAM","You clicked " + listView.getItemAtPosition(position).toString());

                    // Each extra is taken from the GameResult at the tapped position. The cast is
                    // needed because games is declared with element type GameItem.
                    Intent theintent = new Intent("com.garvitor.superbowlchampions.GameDetail");
                    theintent.putExtra("thisresult",((GameResult) games.get(position)).getResult());
                    theintent.putExtra("thisgame",((GameResult) games.get(position)).getTitle());
                    theintent.putExtra("thisentry",((GameResult) games.get(position)).getDetails());
                    theintent.putExtra("thisdate",((GameResult) games.get(position)).date);
                    theintent.putExtra("thissite",((GameResult) games.get(position)).site);
                    theintent.putExtra("thismvp",((GameResult) games.get(position)).mvp);


                    startActivity(theintent);




                }
            });
            Log.d("SBC SHOWTEAM","DONE Outputting ");

            // The adapter is attached only after every row has been read, so it receives the
            // complete list.
            ChampsAdapter adapter = new ChampsAdapter(this, games);
            listView.setAdapter(adapter);



            // The cursor is closed only after all rows have been copied into games.
            cursor.close();
        } catch (SQLiteException e) {
            // After an open or query failure, only the toolbar and the ad are set up, and the list
            // gets no adapter.
            Log.e(getClass().getSimpleName(),
                    "SBC F! Could not create or Open the database");
        }
        finally
        {
            // This runs whether or not the query succeeded. database is still null only when
            // opening it threw.
            if (database!=null)
                database.close();
        }

    }


}
