/*
 * Activity for picking students inside one major chosen on an earlier screen, shown as an "all"
 * row followed by expandable class rows holding students. All of its data arrives in a sticky
 * SeleStuChildEvent: the shared CheckPersonDetail, the student, teacher and parent lists, and the
 * index of the major. obj, mList, mChildAdapter and mMajorBean are set only there, so the click
 * and refresh handlers rely on that event arriving first. Each selection change goes through
 * getStuSele, which writes the adapter rows back into mList, rebuilds the selected-student list,
 * posts RefreshLastPage and returns the list for the "已选择N人" label. Search hands every list to
 * SeachTeaStuAty in a sticky EvaSeachEvent, and submit passes them through Notify id 20 and then
 * closes.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.StuEvaluationChildAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshLastPage;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleStuChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuTeaChoiceAtyFinishEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * description:选取子类（二层）人员
 */
public class SeleStuChildAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.img_cc)
    ImageView         imgCc;
    @BindView(R.id.rel_search)
    RelativeLayout    relSearch;
    @BindView(R.id.data_list_view)
    RecyclerView      mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView          mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView          mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout      mLinBottom;
    @BindView(R.id.tv_tips)
    TextView          tvTips;
    /**
     * Rows given to the adapter: index 0 is always the "全选" AllSeleTypeBean row, followed by the
     * current major's StuClassBean rows. The same list is reused by each event.
     */
    private List<MultiItemEntity>     mChildList;
    /**
     * Created on the first SeleStuChildEvent and reused for later ones.
     */
    private StuEvaluationChildAdapter mChildAdapter;
    private StuMajorBean              mMajorBean;//当前二层对象
    /**
     * Null until getStuSele first runs, and then cleared and refilled in place on each call.
     */
    private List<StuBean>             mSeleList;//选中的学生集合,最终筛选结果
    private List<MultiItemEntity>     mList;//专业集合，结果集合
    private List<TeaBean>             mSeleTeaList;//已选择的老师
    private List<MultiItemEntity>     mTeaShowList;
    /**
     * The item at this index in mList is cast to StuMajorBean, so it has to be a major row.
     */
    private int                       mSelePosition;//选择的位置，指取哪个专业
    /**
     * Shared selection record from the event, which gets all six lists written into it before
     * search or submit.
     */
    private CheckPersonDetail         obj;
    private List<MultiItemEntity>     mParShowList;
    private List<ParentBean>          mParSeleList;

    @Override
    public int setContentView() {
        return R.layout.activity_stu_child;
    }

    /**
     * Only the title is set here, because the list is built when the sticky event arrives.
     */
    @Override
    public void initView() {
        initTitle();
    }


    private void initTitle() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择指定学生");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                // Back just closes the screen, without the Notify call or the finish event that
                // submit sends.
                finish();
            }
        });
    }

    /**
     * Left empty because this screen makes no request and takes all of its data from
     * SeleStuChildEvent.
     */
    @Override
    public void getData() {

    }

    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // The search screen is started before the event is posted. The event is sticky, so
                // that screen still receives it once it registers.
                startActivity(new Intent(this,SeachTeaStuAty.class));
                obj.setSearchType(1);
                obj.setmStuSeleList(mSeleList);
                obj. setmStuShowList(mList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeaShowList);
                obj.setmParSeleList(mParSeleList);
                obj.setmParShowList(mParShowList);
                EventBus.getDefault().postSticky(new EvaSeachEvent(obj));
                break;
            case R.id.tvSubmit:
                // The same six lists as in search go into obj, which is then handed on through
                // Notify with id 20.
                obj.setmStuShowList(mList);
                obj.setmStuSeleList(mSeleList);
                obj.setmTeaShowList(mTeaShowList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmParSeleList(mParSeleList);
                obj.setmParShowList(mParShowList);
                Notify.getInstance().notify(20,obj);
                finish();
                // This is posted after finish(), so subscribers to StuTeaChoiceAtyFinishEvent can
                // close too.
                EventBus.getDefault().post(new StuTeaChoiceAtyFinishEvent());
                break;
        }
    }

    /**
     * 接收其他页面finish消息
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinshFromSeachEvent event) {
        // Closes this screen when a FinshFromSeachEvent is received.
        finish();
    }


    /**
     * 接收当前专业的学生数据并刷新列表
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SeleStuChildEvent event) {
        obj = event.getObj();
        mList = event.getList();
        mSeleTeaList = event.getSeleTeaList();
        mTeaShowList = event.getTeaShowList();
        mSelePosition = event.getSelePosition();
        mParShowList = event.getmParShowList();
        mParSeleList = event.getmParSeleList();
        if (null == mChildList) {
            mChildList = new ArrayList<>();
        } else {
            mChildList.clear();
        }
        // Throws if the item at mSelePosition is not a StuMajorBean.
        mMajorBean = (StuMajorBean) mList.get(mSelePosition);
        List<StuClassBean> leveList = mMajorBean.getSubItems();
        // The header row must stay first, because getStuSele and the RefreshStateEvent handler
        // cast data.get(0) to AllSeleTypeBean.
        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全选");
        mChildList.add(allSeleTypeBean);
        mChildList.addAll(leveList);
        if (null == mChildAdapter) {
            mChildAdapter = new StuEvaluationChildAdapter(mChildList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.setNewData(mChildList);
        }
        // getStuSele is called here both for the count and for its side effects: writing rows back
        // into mList and posting RefreshLastPage.
        List<StuBean> stuSele = getStuSele();
        mTvSelPerson.setText("已选择" + stuSele.size() + "人");
        // The listener is set again on each event, which only replaces it with the same listener.
        mChildAdapter.setOnItemChildClickListener(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering right after super.onCreate is the point at which any pending sticky
        // SeleStuChildEvent is delivered.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This removes every sticky event on the default bus, not only the one this screen
        // consumed.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                AllSeleTypeBean itemTypeBean = (AllSeleTypeBean) mChildAdapter.getData().get(position);
                // The new state is the inverse of this value, so each tap flips all rows together.
                boolean mIsSelected = itemTypeBean.getSelected(); //得到是否选中的状态，此时还未取反
                mChildAdapter.updateAllItemsSelectedState(!mIsSelected);

                List<StuBean> stuSele = getStuSele();
                mTvSelPerson.setText("已选择" + stuSele.size() + "人");
                break;
            case R.id.imgAllSelParent_Level:
                StuClassBean itemLevelBean = (StuClassBean) adapter.getData().get(position);
                // The negated class state is passed on, leaving it to the adapter to update that
                // class's rows.
                mChildAdapter.updateLeve(itemLevelBean, position, !itemLevelBean.getSelected());
                List<StuBean> stuSele2 = getStuSele();
                mTvSelPerson.setText("已选择" + stuSele2.size() + "人");
                break;
            case R.id.ll_level_01:
                StuClassBean itemClassBean = (StuClassBean) adapter.getData().get(position);
                expandOrCollapse(position, itemClassBean);
                break;
            case R.id.img_sele:
                StuBean itemStuBean = (StuBean) mChildAdapter.getData().get(position);
                updateClassSelectState(itemStuBean, position);
                List<StuBean> stuSele1 = getStuSele();
                mTvSelPerson.setText("已选择" + stuSele1.size() + "人");
                break;
        }
    }

    /**
     * 父类展开收叠
     *
     * @param parPosition
     * @param treeNode
     */
    private void expandOrCollapse(int parPosition, StuClassBean treeNode) {
        // An expanded class collapses and a collapsed one expands, both at the clicked position.
        if (treeNode.isExpanded()) {
            mChildAdapter.collapse(parPosition);
        } else {
            mChildAdapter.expand(parPosition);
        }
    }

    /**
     * 子类（一级）点击更改状态
     *
     * @param position
     */
    private void updateClassSelectState(StuBean itemBean, int position) {
        // Flips only this student, redraws that row, and then passes the student's cid and new
        // state to setGradeGroupSelected.
        boolean selected = !itemBean.getSelected();
        itemBean.setSelected(selected);
        mChildAdapter.notifyItemChanged(position);
        mChildAdapter.setGradeGroupSelected(itemBean.getCid(), selected);
    }

    /**
     * 更新学生已选择状态
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        // Deselects one student by userid across the current major's classes. Example: if a
        // student with userid "u1" is listed under two classes, both entries and both class rows
        // are unselected, along with the header row.
        if (null != mChildAdapter) {
            List<MultiItemEntity> data = mChildAdapter.getData();
            StuBean seleTeaList = event.getStu();
            if (null != seleTeaList && StringUtils.isNotNull(data)) {
                // The "all" row is cleared whenever any student is deselected.
                AllSeleTypeBean allSeleTypeBean1 = (AllSeleTypeBean) data.get(0);
                allSeleTypeBean1.setSelected(false);
                for (MultiItemEntity bean : data) {
                    if (bean instanceof StuClassBean) {
                        StuClassBean leve1bean = (StuClassBean) bean;
                        List<StuBean> stuBeanList1 = leve1bean.getSubItems();
                        for (StuBean stubean : stuBeanList1) {
                            if (stubean.getUserid().equals(seleTeaList.getUserid())) {
                                leve1bean.setSelected(false);
                                stubean.setSelected(false);
                            }
                        }
                    }
                }
                // Setting the same data back makes the adapter redraw the changed selection marks.
                mChildAdapter.setNewData(data);
                List<StuBean> stuSele = getStuSele();
                mTvSelPerson.setText("已选择" + stuSele.size() + "人");
            }
        }
    }


    /**
     * 已选择的人员，先替换对象到父类
     */
    private List<StuBean> getStuSele() {
        List<MultiItemEntity> data = mChildAdapter.getData();
        // Only class rows are kept, so expanded student rows and the header are dropped, and the
        // major's subItems hold classes alone.
        List<StuClassBean> mNewLevelList = new ArrayList<>();
        for (MultiItemEntity bean1 : data) {
            if (bean1 instanceof StuClassBean) {
                mNewLevelList.add((StuClassBean) bean1);
            }
        }
        mMajorBean.setSubItems(mNewLevelList);
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) data.get(0);
        // The header's checked state becomes the major's own selected flag.
        mMajorBean.setSelected(allSeleTypeBean.getSelected());
        // The updated major is put back at its index so the walk below sees the current screen's
        // changes.
        mList.set(mSelePosition, mMajorBean);
        if (null == mSeleList) {
            mSeleList = new ArrayList<>();
        } else {
            mSeleList.clear();
        }
        // This walks every major in mList, not just the current one. Example: two students picked
        // in another major plus three here gives a label of "已选择5人".
        for (MultiItemEntity bean : mList) {
            if (bean instanceof StuMajorBean) {
                List<StuClassBean> stuClassBeans = ((StuMajorBean) bean).getSubItems();
                for (StuClassBean levembean : stuClassBeans) {
                    List<StuBean> stuBeanList = levembean.getSubItems();
                    for (StuBean stubean : stuBeanList) {
                        if (stubean.getSelected()) {
                            mSeleList.add(stubean);
                        }
                    }
                }
            }
        }
        //刷新筛选条件最后一页显示数据
        EventBus.getDefault().post(new RefreshLastPage(mList));
        // The same list instance is returned on every call, so a reference kept from an earlier
        // call sees the contents of later calls.
        return mSeleList;
    }

}
