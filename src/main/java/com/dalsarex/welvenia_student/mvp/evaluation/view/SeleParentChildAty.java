/*
 * Lets the user pick parents for one major: a select-all row comes first, then that major's class
 * rows, which can expand to show their entries. All state arrives in a sticky SeleParChildEvent.
 * That event carries the shared CheckPersonDetail, the full major list, and the teacher and
 * student selections made so far. Each toggle writes the adapter's rows back into that major and
 * recounts the selected parents across every major. Search and submit both copy all six lists into
 * the CheckPersonDetail, then pass it on: to the search screen as a sticky event, or to Notify on
 * submit.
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
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.ParentEvaluationChildAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshLastParentPage;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleParChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuTeaChoiceAtyFinishEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every list field and obj stay null until the sticky SeleParChildEvent is delivered, which
 * follows registration in onCreate. The click handlers and getStuSele use them without null
 * checks, so they rely on that event having arrived.
 */
public class SeleParentChildAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    private ParentEvaluationChildAdapter mChildAdapter;
    /**
     * Full major list shared with the previous page. Index mSelePosition is the major shown here,
     * and getStuSele writes it back in place.
     */
    private List<MultiItemEntity> mList;
    /**
     * Rows handed to the adapter. Index 0 is the select-all AllSeleTypeBean and the major's class
     * rows follow; the code that reads row 0 relies on this order. The list is reused and cleared
     * on each new event.
     */
    private List<MultiItemEntity> mChildList;
    private StuMajorBean mStuMajorBean;
    private CheckPersonDetail obj;
    private int mSelePosition;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeaShowList;
    private List<StuBean> mSeleStuList;
    private List<MultiItemEntity> mStuShowList;

    /**
     * Selected parents across all majors, rebuilt from empty by each getStuSele call. This same
     * instance is what search and submit pass on.
     */
    private List<ParentBean> mSeleList;


    @Override
    public int setContentView() {
        return R.layout.activity_stu_child;
    }

    @Override
    public void initView() {
        initTitle();
    }

    @Override
    public void getData() {

    }

    private void initTitle() {
        tvTips.setText("查找并指定参评人员");
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择家长");
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                SeleParentChildAty.this.finish();
            }
        });

    }

    @OnClick({R.id.rel_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.rel_search:
                startActivity(new Intent(SeleParentChildAty.this, SeachTeaStuAty.class));
                // The new activity is not created yet when the event is posted; posting it sticky
                // lets that screen still receive it once it registers.
                obj.setSearchType(2);
                obj.setmStuSeleList(mSeleStuList);
                obj.setmStuShowList(mStuShowList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeaShowList);
                obj.setmParSeleList(mSeleList);
                obj.setmParShowList(mList);
                EventBus.getDefault().postSticky(new EvaSeachEvent(obj));
                break;
            case R.id.tvSubmit:
                obj.setmStuSeleList(mSeleStuList);
                obj.setmStuShowList(mStuShowList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeaShowList);
                obj.setmParSeleList(mSeleList);
                obj.setmParShowList(mList);

                // Hands the filled object to Notify under code 20, then finishes and posts
                // StuTeaChoiceAtyFinishEvent for any subscriber.
                Notify.getInstance().notify(20, obj);
                finish();
                EventBus.getDefault().post(new StuTeaChoiceAtyFinishEvent());
                break;
            case R.id.tvSelPerson:
                break;
        }
    }

    /**
     * Lets another screen close this page, for example after a choice made from search.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinshFromSeachEvent event) {
        finish();
    }

    /**
     * Sticky, so the event posted before this activity started is delivered as soon as onCreate
     * registers. A later event of this type rebuilds the rows and reuses the existing adapter
     * through setNewData.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleParChildEvent event) {
        obj = event.getObj();
        mList = event.getList();
        mSeleTeaList = event.getSeleTeaList();
        mTeaShowList = event.getTeaShowList();
        mSelePosition = event.getSelePosition();
        mSeleStuList = event.getmSeleStuList();
        mStuShowList = event.getmStuShowList();

        if (mChildList == null) {
            mChildList = new ArrayList<>();
        } else {
            mChildList.clear();
        }
        // The cast assumes the entry at mSelePosition is a StuMajorBean. Its sub-items become the
        // class rows after the select-all row.
        mStuMajorBean = (StuMajorBean) mList.get(mSelePosition);
        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全选");
        mChildList.add(allSeleTypeBean);
        mChildList.addAll(mStuMajorBean.getSubItems());
        // The layout manager and adapter are attached once; later events only replace the data.
        if (mChildAdapter == null) {
            mChildAdapter = new ParentEvaluationChildAdapter(mChildList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.setNewData(mChildList);
        }
        // Counting through getStuSele also writes this major back into mList and posts
        // RefreshLastParentPage.
        mTvSelPerson.setText("已选择" + getStuSele().size() + "人");
        mChildAdapter.setOnItemChildClickListener(this);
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
        // Clears every sticky event on the default bus, not only the one consumed here, so none is
        // redelivered to a later subscriber.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Each branch that changes selection then recounts through getStuSele, which also syncs the
     * major back into mList. Expanding or collapsing changes no selection, so that branch skips
     * the recount.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        switch (view.getId()) {
            case R.id.imgAllSelParent:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mChildAdapter.getData()
                        .get(position);
                // Inverts the select-all row's current flag and lets the adapter apply the new
                // state to its rows.
                mChildAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());

                List<ParentBean> childSeles = getStuSele();
                mTvSelPerson.setText("已选择" + childSeles.size() + "人");
                break;

            case R.id.imgAllSelParent_Level:
                // Reads from the callback's adapter, which is mChildAdapter, since only that
                // adapter has this listener.
                StuClassBean stuBean = (StuClassBean) adapter.getData().get(position);

                mChildAdapter.updateLeve(stuBean, position, !stuBean.getSelected());

                List<ParentBean> childSele = getStuSele();
                mTvSelPerson.setText("已选择" + childSele.size() + "人");
                break;

            case R.id.ll_level_01:
                StuClassBean entity = (StuClassBean) adapter.getData().get(position);
                expandOrCollapse(position, entity);
                break;


            case R.id.img_sele:


                ParentBean stu = (ParentBean) mChildAdapter.getData()
                        .get(position);
                updateClassSelectState(stu, position);

                List<ParentBean> childSele1 = getStuSele();
                mTvSelPerson.setText("已选择" + childSele1.size() + "人");
                break;


        }
    }


    /**
     * Toggles one parent row and redraws it, then passes the parent's cid and the new state to the
     * adapter so it can adjust the matching group.
     */
    private void updateClassSelectState(ParentBean stuShosl, int positon) {

        boolean b = !stuShosl.getSelected();

        stuShosl.setSelected(b);
        mChildAdapter.notifyItemChanged(positon);
        mChildAdapter.setGradeGroupSelected(stuShosl.getCid(), b);

    }

    /**
     * Chooses by the row's current expanded flag, so each tap on the level row flips it.
     */
    private void expandOrCollapse(int position, StuClassBean entity) {
        if (entity.isExpanded()) {
            mChildAdapter.collapse(position);
        } else {
            mChildAdapter.expand(position);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        // Undoes the selection of one student removed elsewhere. The select-all row is cleared,
        // and in every class holding a student with the same userid, both the class and that
        // student are deselected. Nothing happens before the adapter exists or when the event
        // carries no student.
        if (mChildAdapter != null) {

            List<MultiItemEntity> datas = mChildAdapter.getData();
            StuBean stu = event.getStu();
            if (stu != null && StringUtils.isNotNull(datas)) {
                // Row 0 is the select-all row set up in the sticky handler.
                AllSeleTypeBean type = (AllSeleTypeBean) datas.get(0);
                type.setSelected(false);
                for (MultiItemEntity multiItemEntity : datas) {
                    if (multiItemEntity instanceof StuClassBean) {
                        StuClassBean p = (StuClassBean) multiItemEntity;
                        List<StuBean> stus = p.getSubItems();
                        for (StuBean s : stus) {
                            if (s.getUserid().equals(stu.getUserid())) {
                                p.setSelected(false);
                                s.setSelected(false);
                            }

                        }
                    }
                }

                // Passing the same list to setNewData redraws every row, so no changed positions
                // need tracking.
                mChildAdapter.setNewData(datas);
                List<ParentBean> childSele = getStuSele();
                mTvSelPerson.setText("已选择" + childSele.size() + "人");


            }


        }
    }

    /**
     * Only StuClassBean rows are copied back as the major's sub-items, so any expanded child rows
     * in the adapter data are skipped. The major's selected flag is taken from the select-all row.
     * The whole of mList is then walked from major to class to student to parent, collecting each
     * selected ParentBean and skipping students with no parents. Example: one major with one
     * selected parent and another with two gives a count of 3.
     */
    private List<ParentBean> getStuSele() {

        List<MultiItemEntity> datas = mChildAdapter.getData();


        List<StuClassBean> stuClassBeans = new ArrayList<>();
        for (MultiItemEntity data : datas) {

            if (data instanceof StuClassBean) {
                StuClassBean stuclasS = (StuClassBean) data;
                stuClassBeans.add(stuclasS);
            }
        }
        mStuMajorBean.setSubItems(stuClassBeans);
        AllSeleTypeBean allSelete = (AllSeleTypeBean) datas.get(0);
        mStuMajorBean.setSelected(allSelete.getSelected());
        // Writing back into the shared list lets search, submit and the RefreshLastParentPage
        // subscriber all see this major's current state.
        mList.set(mSelePosition, mStuMajorBean);


        if (mSeleList == null) {
            mSeleList = new ArrayList<>();
        } else {
            mSeleList.clear();
        }
        for (MultiItemEntity multiItemEntity : mList) {


            if (multiItemEntity instanceof StuMajorBean) {
                StuMajorBean item = (StuMajorBean) multiItemEntity;
                //班级
                List<StuClassBean> classList = item.getSubItems();
                for (StuClassBean itemCla : classList) {

                    List<StuBean> stuList = itemCla.getSubItems();
                    for (StuBean stuBean : stuList) {
                        if (!ToolsUtil.isListNull(stuBean.getChilds())) {
                            for (ParentBean parent : stuBean.getChilds()) {
                                if (parent.getSelected()) {
                                    mSeleList.add(parent);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Posted on every recount, so the previous page is refreshed after each toggle.
        EventBus.getDefault().post(new RefreshLastParentPage(mList));
        return mSeleList;
    }

}
