/*
 * Renders a two-level expandable student picker: class rows (StuLevelOne) with a three-state check
 * icon, and student rows (StuLevelTwo) with an avatar, a name and a check icon. A class icon shows
 * a full check when the class itself is flagged selected, a partial mark when any student under it
 * is selected, and an empty box otherwise. setLastLevelSelected keeps the class flag in step with
 * its students: a deselect clears it, and a select sets it once every student is selected. Both
 * paths locate the class through findPositionById and redraw only that row. checkMap, keyed by
 * student id, is only stored and handed back here.
 */
package com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.mvp.OutBurstEvent.bean.StuLevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelOrSearchStudentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    //一级节点
    public static final int LEVEL_ONE = 1;
    //二级节点
    public static final int LEVEL_TWO = 2;

    /**
     * Maps type codes 1 and 2 to the class and student layouts; the items' getItemType must return
     * these codes for the casts in convert to hold.
     */
    public SelOrSearchStudentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);
    }

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }

    private Map<String /*student id*/, StuLevelTwo> checkMap = new HashMap<>();

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(holder, (StuLevelOne) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(holder, (StuLevelTwo) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder holder, StuLevelTwo item) {
        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level_Child);
        RImageView imgIco = holder.getView(R.id.imgIco);
        ImageLoadUtils.load(mContext,imgIco,item.getImg());
        // The check image is picked from the student's selected flag on each bind, so it changes
        // only after the flag changes and the row is redrawn.
        if (item.getSelected()) {
            imageView.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imageView.setImageResource(R.drawable.shape_un_sele);
        }


        holder.setText(R.id.children_name, item.getStudentName());

        //是否是单班级
        if(MyApp.getInstance().isSingleMajor()){
            holder.setText(R.id.tv_classs_name,"");
        }else {
            holder.setText(R.id.tv_classs_name, item.getGradeName() + " " + item.getMajorName());
        }

        holder.addOnClickListener(R.id.imgAllSelParent_Level_Child);
    }

    private void setUpFirstLevel(BaseViewHolder holder, StuLevelOne item) {

        ImageView imageView = holder.getView(R.id.imgAllSelParent_Level);
        // Order matters here: a class flagged selected shows the full check even when
        // checkHaveCheck would also be true, and the partial mark appears only when the class flag
        // is off but some student is on.
        if (item.getSelected()) {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (checkHaveCheck(item)) {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.shape_un_sele);
        }
        holder.setText(R.id.tv_parent, item.getClassName())
                .setImageResource(R.id.tubiao,
                        item.isExpanded() ?  R.drawable.ic_arrow_small_up_999999_12_12:R.drawable.ic_arrow_small_down_999999_12_12);

        holder.addOnClickListener(R.id.ll_level_01);

        holder.addOnClickListener(R.id.imgAllSelParent_Level);

    }

    /**
     * Returns true at the first selected student, and false when no student is selected or the
     * list is empty.
     */
    private boolean checkHaveCheck(StuLevelOne item) {
        List<StuLevelTwo> subItem = item.getSubItems();
        for (StuLevelTwo two : subItem) {
            if (two.getSelected()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 选中或取消选中  全部多选的时候   取消选中的时候，需将取消父类的全选状态
     *
     * @param studentId
     * @param selected
     */
    public void setLastLevelSelected(String studentId, boolean selected) {
        // The class row is found through a student's getLastLevelId; -1 means no class matched,
        // and then neither branch changes anything.
        int position = findPositionById(studentId);
        // One unselected student is enough to end select-all, so the class flag is cleared without
        // checking the others. For example, in a class of 3 with all selected, deselecting one
        // leaves 2 of 3, and the redrawn class icon falls back to the partial mark.
        if (!selected) {
            if (position != -1) {
                StuLevelOne levelOne = (StuLevelOne) getData().get(position);
                levelOne.setSelected(selected);
                notifyItemChanged(position);
            }
        } else {
            checkExpandItemSelectState(studentId);
        }

    }


    private void checkExpandItemSelectState(String studentId) {
        //检查该展开item的状态
        int position = findPositionById(studentId);
        if (position != -1) {
            StuLevelOne levelOne = (StuLevelOne) getData().get(position);
            // The class flag is only ever set here; clearing it is left to the deselect branch of
            // setLastLevelSelected.
            if (checkSubItemsAllSelected(studentId)) {
                levelOne.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }


    /**
     * Returns false at the first unselected student. When no class row matches it returns true,
     * but checkExpandItemSelectState has already checked the position, so that case is not reached
     * from there.
     */
    private boolean checkSubItemsAllSelected(String studentId) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(studentId);
        if (position != -1) {
            StuLevelOne levelOne = (StuLevelOne) data.get(position);
            List<StuLevelTwo> subItem = levelOne.getSubItems();
            for (StuLevelTwo two : subItem) {
                if (!two.getSelected()) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Returns the index of the class row whose students carry studentId (the lastLevelId the
     * caller passes, their class's id); -1 when no class row matches.
     */
    private int findPositionById(String studentId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof StuLevelOne) {
                StuLevelOne levelOne = (StuLevelOne) entity;
                int position = i;
                if (levelOne.getSubItems() != null) {
                    for (StuLevelTwo two : levelOne.getSubItems()) {
                        // TextUtils.equals treats two nulls as equal, so a null id matches the
                        // first student whose getLastLevelId is also null.
                        if (TextUtils.equals(studentId, two.getLastLevelId())) {
                            return position;
                        }
                    }
                }
            }
        }
        return -1;
    }

}
