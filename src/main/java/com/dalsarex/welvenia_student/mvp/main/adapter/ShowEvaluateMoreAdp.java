/*
 * Adapter for a list view that shows one row per EvaluationItemData, filling three text views from
 * the item and hiding the arrow image. A row is inflated only when no recycled view is passed in.
 * Its ViewHolder is then stored as the view's tag and read back on later reuse.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.EvaluationItemData;

public class ShowEvaluateMoreAdp extends BaseAdapter  {
    public ShowEvaluateMoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // getData() comes from BaseAdapter, and every element must be an EvaluationItemData or
        // this cast throws ClassCastException.
        EvaluationItemData evaluationItemData = (EvaluationItemData) getData().get(position);
        ViewHolder viewHolder;
        // A null convertView means there is no row to reuse, so the layout is inflated and its
        // holder is attached with setTag. Otherwise the holder is recovered from the tag, which
        // avoids repeating the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.pingyoupingxian_viewhoulder, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.kaoheZhibiao.setText(evaluationItemData.getTn());
        viewHolder.jiaozhiGong.setText(evaluationItemData.getName());
        viewHolder.textSource.setText(evaluationItemData.getScore());
        // The arrow is hidden on every bind, so a recycled row never shows it.
        viewHolder.imageView.setVisibility(View.GONE);
        return convertView;
    }

    /**
     * Caches the child views of one inflated row and is built once per inflation.
     */
    class ViewHolder {
        TextView kaoheZhibiao;//考核指标文字
        TextView jiaozhiGong;//教职工文字;
        TextView textSource;//分数文字
        ImageView imageView;
        View styLine;
        public ViewHolder(View view) {
            kaoheZhibiao = (TextView) view.findViewById(R.id.kaohe_zhibiao);
            jiaozhiGong = (TextView) view.findViewById(R.id.jiaozhi_gong);
            textSource = (TextView) view.findViewById(R.id.text_source);
            textSource = (TextView) view.findViewById(R.id.text_source);
            imageView = (ImageView) view.findViewById(R.id.iv_arrow);
            styLine = view.findViewById(R.id.sty_line);
        }
    }
}
