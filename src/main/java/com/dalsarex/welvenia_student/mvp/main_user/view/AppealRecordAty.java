/*
 * Loads appeal records a page at a time from one of two endpoints, chosen by whether a class id
 * was passed in. The records list is handed to the adapter once and then only cleared or appended,
 * so notifyDataSetChanged shows each change. pageNum and pageSize come from the base class:
 * pull-down and a returning detail screen reset to page 1, pull-up moves to the next page, and a
 * failed request steps the page back. Tapping a row opens the detail screen with request code 1,
 * and its return reloads the list.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsarex.welvenia_student.Model.AttRecord.Attendance;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AppealRecordAdp;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshBase;
import com.welvenia.basic.Widget.AutoScrollViewPage.pullListview.PullToRefreshListView;
import com.welvenia.basic.push.bean.BaseMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Appeal records (申诉记录): the user's own appeals, or a class's when the "bundle" extra carries a
 * "classId". Pull down reloads, pull up loads the next page; a row opens the appeal detail.
 */
@Route(path = "/studentModule/main_user/AppealRecordAty")
public class AppealRecordAty extends BaseActivity {

    private PullToRefreshListView lvData;
    private AppealRecordAdp<Attendance> adapter;
    /**
     * Final and shared with the adapter by reference, so swapping in a new list would leave the
     * view showing the old one.
     */
    private final List<Attendance> records = new ArrayList<>();
    /**
     * Empty means the user's own appeals; any other value selects the class endpoint, is sent as
     * "classid" and sets isMySelft to false on rows.
     */
    private String classId = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_appeal_record);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("申诉记录");
        // The class id arrives flat (ARouter, tool tile 1002) or inside "bundle" (NewIntentUtil).
        Bundle bundle = getIntent().getExtras();
        // When a nested "bundle" exists, its keys replace the flat extras as the place where
        // classId is looked up.
        if (bundle != null && bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Leaves the default "" when the key is absent.
        if (bundle != null && bundle.getString("classId") != null) {
            classId = bundle.getString("classId");
        }
        lvData = findViewById(R.id.lvData);
        adapter = new AppealRecordAdp<>(this);
        adapter.setClassId(classId);
        adapter.setData(records);
        lvData.setAdapter(adapter);
        lvData.setMode(PullToRefreshBase.Mode.BOTH);
        lvData.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Clearing before the request matters because login only appends, so a reload
                // without it would duplicate every row.
                pageNum = 1;
                records.clear();
                adapter.notifyDataSetChanged();
                queryData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageNum++;
                queryData();
            }
        });
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Attendance item = (Attendance) parent.getItemAtPosition(position);
                if (item != null) {
                    Bundle detail = new Bundle();
                    detail.putString("fid", item.getAid());
                    // The detail screen is told whether this is the user's own record, judged only
                    // by whether classId is empty.
                    detail.putBoolean("isMySelft", TextUtils.isEmpty(classId));
                    // Request code 1 is the value onActivityResult checks before reloading.
                    NewIntentUtil.haveResultNewActivity(AppealRecordAty.this, MyAppealDetailAty.class, 1, detail);
                }
            }
        });
        queryData();
    }

    private void queryData() {
        showDialog();
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageNum);
        map.put("size", pageSize);
        String url = HttpUrlUtil.MY_APPEAL;
        if (!TextUtils.isEmpty(classId)) {
            map.put("classid", classId);
            url = HttpUrlUtil.MY_APPEAL_CLASS;
        }
        ToolsUtil.needLogicIsLoginForPost(this, url, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                dissMissDialog();
                BaseMode model = ToolsUtil.jsonToBaseMode(response);
                List<Attendance> page = null;
                if (model != null && model.getData() != null) {
                    page = gsonUtil.fromJsonList(gson.toJson(model.getData()), Attendance.class);
                }
                // An empty later page keeps pageNum where it is: with pageNum 3 and no rows, the
                // next pull-up asks for page 4. An empty first page shows no message.
                if (page != null && !page.isEmpty()) {
                    records.addAll(page);
                } else if (pageNum > 1) {
                    MyApp.getInstance().ShowToast("没有更多的数据了!");
                }
                // Runs on every parsed response, including an empty one, and onRefreshComplete
                // stops the pull indicator.
                adapter.notifyDataSetChanged();
                lvData.onRefreshComplete();
            }

            @Override
            public void noLogin() {
                dissMissDialog();
                // Steps back only above page 1. For example, a failed pull-up to page 2 returns
                // pageNum to 1, so the next pull-up asks for page 2 again.
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
            }

            @Override
            public void onFailure(String err) {
                dissMissDialog();
                if (pageNum > 1) pageNum--;
                lvData.onRefreshComplete();
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A handled appeal comes back changed, so the list is loaded again from the first page.
        if (requestCode == 1) {
            // resultCode is not checked, so any return from the detail screen reloads the list.
            pageNum = 1;
            records.clear();
            adapter.notifyDataSetChanged();
            queryData();
        }
    }
}
