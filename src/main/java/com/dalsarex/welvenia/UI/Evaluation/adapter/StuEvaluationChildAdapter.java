/*
 * Binds a two-level student selection list with a select-all row, class rows (StuClassBean) that
 * expand into student rows (StuBean), and the student rows themselves. convert picks the binder by
 * view type. Selection lives on the beans. The binders only read it, drawing the select-all and
 * class checkboxes in three states (all, some, none) by scanning each class's sub-item list. The
 * public update methods change the flags, recompute the select-all flag and refresh rows, while
 * taps on the registered child views reach the caller's child-click listener. The select-all bean
 * must sit at index 0 of the data.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.StuClassBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.List;

public class StuEvaluationChildAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int EVA_STU_LEVEL_ONE = 311;
    public static final int EVA_STU_LEVEL_TWO = 313;
    public static final int TYPE_SELE_ALL = 3;

    public StuEvaluationChildAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(EVA_STU_LEVEL_ONE, R.layout.item_applicant_level_one);
        addItemType(EVA_STU_LEVEL_TWO, R.layout.item_applicant_level_two);
    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Dispatch uses the holder's view type, so each cast below holds only if a bean reports
        // the type key that matches its class.
        switch (helper.getItemViewType()) {
            case TYPE_SELE_ALL:
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;
            case EVA_STU_LEVEL_ONE:
                setUpLevelOne(helper, (StuClassBean) item);
                break;
            case EVA_STU_LEVEL_TWO:
                setUpSecondLevel(helper, (StuBean) item);
                break;
        }
    }

    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);
        // A set flag wins; otherwise the half icon shows when any student in any class is
        // selected, e.g. one of 30 students checked with the flag unset gives the half icon.
        if (item.getSelected()) {
            seleAll.setImageResource(R.mipmap.selected_icon_sele);
        } else if (haveSomeCheck()) {
            seleAll.setImageResource(R.mipmap.selected_icon_half);
        } else {
            seleAll.setImageResource(R.mipmap.selected_icon_un_sele_white);
        }
        // The adapter changes no state on tap; registering the image as a child click target lets
        // the caller toggle select-all.
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Reads each class bean's getSubItems list rather than the flat rows, so students of collapsed
     * classes count too; returns at the first selected student, and false when there are no
     * classes or students.
     */
    private boolean haveSomeCheck() {
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (!(m instanceof StuClassBean)) {
                continue;
            }
            StuClassBean stuClassBean = (StuClassBean) m;
            for (StuBean stu : stuClassBean.getSubItems()) {
                if(stu.getSelected()){
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 成员
     */
    private void setUpSecondLevel(BaseViewHolder helper, StuBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getGn() + " " + item.getCn());
        ImageView imgSele = helper.getView(R.id.img_sele);
        imgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getUserimg());
        helper.addOnClickListener(R.id.img_sele);

    }

    /**
     * 年级父节点
     */
    private void setUpLevelOne(BaseViewHolder helper, StuClassBean item) {
        helper.setText(R.id.tv_parent, item.getCn())
                .setImageResource(R.id.tubiao, item.isExpanded() ?
                        R.mipmap.small_down : R.mipmap.small_up);
        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level);
        levelImg01.setVisibility(View.VISIBLE);
        if (item.getSelected()) {
            levelImg01.setImageResource(R.mipmap.selected_icon_sele);
        } else if (itemHaveSomeCheck(item)) {
            levelImg01.setImageResource(R.mipmap.selected_icon_half);
        } else {
            levelImg01.setImageResource(R.mipmap.selected_icon_un_sele_white);
        }
        helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
    }

    private boolean itemHaveSomeCheck(StuClassBean item) {
        for (StuBean sub : item.getSubItems()) {
            if (sub.getSelected()) {
                return true;
            }
        }
        return false;
    }


    /**
     * Only ever promotes a class to selected, and only when every student in it is selected; it
     * never clears the flag, so deselection goes through setGradeGroupSelected directly.
     */
    private void checkExpandItemSelectState(String levelId) {
        // 获取当前item的位置
        int position = findPositionById(levelId);

        // 如果找到了当前item
        if (position != -1) {
            StuClassBean levelBean = (StuClassBean) getData().get(position);

            // 检查子item是否已经全部选中
            boolean allSubsSelected = checkSubItemsAllSelected(levelId);

            // 如果所有子item都已经选中，则将当前item设置为选中状态
            if (allSubsSelected) {
                levelBean.setSelected(true);

                // 刷新当前item的选中状态
                notifyItemChanged(position);
            }
        }
    }

    /**
     * 检查某个二级分组下的所有子id是否被选中
     */
    private boolean checkSubItemsAllSelected(String levelId) {

        // Returns true when the id is not found or the class has no students, because the loop
        // then has nothing to reject; an empty class counts as fully selected.
        List<MultiItemEntity> data = getData();

        int position = findPositionById(levelId);

        if (position != -1) {
            StuClassBean levelBean = (StuClassBean) data.get(position);

            // 遍历subItems并检查每个子item的选中状态
            for (StuBean r : levelBean.getSubItems()) {
                if (!r.getSelected()) {
                    // 如果有任何一个子item未被选中，则返回false
                    return false;
                }
            }
        }

        // 如果所有子item都被选中，则返回true
        return true;
    }


    /**
     * Linear scan of the flattened rows for the first class bean whose getCid equals levelId, or
     * -1; levelId must be non-null because equals is called on it.
     */
    private int findPositionById(String levelId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);

            // 检查是否是StuClassBean类型，并比较id
            if (multiItemEntity instanceof StuClassBean) {
                StuClassBean levelBean = (StuClassBean) multiItemEntity;
                if (levelId.equals(levelBean.getCid())) {
                    return i; // 返回找到的位置
                }
            }
        }
        return -1; // 如果没有找到对应的id，返回-1
    }


    /**
     * Sets every selectable row and, for class beans, the class and each of its students including
     * collapsed ones, then redraws everything so the three-state icons recompute.
     */
    public void updateAllItemsSelectedState(boolean selected) {
        // 遍历数据集合中的每个item
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            if (m instanceof ISelectable) {
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(selected); // 根据新的选中状态设置每个item的选中状态
            }

            if (m instanceof StuClassBean) {
                StuClassBean classBean = (StuClassBean) m;
                classBean.setSelected(selected);
                for (StuBean stu : classBean.getSubItems()) {
                    stu.setSelected(selected);
                }
            }
        }
        notifyDataSetChanged(); // 通知适配器数据发生变化
    }

    /**
     * The class and all its students take the same flag, then select-all is recomputed from the
     * class flags; a full refresh follows because the icons of other rows may change too.
     */
    public void updateLeve(StuClassBean itemBean, int position, boolean selected) {
        itemBean.setSelected(selected);
        List<StuBean> levelBeanList = itemBean.getSubItems();
        for (StuBean l : levelBeanList) {
            l.setSelected(selected);
        }
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * Select-all ends true only if every class bean is selected, stopping at the first that is
     * not; with no class rows it stays true. Row 0 is cast to AllSeleTypeBean, so that row must
     * lead the list.
     */
    private void checkAllSele() {
        boolean allSele = true;
        List<MultiItemEntity> list = getData();

        for (MultiItemEntity p : list) {
            if (!(p instanceof StuClassBean)) {
                continue;
            }
            StuClassBean professionalBean = (StuClassBean) p;
            if (!professionalBean.getSelected()) {
                allSele = false;
                break;
            }
        }
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(allSele);
    }


    /**
     * 设置二级分组的选中状态
     *
     * @param cid      二级分组
     * @param selected 该分组的选中状态
     */
    public void setGradeGroupSelected(String cid, boolean selected) {

        // Deselecting clears the class flag unconditionally; selecting defers to
        // checkExpandItemSelectState, which sets it only when all students in the class are
        // selected.
        int position = findPositionById(cid);

        if (!selected) {

            if (position != -1) {
                StuClassBean gradeBean = (StuClassBean) getData().get(position);
                gradeBean.setSelected(false);
            }

        } else {
            checkExpandItemSelectState(cid);
        }
        notifyItemChanged(position);
        updateFirstItemState(selected);
    }

    private void updateFirstItemState(boolean selected) {
        // When selecting, select-all turns on only if every class is selected but is never turned
        // off here; when deselecting, it is cleared at once, since one unselected class is enough.
        // Row 0 is redrawn in both branches.
        if (selected) {
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = data.get(i);
                if (multiItemEntity instanceof StuClassBean) {
                    StuClassBean gradeBean = (StuClassBean) multiItemEntity;
                    if (!gradeBean.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
                allSelectedBean.setSelected(true);
            }
            notifyItemChanged(0);
        } else {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(false);
            notifyItemChanged(0);
        }
    }
}
