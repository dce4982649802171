/*
 * Builds a "|"-separated string of "code&id" entries from rows read through EncryptedDb. build
 * splits a request into "type-count" items and loads the (F2, F3) rows of Main for types A3, B and
 * Z into typeRows. It then sends each item to a picker that appends to the static result. The A3,
 * B and Z pickers turn typeRows into an id list with idsForType and draw a random subset, while
 * the Main picker lets its query choose the rows. All state is static, so each build call replaces
 * the previous result.
 */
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
    private static String idsForType(String type)
    {
        // With typeRows (B,11), (B,12), (Z,30) and type "B", the loop builds "11,12," and passes
        // the trailing comma to trimEndDelimiter. Columns 0 and 1 are Main.F2 and F3, in the order
        // build selects them.
        String ids = "";
        for(int i = 0; i < typeRows.size(); i++)
        {
            List row = (List)typeRows.get(i);
            if(row.get(0).toString().equals(type))
                ids = ids + row.get(1).toString() + ",";
        }

        return HtmlUtils.trimEndDelimiter(ids, ",");
    }

    private static void pickBQuestions(String count, String type)
    {
        String ids = idsForType(type);
        // A type with no ids, or a count of exactly "0", appends nothing; this also keeps the
        // query below from running without ids.
        if(HtmlUtils.splitToList(ids, ",").size() == 0 || count.equals("0"))
        {
            return;
        } else
        {
            // Main.F3 values are matched against B.F1, and at most count random rows come back.
            // Count goes into LIMIT as text and into parseInt below, so it must be a decimal
            // integer string.
            List rows = (new EncryptedDb(appContext)).query("SELECT B.*,BS.* FROM  B inner join BS ON B.F1 = BS.F2 where B.F1 in (" + ids + ")  order by RANDOM() limit " + count);
            Log.i(type, String.valueOf(rows.size()));
            ArrayList questionIds = new ArrayList();
            for(int i = 0; i < rows.size(); i++)
                questionIds.add(((List)rows.get(i)).get(0).toString());

            // The cap keeps pickCount within the rows actually returned: count "5" with 3 rows
            // gives 3, so randomIndices is never asked for more indices than questionIds holds.
            int pickCount = Integer.parseInt(count);
            if(pickCount > questionIds.size())
                pickCount = questionIds.size();
            Log.i("", "需要随机的个数" + pickCount);
            int indices[] = PracticeMainActivity.randomIndices(pickCount, questionIds.size());
            Log.i("", String.valueOf(indices.length));
            Log.i("", String.valueOf(indices));
            for(int k = 0; k < indices.length; k++)
            {
                String questionId = (String)questionIds.get(indices[k]);
                // Each entry is the encoded type, then "&", then the id from column 0 (B.F1), then
                // a closing "|".
                result = result + AnswerCodec.encodeAnswerCode(type) + "&" + questionId + "|";
            }

            Log.i("", String.valueOf(result));
            return;
        }
    }

    private static void pickA3Questions(String count, String type)
    {
        String ids = idsForType(type);
        if(HtmlUtils.splitToList(ids, ",").size() == 0 || count.equals("0"))
            return;
        EncryptedDb encrypteddb = new EncryptedDb(appContext);
        // Same steps as pickBQuestions, but over A3 joined with A3S, with an extra A3.F2 column
        // named aa at the end.
        List rows = encrypteddb.query("select A3.*,A3S.*,A3.F2 as aa from A3 inner join A3S on A3.F1 = A3S.F2 where A3.F1 in (" + ids + ") order by RANDOM() limit " + count);
        Log.i(type, String.valueOf(rows.size()));
        ArrayList questionIds = new ArrayList();
        for(int i = 0; i < rows.size(); i++)
            questionIds.add(((List)rows.get(i)).get(4).toString());

        int pickCount = Integer.parseInt(count);
        if(pickCount > questionIds.size())
            pickCount = questionIds.size();
        Log.i("", "需要随机的个数" + pickCount);
        int indices[] = PracticeMainActivity.randomIndices(pickCount, questionIds.size());
        Log.i("", String.valueOf(indices.length));
        Log.i("", String.valueOf(indices));
        for(int k = 0; k < indices.length; k++)
        {
            String questionId = (String)questionIds.get(indices[k]);
            result = result + AnswerCodec.encodeAnswerCode(type) + "&" + questionId + "|";
        }

        Log.i("", String.valueOf(result));
    }

    private static void pickZQuestions(String count, String type)
    {
        String ids = idsForType(type);
        if(HtmlUtils.splitToList(ids, ",").size() == 0 || count.equals("0"))
        {
            return;
        } else
        {
            // Same steps as pickBQuestions, but over Z joined with ZS: Main.F3 values are matched
            // against Z.F1 and column 0 is used as the id.
            List rows = (new EncryptedDb(appContext)).query("SELECT Z.*,ZS.* FROM  Z inner join ZS ON Z.F1 = ZS.F2 where Z.F1 in (" + ids + ")   order by RANDOM() limit " + count);
            Log.i(type, String.valueOf(rows.size()));
            ArrayList questionIds = new ArrayList();
            for(int i = 0; i < rows.size(); i++)
                questionIds.add(((List)rows.get(i)).get(0).toString());

            int pickCount = Integer.parseInt(count);
            if(pickCount > questionIds.size())
                pickCount = questionIds.size();
            Log.i("", "需要随机的个数" + pickCount);
            int indices[] = PracticeMainActivity.randomIndices(pickCount, questionIds.size());
            Log.i("", String.valueOf(indices.length));
            Log.i("", String.valueOf(indices));
            for(int k = 0; k < indices.length; k++)
            {
                String questionId = (String)questionIds.get(indices[k]);
                result = result + AnswerCodec.encodeAnswerCode(type) + "&" + questionId + "|";
            }

            Log.i("", String.valueOf(result));
            return;
        }
    }

    /**
     * Appends one entry per Main row whose F2 equals the type, with column index 2 as the id.
     * There is no shuffle step because RANDOM() and LIMIT already choose the rows, and a count of
     * "0" gives LIMIT 0 and so no rows.
     */
    private static void pickMainQuestions(String count, String type, String sectionIds)
    {
label0:
        {
            EncryptedDb encrypteddb = new EncryptedDb(appContext);
            List rows;
            int i;
            // An empty sectionIds searches all of Main; otherwise it is pasted into IN (...)
            // against F5, so it must be a comma-separated id list.
            if(sectionIds.equals(""))
                rows = encrypteddb.query("select * from Main where  F2 = '" + type + "' order by F2,RANDOM() limit " + count);
            else
                rows = encrypteddb.query("select * from Main where F5 in (" + sectionIds + ") and F2 = '" + type + "' order by F2,RANDOM() limit " + count);
            Log.i(type, String.valueOf(rows.size()));
            i = 0;
            do
            {
                if(i >= rows.size())
                    break label0;
                List row = (List)rows.get(i);
                result = result + AnswerCodec.encodeAnswerCode(type) + "&" + row.get(2).toString() + "|";
                i++;
            } while(true);
        }
        Log.i("", String.valueOf(result));
    }

    // Fills result with "code&id|" entries for each "type-count" item of the '|'-separated request
    public static void build(String sectionIds, String request, Context context)
    {
        // appContext must be set before any picker opens EncryptedDb, and result is cleared so
        // that entries from an earlier call do not carry over.
        appContext = context;
        result = "";
        ArrayList items = HtmlUtils.splitToList(request, "|");
        // typeRows must be loaded before the loop, because idsForType reads it for the A3, B and Z
        // items; the section filter matches Main.F5.
        if(sectionIds.equals(""))
        {
            selectedIds = new ArrayList();
            typeRows = (new EncryptedDb(appContext)).query("select F2,F3 from Main where F2 in('A3','B','Z')  order by F2");
            Log.i("", String.valueOf(typeRows.size()));
        } else
        {
            selectedIds = HtmlUtils.splitToList(sectionIds, ",");
            typeRows = (new EncryptedDb(appContext)).query("select F2,F3 from Main where F5 in (" + sectionIds + ") and F2 in('A3','B','Z') order by F2");
            Log.i("", String.valueOf(typeRows.size()));
        }
        for(int i = 0; i < items.size(); i++)
        {
            // Example: "0-5|2-3" yields the items "0-5" and "2-3"; the first asks for up to five
            // Main rows of type A1, the second for up to three B ids. A code outside 0–9 matches
            // no branch and adds nothing.
            ArrayList typeAndCount = HtmlUtils.splitToList((String)items.get(i), "-");
            if(typeAndCount.get(0).equals("0"))
                pickMainQuestions((String)typeAndCount.get(1), "A1", sectionIds);
            else
            if(typeAndCount.get(0).equals("1"))
                pickA3Questions((String)typeAndCount.get(1), "A3");
            else
            if(typeAndCount.get(0).equals("2"))
                pickBQuestions((String)typeAndCount.get(1), "B");
            else
            if(typeAndCount.get(0).equals("3"))
                pickMainQuestions((String)typeAndCount.get(1), "X", sectionIds);
            else
            if(typeAndCount.get(0).equals("4"))
                pickZQuestions((String)typeAndCount.get(1), "Z");
            else
            if(typeAndCount.get(0).equals("5"))
                pickMainQuestions((String)typeAndCount.get(1), "C", sectionIds);
            else
            if(typeAndCount.get(0).equals("6"))
                pickMainQuestions((String)typeAndCount.get(1), "J", sectionIds);
            else
            if(typeAndCount.get(0).equals("7"))
                pickMainQuestions((String)typeAndCount.get(1), "T", sectionIds);
            else
            if(typeAndCount.get(0).equals("8"))
                pickMainQuestions((String)typeAndCount.get(1), "N", sectionIds);
            else
            if(typeAndCount.get(0).equals("9"))
                pickMainQuestions((String)typeAndCount.get(1), "G", sectionIds);
        }

        // Every entry ends with "|", so the last one is passed to trimEndDelimiter.
        result = HtmlUtils.trimEndDelimiter(result, "|");
    }

    /**
     * Holds the output of the latest build call; every picker appends to it.
     */
    public static String result = "";
    private static Context appContext;
    private static ArrayList selectedIds;
    private static List typeRows;

}
