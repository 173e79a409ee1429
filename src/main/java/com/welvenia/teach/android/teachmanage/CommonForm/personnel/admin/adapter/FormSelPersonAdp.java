/*
 * Renders a two-level expandable list for picking people: group rows (PersonSelFirstLeverBean)
 * with a three-state checkbox and an expand arrow, and person rows (PersonSelUserBean) with a
 * selection icon. convert dispatches on the view type registered in the constructor. Taps are not
 * handled here; child click listeners on the checkbox, icon and row views hand them to the hosting
 * screen. After a person's selected flag changes, the host calls setLastLevelSelected with the
 * group id so the group flag follows its children. getSelectTeacherNum then reads each group's
 * child list and returns the selected people sorted by index.
 */
package com.welvenia.teach.android.teachmanage.CommonForm.personnel.admin.adapter;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelFirstLeverBean;
import com.welvenia.basic.Widget.commonFormExt.bean.PersonSelUserBean;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Description
 * common select person group adapter
 */

public class FormSelPersonAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * View type ids passed to addItemType; an item's getItemType must return one of these for
     * convert to bind it.
     */
    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * True shows the group-row select-all checkbox and clears the title padding; false, the
     * default, hides the checkbox and leaves the layout padding.
     */
    private boolean firstLevelVisible;


    private int maxSele = Integer.MAX_VALUE;

    /**
     * Each view type is tied to its own layout, so the data list can mix group rows and the person
     * rows an expanded group adds.
     */
    public FormSelPersonAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_form_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_form_level_two);
    }

    public void setMaxSele(int maxSele) {
        this.maxSele = maxSele;
    }

    public void setFirstLevelVisible(boolean firstLevelVisible) {
        this.firstLevelVisible = firstLevelVisible;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Any view type other than the two registered ones gets no binding.
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (PersonSelFirstLeverBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (PersonSelUserBean) item);
                break;
        }
    }

    /**
     * Person row: left padding and background are set on every bind, so a recycled view always
     * shows the indented, dark-backed style.
     */
    private void setUpSecondLevel(BaseViewHolder helper, PersonSelUserBean item) {
        ConstraintLayout cl_item = helper.getView(R.id.cl_item);
        int dimension = (int) mContext.getResources().getDimension(R.dimen.dp20);
        cl_item.setPadding(dimension,0,0,0);
        LinearLayout ll_choose_teacher = helper.getView(R.id.ll_choose_teacher);
        ll_choose_teacher.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());

        ImageView mImgSele = helper.getView(R.id.img_sele);
        // The icon shows selection through its selected view state rather than by swapping images.
        mImgSele.setSelected(item.getSelected());
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        // Both the icon and the whole row report through the base adapter's child-click callback,
        // where the host toggles the flag.
        helper.addOnClickListener(R.id.img_sele).addOnClickListener(R.id.ll_choose_teacher);
        YLWLog.d("adp====" + item.getRealname() + "===pid=" + item.getPid() + "==userId=" + item.getUserid() + "==isSelect=" + item.getSelected());
    }


    /**
     * Group row: title, expand arrow from isExpanded, and the three-state select-all icon.
     */
    private void setUpLevelOne(BaseViewHolder helper, PersonSelFirstLeverBean item) {

        helper.setText(R.id.tv_parent, item.getDname())
                .setImageResource(R.id.tubiao, item.isExpanded() ? R.drawable.ic_arrow_small_up_999999_12_12 : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView imgAllSel = helper.getView(R.id.imgAllSelParent_Level);
        TextView tv_parent = helper.getView(R.id.tv_parent);
        if (firstLevelVisible) {
            tv_parent.setPadding(0,0,0,0);
            imgAllSel.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imgAllSel.setVisibility(View.GONE);
        }
        /*全选、半选框图标重置*/
        if (item.getSelected()) {
            helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {
            if (checkHaveCheck(item)) {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                helper.setImageResource(R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        // Row taps go to the host, which expands or collapses the group; the arrow follows
        // isExpanded on the next bind.
        helper.addOnClickListener(R.id.ll_level_01);
        /*全选、半选框点击事件 勿动*/
        helper.addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Returns true at the first selected child; a null or empty child list gives false.
     */
    private boolean checkHaveCheck(PersonSelFirstLeverBean item) {
        List<PersonSelUserBean> subItems = item.getSubItems();
        if(subItems!=null){
            for (PersonSelUserBean sub : item.getSubItems()) {
                if (sub.getSelected()) return sub.getSelected();
            }
        }

        return false;
    }


    /**
     * Linear scan of the flattened data for the group row whose did equals targetId; person rows
     * are skipped and -1 means no match. targetId must be non-null because equals is called on it.
     */
    private int findPositionById(String targetId) {
        List<MultiItemEntity> data = getData();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof PersonSelFirstLeverBean) {
                PersonSelFirstLeverBean item = (PersonSelFirstLeverBean) data.get(i);
                if (targetId.equals(item.getDid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    /*根据二级选中情况设置一级全选状态*/
    public void setLastLevelSelected(String itemId) {
        // Only the flag changes here; the host must refresh the row for the new icon to appear.
        int position = findPositionById(itemId);
        PersonSelFirstLeverBean levelOneData = (PersonSelFirstLeverBean) getItem(position);
        if (checkIsAllCheck(levelOneData)) {
            levelOneData.setSelected(true);
        } else {
            levelOneData.setSelected(false);
        }
    }

    /*
     * 是否所有二级项目全部选中*/
    private boolean checkIsAllCheck(PersonSelFirstLeverBean firstLeverBean) {
    // Stops at the first unselected child and returns false. Example: children true, false, true
    // give false at the second. A null or empty child list counts as all selected.
    List<PersonSelUserBean> subItems = firstLeverBean.getSubItems();
        if(subItems!=null){
            for (PersonSelUserBean sub : firstLeverBean.getSubItems()) {
                if (!sub.getSelected()) return sub.getSelected();
            }
        }
        return true;
    }

    /*
     * 被选中的老师*/
    public List<PersonSelUserBean> getSelectTeacherNum() {
        // Reads each group's child list instead of the flattened rows, so people in collapsed
        // groups are included and expanded person rows are not counted twice.
        List<MultiItemEntity> data = getData();
        List<PersonSelUserBean> selectTeachers = new ArrayList<>();
        if (StringUtils.isNotNull(data)) {
            for (MultiItemEntity datum : data) {
                if (datum instanceof PersonSelFirstLeverBean) {
                    PersonSelFirstLeverBean leverOne = (PersonSelFirstLeverBean) datum;
                    if (StringUtils.isNotNull(leverOne.getSubItems())) {
                        List<PersonSelUserBean> leverTwos = leverOne.getSubItems();
                        if (StringUtils.isNotNull(leverTwos)) {
                            //遍历二级
                            for (PersonSelUserBean leverTwo : leverTwos) {
                                if (leverTwo.getSelected()) {
                                    selectTeachers.add(leverTwo);
                                }
                            }

                        }
                    }
                }
            }
        }
        // The list is sorted in place before it is returned.
        List<PersonSelUserBean> personSelUserBeans = collectionsUsers(selectTeachers);
        return personSelUserBeans;

    }
    //排序
    public List<PersonSelUserBean> collectionsUsers(List<PersonSelUserBean> users) {
        // A list that ToolsUtil.isListNull flags is returned as given, unsorted.
        if (ToolsUtil.isListNull(users)) return users;
        Collections.sort(users, new Comparator<PersonSelUserBean>() {
            @Override
            public int compare(PersonSelUserBean o1, PersonSelUserBean o2) {
                // Ascending by index: o1 at 2 and o2 at 5 give -3, so o1 comes first. The
                // difference is cast to int.
                return (int) (o1.getIndex() - o2.getIndex());
            }
        });
        return users;
    }


}
