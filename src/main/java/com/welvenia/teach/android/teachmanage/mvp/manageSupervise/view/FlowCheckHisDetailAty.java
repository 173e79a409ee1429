/*
 * Shows one past inspection record, looked up by the rid it was started with. initView builds two
 * lists and then asks the presenter for the record. The record comes back through updateView,
 * which fills the title, the target text, the content list and the group list, and keeps the
 * target entries for later. Tapping a child view in a group row opens FlowCheckHisRangeAty with
 * that group's texts and users. Tapping relTarget sends the stored targets to
 * IndicatorExplainActivity. Both adapters must exist before the request is made, because
 * updateView writes straight into them.
 */
package com.welvenia.teach.android.teachmanage.mvp.manageSupervise.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.MainTool.IndicatorExplainSort;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.activity.IndicatorExplainActivity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.IFlowCheckHisDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.FlowHisDetailRangeAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.adapter.FlowHisDetalSpstAdp;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowCheckHisDetalBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalGroupBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.bean.FlowDetalUserBean;
import com.welvenia.teach.android.teachmanage.mvp.manageSupervise.presenter.FlowCheckHisDetailPresenter;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.SpstBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlowCheckHisDetailAty extends BaseActivity<IFlowCheckHisDetailContract.Presenter> implements IFlowCheckHisDetailContract.View {

    @BindView(R.id.rv_spst)
    RecyclerView rv_spst;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    @BindView(R.id.tvTargetInfo)
    TextView tvTargetInfo;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;//范围列表

    /**
     * Record id from the launch bundle; it is "" when the key is absent.
     */
    private String rid;
    private List<SpstBean> spstList = new ArrayList<>();
    private FlowHisDetalSpstAdp spstAdp;
    private FlowHisDetailRangeAdp rangeAdp;
    private List<FlowDetalGroupBean> groupList = new ArrayList<>();
    /**
     * Stays an empty list until updateView replaces it, so a relTarget tap before the record
     * arrives sends an empty list.
     */
    private List<IndicatorExplainSort> targets= new ArrayList<>();

    /**
     * Puts rid in a Bundle and hands it to NewIntentUtil, while initView reads it back from the
     * "bundle" extra.
     */
    public static void startAty(Context mContext, String rid) {
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        NewIntentUtil.ParamtoNewActivity(mContext, FlowCheckHisDetailAty.class, bundle);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_flow_check_history_detail;
    }

    @Override
    protected void initView() {
        super.initView();
        // The "" default means a missing rid still reaches the presenter as an empty id instead of
        // null.
        rid = getIntent().getBundleExtra("bundle").getString("rid", "");

        new HeadLayoutModel(this).setTitle("流动巡查详情");
        //主体内容
        rv_spst.setLayoutManager(new LinearLayoutManager(this));
        // Starts on the empty spstList, and updateView later swaps its data with setDataList.
        spstAdp = new FlowHisDetalSpstAdp(this, spstList);
        rv_spst.setAdapter(spstAdp);

        //范围列表
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 1));
        rangeAdp=new FlowHisDetailRangeAdp(groupList);
        reclerview.setAdapter(rangeAdp);
        // Only child-view clicks are handled, so a tap on the row itself does nothing here.
        rangeAdp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                FlowDetalGroupBean  bean= (FlowDetalGroupBean) adapter.getItem(position);
                List<SpstBean> childs = bean.getChilds();
                // The group's first child text becomes the people line and its second becomes the
                // range line, so each group needs at least two children.
                String pStr=childs.get(0).getSt();
                String cStr=childs.get(1).getSt();
                List<FlowDetalUserBean> uList = bean.getUsers();
                FlowCheckHisRangeAty.startAty(getActivity(),pStr,uList,cStr);
            }
        });


        // Issued last, after both adapters and the click listener are set up, since updateView
        // uses spstAdp and rangeAdp directly.
        mPresenter.flowCheckHisDetail(rid);

    }

    /**
     * Replaces rather than appends: the content list, the group list and targets all take the
     * record's values as they are.
     */
    @Override
    public void updateView(FlowCheckHisDetalBean bean) {
        tvTitle.setText(bean.getTitle());
        tvTargetInfo.setText(bean.getTarget());

        spstAdp.setDataList(bean.getChilds());

        List<FlowDetalGroupBean> groups = bean.getGroups();
        rangeAdp.setNewData(groups);

        targets = bean.getTargets();

    }

    /**
     * Only relTarget is wired to this handler, so the switch has a single case.
     */
    @OnClick({R.id.relTarget})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.relTarget:
                //用于打开关联的指标书
                Bundle bd= new Bundle();
                bd.putInt("jumpType",4);
                // The cast requires the list from the record to be a Serializable implementation,
                // or it throws ClassCastException.
                bd.putSerializable("mDataTotalList", (Serializable) targets);
                NewIntentUtil.haveResultNewActivity(getActivity(), IndicatorExplainActivity.class,1,bd);
                break;
        }
    }

    @Override
    protected IFlowCheckHisDetailContract.Presenter setPresenter() {
        return new FlowCheckHisDetailPresenter() ;
    }
}
