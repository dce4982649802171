/*
 * Static shared state for the exam screens: question lists, type labels, and several settings,
 * each cached in a static field and mirrored into data.xml through DesUtil. Setters write the file
 * and then the field. Getters read the file only while the field still holds its default (0 or
 * ""), and on any exception they return the cached value. dbFilePath is computed once when the
 * class is first initialised via AppConfig.getDbDir, so a Context must already be reachable at
 * that point. isFavorited ties the stored score text to AnswerCodec and QuestionTagState.
 */
package com.example.app.exam;

import com.jalreza.frameworks.soap.DesUtil;
import com.jalreza.frameworks.soap.PropertiesFile;

import java.util.ArrayList;
import java.util.List;

public final class QuestionTypes {
    
    public static List questionList;
    
    public static List<QuestionRecord> sectionList;
    
    public static ArrayList questionCache;
    
    // Question type labels
    public static final String singleChoiceLabel    = "（A1）普通单选";
    /**
     * Each label opens with a type code in full-width brackets, and together the labels cover the
     * same ten codes AnswerCodec maps to digits.
     */
    public static final String sharedStemLabel      = "（A3）共用题干单选";
    public static final String matchingLabel        = "（B）配伍单选";
    public static final String qaLabel              = "（C）问答题";
    public static final String correctionLabel      = "（G）改错题";
 	public static final String judgmentLabel        = "（J）判断题";
    public static final String nounExplainLabel     = "（N）名词解释";
    public static final String fillBlankLabel       = "（T）填空题";
    public static final String multipleChoiceLabel  = "（X）多项选择";
    public static final String caseAnalysisLabel    = "（Z）案例分析";
    
