/*
 * Home menu for one practice module. On creation it resets the module's download URLs and error
 * code in AppConfig, stores the screen width, restores the saved login and submits a login loader
 * to a five-thread pool that every loader here shares. Most buttons open a feature screen only
 * while AppConfig's error code is 0, and otherwise show a database error dialog. Download state
 * comes from downLoadTKTB rows matching module, user and permission. A single match fills
 * AppConfig's database and image URLs, and the download screen's result under request code 0
 * repeats that lookup.
 */
package com.example.saintexam;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.AppConfig;
import com.example.app.exam.QuestionTypes;
import com.example.app.exam.UserPrefs;
import com.example.db.EncryptedDb;
import com.example.db.LoginDb;
import com.example.db.MainDb;
import com.example.loader.ConfigCache;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;
import com.jalreza.frameworks.soap.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class PracticeMainActivity extends BaseActivity {

	private TextView titleView;
	/**
	 * Every loader submitted in this class runs here; at most five run at once and further tasks
	 * wait in the queue.
	 */
	ExecutorService executor = Executors.newFixedThreadPool(5);
	final Handler handler = new PracticeMainHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_practice_main);
		titleView = (TextView)findViewById(R.id.topTitle);
		titleView.setText(AppConfig.getMkName());
		// Registers this activity as the current one and asks ActivityStack to finish the others
		// before the module state is reset.
		ActivityStack.currentActivity = this.activity;
		ActivityStack.finishOthers(activity);
		// Empties both URL and image-name sets and sets the error code to 0, so the goto guards
		// pass until something records an error; refreshDownloadRecord refills the URLs from a
		// download row.
		AppConfig.setDbUrl("");
		AppConfig.setImgUrl("");
		AppConfig.setImgName("");
		AppConfig.setDbUrlKszn("");
		AppConfig.setImgUrlKszn("");
		AppConfig.setImgNameKszn("");
		AppConfig.setErrCode(0);
		Log.d("模块id",AppConfig.getMkId());
		Log.d("模块Name",AppConfig.getMkName());
		Log.d("机器吗",QuestionTypes.getJqmValue());
		Log.d("用户id",UserPrefs.getUserId()+"");
		String info = "模块id:"+AppConfig.getMkId()+"\r\n";
		info += "模块Name:"+AppConfig.getMkName()+"\r\n";
		info += "机器吗:"+QuestionTypes.getJqmValue()+"\r\n";
		info += "用户id:"+UserPrefs.getUserId()+"\r\n";

		HtmlUtils.init();
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);  
		QuestionTypes.setItemWidth(metrics.widthPixels);

		//判断是否登录
		LoginDb db = new LoginDb(context);
		// Elements 1 and 2 of the list from listAll are taken as user name and password, saved to
		// UserPrefs and passed to a login loader; a null or empty list only shows a toast.
		List loginRow = db.listAll();
		if((loginRow != null) && (loginRow.size() > 0)){
			String sUserName = loginRow.get(1).toString();
			String sUserPwd = loginRow.get(2).toString();
			UserPrefs.setUserName(sUserName);
			UserPrefs.setUserPwd(sUserPwd);
			executor.submit(new AnswerSubmitLoader(this,sUserName,sUserPwd));
		}else{
			Toast.makeText(context, "登录状态丢失", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_practice_main, menu);
		// Returning false means Android does not display the options menu, even though it was
		// inflated.
		return false;
	}

	public void gotoSet(View v) {
		ActivityStack.startActivityAndMaybeFinish(this.activity,SetingActivity.class, false);
	}

	public void goto1(View v) {
		// A nonzero error code blocks navigation and shows the error dialog instead; the same
		// guard appears in each goto handler except goto6, and gotoSet has none.
		if (AppConfig.getErrCode() == 0) {
			ActivityStack.startActivityAndMaybeFinish(this.activity,PracticeMain1Activity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto2(View v) {
		if (AppConfig.getErrCode() == 0) {
			// The mode label is stored in QuestionTypes before launch, as goto5, goto7, goto8,
			// goto10 and goto11 also do.
			QuestionTypes.setPracticeMode("模拟考试");
			ActivityStack.startActivityAndMaybeFinish(this.activity,MockExaminationActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto3(View v) {
		if (AppConfig.getErrCode() == 0) {
			Bundle b = new Bundle();
			// Request code 20 is not handled by onActivityResult, which reacts only to 0, so this
			// screen's result is ignored.
			b.putString("id", "-1");
			ActivityStack.startActivityForResult(this.activity, ExamGuideNewActivity.class, b, 20);
		} else {
			showDbErrorDialog();
		}
	}

	/**
	 * Kept in a field after the loader is submitted; showProcessing assigns the same field, so
	 * only the latest dialog stays referenced.
	 */
	ProgressDialog progressDialog4;
	public void goto4(View v) {
		if (AppConfig.getErrCode() == 0) {
			Log.i("点击", "12");
			progressDialog4 = ProgressDialog.show(context, "", "请稍候...", true, false);
			executor.submit(new RandomPracticeLoader(this));
		} else {
			showDbErrorDialog();
		}
	}

	public void goto5(View v) {
		if (AppConfig.getErrCode() == 0) {
			Log.i("点击", "12");
			QuestionTypes.setPracticeMode("试题排行");
			ActivityStack.startActivityAndMaybeFinish(this.activity,TestChartsActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto6(View v) {
		Bundle b = new Bundle();
		b.putString("id", "http://www.exam-news.example/News/3/1.aspx");
		// The address travels in the "id" extra, and request code 200 is likewise ignored by
		// onActivityResult.
		ActivityStack.startActivityForResult(this.activity, ExaminationInformationActivity.class, b, 200);
	}

	public void goto7(View v) {
		if (AppConfig.getErrCode() == 0) {
			QuestionTypes.setPracticeMode("我的收藏");
			ActivityStack.startActivityAndMaybeFinish(this.activity,MyCollectionActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto8(View v) {
		if (AppConfig.getErrCode() == 0) {
			QuestionTypes.setPracticeMode("错题重做");
			ActivityStack.startActivityAndMaybeFinish(this.activity,ErrorRedoActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto9(View v) {
		if (AppConfig.getErrCode() == 0) {
			ActivityStack.startActivityAndMaybeFinish(this.activity,StatisticalActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto10(View v) {
		if (AppConfig.getErrCode() == 0) {
			QuestionTypes.setPracticeMode("我的笔记");
			ActivityStack.startActivityAndMaybeFinish(this.activity,MyNotesActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto11(View v) {
		if (AppConfig.getErrCode() == 0) {
			QuestionTypes.setPracticeMode("学习记录");
			ActivityStack.startActivityAndMaybeFinish(this.activity,LearningRecordActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	public void goto12(View v) {
		if (AppConfig.getErrCode() == 0) {
			ActivityStack.startActivityAndMaybeFinish(this.activity,OnlinePaymentActivity.class, false);
		} else {
			showDbErrorDialog();
		}
	}

	private void showDbErrorDialog()
	{
		new AlertDialog.Builder(this.context).setTitle("错误提示").setMessage("软件数据库出现错误,无法运行").setPositiveButton("确定", null).show();
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		// Request code 0 is the one openDownload uses for DownloadStateActivity; resultCode and
		// data are not examined.
		case 0:
			Log.e("practiceMain", "下载完成,返回主界面");
			AppConfig.setErrCode(0);
			MainDb db = new MainDb(context);
			// Each value is quoted with sqlEscapeString, so a quote inside an id cannot end the
			// SQL literal; refreshDownloadRecord and checkDownloadState build the same query.
			String sql = "select * from downLoadTKTB where mkID = " + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkId())) + " and userId=" + DatabaseUtils.sqlEscapeString(String.valueOf(UserPrefs.getUserId())) + " and quanxian=" + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkQx())) + " order by id desc";
			List lst = db.query(sql);
			// One matching row with pendingPractice set leads to showProcessing. One row without
			// it clears the password and permission first, so the refresh then queries with an
			// empty permission value. Zero or several rows refresh with the values unchanged.
			if (lst.size() == 1) {
				if (pendingPractice.booleanValue()) {
					showProcessing();
				} else {
					AppConfig.setDbPwd("");
					AppConfig.setMkQx("");
					refreshDownloadRecord();
				}
			} else {
				refreshDownloadRecord();
			}
			break;
		}
	}


	@Override
	public void onBackPressed() {
		// Back only asks for confirmation; super is not called, so the activity stays open unless
		// the confirm listener acts.
		new AlertDialog.Builder(this.context).setTitle("退出软件").setMessage("确定退出软件吗？").setPositiveButton("确认", new PracticeMainClearDialogListener(this)).setNegativeButton("取消", null).show();
	}

	ArrayList parsedParts;
	/**
	 * Read in onActivityResult to choose between showProcessing and a refresh.
	 */
	Boolean pendingPractice = Boolean.valueOf(false);
	/**
	 * Copies the single matching download row into AppConfig, then starts ConfigCache with this
	 * activity's handler and submits a CacheWriter. Both steps run even when no single row
	 * matches, leaving the URLs as they were.
	 */
	final void refreshDownloadRecord() {
		MainDb db = new MainDb(context);
		String sql = "select * from downLoadTKTB where mkID = " + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkId())) + " and userId=" + DatabaseUtils.sqlEscapeString(String.valueOf(UserPrefs.getUserId())) + " and quanxian=" + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkQx())) + " order by id desc";
		List lst = db.query(sql);
		if (lst.size() == 1) {
			List item = (List)lst.get(0);
			AppConfig.setDbUrl(item.get(3).toString());
			AppConfig.setImgUrl(item.get(4).toString());
			// The image name is the text between the last '/' and the last '.', e.g.
			// "files/pics01.zip" gives "pics01"; the URL needs a '.' after its last '/', otherwise
			// substring throws.
			AppConfig.setImgName(item.get(4).toString().substring(item.get(4).toString().lastIndexOf("/") + 1, item.get(4).toString().lastIndexOf(".")));
			AppConfig.setDbUrlKszn(item.get(5).toString());
			AppConfig.setImgUrlKszn(item.get(6).toString());
			AppConfig.setImgNameKszn(item.get(6).toString().substring(item.get(6).toString().lastIndexOf("/") + 1, item.get(6).toString().lastIndexOf(".")));
		}
		ConfigCache.getInstance().start(handler, context);
		executor.submit(new CacheWriter(this));
	}

	final void showProcessing() {
		progressDialog4 = ProgressDialog.show(context, "", "数据处理中...", true, false);
		executor.submit(new ExamPwLoader(this));
	}

	private void startDownload(String globalPwd) {
		executor.submit(new ExamVerLoader(this, globalPwd));
	}

	private void startSyncTask() {
		executor.submit(new UserCheckLoader(this));
	}

	private void startUpdateTask() {
		executor.submit(new CacheWriter(this));
	}

	private void startLoadTask() {
		executor.submit(new RandomPracticeLoader(this));
	}

	private void startLogin(String userName, String userPwd) {
		executor.submit(new AnswerSubmitLoader(this, userName, userPwd));
	}

	/**
	 * Keeps the '&'-split pieces of m in parsedParts, passes m unsplit as the "name" extra, and
	 * opens DownloadStateActivity under request code 0, whose result onActivityResult handles.
	 */
	void openDownload(String m) {
		this.parsedParts = HtmlUtils.splitToList(m, "&");
		Intent it = new Intent(this.activity, DownloadStateActivity.class);
		Bundle bundle = new Bundle();
		bundle.putString("name", m);
		it.putExtras(bundle);
		this.activity.startActivityForResult(it, 0);
	}

	/**
	 * Returns length distinct indices from 0 to total-1 in random order, drawn without replacement
	 * from a shrinking list of 1..total with 1 subtracted. For total 3 and length 2: [1,2,3], a
	 * draw at position 1 gives 1 and leaves [1,3], then position 0 gives 0, so the result is
	 * [1,0]. length must not exceed total, because a draw from the emptied list throws.
	 */
	public static int[] randomIndices(int length, int total) {
		int[] indices = new int[length];
		List numbers = new ArrayList();
		for (int i = 0; i < total; i++) {
			numbers.add(Integer.valueOf(i + 1));
		}
		int remaining = total;
		for (int i = 0; i < indices.length; i++) {
			int idx = (int)(Math.random() * remaining);
			indices[i] = (Integer.parseInt(numbers.get(idx).toString()) - 1);
			numbers.remove(idx);
			remaining--;
		}
		return indices;
	}

	/**
	 * With no matching row the user check loader runs. With an empty permission the stored row is
	 * refreshed. Otherwise the database URL is taken from the newest row (ids descending) and the
	 * version loader runs with a password read from the encrypted table.
	 */
	void checkDownloadState() {
		MainDb db = new MainDb(context);
		String sql = "select * from downLoadTKTB where mkID = " + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkId())) + " and userId=" + DatabaseUtils.sqlEscapeString(String.valueOf(UserPrefs.getUserId())) + " and quanxian=" + DatabaseUtils.sqlEscapeString(String.valueOf(AppConfig.getMkQx())) + " order by id desc";
		List lst = db.query(sql);
		if (lst.size() == 0) {
			executor.submit(new UserCheckLoader(this));
		} else if (AppConfig.getMkQx().equals("")) {
			refreshDownloadRecord();
		} else {
			AppConfig.setDbUrl(((List)lst.get(0)).get(3).toString());
			EncryptedDb encDb = new EncryptedDb(context);
			sql = "select * from T1 where  F4 = 'UPD' ";
			List encLst = encDb.query(sql);
			// Without a 'UPD' row nothing is submitted, so no further step starts from here.
			if (encLst.size() > 0) {
				String globalPwd = ((List)encLst.get(0)).get(0).toString();
				executor.submit(new ExamVerLoader(this, globalPwd));
			}

		}
	}

	private void loadLoginState() {
		LoginDb db = new LoginDb(context);
		List loginRow = db.listAll();
		if ((loginRow != null) && (loginRow.size() > 0)) {
			String sUserName = loginRow.get(1).toString();
			String sUserPwd = loginRow.get(2).toString();
			UserPrefs.setUserName(sUserName);
			UserPrefs.setUserPwd(sUserPwd);
			executor.submit(new AnswerSubmitLoader(this, sUserName, sUserPwd));
		} else {
			Toast.makeText(context, "登录状态丢失", Toast.LENGTH_SHORT).show();
		}
	}
	
}
