/*
 * Shows one exam-guide entry as HTML in a WebView. onCreate configures the view, reads the "id"
 * extra into guideId and submits ExamGuideUnzipTask to a five-thread pool. unzipFile extracts an
 * archive under a folder and records its directory entries through AppConfig.setImgNameKszn.
 * displayFirstItem and loadHtml later rewrite each img src to point at that recorded folder.
 * Leaving the screen by back clears the temp image directory.
 */
package com.example.saintexam;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import com.example.app.exam.AppConfig;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ExamGuideNewShowActivity extends BaseActivity {
	
	final String mimeType = "text/html";
	final String encoding = "utf-8";
	final Handler handler = new ShowHandler(this);
	
	WebView webView;
	String guideId = "";
	TextView titleView;
	private TextView subtitleView;
	ExecutorService executor = Executors.newFixedThreadPool(5);
	List contentList;
	private String extraText = "";
	final Html.ImageGetter imageGetter = new ImageGetterImpl(this);

	/**
	 * Every entry name is checked before use, so any ".." segment aborts extraction with an
	 * IOException. Directory entries become folders and recorded image paths, while file entries
	 * are streamed out through a 1024-byte buffer. The method returns 0 whenever it completes.
	 */
	public static int unzipFile(File f, String folderPath) throws IOException{
		 HtmlUtils.init();

		 ZipFile zfile = new ZipFile(f);  
	        Enumeration zList = zfile.entries();  
	        ZipEntry ze = null;  
	        byte[] buf = new byte[1024];  
	        while (zList.hasMoreElements()) {  
	            ze = (ZipEntry) zList.nextElement();       //获取zip包中的每一个zip实体对象  
	            checkEntryName(ze.getName());
	            if (ze.isDirectory()) {  
	                Log.d("upZipFile", "ze.getName() = " + ze.getName());  
	                String dirstr = folderPath + ze.getName();  
	                //转换中文文件夹名的编码  
	                dirstr=new String(dirstr.getBytes("8859_1"),"GB2312");  
	                Log.d("upZipFile", "str = " + dirstr);  
	                //保存图片所在的目录。  
	                AppConfig.setImgNameKszn(dirstr);
	               
	                File file = new File(dirstr);  
	                // mkdir creates only the last level, so the parent folder must already exist.
	                file.mkdir();     

	                continue;  
	            }  
	  
	            Log.d("upZipFile", "ze.getName() = "+ ze.getName());  
	            OutputStream os = new BufferedOutputStream(new FileOutputStream(getRealFileName(folderPath, ze.getName())));  
	            InputStream is = new BufferedInputStream(zfile.getInputStream(ze));  
	            int readLen = 0;  
	            while ((readLen = is.read(buf, 0, 1024)) != -1) {  
	                os.write(buf, 0, readLen);  
	            }  
	            is.close();  
	            os.close();  
	        }  
	        zfile.close();  
	        Log.d("upZipFile", "finishssssssssssssssssssss");  
	        return 0;  
	}
	
	private static void checkEntryName(String name) throws IOException {
		// Splits on both '/' and '\'. For example, "img/../x.png" yields "img", "..", "x.png" and
		// throws.
		for (String part : name.split("[/\\\\]")) {
			if (part.equals("..")) {
				throw new IOException("Invalid zip entry name: " + name);
			}
		}
	}
	
	/**
	 * For "img/a.png" under base "/d", the loop builds /d/img, creates it if absent, and returns
	 * /d/img/a.png. Each segment goes through the same GB2312 re-decoding as directory names.
	 */
	private static File getRealFileName(String baseDir, String absFileName){  
        String[] dirs=absFileName.split("/");  
        File ret = new File(baseDir);  
        String substr = null;  
        
        //创建文件夹。  
        if(dirs.length>1){  
         for (int i = 0; i < dirs.length-1;i++) {  
            substr = dirs[i];    
            try{
            	substr = new String(substr.getBytes("8859_1"), "GB2312");  
            }catch (UnsupportedEncodingException e){  
            e.printStackTrace();  
            }  
            ret = new File(ret, substr);  
            
          }  
          Log.d("upZipFile", "1ret = "+ret);  
          if (!ret.exists())  
           ret.mkdirs();  
          //形成最终的文件名  
          substr = dirs[dirs.length-1];  
          try{
          	substr = new String(substr.getBytes("8859_1"), "GB2312");  
          	Log.d("upZipFile", "substr = "+substr);  
          }catch (UnsupportedEncodingException e){  
          e.printStackTrace();  
          }
          ret = new File(ret, substr);  
          Log.d("upZipFile", "2ret = "+ret);  
          return ret;  
         }  
        return ret;  
  
	}
	
	public  static Drawable toDrawable(Bitmap bitmap) {
		
        // Uses the BitmapDrawable constructor that takes no Resources, so no density is applied to
        // the bitmap.
        return new BitmapDrawable(bitmap);
    }
	
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_guide_new_show);
		
		webView=(WebView) findViewById(R.id.wv);
		webView.setInitialScale(100);
		titleView=(TextView) findViewById(R.id.topTitle);
		subtitleView=(TextView) findViewById(R.id.top1);
		
		WebSettings settings = webView.getSettings();
		settings.setUseWideViewPort(true);
		settings.setLoadWithOverviewMode(true);  
		
		settings.setJavaScriptEnabled(true);  
		settings.setSupportZoom(true);
		// 设置显示缩放按钮
		settings.setBuiltInZoomControls(true);
		settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		
		Bundle ext = this.getIntent().getExtras();
		guideId = ext.getString("id");
		
		
		// 设置Web视图
		webView.setWebViewClient(new PageWebViewClient(this));
		// Page scripts reach ExamGuideWaveHelper through the global name "demo", which needs the
		// JavaScript setting enabled above.
		webView.addJavascriptInterface(new ExamGuideWaveHelper(this), "demo");
		
		webView.setWebChromeClient(new ExamGuideProgressChromeClient(this));
		
		
		// The title reads "0%" until displayFirstItem replaces it with the entry's title.
		titleView.setText("0%");
		executor.submit(new ExamGuideUnzipTask(this));
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_exam_guide_new_show, menu);
		return false;
	}
	
	@Override
	public void onBackPressed() {
		
		// Deletes the temporary images before closing, and does not call super.onBackPressed.
		HtmlUtils.clearDir(AppConfig
				.getTempImgDir());// 清除缓存
		ActivityStack.finishActivity(this);// 清除内存中的list
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// 这里重写返回键
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Requires a non-empty contentList and the UI thread. Element 2 of the first row is the title
	 * and element 3 is the HTML body. If any step throws, it only prints the error.
	 */
	void displayFirstItem() {
		List content=(List) contentList.get(0);
		titleView.setText(content.get(2).toString());
		String infoText = content.get(3).toString();
		String info = "";
		try {
			// Turns div tags into p tags before the HtmlUtils pass.
			infoText=infoText.replace("<div", "<p").replace("</div>", "</p>");
			HtmlUtils.parseHtml(infoText);
			
			{
				HtmlUtils.init();;
			}
					
			info=HtmlUtils.formatHtml(infoText);
			// Prefixes every image source with "file:" and the recorded folder; with folder
			// "/d/img/", src="a.png" becomes src="file:/d/img/a.png".
			info=info.replace("<img src=\"", "<img src=\"file:"
					+ AppConfig.getImgNameKszn());
			// An empty base URL and a null history URL are passed, so the page loads straight from
			// the string.
			webView.loadDataWithBaseURL("", info, "text/html", encoding, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	void loadContent(){
		executor.submit(new ExamGuideInfoLoader(this));
		
	}
	/**
	 * Runs the same div-to-p, HtmlUtils and image-path steps as displayFirstItem, but on any HTML
	 * string.
	 */
	private void loadHtml(String html){
		String info = "";
		try {
			html=html.replace("<div", "<p").replace("</div>", "</p>");
			HtmlUtils.parseHtml(html);
			
			{
				HtmlUtils.init();;
			}
					
			info=HtmlUtils.formatHtml(html);
			info=info.replace("<img src=\"", "<img src=\"file:"
					+ AppConfig.getImgNameKszn());
			webView.loadDataWithBaseURL("", info, "text/html", encoding, null);

		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	/**
	 * Resets the title to "0%" and reruns extraction, just as onCreate does.
	 */
	private void startLoading() {
		titleView.setText("0%");
		executor.submit(new ExamGuideUnzipTask(this));
	}
	private void loadFlowManagePage() {
		try {
			// Loads a fixed remote page; exceptions are only printed.
			webView.loadUrl("http://flow.example/Pages/FlowManage/Default.aspx");
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
