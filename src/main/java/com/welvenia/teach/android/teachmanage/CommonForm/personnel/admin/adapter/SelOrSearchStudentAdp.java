/*
 * Renders a two-level, expandable student picker: group rows (StuLevelOne) list student rows
 * (StuLevelTwo), and each row has a checkbox icon. convert picks a binder by view type. A group's
 * icon is worked out at bind time from the group flag and its children's flags, so any flag change
 * shows only after a rebind. After a student's flag changes, setLastLevelSelected finds the group
 * through findPositionById. It clears the group flag on deselect, or sets it once every child is
 * selected, then refreshes only that row.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelOne;
import com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.bean.StuLevelTwo;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelOrSearchStudentAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    /**
     * Kept only for callers through the getter and setter; binding here reads the selected flags
     * on the beans, never this map.
     */
    private Map<String, StuLevelTwo> checkMap = new HashMap<>();
    public SelOrSearchStudentAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_secord_level_new);
    }

    /**
     * Returns the held map itself, so changes a caller makes are seen by everyone holding the same
     * reference.
     */
    public  Map<String, StuLevelTwo> getCheckMap(){
        return checkMap;
    }

    /**
     * Replaces the reference with the passed map as is; it is not copied.
     */
    public void setCheckMap( Map<String, StuLevelTwo> map){
        this.checkMap  = map;
    }



    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The cast is chosen by view type, so each item's own type must be 1 for StuLevelOne and 2
        // for StuLevelTwo, or the cast throws.
        switch (helper.getItemViewType()) {
            case LEVEL_ONE:
                setUpFirstLevel(helper, (StuLevelOne) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (StuLevelTwo) item);
                break;
            default:
                break;
        }

    }

    private void setUpSecondLevel(BaseViewHolder helper, StuLevelTwo item) {
        ImageView imgAllSelParent_Level_Child = helper.getView(R.id.imgAllSelParent_Level_Child) ;
        RImageView imgIco = helper.getView(R.id.imgIco) ;
        // The avatar is loaded on every bind because row views are recycled and would otherwise
        // keep another student's image.
        ImageLoadUtils.load(mContext,imgIco,item.getImg());
        // Both branches set an icon so a recycled view never keeps the previous row's checkbox
        // state.
        if (item.getSelected()) {
            imgAllSelParent_Level_Child.setImageResource(R.drawable.ic_checkbox_true_fill_002fa7_18_18) ;
        } else {
            imgAllSelParent_Level_Child.setImageResource(R.drawable.ic_checkbox_false_fill_e1e1e1_18_18) ;
        }
        helper.setText(R.id.children_name, item.getStudentName());  //设置学生名字

        //设置班级学科
        if (MyApp.getInstance().isSingleMajor())
            helper.setText(R.id.tv_classs_name, "");
        else helper.setText(R.id.tv_classs_name, item.getGradeName() + " " + item.getMajorName());  //设置班级学科
        // Only the checkbox registers a child click, so only taps on it reach the item-child click
        // listener with this row's position.
        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child) ;
    }

    private void setUpFirstLevel(BaseViewHolder helper, StuLevelOne item) {
        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level) ;
        // A selected group shows the filled box; an unselected group with at least one selected
        // child shows the rect icon; otherwise the empty box is shown.
        if (item.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18) ;
        }else {

            boolean isHaveCheck = checkHaveCheck(item) ;
            if (isHaveCheck) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        // The arrow points up when the group is expanded and down when it is collapsed.
        helper.setText(R.id.tv_parent, item.getClassName())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);
        // The header container and its checkbox both register child clicks, so a listener can tell
        // an expand tap from a select tap by view id.
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level) ;

    }

    /**
     * Stops at the first selected child, so children [off, on, off] return true after the second;
     * the sub-item list must be non-null.
     */
    private boolean checkHaveCheck(StuLevelOne item) {
        List<StuLevelTwo> listSubItems = item.getSubItems() ;
        for (StuLevelTwo stuLevelTwo : listSubItems) {
            if (stuLevelTwo.getSelected()) {
                return true ;
            }
        }
        return false ;
    }




    /**
     * 设置二级选中,一级取消选中或者选中
     * @param gradeId
     */
    public void setLastLevelSelected(String gradeId, boolean isSelect) {
        int position = findPositionById(gradeId);

        // Deselect clears the group flag whatever the other children hold. Select only sets it
        // when all children are on. Child flags are not touched here, so they must already hold
        // the new value. E.g. 3 students with 2 on: turning the third on makes all three on, so
        // the group is set.
        if (!isSelect) {
            if (position != -1) {
                StuLevelOne parentItem = (StuLevelOne) getData().get(position);
                parentItem.setSelected(isSelect) ;
                notifyItemChanged(position);
            }
        } else {

            //判断Item的二级是不是选中了全部对象
            checkExpandItemSelectState(gradeId);
        }
    }
    /**
     * 判断二级calssIds的Item是不是全部选中,是的话Item一级也选中
     */

    private void checkExpandItemSelectState(String gradeId) {
        int position = findPositionById(gradeId);
        // No matching group leaves everything unchanged, and a group that is not fully selected is
        // left as it is, since only the deselect path clears the flag.
        if (position != -1) {
            StuLevelOne item = (StuLevelOne) getData().get(position);
            boolean isAllself = checkSubItemsAllSelected(gradeId) ;
            if (isAllself) {
                item.setSelected(true);
                notifyItemChanged(position) ;
            }
        }
    }

    /**
     * 判断二级classId序列是不是全部选中
     * true：全部选中 false：没有全部选中
     * @param gradeId
     * @return
     */
    private boolean checkSubItemsAllSelected(String gradeId) {
        //根据一级gradeId获取List<StuLevelTwo>
        List<MultiItemEntity> listDatas = getData();
        int postion = findPositionById(gradeId) ;
        if (postion != -1) {
            StuLevelOne levelOneBean = (StuLevelOne) listDatas.get(postion) ;
            List<StuLevelTwo> listLevels = levelOneBean.getSubItems() ;
            for (StuLevelTwo levelTwoBean: listLevels) {
                if (!levelTwoBean.getSelected()) {
                    return false ;
                }
            }
        }
        // Reached both when the group is fully selected and when gradeId matches no group, so an
        // unknown id also yields true.
        return true ;
    }

    /**
     * 返回一级Item的位置: 其二级的lastLevelId等于gradeId
     * @param gradeId
     * @return
     */
    private int findPositionById(String gradeId) {
        List<MultiItemEntity> listData = getData() ;
        // A group is matched through its children, which carry the group's id as lastLevelId.
        for (int i = 0; i < listData.size(); i++) {
            MultiItemEntity entity = listData.get(i) ;
            if (entity instanceof StuLevelOne) {
                StuLevelOne levelOneBean = (StuLevelOne) entity ;
                if (levelOneBean.getSubItems() != null) {
                    for (StuLevelTwo levelTwoBean : levelOneBean.getSubItems()) {
                        // TextUtils.equals is null-safe, so a null gradeId matches the first child
                        // whose lastLevelId is also null.
                        if (TextUtils.equals(gradeId, levelTwoBean.getLastLevelId())) {
                            return i ;
                        }
                    }
                }
            }
        }
        // -1 when nothing matches; a group with a null or empty child list can never be found.
        return -1 ;
    }

}
