/*
 * When run, calls SoapService.userLogin with the stored key and value plus the MkId and Jqm
 * values, then hands the raw result back to the activity handler through a posted
 * AnswerSubmitResultNotifier. If the call throws, AnswerSubmitErrorNotifier is posted instead.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.loader.SoapService;

final class AnswerSubmitLoader implements Runnable {
    private final String key;
    final PracticeMainActivity activity;
    private final String value;

    AnswerSubmitLoader(PracticeMainActivity activity2, String key2, String value2) {
        this.activity = activity2;
        this.key = key2;
        this.value = value2;
    }

    public final void run() {
        try {
            Object userLogin = SoapService.userLogin(
                    this.key,
                    this.value,
                    AppConfig.getMkId(),
                    QuestionTypes.getJqmValue());
            this.activity.handler.post(new AnswerSubmitResultNotifier(this, userLogin));
        } catch (Exception e) {
            // The failure notifier is posted before the rethrow, so the handler is told even
            // though this run then ends with the wrapped exception.
            this.activity.handler.post(new AnswerSubmitErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}
