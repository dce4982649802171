/*
 * Turns a tapped question into a jump. Message 0 carries the question code in arg1 and a tag in
 * obj. The handler finds the first sectionList entry with that code and tag, stores its index with
 * setGotoIndex and opens PracticeIndexActivity. Message 2 only shows an error toast.
 */
package com.example.saintexam;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.example.app.exam.QuestionRecord;
import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.managers.ActivityStack;

final class QuickHandler extends Handler {
    final PracticeQuickActivity activity;

    QuickHandler(PracticeQuickActivity activity) {
        this.activity = activity;
    }

    public final void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 0:
                int i;
                Log.e("点击了题目", new StringBuilder(String.valueOf(msg.arg1)).toString());
                for (i = 0; i < QuestionTypes.sectionList.size(); i++) {
                    // Both the code, compared as the decimal text of arg1, and the tag must match.
                    // For example, arg1 12 with obj A matches an entry whose code is "12" and
                    // whose tag is "A".
                    if (((QuestionRecord) QuestionTypes.sectionList.get(i)).getQuestionCode().equals(new StringBuilder(String.valueOf(msg.arg1)).toString()) && ((QuestionRecord) QuestionTypes.sectionList.get(i)).getTag().equals(msg.obj.toString())) {
                        break;
                    }
                }
                // No matching question: start from the first one
                if (i >= QuestionTypes.sectionList.size()) {
                    // With three entries and no match, the loop leaves i at 3, which is reset to 0
                    // here.
                    i = 0;
                }
                QuestionTypes.setGotoIndex(i);
                Log.e("跳转", "跳转到第" + i + "题目");
                ActivityStack.startActivityAndMaybeFinish(this.activity.activity, PracticeIndexActivity.class, Boolean.valueOf(false));
                break;
            case 2:
                Toast.makeText(this.activity.context, "数据异常", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }
}
