package app.tabs;

import android.content.Context;
import android.os.Bundle;

import b.j.a.b0;

import java.util.ArrayList;

public class StringListFragment extends b0 {

    public String[] items ;

    @Override
    public void v(Bundle savedInstanceState) {
        H = true;
        Context context = e().getApplicationContext();
        ArrayList<String> arrayItems = new ArrayList<>() ;
        // items must be assigned before v runs. A null array throws NullPointerException here.
        for(String item : items) {
            arrayItems.add(item);
        }
        StringAdapter adapter = new StringAdapter(context, arrayItems);
        T(adapter);
    }

}
