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
            Boolean boolean1 = AppHelper.isNetworkAvailable(activity);
            activity.handler.post(new BooleanResultPoster(this, boolean1));
        } catch (Exception exception) {
            throw new RuntimeException(exception);
        }
        return;
    }
    
}
