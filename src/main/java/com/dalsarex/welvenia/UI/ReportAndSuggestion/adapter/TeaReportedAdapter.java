/*
 * Shows departments as expandable title rows, with their people as selectable rows under them. A
 * title's arrow follows its expanded flag, and tapping the title calls the library's expand or
 * collapse for it, which inserts or removes its sub-items below it. Person rows are marked
 * selected when post id plus user id is a key in the check map, which this adapter only reads.
 * Taps on the select icon or the row go to the item-child click listener.
 */
package com.dalsarex.welvenia.UI.ReportAndSuggestion.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.OfficeBean;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 查询并处理单
 */

public class TeaReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Titles must report REPORT_LEVEL_ONE and people REPORT_LEVEL_TWO, because convert casts to
     * OfficeBean and TeacherBean by these values.
     */
    public final static int REPORT_LEVEL_ONE = 0x134;

    public final static int REPORT_LEVEL_TWO = 0x135;

    /**
     * Keys join post id and user id as strings; post "8" with user "21" gives "821".
     */
    private Map<String, TeacherBean> mCheckMap = new HashMap<>();


    public TeaReportedAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_applicant_level_one_no_sele);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_applicant_level_two);

    }


    public Map<String, TeacherBean> getCheckMap() {
        return mCheckMap;
    }

    /**
     * The map is replaced by reference and no rows are refreshed, so the marks update on the next
     * bind.
     */
    public void setCheckMap(Map<String, TeacherBean> checkMap) {
        this.mCheckMap = checkMap;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:  //第一级标题

                setUpLevelOne(helper, (OfficeBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (TeacherBean) item);
                break;
        }

    }


    /**
     * 相应的组操作 人
     *
     * @param helper
     * @param item
     */
    private void setUpSecondLevel(BaseViewHolder helper, TeacherBean item) {

        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        // Person rows get the dark 2f2f2f background on every bind, and no divider logic runs
        // here.
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.color_2f2f2f));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());
        //是否选中
        ImageView imgSele = helper.getView(R.id.img_sele);
        // The selected state mirrors whether this key is in the map.
        String key = item.getPostid() + item.getUserid();
        if (mCheckMap.containsKey(key)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getPhoto());
        helper.addOnClickListener(R.id.img_sele).addOnClickListener(R.id.ll_choose_teacher);

    }


    /**
     * 设置部门标题
     *
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, OfficeBean item) {
        helper.setText(R.id.tv_parent, item.getDepartname());
        // The arrow shows small_up when expanded and small_down otherwise, so it is correct only
        // after a rebind that follows each expand or collapse.
        helper.setImageResource(R.id.tubiao, item.isExpanded() ? R.mipmap.small_up
                : R.mipmap.small_down);
        ImageView imgAllSelParent_Level = helper.getView(R.id.imgAllSelParent_Level);
        // The select-all icon in the title layout is hidden on every bind, so no title row can be
        // selected.
        imgAllSelParent_Level.setVisibility(View.GONE);

        LinearLayout llExpand = helper.getView(R.id.ll_level_01);

        llExpand.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the tap happens, not at bind time, so it stays correct
                // after rows above have been expanded or collapsed.
                if (item.isExpanded()) {
                    collapse(helper.getAdapterPosition());
                } else {
                    expand(helper.getAdapterPosition());
                }
            }
        });
    }


}
