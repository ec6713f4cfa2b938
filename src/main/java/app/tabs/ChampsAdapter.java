/*
 * Builds one row view per GameItem for the champions list, showing the game title with its year
 * and a winner-defeated-loser score line. Section headers get the shared section layout, and every
 * other item is cast to GameResult and drawn with champs_cell.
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

public class ChampsAdapter extends ArrayAdapter<GameItem> {

    public LayoutInflater inflater;
    /**
     * The same list passed to super, so the item count the adapter reports and the items getView
     * reads stay in step.
     */
    public ArrayList<GameItem> items;

    public ChampsAdapter(Context context, ArrayList<GameItem> items) {
        super(context, 0, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Each non-null item replaces this with a fresh inflation. convertView is returned as
        // given only when the item is null.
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
                view = this.inflater.inflate(R.layout.champs_cell, null);
                TextView gname = view.findViewById(R.id.gamename);
                TextView gresult = view.findViewById(R.id.gresult);
                // The null checks let the cell layout omit either text view without a crash.
                if (gname != null) {
                    // For gameNumber "XL" and year 2006 this reads "Super Bowl XL (2006)".
                    gname.setText(TextHelper.newBuilder("Super Bowl ").append(gi.gameNumber).append(" (").append(gi.year).append(")").toString());
                }
                if (gresult != null) {
                    // Winner "A", loser "B" and score "24-10" give "A d B 24-10". The score text
                    // is shown as stored.
                    gresult.setText(TextHelper.newBuilder(gi.winner).append(" d ").append(gi.loser).append(" ").append(gi.score).toString());
                }
            }
        }
        return view;
    }
}
