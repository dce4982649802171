package com.example.saintexam;

import android.content.Context;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class NotesSaveLoader implements Runnable {
    private final String notes;
    final PracticeNotesActivity activity;

    NotesSaveLoader(PracticeNotesActivity activity2, String notes2) {
        this.activity = activity2;
        this.notes = notes2;
    }

    public final void run() {
        try {
            PracticeNotesActivity practiceNotesActivity = this.activity;
            Context context = practiceNotesActivity.context;
            String sb = new StringBuilder(String.valueOf(UserPrefs.getUserId())).toString();
            Object mKId = AppConfig.getMkId();
            Object obj = this.activity.questionType;
            Object obj2 = this.activity.questionTitle;
            Object obj3 = this.notes;
            Map hashMap = new HashMap();
            hashMap.put("UserID", sb);
            hashMap.put("Mid", mKId);
            hashMap.put("Sid", obj);
            hashMap.put("Tid", obj2);
            hashMap.put("notes", obj3);
            Object invokeSoapIfConnected = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "PostNotes",
                    hashMap,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    context);
            this.activity.handler.post(new NotesSaveResultNotifier(this, invokeSoapIfConnected));
        } catch (Exception e) {
            this.activity.handler.post(new NotesSaveErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}
