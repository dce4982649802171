/*
 * Supplies drawables for img tags in fill-in-the-blank HTML. It loads the bitmap from
 * ZipImageLoader under the AppConfig.getImgName() folder, wraps it, and enlarges very narrow or
 * very short images before setting the bounds.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class FillBlankImageGetter implements android.text.Html.ImageGetter {
	final FillBlankOptionView view;

	FillBlankImageGetter(FillBlankOptionView view) {
		this.view = view;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Bitmap bitmap = ZipImageLoader.getInstance().loadBitmap(
				(new StringBuilder(String.valueOf(AppConfig.getImgName())))
						.append("/").append(source).toString());
		Drawable image = FillBlankOptionView.toDrawable(bitmap);
		int w = image.getIntrinsicWidth();
		int h = image.getIntrinsicHeight();
		// The scaling uses integer division, and the > 0 guard keeps a zero size from being a
		// divisor. For example, w=5 and h=8 gives h *= 30 / 5 = 6, so h=48 and w=30.
		if (w < 10 && w > 0) {
			h *= 30 / w;
			w = 30;
		}
		// This step sees the result of the width step. For example, w=40 and h=12 gives w = 30 /
		// 12 * 40 = 2 * 40 = 80 and h=30.
		if (h < 20 && h > 0) {
			w = 30 / h * w;
			h = 30;
		}
		image.setBounds(0, 0, w, h);
		return image;
	}
}
