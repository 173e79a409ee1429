/*
 * Fragment that lists meeting groups, lets the user tick them, and shows a running total of people
 * chosen: selected teachers, selected students and the members of ticked groups. Its state arrives
 * through EventBus: a sticky EventConfereeList supplies the current selections, the groups and a
 * tag, while ChangeTeachEvent and ChangeStudentEvent replace the selections later. The presenter
 * loads groups and deletes them, answering through updateView and deleteSuccess. On confirm the
 * fragment posts a MeetCheckResultEvents carrying the selections, groups and tag back, then
 * finishes the host activity. setChooseNum recomputes the displayed total after selection or data
 * updates.
 */
package com.welvenia.homeschool.mvp.MettingNotice.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.RecyclerView.divider.CommItemDecoration;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.SwipeItemLayout;
import com.welvenia.basic.mvp.common.bean.MeetingGroupDataBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MettingNotice.IMeetingGroupContract;
import com.welvenia.homeschool.mvp.MettingNotice.activity.AddMeetingGroupAty;
import com.welvenia.homeschool.mvp.MettingNotice.adapter.MeetingGroupAdapter;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventConfereeList;
import com.welvenia.homeschool.mvp.MettingNotice.event.EventGroupChange;
import com.welvenia.homeschool.mvp.MettingNotice.event.MeetingGroupChangeEvents;
import com.welvenia.homeschool.mvp.MettingNotice.presenter.MeetingGroupPresenter;
import com.welvenia.homeschool.mvp.old.eventbus.ChangeStudentEvent;
import com.welvenia.homeschool.mvp.old.eventbus.ChangeTeachEvent;
import com.welvenia.homeschool.mvp.old.eventbus.MeetCheckResultEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingGroupFragment extends BaseFragment<IMeetingGroupContract.Preseneter>
        implements IMeetingGroupContract.View {
    @BindView(R.id.tv_total_user)
    TextView tv_total_user;    // 选择人数

    @BindView(R.id.view_nodata)
    LinearLayout view_nodata;

    @BindView(R.id.reclerview)
    RecyclerView reclerview;   //列表

    private MeetingGroupAdapter adapter;

    /**
     * Group list shown by the adapter; updateView and the sticky EventConfereeList replace it
     * wholesale, and getCheckedIdList, setChooseNum and the confirm handler read whichever list is
     * current.
     */
    private List<MeetingGroupDataBean> datas = new ArrayList<>();

    /**
     * Group ids delivered by EventGroupChange; the next updateView ticks each loaded group whose
     * did matches one of them.
     */
    private List<String> checkIds = new ArrayList<>();//修改中。选择中

    private List<MultiItemEntity> mStudentList;    //学生列表
    private List<MultiItemEntity> mTeacherList;  //老师列表

    /**
     * Chosen teachers and students, replaced wholesale by incoming events; only their sizes feed
     * the total, and a null map counts as zero.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private Map<String, StaffBean> mChooseStudentMap = new HashMap<>();
    /**
     * Copied from the sticky EventConfereeList and handed back unchanged in MeetCheckResultEvents.
     */
    private String tag;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meeting_group;
    }

    @Override
    protected void initView(View view) {

        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 2));
        // The sticky event can set datas to null, so a list is restored here before the adapter is
        // built on it.
        if (datas == null) {
            datas = new ArrayList<>();
        }

        adapter = new MeetingGroupAdapter(getActivity(), datas);
        reclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));
        reclerview.setAdapter(adapter);

        adapter.setOnItemViewClickListener(new MeetingGroupAdapter.OnItemViewClickListener() {
            @Override
            public void onEdit(int position, MeetingGroupDataBean beans) {
                AddMeetingGroupAty.startAcy(getActivity(), beans.getDname(), beans.getDid(), beans.getData(), getCheckedIdList());
            }

            @Override
            public void onDelete(int position, MeetingGroupDataBean beans) {
                // The position travels with the request so deleteSuccess can drop the same row
                // from datas.
                mPresenter.deleteMeetingGroup(position, beans.getDid());
            }

            @Override
            public void onItemCheck(int position, MeetingGroupDataBean beans) {

                // checkList gathers the did of every group in list order, ticked or not, and is
                // posted with the full list so subscribers see the current tick flags.
                List<String> checkList = new ArrayList<String>();
                for (int i = 0; i < datas.size(); i++) {
                    MeetingGroupDataBean bean = datas.get(i);
                    checkList.add(bean.getDid());
                    if (bean.isCheck()) {
                        bean.getData().size();
                    }
                }

                EventBus.getDefault().post(new MeetingGroupChangeEvents(datas, checkList));

                setChooseNum();
            }
        });

        setChooseNum();

        // With no groups supplied by the sticky event, groups are fetched from the presenter and
        // the empty view is shown until updateView answers; otherwise the supplied groups are
        // displayed directly.
        if (datas == null || datas.size() == 0) {
            mPresenter.meetingGroupList();
            reclerview.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
        }else{
            view_nodata.setVisibility(View.GONE);
            reclerview.setVisibility(View.VISIBLE);
            adapter.setDataList(datas);
        }

    }

    @Override
    public void updateView(List<MeetingGroupDataBean> datas) {
        this.datas = datas;
        if (this.datas != null && this.datas.size() > 0) {
            reclerview.setVisibility(View.VISIBLE);
            view_nodata.setVisibility(View.GONE);

            //根据会议历史表的分组信息，选中分组
            if (checkIds != null && checkIds.size() > 0) {
                for (int i = 0; i < this.datas.size(); i++) {
                    MeetingGroupDataBean bean = this.datas.get(i);
                    for (int j = 0; j < checkIds.size(); j++) {
                        // getDid() must be non-null for each group; the inner loop stops at the
                        // first matching id.
                        if (bean.getDid().equals(checkIds.get(j))) {
                            bean.setCheck(true);
                            break;
                        }
                    }
                }
            }

        } else {
            view_nodata.setVisibility(View.VISIBLE);
            reclerview.setVisibility(View.GONE);
        }

        // Runs for null or empty results too, so the adapter drops rows it showed before.
        adapter.setDataList(this.datas);
        setChooseNum();
    }

    @Override
    public void deleteSuccess(int position) {
        // position must still index the same group in datas as when the delete was requested.
        datas.remove(position);
        adapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_add_group, R.id.tv_confirm})
    public void onClickEvent(View v) {
        switch (v.getId()) {
            //添加分组
            case R.id.iv_add_group:
                // Empty name and id and a null member list open the group editor without an
                // existing group; the ids of currently ticked groups are passed along.
                AddMeetingGroupAty.startAcy(getActivity(), "", "", null, getCheckedIdList());
                break;
            case R.id.tv_confirm:
                //学生Map
                //选中人员，遍历分组，补充成员到总表
                Map<String, StaffBean> studentMap = new HashMap<>();
                if (StringUtils.isNotNull(datas)) {
                    for (int i = 0; i < datas.size(); i++) {
                        MeetingGroupDataBean bean = datas.get(i);
                        if (bean.isCheck()) {
                            List<StaffBean> sublist = bean.getData();
                            for (StaffBean staffBean : sublist) {
                                studentMap.put(staffBean.getUserid(), staffBean);
                            }
                        }
                    }
                }

                // Subscribers receive the student and teacher lists with their chosen maps, the
                // groups with their tick flags and the tag; the activity is finished right after
                // posting.
                EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap,
                        mTeacherList, mChooseTeacherMap, 2, datas, tag));
                getActivity().finish();

                break;
        }
    }

    //获取选中的分组id
    private List<String> getCheckedIdList() {
        List<String> idList = new ArrayList<>();
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean bean = datas.get(i);
            if (bean.isCheck()) {
                idList.add(bean.getDid());
            }
        }
        return idList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChangeResult(EventGroupChange event) {
        if (event != null) {
            // Stores the ids first so that updateView, called when the reload completes, can tick
            // the matching groups.
            checkIds = event.getCheckIds();
            mPresenter.meetingGroupList();
        }
    }

    /**
     * 刷新人员个数显示
     *
     * @param count
     */
    private void updateSelectCount(int count) {
        // The string resource is used as a format with one integer slot; the null check skips the
        // update once the binding has cleared the view, since events may still arrive.
        String format = getString(R.string.str_selected_person);
        if (tv_total_user != null) {
            tv_total_user.setText(String.format(format, count));
        }
    }

    @Override
    protected IMeetingGroupContract.Preseneter setPresenter() {
        return new MeetingGroupPresenter();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeTeachEvent event) {
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeStudentEvent event) {
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();
        setChooseNum();
    }


    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(EventConfereeList event) {
        mChooseStudentMap = event.chooseStudentMap;
        mStudentList = event.studentList;
        mTeacherList = event.teacherList;
        mChooseTeacherMap = event.chooseTeacherMap;
        datas = event.datas;
        tag = event.tag;
        setChooseNum();

    }

    /**
     * Total is the sum of both chosen-map sizes plus the members of every ticked group, collected
     * into a list, so a person in two ticked groups or also chosen individually counts each time.
     * Example: 2 teachers, 3 students and ticked groups of 4 and 5 members show 14. Each ticked
     * group's getData() must be non-null for addAll.
     */
    private void setChooseNum() {
        int countTeacher = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();
        int countStudent = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();

        List<StaffBean> list = new ArrayList<>();
        if (datas == null) {
            datas = new ArrayList<>();
        }
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean bean = datas.get(i);
            if (bean.isCheck()) {
                list.addAll(bean.getData());
            }
        }
        int countGroup = list.size();

        int total = countTeacher + countStudent + countGroup;
        updateSelectCount(total);
    }
}
