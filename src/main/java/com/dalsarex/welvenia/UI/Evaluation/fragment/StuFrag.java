/*
 * Shows a selectable tree of majors, classes and students inside StuTeaChoiceAty, with a "全选"
 * (select all) row at the top. create stores the student tree and the teacher-side selection.
 * initView then either reuses a previously shown flat list or attaches each major's classes and
 * students as sub-items, and hands the result to SeleStuAdapter. Each selection change refreshes
 * the "已选择N人" count and posts a StuCheckListEvent. TeaCheckListEvent keeps the teacher lists
 * current, so search, submit and the selected-person screen receive both sides. The fragment
 * registers with EventBus in onCreate, and onDestroy unregisters it and clears every sticky event.
 */
package com.dalsarex.welvenia.UI.Evaluation.fragment;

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
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.EvaHaveSeleAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeachTeaStuAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.SeleStuChildAty;
import com.dalsarex.welvenia.UI.Evaluation.activity.StuTeaChoiceAty;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SeleStuAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuClassBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshLastPage;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleStuChildEvent;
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

public class StuFrag extends BaseLazyFragment<StuTeaChoiceAty> implements BaseQuickAdapter.OnItemChildClickListener {


    /**
     * The raw student tree given by create. It may be null, and both setSub and initView check for
     * that before walking it.
     */
    List<StuMajorBean> mStudentList;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.tv_tips)
    TextView tvTips;

    /**
     * A non-empty list set here makes initView show it as it stands, without rebuilding from
     * mStudentList. The selection flags already stored in its items therefore carry over.
     */
    public void setStuShowList(List<MultiItemEntity> stuShowList) {
        mStuShowList = stuShowList;
    }

    private List<MultiItemEntity> mStuShowList;

    public void setStudentList(List<StuMajorBean> studentList) {
        mStudentList = studentList;
    }

    /**
     * Every setter only assigns the reference it is given. The fragment therefore works on the
     * caller's own lists, and the four values must be set before initView runs.
     */
    public static StuFrag create(List<StuMajorBean> studentList, List<MultiItemEntity> stuSeleList, List<TeaBean> seleTeaList, List<MultiItemEntity> teaSeleList) {
        StuFrag stuFrag = new StuFrag();
        stuFrag.setStudentList(studentList);
        stuFrag.setStuShowList(stuSeleList);
        stuFrag.setSeleTeaList(seleTeaList);
        stuFrag.setTeacherShowList(teaSeleList);
        return stuFrag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_tea;
    }

    @Override
    protected void initView() {
        tvTips.setText("搜索学生");
        // A show list that was handed over is used directly as mList, so the select-all row and
        // nesting it already has are not built a second time.
        if (StringUtils.isNotNull(mStuShowList)) {
            mList = mStuShowList;
        } else {
            // setSub runs before the majors are added, so each major already carries its class and
            // student sub-items when the adapter gets them.
            setSub();
            if (mList == null) {
                mList = new ArrayList<>();
            } else {
                // mList is reused and emptied rather than replaced, so no stale rows remain if
                // initView runs again.
                mList.clear();
            }

            //第一个自定义一个全选类型，样式type类型一样，
            AllSeleTypeBean bean = new AllSeleTypeBean();
            bean.setTitle("全选");
            // The select-all row must stay at index 0. The RefreshStateEvent handler casts
            // list.get(0) to AllSeleTypeBean.
            mList.add(bean);

            if (StringUtils.isNotNull(mStudentList)) {
                mList.addAll(mStudentList);
            }
        }
        initAapter();

    }

    /**
     * The adapter is built on mList itself. The count label comes from the adapter's
     * selected-student list, so with 3 students selected it reads "已选择3人".
     */
    private void initAapter() {
        mSeleStuAdapter = new SeleStuAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(mSeleStuAdapter);
        mSeleStuAdapter.setOnItemChildClickListener(this);
        mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
    }

    /**
     * For every major, each class from getChilds is added as a sub-item, and then each student of
     * that class is added to the class. Both child lists must be non-null whenever mStudentList is
     * non-null.
     */
    private void setSub() {
        /**
         * 如果从组织架构树中接收到的数据为空的指针空需另外处理
         */

        if (mStudentList != null) {
            for (StuMajorBean m : mStudentList) {
                List<StuClassBean> mClassList = m.getChilds();
                for (StuClassBean c : mClassList) {
                    m.addSubItem(c);
                    //用户
                    List<StuBean> stuList = c.getChilds();
                    for (StuBean s : stuList) {
                        c.addSubItem(s);
                    }
                }
            }

        }
    }

    /**
     * The list the adapter was built on: either the reference passed to setStuShowList or a list
     * rebuilt from mStudentList.
     */
    private List<MultiItemEntity> mList;
    @Override
    protected void initData() {

    }

    private SeleStuAdapter mSeleStuAdapter;

    /**
     * Each branch sends the current selection of both sides: the students from the adapter and the
     * teachers from the fields kept by the TeaCheckListEvent handler.
     */
    @OnClick({R.id.rel_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                Intent intent = new Intent(getAttachActivity(), SeachTeaStuAty.class);
                startActivity(intent);
                // Posted sticky, so SeachTeaStuAty still receives it if it registers after this
                // call. The first argument 1 marks a student search, where TeaFrag passes 0.
                EventBus.getDefault().postSticky(new EvaSeachEvent(1, mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData(),mSeleTeaList,mTeacherShowList));
                break;
            case R.id.tvSubmit:
                // A plain post reaches only subscribers already registered. It is sent before
                // finish so the receiver gets the result while the chooser closes.
                EventBus.getDefault().post(new EvaStuTeaResultEvent(mList, mSeleStuAdapter.getSeleStuList(),mTeacherShowList,mSeleTeaList));
                getAttachActivity().finish();
                break;
            case R.id.tvSelPerson:
                intent = new Intent(getAttachActivity(), EvaHaveSeleAty.class);
                startActivity(intent);
                // Sticky, like the search event, so EvaHaveSeleAty can pick up both selection
                // lists once it starts.
                EventBus.getDefault().postSticky(new TeaAndStuSeleEvent(mSeleTeaList, mSeleStuAdapter.getSeleStuList()));

                break;
        }
    }

    /**
     * Each selection branch ends the same way: refresh the count, then post StuCheckListEvent so
     * TeaFrag holds the current student lists.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgAllSelParent:
                // This branch expects the row at position to be the select-all row. The new state
                // is the inverse of that row's flag and goes to updateAllItemsSelectedState.
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mSeleStuAdapter.getData().get(position);
                mSeleStuAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
                mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));
                break;
            case R.id.imgAllSelParent_Level:
                //单个选择高亮度
                StuMajorBean b = (StuMajorBean) adapter.getData().get(position);
                // The inverse of the tapped major's flag is passed to updateLeve together with its
                // position.
                mSeleStuAdapter.updateLeve(b, position, !b.getSelected());
                mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));
                break;
            case R.id.ll_level_01:
                StuMajorBean stuMajorBean = (StuMajorBean) adapter.getData().get(position);
                // A tap on the major's row opens SeleStuChildAty only while that major is
                // unselected. The sticky event carries the full adapter data and this position,
                // plus the teacher lists.
                if (!stuMajorBean.getSelected()) {
                    Intent intent = new Intent(getAttachActivity(), SeleStuChildAty.class);
                    startActivity(intent);
                    EventBus.getDefault().postSticky(new SeleStuChildEvent(mSeleStuAdapter.getData(), position, mSeleTeaList, mTeacherShowList));

                }


                break;
            default:
                break;
        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists, so handlers that touch mSeleStuAdapter
        // can run before initView has built it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears sticky events of every type on the default bus, including
        // those TeaFrag posted.
        EventBus.getDefault().removeAllStickyEvents();
    }

    /**
     * Teacher-side state, never shown here. It is only passed on in the events this fragment
     * posts.
     */
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeacherShowList;


    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public void setTeacherShowList(List<MultiItemEntity> teacherShowList) {
        mTeacherShowList = teacherShowList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TeaCheckListEvent event) {
        mSeleTeaList = event.getSeleTeaList();
        mTeacherShowList = event.getTeacherShowList();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        if (mSeleStuAdapter == null) {

        } else {
            List<MultiItemEntity> list = mSeleStuAdapter.getData();

            StuBean stuBean = event.getStu();

            if (stuBean != null && StringUtils.isNotNull(list)) {

                //全选变成false
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) list.get(0);
                allSeleTypeBean.setSelected(false);

                for (MultiItemEntity m : list) {
                    if (m instanceof StuMajorBean) {
                        StuMajorBean majorBean = (StuMajorBean) m;
                        List<StuClassBean> classList = majorBean.getSubItems();
                        for (StuClassBean c : classList) {
                            List<StuBean> beanList = c.getSubItems();
                            for (StuBean s : beanList) {
                                // The match is by userid only, so a student listed under several
                                // classes is cleared in each, together with each of those classes
                                // and majors.
                                if (s.getUserid().equals(stuBean.getUserid())) {
                                    s.setSelected(false);
                                    c.setSelected(false);
                                    majorBean.setSelected(false);


                                }
                            }
                        }
                    }
                }

                // The same list object goes back in, so setNewData serves here to redraw the rows
                // after their flags changed.
                mSeleStuAdapter.setNewData(list);
                mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));
            }


        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLastPage event) {
        // Swaps in the list sent with the event as the new adapter data, then recounts and
        // broadcasts as the other selection paths do.
        mSeleStuAdapter.setNewData(event.getList());
        mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
        EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));
    }
}
