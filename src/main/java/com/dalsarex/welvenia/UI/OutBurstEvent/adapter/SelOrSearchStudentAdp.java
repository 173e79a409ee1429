/*
 * Binds a two-level expandable list of classes and their students. Each class row has a tri-state
 * icon: full when the class flag is set, half when at least one student is selected, and empty
 * otherwise. Student rows load an avatar through ImageLoadUtils and show the name, grade and
 * major. setLastLevelSelected keeps a class flag in step with a student toggle and finds the class
 * through findPositionById, which matches on a child's lastLevelId. checkMap is only exposed to
 * callers and is not read inside the adapter.
 */
package com.dalsarex.welvenia.UI.OutBurstEvent.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelOne;
import com.dalsarex.welvenia.UI.OutBurstEvent.bean.StuLevelTwo;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelOrSearchStudentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>
{
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    private Map<String,StuLevelTwo> checkMap = new HashMap<>();

    public Map<String, StuLevelTwo> getCheckMap() {
        return checkMap;
    }

    public void setCheckMap(Map<String, StuLevelTwo> checkMap) {
        this.checkMap = checkMap;
    }

    public SelOrSearchStudentAdp(List<MultiItemEntity> data) {
        super(data);

        addItemType(LEVEL_ONE, R.layout.item_first_level);//一级
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);//二级
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case LEVEL_ONE://一级数据 一级，一级和二级的图标关系
                setUpFirstLevel(helper, (StuLevelOne) item);
                break;
            case LEVEL_TWO:

                setUpSecondLevel(helper, (StuLevelTwo) item);

                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, StuLevelTwo item) {

        ImageView imgSele = (ImageView) helper.getView(R.id.imgAllSelParent_Level_Child);

        RImageView rimges = (RImageView) helper.getView(R.id.imgIco);
        // The avatar is loaded on every bind, because a recycled holder may still show another
        // student's image.
        ImageLoadUtils.load(mContext, rimges, item.getImg());

        if (item.getSelected()) {
            imgSele.setImageResource(R.mipmap.selected_icon_sele);
        }
        else
        {
            imgSele.setImageResource(R.mipmap.selected_icon_un_sele_gray);
        }
        // The second line joins grade and major with one space, so "Grade 1" and "Nursing" show as
        // "Grade 1 Nursing".
        helper.setText(R.id.children_name, item.getStudentName())
                .setText(R.id.tv_classs_name,item.getGradeName()+" "+item.getMajorName());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }

    private void setUpFirstLevel(BaseViewHolder helper, StuLevelOne item) {

        ImageView view = (ImageView) helper.getView(R.id.imgAllSelParent_Level);

        // The checks run in order, so a selected class shows the full icon even when
        // checkHaveCheck would also pass. The half icon appears only when the class flag is false
        // and some student is selected.
        if (item.getSelected())
            helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_sele);
        else if(checkHaveCheck(item))
            helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_half);
        else
            helper.setImageResource(R.id.imgAllSelParent_Level,R.mipmap.selected_icon_un_sele_white);

        helper.setText(R.id.tv_parent, item.getClassName())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up : R.mipmap.small_down);
        //这个选择是针对一级和二级都要处理的
        helper
                 .addOnClickListener(R.id.ll_level_01)//一级展开的点击事件
                 .addOnClickListener(R.id.imgAllSelParent_Level);//针对一级二级

    }

    /**
     *查检下一级是否有选择
     */
    private boolean checkHaveCheck(StuLevelOne item) {
        // Stops at the first selected student. An empty sub list leaves the result false, which
        // shows the empty icon.
        boolean hasChecked = false;
        for (StuLevelTwo t:item.getSubItems()){
            if (t.getSelected())
            {
                hasChecked = true;
                break;
            }
        }
        return hasChecked;
    }



    /**
     * Updates the class row after a student is toggled. The student's own flag is read by
     * checkSubItemsAllSelected, so it must already hold the new value. Deselecting clears the
     * class flag at once. Selecting sets it only when every sibling is selected: a class with 3
     * students, 2 already selected, becomes selected when the third is. An id that matches no
     * class changes nothing.
     */
    public void setLastLevelSelected(String lastLevelId,boolean selected)
    {
        int position = findPositionById(lastLevelId);
        if (!selected)
        {
            if (position != -1)
            {
                StuLevelOne levelOne = (StuLevelOne) getData().get(position);
                levelOne.setSelected(selected);
                notifyItemChanged(position);
            }
        }
        else
        {
            // 更新父项的选择状态
            checkExpandItemSelectState(lastLevelId);
        }

    }



    private void checkExpandItemSelectState(String lastLevelId) {

        int position = findPositionById(lastLevelId);

        if (position != -1)
        {

            StuLevelOne levelOneBean = (StuLevelOne) getData().get(position);
            // This path only ever sets the class flag to true. Clearing it is left to the deselect
            // branch of setLastLevelSelected.
            if (checkSubItemsAllSelected(lastLevelId))
            {
                levelOneBean.setSelected(true);
                notifyItemChanged(position);
            }
        }

    }


    private boolean checkSubItemsAllSelected(String lastLevelId) {
        // Starts at true and turns false at the first unselected child. If the id matches no class
        // it stays true, but the only caller has already checked the position.
        boolean isAllSelected = true;
        List<MultiItemEntity> data = getData();
        int position = findPositionById(lastLevelId);
        if (position != -1)
        {
            StuLevelOne  levelOne = (StuLevelOne) data.get(position);
            for (StuLevelTwo two:levelOne.getSubItems())
            {
                if (two.getSelected() == false)
                {
                    isAllSelected = false;
                    break;
                }
            }
        }
        return isAllSelected;
    }
    // 返回二级的 lastLevelId 等于 id 的一级项的位置
    private int findPositionById(String id)
    {
        // Scans from the top and returns the first class with a matching child. Student rows that
        // expansion puts into getData fail the instanceof test and are skipped. -1 means no match,
        // and every caller checks for it before casting.
        List<MultiItemEntity> data = getData();
        StuLevelOne one;
        // A level-one row is matched through its children, which carry its id as lastLevelId.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity instanceof StuLevelOne) {
                one = (StuLevelOne) multiItemEntity;
                if (one.getSubItems() != null)
                {
                    for (StuLevelTwo two : one.getSubItems())
                    {
                        if (TextUtils.equals(id, two.getLastLevelId()))
                        {
                            return  i;
                        }
                    }
                }
            }
        }
        return -1;
    }
}
