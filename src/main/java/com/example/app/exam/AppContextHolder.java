package com.example.app.exam;

import android.content.Context;

/**
 * Must be set before any AppConfig path getter runs if AppConfig.appContext is still null.
 */
public final class AppContextHolder {

/**
 * Holds the global application Context.
 */
public static Context context;

}
