/*
 * Main-thread handler for the collection detail list, covering load, delete and display. Code 1
 * passes a collection reply to QuestionLoader.loadSync along with this activity's handler, unless
 * the reply is the no-connection marker, empty or _ERR. Code 3 checks a delete reply and calls
 * loadData on _OK. Codes 2 and 4 cancel the dialog and toast. Code 5 opens the progress dialog,
 * and code 9000 shows the items and closes it.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class MyCollectionListHandler extends Handler {
        final MyCollectionListActivity activity;

        MyCollectionListHandler(MyCollectionListActivity activity) {
			this.activity = activity;
		}

		public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what)
            {
            case 1: {
                // obj must be non-null, and the no-connection marker is checked before the empty
                // and _ERR cases.
                if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
                	AppHelper.showNoConnection(activity.context);
            	}else{
            		Log.e("", msg.obj.toString());
            		if(msg.obj.toString().equals("")){
            			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
            		}else if(msg.obj.toString().equals("_ERR")){
            			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
            		}else{
            			// The activity's own handler is given to the loader, so messages the
            			// loader sends can return to this switch.
            			QuestionLoader.getInstance().loadSync(msg.obj.toString(), activity.handler, activity.context);
            		}
            	}
            	break;
            }
            case 2:
            	if(activity.loadingDialog!=null){
            		activity.loadingDialog.cancel();
            	}
            	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
                break;
            case 3: {
            	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
                	AppHelper.showNoConnection(activity.context);
            	}else{
            		Log.e("", msg.obj.toString());
            		// Only the exact reply _OK counts as success; any other text, including an
            		// empty reply, shows a toast.
            		if(msg.obj.toString().equals("_OK")){
            			activity.loadData();
            			
            		}else{
            			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
            		}
            			
            	}
	            break;
            }
            case 4:
            	if(activity.loadingDialog!=null){
            		activity.loadingDialog.cancel();
            	}
            	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
                break;
            case 5:
            	// The dialog is indeterminate and not cancelable by the user, so it stays open
            	// until a case such as 2, 4 or 9000 cancels it.
            	activity.loadingDialog = ProgressDialog.show(activity.context, "", "", true, false);
            	break;
            case 9000:
            	activity.showItems();
            	// The dialog is cancelled only if it exists, because 9000 may arrive without code
            	// 5 having run.
            	if(activity.loadingDialog!=null){
            		activity.loadingDialog.cancel();
            	}
            	break; 
            default:
                break;
            }
        }
    }
