/*
 * Renders a two-level list of groups (LevelOne) and the teachers under them (LevelTwo) with
 * checkboxes, and reports which teachers are picked. convert chooses a binder by view type. Group
 * rows derive a checked, partial or empty icon from their own flag and their children's flags.
 * Clicks are only registered here. Flag changes are made by the host, and setLastLevelSelected
 * recomputes a group's flag from its children. getSelectTeacherNum gathers the result by walking
 * each group's children.
 */
package com.welvenia.teach.android.teachmanage.mvp.BusinessReport.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelOne;
import com.welvenia.teach.android.teachmanage.mvp.BusinessReport.bean.LevelTwo;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class CharacterSeleTeacherAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;

    /**
     * Selection limit. Only the value 1 changes anything here: it hides the checkboxes on both row
     * types. The default keeps them visible.
     */
    private int maxSele = Integer.MAX_VALUE;

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

    public CharacterSeleTeacherAdapter(List<MultiItemEntity> data) {
        super(data);
        // Items whose getItemType returns 1 are drawn with the group layout, and those returning 2
        // with the teacher layout.
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_applicant_level_two);
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity item) {
        // The casts rely on LevelOne items having view type 1 and LevelTwo items having view type
        // 2. Any other type is left unbound.
        switch (holder.getItemViewType()) {

            case LEVEL_ONE:
                setUpFirstLevel(holder, (LevelOne) item);
                break;

            case LEVEL_TWO:
                setUpSecondLevel(holder, (LevelTwo) item);
                break;
        }
    }

    private void setUpSecondLevel(final BaseViewHolder holder, LevelTwo two) {
        ImageView imgSele = holder.getView(R.id.img_sele);
        if (maxSele == 1) {
            imgSele.setVisibility(View.GONE);
        } else {
            imgSele.setVisibility(View.VISIBLE);
        }
        // The icon tracks the stored flag even while the checkbox is hidden in the maxSele == 1
        // case.
        if (two.getSelected()) {
            imgSele.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            imgSele.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }
        LinearLayout ll_choose_teacher = holder.getView(R.id.ll_choose_teacher);

        ll_choose_teacher.setBackgroundColor(ContextCompat.getColor(mContext, R.color.F2F2F2));
        RImageView imgIcon = holder.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, two.getImg());
        holder.setText(R.id.tv_name, two.getRealname())
                .setText(R.id.tv_position, two.getPname());
        // Both the checkbox and the whole row report clicks to the adapter's child click listener,
        // so the host can react to either one.
        holder.addOnClickListener(R.id.img_sele);
        holder.addOnClickListener(R.id.ll_choose_teacher);
    }

    private void setUpFirstLevel(BaseViewHolder holder, LevelOne one) {
        ImageView imgSele = holder.getView(R.id.imgAllSelParent_Level);

        if (maxSele == 1) {
            imgSele.setVisibility(View.GONE);
        } else {
            imgSele.setVisibility(View.VISIBLE);
        }
        // This gives three states. If the group's own flag is set, the icon is checked. Otherwise,
        // if any child is selected, the partial icon is shown. Otherwise the icon is empty. For
        // example, a group flag of false with child flags [true, false, true] shows the partial
        // icon.
        if (one.getSelected()) {

            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else if (checkHaveCheck(one)) {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
        } else {
            holder.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
        }

        holder.setText(R.id.tv_parent, one.getDname())
                .setImageResource(R.id.tubiao,
                        one.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The header and its checkbox report clicks separately, so the host can treat them
        // differently.
        holder.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /*以二级角色的选中状态判断 一级角色的选中状态*/
    private boolean checkHaveCheck(LevelOne one) {
        // Returns true at the first selected child. A null or empty child list gives false.
        List<LevelTwo>levelTwos = one.getSubItems();
        if(levelTwos != null){

            for (LevelTwo two:levelTwos){
                if(two.getSelected()){
                    return two.getSelected();
                }
            }
        }
        return false;
    }

    /**
     * did should match the getDid of a LevelOne in the loaded data, because findPositionById
     * returns -1 otherwise. The group flag becomes true only when every child is selected.
     */
    public void setLastLevelSelected(String did) {
        LevelOne one = (LevelOne) getItem(findPositionById(did));
        if(checkIsAllCheck(one)){
            one.setSelected( true);
        }else {
            one.setSelected( false);
        }
    }

    /*已二级角色的选中状态判断一级角色的选中状态*/
    private boolean checkIsAllCheck(LevelOne one) {
        // Stops at the first unselected child and returns false. A null or empty list counts as
        // all selected, so a group with no children becomes selected.
        List<LevelTwo>levelTwos = one.getSubItems();
        if(levelTwos != null){

            for (LevelTwo two:levelTwos){
                if(!two.getSelected()){
                    return two.getSelected();
                }
            }
        }
        return true;
    }

    /**
     * Scans the flat data linearly and compares only LevelOne items. The first match wins, and -1
     * means none matched. did must not be null, because equals is called on it.
     */
    private int findPositionById(String did) {
        List<MultiItemEntity> datas = getData();
        int size = datas.size();
        for (int i = 0; i < size; i++) {
            MultiItemEntity entity = datas.get(i);
            if(entity instanceof LevelOne){
                LevelOne one = (LevelOne) entity;
                if(did.equals(one.getDid())){
                    return  i;
                }
            }
        }
        return -1;
    }

    /**
     * Reaches teachers only through each group's child list and skips LevelTwo entries in the flat
     * data. As a result, children of expanded groups are not counted twice, and children of
     * collapsed groups still count. The order is group order, then child order.
     */
    public List<LevelTwo> getSelectTeacherNum() {
        List<MultiItemEntity> datas = getData();
        List<LevelTwo>numList = new ArrayList<>();
        if(StringUtils.isNotNull(datas)){
            for (MultiItemEntity item:datas) {
                if(item instanceof LevelOne){
                    LevelOne one = (LevelOne) item;
                    if(StringUtils.isNotNull(one.getSubItems())){
                        List<LevelTwo>levelTwos = one.getSubItems();
                        if(StringUtils.isNotNull(levelTwos)){

                            for (LevelTwo two:levelTwos) {
                                if(two.getSelected()){
                                    numList.add(two);
                                }
                            }
                        }
                    }
                }
            }
        }
        return numList;
    }
}
