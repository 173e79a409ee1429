/*
 * A two-type list: card rows show a nested vertical list of PositionCardAdapter entries, and user
 * rows show the user's name plus either a three-column grid of PerReportedAdapter cells or an
 * update prompt. convert dispatches on the view type and casts the item, so a type-0 item must be
 * a PerDetailCardDataBean and a type-1 item a PerUserInfo, or the cast throws. Any other type
 * matches no case and stays unbound.
 */
package com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerDetailCardDataBean;
import com.welvenia.teach.android.teachmanage.mvp.PerformanceManage.bean.PerUserInfo;

import java.util.List;

public class PerformanceDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public static final int PERFORMANCE_DETAIL_CARD = 0;
    public static final int PERFORMANCE_DETAIL_USER_LIST = 1;

    /**
     * Kept from the constructor to build the nested layout managers.
     */
    Context mContext;


    public PerformanceDetailAdapter(Context mContext, List<MultiItemEntity> data) {
        super(data);

        this.mContext = mContext;

        addItemType(PERFORMANCE_DETAIL_CARD, R.layout.item_performance_card);
        addItemType(PERFORMANCE_DETAIL_USER_LIST, R.layout.item_performance_role_score_item);


    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {

            case PERFORMANCE_DETAIL_CARD: {
                setCardInfo(helper, (PerDetailCardDataBean) item);
                break;
            }
            case PERFORMANCE_DETAIL_USER_LIST: {
                setUserInfo(helper, (PerUserInfo) item);
                break;
            }


        }
    }

    private void setUserInfo(BaseViewHolder helper, PerUserInfo item) {

        RecyclerView recyclerView = helper.getView(R.id.rv_user_reported);
        TextView tv_update = helper.getView(R.id.tv_user_info_update);
        TextView tvName = helper.getView(R.id.tv_user_name);
        // Appends the fixed suffix 已确认 to the user name; a null userName prints as the text null.
        tvName.setText(item.userName + "已确认");


        // The grid and the update text are shown one at a time: a null or empty list hides the
        // grid and shows the update text, and a list with one or more entries does the reverse.
        recyclerView.setVisibility(item.list != null && item.list.size() != 0 ? View.VISIBLE : View.GONE);
        tv_update.setVisibility(item.list != null && item.list.size() != 0 ? View.GONE : View.VISIBLE);

        // Returning here leaves any adapter from an earlier bind on the hidden grid; that adapter
        // is replaced only when the list is non-empty.
        if (item.list == null || item.list.size() == 0) return;

        PerReportedAdapter perReportedAdapter = new PerReportedAdapter(R.layout.item_performance_reported, item.list);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setAdapter(perReportedAdapter);


    }


    private void setCardInfo(BaseViewHolder helper, PerDetailCardDataBean item) {
        PositionCardAdapter positionCardAdapter = new PositionCardAdapter(R.layout.item_performance_card_child, item.list);
        RecyclerView recyclerView = helper.getView(R.id.rv_postion_card);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(positionCardAdapter);
    }
}
