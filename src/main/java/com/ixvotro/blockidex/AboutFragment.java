/*
 * Shows the About page as a single TextView built in code rather than inflated from a layout,
 * naming the app and the site its pages come from.
 */
package com.ixvotro.blockidex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public class AboutFragment extends Fragment
{
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		TextView text = new TextView(getActivity());
		text.setText("Blockidex\nBlock and item pages come from www.minecraftuniversity.com");
		return text;
	}
}
