/*
 * Supplies drawables for img tags in single-choice option HTML. It loads the bitmap from
 * ZipImageLoader under the AppConfig.getImgName() folder and enlarges tiny images using integer
 * steps.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class SingleChoiceImageGetter implements android.text.Html.ImageGetter {
	final SingleChoiceOptionView view;

	SingleChoiceImageGetter(SingleChoiceOptionView view) {
		this.view = view;
	}

	@Override
	public final Drawable getDrawable(String source) {
		Bitmap bitmap = ZipImageLoader.getInstance().loadBitmap(
				(new StringBuilder(String.valueOf(AppConfig.getImgName())))
						.append("/").append(source).toString());
		Drawable image = SingleChoiceOptionView.toDrawable(bitmap);
		int w = image.getIntrinsicWidth();
		int h = image.getIntrinsicHeight();
		// For example, w=6 and h=9 gives h *= 30 / 6 = 5, so h=45. The > 0 guard keeps a zero
		// width out of the division.
		if (w < 10 && w > 0) {
			h *= 30 / w;
			w = 30;    // 最小30px
		}
		// This runs after the width step. For example, w=25 and h=10 gives w = 30 / 10 * 25 = 75;
		// a remainder is truncated, so 30 / 12 counts as 2.
		if (h < 20 && h > 0) {
			w = 30 / h * w;
			h = 30;    // 最小30px
		}
		image.setBounds(0, 0, w, h);
		return image;
	}
}
