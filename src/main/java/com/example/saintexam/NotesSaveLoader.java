/*
 * Submits a note through the PostNotes SOAP operation, keyed by user id, MkId, and the activity's
 * questionType and questionTitle sent as Sid and Tid. The raw reply goes back as message 3 through
 * NotesSaveResultNotifier. There, PracticeNotesHandler clears the input and calls loadNotes on an
 * _OK reply. An exception sends message 4 instead.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

final class NotesSaveLoader implements Runnable {
    private final String notes;
    final PracticeNotesActivity activity;

    NotesSaveLoader(PracticeNotesActivity activity, String notes) {
        this.activity = activity;
        this.notes = notes;
    }

    public final void run() {
        try {
            Map hashMap = new HashMap();
            hashMap.put("UserID", new StringBuilder(String.valueOf(UserPrefs.getUserId())).toString());
            hashMap.put("Mid", AppConfig.getMkId());
            hashMap.put("Sid", this.activity.questionType);
            hashMap.put("Tid", this.activity.questionTitle);
            // The note text is sent as given to the constructor; an empty string is not filtered
            // out here.
            hashMap.put("notes", this.notes);
            Object result = WebServiceClient.invokeSoapIfConnected(
                    "urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices",
                    "PostNotes",
                    hashMap,
                    "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices",
                    this.activity.context);
            this.activity.handler.post(new NotesSaveResultNotifier(this, result));
        } catch (Exception e) {
            this.activity.handler.post(new NotesSaveErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}
