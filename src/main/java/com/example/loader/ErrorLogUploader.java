/*
 * Worker-thread task that sends one log text to a SOAP web service, together with the user id, the
 * AppConfig.getMkId value and the QuestionTypes.getJqmValue value. The reply goes back to the
 * owner's handler through UploadSuccessSender. If anything throws, UploadFailureSender is posted
 * and then the exception is rethrown.
 */
package com.example.loader;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class ErrorLogUploader
    implements Runnable
{

    ErrorLogUploader(ErrorLogger errorlogger, String logText)
    {
        owner = errorlogger;
        this.logText = logText;
    }

    private static ErrorLogger getOwner(ErrorLogUploader errorloguploader)
    {
        return errorloguploader.owner;
    }

    @Override
    public final void run()
    {
        try
        {
            String userId = String.valueOf(UserPrefs.getUserId());
            String mkId = AppConfig.getMkId();
            String jqm = QuestionTypes.getJqmValue();
            // The keys UserID, Mid, EQtype and log are the parameter names passed to the remote
            // ERRlog method, so renaming any of them changes the request.
            HashMap params = new HashMap();
            params.put("UserID", userId);
            params.put("Mid", mkId);
            params.put("EQtype", jqm);
            params.put("log", logText);
            Object response = WebServiceClient.invokeSoap("", "ERRlog", params, "http://203.0.113.10/webservice/ExamWebService.dll/soap/IExamSOAPWebServices");
            owner.handler.post(new UploadSuccessSender(this, response));
            return;
        }
        catch(Exception exception)
        {
            owner.handler.post(new UploadFailureSender(this));
            throw new RuntimeException(exception);
        }
    }

    private final String logText;
    final ErrorLogger owner;
}
