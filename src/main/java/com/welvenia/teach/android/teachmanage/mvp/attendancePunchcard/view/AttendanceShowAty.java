/*
 * Shows the departments and people chosen for an attendance group and hands the edited selection
 * back. Its data comes from a sticky AttendanceStickyStepTwoEvents that fills the fields when
 * initView registers with EventBus. handleData then turns that data into a header row plus one row
 * per department. Tapping a row's select area posts the current data as a sticky
 * AttendanceStickyEvents and opens AttendanceAttendeeAty, and onNewIntent rebuilds the rows from
 * whatever the fields then hold. Save turns the chosen people and the shown department rows into
 * commit lists, posts them in an AttendanceResultEvents and closes the screen.
 */
package com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.WelveniaHeadLayout;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.adapter.AttendShowAdapter;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AtendShowItemBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.AttendShowHead;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CheckgroupBean;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitDepart;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.bean.CommitUser;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceResultEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyEvents;
import com.welvenia.teach.android.teachmanage.mvp.attendancePunchcard.events.AttendanceStickyStepTwoEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.utils.CopyUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 考勤人员
 */
public class AttendanceShowAty extends BaseActivity {

    @BindView(R.id.rv_search)
    RecyclerView rvSearch;
    @BindView(R.id.btn_save)
    TextView btnSave;

    /**
     * Chosen staff; only its values and its size are read here, and each value carries the
     * department id used to group it under a row.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    /**
     * Department and staff tree from the previous step; it supplies the rows only when departs is
     * empty.
     */
    private List<MultiItemEntity> mTeacherList;
    /**
     * Carried unchanged from the incoming event into both outgoing events, as is state.
     */
    private CheckgroupBean mCheckgroup;
    private int state;
    /**
     * Backing list of the adapter; after handleData, index 0 holds the header.
     */
    private List<MultiItemEntity> mList = new ArrayList<>();
    private AttendShowAdapter mAttendanceAdapter;
    /**
     * Rebuilt from mChooseTeacherMap on each save.
     */
    List<CommitUser> users = new ArrayList<>();
    /**
     * Department states; handleData reads them, and setResultData rebuilds them from the adapter
     * rows.
     */
    List<CommitDepart> departs = new ArrayList<>();

