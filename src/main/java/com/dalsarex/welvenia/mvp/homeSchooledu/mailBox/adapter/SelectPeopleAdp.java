/*
 * Shows the recipient picker as a two-level list of group title rows and selectable person rows,
 * with the selection kept in a map keyed by user id. A person row reads the map to draw its tick
 * and exposes tick and row clicks, which the screen handles and records in the same map.
 */
package com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.ReportAndSuggestion.bean.TeacherBean;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.PeopleBean;
import com.dalsarex.welvenia.mvp.homeSchooledu.mailBox.bean.SelectPeopleBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SelectPeopleAdp extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int REPORT_LEVEL_ONE = 308;
    public static final int REPORT_LEVEL_TWO = 309;

    /**
     * Holds the chosen people by userid; a person appears selected when its id is a key, so two
     * people with the same id share one selection state.
     */
    private Map<String, PeopleBean> mCheckMap = new HashMap<>();

    public Map<String, PeopleBean> getCheckMap() {
        return mCheckMap;
    }

    /**
     * Replaces the map by reference, so later changes the caller makes to it show on the next
     * bind.
     */
    public void setCheckMap(Map<String, PeopleBean> checkMap) {
        this.mCheckMap = checkMap;
    }

    public SelectPeopleAdp(List<MultiItemEntity> data) {
        super(data);
        addItemType(REPORT_LEVEL_ONE, R.layout.item_level_one_title);
        addItemType(REPORT_LEVEL_TWO, R.layout.item_select_level_two);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case REPORT_LEVEL_ONE:
                setUpLevelOne(helper, (SelectPeopleBean) item);
                break;
            case REPORT_LEVEL_TWO:
                setUpSecondLevel(helper, (PeopleBean) item);
                break;
        }
    }

    private void setUpSecondLevel(BaseViewHolder helper, PeopleBean item) {

        LinearLayout llItem = helper.getView(R.id.ll_choose_teacher);
        // The background is reset to white on every bind so a recycled row always starts white.
        llItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        helper.setText(R.id.tv_name, item.username)
                .setText(R.id.tv_position, item.pname);
        ImageView imgSele = helper.getView(R.id.img_sele);
        String key = item.userid;
        if (mCheckMap.containsKey(key)) {
            imgSele.setSelected(true);
        } else {
            imgSele.setSelected(false);
        }

        ImageView imgIcon = helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext, imgIcon, item.userimg);

        helper.addOnClickListener(R.id.img_sele)
                .addOnClickListener(R.id.ll_choose_teacher);

        View viewLine = helper.getView(R.id.v_line);

        int position = helper.getAdapterPosition();
        // The divider shows only when the following item is a TeacherBean; at the second-last
        // position, e.g. 4 in a list of 6, item 5 decides.
        if (position <= (getData().size() - 2)) {
            MultiItemEntity m = getItem(position + 1);
            if (m instanceof TeacherBean) {
                viewLine.setVisibility(View.VISIBLE);
            } else {
                viewLine.setVisibility(View.GONE);

            }
        }
        // The last row never shows a divider, because there is no next item to check.
        if (position == getData().size() - 1) {
            viewLine.setVisibility(View.GONE);
        }
    }

    private void setUpLevelOne(BaseViewHolder helper, SelectPeopleBean item) {
        helper.setText(R.id.tv_post, item.name);
    }
}
