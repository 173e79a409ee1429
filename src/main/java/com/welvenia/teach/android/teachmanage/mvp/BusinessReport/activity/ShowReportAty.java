/*
 * Shows a list of people handed over in a DataBinder that travels in the starting intent. initView
 * finds the right Bundle, reads type and both user lists from the binder, and then uses type to
 * pick the header title and the adapter. Type 0 shows ousers through ShowOuserAdaper. Types 1 and
 * 2 show rusers through ShowRuserAdaper and differ only in their titles. getData loads nothing,
 * because everything arrives with the intent.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.bean.DataBinder;
import com.welvenia.basic.bean.OusersBean;
import com.welvenia.basic.bean.RusersBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.ShowOuserAdaper;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter.ShowRuserAdaper;

import java.util.List;

/**
 * 功能描述 展示对象
 */
@Route(name = "显示报备人", path = "/teachManage/BusinessReport/ShowReportAty")
public class ShowReportAty extends BaseRequActivity {


    @BindView(R.id.rv_show)
    RecyclerView mRvShow;

    private int                        type;
    private List<RusersBean>           rusers;
    private List<OusersBean>           ousers;
    private ShowRuserAdaper            mShowRuserAdaper;
    private ShowOuserAdaper            mOuserAdaper;

    @Override
    public int setContentView() {
        return R.layout.activity_show_report;
    }

    @Override
    public void initView() {
        WelveniaHeadLayout headView = new WelveniaHeadLayout(this);

        Bundle bundle = getIntent().getExtras();
        // Switches to the nested "bundle" extra when there are no extras at all, or when the
        // extras contain a "bundle" key.
        if (null == bundle || bundle.containsKey("bundle")) {
            bundle = getIntent().getBundleExtra("bundle");
        }
        // Bundle.getBinder exists only from API 18. On older versions type stays 0 and both lists
        // stay null, so the type 0 branch runs with a null ousers.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            DataBinder binder = (DataBinder) bundle.getBinder("binder_data");
            type = binder.getType();
            rusers = binder.getRusers();
            ousers = binder.getOusers();
        }

        // A type other than 0, 1 or 2 sets no title and leaves mRvShow with no adapter.
        if (type == 0) {
            headView.setTitle("汇报对象");
            mOuserAdaper = new ShowOuserAdaper(ousers);
            mRvShow.setLayoutManager(new LinearLayoutManager(this));
            mRvShow.setAdapter(mOuserAdaper);


        } else if (type == 1 || type == 2) {
            if (type == 1) {
                headView.setTitle("报备人");
            } else if (type == 2) {
                headView.setTitle("查看报备对象");
            }
            mShowRuserAdaper = new ShowRuserAdaper(rusers);
            mRvShow.setLayoutManager(new LinearLayoutManager(this));
            mRvShow.setAdapter(mShowRuserAdaper);

        }

    }

    @Override
    public void getData() {

    }

}
