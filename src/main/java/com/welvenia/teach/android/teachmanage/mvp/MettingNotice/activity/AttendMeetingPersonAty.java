/*
 * Lists the attendees of one meeting, identified by a meetingId taken from the starting intent.
 * initView sets the header's back action to finish and attaches an adapter over an empty list,
 * then asks the presenter for the attendees. getAttendMeetingPersonnelsSuccess swaps in the result
 * and shows either the list or the no-data text.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.AttendMeetingPersonlContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.AttendMeetingPersonAdp;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.AttendMeetingPersonnelBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.AttendMeetingPersonPresenter;

import java.util.ArrayList;
import java.util.List;

public class AttendMeetingPersonAty extends BaseActivity<AttendMeetingPersonlContract.Presenter> implements AttendMeetingPersonlContract.View{

    @BindView(R.id.recycleview_attendMeetingPerson)
    RecyclerView recycleview_attendMeetingPerson;
    @BindView(R.id.tv_no_data)
    TextView tv_no_data;

    private List<AttendMeetingPersonnelBean> personnels = new ArrayList<>();
    private HeadLayoutModel headLayoutModel;
    private AttendMeetingPersonAdp adapter;
    private String meetingId="";

    /**
     * initView reads this meetingId back from the "bundle" extra.
     */
    public static void startActivity(Context context,String meetingId){
        Bundle bundle = new Bundle();
        bundle.putString("meetingId",meetingId);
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
        Bundle bundle =getIntent().getBundleExtra("bundle");
        // A missing bundle gives ""; a bundle without the key still gives null from getString.
        meetingId = bundle == null?"":bundle.getString("meetingId");
        headLayoutModel = new HeadLayoutModel(AttendMeetingPersonAty.this);

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The adapter starts on the empty personnels list; results arrive later through
        // setNewData.
        adapter = new AttendMeetingPersonAdp(R.layout.layout_attend_meeting_personnel_item,personnels,this);
        recycleview_attendMeetingPerson.setLayoutManager(new LinearLayoutManager(this));
        recycleview_attendMeetingPerson.setAdapter(adapter);
        // The request goes out only after the adapter is attached.
        mPresenter.getAttendMeetingPersonnels(meetingId);
    }

    @Override
    public void getAttendMeetingPersonnelsSuccess(List<AttendMeetingPersonnelBean> attendMeetingPersonnelBeans) {
        // Replaces the field with the presenter's list.
        personnels = attendMeetingPersonnelBeans;
        // The empty label and the list always take opposite visibility, decided by
        // ToolsUtil.isListNull on the same list.
        tv_no_data.setVisibility(ToolsUtil.isListNull(personnels)? View.VISIBLE:View.GONE);
        recycleview_attendMeetingPerson.setVisibility(!ToolsUtil.isListNull(personnels)? View.VISIBLE:View.GONE);

        adapter.setNewData(personnels);
    }
}
