/*
 * Binds FamilyInfoBean items as cards. Each card shows a title and a time, and a corner marker
 * that appears when the item's redpoint is not 0. It also inflates one time_wishinfo block into
 * the card's linTopContent and fills it from the item's child Wishinfospst entries. Taps on
 * relDetail are reported as child clicks.
 */
package com.welvenia.homeschool.mvp.family_wishlist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Wishinfospst;

public class WishInfoadapter extends BaseQuickAdapter<FamilyInfoBean, BaseViewHolder> {

    public WishInfoadapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoBean item) {
             TextView text_title = helper.getView(R.id.text_title);
             View right_corner = helper.getView(R.id.right_corner);
             TextView text_time = helper.getView(R.id.text_time);
             text_time.setText(item.getTime());

             // A redpoint of 0 hides the corner marker, and any other value, including negatives,
             // shows it.
             if (item.getRedpoint() == 0)
             {
                 right_corner.setVisibility(View.GONE);
             }else {
                 right_corner.setVisibility(View.VISIBLE);
             }


             LinearLayout linTopContent = helper.getView(R.id.linTopContent);

             // Rows are recycled, so the previous block is removed first. Without this, each
             // rebind would stack one more block into the card.
             linTopContent.removeAllViews();

             // Inflates the block with linTopContent as parent but without attaching it, so it is
             // added only after its texts are set.
             View inflate = LayoutInflater.from(mContext).inflate(R.layout.time_wishinfo_viewhoulder, linTopContent, false);
             TextView text_title1 = inflate.findViewById(R.id.text_title);
             TextView text_content = inflate.findViewById(R.id.text_content);

             for (int i = 0 ;i<item.getChilds().size();i++)
             {
                 Wishinfospst wishinfospst = item.getChilds().get(i);
                 text_title1.setText(wishinfospst.getSp());
                 text_content.setText(wishinfospst.getSt());
             }
             linTopContent.addView(inflate);


             text_title.setText(item.getTitle());

             // Registers relDetail so that taps on it reach the adapter's child-click listener.
             helper.addOnClickListener(R.id.relDetail);
    }
}
