/*
 * Supplies a ViewPager with fragments and tab titles, kept in two parallel lists that addFragment
 * fills. Creating and removing pages queues attach, add and detach steps on one shared
 * FragmentTransaction. Whichever of instantiateItem or destroyItem runs first opens that
 * transaction, and finishUpdate commits and clears it. Fragments are tagged by container id and
 * position, so a fragment the manager already holds is reattached instead of being added again.
 */
package app.tabs;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends PagerAdapter {
	
    public final FragmentManager fragmentManager;
    public FragmentTransaction transaction = null;
    public final List<Fragment> fragments;
    public final List<String> names;
    public Fragment currentPrimaryItem = null;
     
    public TabPagerAdapter(FragmentManager fm) {
    	
        this.fragmentManager = fm;
        fragments = new ArrayList<Fragment>();
        names = new ArrayList<String>();
    }// end Constructer
	
	/**
	 * Index i of fragments pairs with index i of names, and getCount and getPageTitle rely on that
	 * pairing.
	 */
	public void addFragment(Fragment fragment, String name) {
		fragments.add(fragment);
		names.add(name);
	}

	/**
	 * Reattaches the fragment the manager still holds for this position, else adds the listed one.
	 */
	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		if (transaction == null) {
			transaction = fragmentManager.beginTransaction();
		}
		String name = makeFragmentName(container.getId(), position);
		Fragment fragment = fragmentManager.findFragmentByTag(name);
		if (fragment != null) {
			transaction.attach(fragment);
		} else {
			// Only reached when no fragment carries the tag, and position must be below getCount
			// or get throws.
			fragment = fragments.get(position);
			transaction.add(container.getId(), fragment, name);
		}
		return fragment;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return ((Fragment) object).getView() == view;
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		currentPrimaryItem = (Fragment) object;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return names.get(position);
	}
    
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		
		// The transaction is opened here too, since the pager may remove a page before it
		// instantiates any.
		if (transaction == null) {
			// start a new transaction on the fragment manager
			transaction = fragmentManager.beginTransaction();
		}
		
		// queue a detach of the fragment
		transaction.detach((Fragment) object);
	}// end destroyItem




	@Override
	public void finishUpdate(ViewGroup container) 
	{
		if (transaction != null) 
		{
			// commit the pending transaction right away, allowing state loss
			transaction.commitNowAllowingStateLoss();
			// Clearing the field lets the next update start a fresh transaction.
			transaction = null;
		}
	}// end finishUpdate




	@Override
	public int getCount() 
	{
	       return fragments.size();
	}// end getCount	

   


	
	@Override
	public void startUpdate(ViewGroup container) 
	{
		// Tags embed the container id, so pagers without ids would share tags and could pick up
		// each other's fragments.
		if (container.getId() == View.NO_ID) 
		{
			throw new IllegalStateException("ViewPager with adapter " + this
					+ " requires a view id");
		}
	}// end startUpdate


	/**
	 * For example, view id 7 and position 2 give "android:switcher:7:2".
	 */
	public static String makeFragmentName(int viewId, long id) {
		return "android:switcher:" + viewId + ":" + id;
	}// end makeFragmentName
	
	
}// end TabPagerAdapter Classs
