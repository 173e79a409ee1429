/*
 * Binds WishdetailsFollows entries as a timeline. Each entry shows a photo, content, time and user
 * name. The content bubble's colour depends on whether the relation name is "我". An edit label is
 * shown only for enabled entries, and setstate can hide it for all rows. The divider is hidden on
 * the last row. Taps on the edit label are reported as child clicks.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsFollows;
import com.ruffian.library.widget.RImageView;

public class WishFootprintviewadapter extends BaseQuickAdapter<WishdetailsFollows, BaseViewHolder> {
      /**
       * Read on every bind, so a setstate change only affects rows bound after it, unless the list
       * is refreshed.
       */
      int states = 0;

    public WishFootprintviewadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, WishdetailsFollows item) {

         RImageView rImageView = helper.getView(R.id.head_img);
         TextView text_content = helper.getView(R.id.text_content);
         TextView text_date = helper.getView(R.id.text_date);
         TextView editors_text = helper.getView(R.id.editors_text);
         TextView text_name = helper.getView(R.id.text_name);
         TextView view_line = helper.getView(R.id.view_line);

         ImageLoadUtils.load(mContext,rImageView,item.getPhoto());
         text_content.setText(item.getContent());
         text_date.setText(item.getTime());
         text_name.setText(item.getUname());

         // An entry whose relation name equals "我" gets the 00ccff bubble, and every other entry
         // gets the f9b85b one.
         if (item.getRelationname().equals("我"))
         {
             text_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_00ccff_left_top_5_sliode));
         }else {
             text_content.setBackground(mContext.getResources().getDrawable(R.drawable.bg_f9b85b_left_top_5_sliode));
         }

         // An entry with enable equal to 1 shows the edit label.
         if (item.getEnable() == 1)
         {
             editors_text.setVisibility(View.VISIBLE);
         }else {
             editors_text.setVisibility(View.GONE);
         }
         // A state of 1 overrides the check above. For example, an entry with enable 1 still has
         // its edit label hidden.
         if (states == 1){
             editors_text.setVisibility(View.GONE);
         }

        // Compares the holder's adapter position with the last data index. With three items, only
        // position 2 hides its divider.
        if (mData.size() -1 == helper.getAdapterPosition())
        {
            view_line.setVisibility(View.GONE);
        }else {
            view_line.setVisibility(View.VISIBLE);
        }

        // Reports taps on editors_text through the adapter's child-click listener.
        helper.addOnClickListener(R.id.editors_text);
    }

    public void setstate(int states ) {
        this.states = states;
    }
}
