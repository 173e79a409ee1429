/*
 * Drives a student picker: a select-all header (AllSeleTypeBean) at index 0, then major rows
 * (StuMajorBean) whose classes (StuClassBean) hold students (StuBean). updateLeve copies a major's
 * flag to every class and student beneath it, and updateAllItemsSelectedState does the same for
 * every major. notifyDataSetChanged then makes convert redraw. A major's checkbox and the header
 * show a partial icon when some student below is selected, as found by itemHaveSomeCheck and
 * haveSomeSele. getSeleStuList returns the selected students in major, class, student order.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuClassBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.StuMajorBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.List;

/**
 * 选人列表
 */
public class SeleStuAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LEVEL_0 = 0;     //专业
    public static final int TYPE_SELE_ALL = 3;    //全选

    /**
     * Reused by getSeleStuList: each call clears and refills this same list, so a list returned
     * earlier changes too.
     */
    private List<StuBean> mSeleStuList;        //所有被选中的学生

    public SeleStuAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(TYPE_LEVEL_0, R.layout.stu_item_first_level);  //第一层
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity node) {
        // The cast follows the view type: a type-0 entry must be a StuMajorBean and a type-3 entry
        // an AllSeleTypeBean, or ClassCastException is thrown.
        switch (helper.getItemViewType()) {
            case TYPE_LEVEL_0:
                setUpLevelOne(helper, (StuMajorBean) node);
                break;
            case TYPE_SELE_ALL:
                setUpHead(helper, (AllSeleTypeBean) node);
                break;
        }
    }


    private void setUpLevelOne(BaseViewHolder helper, StuMajorBean item) {
        helper.setText(R.id.tv_parent, item.getMn());    //专业名称
        ImageView img = helper.getView(R.id.tubiao);
        img.setVisibility(View.VISIBLE);
        img.setImageResource(R.drawable.ic_arrow_small_right_666666_15_15);
        // Registers both the row area and the checkbox as child click targets, told apart by view
        // id in the screen's listener.
        helper.addOnClickListener(R.id.ll_level_01);
        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level);
        // Full tick when the major is selected, partial when only some students below it are, else
        // an empty box; an unselected major with one selected student among five shows partial.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (itemHaveSomeCheck(item)) {
                imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }


    /**
     * Stops at the first selected student; class and student lists are read without null checks,
     * so they must exist.
     */
    private boolean itemHaveSomeCheck(StuMajorBean majorBean) {
        boolean have = false;
        for (StuClassBean teaPeopleTypeBean : majorBean.getSubItems()) {
            for (StuBean stuBean : teaPeopleTypeBean.getSubItems()) {
                if (stuBean.getSelected()) {
                    have = true;
                    break;
                }
            }
            if (have) break;
        }
        return have;
    }

    private void setUpHead(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imageView = helper.getView(R.id.imgAllSelParent);
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            // Partial when the header is unselected but any student in any major is selected.
            if (haveSomeSele()) {
                imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.imgAllSelParent);
    }


    /**
     * Skips non-major entries, including the header, and the breaks end every loop at the first
     * selected student.
     */
    private boolean haveSomeSele() {
        boolean have = false;
        List<MultiItemEntity> Majors = getData();
        for (MultiItemEntity marj : Majors) {
            if (marj instanceof StuMajorBean) {

                for (StuClassBean teaPeopleTypeBean : ((StuMajorBean) marj).getSubItems()) {
                    for (StuBean stuBean : teaPeopleTypeBean.getSubItems()) {
                        if (stuBean.getSelected()) {
                            have = true;
                            break;
                        }
                    }
                    if (have) {
                        break;
                    }
                }

                if (have) {
                    break;
                }
            }
        }
        return have;
    }

    /**
     * Overwrites the flags of every class and student under the major, so choosing a major
     * discards earlier picks made inside it.
     */
    public void updateLeve(StuMajorBean item, int position, boolean selected) {
        item.setSelected(selected);


        for (StuClassBean teaPeopleTypeBean : item.getSubItems()) {
            teaPeopleTypeBean.setSelected(selected);

            for (StuBean stuBean : teaPeopleTypeBean.getSubItems()) {
                stuBean.setSelected(selected); //子级的选中状态更新
            }
        }


        checkAllSele();
        notifyDataSetChanged();
    }

    //检查全选是否需要选上全选的checkbox
    private void checkAllSele() {
        // Turns false at the first unselected major, so with no majors the header becomes
        // selected.
        boolean seleAll = true;
        List<MultiItemEntity> heads = getData();
        for (MultiItemEntity head : heads) {
            if (head instanceof StuMajorBean && !((StuMajorBean) head).getSelected()) {
                seleAll = false;
                break;
            }
        }

        // Relies on the header being entry 0; otherwise ClassCastException, or
        // IndexOutOfBoundsException on an empty list.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(seleAll);

    }

    public void updateAllItemsSelectedState(boolean selected) {
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {

            // Entries implementing ISelectable take the flag directly; each major's classes and
            // students are then set to match.
            if (data instanceof ISelectable) {
                ISelectable selectable = (ISelectable) data;
                selectable.setSelected(selected);
            }

            if (data instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) data;

                for (StuClassBean teaPeopleTypeBean : majorBean.getSubItems()) {
                    teaPeopleTypeBean.setSelected(selected);

                    for (StuBean stuBean : teaPeopleTypeBean.getSubItems()) {
                        stuBean.setSelected(selected);
                    }
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Reads the student flags only, so a student selected inside an unselected major is still
     * returned.
     */
    public List<StuBean> getSeleStuList() {
        if (mSeleStuList == null) {
            mSeleStuList = new ArrayList<>();
        } else {
            mSeleStuList.clear();
        }

        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity data : datas) {

            if (data instanceof StuMajorBean) {
                StuMajorBean majorBean = (StuMajorBean) data;

                for (StuClassBean teaPeopleTypeBean : majorBean.getSubItems()) {

                    for (StuBean stuBean : teaPeopleTypeBean.getSubItems()) {
                        if (stuBean.getSelected()) mSeleStuList.add(stuBean); //只获取选中的学生信息
                    }
                }
            }
        }
        return mSeleStuList;
    }

}
