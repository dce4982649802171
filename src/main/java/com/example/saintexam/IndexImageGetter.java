/*
 * Supplies drawables for img tags by reading the named image through the zip image loader, and
 * gives very small images a larger bounding box.
 */
package com.example.saintexam;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class IndexImageGetter implements Html.ImageGetter {
    final IndexActivity activity;

    IndexImageGetter(IndexActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public final Drawable getDrawable(String source) {
        int boundsHeight = 30;
        Drawable drawable = IndexActivity.toDrawable(ZipImageLoader.getInstance().loadBitmap((new StringBuilder(String.valueOf(AppConfig.getImgName()))).append("/").append(source).toString()));
        int w = drawable.getIntrinsicWidth();
        int h = drawable.getIntrinsicHeight();
        // very small images are scaled up towards a 30px size
        if(w < 10 && w > 0){
        	// This is integer division. Width 8 and height 12 give a factor of 30/8 = 3, so the
        	// height becomes 36 and the width 30; a height of 36 then becomes the bound height.
        	h *= 30/w;
        	w = 30;
        }
        if(h < 20 && h > 0){
        	// For heights from 1 to 19 the bound height stays 30 and the width grows: width 40
        	// with height 15 becomes 30/15*40 = 80.
        	w = 30/h*w;
        }else{
        	boundsHeight = h;
        }
        drawable.setBounds(0, 0, w, boundsHeight);
        return drawable;
    }
}
