/*
 * Shows a meeting's attendees in three states picked with a radio group: can attend, cannot attend
 * and not confirmed, held as type 0, 1 and 2. initView reads the meeting id and border flag from
 * the arguments, sets up the grid adapter and asks the presenter for confirmation data; selecting
 * any of the three radios sets type and queries again. queryMeetingNoticeComfirmPeopleSuccess
 * writes each state's count into its radio label and fills the grid from the list for the current
 * type, capped at showCount, revealing the more-people entry that opens MeetingMoreAttendAty. The
 * other contract callbacks have empty bodies.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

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
import com.welvenia.welvenia.UI.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingNoticeDetailContract;
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMoreAttendAty;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 会议人员的参会状态查询，超出显示数量时可查看更多人员
 */

public class MeetingPersonAttendFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {

    //人员
    @BindView(R.id.rgroup_attendPersonnel)
    RadioGroup rgroup_attendPersonnel;

    /**
     * Entry that leads to the full attendee list; shown only while the current state's list is
     * longer than showCount.
     */
    @BindView(R.id.ll_attendPersonnel_morePeople)
    LinearLayout ll_attendPersonnel_morePeople;

    @BindView(R.id.sgridview_attendPersonnel)
    ScrolGridView sgridview_attendPersonnel;

    @BindView(R.id.radio_attendPersonnel_ok)
    Radio radio_attendPersonnel_ok;
    @BindView(R.id.radio_attendPersonnel_no)
    Radio radio_attendPersonnel_no;
    @BindView(R.id.radio_attendPersonnel_wait)
    Radio radio_attendPersonnel_wait;

    private MeetingPersonNumsAdapter adapter;

    private String meetingId;//会议id

    /**
     * Chooses which list the response handler displays; it is read when the response arrives, so
     * it must be set before each query.
     */
    int type = 0;

    /**
     * When false, the more-people entry loses its background; the one-argument newInstance leaves
     * it unset, which initView reads as true.
     */
    private boolean isShowMoreBorder = true;

    //列表最多直接显示的人数
    private final int showCount = 12;

    /**
     * Stores only the meeting id, so the more-people border stays visible.
     */
    public static MeetingPersonAttendFrag newInstance(Context context, String meetingId) {
        MeetingPersonAttendFrag toDoTaskMeetingPersonnelFragment = new MeetingPersonAttendFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        toDoTaskMeetingPersonnelFragment.setArguments(bundle);
        return toDoTaskMeetingPersonnelFragment;
    }

