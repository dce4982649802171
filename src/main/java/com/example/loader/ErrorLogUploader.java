package com.example.loader;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;

final class ErrorLogUploader
    implements Runnable
{

    ErrorLogUploader(ErrorLogger errorlogger, String s)
    {
        owner = errorlogger;
        logText = s;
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
            String s = (new StringBuilder(String.valueOf(UserPrefs.getUserId()))).toString();
            String s1 = AppConfig.getMkId();
            String s2 = QuestionTypes.getJqmValue();
            String s3 = logText;
            HashMap hashmap = new HashMap();
            hashmap.put("UserID", s);
            hashmap.put("Mid", s1);
            hashmap.put("EQtype", s2);
            hashmap.put("log", s3);
            Object obj = WebServiceClient.invokeSoap("", "ERRlog", hashmap, "http://203.0.113.10/webservice/ExamWebService.dll/soap/IExamSOAPWebServices");
            owner.handler.post(new UploadSuccessSender(this, obj));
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
