/*
 * Intercepts link clicks in a content web view. A link to a block or item page becomes a query on
 * the site's mobile view, which is loaded into the pager's search page. Any other link, or one
 * whose rel parameter is external, opens through an ACTION_VIEW intent.
 */
package com.ixvotro.blockidex;

import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.webkit.WebView;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class LinkWebViewClient extends BaseWebClient {

	LinkWebViewClient(ViewContentFragment fragment, MainActivity activity)
	{
		super(fragment, activity);
	}

	/**
	 * Loads the given URL into the pager's search page and makes that page current; null or empty
	 * input does nothing.
	 */
	public void search(String uri)
	{
		if (uri != null && uri.length() >= 1)
		{
			Fragment fragment = activity.pagerAdapter.getItem(activity.pagerAdapter.searchIndex);
			if (fragment instanceof ViewContentFragment)
				((ViewContentFragment)fragment).loadContent(uri);

			activity.viewPager.setCurrentItem(activity.pagerAdapter.searchIndex);
		}
	}
	
	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {

		Uri uri = Uri.parse(url);
		String rel = uri.getQueryParameter("rel");

		boolean inAppSearch = true;
		if (rel != null && rel.equals("external"))
		{
			inAppSearch = false;
		}

		if (inAppSearch && (url.contains("/blocks/") || url.contains("/items/")))
		{
			// Group 2 is everything between the type segment and the final slash, so
			// .../items/iron_ingot/ gives iron_ingot; a URL without a trailing slash does not
			// match and falls through to the intent.
			Pattern pattern = Pattern.compile(".*?/(blocks|items)/(.+)/$");
			Matcher matcher = pattern.matcher(url);
			if (matcher.matches())
			{
				String type;
				if (url.contains("/items/"))
					type = "item";
				else
					type = "block";
				String searchTerms = matcher.group(2).toLowerCase();

				if (searchTerms != null && searchTerms.length() > 0)
				{
					if (activity != null)
						activity.tickAdCountdown(false);

					search("http://www.minecraftuniversity.com/view" +
						type + "/mobile_view" + type + "?name=" + searchTerms);
					activity.viewPager.setCurrentItem(activity.pagerAdapter.searchIndex);
					// Returning true keeps this WebView on its own page.
					return true;
				}
			}
		}
				
		// This branch also returns true, so the WebView itself never loads a URL that reaches this
		// method.
		Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
        fragment.startActivity(browserIntent);
        return true;
    }

}
