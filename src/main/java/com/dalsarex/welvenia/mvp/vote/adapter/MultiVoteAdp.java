/*
 * Binds rows for a multi-choice vote through BaseQuickAdapter: each row shows the option text, an
 * input field or a divider depending on otype, and a checked or unchecked icon depending on
 * choose.
 */
package com.dalsarex.welvenia.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class MultiVoteAdp extends BaseQuickAdapter<FormOptionsBean, BaseViewHolder> {

    public MultiVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {
        // Set on every bind with no empty check, so whatever getOptime returns replaces the
        // recycled row's text.
        helper.setText(R.id.tv_choose,item.getOptime());
        EditText edInput=helper.getView(R.id.et_input);
        View viewLine=helper.getView(R.id.view_line);
        int otype=item.getOtype();
        // Only otype 0 hides the input and shows the divider; any other value, such as 1 or 2,
        // shows the input and hides the divider.
        if(otype==0){
            edInput.setVisibility(View.GONE);
            viewLine.setVisibility(View.VISIBLE);
        }else{
            edInput.setVisibility(View.VISIBLE);
            viewLine.setVisibility(View.GONE);
        }
        int choose=item.getChoose();
        ImageView ivChoose=helper.getView(R.id.iv_choose);
        // choose 0 shows the unchecked icon and choose 1 the checked one; any other value leaves
        // the icon the recycled view already had.
        if(choose==0){
            ivChoose.setImageResource(R.mipmap.vote_unchecked_icon);
        }else if(choose==1){
            ivChoose.setImageResource(R.mipmap.vote_selection_icon);
        }
    }
}
