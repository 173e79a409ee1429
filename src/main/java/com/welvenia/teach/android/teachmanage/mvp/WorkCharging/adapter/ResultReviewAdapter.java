/*
 * Renders a ranking of per-teacher result-review counts as a header with four sortable columns,
 * one value row per teacher and an expand/collapse footer. BaseMultiItemQuickAdapter picks the
 * layout registered for each item's type and calls convert, which casts the item to the matching
 * bean class and binds it. Sorting state lives in the header bean as a column index plus a
 * direction, and convert only reflects it in the four arrow icons. Taps on the four column tabs
 * and on the footer are registered as child clicks for the host's listener to handle.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.ResultReviewTittleBean;

import java.util.List;

public class ResultReviewAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * These must match each item's getItemType, since convert casts by view type. The values are
     * the same as in ResponseSpeedAdapter, so beans built for one adapter carry type codes the
     * other accepts, but the bean classes differ.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_VALUE = 101;
    public static final int TYPE_CLICK_MORE = 102;

    /**
     * Each type gets its own layout, and the click-more footer layout is shared with
     * ResponseSpeedAdapter. The base adapter keeps the list, which getData returns in convert.
     */
    public ResultReviewAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_experence);
        addItemType(TYPE_VALUE, R.layout.teach_item_experrence_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // Branching is on the holder's view type, which the base adapter takes from the item's
        // getItemType, so it always agrees with the bean being bound.
        if (helper.getItemViewType() == ResultReviewAdapter.TYPE_TITLE) {
            ResultReviewTittleBean bean = (ResultReviewTittleBean) item;
            int stype = bean.getStype();
            int order = bean.getOrder(); // 0 降序，1 升序
            // stype 0 to 3 picks which of the four arrows shows the direction in order (0 down, 1
            // up), and the other three are reset to the neutral icon. For example, stype 2 with
            // order 1 puts the up arrow on the score column and neutral icons on pub, rec and
            // discuss. A stype outside 0 to 3 sets no icon at all, and an order other than 0 or 1
            // leaves the active column's previous arrow in place.
            if (stype == 0) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);
            } else if (stype == 1) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);
            } else if (stype == 2) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rand_normal);
            } else if (stype == 3) {
                if (order == 0) {
                    helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_down);
                } else if (order == 1) {
                    helper.setImageResource(R.id.img_rand_discuss, R.mipmap.icon_rank_up);
                }
                helper.setImageResource(R.id.img_rand_type_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_rand_type_score, R.mipmap.icon_rand_normal);
            }
            // Registering all four column tab ids makes a tap on any of them arrive as a child
            // click carrying that view's id.
            helper.addOnClickListener(R.id.ll_pub_num_tab);
            helper.addOnClickListener(R.id.ll_receive_num_tab);
            helper.addOnClickListener(R.id.ll_score_num_tab);
            helper.addOnClickListener(R.id.ll_score_discuss);

            // The top divider hides only when the header is the final row, which happens when no
            // value rows follow it. A single-item list, for example, has the header at position 0
            // equal to size minus 1.
            if (getData() != null) {
                int position = helper.getAdapterPosition();
                if (position == getData().size() - 1) {
                    helper.setGone(R.id.view_line_top, false);
                } else {
                    helper.setGone(R.id.view_line_top, true);
                }
            }

        } else if (helper.getItemViewType() == ResultReviewAdapter.TYPE_VALUE) {
            // Six fields are copied straight from the bean into the row: the rank, the teacher and
            // four counts.
            ResultReviewBean bean = (ResultReviewBean) item;
            helper.setText(R.id.tv_rand_value, bean.getNum());
            helper.setText(R.id.tv_teach_value, bean.getTeacher());
            helper.setText(R.id.tv_pub_num, bean.getRcount());
            helper.setText(R.id.tv_recive_value, bean.getReadcount());
            helper.setText(R.id.tv_recive_five, bean.getDcount());
            helper.setText(R.id.tv_recive_six, bean.getCcount());

            if (getData()!=null){
                int position = helper.getAdapterPosition();
                // Only the final row gets the rounded bottom background and loses its divider.
                // Setting the background in both branches keeps a recycled holder from carrying
                // the rounded shape into a middle row. For example, with 4 items, positions 0 to 2
                // stay white.
                if (position == getData().size()-1){
                    helper.setGone(R.id.view_line_bottom,false);
                    helper.setBackgroundRes(R.id.ll_item,R.drawable.teach_shape_l_white_bottom_c6);
                }else {
                    helper.setGone(R.id.view_line_bottom,true);
                    helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext,R.color.white));
                }
            }
        } else if (helper.getItemViewType() == ResultReviewAdapter.TYPE_CLICK_MORE) {
            ClickMoreBean bean = (ClickMoreBean) item;
            TextView tv_content = (TextView) helper.getView(R.id.tv_add_more);
            ImageView img_arrow_down = (ImageView) helper.getView(R.id.img_arrow_down);
            // expandType 0 means nothing to show, so the text reads "no data yet" and the arrow is
            // hidden. 1 reads "tap to see more", and every other value reads "tap to collapse",
            // both with the arrow shown.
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
