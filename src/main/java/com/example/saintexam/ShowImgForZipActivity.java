/*
 * Displays one bitmap read through ZipImageLoader and lets the user pan it with one finger and
 * pinch-zoom it with two. The path is the AppConfig image name plus the "url" extra from the
 * launching intent. onCreate loads the bitmap, computes fitScale and applies an initial fitted,
 * centred matrix. onTouch rebuilds imageMatrix from savedMatrix on every move, so drags and zooms
 * are measured from the gesture's start rather than accumulated. The gesture state (mode,
 * startPoint, midPoint, oldDist, savedMatrix) is shared between events and only holds for the
 * current gesture. After each event the scale is held between fitScale and maxScale, and
 * centerImage realigns the image to the screen.
 */
package com.example.saintexam;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Gallery;
import android.widget.ImageView;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ZipImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own touch listener, so the gesture handler works directly on the matrix fields and
 * the ImageView.
 */
public class ShowImgForZipActivity extends BaseActivity implements android.view.View.OnTouchListener{
	
	/**
	 * 由Intent传入的图片路径
	 */
	private String imageUrl = "";
	private List imageList = new ArrayList();
	private int screenWidth;
	private int screenHeight;
	private ImageView imageView;
	private Gallery gallery;

	/**
	 * Only the screen width and height are copied into this object in onCreate; the other metric
	 * fields keep their defaults. It must be set before centerImage runs.
	 */
	DisplayMetrics screenMetrics;

	//要显示的图片
	Bitmap bitmap;
	//最小缩放比例
	float fitScale;
	//最大缩放比例
	static final float maxScale = 8f;

	
	//应用到ImageView上的矩阵
			Matrix imageMatrix = new Matrix(); 
			/**
			 * 第二个矩阵：保存一个矩阵，用于操作过程中做临时保存
			 */
			Matrix savedMatrix = new Matrix(); 
			//操作模式 
			int mode = 0; 
			//用于记录开始位置 拖动
			PointF startPoint = new PointF(); 			
			//用于记录中心点 
			PointF midPoint = new PointF(); 
			//两个手指的开始距离 
			float oldDist = 1f; 

	//操作模式常量
			static final int MODE_NONE = 0; 
			/**
			 * ACTION_DOWN enters DRAG, a second finger more than 10 px away enters ZOOM, and
			 * lifting any finger returns to NONE.
			 */
			static final int MODE_DRAG = 1; 
			static final int MODE_ZOOM = 2; 
			
			//两指间距离
			private static float spacing(MotionEvent event) { 
			    // Gives the pixel distance between pointers 0 and 1, so the event must carry at
			    // least two pointers. For example, (0,0) and (30,40) give 50.
			    float x = event.getX(0) - event.getX(1); 
			    float y = event.getY(0) - event.getY(1); 
			    return (float) Math.sqrt(x * x + y * y); 
			} 
			
			private static Drawable bitmapToDrawable(Bitmap bitmap) {
				return new BitmapDrawable(bitmap);
			}
		
			/**
			 * 求两指中心点
			 */
			private static void midPoint(PointF point,MotionEvent event){ 
		        
		    	// Averages the first two pointers and writes the result into the given PointF
		    	// rather than returning it. For example, (100,200) and (300,400) give (200,300).
		    	float x=event.getX(0)+event.getX(1);float y=event.getY(0)+event.getY(1);
		    	point.set(x/2, y/2); 
		    }
		
			/**
			 * Only the X scale is checked because every scale applied here is uniform. Below
			 * fitScale the matrix becomes a pure scale with no translation, which centerImage then
			 * restores. Above maxScale the matrix reverts to savedMatrix, the matrix held when the
			 * pinch began.
			 */
			private void clampScale() {
				float[] v = new float[9];
				imageMatrix.getValues(v);
				if (mode == MODE_ZOOM) {
					//缩小
					if (v[Matrix.MSCALE_X] < fitScale) {
						imageMatrix.setScale(fitScale, fitScale);
					}
					//放大
					if (v[Matrix.MSCALE_X] > maxScale) {
						imageMatrix.set(savedMatrix);
					}

				}
				centerImage();
			}

