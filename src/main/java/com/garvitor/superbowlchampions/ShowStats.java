/*
 * Builds one statistics page as HTML and shows it in a WebView, picked by the "category" string
 * extra of the launching intent. onCreate inflates the layout, requests a banner ad and reads the
 * category, then goes through a chain of separate if blocks. The block whose label equals the
 * category opens the app's sbwinners.sqlite database, queries the sbchamps table or the 2019nflnew
 * table, and appends each result row to an HTML string between htmlHeader and htmlFooter. It then
 * loads that string into the WebView. Afterwards the shared cursor and database fields are closed,
 * and the toolbar becomes the action bar, titled with the category.
 */
package com.garvitor.superbowlchampions;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import app.tabs.MainActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends MainActivity, so the superclass onCreate runs before anything here. The
 * setSupportActionBar and getSupportActionBar calls at the end compile only because that
 * superclass provides the support action bar methods.
 */
public class ShowStats extends MainActivity {

    // banner ad view from the inflated layout
    public AdView adView ;
    // model
    public SQLiteDatabase database;
    /**
     * Every category block reassigns this cursor. Only the block whose name matches runs, and the
     * last query result is closed with the database once the page is built.
     */
    public Cursor cursor;
    /**
     * Exact, case-sensitive key compared with each block's label below; the same string becomes
     * the toolbar title.
     */
    public String category;
    private List<String> columns = new ArrayList<String>();
    /**
     * Opening markup for every page: black text on white with a 1.5em line height. Each block
     * starts its page text with it and ends with htmlFooter, so the html and body tags are closed.
     */
    public String htmlHeader = "<html> <head></head>" +
            "<body style='color:black;background-color:white;line-height:1.5em;'>";
    /**
     * Appended last by every block; the empty paragraph leaves blank space below the final row.
     */
    public String htmlFooter = " <P>&nbsp;</p></body></html>";
    /**
     * Called when activity is first created.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass runs first so the activity is set up before setContentView and the
        // findViewById calls below.
        super.onCreate(savedInstanceState);

        // Inflates the layout that holds adView, the pagetext WebView and the toolbar; every
        // findViewById call below depends on this layout.
        setContentView(R.layout.statsdata_detail);

        adView = findViewById(R.id.adView);
        // A default request with no extra options; loadAd fetches asynchronously, so building the
        // page below does not wait for the ad.
        AdRequest adRequest = new AdRequest.Builder().build();

        // load the banner ad
        adView.loadAd(adRequest);

        //we need to have a bundle with stuff passed in
        Intent intent = getIntent();
        // The launcher has to supply this extra. Without it category stays null, and the first
        // category.equals call below throws NullPointerException.
        if (intent.hasExtra("category")) {
            // The value is used exactly as sent, so a label that differs in case or spacing
            // matches no block and leaves the page empty.
            category = intent.getStringExtra("category");
        }
        Log.d("SBC SHOWSTATS", "Loading up "+category);

        // Every block loads its finished HTML into this one view.
        WebView webview = findViewById(R.id.pagetext);
        // Fetched once so each block can set its own text zoom before loading. The zoom is a
        // percentage of the default text size, 120 or 110 below.
        WebSettings settings = webview.getSettings();
        //Biggest Blowouts
        if (category.equals("Biggest Blowouts")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            // openOrCreateDatabase opens the app's sbwinners.sqlite file, or creates an empty one
            // if it is missing. The queries assume the sbchamps table is already there. The handle
            // goes into the shared database field, which is closed after all the blocks.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            // The page starts as the header plus a bold title, and each cursor row is appended to
            // it in turn.
            String pageText = htmlHeader + "<strong>Biggest Blowouts</strong><br>";
            // margin is the absolute score difference, and theresult builds a display line in SQL
            // by concatenating with ||. A 35 to 10 game gets margin 25, passes margin > 19 and is
            // listed before a 21-point game. The where clause can filter on the alias margin
            // because SQLite accepts result column aliases there.
            cursor = database.rawQuery(
                    "SELECT abs(ZWINNERSCORE -ZLOSERSCORE) as margin, " +
                    "ZWINNER || ' d ' || ZLOSER || ' ' || ZSCORE || " +
                    "' <br>(Super Bowl ' || ZSBID || ', ' || ZYEAR ||')<br>' as theresult " +
                    "FROM 'sbchamps' where  margin> 19 order by margin desc",null);
            // On an empty result moveToNext returns false at once, so the page holds only the
            // title and footer.
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                // Columns are found by their SQL alias, so renaming an alias in the query means
                // changing the name here too. getString returns the integer margin as text.
                sb.append(cursor.getString(cursor.getColumnIndex("margin"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("theresult"))).append("<br>");
                pageText = sb.toString();
            }

            // The footer is added once after all rows, closing the body and html tags opened by
            // htmlHeader.
            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(120);
            // Nothing appears in the view until this call; the whole page is passed as one HTML
            // string in UTF-8.
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        //Closest Games
        if (category.equals("Closest Games")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            // Category labels are distinct strings, so at most one block runs and opens at most
            // one database handle in each onCreate.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Closest Games</strong><br>";
            // Same margin and display columns as the blowouts query, but margin < 6 keeps margins
            // 0 through 5, smallest first. A 20 to 17 game gives margin 3.
            cursor = database.rawQuery(
                    "SELECT abs(ZWINNERSCORE -ZLOSERSCORE) as margin, " +
                    "ZWINNER || ' d ' || ZLOSER || ' ' || ZSCORE || " +
                    "' <br>(Super Bowl ' || ZSBID || ', ' || ZYEAR ||')<br>' as theresult " +
                    "FROM 'sbchamps' where  margin < 6 order by margin asc",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("margin"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("theresult"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(120);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        //Points scored by the winning team
        if (category.equals("Points Scored - Team")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Points Scored - Team</strong><br>";
            // Here the alias margin holds only the winner's score, not a difference. margin > 30
            // keeps games where the winner scored 31 or more, highest first. The loop still reads
            // the column as margin.
            cursor = database.rawQuery(
                    "SELECT ZWINNERSCORE as margin, " +
                    "ZWINNER || ' d ' || ZLOSER || ' ' || ZSCORE || " +
                    "' <br>(Super Bowl ' || ZSBID || ', ' || ZYEAR ||')<br>' as theresult " +
                    "FROM 'sbchamps' where  margin > 30 order by margin DESC",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("margin"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("theresult"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Most Wins")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Most Super Bowl Wins</strong><br>";
            // Groups rows by ZREALWINNER, not the ZWINNER text used in the result lines above, and
            // counts rows per group. A team in four winner rows gets wins 4. count(ZREALWINNER)
            // skips NULLs, so a NULL group reports 0.
            cursor = database.rawQuery(
                    "select ZREALWINNER, count(ZREALWINNER) as wins " +
                    "from 'sbchamps' group by ZREALWINNER order by wins desc",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("wins"))).append(" ");
                // Each line is the count followed by the ZREALWINNER value.
                sb.append(cursor.getString(cursor.getColumnIndex("ZREALWINNER"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Most Losses")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Most Super Bowl Losses</strong><br>";
            // Mirrors the wins query using ZREALLOSER. Equal counts have no second sort key, so
            // SQLite decides their order.
            cursor = database.rawQuery(
                    "select ZREALLOSER, count(ZREALLOSER) as losses " +
                    "from 'sbchamps' group by ZREALLOSER order by losses desc",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("losses"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("ZREALLOSER"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Most Appearances")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Most Super Bowl Appearances</strong><br>";
            // The inner UNION ALL stacks the winner column and the loser column into one team
            // column and keeps duplicates, so each game adds one row per side. Grouping then
            // counts appearances: 3 wins and 2 losses give 5. UNION would drop repeated team rows
            // and undercount.
            cursor = database.rawQuery(
                    "select team, count(*) appearances " +
                    "from (select ZREALWINNER as team " +
                    "from sbchamps union all " +
                    " select ZREALLOSER as team " +
                    "from sbchamps " +
                    ") myTab group by team order by appearances desc",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("appearances"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("team"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        if (category.equals("Win-Loss Records")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>SB Win-Loss Records</strong><br>";
            // Each inner branch counts rows per team for one side and puts 0 for the other count.
            // UNION ALL stacks the two, and the outer sum merges them into one row per team. 3
            // wins and 2 losses end as wins 3, losses 2. A team found only as a winner gets losses
            // 0, and the reverse. Rows sort by most wins, then fewest losses.
            cursor = database.rawQuery(
                    "select team, sum(win) as wins, sum(loss) as losses " +
                    "from (select ZREALWINNER team, count(ZREALWINNER) win, 0 as loss " +
                    "from sbchamps " +
                    "group by team " +
                    "UNION ALL " +
                    " select ZREALLOSER team, 0 as win, count(ZREALLOSER) loss " +
                    "from sbchamps " +
                    "group by team) t " +
                    "group by team " +
                    "order by wins desc, losses asc",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                // Printed as the team, a space, then wins-losses, for example 3-2.
                sb.append(cursor.getString(cursor.getColumnIndex("team"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("wins"))).append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("losses"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Points Scored - Combined")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Points Scored - Combined</strong><br>";
            // totalpts adds both scores, so a 31 to 24 game gives 55. Every row is listed, with no
            // filter, highest total first. Unlike the margin queries, theresult has no line break
            // inside it.
            cursor = database.rawQuery(
                    "SELECT (ZWINNERSCORE+ZLOSERSCORE) as totalpts, " +
                    "ZWINNER || ' d ' || ZLOSER || ' ' || ZSCORE || " +
                    "' (Super Bowl ' || ZSBID || ', ' || ZYEAR ||')' as theresult " +
                    "FROM 'sbchamps'  order by totalpts DESC",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("totalpts"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("theresult"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Highest Rated")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Highest TV Ratings</strong><br>";
            // Keeps the ten rows with the largest ZRATING. SQLite sorts NULL as smaller than any
            // value, so unrated rows come last and appear only if fewer than ten rated rows exist.
            cursor = database.rawQuery(
                    "SELECT ZRATING as rat," +
                    "'SB ' || ZSBID || ', ' || ZYEAR ||': ' || ZREALWINNER || ' d ' || ZREALLOSER as theresult " +
                    " from 'sbchamps' order by ZRATING DESC limit 10",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                // Read with getFloat and appended as a Java float, so it prints in Float.toString
                // form, such as 41.5, not as the stored text.
                sb.append(cursor.getFloat(cursor.getColumnIndex("rat"))).append(" ");
                sb.append(cursor.getString(cursor.getColumnIndex("theresult"))).append("<br>");
                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Averages")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>Averages</strong><br>";
            // Aggregates with no GROUP BY always give exactly one row, even for an empty table, so
            // the loop below runs once. Plain round gives a whole number, while the point spread
            // and rating keep one decimal. avg ignores NULL values.
            cursor = database.rawQuery(
                    "SELECT " +
                    "round(avg(ZWINNERSCORE)) as winavg, " +
                    "round(avg(ZLOSERSCORE)) as lossavg," +
                    "round(avg(ZPOINTSPREAD),1) as attpts," +
                    "round(avg(ZATTENDANCE)) as attavg, " +
                    "round(avg(ZRATING),1) as avgrat  from sbchamps",null);
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append("Average score: ");
                sb.append(cursor.getString(cursor.getColumnIndex("winavg"))).append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("lossavg"))).append("<br>");
                sb.append("Average point spread: ");
                // The point spread is read as a float and the others as strings, so the two kinds
                // print through different conversions.
                sb.append(cursor.getFloat(cursor.getColumnIndex("attpts"))).append("<br>");
                sb.append("Average attendance: ");
                sb.append(cursor.getString(cursor.getColumnIndex("attavg"))).append("<br>");
                sb.append("Average TV rating: ");
                sb.append(cursor.getString(cursor.getColumnIndex("avgrat"))).append("<br>");

                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Point Differential")) {
            String pageText = htmlHeader + "<strong>2019 NFL Point Differential</strong><br>";
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            // Per-team totals from finished games. UNION ALL gives each game a home row and a
            // visiting row, and CASE marks a win or a loss. A tie marks neither, so its points
            // count but it adds nothing to the divisor. avgdiff rounds points for and against per
            // game to one decimal before subtracting. Example: 400 for and 300 against over 16
            // decided games gives 25.0 minus 18.8, so 6.2. A team with only ties divides by zero,
            // which SQLite returns as NULL.
            cursor = database.rawQuery(
                    "SELECT team, " +
                    "SUM(Win) As Won, " +
                    "SUM(Loss) as Lost, " +
                    "sum(score4)-sum(scoreag) as ptsdiff, " +
                    "ROUND(CAST(sum(score4) as FLOAT)/(SUM(Win)+Sum(Loss)),1) - ROUND(CAST(sum(scoreag) as FLOAT)/(SUM(Win)+Sum(Loss)),1) as avgdiff " +
                    "FROM ( SELECT home as team, " +
                    "CASE WHEN scoreh > scorev THEN 1 ELSE 0 END as Win, " +
                    "scorev as scoreag," +
                    "CASE WHEN scoreh < scorev THEN 1 ELSE 0 END as Loss, " +
                    "scoreh as score4 " +
                    " FROM '2019nflnew' " +
                    " where gresult<>'pending' " +
                    "UNION ALL " +
                    "SELECT visiting as team, " +
                    "CASE WHEN scorev > scoreh THEN 1 ELSE 0 END as Win,  " +
                    "scoreh as scoreag, " +
                    " CASE WHEN scorev < scoreh THEN 1 ELSE 0 END as Loss, " +
                    "scorev as score4 " +
                    " FROM '2019nflnew' " +
                    " where gresult<>'pending' ) t " +
                    " GROUP BY team ORDER By avgdiff DESC ",null);
            // A fixed-width table holds the rows; the first header cell is blank and sits above
            // the team names.
            pageText = pageText + "<br><table width='315' cellpadding='0' cellspacing='0'>";
            pageText = pageText + "<tr><th width=200 align=left></th><th width=20 align=right>Tot Diff</th><th width=60  align=right>Avg Diff</th></tr>";
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append("<tr><td  align=left>");
                sb.append(cursor.getString(cursor.getColumnIndex("team")));
                sb.append("</td><td align=right>");
                sb.append(cursor.getString(cursor.getColumnIndex("ptsdiff")));
                sb.append("</td><td align=right>");
                // The subtraction in SQL can leave float noise, and %.1f trims it to one decimal.
                // String.format uses the default locale, so the decimal point may print as a
                // comma.
                sb.append(String.format("%.1f", cursor.getFloat(cursor.getColumnIndex("avgdiff"))));
                sb.append("</td></tr>");
                pageText = sb.toString();
            }
            StringBuilder sb = new StringBuilder(pageText);
            sb.append("</table>").append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        if (category.equals("Home Records")) {
            String pageText = htmlHeader + "<strong>2019 NFL Best Home Records</strong><br>";
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);

            // Home games only: the inner query takes the home side of each finished game. Pct is
            // wins divided by decided games, rounded to three places, so 6 wins and 2 losses give
            // 0.75, shown as 0.750. Ties count in neither total, and equal Pct values are ordered
            // by more wins.
            cursor = database.rawQuery(
                    "SELECT team, " +
                    "SUM(Win) As Won, " +
                    "SUM(Loss) as Lost, " +
                    "ROUND(CAST(SUM(Win) AS FLOAT)/(SUM(Win)+Sum(Loss)), 3) as Pct " +
                    "FROM ( " +
                    "SELECT home as team, " +
                    "CASE WHEN scoreh > scorev THEN 1 ELSE 0 END as Win, " +
                    "scorev as scoreag, " +
                    "CASE WHEN scoreh < scorev THEN 1 ELSE 0 END as Loss, " +
                    "scoreh as score4 " +
                    " FROM '2019nflnew' " +
                    " where gresult<>'pending') " +
                    "t " +
                    " GROUP BY team ORDER By Pct DESC, Won DESC ",null);
            pageText = pageText + "<br><table width='315' cellpadding='0' cellspacing='0'>";
            // Headers for the team, W, L and Pct columns; each row below fills the same four cells
            // in this order.
            pageText = pageText + "<tr><th width=200 align=left></th><th width=20 align=right>W</th><th width=30  align=right>L</th><th width=60  align=right>Pct</th></tr>";
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append("<tr><td  align=left>");
                sb.append(cursor.getString(cursor.getColumnIndex("team")));
                sb.append("</td><td align=right>");
                sb.append(cursor.getString(cursor.getColumnIndex("Won")));
                sb.append("</td><td align=right>");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost")));
                sb.append("</td><td align=right>");
                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct"))));
                sb.append("</td></tr>");
                pageText = sb.toString();
            }
            StringBuilder sb = new StringBuilder(pageText);
            sb.append("</table>").append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        if (category.equals("Road Records")) {
            String pageText = htmlHeader + "<strong>2019 NFL Best Road Records</strong><br>";
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);

            // Same as the home-record query, but built from the visiting team, scorev and scoreh,
            // so each record covers only road games.
            cursor = database.rawQuery(
                    "SELECT team, " +
                    "SUM(Win) As Won, " +
                    "SUM(Loss) as Lost, " +
                    "ROUND(CAST(SUM(Win) AS FLOAT)/(SUM(Win)+Sum(Loss)), 3) as Pct " +
                    "FROM ( " +
                    "SELECT visiting as team, " +
                    "CASE WHEN scorev > scoreh THEN 1 ELSE 0 END as Win, " +
                    " scoreh as scoreag, " +
                    "CASE WHEN scorev < scoreh THEN 1 ELSE 0 END as Loss, " +
                    "scorev as score4 " +
                    " FROM '2019nflnew' " +
                    "where gresult<>'pending') " +
                    "t " +
                    " GROUP BY team ORDER By Pct DESC, Won DESC ",null);
            pageText = pageText + "<br><table width='315' cellpadding='0' cellspacing='0'>";
            pageText = pageText + "<tr><th width=200 align=left></th><th width=20 align=right>W</th><th width=30  align=right>L</th><th width=60  align=right>Pct</th></tr>";
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append("<tr><td  align=left>");
                sb.append(cursor.getString(cursor.getColumnIndex("team")));
                sb.append("</td><td align=right>");
                sb.append(cursor.getString(cursor.getColumnIndex("Won")));
                sb.append("</td><td align=right>");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost")));
                sb.append("</td><td align=right>");
                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct"))));
                sb.append("</td></tr>");
                pageText = sb.toString();
            }
            StringBuilder sb = new StringBuilder(pageText);
            sb.append("</table>").append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        if (category.equals("Scoring Splits")) {
            String pageText = htmlHeader + "<strong>2019 NFL Scoring Splits</strong><br>";
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);

            // With no GROUP BY, all finished games collapse into one league-wide row, and team and
            // type come from some single row. The ORDER BY has only that row to sort. Each game
            // adds a home row and a visiting row, each judged on that side's own score. Buckets
            // overlap: winning 42 to 10 counts in 40+, 30+ and 20+, and the side that scored 10
            // counts in under 20 and under 15. scoreh>29 means 30 or more.
            cursor = database.rawQuery(
                    "SELECT type,team, " +
                    "SUM(Win30) As Won30, " +
                    "SUM(Loss30) as Lost30, " +
                    "ROUND(CAST(SUM(Win30) AS FLOAT)/(SUM(Win30)+Sum(Loss30)), 3) as Pct30, " +
                    "SUM(Win40) As Won40, " +
                    "SUM(Loss40) as Lost40, " +
                    "ROUND(CAST(SUM(Win40) AS FLOAT)/(SUM(Win40)+Sum(Loss40)), 3) as Pct40, " +
                    "SUM(Win20) As Won20, " +
                    "SUM(Loss20) as Lost20, " +
                    "ROUND(CAST(SUM(Win20) AS FLOAT)/(SUM(Win20)+Sum(Loss20)), 3) as Pct20, " +
                    "SUM(Win19) As Won19, " +
                    "SUM(Loss19) as Lost19, " +
                    "ROUND(CAST(SUM(Win19) AS FLOAT)/(SUM(Win19)+Sum(Loss19)), 3) as Pct19, " +
                    "SUM(Win15) As Won15, " +
                    "SUM(Loss15) as Lost15, " +
                    "ROUND(CAST(SUM(Win15) AS FLOAT)/(SUM(Win15)+Sum(Loss15)), 3) as Pct15 " +
                    "FROM ( SELECT home as team, type, " +
                    "CASE WHEN scoreh > scorev and scoreh>29 THEN 1 ELSE 0 END as Win30, " +
                    "CASE WHEN scoreh < scorev and scoreh>29 THEN 1 ELSE 0 END as Loss30, " +
                    "CASE WHEN scoreh > scorev and scoreh>39 THEN 1 ELSE 0 END as Win40, " +
                    "CASE WHEN scoreh < scorev and scoreh>39 THEN 1 ELSE 0 END as Loss40, " +
                    "CASE WHEN scoreh > scorev and scoreh>19 THEN 1 ELSE 0 END as Win20, " +
                    "CASE WHEN scoreh < scorev and scoreh>19 THEN 1 ELSE 0 END as Loss20, " +
                    "CASE WHEN scoreh > scorev and scoreh<20 THEN 1 ELSE 0 END as Win19, " +
                    "CASE WHEN scoreh < scorev and scoreh<20 THEN 1 ELSE 0 END as Loss19, " +
                    "CASE WHEN scoreh > scorev and scoreh<15 THEN 1 ELSE 0 END as Win15, " +
                    "CASE WHEN scoreh < scorev and scoreh<15 THEN 1 ELSE 0 END as Loss15 " +
                    "FROM '2019nflnew' " +
                    "where gresult<>'pending' " +
                    " UNION ALL " +
                    "SELECT visiting as team, type, " +
                    "CASE WHEN scorev > scoreh and scorev>29 THEN 1 ELSE 0 END as Win30,  " +
                    " CASE WHEN scorev < scoreh and scorev>29 THEN 1 ELSE 0 END as Loss30, " +
                    "CASE WHEN scorev > scoreh and scorev>39 THEN 1 ELSE 0 END as Win40,  " +
                    " CASE WHEN scorev < scoreh and scorev>39 THEN 1 ELSE 0 END as Loss40, " +
                    "CASE WHEN scorev > scoreh and scorev>19 THEN 1 ELSE 0 END as Win20,  " +
                    " CASE WHEN scorev < scoreh and scorev>19 THEN 1 ELSE 0 END as Loss20, " +
                    "CASE WHEN scorev > scoreh and scorev<20 THEN 1 ELSE 0 END as Win19,  " +
                    " CASE WHEN scorev < scoreh and scorev<20 THEN 1 ELSE 0 END as Loss19, " +
                    "CASE WHEN scorev > scoreh and scorev<15 THEN 1 ELSE 0 END as Win15,  " +
                    " CASE WHEN scorev < scoreh and scorev<15 THEN 1 ELSE 0 END as Loss15 " +
                    "FROM '2019nflnew' " +
                    "where gresult<>'pending' ) t " +
                    "ORDER By Won30 DESC, Lost30",null);
            // Subtitle added once, before the single result row.
            pageText = pageText + "Win-loss record by points scored<br><br>";

            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append("When Scoring 40+: ");
                sb.append(cursor.getString(cursor.getColumnIndex("Won40")));
                sb.append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost40")));
                sb.append(" (");

                // A bucket with no decided games gives a NULL Pct, because SQLite returns NULL for
                // division by zero.
                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct40"))));
                sb.append(") <br>");

                sb.append("When Scoring 30+: ");
                sb.append(cursor.getString(cursor.getColumnIndex("Won30")));
                sb.append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost30")));
                sb.append(" (");

                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct30"))));
                sb.append(") <br>");

                sb.append("When Scoring 20+: ");
                sb.append(cursor.getString(cursor.getColumnIndex("Won20")));
                sb.append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost20")));
                sb.append(" (");

                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct20"))));
                sb.append(") <br>");

                sb.append("When Scoring under 20: ");
                sb.append(cursor.getString(cursor.getColumnIndex("Won19")));
                sb.append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost19")));
                sb.append(" (");

                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct19"))));
                sb.append(") <br>");

                sb.append("When Scoring under 15: ");
                sb.append(cursor.getString(cursor.getColumnIndex("Won15")));
                sb.append("-");
                sb.append(cursor.getString(cursor.getColumnIndex("Lost15")));
                sb.append(" (");

                sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct15"))));
                sb.append(") <br>");

                pageText = sb.toString();
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append("").append(htmlFooter);
            pageText = sb.toString();
            // Zoom is 120 percent here, as on the blowouts, closest games and All Scoring Splits
            // pages; every other page uses 110.
            settings.setTextZoom(120);
            webview.loadData(pageText, "text/html", "UTF-8");
        }
        // This page runs one query per threshold instead of one query overall. Each query covers
        // every finished game.
        if (category.equals("All Scoring Splits")) {
            // Title and subtitle go in before the loops, so every threshold line comes after them.
            String pageText = htmlHeader + "<strong>2019 NFL Scoring Splits</strong><br>";
            pageText =pageText + "Win-loss record by points scored<br><br>";

            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            // One handle is opened and reused for all 64 queries in the two loops below.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            // i runs from 6 to 39 with the filter score > i, so each pass covers scores of i+1 or
            // more. The first line is 7+ and the last is 40+, 34 lines in all.
            for (int i=6; i< 40; i++) {
                // Each side qualifies on its own score only. With i at 20, a 24 to 10 game adds
                // just the side that scored 24, as a win. There is no GROUP BY, so each query
                // gives one league-wide row, and Pct30 is NULL when no decided game passes the
                // filter.
                String query =
                        "SELECT type,team, " +
                        "SUM(Win30) As Won30, " +
                        "SUM(Loss30) as Lost30, " +
                        "ROUND(CAST(SUM(Win30) AS FLOAT)/(SUM(Win30)+Sum(Loss30)), 3) as Pct30 " +
                        "FROM ( SELECT home as team, type, " +
                        "CASE WHEN scoreh > scorev THEN 1 ELSE 0 END as Win30, " +
                        "CASE WHEN scoreh < scorev THEN 1 ELSE 0 END as Loss30 " +
                        "FROM '2019nflnew' " +
                        "where gresult<>'pending' and scoreh > "+i+
                        " UNION ALL " +
                        "SELECT visiting as team, type, " +
                        "CASE WHEN scorev > scoreh  THEN 1 ELSE 0 END as Win30,  " +
                        " CASE WHEN scorev < scoreh  THEN 1 ELSE 0 END as Loss30 " +
                        "FROM '2019nflnew' " +
                        "where gresult<>'pending' and scorev > "+i+" ) t ";
                // The shared cursor field gets a new result on every pass, so each result is
                // closed at the end of its own pass, before the next query replaces it.
                cursor = database.rawQuery(query,null);


                while (cursor.moveToNext()) {
                    StringBuilder sb = new StringBuilder(pageText);
                    sb.append("");
                    // The label i+1 matches the strict greater-than filter: with i at 6 the query
                    // keeps scores of 7 or more.
                    sb.append(i+1);
                    sb.append("+: ");
                    sb.append(cursor.getString(cursor.getColumnIndex("Won30")));
                    sb.append("-");
                    sb.append(cursor.getString(cursor.getColumnIndex("Lost30")));
                    sb.append(" (");

                    sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct30"))));
                    sb.append(") <br>");

                    pageText = sb.toString();
                }
                cursor.close();
            }

            // Separator between the over and under sections.
            pageText = pageText + "<br><br>Now when scoring UNDER<br><br>";
            // i runs from 30 down to 1 with the filter score < i, so each pass covers scores of
            // i-1 or less. The first line is 29- and the last, with i at 1, is 0-, meaning
            // scoreless sides only; 30 lines in all.
            for (int i=30; i> 0; i--) {
                String query =
                        "SELECT type,team, " +
                        "SUM(Win30) As Won30, " +
                        "SUM(Loss30) as Lost30, " +
                        "ROUND(CAST(SUM(Win30) AS FLOAT)/(SUM(Win30)+Sum(Loss30)), 3) as Pct30 " +
                        "FROM ( SELECT home as team, type, " +
                        "CASE WHEN scoreh > scorev THEN 1 ELSE 0 END as Win30, " +
                        "CASE WHEN scoreh < scorev THEN 1 ELSE 0 END as Loss30 " +
                        "FROM '2019nflnew' " +
                        "where gresult<>'pending' and scoreh < "+i+
                        " UNION ALL " +
                        "SELECT visiting as team, type, " +
                        "CASE WHEN scorev > scoreh  THEN 1 ELSE 0 END as Win30,  " +
                        " CASE WHEN scorev < scoreh  THEN 1 ELSE 0 END as Loss30 " +
                        "FROM '2019nflnew' " +
                        "where gresult<>'pending' and scorev < "+i+" ) t ";
                cursor = database.rawQuery(query,null);

                while (cursor.moveToNext()) {
                    StringBuilder sb = new StringBuilder(pageText);
                    sb.append("");
                    // The label i-1 is the highest score the strict less-than filter still lets
                    // through.
                    sb.append(i-1);
                    sb.append("-: ");
                    sb.append(cursor.getString(cursor.getColumnIndex("Won30")));
                    sb.append("-");
                    sb.append(cursor.getString(cursor.getColumnIndex("Lost30")));
                    sb.append(" (");

                    sb.append(String.format("%.3f", cursor.getFloat(cursor.getColumnIndex("Pct30"))));
                    sb.append(") <br>");

                    pageText = sb.toString();
                }
                cursor.close();
            }



            StringBuilder sb = new StringBuilder(pageText);
            sb.append("").append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(120);
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        if (category.equals("Overtime Games")) {
            //open up the SB DB
            String databaseFileName = "/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite";
            database = SQLiteDatabase.openOrCreateDatabase(databaseFileName, null);
            String pageText = htmlHeader + "<strong>2019 NFL Overtime Games</strong><br><br>" +
                    "WK/Game<br>";
            // Lists every row whose ot column is exactly the string 'yes', by week ascending.
            // Unlike the other 2019nflnew queries, it has no gresult filter.
            cursor = database.rawQuery(
                    "SELECT week,gresult from '2019nflnew' " +
                    "where ot = 'yes' order by week ASC",null);
            // Counted as each line is appended, so the printed total always equals the number of
            // lines listed; with no matching rows it prints Total: 0.
            int ototal =0;
            while (cursor.moveToNext()) {
                StringBuilder sb = new StringBuilder(pageText);
                sb.append(cursor.getString(cursor.getColumnIndex("week"))).append("  ");
                sb.append(cursor.getString(cursor.getColumnIndex("gresult"))).append(" (OT)<br>");
                pageText = sb.toString();
                ototal++;
            }

            StringBuilder sb = new StringBuilder(pageText);
            sb.append("<br>Total: "+ototal+"<br>");
            sb.append(htmlFooter);
            pageText = sb.toString();
            settings.setTextZoom(110);
            webview.loadData(pageText, "text/html", "UTF-8");
        }

        // The page text is built, so the query result and the database are no longer needed.
        if (cursor != null) {
            cursor.close();
        }
        // Every block sets both fields, so both stay null only when no category matched. These
        // null checks cover that case, and the page stays empty.
        if (database != null) {
            database.close();
        }

        // set up the toolbar as the action bar
        Toolbar toolbar=findViewById(R.id.toolbar);
        // The toolbar from the inflated layout becomes the action bar, and its title is the
        // category, the same string that picked the page.
        setSupportActionBar(toolbar);
        setSupportActionBar(toolbar);
        toolbar.setTitle(category);
        toolbar.setVisibility(View.VISIBLE);
        // getSupportActionBar returns the bar installed from the toolbar, so these calls have to
        // come after setSupportActionBar; they show the up arrow in that bar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setSupportActionBar(toolbar);

        Log.d("results", "done with AB");

    }


}
