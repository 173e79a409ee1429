/*
 * Binds seat cells in the manual seat-adjust grid, drawing each FreedomSwopSeatAdjustBean either
 * as an empty-seat label or as a student cell with avatar, name, row and column and a checkbox.
 * Three mode flags, set through the setters and read on every bind, decide which parts show and
 * which views report clicks. Checkbox changes write back into the item and keep a running
 * selectCount, which is reported to ManualAdjustSeatAty when that is the context.
 */
package com.dalsarex.welvenia_student.mvp.seat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia_student.mvp.seat.view.ManualAdjustSeatAty;

import java.util.List;

public class HandAdjustSeatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int TYPE_LOOK_MORE = 0x59;
    public static final int TYPE_STEP = 0x42;
    public static final int TYPE_STU = 0x58;

    public volatile boolean isLastStatus; //true 是 设置 已选人员名单,或者不可调位人数，
    /**
     * true : 手动调整座位。调整位置
     * false:随机调整位置
     */
    public volatile boolean isNeedCheckStatus;
    //true : 可以互相调位的选项
    public volatile boolean isTransferredStatus;

    //    多选
    public int selectCount = 0;

    public Context mContext;
    List<MultiItemEntity> data;

    /**
     * Keeps its own reference to the same list given to the base adapter, and registers a layout
     * only for item type 1.
     */
    public HandAdjustSeatAdapter(Context mContext, List<MultiItemEntity> data) {
        super(data);
        this.data = data;
        this.mContext = mContext;

        addItemType(1, R.layout.stu_layout_student);
    }


    @Override
    protected void convert(BaseViewHolder holder, final MultiItemEntity itemEntity) {
        switch (holder.getItemViewType()) {
            case 1: {
                // Every type-1 item must be a FreedomSwopSeatAdjustBean, otherwise this cast
                // throws.
                FreedomSwopSeatAdjustBean item = (FreedomSwopSeatAdjustBean) itemEntity;
                setSeats(holder, item);
                break;
            }
        }
    }

    private void setSeats(BaseViewHolder holder, FreedomSwopSeatAdjustBean item) {
        if (item.bean.status == 1) { //空位
            holder.getView(R.id.tv_empty_seat).setVisibility(View.VISIBLE);
            holder.getView(R.id.ll_user).setVisibility(View.GONE);
        } else {
            // In check or last mode the avatar always shows; otherwise it is hidden for seats with
            // no student id and for seats already checked.
            if (isNeedCheckStatus || isLastStatus) {
                holder.getView(R.id.img_user_icon).setVisibility(View.VISIBLE);
            } else {
                holder.getView(R.id.img_user_icon).setVisibility(TextUtils.isEmpty(item.bean.sid) || item.bean.isChecked
                        ? View.GONE : View.VISIBLE);
            }
            final CheckBox view = holder.getView(R.id.cb_check);
            // Checkbox rules, first match wins: in check mode it is hidden for seats with no
            // student or seats flagged as transferred; in transferred mode a flagged seat shows an
            // error mark whose clicks go to the item-child listener; otherwise it shows only in
            // check mode, with the removal background.
            if (isNeedCheckStatus && (TextUtils.isEmpty(item.bean.sid) || item.bean.isTransferredStatus)) {
                view.setVisibility(View.GONE);
            } else if (item.bean.isTransferredStatus && isTransferredStatus) {
                view.setBackgroundResource(R.drawable.ic_error_cha_ff6060_circle);
                view.setVisibility(View.VISIBLE);
                holder.addOnClickListener(R.id.cb_check);
            } else {
                view.setVisibility(isNeedCheckStatus ? View.VISIBLE : View.GONE);
                view.setBackgroundResource(R.drawable.stu_sele_remove_stu_round);
            }
            // The listener is set after the visibility branches and after the checkbox already
            // shows the bound item's state, so binding a recycled holder leaves selectCount alone.
            view.setOnCheckedChangeListener(null);
            view.setChecked(item.bean.isChecked);
            view.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    item.bean.isChecked = isChecked;
//                  选择人数
                    selectCount = isChecked ? selectCount + 1 : selectCount - 1;
                    selectCount = selectCount;
                    if (mContext instanceof ManualAdjustSeatAty) {
                        ((ManualAdjustSeatAty) mContext).allowNextStep(true, selectCount);
                    }
                }
            });
            // The cell reports clicks in check mode when it holds a student, or in transferred
            // mode when it has no student id.
            if ((isNeedCheckStatus && !TextUtils.isEmpty(item.bean.sid))
                    || (isTransferredStatus && TextUtils.isEmpty(item.bean.sid))) {
                holder.addOnClickListener(R.id.ll_user);
            }
            holder.getView(R.id.tv_empty_seat).setVisibility(View.GONE);
            holder.getView(R.id.ll_user).setVisibility(View.VISIBLE);
            // The checkbox already holds this value from the earlier setChecked, so the listener
            // does not fire and selectCount stays the same.
            holder.setChecked(R.id.cb_check, item.bean.isChecked);
            // Because && binds tighter than ||, the real avatar loads in any of four cases: last
            // mode, transferred mode outside check mode, check mode for unflagged seats, or
            // transferred mode for flagged seats. Every other case loads a null source.
            if (isLastStatus || !isNeedCheckStatus && isTransferredStatus
                    || isNeedCheckStatus && !item.bean.isTransferredStatus
                    || isTransferredStatus && item.bean.isTransferredStatus) {
                ImageLoadUtils.loadRaound(mContext, (ImageView) holder.getView(R.id.img_user_icon), item.bean.img, 6,
                        R.mipmap.img_head_defaut);
            } else {
                ImageLoadUtils.loadRaound(mContext, (ImageView) holder.getView(R.id.img_user_icon), null, 6);
            }

            // A seat with no student id, or a flagged seat while checking, is labelled empty even
            // though the student layout is shown.
            if (TextUtils.isEmpty(item.bean.sid) || (item.bean.isTransferredStatus && isNeedCheckStatus)) {
                holder.setText(R.id.tv_name, R.string.str_empty_seat);
            } else {
                holder.setText(R.id.tv_name, item.bean.sname);
            }

            holder.setText(R.id.tv_row, mContext.getString(R.string.str_what_row_col, item.bean.row, item.bean.col));
        }
    }

    public void setCheckStatus(boolean checkStatus) {
        isNeedCheckStatus = checkStatus;
    }

    //true : 可以互相调位的选项
    public void setTransferredStatus(boolean transferredStatus) {
        isTransferredStatus = transferredStatus;
    }


    public void setLastStatus(boolean lastStatus) {
        isLastStatus = lastStatus;
    }


}
