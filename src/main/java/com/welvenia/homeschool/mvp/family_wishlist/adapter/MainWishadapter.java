/*
 * Shows family-member photos in a RecyclerView whose rows are one third of the parent's width
 * tall. The selected member is marked by a blue background drawable, and the other members get a
 * white one. setLists swaps the data and refreshes everything. A partial rebind with a payload
 * updates only that background, reading the flag from the payload list. A tap on a row's frame
 * reports the position and bean to the onItemClick callback.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class MainWishadapter extends RecyclerView.Adapter<MainWishadapter.viewhoulder> {

    Context mContext;
    List<WishFamilyListBasebean> lists;
    /**
     * The field is public and can also be set through setOnItemClick1. Clicks are ignored while it
     * is null.
     */
    public onItemClick onItemClick1;

    /**
     * Calls notifyDataSetChanged, so every visible row is rebound. A null list shows nothing.
     */
    public void setLists(List<WishFamilyListBasebean> lists) {
        this.lists = lists;
        notifyDataSetChanged();
    }

    public MainWishadapter(Context context) {
        this.mContext = context;
    }

    @NonNull
    @Override
    public viewhoulder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.wishlist_head_viewhoulder, viewGroup, false);
        viewhoulder Viewhoulder = new viewhoulder(view);
        // Sizes each row from the parent's current width. For example, a 900-pixel-wide parent
        // gives 300-pixel rows. If the parent has not been laid out yet, its width is 0 and so is
        // the row height.
        int width = viewGroup.getWidth();
        Viewhoulder.itemView.getLayoutParams().height = width / 3;
        return Viewhoulder;
    }

    @Override
    public void onBindViewHolder(@NonNull viewhoulder viewhoulders, @SuppressLint("RecyclerView") int i) {
        WishFamilyListBasebean familyListBasebean = lists.get(i);

        ImageLoadUtils.load(mContext, viewhoulders.rimgview, familyListBasebean.getPhoto());
        // The listener is attached to the constraint layout rather than the image, and passes both
        // the bound position and its bean.
        viewhoulders.constraintLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onItemClick1 != null) {
                    onItemClick1.onItem(i, familyListBasebean);
                }
            }
        });

        // isIstrue picks the blue share_00a0e9_10dp background for the marked member and
        // share_white_10dp for all others.
        if (familyListBasebean.isIstrue()) {
            viewhoulders.rimgview.setBackgroundResource(R.drawable.share_00a0e9_10dp);
        } else {
            viewhoulders.rimgview.setBackgroundResource(R.drawable.share_white_10dp);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull viewhoulder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView's default three-argument bind calls the two-argument one, so this super
        // call has already done a full bind before the branches below run.
        super.onBindViewHolder(holder, position, payloads);
        ImageView imgv = holder.rimgview;
        // With no payload, the full bind runs again. With a payload, only the highlight is reset
        // to white and then recomputed.
        if (payloads == null || payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            imgv.setBackgroundResource(R.drawable.share_white_10dp);
            // Expects the first payload to be the whole member list, indexed by this row's
            // position, so a notifier must pass the list itself as the payload.
            WishFamilyListBasebean wishFamilyListBasebean = ((List<WishFamilyListBasebean>) payloads.get(0)).get(position);
            if (wishFamilyListBasebean.isIstrue()) {
                imgv.setBackgroundResource(R.drawable.share_00a0e9_10dp);
            } else {
                YLWLog.d("不是居中下标------------");
                imgv.setBackgroundResource(R.drawable.share_white_10dp);
            }
        }
    }


    @Override
    public int getItemCount() {
        // Counts zero until setLists supplies a list.
        return lists == null ? 0 : lists.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder {
        private final RImageView rimgview;
        private final ConstraintLayout constraintLayout;

        public viewhoulder(@NonNull View itemView) {
            super(itemView);
            rimgview = itemView.findViewById(R.id.rimg_view);
            constraintLayout = itemView.findViewById(R.id.constr_image);
        }

    }

    public interface onItemClick {
        void onItem(int position, WishFamilyListBasebean wishFamilyListBasebean);
    }

    public void setOnItemClick1(onItemClick onItemClick1) {
        this.onItemClick1 = onItemClick1;
    }

}
