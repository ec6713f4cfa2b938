package app.tabs;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garvitor.superbowlchampions.R;

@SuppressLint("NewApi")
public class MvpFragment extends ChampionsListFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View v = inflater.inflate(R.layout.mainfrag, container, false);
		// Setting the name after inflating is fine, since inflation never reads mode.
		super.mode = "MVP";
		return v;
	}// end onCreateView
	
	@SuppressLint("NewApi")
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		// Loads the list once the host activity exists.
		super.onActivityCreated(savedInstanceState);
		Log.d("SBC MVP", "inside MVP");
	}// end onActivityCreated	
	
	
} // end MvpFragment Class
