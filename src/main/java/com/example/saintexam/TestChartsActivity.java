/*
 * Shows the questions in the static QuestionTypes.sectionList in a ViewPager, twenty per page,
 * with each page a TestChartsContainer given this activity's handler. onCreate finds the page
 * indicator, sets currentPage to 1 and submits TestChartsDataLoader to a thread pool.
 * loadQuestionPages then builds every page at once and installs the adapter and page listener. The
 * page state fields are package-private and shared with helper objects built from this activity.
 * One button opens TestChartsSCActivity.
 */
package com.example.saintexam;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.example.app.exam.QuestionTypes;
import com.jalreza.frameworks.bases.BaseActivity;
import com.jalreza.frameworks.managers.ActivityStack;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class TestChartsActivity extends BaseActivity  {

    int questionCount;

    int pageCount;

    List questionList;

    ViewPager pager;

    TextView pageIndicator;

    int currentPage;

    /**
     * 题目图表集合
     */
    List pageViews;

    TestChartsContainer currentPageView;

    //线程池
    private ExecutorService executor = Executors.newFixedThreadPool(5);
    /**
     * 消息处理
     */
    final Handler handler = new TestChartsHandler(this);

    /**
     * 加载数据
     */
    private void loadQuestions() {
        executor.submit(new TestChartsDataLoader(this));
    }

    /**
     * 加载题目
     */
    void loadQuestionPages() {
        questionCount = QuestionTypes.sectionList.size();
        questionList = QuestionTypes.sectionList;
        // The page count rounds up: 45 questions give ceil(2.25) = 3 pages, and an empty list
        // gives 0 pages and no views.
        pageCount = (int) Math.ceil(questionCount / 20.0);                                     //ceil:向上取整
        // Pages are built before initPager because the adapter is installed right after.
        buildPages();
        initPager();
    }


    ViewPager.OnPageChangeListener pageChangeListener = new TestChartsPageListener(this);

    /**
     * 创建各页视图，每页20题
     */
    private void buildPages() {

        // Builds all pages eagerly; currentPageView is left referring to the last one.
        pageViews = new ArrayList();
        for (int i = 0; i < pageCount; i++) {
            currentPageView = new TestChartsContainer(activity, context);
            currentPageView.loadCharts(getPageItems(i), handler);
            pageViews.add(currentPageView);
        }
    }


    /**
     * 获取指定页的题目
     */
    final List getPageItems(int pageIndex) {

        List items = new ArrayList();

        // pageIndex must be non-negative. The range is [20*pageIndex, 20*pageIndex+20), cut at
        // questionCount. For 45 questions, page 2 takes indices 40 to 44, and an index past the
        // last page returns an empty list.
        int from = pageIndex * 20;
        int to = (pageIndex + 1) * 20;

        if (to > questionCount) {
            to = questionCount;
        }

        for (int i = from; i < to; i++) {
            items.add(questionList.get(i));
        }

        return items;
    }

    /**
     * 初始化Pager
     */
    private void initPager() {
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setOnPageChangeListener(pageChangeListener);

        TestChartsPagerAdapter pagerAdapter = new TestChartsPagerAdapter(this);
        pager.setAdapter(pagerAdapter);

        // Relies on pageIndicator having been found in onCreate. The text starts from currentPage,
        // which onCreate sets to 1.
        pageIndicator.setText(currentPage + "/" + pageCount);
    }

    private void initPagerWithoutIndicator() {
        // Same pager setup as initPager, but leaves the indicator text unchanged.
        pager = (ViewPager) findViewById(R.id.viewpager);
        pager.setOnPageChangeListener(pageChangeListener);

        TestChartsPagerAdapter pagerAdapter = new TestChartsPagerAdapter(this);
        pager.setAdapter(pagerAdapter);
    }

    /**
     * 转到排行榜
     */
    public void gotoPHB(View view) {

        // Opens TestChartsSCActivity through ActivityStack, passing false as the last argument.
        ActivityStack.startActivityAndMaybeFinish(activity, TestChartsSCActivity.class, false);
    }


    /**
     * 下一页点击事件
     */
    public void nextClick(View view) {

        if (pager != null) {

            // When currentPage equals pageCount, a toast is shown and the pager does not move.
            if (currentPage < pageCount) {
                currentPage++;
            } else {
                Toast.makeText(TestChartsActivity.this,
                        "\u5df2\u7ecf\u662f\u6700\u540e\u4e00\u9875\u4e86",
                        Toast.LENGTH_SHORT)
                        .show();
                return;
            }

            if (currentPage > 0) {
                currentPage--;
            }

            // setCurrentItem takes a zero-based page position.
            pager.setCurrentItem(currentPage);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_charts);

        pageIndicator = (TextView) findViewById(R.id.textView31);
        // currentPage is set before the loader is submitted, because initPager prints it in the
        // indicator.
        currentPage = 1;
        // Loading runs off the main thread, and the pager stays empty until loadQuestionPages
        // runs.
        executor.submit(new TestChartsDataLoader(this));
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_test_charts, menu);
        // Returning false keeps the inflated menu from being shown.
        return false;
    }
}
