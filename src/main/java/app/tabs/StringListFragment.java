/*
 * Shows the strings in items as a list: onActivityCreated copies the array into an ArrayList and
 * hands it to a StringAdapter.
 */
package app.tabs;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.ListFragment;

import java.util.ArrayList;

public class StringListFragment extends ListFragment {

    public String[] items ;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Context context = getActivity().getApplicationContext();
        ArrayList<String> arrayItems = new ArrayList<>() ;
        // items must be assigned before onActivityCreated runs. A null array throws
        // NullPointerException here.
        for(String item : items) {
            // The copy keeps the array's order. Later changes to items do not reach the adapter.
            arrayItems.add(item);
        }
        StringAdapter adapter = new StringAdapter(context, arrayItems);
        setListAdapter(adapter);
    }

}
