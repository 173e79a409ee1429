/*
 * A screen where the user picks which subjects to evaluate. It lists one "select all" row, then
 * grade groups, and each group holds subject rows. Its data arrives through a sticky
 * SeleEvaCourseChildEvent, which supplies the subject and teacher id maps, a position, the grade
 * list and the full major list. Each selection click toggles rows, updates both maps through the
 * adapter, rewrites the count label and posts a SeleEvaReturnEvent. Submit posts a
 * SeleEvaResultEvent and a FinishEvent, then closes the screen.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.view;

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
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Widget.commonFormExt.eventbus.FinishEvent;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.adapter.SeleEvaChildAdapter;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.ClassSubMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.MajorMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.SubJectMultiItemBean;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaCourseChildEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaResultEvent;
import com.dalsarex.welvenia_student.mvp.evaluation.events.SeleEvaReturnEvent;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Descrip: 选择评教范围子级(年级内科目)
 */

public class SeleEvaluationCourseChildAty extends BaseRequActivity {
    @BindView(R.id.reclerview)
    RecyclerView mReclerview;
    @BindView(R.id.tvSelPerson)
    TextView mTvSelPerson;
    @BindView(R.id.tvSubmit)
    TextView mTvSubmit;
    @BindView(R.id.lin_bottom)
    LinearLayout mLinBottom;
    private SeleEvaChildAdapter mChildAdapter;
    /**
     * Rows shown by the adapter: the select-all row at index 0, followed by every entry of
     * mClassList.
     */
    List<MultiItemEntity> mList;
    /**
     * Grade groups taken from the event and echoed back in every SeleEvaReturnEvent.
     */
    List<ClassSubMultiItemBean> mClassList;
    /**
     * Full list from the event. isTeacherStillSelected searches it across every major, and submit
     * sends it on.
     */
    List<MultiItemEntity> mResultMultiItemList;

    /**
     * Each id is stored as both key and value, so the map works as a set, and its size is the
     * count shown in the label.
     */
    Map<String, String> teacherIdMap = new HashMap<>();
    Map<String, String> subIdMap = new HashMap<>();
    /**
     * Position from the event, passed back unchanged in each SeleEvaReturnEvent.
     */
    private int mPostion;
    /**
     * Opaque value from the event, returned as is with the result event.
     */
    String tag = "";


    @Override
    public int setContentView() {
        return R.layout.activity_eva_course;
    }

    @Override
    public void initView() {
        initTitle();

    }

