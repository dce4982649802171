/*
 * Unpacks the archive found at AppConfig's KSZN image path into the temp image directory, then
 * posts ExamGuideUnzipDoneNotifier so that the handler gets message 5.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.io.File;

final class ExamGuideUnzipTask implements Runnable {
    final ExamGuideNewShowActivity activity;

    ExamGuideUnzipTask(ExamGuideNewShowActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            File zipFile = new File(AppConfig.getKsznImageDir());
            String msg = (new StringBuilder("zipFile:")).append(AppConfig.getKsznImageDir()).toString();
            HtmlUtils.markTime();
            ExamGuideNewShowActivity.unzipFile(zipFile, AppConfig.getTempImgDir());
            // The notifier is posted only after unzipFile returns; if any step throws, no message
            // is sent and the task ends with a RuntimeException.
            activity.handler.post(new ExamGuideUnzipDoneNotifier(this));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
