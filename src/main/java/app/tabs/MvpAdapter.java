/*
 * Builds one row view per GameItem for the MVP list, showing the game title with its year and the
 * game's MVP. Section headers get the shared section layout, and every other item is cast to
 * GameResult and drawn with mvp_cell.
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

public class MvpAdapter extends ArrayAdapter<GameItem> {

    public LayoutInflater inflater;
    /**
     * The same list passed to super, so the adapter's item count matches the positions getView
     * reads.
     */
    public ArrayList<GameItem> items;

    public MvpAdapter(Context context, ArrayList<GameItem> items) {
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
                view = this.inflater.inflate(R.layout.mvp_cell, null);
                TextView gname = view.findViewById(R.id.gamename);
                TextView gmvp = view.findViewById(R.id.gmvp);
                // The null checks let mvp_cell omit either text view without a crash.
                if (gname != null) {
                    gname.setText(TextHelper.newBuilder("Super Bowl ").append(gi.gameNumber).append(" (").append(gi.year).append(")").toString());
                }
                if (gmvp != null) {
                    // An mvp of "A" shows "MVP: A". A null mvp is appended as the text "null".
                    gmvp.setText(TextHelper.newBuilder("MVP: ").append(gi.mvp).toString());
                }
            }
        }
        return view;
    }
}
