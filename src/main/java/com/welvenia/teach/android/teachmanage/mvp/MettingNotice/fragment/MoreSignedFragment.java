/*
 * Lists who has or has not signed in for a meeting. pageType chooses the request: "meeting_notice"
 * calls queryMeetingSigeMore, "partent_meeting" calls meetingAttendConfirm, and any other value
 * sends none. Results arrive either in updateView, whose data is flat or grouped by class, or in
 * setMeetingSigeData, whose entries are copied into MtReadBean rows and always shown flat. Both
 * callbacks report the signed and not-signed counts to the host activity, then show one list
 * chosen by type in the single RecyclerView. The host activity must implement FragmentInterface,
 * since onAttach casts it.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MoreSignedAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MoreSignedChildAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingAttendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：更多签到的列表数据
 */

public class MoreSignedFragment extends BaseFragment<IMeetingAttendContract.Preseneter> implements IMeetingAttendContract.View {

    private List<MtReadClassBean> signedDataList = new ArrayList<>();

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private MoreSignedAdapter signedAdapter;

    private FragmentInterface fragmentInterface;
    private String mid;
    private MoreSignedChildAdapter childAdapter;
    private List<MtReadBean> childList = new ArrayList<>();

    /**
     * Value 1 selects the signed lists and adapter state 1; every other value sets state 0. Only 2
     * fills the not-signed lists, so for example type 3 shows an empty list.
     */
    private int type = 1;
    private String pageType;

    public static MoreSignedFragment newInstance(String mid, int type,String pageType) {
        MoreSignedFragment attendFragment = new MoreSignedFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putInt("type", type);
        bundle.putString("pageType", pageType);
        attendFragment.setArguments(bundle);
        return attendFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected void initView(View view) {
        mid = getArguments().getString("mid", "");
        type = getArguments().getInt("type", 1);
        pageType = getArguments().getString("pageType", "");

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));

        signedAdapter = new MoreSignedAdapter(getActivity(), signedDataList);
        childAdapter = new MoreSignedChildAdapter(getActivity(), childList);

        // The adapters' state is set once here; neither data callback changes it afterwards.
        if (type == 1) {
            signedAdapter.setState(1);
            childAdapter.setState(1);
        } else {
            signedAdapter.setState(0);
            childAdapter.setState(0);
        }
        if ("meeting_notice".equals(pageType)){
            mPresenter.queryMeetingSigeMore(mid);
        }else if("partent_meeting".equals(pageType)){
            mPresenter.meetingAttendConfirm(mid);
        }

    }

    //返回家长点击登记的列表数据（家长会调用）
    @Override
    public void updateView(MtAttendDataBean dataBean) {
        if (fragmentInterface != null) {
            fragmentInterface.fragmentCallback(dataBean.getSignNum(), dataBean.getNotSignNum());
        }

        // Only showType 1 uses the flat child list; every other value, such as 0 or 2, goes to the
        // class-grouped signedAdapter.
        int showType = dataBean.getType();
        if (showType == 1) {
            // Rows are replaced, so repeated callbacks show each entry once.
            childList.clear();
            if (type == 1) {
                childList.addAll(dataBean.getSignMore1());
            } else if (type == 2) {
                childList.addAll(dataBean.getNotSignMore1());
            }
            childAdapter.setDataList(childList);
            reclerview.setAdapter(childAdapter);
        } else {
            // The grouped list is also emptied before it is refilled, so a repeated callback does
            // not duplicate its rows.
            signedDataList.clear();
            if (type == 1) {
                // ArrayList.addAll throws NullPointerException if the bean returns a null list.
                signedDataList.addAll(dataBean.getSignMore2());
            } else if (type == 2) {
                signedDataList.addAll(dataBean.getNotSignMore2());
            }
            signedAdapter.setDataList(signedDataList);
            reclerview.setAdapter(signedAdapter);
        }

    }

    //返回会议通知点击签到的列表数据（会议通知）
    @Override
    public void setMeetingSigeData(IfConfirmMeetingData response) {
        // A null response leaves both the counts and the shown list unchanged.
        if (response == null){
            return;
        }
        // The counts come as strings. Integer.parseInt throws NumberFormatException on null or
        // non-numeric text such as "" or "3 ", and this happens before the list is rebuilt.
        String signNum = response.getSignNum();
        String notSignNum = response.getNotSignNum();
        if (fragmentInterface != null) {
            fragmentInterface.fragmentCallback(Integer.parseInt(signNum), Integer.parseInt(notSignNum));
        }
        List<IfConfirmMeetingBean> sign = response.getSign();
        List<IfConfirmMeetingBean> notSign = response.getNotSign();

        // MoreSignedChildAdapter takes MtReadBean rows, so each IfConfirmMeetingBean is copied
        // field by field (userid, img, realname, time). Both lists are built, although only the
        // one chosen by type is shown.
        List<MtReadBean> signList = new ArrayList<MtReadBean>();
        List<MtReadBean> notSignList = new ArrayList<MtReadBean>();

        //签到
        if (StringUtils.isNotNull(sign)){
            for (IfConfirmMeetingBean bean : sign) {
                MtReadBean readBean = new MtReadBean();
                readBean.setUserid(bean.getUserid());
                readBean.setImg(bean.getImg());
                readBean.setRealname(bean.getRealname());
                readBean.setTime(bean.getTime());
                signList.add(readBean);
            }
        }
        //未签到
        if (StringUtils.isNotNull(notSign)){
            for (IfConfirmMeetingBean bean : notSign) {
                MtReadBean readBean = new MtReadBean();
                readBean.setUserid(bean.getUserid());
                readBean.setImg(bean.getImg());
                readBean.setRealname(bean.getRealname());
                readBean.setTime(bean.getTime());
                notSignList.add(readBean);
            }
        }

        // This path always uses the flat child adapter and leaves signedDataList as it was.
        childList.clear();
        if (type == 1) {
            childList.addAll(signList);
        } else if (type == 2) {
            childList.addAll(notSignList);
        }

        childAdapter.setDataList(childList);
        reclerview.setAdapter(childAdapter);

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The cast throws ClassCastException when the host activity does not implement
        // FragmentInterface.
        fragmentInterface = (FragmentInterface) activity;
    }

    @Override
    protected IMeetingAttendContract.Preseneter setPresenter() {
        return new MeetingAttendPresenter();
    }

    /**
     * Activity接口
     */
    public interface FragmentInterface {
        /**
         * Both data callbacks call this with the signed count first and the not-signed count
         * second.
         */
        void fragmentCallback(int signNum, int notSignNum);
    }
}
