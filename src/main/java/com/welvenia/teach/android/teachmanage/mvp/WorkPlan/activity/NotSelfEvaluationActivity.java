/*
 * Shows a read-only list of members handed over by the caller under a settable title, with no
 * network request. initView builds the header and the adapter and keeps both in fields. getData
 * then fills them from the intent's "bundle" extra, so initView must have run before it.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkPlan.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;

import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.Bean.UsersBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkPlan.adapter.NotSubmitAdapter;

import java.util.List;

/**
 * 未自评页面: the members passed in ("data") under the title passed in ("title", default "未自评").
 */
public class NotSelfEvaluationActivity extends BaseRequActivity {

    @BindView(R.id.lv_other_report)
    ListView lvOtherReport;
    private NotSubmitAdapter adapter;
    private HeadLayoutModel headLayoutModel;

    @Override
    public int setContentView() {
        return R.layout.aty_not_submit;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("未自评");
        adapter = new NotSubmitAdapter(this);
        lvOtherReport.setAdapter(adapter);
    }

    @Override
    public void getData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // Without the bundle the screen keeps the default title and an empty list.
        if (bundle == null) {
            return;
        }
        // The cast is unchecked. A null or absent "data" entry leaves the adapter untouched.
        List<UsersBean> users = (List<UsersBean>) bundle.getSerializable("data");
        if (users != null) {
            adapter.setData(users);
        }
        String title = bundle.getString("title");
        // An empty or missing title keeps the one set in initView.
        if (!TextUtils.isEmpty(title)) {
            headLayoutModel.setTitle(title);
        }
    }
}
