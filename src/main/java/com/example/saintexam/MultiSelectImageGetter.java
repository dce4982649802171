/*
 * Supplies drawables for img tags in multiple-choice option HTML. It loads the bitmap from
 * ZipImageLoader under the AppConfig.getImgName() folder and scales up images narrower than 10 px
 * or shorter than 20 px.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class MultiSelectImageGetter implements Html.ImageGetter {
	final MultiSelectOptionView view;

	MultiSelectImageGetter(MultiSelectOptionView view) {
		this.view = view;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Bitmap bitmap = ZipImageLoader.getInstance().loadBitmap(
				(new StringBuilder(String.valueOf(AppConfig.getImgName())))
						.append("/").append(source).toString());
		Drawable image = MultiSelectOptionView.toDrawable(bitmap);
		int w = image.getIntrinsicWidth();
		int h = image.getIntrinsicHeight();
		// Integer division, guarded against zero. For example, w=3 and h=4 gives h *= 30 / 3 = 10,
		// so h=40 and w=30.
		if (w < 10 && w > 0) {
			h *= 30 / w;
			w = 30;
		}
		// This runs after the width step. For example, w=50 and h=15 gives w = 30 / 15 * 50 = 100
		// and h=30.
		if (h < 20 && h > 0) {
			w = 30 / h * w;
			h = 30;
		}
		image.setBounds(0, 0, w, h);
		return image;
	}
}
