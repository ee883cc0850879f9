// Stand-in for the ad network's interstitial ad, which can't be had here: show() puts up a Toast.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.Toast;

public class InterstitialAd
{
	Context context;

	public InterstitialAd(Context context)
	{
		this.context = context;
	}

	public void show()
	{
		// Toasts always; the real show needs a loaded ad.
		Toast.makeText(context, "Ad", Toast.LENGTH_LONG).show();
	}
}
