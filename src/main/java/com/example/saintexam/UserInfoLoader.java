/*
 * Background task that fetches the current user's profile with SoapService.getUserInfo, passing
 * the user id as text. It hands the reply to the activity's handler through
 * UserInfoSuccessNotifier, or through UserInfoFailureNotifier if the call throws.
 */
package com.example.saintexam;

import com.example.app.exam.UserPrefs;
import com.example.loader.SoapService;

final class UserInfoLoader implements Runnable {
    final UserInfoActivity activity;

    UserInfoLoader(UserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            Object result = SoapService.getUserInfo(activity.context, UserPrefs.getUserId() + "");
            this.activity.handler.post(new UserInfoSuccessNotifier(this, result));
            return;
        } catch (Exception e) {
            this.activity.handler.post(new UserInfoFailureNotifier(this));
            // The failure is posted before rethrowing, so the toast appears even though run ends
            // with the exception.
            throw new RuntimeException(e);
        }
    }
}
