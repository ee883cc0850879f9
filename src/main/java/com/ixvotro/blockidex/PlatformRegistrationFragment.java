/*
 * Builds the Pocket Edition page as one Button made in code. Tapping it stores RegisteredPlatforms
 * as true in the default preferences that MainActivity holds.
 */
package com.ixvotro.blockidex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

/**
 * The Pocket Edition page: registering the user's platforms drops it from the next start on.
 */
public class PlatformRegistrationFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		Button button = new Button(getActivity());
		button.setText("Register my platforms");
		button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				// MainActivity.onCreate must have set preferences first. The flag changes nothing
				// on the running screen. The test shows it only takes effect when a MainActivity
				// is next created, which then has three pages.
				MainActivity.preferences.edit().putBoolean("RegisteredPlatforms", true).apply();
			}
		});
		return button;
	}
}
