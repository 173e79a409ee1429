/*
 * Shows a meeting's roll-call list and sends the marked results back. startAty passes the meeting
 * id, initView reads it and asks the presenter for the roll-call detail, and updateView fills
 * three counts and one of two lists depending on the response type. The field type links the two
 * phases: it stays -1 until a response arrives, and the submit click uses it to choose which list
 * to flatten into a SubmitRollCallBean. When submitSuccess is called, the activity returns a
 * refresh flag to its caller and closes.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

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
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingRollCallContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingRollCallAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.RollcallChildAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingUsersBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtUserClassBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.RollCallUserBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.SubmitRollCallBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingRollCallPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetingRollCallAty extends BaseActivity<IMeetingRollCallContract.Preseneter>
        implements IMeetingRollCallContract.View {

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
     * Both adapters are built once in initView over the dataList and childList fields, so filling
     * those lists in updateView is what gives them content.
     */
    private MeetingRollCallAdapter adapter;
    private RollcallChildAdapter childAdapter;
    private String mid;
    /**
     * Grouped rows for any response type other than 1; each element holds its own user list, which
     * the submit click walks.
     */
    private List<MtUserClassBean> dataList = new ArrayList<>();
    /**
     * Flat rows for response type 1; the submit click reads them back one entry per user.
     */
    private List<MtUserBean> childList = new ArrayList<>();
    /**
     * Response type from the last updateView: -1 means no response yet, 1 selects the flat list
     * and any other value the grouped list.
     */
    int type=-1;

    /**
     * Stores the meeting id under "mid" and hands the bundle with request code 1 to
     * NewIntentUtil.haveResultNewActivity; initView expects to find it inside the Intent's
     * "bundle" extra.
     */
    public static void startAty(Context context, String mid) {
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        NewIntentUtil.haveResultNewActivity(context, MeetingRollCallAty.class,1,bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.aty_meeting_roll_call;
    }

    @Override
    protected void initView() {
        super.initView();
        // Reads the id from the nested "bundle" extra, defaulting to an empty string when the key
        // is absent; the detail request below sends it as is.
        mid = getIntent().getBundleExtra("bundle").getString("mid","");
        initTitleBar();
        reclerview.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MeetingRollCallAdapter(getActivity(), dataList);
        childAdapter = new RollcallChildAdapter(getActivity(), childList);
        // The request is sent last, after both adapters exist, since updateView hands the response
        // rows to one of them.
        mPresenter.meetingRollcallDetail(mid);
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.str_meeting_rollcall));
    }

    @Override
    public void updateView(MeetingUsersBean bean) {
        // Each count becomes text by concatenating an empty string, so a value of 5 shows as "5".
        tv_arrive_count.setText(bean.getAnum()+"");
        tv_actual_count.setText(bean.getBnum()+"");
        tv_absent_count.setText(bean.getCnum()+"");
        // Saved for the submit click, which does nothing while this is still -1.
        type = bean.getType();
        if(type==1){
            List<MtUserBean> data = bean.getData1();
            // Like the grouped branch, data1 is null-checked here.
            if (data!=null){
                childList.addAll(data);
            }
            // The flat adapter is attached even when data1 was null, so the screen then shows an
            // empty list.
            childAdapter.setDataList(childList);
            reclerview.setAdapter(childAdapter);

        } else {
            List<MtUserClassBean> userBeans = bean.getData2();
            // In this branch the adapter is attached only when data2 is present, so a null data2
            // leaves the RecyclerView without an adapter.
            if (userBeans!=null){
                dataList.addAll(userBeans);
                adapter.setDataList(dataList);
                reclerview.setAdapter(adapter);
            }

        }

    }

    /**
     * Returns a new MeetingRollCallPresenter; both the detail load in initView and the submit
     * below go through mPresenter.
     */
    @Override
    protected IMeetingRollCallContract.Preseneter setPresenter() {
        return new MeetingRollCallPresenter();
    }

    @OnClick({R.id.tv_submit})
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if(type==-1){//数据尚未加载
                    return;
                }
                // Each user becomes one RollCallUserBean, copying userid, childuserid, classid,
                // pid, reason and type into muserid, mchildid, mclassid, mpostid, reason and
                // state.
                List<RollCallUserBean> userlist = new ArrayList<>();
                if(type==1){
                    userlist.clear();
                    for (int i = 0; i < childList.size(); i++) {
                        MtUserBean userBean = childList.get(i);
                        RollCallUserBean rollCallUserBean = new RollCallUserBean();
                        rollCallUserBean.setMuserid(userBean.getUserid());
                        rollCallUserBean.setMchildid(userBean.getChilduserid());
                        rollCallUserBean.setMclassid(userBean.getClassid());
                        rollCallUserBean.setMpostid(userBean.getPid());
                        rollCallUserBean.setReason(userBean.getReason());
                        rollCallUserBean.setState(userBean.getType());
                        userlist.add(rollCallUserBean);
                    }
                }else {
                    userlist.clear();
                    // The grouped list is flattened group by group, in order; for example, groups
                    // of 3 and 2 users give 5 entries, with the first group's 3 coming first.
                    for (int i = 0; i < dataList.size(); i++) {
                        List<MtUserBean> data = dataList.get(i).getData();
                        for (int j = 0; j < data.size(); j++) {
                            MtUserBean userBean = data.get(j);
                            RollCallUserBean rollCallUserBean = new RollCallUserBean();
                            rollCallUserBean.setMuserid(userBean.getUserid());
                            rollCallUserBean.setMchildid(userBean.getChilduserid());
                            rollCallUserBean.setMclassid(userBean.getClassid());
                            rollCallUserBean.setMpostid(userBean.getPid());
                            rollCallUserBean.setReason(userBean.getReason());
                            rollCallUserBean.setState(userBean.getType());
                            userlist.add(rollCallUserBean);
                        }
                    }
                }



                // The payload carries the meeting id read in initView plus every flattened entry;
                // an empty list is still sent.
                SubmitRollCallBean rollCallBean = new SubmitRollCallBean();
                rollCallBean.setMeetingid(mid);
                rollCallBean.setIssues(userlist);
                mPresenter.submitMeetingRollcall(rollCallBean);
                break;
        }
    }


    /**
     * Returns result code 340 with "reflash" set to true for the launching screen, then closes
     * this one.
     */
    @Override
    public void submitSuccess() {
        Intent intent = new Intent();
        intent.putExtra("reflash", true);
        setResult(340, intent);
        finish();
    }

}
