/*
 * Lets the user choose which courses and teachers fall inside an evaluation scope. It starts from
 * a sticky SeleEvaCourseChildEvent carrying the class groups, a result list of majors, the
 * selected subject and teacher id maps, and a position. The event handler puts a "全校课程评价" row in
 * front of the class groups and hands that list and both maps to SeleEvaChildAdapter. Child clicks
 * then select at three levels: everything, one class group or one subject. Each selection change
 * refreshes the count label and posts a SeleEvaReturnEvent, while submit posts a
 * SeleEvaResultEvent and a FinishEvent and closes the screen.
 */
package com.dalsarex.welvenia.UI.Evaluation.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.adapter.SeleEvaChildAdapter;
import com.dalsarex.welvenia.UI.Evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaCourseChildEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia.UI.Evaluation.events.SeleEvaReturnEvent;
import com.dalsarex.welvenia.UI.LessonsSubstitution.eventbus.FinishEvent;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择评教范围
 */
public class SeleEvaluationCourseChildAty extends BaseRequActivity {

    /**
     * Created on the first event delivery only; later deliveries give this same adapter the new
     * rows and maps.
     */
    private SeleEvaChildAdapter mChildAdapter;
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    /**
     * Rows the adapter shows: index 0 is always the whole-school header, followed by the class
     * groups from the event.
     */
    List<MultiItemEntity> mList;
    List<ClassSubMultiItemBean> mClassList;
    /**
     * Each map uses the same id as key and value, so a subject or teacher counts once however
     * often it is put. The label shows the sizes, e.g. three subjects taught by two teachers reads
     * "已选择:3门课(2位老师)". Replaced by the event's maps on each delivery.
     */
    Map<String, String> teacherIdMap = new HashMap<String, String>();
    Map<String, String> subIdMap = new HashMap<String, String>();
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    /**
     * Taken from the incoming event and sent back unchanged in every SeleEvaReturnEvent.
     */
    private int mPostion;
    /**
     * Searched by isTeacherStillSelected across all majors and sent on submit; null until the
     * event arrives.
     */
    List<MultiItemEntity> mResultMultiItemList; //回到第一个页面的list

    @Override
    public int setContentView() {
        return R.layout.activity_eva_course;
    }

    @Override
    public void initView() {
        initTitle();
    }


    /**
     * Nothing is fetched here; all data arrives through the sticky event.
     */
    @Override
    public void getData() {}

