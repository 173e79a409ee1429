/*
 * Shows the list of people attending a meeting. The meeting id is read from the launching Bundle,
 * the list and adapter are set up, and the presenter is asked for the attendees. The presenter's
 * success callback replaces the data and switches between the list and a no-data placeholder.
 */
package com.welvenia.homeschool.mvp.MettingNotice.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.AttendMeetingPersonlContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.AttendMeetingPersonAdp;
import com.welvenia.homeschool.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.AttendMeetingPersonPresenter;

import java.util.ArrayList;
import java.util.List;

public class AttendMeetingPersonAty extends BaseActivity<AttendMeetingPersonlContract.Presenter> implements AttendMeetingPersonlContract.View {

    @BindView(R.id.recycleview_attendMeetingPerson)
    RecyclerView recycleview_attendMeetingPerson;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;
    private HeadLayoutModel headLayoutModel;
    private AttendMeetingPersonAdp adapter;
    /**
     * Starts empty, so the adapter has a list before the presenter answers.
     */
    private List<AttendMeetingPersonnelBean> personnels = new ArrayList<>();
    private String meetingId = "";


    /**
     * The id is stored under "meetingId"; initView reads it back from the Bundle stored under the
     * "bundle" extra.
     */
    public static void startActivity(Context context,String id){
        Bundle bundle =new Bundle();
        bundle.putString("meetingId",id);
        NewIntentUtil.ParamtoNewActivity(context,AttendMeetingPersonAty.class,bundle);
    }
    @Override
    protected int getLayoutId() {
        return R.layout.layout_attend_meeting_personnel;
    }

    @Override
    protected AttendMeetingPersonlContract.Presenter setPresenter() {
        return new AttendMeetingPersonPresenter();
    }

    @Override
    protected void initView() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // A missing Bundle gives "". If the Bundle exists but lacks the key, getString returns
        // null.
        meetingId = bundle == null ? "" : bundle.getString("meetingId");

        headLayoutModel = new HeadLayoutModel(this);
        // The back action in the title bar closes the screen.
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });

        adapter = new AttendMeetingPersonAdp(R.layout.layout_attend_meeting_personnel_item, personnels, this);
        recycleview_attendMeetingPerson.setLayoutManager(new LinearLayoutManager(this));
        recycleview_attendMeetingPerson.setAdapter(adapter);

        // Requested last, once the adapter is attached, so the success callback always has an
        // adapter to fill.
        mPresenter.getAttendMeetingPersonnels(meetingId);
    }

    @Override
    public void getAttendMeetingPersonnelsSuccess(List<AttendMeetingPersonnelBean> data) {
        personnels = data;
        // When ToolsUtil.isListNull reports the list, the placeholder shows and the list hides;
        // otherwise the reverse. Both views are set on every callback, so a later non-empty result
        // hides the placeholder again.
        tv_no_data.setVisibility(ToolsUtil.isListNull(personnels) ? View.VISIBLE : View.GONE);
        recycleview_attendMeetingPerson.setVisibility(ToolsUtil.isListNull(personnels) ? View.GONE : View.VISIBLE);
        // setNewData gives the adapter the received list as its data.
        adapter.setNewData(personnels);
    }

}
