/*
 * Checks whether the network is available and posts the Boolean to the login activity's handler
 * wrapped in a BooleanResultPoster; any exception is rethrown unchecked and nothing is posted.
 */
package com.example.saintexam;

import com.jalreza.frameworks.soap.AppHelper;

final class LoginNetworkCheckTask implements Runnable {
    final LoginActivity activity;


    LoginNetworkCheckTask(LoginActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Boolean networkAvailable = AppHelper.isNetworkAvailable(activity);
            activity.handler.post(new BooleanResultPoster(this, networkAvailable));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
    }
    
}
