/*
 * Shows the details of one inspection report and a pageable, sortable list of score rows for it.
 * initView reads the report fields from the "bundle" extra, picks the title and header texts from
 * type and reportType, and connects a pull-from-end list to a ClassScoresAdapter fed from
 * allCheckResults. Pulling up and tapping the sort header both lead to the same fetchers:
 * getClassDtaa for type 1 and getMajorData for type 3. Each fetch posts reportId, reportType,
 * typeValue, the sort order kk, pageNum and pageSize, then appends the returned rows to
 * allCheckResults. On failure or no login, each fetch steps pageNum back so the next pull asks for
 * the same page again.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.ClassScoresAdapter;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ExamtionClass;
import com.dalsarex.welvenia_student.mvp.main_tool.model.ExamtionClassSon;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class  ExamtionParticularsActivity extends BaseRequActivity {

    @BindView(R.id.listview_1)
    PullToRefreshListView listView;
    @BindView(R.id.text_class)
    TextView text_class;
    @BindView(R.id.time_text)
    TextView time_text;
    @BindView(R.id.text_sorce)
    TextView text_sorce;
    @BindView(R.id.imageview1)
    LinearLayout imageView1;
    @BindView(R.id.images)
    ImageView imags;
    @BindView(R.id.text_li)
    TextView text_li;
    @BindView(R.id.text_tiltle)
    TextView textView_title;
    private ClassScoresAdapter classScoresAdapter;
    private String reportId;
    /**
     * reportType picks the header style and is sent with every request; type picks which fetcher
     * getData runs (1 or 3).
     */
    private int reportType,type, admintype;
    private String typeValue, majornname, gradename, isStr, classid;
    /**
     * pageNum counts from 1. A pull-up raises it before fetching, and the failure callbacks lower
     * it again.
     */
    public int pageNum = 1, pageSize = 10;
    /**
     * kk is sent as "order". It starts at 0 and is changed only by the sort header tap.
     */
    private int kk = 0;
    /**
     * isfasle records which order the next sort tap applies. It starts false, so the first tap
     * keeps kk at 0 and shows the up triangle.
     */
    private boolean isfasle;

    @Override
    public int setContentView() {
        return R.layout.activity_examtion_particulars;
    }

    @Override
    public void initView() {

        ToolsUtil.setStatusHeight(ExamtionParticularsActivity.this, R.id.class_find_layout);
        // Every read below dereferences getBundleExtra("bundle"), so the launching Intent must
        // carry a Bundle under that key.
        reportId = getIntent().getBundleExtra("bundle").getString("reportId");
        reportType = getIntent().getBundleExtra("bundle").getInt("reportType");
        String time = getIntent().getBundleExtra("bundle").getString("time");
        String sorce = getIntent().getBundleExtra("bundle").getString("sorce");
        typeValue = getIntent().getBundleExtra("bundle").getString("typeValue");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // A missing key makes string reads with a default fall back to that default ("1", or "0"
        // for isStr). String reads without a default give null, and getInt gives 0.
        classid = getIntent().getBundleExtra("bundle").getString("classid", "1");
        String classname = getIntent().getBundleExtra("bundle").getString("classname");
        majornname = getIntent().getBundleExtra("bundle").getString("majornname", "1");
        gradename = getIntent().getBundleExtra("bundle").getString("gradename", "1");
        classid = getIntent().getBundleExtra("bundle").getString("dormid", "1");
        isStr = getIntent().getBundleExtra("bundle").getString("isStr", "0");
        admintype = getIntent().getBundleExtra("bundle").getInt("admintype", 0);

        // For type 1, reportType 0 gives the class-style header and any other value gives the
        // dormitory style, with text_li shown as classname/gradename/majornname. For other types,
        // reportType 1 gives the class style and any other value gives the dormitory style.
        if (type == 1) {
            textView_title.setText("\u73ed\u7ea7\u804c\u80fd\u68c0\u67e5\u62a5\u544a\u8be6\u60c5");
            if (reportType == 0) {

                text_class.setText(classname + "\u73ed");
                time_text.setText("\u68c0\u67e5\u65e5\u671f" + time);
                text_sorce.setText(sorce);
            } else {
                textView_title.setText("\u5bbf\u820d\u804c\u80fd\u7ea7\u68c0\u67e5\u62a5\u544a\u8be6\u60c5");
                text_li.setVisibility(View.VISIBLE);
                text_class.setText(classname);
                time_text.setText("\u68c0\u67e5\u65e5\u671f" + time);
                text_li.setText("\u5bbf\u820d\u5f52\u5c5e:" + classname + "/" + gradename + "/" + majornname);

                text_sorce.setText(sorce);
            }


        } else {

            if (reportType == 1) {

                textView_title.setText("\u73ed\u7ea7\u6d41\u52a8\u5de1\u67e5\u68c0\u67e5\u62a5\u544a\u8be6\u60c5");
                text_class.setText(classname + "\u73ed");
                time_text.setText("\u68c0\u67e5\u65e5\u671f" + time);
                text_sorce.setText(sorce);
            } else {
                textView_title.setText("\u5bbf\u820d\u6d41\u52a8\u5de1\u67e5\u68c0\u67e5\u62a5\u544a\u8be6\u60c5");
                text_li.setVisibility(View.VISIBLE);
                text_class.setText(classname);
                time_text.setText("\u68c0\u67e5\u65e5\u671f" + time);
                text_li.setText("\u5bbf\u820d\u5f52\u5c5e:" + classname + "/" + gradename + "/" + majornname);
                text_sorce.setText(sorce);
            }

        }
        // With PULL_FROM_END only the pull-up gesture is enabled, so onPullUpToRefresh is the path
        // that loads further pages.
        listView.setMode(PullToRefreshBase.Mode.PULL_FROM_END);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum = 1;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The increment comes before the fetch so the request asks for the next page. The
                // fetch callbacks undo it if the request fails.
                pageNum++;
                getData();
            }
        });
        classScoresAdapter = new ClassScoresAdapter(this);
        // allCheckResults is the list the fetch callbacks append to before they notify this
        // adapter.
        classScoresAdapter.setData(allCheckResults);
        listView.setAdapter(classScoresAdapter);

    }

    @OnClick({R.id.iv_back, R.id.imageview1})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.imageview1:
                // Each tap clears the rows and fetches again with the new order. pageNum is
                // reset, so the fetch asks for page 1.
                pageNum = 1;
                // Toggle trace: the first tap takes the else branch (kk 0, up icon, isfasle true),
                // the second tap takes this branch (kk 1, down icon), and the taps alternate from
                // then on. Both branches clear the rows first, so the re-sorted page 1 is not
                // appended after the old rows.
                if (isfasle) {
                    allCheckResults.clear();
                    classScoresAdapter.notifyDataSetChanged();
                    kk = 1;
                    isfasle = false;
                    imags.setImageResource(R.drawable.ic_sort_triangle_down_333333);
                    if (type == 1) {
                        getClassDtaa();
                    } else if (type == 3) {
                        getMajorData();
                    }
                } else {
                    allCheckResults.clear();
                    classScoresAdapter.notifyDataSetChanged();
                    kk = 0;
                    isfasle = true;
                    imags.setImageResource(R.drawable.ic_sort_triangle_up_333333);
                    if (type == 1) {
                        getClassDtaa();
                    } else if (type == 3) {
                        getMajorData();
                    }
                }

                break;

        }
    }

    @Override
    public void getData() {
        // Only types 1 and 3 have a fetcher; any other type loads nothing.
        if (type == 1) {
            getClassDtaa();
        } else if (type == 3) {
            getMajorData();
        }
    }


    /**
     * Shared by both fetchers and the adapter. Only the sort tap clears it; every successful fetch
     * with rows appends to it.
     */
    List<ExamtionClassSon> allCheckResults = new ArrayList<>();

    public void getClassDtaa() {
        Map<String, Object> map = new HashMap<>();
        map.put("reportId", reportId);
        map.put("reportType", reportType);
        map.put("typeValue", typeValue);
        map.put("order", kk);
        map.put("page", pageNum);
        map.put("size", pageSize);

        ToolsUtil.needLogicIsLoginForPost(ExamtionParticularsActivity.this, HttpUrlUtil.CLASS_STUDENTSCORE, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                // gson parses the response into ExamtionClass, and getData holds this page's rows.
                ExamtionClass examtionClass = gson.fromJson(str, ExamtionClass.class);

                // A missing or empty page leaves the list as it is and only redraws it.
                if (examtionClass.getData() == null || examtionClass.getData().size() <= 0) {
                    classScoresAdapter.notifyDataSetChanged();
                } else if (examtionClass.getData().size() > 0) {
                    List<ExamtionClassSon> data = examtionClass.getData();
                    if (data != null && data.size() > 0) {
                        // The rows pass through ToolsUtil.cloneTo and are appended, so pages build
                        // up in the order they arrive.
                        List<ExamtionClassSon> list = ToolsUtil.cloneTo(data);
                        allCheckResults.addAll(list);
                        classScoresAdapter.notifyDataSetChanged();
                    } else {

                        if (pageNum == 1) {
                            classScoresAdapter.setData(data);
                        } else {
                            MyApp.getInstance().ShowToast("\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u4e86!");
                        }

                    }
                }
                // Every callback ends with onRefreshComplete, which clears the pull indicator so
                // the next pull can start.
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                // Undoes the pull-up increment, never going below 1. For example, pageNum 2 fails
                // and drops back to 1, so the next pull requests page 2 again.
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String errMsg) {
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }
        });
    }

    public void getMajorData() {
        Map<String, Object> map = new HashMap<>();
        // Same request shape as getClassDtaa, except the report id goes under "fcheckId" and the
        // post goes to FLOW_STUDENTSCORE.
        map.put("fcheckId", reportId);
        map.put("reportType", reportType);
        map.put("typeValue", typeValue);
        map.put("order", kk);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.FLOW_STUDENTSCORE, map, new IsLoginCallback() {
            @Override
            public void login(String str) {
                ExamtionClass examtionClass = gson.fromJson(str, ExamtionClass.class);

                if (examtionClass.getData() == null || examtionClass.getData().size() <= 0) {
                    classScoresAdapter.notifyDataSetChanged();
                } else if (examtionClass.getData().size() > 0) {
                    List<ExamtionClassSon> data = examtionClass.getData();
                    if (data != null && data.size() > 0) {
                        List<ExamtionClassSon> list = ToolsUtil.cloneTo(data);
                        allCheckResults.addAll(list);
                        classScoresAdapter.notifyDataSetChanged();
                    } else {

                        if (pageNum == 1) {
                            classScoresAdapter.setData(data);
                        } else {
                            MyApp.getInstance().ShowToast("\u6ca1\u6709\u66f4\u591a\u7684\u6570\u636e\u4e86!");
                        }

                    }
                }
                listView.onRefreshComplete();
            }

            @Override
            public void onFailure(String errMsg) {
                // Unlike getClassDtaa, a failure here also shows errMsg in a toast.
                MyApp.getInstance().ShowToast(errMsg);
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                if (pageNum > 1) pageNum--;
                listView.onRefreshComplete();
            }
        });
    }


}
