/*
 * Binds each FormOptionsBean of a vote form to a row. The row shows the option text, plus a text
 * input for options whose otype is not 0; otherwise a divider line takes the input's place. It
 * also shows a choice mark drawn from the choose flag.
 */
package com.welvenia.teach.android.teachmanage.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class MultiVoteAdp extends BaseQuickAdapter<FormOptionsBean,BaseViewHolder> {

    /**
     * @param layoutResId The layout resource id of each item.
     * @param data        The initial item list.
     */
    public MultiVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {
        helper.setText(R.id.tv_choose, item.getOptime());
        EditText editText = helper.getView(R.id.et_input);
        View view = helper.getView(R.id.view_line);
        if(item.getOtype()==0){
            editText.setVisibility(View.GONE);
            view.setVisibility(View.VISIBLE);
        }else{
            editText.setVisibility(View.VISIBLE);
            view.setVisibility(View.GONE);
        }

        int choose = item.getChoose();
        ImageView imageView = helper.getView(R.id.iv_choose);
        // Only choose 0 (the unselected shape) and choose 1 (the selected icon) change the image.
        // Any other value leaves whatever image the reused row already shows.
        if(choose == 0){
            imageView.setImageResource(R.drawable.shape_bg_circle_line_dddddd);
        }else if(choose==1){
            imageView.setImageResource(R.mipmap.vote_selection_icon);
        }
    }
}
