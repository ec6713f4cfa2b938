/*
 * Main screen: sets up the toolbar and starts the mobile ads SDK. It has DatabaseHelper create the
 * database, then opens that file read-only onto the helper and loads a banner ad. Finally it
 * builds a ViewPager with five tabbed fragments and links it to a TabLayout. The database work
 * comes before the pager is set up, and any failure there ends onCreate with an exception.
 * onDestroy closes the helper, which ties the connection's lifetime to this activity.
 */
package com.garvitor.superbowlchampions;

import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.tabs.ChampionsFragment;
import app.tabs.DatabaseHelper;
import app.tabs.MainActivity;
import app.tabs.MvpFragment;
import app.tabs.OddsFragment;
import app.tabs.StatsFragment;
import app.tabs.TabPagerAdapter;
import app.tabs.TeamsFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.material.tabs.TabLayout;

import java.io.IOException;

public class TabsActivity extends MainActivity {
    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public AdView adView;
    /**
     * Created in onCreate and closed in onDestroy; it holds the read-only connection.
     */
    public DatabaseHelper databaseHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.d("SBC TABSACTIVITY","Setting up tabs");
        super.onCreate(savedInstanceState);
        setContentView(R.layout.newtabs);



        toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(getResources().getString(R.string.app_name));

        setSupportActionBar(toolbar);



        Log.d("SBC TABSACTIVITY","Let's load the database into the system");

        OnInitializationCompleteListener initializationCompleteCallback =
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                };
        // The completion callback does nothing, and the ad request below does not wait for it.
        MobileAds.initialize(this, initializationCompleteCallback);


        databaseHelper = new DatabaseHelper(this);
        try {
            databaseHelper.createDatabase();
        } catch (IOException e) {
            // A failure from createDatabase becomes an Error, so the screen never continues
            // without a database.
            throw new Error("Unable to create database");
        }
        try {
            // Opened read-only and stored on the helper, which closes it when this screen is
            // destroyed; same path as ShowTeam uses.
            databaseHelper.database = SQLiteDatabase.openDatabase("/data/data/com.garvitor.superbowlchampions/databases/"+"sbwinners.sqlite", null, SQLiteDatabase.OPEN_READONLY);
            Log.d("SBC DBHelper","just opened the database");
        }catch (SQLException sqle){
            // The SQLException is rethrown unchanged, so an open failure still aborts onCreate.
            throw sqle;
        }


        adView = findViewById(R.id.adView);
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        AdRequest adRequest = adRequestBuilder.build();
        adView.loadAd(adRequest);




        viewPager = findViewById(R.id.viewpager);
        setupViewPager(viewPager);

        tabLayout = findViewById(R.id.tabs);
        // setupWithViewPager creates one tab per adapter page and labels each tab with the
        // adapter's page title.
        tabLayout.setupWithViewPager(viewPager);
    }

    private void setupViewPager(ViewPager viewPager) {

        // The order of the addFragment calls sets the tab order, with CHAMPIONS first and STATS
        // last.
        TabPagerAdapter adapter = new TabPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new ChampionsFragment(), "CHAMPIONS");
        adapter.addFragment(new TeamsFragment(), "TEAMS");
        adapter.addFragment(new MvpFragment(), "MVPs");
        adapter.addFragment(new OddsFragment(), "ODDS");
        adapter.addFragment(new StatsFragment(), "STATS");
        viewPager.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        // The helper is closed before the superclass tears the activity down.
        databaseHelper.close();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true makes the inflated menu visible.
        return true;
    }

}
