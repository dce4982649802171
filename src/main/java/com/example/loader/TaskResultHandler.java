/*
 * Reacts to the outcome codes of a QuestionLoader request: code 1 carries the service result in
 * obj, and code 2 reports a failure. Both paths end in owner.reloadAll, except when the result
 * equals WebServiceClient.noConnectResult; in that case AppHelper's no-connection notice is shown
 * instead.
 */
package com.example.loader;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class TaskResultHandler extends Handler
{

    TaskResultHandler(QuestionLoader questionloader)
    {
        owner = questionloader;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        case 1:
            if(!message.obj.toString().equals(WebServiceClient.noConnectResult))
            {
                Log.e("", message.obj.toString());
                // An empty reply or "_ERR" skips setScoreText but still reaches reloadAll.
                if(!message.obj.toString().equals("") && !message.obj.toString().equals("_ERR"))
                    QuestionTypes.setScoreText(message.obj.toString());
                owner.reloadAll();
            } else
            {
                AppHelper.showNoConnection(owner.context);
            }
            break;
        case 2:
            owner.reloadAll();
            break;
        default:
            break;
        }
    }

    private final QuestionLoader owner;
}
