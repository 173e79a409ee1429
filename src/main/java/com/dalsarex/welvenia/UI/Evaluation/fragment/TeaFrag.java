/*
 * Shows a selectable list of offices, each with its teachers as expandable sub-items, inside
 * StuTeaChoiceAty, with a "全选" row at the top. create stores the office tree and the student-side
 * selection. initView reuses a previously shown list or builds a new one through initSub, then
 * wraps it in TeaEvaluationAdapter. Each selection change refreshes the "已选择N人" count and posts
 * TeaCheckListEvent. StuCheckListEvent keeps the student lists current for search, submit and the
 * selected-person screen. The fragment registers with EventBus in onCreate, and onDestroy
 * unregisters it and clears every sticky event.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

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
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaHaveSeleAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeachTeaStuAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.StuTeaChoiceAty;
import com.dalsarex.welvenia.UI.Evaluation.adapter.TeaEvaluationAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.StuCheckListEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.TeaAndStuSeleEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.TeaCheckListEvent;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TeaFrag extends BaseLazyFragment<StuTeaChoiceAty> implements BaseQuickAdapter.OnItemChildClickListener {
    /**
     * The raw office tree from create. It may be null, and initSub checks for that before walking
     * it.
     */
    List<TeaOfficeBean> mTeacherList;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.rel_search)
    RelativeLayout mRelSearch;
    @BindView(R.id.tv_tips)
    TextView mTvTips;

    /**
     * A non-empty list set here is shown as it stands by initView, which keeps the selection flags
     * in its items.
     */
    public void setTeaShowList(List<MultiItemEntity> teaShowList) {
        mTeaShowList = teaShowList;
    }

    private List<MultiItemEntity> mTeaShowList;

    public void setTeacherList(List<TeaOfficeBean> teacherList) {
        mTeacherList = teacherList;
    }

    /**
     * Each setter only stores the reference, so the fragment shares the caller's lists. All four
     * must be set before initView.
     */
    public static TeaFrag create(List<TeaOfficeBean> teacherList, List<MultiItemEntity> teaSeleList, List<StuBean> seleStuList, List<MultiItemEntity> stuSeleList) {
        TeaFrag teaFrag = new TeaFrag();
        teaFrag.setTeacherList(teacherList);
        teaFrag.setTeaShowList(teaSeleList);
        teaFrag.setSeleStuList(seleStuList);
        teaFrag.setStuShowList(stuSeleList);
        return teaFrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_tea;
    }

    @Override
    protected void initView() {
        mTvTips.setText("搜索老师");

        if (StringUtils.isNotNull(mTeaShowList)) {
            mList = mTeaShowList;
        } else {
            // Unlike StuFrag, the select-all row and the mList setup are handled inside initSub.
            initSub();
        }
        initAdapter();


    }

    private void initAdapter() {
        mTeaAdapter = new TeaEvaluationAdapter(mList);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerview.setAdapter(mTeaAdapter);
        mTeaAdapter.setOnItemChildClickListener(this);
        mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
    }

    /**
     * Adds each teacher from getChilds as a sub-item of its office. It then fills mList with the
     * select-all row followed by the offices. getChilds must be non-null for every office.
     */
    private void initSub() {

        if (mTeacherList != null) {
            for (TeaOfficeBean t : mTeacherList) {
                List<TeaBean> mTeaList = t.getChilds();
                for (TeaBean teacher : mTeaList) {
                    t.addSubItem(teacher);
                }
            }

        }
        //第一个自定义一个全选类型，样式type类型一样，
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }
        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全选");
        // The select-all row stays at index 0, which the RefreshStateEvent handler casts.
        mList.add(allSeleTypeBean);
        if (StringUtils.isNotNull(mTeacherList)) {
            mList.addAll(mTeacherList);
        }

    }

    List<MultiItemEntity> mList;
    @Override
    protected void initData() {

    }

    private TeaEvaluationAdapter mTeaAdapter;

    /**
     * tv_red_num is bound here but has no case, so a tap on it falls through to default.
     */
    @OnClick({R.id.tv_red_num, R.id.rel_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.rel_search:
                intent = new Intent(getAttachActivity(), SeachTeaStuAty.class);
                startActivity(intent);
                // The first argument 0 marks a teacher search. Students come from the fields kept
                // by the StuCheckListEvent handler, and teachers from the adapter.
                EventBus.getDefault().postSticky(new EvaSeachEvent(0, mSeleStuList,mStuShowList, mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));

                break;
            case R.id.tvSubmit:
                // Posted before finish so the receiver gets both sides while the chooser closes.
                EventBus.getDefault().post(new EvaStuTeaResultEvent(mStuShowList, mSeleStuList, mTeaAdapter.getData(), mTeaAdapter.getTeaSeleList()));
                getAttachActivity().finish();

                break;
            case R.id.tvSelPerson:
                intent = new Intent(getAttachActivity(), EvaHaveSeleAty.class);
                startActivity(intent);
                EventBus.getDefault().postSticky(new TeaAndStuSeleEvent(mTeaAdapter.getTeaSeleList(), mSeleStuList));

                break;
            default:
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mTeaAdapter.getData().get(position);
                mTeaAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));

                break;
            case R.id.imgAllSelParent_Level:
                //单个选择高亮度
                TeaOfficeBean b = (TeaOfficeBean) adapter.getData().get(position);
                // The inverse of the tapped office's flag goes to updateLeve with its position.
                mTeaAdapter.updateLeve(b, position, !b.getSelected());
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));

                break;
            case R.id.ll_level_01:
                TeaOfficeBean classBean = (TeaOfficeBean) adapter.getData().get(position);
                // Here a tap on an office row expands or collapses it in place, where StuFrag
                // opens a child screen.
                expandOrCollapse(position, classBean);
                break;
            case R.id.img_sele:
                // 更新班级下面的状态
                TeaBean teaBean = (TeaBean) mTeaAdapter.getData().get(position);
                // The row at position is expected to be a single teacher, shown only while its
                // office is expanded.
                updateClassSelectState(teaBean, position);
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));
                break;
            default:
                break;
        }

    }

    /**
     * Flips the teacher's flag, so false becomes true and true becomes false. It then redraws that
     * row and passes the teacher's did with the new state to setGradeGroupSelected.
     */
    private void updateClassSelectState(TeaBean teaBean, int position) {
        boolean isSele = false;
        if (!teaBean.getSelected()) {
            isSele = true;
        }

        teaBean.setSelected(isSele);

        mTeaAdapter.notifyItemChanged(position);

        // 刷新同年级其他班级的选择状态
        mTeaAdapter.setGradeGroupSelected(teaBean.getDid(), isSele);
    }

    private void expandOrCollapse(int position, TeaOfficeBean classBean) {
        // The office row's isExpanded flag picks the action, so an expanded office collapses and a
        // collapsed one opens.
        if (classBean.isExpanded()) {
            mTeaAdapter.collapse(position);
        } else {
            mTeaAdapter.expand(position);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Also clears sticky events posted by StuFrag, since removeAllStickyEvents empties every
        // type on the default bus.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Student-side state, never displayed here. It is only passed on in outgoing events.
     */
    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;

    public void setSeleStuList(List<StuBean> seleStuList) {
        mSeleStuList = seleStuList;
    }

    public void setStuShowList(List<MultiItemEntity> stuShowList) {
        mStuShowList = stuShowList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StuCheckListEvent event) {
        // Replaces the references with the lists StuFrag last posted.
        mSeleStuList = event.getSeleStuList();
        mStuShowList = event.getStuShowList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        if (mTeaAdapter == null) {

        } else {
            List<MultiItemEntity> list = mTeaAdapter.getData();

            TeaBean teaBean = event.getTea();

            if (teaBean != null && StringUtils.isNotNull(list)) {

                //全选变成false
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) list.get(0);
                allSeleTypeBean.setSelected(false);

                for (MultiItemEntity m : list) {
                    if (m instanceof TeaOfficeBean) {
                        TeaOfficeBean teaOfficeBean = (TeaOfficeBean) m;
                        List<TeaBean> classList = teaOfficeBean.getSubItems();
                        for (TeaBean t : classList) {


                            // A row matches only when userid, did and postNames are all equal. The
                            // same person under another department or post stays selected.
                            if (t.getUserid().equals(teaBean.getUserid()) && t.getDid().equals(teaBean.getDid()) && t.getPostNames().equals(teaBean.getPostNames())) {
                                t.setSelected(false);
                                teaOfficeBean.setSelected(false);
                            }


                        }
                    }
                }

                // The same list object is passed back so the rows redraw with their changed flags
                // before recounting.
                mTeaAdapter.setNewData(list);
                mTvSelPerson.setText("已选择" + mTeaAdapter.getTeaSeleList().size() + "人");
                EventBus.getDefault().post(new TeaCheckListEvent(mTeaAdapter.getTeaSeleList(), mTeaAdapter.getData()));

            }


        }

    }
}
