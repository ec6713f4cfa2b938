package app.tabs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitor.superbowlchampions.R;

@SuppressLint("NewApi")
public class OddsFragment extends BaseTabFragment  {

	@Override
	public View onCreateView(LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState) 
	{
		View v = inflater.inflate(R.layout.mainfrag,
				container, false); 
		
		// set the name of the tab
		super.tabName =  "ODDS";
		return v;
	}// end onCreateView
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) 
	{		
		// Enables the tab when the host activity is created; only logging follows, and the super
		// method is not called.
		super.setTabEnabled(true);
		Log.d("SBC ODDS", "inside ODDS");		
	}// end onActivityCreated

	
} // end OddsFragment Class
