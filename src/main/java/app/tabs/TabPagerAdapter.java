package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds fragments and names in parallel lists; the page count is the fragment list's size.
 */
public class TabPagerAdapter extends b.t.a.a_2 {
	
    public final b.j.a.i fragmentManager;
    public b.j.a.q transaction = null;
    public final List<b.j.a.d> fragments;
    public final List<String> names;
    public b.j.a.d currentPrimaryItem = null;
     
    public TabPagerAdapter(b.j.a.i fm) {
    	
        this.fragmentManager = fm;
        fragments = new ArrayList<b.j.a.d>();
        names = new ArrayList<String>();
    }// end Constructer
	

	
    
	/**
	 * Detaching keeps the fragment in the manager, so it can be reattached rather than rebuilt.
	 */
	@Override
	public void a(ViewGroup container, int position, Object object) {
		
		// One transaction collects every detach until finishUpdate commits it.
		if (transaction == null) {
			// start a new transaction on the fragment manager
			transaction = new b.j.a.a_2((b.j.a.j) fragmentManager);
		}
		
		// queue a detach (op 6) of the fragment
		((b.j.a.a_2) transaction).a(new b.j.a.a_2.a_3(6, (b.j.a.d) object));
	}// end destroyItem




	@Override
	public void b(ViewGroup container) 
	{
		if (transaction != null) 
		{
			// commit the pending transaction right away, allowing state loss
			b.j.a.a_2 record = (b.j.a.a_2) transaction;
			// A transaction already headed for the back stack cannot be committed this way.
			if (record.i) 
			{
				throw new IllegalStateException("This transaction is already being added to the back stack");
			}
			b.j.a.j manager = record.a;
			// When this guard fails nothing runs, yet the transaction is still dropped below.
			if (manager.l != null && !manager.s_3) 
			{
				manager.P(true);
				if (record.f(manager.u, manager.v_2)) 
				{
					manager.b_4 = true;
					try {
						manager.g0(manager.u, manager.v_2);
					} finally {
						// The finally block runs cleanup even when executing the queued ops
						// throws.
						manager.i();
					}
				}
				manager.O();
				manager.h();
			}
			// Cleared so the next destroyItem starts a fresh transaction.
			transaction = null;
		}
	}// end finishUpdate




	@Override
	public int c() 
	{
	       return fragments.size();
	}// end getCount	

   


	
	@Override
	public void d(ViewGroup container) 
	{
		// The pager must have a view id; an id-less container fails fast here.
		if (container.getId() == View.NO_ID) 
		{
			throw new IllegalStateException("ViewPager with adapter " + this
					+ " requires a view id");
		}
	}// end startUpdate


	/**
	 * Example: viewId 5 and id 2 give "android:switcher:5:2".
	 */
	public static String makeFragmentName(int viewId, long id) {
		return "android:switcher:" + viewId + ":" + id;
	}// end makeFragmentName
	
	
}// end TabPagerAdapter Classs