    public static MeetingPersonAttendFrag newInstance(Context context, String meetingId, boolean isShowMoreBorder) {
        MeetingPersonAttendFrag toDoTaskMeetingPersonnelFragment = new MeetingPersonAttendFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        bundle.putBoolean("isShowMoreBorder", isShowMoreBorder);
        toDoTaskMeetingPersonnelFragment.setArguments(bundle);
        return toDoTaskMeetingPersonnelFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_meeting_personnel_attend_fragment;
    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    @Override
    protected void initView(View view) {

        // getArguments() must be non-null, so the fragment has to be created through one of the
        // newInstance factories.
        meetingId = getArguments().getString("meetingId");
        isShowMoreBorder = getArguments().getBoolean("isShowMoreBorder", true);
        if (!isShowMoreBorder) {
            ll_attendPersonnel_morePeople.setBackground(null);
        }

        adapter = new MeetingPersonNumsAdapter(getActivity());
        // Starting title only; each response sets the title again for the current type.
        adapter.setNoAttendDialogUserDefinedTitle(getActivity().getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend));
        sgridview_attendPersonnel.setAdapter(adapter);

        //radio
        rgroup_attendPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Each branch sets type before querying, so the response shows the matching list;
                // the reply also refreshes the counts on all three radios.
                int selectId = group.getCheckedRadioButtonId();
                if(selectId == R.id.radio_attendPersonnel_ok){
                    type = 0;
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                }else if(selectId == R.id.radio_attendPersonnel_no){
                    type = 1;
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                }else if(selectId == R.id.radio_attendPersonnel_wait){
                    type = 2;
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                }
            }
        });

        // type starts at 0, so the first reply shows the can-attend list unless a radio change has
        // set another type first.
        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
    }

    //查询更多
    @OnClick({R.id.ll_attendPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attendPersonnel_morePeople://更多人员
                // Only the meeting id is passed; the current type is not.
                MeetingMoreAttendAty.startAty(getActivity(), meetingId);
                break;
        }
    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean success, String data) {

    }

    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean meetingPersonReadBean) {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData comfirmPeople) {
        // A null result leaves labels and grid as they were.
        if (comfirmPeople != null) {
            List<IfConfirmMeetingBean> can = comfirmPeople.getCan();//可参加
            List<IfConfirmMeetingBean> cant = comfirmPeople.getCant();//不可参加
            List<IfConfirmMeetingBean> noConfirm = comfirmPeople.getNoConfirm();//未确定

            //设置文本
            radio_attendPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_ok) + comfirmPeople.getCanCount());
            radio_attendPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_not) + comfirmPeople.getCantCount());
            radio_attendPersonnel_wait.setText(getResources().getString(R.string.str_smnotice_detail_wait) + comfirmPeople.getNoConfirmCount());

            if(type == 0){
                // Hidden first and shown again only if the list has to be cut.
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);
                // Type 0 and type 2 clear the dialog title, while type 1 sets the not-attending
                // title.
                adapter.setNoAttendDialogUserDefinedTitle("");//用于通知参加
                adapter.setType(type);

                // A null or empty list, or one of at most 12 entries, goes to the adapter
                // unchanged.
                if (ToolsUtil.isListNull(can) || can.size() <= showCount) {
                    adapter.setData(can);
                } else {
                    ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                    // Copies the first 12 non-null entries; with 20 entries and the third one
                    // null, entries 1, 2 and 4 to 13 are shown. The size check above counts nulls,
                    // so 13 entries with one null still show the more-people entry.
                    int count = 0;
                    List<IfConfirmMeetingBean> listCombine = new ArrayList<>();
                    for (IfConfirmMeetingBean confirm : can) {
                        if (confirm == null) {
                            continue;
                        }
                        if (count >= showCount) {
                            break;
                        }
                        listCombine.add(confirm);
                        count++;
                    }
                    adapter.setData(listCombine);
                }

            }else if(type == 1){
                // Same flow as type 0 for the cannot-attend list.
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);

                adapter.setNoAttendDialogUserDefinedTitle(getActivity().getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend));
                adapter.setType(type);

                if (ToolsUtil.isListNull(cant) || cant.size() <= showCount) {
                    adapter.setData(cant);
                } else {
                    ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                    int count = 0;
                    List<IfConfirmMeetingBean> listCombine = new ArrayList<>();
                    for (IfConfirmMeetingBean confirm : cant) {
                        if (confirm == null) {
                            continue;
                        }
                        if (count >= showCount) {
                            break;
                        }
                        listCombine.add(confirm);
                        count++;
                    }
                    adapter.setData(listCombine);
                }

            }else if(type == 2){
                // Same flow as type 0 for the not-confirmed list.
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);

                adapter.setNoAttendDialogUserDefinedTitle("");//用于通知参加
                adapter.setType(type);

                if (ToolsUtil.isListNull(noConfirm) || noConfirm.size() <= showCount) {
                    adapter.setData(noConfirm);
                } else {
                    ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                    int count = 0;
                    List<IfConfirmMeetingBean> listCombine = new ArrayList<>();
                    for (IfConfirmMeetingBean confirm : noConfirm) {
                        if (confirm == null) {
                            continue;
                        }
                        if (count >= showCount) {
                            break;
                        }
                        listCombine.add(confirm);
                        count++;
                    }
                    adapter.setData(listCombine);
                }

            }

        }
    }

    /**
     * Meeting details are not shown here, so this result is ignored.
     */
    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData meetingNoticeData) {

    }

    /**
     * Cancellation results are not handled by this fragment.
     */
    @Override
    public void cancleMeetingNoticeSuccess(boolean success, String data) {

    }
}
