/*
 * Handles the reply to a favorite change. For what=1 it shows the no-connection notice when obj
 * equals the client's no-connection marker, refreshes the favorite icon on "_OK", and otherwise
 * flips favorited back and shows a short toast. It ignores every other code.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class ResultHandler extends Handler {
	ResultHandler(PracticeView practiceview)
    {
        super();
        this.practiceView = practiceview;
    }

    @Override
    public final void handleMessage(Message message)
    {
        super.handleMessage(message);
        switch(message.what)
        {
        default:
            break;

        case 1:
            // obj must be non-null. The no-connection case returns before logging and leaves
            // favorited as it is.
            if(message.obj.toString().equals(WebServiceClient.noConnectResult))
            {
                AppHelper.showNoConnection(practiceView.context);
                return;
            }
            Log.e("返回", message.obj.toString());
            if(message.obj.toString().equals("_OK"))
                practiceView.refreshFavoriteIcon();
            else
            {
                // Server refused the change: undo the local toggle
                practiceView.favorited = !practiceView.favorited;
                Toast.makeText(practiceView.context, "操作失败", Toast.LENGTH_SHORT).show();
            }
            break;
        }
    }

    final PracticeView practiceView;
}
