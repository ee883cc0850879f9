/*
 * Pairs a content fragment with the main activity; only the activity reference can be reassigned.
 */
package com.ixvotro.blockidex;

public class ActivityBinding
{
	final ViewContentFragment fragment;
	public MainActivity activity;
	
	public ActivityBinding(ViewContentFragment fragment, MainActivity activity)
	{
		this.fragment = fragment;
		this.activity = activity;
	}
}