	//读取屏幕宽以及高
	private void readScreenSize(Context context){
		DisplayMetrics dm = context.getResources().getDisplayMetrics();		
		// 屏幕宽度
		screenWidth = dm.widthPixels;
		// 屏幕高度
		screenHeight = dm.heightPixels;
	}
	
	private void fitImageToScreen() {
		// Takes the smaller ratio so the whole bitmap fits. A 1080x1920 screen and a 2160x1920
		// bitmap give min(0.5, 1.0) = 0.5. A bitmap smaller than the screen gives a value above 1
		// and stays at its natural size.
		fitScale = Math.min((float) screenMetrics.widthPixels / (float) bitmap.getWidth(), (float) screenMetrics.heightPixels / (float) bitmap.getHeight());
		if (fitScale < 1.0) {
			imageMatrix.postScale(fitScale, fitScale);
		}
	}

	private void centerImage() {
		float deltaX = 0, deltaY = 0;
		// Maps the bitmap bounds through a copy of the current matrix to get the image's rectangle
		// on screen.
		Matrix m = new Matrix();
		m.set(imageMatrix);
		//创建和bitmap同高同宽的矩形
		RectF r = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
		//mapRect，把M矩阵作用到矩形R上得到一个新的矩形！注意此时R对应的坐标已经是相对于起始xy轴的了
		m.mapRect(r);
		// Each axis is handled on its own. An image smaller than the screen is centred; otherwise
		// a gap at the leading or trailing edge is closed by sliding that edge to the border.
		float height = r.height();
		float width = r.width();
		//调整垂直方向
		if (height < screenMetrics.heightPixels) {										//高度小于屏幕高度时，移到 中间
			deltaY = (screenMetrics.heightPixels - height) / 2 - r.top;
		} else if (r.top > 0) {															//top>0说明上方有空隙，需要向上移到与顶部重合
			deltaY = -r.top;
		} else if (r.bottom < screenMetrics.heightPixels) {								//bottom<屏幕高度说明下方有空隙，需要向下移到与底部重合
			// Aligns the bottom edge with the ImageView's own height.
			deltaY = imageView.getHeight() - r.bottom;
		}
		//调整水平方向
		if (width < screenMetrics.widthPixels) {
			// For example, screen width 1080 and image width 540 with left at 100 give deltaX =
			// (1080 - 540) / 2 - 100 = 170, moving left to 270.
			deltaX = (screenMetrics.widthPixels - width) / 2 - r.left;
		} else if (r.left > 0) {
			deltaX = -r.left;
		} else if (r.right < screenMetrics.widthPixels) {
			deltaX = screenMetrics.widthPixels - r.right;
		}
		// postTranslate runs after the existing scale, so the deltas are in screen pixels.
		imageMatrix.postTranslate(deltaX, deltaY);
	}
	