    private void initTitle() {
        HeadLayoutModel model = new HeadLayoutModel(this);
        model.setTitle("选择评教范围");
        model.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                finish();
            }
        });
    }


    /**
     * Called only from the event handler on first delivery, so mList is already filled and the
     * views are bound.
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
                // Positions include the select-all row, so index 0 is the AllSeleTypeBean and
                // grade rows start at 1.
                MultiItemEntity multiItemEntity = mChildAdapter.getData().get(position);
                switch (view.getId()) {
                    case R.id.imgAllSelParent:
                        updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        // Posted after every selection change so the sending screen stays in step.
                        // Expanding or collapsing changes no selection and posts nothing.
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));
                        break;
                    case R.id.ll_level_01:
                        expandOrCollapse(position, (ClassSubMultiItemBean) multiItemEntity);
                        break;
                    case R.id.imgAllSelParent_Level:
                        updateGradeSelectState((ClassSubMultiItemBean) multiItemEntity, position);
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));
                        break;
                    case R.id.imgAllSelParent_Level_Child:
                        updateClassSelectState((SubJectMultiItemBean) multiItemEntity, position);
                        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
                        EventBus.getDefault().post(new SeleEvaReturnEvent(mClassList, teacherIdMap, subIdMap, mPostion));

                        break;
                }
            }
        });
    }

    /**
     * 第一级：全选
     *
     * @param multiItemEntity
     */
    private void updateAllSelectState(AllSeleTypeBean multiItemEntity, int position) {
        // The new state is the header's current flag inverted; the adapter applies it to all
        // items.
        boolean newState = !multiItemEntity.getSelected();
        mChildAdapter.updateAllItemsSelectedState(newState);
    }

    /**
     * 第二级：展开或收起年级
     *
     * @param index
     * @param classSubMultiItemBean
     */
    private void expandOrCollapse(int index, ClassSubMultiItemBean classSubMultiItemBean) {
        // The index is the adapter position of the grade row; the adapter inserts or removes its
        // subject rows below it.
        if (classSubMultiItemBean.isExpanded()) {
            // 折叠数据
            mChildAdapter.collapse(index);
        } else {
            // 展开数据
            mChildAdapter.expand(index);
        }
    }

    /**
     * 第三级：单个科目：切换选中状态
     *
     * @param subJectBean
     * @param position
     */
    private void updateClassSelectState(SubJectMultiItemBean subJectBean, int position) {
        boolean newState = !subJectBean.getSelected();
        // The flag must be cleared before the teacher search; otherwise the subject being
        // deselected would still count as selected and keep its own teacher.
        subJectBean.setSelected(newState);
        if (newState) {
            mChildAdapter.getSubIdMap().put(subJectBean.getSid(), subJectBean.getSid());
            mChildAdapter.getTeacherIdMap().put(subJectBean.getTid(), subJectBean.getTid());
        } else {
            mChildAdapter.getSubIdMap().remove(subJectBean.getSid());
            // A teacher id is kept while another still-selected subject has the same teacher.
            if (!isTeacherStillSelected(subJectBean.getTid())) {
                // Example: teacher T teaches subjects A and B, both selected. Deselecting A
                // removes A but keeps T, because B is still selected; deselecting B then removes
                // T.
                mChildAdapter.getTeacherIdMap().remove(subJectBean.getTid());
            }
        }
        // 更新当前 item 的状态
        mChildAdapter.notifyItemChanged(position);
        // 更新所属年级分组的选中状态
        mChildAdapter.setGradeGroupSelected(subJectBean.getLastLevelId(), newState);
    }

    /**
     * The teacher map is shared by all majors, so every major's subjects are searched, not only
     * the classes shown here.
     */
    private boolean isTeacherStillSelected(String tid) {
        // A null tid or a missing list counts as not selected, so the caller removes the teacher
        // id.
        if (tid == null || mResultMultiItemList == null) {
            return false;
        }
        for (MultiItemEntity m : mResultMultiItemList) {
            // Only MajorMultiItemBean entries with children are searched; other row types are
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
                    // tid is known to be non-null here, so a subject with a null teacher id simply
                    // does not match.
                    if (bean.getSelected() && tid.equals(bean.getTid())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * 第二级：全选单个年级
     *
     * @param classSubMultiItemBean
     * @param position
     */
    private void updateGradeSelectState(ClassSubMultiItemBean classSubMultiItemBean, int position) {
        // Whole-group toggle: every subject in the group takes the group's new state.
        boolean newState = !classSubMultiItemBean.getSelected();
        classSubMultiItemBean.setSelected(newState);
        List<SubJectMultiItemBean> subItems = classSubMultiItemBean.getSubItems();
        if (subItems != null) {
            for (SubJectMultiItemBean levelTwoItem : subItems) {
                levelTwoItem.setSelected(newState);

                if (newState) {
                    mChildAdapter.getSubIdMap().put(levelTwoItem.getSid(), levelTwoItem.getSid());
                    mChildAdapter.getTeacherIdMap().put(levelTwoItem.getTid(), levelTwoItem.getTid());
                } else {
                    mChildAdapter.getSubIdMap().remove(levelTwoItem.getSid());
                    // Subjects are cleared one at a time, so later siblings still count. Example:
                    // A and B in this group share teacher T. After clearing A, B still holds T;
                    // after clearing B, T is removed.
                    if (!isTeacherStillSelected(levelTwoItem.getTid())) {
                        mChildAdapter.getTeacherIdMap().remove(levelTwoItem.getTid());
                    }
                }
            }
        }

        // 更新一级数据项
        mChildAdapter.updateFirstItemState(newState);

        // 刷新子项和父项
        if (classSubMultiItemBean.isExpanded()) {
            // The group row and its subject rows are consecutive when expanded. With 3 subjects,
            // this refreshes 4 rows starting at the group row.
            mChildAdapter.notifyItemRangeChanged(position, subItems != null ? subItems.size() + 1 : 1);
        } else {
            mChildAdapter.notifyItemChanged(position);
        }
    }


    @Override
    public void getData() {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A sticky event already posted is delivered during register. The handler touches
        // mReclerview and mTvSelPerson, so they must be bound before this call.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops this destroyed screen from receiving further events.
        EventBus.getDefault().unregister(this);
        // Clears all sticky events on the bus, not only this screen's, so a later open of this
        // screen will not receive the old SeleEvaCourseChildEvent again; only when the screen
        // closes, as the screen recreated after a rotation needs that event again.
        if (isFinishing()) {
            EventBus.getDefault().removeAllStickyEvents();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(SeleEvaCourseChildEvent event) {
        // Runs on the main thread, both when the sticky event is first delivered and on any later
        // post. It replaces the maps and lists with the event's values.
        teacherIdMap = event.getTeacherIdMap();
        subIdMap = event.getSubIdMap();
        mPostion = event.getPostion();
        mClassList = event.getClassList();
        mResultMultiItemList = event.getList();
        tag = event.getTag();

        // The same list object is reused, so the adapter built on it is refilled rather than
        // rebuilt.
        if (mList == null) {
            mList = new ArrayList<>();
        } else {
            mList.clear();
        }

        //全选
        AllSeleTypeBean allSeleTypeBean = new AllSeleTypeBean();
        allSeleTypeBean.setTitle("全校课程评价");
        mList.add(allSeleTypeBean);

        mList.addAll(mClassList);
        // The first delivery builds the adapter; later ones hand it the new rows and maps.
        if (mChildAdapter != null) {
            mChildAdapter.setNewData(mList);
            mChildAdapter.setSubIdMap(subIdMap);
            mChildAdapter.setTeacherIdMap(teacherIdMap);
        } else {
            initAdapter();
        }
        // Counts are read back from the adapter's maps, so the label matches what the adapter
        // holds.
        mTvSelPerson.setText("已选择:" + mChildAdapter.getSubIdMap().size() + "门课(" + mChildAdapter.getTeacherIdMap().size() + "位老师)");
    }

    @OnClick({R.id.tvSelPerson, R.id.tvSubmit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSelPerson:
                // Clicking the count label does nothing.
                break;
            case R.id.tvSubmit:
                // The literal 2 and the tag travel with the final maps and list. FinishEvent is
                // posted before this screen finishes itself.
                EventBus.getDefault().post(new SeleEvaResultEvent(mResultMultiItemList, mChildAdapter.getTeacherIdMap(), mChildAdapter.getSubIdMap(), 2, tag));
                EventBus.getDefault().post(new FinishEvent());
                finish();
                break;
        }
    }


}
