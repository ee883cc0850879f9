/*
 * Runs MainActivity under Robolectric and checks the pager: page titles, the start addresses of
 * both web pages, how link taps are routed, how often the ad shows, the effect of registering
 * platforms, and the About text. The helper page selects a pager page. The helper tap feeds a link
 * to page 0's WebViewClient, and url reads the address a web page loaded last.
 */
package com.ixvotro.blockidex;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest
{
	static final String SITE = "http://www.minecraftuniversity.com/";
	/**
	 * This is built anew for each test, because JUnit makes a new instance of the class for every
	 * test method.
	 */
	MainActivity activity = Robolectric.setupActivity(MainActivity.class);

	Fragment page(int index)
	{
		activity.viewPager.setCurrentItem(index);
		// The tests read this fragment's webView and view, so they depend on getItem returning the
		// instance already shown.
		return activity.pagerAdapter.getItem(index);
	}

	boolean tap(String url)
	{
		ViewContentFragment list = (ViewContentFragment)page(0);
		// The result is what the client answers. True means the WebView does not load the link
		// itself.
		return shadowOf(list.webView).getWebViewClient().shouldOverrideUrlLoading(list.webView, url);
	}

	String url(int index)
	{
		return shadowOf(((ViewContentFragment)page(index)).webView).getLastLoadedUrl();
	}

	@Test
	public void fourPagesWithTitles()
	{
		MainPagerAdapter adapter = activity.pagerAdapter;
		assertEquals(4, adapter.getCount());
		assertEquals("Block & Item List", adapter.getPageTitle(0));
		assertEquals("Blockidex", adapter.getPageTitle(1));
		assertEquals("Pocket Edition", adapter.getPageTitle(2));
		assertEquals("About", adapter.getPageTitle(3));
	}

	@Test
	public void contentPagesStartOnTheSite()
	{
		assertEquals(SITE + "list/", url(0));
		assertEquals(SITE, url(1));
	}

	@Test
	public void blockAndItemLinksOpenInSearchPage()
	{
		assertTrue(tap(SITE + "blocks/Stone/"));
		assertEquals(1, activity.viewPager.getCurrentItem());
		// For example, blocks/Stone/ becomes viewblock/mobile_viewblock?name=stone, with the name
		// lowercased. The pager has moved to page 1.
		assertEquals(SITE + "viewblock/mobile_viewblock?name=stone", url(1));
		tap(SITE + "items/Iron_Sword/");
		assertEquals(SITE + "viewitem/mobile_viewitem?name=iron_sword", url(1));
	}

	@Test
	public void otherLinksOpenOutside()
	{
		assertTrue(tap("http://example.com/"));
		assertEquals(Intent.ACTION_VIEW, shadowOf(activity).getNextStartedActivity().getAction());
		// This address is on the site, but a query marking it external still sends it outside, and
		// page 1 stays on the home page.
		String external = SITE + "?rel=external&next=/blocks/stone/";
		assertTrue(tap(external));
		assertEquals(external, shadowOf(activity).getNextStartedActivity().getDataString());
		assertEquals(SITE, url(1));
	}

	@Test
	public void adShowsEveryFifthPageOrAtOnce()
	{
		// Four taps bring the countdown from 5 to 1 with no Toast. The fifth reaches 0, and the
		// stub ad puts up its Toast.
		for (int i = 0; i < 4; i++)
			tap(SITE + "blocks/stone/");
		assertEquals(0, ShadowToast.shownToastCount());
		tap(SITE + "blocks/stone/");
		assertEquals("Ad", ShadowToast.getTextOfLatestToast());
		// A forced showing counts as the second Toast even though the countdown was just reset.
		activity.tickAdCountdown(true);
		assertEquals(2, ShadowToast.shownToastCount());
	}

	@Test
	public void registeringPlatformsLeavesThreePages()
	{
		// The flag persists between activities in one test, so an activity built afterward has
		// three pages and About at index 2.
		page(2).getView().performClick();
		assertTrue(MainActivity.preferences.getBoolean("RegisteredPlatforms", false));
		MainPagerAdapter adapter = Robolectric.setupActivity(MainActivity.class).pagerAdapter;
		assertEquals(3, adapter.getCount());
		assertEquals("About", adapter.getPageTitle(2));
		assertTrue(adapter.getItem(2) instanceof AboutFragment);
	}

	@Test
	public void aboutTellsWhereThePagesComeFrom()
	{
		String text = ((TextView)page(3).getView()).getText().toString();
		assertTrue(text.startsWith("Blockidex"));
		assertTrue(text.contains("minecraftuniversity.com"));
	}
}
