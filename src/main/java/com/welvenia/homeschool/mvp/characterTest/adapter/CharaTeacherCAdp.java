/*
 * Binds each CharaTeacherBaseBean to a cell that shows its getSname() text, a photo loaded into
 * the RImageView, and a frame background chosen from rcolor. Clicks on the frame are registered as
 * child clicks for the host to handle.
 */
package com.welvenia.homeschool.mvp.characterTest.adapter;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.characterTest.bean.CharaTeacherBaseBean;
import com.ruffian.library.widget.RImageView;

public class CharaTeacherCAdp  extends BaseQuickAdapter<CharaTeacherBaseBean, BaseViewHolder> {

    public CharaTeacherCAdp(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder holder, CharaTeacherBaseBean item) {


        int rcolor = item.getRcolor();


        FrameLayout fl = holder.getView(R.id.frame);
        RImageView imageView = holder.getView(R.id.rimgeview);
        TextView textView = holder.getView(R.id.text_name);

        textView.setText(item.getSname());



        // Resource 0 removes the background, so a reused holder drops the frame image left from
        // its previous item; 1 to 4 pick the red_txk, blue_txk, yellow_txk and green_txk mipmaps
        // in that order.
        if (rcolor == 0){
            fl.setBackgroundResource(0);
        }else if(rcolor == 1){
            fl.setBackgroundResource(R.mipmap.red_txk);
        }else if(rcolor == 2){
            fl.setBackgroundResource(R.mipmap.blue_txk);
        }else if(rcolor == 3){
            fl.setBackgroundResource(R.mipmap.yellow_txk);
        }else if(rcolor == 4){
            fl.setBackgroundResource(R.mipmap.green_txk);
        }

        //头像
        ImageLoadUtils.load(mContext,imageView,item.getPhoto());
        holder.addOnClickListener(R.id.frame);


    }
}
