/*
 * Supplies drawables for Html image tags. Each bitmap is loaded through ZipImageLoader from the
 * configured image name, then "/", then the tag's source, and its bounds are set from the bitmap's
 * own size. Two branches enlarge very narrow or very flat images.
 */
package com.example.saintexam;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class HtmlImageGetter implements Html.ImageGetter {
	HtmlImageGetter(PracticeView practiceview)
    {
        this.practiceView = practiceview;
    }

    @Override
    public final Drawable getDrawable(String source)
    {
        Drawable drawable = PracticeView.bitmapToDrawable(ZipImageLoader.getInstance().loadBitmap((new StringBuilder()).append(AppConfig.getImgName()).append("/").append(source).toString()));
        int height = drawable.getIntrinsicHeight();
        int width = drawable.getIntrinsicWidth();
        int boundsHeight = 30;
        int scaledHeight = height;
        int scaledWidth = width;
        // Very narrow images are widened to 30 and their height scaled along
        if(width < 10)
        {
            scaledHeight = height;
            scaledWidth = width;
            if(width > 0)
            {
                // Integer division: width 4 and height 12 give 30/4=7, then 7*12=84 and a width of
                // 30. A width of 0 leaves both sizes unchanged.
                scaledHeight = 30 / width * height;
                scaledWidth = 30;
            }
        }
        // Very flat images get a height of 30 and their width scaled along
        if(scaledHeight < 20 && scaledHeight > 0)
        {
            // Height 15 and width 40 give 30/15=2, so the width becomes 80 and the bounds height
            // stays at its initial 30. Heights of 20 or more, or of 0, use scaledHeight instead.
            scaledWidth = 30 / scaledHeight * scaledWidth;
        } else
        {
            boundsHeight = scaledHeight;
        }
        drawable.setBounds(0, 0, scaledWidth, boundsHeight);
        return drawable;
    }

    final PracticeView practiceView;
}
