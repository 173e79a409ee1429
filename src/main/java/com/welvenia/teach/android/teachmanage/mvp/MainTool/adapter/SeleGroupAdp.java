/*
 * Shows a grouped selection list with three row types: titles, first-level ValueBean groups that
 * can expand, and second-level ChildBean items with a selection image. Binding a child row puts it
 * into seleMap by its did when it is selected and removes it otherwise. setLastLevelSelected keeps
 * a group's selected flag in step with its children: unchecking clears the flag, and checking sets
 * it only once every child is selected. Clicks are registered as item child clicks, so the owner
 * of the adapter handles them.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ChildBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.TitleBean;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.bean.ValueBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 三级联动数据适配器
 */
public class SeleGroupAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * convert casts items by these view types, so a LEVEL_ONE item must be a ValueBean and a
     * LEVEL_TWO item a ChildBean.
     */
    public static final int LEVEL_TITLE = 0;
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;


    /**
     * Keyed by child did; it changes only when a child row is bound, or when setSeleMap replaces
     * it as a whole.
     */
    private Map<String, MultiItemEntity> seleMap = new HashMap<>();
    private Map<String, String> parentNameMap = new HashMap<>();
    private boolean isFirstCheck = false;

    /**
     * Only the value 1 changes binding: a group that has children then hides its selection image.
     */
    private int maxSelect = 100000;//最多允许选择多少个进行筛选

    public SeleGroupAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(LEVEL_TITLE, R.layout.item_text);
        addItemType(LEVEL_ONE, R.layout.item_first_level);
        addItemType(LEVEL_TWO, R.layout.item_second_level);
    }


    public void setFirstCheck(boolean firstCheck) {
        isFirstCheck = firstCheck;
    }

    public Map<String, String> getParentNameMap() {
        return parentNameMap;
    }

    public void setParentNameMap(Map<String, String> parentNameMap) {
        this.parentNameMap = parentNameMap;
    }

    public void setSeleMap(Map<String, MultiItemEntity> seleMap) {
        this.seleMap = seleMap;
    }

    public Map<String, MultiItemEntity> getSeleMap() {
        return seleMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case LEVEL_TITLE:
                setUpTitle(helper, (TitleBean) item);
                break;
            case LEVEL_ONE:
                setUpFirstLevel(helper, (ValueBean) item);
                break;
            case LEVEL_TWO:
                setUpSecondLevel(helper, (ChildBean) item);
                break;

        }
    }

    private void setUpTitle(BaseViewHolder helper, TitleBean item) {
        helper.setText(R.id.tv_title, item.getName());
    }


    private void setUpSecondLevel(BaseViewHolder helper, ChildBean item) {
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level_Child);
        imgAllSel.setSelected(item.getSelected());

        //如果为选中状态
        if (item.getSelected()) {
            // Because this runs on bind, a child selected in the data enters seleMap only once its
            // row has been bound.
            seleMap.put(item.getDid(), item);
        } else {
            seleMap.remove(item.getDid());
        }

        helper.setText(R.id.tv_level_2, item.getName());

        helper.addOnClickListener(R.id.imgAllSelParent_Level_Child);

    }

    private void setUpFirstLevel(BaseViewHolder helper, ValueBean item) {
        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);
        imgAllSel.setImageResource(R.drawable.sele_dorm);
        imgAllSel.setSelected(item.getSelected());

        //文字
        helper.setText(R.id.tv_parent, item.getName())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        //展开收起按钮
        ImageView tubiao = helper.getView(R.id.tubiao);

        // A group with a null or empty child list hides its expand arrow.
        if (item.getSubItems() == null || item.getSubItems().size() == 0) {
            tubiao.setVisibility(View.GONE);
        } else {
            tubiao.setVisibility(View.VISIBLE);
        }

        // With maxSelect set to 1, a group holding two children makes its selection image
        // INVISIBLE, which keeps its space, while a group with no children keeps the image
        // visible.
        if (maxSelect == 1) {//如果只允许单选一个
            if (item.getSubItems() != null && item.getSubItems().size() > 0) {
                imgAllSel.setVisibility(View.INVISIBLE);
            } else {
                imgAllSel.setVisibility(View.VISIBLE);
            }
        } else {
            imgAllSel.setVisibility(View.VISIBLE);
        }

        // The whole group row and its selection image each report clicks under their own id.
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);


    }


    /**
     * 检查一级分类下是否有选中的二级分类
     *
     * @param item 一级分类数据
     * @return 是否选中
     */
    private boolean checkHaveCheck(ValueBean item) {
        // Returns true at the first selected child; a null child list gives false.
        boolean haveCheck = false;

        if (item.getSubItems() != null) {
            for (ChildBean childBean : item.getSubItems()) {
                if (childBean.getSelected()) { //有一个二级分类是被选中的
                    haveCheck = true;
                    break;
                }
            }
        }

        return haveCheck;
    }

    /**
     * 设置某个分类是否选中
     *
     * @param id    分类的id
     * @param check 是否选中
     */
    public void setLastLevelSelected(String id, boolean check) {
        // findPositionById gives -1 for an id that matches no group, and then nothing changes.
        int position = findPositionById(id);

        // Unchecking clears the group at once, because a single unselected child is enough for the
        // group not to be selected.
        if (!check) {       //如果是非选中状态
            if (position != -1) {
                ValueBean bean = (ValueBean) getData().get(position);
                bean.setSelected(check);

                notifyItemChanged(position);
            }
        } else {
            //如果是选中状态，子项全部选中时才选中该项
            checkExpandItemSelectState(id);
        }
    }

    /**
     * 子项全部选中时，将该项设为选中
     *
     * @param id 分类id
     */
    private void checkExpandItemSelectState(String id) {

        int position = findPositionById(id);
        if (position != -1) {
            ValueBean bean = (ValueBean) getData().get(position);

            // For children that are selected, selected and unselected, this check fails and the
            // group keeps its current flag.
            if (checkSubItemsAllSelected(id)) {
                bean.setSelected(true);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Returns true when the id matches no group or the group has no child list, and false at the
     * first unselected child.
     */
    private boolean checkSubItemsAllSelected(String id) {
        List<MultiItemEntity> data = getData();
        int position = findPositionById(id);
        if (position != -1) {
            ValueBean bean = (ValueBean) data.get(position);
            if (bean.getSubItems() != null) {
                for (ChildBean childBean : bean.getSubItems()) {
                    if (!childBean.getSelected()) {   //如果存在未选中的项目
                        return false;
                    }

                }
            }
        }

        return true;
    }


    /**
     * 根据id查找一级分类在data中的位置
     *
     * @param id 分类id
     * @return 位置position
     */
    private int findPositionById(String id) {
        // Scans the data in order and returns the first ValueBean whose did equals id; id must not
        // be null, because equals is called on it.
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            MultiItemEntity entity = data.get(i);
            if (entity instanceof ValueBean) {
                ValueBean bean = (ValueBean) entity;
                if (id.equals(bean.getDid())) {
                    return i;
                }
            }
        }

        return -1;
    }

    /**
     * Takes effect on the next bind, since no refresh is requested here.
     */
    public void setMaxSelect(int maxSelect) {
        this.maxSelect = maxSelect;
    }

}
