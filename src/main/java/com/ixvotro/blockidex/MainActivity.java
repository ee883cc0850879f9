/*
 * Sets up the app's one screen: a ViewPager that gets its pages from MainPagerAdapter, plus an
 * interstitial ad. The default SharedPreferences sit in a static field so that fragments such as
 * the platform registration page can write to them without holding the activity. That field is set
 * only once onCreate has run.
 */
package com.ixvotro.blockidex;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;

import com.google.android.gms.ads.InterstitialAd;

public class MainActivity extends FragmentActivity
{
	public static SharedPreferences preferences;
	public MainPagerAdapter pagerAdapter;
	public ViewPager viewPager;
	InterstitialAd interstitialAd;
	/**
	 * This counts the pages left before the next ad. It starts at 5 and goes back to 5 after each
	 * showing.
	 */
	int adCountdown = 5;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		pagerAdapter = new MainPagerAdapter(getSupportFragmentManager(), this);
		viewPager = findViewById(R.id.pager);
		viewPager.setAdapter(pagerAdapter);
		interstitialAd = new InterstitialAd(this);
	}

	// Counts the block and item pages opened: every fifth, or at once when asked, shows an ad.
	public void tickAdCountdown(boolean showNow)
	{
		// The count drops before the check. From 5, the fifth call reaches 0 and shows the ad. A
		// forced showing also resets the count to 5.
		adCountdown--;
		if (showNow || adCountdown <= 0)
		{
			interstitialAd.show();
			adCountdown = 5;
		}
	}
}
