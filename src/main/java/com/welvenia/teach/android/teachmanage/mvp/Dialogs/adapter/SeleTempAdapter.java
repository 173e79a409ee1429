/*
 * Draws the four vote-template tiles from three parallel arrays, indexed by adapter position: the
 * label, the selected image and the unselected image. The tile at mSelePosition gets the colored
 * image, the blue rounded background and a selected text state. Every other tile gets the gray
 * image and a white background. mSelePosition starts at 0, so the first tile is highlighted until
 * setSelePosition is called.
 */
package com.welvenia.teach.android.teachmanage.mvp.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Dialogs.beans.TemplateBean;

import java.util.List;

public class SeleTempAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {

    /**
     * The three arrays must stay the same length and in the same order. The data list must have no
     * more items than they do, or convert throws for the extra rows.
     */
    public int[] selected = {R.mipmap.teach_danti_bg,
            R.mipmap.teach_duoti_bg,
            R.mipmap.teach_tuwen1,
            R.mipmap.teach_tuwen2};

    public int[] un_selected = {R.mipmap.dange_bg_gray,
            R.mipmap.duoge_bg_gray,
            R.mipmap.tuwen0_bg_gray,
            R.mipmap.tuwen_bg_gray};

    public String[] tempStr = {"单个投票内容", "多个投票内容", "图文投票模板1", "图文投票模板2"};
    private int mSelePosition;

    public SeleTempAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper.setText(R.id.tv, tempStr[helper.getAdapterPosition()]);
        LinearLayout linear_layout = helper.getView(R.id.linear_layout);
        ImageView iv = helper.getView(R.id.iv);
        TextView tv = helper.getView(R.id.tv);

        if (mSelePosition == helper.getAdapterPosition()) {
            iv.setImageResource(selected[helper.getAdapterPosition()]);
            linear_layout.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        } else {
            iv.setImageResource(un_selected[helper.getAdapterPosition()]);
            linear_layout.setBackgroundResource(R.drawable.teach_bg_corner_white_5);
        }
        // Marking the text as selected lets a selector on tv switch its look together with the
        // tile.
        tv.setSelected(mSelePosition == helper.getAdapterPosition());

    }

    public void setSelePosition(int selePosition) {
        this.mSelePosition = selePosition;
        // Redraws every tile so the one that lost the selection and the one that gained it both
        // repaint.
        notifyDataSetChanged();
    }
}
