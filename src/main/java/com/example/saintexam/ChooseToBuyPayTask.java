/*
 * Submits a pay request for one item from a worker thread, sending the user id, AppConfig.getMkId,
 * the question-type value and the given serial to the "UserPay" SOAP operation. The reply goes
 * back through the activity's handler, wrapped in ReplySuccessPost, or FailureMessageSender if
 * anything throws.
 */
package com.example.saintexam;

import android.content.Context;

import java.util.HashMap;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.soap.WebServiceClient;

final class ChooseToBuyPayTask
  implements Runnable
{
  ChooseToBuyPayTask(ChooseToBuy2Activity chooseToBuy2Activity, String paramString)
  {
   this.activity = chooseToBuy2Activity;
    sn = paramString;
  }

  @Override
  public final void run()
  {
    try
    {
    	Context context;
      context=activity.context;
		// Appending an empty string turns the numeric user id into text, since every parameter in
		// the map is sent as a String.
		String UserID= UserPrefs.getUserId()+"";
		String Mid=AppConfig.getMkId();
		String EQtype=QuestionTypes.getJqmValue();
		String SN=sn;
		
              HashMap<String, Object> rpc = new HashMap<String, Object>();
              rpc.put("UserID", UserID);
              rpc.put("Mid", Mid);
              rpc.put("EQtype", EQtype);
              rpc.put("SN", SN);
                
              Object response = WebServiceClient.invokeSoapIfConnected("urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices", "UserPay", rpc, "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices", context);
              activity.handler.post(new ReplySuccessPost(this, response));
    } catch (Exception e) {
      // Failure is posted before rethrowing, so the activity is told even though this thread then
      // ends on the exception.
      activity.handler.post(new FailureMessageSender(this));
      throw new RuntimeException(e);
    }
  }

  final ChooseToBuy2Activity activity;
  private final String sn;
}
