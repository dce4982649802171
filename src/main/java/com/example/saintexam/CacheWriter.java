/*
 * Loads the archive at the app files directory joined with the image URL through the shared
 * ZipImageLoader instance, then posts CacheWriteNotifier so the activity handler receives message
 * 0.
 */
package com.example.saintexam;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class CacheWriter implements Runnable {
    final PracticeMainActivity activity;

    CacheWriter(PracticeMainActivity activity) {
        this.activity = activity;
    }

    public final void run() {
        try {
            ZipImageLoader instance = ZipImageLoader.getInstance();
            Object appFilesDir = AppConfig.getAppFilesDir();
            Object imgUrl = AppConfig.getImgUrl();
            // The two values are concatenated as strings with no separator added, so any slash
            // between them must already be part of one of them.
            instance.load(String.valueOf(appFilesDir) + imgUrl);
            this.activity.handler.post(new CacheWriteNotifier(this));
        } catch (Exception e) {
            // On failure no message reaches the handler; the exception is only rethrown.
            throw new RuntimeException(e);
        }
    }
}
