package com.example.saintexam;

import com.jalreza.frameworks.managers.ZipImageLoader;

final class IndexImageZipTask implements Runnable {
    final IndexActivity activity;

    IndexImageZipTask(IndexActivity activity1) {
        super();
        activity = activity1;
    }

    @Override
    public final void run() {
        try {
            ZipImageLoader.getInstance().load("/mnt/sdcard/SaintExam/img/TestImages.zip");
            activity.handler.post(new IndexImageDoneNotifier(this));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
