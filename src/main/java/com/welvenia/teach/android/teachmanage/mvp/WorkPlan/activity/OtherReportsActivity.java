/*
 * Loads one member's work items for a period and lists them with their progress. initView copies
 * the period and member id from the "bundle" extra into fields, shows the member's name as the
 * title and attaches the adapter. getData posts those fields through the login-checked request
 * helper. On a 200 answer it flattens the member blocks into the adapter. A loading dialog covers
 * the request and is closed first in each of the three callbacks.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.OtherReportsBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.OtherReportsInnerAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 个人汇报: one team member's work items of the week ("strartTime" to "endTime", member "uid",
 * title "realname"), with their progress.
 */
public class OtherReportsActivity extends BaseRequActivity {

    @BindView(R.id.lv_other_report)
    ListView lvOtherReport;
    private OtherReportsInnerAdapter<OtherReportsBean.DataBeanX.DataBean> adapter;
    private String mStart, mEnd, mUid;

    @Override
    public int setContentView() {
        return R.layout.aty_not_submit;
    }

    @Override
    public void initView() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("个人汇报");
        // With no bundle the three fields stay null, and getData puts them into the request map as
        // nulls.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        if (bundle != null) {
            mStart = bundle.getString("strartTime");
            mEnd = bundle.getString("endTime");
            mUid = bundle.getString("uid");
            String realname = bundle.getString("realname");
            // The member's name replaces the generic title only when it is present.
            if (!TextUtils.isEmpty(realname)) {
                headLayoutModel.setTitle(realname);
            }
        }
        adapter = new OtherReportsInnerAdapter<>(this);
        lvOtherReport.setAdapter(adapter);
    }

    @Override
    public void getData() {
        showDialog();
        Map<String, Object> params = new HashMap<>();
        // The request keys differ from the bundle keys: "strartTime" travels as "start" and
        // "endTime" as "end".
        params.put("start", mStart);
        params.put("end", mEnd);
        params.put("uid", mUid);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.GET_DATA_MY_TEAM_OTHER_PLAN, params, new IsLoginCallback() {
            @Override
            public void login(String success) {
                // The dialog is closed before parsing, so it does not stay open when the answer is
                // rejected.
                dissMissDialog();
                OtherReportsBean bean = gson.fromJson(success, OtherReportsBean.class);
                // Any status other than 200, or missing data, returns early and leaves the items
                // already shown in place.
                if (bean == null || bean.getStatus() != 200 || bean.getData() == null) {
                    return;
                }
                // every member block of the answer is flattened into one list of work items
                List<OtherReportsBean.DataBeanX.DataBean> items = new ArrayList<>();
                // For two blocks holding 2 and 3 items, the list gets 5 items in block order. A
                // block with null data adds nothing.
                for (OtherReportsBean.DataBeanX person : bean.getData()) {
                    if (person.getData() != null) {
                        items.addAll(person.getData());
                    }
                }
                adapter.setData(items);
            }

            @Override
            public void noLogin() {
                dissMissDialog();
            }

            @Override
            public void onFailure(String fail) {
                dissMissDialog();
                // A failure only shows the helper's message as a toast; the list is not cleared.
                MyApp.getInstance().ShowToast(fail);
            }
        });
    }
}