    public static void startAttendanceAttendeeAty(Context activity) {
        NewIntentUtil.noParamtoNewActivity(activity, AttendanceShowAty.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.teach_activity_attendance_show;
    }

    @Override
    protected void initView() {
        new WelveniaHeadLayout(this).setTitle("考勤人员");
        mAttendanceAdapter = new AttendShowAdapter(mList);
        rvSearch.setLayoutManager(new LinearLayoutManager(this));
        // Adds R.dimen.dp60 of space under the last row only, found by comparing its layout
        // position with the item count.
        rvSearch.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                int itemCount = state.getItemCount();
                int itemPosition = ((RecyclerView.LayoutParams) view.getLayoutParams()).getViewLayoutPosition();
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = (int) getResources().getDimension(R.dimen.dp60);
                }
            }
        });
        rvSearch.setAdapter(mAttendanceAdapter);
        mAttendanceAdapter.notifyDataSetChanged();
        //点击
        mAttendanceAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.ll_select:
                        //粘性发送  针对粘性订阅者
                        EventBus.getDefault().postSticky(new AttendanceStickyEvents(
                                CopyUtils.copyTeacherList(mTeacherList), CopyUtils.deepCopy(mChooseTeacherMap), Integer.MAX_VALUE, mCheckgroup, state
                        ));
                        AttendanceAttendeeAty.startAttendanceAttendeeAty(AttendanceShowAty.this);
                        break;
                    default:
                        break;
                }
            }
        });

        EventBus.getDefault().register(this); // the chosen members (a sticky event) before they are shown
        // Must follow register: the sticky event is delivered during register, so the fields are
        // filled before the rows are built.
        handleData();
    }

    /**
     * 处理数据
     */
    private void handleData() {
        // mList is also the adapter's list, so it is cleared first to keep a rebuild from
        // duplicating rows.
        mList.clear();
        AttendShowHead attendShowHead = new AttendShowHead();
        // The people count is the map size; the group count is set at the end to the number of
        // department rows.
        attendShowHead.setPeopleNum(mChooseTeacherMap.size());
        mList.add(attendShowHead);
        int size = 0;
        // Stored department states take priority, so 3 departs give 3 rows and a group count of 3.
        if (StringUtils.isNotNull(departs)) {
            size = departs.size();
            for (CommitDepart commitDepart : departs) {

                AtendShowItemBean atendShowItemBean = new AtendShowItemBean();
                // An empty status counts as 0; otherwise the text is parsed as an integer.
                atendShowItemBean.setCheckState(TextUtils.isEmpty(commitDepart.getStatus()) ? 0 : Integer.parseInt(commitDepart.getStatus()));

                DepartmentBean departmentBean = new DepartmentBean();
                departmentBean.setDname(commitDepart.getDepartname());
                departmentBean.setDid(commitDepart.getDepartid());
                if (null != mChooseTeacherMap) {
                    // Attaches each chosen person whose department id equals this row's, so 2
                    // chosen people in one department become its 2 sub items.
                    for (StaffBean chooseTeacher : mChooseTeacherMap.values()) {
                        if (chooseTeacher.getDid().equals(departmentBean.getDid())) {
                            departmentBean.addSubItem(chooseTeacher);
                        }
                    }
                }

                atendShowItemBean.setDepart(departmentBean);
                mList.add(atendShowItemBean);
            }
        } else {
            // Without stored states, only departments in the tree with a nonzero check state
            // become rows, and their existing DepartmentBean is used as is.
            if (StringUtils.isNotNull(mTeacherList)) {
                for (MultiItemEntity multiItemEntity : mTeacherList) {

                    if (multiItemEntity instanceof DepartmentBean) {
                        if (((DepartmentBean) multiItemEntity).getCheckState() != 0) {

                            size++;
                            AtendShowItemBean atendShowItemBean = new AtendShowItemBean();
                            atendShowItemBean.setDepart((DepartmentBean) multiItemEntity);
                            mList.add(atendShowItemBean);
                        }
                    }
                }
            }
        }
        attendShowHead.setGroupNum(size);
        mAttendanceAdapter.setNewData(mList);
    }

    /**
     * Sticky, so an event posted before this activity registered is still received on register; it
     * replaces the fields but does not rebuild the rows by itself.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void EventCallBack(AttendanceStickyStepTwoEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        mCheckgroup = events.getCheckgroupBean();
        state = events.getState();
        departs = events.getDeparts();
    }

    /**
     * 设置结果
     */
    public void setResultData() {
        // Each save starts from an empty list, so repeated saves do not pile up entries.
        if (users == null) {
            users = new ArrayList<>();
        } else {
            users.clear();
        }
        // One commit entry per chosen person, built from the user, department and post ids.
        for (StaffBean staffBean : mChooseTeacherMap.values()) {
            CommitUser commitUser = new CommitUser();
            commitUser.setUserid(staffBean.getUserid());
            commitUser.setDepartid(staffBean.getDid());
            commitUser.setPostid(staffBean.getPid());
            users.add(commitUser);
        }

        // The department rows already exist in the adapter, and the loop below reads them from
        // there, not from departs.
        if (departs == null) {
            departs = new ArrayList<>();
        } else {
            departs.clear();
        }
        for (MultiItemEntity multiItemEntity : mAttendanceAdapter.getData()) {
            // The instanceof check skips the header row; status becomes the row's check state as
            // text, for example "1".
            if (multiItemEntity instanceof AtendShowItemBean) {
                AtendShowItemBean bean = (AtendShowItemBean) multiItemEntity;
                CommitDepart commitDepart = new CommitDepart();
                commitDepart.setDepartid(bean.getDepart().getDid());
                commitDepart.setStatus("" + bean.getCheckState());
                commitDepart.setDepartname(bean.getDepart().getDname());
                departs.add(commitDepart);
            }
        }

        // A normal, non-sticky post, so only subscribers registered at this moment receive the
        // result before the screen closes.
        EventBus.getDefault().post(new AttendanceResultEvents(mTeacherList, mChooseTeacherMap, users, departs, state));
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Rebuilds the rows from the current fields when the activity is brought back with a new
        // intent.
        handleData();
    }

    @OnClick(R.id.btn_save)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_save:
                setResultData();
                break;
        }
    }
}
