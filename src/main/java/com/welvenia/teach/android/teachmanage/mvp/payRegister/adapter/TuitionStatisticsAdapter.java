/*
 * Renders a tuition statistics list with two row kinds, a head card and a per-student item card.
 * convert dispatches on the view type and casts the entity to TuitionHeadBean or TuitionItemBean
 * before filling its layout. Item cards show an avatar, a name, a coloured fee-state label, an
 * amount summary and a nested list of the bean's child entries.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionHeadBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TuitionItemBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TuitionStatisticsAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Type codes registered against layouts in the constructor. An entity must report one of these
     * as its item type to get a matching layout.
     */
    public static final int TUITION_TYPE_HEAD = 10;
    public static final int TUITION_TYPE_ITEM = 20;

    public TuitionStatisticsAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TUITION_TYPE_HEAD, R.layout.item_recycle_tuition_head);
        addItemType(TUITION_TYPE_ITEM, R.layout.item_recycle_tuition_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        // The casts below hold only while each entity's type code matches its bean class. Any
        // other view type leaves the row unfilled.
        switch (helper.getItemViewType()) {
            case TUITION_TYPE_HEAD:
                TuitionHeadBean headBean = (TuitionHeadBean) item;
                setUpDataHead(helper, headBean);
                break;
            case TUITION_TYPE_ITEM:
                TuitionItemBean bean = (TuitionItemBean) item;
                setUpDataTuitionItem(helper, bean);
                break;

            default:
                break;
        }
    }

    private void setUpDataTuitionItem(final BaseViewHolder helper, final TuitionItemBean bean) {
        // Registers cl_item as a child-click target, so taps on the card reach the adapter's
        // child-click listener.
        helper.addOnClickListener(R.id.cl_item);
        final RImageView icon = (RImageView) helper.getView(R.id.img_icon);
        ImageLoadUtils.load(mContext,icon, bean.getUserimg());
        helper.setText(R.id.tv_name, bean.getSname());

        // Fee states 1 to 4 each set a fixed label and colour. Any other value leaves the text and
        // colour that the recycled view last had.
        if (bean.getFeestate() == 1) {
            helper.setText(R.id.tv_tuition_list_state, "全部缴清");
            helper.setTextColor(R.id.tv_tuition_list_state,  ContextCompat.getColor(mContext, R.color.main_color));
        } else if (bean.getFeestate() == 2) {
            helper.setText(R.id.tv_tuition_list_state, "部分缴清");
            helper.setTextColor(R.id.tv_tuition_list_state,  ContextCompat.getColor(mContext, R.color.color_ff9638));
        } else if (bean.getFeestate() == 3) {
            helper.setText(R.id.tv_tuition_list_state, "全部未缴");
            helper.setTextColor(R.id.tv_tuition_list_state,  ContextCompat.getColor(mContext, R.color.color_ff4c4c));
        } else if (bean.getFeestate() == 4) {
            helper.setText(R.id.tv_tuition_list_state, "缴费关闭");
            helper.setTextColor(R.id.tv_tuition_list_state,  ContextCompat.getColor(mContext, R.color.color_cccccc));
        }
        // For example, payable 100, pay 60 and paid 40 give "应缴100 已缴60 待缴40".
        String text = "应缴" + bean.getPayable() +" 已缴"+ bean.getPay()+" 待缴"+ bean.getPaid();
        helper.setText(R.id.tv_money,text);

        RecyclerView recyclerView = (RecyclerView) helper.getView(R.id.rv_info);

        // A new StSpAdapter and layout manager are built on every bind, so the nested list always
        // shows this bean's childs.
        StSpAdapter adapter = new StSpAdapter(bean.getChilds());
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touches on the nested list are handed to the card's own onTouchEvent, so
                // pressing inside the list still acts on the card. The card's return value decides
                // whether the event counts as consumed.
                return helper.getView(R.id.cl_item).onTouchEvent(event);
            }
        });

        View view = helper.getView(R.id.view_end);
        if (helper.getAdapterPosition() == getData().size()-1){
            view.setVisibility(View.VISIBLE);
        }else {
            view.setVisibility(View.GONE);
        }
    }

    private void setUpDataHead(BaseViewHolder helper, TuitionHeadBean headBean) {
        helper.setText(R.id.tv_head_title, headBean.getTitle())
                .setText(R.id.tv_head_major, headBean.getMajor())
                .setText(R.id.tv_info_one, headBean.getInfo_01())
                .setText(R.id.tv_info_two, headBean.getInfo_02());
        // States 0 and 1 use the same colour with different labels. Any other state keeps the
        // previous label.
        if (headBean.getState() == 0) {
            helper.setText(R.id.tv_head_state, "进行中");
            helper.setTextColor(R.id.tv_head_state, ContextCompat.getColor(mContext, R.color.color_ff9638));
        } else if (headBean.getState() == 1) {
            helper.setText(R.id.tv_head_state, "缴费完成");
            helper.setTextColor(R.id.tv_head_state, ContextCompat.getColor(mContext, R.color.color_ff9638));

        }
    }



}
