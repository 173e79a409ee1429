/*
 * Binds seat rows for the manual adjustment screen, each item a FreedomSwopSeatAdjustBean wrapping
 * a SeatBean. Three mode flags, for check, transferred and last, decide whether the avatar,
 * checkbox, delete badge and click targets appear. The flags are read only while binding, so a
 * change shows only after the rows are rebound. Checkbox changes write isChecked back into the
 * bean and update selectCount, which is reported to ManualAdjustSeatAty when that is the context.
 */
package com.dalsarex.welvenia.mvp.seat.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.mvp.seat.bean.FreedomSwopSeatAdjustBean;
import com.dalsarex.welvenia.mvp.seat.view.ManualAdjustSeatAty;

import java.util.List;

public class HandAdjustSeatAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    public Context mContext;
    /**
     * Mode flags read in setSeats; setting them through the setters below does not rebind any row.
     */
    public volatile boolean isNeedCheckStatus, isTransferredStatus, isLastStatus;
    /**
     * Running count of checked seats, raised and lowered by the checkbox listener; nothing in this
     * class resets it to zero.
     */
    public int selectCount = 0;
    public static final int TYPE_STEP = 0x42, TYPE_STU = 0x58, TYPE_LOOK_MORE = 0x59;

    List<MultiItemEntity> data;
    public HandAdjustSeatAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        this.data = data;
        mContext = context;
        // Only view type 1 is registered and handled in convert, so items reporting any other type
        // get no binding here.
        addItemType(1, R.layout.layout_student);

    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {

        switch (helper.getItemViewType()) {
            case 1:

                setSeats(helper, (FreedomSwopSeatAdjustBean) item);
                break;

        }

    }

    private void setSeats(BaseViewHolder helper, FreedomSwopSeatAdjustBean item) {
        // Status 1 shows the empty-seat label instead of the student block; on this path the
        // checkbox and its listener are not touched.
        if (item.bean.status == 1) {
            helper.getView(R.id.tv_empty_seat).setVisibility(View.VISIBLE);
            helper.getView(R.id.ll_user).setVisibility(View.GONE);
        } else {
            // In check or last mode the avatar always shows; otherwise it shows only for a seat
            // with a student id that is not checked.
            if (isNeedCheckStatus || isLastStatus) {
                helper.getView(R.id.img_user_icon).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.img_user_icon).setVisibility((!TextUtils.isEmpty(item.bean.sid) && !item.bean.isChecked) ? View.VISIBLE : View.GONE);
            }
            CheckBox checkBox = helper.getView(R.id.cb_check);
            // In check mode, seats with no student id and moved-out seats get no checkbox. A
            // moved-out seat in transferred mode turns the checkbox into a delete badge whose
            // clicks go to the child-click listener.
            if (isNeedCheckStatus && (TextUtils.isEmpty(item.bean.sid) || item.bean.isTransferredStatus)) {
                checkBox.setVisibility(View.GONE);
            } else {
                if (item.bean.isTransferredStatus && isTransferredStatus) {
                    checkBox.setBackgroundResource(R.mipmap.file_picker_delete);
                    checkBox.setVisibility(View.VISIBLE);
                    helper.addOnClickListener(R.id.cb_check);
                } else {
                    checkBox.setVisibility(isNeedCheckStatus ? View.VISIBLE : View.GONE);
                    checkBox.setBackgroundResource(R.drawable.sele_remove_stu_round);
                }

            }
            // A new listener is set on each bind before setChecked below, so the recycled
            // checkbox's listener for its previous item is replaced first, and setChecked then
            // reaches this item's listener with the bean's own value.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // 复用视图时 setChecked 会回调此处，状态未变则不计数
                    if (item.bean.isChecked == isChecked) {
                        return;
                    }
                    item.bean.isChecked = isChecked;
                    // Example: checking two seats gives 2, and unchecking one of them gives 1;
                    // each change calls allowNextStep with true and the new count.
                    selectCount = isChecked ? ++selectCount : --selectCount;
                    if (mContext instanceof ManualAdjustSeatAty) {
                        ((ManualAdjustSeatAty) mContext).allowNextStep(true, selectCount);
                    }
                }
            });
            // Row clicks are registered only for occupied seats in check mode or for empty seats
            // in transferred mode.
            if ((isNeedCheckStatus && !TextUtils.isEmpty(item.bean.sid)) || (isTransferredStatus && TextUtils.isEmpty(item.bean.sid))) {
                helper.addOnClickListener(R.id.ll_user);
            }
            helper.getView(R.id.tv_empty_seat).setVisibility(View.GONE);
            helper.getView(R.id.ll_user).setVisibility(View.VISIBLE);
            helper.setChecked(R.id.cb_check, item.bean.isChecked);
            // Moved-out seats in check mode are loaded with a null image; other rows load the
            // real avatar.
            if (!(isNeedCheckStatus && item.bean.isTransferredStatus)) {
                ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.img_user_icon), item.bean.img, 6);
            } else {
                ImageLoadUtils.loadRaound(mContext, (ImageView) helper.getView(R.id.img_user_icon), null, 6);
            }
            // Moved-out seats in check mode are labelled as empty, the same as seats with no
            // student id.
            if (TextUtils.isEmpty(item.bean.sid) || (item.bean.isTransferredStatus && isNeedCheckStatus)) {
                helper.setText(R.id.tv_name, R.string.str_empty_seat);
            } else {
                helper.setText(R.id.tv_name, item.bean.sname);
            }
            helper.setText(R.id.tv_row, mContext.getString(R.string.str_what_row_col, item.bean.row, item.bean.col));
        }


    }

    public void setCheckStatus(boolean isNeedCheckStatus) {
        this.isNeedCheckStatus = isNeedCheckStatus;
    }

    public void setTransferredStatus(boolean isTransferredStatus) {
        this.isTransferredStatus = isTransferredStatus;
    }

    public void setLastStatus(boolean lastStatus) {
        isLastStatus = lastStatus;
    }
}
