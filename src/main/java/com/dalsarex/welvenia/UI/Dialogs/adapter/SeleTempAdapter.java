/*
 * Lists exactly the template cells indexed by position, drawing each label and icon from three
 * parallel four-entry arrays rather than from the TemplateBean. The row at mSelePosition gets the
 * colored icon, a highlighted background and a selected label. Every other row is gray. Because
 * positions index these arrays directly, the data list can hold at most four items.
 */
package com.dalsarex.welvenia.UI.Dialogs.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.beans.TemplateBean;

import java.util.List;

public class SeleTempAdapter extends BaseQuickAdapter<TemplateBean, BaseViewHolder> {
    /**
     * Entry i here, in un_selected and in tempStr all describe the row at position i.
     */
    public int [] selected={R.mipmap.dange_bg,R.mipmap.duoge_bg,
                            R.mipmap.tuwen0_bg,R.mipmap.tuwen_bg};

    public int [] un_selected={R.mipmap.dange_bg_gray, R.mipmap.duoge_bg_gray,
            R.mipmap.tuwen0_bg_gray,R.mipmap.tuwen_bg_gray};

     public String tempStr[]={"单个投票内容", "多个投票内容", "图文投票模板1", "图文投票模板2"};

    /**
     * This defaults to 0, so the first template shows as selected before setSelePosition is ever
     * called.
     */
    private int mSelePosition;

    public SeleTempAdapter(int layoutResId, @Nullable List<TemplateBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TemplateBean item) {
        helper.setText(R.id.tv,tempStr[helper.getAdapterPosition()]);
        LinearLayout out_view=helper.getView(R.id.linear_layout);
        ImageView imageView=helper.getView(R.id.iv);
        TextView tv_name=helper.getView(R.id.tv);

        if (mSelePosition==helper.getAdapterPosition()){
            imageView.setImageResource(selected[helper.getAdapterPosition()]);
            out_view.setBackgroundResource(R.drawable.bg_concor_00ccff_5);
        }else {
            imageView.setImageResource(un_selected[helper.getAdapterPosition()]);
            out_view.setBackgroundResource(R.drawable.bg_corner_white_5);
        }

        // The label view is also flagged selected, matching the icon and background chosen above.
        tv_name.setSelected(mSelePosition == helper.getAdapterPosition());

    }

    public void setSelePosition(int positions) {
        this.mSelePosition = positions;
        // The refresh lets the previously selected row return to its gray state.
        notifyDataSetChanged();
    }
}
