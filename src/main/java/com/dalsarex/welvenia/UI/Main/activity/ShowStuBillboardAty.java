/*
 * Shows a paged ranking list for one start time, split into two kinds chosen by a left and a right
 * radio button (noticeType 0 and 1). The initial kind comes from the launching Intent's "bundle"
 * extra. Switching tabs, pulling down and pulling up all call getData. getData sends a
 * login-checked POST with the start time, the kind and the page, then fills allData, which the
 * adapter shares. The adapter's type is updated when data arrives so rows are drawn for the
 * requested kind.
 */
package com.dalsarex.welvenia.UI.Main.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseData;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.Main.adapter.ShowStuBillboardAdp;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.dalsarex.welvenia.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShowStuBillboardAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    private ShowStuBillboardAdp adapter;
    private List<CourseItemData> allData = new ArrayList<>();
    /**
     * 0 means the left tab and 1 the right. The value is sent as "notice" and given to the adapter
     * as its type.
     */
    private int noticeType;
    private String startTime;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    private boolean isTabLeftSel;

    @Override
    public int setContentView() {
        return R.layout.aty_show_stu_billboard;
    }

    @Override
    public void initView() {
        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        noticeType = getIntent().getBundleExtra("bundle").getInt("noticeType");
        // This runs before initLayoutView registers the RadioGroup listener, so checking the
        // initial tab does not start a fetch.
        setTabTextState(noticeType);
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab switch resets to page 1 but does not clear allData. The old rows stay
                // until the page-1 branch of the response clears and refills the list.
                switch (checkedId) {
                    case R.id.rb_left:
                        noticeType = 0;
                        pageNum = 1;
                        getData();
                        break;
                    case R.id.rb_right:
                        noticeType = 1;
                        pageNum = 1;
                        getData();
                        break;
                }
            }
        });
        adapter = new ShowStuBillboardAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // This sets the starting type. It is set again on each non-empty response, so the rows
        // match the noticeType that was current when the data arrived.
        adapter.setType(noticeType);
        adapter.setTime(startTime);
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(true);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                isPullDown(false);
            }
        });
    }

    /**
     * Unlike a tab switch, pull-down clears the list and notifies the adapter at once, so the old
     * rows disappear before the request returns.
     */
    public void isPullDown(boolean isPullDown) {
        if (isPullDown) {
            pageNum = 1;
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        } else {
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("光荣改进榜详情");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        // No loading dialog is shown here, so the callbacks only end the pull refresh.
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("notice", noticeType);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/app/som/student/daily/redandblack", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                CourseData courseData = gson.fromJson(returnStr, CourseData.class);
                if (courseData.getData() != null) {
                    List<CourseItemData> courseItemDatas = courseData.getData();
                    // A non-empty page is appended, after the list is cleared if this is page 1.
                    if (null != courseItemDatas && courseItemDatas.size() > 0) {
                        List<CourseItemData> olist = ToolsUtil.cloneTo(courseItemDatas);
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(olist);
                        adapter.setType(noticeType);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 clears the list and redraws. This matters after a tab
                        // switch, where nothing was cleared beforehand, because otherwise the
                        // other tab's rows would remain. An empty later page only shows the
                        // no-more-data toast.
                        if (pageNum == 1) {
                            allData.clear();
                            adapter.setData(allData);
                            adapter.notifyDataSetChanged();
                        } else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                lvData.onRefreshComplete();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Any state other than 0 or 1 leaves both buttons as they were.
     */
    public void setTabTextState(int state) {
        if (state == 0) {
            rbLeft.setChecked(true);
            rbRight.setChecked(false);
        } else if (state == 1) {
            rbLeft.setChecked(false);
            rbRight.setChecked(true);
        }
    }
}
