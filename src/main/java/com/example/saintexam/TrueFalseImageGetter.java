/*
 * Supplies drawables for img tags in true/false option HTML. It loads the bitmap from
 * ZipImageLoader under the AppConfig.getImgName() folder and enlarges very small images before
 * setting the bounds.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class TrueFalseImageGetter implements Html.ImageGetter {
	final TrueFalseOptionView view;

	TrueFalseImageGetter(TrueFalseOptionView view) {
		this.view = view;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Bitmap bitmap = ZipImageLoader.getInstance().loadBitmap(
				(new StringBuilder(String.valueOf(AppConfig.getImgName())))
						.append("/").append(source).toString());
		Drawable image = TrueFalseOptionView.toDrawable(bitmap);
		int w = image.getIntrinsicWidth();
		int h = image.getIntrinsicHeight();
		// Integer division with a zero guard. For example, w=7 and h=14 gives h *= 30 / 7 = 4, so
		// h=56 and w=30.
		if (w < 10 && w > 0) {
			h *= 30 / w;
			w = 30;
		}
		// This runs after the width step. For example, w=60 and h=18 gives w = 30 / 18 * 60 = 60
		// and h=30, because 30 / 18 truncates to 1.
		if (h < 20 && h > 0) {
			w = 30 / h * w;
			h = 30;
		}
		image.setBounds(0, 0, w, h);
		return image;
	}
}
