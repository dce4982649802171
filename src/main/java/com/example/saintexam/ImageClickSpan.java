/*
 * Clickable span over one image in styled text. On click it reads the URL at its index in the tag
 * handler's shared imageUrls list and starts ShowImgForZipActivity for a result, with that URL in
 * the extras under "url".
 */
package com.example.saintexam;

import android.content.Intent;
import android.os.Bundle;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;

class ImageClickSpan extends ClickableSpan implements View.OnClickListener {
	
		/**
		 * The index is the image's order among closing img tags, so imageUrls must list URLs in
		 * that same order. Otherwise the click shows the wrong image, or get throws
		 * IndexOutOfBoundsException.
		 */
		private int imageIndex;
		final ImageTagHandler tagHandler;

		public ImageClickSpan(ImageTagHandler tagHandler, int index) {
			super();
			this.tagHandler = tagHandler;
			this.imageIndex = index;
		}

		public void onClick(View widget) {
			Log.e("onClick", "" + tagHandler.imageUrls.get(imageIndex));
			Bundle bundle = new Bundle();
			bundle.putString("url", tagHandler.imageUrls.get(imageIndex)
					.toString());
			Intent intent = new Intent(tagHandler.context, ShowImgForZipActivity.class);
			intent.putExtras(bundle);
			tagHandler.activity.startActivityForResult(intent, 0);
		}
		
		
}
