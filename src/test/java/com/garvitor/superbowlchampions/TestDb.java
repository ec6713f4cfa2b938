package com.garvitor.superbowlchampions;

import app.tabs.DatabaseHelper;

import java.io.File;

import org.robolectric.RuntimeEnvironment;

/** Installs the bundled database where the app reads it, as TabsActivity does at its start. */
final class TestDb {
    static final String PATH = "/data/data/com.garvitor.superbowlchampions/databases/sbwinners.sqlite";

    static void install() throws Exception {
        new File(PATH).getParentFile().mkdirs();
        new DatabaseHelper(RuntimeEnvironment.getApplication()).createDatabase();
    }
}
