/*
 * Supplies images for HTML text by loading the named picture through ZipImageLoader under the
 * configured image folder. Very small images are enlarged before their bounds are set.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.Html;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.managers.ZipImageLoader;

final class ImageGetterImpl implements Html.ImageGetter {
	//调用外部类
	final ExamGuideNewShowActivity activity;
	ImageGetterImpl(ExamGuideNewShowActivity activity) {
		this.activity=activity;
	}

	//图片
	@Override
	public final Drawable getDrawable(String name) {
		//获取图片
		Bitmap bitmap = ZipImageLoader.getInstance().loadBitmap(AppConfig.getImgName() + "/" + name);
		Drawable d=ExamGuideNewShowActivity.toDrawable(bitmap);
		
		//1.取得文本展示图片的原始宽高
		int picWidth = d.getIntrinsicWidth();
		int picHeight = d.getIntrinsicHeight();
		//控制展示图片的基础宽度（图片起码是放大，小就没法看了）
		int width = 30;
		//宽度过小时，将宽设为基础值，按比例放大
		if (picWidth < 10 && picWidth > 0) {
		  // The ratio uses integer division: a 7-pixel-wide image gives 30/7 = 4, so the height is
		  // multiplied by 4 and the width becomes 30.
		  picHeight = picHeight * (width / picWidth);
		  picWidth = width;
		}
		//2.如果尺寸不能使显示效果友好，再次调整
		if (picHeight < 20 && picHeight > 0) {
		  // Same step for short images: a height of 12 gives 30/12 = 2, so the width doubles and
		  // the height becomes 30.
		  picWidth = picWidth * (width / picHeight);
		  picHeight = width;
		}
		d.setBounds(0,0, picWidth, picHeight);
	    
		//显示图片
	    return d;
	}

}
