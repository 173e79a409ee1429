/*
 * Binds FamilyInfoBean rows that show a title, a time, an optional corner marker and a one-line
 * subtitle, which is inflated fresh into linTopContent on each bind. The subtitle text is picked
 * from four fixed strings by the adapter-wide type (0 or 1) and the item's flag (0 or 1).
 */
package com.welvenia.homeschool.mvp.family_sketch.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_sketch.bean.FamilyInfoBean;

public class Familyinfoadapter extends BaseQuickAdapter<FamilyInfoBean, BaseViewHolder> {

   /**
    * Selects which pair of subtitles convert uses. setType does not rebind, so a change shows only
    * on rows bound afterwards.
    */
   int  type=0;

    public Familyinfoadapter(int layoutResId) {
        super(layoutResId);
    }
    public void setType(int type){
        this.type=type;
    }

    @Override
    protected void convert(BaseViewHolder helper, FamilyInfoBean item) {

        TextView text_title=helper.getView(R.id.text_title);
        View right_corner=helper.getView(R.id.right_corner);
        TextView text_time=helper.getView(R.id.text_time);
        text_time.setText(item.getTime());
        // A redpoint of 0 hides the corner marker; any other value, including negatives, shows it.
        if(item.getRedpoint()==0){//不展示
            right_corner.setVisibility(View.GONE);
        }else {
            right_corner.setVisibility(View.VISIBLE);
        }

            LinearLayout lin_layout= helper.getView(R.id.linTopContent);
            // Removes the subtitle added on an earlier bind of this recycled view; without this,
            // each rebind would stack another one.
            lin_layout.removeAllViews();
            View mView = LayoutInflater.from(mContext).inflate(R.layout.time_am_viewhoulder, lin_layout, false);
            TextView text_title1= mView.findViewById(R.id.text_title);
            TextView text_content= mView.findViewById(R.id.text_content);

            text_title1.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            // With a type or flag other than 0 or 1, the subtitle keeps whatever text the
            // time_am_viewhoulder layout gives it.
            if(type==0){
                if(item.getFlag()==0){
                    text_title1.setText("记录家庭成员信息，分别写下彼此此刻的印象\n");
                }else if(item.getFlag()==1){
                    text_title1.setText("建立家庭沟通的桥梁，让亲情不仅有爱，更有理解和懂得\n");
                }
            }else if(type==1){
                if(item.getFlag()==0){
                    text_title1.setText("记录下你对这个家的想法，也多了解下家人的想法\n");
                }else if(item.getFlag()==1){
                    text_title1.setText("家庭氛围是家庭成员生活及成长的重要环境因素\n");
                }
            }
            text_content.setVisibility(View.GONE);
            lin_layout.addView(mView);

        text_title.setText(item.getTitle());
        helper.addOnClickListener(R.id.relDetail);
    }
}
