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

    RandomPracticeLoader(PracticeMainActivity activity2) {
        this.activity = activity2;
    }

    public final void run() {
        try {
            QuestionTypes.setPracticeMode("随机练习");
            EncryptedDb encryptedDb = new EncryptedDb(this.activity.context);
            String sb = "select * from Main where F2!='A3' and F2!='B' and F2!='Z' order by " +
                    "RANDOM() limit 20";
            List rawQuery = encryptedDb.query(sb);
            Log.i("Main", new StringBuilder(String.valueOf(rawQuery.size())).toString());
            sb = "select A3.*,A3S.*,A3.F2 as aa from A3 inner join A3S on A3.F1 = A3S.F2 " +
                    " order by RANDOM() limit 10";
            List rawQuery2 = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("A3", new StringBuilder(String.valueOf(rawQuery2.size())).toString());
            for (int i = 0; i < rawQuery2.size(); i++) {
                List list = (List) rawQuery2.get(i);
                List arrayList = new ArrayList();
                arrayList.add(list.get(0).toString());
                arrayList.add("A3");
                arrayList.add(list.get(4).toString());
                rawQuery.add(arrayList);
            }
            sb = "SELECT B.*,BS.* FROM  B inner join BS ON B.F1 = BS.F2   order by " +
                    "RANDOM() limit 10";
            List rawQuery3 = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("B", new StringBuilder(String.valueOf(rawQuery3.size())).toString());
            for (int i2 = 0; i2 < rawQuery3.size(); i2++) {
                List list = (List) rawQuery3.get(i2);
                List arrayList = new ArrayList();
                arrayList.add(list.get(0).toString());
                arrayList.add("B");
                arrayList.add(list.get(0).toString());
                rawQuery.add(arrayList);
            }
            sb = "select Z.*,ZS.*,Z.F2 as aa from Z inner join ZS on Z.F1 = ZS.F2  order by " +
                    "RANDOM() limit 10";
            rawQuery3 = new EncryptedDb(this.activity.context)
                    .query(sb);
            Log.i("B", new StringBuilder(String.valueOf(rawQuery3.size())).toString());
            for (int i3 = 0; i3 < rawQuery3.size(); i3++) {
                List list = (List) rawQuery3.get(i3);
                List arrayList = new ArrayList();
                arrayList.add(list.get(0).toString());
                arrayList.add("Z");
                arrayList.add(list.get(0).toString());
                rawQuery.add(arrayList);
            }
            Log.i("随机练习", "总的题目" + rawQuery.size());
            sb = "";
            for (int size = 0; size < rawQuery.size(); size++) {
                rawQuery3 = (List) rawQuery.get(size);
                sb = new StringBuilder(String.valueOf(sb)).append(AnswerCodec.encodeAnswerCode(rawQuery3.get(1).toString()))
                        .append("&")
                        .append(rawQuery3.get(2).toString())
                        .append("|")
                        .toString();
            }
            sb = HtmlUtils.trimEndDelimiter(sb, "|");
            Log.i("随机练习题目列表", new StringBuilder(String.valueOf(sb)).toString());
            this.activity.handler.post(new RandomPracticeResultNotifier(this, sb));
        } catch (Exception e2) {
            this.activity.handler.post(new RandomPracticeErrorNotifier(this));
            throw new RuntimeException(e2);
        }
    }
}
