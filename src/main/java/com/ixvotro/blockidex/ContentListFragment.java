/*
 * Reuses the WebView page of ViewContentFragment and changes only its start address, to the site's
 * list.
 */
package com.ixvotro.blockidex;

/**
 * The Block & Item List page: starts on the site's list of blocks and items.
 */
public class ContentListFragment extends ViewContentFragment
{
	public ContentListFragment()
	{
		uri = "http://www.minecraftuniversity.com/list/";
	}
}
