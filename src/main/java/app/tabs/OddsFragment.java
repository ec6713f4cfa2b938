package app.tabs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitor.superbowlchampions.R;

@SuppressLint("NewApi")
public class OddsFragment extends ChampionsListFragment  {

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 
		
		// set the name of the tab
		super.mode =  "ODDS";
		return v;
	}// end onCreateView
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{		
		// Loads the list when the host activity is created; only logging follows.
		super.onActivityCreated(savedInstanceState);
		Log.d("SBC ODDS", "inside ODDS");		
	}// end onActivityCreated

	
} // end OddsFragment Class
