/*
 * Main-thread handler for the mock examination screen. Code 1 stores the loaded list in
 * activity.rows and rebuilds the item list, and code 2 closes any loading dialog and shows a short
 * toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import java.util.List;

final class MockExaminationHandler extends Handler {
        final MockExaminationActivity activity;

        MockExaminationHandler(MockExaminationActivity activity) {
			this.activity = activity;
		}

		public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
                
            	case 1:
                	// obj must be a List here, or the cast throws ClassCastException.
                	activity.rows = (List) msg.obj;
                	activity.buildItemList();
                    break;
                case 2:
                    // loadingDialog may be null, so the dialog is cancelled only when one exists.
                    if (activity.loadingDialog != null)
                    {
                        activity.loadingDialog.cancel();
                    }
                	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
        }
    }
