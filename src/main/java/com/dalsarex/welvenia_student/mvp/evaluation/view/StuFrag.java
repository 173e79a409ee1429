/*
 * Shows students as a tree of majors, classes and students under a leading select-all row, and
 * lets the user tick them while holding the teacher and parent choices it was given. The host
 * builds it with create from a shared CheckPersonDetail. initView then either reuses an earlier
 * shown list or builds the tree with setSub, and initAapter binds that list to the adapter. Each
 * student selection change is broadcast as a StuCheckListEvent, and teacher and parent changes
 * arrive as events that replace the held lists. Search and drill-down pass the whole state on in
 * sticky events, while submit writes it into obj, calls Notify and closes the host.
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
import com.welvenia.basic.Base.fragment.BaseLazyFragment;
import com.welvenia.basic.Observer.Notify;
import com.welvenia.basic.Utils.StringUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SeleStuAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.ParCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshLastPage;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleStuChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.TeaCheckListEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 学生
 */
public class StuFrag extends BaseLazyFragment<StuTeaChoiceAty> implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;

    //学生专业数据
    List<StuMajorBean> mStudentList;
    /**
     * The list the adapter is given: index 0 is the select-all row and the majors follow it. When
     * a shown list was passed in, this is that same list object.
     */
    private List<MultiItemEntity> mList;

    /**
     * The flat list from an earlier visit, with its selection state. When present, it replaces
     * rebuilding from mStudentList.
     */
    private List<MultiItemEntity> mStuShowList; // 展示的学生数据

    private List<TeaBean> mSeleTeaList; // 选中的老师数据
    private List<MultiItemEntity> mTeacherShowList; //展示的老师数据

    private List<ParentBean> mParSeleList; // 选中的家长数据
    private List<MultiItemEntity> mParShowList; //展示的家长数据

    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;

    //适配器
    private SeleStuAdapter mSeleStuAdapter;

    /**
     * The CheckPersonDetail passed to create. The host hands this same object to all three tabs,
     * so search and submit write into state that the other tabs share.
     */
    private CheckPersonDetail obj;

    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }

    public void setStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    public void setStudentList(List<StuMajorBean> studentList) {
        mStudentList = studentList;
    }

    public void setmParSeleList(List<ParentBean> mParSeleList) {
        this.mParSeleList = mParSeleList;
    }

    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }

    /**
     * Copies the references out of detail, so detail must not be null. The fragment works on the
     * lists held in detail rather than on copies of them.
     */
    public static StuFrag create(CheckPersonDetail detail) {
        StuFrag frag = new StuFrag();
        frag.setStudentList(detail.getmStudentList());
        frag.setStuShowList(detail.getmStuShowList());
        frag.setSeleTeaList(detail.getmTeaSeleList());
        frag.setTeacherShowList(detail.getmTeaShowList());
        frag.setmParSeleList(detail.getmParSeleList());
        frag.setmParShowList(detail.getmParShowList());
        frag.setObj(detail);
        return frag;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_tea;
    }

    @Override
    protected void initView() {

        tvTips.setText("搜索学生");

        // A shown list from an earlier pass is used as it stands, keeping its selections.
        // Otherwise the tree is built again from the raw majors.
        if (StringUtils.isNotNull(mStuShowList)) {
            mList = mStuShowList;
        } else {
            //2.数据填充
            setSub();
            // mList is null on the first call. If initView runs again, the list is cleared so the
            // select-all row and majors are not added twice.
            if (mList == null) {
                mList = new ArrayList<>();
            } else {
                mList.clear();
            }

            // The select-all row must stay at index 0, because the RefreshStateEvent handler casts
            // list.get(0) to AllSeleTypeBean.
            AllSeleTypeBean bean1 = new AllSeleTypeBean();
            bean1.setTitle("全选");
            mList.add(bean1);

            if (StringUtils.isNotNull(mStudentList)) {
                mList.addAll(mStudentList);
            }
        }

        //3.适配器
        initAapter();
    }

    @Override
    protected void initData() {

    }

    /**
     * Must run after mList is set. The count label is filled from the adapter's selected students,
     * so reused selections show at once.
     */
    private void initAapter() {

        mSeleStuAdapter = new SeleStuAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(mSeleStuAdapter);

        mSeleStuAdapter.setOnItemChildClickListener(this);

        mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");

    }

    /**
     * Copies each major's child classes, and each class's child students, into their subitem lists
     * so the adapter can expand the levels. The child list of every major and every class must be
     * non-null, or the loops throw.
     */
    private void setSub() {
        if (mStudentList != null) {

            for (StuMajorBean majorBean : mStudentList) {
                List<StuClassBean> clas = majorBean.getChilds();
                for (StuClassBean classBean : clas) {
                    majorBean.addSubItem(classBean);
                    List<StuBean> stuList = classBean.getChilds();
                    for (StuBean stuBean : stuList) {
                        classBean.addSubItem(stuBean);
                    }
                }
            }
        }
    }


    @OnClick({R.id.rel_search, R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {

        switch (view.getId()) {
            case R.id.rel_search: //搜索数据

                // The search screen reads its state from the sticky EvaSeachEvent, with search
                // type 1. The event is sticky, so it is still delivered when that screen registers
                // after this handler returns.
                startActivity(new Intent(getAttachActivity(), SeachTeaStuAty.class));
                obj.setSearchType(1);
                obj.setmStuSeleList(mSeleStuAdapter.getSeleStuList());
                obj.setmStuShowList(mSeleStuAdapter.getData());

                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeacherShowList);

                obj.setmParSeleList(mParSeleList);
                obj.setmParShowList(mParShowList);
                EventBus.getDefault().postSticky(new EvaSeachEvent(obj));
                break;

            // Submit stores mList as the shown list, the selected students, and the held teacher
            // and parent lists into obj. It then passes obj to Notify and finishes the host
            // activity, which closes all three tabs.
            case R.id.tvSubmit:

                obj.setmStuShowList(mList);
                obj.setmStuSeleList(mSeleStuAdapter.getSeleStuList());

                obj.setmTeaShowList(mTeacherShowList);
                obj.setmTeaSeleList(mSeleTeaList);

                obj.setmParShowList(mParShowList);
                obj.setmParSeleList(mParSeleList);
                Notify.getInstance().notify(20, obj);

                getAttachActivity().finish();
                break;
        }


    }

    /**
     * Handles three tappable parts of a row. Each selection toggle updates the count label and
     * broadcasts the new selection, so the search and drill-down screens see the same state.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        int id = view.getId();

        if (R.id.imgAllSelParent == id) {
            // A tap on the select-all row flips its state and applies it to every item through the
            // adapter.
            AllSeleTypeBean bean = (AllSeleTypeBean) mSeleStuAdapter.getData().get(position);
            mSeleStuAdapter.updateAllItemsSelectedState(!bean.getSelected());

            mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");

            EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));


        } else if (R.id.imgAllSelParent_Level == id) {

            // A tap on a major's checkbox flips that major and, through updateLeve, the rows
            // beneath it at that position.
            StuMajorBean majorBean = (StuMajorBean) adapter.getData().get(position);
            mSeleStuAdapter.updateLeve(majorBean, position, !majorBean.getSelected());

            mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");

            EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));


        } else if (R.id.ll_level_01 == id) {

            StuMajorBean majorBean = (StuMajorBean) adapter.getData().get(position);
            // A tap on a major row that is already fully selected does nothing. Otherwise it opens
            // the class and student picker for that major, passing the data, the position, and the
            // teacher and parent state.
            if (majorBean.getSelected()) {
                return;
            } else {
                startActivity(new Intent(getAttachActivity(), SeleStuChildAty.class));
                EventBus.getDefault().postSticky(new SeleStuChildEvent(mSeleStuAdapter.getData(), position, mSeleTeaList, mTeacherShowList, mParSeleList, mParShowList, obj));

            }

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The fragment stays registered from onCreate to onDestroy, so it gets teacher, parent and
        // refresh events even while another tab or screen is in front.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        // This clears every sticky event on the default bus, not only the ones this fragment
        // posted.
        EventBus.getDefault().removeAllStickyEvents();
    }


    public void setSeleTeaList(List<TeaBean> seleTeaList) {
        mSeleTeaList = seleTeaList;
    }

    public void setTeacherShowList(List<MultiItemEntity> teacherShowList) {
        mTeacherShowList = teacherShowList;
    }

    /**
     * Replaces the teacher lists so that a later search or submit carries the newest teacher
     * choice.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TeaCheckListEvent event) {
        mSeleTeaList = event.getSeleTeaList();
        mTeacherShowList = event.getTeacherShowList();
    }


    /**
     * Same as for teachers, but for the parent lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(ParCheckListEvent event) {
        mParSeleList = event.getmParSeleList();
        mParShowList = event.getmParShowList();
    }


    /**
     * Clears one student by userid when another screen deselects them. The event can arrive before
     * initView has built the adapter, hence the null check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent event) {

        if (mSeleStuAdapter == null){
            return;
        }
        List<MultiItemEntity> list = mSeleStuAdapter.getData();
        StuBean stuBean = event.getStu();

        if (stuBean == null || !StringUtils.isNotNull(list)) {
            return;
        }

        //全选
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) list.get(0);
        // Removing any one student means the list is no longer fully selected, so the select-all
        // row is cleared first.
        allSeleTypeBean.setSelected(false);

        //刷新需要的一个
        for (MultiItemEntity item : list) {
            if (item instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) item;
                List<StuClassBean> classBeanList = majorBean.getSubItems();

                for (int i = 0; i < classBeanList.size(); i++) {
                    StuClassBean classBean = classBeanList.get(i);
                    List<StuBean> stuList = classBean.getSubItems();
                    for (int j = 0; j < stuList.size(); j++) {
                        StuBean bean = stuList.get(j);
                        // Every matching student is cleared, together with the class and major
                        // that hold it. For example, removing student U in class C of major M
                        // clears U, C and M, while the other students in C stay selected. Every
                        // student's userid must be non-null, because equals is called on it.
                        if (bean.getUserid().equals(stuBean.getUserid())) {
                            bean.setSelected(false);
                            classBean.setSelected(false);
                            majorBean.setSelected(false);
                        }
                    }
                }
            }
        }

        // setNewData redraws the rows. The count and the broadcast are then recomputed from the
        // changed data.
        mSeleStuAdapter.setNewData(list);
        mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
        EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));

    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLastPage event){

        // Replaces the shown rows with the list returned from the drill-down or search screen,
        // then recounts and broadcasts the selection. mList keeps its earlier reference.
        mSeleStuAdapter.setNewData(event.getList());
        mTvSelPerson.setText("已选择" + mSeleStuAdapter.getSeleStuList().size() + "人");
        EventBus.getDefault().post(new StuCheckListEvent(mSeleStuAdapter.getSeleStuList(), mSeleStuAdapter.getData()));

    }

}
