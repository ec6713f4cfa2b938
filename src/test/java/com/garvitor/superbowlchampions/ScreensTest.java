/*
 * Starts each secondary screen with Robolectric the way the app does, by an intent with one string
 * extra. It then reads back the toolbar title, the list, WebView or TextView, and the next intent
 * the screen starts. ShowStats pages are matched by fragments of the HTML built from the installed
 * database, so these asserts follow that database's rows. The database is installed before each
 * test so the screens that query it find the current copy.
 */
package com.garvitor.superbowlchampions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.tabs.GameResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

/** ShowTeam, ShowStats, GameDetail, PrivacyPolicy and the options menu, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void installDatabase() throws Exception {
        TestDb.install();
    }

    /**
     * setup() takes the screen through create, start and resume; a null key leaves the intent
     * without extras, for the missing-extra case.
     */
    private static <T extends Activity> T start(Class<T> screen, String key, String value) {
        Intent intent = new Intent();
        if (key != null) {
            intent.putExtra(key, value);
        }
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * String.valueOf turns a null title into the text null instead of throwing.
     */
    private static String title(Activity activity) {
        return String.valueOf(((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
    }

    @Test
    public void showTeamListsItsGamesNewestFirstAndTapOpensTheGame() {
        ShowTeam screen = start(ShowTeam.class, "thisteam", "Bears");
        assertEquals("Bears", title(screen));
        ListView list = screen.findViewById(R.id.lister);
        // The Bears have two games and games holds them newest first, so XLI (2007) is index 0 and
        // XX (1986) is index 1.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Super Bowl XLI (2007)", ((GameResult) screen.games.get(0)).getTitle());
        // Position 1 with a null view and id 1 should start GameDetail for the 1986 game, carrying
        // its title, result, entry and MVP.
        list.performItemClick(null, 1, 1);
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.garvitor.superbowlchampions.GameDetail", intent.getAction());
        assertEquals("Super Bowl XX (1986)", intent.getStringExtra("thisgame"));
        assertEquals("Chicago Bears d New England Patriots 46-10", intent.getStringExtra("thisresult"));
        assertTrue(intent.getStringExtra("thisentry").startsWith("GAME: Super Bowl XX (1986)\n"));
        assertEquals("Richard Dent", intent.getStringExtra("thismvp"));
    }

    @Test
    public void showTeamWithoutATeamShowsAnEmptyList() {
        // With no thisteam extra, the screen still starts and shows an empty list.
        ShowTeam screen = start(ShowTeam.class, null, null);
        assertEquals(0, ((ListView) screen.findViewById(R.id.lister)).getAdapter().getCount());
    }

    /**
     * Opens ShowStats for one category, checks its title and up button, and returns the HTML last
     * loaded into the WebView, or null if none was loaded.
     */
    private static String page(String category) {
        ShowStats screen = start(ShowStats.class, "category", category);
        assertEquals(category, title(screen));
        assertTrue((screen.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        ShadowWebView.LoadData loaded = shadowOf((WebView) screen.findViewById(R.id.pagetext)).getLastLoadData();
        return loaded == null ? null : loaded.data;
    }

    @Test
    public void showStatsRendersEachCategoryFromTheDatabase() {
        // Each category is checked by one distinctive fragment of its page rather than by the
        // whole HTML.
        assertTrue(page("Win-Loss Records").contains("<br>Steelers 6-2<br>"));
        assertTrue(page("Most Appearances").contains("<br>11 Patriots<br>"));
        assertTrue(page("Most Wins").contains("Most Super Bowl Wins</strong><br>6 "));
        assertTrue(page("Most Losses").contains("<br>5 Broncos<br>"));
        assertTrue(page("Points Scored - Combined").contains("<br>75 San Francisco 49ers d San Diego Chargers 49-26 (Super Bowl 29, 1995)<br>"));
        assertTrue(page("Points Scored - Team").contains("<br>55 San Francisco 49ers d Denver Broncos 55-10"));
        assertTrue(page("Biggest Blowouts").contains("<br>45 San Francisco 49ers d Denver Broncos 55-10"));
        // Closest Games must list the one-point game yet contain no line beginning with 6.
        String closest = page("Closest Games");
        assertTrue(closest.contains("<br>1 New York Giants d Buffalo Bills 20-19"));
        assertFalse(closest.contains("<br>6 "));
        assertTrue(page("Highest Rated").contains("<br>49.1 SB 16, 1982: 49ers d Bengals<br>"));
        // The averages appear as shown: score 30-16, spread 6.8 with one decimal, and attendance
        // 77041 as a whole number without separators.
        assertTrue(page("Averages").contains("Average score: 30-16<br>Average point spread: 6.8<br>Average attendance: 77041<br>"));
        // Table pages put each row in td cells; the team cell has two spaces before align=left,
        // which the fragment must match exactly.
        assertTrue(page("Point Differential").contains("<tr><td  align=left>Ravens</td><td align=right>55</td>"));
        assertTrue(page("Home Records").contains("<td  align=left>Patriots</td><td align=right>1</td><td align=right>0</td><td align=right>1.000</td>"));
        assertTrue(page("Road Records").contains("<td  align=left>Ravens</td><td align=right>1</td><td align=right>0</td>"));
        assertTrue(page("Scoring Splits").contains("When Scoring 40+: "));
        assertTrue(page("All Scoring Splits").contains("<br>40+: 5-0 (1.000) <br>"));
        assertTrue(page("Overtime Games").contains("1  Colts 24, Chargers 30 (OT)<br>1  Lions 27, Cardinals 27 (OT)<br><br>Total: 2<br>"));
    }

    @Test
    public void showStatsLeavesThePageEmptyForACategoryThatMatchesNothing() {
        // A category that matches nothing never loads the WebView, so page returns null rather
        // than an empty string.
        assertNull(page("Fewest Fumbles"));
    }

    @Test
    public void gameDetailShowsTheEntryAndSharesIt() {
        Intent intent = new Intent("com.garvitor.superbowlchampions.GameDetail")
                .putExtra("thisgame", "Super Bowl XX (1986)").putExtra("thisentry", "GAME: Super Bowl XX (1986)\n");
        GameDetail screen = Robolectric.buildActivity(GameDetail.class, intent).setup().get();
        assertEquals("Super Bowl XX (1986)", title(screen));
        assertEquals("GAME: Super Bowl XX (1986)\n", ((TextView) screen.findViewById(R.id.pagetext)).getText().toString());
        screen.findViewById(R.id.sharebutton).performClick();
        Intent chooser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("Super Bowl XX (1986)", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the entry, then a space and two newlines, then the app signature; the
        // subject is the game title.
        assertEquals("GAME: Super Bowl XX (1986)\n \n\n(sent via the Android Pro Football Champions app)", send.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void optionsMenuOpensAboutMailRatePrivacyAndGoesHome() {
        // The options menu sits on the TabsActivity toolbar; each item is fired by id, and the
        // intent it started is taken next, in order.
        TabsActivity screen = Robolectric.buildActivity(TabsActivity.class).setup().get();
        Toolbar toolbar = screen.findViewById(R.id.toolbar);

        toolbar.getMenu().performIdentifierAction(R.id.about, 0);
        Dialog about = ShadowDialog.getLatestDialog();
        String text = ((TextView) about.findViewById(R.id.rtitle)).getText().toString();
        // The About text is the about_text string followed by a Version line and two newlines.
        assertEquals(screen.getString(R.string.about_text) + "\n\nVersion: 2.0/17\n\n", text);
        about.findViewById(R.id.closeit).performClick();
        // The close button must dismiss the dialog.
        assertFalse(about.isShowing());

        toolbar.getMenu().performIdentifierAction(R.id.feedback, 0);
        Intent feedback = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, feedback.getAction());
        assertEquals(screen.getString(R.string.fsubject),
                ((Intent) feedback.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_SUBJECT));

        toolbar.getMenu().performIdentifierAction(R.id.friend, 0);
        // The started intent wraps a SEND intent whose subject is the tsubject string.
        Intent friend = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, friend.getAction());
        assertEquals(screen.getString(R.string.tsubject), friend.getStringExtra(Intent.EXTRA_SUBJECT));

        toolbar.getMenu().performIdentifierAction(R.id.rate, 0);
        Intent rate = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(screen.getString(R.string.rateurl), rate.getDataString());

        toolbar.getMenu().performIdentifierAction(R.id.privacypolicy, 0);
        Intent privacy = shadowOf(screen).getNextStartedActivity();
        // The privacy intent is checked by the activity it resolves to, so either an explicit or
        // an action-based intent passes.
        assertEquals(PrivacyPolicy.class.getName(), screen.getPackageManager().resolveActivity(privacy, 0).activityInfo.name);

        // android.R.id.home is the up button; selecting it must finish the activity.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void privacyPolicyShowsTheFormattedPolicy() {
        PrivacyPolicy screen = start(PrivacyPolicy.class, null, null);
        String shown = ((TextView) screen.findViewById(R.id.webit)).getText().toString();
        assertTrue(shown, shown.startsWith("Privacy Policy"));
        // The policy appears as formatted text: it starts with its heading and no raw h3 tag is
        // left.
        assertFalse(shown.contains("<h3>"));
    }
}
