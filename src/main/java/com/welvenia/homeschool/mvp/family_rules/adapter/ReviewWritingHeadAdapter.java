/*
 * Binds each FrReadingDetailsBean to a row with an avatar, a label, a delete icon and a clickable
 * root view, and reports taps to two optional listeners. The isPlaying flag on each bean decides
 * the avatar border colour. A root click calls resetOtherState to set that flag on the clicked
 * position and clear it on every other row. It then refreshes all rows, so convert redraws every
 * border from the new flags before the root listener is told.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ReviewWritingHeadAdapter extends BaseQuickAdapter<FrReadingDetailsBean, BaseViewHolder> {

    /**
     * Either listener may be null; each click handler checks before calling it.
     */
    private OnDeleteClick mOnDeleteClick;
    private OnRootViewClick mOnRootViewClick;

    public ReviewWritingHeadAdapter(int layoutResId, OnDeleteClick onDeleteClick, OnRootViewClick onRootViewClick) {
        super(layoutResId);
        this.mOnDeleteClick = onDeleteClick;
        this.mOnRootViewClick = onRootViewClick;
    }

    @Override
    protected void convert(BaseViewHolder helper, FrReadingDetailsBean item) {
        String name = item.getName();
        String identity = item.getIdentity();
        String userimg = item.getUserimg();
        String status = item.getStatus();
        RImageView ivHead = helper.getView(R.id.iv_head_img);
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView ivDelete = helper.getView(R.id.iv_delete);
        LinearLayout llRootView = helper.getView(R.id.root_view);
        ImageLoadUtils.load(mContext,ivHead,userimg,R.mipmap.img_circle_deffaut_user);
        // Status "1" marks the user's own entry: the label reads as their own dictation and the
        // delete icon is shown. Any other status, including null, puts identity before the suffix
        // and hides delete.
        if ("1".equals(status)) {
            tvName.setText("我的默写");
            ivDelete.setVisibility(View.VISIBLE);
        } else {
            tvName.setText(identity + "的默写");
            ivDelete.setVisibility(View.GONE);
        }

        if (item.isPlaying()) {
            // Playing rows get an opaque blue ring; the others get white at alpha 0x4D, about 30%
            // opacity.
            ivHead.setBorderColor(Color.parseColor("#FF16CCFF"));
        } else {
            ivHead.setBorderColor(Color.parseColor("#4DFFFFFF"));
        }

        // The position is read once at bind time, and both click listeners use that captured
        // value.
        int postion = helper.getAdapterPosition();
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //删除我的默写
                if (mOnDeleteClick != null) {
                    mOnDeleteClick.setOnDeleteClick(postion, item);
                }
            }
        });

        llRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flags change before notifyDataSetChanged so the rebind reads the new state, and
                // before the listener so it sees it too. For example, with three rows, clicking
                // row 1 leaves the flags as [false, true, false].
                resetOtherState(postion);
                notifyDataSetChanged();
                if (mOnRootViewClick != null) {
                    mOnRootViewClick.setOnRootViewClick(postion, item);
                }
            }
        });

    }

    public void resetOtherState(int position) {
        List<FrReadingDetailsBean> data = getData();
        // Null or empty data leaves nothing to update.
        if (data == null || data.size() == 0) {
            return;
        }
        // A position outside 0..size-1 matches no index, so every flag ends up false.
        for (int i = 0; i < data.size(); i++) {
            FrReadingDetailsBean bean = data.get(i);
            if (position != i) {
                bean.setPlaying(false);
            }else {
                bean.setPlaying(true);
            }
        }
    }

    public interface OnDeleteClick {
        void setOnDeleteClick(int position, FrReadingDetailsBean item);
    }

    public interface OnRootViewClick {
        void setOnRootViewClick(int position, FrReadingDetailsBean item);
    }


}
