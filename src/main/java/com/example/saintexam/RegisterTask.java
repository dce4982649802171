/*
 * Reads the registration form's text fields on a worker thread and sends them, with the
 * question-type value as FromType, to the "UserReg" SOAP operation. It reports back through
 * RegisterSuccessPost, or through RegisterErrorPost if anything throws.
 */
package com.example.saintexam;

import android.content.Context;

import java.util.HashMap;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.WebServiceClient;

final class RegisterTask
  implements Runnable
{
  RegisterTask(RegisterActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public final void run()
  {
    try
    {
    	Context context;
      context=activity.context;
		// Username and UserMail are both read from emailEdit, so the same text is sent in both
		// parameters.
		String Username=activity.emailEdit.getText().toString();
		String UserPW=activity.passwordEdit.getText().toString();
		String UserPhone=activity.field3Edit.getText().toString();
		String UserMail=activity.emailEdit.getText().toString();
		String UserQQ=activity.field5Edit.getText().toString();
		String UserNickname=activity.field6Edit.getText().toString();
		String EQtype=QuestionTypes.getJqmValue();
		
              HashMap<String, Object> rpc = new HashMap<String, Object>();
              rpc.put("Username", Username);
              rpc.put("UserPW", UserPW);
              rpc.put("UserPhone", UserPhone);
              rpc.put("UserMail", UserMail);
              rpc.put("UserQQ", UserQQ);
              rpc.put("UserNickname", UserNickname);
              rpc.put("FromType", EQtype);
                
              Object response = WebServiceClient.invokeSoapIfConnected("urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices", "UserReg", rpc, "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices", context);
              activity.handler.post(new RegisterSuccessPost(this, response));
    } catch (Exception e) {
      // The error is posted before rethrowing, so RegisterHandler still shows its toast even
      // though this thread then ends on the exception.
      activity.handler.post(new RegisterErrorPost(this));
      throw new RuntimeException(e);
    }
  }
  final RegisterActivity activity;
}