	/**
	 * Repeats centerImage's per-axis alignment on the current imageMatrix.
	 */
	private void recenterImage() {
		float deltaX = 0, deltaY = 0;
		Matrix m = new Matrix(); m.set(imageMatrix);
		RectF r = new RectF(0,0,bitmap.getWidth(), bitmap.getHeight());
		m.mapRect(r);
		float height = r.height(); float width = r.width();
		if (height < screenMetrics.heightPixels) {
			deltaY = (screenMetrics.heightPixels - height)/2-r.top;
		} else if (r.top > 0) {
			deltaY = -r.top;
		} else if (r.bottom < screenMetrics.heightPixels) {
			deltaY = imageView.getHeight()-r.bottom;
		}
		if (width < screenMetrics.widthPixels) {
			deltaX = (screenMetrics.widthPixels-width)/2 - r.left;
		} else if (r.left > 0) {
			deltaX = -r.left;
		} else if (r.right < screenMetrics.widthPixels) {
			deltaX = screenMetrics.widthPixels - r.right;
		}
		imageMatrix.postTranslate(deltaX, deltaY);
	}
	
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_show_img_for_zip);

		imageView = (ImageView) findViewById(R.id.imageView1);
		Bundle bundle=getIntent().getExtras();
		// Requires the launching intent to carry a "url" extra, since the extras bundle is used
		// directly.
		imageUrl=bundle.getString("url");
		
		readScreenSize(this);
		
		// The bitmap must be non-null because its width and height are read below.
		bitmap = ZipImageLoader.getInstance().loadBitmap(AppConfig.getImgName()+"/"+imageUrl);  
		imageView.setImageBitmap(bitmap);
		
		//加放大缩小功能
		imageView.setOnTouchListener(this); 
		
		screenMetrics = new DisplayMetrics();
        screenMetrics.widthPixels = screenWidth;
        screenMetrics.heightPixels = screenHeight;
        // Uses the same fit ratio as fitImageToScreen. It has to be set before any touch event,
        // because the zoom bound compares against it.
        fitScale = Math.min((float) screenMetrics.widthPixels / (float) bitmap.getWidth(), (float) screenMetrics.heightPixels / (float) bitmap.getHeight());
		if (fitScale < 1.0) {
			imageMatrix.postScale(fitScale, fitScale);
		}
		// Centring runs after scaling so it measures the scaled bounds.
		centerImage();
        imageView.setImageMatrix(imageMatrix);        

	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_show_img_for_zip, menu);
		// Returning false keeps the inflated menu from being shown.
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
	 	// ACTION_MASK strips the pointer-index bits, so secondary-finger down and up events match
	 	// the cases below.
	 	switch (event.getAction() & MotionEvent.ACTION_MASK) { 
        
	    case MotionEvent.ACTION_DOWN: 

	    	// Snapshots the matrix and the touch point. Each later MOVE starts from these, so the
	    	// drag offset is the total since touch-down.
	    	savedMatrix.set(imageMatrix); 

	    	startPoint.set(event.getX(), event.getY()); 
	    	mode = MODE_DRAG; 
	    	break; 
	    case MotionEvent.ACTION_POINTER_DOWN: 

	    	oldDist = spacing(event); 

	    	//两指距离大于10
	    	if (spacing(event) > 10f) { 
	    		savedMatrix.set(imageMatrix); 
	    		midPoint(midPoint, event); 
	    		mode = MODE_ZOOM; 
	    	} 
	    	break; 
	    case MotionEvent.ACTION_UP: 
	    case MotionEvent.ACTION_POINTER_UP: 
	    	// Lifting any finger ends the gesture, so after a pinch the remaining finger does not
	    	// drag until it is pressed again.
	    	mode = MODE_NONE; 
	    	break; 
	    case MotionEvent.ACTION_MOVE: 

	    	if (mode == MODE_DRAG) { 
	    		imageMatrix.set(savedMatrix); 
	    	    imageMatrix.postTranslate(event.getX()-startPoint.x,event.getY()-startPoint.y);//拖动图片	    		
	    	}
	    	else if(mode == MODE_ZOOM) {
	    		float newDist = spacing(event); 
	    		//两点间距离大于10      
	    		if (newDist > 10f) { 
	    			imageMatrix.set(savedMatrix); 
	    			// For example, fingers that start 200 px apart and are now 300 px apart give a
	    			// scale of 1.5 about the pinch midpoint, applied to the matrix saved when zoom
	    			// began.
	    			float scale=newDist/oldDist; 
	    			//图片按midPoint中心放大
	    			imageMatrix.postScale(scale, scale, midPoint.x, midPoint.y); 
	    			}    
	    	}
            break; 
	 	}

        imageView.setImageMatrix(imageMatrix);   
        
        float[] values = new float[9];
		imageMatrix.getValues(values);
		// Applies the same bounds as clampScale. In zoom mode, an X scale under fitScale snaps to
		// fitScale, and one over maxScale reverts to the matrix saved at the pinch start.
		if (mode == MODE_ZOOM) {
			//缩小
			if (values[Matrix.MSCALE_X] < fitScale) {
				imageMatrix.setScale(fitScale, fitScale);
			}
			//放大
			if (values[Matrix.MSCALE_X] > maxScale) {
				imageMatrix.set(savedMatrix);
			}

		}
		
		centerImage();
		
        // Returning true keeps this listener receiving the rest of the gesture's events.
        return true; //indicate event was handled 
	}
	}
