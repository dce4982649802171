/*
 * Loads TestImages.zip from the test database directory into the shared ZipImageLoader, then posts
 * IndexImageDoneNotifier.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class IndexImageZipTask implements Runnable {
    final IndexActivity activity;

    IndexImageZipTask(IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final void run() {
        try {
            ZipImageLoader.getInstance().load(AppConfig.getTestDbDir() + "TestImages.zip");
            // Posting only after load returns means rendering, and IndexImageGetter's lookups,
            // start once the archive is loaded. If the load fails, no message is sent.
            activity.handler.post(new IndexImageDoneNotifier(this));
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }
}
