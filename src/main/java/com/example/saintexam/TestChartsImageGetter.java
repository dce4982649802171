/*
 * Html image getter that loads the image named by a tag's source from the zip image loader, under
 * the configured image folder, and enlarges very small images before returning them.
 */
package com.example.saintexam;

import android.graphics.drawable.Drawable;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class TestChartsImageGetter implements android.text.Html.ImageGetter {
	TestChartsImageGetter(
		TestChartsView view)
		{
				this.view = view;
		}

	@Override
	public Drawable getDrawable(
		String source)
		{
				Drawable draw = TestChartsView.toDrawable(ZipImageLoader.getInstance().loadBitmap((new StringBuilder()).append(AppConfig.getImgName()).append("/").append(source).toString()));
				int h = draw.getIntrinsicHeight();
				int w = draw.getIntrinsicWidth();
				// Uses integer division. A width of 4 gives 30/4 = 7, so the height is multiplied
				// by 7 and the width becomes 30.
				if(w < 10 && w > 0){
					h = h * (30 / w);
					w = 30;
				}
				// Checked after the width step. A height of 15 gives 30/15 = 2, doubling the
				// width.
				if(h < 20 && h > 0){
					w = w * (30 / h);
					h = 30;
				}
				draw.setBounds(0, 0, w, h);
				return draw;
		}

	final TestChartsView view;
	 
}
