/*
 * Installs the bundled sbwinners.sqlite asset into the app's databases directory and keeps it
 * matched to databaseVersion. createDatabase probes for an existing file read-only, reads the
 * version column from row 1 of dbversion, and recopies the asset when the file is absent or the
 * version string differs. Before copying, it calls getReadableDatabase and close, so
 * SQLiteOpenHelper creates the directory and file before the raw asset bytes overwrite it.
 * onCreate and onUpgrade do nothing, so the schema comes entirely from the asset.
 */
package app.tabs;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import app.util.TextHelper;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    public SQLiteDatabase database;
    /**
     * Compared with the installed dbversion row by exact string equality. Changing this string
     * makes every install recopy the asset on its next createDatabase call.
     */
    public String databaseVersion = "v1.22";

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    // Copies the bundled database from assets when none is installed or its dbversion differs.
    public void createDatabase() throws IOException {
        boolean exists = false;
        Log.d("SBC DBHelper", "checking if database exits");
        SQLiteDatabase checkDB = null;
        try {
            // This open only tests whether a readable database file exists.
            checkDB = SQLiteDatabase.openDatabase("/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite", null, SQLiteDatabase.OPEN_READONLY);
        } catch (SQLiteException e) {
            Log.d("SBC DBHelper", "no database found");
        }
        if (checkDB != null) {
            checkDB.close();
        }
        // checkDB is closed above but not reset, so a non-null reference still records that the
        // read-only open succeeded.
        if (checkDB != null) {
            exists = true;
        }
        boolean needs_update = false;
        if (exists) {
            Log.d("SBC DBHelper", "dbase exists, lets see if its updated");
            SQLiteDatabase installedDB = SQLiteDatabase.openDatabase("/data/data/com.garvitor.superbowlchampions/databases/" + "sbwinners.sqlite", null, SQLiteDatabase.OPEN_READONLY);
            // A file without a dbversion table or row 1 (an interrupted copy) reads as no version.
            String currentversion = null;
            try {
                Cursor mCursor = installedDB.rawQuery("Select * from 'dbversion' where rowid=1", null);
                if (mCursor.moveToNext()) {
                    currentversion = mCursor.getString(mCursor.getColumnIndex("version"));
                }
                Log.d("SBC DBHelper", "INSTALLED DB VERSION: " + currentversion);
                mCursor.close();
            } catch (SQLiteException e) {
                Log.d("SBC DBHelper", "no dbversion table found");
            }
            installedDB.close();
            Log.d("SBC DBHelper", "installed is " + currentversion + " ... latest version needed is " + this.databaseVersion);
            // Any difference, older, newer or missing, triggers a full recopy.
            if (!this.databaseVersion.equals(currentversion)) {
                Log.d("SBC DBHelper", "database needs to be updated");
                needs_update = true;
            } else {
                Log.d("SBC DBHelper", "YAY! this database is up to date");
            }
        }
        if (!exists || needs_update) {
            Log.d("SBC DBHelper", "reloading database");
            // Opening through the helper makes the databases directory and file exist before
            // FileOutputStream opens that path. close() then releases the helper's connection
            // before the file is overwritten.
            getReadableDatabase();
            close();
            try {
                Log.d("SBC DBHelper", "going to copy over the database");
                copyDatabaseFromAssets();
            } catch (IOException e2) {
                // A failed copy surfaces as java.lang.Error, not as the declared IOException.
                throw new Error("Error copying database");
            }
        }
    }

    @Override
    public synchronized void close() {
        // Closes the field's database if one is set, then lets SQLiteOpenHelper close its own
        // cached connection.
        if (this.database != null) {
            this.database.close();
        }
        super.close();
    }

    public DatabaseHelper(Context context) {
        // The helper's version stays at 1 and its callbacks are empty, so SQLiteOpenHelper's own
        // version tracking never changes the schema. Updates are driven by databaseVersion
        // instead.
        super(context, "sbwinners.sqlite", null, 1);
        this.context = context;
    }

    public final void copyDatabaseFromAssets() throws IOException {
        Log.d("SBC DBHelper", "starting newcopy of database");
        InputStream myInput = this.context.getAssets().open("sbwinners.sqlite");
        Log.d("SBC DBHelper", "opened asset");
        // Same path that createDatabase probes, so the copy replaces the file that was checked.
        String outputFilename = TextHelper.concatStrings("/data/data/com.garvitor.superbowlchampions/databases/", "sbwinners.sqlite");
        Log.d("SBC DBHelper", "opened device file " + outputFilename);
        OutputStream myOutput = new FileOutputStream(outputFilename);
        // Copies in 1024-byte chunks until read returns -1 at end of stream. A 5000-byte asset
        // takes four full chunks and a 904-byte tail.
        byte[] buffer = new byte[1024];
        while (true) {
            int length = myInput.read(buffer);
            if (length <= 0) {
                break;
            }
            myOutput.write(buffer, 0, length);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
    }
}
