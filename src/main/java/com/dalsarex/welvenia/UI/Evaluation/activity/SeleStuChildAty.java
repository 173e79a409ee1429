/*
 * Picks students from one major, working on a tree of majors, classes and students. A sticky
 * SeleStuChildEvent supplies the full tree list, the teacher selections and the index of the major
 * to show. From these it builds a flat list: a "select all" row followed by that major's classes.
 * Each tap on select-all, a class or a student updates the flags and then calls getStuSele.
 * getStuSele writes the adapter's classes back into the major, stores it back in mList, gathers
 * every selected student across all majors and posts RefreshLastPage. Submit posts the result and
 * closes this screen. Search and the selected-people view receive their data as sticky events
 * posted right after they are started.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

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
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.StuEvaluationChildAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuClassBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.EvaStuTeaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.FinshFromSeachEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshLastPage;
import com.dalsarex.welvenia.UI.Evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleStuChildEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.StuTeaChoiceAtyFinishEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.TeaAndStuSeleEvent;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.Utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SeleStuChildAty extends BaseRequActivity implements BaseQuickAdapter.OnItemChildClickListener {


    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    /**
     * The whole majors list shared with the previous page; getStuSele overwrites the entry at
     * mSelePosition with the edited major.
     */
    private List<MultiItemEntity> mList;
    private List<MultiItemEntity> mTeaShowList;

    private StuMajorBean mMajorBean;
    private StuEvaluationChildAdapter mChildAdapter;
    private List<MultiItemEntity> mChildList;
    private int mSelePosition; //选择的位置
    /**
     * Rebuilt from scratch on every getStuSele call; it stays null until the first call.
     */
    private List<StuBean> mSeleList;
    private List<TeaBean> mSeleTeaList;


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
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("选择指定学生");

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }


    @OnClick({R.id.rel_search, R.id.tvSubmit, R.id.tvSelPerson})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                startActivity(new Intent(this, SeachTeaStuAty.class));
                // Posting sticky lets the search screen receive the data when it registers, even
                // though it starts after this post.
                EventBus.getDefault().postSticky(new EvaSeachEvent(1, mSeleList, mList, mSeleTeaList, mTeaShowList));
                break;
            case R.id.tvSubmit:
                // The result event is posted before finish; the last event then tells the choice
                // screen to close too.
                EventBus.getDefault().post(new EvaStuTeaResultEvent(mList, mSeleList, mTeaShowList, mSeleTeaList));
                finish();
                EventBus.getDefault().post(new StuTeaChoiceAtyFinishEvent());
                break;
            case R.id.tvSelPerson:
                startActivity(new Intent(this, EvaHaveSeleAty.class));
                // getStuSele recomputes the selection, so the selected-people screen sees the
                // current counts.
                EventBus.getDefault().postSticky(new TeaAndStuSeleEvent(mSeleTeaList, getStuSele()));
                break;
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FinshFromSeachEvent event) {
        finish();
    }


    /**
     * Being sticky, this event reaches the activity at registration even if it was posted before
     * the screen existed. A repeat event reuses the same child list and adapter.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleStuChildEvent event) {
        mList = event.getList();
        mSeleTeaList = event.getSeleTeaList();
        mTeaShowList = event.getTeaShowList();
        mSelePosition = event.getSelePosition();
        if (mChildList == null) {
            mChildList = new ArrayList<>();
        } else {
            mChildList.clear();
        }

        // The entry at mSelePosition must be a StuMajorBean; anything else throws
        // ClassCastException.
        mMajorBean = (StuMajorBean) mList.get(mSelePosition);

        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全选");

        // The "select all" row is always index 0; getStuSele and the RefreshStateEvent handler
        // cast list.get(0) to AllSeleTypeBean.
        mChildList.add(allSeleTypeBean);
        mChildList.addAll(mMajorBean.getSubItems());

        if (mChildAdapter == null) {
            mChildAdapter = new StuEvaluationChildAdapter(mChildList);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            mRecyclerView.setAdapter(mChildAdapter);
        } else {
            mChildAdapter.setNewData(mChildList);
        }

        mTvSelPerson.setText("已选择" + getStuSele().size() + "人");
        mChildAdapter.setOnItemChildClickListener(this);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration after super.onCreate delivers any pending sticky SeleStuChildEvent during
        // this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, including ones this screen did not
        // post.
        EventBus.getDefault().removeAllStickyEvents();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case R.id.imgAllSelParent:  //全选
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) mChildAdapter.getData().get(position);
                // Toggles against the header row's current flag and lets the adapter apply that
                // state to every item.
                mChildAdapter.updateAllItemsSelectedState(allSeleTypeBean.getSelected() ? false : true);
                List<StuBean> seleStuList = getStuSele();
                mTvSelPerson.setText("已选择" + seleStuList.size() + "人");
                break;
            case R.id.ll_level_01: //父节点，班级展开
                StuClassBean classBean = (StuClassBean) adapter.getData().get(position);
                expandOrCollapse(position, classBean);
                break;
            case R.id.imgAllSelParent_Level:
                StuClassBean stuClassBean = (StuClassBean) adapter.getData().get(position);
                // Flips the whole class, with the adapter updating the class row at this position
                // and its students.
                mChildAdapter.updateLeve(stuClassBean, position, stuClassBean.getSelected() ? false : true);
                //重新赋值更新
                List<StuBean> seleStuList2 = getStuSele();
                mTvSelPerson.setText("已选择" + seleStuList2.size() + "人");
                break;
            case R.id.img_sele:
                StuBean studentBean = (StuBean) mChildAdapter.getData().get(position);
                updateClassSelectState(studentBean, position);
                List<StuBean> seleStuList3 = getStuSele();
                mTvSelPerson.setText("已选择" + seleStuList3.size() + "人");
                break;
        }
    }


    private void updateClassSelectState(StuBean stu, int position) {
        // Flips one student, redraws that row and lets the adapter recompute the group state for
        // the student's cid.
        boolean newSelected = !stu.getSelected();
        stu.setSelected(newSelected);
        mChildAdapter.notifyItemChanged(position);

        mChildAdapter.setGradeGroupSelected(stu.getCid(), newSelected);
    }

    /**
     * Expanding inserts the class's students as rows in the adapter data; collapsing removes them.
     */
    private void expandOrCollapse(int position, StuClassBean classBean) {
        if (classBean.isExpanded()) {
            mChildAdapter.collapse(position);
        } else {
            mChildAdapter.expand(position);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {
        // Ignored until a SeleStuChildEvent has built the adapter.
        if (mChildAdapter == null) return;
        List<MultiItemEntity> list = mChildAdapter.getData();
        StuBean stuBean = event.getStu();

        if (stuBean == null || !StringUtils.isNotNull(list)) return;

        // Removing any student means the major is no longer fully selected. So the header is
        // cleared, and so is the class flag of every class that holds a student with the same
        // userid.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) list.get(0);
        allSeleTypeBean.setSelected(false);


        for (MultiItemEntity m : list) {
            if (m instanceof StuClassBean) {
                StuClassBean classBean = (StuClassBean) m;
                for (StuBean s : classBean.getSubItems()) {
                    if (s.getUserid().equals(stuBean.getUserid())) {
                        classBean.setSelected(false);
                        s.setSelected(false);
                    }
                }
            }

        }

        // Passing the same list back makes the adapter redraw all rows with the changed flags.
        mChildAdapter.setNewData(list);
        List<StuBean> seleStuList = getStuSele();
        mTvSelPerson.setText("已选择" + seleStuList.size() + "人");
    }

    /**
     * Builds the selection in two steps. First it keeps only the StuClassBean rows from the
     * adapter, skipping the header and any expanded student rows, and stores them as the major's
     * classes with the header's flag. Then it walks every major, class and student in mList. For
     * example, 3 students picked in this major and 2 in another return 5. Each call, including the
     * ones for the count label, also posts RefreshLastPage.
     */
    private List<StuBean> getStuSele() {
        List<MultiItemEntity> list = mChildAdapter.getData();
        List<StuClassBean> mClassList = new ArrayList<>();

        for (MultiItemEntity m : list) {
            if (m instanceof StuClassBean) {
                StuClassBean sc = (StuClassBean) m;
                mClassList.add(sc);
            }
        }

        mMajorBean.setSubItems(mClassList);

        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) list.get(0);
        mMajorBean.setSelected(allSeleTypeBean.getSelected());

        mList.set(mSelePosition, mMajorBean);

        if (mSeleList == null) {
            mSeleList = new ArrayList<>();
        } else {
            mSeleList.clear();
        }

        for (MultiItemEntity m : mList) {
            if (m instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) m;
                for (StuClassBean c : majorBean.getSubItems()) {
                    for (StuBean s : c.getSubItems()) {
                        if (s.getSelected()) {
                            mSeleList.add(s);
                        }
                    }
                }
            }
        }
        //刷新上级页面
        EventBus.getDefault().post(new RefreshLastPage(mList));

        // The same list instance is returned and reused on each call, so callers see later changes
        // to it.
        return mSeleList;
    }

}
