/*
 * Multi-type list that mixes two kinds of row. Card rows hold a nested vertical list of
 * PerDetailCard entries, and user rows show a name plus either a grid of reported entries or a
 * text view. convert chooses the row type from the holder's view type and casts the item to the
 * matching bean class. Each nested list gets a new adapter on every bind. Items must report a type
 * of 0 or 1 to match the layouts registered in the constructor.
 */
package com.dalsarex.welvenia.mvp.PerformanceManage.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerDetailCardDataBean;
import com.dalsarex.welvenia.mvp.PerformanceManage.bean.PerUserInfo;

import java.util.List;

public class PerformanceDetailAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int PERFORMANCE_DETAIL_CARD = 0;//角色卡片布局
    public static final int PERFORMANCE_DETAIL_USER_LIST= 1;//上传着列表

    /**
     * Set in the constructor, so the nested layout managers can use it during binding.
     */
    Context mContext;

    public PerformanceDetailAdapter(Context context, List<MultiItemEntity> data) {
        super(data);

        mContext = context;
        // addItemType maps each view type to its layout; an item whose getItemType returns 0 gets
        // the card layout, and one returning 1 gets the user layout.
        addItemType(PERFORMANCE_DETAIL_CARD, R.layout.item_performance_card);
        addItemType(PERFORMANCE_DETAIL_USER_LIST, R.layout.item_performance_role_score_item);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        // The casts assume that type-0 items are PerDetailCardDataBean and type-1 items are
        // PerUserInfo. Any other type matches no case, so its row is not bound.
        switch (helper.getItemViewType()) {

//            具体的岗位布局
            case PERFORMANCE_DETAIL_CARD:
                PerDetailCardDataBean cardDataBean = (PerDetailCardDataBean) item;
                setCardInfo(helper, cardDataBean);
                break;
//            填写着列表
            case PERFORMANCE_DETAIL_USER_LIST:
                PerUserInfo userList = (PerUserInfo) item;
                setUserInfo(helper, userList);
                break;
        }
    }

    private void setUserInfo(BaseViewHolder helper, PerUserInfo item) {

        RecyclerView rvInfo = helper.getView(R.id.rv_user_reported);
        TextView tvIsInfo = helper.getView(R.id.tv_user_info_update);
        TextView tvUserName = helper.getView(R.id.tv_user_name);

        // A fixed suffix is appended to the user's name.
        tvUserName.setText(item.userName + "已确认");

        // The two visibility checks use the same condition, so exactly one view shows. For
        // example, an empty or null list hides the grid and shows the text view, while a list of 2
        // does the reverse.
        rvInfo.setVisibility(item.list == null || item.list.size() == 0 ? View.GONE : View.VISIBLE);
        tvIsInfo.setVisibility(item.list == null || item.list.size() == 0 ? View.VISIBLE : View.GONE);

        // The grid is filled only when there are entries. With no entries it stays hidden and
        // keeps whatever adapter a recycled row had.
        if (item.list != null && item.list.size() != 0) {

            PerReportedAdapter mAdp = new PerReportedAdapter(R.layout.item_performance_reported, item.list);
            // Three columns per row, so 7 entries fill 3 rows, the last holding one entry.
            rvInfo.setLayoutManager(new GridLayoutManager(mContext, 3));
            rvInfo.setAdapter(mAdp);
        }
    }

    private void setCardInfo(BaseViewHolder helper, PerDetailCardDataBean cardDataBean) {

        // A new child adapter is built from the card's list on every bind, replacing the one left
        // on a recycled row.
        PositionCardAdapter adapter = new PositionCardAdapter(R.layout.item_performance_card_child, cardDataBean.list);

        RecyclerView rvPositionCard = helper.getView(R.id.rv_postion_card);
        rvPositionCard.setLayoutManager(new LinearLayoutManager(mContext));
        rvPositionCard.setAdapter(adapter);
    }
}
