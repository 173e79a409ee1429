/*
 * Shows template choices as cards: a label from tempStr and an image chosen by position. The card
 * at mSelePosition gets the image from selected, a coloured background and a selected text state.
 * Every other card gets the matching image from un_selected and a white background. All three
 * arrays hold four entries, so a fifth row would throw ArrayIndexOutOfBoundsException.
 */
package com.welvenia.homeschool.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.dialogs.beans.TemplateBean;

import java.util.List;

public class SeleTempAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    /**
     * An int field defaults to 0, so the first card shows as selected before setSelePosition is
     * called.
     */
    private  int mSelePosition;


    /**
     * Indexed by adapter position, in parallel with un_selected and tempStr.
     */
    public int[] selected = {
            R.mipmap.dange_bg,
            R.mipmap.duoge_bg,
            R.mipmap.tuwen0_bg,
            R.mipmap.tuwen_bg,};
    public int[] un_selected = {
            R.mipmap.dange_bg_gray,
            R.mipmap.duoge_bg_gray,
            R.mipmap.tuwen0_bg_gray,
            R.mipmap.tuwen_bg_gray,};
    public String[] tempStr = {"单个投票内容","多个投票内容","图文投票模版1","图文投票模版2"};

    public SeleTempAdapter(int layoutResId,  @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper.setText(R.id.tv, tempStr [helper.getAdapterPosition()]);
        LinearLayout llLayout = helper.getView(R.id.linear_layout);
        ImageView imageView = helper.getView(R.id.iv);
        TextView textView = helper.getView(R.id.tv);
        if (mSelePosition == helper.getAdapterPosition()) {
            imageView.setImageResource(selected[helper.getAdapterPosition()]);
            llLayout.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        } else {
            imageView.setImageResource(un_selected[helper.getAdapterPosition()]);
            llLayout.setBackgroundResource(R.drawable.bg_corner_white_5);
        }
        // The selected state lets a state-list colour on the text follow the highlight.
        textView.setSelected(mSelePosition == helper.getAdapterPosition());
    }
    public void setSelePosition(int position){
        mSelePosition = position;
        // A full refresh clears the previous card's highlight as well.
        notifyDataSetChanged();
    }

}
