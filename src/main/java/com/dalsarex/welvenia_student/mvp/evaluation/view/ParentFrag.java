/*
 * A fragment inside StuTeaChoiceAty for picking parents from a tree of StuMajorBean, StuClassBean,
 * StuBean and ParentBean rows, shown through SeleParentAdapter. create copies lists out of a
 * CheckPersonDetail, and initView either rebuilds the row list or reuses a saved one. Clicks and
 * EventBus events change the selection and rebroadcast it as a ParCheckListEvent. Student and
 * teacher selections arrive by event and are only carried along, so that search, the child picker
 * and submit can write every list back into the same CheckPersonDetail. The fragment is registered
 * on EventBus from onCreate until onDestroy.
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
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SeleParentAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.CheckPersonDetail;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ParentBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.EvaSeachEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.ParCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshLastParentPage;
import com.dalsarex.welvenia_student.mvp.evaluation.events.RefreshStateEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleParChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.StuCheckListEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.TeaCheckListEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ParentFrag extends BaseLazyFragment<StuTeaChoiceAty> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.img_cc)
    ImageView imgCc;

    /**
     * Use this instead of the bare constructor, because obj is dereferenced in every click and
     * submit path. The lists are kept by reference; none is copied.
     */
    public static ParentFrag create(CheckPersonDetail detail){
        ParentFrag fragment = new ParentFrag();
        fragment.setParentList(detail.getmParentList());
        fragment.setmParShowList(detail.getmParShowList());
        fragment.setSeleStuList(detail.getmStuSeleList());
        fragment.setStuShowList(detail.getmStuShowList());
        fragment.setSeleTeaList(detail.getmTeaSeleList());
        fragment.setTeacherShowList(detail.getmTeaShowList());
        fragment.setObj(detail);
        return fragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_stu_tea;
    }

    @Override
    protected void initView() {
        tvTips.setText("搜索家长");
        // A non-empty saved display list, written back earlier by search or submit, is reused
        // together with its selection flags. Otherwise the rows are rebuilt as one select-all row
        // followed by the top-level StuMajorBean entries. For example, two StuMajorBean entries
        // give three rows, with deeper levels reached through their sub-items.
        if (StringUtils.isNotNull(mParShowList)){
            mList = mParShowList;
        }else {
            setSub();
            if (mList == null) {
                mList = new ArrayList<>();
            } else {
                mList.clear();
            }
            // Row 0 is always the select-all entry on this path; the RefreshStateEvent handler
            // casts row 0 to AllSeleTypeBean and relies on this.
            AllSeleTypeBean allType = new AllSeleTypeBean();
            allType.setTitle("全选");
            mList.add(allType);
            if (StringUtils.isNotNull(mParentList)){
                mList.addAll(mParentList);}

        }
        initAapter();
    }
    /**
     * Must run once mList is settled, because the adapter is built over that list and the
     * selected-count label is computed from it right away.
     */
    private void initAapter(){
        mSeleParAdapter = new SeleParentAdapter(mList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(mSeleParAdapter);
        mSeleParAdapter.setOnItemChildClickListener(this);
        mTvSelPerson.setText("已选择"+mSeleParAdapter.getSeleStuList().size()+"人");
    }

    /**
     * Walks the nested getChilds lists and mirrors each level into the expandable sub-item lists
     * the adapter reads, four levels deep. Every StuBean is marked expanded so its ParentBean rows
     * appear under it. A null mParentList does nothing, and a StuBean whose list
     * ToolsUtil.isListNull reports as empty gets no parent sub-items.
     */
    private void setSub() {
        if (mParentList != null) {
            for (StuMajorBean classInfo : mParentList) {
                for (StuClassBean classInfo2 : classInfo.getChilds()) {
                    classInfo.addSubItem(classInfo2);
                    List<StuBean> classInfoList2 = classInfo2.getChilds();
                    for (StuBean classInfo3 : classInfoList2) {
                        classInfo3.setExpanded(true);
                        classInfo2.addSubItem(classInfo3);
                        List<ParentBean> classInfo4 = classInfo3.getChilds();
                        if (!ToolsUtil.isListNull(classInfo4)) {
                            for (ParentBean classInfo5 : classInfo4) {
                                classInfo3.addSubItem(classInfo5);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void initData() {

    }
    /**
     * The tree source from create; only setSub and the rebuild in initView read it.
     */
    private List<StuMajorBean>mParentList;
    private List<StuBean>mSeleParList;
    private SeleParentAdapter mSeleParAdapter;
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    /**
     * The rows handed to the adapter in initAapter; submit writes this list back as the display
     * list.
     */
    private List<MultiItemEntity>mList;

    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    private List<MultiItemEntity> mParShowList;
    @BindView(R.id.rel_search)
    RelativeLayout relSearch;

    /**
     * 其他数据
     */
    private List<StuBean> mSeleStuList;
    /**
     * These student and teacher lists are not shown here. They start from the detail, are replaced
     * by StuCheckListEvent and TeaCheckListEvent, and are passed on unchanged so that selections
     * made elsewhere survive.
     */
    private List<MultiItemEntity> mStuShowList;
    private List<TeaBean> mSeleTeaList;
    private List<MultiItemEntity> mTeacherShowList;
    private List<StuMajorBean> mStudentList;
    private CheckPersonDetail obj;
    public void setObj(CheckPersonDetail obj) {
        this.obj = obj;
    }
    public void setSeleStuList(List<StuBean> mSeleStuList) {
        this.mSeleStuList = mSeleStuList;
    }

    public void setStuShowList(List<MultiItemEntity> mStuShowList) {
        this.mStuShowList = mStuShowList;
    }

    public void setStudentList(List<StuMajorBean> mStudentList) {
        this.mStudentList = mStudentList;
    }

    public void setParentList(List<StuMajorBean> mParentList) {
        this.mParentList = mParentList;
    }
    public void setmParShowList(List<MultiItemEntity> mParShowList) {
        this.mParShowList = mParShowList;
    }

    @OnClick({R.id.rel_search,
            R.id.tvSelPerson,
            R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rel_search:
                // The search screen starts before the state is posted. A sticky post stays
                // available to subscribers that register after it, so SeachTeaStuAty can still
                // receive the detail. The detail is tagged with search type 2 and carries the
                // adapter's current selection and rows.
                startActivity(new Intent(getAttachActivity(), SeachTeaStuAty.class));
                obj.setSearchType(2);
                obj.setmParSeleList(mSeleParAdapter.getSeleStuList());
                obj.setmParShowList(mSeleParAdapter.getData());
                obj.setmStuSeleList(mSeleStuList);
                obj.setmStuShowList(mStuShowList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeacherShowList);
                EventBus.getDefault().postSticky(new EvaSeachEvent(obj));
                break;
            // Submit saves mList, not the adapter data, as the display list. It then hands the
            // detail to Notify under code 20 and finishes the host activity, so the listener on
            // that code receives every list in one object.
            case R.id.tvSubmit:
                obj.setmParShowList(mList);
                obj.setmParSeleList(mSeleParAdapter.getSeleStuList());
                obj.setmStuSeleList(mSeleStuList);
                obj.setmStuShowList(mStuShowList);
                obj.setmTeaSeleList(mSeleTeaList);
                obj.setmTeaShowList(mTeacherShowList);
                Notify.getInstance().notify(20, obj);
                getAttachActivity().finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()){
            case R.id.imgAllSelParent:
                // Select-all sets every item to the opposite of this row's current flag; for
                // example, an unchecked row selects everything.
                AllSeleTypeBean bean=(AllSeleTypeBean)mSeleParAdapter.getData().get(position);
                mSeleParAdapter.updateAllItemsSelectedState(!bean.getSelected());
                mTvSelPerson.setText("已选择" + mSeleParAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new ParCheckListEvent(mSeleParAdapter.getSeleStuList(), mSeleParAdapter.getData()));
                break;
            case R.id.imgAllSelParent_Level:
                StuMajorBean stuMajorBean = (StuMajorBean) adapter.getData().get(position);
                // Toggles one StuMajorBean row, with updateLeve applying the new state at that
                // position.
                mSeleParAdapter.updateLeve(stuMajorBean, position, !stuMajorBean.getSelected());
                mTvSelPerson.setText("已选择" + mSeleParAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new ParCheckListEvent(mSeleParAdapter.getSeleStuList(), mSeleParAdapter.getData()));
                break;
            case R.id.ll_level_01:
                StuMajorBean majorBean = (StuMajorBean)adapter.getData().get(position);
                // The child picker opens only for an unselected StuMajorBean row. The sticky event
                // carries the rows, that row's position, all student and teacher lists and the
                // detail, so the picker works on the same state.
                if (!majorBean.getSelected()) {
                    startActivity(new Intent(getAttachActivity(), SeleParentChildAty.class));
                    EventBus.getDefault().postSticky(new SeleParChildEvent(mSeleParAdapter.getData(),
                            position, mSeleTeaList, mTeacherShowList, mSeleStuList, mStuShowList,obj));
                }
                break;

        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Events can arrive before initView has built the adapter, which is why the
        // RefreshStateEvent handler checks the adapter for null.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // removeAllStickyEvents clears every sticky event on the default bus, not only those this
        // fragment posted, so pending EvaSeachEvent or SeleParChildEvent state does not outlive
        // the fragment.
        EventBus.getDefault().removeAllStickyEvents();
    }

    public void setSeleTeaList(List<TeaBean> mSeleTeaList) {
        this.mSeleTeaList = mSeleTeaList;
    }

    public void setTeacherShowList(List<MultiItemEntity> mTeacherShowList) {
        this.mTeacherShowList = mTeacherShowList;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(TeaCheckListEvent listEvent){
        mSeleTeaList = listEvent.getSeleTeaList();
        mTeacherShowList = listEvent.getTeacherShowList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(StuCheckListEvent checkListEvent){
        mSeleStuList = checkListEvent.getSeleStuList();
        mStuShowList = checkListEvent.getStuShowList();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshStateEvent refreshStateEvent){
        if (mSeleParAdapter!=null){
            List<MultiItemEntity>oldList = mSeleParAdapter.getData();
            StuBean bean = refreshStateEvent.getStu();
            // Skipped when the event has no student or the adapter has no rows; a non-empty list
            // is required because row 0 is cast to AllSeleTypeBean.
            if (bean!=null&&StringUtils.isNotNull(oldList)){
                ((AllSeleTypeBean)oldList.get(0)).setSelected(false);//第一个默认是ALL
                for (MultiItemEntity entity:oldList) {
                    if (entity instanceof  StuMajorBean){
                        StuMajorBean one = (StuMajorBean)entity;
                        for (StuClassBean two:one.getSubItems()){
                            for (StuBean th : two.getSubItems()){
                                // Only sub-item lists are walked here, so this finds students only
                                // in rows whose tree setSub has built.
                                if (th.getUserid().equals(bean.getUserid())){
                                    th.setSelected(false);
                                    two.setSelected(false);
                                    one.setSelected(false);
                                }
                            }
                        }
                    }
                }
                // Setting the same list again makes the adapter redraw the changed flags; the
                // count and the broadcast then follow as in the click cases.
                mSeleParAdapter.setNewData(oldList);
                mTvSelPerson.setText("已选择" + mSeleParAdapter.getSeleStuList().size() + "人");
                EventBus.getDefault().post(new ParCheckListEvent(mSeleParAdapter.getSeleStuList(), mSeleParAdapter.getData()));
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(RefreshLastParentPage refreshLastParentPage){
        // Replaces all rows with the event's list, then recounts and rebroadcasts like the click
        // cases; the adapter must already exist when this runs.
        mSeleParAdapter.setNewData(refreshLastParentPage.getList());
        mTvSelPerson.setText("已选择" + mSeleParAdapter.getSeleStuList().size() + "人");
        EventBus.getDefault().post(new ParCheckListEvent(mSeleParAdapter.getSeleStuList(), mSeleParAdapter.getData()));
    }
}
