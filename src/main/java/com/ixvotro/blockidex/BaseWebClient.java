/*
 * WebViewClient base that gives subclasses the hosting content fragment, fixed at construction,
 * and the main activity.
 */
package com.ixvotro.blockidex;

import android.webkit.WebViewClient;

public class BaseWebClient extends WebViewClient {
	
	public MainActivity activity;
	final ViewContentFragment fragment;
	
	public BaseWebClient(ViewContentFragment fragment, MainActivity activity)
	{
		super();
		this.fragment = fragment;
		this.activity = activity;
	}
}
