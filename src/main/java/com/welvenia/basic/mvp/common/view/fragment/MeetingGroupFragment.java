/*
 * Keeps the meeting-group tab in step through EventBus. A sticky EventConfereeList seeds the
 * groups and the staff and student choices, and ChangeTeachEvent and ChangeStudentEvent later
 * replace those choices. EventGroupChange triggers a server reload after a group is added or
 * edited. Ticks go out to the other tabs as MeetingGroupChangeEvents, and setChooseNum recounts
 * the total after every change. Confirm posts everything with type 2 and the tag from
 * EventConfereeList, then closes the activity.
 */
package com.welvenia.basic.mvp.common.view.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.R;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.mvp.common.IMeetingGroupContract;
import com.welvenia.basic.mvp.common.adapter.MeetingGroupAdapter;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.mvp.common.event.ChangeStudentEvent;
import com.welvenia.basic.mvp.common.event.ChangeTeachEvent;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.basic.mvp.common.event.EventGroupChange;
import com.welvenia.basic.mvp.common.event.MeetCheckResultEvents;
import com.welvenia.basic.mvp.common.event.MeetingGroupChangeEvents;
import com.welvenia.basic.mvp.common.presenter.MeetingGroupPresenter;
import com.welvenia.basic.mvp.common.view.AddMeetingGroupAty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Frequent-group tab of CheckMeetingPersonAty: the user ticks meeting groups (add, edit and delete
 * them too); the count joins the chosen staff, the chosen students and every member of each ticked
 * group, and confirming sends all of it back in MeetCheckResultEvents.
 */
