/*
 * Shows who will attend a meeting in three tabs: attending, not attending and unconfirmed. Each
 * tab shows a grid of at most twelve people, plus a "more" link that opens the full list. The
 * meeting id comes from the arguments that newInstance sets. Every tab switch stores the tab in
 * type and asks the presenter for all the confirmation data again.
 * queryMeetingNoticeComfirmPeopleSuccess then labels all three tabs with their counts and fills
 * the grid from the list for the current tab. The other view callbacks do nothing.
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
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.MeetingMoreAttendAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MeetingPersonReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

public class MeetingPersonAttendFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {

    private String meetingId;

    @BindView(R.id.rgroup_attendPersonnel)
    RadioGroup rgroup_attendPersonnel;

    @BindView(R.id.radio_attendPersonnel_ok)
    Radio radio_attendPersonnel_ok;

    @BindView(R.id.radio_attendPersonnel_no)
    Radio radio_attendPersonnel_no;

    @BindView(R.id.radio_attendPersonnel_wait)
    Radio radio_attendPersonnel_wait;

    @BindView(R.id.sgridview_attendPersonnel)
    ScrolGridView sgridview_attendPersonnel;

    @BindView(R.id.ll_attendPersonnel_morePeople)
    LinearLayout ll_attendPersonnel_morePeople;    //更多按钮

    private MeetingPersonNumsAdapter adapter;

    /**
     * 0, 1 and 2 match the ok, no and wait radio buttons. It starts at 0, so the first fetch fills
     * the grid from the attending list.
     */
    int type = 0;                          //状态值存储

    /**
     * The grid shows at most this many people. When a list has more, the more link appears.
     */
    private final int showCount = 12;              //显示个数

    /**
     * Stores the id under the key meetingId, which initView reads back. A fragment created without
     * this method has no arguments, and initView then fails.
     */
    public static MeetingPersonAttendFrag newInstance(Context context, String meetingId) {
        MeetingPersonAttendFrag fragment = new MeetingPersonAttendFrag();
        Bundle args = new Bundle();
        args.putString("meetingId", meetingId);
        fragment.setArguments(args);
        return fragment;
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
    protected void initView(View bindSource) {

        meetingId = getArguments().getString("meetingId");

        adapter = new MeetingPersonNumsAdapter(getActivity());
        // This title is set again for each tab as results come in: only tab 1 keeps it, and tabs 0
        // and 2 clear it to empty.
        adapter.setNoAttendDialogUserDefinedTitle(getActivity().getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend));
        sgridview_attendPersonnel.setAdapter(adapter);

        //状态选择 0：参加  1：不参加  2：未确认
        rgroup_attendPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // The tab is read from the group's checked button. Any other id leaves type and
                // the grid unchanged.
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.radio_attendPersonnel_ok:
                         type = 0;
                        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                        break;
                    case R.id.radio_attendPersonnel_no:
                         type = 1;
                        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                        break;
                    case R.id.radio_attendPersonnel_wait:
                         type = 2;
                        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
                        break;
                    default:
                        break;
                }
            }
        });

        // The first fetch runs with type at its default of 0.
        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);
    }

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData meetingbean) {

    }

    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean data) {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData ifConfirmMeetingData) {
        // If the data is null, the labels and the grid keep what they showed before.
        if (ifConfirmMeetingData != null){
            List<IfConfirmMeetingBean> can = ifConfirmMeetingData.getCan();//可以
            List<IfConfirmMeetingBean> cant = ifConfirmMeetingData.getCant();//不可以
            List<IfConfirmMeetingBean> noConfirm = ifConfirmMeetingData.getNoConfirm();//未确认

            // Each count is appended directly to its label text, so a count of 8 shows as the
            // label followed by 8.
            radio_attendPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_ok)+ifConfirmMeetingData.getCanCount());
            radio_attendPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_not)+ifConfirmMeetingData.getCantCount());
            radio_attendPersonnel_wait.setText(getResources().getString(R.string.str_smnotice_detail_wait)+ifConfirmMeetingData.getNoConfirmCount());

            if (type==0){
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);
                adapter.setNoAttendDialogUserDefinedTitle("");
                adapter.setType(type);
                // A null or empty list goes to the adapter as it is, which empties the grid.
                if (!ToolsUtil.isListNull(can)){
                    // For more than 12 entries, the link shows and the grid gets the first 12
                    // non-null people. For example, 15 entries with a null at index 3 give items
                    // 0–2 and 4–12.
                    if (can.size() > showCount){
                        ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                        List<IfConfirmMeetingBean> data = new ArrayList<>();
                        int count = 0;
                        for (IfConfirmMeetingBean item : can) {
                            if (item == null) {
                                continue;
                            } else {
                                if (count >= showCount) {
                                    break;
                                } else {
                                    count ++;
                                    data.add(item);
                                }
                            }
                        }
                        adapter.setData(data);
                    }else{
                        // Lists of 12 or fewer go to the adapter whole, nulls included.
                        adapter.setData(can);
                    }
                }else{
                    adapter.setData(can);
                }
            }else if (type==1){
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);
                // Only the not-attending tab hands the adapter the no-attend dialog title.
                adapter.setNoAttendDialogUserDefinedTitle(getActivity().getResources().getString(R.string.str_school_meeting_notice_detail_btn_no_attend));
                adapter.setType(type);
                if (!ToolsUtil.isListNull(cant)){
                    // The same capping as the attending tab, applied to the cant list.
                    if (cant.size() > showCount){
                        ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                        List<IfConfirmMeetingBean> data = new ArrayList<>();
                        int count = 0;
                        for (IfConfirmMeetingBean item : cant) {
                            if (item == null) {
                                continue;
                            } else {
                                if (count >= showCount) {
                                    break;
                                } else {
                                    count ++;
                                    data.add(item);
                                }
                            }
                        }
                        adapter.setData(data);
                    }else{
                        adapter.setData(cant);
                    }
                }else{
                    adapter.setData(cant);
                }
            }else if (type==2){
                ll_attendPersonnel_morePeople.setVisibility(View.GONE);
                adapter.setNoAttendDialogUserDefinedTitle("");
                adapter.setType(type);

                if (!ToolsUtil.isListNull(noConfirm)){
                    // The same capping again, applied to the unconfirmed list.
                    if (noConfirm.size() > showCount){
                        ll_attendPersonnel_morePeople.setVisibility(View.VISIBLE);
                        List<IfConfirmMeetingBean> data = new ArrayList<>();
                        int count = 0;
                        for (IfConfirmMeetingBean item : noConfirm) {
                            if (item == null) {
                                continue;
                            } else {
                                if (count >= showCount) {
                                    break;
                                } else {
                                    count ++;
                                    data.add(item);
                                }
                            }
                        }
                        adapter.setData(data);
                    }else{
                        adapter.setData(noConfirm);
                    }
                }else{
                    adapter.setData(noConfirm);
                }
            }
        }
    }

    @OnClick({R.id.ll_attendPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_attendPersonnel_morePeople:            // 更多人员参会
                // Opens the full attendance list for the same meeting id that this fragment
                // loaded.
                MeetingMoreAttendAty.startAty(getActivity(),meetingId);
                break;
            default:
                break;
        }
    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean mchoose, String messgaeId) {

    }

    @Override
    public void cancleMeetingNoticeSuccess(boolean deleteSucess, String messgaeId) {

    }
}
