/*
 * Loads every row of the sbchamps table, newest year first, into games as GameResult objects and
 * shows them through one of three adapters chosen by mode. The database is opened by its file
 * path, read once and closed in the finally block, so games holds plain objects after loading and
 * no cursor outlives onActivityCreated. The adapter is handed the same games list that
 * onListItemClick reads, so a list position indexes both. Tapping a row that is not a section
 * header packs text from that GameResult into an action-only intent and starts it.
 */
package app.tabs;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.ListFragment;

import com.garvitor.superbowlchampions.R;

import java.util.ArrayList;

public class ChampionsListFragment extends ListFragment  {

    /**
     * Set by onActivityCreated and closed in its finally block before that method returns.
     */
    public SQLiteDatabase database;
    /**
     * "MVP" and "ODDS" choose their adapters, and any other value shows champions. It must be
     * non-null before onActivityCreated runs.
     */
    public String mode ;
    /**
     * Filled in descending ZYEAR order, so position 0 is the most recent game.
     */
    public ArrayList<GameItem> games = new ArrayList<>() ;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Row counter used only in the final log line. Starting at 1, it reads one more than the
        // number of rows loaded, so 50 rows log 51.
        int i = 1 ;
        super.onActivityCreated(savedInstanceState);
        Context context = getActivity().getApplicationContext();
        // Clearing first keeps a repeated onActivityCreated from duplicating every row.
        games.clear();
        Log.d("SBC BLF", "Loading database into emulator");
        try {
            this.database = SQLiteDatabase.openOrCreateDatabase("/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite", null);
            Log.d("SBC BLF", "connected to DB");
            Cursor mCursor = this.database.rawQuery("SELECT * from 'sbchamps' order by ZYEAR DESC", null);
            Log.d("SBC BLF", "Outputting  database results from base");
            while (mCursor.moveToNext()) {
                // Columns are looked up by name, so their order in the table does not matter. The
                // argument order must match the GameResult constructor, which accepts gid,
                // ZLOSERSCORE, ZSBID, ZWINNERSCORE and ZCITY but does not store them.
                games.add(new GameResult(mCursor.getInt(mCursor.getColumnIndex("gid")),
                        mCursor.getInt(mCursor.getColumnIndex("ZLOSERSCORE")),
                        mCursor.getInt(mCursor.getColumnIndex("ZYEAR")),
                        mCursor.getInt(mCursor.getColumnIndex("ZATTENDANCE")),
                        mCursor.getInt(mCursor.getColumnIndex("ZSBID")),
                        mCursor.getInt(mCursor.getColumnIndex("ZWINNERSCORE")),
                        mCursor.getString(mCursor.getColumnIndex("ZCITY")),
                        mCursor.getString(mCursor.getColumnIndex("ZMVP")),
                        mCursor.getString(mCursor.getColumnIndex("ZNETWORK")),
                        mCursor.getString(mCursor.getColumnIndex("ZNUMBER")),
                        mCursor.getString(mCursor.getColumnIndex("ZFAVORITE")),
                        mCursor.getString(mCursor.getColumnIndex("ZPOINTSPREAD")),
                        mCursor.getString(mCursor.getColumnIndex("ZSCORE")),
                        mCursor.getString(mCursor.getColumnIndex("ZWINNER")),
                        mCursor.getString(mCursor.getColumnIndex("ZLOSER")),
                        mCursor.getString(mCursor.getColumnIndex("ZRATING")),
                        mCursor.getString(mCursor.getColumnIndex("ZSITE")),
                        mCursor.getString(mCursor.getColumnIndex("ZCOMMERICALCOST")),
                        mCursor.getString(mCursor.getColumnIndex("ZDATE"))));
                i++ ;
            }
            ArrayAdapter<GameItem> adapter ;
            // The comparison is exact and case-sensitive, so a mode of "mvp" falls through to
            // ChampsAdapter.
            if (mode.equals("MVP")) {
                adapter = new MvpAdapter(context, games) ;
            } else if (mode.equals("ODDS")) {
                adapter = new OddsAdapter(context, games) ;
            } else {
                adapter = new ChampsAdapter(context, games) ;
            }
            setListAdapter(adapter) ;
            Log.d("SBC BLF", "DONE Outputting " + i);
            mCursor.close();
        } catch (SQLiteException e) {
            // On this path no adapter is set, and games may still hold the rows read before the
            // error.
            Log.e(getClass().getSimpleName(), "F! " + mode + "- Could not create or Open the database");
        } finally {
            // The loaded data lives in games, so closing the database here does not change what
            // the adapter shows.
            if (this.database != null) {
                this.database.close();
            }
        }

    }

    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {
        Log.d("SBC BLF", "Here is where you clicked " + position);
        l.setSelector(R.drawable.list_line_color);
        // Section headers are skipped. The GameResult casts below depend on this check.
        if (!(games.get(position)).isSection()) {
            // Whichever activity declares this action receives the extras added below.
            Intent intent = new Intent("com.garvitor.superbowlchampions.GameDetail");
            intent.putExtra("thisresult", ((GameResult) this.games.get(position)).getResult());
            intent.putExtra("thisgame", ((GameResult) this.games.get(position)).getTitle());
            // getDetails parses commercialCost as a double, so a non-numeric value throws here
            // before startActivity runs.
            intent.putExtra("thisentry", ((GameResult) this.games.get(position)).getDetails());
            intent.putExtra("thisdate", ((GameResult) this.games.get(position)).date);
            intent.putExtra("thissite", ((GameResult) this.games.get(position)).site);
            intent.putExtra("thismvp", ((GameResult) this.games.get(position)).mvp);
            Log.d("SBC BLF", "You clicked a game");
            startActivity(intent);
        }
    }
}
