/*
 * Displays plain strings, inflating simple_cell for each row and putting the string into its
 * maintext view.
 */
package app.tabs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.garvitor.superbowlchampions.R;

import java.util.ArrayList;

public class StringAdapter extends ArrayAdapter<String> {

    public LayoutInflater inflater;
    /**
     * The same list passed to super, so counts and positions agree.
     */
    public ArrayList<String> items;

    public StringAdapter(Context context, ArrayList<String> items) {
        super(context, 0, items);
        this.items = items;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        String item = this.items.get(position);
        // A null string skips inflation, and convertView is returned as given.
        if (item != null) {
            view = this.inflater.inflate(R.layout.simple_cell, null);
            TextView mText = view.findViewById(R.id.maintext);
            // A layout without maintext still returns the inflated row, just with no text set.
            if (mText != null) {
                mText.setText(item);
            }
        }
        return view;
    }
}
