/*
 * Shows a paged list for one start time, split into two tabs that choose noticeType 0 or 1.
 * initView reads both values from the intent's "bundle" extra and checks the matching tab. It then
 * wires tab changes and pull gestures to getData through pageNum and noticeType. Each reply with
 * rows replaces the list on page 1 or appends on later pages, and the adapter is given the current
 * type at the same moment. Failed or not-logged-in replies step pageNum back.
 */
package com.dalsarex.welvenia_student.mvp.main.view;

import android.os.Bundle;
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
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseData;
import com.dalsarex.welvenia_student.mvp.main.Model.CourseItemData;
import com.dalsarex.welvenia_student.mvp.main.adapter.ShowStuBillboardAdp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//学生光荣改进榜详情
public class ShowStuBillboardAty extends BaseRequActivity {

    private ShowStuBillboardAdp         adapter;

    @BindView(R.id.lv_data)
    PullToRefreshListView lvData;
    @BindView(R.id.rb_left)
    RadioButton rbLeft;
    @BindView(R.id.rb_right)
    RadioButton rbRight;
    @BindView(R.id.rg)
    RadioGroup rg;

    private boolean isTabLeftSel;
    private List<CourseItemData> allData = new ArrayList<>();
    /**
     * 0 means the left tab and 1 the right tab, and the value is sent as "notice" in every
     * request.
     */
    private int noticeType;
    /**
     * Sent as "start" in each request and also handed to the adapter once at setup.
     */
    private String startTime;

    @Override
    public int setContentView() {
        return R.layout.aty_show_stu_billboard;
    }

    @Override
    public void initView() {
        // Needs the "bundle" extra, because a missing one makes getString throw a
        // NullPointerException. Bundle.getInt gives 0 when "noticeType" is absent, which selects
        // the left tab.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        startTime = bundle.getString("startTime");
        noticeType = bundle.getInt("noticeType");
        // Runs before initLayoutView registers the tab listener, so checking the first tab here
        // does not send a request.
        setTabTextState(noticeType);
        initTitle();
        initLayoutView();
    }

    private void initLayoutView() {

        // Switching tabs sets noticeType and restarts at page 1. Stale rows are dropped when the
        // page 1 response arrives, with or without rows.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == rbLeft.getId()){
                    noticeType = 0;
                    pageNum = 1;
                    getData();
                }else if (checkedId == rbRight.getId()){
                    noticeType = 1;
                    pageNum = 1;
                    getData();
                }
            }
        });

        // The adapter starts with the initial noticeType. After a tab switch it only learns the
        // new type when a reply with rows arrives.
        adapter = new ShowStuBillboardAdp(this);
        lvData.setAdapter(adapter);
        adapter.setData(allData);
        adapter.setType(noticeType);
        adapter.setTime(startTime);

        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        // Both pull directions go through isPullDown, which also feeds the current noticeType into
        // the request.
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
     * Unlike a tab switch, a pull-down empties the list immediately rather than waiting for the
     * reply.
     */
    public  void isPullDown(boolean isDown) {
        if (isDown) {
            pageNum = 1;
            allData.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
        else {
            pageNum++;
            getData();
        }
    }

    private void initTitle() {
        HeadLayoutModel   headLaModel = new HeadLayoutModel(this);
        headLaModel.setTitle("光荣改进榜详情");
        headLaModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("start", startTime);
        map.put("notice", noticeType);
        map.put("page", pageNum);
        map.put("size", pageSize);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.STUDENT_SOM_DAILY_EADANDBLACK, map, new IsLoginCallback() {
            @Override
            public void login(String json){
                CourseData parserData = gson.fromJson(json,CourseData.class);

                // A null reply or a null data list leaves the rows as they are, and only the
                // refresh is ended.
                if (parserData != null && parserData.getData() != null ) {
                    List<CourseItemData> data = parserData.getData();
                    if (data != null && data.size() > 0) {
                        List<CourseItemData> lists = ToolsUtil.cloneTo(data);
                        if (pageNum == 1) {
                            allData.clear();
                        }
                        allData.addAll(lists);
                        // The type is updated together with the new rows, so the adapter's type
                        // matches the tab that produced the rows on screen.
                        adapter.setType(noticeType);
                        adapter.notifyDataSetChanged();
                    } else {
                        // An empty page 1 empties the list. An empty later page only shows a toast.
                        if (pageNum == 1) {
                            allData.clear();
                            adapter.setData(allData);
                            adapter.notifyDataSetChanged();
                        }else {
                            MyApp.getInstance().ShowToast("没有更多的数据了!");
                        }
                    }
                }
                lvData.onRefreshComplete();
            }
            @Override
            public void noLogin(){
                // Steps back from a pull-up that was refused, e.g. page 3 returns to 2. Page 1 is
                // left as it is.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
                // The same rollback as in noLogin, so the next pull-up retries the page that
                // failed.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }
        });
    }


    /**
     * Any value other than 0 or 1 leaves both buttons as they are.
     */
    public void setTabTextState(int noticeType){

        if (noticeType == 0){
            rbLeft.setChecked(true);
            rbRight.setChecked(false);
        }
        else if (noticeType == 1){
            rbLeft.setChecked(false);
            rbRight.setChecked(true);
        }

    }


}
