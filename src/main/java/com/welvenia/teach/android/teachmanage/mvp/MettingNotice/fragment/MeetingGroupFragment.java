/*
 * Shows meeting groups in a list where each group can be checked, edited, swiped away or added. It
 * also shows a label with the total of selected teachers, selected students and members of checked
 * groups. Most of its state comes in through EventBus: a sticky EventConfereeList fills in the
 * teacher and student selections, the group list and tag. ChangeTeachEvent and ChangeStudentEvent
 * each replace one selection. EventGroupChange stores checked ids and reloads the groups. The
 * presenter answers through updateView, which applies checkIds again, and through deleteSuccess.
 * Confirm posts every selection in a MeetCheckResultEvents and then closes the host activity.
 */
package com.welvenia.teach.android.teachmanage.mvp.MettingNotice.fragment;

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
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.IMeetingGroupContract;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.activity.AddMeetingGroupAty;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.adapter.MeetingGroupAdapter;
import com.welvenia.basic.mvp.common.event.EventConfereeList;
import com.welvenia.basic.mvp.common.event.EventGroupChange;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.event.MeetingGroupChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.MettingNotice.presenter.MeetingGroupPresenter;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeStudentEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.ChangeTeachEvent;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.MeetCheckResultEvents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MeetingGroupFragment extends BaseFragment<IMeetingGroupContract.Preseneter> implements IMeetingGroupContract.View{

    /**
     * Replaced as a whole by EventGroupChange; updateView marks a group as checked when its did
     * equals one of these ids.
     */
    private List<String> checkIds;//选中的分组id集合

    @BindView(R.id.tv_total_user)
    TextView tv_total_user;
    @BindView(R.id.view_nodata)
    LinearLayout view_nodata;
    @BindView(R.id.reclerview)
    RecyclerView reclerview;
    private MeetingGroupAdapter adapter;

    /**
     * Arrives with EventConfereeList and goes back out unchanged in MeetCheckResultEvents.
     */
    private String tag;

    private List<MultiItemEntity> mTeacherList;                 //选中教师
    private List<MultiItemEntity> mStudentList;                 //选中学生
    /**
     * Both maps can be replaced by events, possibly with null. Only their sizes enter the total,
     * and null counts as zero.
     */
    private Map<String, StaffBean> mChooseStudentMap;
    private Map<String, StaffBean> mChooseTeacherMap;
    /**
     * The list the adapter shows. Events and the presenter can swap it for another list, even
     * null, so the code checks it again instead of trusting this first list.
     */
    private List<MeetingGroupDataBean> datas = new ArrayList<>();

    /**
     * The maps start out empty so that setChooseNum counts zero before any selection event
     * arrives.
     */
    public MeetingGroupFragment() {
        checkIds = new ArrayList<>();
        mChooseTeacherMap = new HashMap<>();
        mChooseStudentMap = new HashMap<>();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.teach_fragment_meeting_group;
    }


    @Override
    protected void initView(View bindSource) {
        reclerview.setLayoutManager(new LinearLayoutManager(getActivity()));
        reclerview.addItemDecoration(new CommItemDecoration(getActivity(), 1, getActivity().getResources().getColor(R.color.line_color), 2));
        // This can be null if a sticky EventConfereeList carried a null group list.
        if (datas == null) {
            datas = new ArrayList<>();
        }
        adapter = new MeetingGroupAdapter(getActivity(),datas);

        reclerview.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(getActivity()));                  //侧滑删除必须配置项
        reclerview.setAdapter(adapter);

        adapter.setOnItemViewClickListener(new MeetingGroupAdapter.OnItemViewClickListener() {
            @Override
            public void onEdit(int position, MeetingGroupDataBean bean) {
                // Opens the editor with this group's name, id and members, plus the ids of every
                // group that is checked right now.
                AddMeetingGroupAty.startAcy(getActivity(), bean.getDname(),  bean.getDid(), bean.getData(),getCheckedIdList());
            }

            @Override
            public void onDelete(int position, MeetingGroupDataBean bean) {
                // The row stays until the presenter calls deleteSuccess with this same position.
                mPresenter.deleteMeetingGroup(position,bean.getDid());
            }

            @Override
            public void onItemCheck(int position, MeetingGroupDataBean bean) {
                List<String> checkIds = new ArrayList<>();
                for(int i = 0;i < datas.size();i++){
                    MeetingGroupDataBean item = datas.get(i);
                    checkIds.add(item.getDid());
                    if (item.isCheck()){
                        item.getData().size();
                    }
                }

                EventBus.getDefault().post(new MeetingGroupChangeEvents(datas, checkIds));
                setChooseNum();
            }
        });

        setChooseNum();
        // Groups already handed over by the sticky event are shown at once. Otherwise they are
        // fetched, and the empty view shows until updateView arrives.
        if(datas != null && datas.size()!=0) {
            view_nodata.setVisibility(View.GONE);
            reclerview.setVisibility(View.VISIBLE);
            adapter.setDataList(datas);
        }else{
            mPresenter.meetingGroupList();                                          //获取分组数据
            reclerview.setVisibility(View.GONE);
            view_nodata.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.iv_add_group, R.id.tv_confirm})                                            //添加分组
    public void onClickEvent(View view) {
        switch (view.getId()) {
            case R.id.iv_add_group:
                    // An empty name and id with null members open the editor to create a new
                    // group, passing along the ids checked now.
                    AddMeetingGroupAty.startAcy(getActivity(), "",  "", null, getCheckedIdList());
                break;
            case R.id.tv_confirm:                                                       //点击确认按钮
                Map<String, StaffBean> mChooseUserMap = new HashMap<>();
                if (StringUtils.isNotNull(datas)){
                    for (int i = 0; i < datas.size(); i++) {
                        MeetingGroupDataBean bean = datas.get(i);
                        if (bean.isCheck()) {
                            for (StaffBean users: bean.getData()){
                                mChooseUserMap.put(users.getUserid(),users);
                            }
                        }
                    }
                }

                // Posts the teacher and student selections, the literal 2, the group list with its
                // check flags and tag, before the host activity finishes.
                EventBus.getDefault().post(new MeetCheckResultEvents(mStudentList, mChooseStudentMap,
                        mTeacherList, mChooseTeacherMap, 2,datas,tag));

                getActivity().finish();
                break;
        }
    }


    /**
     * Returns the did of each checked group in list order, or an empty list when nothing is
     * checked.
     */
    private List<String> getCheckedIdList() {
        List<String> checkedIds = new ArrayList<>();

        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean bean = datas.get(i);
            if (bean.isCheck()) {
                checkedIds.add(bean.getDid());
            }
        }

        return checkedIds;
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGroupChangeResult(EventGroupChange event) {             //接收分组返回的数据
        if (event != null) {
            // The ids are stored before the reload so that updateView, once the reload returns,
            // can mark these groups as checked.
            checkIds = event.getCheckIds();
            mPresenter.meetingGroupList();
        }
    }


    /**
     * str_selected_person is a format string that takes the count. The label can be null when an
     * event arrives while the views are not bound.
     */
    private void updateSelectCount(int count) {
        String tvStr = getString(R.string.str_selected_person);

        if (tv_total_user != null) {
            tv_total_user.setText(String.format(tvStr, count));
        }
    }


    @Override
    protected IMeetingGroupContract.Preseneter setPresenter() {
        return new MeetingGroupPresenter();
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeTeachEvent event) {                 //老师选择
        // Replaces the whole teacher selection; a null map here counts as zero.
        mTeacherList = event.getTeacherList();
        mChooseTeacherMap = event.getChooseTeacherMap();

        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void EventCallBack(ChangeStudentEvent event) {               //学生选择
        mStudentList = event.getStudentList();
        mChooseStudentMap = event.getChooseStudentMap();

        setChooseNum();
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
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
     * Total = teachers + students + members of checked groups. For example, 2 teachers, 3 students
     * and checked groups of 4 and 5 members give 14. Group members are gathered into a list, so a
     * person in two checked groups counts twice.
     */
    private void setChooseNum() {
        int teacherCount = 0;
        int studentCount = 0;
        List<StaffBean> users = new ArrayList<>();

        teacherCount = mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size();

        studentCount = mChooseStudentMap == null ? 0 : mChooseStudentMap.size();

        // After this step the group list is never null, so initView and the click handlers can
        // loop over it.
        if (datas == null){
            datas = new ArrayList<>();
        }
        for (int i = 0; i < datas.size(); i++) {
            MeetingGroupDataBean bean = datas.get(i);
            if (bean.isCheck()) {
                users.addAll(bean.getData());
            }
        }

        int totalCount = teacherCount + studentCount + users.size();

        updateSelectCount(totalCount);
    }


    @Override
    public void updateView(List<MeetingGroupDataBean> datas) {
        // Adopts the presenter's list. Groups matching checkIds get their check set; no check flag
        // is ever cleared here.
        this.datas = datas;
        if (this.datas != null && this.datas.size() > 0) {
            reclerview.setVisibility(View.VISIBLE);
            view_nodata.setVisibility(View.GONE);

            // Each group is compared with the stored ids, and the inner loop stops at the first
            // match.
            if (checkIds != null && checkIds.size() > 0){
                for (int i = 0; i < this.datas.size(); i++) {
                    MeetingGroupDataBean bean = this.datas.get(i);
                    for (int j = 0; j < checkIds.size(); j++) {
                        if (bean.getDid().equals(checkIds.get(j))) {
                            bean.setCheck(true);
                            break;
                        }
                    }
                }
            }
        }else{
            view_nodata.setVisibility(View.VISIBLE);
            reclerview.setVisibility(View.GONE);
        }

        // The adapter gets the list even when it is null or empty, so it drops any old rows.
        adapter.setDataList(this.datas);
        setChooseNum();
    }

    @Override
    public void deleteSuccess(int position) {
        // The position must still point to the same group. The whole list is redrawn after the
        // removal.
        datas.remove(position);
        adapter.notifyDataSetChanged();
    }
}
