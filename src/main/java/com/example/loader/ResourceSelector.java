package com.example.loader;

import android.content.Context;
import android.util.Log;

import com.example.db.EncryptedDb;
import com.example.app.exam.AnswerCodec;
import com.example.saintexam.PracticeMainActivity;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

public final class ResourceSelector
{

    public ResourceSelector()
    {
    }

    // Comma-separated second-column values of the loaded rows whose first column equals the given type
    private static String idsForType(String s)
    {
        String s1 = "";
        for(int i = 0; i < typeRows.size(); i++)
        {
            List list = (List)typeRows.get(i);
            if(list.get(0).toString().equals(s))
                s1 = (new StringBuilder(String.valueOf(s1))).append(list.get(1).toString()).append(",").toString();
        }

        return HtmlUtils.trimEndDelimiter(s1, ",");
    }

    private static void pickBQuestions(String s, String s1)
    {
        String s2 = idsForType(s1);
        if(HtmlUtils.splitToList(s2, ",").size() == 0 || s.equals("0"))
        {
            return;
        } else
        {
            List list = (new EncryptedDb(appContext)).query((new StringBuilder("SELECT B.*,BS.* FROM  B inner join BS ON B.F1 = BS.F2 where B.F1 in (")).append(s2).append(")  order by RANDOM() limit ").append(s).toString());
            Log.i(s1, (new StringBuilder(String.valueOf(list.size()))).toString());
            ArrayList arraylist = new ArrayList();
            for(int i = 0; i < list.size(); i++)
                arraylist.add(((List)list.get(i)).get(0).toString());

            int j = Integer.parseInt(s);
            if(j > arraylist.size())
                j = arraylist.size();
            Log.i("", (new StringBuilder("需要随机的个数")).append(j).toString());
            int ai[] = PracticeMainActivity.randomIndices(j, arraylist.size());
            Log.i("", (new StringBuilder()).append(ai.length).toString());
            Log.i("", (new StringBuilder()).append(ai).toString());
            for(int k = 0; k < ai.length; k++)
            {
                String s3 = (String)arraylist.get(ai[k]);
                String s4 = result;
                result = (new StringBuilder(String.valueOf(s4))).append(AnswerCodec.encodeAnswerCode(s1)).append("&").append(s3).append("|").toString();
            }

            Log.i("", (new StringBuilder(String.valueOf(result))).toString());
            return;
        }
    }

    private static void pickA3Questions(String s, String s1)
    {
        String s2 = idsForType(s1);
        if(HtmlUtils.splitToList(s2, ",").size() == 0 || s.equals("0"))
            return;
        EncryptedDb encrypteddb = new EncryptedDb(appContext);
        List list = encrypteddb.query((new StringBuilder("select A3.*,A3S.*,A3.F2 as aa from A3 inner join A3S on A3.F1 = A3S.F2 where A3.F1 in (")).append(s2).append(") order by RANDOM() limit ").append(s).toString());
        Log.i(s1, (new StringBuilder(String.valueOf(list.size()))).toString());
        ArrayList arraylist = new ArrayList();
        for(int i = 0; i < list.size(); i++)
            arraylist.add(((List)list.get(i)).get(4).toString());

        int j = Integer.parseInt(s);
        if(j > arraylist.size())
            j = arraylist.size();
        Log.i("", (new StringBuilder("需要随机的个数")).append(j).toString());
        int ai1[] = PracticeMainActivity.randomIndices(j, arraylist.size());
        Log.i("", (new StringBuilder()).append(ai1.length).toString());
        Log.i("", (new StringBuilder()).append(ai1).toString());
        for(int i1 = 0; i1 < ai1.length; i1++)
        {
            String s4 = (String)arraylist.get(ai1[i1]);
            String s5 = result;
            result = (new StringBuilder(String.valueOf(s5))).append(AnswerCodec.encodeAnswerCode(s1)).append("&").append(s4).append("|").toString();
        }

        Log.i("", (new StringBuilder(String.valueOf(result))).toString());
    }