    //Data path
    static final String dbFilePath = AppConfig.getDbDir() + "data.xml";
    // Goto index
    private static int gotoIndex = 0;
    // Score text
    private static String scoreText = "";
    /**练习模式*/
    private static String practiceMode = "";
    /**宽度*/
    private static int itemWidth = 0;
 	/**Debug 标志*/
 	public static Boolean debugMode = false;
 	/**
 	 * Not persisted, unlike the settings below; it starts at 18 and lives only in memory.
 	 */
 	public static int fontSize = 18;
 // Goto index
    public static int getGotoIndex()
    {
        // Because 0 also means "not loaded", a stored 0 is read again on every call. Parse or read
        // failures are printed, and the cached value is returned.
        try {
			if(gotoIndex==0)
			{
				gotoIndex = Integer.parseInt(DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("gotoInt").toString()));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return gotoIndex;
    }
  // Sets goto index
    public static void setGotoIndex(int iSetGotoIndex)
    {
    	// Example: setGotoIndex(5) stores the encrypted "5" under "gotoInt" and caches 5, so
    	// getGotoIndex returns 5 without reading the file.
    	try {
    		PropertiesFile.load(dbFilePath).setProperty("gotoInt", DesUtil.encrypt3des(iSetGotoIndex+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	gotoIndex = iSetGotoIndex;
    }
    
    /**
     * Title text
     */
    private static String titleText = "";
 // Answer text
    private static String answerText = "";
    
    /**
     * Replaces the whole stored list with nothing merged, so callers must pass every entry they
     * want to keep.
     */
    public static void setScoreText(String iSetScoreText)
    {
    	try {
    		PropertiesFile.load(dbFilePath).setProperty("scString", DesUtil.encrypt3des(iSetScoreText+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	scoreText = iSetScoreText;
    }
    private static String getScoreText()
    {
    	try {
    		if(scoreText.equals(""))
    			scoreText = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("scString").toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return scoreText;
    }
    /**
     * Whether the question set in QuestionTagState is among the favourites ("DIG&QID|...") saved
     * by setScoreText.
     */
    public static boolean isFavorited()
    {
    	// Wrapping both sides in "|" lets the first and last entries match and stops "Q3" matching
    	// inside "Q31". Example: stored "2&Q17|5&Q3", tag "C" and code "Q3" give the search
    	// "|5&Q3|", which is found in "|2&Q17|5&Q3|". An unknown tag encodes to "" and gives
    	// "|&Q3|", and a null tag throws in encodeAnswerCode.
    	return ("|" + getScoreText() + "|").contains("|" + AnswerCodec.encodeAnswerCode(QuestionTagState.currentTag) + "&" + QuestionTagState.currentCode + "|");
    }
    /**
     * 获取练习模式
     */
    public static String getPracticeMode()
    {
    	try {
			// The stored mode is read once; 章节练习 stays when none is stored.
			if(practiceMode.equals(""))
			{
				practiceMode = "章节练习";
				// If the decrypted value is "", it replaces the default, and the next call reads
				// the file again.
				practiceMode = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("pMoshi").toString());
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return practiceMode;
    }
    /**
     * Setting width
     */
    public static void setItemWidth(int iWidth)
    {
    	// Stored under "width"; a width of 0 is treated as "not loaded" by getItemWidth.
    	try {
			PropertiesFile.load(dbFilePath).setProperty("width", DesUtil.encrypt3des(iWidth+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	itemWidth = iWidth;
    }
    // Sets practice mode
    public static void setPracticeMode(String iMoshi)
    {
    	try {
			PropertiesFile.load(dbFilePath).setProperty("pMoshi", DesUtil.encrypt3des(iMoshi+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	practiceMode = iMoshi;
    }
    public static int getItemWidth()
    {
    	try {
			// A stored 0 is never cached, so the file is read again each time the width is still
			// 0.
			if(itemWidth==0)
			{
				itemWidth = Integer.parseInt(DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("width").toString()));
			}
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return itemWidth;
    }
    // Sets answer text
    public static void setAnswerText(String iSetAnswerText)
    {
    	try {
    		// The key "arrmbkstx" must stay identical in getAnswerText, or the value will not be
    		// found.
    		PropertiesFile.load(dbFilePath).setProperty("arrmbkstx", DesUtil.encrypt3des(iSetAnswerText+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	answerText = iSetAnswerText;
    }
    
    public static String getAnswerText()
    {
    	try {
    		if(answerText.equals(""))
    			answerText = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("arrmbkstx").toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return answerText;
    }
    
    private static String jqmValue = "";
    public static void setJqmValue(String iSetJqmValue)
    {
    	try {
    		// Same pattern as the other settings, stored under the key "jqm".
    		PropertiesFile.load(dbFilePath).setProperty("jqm", DesUtil.encrypt3des(iSetJqmValue+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	jqmValue = iSetJqmValue;
    }
    
    public static String getJqmValue()
    {
    	try {
    		if(jqmValue.equals(""))
    			jqmValue = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("jqm").toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return jqmValue;
    }
    
    //Title setting
    private static void setTitleText(String iSetTitleText)
    {
    	try {
    		PropertiesFile.load(dbFilePath).setProperty("titles", DesUtil.encrypt3des(iSetTitleText+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	titleText = iSetTitleText;
    }
    
    private static String getTitleText()
    {
    	try {
    		if(titleText.equals(""))
    			titleText = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("titles").toString());
		} catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	return titleText;
    }
    
    /**
     * Loaded from the file on first use; "true" stays when none is stored.
     */
    private static String sendErrFlag = "";
    public static void setSendErrFlag(String iSetSendErrFlag)
    {
    	try {
    		PropertiesFile.load(dbFilePath).setProperty("isSendErr", DesUtil.encrypt3des(iSetSendErrFlag+""));
		} catch (Exception e) {
			e.printStackTrace();
		}
    	sendErrFlag = iSetSendErrFlag;
    }
    
    public static String getSendErrFlag()
    {
    	try
    	{
    		if(sendErrFlag.equals(""))
    		{
    			sendErrFlag = "true";
    			// A stored "" replaces the "true" default and causes a re-read on the next call.
    			sendErrFlag = DesUtil.decrypt3des(PropertiesFile.load(dbFilePath).get("isSendErr").toString());
    		}
    	}catch (NumberFormatException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return sendErrFlag;
    }
    
    /**
     * Always returns false, whatever debugMode or AppConfig.debugFlag hold.
     */
    public static Boolean getDebugFlag()
 	{
 		return false;
 	}

    
}
