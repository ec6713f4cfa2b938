/*
 * Launches TabsActivity from the package's launcher intent with no database file present. It then
 * checks that the file appears, the toolbar title, the five tab labels, and a 54-row first tab led
 * by the 2020 game. It prints the title, the labels and every row, then lays out and draws the
 * whole window into target/start.png at the configured 360 by 640 dp, xhdpi size.
 */
package com.garvitor.superbowlchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: TabsActivity, reached through the launcher intent, installs the database and shows
 * the five tabs. It prints what it shows and saves target/start.png, so the README's start command
 * runs it alone.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TabsActivityTest {

    @Test
    public void startShowsFiveTabsWithNewestChampionFirst() throws Exception {
        File db = new File(TestDb.PATH);
        db.getParentFile().mkdirs();
        // Deleting the file means the exists check below can only pass if the start installed it;
        // mkdirs first makes the databases directory it goes into.
        db.delete();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.garvitor.superbowlchampions");
        TabsActivity activity = Robolectric.buildActivity(TabsActivity.class, launch).setup().get();
        // Running the pending main-looper tasks lets work posted during setup finish before
        // anything is checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(db.exists());
        System.out.println("Title: " + activity.toolbar.getTitle());
        assertEquals("Pro Football Champions", activity.toolbar.getTitle().toString());
        TabLayout tabs = activity.tabLayout;
        StringBuilder labels = new StringBuilder();
        for (int t = 0; t < tabs.getTabCount(); t++) {
            // No separator goes before the first label, and " | " goes before each later one.
            labels.append(t == 0 ? "" : " | ").append(tabs.getTabAt(t).getText());
        }
        System.out.println("Tabs: " + labels);
        assertEquals("CHAMPIONS | TEAMS | MVPs | ODDS | STATS", labels.toString());

        ListView list = ((ListFragment) activity.getSupportFragmentManager().getFragments().get(0)).getListView();
        for (int row = 0; row < list.getAdapter().getCount(); row++) {
            // A null convertView asks the adapter for a new row view at each position, so every
            // row prints, not only the ones on screen.
            View cell = list.getAdapter().getView(row, null, list);
            System.out.println(((TextView) cell.findViewById(R.id.gamename)).getText() + " / "
                    + ((TextView) cell.findViewById(R.id.gresult)).getText());
        }
        View first = list.getAdapter().getView(0, null, list);
        assertEquals(54, list.getAdapter().getCount());
        assertEquals("Super Bowl LIV (2020)", ((TextView) first.findViewById(R.id.gamename)).getText().toString());
        assertEquals("Kansas City Chiefs d San Francisco 49ers 31-20", ((TextView) first.findViewById(R.id.gresult)).getText().toString());

        // The decor view is measured with EXACTLY specs at its current size and laid out again, so
        // the draw below covers the full configured screen.
        View window = activity.getWindow().getDecorView();
        window.measure(View.MeasureSpec.makeMeasureSpec(window.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(window.getHeight(), View.MeasureSpec.EXACTLY));
        window.layout(0, 0, window.getWidth(), window.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(bitmap));
        // FileOutputStream does not create directories, so target must already exist under the
        // working directory.
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
