/*
 * Supplies the pages of the main view pager: a block and item list, a content view used for
 * searches, an optional platform registration page and an about page. Each page's position is held
 * in an index field that the constructor adjusts from a stored preference. Both getItem and
 * getPageTitle map positions through those fields. Other classes, such as the link client, find
 * the search page by its index rather than by a fixed number.
 */
package com.ixvotro.blockidex;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

public class MainPagerAdapter extends FragmentPagerAdapter {

	private FragmentManager fragmentManager;
	private MainActivity activity;
	/**
	 * pageCount must agree with the index fields: each position from 0 to pageCount-1 needs a
	 * matching index.
	 */
	int pageCount = 4;
	public int blockListIndex = 0;
	public int searchIndex = 1;
	public int pocketIndex = 2;
	public int aboutIndex = 3;
	public String title = "Blockidex";

	// Tag under which FragmentPagerAdapter stores its page fragments
	static private String switcherTag(int containerViewId, int index)
	{
		return "android:switcher:" + containerViewId + ":" + index;
	}

	public MainPagerAdapter(FragmentManager fm, MainActivity activity) {
		super(fm);
		this.fragmentManager = fm;
		this.activity = activity;

		// Once platforms are registered, the registration page is dropped: pocketIndex -1 matches
		// no position, and About moves from position 3 to 2.
		boolean registeredPlatforms = MainActivity.preferences.getBoolean("RegisteredPlatforms", false);
		if (registeredPlatforms)
		{
			pageCount = 3;
			pocketIndex = -1;
			aboutIndex = 2;
		} else
			pageCount = 4;
	}

	@Override
	public int getCount() {
		return pageCount;
	}

	@Override
	public Fragment getItem(int position) {
		// Reuses the fragment the adapter already attached under its switcher tag, so callers
		// outside the pager get the live instance rather than a new one; a position matching no
		// index returns null.
		String tag = switcherTag(R.id.pager, position);
		Fragment fragment = fragmentManager.findFragmentByTag(tag);
		if (fragment == null)
		{
			if (position >= 0)
			{
				if (position == blockListIndex)
					fragment = new ContentListFragment();
				else if (position == searchIndex)
					fragment = new ViewContentFragment();
				else if (position == pocketIndex)
					fragment = new PlatformRegistrationFragment();
				else if (position == aboutIndex)
					fragment = new AboutFragment();
			}
		}

		return fragment;
	}

	@Override
	public CharSequence getPageTitle(int position) {
		if (position >= 0)
		{
			if (position == blockListIndex)
				return "Block & Item List";
			else if (position == searchIndex)
				return title;
			else if (position == pocketIndex)
				return "Pocket Edition";
			else if (position == aboutIndex)
				return "About";
		}
		// Positions that match no index, including negative ones, get an empty title.
		return "";
	}
}
