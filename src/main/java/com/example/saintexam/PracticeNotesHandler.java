/*
 * Handles the four result messages of the notes screen: 1 and 2 come from loading notes, 3 and 4
 * from saving one. A reply string is first compared with the no-connection marker, then with the
 * status codes _NOREC, _OK, _ERR and _FAIL. Any other loaded text is treated as note content, and
 * any other save reply as a failed submit.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class PracticeNotesHandler extends Handler {
    final PracticeNotesActivity activity;

    PracticeNotesHandler(PracticeNotesActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 1:
                // A loaded reply equal to WebServiceClient.noConnectResult is treated as no
                // connection: only AppHelper's notice is shown and no status check follows.
                if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
                    AppHelper.showNoConnection(this.activity.context);
                } else {
                    Log.e("返回", msg.obj.toString());
                    if (msg.obj.toString().equals("_NOREC")) {
                        Toast.makeText(this.activity.context, "没有信息", Toast.LENGTH_SHORT).show();
                    } else if (msg.obj.toString().equals("_ERR")) {
                        Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                    } else if (msg.obj.toString().equals("_FAIL")) {
                        Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                    } else {
                        // Anything that matches no status code is passed to showNotes as the note
                        // content itself.
                        this.activity.showNotes(msg.obj.toString());
                    }
                }
                break;
            case 2:
                Toast.makeText(this.activity.context, "数据获取失败", Toast.LENGTH_SHORT).show();
                break;
            case 3:
                if (msg.obj.toString().equals(WebServiceClient.noConnectResult)) {
                    AppHelper.showNoConnection(this.activity.context);
                    // Returning here ends handling just as a break would, since nothing follows
                    // the switch.
                    return;
                }
                Log.e("返回", msg.obj.toString());
                if (msg.obj.toString().equals("_OK")) {
                    Toast.makeText(this.activity.context, "数据提交成功", Toast.LENGTH_SHORT).show();
                    // After a successful save the input box is emptied and loadNotes is called
                    // again.
                    this.activity.noteInput.setText("");
                    this.activity.loadNotes();
                } else if (msg.obj.toString().equals("_ERR")) {
                    Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                } else if (msg.obj.toString().equals("_FAIL")) {
                    Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                } else {
                    // Any reply other than the known codes counts as a failed submit and gets the
                    // same toast as message 4.
                    Toast.makeText(this.activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
                }
                break;
            case 4:
                Toast.makeText(this.activity.context, "数据提交失败", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
