/*
 * Keeps the staff selection for a multi-tab person picker. A sticky PostStrickyEvent seeds the
 * teacher and student lists and all three selection maps. StudentChangeEvents and
 * ParentChangeEvents then replace the other tabs' parts, so the bottom count always covers staff,
 * students and parents together. Search opens SearchUseCarTeacherChooseAty and hands it the same
 * objects through a sticky event, so ticks made there act on this fragment's state.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.bean.DepartmentBean;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.ISelectorPersonContract;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.presenter.FacultyAndCommitteeChoosePresenter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckTeacherAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.PostStrickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.StudentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.TeacherChangeEvents;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import butterknife.BindView;
import butterknife.OnClick;

/**
 * The staff tab of the trip's related-people picker: departments with their staff, chosen one by
 * one or a whole department at once; the other tabs (students, parents) learn the choice through
 * TeacherChangeEvents, and submit hands everything chosen back with CheckResultReturnEvent.
 */
public class CheckTeacherFragment extends BaseFragment<ISelectorPersonContract.Presenter> implements ISelectorPersonContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;

    /**
     * After a load, this list is also handed to the adapter as its data.
     */
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mStudentList;
    /**
     * These start empty but are replaced by the caller's maps when the sticky event arrives.
     * parentMap starts null and counts as zero until then.
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();
    private Map<String, StudentBean> mChooseStudentMap = new HashMap<>();
    private Map<String, ParentContactBean> parentMap;
    private CheckTeacherAdapter mCheckTeacherAdapter;

    /**
     * Sticky, so the state posted before this fragment registered is still delivered. From then on
     * the fragment works on the caller's own objects.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void PostStrickyEvent(PostStrickyEvent events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        mStudentList = events.getStudentList();
        mChooseStudentMap = events.getChooseStudentMap();
        parentMap = events.getParentMap();
        setChooseNum();
    }

    /**
     * Each of these events replaces only its own part, and then the count is refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void StudentChangeEvents(StudentChangeEvents events) {
        mStudentList = events.getStudentList();
        mChooseStudentMap = events.getChooseStudentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents events) {
        parentMap = events.getParentMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
        // Check states were already changed on the shared objects, so a redraw and a recount are
        // all that is needed.
        mCheckTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected ISelectorPersonContract.Presenter setPresenter() {
        return new FacultyAndCommitteeChoosePresenter();
    }

    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索并选择事件相关人");
        mCheckTeacherAdapter = new CheckTeacherAdapter(null);
        mCheckTeacherAdapter.setIsSingleSel(true);
        mCheckTeacherAdapter.setDepartSel(true);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mCheckTeacherAdapter);
        mCheckTeacherAdapter.setOnItemChildClickListener(this);
        // If the sticky event has already filled mTeacherList, that list is shown as it is;
        // otherwise the full staff list is requested with an empty name.
        if (StringUtils.isNotNull(mTeacherList)) {
            mCheckTeacherAdapter.setNewData(mTeacherList);
        } else {
            mPresenter.requestTeacherData("", null);
        }
    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_search) {
            NewIntentUtil.noParamtoNewActivity(getContext(), SearchUseCarTeacherChooseAty.class);
            // The event is sticky, so the search screen still receives it when it registers after
            // starting.
            EventBus.getDefault().postSticky(new CheckUseCardSearchReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
        } else if (id == R.id.tvSubmit) {
            // Submit needs at least one person in any of the three maps; otherwise a toast asks
            // the user to choose someone.
            if (getCheckCount() > 0) {
                EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap, parentMap));
                getActivity().finish();
            } else {
                MyApp.getInstance().ShowToast("请选择事件相关人~");
            }
        }
    }

    @Override
    public void teacherDataCallback(BaseResponse<List<DepartmentBean>> response) {
        if (response.status == 200) {
            if (mTeacherList == null) {
                mTeacherList = new ArrayList<>();
            } else {
                // clear() empties the same list object, which may be the caller's list from the
                // sticky event, so the caller sees the new contents too.
                mTeacherList.clear();
            }
            if (response.data != null) {
                for (DepartmentBean department : response.data) {
                    // Staff chosen before show as chosen again.
                    if (department.getSubItems() != null && mChooseTeacherMap != null) {
                        for (StaffBean staff : department.getSubItems()) {
                            // Only userid is matched here, so a person chosen under one department
                            // shows as ticked in every department that lists him.
                            if (mChooseTeacherMap.containsKey(staff.getUserid())) staff.setCheckState(2);
                        }
                    }
                    mCheckTeacherAdapter.changeLevelState(department);
                    mTeacherList.add(department);
                }
            }
            mCheckTeacherAdapter.setNewData(mTeacherList);
            setChooseNum();
        } else {
            // On failure the server message is shown, or "失败~" when it is empty, and the list is
            // left unchanged.
            MyApp.getInstance().ShowToast(TextUtils.isEmpty(response.msg) ? "失败~" : response.msg);
        }
    }

    @Override
    public void changeStateLevelTwo(StaffBean windBean, boolean isChecked, Iterator<Map.Entry<String, StaffBean>> currentIterator) {
    }

    @Override
    public void refreshResultData() {
        // Redraws and recounts without reloading any data.
        mCheckTeacherAdapter.notifyDataSetChanged();
        setChooseNum();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.cl_item) {
            changeStateStaff((StaffBean) mCheckTeacherAdapter.getItem(position));
        } else if (id == R.id.ll_level_one) {
            DepartmentBean bean = (DepartmentBean) mCheckTeacherAdapter.getItem(position);
            // Expanding or collapsing changes no selection, so this branch returns before the
            // recount and the TeacherChangeEvents post.
            if (bean.isExpanded()) {
                mCheckTeacherAdapter.collapse(position);
            } else {
                mCheckTeacherAdapter.expand(position);
            }
            return;
        } else if (id == R.id.iv_one_state) {
            changeStateDepartment((DepartmentBean) mCheckTeacherAdapter.getItem(position));
        } else {
            return;
        }
        setChooseNum();
        // The event carries getData(), the adapter's current row list, together with the shared
        // staff map.
        EventBus.getDefault().post(new TeacherChangeEvents(mCheckTeacherAdapter.getData(), mChooseTeacherMap));
    }

    /** A department with nobody chosen gets all its staff chosen; otherwise all are cleared. */
    private void changeStateDepartment(DepartmentBean bean) {
        List<StaffBean> staffList = bean.getSubItems();
        if (staffList == null) return;
        if (mChooseTeacherMap == null) mChooseTeacherMap = new HashMap<>();
        boolean choose = bean.getCheckState() == 0;
        for (StaffBean staff : staffList) {
            StaffBean chosen = mChooseTeacherMap.get(staff.getUserid());
            // Someone already chosen as another object under a different pid is skipped both ways,
            // so a department action neither takes that person over nor removes the other choice.
            // For example, if u1 is chosen under pid A, a department listing u1 with pid B leaves
            // u1 as is; another object with the same pid is replaced by this one.
            if (chosen != null && chosen != staff && !TextUtils.equals(chosen.getPid(), staff.getPid())) continue;
            staff.setCheckState(choose ? 2 : 0);
            if (choose) {
                mChooseTeacherMap.put(staff.getUserid(), staff);
            } else {
                mChooseTeacherMap.remove(staff.getUserid());
            }
        }
        mCheckTeacherAdapter.changeLevelState(bean);
        mCheckTeacherAdapter.notifyDataSetChanged();
    }

    /** One person can be chosen once, under one post; choosing him again elsewhere is refused. */
    private void changeStateStaff(StaffBean bean) {
        // A null map is replaced by an empty one, so the toggle can proceed.
        if (mChooseTeacherMap == null) mChooseTeacherMap = new HashMap<>();
        StaffBean chosen = mChooseTeacherMap.get(bean.getUserid());
        // For example, if u1 is chosen under pid A, tapping u1 under pid B shows the toast and
        // changes nothing, while another u1 object under pid A is toggled through this row.
        if (chosen != null && chosen != bean && !TextUtils.equals(chosen.getPid(), bean.getPid())) {
            MyApp.getInstance().ShowToast("同一个人不能多次选择~");
            return;
        }
        bean.setCheckState(bean.getCheckState() == 2 ? 0 : 2);
        if (bean.getCheckState() == 2) {
            mChooseTeacherMap.put(bean.getUserid(), bean);
        } else {
            mChooseTeacherMap.remove(bean.getUserid());
        }
        mCheckTeacherAdapter.notifyLevelOne(bean.getDid());
    }

    /** Null maps count as zero. */
    public int getCheckCount() {
        // For example, 2 staff, 3 students and 1 parent give 6.
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }
}
