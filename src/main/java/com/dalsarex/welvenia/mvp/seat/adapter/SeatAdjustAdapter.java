/*
 * Binds the seat-swap list and applies drag and swipe gestures to it. Each item is a single seat
 * (type 1), a row (type 2, laid out horizontally) or a column (type 3, laid out vertically), whose
 * seats show in a nested SeatAdjustChildAdapter. During a drag onMove only sets a flag; at the
 * drop onMoveEnd swaps data by the adjustType given in setRowColnum, redraws the list and tells
 * SeatAdjustActivity the next step is allowed. A swipe removes the item.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia.mvp.seat.view.SeatAdjustActivity;
import com.dalsarex.welvenia.mvp.seat.view.helper.RvItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class SeatAdjustAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements RvItemTouchCallback.ItemTouchAdapter {
    /**
     * Set on each drag step and cleared after a drop that swaps.
     */
    volatile boolean isMoved = false;

    /**
     * The list handed to the base adapter; edits made here are followed by notify calls so the
     * shown rows match.
     */
    List<MultiItemEntity> mList;
    LayoutInflater inflater;

    SeatAdjustBean bean;
    Context mContext;

    /**
     * Picks the swap in onMoveEnd: 1 or 4 for single seats, 2 for rows, 3 for columns. Until
     * setRowColnum runs it is 0, which matches no case.
     */
    int adjustType;

    public SeatAdjustAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        inflater = LayoutInflater.from(context);
        mContext = context;
        mList = data;
        addItemType(1, R.layout.item_seat_adjust);
        // Row and column items share one layout; only the nested list's orientation differs.
        addItemType(2, R.layout.item_seat_adjust_row_column);
        addItemType(3, R.layout.item_seat_adjust_row_column);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                setFreedomSwop(helper, (FreedomSwopSeatAdjustBean) item);
                break;
            case 2:
                setAllRowSwop(helper, (RowSwopSeatAdjustBean) item);
                break;
            case 3:
                setAllColumnSwop(helper, (ColumnSwopSeatAdjustBean) item);
                break;
        }
    }

    /**
     * A new child adapter and layout manager are built on each bind, so the nested list shows
     * item.list as it is after a swap replaced the item.
     */
    private void setAllColumnSwop(BaseViewHolder helper, ColumnSwopSeatAdjustBean item) {
        RecyclerView rv_parent = helper.getView(R.id.rv_parent);
        SeatAdjustChildAdapter adjustChildAdapter = new SeatAdjustChildAdapter(R.layout.item_seat_adjust, item.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_parent.setLayoutManager(linearLayoutManager);
        rv_parent.setAdapter(adjustChildAdapter);
    }

    private void setAllRowSwop(BaseViewHolder helper, RowSwopSeatAdjustBean item) {
        RecyclerView rv_parent = helper.getView(R.id.rv_parent);
        SeatAdjustChildAdapter adjustChildAdapter = new SeatAdjustChildAdapter(R.layout.item_seat_adjust, item.list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_parent.setLayoutManager(linearLayoutManager);
        rv_parent.setAdapter(adjustChildAdapter);
    }


    /**
     * Status 1 reads as no seat, an empty student id as an empty seat, and anything else shows the
     * student's name.
     */
    private void setFreedomSwop(BaseViewHolder helper, FreedomSwopSeatAdjustBean item) {
        SeatBean bean = item.bean;


        TextView nameTextView = helper.getView(R.id.tv_user_name);
        if (bean.status == 1) {
            nameTextView.setText(R.string.str_not_seat);
            nameTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }else if (TextUtils.isEmpty(bean.sid)){
            nameTextView.setText(R.string.str_empty_seat);
            nameTextView.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        }else {
            nameTextView.setText(bean.sname);
            nameTextView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        helper.setBackgroundRes(R.id.tv_row_col,R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row_col, mContext.getString(R.string.str_what_row_col, (int) bean.row, (int) bean.col));//第几排第几座位

        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), bean.img, R.dimen.dp5, R.mipmap.default_avatar_bg);
    }

    /**
     * 拖动中只标记状态，交换在 onMoveEnd 中进行
     */
    @Override
    public void onMove(int fromPosition, int toPosition) {
        isMoved = true;
    }

    /**
     * 滑动时删除
     */
    @Override
    public void onSwiped(int position) {
        // Removes the item from the shared list and notifies only that position; the items after
        // it shift up by one.
        mList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public void onMoveEnd(int fromPosition, int toPosition) {
        YLWLog.d("ccy", "fromPosition:" + fromPosition + "===toPosition:" + toPosition);
        // A swap needs at least two items, a valid target and a real move; a drop back on its own
        // place only rebinds the dragged item.
        if (mList.size() > 1 && toPosition >= 0 && fromPosition != toPosition) {
            switch (adjustType) {
                case 1:
                case 4:
                    setFreedomSwopItem(fromPosition, toPosition);
                    break;
                case 2:
                    setAllRowSwopItem(fromPosition, toPosition);
                    break;
                case 3:
                    setAllColumnSwopItem(fromPosition, toPosition);
                    break;
            }
            // A full redraw is needed because row and column swaps put clones into the list in
            // place of the old items.
            notifyDataSetChanged();
            if (mContext instanceof SeatAdjustActivity) {
                ((SeatAdjustActivity) mContext).allowNext(true);
            }
            isMoved = false;
        } else {
            notifyItemChanged(fromPosition);
        }


    }

    /**
     * Trades row and col between seats at the same index, so seat i of the dragged column takes
     * the place of seat i in the target column. E.g. dragged seats at (1,2),(2,2) and target seats
     * at (1,3),(2,3): afterwards the dragged seats hold (1,3),(2,3) and the target seats hold
     * (1,2),(2,2). Only columns of equal size are swapped.
     */
    private void setAllColumnSwopItem(int fromPosition, int toPosition) {
        ColumnSwopSeatAdjustBean fromSeatBeans = (ColumnSwopSeatAdjustBean) mList.get(fromPosition);
        ColumnSwopSeatAdjustBean toSeatBeans = (ColumnSwopSeatAdjustBean) mList.get(toPosition);
        if (fromSeatBeans.list.size() == toSeatBeans.list.size()) {
            for (int i = 0; i < fromSeatBeans.list.size(); i++) {

                int fromRow = (int) fromSeatBeans.list.get(i).row;
                int fromCol = (int) fromSeatBeans.list.get(i).col;
                int toRow = (int) toSeatBeans.list.get(i).row;
                int toCol = (int) toSeatBeans.list.get(i).col;

                toSeatBeans.list.get(i).row = fromRow;
                toSeatBeans.list.get(i).col = fromCol;

                fromSeatBeans.list.get(i).row = toRow;
                fromSeatBeans.list.get(i).col = toCol;

            }
            // Each item is then replaced by the other's clone, so list positions follow the
            // swapped coordinates; replaceAll replaces every element equal to the old item.
            ColumnSwopSeatAdjustBean cloneFromSeatBeans = (ColumnSwopSeatAdjustBean) fromSeatBeans.clone();
            ColumnSwopSeatAdjustBean cloneToSeatBeans = (ColumnSwopSeatAdjustBean) toSeatBeans.clone();

            Collections.replaceAll(mList, fromSeatBeans, cloneToSeatBeans);
            Collections.replaceAll(mList, toSeatBeans, cloneFromSeatBeans);
        } else if (fromSeatBeans.list.size() > toSeatBeans.list.size()) {

        }

    }

    /**
     * Same coordinate trade and clone swap as the column case, applied to rows.
     */
    private void setAllRowSwopItem(int fromPosition, int toPosition) {
        RowSwopSeatAdjustBean fromSeatBeans = (RowSwopSeatAdjustBean) mList.get(fromPosition);
        RowSwopSeatAdjustBean toSeatBeans = (RowSwopSeatAdjustBean) mList.get(toPosition);
        if (fromSeatBeans.list.size() == toSeatBeans.list.size()) {
            for (int i = 0; i < fromSeatBeans.list.size(); i++) {

                int fromRow = (int) fromSeatBeans.list.get(i).row;
                int fromCol = (int) fromSeatBeans.list.get(i).col;
                int toRow = (int) toSeatBeans.list.get(i).row;
                int toCol = (int) toSeatBeans.list.get(i).col;

                toSeatBeans.list.get(i).row = fromRow;
                toSeatBeans.list.get(i).col = fromCol;

                fromSeatBeans.list.get(i).row = toRow;
                fromSeatBeans.list.get(i).col = toCol;

            }
            RowSwopSeatAdjustBean cloneFromSeatBeans = (RowSwopSeatAdjustBean) fromSeatBeans.clone();
            RowSwopSeatAdjustBean cloneToSeatBeans = (RowSwopSeatAdjustBean) toSeatBeans.clone();

            Collections.replaceAll(mList, fromSeatBeans, cloneToSeatBeans);
            Collections.replaceAll(mList, toSeatBeans, cloneFromSeatBeans);
        } else if (fromSeatBeans.list.size() > toSeatBeans.list.size()) {

        }

    }

    /**
     * Trades coordinates, then swaps the beans between the two wrappers, so each position keeps
     * its seat while the students move. E.g. A at (1,1) in position 0 and B at (2,3) in position
     * 5: afterwards position 0 holds B at (1,1) and position 5 holds A at (2,3).
     */
    private void setFreedomSwopItem(int fromPosition, int toPosition) {
        SeatBean fromSeatBean = ((FreedomSwopSeatAdjustBean) mList.get(fromPosition)).bean;
        SeatBean toSeatBean = ((FreedomSwopSeatAdjustBean) mList.get(toPosition)).bean;
        int fromCol = (int) fromSeatBean.col;
        int fromRow = (int) fromSeatBean.row;
        int toCol = (int) toSeatBean.col;
        int toRow = (int) toSeatBean.row;
        ((FreedomSwopSeatAdjustBean) mList.get(fromPosition)).bean.col = toCol;
        ((FreedomSwopSeatAdjustBean) mList.get(fromPosition)).bean.row = toRow;
        ((FreedomSwopSeatAdjustBean) mList.get(toPosition)).bean.col = fromCol;
        ((FreedomSwopSeatAdjustBean) mList.get(toPosition)).bean.row = fromRow;
        ((FreedomSwopSeatAdjustBean) mList.get(toPosition)).bean = fromSeatBean;
        ((FreedomSwopSeatAdjustBean) mList.get(fromPosition)).bean = toSeatBean;
        // onMoveEnd still calls notifyDataSetChanged after these two updates.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }


    /**
     * Stores the swap mode that onMoveEnd reads; the bean is only stored here.
     */
    public void setRowColnum(SeatAdjustBean data, int adjustType) {
        this.bean = data;
        this.adjustType = adjustType;
    }
}
