package app.tabs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitor.superbowlchampions.R;

@SuppressLint("NewApi")
public class ChampionsFragment extends BaseTabFragment {

	/**
	 * Names this tab "FULL"; unlike the MVP and ODDS tabs, it never enables the tab.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) {
		
		// set the name of the tab
		super.tabName = "FULL";
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 		
		return v;
	}// end onCreateView
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Only logs; no super method is called and nothing is enabled.
		Log.d("SBC CHAMPIONS", "inside Champions TAB");
	}// end onActivityCreated	
	
	
} // end ChampionsFragment Class
