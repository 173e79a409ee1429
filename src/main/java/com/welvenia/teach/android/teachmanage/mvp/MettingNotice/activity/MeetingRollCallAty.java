/*
 * Shows who is expected at a meeting, lets the user mark attendance, and sends the marks back to
 * the server. startAty puts the meeting id into a Bundle and starts the screen for a result.
 * initView reads the id, prepares both adapters and asks the presenter for the detail, which comes
 * back through updateView. The server's type field chooses between a flat list (childList with
 * childAdapter) and a grouped list (dataList with adapter). The submit tap flattens whichever list
 * is shown into RollCallUserBean entries, and submitSuccess returns a refresh flag to the caller.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingRollCallContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingRollCallAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.RollcallChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtUserClassBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.RollCallUserBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.SubmitRollCallBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingRollCallPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetingRollCallAty extends BaseActivity<IMeetingRollCallContract.Preseneter> implements IMeetingRollCallContract.View {

    @BindView(R.id.tv_arrive_count)
    TextView tv_arrive_count;
    @BindView(R.id.tv_actual_count)
    TextView tv_actual_count;
    @BindView(R.id.tv_absent_count)
    TextView tv_absent_count;
    @BindView(R.id.tv_submit)
    TextView tv_submit;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Stays -1 until updateView stores the server's type, so onClickEvent can ignore taps made
     * before any data has arrived; 1 means the flat layout and any other value means the grouped
     * layout.
     */
    int type = -1;
    private String mid;
    private MeetingRollCallAdapter adapter;
    private RollcallChildAdapter childAdapter;
    /**
     * The adapters are given these same list objects, so the submit handler reads reason and type
     * from exactly the MtUserBean instances that are on screen.
     */
    private List<MtUserClassBean> dataList = new ArrayList<>();
    private List<MtUserBean> childList = new ArrayList<>();

    /**
     * Stores the id under "mid" and starts the screen for a result with request code 1; the caller
     * later receives result code 340 from submitSuccess.
     */
    public static void startAty(Context context, String id) {
        Bundle bundle = new Bundle();
        bundle.putString("mid", id);
        NewIntentUtil.haveResultNewActivity(context, MeetingRollCallAty.class, 1, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_roll_call;
    }

    @Override
    protected void initView() {
        super.initView();
        // Requires a Bundle extra named "bundle" on the intent; if it has no "mid" key, the id
        // becomes an empty string and is still sent to the presenter.
        mid = getIntent().getBundleExtra("bundle").getString("mid", "");
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters are built up front, but updateView attaches only the one that matches the
        // server's type.
        adapter = new MeetingRollCallAdapter(getActivity(), dataList);
        childAdapter = new RollcallChildAdapter(getActivity(), childList);
        // Asynchronous request; the rows and counts come back later through updateView.
        mPresenter.meetingRollcallDetail(mid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_meeting_rollcall));
    }

    @Override
    public void updateView(MeetingUsersBean bean) {
        // Concatenating with an empty string hands setText text instead of a number, which setText
        // would otherwise read as a string resource id.
        tv_arrive_count.setText("" + bean.getAnum());
        tv_actual_count.setText("" + bean.getBnum());
        tv_absent_count.setText("" + bean.getCnum());
        type = bean.getType();
        // A null data1 still attaches childAdapter, so the screen shows an empty list rather than
        // keeping no adapter.
        if (type == 1) {//单列
            List<MtUserBean> data1 = bean.getData1();
            if (data1 != null) {
                childList.addAll(data1);
            }
            childAdapter.setDataList(childList);
            reclerview.setAdapter(childAdapter);
        } else {//多列
            // Each group carries its own member list, which the submit handler walks in the same
            // order.
            List<MtUserClassBean> data2 = bean.getData2();
            if (data2 != null) {
                dataList.addAll(data2);
                adapter.setDataList(dataList);
                reclerview.setAdapter(adapter);
            }
        }
    }


    @OnClick(R.id.tv_submit)
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (type == -1) {
                    return;
                }
                // Every shown member becomes one entry: userid, childuserid, classid and pid are
                // copied across, and the member's type is sent as the attendance state.
                List<RollCallUserBean> list = new ArrayList<>();
                if (type == 1) {
                    list.clear();
                    for (int i = 0; i < childList.size(); i++) {
                        MtUserBean bean = childList.get(i);
                        RollCallUserBean userBean = new RollCallUserBean();
                        userBean.setMuserid(bean.getUserid());
                        userBean.setMchildid(bean.getChilduserid());
                        userBean.setMclassid(bean.getClassid());
                        userBean.setMpostid(bean.getPid());
                        userBean.setReason(bean.getReason());
                        userBean.setState(bean.getType());
                        list.add(userBean);
                    }
                } else {
                    list.clear();
                    // Flattens group by group in display order; for example, groups holding 3 and
                    // 2 members produce 5 entries, the first group's 3 coming first.
                    for (int j = 0; j < dataList.size(); j++) {
                        List<MtUserBean> data = dataList.get(j).getData();
                        for (int p = 0; p < data.size(); p++) {
                            MtUserBean bean = data.get(p);
                            RollCallUserBean userBean = new RollCallUserBean();
                            userBean.setMuserid(bean.getUserid());
                            userBean.setMchildid(bean.getChilduserid());
                            userBean.setMclassid(bean.getClassid());
                            userBean.setMpostid(bean.getPid());
                            userBean.setReason(bean.getReason());
                            userBean.setState(bean.getType());
                            list.add(userBean);
                        }
                    }
                }
                // The meeting id from initView ties the entries to this meeting; the presenter
                // calls submitSuccess when the submission succeeds.
                SubmitRollCallBean bean = new SubmitRollCallBean();
                bean.setMeetingid(mid);
                bean.setIssues(list);
                mPresenter.submitMeetingRollcall(bean);
                break;
        }

    }

    @Override
    public void submitSuccess() {
        Intent intent = new Intent();
        // The "reflash" extra set to true, together with result code 340, is what the calling
        // screen receives when this screen closes.
        intent.putExtra("reflash", true);
        setResult(340, intent);
        finish();
    }

    @Override
    protected IMeetingRollCallContract.Preseneter setPresenter() {
        return new MeetingRollCallPresenter();
    }
}
