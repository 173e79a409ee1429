/*
 * Shows which members have and have not read one meeting, as two radio tabs above a grid of at
 * most twelve people, with a "more" row that opens the full list. initView reads meetingId and a
 * border flag from the arguments, sets up the grid adapter, installs the tab listener and asks the
 * presenter for the read data. The presenter then calls getmeetingReadsSuccess, which relabels
 * both tabs with their counts and fills the grid from whichever list the shared type field
 * selects. Switching tabs sets type before refetching, so the callback sees the new tab. The other
 * contract callbacks do nothing here.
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
import com.welvenia.homeschool.mvp.MettingNotice.activity.MeetingMoreReadAty;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

//历史会议详情-参会人员-已集团成员阅读
public class MeetingPersonReadFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {
    @BindView(R.id.rgroup_readPersonnel)
    RadioGroup rgroup_readPersonnel;
    @BindView(R.id.radio_readPersonnel_ok)
    Radio radio_readPersonnel_ok;
    @BindView(R.id.radio_readPersonnel_no)
    Radio radio_readPersonnel_no;

    @BindView(R.id.ll_readPersonnel_morePeople)
    LinearLayout ll_readPersonnel_morePeople;
    @BindView(R.id.sgridview_readPersonnel)
    ScrolGridView sgridview_readPersonnel;

    /**
     * One adapter serves both tabs, and each response replaces its data.
     */
    private MeetingPersonNumsAdapter adapter;
    private String meetingId;
    /**
     * Overwritten in initView from the arguments, where a missing key also gives true.
     */
    private boolean isShowMoreBorder = true;//默认是显示边框的

    /**
     * 0 shows the read list and 1 the unread list. The tab listener sets it before each request,
     * and getmeetingReadsSuccess reads it.
     */
    int type = 0;//默认是已成员


    /**
     * Upper bound on people placed in the grid when the list is trimmed. The rest are reached
     * through the "more" row.
     */
    private final int showCount = 12;
    public MeetingPersonReadFrag() {
        super();
    }


    /**
     * Stores only meetingId in the arguments so it survives fragment re-creation. The border flag
     * is left out, so initView falls back to showing the border.
     */
    public static MeetingPersonReadFrag newInstance(Context context, String meetingId) {
        MeetingPersonReadFrag meetingPersonReadFrag = new MeetingPersonReadFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        meetingPersonReadFrag.setArguments(bundle);
        return meetingPersonReadFrag;
    }

    //是否显示全部成员的边框
    public static MeetingPersonReadFrag newInstance(Context context, String meetingId, boolean isShowMoreBorder) {
        MeetingPersonReadFrag meetingPersonReadFrag = new MeetingPersonReadFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        bundle.putBoolean("isShowMoreBorder", isShowMoreBorder);
        meetingPersonReadFrag.setArguments(bundle);
        return meetingPersonReadFrag;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_meeting_personnel_read_fragment;

    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    @Override
    protected void initView(View view) {
        // Assumes the arguments bundle exists, so the fragment must be built through newInstance.
        meetingId = getArguments().getString("meetingId");
        isShowMoreBorder = getArguments().getBoolean("isShowMoreBorder",true);
        if(!isShowMoreBorder){
            ll_readPersonnel_morePeople.setBackground(null);
        }
        // The adapter is created before any request is sent, so the callback always has a target
        // for its data.
        adapter =  new MeetingPersonNumsAdapter(getActivity()) ;
        sgridview_readPersonnel.setAdapter(adapter);

        rgroup_readPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Uses the group's current checked id, not the checkedId parameter. Any id other
                // than the two tabs leaves type unchanged and sends no request.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.radio_readPersonnel_ok) {
                    type = 0;
                    // Both tabs send the same request, because one response carries both lists and
                    // type picks which one is shown.
                    mPresenter.getmeetingReads(meetingId);//查询已读的
                } else if (radioButtonId == R.id.radio_readPersonnel_no) {
                    type = 1;
                    mPresenter.getmeetingReads(meetingId); //查询未读的
                }

            }
        });
        // The first load runs with type still 0, so the read list appears first.
        mPresenter.getmeetingReads(meetingId);

    }




    @OnClick({R.id.ll_readPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_readPersonnel_morePeople:
                // Opens the full read list for this meeting, which the grid may have cut short.
                MeetingMoreReadAty.startAty(getActivity(),meetingId);
                break;
        }
    }
    @Override
    public void getmeetingReadsSuccess(MeetingPersonReadBean beans) {
        // A null response leaves the tab labels and the grid as they were.
        if(beans!=null){
            List<IfConfirmMeetingBean> read = beans.getRead();
            List<IfConfirmMeetingBean> notRead = beans.getNotRead();
            // Each label is the string resource followed by the count from the response, so a read
            // count of 5 appends "5" to the read label.
            radio_readPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_read_ok)+beans.getReadNum());
            radio_readPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_read_no)+beans.getNotReadNum());

            if(type == 0) {
                // Hidden first and shown again only when the list below gets trimmed.
                ll_readPersonnel_morePeople.setVisibility(View.GONE);
                if(ToolsUtil.isListNull(read) || read.size() < showCount){
                    // A null or short list goes to the adapter unchanged, null entries included.
                    adapter.setData( read);
                }else{
                    ll_readPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> tempbeans = new ArrayList<>();
                    // Copies the first twelve non-null entries. Nulls are skipped and not counted,
                    // so with 20 entries where the 3rd and 5th are null, entries 1 to 14 minus
                    // those two fill the twelve slots.
                    int i = 0;
                    for (IfConfirmMeetingBean bean : read) {
                        if (bean == null) {
                            continue;
                        }
                        if (i >= showCount) {
                            break;
                        }
                        i++;
                        tempbeans.add(bean);
                    }
                    adapter.setData( tempbeans);
                }
            }else if(type == 1) {
                // The unread tab follows the same rule. A list of up to twelve, or a null list, is
                // shown whole. Longer lists are trimmed to twelve non-null entries and the "more"
                // row is shown.
                ll_readPersonnel_morePeople.setVisibility(View.GONE);
                if(ToolsUtil.isListNull(notRead) || notRead.size() <= showCount){
                    adapter.setData( notRead);
                }else{
                    ll_readPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> tempbeans = new ArrayList<>();
                    int i = 0;
                    for (IfConfirmMeetingBean bean : notRead) {
                        if (bean == null) {
                            continue;
                        }
                        if (i >= showCount) {
                            break;
                        }
                        i++;
                        tempbeans.add(bean);
                    }
                    adapter.setData( tempbeans);
                }
            }
        }
    }

    /**
     * Required by the shared view contract but not used by this screen.
     */
    @Override
    public void cancleMeetingNoticeSuccess(boolean isSuccess, String desc) {

    }

    @Override
    public void getMeetingNoticeDetailSuccess(MeetingDetailData meetingdetail) {

    }

    @Override
    public void submitIfAttendMeetingNoticeSuccess(boolean isSuccess, String desc) {

    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData data) {

    }

}
