/*
 * Shows which invitees of a meeting have signed in and which have not. initView reads the meeting
 * id that newInstance put in the arguments, attaches a MeetingPersonNumsAdapter to the grid and
 * asks the presenter for sign-in data through queryMeetingNoticeComfirmPeople; each change of the
 * radio group records the chosen list in type and asks again.
 * queryMeetingNoticeComfirmPeopleSuccess writes both counts into the radio labels and fills the
 * grid with at most showCount people from the chosen list, revealing a row that opens
 * ViewMoreSignAty when the list is cut. The other view-contract callbacks do nothing here.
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
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.ViewMoreSignAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

/**
 * 人员统计    已签、未签
 */
public class MeetingPersonSigninFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {
    /**
     * The checked button sets type, which picks the list the grid shows.
     */
    @BindView(R.id.rgroup_signinPersonnel)
    RadioGroup rgroup_signinPersonnel;
    @BindView(R.id.radio_signinPersonnel_ok)
    Radio radio_signinPersonnel_ok;
    @BindView(R.id.radio_signinPersonnel_no)
    Radio radio_signinPersonnel_no;
    @BindView(R.id.sgridview_signinPersonnel)
    ScrolGridView sgridview_signinPersonnel;
    @BindView(R.id.ll_signinPersonnel_morePeople)
    LinearLayout ll_signinPersonnel_morePeople;

    /**
     * Starts at 0, so the first answer fills the grid with signed-in people.
     */
    int type    = 0;   //0 signed in   1 not signed in

    private MeetingPersonNumsAdapter adapter;

    /**
     * Largest number of people put in the grid; anything beyond is reached through the more-people
     * row.
     */
    private final int   showCount   = 12;
    /**
     * Read from the arguments in initView; reused for every query and for the full-list screen.
     */
    private String meetingId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_meeting_personnel_signin_fragment;
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    /**
     * Stores the id under "meetingId"; initView depends on this bundle and fails on a fragment
     * created without it.
     */
    public static MeetingPersonSigninFrag newInstance(Context context, String meetingId) {
        MeetingPersonSigninFrag fragment = new MeetingPersonSigninFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle    = getArguments();
        meetingId   = bundle.getString("meetingId");

        // Attached before the first query so the success callback always has an adapter to fill.
        adapter = new MeetingPersonNumsAdapter(getActivity());
        sgridview_signinPersonnel.setAdapter(adapter);
        rgroup_signinPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The group's current checked id is read; an id matching neither button changes
                // nothing.
                int checkID = group.getCheckedRadioButtonId();
                if(checkID == R.id.radio_signinPersonnel_ok){
                    type    = 0;
                    // Both choices repeat the same query; only type differs, and it decides which
                    // half of the answer is displayed.
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                }else if(checkID == R.id.radio_signinPersonnel_no){
                    type    = 1;
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                }
            }
        });
        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
    }

    @OnClick({R.id.ll_signinPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {  //设置监听
            case R.id.ll_signinPersonnel_morePeople:
                // Passes the meeting id and a fixed tag string to the full sign-in list screen.
                ViewMoreSignAty.startAty(getActivity(), meetingId, "partent_meeting");
                break;
        }
    }

    /**
     * Callbacks not tied to sign-in data are empty here.
     */
    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean b, String msg) {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData confireds) {
        // A null answer leaves labels and grid untouched.
        if(null == confireds)
            return;

        List<IfConfirmMeetingBean>  people_ok   = confireds.getSign();
        List<IfConfirmMeetingBean>  people_no   = confireds.getNotSign();

        // Labels append the counts reported in the answer, not the sizes of the returned lists.
        radio_signinPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_signin_ok) + confireds.getSignNum());
        radio_signinPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_signin_no) + confireds.getNotSignNum());

        if(type == 0){
            ll_signinPersonnel_morePeople.setVisibility(View.GONE);
            if (!ToolsUtil.isListNull(people_ok)){
                int count = people_ok.size();
                // The row appears only when the list is longer than 12: 12 entries go to the
                // adapter as they are with the row hidden, while 13 are trimmed to 12 with the row
                // shown.
                if(count > showCount){
                    ll_signinPersonnel_morePeople.setVisibility(View.VISIBLE);

                    List<IfConfirmMeetingBean> people   = new ArrayList<>();
                    int index = 0;
                    // Null entries are skipped and do not use a slot, so 14 entries with 3 nulls
                    // give 11 people; the row still shows because size counted the nulls.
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
            ll_signinPersonnel_morePeople.setVisibility(View.GONE);
            if (!ToolsUtil.isListNull(people_no)){
                int count = people_no.size();
                // Same rule for the not-signed list: trimmed to the first 12 non-null people once
                // it holds 13 or more entries.
                if(count > showCount){
                    ll_signinPersonnel_morePeople.setVisibility(View.VISIBLE);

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

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData meetingDetailBean) {
    }

    @Override
    public void cancleMeetingNoticeSuccess(boolean isDelete, String message) {

    }

    /**
     * Read statistics are not shown by this fragment.
     */
    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean readBean) {

    }
}
