/*
 * Handler for TestChartsSCActivity that routes its messages by code. Code 0 from a chart click
 * jumps to a question in the practice index, 1 carries the rank reply, 9000 makes the activity
 * build its question pages, and 2 shows a failure toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.example.loader.QuestionLoader;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.AppHelper;
import com.jalreza.frameworks.soap.WebServiceClient;

final class TestChartsSCHandler extends Handler {
	TestChartsSCHandler(
		 TestChartsSCActivity activity)
		{
				this.activity = activity;
		}

	@Override
	public void handleMessage(
		Message msg)
		{
				super.handleMessage(msg);
				switch(msg.what)
				{
				case 0:
					// arg1 is turned into text and matched against each record's question code,
					// and obj against its tag. For example, arg1 7 with obj B selects the first
					// record with code "7" and tag "B".
					Log.e("", (new StringBuilder()).append(msg.arg1).toString());
					int posi = 0;
					for(posi = 0; posi < QuestionTypes.sectionList.size();posi++)
					{
						if(((QuestionRecord)QuestionTypes.sectionList.get(posi)).getQuestionCode().equals((new StringBuilder()).append(msg.arg1).toString()) && ((QuestionRecord)QuestionTypes.sectionList.get(posi)).getTag().equals(msg.obj.toString()))
							break;
					}
					// no matching entry: fall back to the first one
					if(posi >= QuestionTypes.sectionList.size())
						posi = 0;

					// The found index is saved in QuestionTypes before PracticeIndexActivity is
					// started.
					QuestionTypes.setGotoIndex(posi);
					Log.e("", (new StringBuilder()).append(posi).append("").toString());
				    ActivityStack.startActivityAndMaybeFinish(activity.activity, PracticeIndexActivity.class, Boolean.valueOf(false));
					break;
				case 1:
					// The no-connection marker shows the shared notice. Empty text and _ERR each
					// end in a toast.
					if(msg.obj.toString().equals(WebServiceClient.noConnectResult)){
						AppHelper.showNoConnection(activity.context);
					}
					else{
						Log.e("", msg.obj.toString());
						if(msg.obj.toString().equals("")){
							Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
						}
						else{
							if(msg.obj.toString().equals("_ERR")){
								Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
							}else{
								// Any other reply goes as raw text to the shared QuestionLoader,
								// along with this activity's handler and context.
								QuestionLoader.getInstance().loadSync(msg.obj.toString(), activity.handler, activity.context);
							}
						}
					}
					break;
				case 9000:
					activity.loadQuestionPages();
					break;

				case 2:
					// Falls through into default, which only returns, so the toast is the whole
					// failure handling.
					Toast.makeText(activity.context, "", Toast.LENGTH_SHORT).show();
				default:
					return;
				}
				
		}

	final  TestChartsSCActivity activity;
	
	
	 
}
