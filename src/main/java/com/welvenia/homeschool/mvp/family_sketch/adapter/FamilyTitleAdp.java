/*
 * Lists FamilyTitBaseBean titles as tappable tabs. The selected index shows a visible indicator
 * image and white text, while every other row hides the indicator and uses the white_50 color.
 * setSelectPosition moves the selection and rebinds all rows.
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyTitBaseBean;

public class FamilyTitleAdp extends BaseQuickAdapter<FamilyTitBaseBean, BaseViewHolder> {

    /**
     * -1 means no tab is highlighted.
     */
    private  int selectPosition=-1;

    public FamilyTitleAdp(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyTitBaseBean item) {
        TextView text_title=helper.getView(R.id.text_view);
        ImageView iamgeviews=helper.getView(R.id.iamgeviews);
        text_title.setText(item.getTitle());
        helper.addOnClickListener(R.id.text_view);


        // Both branches set visibility and color so a recycled view never keeps a previous row's
        // highlight.
        if(selectPosition==helper.getAdapterPosition()){
            iamgeviews.setVisibility(View.VISIBLE);
            text_title.setTextColor(mContext.getResources().getColor(R.color.white));
        }else {
            iamgeviews.setVisibility(View.GONE);
            text_title.setTextColor(mContext.getResources().getColor(R.color.white_50));
        }

    }
    public  void setSelectPosition(int selectPosition){
        this.selectPosition=selectPosition;
        notifyDataSetChanged();
    }
}
