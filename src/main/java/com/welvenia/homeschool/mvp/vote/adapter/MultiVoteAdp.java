/*
 * Binds each FormOptionsBean of a vote into a row with three parts. These are the option text, a
 * text input shown only when otype is not 0, and a choose icon driven by the choose value.
 */
package com.welvenia.homeschool.mvp.vote.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.vote.bean.FormOptionsBean;

import java.util.List;

public class MultiVoteAdp extends BaseQuickAdapter<FormOptionsBean, BaseViewHolder> {

    public MultiVoteAdp(int layoutResId, @Nullable List<FormOptionsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FormOptionsBean item) {
        helper.setText(R.id.tv_choose,item.getOptime());
        EditText et_input = helper.getView(R.id.et_input);
        View view_line = helper.getView(R.id.view_line);
        // otype 0 hides the input and shows the divider line. Every other otype swaps the two.
        if(item.getOtype()==0){
            et_input.setVisibility(View.GONE);
            view_line.setVisibility(View.VISIBLE);
        } else {
            et_input.setVisibility(View.VISIBLE);
            view_line.setVisibility(View.GONE);
        }
        int select = item.getChoose();
        ImageView iv_choose = helper.getView(R.id.iv_choose);
          // Only choose values 0 and 1 set an image. Any other value leaves whatever image the
          // recycled row showed last.
          if(select==0){
              iv_choose.setImageResource(R.drawable.shape_bg_circle_line_dddddd);
          } else if(select==1){
              iv_choose.setImageResource(R.mipmap.vote_selection_icon);
          }
    }
}
