/*
 * Shows a two-level picker of departments and their people, with a three-state checkbox on each
 * department row. Each department bean (PersonSelFirstLeverBean) keeps its people
 * (PersonSelUserBean) in getSubItems, and the adapter's flat data list holds department rows with
 * any expanded people rows. convert chooses a binder by view type, and the click ids it registers
 * are left to the host to handle. After a person is toggled, the host calls setLastLevelSelected
 * with that person's department id so the department's own flag matches its people.
 * getSelectTeacherNum then collects every selected person from all departments and sorts them by
 * index.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import android.view.View;
import android.widget.ImageView;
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
import com.dalsarex.welvenia.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 选择人员弹窗adapter
 */
public class FormSelPersonAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * 一级布局不带选中效果
     */
    public static final int REPORT_LEVEL_ONE = 308;
    /**
     * View type for a person row; convert casts any item with this type to PersonSelUserBean.
     */
    public static final int REPORT_LEVEL_TWO = 309;

    private int maxSele = Integer.MAX_VALUE;
    /**
     * When false, the department row hides its select-all image; it defaults to false.
     */
    private boolean firstLevelVisible;
    private boolean mPersonSelLimit = true; // 默认限制人员选择

    /**
     * Every item must report one of these two view types, because convert binds nothing for any
     * other type.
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

    public void setPersonSelLimit(boolean personSelLimit) {
        mPersonSelLimit = personSelLimit;
    }

    /**
     * The casts rely on each view type being paired with its bean class, so a mismatched item type
     * fails here with a ClassCastException.
     */
    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (PersonSelFirstLeverBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (PersonSelUserBean) item);
                break;
            default:
                break;
        }
    }

    /**
     * Indents the person row by dp20 under its department and shows the person's checkbox state.
     * It registers both the checkbox and the whole row as child click targets, so either tap
     * reaches the host's child-click listener.
     */
    private void setUpSecondLevel(BaseViewHolder helper, PersonSelUserBean item) {
        helper
                .getView(R.id.cl_item)
                .setPadding(
                        (int) mContext.getResources().getDimension(R.dimen.dp20), 0, 0, 0);
        helper
                .getView(R.id.ll_choose_teacher)
                .setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getRealname()).setText(R.id.tv_position, item.getPname());

        ImageView imgSelect = helper.getView(R.id.img_sele);
        imgSelect.setSelected(item.getSelected());

        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getImg());

        helper.addOnClickListener(R.id.img_sele).addOnClickListener(R.id.ll_choose_teacher);

        YLWLog.d("adp====" + item.getRealname() + "===pid=" + item.getPid() + "==userId=" + item.getUserid() + "==isSelect=" + item.getSelected());
    }

    private void setUpLevelOne(BaseViewHolder helper, PersonSelFirstLeverBean item) {
        helper
                .setText(R.id.tv_parent, item.getDname())
                .setImageResource(
                        R.id.tubiao,
                        item.isExpanded()
                                ? R.drawable.ic_arrow_small_up_999999_12_12
                                : R.drawable.ic_arrow_small_down_999999_12_12);

        ImageView imagView = helper.getView(R.id.imgAllSelParent_Level);
        TextView tvParent = helper.getView(R.id.tv_parent);
        if (firstLevelVisible) {
            tvParent.setPadding(0, 0, 0, 0);
            imagView.setVisibility(View.VISIBLE);
            helper.addOnClickListener(R.id.imgAllSelParent_Level);
        } else {
            imagView.setVisibility(View.GONE);
        }
        // The checkbox is full when the department itself is selected, shows the ic_delete_rect
        // image when only some people are selected, and is empty otherwise.
        if (item.getSelected()) {
            helper.setImageResource(
                    R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_true_fill_002fa7_18_18);
        } else {

            boolean isHaveCheck = checkHaveCheck(item);
            if (isHaveCheck) {
                helper.setImageResource(
                        R.id.imgAllSelParent_Level, R.drawable.ic_delete_rect_fill_002fa7_18_18);
            } else {
                helper.setImageResource(
                        R.id.imgAllSelParent_Level, R.drawable.ic_checkbox_false_fill_e1e1e1_18_18);
            }
        }
        helper.addOnClickListener(R.id.ll_level_01).addOnClickListener(R.id.imgAllSelParent_Level);
    }

    /**
     * Stops at the first selected person. With people [false, true, false] it returns true at the
     * second one, while a null or empty list gives false.
     */
    private boolean checkHaveCheck(PersonSelFirstLeverBean item) {
        boolean isHaveCheck = false;
        List<PersonSelUserBean> secondLevelList = item.getSubItems();
        if (secondLevelList != null) {
            for (PersonSelUserBean secondLevel : secondLevelList) {
                isHaveCheck = secondLevel.getSelected();
                if (isHaveCheck) {
                    break;
                }
            }
        }
        return isHaveCheck;
    }

    /**
     * Returns the index in the flat data list, including any expanded people rows before it, or -1
     * when no department's did equals pid. pid must not be null.
     */
    private int findPositionById(String pid) {
        List<MultiItemEntity> dataList = getData();
        int position = -1;
        for (int i = 0; i < dataList.size(); i++) {
            MultiItemEntity entity = dataList.get(i);
            if (!(entity instanceof PersonSelFirstLeverBean)) continue;

            PersonSelFirstLeverBean firstLevel = (PersonSelFirstLeverBean) entity;
            if (pid.equals(firstLevel.getDid())) {
                position = i;
                break;
            }
        }

        return position;
    }

    /**
     * 最后一级部门Item点击事件，更新Adp
     *
     * @param pid  一级部门Item的id, 一级部门要根据二级部门是不是全选决定自己是否全选
     */
    public void setLastLevelSelected(String pid) {
        // Only updates the department bean and calls no notify method, so its checkbox image
        // changes on the next bind of that row.
        int position = findPositionById(pid);
        PersonSelFirstLeverBean item = (PersonSelFirstLeverBean) getItem(position);
        boolean isAllCheck = checkIsAllCheck(item);
        if (isAllCheck) {
            item.setSelected(true);
        } else {
            item.setSelected(false);
        }
    }

    /**
     * Stops at the first unselected person. With [true, false, true] it returns false, while a
     * null or empty list gives true and marks the department selected.
     */
    private boolean checkIsAllCheck(PersonSelFirstLeverBean item) {
        List<PersonSelUserBean> secondLevelList = item.getSubItems();
        boolean isAllCheck = true;
        if (secondLevelList != null) {
            for (PersonSelUserBean secondLevel : secondLevelList) {
                isAllCheck = secondLevel.getSelected();
                if (!isAllCheck) {
                    break;
                }
            }
        }
        return isAllCheck;
    }

    /**
     * 获取选中的老师
     */
    public List<PersonSelUserBean> getSelectTeacherNum() {
        // Reads people through each department's getSubItems, so collapsed departments are counted
        // too. People rows in the flat list fail the instanceof check, so expanded people are not
        // added twice.
        List<MultiItemEntity> allData = getData();
        List<PersonSelUserBean> allUserBuff = new ArrayList<>();

        if (StringUtils.isNotNull(allData)) {
            for (MultiItemEntity entity : allData) {
                if (entity instanceof PersonSelFirstLeverBean) {
                    PersonSelFirstLeverBean item = (PersonSelFirstLeverBean) entity;
                    if (StringUtils.isNotNull(item.getSubItems())) {
                        List<PersonSelUserBean> chilUsers = item.getSubItems();
                        if (StringUtils.isNotNull(chilUsers)) {
                            for (PersonSelUserBean user : chilUsers) {
                                if (user.getSelected()) {
                                    allUserBuff.add(user);
                                }
                            }
                        }
                    }
                }
            }
        }

        List<PersonSelUserBean> users = collectionsUsers(allUserBuff);
        return users;
    }

    /**
     * 排序
     */
    public List<PersonSelUserBean> collectionsUsers(List<PersonSelUserBean> list) {
        if (ToolsUtil.isListNull(list)) return list;

        // Sorts the given list in place by getIndex in ascending order and returns that same list.
        // For indices 7, 3, 5 the result is 3, 5, 7.
        Collections.sort(list, new Comparator<PersonSelUserBean>() {
            @Override
            public int compare(PersonSelUserBean first, PersonSelUserBean second) {
                return (int) (first.getIndex() - second.getIndex());
            }
        });

        return list;
    }

}
