/*
 * Shows a fixed list of ten statistic categories and, on a tap, starts the activity registered for
 * the ShowStats action with the tapped label as the "category" extra.
 */
package app.tabs;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.garvitor.superbowlchampions.R;

public class StatsFragment  extends StringListFragment {	
	
	public String [] categories = {"Win-Loss Records",
			"Most Appearances",
			"Most Wins",			
			"Most Losses",
			"Points Scored - Combined",
			"Points Scored - Team",
			"Biggest Blowouts",
			"Closest Games",
			"Highest Rated",		
			"Averages"
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 
		
		// Hands the category labels to the inherited items field before the view is returned, so
		// the parent list code finds them in place.
		items = categories;
		
		return v;
	} // end onCreateView
	
	

	@Override
	public void onListItemClick(ListView listview, View view, int position, long id) {
		
		String selectedCategory = "";
		Intent goShowStatsIntent;
		
		Log.d("SBC STATS", "You clicked "+listview.getItemAtPosition(position).toString());		
		
		goShowStatsIntent = new Intent("com.garvitor.superbowlchampions.ShowStats");
		selectedCategory = listview.getItemAtPosition(position).toString();
		goShowStatsIntent.putExtra("category", selectedCategory);			
		
		// The length test passes for every shown label, since the shortest, "Averages", has eight
		// characters, so every tap launches the activity.
		if ( listview.getItemAtPosition(position).toString().length() > 3 ) {
				startActivity(goShowStatsIntent);
		}
	}// end onListItemClick
	
	
} // end StatsFragment Class
