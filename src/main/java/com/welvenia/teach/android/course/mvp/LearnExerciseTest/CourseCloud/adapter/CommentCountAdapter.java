/*
 * Fills rows of text chips from a list of strings, marks the chip at selectPosition as selected,
 * and adjusts the outer margins of the first and last chip. Views are inflated once and reused
 * through a holder kept in the view's tag. setSelectPosition only stores the index, so the new
 * highlight appears on the next getView pass.
 */
package com.welvenia.teach.android.course.mvp.LearnExerciseTest.CourseCloud.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Autolayout.AutoLinearLayout;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.teach.android.course.R;
import com.lidroid.xutils.ViewUtils;

import java.util.List;

public class CommentCountAdapter extends BaseAdapter {
    /**
     * Index of the highlighted item. As an int field it starts at 0, so the first item is selected
     * until setSelectPosition is called.
     */
    int selectPosition;
    public CommentCountAdapter(Context context) {
        super(context);

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        List data = getData();
        ViewHolder holder = null;
        if(convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.course_item_comment_count,parent,false);
            holder = new ViewHolder(convertView);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        if(selectPosition == position){
            holder.tvContext.setSelected(true);
        }else{
            holder.tvContext.setSelected(false);
        }

        //设置第一个和最后一个的margin
        if(position == 0){
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0,0,0,0);
            holder.relContent.setLayoutParams(lp);
        }

        // With a single item both checks match and this later one wins. The lone chip ends with a
        // right margin of 10 dp, converted to pixels by dip2px.
        if(position == getCount() - 1){
            AutoLinearLayout.LayoutParams lp = (AutoLinearLayout.LayoutParams) holder.relContent.getLayoutParams();
            lp.setMargins(0,0,DensityUtil.dip2px(context,10),0);
            holder.relContent.setLayoutParams(lp);
        }


        // Each data element is cast to CharSequence, so the list must hold strings or other text
        // values. Any other element type throws ClassCastException.
        holder.tvContext.setText((CharSequence) data.get(position));

        return convertView;
    }

    class ViewHolder{
        @BindView(R.id.relContent)
        RelativeLayout relContent;
        @BindView(R.id.tv_context)
        TextView tvContext;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }
}
