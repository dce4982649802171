/*
 * Runnable that requests user info from the SOAP service for the stored user id and posts either a
 * success or a failure runnable to the activity's handler.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class UserIndexDataLoader implements Runnable
{

	UserIndexDataLoader(
		UserIndexActivity activity)
	{
		this.activity = activity;
	}

	private static UserIndexActivity getActivity(
		 UserIndexDataLoader loader)
	{
		return loader.activity;
	}

	@Override
	public void run()
	{
		try
		{
		
			// The user id is turned into its decimal string form for the request.
			Object result = SoapService.getUserInfo(activity.context, (new StringBuilder(String.valueOf(UserPrefs.getUserId()))).toString());
			activity.handler.post(new UserIndexDataSuccess(this, result));
		}
		catch(Exception e)
		{
			// Posted before the rethrow, so the activity still gets code 2 when the call fails.
			activity.handler.post(new UserIndexDataFailure(this));
			
			throw new RuntimeException(e);
		}
	}

	 final UserIndexActivity activity;

	

	
}
