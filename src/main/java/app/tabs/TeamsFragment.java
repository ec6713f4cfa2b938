/*
 * Lists 28 team names and, on a tap, starts the activity registered for the ShowTeam action with
 * the tapped name as the "thisteam" extra.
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

public class TeamsFragment extends StringListFragment {	

	public String [] teams = {"49ers","Bears","Bengals","Bills","Broncos","Buccaneers","Cardinals","Chargers",
			"Chiefs","Colts","Cowboys","Dolphins","Eagles","Falcons","Giants","Jets","Packers","Panthers",
			"Patriots","Raiders","Rams","Ravens","Saints","Seahawks","Steelers","Titans","Vikings",
			"Washington"};
	
	
	
	
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		
		// Set before inflating, and the inherited list code reads items later.
		items = teams;
		
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 
		return v;
	}// end onCreateView

	@Override
	public void onListItemClick(ListView listview, View view, int position, long id) {
		
		Intent goShowTeamIntent;
		
		Log.d("SBC TABTEAM", "You clicked "+listview.getItemAtPosition(position).toString());		
		
		// The row highlight drawable is set again on every click.
		listview.setSelector(R.drawable.list_line_color);
		goShowTeamIntent = new Intent("com.garvitor.superbowlchampions.ShowTeam");
		goShowTeamIntent.putExtra("thisteam", listview.getItemAtPosition(position).toString());			
		
		// Every listed name has at least four characters, with "Jets" and "Rams" the shortest, so
		// every tap starts the activity.
		if ( listview.getItemAtPosition(position).toString().length() > 3 ) {
			
			startActivity(goShowTeamIntent);
		}
		
	}// end onListItemClick
	
	
} // end TeamsFragment Class
