/*
 * Builds one row view per GameItem for the odds list, showing the game title, the score line and
 * the pre-game favorite with its point spread. Section headers get the shared section layout, and
 * every other item is cast to GameResult and drawn with odds_cell.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.util.TextHelper;

import com.garvitor.superbowlchampions.R;

import java.util.ArrayList;

public class OddsAdapter extends ArrayAdapter<GameItem> {

    public LayoutInflater inflater;
    /**
     * The same list passed to super, so the adapter's item count matches the positions getView
     * reads.
     */
    public ArrayList<GameItem> items;

    public OddsAdapter(Context context, ArrayList<GameItem> items) {
        super(context, 0, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Replaced by a fresh inflation for each non-null item. It is returned unchanged only when
        // the item is null.
        View view = convertView;
        GameItem item = this.items.get(position);
        if (item != null) {
            if (item.isSection()) {
                view = this.inflater.inflate(R.layout.list_section_layout, null);
                view.setOnClickListener(null);
                view.setOnLongClickListener(null);
                view.setLongClickable(false);
                TextView sectionView = view.findViewById(R.id.datehead);
                view.setBackgroundResource(R.color.tntred);
                sectionView.setText("Week null");
            } else {
                GameResult gi = (GameResult) item;
                view = this.inflater.inflate(R.layout.odds_cell, null);
                TextView gname = view.findViewById(R.id.gamename);
                TextView gresult = view.findViewById(R.id.gresult);
                TextView godds = view.findViewById(R.id.godds);
                // Each of the three text views is filled only if odds_cell contains it.
                if (gname != null) {
                    gname.setText(TextHelper.newBuilder("Super Bowl ").append(gi.gameNumber).append(" (").append(gi.year).append(")").toString());
                }
                if (gresult != null) {
                    // Winner "A", loser "B" and score "24-10" give "A d B 24-10".
                    gresult.setText(TextHelper.newBuilder(gi.winner).append(" d ").append(gi.loser).append(" ").append(gi.score).toString());
                }
                if (godds != null) {
                    // Favorite "A" and pointSpread "3.5" show "A by 3.5". Both values are shown
                    // exactly as stored.
                    godds.setText(TextHelper.newBuilder(gi.favorite).append(" by ").append(gi.pointSpread).toString());
                }
            }
        }
        return view;
    }
}
