/*
 * Starts TabsActivity before each test, switches its ViewPager to a tab, finds that tab's
 * ListFragment by its pager tag and reads rows built straight from the adapter. A tap clicks a row
 * and takes the next started intent, which must resolve to an activity whose class name equals the
 * intent's action. The last test moves between tabs to check that rows are neither lost nor
 * duplicated when a tab is shown again.
 */
package com.garvitor.superbowlchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import app.tabs.TabPagerAdapter;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each tab of TabsActivity lists its rows, and a tap starts the next screen with what it reads. */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private TabsActivity activity;

    @Before
    public void start() {
        // Only the databases directory is made here; the database file is left for the activity's
        // own start to install.
        new File(TestDb.PATH).getParentFile().mkdirs();
        activity = Robolectric.buildActivity(TabsActivity.class).setup().get();
    }

    private ListView tab(int position) {
        // Passing false skips the smooth scroll, and idling the main looper lets the pager attach
        // the fragment before it is looked up.
        activity.viewPager.setCurrentItem(position, false);
        shadowOf(Looper.getMainLooper()).idle();
        // The tag comes from TabPagerAdapter.makeFragmentName with the pager id and the position.
        String name = TabPagerAdapter.makeFragmentName(R.id.viewpager, position);
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentByTag(name)).getListView();
    }

    /**
     * Builds a fresh row view for the position and reads one TextView from it, whatever is on
     * screen.
     */
    private static String text(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    private Intent tap(ListView list, int row) {
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        Intent started = shadowOf(activity).getNextStartedActivity();
        String target = activity.getPackageManager().resolveActivity(started, 0).activityInfo.name;
        // An action must equal the resolved class name, for example
        // com.garvitor.superbowlchampions.GameDetail.
        assertEquals(started.getAction(), target);
        return started;
    }

    @Test
    public void championsTapStartsGameDetailWithThatGame() {
        ListView list = tab(0);
        // Rows run newest first from 2020 at row 0, so row 34 is 2020 minus 34, the 1986 game.
        assertEquals("Super Bowl XX (1986)", text(list, 34, R.id.gamename));
        Intent intent = tap(list, 34);
        assertEquals("com.garvitor.superbowlchampions.GameDetail", intent.getAction());
        assertEquals("Chicago Bears d New England Patriots 46-10", intent.getStringExtra("thisresult"));
        assertEquals("Super Bowl XX (1986)", intent.getStringExtra("thisgame"));
        assertEquals("January 26, 1986", intent.getStringExtra("thisdate"));
        assertEquals("Louisiana Superdome", intent.getStringExtra("thissite"));
        assertEquals("Richard Dent", intent.getStringExtra("thismvp"));
        String entry = intent.getStringExtra("thisentry");
        // The entry is multi-line text with one capitalised label per line, ending with the
        // commercial cost line.
        assertTrue(entry, entry.contains("POINT SPREAD: Bears by 10\nATTENDANCE: 73,818\n"));
        assertTrue(entry, entry.endsWith("COMMERCIAL COST: $550,000\n"));
    }

    @Test
    public void mvpTabShowsMvpsAndTapStartsGameDetail() {
        ListView list = tab(2);
        assertEquals("Super Bowl LIV (2020)", text(list, 0, R.id.gamename));
        assertEquals("MVP: Patrick Mahomes", text(list, 0, R.id.gmvp));
        // Row 1 in the newest-first MVP list is the 2019 game.
        assertEquals("Super Bowl LIII (2019)", tap(list, 1).getStringExtra("thisgame"));
    }

    @Test
    public void oddsTabShowsFavoritesAndTapStartsGameDetail() {
        ListView list = tab(3);
        assertEquals("Kansas City Chiefs d San Francisco 49ers 31-20", text(list, 0, R.id.gresult));
        assertEquals("Chiefs by 1.5", text(list, 0, R.id.godds));
        // Row 3 counts back three games from 2020, to the 2017 game.
        assertEquals("Tom Brady", tap(list, 3).getStringExtra("thismvp"));
    }

    @Test
    public void teamsTabListsTeamsAndTapStartsShowTeam() {
        ListView list = tab(1);
        assertEquals(28, list.getAdapter().getCount());
        assertEquals("Bears", text(list, 1, R.id.maintext));
        Intent intent = tap(list, 1);
        assertEquals("com.garvitor.superbowlchampions.ShowTeam", intent.getAction());
        assertEquals("Bears", intent.getStringExtra("thisteam"));
    }

    @Test
    public void statsTabListsCategoriesAndTapStartsShowStats() {
        ListView list = tab(4);
        assertEquals(10, list.getAdapter().getCount());
        Intent intent = tap(list, 2);
        assertEquals("com.garvitor.superbowlchampions.ShowStats", intent.getAction());
        assertEquals("Most Wins", intent.getStringExtra("category"));
    }

    /**
     * Going to tab 4 and back must leave the counts at 54 and 28 with the newest game still first,
     * so returning to a tab does not re-add its rows.
     */
    @Test
    public void showingATabAgainKeepsItsRowsWhole() {
        assertEquals(54, tab(0).getAdapter().getCount());
        assertEquals(28, tab(1).getAdapter().getCount());
        tab(4);
        ListView champions = tab(0);
        assertEquals(54, champions.getAdapter().getCount());
        assertEquals("Super Bowl LIV (2020)", text(champions, 0, R.id.gamename));
        assertEquals(28, tab(1).getAdapter().getCount());
        assertEquals(54, tab(2).getAdapter().getCount());
    }
}
