/*
 * Renders a two-level teacher picker: a select-all row, office rows that expand into teacher rows,
 * and three-state checkbox icons. The selection state is stored only in the item beans. Drawing
 * reads those flags, and the public update methods change them and then call notify so the rows
 * are redrawn. setGradeGroupSelected reads teacher flags but never writes them, so a teacher's
 * flag must already hold its new value when it is called. getTeaSeleList walks every office's
 * sub-item list, so it also sees selections inside collapsed offices.
 */
package com.dalsarex.welvenia.UI.Evaluation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaBean;
import com.dalsarex.welvenia.UI.Evaluation.bean.TeaOfficeBean;
import com.dalsarex.welvenia.UI.Patrol.bean.AllSeleTypeBean;
import com.dalsarex.welvenia.UI.Patrol.interfaces.ISelectable;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @Description: 选择老师
 */
public class TeaEvaluationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View-type ids given to addItemType. Each must be distinct, because convert picks the layout
     * and the bean cast from the view type alone.
     */
    public static final int EVA_STU_LEVEL_ONE = 311; // 1级选择
    public static final int EVA_STU_LEVEL_TWO = 312; // 二级选择

    public static final int TYPE_SELE_ALL = 3;   // 全选
    /**
     * Result list reused by getTeaSeleList. Each call clears and refills this same instance, so a
     * list returned earlier changes on the next call.
     */
    private List<TeaBean> mSeleTeaList;

    /**
     * Binds each view type to its layout. The data is used as given, and checkAllSele and
     * updateFirstItemState expect the AllSeleTypeBean at index 0.
     */
    public TeaEvaluationAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_SELE_ALL, R.layout.item_all_sele);
        addItemType(EVA_STU_LEVEL_ONE, R.layout.item_applicant_level_one);
        addItemType(EVA_STU_LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Each cast relies on the view type matching the bean class, and a mismatch throws
        // ClassCastException. Unknown view types are left unbound.
        switch (helper.getItemViewType()) {
            case EVA_STU_LEVEL_ONE:
                setUpLevelOne(helper, (TeaOfficeBean) item);
                break;
            case EVA_STU_LEVEL_TWO:
                setUpSecondLevel(helper, (TeaBean) item);
                break;
            case TYPE_SELE_ALL: //全选
                setUpAllSele(helper, (AllSeleTypeBean) item);
                break;
            default:
                break;
        }
    }

    private void setUpAllSele(BaseViewHolder helper, AllSeleTypeBean item) {
        helper.setText(R.id.tv_all_sele, item.getTitle());
        ImageView seleAll = helper.getView(R.id.imgAllSelParent);
        // The row's own flag wins and shows the full icon. Otherwise the half icon shows if any
        // teacher anywhere is selected, else the empty icon. Example: one teacher selected among
        // three offices with this flag false gives the half icon.
        if (item.getSelected()) {
            seleAll.setImageResource(R.mipmap.selected_icon_sele);
        } else if (haveSomeCheck()) {
            seleAll.setImageResource(R.mipmap.selected_icon_half);
        } else {
            seleAll.setImageResource(R.mipmap.selected_icon_un_sele_white);
        }
        // Registers the icon for the adapter's item-child click callback. This method changes no
        // selection state.
        helper.addOnClickListener(R.id.imgAllSelParent);
    }

    // 判断是否有选中某一个条目，若有则就更新全选图标
    private boolean haveSomeCheck() {
        // Scans the office sub-item lists rather than the visible rows, so teachers in collapsed
        // offices count too. It stops at the first selected teacher.
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (!(m instanceof TeaOfficeBean)) {
                continue;
            }
            TeaOfficeBean officeBean = (TeaOfficeBean) m;
            for (TeaBean sub : officeBean.getSubItems()) {
                if (sub.getSelected()) {
                    return true;
                }
            }
        }
        return false;
    }

    private void setUpSecondLevel(BaseViewHolder helper, TeaBean item) {
        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        // The position line joins dn and postNames with one space. A null part prints as the text
        // "null" through string concatenation.
        helper.setText(R.id.tv_name, item.getName())
                .setText(R.id.tv_position, item.getDn() + " " + item.getPostNames());
        ImageView imgSele = helper.getView(R.id.img_sele);
        // The checked look depends on the image's drawable reacting to the selected state. The
        // office and select-all rows swap image resources instead.
        imgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        // 加载头像
        ImageLoadUtils.load(mContext, imgIcon, item.getUserimg());
        // 添加条目点击监听
        helper.addOnClickListener(R.id.img_sele);
    }

    /**
     * The arrow mirrors isExpanded, so the row must be rebound after an expand or collapse for the
     * arrow to flip.
     */
    private void setUpLevelOne(BaseViewHolder helper, TeaOfficeBean item) {
        helper.setText(R.id.tv_parent, item.getDn())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);

        ImageView levelImg01 = helper.getView(R.id.imgAllSelParent_Level);
        levelImg01.setVisibility(View.VISIBLE);
        // Applies the same three-state rule as the select-all row, limited to this office's
        // teachers: its own flag first, then any selected teacher, then empty.
        if (item.getSelected()) {
            levelImg01.setImageResource(R.mipmap.selected_icon_sele);
        } else if (itemHaveSomeCheck(item)) {
            levelImg01.setImageResource(R.mipmap.selected_icon_half);
        } else {
            levelImg01.setImageResource(R.mipmap.selected_icon_un_sele_white);
        }

        // Both the checkbox and the header area report child clicks, and the handler tells them
        // apart by view id.
        helper.addOnClickListener(R.id.imgAllSelParent_Level).addOnClickListener(R.id.ll_level_01);
    }

    // 判断该项是否有选中的，若有，则选择图标2
    private boolean itemHaveSomeCheck(TeaOfficeBean item) {
        // Returns true on the first selected teacher. An empty list yields false.
        for (TeaBean sub : item.getSubItems()) {
            if (sub.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查已展开项的选中状态
     * 若该项的子项全是被选中状态的，则该项也应该设置成全选
     * ** 父项的选中状态由子项决定 **
     */
    private void checkExpandItemSelectState(String levelId) {
        // Only ever raises the office flag: it becomes true when every teacher is selected and is
        // otherwise left unchanged. The row is redrawn either way, so a partial selection shows
        // the half icon. Example: with teachers X and Y and only X selected, the flag stays
        // unchanged and the half icon shows.
        int position = findPositionById(levelId);
        if (position != -1) {
            TeaOfficeBean levelBean = (TeaOfficeBean) getData().get(position);
            if (checkSubItemsAllSelected(levelId)) {
                levelBean.setSelected(true);
            }
            notifyItemChanged(position);
        }
    }

    /**
     * 检查指定项的子项是否全选中
     * 有一个有未选中，则返回false
     * 全部选中，则返回true
     */
    private boolean checkSubItemsAllSelected(String levelId) {
        // Returns true for an unknown id and for an office with no teachers, since the loop then
        // finds no unselected teacher.
        List<MultiItemEntity> data = getData();
        int position = findPositionById(levelId);
        if (position != -1) {
            TeaOfficeBean levelBean = (TeaOfficeBean) data.get(position);
            for (TeaBean sub : levelBean.getSubItems()) {
                if (!sub.getSelected()) {
                    return false;
                }
            }
        } else {
            return true;
        }
        return true;
    }

    /**
     * 根据id查找指定项的位置
     */
    private int findPositionById(String levelId) {
        // Linear scan in which the first office whose did equals levelId wins. levelId must be
        // non-null because equals is called on it. The returned index counts expanded teacher rows
        // as well.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof TeaOfficeBean) {
                TeaOfficeBean levelBean = (TeaOfficeBean) multiItemEntity;
                if (levelId.equals(levelBean.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 更新列表中所有项的状态为指定的选中状态
     * @param selected
     */
    public void updateAllItemsSelectedState(boolean selected) {
        // Sets every row that implements ISelectable and also every office's teachers, so children
        // of collapsed offices change too. One full redraw follows.
        List<MultiItemEntity> data = getData();
        for (MultiItemEntity m : data) {
            if (m instanceof ISelectable){
                ISelectable selectable = (ISelectable) m;
                selectable.setSelected(selected);
            }
            if (m instanceof TeaOfficeBean){
                TeaOfficeBean teaOfficeBean = (TeaOfficeBean) m;
                List<TeaBean> subItems = teaOfficeBean.getSubItems();
                for (TeaBean t : subItems) {
                    t.setSelected(selected);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 更新一级列表的选中状态，会设置所有子项的状态
     * @param itemBean
     * @param position
     * @param selected
     */
    public void updateLeve(TeaOfficeBean itemBean, int position, boolean selected) {
        // The office and all of its teachers take the same state. checkAllSele then recomputes the
        // select-all flag before a single full redraw.
        itemBean.setSelected(selected);
        List<TeaBean> levelBeanList = itemBean.getSubItems();
        for (TeaBean levelBean : levelBeanList) {
            levelBean.setSelected(selected);
        }
        checkAllSele();
        notifyDataSetChanged();
    }

    /**
     * 检查全选按钮的状态
     */
    private void checkAllSele() {
        // Starts as true, so with no office rows the select-all flag becomes true. One unselected
        // office makes it false. Example: office A selected and office B not gives false.
        boolean allSele = true;
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity item : list) {
            if (!(item instanceof TeaOfficeBean)){
                continue;
            }
            TeaOfficeBean professionalBean = (TeaOfficeBean) item;
            if (!professionalBean.getSelected()) {
                allSele = false;
                break;
            }
        }
        // Assumes index 0 holds the AllSeleTypeBean. Any other class there throws
        // ClassCastException.
        AllSeleTypeBean allSeleTypeBean = (AllSeleTypeBean) getData().get(0);
        allSeleTypeBean.setSelected(allSele);
    }

    /**
     * Recomputes one office after one of its teachers changed. A deselect clears the office flag
     * outright, while a select checks whether all of its teachers are now selected. The office
     * flag is settled before updateFirstItemState reads the office flags.
     */
    public void setGradeGroupSelected(String cid, boolean selected) {
        int position = findPositionById(cid);
        if (!selected) {
            if (position != -1) {
                ((TeaOfficeBean) getData().get(position)).setSelected(false);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(cid);
        }
        updateFirstItemState(selected);
    }

    /**
     * 更新全选按钮的选择状态
     *
     * @param selected 刚变更的项是否被选中；为true时检查是否全部被选择
     */
    private void updateFirstItemState(boolean selected) {
        // A selection can only complete the set, so the flag is set true when every office is
        // selected and left alone otherwise. A deselection always clears it. Row 0 is redrawn in
        // both cases so the half icon can appear or vanish.
        if (selected) {
            boolean allSelected = true;
            List<MultiItemEntity> data = getData();
            for (int i = 0; i < data.size(); i++) {
                MultiItemEntity multiItemEntity = data.get(i);
                if (multiItemEntity instanceof TeaOfficeBean) {
                    TeaOfficeBean gradeBean = (TeaOfficeBean) multiItemEntity;
                    if (!gradeBean.getSelected()) {
                        allSelected = false;
                        break;
                    }
                }
            }
            if (allSelected) {
                ((AllSeleTypeBean) getData().get(0)).setSelected(true);
            }
            notifyItemChanged(0);
        } else {
            AllSeleTypeBean allSelectedBean = (AllSeleTypeBean) getData().get(0);
            allSelectedBean.setSelected(false);
            notifyItemChanged(0);
        }
    }

    /**
     * 返回所有已选中的老师的列表（按userid去重）
     * @return
     */
    public List<TeaBean> getTeaSeleList() {
        if (mSeleTeaList == null) {
            mSeleTeaList = new ArrayList<>();
        } else {
            mSeleTeaList.clear();
        }
        // Keyed by userid, so the first occurrence in data order wins. Example: userid 7 selected
        // in offices A and B yields one entry, the bean from A. HashMap accepts a null key, so all
        // null userids also collapse into one entry.
        Map<String, TeaBean> teaMap = new HashMap<>();
        List<MultiItemEntity> list = getData();
        for (MultiItemEntity m : list) {
            if (!(m instanceof TeaOfficeBean)) {
                continue;
            }
            TeaOfficeBean teaOfficeBean = (TeaOfficeBean) m;
            for (TeaBean t : teaOfficeBean.getSubItems()) {
                if (t.getSelected() && !teaMap.containsKey(t.getUserid())) {
                    teaMap.put(t.getUserid(), t);
                    mSeleTeaList.add(t);
                }
            }
        }
        return mSeleTeaList;
    }

}
