/*
 * Renders a fixed set of four template choices and highlights one of them, chosen through
 * setSelePosition. Each row takes its label and icon from arrays indexed by the row's adapter
 * position. The highlighted row gets its icon from selected and a coloured background; every other
 * row gets the matching un_selected icon and a white background.
 */
package com.dalsarex.welvenia_student.mvp.dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.dialogs.beans.TemplateBean;

import java.util.List;

public class SeleTempAdapter extends BaseQuickAdapter<TemplateBean,BaseViewHolder> {

    /**
     * Both icon arrays and tempStr are indexed by adapter position, so the data list may hold at
     * most four items.
     */
    public int [] selected={R.mipmap.dange_bg,R.mipmap.duoge_bg,
            R.mipmap.tuwen0_bg,R.mipmap.tuwen_bg};
    public int [] un_selected={R.mipmap.dange_bg_gray,R.mipmap.duoge_bg_gray,
            R.mipmap.tuwen0_bg_gray,R.mipmap.tuwen_bg_gray};

    public String [] tempStr={"单个投票内容","多个投票内容","图文投票模板1","图文投票模板2"};

    /**
     * Defaults to 0, so the first row is highlighted until setSelePosition is called.
     */
    private int mSelePosition;

    public SeleTempAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {

        helper.setText(R.id.tv,tempStr[helper.getAdapterPosition()]);

        LinearLayout linear_layout =helper.getView(R.id.linear_layout);
        ImageView iv =helper.getView(R.id.iv);
        TextView tv =helper.getView(R.id.tv);

        if(mSelePosition==helper.getAdapterPosition()){

            iv.setImageResource(selected[helper.getAdapterPosition()]);
            linear_layout.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        }else{
            iv.setImageResource(un_selected[helper.getAdapterPosition()]);
            linear_layout.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        tv.setSelected(mSelePosition==helper.getAdapterPosition());
    }

    public void setSelePosition(int mSelePosition) {
        this.mSelePosition = mSelePosition;

        // Every row is rebound because both the old and the new highlighted rows must redraw.
        notifyDataSetChanged();
    }
}
