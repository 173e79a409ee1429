/*
 * Lists meeting attendees in one of three categories chosen by an int type, loading the data
 * through a presenter and reporting three counts back to the host activity. newInstance stores the
 * meeting id and the type in the arguments. initView reads them and asks the presenter to load,
 * and updateView then fills either a flat list or a grouped list, depending on the returned bean.
 * The host activity must implement FragmentInterface, because onAttach casts it without a check.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingAttendAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MoreAttendAdapter;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingAttendPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 可参加人员、不能参加人员、未确认人员
 */
public class MeetingAttendFragment extends BaseFragment<IMeetingAttendContract.Preseneter> implements IMeetingAttendContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private MeetingAttendAdapter groupAdapter;
    private MoreAttendAdapter childAdapter;
    /**
     * updateView clears and refills these same list instances each time and passes them to the
     * adapters' setDataList.
     */
    private List<MtReadClassBean> groupDataList = new ArrayList<>();
    private List<MtReadBean> childDataList = new ArrayList<>();

    /**
     * The meeting id read from the arguments; it is passed straight to the presenter request.
     */
    private String mid;
    /**
     * In updateView, 1 selects the can list, 2 the cannot list and any other value the unconfirmed
     * list; it defaults to 1 when the argument is absent.
     */
    private int type = 1;

    public static MeetingAttendFragment newInstance(String mid, int type) {
        Bundle args = new Bundle();
        args.putString("mid", mid);
        args.putInt("type", type);
        MeetingAttendFragment fragment = new MeetingAttendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected void initView(View view) {
        // Reading the arguments here means the fragment must have been built by newInstance or
        // otherwise given arguments; getArguments returns null for a fragment created without
        // them.
        mid = getArguments().getString("mid", "");
        type = getArguments().getInt("type", 1);
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new MeetingAttendAdapter(getActivity(), groupDataList);
        childAdapter = new MoreAttendAdapter(getActivity(), childDataList);
        // Loading starts only after both adapters exist, because the result arrives in updateView,
        // which uses them.
        mPresenter.meetingAttendConfirm(mid);
    }

    @Override
    protected IMeetingAttendContract.Preseneter setPresenter() {
        return new MeetingAttendPresenter();
    }

    @Override
    public void updateView(MtAttendDataBean dataBean) {
        // The counts go to the host before any list is rebuilt; the null check covers calls that
        // arrive before onAttach has run.
        if (fragmentInterface != null) {
            fragmentInterface.fragmentCallback(dataBean.getCanCount(), dataBean.getCantCount(), dataBean.getNoConfirmCount());
        }
        groupDataList.clear();
        childDataList.clear();
        // For example, type 2 with a bean whose getType returns 1 shows cantMore1 rows through
        // childAdapter, while any other bean type shows cantMore2 groups through groupAdapter. The
        // chosen list must be non-null, because addAll rejects null.
        if (type == 1) {
            // A bean type of 1 means a flat list of MtReadBean, and anything else means grouped
            // MtReadClassBean items; the adapter on the RecyclerView is swapped to match.
            if (dataBean.getType() == 1) {
                List<MtReadBean> canMore1 = dataBean.getCanMore1();
                childDataList.addAll(canMore1);
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> canMore2 = dataBean.getCanMore2();
                groupDataList.addAll(canMore2);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);

            }
        } else if (type == 2) {
            if (dataBean.getType() == 1) {
                List<MtReadBean> cantMore1 = dataBean.getCantMore1();
                childDataList.addAll(cantMore1);
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> cantMore2 = dataBean.getCantMore2();
                groupDataList.addAll(cantMore2);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);

            }
        } else {
            if (dataBean.getType() == 1) {
                List<MtReadBean> noConfirmMore1 = dataBean.getNoConfirmMore1();
                childDataList.addAll(noConfirmMore1);
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> noConfirmMore2 = dataBean.getNoConfirmMore2();
                groupDataList.addAll(noConfirmMore2);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);
            }
        }
    }

    @Override
    public void setMeetingSigeData(IfConfirmMeetingData data) {

    }

    /**
     * fragment与activity通讯接口
     */
    public interface FragmentInterface {
        /**
         * Receives the can, cannot and unconfirmed counts in that order, just as updateView reads
         * them from the bean.
         */
        void fragmentCallback(int canMeetingCount, int cantMeetingCount, int noConfirmMeetingCount);
    }

    private FragmentInterface fragmentInterface;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A host that does not implement FragmentInterface makes this cast throw
        // ClassCastException when the fragment attaches.
        fragmentInterface = (FragmentInterface) activity;
    }
}
