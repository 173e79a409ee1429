/*
 * Shows a row per reader with an avatar, a label and a play control, and keeps at most one entry
 * marked as playing. A tap on the play icon flips that bean's flag and clears the flag on every
 * other bean. It then rebinds the whole list so icons and the spinning disc follow the flags, and
 * reports the position and bean to the play callback. Delete taps, offered only on the user's own
 * reading, go to the delete callback. Playback and deletion themselves happen in those callbacks.
 */
package com.welvenia.homeschool.mvp.family_rules.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_rules.bean.FrReadingDetailsBean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

/**
 * 回顾晨读-朗读人列表适配器
 */
public class ReviewReadingHeadAdapter extends BaseQuickAdapter<FrReadingDetailsBean, BaseViewHolder> {
    /**
     * Either callback may be null; each click checks before calling it.
     */
    private OnPlayStateClick mOnPlayStateClick;
    private OnDeleteClick mOnDeleteClick;

    private boolean mFlag = false;


    //播放状态接口
    public interface OnPlayStateClick {
        /**
         * Receives the position captured when the row was bound, and the bean whose playing flag
         * has already been toggled.
         */
        void setOnPlayStateClick(int postion, FrReadingDetailsBean bean);
    }

    //删除事件接口
    public interface OnDeleteClick {
        void setOnDeleteClick(int postion, FrReadingDetailsBean bean);
    }

    public ReviewReadingHeadAdapter(int layoutResId, OnPlayStateClick onPlayStateClick, OnDeleteClick onDeleteClick) {
        super(layoutResId);
        this.mOnPlayStateClick = onPlayStateClick;
        this.mOnDeleteClick = onDeleteClick;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final FrReadingDetailsBean item) {
        item.getName();
        String identity = item.getIdentity();
        String userimg = item.getUserimg();
        String status = item.getStatus();
        final String audio = item.getAudio();


        final RImageView img_head = helper.getView(R.id.iv_head_img);
        final RImageView iv_rotate = helper.getView(R.id.iv_rotate);
        final ImageView iv_delete = helper.getView(R.id.iv_delete);
        final RelativeLayout rl_state = helper.getView(R.id.rl_state);
        final ImageView iv_state = helper.getView(R.id.iv_state);
        final TextView tv_name = helper.getView(R.id.tv_name);

        // A recycled row may still carry another item's animation, so the non-playing branch
        // clears it.
        if (item.isPlaying()) {
            startAnimatorRotate(iv_rotate);
            iv_state.setImageResource(R.mipmap.x_zant_icon);
        } else {
            iv_rotate.clearAnimation();
            iv_state.setImageResource(R.mipmap.x_play_icon);
        }
        ImageLoadUtils.load(mContext, img_head, userimg, R.mipmap.img_circle_deffaut_user);

        // The play control shows only for entries that have audio.
        if (!TextUtils.isEmpty(audio)) {
            rl_state.setVisibility(View.VISIBLE);
        } else {
            rl_state.setVisibility(View.GONE);
        }
        // Status "1" marks the current user's reading and is the only case with a delete button.
        // Otherwise the label is built from identity, which prints "null的朗读" when identity is
        // null.
        if ("1".equals(status)) {
            tv_name.setText("我的朗读");
            iv_delete.setVisibility(View.VISIBLE);
        } else {
            tv_name.setText(identity + "的朗读");
            iv_delete.setVisibility(View.GONE);
        }
        // Captured at bind time; the callbacks receive this value, while resetOtherState uses the
        // position read at click time.
        final int postion = helper.getAdapterPosition();
        iv_state.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.isPlaying()) {
                    item.setPlaying(false);
                } else {
                    item.setPlaying(true);
                }
                resetOtherState(helper.getAdapterPosition());
                // A full refresh is needed because resetOtherState may have cleared the flag on
                // rows other than the tapped one.
                notifyDataSetChanged();
                if (mOnPlayStateClick != null) {
                    mOnPlayStateClick.setOnPlayStateClick(postion, item);
                }
            }
        });

        iv_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the disc only does something when there is no audio, and then it shows a
                // toast.
                if (TextUtils.isEmpty(audio)) {
                    ToastUtil.showLogToast(mContext, "该用户暂未朗读家训");
                }
            }
        });
        iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnDeleteClick != null) {
                    mOnDeleteClick.setOnDeleteClick(postion, item);
                }
            }
        });

    }


    public void startAnimatorRotate(ImageView imageView) {

        // One linear turn from 0 to 359 degrees around the view's centre every 2000 ms, repeating
        // until convert calls clearAnimation.
        Animation operatingAnim = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        operatingAnim.setInterpolator(new LinearInterpolator());
        operatingAnim.setDuration(2000);
        operatingAnim.setRepeatCount(Animation.INFINITE);
        operatingAnim.setFillAfter(true);
        imageView.setAnimation(operatingAnim);
        operatingAnim.start();
    }

    //重置其他人的状态
    public void resetOtherState(int postion) {
        // Every bean except the one at postion gets playing set to false. With four entries and
        // postion 2, indices 0, 1 and 3 are cleared and index 2 keeps its flag. A postion of -1
        // (RecyclerView.NO_POSITION) clears all of them.
        List<FrReadingDetailsBean> list = this.getData();
        if (list == null || list.size() == 0) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            FrReadingDetailsBean bean = list.get(i);
            if (postion != i) {
                bean.setPlaying(false);
            }
        }
    }

}
