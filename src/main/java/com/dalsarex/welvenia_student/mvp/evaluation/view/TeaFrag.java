/*
 * Shows teachers grouped by office in an expandable list, with a select-all row at the top, and
 * lets the user tick whole groups or single teachers. create copies the lists held in a
 * CheckPersonDetail into the fragment. initView then either reuses a saved display list or builds
 * one from the office list. Every tick change refreshes the count label and posts a
 * TeaCheckListEvent. Student and parent selections arrive through StuCheckListEvent and
 * ParCheckListEvent, so search and submit can write all three groups back into the shared
 * CheckPersonDetail. A RefreshStateEvent unticks one teacher from outside this fragment.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.TeaEvaluationAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.ParCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.TeaCheckListEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaFrag extends BaseLazyFragment<StuTeaChoiceAty> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView mTvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_search)
    RelativeLayout mRelSearch;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * The list handed to the adapter; when a saved display list is reused, this is the same list
     * object, not a copy.
     */
    List<MultiItemEntity> mList;
    List<TeaOfficeBean> mTeacherList;
    private TeaEvaluationAdapter mTeaAdapter;
    /**
     * The CheckPersonDetail given to create; search and submit write into this same object and
     * pass it on, and onViewClicked dereferences it, so the fragment must be made through create.
     */
    private CheckPersonDetail obj;
    /**
     * The student and parent lists below are not shown here; they are held only to be written back
     * into obj on search or submit.
     */
    private List<MultiItemEntity> mStuShowList;
    private List<MultiItemEntity> mTeaShowList;
    private List<MultiItemEntity> mParShowList;
    private List<StuBean> mSeleStuList;

    private List<ParentBean> mParSeleList;


    public void setTeaShowList(List<MultiItemEntity> mTeaShowList) {
        this.mTeaShowList = mTeaShowList;
    }

    public void setTeacherList(List<TeaOfficeBean> mTeacherList) {
        this.mTeacherList = mTeacherList;
    }

    public void setmParSeleList(List<ParentBean> mParSeleList) {
        this.mParSeleList = mParSeleList;
    }

    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }


    public static TeaFrag create(CheckPersonDetail model) {
        TeaFrag fragment = new TeaFrag();
        fragment.setTeacherList(model.getmTeacherList());
        fragment.setTeaShowList(model.getmTeaShowList());
        fragment.setSeleStuList(model.getmStuSeleList());
        fragment.setStuShowList(model.getmStuShowList());
        fragment.setmParSeleList(model.getmParSeleList());
        fragment.setmParShowList(model.getmParShowList());
        fragment.setObj(model);

        return fragment;
    }

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_tea;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        mTvTips.setText("搜索老师");
        // Decides between restoring the state left by an earlier search or submit, with its
        // expansion and tick flags, and building a fresh list.
        if (StringUtils.isNotNull(mTeaShowList)) {
            mList = mTeaShowList;
        } else {
            initSub();
        }
        // The display list must be ready before this call, because the adapter receives mList when
        // it is constructed.
        initAdapter();
    }

    private void initAdapter() {
        mTeaAdapter = new TeaEvaluationAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mTeaAdapter);
        mTeaAdapter.setOnItemChildClickListener(this);
        // The count comes from the adapter's own selection list, so it reflects ticks already
        // present in a restored list.
        mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
    }

    /**
     * Attaches each office's teachers as sub-items so the adapter can expand them, then fills
     * mList with the select-all row at index 0, followed by the offices. For example, offices A
     * with two teachers and B with one give [select-all, A, B], and teacher rows appear only after
     * an office is expanded. Each office must return a non-null child list.
     */
    private void initSub() {
        if (mTeacherList != null) {
            for (TeaOfficeBean deptBean : mTeacherList) {
                List<TeaBean> classBeans = deptBean.getChilds();
                for (TeaBean classBean : classBeans) {
                    deptBean.addSubItem(classBean);
                }
            }
        }

        // Reuses an existing list by clearing it, rather than replacing the reference.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        AllSeleTypeBean type = new AllSeleTypeBean();
        type.setTitle("全选");
        mList.add(type);

        if (StringUtils.isNotNull(mTeacherList)) {
            mList.addAll(mTeacherList);
        }
    }

    /**
     * img_cc and tvSelPerson are bound here but do nothing. Search and submit both copy the
     * current student, teacher and parent state into obj first; the teacher part is read from the
     * adapter, so it includes the current expansion and ticks.
     */
    @OnClick({R.id.img_cc, R.id.tvSubmit, R.id.rel_search, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_cc:
                break;
            case R.id.tvSelPerson:
                break;
            case R.id.rel_search:
                // Search type 0 is set only on this path, before obj is handed to the search
                // screen.
                obj.setSearchType(0);
                obj.setmStuSeleList(mSeleStuList);
                obj.setmStuShowList(mStuShowList);
                obj.setmTeaSeleList(mTeaAdapter.getTeaSeleList());
                obj.setmTeaShowList(mTeaAdapter.getData());
                obj.setmParSeleList(mParSeleList);
                obj.setmParShowList(mParShowList);
                startActivity(new Intent(getAttachActivity(), SeachTeaStuAty.class));
                // The event is sticky, so the search activity can still receive it after
                // registering, even though it was started before the post; onDestroy clears such
                // events.
                EventBus.getDefault().postSticky(new EvaSeachEvent(obj));

                break;
            case R.id.tvSubmit:
                obj.setmStuShowList(mStuShowList);
                obj.setmStuSeleList(mSeleStuList);
                obj.setmTeaShowList(mTeaAdapter.getData());
                obj.setmTeaSeleList(mTeaAdapter.getTeaSeleList());
                obj.setmParSeleList(mParSeleList);
                obj.setmParShowList(mParShowList);
                // Delivers obj through Notify under key 20 before closing the host activity.
                Notify.getInstance().notify(20, obj);
                getAttachActivity().finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mTeaAdapter.getData().get(position);
                // The new state is the inverse of the select-all row's current flag, applied by
                // the adapter to every item.
                mTeaAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));
                break;

            case R.id.imgAllSelParent_Level:
                TeaOfficeBean level0Bean = (TeaOfficeBean) adapter.getData().get(position);
                // Toggles a whole office; the adapter receives the position so it can update the
                // office's visible teacher rows.
                mTeaAdapter.updateLeve(level0Bean, position, !level0Bean.getSelected());
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));
                break;

            case R.id.ll_level_01:
                TeaOfficeBean level0 = (TeaOfficeBean) adapter.getData().get(position);
                expandOrCollapse(position, level0);
                break;

            case R.id.img_sele:
                TeaBean students = (TeaBean) mTeaAdapter.getData().get(position);
                updateClassSelectState(students, position);
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));
                break;
        }
    }

    /**
     * 更新选择状态
     */
    private void updateClassSelectState(TeaBean item, int position) {
        // Toggles one teacher and redraws only its row. setGradeGroupSelected is then called with
        // the teacher's did, so the office row's state stays in step with its children.
        boolean state = !item.getSelected();
        item.setSelected(state);
        // 刷新适配器
        mTeaAdapter.notifyItemChanged(position);
        // 同步该部门分组的选择状态
        mTeaAdapter.setGradeGroupSelected(item.getDid(), state);
    }

    /**
     * 点击展开或收缩
     */
    private void expandOrCollapse(int position, TeaOfficeBean level0Bean) {
        // Chooses by the office's own expanded flag, so one control both opens and closes the
        // group.
        if (level0Bean.isExpanded()) {
            mTeaAdapter.collapse(position);
        } else {
            mTeaAdapter.expand(position);
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts from creation to destruction, so selection events are received even
        // while the view is not showing.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents empties every sticky event on the default bus, including the
        // EvaSeachEvent posted by search.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public void setSeleStuList(List<StuBean> mSeleStuList) {
        this.mSeleStuList = mSeleStuList;
    }

    public void setStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    /**
     * These handlers replace references, so the next search or submit writes back the latest lists
     * from the sender.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StuCheckListEvent event) {
        mSeleStuList = event.getSeleStuList();
        mStuShowList = event.getStuShowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParCheckListEvent event) {
        mParSeleList = event.getmParSeleList();
        mParShowList = event.getmParShowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        // Ignored until initView has built the adapter, or when the event carries no teacher or
        // the list is empty.
        if (mTeaAdapter != null){
            List<MultiItemEntity> showList = mTeaAdapter.getData();
            TeaBean teaBean = event.getTea();

            if (teaBean == null || !StringUtils.isNotNull(showList)){
                return;
            }

            // 清除全选
            AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) showList.get(0);
            allSeleTypeBean.setSelected(false);

            // Teacher rows in the data are skipped by the instanceof check; teachers are reached
            // through each office's sub-items, so collapsed offices are covered too.
            for (MultiItemEntity office : showList) {
                if (office instanceof TeaOfficeBean) {
                    TeaOfficeBean temp = (TeaOfficeBean) office;
                    List<TeaBean> teas = temp.getSubItems();
                    for (TeaBean tea : teas) {
                        // A teacher matches only when userid, did and postNames are all equal, so
                        // the same person listed under another office or post stays ticked, while
                        // the containing office is unticked.
                        if (tea.getUserid().equals(teaBean.getUserid()) && tea.getDid().equals(teaBean.getDid()) && tea.getPostNames().equals(teaBean.getPostNames())) {
                            tea.setSelected(false);
                            temp.setSelected(false);
                        }
                    }
                }
            }

            // Passes the same list back so the adapter redraws every row with the changed flags.
            mTeaAdapter.setNewData(showList);
            mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
            EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));
        }
    }
}