    private static void pickZQuestions(String s, String s1)
    {
        String s2 = idsForType(s1);
        if(HtmlUtils.splitToList(s2, ",").size() == 0 || s.equals("0"))
        {
            return;
        } else
        {
            List list = (new EncryptedDb(appContext)).query((new StringBuilder("SELECT Z.*,ZS.* FROM  Z inner join ZS ON Z.F1 = ZS.F2 where Z.F1 in (")).append(s2).append(")   order by RANDOM() limit ").append(s).toString());
            Log.i(s1, (new StringBuilder(String.valueOf(list.size()))).toString());
            ArrayList arraylist = new ArrayList();
            for(int i = 0; i < list.size(); i++)
                arraylist.add(((List)list.get(i)).get(0).toString());

            int j = Integer.parseInt(s);
            if(j > arraylist.size())
                j = arraylist.size();
            Log.i("", (new StringBuilder("需要随机的个数")).append(j).toString());
            int ai[] = PracticeMainActivity.randomIndices(j, arraylist.size());
            Log.i("", (new StringBuilder()).append(ai.length).toString());
            Log.i("", (new StringBuilder()).append(ai).toString());
            for(int k = 0; k < ai.length; k++)
            {
                String s3 = (String)arraylist.get(ai[k]);
                String s4 = result;
                result = (new StringBuilder(String.valueOf(s4))).append(AnswerCodec.encodeAnswerCode(s1)).append("&").append(s3).append("|").toString();
            }

            Log.i("", (new StringBuilder(String.valueOf(result))).toString());
            return;
        }
    }

    private static void pickMainQuestions(String s, String s1, String s2)
    {
label0:
        {
            EncryptedDb encrypteddb = new EncryptedDb(appContext);
            List list;
            int i;
            if(s2.equals(""))
                list = encrypteddb.query((new StringBuilder("select * from Main where  F2 = '")).append(s1).append("' order by F2,RANDOM() limit ").append(s).toString());
            else
                list = encrypteddb.query((new StringBuilder("select * from Main where F5 in (")).append(s2).append(") and F2 = '").append(s1).append("' order by F2,RANDOM() limit ").append(s).toString());
            Log.i(s1, (new StringBuilder(String.valueOf(list.size()))).toString());
            new ArrayList();
            i = 0;
            do
            {
                if(i >= list.size())
                    break label0;
                List list1 = (List)list.get(i);
                String s3 = result;
                result = (new StringBuilder(String.valueOf(s3))).append(AnswerCodec.encodeAnswerCode(s1)).append("&").append(list1.get(2).toString()).append("|").toString();
                i++;
            } while(true);
        }
        Log.i("", (new StringBuilder(String.valueOf(result))).toString());
    }

    // Fills result with "code&id|" entries for each "type-count" item of the '|'-separated request
    public static void build(String s, String s1, Context context)
    {
        appContext = context;
        result = "";
        ArrayList arraylist = HtmlUtils.splitToList(s1, "|");
        if(s.equals(""))
        {
            selectedIds = new ArrayList();
            typeRows = (new EncryptedDb(appContext)).query("select F2,F3 from Main where F2 in('A3','B','Z')  order by F2");
            Log.i("", (new StringBuilder(String.valueOf(typeRows.size()))).toString());
        } else
        {
            selectedIds = HtmlUtils.splitToList(s, ",");
            typeRows = (new EncryptedDb(appContext)).query((new StringBuilder("select F2,F3 from Main where F5 in (")).append(s).append(") and F2 in('A3','B','Z') order by F2").toString());
            Log.i("", (new StringBuilder(String.valueOf(typeRows.size()))).toString());
        }
        for(int i = 0; i < arraylist.size(); i++)
        {
            ArrayList arraylist1 = HtmlUtils.splitToList((String)arraylist.get(i), "-");
            if(((String)arraylist1.get(0)).toString().equals("0"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "A1", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("1"))
                pickA3Questions(((String)arraylist1.get(1)).toString(), "A3");
            else
            if(((String)arraylist1.get(0)).toString().equals("2"))
                pickBQuestions(((String)arraylist1.get(1)).toString(), "B");
            else
            if(((String)arraylist1.get(0)).toString().equals("3"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "X", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("4"))
                pickZQuestions(((String)arraylist1.get(1)).toString(), "Z");
            else
            if(((String)arraylist1.get(0)).toString().equals("5"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "C", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("6"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "J", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("7"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "T", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("8"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "N", s);
            else
            if(((String)arraylist1.get(0)).toString().equals("9"))
                pickMainQuestions(((String)arraylist1.get(1)).toString(), "G", s);
        }

        result = HtmlUtils.trimEndDelimiter(result, "|");
    }

    public static String result = "";
    private static Context appContext;
    private static ArrayList selectedIds;
    private static List typeRows;

}
