/*
 * Renders a ranking table with three row kinds: a header with sort arrows on two columns, value
 * rows, and a "more" row. convert switches on the view type and casts the item to the matching
 * bean. The header draws the sort arrow on the column chosen by stype and puts the neutral icon on
 * the other column. Value rows fill in four texts and style the last row differently. The more
 * row's text and arrow follow getExpandType. Taps on the two column headers and on the more row go
 * to the adapter's child click listener.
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
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityBean;
import com.welvenia.teach.android.teachmanage.mvp.WorkCharging.bean.CompleteQualityTitleBean;

import java.util.List;

public class CompleteQualityAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    /**
     * View type numbers. Each item's getItemType must return one of these, matching its bean
     * class, or the cast in convert fails.
     */
    public static final int TYPE_TITLE = 100;
    public static final int TYPE_VALUE = 101;
    public static final int TYPE_CLICK_MORE = 102;


    public CompleteQualityAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_TITLE, R.layout.teach_item_tab_three);
        addItemType(TYPE_VALUE, R.layout.teach_item_three_tab_value);
        addItemType(TYPE_CLICK_MORE, R.layout.teach_item_click_more);

    }


    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case TYPE_TITLE:

                CompleteQualityTitleBean bean = (CompleteQualityTitleBean) item;
                int stype = bean.getStype();//栏目 0：发布 1：接收
                int order = bean.getOrder();//根据stype代表的栏目进行升序，降序0降，1升


                helper.setText(R.id.tv_key_01, "获得总星数");
                helper.setText(R.id.tv_key_02, "单篇平均星数");

                // For example, stype 1 with order 0 puts the down arrow on the receive column and
                // the neutral icon on the publish column. A stype other than 0 or 1 changes
                // neither icon. An order other than 0 or 1 leaves the active column's icon as it
                // was.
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


                helper.addOnClickListener(R.id.ll_pub_num_tab);
                helper.addOnClickListener(R.id.ll_receive_num_tab);

                //是否设置总分割线
                if (getData() != null) {
                    // The header's top line is hidden only when the header is the last row, as in
                    // a list of one item, and is shown otherwise.
                    if (helper.getAdapterPosition() == getData().size() - 1) {
                        helper.setGone(R.id.view_line_top, false);
                    } else {
                        helper.setGone(R.id.view_line_top, true);
                    }
                }

                break;
            case TYPE_VALUE:
                CompleteQualityBean qualityBean = (CompleteQualityBean) item;
                helper.setText(R.id.tv_rand_value, qualityBean.getNum());
                helper.setText(R.id.tv_teach_value, qualityBean.getTeacher());
                helper.setText(R.id.tv_pub_num, qualityBean.getScount());
                helper.setText(R.id.tv_recive_value, qualityBean.getAcount());

                //是否设置总分割线
                if (getData() != null) {
                    // The last value row hides its bottom line and takes the drawable background.
                    // Every other row shows the line and gets plain white. Both branches set these
                    // so a recycled row does not keep the last row's style; for example, in a list
                    // of 6 items, only position 5 gets the drawable.
                    if (helper.getAdapterPosition() == getData().size() - 1) {
                        helper.setGone(R.id.view_line_bottom, false);
                        helper.setBackgroundRes(R.id.ll_item, R.drawable.teach_shape_l_white_bottom_c6);

                    } else {
                        helper.setGone(R.id.view_line_bottom, true);
                        helper.setBackgroundColor(R.id.ll_item, ContextCompat.getColor(mContext, R.color.white));

                    }
                }

                break;
            case TYPE_CLICK_MORE:

                ClickMoreBean clickMoreBean = (ClickMoreBean) item;

                TextView tv_add_more = (TextView) helper.getView(R.id.tv_add_more);
                ImageView img_arrow_down = (ImageView) helper.getView(R.id.img_arrow_down);
                //点击展开更多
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

                helper.addOnClickListener(R.id.ll_click_more);
                break;
        }


    }

}
