/*
 * Builds the picker for choosing report recipients, with department header rows each followed by
 * their member rows. The selection is kept in mCheckMap, keyed by post id joined to user id. This
 * adapter only reads the map to mark rows; callers change it through getCheckMap or setCheckMap
 * and then refresh the list. A member row shows its divider line only when the next item is also a
 * member, so the last member of a department and the last row of the list have none.
 */
package com.welvenia.homeschool.mvp.old.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.old.bean.OfficeBean;
import com.welvenia.homeschool.mvp.old.bean.TeacherBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 选择被汇报人
 */
public class StuReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * 描述：选择被汇报人 - 一级菜单 （部门）
     */
    public static final int REPORT_LEVEL_ONE = 308;

    /**
     * 描述： 二级成员
     */
    public static final int REPORT_LEVEL_TWO = 309;
    /**
     * Keys are the post id followed by the user id as one string. For example, post "12" and user
     * "5" give the key "125".
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();


    public StuReportedAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_reported_title);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_report_user);
    }

    public Map<String, TeacherBean> getCheckMap() {
        return mCheckMap;
    }

    /**
     * The caller's map object itself is stored. Later changes the caller makes to it show up when
     * rows are next bound.
     */
    public void setCheckMap(Map<String, TeacherBean> checkMap) {
        mCheckMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (OfficeBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (TeacherBean) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, TeacherBean item) {
        LinearLayout llChooseTeacher = helper.getView(R.id.ll_choose_teacher);
        llChooseTeacher.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());
        ImageView imgSele = helper.getView(R.id.img_sele);

        String sponsoruserid_post = item.getPostid() + item.getUserid();
        // The selected state is set in both branches so that a recycled row does not keep a
        // previous member's check mark.
        if (mCheckMap.containsKey(sponsoruserid_post)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }

        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getPhoto());
        helper.addOnClickListener(R.id.img_sele)
                .addOnClickListener(R.id.ll_choose_teacher);
        View vLine = helper.getView(R.id.v_line);
        int adapterPosition = helper.getAdapterPosition();
        // With 5 items, position 3 looks at item 4 and shows the line only if item 4 is a
        // TeacherBean. Position 4 skips this check and is hidden by the last-row test below.
        if (adapterPosition <= getData().size() - 2) {
            MultiItemEntity entity = getItem(adapterPosition + 1);
            if (entity instanceof TeacherBean) {
                vLine.setVisibility(View.VISIBLE);
            } else {
                vLine.setVisibility(View.GONE);
            }
        }
        if (adapterPosition == getData().size() - 1) {
            vLine.setVisibility(View.GONE);
        }
    }

    /**
     * 描述： 部门
     *
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, OfficeBean item) {
        // A department row shows only the department name and registers no clicks.
        helper.setText(R.id.tv_post, item.getDepartname());
    }


}
