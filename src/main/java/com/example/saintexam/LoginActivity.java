/*
 * Login screen. It checks the name and password, shows a progress dialog that cannot be cancelled,
 * and submits a LoginNetworkCheckTask on a five-thread pool. requestLogin submits a
 * LoginRequestTask with a login value. Both tasks are given this activity, along with tel, pwd and
 * loadingDialog, which login sets first. navigateAfterLogin reads the user's newest row in
 * selMKTB. It stores that row's module in AppConfig and opens practice, or opens subject selection
 * when the user has no rows.
 */
package com.example.saintexam;

import android.app.ProgressDialog;
import android.database.DatabaseUtils;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.example.db.MainDb;
import com.example.app.exam.AppConfig;
import com.example.app.exam.UserPrefs;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class LoginActivity extends BaseActivity {
	private EditText telEdit,pwdEdit; 
	
	String tel,pwd;
	ProgressDialog loadingDialog;
	//定义线程池
	ExecutorService executor = Executors.newFixedThreadPool(5);
	//定义Handler
	Handler handler=new LoginHandler(this);  
	//有已选模块则进入练习首页，否则进入选择科目页面
	void navigateAfterLogin() {
		MainDb db=new MainDb(context);
		// The user ID is quoted with sqlEscapeString, and "order by id desc" puts the newest
		// selection at index 0.
		List recList=db.query("select * from selMKTB where userId="+DatabaseUtils.sqlEscapeString(String.valueOf(UserPrefs.getUserId()))+" order by id desc");
		if(recList.size()==0){
			ActivityStack.startActivityAndMaybeFinish(activity, SelectSubjectActivity.class, true);
		} else {
			// Each row is a list of columns: column 1 becomes the module ID and column 2 the
			// module name.
			List rec=(List)(recList.get(0));
			AppConfig.setMkId(rec.get(1).toString());
			AppConfig.setMkName(rec.get(2).toString());    
			ActivityStack.startActivityAndMaybeFinish(activity, PracticeMainActivity.class, true);
		}
	}
	
	//提交登录请求任务
	void requestLogin(String loginValue){
		LoginRequestTask task=new LoginRequestTask(this,loginValue);
		executor.submit(task);
	}
			
	//请求登录
	private void doLogin(){		
		LoginNetworkCheckTask checkTask=new LoginNetworkCheckTask(this);
		executor.submit(checkTask);
		
	}
	
	private void gotoSelectSubject(){
		ActivityStack.startActivityAndMaybeFinish(activity, SelectSubjectActivity.class, true); 
	}
	public void btnOkClick(View v){
		login(v);
	}
	public void btnZCClick(View v){
		ActivityStack.startActivityAndMaybeFinish(activity, RegisterActivity.class, false);
	}
	public void btnZHMMClick(View v){
		Bundle bundle=new Bundle();
		bundle.putString("id", "http://www.exam-portal.example/");
		// Request code 200 identifies the result that comes back from this page.
		ActivityStack.startActivityForResult(activity, ExaminationInformationActivity.class, bundle, 200);
	}
	
	
	public void login(View view){
		tel=telEdit.getText().toString();
		pwd=pwdEdit.getText().toString();
		// Checks run in order: empty name, then empty password, then length. For example, "abc12"
		// has 5 characters and is rejected.
		if(tel.equals("")){
			Toast.makeText(this, "请输入登录名", Toast.LENGTH_SHORT).show();
		} else if(pwd.equals("")){
			Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
		} else if(pwd.length()<6) {
			Toast.makeText(this, "密码长度不能小于6位", Toast.LENGTH_SHORT).show();
		} else {
			// Indeterminate and not cancellable, so later code has to dismiss it.
			loadingDialog=ProgressDialog.show(this, "", "请稍候...", true, false);
			
			doLogin();
			
		}
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login);
		
		telEdit=(EditText) findViewById(R.id.etTel);
		pwdEdit=(EditText) findViewById(R.id.etPwd);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.activity_login, menu);
		return false;
	}
}
