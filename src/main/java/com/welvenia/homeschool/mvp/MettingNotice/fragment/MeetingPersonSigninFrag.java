/*
 * Shows which members have and have not signed in for one meeting, as two radio tabs above a grid
 * of at most twelve people, with a "more" row that opens the full sign-in view. initView reads
 * meetingId and a border flag from the arguments, installs the adapter and the tab listener, and
 * requests the sign-in data from the presenter. The presenter then calls
 * queryMeetingNoticeComfirmPeopleSuccess, which labels both tabs with their counts and fills the
 * grid from the list chosen by the shared type field. The tab listener sets type before each
 * refetch so the callback shows the right list.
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
import com.welvenia.homeschool.mvp.MettingNotice.activity.ViewMoreSignAty;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingPersonNumsAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MeetingDetailData;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingNoticeDetailPresetner;

import java.util.ArrayList;
import java.util.List;

//历史会议详情-参会人员-签到情况
public class MeetingPersonSigninFrag extends BaseFragment<IMeetingNoticeDetailContract.Presenter> implements IMeetingNoticeDetailContract.View {

    @BindView(R.id.rgroup_signinPersonnel)
    RadioGroup rgroup_signinPersonnel;
    @BindView(R.id.radio_signinPersonnel_ok)
    Radio radio_signinPersonnel_ok;
    @BindView(R.id.radio_signinPersonnel_no)
    Radio radio_signinPersonnel_no;


    @BindView(R.id.ll_signinPersonnel_morePeople)
    LinearLayout ll_signinPersonnel_morePeople;
    @BindView(R.id.sgridview_signinPersonnel)
    ScrolGridView sgridview_signinPersonnel;

    /**
     * A single adapter is reused across tabs, and each response replaces its contents.
     */
    private MeetingPersonNumsAdapter adapter;
    private String meetingId;
    /**
     * Reset in initView from the arguments, where a missing key also gives true.
     */
    private boolean isShowMoreBorder = true;//默认是显示边框的

    /**
     * 0 selects the signed list and 1 the not-signed list. It is set by the tab listener and read
     * by the success callback.
     */
    int type = 0;//默认是已成员

    /**
     * Upper bound on entries placed in the grid when a list is trimmed.
     */
    private final int showCount = 12;

    public MeetingPersonSigninFrag() {
        super();
    }


    /**
     * Puts only meetingId in the arguments, so the border falls back to shown.
     */
    public static MeetingPersonSigninFrag newInstance(Context context, String meetingId) {
        MeetingPersonSigninFrag meetingPersonSigninFrag = new MeetingPersonSigninFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        meetingPersonSigninFrag.setArguments(bundle);
        return meetingPersonSigninFrag;
    }

    /**
     * Also stores the border flag. Passing false removes the "more" row's background in initView.
     */
    public static MeetingPersonSigninFrag newInstance(Context context, String meetingId, boolean isShowMoreBorder) {
        MeetingPersonSigninFrag meetingPersonSigninFrag = new MeetingPersonSigninFrag();
        Bundle bundle = new Bundle();
        bundle.putString("meetingId", meetingId);
        bundle.putBoolean("isShowMoreBorder", isShowMoreBorder);
        meetingPersonSigninFrag.setArguments(bundle);
        return meetingPersonSigninFrag;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.layout_meeting_personnel_signin_fragment;

    }

    @Override
    protected IMeetingNoticeDetailContract.Presenter setPresenter() {
        return new MeetingNoticeDetailPresetner();
    }

    @Override
    protected void initView(View view) {
        // Requires the arguments bundle, so instances must come from newInstance.
        meetingId = getArguments().getString("meetingId");
        isShowMoreBorder = getArguments().getBoolean("isShowMoreBorder",true);
        if(!isShowMoreBorder){
            ll_signinPersonnel_morePeople.setBackground(null);
        }

        // Set up before the first request so the callback always has an adapter to fill.
        adapter =  new MeetingPersonNumsAdapter(getActivity()) ;
        sgridview_signinPersonnel.setAdapter(adapter);


        rgroup_signinPersonnel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                // Reads the group's checked id. An id matching neither tab changes nothing and
                // sends no request.
                int radioButtonId = group.getCheckedRadioButtonId();
                if (radioButtonId == R.id.radio_signinPersonnel_ok) {
                    type = 0;
                    // Both tabs issue the same query, because one response holds both lists and
                    // type chooses between them.
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId);//查询已确认的
                } else if (radioButtonId == R.id.radio_signinPersonnel_no) {
                    type = 1;
                    mPresenter.queryMeetingNoticeComfirmPeople(meetingId); //未确认
                }

            }
        });
        // The initial load runs with type 0, so the signed list is shown first.
        mPresenter.queryMeetingNoticeComfirmPeople(meetingId);



    }




    @OnClick({R.id.ll_signinPersonnel_morePeople})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //跳转成员签到查看更多
            case R.id.ll_signinPersonnel_morePeople:
                // Opens the full sign-in view for this meeting, passing a fixed source tag along
                // with meetingId.
                ViewMoreSignAty.startAty(getActivity(),meetingId,"partent_meeting");
                break;
        }
    }

    @Override
    public void queryMeetingNoticeComfirmPeopleSuccess(IfConfirmMeetingData data) {
        // A null response leaves the labels and the grid untouched.
        if(data!=null){
            List<IfConfirmMeetingBean> sign = data.getSign();
            List<IfConfirmMeetingBean> notSign = data.getNotSign();
            // Each label is the string resource with the count from the response appended, so a
            // signed count of 8 adds "8" to the signed label.
            radio_signinPersonnel_ok.setText(getResources().getString(R.string.str_smnotice_detail_signin_ok)+data.getSignNum());
            radio_signinPersonnel_no.setText(getResources().getString(R.string.str_smnotice_detail_signin_no)+data.getNotSignNum());

            if(type == 0) {
                // Hidden first and made visible only when the list is trimmed.
                ll_signinPersonnel_morePeople.setVisibility(View.GONE);
                // A null list, or one of twelve or fewer entries such as exactly 12, goes to the
                // adapter as is, and the "more" row stays hidden. With 13 or more entries the trim
                // below runs.
                if(ToolsUtil.isListNull(sign) || sign.size() <= showCount){
                    adapter.setData( sign);
                }else{
                    ll_signinPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> tempbeans = new ArrayList<>();
                    // Keeps the first twelve non-null entries. Null entries are skipped without
                    // using a slot, so 15 entries with one null among the first 13 still yield
                    // twelve people.
                    int i = 0;
                    for (IfConfirmMeetingBean bean : sign) {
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
                // The not-signed tab uses the same threshold and trimming as the signed tab.
                ll_signinPersonnel_morePeople.setVisibility(View.GONE);
                if(ToolsUtil.isListNull( notSign ) || notSign.size() <= showCount){
                    adapter.setData( notSign);
                }else{
                    ll_signinPersonnel_morePeople.setVisibility(View.VISIBLE);
                    List<IfConfirmMeetingBean> tempbeans = new ArrayList<>();
                    int i = 0;
                    for (IfConfirmMeetingBean bean : notSign) {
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
     * Part of the shared view contract, with nothing to do on this screen.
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
    public void getmeetingReadsSuccess(MeetingPersonReadBean beans) {

    }
}
