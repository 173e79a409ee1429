/*
 * Shows a duty schedule through a presenter. start packs "rid" and "type" into a bundle, and
 * initView reads them back. initView then colours the container, sets up the header and adapter,
 * and asks the presenter for the duty detail. Results come back through the contract callbacks
 * groupdetails and persondetails, which replace the adapter rows with a list taken from the
 * response's timetable. setCheckTarget does nothing on this screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommonItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IShowDutyScheduleContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.ShowDutyScheduleAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsItemlist;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsTimetable;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.ShowDutySchedulePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 查看值日安排
 */

public class ShowDutyScheduleAty extends BaseActivity<IShowDutyScheduleContract.Presenter> implements IShowDutyScheduleContract.View {

    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private ShowDutyScheduleAdp adp;
    /**
     * Read from the launch bundle and passed unchanged to the presenter's detail query.
     */
    private int type;

    List<PassDetailsMainBean> allList = new ArrayList<>();
    private String rid = "";

    @Override
    protected int getLayoutId() {
        return R.layout.aty_general_recycleview;
    }

    /**
     * Supplies the presenter for this view; queryDutyDetail is later called on mPresenter.
     */
    @Override
    protected IShowDutyScheduleContract.Presenter setPresenter() {
        return new ShowDutySchedulePresenter();
    }

    public static void start(Context context, String id, int type) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", id);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context, ShowDutyScheduleAty.class, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        // Uses the same keys that start wrote into the "bundle" extra.
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        // The adapter must exist before the query, because the callbacks write straight into it.
        initTitle();
        initAdapter();
        queryNetwork();
    }

    private void queryNetwork() {
        mPresenter.queryDutyDetail(rid, type);
    }

    private void initAdapter() {
        // Starts with no rows. Rows appear only when a callback passes a list.
        adp = new ShowDutyScheduleAdp(null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        // Adds an item decoration whose second argument is 22dp, converted to pixels for the
        // screen density.
        recycleView.addItemDecoration(new CommonItemDecoration(0,
                DensityUtil.dip2px(this, 22)));
        recycleView.setAdapter(adp);
    }

    private void initTitle() {
        llContainer.setBackgroundColor(getResources().getColor(R.color.assist_bg3_color));
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("查看值日安排");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Shows rows only if the timetable's data list passes isNotNull. For diffType 3 it shows the
     * times list instead of the data list. If data fails the check, the old rows stay, even when
     * diffType is 3 and times has entries.
     */
    @Override
    public void groupdetails(PassDetailsMainBean data, int diffType) {
        PassDetailsTimetable timetable = data.getTimetable();
        List<PassDetailsItemlist> datalist = timetable.getData();

        if (StringUtils.isNotNull(datalist)) {
            if (diffType == 3) {
                List<PassDetailsItemlist> times = timetable.getTimes();
                adp.setNewData(times);
            } else {
                adp.setNewData(datalist);
            }
        }
    }

    /**
     * Same check as groupdetails, but with no diffType it always shows the data list.
     */
    @Override
    public void persondetails(PassDetailsMainBean data) {
        PassDetailsTimetable timetable = data.getTimetable();
        List<PassDetailsItemlist> datalist = timetable.getData();

        if (StringUtils.isNotNull(datalist)) {
            adp.setNewData(datalist);
        }
    }

    /**
     * Does nothing here, so check targets sent to this view are ignored.
     */
    @Override
    public void setCheckTarget(List<HygienicBean> data) {

    }



}
