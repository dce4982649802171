/*
 * Dispatches notes-screen events on the main thread. Code 0 calls moreClick with the View in obj
 * and arg1. Codes 1 and 2 first close any popup, then call openUpdateScreen with arg1 or
 * confirmDelete. Code 3 carries the notes reply, which reaches parseNotes only after the marker
 * checks. Code 5 shows a wait dialog and starts QuestionLoader.loadSync, and code 9000 closes the
 * dialog and opens PracticeIndexActivity.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class MyNotesHandler extends Handler {
        final MyNotesActivity activity;

		MyNotesHandler(MyNotesActivity activity) {
			this.activity = activity;
		}

        @Override
		public void handleMessage(Message msg) {
            switch(msg.what) {
        	case 0:
        		// obj must be a View here, or the cast throws ClassCastException.
        		activity.moreClick((View)msg.obj, msg.arg1);
        		break;
        	case 1:
        		Log.e("", ""+msg.arg1);
        		if(activity.popup != null)
        			activity.popup.dismiss();
        		activity.openUpdateScreen(msg.arg1);
        		
        		break;
        	case 2:
        		if(activity.popup != null)
        			activity.popup.dismiss();
        		
        		activity.confirmDelete();
        		
        		break;
            case 3:
            	if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
                	AppHelper.showNoConnection(activity.context);
                	// Each marker check returns instead of breaking, so parseNotes runs only for a
                	// reply that passed all of them.
                	return;
            	}
            	
            	Log.e("", msg.obj.toString());
	    		// _NOREC and an empty reply lead to the same toast.
	    		if(msg.obj.toString().equals("_NOREC")||msg.obj.toString().equals("")){
	    			Toast.makeText(activity.context, "\u6682\u65f6\u6ca1\u6709\u6570\u636e", Toast.LENGTH_SHORT).show();
	    			return;
	    		}
	    		
	    		if(msg.obj.toString().equals("_ERR")){
	    			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
	    			return;
	    		}
	    		
	    		if(msg.obj.toString().equals("_FAIL")){
	    			Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
	    			return;
	    		}
            	activity.parseNotes(msg.obj.toString());
                break;
            case 4:
            	Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
                break;
            case 5:
            	Log.e("", msg.obj.toString());
            	activity.loadingDialog = ProgressDialog.show(activity.context, "", "请稍候...", true, false);
            	// The activity's own handler is given to the loader, so messages the loader sends
            	// can return to this switch.
            	QuestionLoader.getInstance().loadSync(msg.obj.toString(), activity.handler, activity.context);
            	break;
            case 9000:
            	Bundle bundle = new Bundle();
				// loadingDialog is normally created by code 5; if 9000 arrives first, dismiss on
				// the null field throws NullPointerException.
				activity.loadingDialog.dismiss();
				// An empty bundle is passed, and request code 1 identifies this launch when the
				// result returns.
				ActivityStack.startActivityForResult(activity.activity, PracticeIndexActivity.class, bundle, 1);
				break;
                
        	}
            
        }
	}
