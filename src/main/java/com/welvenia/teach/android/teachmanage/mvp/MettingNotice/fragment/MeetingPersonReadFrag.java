/*
 * Shows which invitees have read a meeting notice and which have not. initView takes the meeting
 * id from the arguments that newInstance stores, attaches a MeetingPersonNumsAdapter to the grid
 * and asks the presenter for read data; switching the radio group records the chosen list in type
 * and fetches again. When the presenter answers through getmeetingReadsSuccess, both radio labels
 * get their counts and the grid gets at most showCount people from the list type selects, with a
 * row that opens MeetingMoreReadAty when the list is cut. The other view-contract callbacks do
 * nothing here.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.Radio;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.ScrolGridView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMoreReadAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员统计  已读未读
 */
public class MeetingPersonReadFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {

    /**
     * Its checked button decides the value of type and so which list fills the grid.
     */
    @BindView(R.id.rgroup_readPersonnel)
    RadioGroup rgroup_readPersonnel;
    @BindView(R.id.radio_readPersonnel_ok)
    Radio radio_readPersonnel_ok;
    @BindView(R.id.radio_readPersonnel_no)
    Radio radio_readPersonnel_no;
    @BindView(R.id.sgridview_readPersonnel)
    ScrolGridView sgridview_readPersonnel;
    @BindView(R.id.ll_readPersonnel_morePeople)
    LinearLayout ll_readPersonnel_morePeople;

    /**
     * Starts at 0, so the first load fills the grid with the read list.
     */
    int type    = 0;   //0 read   1 not read
    private MeetingPersonNumsAdapter adapter;

    /**
     * Cap on grid entries; longer lists are trimmed and the more-people row is shown.
     */
    private final int   showCount   = 12;
    /**
     * Read from the arguments in initView and reused for every fetch and for the full-list screen.
     */
    private String meetingId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_meeting_personnel_read_fragment;
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    /**
     * The id goes into the arguments bundle under "meetingId", which initView reads back; a
     * fragment built without these arguments fails there on a null bundle.
     */
    public static MeetingPersonReadFrag newInstance(Context context, String meetingId) {
        MeetingPersonReadFrag fragment = new MeetingPersonReadFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle    = getArguments();
             meetingId   = bundle.getString("meetingId");

        // The adapter is attached before the first fetch so the success callback always has one to
        // fill.
        adapter = new MeetingPersonNumsAdapter(getActivity());
        sgridview_readPersonnel.setAdapter(adapter);
        rgroup_readPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // An id matching neither button leaves type alone and fetches nothing.
                int checkID	    = group.getCheckedRadioButtonId();
                if(checkID == R.id.radio_readPersonnel_ok){
                    type    = 0;
                    // Each switch fetches the read data again rather than reusing the previous
                    // answer.
                    mPresenter.getmeetingReads(meetingId);
                }else if(checkID == R.id.radio_readPersonnel_no){
                    type    = 1;
                    mPresenter.getmeetingReads(meetingId);
                }
            }
        });
        mPresenter.getmeetingReads(meetingId);
    }

    @OnClick({R.id.ll_readPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {  //设置监听
            case R.id.ll_readPersonnel_morePeople:
                // Opens the full list for this meeting, since the grid stops at showCount people.
                MeetingMoreReadAty.startAty(getActivity(), meetingId);
                break;
        }
    }

    /**
     * Other contract callbacks stay empty; this fragment only requests read data.
     */
    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean b, String message) {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData data) {
    }

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData data) {
    }

    @Override
    public void cancleMeetingNoticeSuccess(boolean isDelete, String message) {

    }

    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean readBean) {
        // A null result leaves labels and grid as they were.
        if(null == readBean)
            return;

        List<IfConfirmMeetingBean>  people_ok   = readBean.getRead();
        List<IfConfirmMeetingBean>  people_no   = readBean.getNotRead();

        // Labels append the counts reported in the bean, not the sizes of the lists.
        radio_readPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_read_ok) + readBean.getReadNum());
        radio_readPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_read_no) + readBean.getNotReadNum());

        if(type == 0){
            ll_readPersonnel_morePeople.setVisibility(View.GONE);
            if (!ToolsUtil.isListNull(people_ok)){
                int count = people_ok.size();
                // For the read list the row appears from 12 entries on: with 12 it is shown and
                // all 12 are copied; with 11 the list goes to the adapter unchanged.
                if(count >= showCount){
                    ll_readPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> people   = new ArrayList<>();
                    int index = 0;
                    // Nulls are skipped without taking a slot, so 15 entries with 2 nulls yield
                    // the first 12 non-null people, while the row is shown because size counted
                    // the nulls.
                    for (IfConfirmMeetingBean item: people_ok) {
                        if(null == item)
                            continue;
                        if(index >= showCount)
                            break;
                        people.add(item);
                        index++;
                    }
                    adapter.setData(people);
                }else {
                    adapter.setData(people_ok);
                }
            }else {
                // An empty or null list is handed to the adapter unchanged.
                adapter.setData(people_ok);
            }
        }else if(type == 1){
            ll_readPersonnel_morePeople.setVisibility(View.GONE);
            if (!ToolsUtil.isListNull(people_no)){
                int count = people_no.size();
                // For the not-read list the row appears only above 12: 12 entries go to the
                // adapter unchanged with the row hidden, while 13 are trimmed to 12 with the row
                // shown.
                if(count > showCount){
                    ll_readPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> people   = new ArrayList<>();
                    int index = 0;
                    for (IfConfirmMeetingBean item: people_no) {
                        if(null == item)
                            continue;
                        if(index >= showCount)
                            break;
                        people.add(item);
                        index++;
                    }
                    adapter.setData(people);
                }else {
                    adapter.setData(people_no);
                }
            }else {
                adapter.setData(people_no);
            }
        }
    }
}
