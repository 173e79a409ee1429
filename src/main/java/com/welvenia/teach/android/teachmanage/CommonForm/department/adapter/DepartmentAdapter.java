/*
 * Backs a RecyclerView that shows title rows and a department tree up to six levels deep, and
 * tracks which nodes are checked. convert picks one of the setUp binders by view type; each binder
 * draws the name, check icon and expand arrow, and registers the click targets that the hosting
 * screen handles. The lookup and check helpers scan the flat adapter list by id, while
 * getSelectedItems, clearAllSelected and the tree search start from every level-one node and walk
 * its sub items, so collapsed children are reached too. setTitleBeans fills the id-to-title map,
 * and compareSelectedItemCategories needs that map before it can tell which title group an item
 * belongs to.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.department.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFiveBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildFourBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildOneBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildSixBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildThreeBean;
import com.welvenia.basic.Widget.commonFormExt.bean.ChildTwoBean;
import com.welvenia.basic.Widget.commonFormExt.bean.TitleBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Multi-type adapter over a flat list of MultiItemEntity. Each entity's item type must be one of
 * the LEVEL constants registered in the constructor, and it must match its bean class, because
 * convert casts by view type.
 */
public class DepartmentAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These values serve both as view-type keys for addItemType and as case labels in convert. A
     * bean whose getItemType returns LEVEL_TWO must be a ChildTwoBean, or the cast in convert
     * throws ClassCastException.
     */
    public static final int LEVEL_TITLE=0;
    public static final int LEVEL_ONE=1;
    public static final int LEVEL_TWO=2;
    public static final int LEVEL_THREE=3;
    public static final int LEVEL_FOUR=4;
    public static final int LEVEL_FIVE=5;
    public static final int LEVEL_SIX=6;
    //是否是多选
    private boolean isMutiSelect = false;

    /**
     * Kept as given by setTitleBeans and returned unchanged by getTitleBeans; only setTitleBeans
     * reads it to build the categories map.
     */
    private List<TitleBean> titleBeans;

    /**
     * Maps a level-one id to the name of the title it was listed under. It is cleared and rebuilt
     * on each non-null setTitleBeans call. With duplicate ids across titles, the title visited
     * last wins, because put overwrites.
     */
    private Map<String,String> categories = new HashMap<>();

    /**
     * The list passed to super becomes what getData returns, which every lookup below scans. One
     * layout is registered per level, title included.
     */
    public DepartmentAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_TITLE, R.layout.item_department_form_title);
        addItemType(LEVEL_ONE, R.layout.item_department_form_one);
        addItemType(LEVEL_TWO, R.layout.item_department_form_two);
        addItemType(LEVEL_THREE, R.layout.item_department_form_three);
        addItemType(LEVEL_FOUR, R.layout.item_department_form_four);
        addItemType(LEVEL_FIVE, R.layout.item_department_form_five);
        addItemType(LEVEL_SIX, R.layout.item_department_form_six);
    }

    /**
     * Called for each row the RecyclerView binds. A view type outside the seven registered
     * constants matches no case and binds nothing.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        switch (helper.getItemViewType()) {

            case LEVEL_TITLE://标题

                TitleBean titleBean = (TitleBean) multiItemEntity;
                setUpTitle(helper, titleBean);
                break;
            case LEVEL_ONE://一条数据

                ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                setUpOne(helper, childOneBean);
                break;
            case LEVEL_TWO://二条数据

                ChildTwoBean childTwoBean = (ChildTwoBean) multiItemEntity;
                setUpTwo(helper, childTwoBean);
                break;
            case LEVEL_THREE://三条数据

                ChildThreeBean childThreeBean = (ChildThreeBean) multiItemEntity;
                setUpThree(helper, childThreeBean);
                break;
            case LEVEL_FOUR://四条数据

                ChildFourBean childFourBean = (ChildFourBean) multiItemEntity;
                setUpFour(helper, childFourBean);
                break;
            case LEVEL_FIVE://五条数据

                ChildFiveBean childFiveBean = (ChildFiveBean) multiItemEntity;
                setUpFive(helper, childFiveBean);
                break;

            case LEVEL_SIX://六条数据

                ChildSixBean childSixBean = (ChildSixBean) multiItemEntity;
                setUpSix(helper, childSixBean);
                break;
        }
    }


    /**
     *
     * 标题
     * @param holder
     * @param titleBean
     */
    private void setUpTitle(BaseViewHolder holder, TitleBean titleBean) {
        // Title rows only show a name; they have no check icon or click targets, so they can never
        // be selected.
        holder.setText(R.id.tv_departmentForm_title, titleBean.getName());
    }

    /**
     *
     * 一级items
     * @param holder
     * @param oneBean
     */
    private void setUpOne(BaseViewHolder holder, ChildOneBean oneBean) {

        ((ImageView) holder.getView(R.id.iv_departmentForm_one_check)).setSelected(oneBean.getSelected());

        // The arrow points up while the node is expanded and down while it is collapsed. The next
        // statement hides it entirely when the node has a null or empty sub list, so a node
        // without children shows no arrow even if isExpanded is true.
        holder.setText(R.id.tv_departmentForm_one_title, oneBean.getName())
                .setImageResource(R.id.iv_departmentForm_one_tubiao, oneBean.isExpanded()
                        ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ((ImageView)holder.getView(R.id.iv_departmentForm_one_tubiao)).setVisibility(
                oneBean.getSubItems() != null && oneBean.getSubItems().size() != 0?View.VISIBLE:View.GONE);


        // The row area and the check icon are registered as separate child-click targets. The
        // hosting screen tells them apart by view id: the row usually toggles expansion and the
        // icon toggles the check, both within the same callback.
        holder.addOnClickListener(R.id.ll_departmentForm_one)               //item 点击
                .addOnClickListener(R.id.iv_departmentForm_one_check);      //选中按钮事件
    }

    /**
     *
     * 二级items
     * @param holder
     * @param twoBean
     */
    private void setUpTwo(BaseViewHolder holder, ChildTwoBean twoBean) {

        ((ImageView) holder.getView(R.id.iv_departmentForm_two_check)).setSelected(twoBean.getSelected());

        // Same binding pattern as level one, using the level-two view ids; the arrow follows
        // isExpanded, and it is hidden when there are no level-three children.
        holder.setText(R.id.tv_departmentForm_two_title, twoBean.getName())
                .setImageResource(R.id.iv_departmentForm_two_tubiao, twoBean.isExpanded()
                        ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ((ImageView)holder.getView(R.id.iv_departmentForm_two_tubiao)).setVisibility(
                twoBean.getSubItems() != null && twoBean.getSubItems().size() != 0?View.VISIBLE:View.GONE);


        // The row and the check icon get separate child-click ids, so a handler keyed on the
        // level-one ids never fires for level-two rows.
        holder.addOnClickListener(R.id.ll_departmentForm_two)               //item 点击
                .addOnClickListener(R.id.iv_departmentForm_two_check);      //选中按钮事件


    }

    /**
     *
     * 三级items
     * @param holder
     * @param threeBean
     */
    private void setUpThree(BaseViewHolder holder, ChildThreeBean threeBean) {
        ((ImageView) holder.getView(R.id.iv_departmentForm_three_check)).setSelected(threeBean.getSelected());

        // Same binding as the upper levels, using the level-three view ids and a ChildThreeBean
        // whose sub items are level-four beans.
        holder.setText(R.id.tv_departmentForm_three_title, threeBean.getName())
                .setImageResource(R.id.iv_departmentForm_three_tubiao, threeBean.isExpanded()
                        ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ((ImageView)holder.getView(R.id.iv_departmentForm_three_tubiao)).setVisibility(
                threeBean.getSubItems() != null && threeBean.getSubItems().size() != 0?View.VISIBLE:View.GONE);


        // Registers the level-three row and check icon as child-click targets for the hosting
        // screen.
        holder.addOnClickListener(R.id.ll_departmentForm_three)               //item 点击
                .addOnClickListener(R.id.iv_departmentForm_three_check);      //选中按钮事件

    }

    /**
     *
     * 四级items
     * @param holder
     * @param fourBean
     */
    private void setUpFour(BaseViewHolder holder, ChildFourBean fourBean) {

        ((ImageView) holder.getView(R.id.iv_departmentForm_four_check)).setSelected(fourBean.getSelected());
        // Level-four binding follows the same pattern; the arrow visibility depends on whether any
        // level-five children exist.
        holder.setText(R.id.tv_departmentForm_four_title, fourBean.getName())
                .setImageResource(R.id.iv_departmentForm_four_tubiao, fourBean.isExpanded()
                        ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ((ImageView)holder.getView(R.id.iv_departmentForm_four_tubiao)).setVisibility(
                fourBean.getSubItems() != null && fourBean.getSubItems().size() != 0?View.VISIBLE:View.GONE);


        // Registers the level-four row and check icon as child-click targets for the hosting
        // screen.
        holder.addOnClickListener(R.id.ll_departmentForm_four)               //item 点击
                .addOnClickListener(R.id.iv_departmentForm_four_check);      //选中按钮事件

    }

    /**
     *
     * 五级items
     * @param holder
     * @param fiveBean
     */
    private void setUpFive(BaseViewHolder holder, ChildFiveBean fiveBean) {

        ((ImageView) holder.getView(R.id.iv_departmentForm_five_check)).setSelected(fiveBean.getSelected());
        // Level five is the last level that can expand; its arrow is shown only when the bean has
        // level-six children.
        holder.setText(R.id.tv_departmentForm_five_title, fiveBean.getName())
                .setImageResource(R.id.iv_departmentForm_five_tubiao, fiveBean.isExpanded()
                        ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ((ImageView)holder.getView(R.id.iv_departmentForm_five_tubiao)).setVisibility(
                fiveBean.getSubItems() != null && fiveBean.getSubItems().size() != 0?View.VISIBLE:View.GONE);


        // Registers the level-five row and check icon as child-click targets for the hosting
        // screen.
        holder.addOnClickListener(R.id.ll_departmentForm_five)               //item 点击
                .addOnClickListener(R.id.iv_departmentForm_five_check);      //选中按钮事件
    }

    /**
     * 六级items
     * @param holder
     * @param six
     */
    private void setUpSix(BaseViewHolder holder, ChildSixBean six) {

        // Level six is the leaf: no arrow is bound and no expansion state is read, only the name
        // and the check icon.
        holder.setText(R.id.tv_departmentForm_six_title, six.getName());
        ((ImageView) holder.getView(R.id.iv_departmentForm_six_check)).setSelected(six.getSelected());
        // Only the check icon is clickable here, so tapping elsewhere on a level-six row produces
        // no child-click event.
        holder.addOnClickListener(R.id.iv_departmentForm_six_check);
    }

    /**
     *
     * 检查一级的选中状态
     *
     * @param id
     * @param isMultiSelect
     */
    public void setOneGroupSelected(String id,boolean isMultiSelect) {
        //单选
        if(!isMultiSelect){
            // Single-select branch: it only unchecks the level-one row and never sets any other
            // row. The position comes from the flat list, so it matches the adapter position that
            // notifyItemChanged expects.
            int position = findBuildPositionById_one(id);
            // -1 means no level-one bean in the current flat list has this id, and then nothing
            // changes.
            if(position != -1){
                ChildOneBean bean = (ChildOneBean) getData().get(position);
                bean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            // Multi-select branch: the node's check follows its descendants. This path can only
            // turn the check on; if a descendant is unchecked, the node keeps whatever state it
            // had.
            checkExpandItemSelectState_one(id);
        }
    }

    /**
     *
     * 查找一级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_one(String id) {
        // Scans the whole flat list, so the index counts title rows and any expanded children
        // before the match. It can be passed straight to notifyItemChanged.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildOneBean){
                // id.equals is called on the argument, so a null id throws NullPointerException.
                // If two level-one beans share an id, the first in list order wins.
                if(id.equals(((ChildOneBean) item).getId())){
                    return i;
                }
            }
        }
        // -1 is the not-found value that every caller checks before indexing getData.
        return -1;
    }

    /**
     *
     * 判断一级item全选状态
     *
     * @param id
     */
    public void checkExpandItemSelectState_one(String id) {
        // Looks up the row once here; the helper below repeats the same lookup by id to find its
        // own copy of the bean.
        int position = findBuildPositionById_one(id);
        //记录最后的选中状态
        boolean lastCheck = false;
        if(position != -1){
            ChildOneBean oneBean = (ChildOneBean) getData().get(position);
            //true 子条目全部选中，就全选状态
            lastCheck = checkSubItemsAllSelected_one(id);

            // Example: a level-one node with two level-two children, both checked and without sub
            // lists, gives true, so the node is checked and redrawn. If one child is unchecked,
            // the node is left alone rather than cleared.
            if(lastCheck){
                oneBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     *
     * 判断一级item子条目是否全选
     *
     * @param id
     * @return
     */
    private boolean checkSubItemsAllSelected_one(String id) {
        List<MultiItemEntity> data = getData();
        // Checks every descendant depth-first down to level six and returns false at the first
        // unchecked one. An unchecked grandchild therefore makes the result false even when all
        // direct children are checked.
        int position = findBuildPositionById_one(id);

        if(position != -1){

            ChildOneBean oneBean = (ChildOneBean) data.get(position);
            // A node whose sub list is null counts as not all selected. An empty list instead
            // skips the loop and reaches the final true.
            if(oneBean == null || oneBean.getSubItems() == null){
                return false;
            }
            List<ChildTwoBean> childTwoBeanList = oneBean.getSubItems();
            // Each child is tested before its own children, so the walk stops at the highest
            // unchecked node without visiting the deeper levels below it.
            for(ChildTwoBean childTwoBean : childTwoBeanList ){

                if(childTwoBean != null && childTwoBean.getSelected() == false){
                    return false;
                }

                if(childTwoBean.getSubItems() != null ){
                    List<ChildThreeBean> childThreeBeanList = childTwoBean.getSubItems();

                    for(ChildThreeBean childThreeBean : childThreeBeanList){

                        if(childThreeBean != null && childThreeBean.getSelected() == false){
                            return false;
                        }

                        if(childThreeBean.getSubItems() != null ){
                            List<ChildFourBean> childFourBeanList = childThreeBean.getSubItems();

                            for(ChildFourBean childFourBean : childFourBeanList){

                                if(childFourBean != null && childFourBean.getSelected() == false){
                                    return false;
                                }

                                if(childFourBean.getSubItems() != null ){
                                    List<ChildFiveBean> childFiveBeanList = childFourBean.getSubItems();

                                    for(ChildFiveBean childFiveBean : childFiveBeanList){

                                        if(childFiveBean != null && childFiveBean.getSelected() == false){
                                            return false;
                                        }

                                        if(childFiveBean.getSubItems() != null ){
                                            List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();

                                            for(ChildSixBean childSixBean : childSixBeanList){

                                                if(childSixBean != null && childSixBean.getSelected() == false){
                                                    return false;
                                                }
                                            }
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
        }
        // Reached when every descendant is checked, when the sub list is empty, or when the id was
        // not found at all; so an unknown id also yields true.
        return true;
    }

    /**
     * Returns false only when the row is found in the flat list and is unchecked. An id absent
     * from the flat list, for example under a collapsed parent, returns true.
     */
    public boolean checkSelected_one(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_one(id);

        if(position != -1){

            ChildOneBean oneBean = (ChildOneBean) data.get(position);
            // isSelected is read here, while the binder uses getSelected; both are expected to
            // report the same flag on the bean.
            if(oneBean == null || !oneBean.isSelected()){
               return false;
            }
        }
        return true;
    }

    /**
     *
     * 检查二级的选中状态
     *
     * @param id
     * @param isMultiSelect
     */
    public void setTwoGroupSelected(String id, boolean isMultiSelect) {

        //单选
        if(!isMultiSelect){
            // Level-two counterpart of setOneGroupSelected: single-select forces this row
            // unchecked, and multi-select re-derives its check from levels three to six.
            int position = findBuildPositionById_two(id);
            if(position != -1){
                ChildTwoBean bean = (ChildTwoBean) getData().get(position);
                bean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState_two(id);
        }
    }

    /**
     *
     * 查找二级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_two(String id) {
        // Linear scan that matches only ChildTwoBean entries, so a level-one and a level-two bean
        // may share an id without clashing.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildTwoBean){
                if(id.equals(((ChildTwoBean) item).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Same scan as the index lookup, but returns the bean itself. It returns null when absent, so
     * callers must check for null instead of -1.
     */
    public ChildTwoBean findBuildPositionById_twoBean(String id) {
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildTwoBean){
                if(id.equals(((ChildTwoBean) item).getId())){
                    return ((ChildTwoBean) item);
                }
            }
        }
        return null;
    }


    /**
     *
     * 判断二级item全选状态
     *
     * @param id
     */
    public void checkExpandItemSelectState_two(String id) {
        // Level-two counterpart: sets the row checked and redraws it only when all descendants are
        // checked; it never unchecks.
        int position = findBuildPositionById_two(id);
        //记录最后的选中状态
        boolean lastCheck = false;
        if(position != -1){
            ChildTwoBean twoBean = (ChildTwoBean) getData().get(position);
            //true 子条目全部选中，就全选状态
            lastCheck = checkSubItemsAllSelected_two(id);

            if(lastCheck){
                twoBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     *
     * 判断二级item子条目是否全选
     *
     * @param id
     * @return
     */
    private boolean checkSubItemsAllSelected_two(String id) {
        // Walks levels three to six below the level-two node, stopping at the first unchecked
        // node. A null sub list gives false, and an empty one gives true.
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_two(id);

        if(position != -1){

            ChildTwoBean twoBean = (ChildTwoBean) data.get(position);
            if(twoBean == null || twoBean.getSubItems() == null){
                return false;
            }
            List<ChildThreeBean> childThreeBeanList = twoBean.getSubItems();
            for(ChildThreeBean childThreeBean : childThreeBeanList ){

                if(childThreeBean != null && childThreeBean.getSelected() == false){
                    return false;
                }

                if(childThreeBean.getSubItems() != null ){
                    List<ChildFourBean> childFourBeanList = childThreeBean.getSubItems();

                    for(ChildFourBean childFourBean : childFourBeanList){

                        if(childFourBean != null && childFourBean.getSelected() == false){
                            return false;
                        }

                        if(childFourBean.getSubItems() != null ){
                            List<ChildFiveBean> childFiveBeanList = childFourBean.getSubItems();

                            for(ChildFiveBean childFiveBean : childFiveBeanList){

                                if(childFiveBean != null && childFiveBean.getSelected() == false){
                                    return false;
                                }

                                if(childFiveBean.getSubItems() != null ){
                                    List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();

                                    for(ChildSixBean childSixBean : childSixBeanList){

                                        if(childSixBean != null && childSixBean.getSelected() == false){
                                            return false;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }

            }
        }
        return true;
    }

    /**
     * Same rule as checkSelected_one: false only for a found, unchecked row; an id not in the flat
     * list gives true.
     */
    public boolean checkSelected_two(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_two(id);

        if(position != -1){

            ChildTwoBean twoBean = (ChildTwoBean) data.get(position);
            if(twoBean == null || !twoBean.isSelected()){
                return false;
            }
        }
        return true;
    }

    /**
     *
     * 检查三级的选中状态
     *
     * @param id
     * @param isMultiSelect
     */
    public void setThreeGroupSelected(String id, boolean isMultiSelect) {

        //单选
        if(!isMultiSelect){
            // Level-three counterpart of the group-selection rule: single-select clears this row
            // only, and multi-select may only set it.
            int position = findBuildPositionById_three(id);
            if(position != -1){
                ChildThreeBean bean = (ChildThreeBean) getData().get(position);
                bean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState_three(id);
        }
    }

    /**
     *
     * 查找三级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_three(String id) {
        // Matches only ChildThreeBean entries in the flat list; children of collapsed nodes are
        // not in that list and return -1.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildThreeBean){
                if(id.equals(((ChildThreeBean) item).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the level-three bean with this id from the flat list, or null when none is present.
     */
    public ChildThreeBean findBuildPositionById_threeBean(String id) {
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildThreeBean){
                if(id.equals(((ChildThreeBean) item).getId())){
                    return ((ChildThreeBean) item);
                }
            }
        }
        return null;
    }

    /**
     *
     * 判断三级item全选状态
     *
     * @param id
     */
    public void checkExpandItemSelectState_three(String id) {
        // Checks the level-three row and redraws it only when every level-four to level-six
        // descendant is checked.
        int position = findBuildPositionById_three(id);
        //记录最后的选中状态
        boolean lastCheck = false;
        if(position != -1){
            ChildThreeBean threeBean = (ChildThreeBean) getData().get(position);
            //true 子条目全部选中，就全选状态
            lastCheck = checkSubItemsAllSelected_three(id);

            if(lastCheck){
                threeBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     *
     * 判断三级item子条目是否全选
     *
     * @param id
     * @return
     */
    private boolean checkSubItemsAllSelected_three(String id) {
        // Walks levels four to six below the node. Example: one level-four child that is checked
        // but has one unchecked level-five child returns false.
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_three(id);

        if(position != -1){

            ChildThreeBean threeBean = (ChildThreeBean) data.get(position);
            if(threeBean == null || threeBean.getSubItems() == null){
                return false;
            }
            List<ChildFourBean> childFourBeanList = threeBean.getSubItems();
            for(ChildFourBean childFourBean : childFourBeanList ){

                if(childFourBean != null && childFourBean.getSelected() == false){
                    return false;
                }

                if(childFourBean.getSubItems() != null ){
                    List<ChildFiveBean> childFiveBeanList = childFourBean.getSubItems();

                    for(ChildFiveBean childFiveBean : childFiveBeanList){

                        if(childFiveBean != null && childFiveBean.getSelected() == false){
                            return false;
                        }

                        if(childFiveBean.getSubItems() != null ){
                            List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();

                            for(ChildSixBean childSixBean : childSixBeanList){

                                if(childSixBean != null && childSixBean.getSelected() == false){
                                    return false;
                                }
                            }
                        }
                    }
                }


            }
        }
        return true;
    }

    /**
     * False only when a matching level-three row is present and unchecked; missing ids give true.
     */
    public boolean checkSelected_three(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_three(id);

        if(position != -1){

            ChildThreeBean threeBean = (ChildThreeBean) data.get(position);
            if(threeBean == null || !threeBean.isSelected()){
                return false;
            }
        }
        return true;
    }

    /**
     *
     * 检查四级的选中状态
     *
     * @param id
     * @param isMultiSelect
     */
    public void setFourGroupSelected(String id, boolean isMultiSelect) {
        //单选
        if(!isMultiSelect){
            // Level-four counterpart: single-select clears this row, and multi-select may set it
            // from its descendants.
            int position = findBuildPositionById_four(id);
            if(position != -1){
                ChildFourBean bean = (ChildFourBean) getData().get(position);
                bean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState_four(id);
        }
    }

    /**
     *
     * 查找四级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_four(String id) {
        // Matches only ChildFourBean entries, using the first occurrence of the id.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildFourBean){
                if(id.equals(((ChildFourBean) item).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the level-four bean itself or null; the index variant is needed for
     * notifyItemChanged.
     */
    public ChildFourBean findBuildPositionById_fourBean(String id) {
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildFourBean){
                if(id.equals(((ChildFourBean) item).getId())){
                    return ((ChildFourBean) item);
                }
            }
        }
        return null;
    }


    /**
     *
     * 判断四级item全选状态
     *
     * @param id
     */
    public void checkExpandItemSelectState_four(String id) {
        // Checks the level-four row only when every level-five and level-six descendant is
        // checked.
        int position = findBuildPositionById_four(id);
        //记录最后的选中状态
        boolean lastCheck = false;
        if(position != -1){
            ChildFourBean fourBean = (ChildFourBean) getData().get(position);
            //true 子条目全部选中，就全选状态
            lastCheck = checkSubItemsAllSelected_four(id);

            if(lastCheck){
                fourBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     *
     * 判断四级item子条目是否全选
     *
     * @param id
     * @return
     */
    private boolean checkSubItemsAllSelected_four(String id) {
        // Two levels deep: level-five children, then their level-six children, stopping at the
        // first unchecked node.
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_four(id);

        if(position != -1){

            ChildFourBean fourBean = (ChildFourBean) data.get(position);
            if(fourBean == null || fourBean.getSubItems() == null){
                return false;
            }
            List<ChildFiveBean> childFiveBeanList = fourBean.getSubItems();
            for(ChildFiveBean childFiveBean : childFiveBeanList ){

                if(childFiveBean != null && childFiveBean.getSelected() == false){
                    return false;
                }

                if(childFiveBean.getSubItems() != null ){
                    List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();

                    for(ChildSixBean childSixBean : childSixBeanList){

                        if(childSixBean != null && childSixBean.getSelected() == false){
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    /**
     * False only for a found, unchecked level-four row; an absent id gives true.
     */
    public boolean checkSelected_four(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_four(id);

        if(position != -1){
            ChildFourBean fourBean = (ChildFourBean) data.get(position);
            if(fourBean == null || !fourBean.isSelected()){
                return false;
            }
        }
        return true;
    }


    /**
     *
     * 检查五级的选中状态
     *
     * @param id
     * @param isMultiSelect
     */
    public void setFiveGroupSelected(String id, boolean isMultiSelect) {
        //单选
        if(!isMultiSelect){
            // Level-five counterpart: single-select clears the row, and multi-select derives the
            // check from its level-six children.
            int position = findBuildPositionById_five(id);
            if(position != -1){
                ChildFiveBean bean = (ChildFiveBean) getData().get(position);
                bean.setSelected(false);
                notifyItemChanged(position);
            }
        }else{
            checkExpandItemSelectState_five(id);
        }
    }

    /**
     *
     * 查找五级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_five(String id) {
        // Matches only ChildFiveBean entries in the flat list.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildFiveBean){
                if(id.equals(((ChildFiveBean) item).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the level-five bean for this id, or null when none is present.
     */
    public ChildFiveBean findBuildPositionById_fiveBean(String id) {
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildFiveBean){
                if(id.equals(((ChildFiveBean) item).getId())){
                    return ((ChildFiveBean) item);
                }
            }
        }
        return null;
    }

    /**
     *
     * 判断五级item全选状态
     *
     * @param id
     */
    public void checkExpandItemSelectState_five(String id) {
        // Checks the level-five row when all of its level-six children are checked; otherwise
        // leaves it as is.
        int position = findBuildPositionById_five(id);
        //记录最后的选中状态
        boolean lastCheck = false;
        if(position != -1){
            ChildFiveBean fiveBean = (ChildFiveBean) getData().get(position);
            //true 子条目全部选中，就全选状态
            lastCheck = checkSubItemsAllSelected_five(id);

            if(lastCheck){
                fiveBean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     *
     * 判断五级item子条目是否全选
     *
     * @param id
     * @return
     */
    private boolean checkSubItemsAllSelected_five(String id) {
        // Only one level to inspect, because level six is the leaf. Example: children checked,
        // checked, unchecked gives false at the third.
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_five(id);

        if(position != -1){

            ChildFiveBean fiveBean = (ChildFiveBean) data.get(position);
            if(fiveBean == null || fiveBean.getSubItems() == null){
                return false;
            }
            List<ChildSixBean> childSixBeanList = fiveBean.getSubItems();

            for(ChildSixBean childSixBean : childSixBeanList){

                if(childSixBean != null && childSixBean.getSelected() == false){
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * False only for a found, unchecked level-five row; an absent id gives true.
     */
    public boolean checkSelected_five(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_five(id);

        if(position != -1){
            ChildFiveBean fiveBean = (ChildFiveBean) data.get(position);
            if(fiveBean == null || !fiveBean.isSelected()){
                return false;
            }
        }
        return true;
    }

    /**
     *
     * 查找六级data的 position
     *
     * @param id
     * @return
     */
    public int findBuildPositionById_six(String id) {
        // Matches only ChildSixBean entries. There is no group setter for level six, since a leaf
        // has nothing below it to derive from.
        List<MultiItemEntity> data = getData();
        for(int i=0; i<data.size(); i++){
            MultiItemEntity item = data.get(i);
            if(item instanceof ChildSixBean){
                if(id.equals(((ChildSixBean) item).getId())){
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * False only for a found, unchecked level-six row; an id not in the flat list gives true.
     */
    public boolean checkSelected_six(String id) {
        List<MultiItemEntity> data = getData();
        int position = findBuildPositionById_six(id);

        if(position != -1){
            ChildSixBean sixBean = (ChildSixBean) data.get(position);
            if(sixBean == null || !sixBean.isSelected()){
                return false;
            }
        }
        return true;
    }



    /**
     * Counts checked nodes at every level, not just leaves. Example: a checked level-one node with
     * three checked level-two children counts 4, giving "4" followed by the fixed suffix.
     */
    public String getFloorCount() {
        return getSelectedItems().size() + "个部门";
    }


    /**
     * 获取选中条目
     */
    public List<MultiItemEntity> getSelectedItems() {
        // Always returns a fresh list, so callers can keep or change it without touching adapter
        // state.
        List<MultiItemEntity> selectList = new ArrayList<>();
        List<MultiItemEntity> data = getData();

        // A null data list gives an empty result instead of throwing.
        if (data == null)
            return selectList;

        // Only level-one entries start a walk. Expanded children that also sit in the flat list
        // are reached once, through their parent, so none is added twice, and children of
        // collapsed nodes are still found.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity != null
                    && multiItemEntity instanceof ChildOneBean) {
                ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                if (childOneBean != null) {
                    // Each node is added before its descendants, so the result is in depth-first,
                    // parent-first order, level one through six.
                    if (childOneBean.isSelected()) {
                        selectList.add(childOneBean);
                    }
                    List<ChildTwoBean> childTwoBeanList = childOneBean.getSubItems();
                    if (childTwoBeanList != null)
                        for (ChildTwoBean childTwoBean : childTwoBeanList) {
                            // Null children are skipped at every level instead of stopping the
                            // walk.
                            if (childTwoBean == null) {
                                continue;
                            }
                            if (childTwoBean.isSelected())
                                selectList.add(childTwoBean);

                            List<ChildThreeBean> childThreeBeanList = childTwoBean.getSubItems();
                            if (childThreeBeanList != null) {
                                for (ChildThreeBean childThreeBean : childThreeBeanList) {
                                    if (childThreeBean == null) {
                                        continue;
                                    }
                                    if (childThreeBean.isSelected())
                                        selectList.add(childThreeBean);

                                    List<ChildFourBean> childFourBeanList = childThreeBean.getSubItems();
                                    if (childFourBeanList != null) {
                                        for (ChildFourBean childFourBean : childFourBeanList) {
                                            if (childFourBean == null) {
                                                continue;
                                            }
                                            if (childFourBean.isSelected())
                                                selectList.add(childFourBean);

                                            List<ChildFiveBean> childFiveBeanList = childFourBean.getSubItems();
                                            if (childFiveBeanList != null) {
                                                for (ChildFiveBean childFiveBean : childFiveBeanList) {
                                                    if (childFiveBean == null) {
                                                        continue;
                                                    }
                                                    if (childFiveBean.isSelected())
                                                        selectList.add(childFiveBean);

                                                    List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();
                                                    if (childSixBeanList != null) {
                                                        for (ChildSixBean childSixBean : childSixBeanList) {
                                                            if (childSixBean == null) {
                                                                continue;
                                                            }
                                                            if (childSixBean.getSelected())
                                                                selectList.add(childSixBean);
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }

        }

        return selectList;
    }


    /**
     * 清空选中条目
     */
    public void clearAllSelected() {
        // Unchecks every node in every level-one tree, including children of collapsed nodes. No
        // notify call is made, so the caller must refresh the adapter for the check icons to
        // update.
        List<MultiItemEntity> data = getData();
        if (data == null)
            return;

        // Starts only from level-one entries, as getSelectedItems does, so each node is cleared
        // once.
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity multiItemEntity = data.get(i);
            if (multiItemEntity != null
                    && multiItemEntity instanceof ChildOneBean) {
                ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                if (childOneBean != null) {
                    childOneBean.setSelected(false);
                    List<ChildTwoBean> childTwoBeanList = childOneBean.getSubItems();
                    if (childTwoBeanList != null)
                        for (ChildTwoBean childTwoBean : childTwoBeanList) {
                            if (childTwoBean == null) {
                                continue;
                            }
                            childTwoBean.setSelected(false);

                            List<ChildThreeBean> childThreeBeanList = childTwoBean.getSubItems();
                            if (childThreeBeanList != null) {
                                for (ChildThreeBean childThreeBean : childThreeBeanList) {
                                    if (childThreeBean == null) {
                                        continue;
                                    }
                                    childThreeBean.setSelected(false);

                                    List<ChildFourBean> childFourBeanList = childThreeBean.getSubItems();
                                    if (childFourBeanList != null) {
                                        for (ChildFourBean childFourBean : childFourBeanList) {
                                            if (childFourBean == null) {
                                                continue;
                                            }

                                            childFourBean.setSelected(false);

                                            List<ChildFiveBean> childFiveBeanList = childFourBean.getSubItems();
                                            if (childFiveBeanList != null) {
                                                for (ChildFiveBean childFiveBean : childFiveBeanList) {
                                                    if (childFiveBean == null) {
                                                        continue;
                                                    }
                                                    childFiveBean.setSelected(false);

                                                    List<ChildSixBean> childSixBeanList = childFiveBean.getSubItems();
                                                    if (childSixBeanList != null) {
                                                        for (ChildSixBean childSixBean : childSixBeanList) {
                                                            if (childSixBean == null) {
                                                                continue;
                                                            }
                                                            childSixBean.setSelected(false);
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
    }


    public List<TitleBean> getTitleBeans() {
        return titleBeans;
    }

    public void setTitleBeans(List<TitleBean> titleBeans) {
        // The list is stored even when it is null; only a non-null list rebuilds the map, so
        // passing null keeps the old mapping.
        this.titleBeans = titleBeans;
        if(titleBeans != null){
            categories.clear();
            for(TitleBean titleBean: titleBeans){
                if(titleBean == null)
                    continue;
                List<ChildOneBean> oneBeanList = titleBean.getValue();
                // getValue must not return null here, because a for-each over a null list throws
                // NullPointerException. Example: title "A" holding ids "1" and "2" adds "1"->"A"
                // and "2"->"A".
                for(ChildOneBean childOneBean : oneBeanList){
                    if(childOneBean == null)
                        continue;
                    categories.put(childOneBean.getId(),titleBean.getName());
                }
            }
        }
    }

    /**
     * Returns an empty string for an id that is not mapped, including a null id from an item whose
     * level-one owner was not found.
     */
    private String getCategoriesTitle(String id) {

        if(categories != null && categories.containsKey(id)){
            return categories.get(id);
        }
        return "";
    }

    /**
     * Returns the title of the first non-null item only; later items are not compared, so a list
     * mixing groups reports whichever group comes first.
     */
    public String getOldSelectedItemsTitle(List<MultiItemEntity> selectedItems){
        if(selectedItems != null && selectedItems.size() > 0){

                for(MultiItemEntity multiItemEntity : selectedItems){

                    if(multiItemEntity == null)
                        continue;

                    if(multiItemEntity instanceof ChildOneBean){
                        ChildOneBean childOneBean = (ChildOneBean) multiItemEntity;
                        // A level-one item carries the id that the categories map is keyed by, so
                        // it is looked up directly.
                        return getCategoriesTitle(childOneBean.getId());
                    }else if(multiItemEntity instanceof ChildTwoBean){
                        ChildTwoBean childTwoBean = (ChildTwoBean) multiItemEntity;
                        // A level-two item is resolved through its getLastLevelId value, which is
                        // looked up as a level-one id in the map.
                        return getCategoriesTitle(childTwoBean.getLastLevelId());
                    }else if(multiItemEntity instanceof ChildThreeBean){
                        ChildThreeBean childThreeBean = (ChildThreeBean) multiItemEntity;
                        // Level three and deeper hold no level-one id, so the owning level-one
                        // node is found by searching the trees.
                        return getCategoriesTitle(getOneId_three(childThreeBean));
                    }else if(multiItemEntity instanceof ChildFourBean){
                        ChildFourBean childFourBean = (ChildFourBean) multiItemEntity;
                        return getCategoriesTitle(getOneId_four(childFourBean));
                    }else if(multiItemEntity instanceof ChildFiveBean){
                        ChildFiveBean childFiveBean = (ChildFiveBean) multiItemEntity;
                        return getCategoriesTitle(getOneId_five(childFiveBean));
                    }else if(multiItemEntity instanceof ChildSixBean){
                        ChildSixBean childSixBean = (ChildSixBean) multiItemEntity;
                        return getCategoriesTitle(getOneId_six(childSixBean));
                    }
                }
        }
        // Reached for a null or empty list, a list of only nulls, or a first non-null item that is
        // none of the six bean types.
        return "";
    }

    /**
     * Each getOneId_* method finds the level-one item whose tree holds the given item, walking
     * the sub items rather than the flat adapter data, so an item inside a collapsed group is
     * still found. An item outside every level-one tree gives a null id.
     */
    private String getOneId_three(ChildThreeBean childThreeBean) {
        return findOneIdInTree(childThreeBean);
    }

    private String getOneId_four(ChildFourBean childFourBean) {
        return findOneIdInTree(childFourBean);
    }

    private String getOneId_five(ChildFiveBean childFiveBean) {
        return findOneIdInTree(childFiveBean);
    }

    private String getOneId_six(ChildSixBean childSixBean) {
        return findOneIdInTree(childSixBean);
    }

    /**
     * Returns the id of the first level-one entry whose tree holds the item; if the item sits in
     * several trees, list order decides.
     */
    private String findOneIdInTree(Object item) {
        for (MultiItemEntity entity : getData()) {
            // The cast assumes ChildOneBean implements IExpandable, which its getSubItems use
            // elsewhere also relies on.
            if (entity instanceof ChildOneBean && isInTree((IExpandable) entity, item))
                return ((ChildOneBean) entity).getId();
        }
        return null;
    }

    /**
     * Depth-first search by reference (==), not equals, so only the exact bean instance from the
     * tree matches; a copy with the same id is not found.
     */
    private boolean isInTree(IExpandable parent, Object item) {
        if (parent.getSubItems() != null) {
            for (Object child : parent.getSubItems()) {
                // Recursion descends only through children that implement IExpandable, so its
                // depth is bounded by the number of levels.
                if (child == item || (child instanceof IExpandable && isInTree((IExpandable) child, item)))
                    return true;
            }
        }
        return false;
    }

    /**
     * Returns true when checkedItem belongs to a different title group than the earlier
     * selections, and false when there are no earlier selections, their group is unknown, or the
     * groups match.
     */
    public boolean compareSelectedItemCategories(List<MultiItemEntity> selectedItems, MultiItemEntity checkedItem){


        if(selectedItems != null && selectedItems.size() > 0){

            // The earlier group is taken from the first non-null selected item only.
            String oldSelectedTitle = getOldSelectedItemsTitle(selectedItems);

            // An unknown earlier group counts as no conflict, so any new item is accepted.
            if(TextUtils.isEmpty(oldSelectedTitle))
                return false;


                if(checkedItem instanceof ChildOneBean){
                    ChildOneBean childOneBean = (ChildOneBean) checkedItem;

                    // Example: earlier items under "A" and a checked item under "B" give true; if
                    // the checked item's group is unknown, its empty title also differs from "A"
                    // and gives true.
                    return !oldSelectedTitle.equals(getCategoriesTitle(childOneBean.getId()));

                }else if(checkedItem instanceof ChildTwoBean){
                    ChildTwoBean childTwoBean = (ChildTwoBean) checkedItem;

                    return !oldSelectedTitle.equals(getCategoriesTitle(childTwoBean.getLastLevelId()));

                }else if(checkedItem instanceof ChildThreeBean){
                    ChildThreeBean childThreeBean = (ChildThreeBean) checkedItem;

                    return  !oldSelectedTitle.equals(getCategoriesTitle(getOneId_three(childThreeBean)));

                }else if(checkedItem instanceof ChildFourBean){
                    ChildFourBean childFourBean = (ChildFourBean) checkedItem;

                    return !oldSelectedTitle.equals(getCategoriesTitle(getOneId_four(childFourBean)));

                }else if(checkedItem instanceof ChildFiveBean){
                    ChildFiveBean childFiveBean = (ChildFiveBean) checkedItem;

                    return !oldSelectedTitle.equals(getCategoriesTitle(getOneId_five(childFiveBean)));

                }else if(checkedItem instanceof ChildSixBean){
                    ChildSixBean childSixBean = (ChildSixBean) checkedItem;

                    return !oldSelectedTitle.equals(getCategoriesTitle(getOneId_six(childSixBean)));

                }

        }
        // Also reached when checkedItem is a title row, null, or any other type, none of which
        // count as a conflict.
        return false;
    }

}
