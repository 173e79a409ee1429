/*
 * Binds family-member rows for the wish-maker list, showing each member's relation name and photo
 * and drawing the selected member differently: line_constr is visible and the name uses
 * color_00ccff when istrue is set, otherwise line_constr is gone and the name uses color_333333. A
 * full bind goes through convert. A bind with a payload only repaints that selection state, so a
 * caller can move the selection without reloading every avatar.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class WishMakeHoradapter extends BaseQuickAdapter<WishFamilyListBasebean, BaseViewHolder> {


    /**
     * The item layout must contain line_constr, rimg_view, text_name and constr_bg, because both
     * bind paths look these views up by id.
     */
    public WishMakeHoradapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, WishFamilyListBasebean item) {
        ConstraintLayout line_constr = holder.getView(R.id.line_constr);
        RImageView rimg_view = holder.getView(R.id.rimg_view);
        TextView text_name = holder.getView(R.id.text_name);
        // Taps on constr_bg go to the adapter's child-click listener with the row position, not to
        // its plain item-click listener.
        holder.addOnClickListener(R.id.constr_bg);
        text_name.setText(item.getRelationname());
        ImageLoadUtils.load(mContext, rimg_view, item.getPhoto());
        // Only the boolean istrue decides the highlight here. The int checked field of the bean is
        // not read.
        if (item.isIstrue()) {
            line_constr.setVisibility(View.VISIBLE);
            text_name.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
        } else {
            line_constr.setVisibility(View.GONE);
            text_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {

        ConstraintLayout line_constr = holder.getView(R.id.line_constr);
        TextView text_name = holder.getView(R.id.text_name);
        // Precondition: the first payload must be a List<WishFamilyListBasebean> in the same order
        // as the adapter data and at least position+1 long. Otherwise the unchecked cast or
        // get(position) throws. For example, when moving the selection from row 0 to row 2, a
        // caller can notify rows 0 and 2 with the updated list, and each row reads its own entry.
        if (payloads != null && !payloads.isEmpty()) {
            // the first payload carries the whole list with the updated selection state
            WishFamilyListBasebean checked = ((List<WishFamilyListBasebean>)payloads.get(0)).get(position);
            if (checked.isIstrue()) {
                line_constr.setVisibility(View.VISIBLE);
                text_name.setTextColor(mContext.getResources().getColor(R.color.color_00ccff));
            } else {
                line_constr.setVisibility(View.GONE);
                text_name.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            }
        }else {
            // With no payload, this falls back to the two-argument onBindViewHolder, which runs
            // convert and reloads the image.
            onBindViewHolder(holder, position);
        }
    }
}
