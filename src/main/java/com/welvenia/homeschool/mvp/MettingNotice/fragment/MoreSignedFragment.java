/*
 * Lists the people who have or have not signed in for a meeting, in one RecyclerView. newInstance
 * stores the meeting id, a type and a pageType. initView reads them, sets both adapters' state
 * from the type, and chooses one of two presenter requests by pageType. Replies come back through
 * updateView, which shows per-class groups or a flat list, or through setMeetingSigeData, which
 * converts its entries and always shows a flat list. Both paths report the two totals to the host
 * activity, which must implement FragmentInterface.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MoreSignedAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MoreSignedChildAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingAttendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能：更多已签到人员分页
 */
public class MoreSignedFragment extends BaseFragment<IMeetingAttendContract.Preseneter> implements IMeetingAttendContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private MoreSignedAdapter signedAdapter;
    private MoreSignedChildAdapter childAdapter;
    private String mid;
    private FragmentInterface fragmentInterface;

    /**
     * Chooses which presenter request initView makes; empty when the argument is absent.
     */
    private String pageType;


    private List<MtReadClassBean> signedDataList = new ArrayList<>();
    private List<MtReadBean> childList = new ArrayList<>();
    private int type = 1; //type == 1已签到，type == 2，未签到


    public static MoreSignedFragment newInstance(String mid, int type, String pageType) {
        MoreSignedFragment fragment = new MoreSignedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putInt("type", type);
        bundle.putString("pageType", pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected IMeetingAttendContract.Preseneter setPresenter() {
        return new MeetingAttendPresenter();
    }

    @Override
    protected void initView(View view) {
        mid = getArguments().getString("mid", "");
        type = getArguments().getInt("type", 1);
        pageType = getArguments().getString("pageType", "");
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        signedAdapter = new MoreSignedAdapter(getActivity(), signedDataList);
        childAdapter = new MoreSignedChildAdapter(getActivity(), childList);

        // Only type 1 gives state 1; type 2 and any other value give state 0.
        if (type == 1) {
            signedAdapter.setState(1);
            childAdapter.setState(1);
        } else {
            signedAdapter.setState(0);
            childAdapter.setState(0);
        }

        // Putting the literal first means a null pageType does not throw; any other value,
        // including the empty default, sends no request and the list stays empty.
        if ("meeting_notice".equals(pageType)) {
            mPresenter.queryMeetingSigeMore(mid);
        } else if ("partent_meeting".equals(pageType)) {
            mPresenter.meetingAttendConfirm(mid);
        }

    }

    @Override
    public void updateView(MtAttendDataBean dataBean) {
        if (fragmentInterface != null) {
            // Totals are reported before the list is filled, whatever the types are.
            fragmentInterface.fragmentCallback(dataBean.getSignNum(), dataBean.getNotSignNum());
        }

        if (dataBean.getType() == 1) { //单个班级
            childList.clear();
            // Only the list for this reply's branch is cleared, and the other list and adapter are
            // left as they were; a this.type other than 1 or 2 attaches the child adapter with an
            // empty list.
            if (this.type == 1) {
                List<MtReadBean> signMore1 = dataBean.getSignMore1();
                childList.addAll(signMore1);
            } else if (this.type == 2) {
                List<MtReadBean> notSignMore1 = dataBean.getNotSignMore1();
                childList.addAll(notSignMore1);
            }
            childAdapter.setDataList(childList);
            reclerview.setAdapter(childAdapter);
        } else { //年级全部班级
            // Reached for any reply type other than 1, not only 2; with this.type outside 1 and 2
            // the class adapter is attached with an empty list.
            signedDataList.clear();
            if (this.type == 1) {
                List<MtReadClassBean> signMore2 = dataBean.getSignMore2();
                signedDataList.addAll(signMore2);
            } else if (type == 2) {
                List<MtReadClassBean> notSignMore2 = dataBean.getNotSignMore2();
                signedDataList.addAll(notSignMore2);
            }

            signedAdapter.setDataList(signedDataList);
            reclerview.setAdapter(signedAdapter);
        }
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The host activity must implement FragmentInterface, or this cast throws
        // ClassCastException on attach.
        fragmentInterface = (FragmentInterface) activity;
    }

    public interface FragmentInterface {
        void fragmentCallback(int signNum, int notSignNum);
    }


    /**
     * A null reply is ignored entirely: no totals are reported and the list is unchanged.
     */
    @Override
    public void setMeetingSigeData(IfConfirmMeetingData data) {
        if (data == null) {
            return;
        }
        String signNum = data.getSignNum();
        String notSignNum = data.getNotSignNum();
        if (fragmentInterface != null) {
            // Totals arrive as strings, e.g. "12" and "3" report 12 and 3; a null or non-numeric
            // value makes parseInt throw NumberFormatException before the list is touched.
            fragmentInterface.fragmentCallback(Integer.parseInt(signNum), Integer.parseInt(notSignNum));
        }

        List<IfConfirmMeetingBean> sign = data.getSign();
        List<IfConfirmMeetingBean> notSign = data.getNotSign();

        // Both lists are built although only one is shown; copying user id, image, real name and
        // time into MtReadBean lets the same child adapter that updateView uses display them.
        List<MtReadBean> signBeans = new ArrayList<>();
        List<MtReadBean> notSignBeans = new ArrayList<>();

        // A list that StringUtils.isNotNull rejects leaves its converted list empty.
        if (StringUtils.isNotNull(sign)) {
            for (IfConfirmMeetingBean s : sign) {
                MtReadBean s1 = new MtReadBean();
                s1.setUserid(s.getUserid());
                s1.setImg(s.getImg());
                s1.setRealname(s.getRealname());
                s1.setTime(s.getTime());
                signBeans.add(s1);
            }
        }

        if (StringUtils.isNotNull(notSign)) {
            for (IfConfirmMeetingBean s : notSign) {
                MtReadBean s1 = new MtReadBean();
                s1.setUserid(s.getUserid());
                s1.setImg(s.getImg());
                s1.setRealname(s.getRealname());
                s1.setTime(s.getTime());
                notSignBeans.add(s1);
            }
        }

        // A type other than 1 or 2 adds nothing, and the child adapter is still set, empty.
        childList.clear();
        if (this.type == 1) {
            childList.addAll(signBeans);
        } else if (this.type == 2) {
            childList.addAll(notSignBeans);
        }

        childAdapter.setDataList(childList);
        // This path never groups by class, so signedAdapter is not used here.
        reclerview.setAdapter(childAdapter);
    }

}
