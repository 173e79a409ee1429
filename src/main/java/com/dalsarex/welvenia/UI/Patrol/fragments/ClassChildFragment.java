/*
 * Shows one major's grades and classes as a selectable, expandable list under a select-all row,
 * and counts selected classes across every major. newInstance supplies the shared major list, the
 * index to show and a callback. Each selection click edits the beans in place, refreshes the count
 * label and passes the whole major list back through the callback. Submit posts every selected
 * class over EventBus, sets result 222 on the host activity and finishes.
 */
package com.dalsarex.welvenia.UI.Patrol.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.fragment.BaseLazyFragment;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Patrol.activities.ClassInspectionsActivity;
import com.dalsarex.welvenia.UI.Patrol.adapters.ClassMajorChildAdapter;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.ClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.GradeLevelBean;
import com.dalsarex.welvenia.UI.Patrol.bean.MajorProfessionalBean;
import com.dalsarex.welvenia.UI.Patrol.eventbus.ClassEventBusMessge;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ClassChildCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ClassChildFragment extends BaseLazyFragment<ClassInspectionsActivity> implements BaseQuickAdapter.OnItemChildClickListener {
    @BindView(R.id.data_list_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.tvSelPerson)
    TextView tvSelPerson;
    /**
     * Adapter backing data: a select-all row followed by this major's grades; the adapter is built
     * on this same list object.
     */
    List<MultiItemEntity> list = new ArrayList<>();
    /**
     * Shared list of every major; selection flags are changed on its beans directly, so any other
     * holder of this list sees them.
     */
    List<MultiItemEntity>majorList;
    private ClassMajorChildAdapter classMajorChildAdapter;
    /**
     * Index into majorList of the MajorProfessionalBean this page shows.
     */
    private int position;
    private MajorProfessionalBean professionalBean;
    private ClassChildCallback callback;
    /**
     * Selected classes outside this major, fixed at init so the label can add them to the
     * adapter's live count.
     */
    private int lastSize = 0;

    public void setMajorList(List<MultiItemEntity> majorList) {
        this.majorList = majorList;
    }

    public void setCallback(ClassChildCallback callback) {
        this.callback = callback;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public static Fragment newInstance(List<MultiItemEntity> majorList, int position, ClassChildCallback callback) {
        ClassChildFragment fragment = new ClassChildFragment();
        fragment.setMajorList(majorList);
        fragment.setPosition(position);
        fragment.setCallback(callback);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frag_sel_partol_cls_dom;
    }


    @Override
    protected void initView() {
        // The adapter must exist first, because initAdapterData hands it new data through
        // setNewData.
        initAdapter();
        initAdapterData();
    }

    private void initAdapterData() {

        if(majorList!=null){
            // The item at position must be a MajorProfessionalBean, or the cast fails.
            professionalBean = (MajorProfessionalBean) majorList.get(position);
        }
        List<GradeLevelBean> gradeBeanList = professionalBean.getSubItems();
        // With no grades the adapter keeps its current data, but the count label below is still
        // set.
        if(gradeBeanList!=null&&gradeBeanList.size()>0){
            // The select-all row starts checked only when every grade is selected; one unselected
            // grade clears it.
            boolean isAllSele = true;
            for (GradeLevelBean g: gradeBeanList) {
                if(g.getSelected()==false){
                    isAllSele = false;
                    break;
                }
            }
            if(list!=null)   list.clear();
            AllSeleTypeBean seleTypeBean = new AllSeleTypeBean();
            seleTypeBean.setTitle("全选");
            seleTypeBean.setSelected(isAllSele);
            list.add(seleTypeBean);
            list.addAll(gradeBeanList);
            classMajorChildAdapter.setNewData(list);
        }

        // Example: 5 classes selected across all majors with 3 in this one gives lastSize 2, so
        // the label reads 5 and later clicks show the adapter count plus 2.
        lastSize = getLastSeleCount()-getThisSeleCount();
        tvSelPerson.setText("已选择" + getLastSeleCount() + "个班级");
    }

    private void initAdapter() {
        classMajorChildAdapter = new ClassMajorChildAdapter(list);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        mRecyclerView.setAdapter(classMajorChildAdapter);
        classMajorChildAdapter.setOnItemChildClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.tvSubmit, R.id.tvLeft})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tvSubmit:
                // The message gets tab position 1, every selected class from all majors and the
                // full major list.
                EventBus.getDefault().post(new ClassEventBusMessge(1,getAllSeleClass(),majorList));

                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                bundle.putInt("current_position", 1);
                intent.putExtras(bundle);
                // Result code 222 and extra current_position = 1 go to the host activity before
                // the fragment finishes.
                getAttachActivity().setResult(222, intent);

                finish();

                break;
            case R.id.tvLeft:
                getAttachActivity().onBackPressed();
                break;

        }
    }

    /**
     * Collects selected classes in major, grade, class order; items that are not
     * MajorProfessionalBean are skipped.
     */
    private List<ClassBean> getAllSeleClass() {
        List<ClassBean> classBeanLis = new ArrayList<>();
        for (MultiItemEntity m: majorList) {
            if(m instanceof MajorProfessionalBean){
                MajorProfessionalBean p = (MajorProfessionalBean) m;
                for (GradeLevelBean l : p.getSubItems()) {
                    for (ClassBean c : l.getSubItems()) {
                        if (c.getSelected()) {
                            classBeanLis.add(c);
                        }
                    }
                }

            }
        }

        return classBeanLis;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position is the adapter position, so the item comes from the adapter's data, which also
        // holds class rows of expanded grades.
        MultiItemEntity multiItemEntity = classMajorChildAdapter.getData().get(position);
        int num = 0;
        switch (view.getId()) {
            case R.id.imgAllSelParent: //大的全选
                updateAllSelectState((AllSeleTypeBean) multiItemEntity, position);
                // The label count is the adapter's selected-class list size plus lastSize, the
                // selections held by other majors.
                num = classMajorChildAdapter.getClassSeleList().size()+lastSize;
                tvSelPerson.setText("已选择" + num+ "个班级");
                // The major's own flag follows the adapter's all-selected state and is only
                // updated when a callback is set; the callback then receives the full major list.
                if (callback != null) {
                    professionalBean.setSelected(classMajorChildAdapter.isAllSele());
                    callback.listCallback(majorList);
                }
                break;
            case R.id.ll_level_01:
                expandOrCollapse(position, (GradeLevelBean) multiItemEntity);
                break;
            case R.id.imgAllSelParent_Level:
                updateGradeSelectState((GradeLevelBean) multiItemEntity, position);
                num = classMajorChildAdapter.getClassSeleList().size()+lastSize;
                tvSelPerson.setText("已选择" + num + "个班级");
                if (callback != null) {
                    professionalBean.setSelected(classMajorChildAdapter.isAllSele());
                    callback.listCallback(majorList);
                }
                break;

            case R.id.imgAllSelParent_Level_Child:
                updateClassSelectState((ClassBean) multiItemEntity, position);
                num = classMajorChildAdapter.getClassSeleList().size()+lastSize;
                tvSelPerson.setText("已选择" + num + "个班级");
                if (callback != null) {
                    professionalBean.setSelected(classMajorChildAdapter.isAllSele());
                    callback.listCallback(majorList);
                }
                break;

        }
    }


    private void updateAllSelectState(AllSeleTypeBean allSeleTypeBean, int position) {
        // The new state is the inverse of the header's current flag; the adapter applies it.
        classMajorChildAdapter.updateAllItemsSelectedState(!allSeleTypeBean.getSelected());
    }

    private void expandOrCollapse(int position, GradeLevelBean gradeLevelBean) {
        if (gradeLevelBean.isExpanded()) {
            classMajorChildAdapter.collapse(position);
        } else {
            classMajorChildAdapter.expand(position);
        }
    }

    private void updateClassSelectState(ClassBean classBean, int position) {
        // Flips the class and redraws only its row. The adapter then updates the grade whose id
        // matches the class's getLastLevelId.
        boolean isSelected = !classBean.getSelected();
        classBean.setSelected(isSelected);
        classMajorChildAdapter.notifyItemChanged(position);

        // 更新父项年级信息的选择状态
        classMajorChildAdapter.setGradeGroupSelected(classBean.getLastLevelId(), isSelected);
    }


    private void updateGradeSelectState(GradeLevelBean gradeBean, int position) {
        // A grade toggle flips the grade and each of its classes to the same new value, then
        // updates the select-all header.
        boolean isSelected = !gradeBean.getSelected();
        gradeBean.setSelected(isSelected);

        List<ClassBean> subItems = gradeBean.getSubItems();
        if (subItems != null) {
            for (ClassBean classBean : subItems) {
                classBean.setSelected(isSelected);
            }
        }
        classMajorChildAdapter.updateFirstItemState(isSelected);
        // When expanded, the grade's class rows sit right after it. Example: 4 classes refresh 5
        // rows starting at the grade; with no class list only the grade row is refreshed.
        if (gradeBean.isExpanded()) {
            int itemCount;
            if(subItems==null){
                itemCount = 1;
            }else{
                itemCount = subItems.size() + 1;
            }
            classMajorChildAdapter.notifyItemRangeChanged(position, itemCount);
        } else {
            classMajorChildAdapter.notifyItemChanged(position);
        }

    }


    /**
     * Counts selected classes in every major of majorList; 0 when majorList is null.
     */
    private int getLastSeleCount() {
        int count = 0;
        if(majorList!=null){
            for (MultiItemEntity m: majorList) {
                if(m instanceof MajorProfessionalBean){
                    MajorProfessionalBean bean = (MajorProfessionalBean) m;
                    for (GradeLevelBean b: bean.getSubItems()) {
                        for (ClassBean c: b.getSubItems()) {
                            if(c.getSelected()){
                                count++;
                            }
                        }
                    }
                }
            }
        }
        return count;
    }

    /**
     * Counts selected classes only in the major shown here; 0 when professionalBean is null.
     */
    private int getThisSeleCount(){
        int thisCount =0;
        if(professionalBean!=null){
            for (GradeLevelBean g: professionalBean.getSubItems()) {
                for (ClassBean c: g.getSubItems()) {
                    if(c.getSelected()){
                        thisCount++;
                    }
                }
            }
        }
        return thisCount;
    }
}
