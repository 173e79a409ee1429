/*
 * Renders a sortable ranking table inside one RecyclerView from three kinds of rows: a header with
 * fixed column labels and sort arrows, value rows with one person's figures, and a footer that
 * expands or collapses the list. The mixed data list holds InteractiveListTitleBean,
 * InteractiveListBean and ClickMoreBean items, and convert casts each by its view type, so each
 * bean must report the matching type constant. Header tabs and the footer are only registered as
 * child clicks here, so the host's item-child-click listener decides how to re-sort, expand or
 * collapse and then rebinds.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveListTitleBean;

import java.util.List;

public class InteractiveListAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View-type keys handed to addItemType; an item whose getItemType returns anything else has no
     * registered layout.
     */
    public final static int TYPE_TITLE = 100;
    public final static int TYPE_VALUE = 101;
    public final static int TYPE_CLICK_MORE = 102;

    /**
     * Each type gets its own layout; the footer layout is shared with the other ranking adapter in
     * this package.
     */
    public InteractiveListAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_experence);
        addItemType(TYPE_VALUE, R.layout.teach_item_experrence_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == TYPE_TITLE) {
            InteractiveListTitleBean titleBean = (InteractiveListTitleBean) item;
            // stype picks the active sort column: 0, 1 and 2 select the arrows img_rand_type_rec,
            // img_rand_type_score and img_rand_discuss. order picks that column's direction.
            int type = titleBean.getStype();
            int rank = titleBean.getOrder();
            helper.setText(R.id.tv_title_01, "发布者");

            //去掉任务发布排名
            helper.setGone(R.id.img_rand_type_pub, false);

            // Column labels are written on every bind, replacing whatever text the header layout
            // carries.
            helper.setText(R.id.tv_title_02, "总心得阅读数");
            helper.setText(R.id.tv_title_03, "总心得评论数");
            helper.setText(R.id.tv_title_04, "总心得点赞数");

            // Only the active column gets a direction arrow: order 0 shows the down icon, order 1
            // the up icon, and any other order leaves that image as the recycled view had it. The
            // other columns are reset to the neutral icon so an earlier sort's arrow does not
            // linger, and an stype outside 0 to 2 changes no icon.
            if (type == 0) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }

                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);
            } else if (type == 1) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_up);
                }
                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);
            } else if (type == 2) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_up);
                }
                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
            }

            // These tab areas report clicks through the adapter's child-click callback with the
            // header's position.
            helper.addOnClickListener(R.id.ll_pub_num_tab);
            helper.addOnClickListener(R.id.ll_receive_num_tab);
            helper.addOnClickListener(R.id.ll_score_num_tab);
            helper.addOnClickListener(R.id.ll_score_discuss);


            // The top divider is hidden only when the header is the last row, that is when nothing
            // follows it; with data of size 1 and the header at position 0, 0 == 0 and the line is
            // hidden.
            if (getData() != null) {
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setGone(R.id.view_line_top, false);
                } else {
                    helper.setGone(R.id.view_line_top, true);
                }
            }
        } else if (helper.getItemViewType() == TYPE_VALUE) {
            InteractiveListBean valueBean = (InteractiveListBean) item;
            // The six columns are filled in header order: rank number, name, issuer, then the
            // three counts.
            helper.setText(R.id.tv_rand_value, valueBean.getNum());
            helper.setText(R.id.tv_teach_value, valueBean.getName());
            helper.setText(R.id.tv_pub_num, valueBean.getIssuer());
            helper.setText(R.id.tv_recive_value, valueBean.getRcount());
            helper.setText(R.id.tv_recive_five, valueBean.getCcount());
            helper.setText(R.id.tv_recive_six, valueBean.getLcount());

            if (getData() != null) {

                // The last row gets the teach_shape_l_white_bottom_c6 background and no bottom
                // divider, closing the table; every other row is plain white with its divider
                // shown. Both branches set the background because a recycled row may have been
                // last before.
                if (helper.getAdapterPosition() == getData().size() - 1) {
                    helper.setGone(R.id.view_line_bottom, false);
                    helper.setBackgroundRes(R.id.ll_item, R.drawable.teach_shape_l_white_bottom_c6);
                } else {
                    helper.setGone(R.id.view_line_bottom, true);
                    helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));
                }
            }
        } else if (helper.getItemViewType() == TYPE_CLICK_MORE) {
            ClickMoreBean clickMoreBean = (ClickMoreBean) item;

            TextView tv_add_more = helper.getView(R.id.tv_add_more);
            ImageView img_arrow_down = helper.getView(R.id.img_arrow_down);

            // expandType 0 shows the no-data text without an arrow; 1 shows the tap-to-see-more
            // text; any other value, such as 2, shows the tap-to-collapse text, and in both of
            // those cases the arrow is visible.
            if (clickMoreBean.getExpandType() == 0) {
                tv_add_more.setText("暂无数据");
                img_arrow_down.setVisibility(View.GONE);
            } else if (clickMoreBean.getExpandType() == 1) {
                tv_add_more.setText("点击查看更多");
                img_arrow_down.setVisibility(View.VISIBLE);
            } else {
                tv_add_more.setText("点击收起");
                img_arrow_down.setVisibility(View.VISIBLE);
            }

            // The whole footer area reports the click; the host changes expandType and the data.
            helper.addOnClickListener(R.id.ll_click_more);
        }
    }
}
