/*
 * ListView adapter for CourseItemData rows in two modes chosen by setType: 1 for school level and
 * 2 for class level. School rows show number, tn, level and score with the arrow hidden. Class
 * rows show cn, tn, sn and score, and a tap opens ClassPerformanceAty for a result with request
 * code 1, passing cn under "cid". getView reads type on every bind, so set it before the list is
 * shown.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.CourseItemData;
import com.dalsarex.welvenia.UI.MainTool.activity.ClassPerformanceAty;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.List;

public class ShowReviewsMoreAdp extends BaseAdapter {
    private int type;// type = 1  校级  type = 2 班级
    public void setType(int type){
        this.type = type;
    }

    public ShowReviewsMoreAdp(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        List<CourseItemData> courseItemDatas=getData();
        final CourseItemData courseItemData=courseItemDatas.get(position);
        ViewHolder holder;
        // A row is inflated and injected with xUtils only when no recycled view is offered; the
        // holder stored in the tag is reused after that.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.jiandu_viewhoulder,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);

        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        // Any type other than 1 or 2, including the default 0, leaves the row's texts as inflated
        // or as last bound.
        if (type == 1){//校
            holder.textSort.setText(courseItemData.getNumber());
            holder.kaoheZhibiao.setText(courseItemData.getTn());
            holder.jiaozhiGong.setText(courseItemData.getLevel());
            holder.textSource.setText(courseItemData.getScore());
            holder.ivArrow.setVisibility(View.GONE);
        }else if (type == 2){//班
            // In class mode the class name fills the sort column, and the participant column shows
            // staff instead of a count.
            holder.textSort.setText(courseItemData.getCn());
            holder.kaoheZhibiao.setText(courseItemData.getTn());
            holder.jiaozhiGong.setText(courseItemData.getSn());
            holder.textSource.setText(courseItemData.getScore());
            // The listener sits on the container, not on the whole convertView. It captures this
            // position's item, so the "cid" sent matches the tapped row.
            holder.llContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Bundle bundle = new Bundle();
                    bundle.putString("cid",courseItemData.getCn());
                    NewIntentUtil.haveResultNewActivity(context, ClassPerformanceAty.class,1,bundle);
                }

            });
        }

        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.sty_line)
        View styLine;//虚线
        @ViewInject(R.id.text_sort)
        TextView textSort;//校：序号  班：班级名
        @ViewInject(R.id.kaohe_zhibiao)
        TextView kaoheZhibiao;//考核指标
        @ViewInject(R.id.jiaozhi_gong)
        TextView jiaozhiGong;//校：参评人数  班：教职工
        @ViewInject(R.id.text_source)
        TextView textSource;//评分
        @ViewInject(R.id.iv_arrow)
        ImageView ivArrow;//向右箭头
        @ViewInject(R.id.linearlayout_jiandu)
        LinearLayout llContainer;//条目容器

    }
}
