/*
 * Runs the student page of the person picker: it lists classes whose rows expand to show students,
 * and tracks the chosen students in a map keyed by user id. Its starting state comes from the
 * sticky PostStrickyEvent. TeacherChangeEvents and ParentChangeEvents keep the other two
 * selections current, so the "selected" label can count staff, students and parents together. Each
 * change to the student selection is posted as a StudentChangeEvents. Submit posts a
 * CheckResultReturnEvent and closes the host activity, and the search row opens a separate search
 * screen with the current state.
 */
package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseFragment;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.mvp.common.bean.ParentContactBean;
import com.welvenia.basic.mvp.common.bean.StaffBean;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.selectorchannel.eventbus.NotifiyAdapterEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.IClassStudentContract;
import com.welvenia.teach.android.teachmanage.mvp.useCar.adapter.CheckClassStudentAdapter;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.ClassBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.bean.StudentBean;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckResultReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.CheckUseCardSearchReturnEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.ParentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.PostStrickyEvent;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.StudentChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.events.TeacherChangeEvents;
import com.welvenia.teach.android.teachmanage.mvp.useCar.presenter.ClassStudentPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CheckStudentFragment extends BaseFragment<IClassStudentContract.Presenter> implements IClassStudentContract.View, BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelePerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * These lists hold adapter entities: ClassBean entries at level one with StudentBean children.
     */
    private List<MultiItemEntity> mTeacherList;
    private List<MultiItemEntity> mStudentList;

    private CheckClassStudentAdapter mCheckClassStudentAdapter;

    /**
     * key uid,values StaffBean
     */
    private Map<String, StaffBean> mChooseTeacherMap = new HashMap<>();

    /**
     * key uid,values StudentBean
     */
    private Map<String, StudentBean> mChooseStudentMap = new HashMap<>();


    /**
     * key uid,values ParentBean
     */
    private Map<String, ParentContactBean> parentMap;



    /**
     * Replaces all five references with the event's objects, so any map may become null;
     * getCheckCount and the change methods handle null.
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
     * Updates only the staff part of the shared state, then refreshes the combined count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void TeacherChangeEvents(TeacherChangeEvents events) {
        mTeacherList = events.getTeacherList();
        mChooseTeacherMap = events.getChooseTeacherMap();
        setChooseNum();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void ParentChangeEvents(ParentChangeEvents events) {
        parentMap = events.getParentMap();
        setChooseNum();
    }

    /**
     * Redraws every row from the current item states and recounts, without reloading or replacing
     * the list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void NotifiyAdapterEvents(NotifiyAdapterEvents events) {
      mCheckClassStudentAdapter.notifyDataSetChanged();
      setChooseNum();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_person;
    }

    @Override
    protected IClassStudentContract.Presenter setPresenter() {
        return new ClassStudentPresenter();
    }

    @Override
    protected void initView(View view) {
        mTvTips.setText("搜索并选择事件相关人");
        // The adapter starts with no data. It is filled either from a list already received or
        // from the presenter's reply in studentCallback.
        mCheckClassStudentAdapter = new CheckClassStudentAdapter(null);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerview.setAdapter(mCheckClassStudentAdapter);
        mCheckClassStudentAdapter.setOnItemChildClickListener(this);
        // A list that arrived via the sticky event is shown as is; otherwise all classes are
        // requested with an empty string argument.
        if(StringUtils.isNotNull(mStudentList)){
            mCheckClassStudentAdapter.setNewData(mStudentList);
        }else{
            mPresenter.getClassStudentList("");
        }
    }

    /**
     * The tvSelPerson label is also routed here but matches neither branch, so tapping it does
     * nothing.
     */
    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.rel_search) {
            NewIntentUtil.noParamtoNewActivity(getContext(), SearchUseCarStudentChooseAty.class);
            // The sticky event lets the search screen receive the current lists and maps even
            // though it registers after this post.
            EventBus.getDefault().postSticky(new CheckUseCardSearchReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap,parentMap));
        } else if (id == R.id.tvSubmit) {
            // Submit needs at least one person across all three maps. For example, 0 staff, 0
            // students and 1 parent gives a count of 1, which is enough.
            if (getCheckCount() > 0) {
                EventBus.getDefault().post(new CheckResultReturnEvent(mTeacherList, mChooseTeacherMap, mStudentList, mChooseStudentMap,parentMap));
                // The result is a plain post, not sticky, so only subscribers registered at this
                // moment receive it before the activity closes.
                getActivity().finish();
            } else {
                MyApp.getInstance().ShowToast("请选择事件相关人~");
            }
        }
    }

    @Override
    public void studentCallback(BaseResponse<List<ClassBean>> response) {
        // Only status 200 counts as success; any other status shows the server message, or a
        // generic toast when that message is empty.
        if (response.status == 200) {
            if (StringUtils.isNotNull(mStudentList)) {
                // An existing list is cleared and refilled in place, so any other holder of the
                // same list object sees the new classes.
                mStudentList.clear();
            }else{
                mStudentList=new ArrayList<>();
            }
            mStudentList.addAll(response.data);
            mCheckClassStudentAdapter.setNewData(mStudentList);
            setChooseNum();
        } else {
            if (!TextUtils.isEmpty(response.msg)) {
                MyApp.getInstance().ShowToast(response.msg);
            } else {
                MyApp.getInstance().ShowToast("失败~");
            }
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        if (id == R.id.cl_item) {
            changeStateLevelTwo((StudentBean) mCheckClassStudentAdapter.getItem(position));
            setChooseNum();
            EventBus.getDefault().post(new StudentChangeEvents(mCheckClassStudentAdapter.getData(), mChooseStudentMap));
        } else if (id == R.id.ll_level_one) {
            ClassBean bean = (ClassBean) mCheckClassStudentAdapter.getItem(position);
            // Expand and collapse only change which student rows are shown; the selection is left
            // untouched.
            if (bean.isExpanded()) {
                mCheckClassStudentAdapter.collapse(position);
            } else {
                mCheckClassStudentAdapter.expand(position);
            }
        } else if (id == R.id.iv_one_state) {
            changeStateLevelOne((ClassBean) mCheckClassStudentAdapter.getItem(position));
            setChooseNum();
            EventBus.getDefault().post(new StudentChangeEvents(mCheckClassStudentAdapter.getData(), mChooseStudentMap));
        }
    }

    //修改一级数据的选中状态
    private void changeStateLevelOne(ClassBean bean) {
        // For a class with checkState 0, every student whose id is not yet in the map is added
        // with state 2, and students already in the map are skipped. For any other class state,
        // every student is set to 0 and removed. For example, a class of 3 with 1 already chosen
        // has a non-zero state, so one tap clears all 3.
        List<StudentBean> level2 = bean.getSubItems();
        // The map can be null after PostStrickyEvent, so it is created before use.
        if (mChooseStudentMap == null) {
            mChooseStudentMap = new HashMap<>();
        }

        if (bean.getCheckState() == 0) {//没有选中，把该班所有人全部加入到选中集合中
            for (StudentBean level2Bean : level2) {
                if (!mChooseStudentMap.containsKey(level2Bean.getUserid())) {
                    mChooseStudentMap.put(level2Bean.getUserid(), level2Bean);
                    level2Bean.setCheckState(2);
                }

            }
        } else {//选中了，这把所有人从集合中移除
            for (StudentBean level2Bean : level2) {
                level2Bean.setCheckState(0);
                if (mChooseStudentMap.containsKey(level2Bean.getUserid())) {
                    mChooseStudentMap.remove(level2Bean.getUserid());
                }
            }
        }
        // The class row's own state is updated through the adapter after its students change.
        mCheckClassStudentAdapter.changeLevelState(bean);
    }

    //修学生数据的选中状态
    private void changeStateLevelTwo(StudentBean bean) {
        // A student is identified by user id plus cid and pid. The map is keyed by user id alone,
        // so the same user id cannot be held for two different classes.
        String leaderId = bean.getUserid();
        String companyId = bean.getCid();
        String deptId = bean.getPid();

        if (mChooseStudentMap == null) {
            mChooseStudentMap = new HashMap<>();
        }

        if (mChooseStudentMap.containsKey(leaderId)) {//不为空，并且里面已经包含了该员工
            StudentBean coactor = mChooseStudentMap.get(leaderId);
            String userid = coactor.getUserid();
            String cid = coactor.getCid();
            String pid = coactor.getPid();
            // A mismatch means this user id is already chosen under another cid or pid. The tap is
            // refused with a toast and nothing changes.
            boolean bistrue = leaderId.equals(userid) && companyId.equals(cid) && deptId.equals(pid);

            if (!bistrue) {
                MyApp.getInstance().ShowToast("同一个人不能多次选择~");
                return;
            }
        }
        // Toggles between 2 (chosen) and 0; any other state becomes 2 because it is not 2. For
        // example, state 0 becomes 2 and the bean is added to the map; state 2 becomes 0 and it is
        // removed.
        bean.setCheckState(bean.getCheckState() == 2 ? 0 : 2);
        if (bean.getCheckState() == 2) {//如果员工是选中状态，加入到选中员工map
            mChooseStudentMap.put(bean.getUserid(), bean);
        } else if (bean.getCheckState() == 0) {//如果员工是未选中状态，从在在的map中移除该人
            mChooseStudentMap.remove(bean.getUserid());
        }
        // The parent class row is refreshed by its cid so its state reflects the change.
        mCheckClassStudentAdapter.notifyLevelOne(bean.getCid());

    }



    /**
     * Sums the sizes of the three maps, treating a null map as 0. For example, 2 staff, 3 students
     * and a null parent map give 5. The maps are counted separately, so one id present in two maps
     * is counted twice.
     */
    public int getCheckCount() {
        return (mChooseTeacherMap == null ? 0 : mChooseTeacherMap.size()) + (mChooseStudentMap == null ? 0 : mChooseStudentMap.size()) + (parentMap == null ? 0 : parentMap.size());
    }

    private void setChooseNum() {
        // Shows the combined count from getCheckCount in the "已选：N人" label.
        mTvSelePerson.setText("已选：" + getCheckCount() + "人");
    }

}
