/*
 * Shows a paged, pull-to-refresh list for one of two tabs, chosen by noticeType (0 left, 1 right),
 * together with a start time from the launching intent. The intent's noticeType checks the
 * matching tab before the tab listener exists. Later tab changes set noticeType, go back to page 1
 * and fetch again. Pull-down resets to page 1 and clears the list, and pull-up advances pageNum
 * and appends. noticeType is sent with every request and is passed to the adapter each time a
 * non-empty page arrives.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseData;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.CourseItemData;
import com.welvenia.teach.android.teachmanage.mvp.Main.adapter.ShowStuBillboardAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 光荣改进榜详情
 */
public class ShowStuBillboardAty extends BaseRequActivity {

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;
    /**
     * Rows from every loaded page of the current tab, changed in place and followed by
     * notifyDataSetChanged.
     */
    private List<CourseItemData> allData = new ArrayList<>();
    private ShowStuBillboardAdp adapter;
    /**
     * 0 selects the left tab and 1 the right. It is sent as "notice" and given to the adapter.
     */
    private int noticeType;
    private boolean isTabLeftSel;
    private String startTime;

    @Override
    public int setContentView() {
        return R.layout.aty_show_stu_billboard;
    }

    @Override
    public void initView() {

        startTime = getIntent().getBundleExtra("bundle").getString("startTime");
        // getInt returns 0 when the key is absent, which selects the left tab.
        noticeType = getIntent().getBundleExtra("bundle").getInt("noticeType");
        // This runs before initLayoutView registers the RadioGroup listener, so checking the
        // initial tab triggers no request.
        setTabTextState(noticeType);
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {

        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // A tab switch restarts at page 1; old rows are replaced when the new first page
                // arrives, or emptied if it has no data.
                if (checkedId == R.id.rb_left) {
                    noticeType = 0;

                    pageNum = 1;
                    getData();
                } else if (checkedId == R.id.rb_right) {
                    noticeType = 1;

                    pageNum = 1;
                    getData();
                }
            }
        });

        adapter = new ShowStuBillboardAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        // Starts from the intent's type. login passes the current noticeType again whenever rows
        // arrive.
        adapter.setType(noticeType);
        adapter.setTime(startTime);

        // BOTH enables pull-down and pull-up, and each is dispatched to isPullDown.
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
     * b true restarts at page 1 and empties the list before requesting. b false advances, for
     * example from page 2 to a request for page 3.
     */
    public void isPullDown(boolean b) {
        if (b) {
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
            public void back(View back) {
                ShowStuBillboardAty.this.finish();
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        // The current tab travels with the page, so a tab switch asks for that tab's rows starting
        // from page 1.
        map.put("notice", noticeType);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, map, new IsLoginCallback() {
            @Override
            public void login(String loginRes) {
                CourseData entity = gson.fromJson(loginRes, CourseData.class);
                // A null data list changes nothing, and only the refresh indicator is stopped.
                if (entity.getData() != null) {
                    List<CourseItemData> courseItemData = entity.getData();
                    if (courseItemData != null && courseItemData.size() > 0) {
                        List<CourseItemData> otherData = ToolsUtil.cloneTo(courseItemData);
                        if (pageNum == 1)
                            allData.clear();
                        allData.addAll(otherData);
                        // The tab type is updated in the same pass as the new rows, just before a
                        // single notify.
                        adapter.setType(noticeType);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty first page empties and rebinds the list; an empty later page
                        // only toasts while pageNum stays advanced.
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
                // Steps back a page that was not delivered. For example, a failed page 4 returns
                // pageNum to 3, so the next pull-up requests 4 again, and page 1 never drops below
                // 1.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
                // Same rollback as noLogin, applied after the error text is shown.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

        });
    }

    /**
     * Types other than 0 and 1 leave both buttons unchanged. Because the buttons share a
     * RadioGroup, checking one also unchecks the other.
     */
    public void setTabTextState(int type) {
        if (type == 0) {
            rbLeft.setChecked(true);
            rbRight.setChecked(false);
        } else if (type == 1) {
            rbLeft.setChecked(false);
            rbRight.setChecked(true);
        }
    }

}
