/*
 * Drives DatabaseHelper.createDatabase through TestDb.install and reads the file at TestDb.PATH
 * back with short-lived SQLite connections. Each case sets a starting state (no file, a changed
 * version row, or edited rows), installs, then compares the sbchamps row count and the version in
 * dbversion row 1.
 */
package com.garvitor.superbowlchampions;

import static org.junit.Assert.assertEquals;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.tabs.DatabaseHelper;
import app.util.TextHelper;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** DatabaseHelper.createDatabase copies the asset when needed and leaves an up-to-date one alone. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    /**
     * Returns the first column of the first row as text, or null when the query yields no row; the
     * cursor and the database are closed on every call.
     */
    private static String query(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(TestDb.PATH, null, SQLiteDatabase.OPEN_READONLY);
        try (Cursor cursor = db.rawQuery(sql, null)) {
            return cursor.moveToNext() ? cursor.getString(0) : null;
        } finally {
            db.close();
        }
    }

    private static void exec(String sql) {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(TestDb.PATH, null, SQLiteDatabase.OPEN_READWRITE);
        db.execSQL(sql);
        db.close();
    }

    @Test
    public void copiesTheAssetWhenNoDatabaseIsInstalled() throws Exception {
        new File(TestDb.PATH).delete();
        TestDb.install();
        assertEquals("54", query("select count(*) from sbchamps"));
        assertEquals("v1.22", query("select version from dbversion where rowid=1"));
    }

    @Test
    public void recopiesWhenTheInstalledVersionDiffers() throws Exception {
        TestDb.install();
        // Only the version text differs from v1.22 here, and the emptied table refilling to 54
        // proves the whole file was copied again.
        exec("update dbversion set version='v1.21' where rowid=1");
        exec("delete from sbchamps");
        TestDb.install();
        assertEquals("v1.22", query("select version from dbversion where rowid=1"));
        assertEquals("54", query("select count(*) from sbchamps"));
    }

    @Test
    public void leavesAnUpToDateDatabaseAlone() throws Exception {
        TestDb.install();
        // The version is still current, so the 2020 row must stay deleted: 53 rather than 54 shows
        // the file was not recopied.
        exec("delete from sbchamps where ZYEAR=2020");
        TestDb.install();
        assertEquals("53", query("select count(*) from sbchamps"));
    }

    @Test
    public void textHelperBuildsRowTextAndThePath() {
        assertEquals("Super Bowl XX", TextHelper.newBuilder("Super Bowl ").append("XX").toString());
        assertEquals("/data/sbwinners.sqlite", TextHelper.concatStrings("/data/", "sbwinners.sqlite"));
    }
}
