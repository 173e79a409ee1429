/*
 * Shows a meeting's attendance counts and attendee list. startAty packs a meeting id and a state
 * type into a bundle, and initView reads them back, picks which count rows to show, builds two
 * list adapters and asks the presenter for data. The presenter answers through updateView, which
 * fills the three count labels. It then attaches one adapter to the shared RecyclerView, chosen by
 * the response type: a flat list of people for type 1, or people grouped by class for type 2.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IParticipantsContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.ParticiPantsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.ParticipantsChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserClassBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.ParticipantsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAty extends BaseActivity<IParticipantsContract.Preseneter> implements IParticipantsContract.View {

    @BindView(R.id.tv_ps_unit)
    TextView tv_ps_unit;
    @BindView(R.id.tv_arrive_label)
    TextView tv_arrive_label;
    @BindView(R.id.ll_arrive)
    LinearLayout ll_arrive;

    @BindView(R.id.ll_actual)
    LinearLayout ll_actual;
    @BindView(R.id.ll_absent)
    LinearLayout ll_absent;
    @BindView(R.id.tv_arrive_count)
    TextView tv_arrive_count;
    @BindView(R.id.tv_actual_count)
    TextView tv_actual_count;
    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    /**
     * Rows for the grouped-by-class response; filled only by updateView when the response type is
     * 2.
     */
    private List<MtUserClassBean> dataList = new ArrayList<>();
    /**
     * Rows for the flat people response; filled only by updateView when the response type is 1.
     */
    private List<MtUserBean> childList = new ArrayList<>();

    private ParticiPantsAdapter adapter;
    private ParticipantsChildAdapter childAdapter;


    //接收参数
    private String mid;
    /**
     * 1 selects the single-count header; any other value, including the -1 default when the extra
     * is missing, selects the three-count header.
     */
    private int stateType;


    /**
     * The two keys written here must match the ones initView reads from the intent's "bundle"
     * extra.
     */
    public static void startAty(Context context ,String mid ,int stateType) {
        Bundle bundle=new Bundle();
        bundle.putString("mid",mid);
        bundle.putInt("stateType",stateType);
        NewIntentUtil.haveResultNewActivity(context, ParticipantsAty.class,1,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_participants;
    }

    @Override
    protected void initView() {
        super.initView();
        //参数
        mid=getIntent().getBundleExtra("bundle").getString("mid","");
        stateType=getIntent().getBundleExtra("bundle").getInt("stateType",-1);

        initTitleBar();


        // With stateType 1, only the arrive row shows, labelled with the parents-attend string and
        // the unit 位. With 0 or -1, all three rows show, with the arrive-all label and the unit 人.
        if(stateType == 1){
            ll_arrive.setVisibility(View.VISIBLE);
            ll_actual.setVisibility(View.GONE);
            ll_absent.setVisibility(View.GONE);
            tv_arrive_label.setText(getString(R.string.str_parents_attend));
            tv_ps_unit.setText("位");
        }else{
            ll_arrive.setVisibility(View.VISIBLE);
            ll_actual.setVisibility(View.VISIBLE);
            ll_absent.setVisibility(View.VISIBLE);
            tv_arrive_label.setText(getString(R.string.str_arrive_all));
            tv_ps_unit.setText("人");
        }

        //列表
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        //data2
        adapter = new ParticiPantsAdapter(getActivity(), dataList);
        // Both adapters get the state type before any data arrives; neither is attached to the
        // RecyclerView until updateView knows which one the response needs.
        adapter.setStateType(stateType);
        //data1
        childAdapter = new ParticipantsChildAdapter(getActivity(), childList);
        childAdapter.setStateType(stateType);

        // Called last, so both adapters and their lists already exist when the presenter reaches
        // updateView.
        mPresenter.meetingAttendLastUsers(mid,stateType);

    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_participants));
    }

    @Override
    public void updateView(MeetingUsersBean bean) {

            // Concatenation turns each count into a String, so setText gets text rather than a
            // number it would read as a resource id.
            tv_arrive_count.setText(""+bean.getAnum());
            tv_actual_count.setText( ""+bean.getBnum());
            tv_absent_count.setText( ""+bean.getCnum());

            //分两种：1、data1 人员列表   2、data2 按班级分组
            int type=bean.getType();

            // addAll appends, so a repeated call adds to the rows already there. The child adapter
            // is attached even when data1 is null, and then shows whatever childList already
            // holds.
            if(type==1){
                List<MtUserBean> data1s=bean.getData1();
                if(data1s!=null){
                    childList.addAll(data1s);
                }
                childAdapter.setDataList(childList);
                reclerview.setAdapter(childAdapter);
            }else if(type==2){
                List<MtUserClassBean> data2s=bean.getData2();
                if(data2s!=null){
                    dataList.addAll(data2s);
                    adapter.setDataList(dataList);
                    reclerview.setAdapter(adapter);
                }
            }


    }

    @Override
    protected IParticipantsContract.Preseneter setPresenter() {
        return new ParticipantsPresenter();
    }
}
