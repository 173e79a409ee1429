/*
 * Shows teachers grouped under offices, topped by a "select all" header, with three-state
 * checkboxes: full, partial or empty. Group rows and the header work out their partial state from
 * child flags at bind time, so after any change the affected group row and row 0 are redrawn.
 * Callers toggle one office with updateLeve, toggle everything with updateAllItemsSelectedState,
 * or report a single teacher's change with setGradeGroupSelected. getTeaSeleList then collects the
 * selected teachers. The header is read as getData().get(0) and must be an AllSeleTypeBean.
 */
package com.dalsarex.welvenia_student.mvp.evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaBean;
import com.dalsarex.welvenia_student.mvp.evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia_student.mvp.patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia_student.mvp.patrol.interfaces.ISelectable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeaEvaluationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Group rows must be TeaOfficeBean and child rows TeaBean, because convert() casts by these
     * view types.
     */
    public static final int TYPE_SELE_ALL = 3;
    public static final int EVA_STU_LEVEL_ONE = 311;
    public static final int EVA_STU_LEVEL_TWO = 312;

    public TeaEvaluationAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(EVA_STU_LEVEL_ONE, R.layout.stu_item_applicant_level_one);
        addItemType(EVA_STU_LEVEL_TWO, R.layout.stu_item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case EVA_STU_LEVEL_ONE:
                TeaOfficeBean levelOneBean = (TeaOfficeBean) item;
                setUpLevelOne(helper, levelOneBean);
                break;
            case EVA_STU_LEVEL_TWO:
                TeaBean levelTwoBean = (TeaBean) item;
                setUpSecondLevel(helper, levelTwoBean);
                break;
            case TYPE_SELE_ALL:
                AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) item;
                setUpAllSele(helper, allSeleTypeBean);
                break;
        }
    }

    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView imageView = helper.getView(R.id.imgAllSelParent);
        // The header has three states: selected shows a full check, any selected teacher anywhere
        // shows the partial icon, and otherwise it shows empty. For example, one chosen teacher
        // out of ten, with the header flag false, gives the partial icon.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (haveSomeCheck()) {
            imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);

        } else {
            imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    /**
     * Scans each office's child list rather than the rows in getData(), so teachers count whether
     * or not they are shown as rows. It returns at the first selected teacher.
     */
    private boolean haveSomeCheck() {
        List<MultiItemEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {
            MultiItemEntity entity = entities.get(i);
            if (entity instanceof TeaOfficeBean) {
                List<TeaBean> teabeans = ((TeaOfficeBean) entity).getSubItems();
                for (TeaBean bean : teabeans) {
                    if (bean.getSelected()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private void setUpSecondLevel(BaseViewHolder helper, TeaBean bean) {
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        // Child rows get the color_2f2f2f background on every bind.
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, bean.getName()).setText(R.id.tv_position, bean.getDn() + " " + bean.getPostNames());
        ImageView img_sele = helper.getView(R.id.img_sele);
        // Selection is drawn through the view's selected state, and only img_sele reports a child
        // click for child rows.
        img_sele.setSelected(bean.getSelected());
        ImageView image = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, image, bean.getUserimg());
        helper.addOnClickListener(R.id.img_sele);
    }

    private void setUpLevelOne(BaseViewHolder helper, TeaOfficeBean item) {
        // The arrow points up when the office is expanded and down when it is collapsed. The
        // checkbox is made visible on every bind.
        helper.setText(R.id.tv_parent, item.getDn()).setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999 : R.drawable.ic_arrow_small_down_999999);
        ImageView imageView = helper.getView(R.id.imgAllSelParent_Level);
        imageView.setVisibility(View.VISIBLE);
        // Uses the same three-state rule as the header, limited to this office's teachers.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (itemHaveSomeCheck(item)) {
            imageView.setImageResource(R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            imageView.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        helper.addOnClickListener(R.id.imgAllSelParent_Level)
                .addOnClickListener(R.id.ll_level_01);
    }

    private boolean itemHaveSomeCheck(TeaOfficeBean levelOne) {
        List<TeaBean> teabeans = levelOne.getSubItems();
        for (TeaBean bean : teabeans) {
            if (bean.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查是否所有二级条目都被选中
     */
    private void checkExpandItemSelectState(String did) {
        int parentPosition = findPositionById(did);
        if (parentPosition != -1) {
            TeaOfficeBean parentItem = (TeaOfficeBean) getData().get(parentPosition);

            // 检查所有二级条目是否都被选中
            boolean allSubItemsSelected = checkSubItemsAllSelected(did);

            // Only ever sets the office to true. The row is redrawn either way, because its
            // partial icon depends on children that have just changed.
            if (allSubItemsSelected) {
                parentItem.setSelected(true);
            }
            notifyItemChanged(parentPosition);
        }
    }

    /**
     * 检查父条目的所有二级条目是否都被选中
     */
    private boolean checkSubItemsAllSelected(String did) {
        List<MultiItemEntity> entities = getData();

        // Returns true when no office has this did, or when the office has no teachers.
        int parentPosition = findPositionById(did);
        if (parentPosition != -1) {
            TeaOfficeBean parentItem = (TeaOfficeBean) entities.get(parentPosition);
            List<TeaBean> teaItems = parentItem.getSubItems();

            for (TeaBean subItem : teaItems) {
                if (!subItem.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * 根据ID查找父条目的位置
     */
    private int findPositionById(String did) {
        List<MultiItemEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {
            MultiItemEntity entity = entities.get(i);
            if (entity instanceof TeaOfficeBean) {
                TeaOfficeBean parentItem = (TeaOfficeBean) entity;
                // did must be non-null because equals is called on it. The first office with a
                // matching did wins.
                if (did.equals(parentItem.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 全选
     */
    public void updateAllItemsSelectedState(boolean isSelected) {
        // Sets the header, the offices and any other selectable rows. Then it sets each office's
        // teachers through getSubItems(). One full redraw follows.
        List<MultiItemEntity> entities = getData();
        for (int i = 0; i < entities.size(); i++) {
            MultiItemEntity entity = entities.get(i);
            if (entity instanceof ISelectable) {
                ((ISelectable) entity).setSelected(isSelected);
            }

            if (entity instanceof TeaOfficeBean) {
                TeaOfficeBean classSubMultiItemBean = (TeaOfficeBean) entity;
                List<TeaBean> allSubMenus = classSubMultiItemBean.getSubItems();
                for (TeaBean subMenu : allSubMenus) {
                    subMenu.setSelected(isSelected);
                }
            }
        }
        notifyDataSetChanged();
    }

    public void updateLeve(final TeaOfficeBean item, int positon, boolean isSelected) {
        // Sets the office and all of its teachers to isSelected, recomputes the header flag, then
        // redraws the whole list.
        item.setSelected(isSelected);
        List<TeaBean> list = item.getSubItems();
        for (TeaBean bean : list) {
            bean.setSelected(isSelected);
        }
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * 检查所有的下属节点是否选中了，如果选中了，看一级节点要不要选中
     */
    private void checkAllSele() {
        // Unlike updateFirstItemState, this sets the header both ways: true only if every office
        // is selected, otherwise false. With no offices, the header becomes selected. It does not
        // notify itself; updateLeve's notifyDataSetChanged redraws it.
        boolean isAllSelect = true;
        //遍历一级节点，
        List<MultiItemEntity> datas = getData();
        for (MultiItemEntity entity : datas) {
            if (entity instanceof TeaOfficeBean) {
                if (!((TeaOfficeBean) entity).getSelected()) {
                    isAllSelect = false;
                    break;
                }
            }
        }
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(isAllSelect);
    }

    /**
     * 设置某个内容组的选中状态
     *
     * @param isSelected 是否选中
     */
    public void setGradeGroupSelected(String did, boolean isSelected) {
        // Looked up before branching. A did with no matching office only affects the header step.
        int gradePosition = findPositionById(did);
        // Deselecting clears the office directly, because one unselected teacher is enough.
        if (!isSelected) {
            // 直接取消年级的选中状态，不检查二级菜单
            if (gradePosition != -1) {
                TeaOfficeBean teaOfficeBean = (TeaOfficeBean) getData().get(gradePosition);
                teaOfficeBean.setSelected(false);
                notifyItemChanged(gradePosition);
            }
        } else {
            // 选中时，检查所有二级菜单是否都选中了
            checkExpandItemSelectState(did);
        }
        // 只要有任何状态改变，都要检查一级菜单
        updateFirstItemState(isSelected);
    }

    /**
     * 更新一级菜单状态
     */
    private void updateFirstItemState(boolean isSelected) {
        if (isSelected) {
            // 检查是否所有年级都被选中
            boolean allGradesSelected = true;
            List<MultiItemEntity> entities = getData();
            for (int i = 0; i < entities.size(); i++) {
                MultiItemEntity entity = entities.get(i);
                if (entity instanceof TeaOfficeBean) {
                    TeaOfficeBean levelOneItem = (TeaOfficeBean) entity;
                    if (!levelOneItem.getSelected()) {
                        allGradesSelected = false;
                        break;
                    }
                }
            }

            // 如果所有年级都选中，则选中一级菜单
            if (allGradesSelected) {
                AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
                firstItem.setSelected(true);
            }
            // Row 0 is redrawn even when its flag stays false, because its partial icon may have
            // changed.
            notifyItemChanged(0);
        } else {
            // 如果有年级被取消选中，则取消一级菜单
            AllSeleTypeBean firstItem = (AllSeleTypeBean) getData().get(0);
            firstItem.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * The same list is reused by every getTeaSeleList() call.
     */
    private List<TeaBean> mSeleTeaList;

    /**
     * 获取选中的教师
     */
    public List<TeaBean> getTeaSeleList() {
        // Returns the same list instance each time and clears it first, so a list from an earlier
        // call changes when this is called again. Copy it to keep a snapshot.
        if (mSeleTeaList == null) {
            mSeleTeaList = new ArrayList<>();
        } else {
            mSeleTeaList.clear();
        }
        // Keys entries by getUserid(), so a teacher selected under two offices is added once,
        // taken from the first office in list order. For example, user U selected under offices A
        // and B yields one entry: the bean from A.
        Map map = new HashMap();
        for (MultiItemEntity entity : getData()) {
            if (entity instanceof TeaOfficeBean) {
                TeaOfficeBean item = (TeaOfficeBean) entity;
                for (TeaBean bean : item.getSubItems()) {
                    if (bean.getSelected() && !map.containsKey(bean.getUserid())) {
                        map.put(bean.getUserid(), bean);
                        mSeleTeaList.add(bean);
                    }
                }
            }
        }
        return mSeleTeaList;
    }
}