    private void initTitle() {
        HeadLayoutModel mHeadLayoutModel = new HeadLayoutModel(this);
        mHeadLayoutModel.setTitle("选择评教范围");
        mHeadLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });
    }

    /**
     * Runs once the views are bound and mList is built. It gives the adapter both maps and routes
     * child clicks by the clicked view's id.
     */
    private void initAdapter() {
        mChildAdapter = new SeleEvaChildAdapter(mList);
        mChildAdapter.setSubIdMap(subIdMap);
        mChildAdapter.setTeacherIdMap(teacherIdMap);
        mReclerview.setLayoutManager(new LinearLayoutManager(this));
        mReclerview.setAdapter(mChildAdapter);

        mChildAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Position indexes the adapter's current rows, which include any expanded subject
                // rows, so each cast below relies on that view id belonging to one row type only.
                MultiItemEntity bean = (MultiItemEntity) mChildAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent://全校课程评价
                        updateAllSelectState((AllSeleTypeBean) bean, position);
                        // Sizes are read after the update, so the label shows the new selection.
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        // Subscribers get the class list, maps and position after every selection
                        // change; expanding or collapsing a group posts nothing.
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ClassSubMultiItemBean) bean);
                        break;
                    case R.id.imgAllSelParent_Level://展开的一级目录点击选中
                        updateGradeSelectState((ClassSubMultiItemBean) bean, position);
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));
                        break;
                    case R.id.imgAllSelParent_Level_Child://二级中的 选中
                        updateClassSelectState((SubJectMultiItemBean) bean, position);
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));
                        break;
                }
            }
        });
    }


    /**
     * 全校课程点击选中
     *
     * @param parentBean
     * @param position
     */
    private void updateAllSelectState(AllSeleTypeBean parentBean, int position) {
        // 每个item的选中状态
        mChildAdapter.updateAllItemsSelectedState(!parentBean.getSelected());
    }

    /**
     * 展开 合集 item
     *
     * @param position
     * @param itemBean
     */
    private void expandOrCollapse(int position, ClassSubMultiItemBean itemBean) {
        // Expanding inserts the group's subject rows below it and collapsing removes them, which
        // shifts the positions of the rows after it.
        if (itemBean.isExpanded()) {
            mChildAdapter.collapse(position);
        } else {
            mChildAdapter.expand(position);
        }
    }

    /**
     * 合集中二级item选中
     */
    private void updateClassSelectState(SubJectMultiItemBean subJectBean, int position) {
        boolean selected = subJectBean.getSelected();
        // The flag is flipped before any teacher lookup, so when deselecting,
        // isTeacherStillSelected no longer counts this subject itself.
        subJectBean.setSelected(!selected);

        boolean isSelected = !selected;
        if (isSelected) {
            // Putting an id that is already present leaves the map size unchanged, so a teacher
            // shared by two subjects still counts once.
            mChildAdapter.getSubIdMap().put(subJectBean.getSid(), subJectBean.getSid());
            mChildAdapter.getTeacherIdMap().put(subJectBean.getTid(), subJectBean.getTid());
        } else {
            mChildAdapter.getSubIdMap().remove(subJectBean.getSid());
            // A teacher id is kept while another still-selected subject has the same teacher.
            if (!isTeacherStillSelected(subJectBean.getTid())) {
                mChildAdapter.getTeacherIdMap().remove(subJectBean.getTid());
            }
        }

        mChildAdapter.notifyItemChanged(position);//更新二级item选中状态
        // The subject's lastLevelId identifies its class group, so the adapter can update that
        // group row to match.
        mChildAdapter.setGradeGroupSelected(subJectBean.getLastLevelId(), isSelected);//更新第一级item选中状态
    }

    /**
     * The teacher map is shared by all majors, so every major's subjects are searched, not only
     * the classes shown here.
     */
    private boolean isTeacherStillSelected(String tid) {
        // With no teacher id or no result list, no subject can hold the teacher, so the caller
        // drops it.
        if (tid == null || mResultMultiItemList == null) {
            return false;
        }
        for (MultiItemEntity m : mResultMultiItemList) {
            // Only major rows are searched; other entry types and majors without groups are
            // skipped.
            if (!(m instanceof MajorMultiItemBean) || ((MajorMultiItemBean) m).getSubItems() == null) {
                continue;
            }
            for (ClassSubMultiItemBean group : ((MajorMultiItemBean) m).getSubItems()) {
                List<SubJectMultiItemBean> subItems = group.getSubItems();
                if (subItems == null) {
                    continue;
                }
                for (SubJectMultiItemBean bean : subItems) {
                    // Calling equals on tid means a subject with a null teacher id simply does not
                    // match.
                    if (bean.getSelected() && tid.equals(bean.getTid())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 合集中 一级item选中
     *
     * @param itemBean
     * @param position
     */
    private void updateGradeSelectState(ClassSubMultiItemBean itemBean, int position) {
        boolean selected = itemBean.getSelected();
        itemBean.setSelected(!selected);

        boolean isSelected = !selected;

        List<SubJectMultiItemBean> subItems = itemBean.getSubItems();
        if (subItems != null) {
            for (SubJectMultiItemBean bean : subItems) {
                // Every subject in the group takes the group's new state, including ones that
                // already had it; putting or removing their ids again changes nothing.
                bean.setSelected(isSelected);

                if (isSelected) {
                    mChildAdapter.getSubIdMap().put(bean.getSid(), bean.getSid());
                    mChildAdapter.getTeacherIdMap().put(bean.getTid(), bean.getTid());
                } else {
                    mChildAdapter.getSubIdMap().remove(bean.getSid());
                    // Each subject is deselected before its check. So when several subjects here
                    // share a teacher, the id survives the earlier ones and is removed when the
                    // last of them is processed.
                    if (!isTeacherStillSelected(bean.getTid())) {
                        mChildAdapter.getTeacherIdMap().remove(bean.getTid());
                    }
                }
            }
        }
        mChildAdapter.updateFirstItemState(isSelected);//二级选中改变一级选中状态

        if (itemBean.isExpanded()) {
            // Example: an expanded group at position 4 with three subjects refreshes rows 4 to 7,
            // so len is 4; with no subject list only the group row is refreshed.
            int len = 1;
            if (subItems == null) {
            } else {
                len = subItems.size() + 1;//一级item和二级item数量
            }
            mChildAdapter.notifyItemRangeChanged(position, len);//更新一级item及其展开的二级item
        } else {
            mChildAdapter.notifyItemChanged(position);//只更新一级item
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration follows super.onCreate because a pending sticky event is delivered during
        // register on this main thread, and its handler uses the bound views.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clears the sticky event so a later launch of this screen cannot replay stale data;
        // only when the screen closes, as the screen recreated after a rotation needs it again.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SeleEvaCourseChildEvent event) {
        // These maps replace the field values and are also handed to the adapter, through which
        // later selection edits go.
        teacherIdMap = event.getTeacherIdMap();
        subIdMap = event.getSubIdMap();
        mPostion = event.getPostion();

        mClassList = event.getClassList();
        mResultMultiItemList = event.getList();
        // The list is cleared and refilled rather than replaced, so a repeated delivery rebuilds
        // the rows without creating a second adapter.
        if (mList == null) {
            mList = new ArrayList<MultiItemEntity>();
        } else {
            mList.clear();
        }
        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全校课程评价");
        mList.add(allSeleTypeBean);
        mList.addAll(mClassList);

        if (mChildAdapter != null) {
            mChildAdapter.setNewData(mList);
            mChildAdapter.setSubIdMap(subIdMap);
            mChildAdapter.setTeacherIdMap(teacherIdMap);
        } else {
            initAdapter();
        }
        // Reached after either branch, so mChildAdapter is set by now.
        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
    }


    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Submitting posts no SeleEvaReturnEvent; the final selection travels only in the
            // result event. A tvSelPerson click falls to the default branch and does nothing.
            case R.id.tvSubmit:
                EventBus.getDefault().post(new SeleEvaResultEvent(mResultMultiItemList, mChildAdapter.getTeacherIdMap(), mChildAdapter.getSubIdMap(), 2));
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;
            default:
                break;
        }
    }
}
