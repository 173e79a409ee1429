/*
 * Shows one meeting's attendance counts and its participant list. startAty packs the meeting id
 * and a type into a Bundle, and initView reads them back. initView then picks which count rows to
 * show, prepares two adapters and asks the presenter for the attendees. The answer comes back
 * through updateView, which fills in the counts and attaches the adapter that matches the
 * response's type. Until then the RecyclerView has no adapter.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IParticipantsContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.ParticiPantsAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.ParticipantsChildAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserClassBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.ParticipantsPresenter;

import java.util.ArrayList;
import java.util.List;

public class ParticipantsAty extends BaseActivity<IParticipantsContract.Preseneter> implements IParticipantsContract.View {
    @BindView(R.id.ll_arrive)
    LinearLayout ll_arrive;
    @BindView(R.id.ll_actual)
    LinearLayout ll_actual;
    @BindView(R.id.ll_absent)
    LinearLayout ll_absent;
    @BindView(R.id.tv_ps_unit)
    TextView tv_ps_unit;
    @BindView(R.id.tv_arrive_count)
    TextView tv_arrive_count;
    @BindView(R.id.tv_arrive_label)
    TextView tv_arrive_label;
    @BindView(R.id.tv_actual_count)
    TextView tv_actual_count;
    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private ParticiPantsAdapter adapter;
    private ParticipantsChildAdapter childAdapter;
    private  String mid;
    private int stateType;//类型，1：家长

    /**
     * These lists are handed to the two adapters in initView, and updateView appends to them.
     */
    private List<MtUserClassBean> dataList = new ArrayList<>();
    private List<MtUserBean> childList = new ArrayList<>();


    public static void startAty(Context context, String mid, int stateType) {
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putInt("stateType", stateType);
        // Started for a result with request code 1.
        NewIntentUtil.haveResultNewActivity(context, ParticipantsAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_participants;
    }

    @Override
    protected void initView() {
        super.initView();

        // The values from startAty arrive inside the Bundle under the "bundle" extra; missing keys
        // fall back to an empty id and -1.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        mid = bundle.getString("mid","");
        stateType = bundle.getInt("stateType", -1);

        initTitleBar();
        // Only type 1 hides the actual and absent rows; every other value, including the -1
        // default, shows all three rows with the other label and unit.
        if (stateType == 1) {
            //家长
            ll_arrive.setVisibility(View.VISIBLE);
            ll_actual.setVisibility(View.GONE);
            ll_absent.setVisibility(View.GONE);
            tv_arrive_label.setText(getString(R.string.str_parents_attend));
            tv_ps_unit.setText("位");
        } else {
            ll_arrive.setVisibility(View.VISIBLE);
            ll_actual.setVisibility(View.VISIBLE);
            ll_absent.setVisibility(View.VISIBLE);
            tv_arrive_label.setText(getString(R.string.str_arrive_all));
            tv_ps_unit.setText("人");
        }
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters get the same stateType as the header rows, but neither is attached until
        // updateView.
        adapter = new ParticiPantsAdapter(getActivity(), dataList);
        adapter.setStateType(stateType);
        childAdapter = new ParticipantsChildAdapter(getActivity(), childList);
        childAdapter.setStateType(stateType);
        // Sends the id and type to the presenter; the attendee data is expected back through
        // updateView.
        mPresenter.meetingAttendLastUsers(mid,stateType);
    }

    private void initTitleBar() {
        HeadLayoutModel headModel = new HeadLayoutModel( this);
        headModel.setTitle(getString(R.string.str_participants));
    }


    @Override
    public void updateView(MeetingUsersBean mtUserObj) {
        // Concatenating with "" turns each count into text; a bare int passed to setText would be
        // read as a string resource id.
        tv_arrive_count.setText(""+ mtUserObj.getAnum());
        tv_actual_count.setText(""+ mtUserObj.getBnum());
        tv_absent_count.setText(""+ mtUserObj.getCnum());
        // Type 1 carries a flat user list shown with childAdapter, and type 2 carries class groups
        // shown with adapter; any other type updates only the counts.
        int type = mtUserObj.getType();
        if (type == 1) {
            List<MtUserBean> data1 = mtUserObj.getData1();
            // A null list leaves the RecyclerView with no adapter, so only the counts appear.
            if (data1 != null) {
                // Appends instead of replacing, so entries from an earlier call stay in the list.
                childList.addAll(data1);
                childAdapter.setDataList(childList);
                reclerview.setAdapter(childAdapter);
            }
        } else if (type == 2) {
            List<MtUserClassBean> data2 = mtUserObj.getData2();
            if (data2 != null) {
                dataList.addAll(data2);
                adapter.setDataList(dataList);
                reclerview.setAdapter(adapter);
            }
        }

    }

    @Override
    protected IParticipantsContract.Preseneter setPresenter() {
        // Provides a new ParticipantsPresenter for this screen.
        return new ParticipantsPresenter();
    }

}
