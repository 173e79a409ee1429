/*
 * Fragment listing who responded to one meeting for a single attendance category. newInstance
 * stores a meeting id and a category type in the arguments. initView reads them, builds two
 * adapters and asks the presenter for data by that id. The presenter answers through updateView,
 * which reports three counts to the host activity. It then fills one of two lists, depending on
 * the category and on whether the response is flat or grouped. The host activity must implement
 * FragmentInterface, because onAttach casts it.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingAttendContract;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingAttendAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MoreAttendAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.bean.IfConfirmMeetingData;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtAttendDataBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadBean;
import com.welvenia.homeschool.mvp.MettingNotice.bean.MtReadClassBean;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingAttendPresenter;

import java.util.ArrayList;
import java.util.List;

public class MeetingAttendFragment extends BaseFragment<IMeetingAttendContract.Preseneter>
        implements IMeetingAttendContract.View {

    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    /**
     * Set in onAttach from the host activity; it receives the three counts on every update.
     */
    private FragmentInterface fragmentInterface;

    private String mid;
    private MeetingAttendAdapter groupAdapter;
    private MoreAttendAdapter childAdapter;

    private List<MtReadClassBean> groupDataList = new ArrayList<>();
    private List<MtReadBean> childDataList = new ArrayList<>();
    /**
     * Selects the category updateView shows: 1 uses the can lists, 2 the cant lists, and any other
     * value the noConfirm lists. Defaults to 1.
     */
    private int type = 1;

    /**
     * Use this instead of the constructor, because initView reads both values from getArguments,
     * which is null without them.
     */
    public static MeetingAttendFragment newInstance(String mid, int type) {

        MeetingAttendFragment fragment = new MeetingAttendFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mid", mid);
        bundle.putInt("type", type);
        fragment.setArguments(bundle);

        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_more_read;
    }

    @Override
    protected void initView(View view) {

        // Missing keys fall back to an empty id and type 1.
        mid = getArguments().getString("mid", "");
        type = getArguments().getInt("type", 1);

        // Both adapters are created here but neither is attached yet; updateView sets whichever
        // one fits the response.
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        groupAdapter = new MeetingAttendAdapter(getActivity(), groupDataList);
        childAdapter = new MoreAttendAdapter(getActivity(), childDataList);
        // Requests data once per view creation; the result comes back through updateView.
        mPresenter.meetingAttendConfirm(mid);

    }


    @Override
    protected IMeetingAttendContract.Preseneter setPresenter() {
        return new MeetingAttendPresenter();
    }

    @Override
    public void updateView(MtAttendDataBean mtAttendDataBean) {
        // The counts go to the host before the list is rebuilt; the null check skips this when no
        // host was stored.
        if (fragmentInterface != null) {
            fragmentInterface.fragmentCallback(mtAttendDataBean.getCanCount(),
                    mtAttendDataBean.getCantCount(), mtAttendDataBean.getNoConfirmCount());
        }
        // Clearing both lists makes each response replace the rows rather than add to them.
        groupDataList.clear();
        childDataList.clear();
        // Example: with type 2 and a response whose getType() is 1, childDataList is filled from
        // getCantMore1 and shown with MoreAttendAdapter. Any response type other than 1 uses the
        // grouped MtReadClassBean lists with MeetingAttendAdapter instead.
        if (type == 1) {
            if (mtAttendDataBean.getType() == 1) {
                List<MtReadBean> dataList = mtAttendDataBean.getCanMore1();
                childDataList.addAll(dataList);
                // The adapter is given the fragment's own list, and setAdapter switches the
                // RecyclerView to this adapter.
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> dataList = mtAttendDataBean.getCanMore2();
                groupDataList.addAll(dataList);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);
            }
        } else if (type == 2) {
            if (mtAttendDataBean.getType() == 1) {
                List<MtReadBean> dataList = mtAttendDataBean.getCantMore1();
                childDataList.addAll(dataList);
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> dataList = mtAttendDataBean.getCantMore2();
                groupDataList.addAll(dataList);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);
            }
        } else {
            if (mtAttendDataBean.getType() == 1) {
                List<MtReadBean> dataList = mtAttendDataBean.getNoConfirmMore1();
                childDataList.addAll(dataList);
                childAdapter.setDataList(childDataList);
                reclerview.setAdapter(childAdapter);
            } else {
                List<MtReadClassBean> dataList = mtAttendDataBean.getNoConfirmMore2();
                groupDataList.addAll(dataList);
                groupAdapter.setDataList(groupDataList);
                reclerview.setAdapter(groupAdapter);
            }
        }
    }

    /**
     * Does nothing in this fragment.
     */
    @Override
    public void setMeetingSigeData(IfConfirmMeetingData data) {

    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws ClassCastException if the activity does not implement FragmentInterface.
        fragmentInterface = (FragmentInterface) activity;
    }

    /**
     * Callback the host implements to receive the can, cant and no-confirm counts, in that order.
     */
    public interface FragmentInterface {
        void fragmentCallback(int canSize, int cantSize, int noSize);
    }
}
