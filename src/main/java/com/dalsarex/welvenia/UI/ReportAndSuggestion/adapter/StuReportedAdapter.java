/*
 * Shows departments as title rows followed by their people as selectable user rows. Each person
 * row is marked selected when its post id plus user id is a key in the check map, a map that the
 * adapter reads but never changes. Taps on the select icon or the row go to the item-child click
 * listener. A divider is drawn under a person only when another person follows, so no line shows
 * at the end of a group or at the end of the list.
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

public class StuReportedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Entities must return these item types so that convert can cast titles to OfficeBean and
     * people to TeacherBean.
     */
    public final static int REPORT_LEVEL_ONE = 0x134;

    public final static int REPORT_LEVEL_TWO = 0x135;

    /**
     * Keys are post id followed by user id, joined as strings; post "3" with user "45" gives
     * "345".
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
     * The map is swapped by reference and no refresh happens, so rows change only on their next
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
        // The white background is set on every bind so that a recycled row never keeps another
        // color.
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.getUsername())
                .setText(R.id.tv_position, item.getPostname());
        //是否选中
        ImageView imgSele = helper.getView(R.id.img_sele);
        String key = item.getPostid() + item.getUserid();
        if (mCheckMap.containsKey(key)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }
        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.getPhoto());
        // The selection logic belongs to whoever handles these child clicks; this adapter only
        // shows the state.
        helper.addOnClickListener(R.id.img_sele).addOnClickListener(R.id.ll_choose_teacher);

        View viewLine = helper.getView(R.id.v_line);

        int position = helper.getAdapterPosition();

        //下一级如果不是标题就显示
        if (position <= getData().size() - 2) {
            // With 4 rows, position 2 passes the check above (2 <= 2) and tests row 3; a title
            // there hides the divider.
            MultiItemEntity m = getItem(position + 1);
            if (m instanceof TeacherBean) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);
            }
        }

        // The last row never reaches the check above, so its divider is hidden here.
        if (position == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        }

    }


    /**
     * 设置部门标题
     *
     * @param helper
     * @param item
     */
    private void setUpLevelOne(BaseViewHolder helper, OfficeBean item) {
        // The department name is set as it comes, with no guard against an empty value.
        helper.setText(R.id.tv_post, item.getDepartname());
    }


}
