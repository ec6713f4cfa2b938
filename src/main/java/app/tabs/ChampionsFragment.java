package app.tabs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitor.superbowlchampions.R;

@SuppressLint("NewApi")
public class ChampionsFragment extends ChampionsListFragment {

	/**
	 * Names this tab "FULL", which shows the champions rows.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		
		// set the name of the tab
		super.mode = "FULL";
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 		
		return v;
	}// end onCreateView
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Loads the list, as the MVP and ODDS tabs do.
		super.onActivityCreated(savedInstanceState);
		Log.d("SBC CHAMPIONS", "inside Champions TAB");
	}// end onActivityCreated	
	
	
} // end ChampionsFragment Class
