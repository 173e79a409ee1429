/*
 * ListView adapter over the BaseAdapter's EvaluationItemData list, showing tn, name and score on
 * each row and always hiding the arrow image. xUtils injects the views into a ViewHolder the first
 * time a row is built, and later calls reuse that holder through the view's tag.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.EvaluationItemData;

import java.util.List;

public class ShowEvaluateMoreAdp extends BaseAdapter {
    public ShowEvaluateMoreAdp(Context mContext) {
        super(mContext);
    }
    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        List<EvaluationItemData> courseItemDatas=getData();
        EvaluationItemData courseItemData=courseItemDatas.get(position);
        ViewHolder holder;
        // A new row is inflated and injected only when ListView offers no recycled view. Storing
        // the holder as the tag lets later binds skip the view lookups.
        if (convertView==null){
            holder=new ViewHolder();
            convertView= LayoutInflater.from(context).inflate(R.layout.pingyoupingxian_viewhoulder,null);
            ViewUtils.inject(holder,convertView);
            convertView.setTag(holder);

        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        holder.kaoheZhibiao.setText(courseItemData.getTn());
        holder.jiaozhiGong.setText(courseItemData.getName());
        holder.textSource.setText(courseItemData.getScore());
        // The arrow is hidden on every bind, so these rows show no drill-down cue.
        holder.imageView.setVisibility(View.GONE);

        return convertView;
    }

    class ViewHolder{
        @ViewInject(R.id.sty_line)
        View styLine;//虚线
        @ViewInject(R.id.kaohe_zhibiao)
        TextView kaoheZhibiao;//考核指标
        @ViewInject(R.id.jiaozhi_gong)
        TextView jiaozhiGong;//教职工
        @ViewInject(R.id.text_source)
        TextView textSource;//评分
        @ViewInject(R.id.iv_arrow)
        ImageView imageView;//向右箭头

    }

}
