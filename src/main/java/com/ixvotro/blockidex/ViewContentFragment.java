/*
 * Shows a web page in a WebView built in code and sends link taps through a LinkWebViewClient
 * given this fragment and the hosting MainActivity. Subclasses change the start page by assigning
 * uri in their constructor.
 */
package com.ixvotro.blockidex;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

/**
 * A page showing the site in a WebView, starting on its home; this is the search page.
 */
public class ViewContentFragment extends Fragment
{
	String uri = "http://www.minecraftuniversity.com/";
	/**
	 * This is null until onCreateView runs.
	 */
	WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		webView = new WebView(getActivity());
		// The cast needs the host to be MainActivity; any other activity throws ClassCastException
		// here.
		webView.setWebViewClient(new LinkWebViewClient(this, (MainActivity)getActivity()));
		webView.loadUrl(uri);
		return webView;
	}

	// Before the view is made, the uri is kept for it.
	public void loadContent(String uri)
	{
		// Keeping the address also means a view made again later loads this page, not the start
		// page.
		this.uri = uri;
		if (webView != null)
			webView.loadUrl(uri);
	}
}
