/*
 * Wraps one SOAP web service for the app: each static method copies its arguments into a request
 * map keyed by the service's parameter names, then passes that map, a shared namespace, its
 * operation name and the endpoint URL to WebServiceClient. The client's result comes back as a
 * plain Object that no method here inspects or converts, so parsing is left to callers. The class
 * has no fields and nothing is shared between calls, so the methods can run in any order. Methods
 * that take a Context go through invokeSoapIfConnected, while userLogin and logError, which take
 * none, call invokeSoap.
 */
package com.example.loader;

import android.content.Context;

import com.jalreza.frameworks.soap.WebServiceClient;

import java.util.HashMap;
import java.util.Map;

public final class SoapService {
	
	//获取考试列表
	public final static Object getExamList(Context mContext,String parentID){
		// The namespace, operation name and URL are plain strings repeated in every method, so
		// changing the endpoint or namespace means editing each copy, and nothing here checks that
		// an operation name exists on the service.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetExamList";
        // Keys are the service's parameter names and must match them exactly; a HashMap keeps no
        // insertion order and accepts null values, so a null parentID is passed on to the client
        // as a null value.
        Map<String,String> mapRequest = new HashMap<String,String>();
        mapRequest.put("parentID", parentID);
		String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
		// The Context lets the client test connectivity before sending; what it returns when there
		// is no connection is decided inside WebServiceClient, not here.
		return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * Sends Mid and CorW to the GetRank operation; the capitalised keys are what the service sees,
	 * not the Java parameter names mid and corW.
	 */
	public final static Object getRank(Context mContext,String mid,String corW){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetRank";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Mid",mid);
	    mapRequest.put("CorW",corW);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	//获取软件版本号
	public final static Object getSoftVersion(Context mContext,String UserID,String oldSver,String Stype){
		// Sends the user ID together with oldSver and Stype to GetSoftVer; this method compares no
		// versions itself and returns the raw reply.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetSoftVer";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("oldSver",oldSver);
	    mapRequest.put("Stype",Stype);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	   
	
	//获取用户的笔记
	public final static Object getNotes(Context mContext,String UserID,String Mid,String Sid,String Tid){
		// The four keys UserID, Mid, Sid and Tid narrow the GetNotes request, and every key is put
		// into the map even when its value is null.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetNotes";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	
	//获取用户收藏
	public final static Object getCollection(Context mContext,String UserID,String Mid,String Cid,String Sid,String Tid){
		// Uses the five keys UserID, Mid, Cid, Sid and Tid, the same set that getRedoWrong sends,
		// but calls GetCollection.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetCollection";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Cid",Cid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	   
	 //更新收藏
	
	public final static Object postCollection(Context mContext,String UserID,String Mid,String Cid,String Sid,String Tid,Boolean IFC){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "PostCollection";
		// The map holds Object values rather than String because IFC is a Boolean sent next to the
		// string keys.
		Map<String,Object> mapRequest = new HashMap<String,Object>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Cid",Cid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    // IFC is a boxed Boolean, so besides true and false it may also be null when it reaches
	    // the client.
	    mapRequest.put("IFC",IFC);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * Like postCollection it mixes value types: six strings, including the answer under Uanswer,
	 * plus the Boolean ISR, all in one Object-valued map for PostRedoWrong.
	 */
	private final static Object postRedoWrong(Context mContext,String UserID,String Mid,String Cid,String Sid,String Tid,String Uanswer,Boolean ISR){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "PostRedoWrong";
		Map<String,Object> mapRequest = new HashMap<String,Object>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Cid",Cid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    mapRequest.put("Uanswer",Uanswer);
	    mapRequest.put("ISR",ISR);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * All seven registration fields go in a single UserReg call, each under a key spelled like its
	 * parameter; since every argument is a String, swapped arguments at a call site compile
	 * without complaint and are sent under the wrong keys.
	 */
	private final static Object userRegister(Context mContext,String Username,String UserPW,String UserPhone,String UserMail,String UserQQ,String UserNickname,String FromType){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "UserReg";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Username",Username);
	    mapRequest.put("UserPW",UserPW);
	    mapRequest.put("UserPhone",UserPhone);
	    mapRequest.put("UserMail",UserMail);
	    mapRequest.put("UserQQ",UserQQ);
	    mapRequest.put("UserNickname",UserNickname);
	    mapRequest.put("FromType",FromType);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * The key is MID in capitals here, while most other methods send Mid; the spelling the service
	 * expects is what counts.
	 */
	public final static Object userLogin(String Username,String UserPW,String MID,String FromType){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "Userlogin";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Username",Username);
	    mapRequest.put("UserPW",UserPW);
	    mapRequest.put("MID",MID);
	    mapRequest.put("FromType",FromType);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    // With no Context parameter this method can only use invokeSoap, which receives no Context
	    // to check the connection with before sending.
	    return WebServiceClient.invokeSoap(nameSpace, methodName, mapRequest, url);
	}
	
	
	
	
	
	//获取用户信息
	public final static Object getUserInfo(Context mContext,String UserID){
		// A one-key request; only UserID identifies whose information GetUserInfo returns.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetUserInfo";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * One of six Modify operations (nickname, phone, QQ, mail, sex, district), each sending UserID
	 * plus exactly one User-prefixed field.
	 */
	private final static Object modifyNickname(Context mContext,String UserID,String UserNickname){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifyNickname";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserNickname",UserNickname);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	
	/**
	 * Sends Mtype next to UserID and Mid; getExamVersion uses the same three keys plus oldMver.
	 */
	private final static Object getExamRule(Context mContext,String UserID,String Mid,String Mtype){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetExamRule";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Mtype",Mtype);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * userPay and userPay2 build identical maps of UserID, Mid, EQtype and SN and differ only in
	 * the operation name, UserPay versus UserPay2.
	 */
	private final static Object userPay(Context mContext,String UserID,String Mid,String EQtype,String SN){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "UserPay";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("EQtype",EQtype);
	    mapRequest.put("SN",SN);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	//获取用户做错的题目
	public final static Object getRedoWrong(Context mContext,String UserID,String Mid,String Cid,String Sid,String Tid){
		// Same five keys as getCollection, sent to GetRedoWrong.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetRedoWrong";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Cid",Cid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * Sends a log text with UserID, Mid and EQtype to the ERRlog operation; having no Context, it
	 * goes through invokeSoap like userLogin.
	 */
	private final static Object logError(String UserID,String Mid,String EQtype,String log){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ERRlog";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("EQtype",EQtype);
	    mapRequest.put("log",log);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoap(nameSpace, methodName, mapRequest, url);
	}
	
	
	
	//获取用户缴费记录
	public final static Object getPayRecord(Context mContext,String UserID){
		// A single-key request to GetPayRec; the UserID string is sent exactly as given.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetPayRec";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * Sends the new UserPhone value under the user's ID to ModifyPhone.
	 */
	private final static Object modifyPhone(Context mContext,String UserID,String UserPhone){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifyPhone";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserPhone",UserPhone);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	//将做错题目列表上传到服务器
	private final static Object postRedoWrongList(Context mContext,String UserID,String Mid,String mlist){
		// The whole list travels as one string under mlist; this method neither builds nor checks
		// its format, which is left to the caller and the service.
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "PostRedoWrongList";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("mlist",mlist);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	private final static Object userPay2(Context mContext,String UserID,String Mid,String EQtype,String SN){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		// Only this operation name differs from userPay; the four keys put into the map are the
		// same.
		String methodName = "UserPay2";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("EQtype",EQtype);
	    mapRequest.put("SN",SN);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	//获取用户做错的题目，与getRedoWrong发送相同的请求
		public final static Object getRedoWrongAlt(Context mContext,String UserID,String Mid,String Cid,String Sid,String Tid){
			// Any change to the GetRedoWrong keys has to be made here and in getRedoWrong alike
			// for the two requests to stay the same.
			String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
			String methodName = "GetRedoWrong";
			Map<String,String> mapRequest = new HashMap<String,String>();
		    mapRequest.put("UserID",UserID);
		    mapRequest.put("Mid",Mid);
		    mapRequest.put("Cid",Cid);
		    mapRequest.put("Sid",Sid);
		    mapRequest.put("Tid",Tid);
		    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
		    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
		}
	
	/**
	 * The search text goes under the key RearchStr to the RearchExamList operation, and both names
	 * are sent exactly as spelled here.
	 */
	private final static Object searchExamList(Context mContext,String rearchStr){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "RearchExamList";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("RearchStr",rearchStr);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * The Java method name and the service names differ in case: the key is UserQQ and the
	 * operation is ModifyQQ.
	 */
	private final static Object modifyQq(Context mContext,String UserID,String UserQQ){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifyQQ";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserQQ",UserQQ);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
   /**
    * Sends the login name and password with Mid to GetExamPW, using the same Username and UserPW
    * keys as userLogin but Mid instead of MID.
    */
   private final static Object getExamPassword(Context mContext,String Username,String UserPW,String Mid){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetExamPW";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Username",Username);
	    mapRequest.put("UserPW",UserPW);
	    mapRequest.put("Mid",Mid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
    /**
     * Builds the same four-key map as userLogin but calls the UserCheck operation and, taking a
     * Context, goes through the connectivity-checked client call.
     */
    private final static Object checkUser(Context mContext,String Username,String UserPW,String MID,String FromType){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "UserCheck";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Username",Username);
	    mapRequest.put("UserPW",UserPW);
	    mapRequest.put("MID",MID);
	    mapRequest.put("FromType",FromType);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
    
    /**
     * Counterpart of getNotes: the same four keys plus the note text under notes, sent to
     * PostNotes.
     */
    private final static Object postNotes(Context mContext,String UserID,String Mid,String Sid,String Tid,String notes){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "PostNotes";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    mapRequest.put("notes",notes);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
    /**
     * Only the Mid key is sent, so no user is identified in this request.
     */
    private final static Object getPriceList(Context mContext,String Mid){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetPriceList";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("Mid",Mid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
    /**
     * Sends the new UserMail value under the user's ID to ModifyMail.
     */
    private final static Object modifyMail(Context mContext,String UserID,String UserMail){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifyMail";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserMail",UserMail);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	/**
	 * Sends trade_no next to UserID and Mid to GetSNCode; the key keeps its lower-case underscore
	 * spelling, unlike the other keys in this class.
	 */
	private final static Object getSnCode(Context mContext,String UserID,String Mid,String trade_no){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetSNCode";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("trade_no",trade_no);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
	/**
	 * Sends oldMver together with the three keys getExamRule uses; no version is compared in this
	 * method.
	 */
	private final static Object getExamVersion(Context mContext,String UserID,String Mid,String Mtype,String oldMver){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetExamVer";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Mtype",Mtype);
	    mapRequest.put("oldMver",oldMver);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
    /**
     * Same key layout as postNotes, with the free text under content instead of notes, for the
     * PostProposal operation.
     */
    private final static Object postProposal(Context mContext,String UserID,String Mid,String Sid,String Tid,String content){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "PostProposal";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    mapRequest.put("Sid",Sid);
	    mapRequest.put("Tid",Tid);
	    mapRequest.put("content",content);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
   }
	
   /**
    * Sends the UserSex value under the user's ID to ModifySex, passed on as a string without any
    * check here.
    */
   private final static Object modifySex(Context mContext,String UserID,String UserSex){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifySex";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserSex",UserSex);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
	
   /**
    * Sends the UserDistrict value under the user's ID to ModifyDistrict, also unchecked here.
    */
   private final static Object modifyDistrict(Context mContext,String UserID,String UserDistrict){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "ModifyDistrict";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("UserDistrict",UserDistrict);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
   
   /**
    * Uses the key MID in capitals, like userLogin and checkUser, rather than the Mid that most
    * methods send.
    */
   private final static Object getNotice(Context mContext,String UserID,String MID){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "GetNotice";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("MID",MID);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
   
   /**
    * The Java name has a get prefix but the operation is called UserStat; it receives UserID and
    * Mid.
    */
   private final static Object getUserStat(Context mContext,String UserID,String Mid){
		String nameSpace="urn:HZ_WSZG_SOAPWebServicesIntf-IHZ_WSZG_SOAPWebServices";
		String methodName = "UserStat";
		Map<String,String> mapRequest = new HashMap<String,String>();
	    mapRequest.put("UserID",UserID);
	    mapRequest.put("Mid",Mid);
	    String url = "http://203.0.113.10/hzwebservice/HZ_WSZG_WebsSrvice.dll/soap/IHZ_WSZG_SOAPWebServices";
	    return WebServiceClient.invokeSoapIfConnected(nameSpace, methodName, mapRequest, url,mContext);
	}
}
