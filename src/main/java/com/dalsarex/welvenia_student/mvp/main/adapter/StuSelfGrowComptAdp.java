/*
 * List adapter whose rows each show the 1-based position followed by the name, realname and rate
 * of one SelfGrowClassBean. getView inflates the row layout only when no recycled view is offered,
 * builds a ViewHolder whose fields ButterKnife binds by id, and stores it in the view's tag. Later
 * calls for a recycled view take the holder from the tag instead of finding the views again.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.SelfGrowClassBean;

public class StuSelfGrowComptAdp extends BaseAdapter {
    public StuSelfGrowComptAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Assumes getData() holds SelfGrowClassBean objects; any other element type fails this
        // cast.
        SelfGrowClassBean bean = (SelfGrowClassBean) getData().get(position);
        ViewHolder holder=null;
        if (convertView==null){
            // Inflating with a null parent means the layout params declared on the row's root in
            // XML are not applied.
            convertView= LayoutInflater.from(context).inflate(R.layout.adp_stu_self_grow_compt,null);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }

        // Position is 0-based, so row 0 shows "1". Adding an empty string turns the int into text,
        // because setText(int) would treat the number as a resource id.
        holder.tvOne.setText((position+1)+"");
        holder.tvTwo.setText(bean.getName());
        holder.tvThree.setText(bean.getRealname());
        holder.tvFour.setText(bean.getRate());

        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.tv_one)
        TextView tvOne;
        @BindView(R.id.tv_two)
        TextView tvTwo;
        @BindView(R.id.tv_three)
        TextView tvThree;
        @BindView(R.id.tv_four)
        TextView tvFour;
        @BindView(R.id.sty_line)
        View styLine;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
