/*
 * Drives a drag-to-swap seat chart in which each item is one seat, one row or one column, picked
 * by view type 1, 2 or 3, and rows and columns render their seats through a nested
 * SeatAdjustChildAdapter list. A drag only sets a flag in onMove. When it ends, onMoveEnd swaps
 * data according to the mode stored by setRowColnum, redraws the whole list and enables the next
 * step on SeatAdjustActivity. Each swap trades the row and column numbers between the two items
 * and then trades their places, so each position keeps its coordinates while the students move.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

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
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.ColumnSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.RowSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.bean.SeatBean;
import com.dalsarex.welvenia_student.mvp.seat.view.SeatAdjustActivity;
import com.dalsarex.welvenia_student.mvp.seat.view.helper.RvItemTouchCallback;

import java.util.Collections;
import java.util.List;

public class SeatAdjustAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> implements RvItemTouchCallback.ItemTouchAdapter{

    LayoutInflater inflater;
    Context mContext;
    List<MultiItemEntity> mList;
    SeatAdjustBean bean;
    /**
     * Mode read by onMoveEnd: 1 or 4 swaps single seats, 2 swaps whole rows and 3 swaps whole
     * columns. Any other value, including the default 0 before setRowColnum is called, swaps
     * nothing.
     */
    int adjustType;//调整方式

    /**
     * Set when a drag starts moving and cleared after onMoveEnd applies a swap.
     */
    volatile boolean isMoved = false;

    public SeatAdjustAdapter(Context context, List<MultiItemEntity> listMulty) {
        super(listMulty);
        this.inflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mList = listMulty;

        // These numbers must match what each MultiItemEntity reports, because convert casts the
        // item to the bean class tied to that number; types 2 and 3 share one layout that holds a
        // nested list.
        addItemType(1, R.layout.item_seat_adjust);
        addItemType(2, R.layout.item_seat_adjust_row_column);
        addItemType(3, R.layout.item_seat_adjust_row_column);
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 1:
                FreedomSwopSeatAdjustBean bean = (FreedomSwopSeatAdjustBean) item;
                setFreedomSwop(helper, bean);
                break;
            case 2:
                setAllRowSwop(helper,(RowSwopSeatAdjustBean)item);
                break;
            case 3:
                ColumnSwopSeatAdjustBean bean1 = (ColumnSwopSeatAdjustBean) item;
                setAllColumnSwop(helper,bean1);
                break;
        }
    }

    /**
     * A new child adapter is built on every bind, so the nested list always shows the seats of the
     * column bound here; the vertical layout stacks the column's seats top to bottom.
     */
    private void setAllColumnSwop(BaseViewHolder helper, ColumnSwopSeatAdjustBean bean) {
        RecyclerView childrv = helper.getView(R.id.rv_parent);
        SeatAdjustChildAdapter adp = new SeatAdjustChildAdapter(R.layout.item_seat_adjust,bean.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        childrv.setLayoutManager(layoutManager);
        childrv.setAdapter(adp);
    }

    private void setAllRowSwop(BaseViewHolder helper, RowSwopSeatAdjustBean bean) {
        RecyclerView childrv = helper.getView(R.id.rv_parent);
        SeatAdjustChildAdapter adp = new SeatAdjustChildAdapter(R.layout.item_seat_adjust,bean.list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Horizontal, so a row's seats sit side by side; this is the only difference from the
        // column case.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        childrv.setLayoutManager(layoutManager);
        childrv.setAdapter(adp);
    }

    private void setFreedomSwop(BaseViewHolder helper, FreedomSwopSeatAdjustBean bean) {
        SeatBean item = bean.bean;
        //根据座位情况判断显示已就坐，未就坐，空座位
        TextView tv_username = helper.getView(R.id.tv_user_name);
        // Status 1 is checked before the student id, so a seat with status 1 reads as not seated
        // even when it has a student; only otherwise does an empty sid mark a free seat.
        if (item.status == 1) {
            //未就坐
            tv_username.setText(R.string.str_not_seat);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        } else if (TextUtils.isEmpty(item.sid)) {
            //空座位
            tv_username.setText(R.string.str_empty_seat);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            //学生信息
            tv_username.setText(item.sname);
            tv_username.setTextColor(mContext.getResources().getColor(R.color.color_666666));
        }
        helper.setBackgroundRes(R.id.tv_row_col, R.drawable.bg_concor_80000000_button_5);
        helper.setText(R.id.tv_row_col, mContext.getString(R.string.str_what_row_col, item.row, item.col));
        ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.iv_user_head), item.img,R.dimen.dp5, R.mipmap.default_avatar_bg);
    }

    @Override
    public void onMove(int fromPosition, int toPosition) {
        isMoved = true;
    }

    private void setAllColumnSwopItem(int fromPosition, int toPosition) {
        // targetBean is the item at the drag start and srcBean the item at the drop position.
        ColumnSwopSeatAdjustBean targetBean = (ColumnSwopSeatAdjustBean) mList.get(fromPosition);
        ColumnSwopSeatAdjustBean srcBean = (ColumnSwopSeatAdjustBean) mList.get(toPosition);

        // Seats are paired by index, so the swap only runs when both columns hold the same number
        // of seats; otherwise nothing in the list changes.
        if(targetBean.list.size() == srcBean.list.size()){
                //逐个交换两列座位的行列号
                for(int i=0;i<targetBean.list.size();i++){

                    int targetRow = targetBean.list.get(i).row;
                    int targetCol = targetBean.list.get(i).col;

                    int srcRow = srcBean.list.get(i).row;
                    int srcCol = srcBean.list.get(i).col;

                    //数据交换
                    srcBean.list.get(i).row = targetRow;
                    srcBean.list.get(i).col = targetCol;

                    targetBean.list.get(i).row = srcRow;
                    targetBean.list.get(i).col = srcCol;
                }
                // Example: the column at position 0 has seats (1,1),(2,1) with students A,B and
                // the column at position 2 has (1,3),(2,3) with C,D. After the loop, A,B carry
                // (1,3),(2,3) and C,D carry (1,1),(2,1). The replacements then put the C,D copy at
                // position 0 and the A,B copy at position 2, so each position keeps its
                // coordinates and the students trade columns.
                ColumnSwopSeatAdjustBean newTarget = (ColumnSwopSeatAdjustBean) targetBean.clone();
                ColumnSwopSeatAdjustBean newTarget1 = (ColumnSwopSeatAdjustBean) srcBean.clone();
                //用对方的副本替换原对象，完成两列交换
                Collections.replaceAll(mList,targetBean,newTarget1);
                Collections.replaceAll(mList,srcBean,newTarget);
        }else{
            int d1 = targetBean.list.size();
            int k = srcBean.list.size();
        }
    }

    @Override
    public void onSwiped(int adapterPosition) {
        // Removes the swiped item from the shared list and animates only that removal;
        // adapterPosition must be a valid index.
        mList.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);
    }

    @Override
    public void onMoveEnd(int fromPosition, int toPosition) {
        YLWLog.d("ccy","fromPosition:"+fromPosition+"===toPosition:"+toPosition);
        // A swap needs at least two items, a drop position that is not negative and a real move; a
        // drop back onto the start position falls through to the single-item refresh below.
        if(mList.size()>1 && toPosition >=0 && fromPosition != toPosition){
            switch (adjustType){
                case 1:
                case 4:
                    setFreedomSwopItem(fromPosition,toPosition);
                    break;
                case 2:
                    setAllRowSwopItem(fromPosition,toPosition);
                    break;
                case 3:
                    setAllColumnSwopItem(fromPosition,toPosition);
                    break;
            }
            // Redraws everything because a row or column swap replaces list elements and changes
            // the nested seat labels; it also runs when the mode matched no case or the sizes
            // differed.
            notifyDataSetChanged();
            if(mContext instanceof SeatAdjustActivity){
                ((SeatAdjustActivity)mContext).allowNext(true);
            }

            isMoved = false;
            return;
        }
        // Rebinds only the dragged item so it returns to its normal look after a drop that makes
        // no swap.
        notifyItemChanged(fromPosition);
    }

    /**
     * Works like the column swap but for row items: coordinates are traded seat by seat, then each
     * row's copy takes the other's place.
     */
    private void setAllRowSwopItem(int fromPosition, int toPosition) {
        RowSwopSeatAdjustBean targetBean = (RowSwopSeatAdjustBean) mList.get(fromPosition);
        RowSwopSeatAdjustBean srcBean = (RowSwopSeatAdjustBean) mList.get(toPosition);

        if(targetBean.list.size() == srcBean.list.size()){
            //逐个交换两排座位的行列号
            for(int i=0;i<targetBean.list.size();i++){

                int targetRow = targetBean.list.get(i).row;
                int targetCol = targetBean.list.get(i).col;

                int srcRow = srcBean.list.get(i).row;
                int srcCol = srcBean.list.get(i).col;

                //数据交换
                srcBean.list.get(i).row = targetRow;
                srcBean.list.get(i).col = targetCol;

                targetBean.list.get(i).row = srcRow;
                targetBean.list.get(i).col = srcCol;
            }
            RowSwopSeatAdjustBean newTarget = (RowSwopSeatAdjustBean) targetBean.clone();
            RowSwopSeatAdjustBean newTarget1 = (RowSwopSeatAdjustBean) srcBean.clone();
            //用对方的副本替换原对象，完成两排交换
            Collections.replaceAll(mList,targetBean,newTarget1);
            Collections.replaceAll(mList,srcBean,newTarget);
        }else{
            int d1 = targetBean.list.size();
            int k = srcBean.list.size();
        }
    }

    /**
     * Example: the from position holds student A at row 1 col 2 and the to position holds B at row
     * 3 col 4. The coordinates are traded so A carries row 3 col 4 and B carries row 1 col 2. The
     * seat objects then change wrappers, leaving B at the from position with row 1 col 2 and A at
     * the to position with row 3 col 4.
     */
    private void setFreedomSwopItem(int fromPosition, int toPosition) {
        SeatBean srcData = ((FreedomSwopSeatAdjustBean)mList.get(fromPosition)).bean;
        SeatBean targetData = ((FreedomSwopSeatAdjustBean)mList.get(toPosition)).bean;
        int srcCol = srcData.col;
        int srcRow = srcData.row;
        int targetCol = targetData.col;
        int targetRow = targetData.row;
        //交换行列号
        ((FreedomSwopSeatAdjustBean)mList.get(fromPosition)).bean.col = targetCol;
        ((FreedomSwopSeatAdjustBean)mList.get(fromPosition)).bean.row = targetRow;
        //交换行列号
        ((FreedomSwopSeatAdjustBean)mList.get(toPosition)).bean.col = srcCol;
        ((FreedomSwopSeatAdjustBean)mList.get(toPosition)).bean.row = srcRow;
        //交换数据位置
        ((FreedomSwopSeatAdjustBean)mList.get(toPosition)).bean = srcData;
        ((FreedomSwopSeatAdjustBean)mList.get(fromPosition)).bean = targetData;
        //刷新item
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
    }

    public void setRowColnum(SeatAdjustBean bean, int adjustType) {
        // Must be called before any drag ends, since adjustType picks the swap in onMoveEnd; bean
        // is only stored here.
        this.bean = bean;
        this.adjustType = adjustType;
    }
}
