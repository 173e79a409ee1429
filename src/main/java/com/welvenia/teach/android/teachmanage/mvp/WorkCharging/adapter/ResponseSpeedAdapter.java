/*
 * Renders a ranking of per-teacher response times as three kinds of rows: a header with two
 * sortable columns, one value row per teacher, and a footer that expands or collapses the list.
 * BaseMultiItemQuickAdapter maps each item's type to the layout registered in the constructor and
 * calls convert for every row, which casts the item to the bean class matching that type. The
 * header and footer only register child click ids, so taps on the column tabs or the footer reach
 * whatever child-click listener the host sets on the adapter. The arrows and footer text shown
 * here come only from the state stored in the beans.
 */
package com.welvenia.teach.android.teachmanage.mvp.WorkCharging.adapter;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ClickMoreBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResponseSpeedTitleBean;

import java.util.List;

public class ResponseSpeedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Item-type values that each item's getItemType must return, because convert chooses its cast
     * from the view type and a bean of another class under one of these types throws
     * ClassCastException. ResultReviewAdapter uses the same three values.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_VALUE = 101;
    public static final int TYPE_CLICK_MORE = 102;

    /**
     * Registers one layout per type. The base adapter keeps the passed list, and the last-row
     * checks in convert read that same list through getData.
     */
    public ResponseSpeedAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_tab_three);
        addItemType(TYPE_VALUE, R.layout.teach_item_three_tab_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The branches test the holder's view type rather than the item. The two match because the
        // base adapter derives each row's view type from the item's getItemType.
        if (helper.getItemViewType() == ResponseSpeedAdapter.TYPE_TITLE) {
            ResponseSpeedTitleBean bean = (ResponseSpeedTitleBean) item;
            int stype = bean.getStype();
            int order = bean.getOrder(); // 0 降序，1 升序
            // The two column labels are fixed text, not taken from the bean: average reading
            // response time and average reflection submission time.
            helper.setText(R.id.tv_key_01, "阅读平均响应时间");
            helper.setText(R.id.tv_key_02,"心得提交平均时间");
            // stype picks the sorted column. 0 sets the first column's arrow from order and resets
            // the second to the neutral icon, and 1 does the reverse. For example, stype 1 with
            // order 0 shows the down arrow on the second column. An order other than 0 or 1 leaves
            // the active arrow as the holder last showed it, and any other stype changes neither
            // icon.
            if (stype == 0) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
            } else if (stype == 1) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
            }
            // Registering both tab ids makes taps on either column header arrive as child clicks.
            helper.addOnClickListener(R.id.ll_pub_num_tab);
            helper.addOnClickListener(R.id.ll_receive_num_tab);

            // The top divider is hidden only when the header is itself the last row, which means
            // no value rows follow it. For example, data of just the header has size 1, so
            // position 0 hides the line.
            if (getData() != null) {
                int position = helper.getAdapterPosition();
                if (position == getData().size() - 1) {
                    helper.setGone(R.id.view_line_top, false);
                } else {
                    helper.setGone(R.id.view_line_top, true);
                }
            }

        } else if (helper.getItemViewType() == ResponseSpeedAdapter.TYPE_VALUE) {
            ResponseSpeedBean bean = (ResponseSpeedBean) item;
            helper.setText(R.id.tv_rand_value, bean.getNum());
            helper.setText(R.id.tv_teach_value, bean.getTeacher());
            helper.setText(R.id.tv_pub_num, bean.getRtime());
            helper.setText(R.id.tv_recive_value, bean.getStime());


            if (getData()!=null){
                int position = helper.getAdapterPosition();
                // The last value row gets the bottom-rounded background and no bottom divider, and
                // every other row gets plain white plus a divider. Both branches set the
                // background, so a recycled holder never keeps the other style. For example, with
                // 5 items, only position 4 takes the rounded shape.
                if (position == getData().size()-1){
                    helper.setGone(R.id.view_line_bottom,false);
                    helper.setBackgroundRes(R.id.ll_item,R.drawable.teach_shape_l_white_bottom_c6);
                }else {
                    helper.setGone(R.id.view_line_bottom,true);
                    helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext,R.color.white));
                }
            }
        } else if (helper.getItemViewType() == ResponseSpeedAdapter.TYPE_CLICK_MORE) {
            ClickMoreBean bean = (ClickMoreBean) item;
            TextView tv_content = (TextView) helper.getView(R.id.tv_add_more);
            ImageView img_arrow_down = (ImageView) helper.getView(R.id.img_arrow_down);
            // expandType 0 shows "no data yet" with the arrow hidden. 1 shows "tap to see more".
            // Every other value shows "tap to collapse". The arrow is visible in both of the last
            // two cases.
            if (bean.getExpandType() == 0) {
                tv_content.setText("暂无数据");
                img_arrow_down.setVisibility(View.GONE);
            } else if (bean.getExpandType() == 1) {
                tv_content.setText("点击查看更多");
                img_arrow_down.setVisibility(View.VISIBLE);
            } else {
                tv_content.setText("点击收起");
                img_arrow_down.setVisibility(View.VISIBLE);
            }
            helper.addOnClickListener(R.id.ll_click_more);
        }
    }
}
