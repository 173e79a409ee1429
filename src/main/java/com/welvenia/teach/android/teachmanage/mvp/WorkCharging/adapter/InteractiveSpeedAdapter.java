/*
 * Renders a three-column ranking table of teachers in one RecyclerView with a header row, value
 * rows and an expand or collapse footer, in the same way as InteractiveListAdapter but with
 * five-column layouts. Items are InteractiveTitleBean, InteractiveBean and ClickMoreBean, and
 * convert casts each by its view type, so a bean reporting the wrong type constant fails the cast.
 * The header's column tabs and the footer only register child clicks, so sorting and expanding are
 * carried out by the host's listener, which then changes the beans and rebinds.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.InteractiveTitleBean;

import java.util.List;

public class InteractiveSpeedAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * Type keys registered in the constructor; they match those of InteractiveListAdapter, but
     * each adapter maps them to its own layouts.
     */
    public final static int TYPE_TITLE = 100;
    public final static int TYPE_VALUE = 101;
    public final static int TYPE_CLICK_MORE = 102;

    /**
     * Header and value rows use the five-tab layouts; the footer reuses teach_item_click_more.
     */
    public InteractiveSpeedAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_tab_five);
        addItemType(TYPE_VALUE, R.layout.teach_item_five_tab_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == TYPE_TITLE) {
            InteractiveTitleBean titleBean = (InteractiveTitleBean) item;
            // stype 0, 1 and 2 select the arrows img_comment_num_pub, img_ll_experience_tab_rec
            // and img_experience_comment as the active sort; order gives the direction.
            int type = titleBean.getStype();
            int rank = titleBean.getOrder();
            // The active column shows the down icon for order 0 and the up icon for order 1, while
            // any other order leaves its previous image. The two other arrows are reset to the
            // neutral icon so an earlier sort's arrow disappears; an stype outside 0 to 2 leaves
            // every arrow untouched.
            if (type == 0) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_comment_num_pub, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_comment_num_pub, R.mipmap.icon_rank_up);
                }

                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_ll_experience_tab_rec, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_experience_comment, R.mipmap.icon_rand_normal);
            } else if (type == 1) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_ll_experience_tab_rec, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_ll_experience_tab_rec, R.mipmap.icon_rank_up);
                }
                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_comment_num_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_experience_comment, R.mipmap.icon_rand_normal);
            } else if (type == 2) {
                if (rank == 0) {
                    helper.setImageResource(R.id.img_experience_comment, R.mipmap.icon_rank_down);
                } else if (rank == 1) {
                    helper.setImageResource(R.id.img_experience_comment, R.mipmap.icon_rank_up);
                }
                //设置其他的数据为初始化的值
                helper.setImageResource(R.id.img_comment_num_pub, R.mipmap.icon_rand_normal);
                helper.setImageResource(R.id.img_ll_experience_tab_rec, R.mipmap.icon_rand_normal);
            }

            // Each column tab reports its click through the child-click callback with this row's
            // position.
            helper.addOnClickListener(R.id.ll_comment_num_tab);
            helper.addOnClickListener(R.id.ll_experience_tab);
            helper.addOnClickListener(R.id.ll_experience_comment_num_tab);

            // The top divider shows unless the header is the final row; for example, with a header
            // alone at position 0 in a list of size 1, it is hidden.
            if (getData() != null) {

                if (helper.getAdapterPosition() == getData().size() - 1){
                    helper.setGone(R.id.view_line_top, false);
                }else{
                    helper.setGone(R.id.view_line_top, true);
                }
            }
        } else if (helper.getItemViewType() == TYPE_VALUE) {
            InteractiveBean valueBean = (InteractiveBean) item;
            // Values fill the columns in header order: rank, teacher, then the ccount, rcount and
            // ecount figures.
            helper.setText(R.id.tv_rand_value, valueBean.getNum());
            helper.setText(R.id.tv_teach_value, valueBean.getTeacher());
            helper.setText(R.id.tv_comment_value, valueBean.getCcount());
            helper.setText(R.id.tv_experience_value, valueBean.getRcount());
            helper.setText(R.id.tv_comment_experience_value, valueBean.getEcount());
            if (getData() != null) {

                // The last value row takes the teach_shape_l_white_bottom_c6 background and loses
                // its bottom divider; other rows are reset to white with a divider, since recycled
                // views keep whatever the last bind set.
                if (helper.getAdapterPosition() == getData().size() - 1){
                    helper.setGone(R.id.view_line_bottom, false);
                    helper.setBackgroundRes(R.id.ll_item, R.drawable.teach_shape_l_white_bottom_c6);
                }else{
                    helper.setGone(R.id.view_line_bottom, true);
                    helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext,R.color.white));
                }
            }
        } else if (helper.getItemViewType() == TYPE_CLICK_MORE) {
            ClickMoreBean clickMoreBean = (ClickMoreBean) item;

            TextView tv_add_more = helper.getView(R.id.tv_add_more);
            ImageView img_arrow_down = helper.getView(R.id.img_arrow_down);

            // expandType 0 means the no-data text with the arrow hidden; 1 means the see-more
            // text; any other value gives the collapse text, and the arrow shows in both of those
            // cases.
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

            // The footer tap goes to the host, which toggles expandType and the rows.
            helper.addOnClickListener(R.id.ll_click_more);
        }
    }
}
