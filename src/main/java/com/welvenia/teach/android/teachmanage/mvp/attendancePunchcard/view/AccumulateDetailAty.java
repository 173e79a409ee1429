/*
 * Shows a person's accumulated leave: avatar, name, surplus, accumulated and removed totals, plus
 * two tabs listing accrual entries and removal entries. start packs type, pageType and uid into a
 * bundle, and initView reads them back and asks the presenter for the detail. The presenter
 * answers through setAccumulateDetail, which fills the header, keeps both lists and shows the one
 * chosen by pageType. Tab clicks restyle the tabs and swap the shown list. Tapping an entry opens
 * either the overtime approval detail or the attendance detail, depending on the entry's type.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.decoration.CommItemDecoration;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.AttendanceDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.activity.WorkOvertimeApprovalDetailAty;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.IAccumulateDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AccumulateDetailAdp;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AccumulateBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.FurloughBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.presenter.AccumulateDetailPresenter;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class AccumulateDetailAty extends BaseActivity<IAccumulateDetailContract.Presenter> implements IAccumulateDetailContract.View {

    @BindView(R.id.iv_icon)
    RImageView ivIcon;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_surplus_vacation)
    TextView tvSurplusVacation;
    @BindView(R.id.tv_sum_vacation)
    TextView tvSumVacation;
    @BindView(R.id.tv_clear_vacation)
    TextView tvClearVacation;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_remove)
    TextView tvRemove;
    @BindView(R.id.line_sum)
    TextView lineSum;
    @BindView(R.id.line_remove)
    TextView lineRemove;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    /**
     * Both stay null until setAccumulateDetail delivers the presenter's data.
     */
    private List<AccumulateBean> alist;
    private List<AccumulateBean> rlist;

    private AccumulateDetailAdp adp;
    /**
     * With the value "me_accumulate_detail", the static title is kept; any other value shows the
     * person's name in the title.
     */
    private String type = "";//跳转页面的
    private String pageType = "";//展示页面的
    private HeadLayoutModel model;

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_accumulate_detail;
    }

    /**
     * initView reads these three values back from the intent extra named bundle, so it relies on
     * ParamtoNewActivity storing the bundle under that key.
     */
    public static void start(Context context, String type, String pageType, String uid) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putString("pageType", pageType);
        bundle.putString("uid", uid);
        NewIntentUtil.ParamtoNewActivity(context, AccumulateDetailAty.class, bundle);
    }


    @Override
    protected void initView() {
        super.initView();
        Bundle bundle = getIntent().getBundleExtra("bundle");
        type = bundle.getString("type");
        pageType = bundle.getString("pageType");
        String uid = bundle.getString("uid");
        // A null or empty uid is sent to the presenter as an empty string.
        if (TextUtils.isEmpty(uid)) {
            uid = "";
        }
        // The reply arrives through setAccumulateDetail, which uses model and adp, so those must
        // exist by the time it arrives.
        mPresenter.getAccumulateDetail(uid);

        initTitle();
        initAdp();

        // Only "clear_vacation" highlights the removal tab at start; every other value highlights
        // the accumulation tab.
        if ("clear_vacation".equals(pageType)) {
            setTvRemoveSelect();
        } else {
            setTvSumSelect();
        }
    }

    private void initAdp() {
        // Starts empty; setData supplies the list once the presenter replies.
        adp = new AccumulateDetailAdp(null);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.addItemDecoration(new CommItemDecoration(this, 1, getResources().getColor(R.color.color_dddddd), 1));
        rvList.setAdapter(adp);

        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Entry types other than 1 and 2 do nothing when tapped.
                AccumulateBean accumulateBean = (AccumulateBean) adapter.getItem(position);
                // 1：加班审批详情，2：考勤详情
                if (accumulateBean.type == 1) {
                    // The relationid is passed along with a mode value of 1.
                    WorkOvertimeApprovalDetailAty.startAty(AccumulateDetailAty.this, accumulateBean.relationid, 1);
                } else if (accumulateBean.type == 2) {
                    Bundle bundle = new Bundle();
                    bundle.putString("rid", accumulateBean.relationid);
                    NewIntentUtil.ParamtoNewActivity(AccumulateDetailAty.this, AttendanceDetailAty.class, bundle);
                }
            }
        });
    }


    private void initTitle() {
        model = new HeadLayoutModel(this);
        model.setTitle(getString(R.string.teach_str_accumulate_detail));
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }

    @Override
    protected IAccumulateDetailContract.Presenter setPresenter() {
        return new AccumulateDetailPresenter();
    }

    @OnClick({R.id.tv_sum, R.id.tv_remove})
    public void onViewClicked(View view) {
        // Each tab first restyles itself and then swaps in its list, which is null until the
        // presenter has replied.
        switch (view.getId()) {
            case R.id.tv_sum:
                setTvSumSelect();
                setData(alist);
                break;
            case R.id.tv_remove:
                setTvRemoveSelect();
                setData(rlist);
                break;
        }
    }

    /**
     * The selected tab is bold with its underline shown; the other is normal and its underline is
     * INVISIBLE, so it still takes layout space.
     */
    public void setTvSumSelect() {
        tvSum.setSelected(true);
        tvRemove.setSelected(false);
        tvSum.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tvRemove.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        lineSum.setVisibility(View.VISIBLE);
        lineRemove.setVisibility(View.INVISIBLE);
    }

    public void setTvRemoveSelect() {
        tvSum.setSelected(false);
        tvRemove.setSelected(true);
        tvSum.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tvRemove.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        lineSum.setVisibility(View.INVISIBLE);
        lineRemove.setVisibility(View.VISIBLE);
    }


    @Override
    public void setAccumulateDetail(FurloughBean furloughBean) {
        // A null reply leaves the screen as it was.
        if (furloughBean == null) {
            return;
        }
        String ava = furloughBean.img;
        ImageLoadUtils.load(AccumulateDetailAty.this, ivIcon, ava, R.mipmap.default_avatar_bg);

        String realname = furloughBean.realname;
        // When viewing someone else, the header title becomes name plus "的积假详情" and shows their
        // avatar.
        if (!"me_accumulate_detail".equals(type)) {
            model.setTitle(realname + "的积假详情");
            model.setLeftImgParams(ava);
        }
        // Null text fields are shown as empty strings.
        tvName.setText(realname == null ? "" : realname);


        String surplus = furloughBean.surplus;
        String accumulative = furloughBean.accumulative;
        String remove = furloughBean.remove;

        tvSurplusVacation.setText(surplus == null ? "" : surplus);
        tvSumVacation.setText(accumulative == null ? "" : accumulative);
        tvClearVacation.setText(remove == null ? "" : remove);

        alist = furloughBean.alist;
        rlist = furloughBean.rlist;

        // "accumulate_vacation" shows the accrual list; any other value, including
        // "clear_vacation", shows the removal list.
        if ("accumulate_vacation".equals(pageType)) {
            setData(alist);
        } else {
            setData(rlist);
        }
    }

    /**
     * An empty list shows the placeholder and leaves the adapter's earlier data in place, hidden.
     */
    public void setData(List<AccumulateBean> list) {
        if (StringUtils.isNotNull(list)) {
            setNoDataVisibility(false);
            adp.setNewData(list);
        } else {
            setNoDataVisibility(true);
        }
    }


    /**
     * true shows the placeholder and makes the list GONE; false does the reverse.
     */
    private void setNoDataVisibility(boolean b) {
        if (b) {
            llNoData.setVisibility(View.VISIBLE);
            rvList.setVisibility(View.GONE);
        } else {
            llNoData.setVisibility(View.GONE);
            rvList.setVisibility(View.VISIBLE);
        }
    }
}