public class MeetingGroupFragment extends BaseFragment<IMeetingGroupContract.Preseneter>
        implements IMeetingGroupContract.View {
    @BindView(R.id.tv_total_user)
    TextView tv_total_user;
    @BindView(R.id.view_nodata)
    LinearLayout view_nodata;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;

    private MeetingGroupAdapter adapter;
    /**
     * updateView and onConfereeList replace this list rather than refill it, and each pushes the
     * new list to the adapter with setDataList.
     */
    private List<MeetingGroupDataBean> datas = new ArrayList<>();
    /** Ids of the groups to tick again when the list comes back from the server. */
    private List<String> checkIds = new ArrayList<>();
    private List<MultiItemEntity> mStudentList;
    private List<MultiItemEntity> mTeacherList;
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    /**
     * Comes in with EventConfereeList and goes back unchanged in MeetCheckResultEvents.
     */
    private String tag;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the view is built so the sticky EventConfereeList fills datas first.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_group;
    }

    @Override
    protected IMeetingGroupContract.Preseneter setPresenter() {
        return new MeetingGroupPresenter();
    }

    @Override
    protected void initView(View view) {
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getResources().getColor(R.color.line_color), 2));
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // Built over whatever datas holds at this point, which may already be the opener's groups
        // because the sticky event is delivered in onCreate.
        adapter = new MeetingGroupAdapter(getActivity(), datas);
        reclerview.setAdapter(adapter);
        adapter.setOnItemViewClickListener(new MeetingGroupAdapter.OnItemViewClickListener() {
            @Override
            public void onEdit(int position, MeetingGroupDataBean beans) {
                // Passes along the ticked ids so they can come back in EventGroupChange and be
                // ticked again after the reload.
                AddMeetingGroupAty.startAcy(getActivity(), beans.getDname(), beans.getDid(), beans.getData(), getCheckedIdList());
            }

            @Override
            public void onDelete(int position, MeetingGroupDataBean beans) {
                // The row is removed only in deleteSuccess, using the same position, once the
                // presenter reports success.
                mPresenter.deleteMeetingGroup(position, beans.getDid());
            }

            @Override
            public void onItemCheck(int position, MeetingGroupDataBean beans) {
                // Collects the id of every group, ticked or not; the tick state travels inside the
                // beans themselves.
                List<String> groupIds = new ArrayList<>();
                for (MeetingGroupDataBean bean : datas) {
                    groupIds.add(bean.getDid());
                }
                EventBus.getDefault().post(new MeetingGroupChangeEvents(datas, groupIds));
                setChooseNum();
            }
        });
        setChooseNum();
        // Without groups handed in by the opener, the list is loaded from the server.
        if (datas.isEmpty()) {
            // The empty view stays up until updateView sets visibility from the reply.
            mPresenter.meetingGroupList();
            reclerview.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
        } else {
            view_nodata.setVisibility(View.GONE);
            reclerview.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateView(List<MeetingGroupDataBean> list) {
        // A null reply becomes an empty list, so the loops and isEmpty checks below never see
        // null.
        datas = list == null ? new ArrayList<MeetingGroupDataBean>() : list;
        for (MeetingGroupDataBean bean : datas) {
            // Ticks are only set here, never cleared. checkIds is empty until the first
            // EventGroupChange, and a null list from that event is skipped.
            if (checkIds != null && checkIds.contains(bean.getDid())) {
                bean.setCheck(true);
            }
        }
        reclerview.setVisibility(datas.isEmpty() ? View.GONE : View.VISIBLE);
        view_nodata.setVisibility(datas.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.setDataList(datas);
        setChooseNum();
    }

    @Override
    public void deleteSuccess(int position) {
        // Drops the row locally without a reload, then refreshes the adapter and the total.
        datas.remove(position);
        adapter.notifyDataSetChanged();
        setChooseNum();
    }

    @OnClick({R.id.iv_add_group, R.id.tv_confirm})
    public void onClickEvent(View v) {
        if (v.getId() == R.id.iv_add_group) {
            // An empty name and id with no members open the screen for a new group.
            AddMeetingGroupAty.startAcy(getActivity(), "", "", null, getCheckedIdList());
        } else if (v.getId() == R.id.tv_confirm) {
            // The lists and maps go out as currently held and may be null if no event has set them
            // yet; 2 is the fixed type code this tab sends.
            EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap,
                    mTeacherList, mChooseTeacherMap, 2, datas, tag));
            getActivity().finish();
        }
    }

    private List<String> getCheckedIdList() {
        List<String> idList = new ArrayList<>();
        for (MeetingGroupDataBean bean : datas) {
            if (bean.isCheck()) {
                idList.add(bean.getDid());
            }
        }
        return idList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChangeResult(EventGroupChange event) {
        // Replaces the saved ids with the event's list and then reloads; updateView uses those ids
        // to tick the groups again.
        checkIds = event.getCheckIds();
        mPresenter.meetingGroupList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeacherChange(ChangeTeachEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStudentChange(ChangeStudentEvent event) {
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onConfereeList(EventConfereeList event) {
        // Because this is sticky, it also runs during register in onCreate when an event is
        // already posted, which is before initView, so adapter may still be null then.
        mChooseStudentMap = event.chooseStudentMap;
        mStudentList = event.studentList;
        mTeacherList = event.teacherList;
        mChooseTeacherMap = event.chooseTeacherMap;
        datas = event.datas == null ? new ArrayList<MeetingGroupDataBean>() : event.datas;
        tag = event.tag;
        if (adapter != null) {
            adapter.setDataList(datas);
        }
        setChooseNum();
    }

    /** Chosen staff + chosen students + the members of every ticked group (counted per group). */
    private void setChooseNum() {
        // Example: 3 chosen staff, 2 chosen students and ticked groups of 4 and 5 members give 14.
        // A person in two ticked groups, or also chosen as staff, is counted each time.
        int total = (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size())
                + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size());
        for (MeetingGroupDataBean bean : datas) {
            // Unticked groups, and groups whose member list is null, add nothing.
            if (bean.isCheck() && bean.getData() != null) {
                total += bean.getData().size();
            }
        }
        // Null until the view is bound, as when the sticky event arrives in onCreate; the count
        // then shows on the next call.
        if (tv_total_user != null) {
            // str_selected_person is formatted with the total as its only argument.
            tv_total_user.setText(String.format(getString(R.string.str_selected_person), total));
        }
    }
}
