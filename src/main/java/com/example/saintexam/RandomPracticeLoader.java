/*
 * Builds a random practice set from the local encrypted database and hands it to the main activity
 * handler as one string. It draws up to 20 questions from Main, plus up to 10 each from the A3, B
 * and Z tables joined with their A3S, BS and ZS rows. Each joined row is shaped into a three-item
 * list so that index 1 holds the type and index 2 the value. Every entry is then encoded as
 * code&value and the entries are joined with |, giving at most 50 entries. The result is posted as
 * message 10; any exception posts message 11.
 */
package com.example.saintexam;

import android.util.Log;

import com.example.db.EncryptedDb;
import com.example.app.exam.AnswerCodec;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;

final class RandomPracticeLoader implements Runnable {
    final PracticeMainActivity activity;

    RandomPracticeLoader(PracticeMainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            // The mode label is set before any query, so it has already changed even if the
            // loading below fails.
            QuestionTypes.setPracticeMode("随机练习");
            EncryptedDb encryptedDb = new EncryptedDb(this.activity.context);
            // Rows whose F2 is A3, B or Z are left out here; those types are drawn from their own
            // joined tables below, so they are not also picked from Main.
            String sb = "select * from Main where F2!='A3' and F2!='B' and F2!='Z' order by " +
                    "RANDOM() limit 20";
            List questions = encryptedDb.query(sb);
            Log.i("Main", new StringBuilder(String.valueOf(questions.size())).toString());
            sb = "select A3.*,A3S.*,A3.F2 as aa from A3 inner join A3S on A3.F1 = A3S.F2 " +
                    " order by RANDOM() limit 10";
            List a3Rows = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("A3", new StringBuilder(String.valueOf(a3Rows.size())).toString());
            for (int i = 0; i < a3Rows.size(); i++) {
                // Each joined A3 row becomes a list of its first column, the text A3 and its fifth
                // column; only these three items are read later.
                List list = (List) a3Rows.get(i);
                List arrayList = new ArrayList();
                arrayList.add(list.get(0).toString());
                arrayList.add("A3");
                arrayList.add(list.get(4).toString());
                questions.add(arrayList);
            }
            sb = "SELECT B.*,BS.* FROM  B inner join BS ON B.F1 = BS.F2   order by " +
                    "RANDOM() limit 10";
            List rawQuery3 = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("B", new StringBuilder(String.valueOf(rawQuery3.size())).toString());
            for (int i = 0; i < rawQuery3.size(); i++) {
                List list = (List) rawQuery3.get(i);
                List arrayList = new ArrayList();
                // B rows use the first column for both slots, giving its first column, the text B,
                // and its first column again.
                arrayList.add(list.get(0).toString());
                arrayList.add("B");
                arrayList.add(list.get(0).toString());
                questions.add(arrayList);
            }
            sb = "select Z.*,ZS.*,Z.F2 as aa from Z inner join ZS on Z.F1 = ZS.F2  order by " +
                    "RANDOM() limit 10";
            rawQuery3 = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("B", new StringBuilder(String.valueOf(rawQuery3.size())).toString());
            for (int i = 0; i < rawQuery3.size(); i++) {
                List list = (List) rawQuery3.get(i);
                List arrayList = new ArrayList();
                // Z rows take the same shape as B rows: the first column on both sides of the type
                // tag Z.
                arrayList.add(list.get(0).toString());
                arrayList.add("Z");
                arrayList.add(list.get(0).toString());
                questions.add(arrayList);
            }
            Log.i("随机练习", "总的题目" + questions.size());
            // The string variable is reset here to build the result, and rawQuery3 is reused below
            // to hold each entry in turn.
            sb = "";
            for (int i = 0; i < questions.size(); i++) {
                rawQuery3 = (List) questions.get(i);
                // Each entry adds the encoded index-1 value, an &, the index-2 value and a
                // trailing |. Two entries give e1&v1|e2&v2| before trimming.
                sb = new StringBuilder(String.valueOf(sb)).append(AnswerCodec.encodeAnswerCode(rawQuery3.get(1).toString()))
                        .append("&")
                        .append(rawQuery3.get(2).toString())
                        .append("|")
                        .toString();
            }
            // Only the final | is removed, leaving e1&v1|e2&v2 for the example above.
            sb = HtmlUtils.trimEndDelimiter(sb, "|");
            Log.i("随机练习题目列表", new StringBuilder(String.valueOf(sb)).toString());
            // The whole list is sent as one string: entries are separated by |, and each entry
            // splits at & into encoded code and value.
            this.activity.handler.post(new RandomPracticeResultNotifier(this, sb));
        } catch (Exception e) {
            this.activity.handler.post(new RandomPracticeErrorNotifier(this));
            throw new RuntimeException(e);
        }
    }
}
