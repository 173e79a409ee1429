/*
 * Supplies pingyoupingxian_viewhoulder rows for a list-style view from EvaluationItemData entries
 * held by BaseAdapter. getView reuses a recycled row by reading its ViewHolder from the view tag,
 * and inflates and tags a new one only when none is given. Each row shows tn, name and score, and
 * the arrow image is hidden.
 */
package com.welvenia.teach.android.teachmanage.mvp.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.Main.Model.EvaluationItemData;

public class ShowEvaluateMoreAdp extends BaseAdapter {
    public ShowEvaluateMoreAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Every entry in getData must be an EvaluationItemData, or this cast throws
        // ClassCastException.
        EvaluationItemData itemData = (EvaluationItemData) getData().get(i);
        ViewHolder viewHolder;
        // The holder is stored as the tag here so that later calls with this recycled view can
        // skip inflation and view lookup.
        if (view==null){
            view= LayoutInflater.from(context).inflate(R.layout.pingyoupingxian_viewhoulder,null);
            viewHolder=new ViewHolder(view);
            view.setTag(viewHolder);
        }
        else {
            viewHolder= (ViewHolder) view.getTag();
        }

        viewHolder.kaoheZhibiao.setText(itemData.getTn());
        viewHolder.jiaozhiGong.setText(itemData.getName());
        viewHolder.textSource.setText(itemData.getScore());

        // Set on every call, so the arrow is hidden on reused rows as well.
        viewHolder.imageView.setVisibility(View.GONE);

        return view;
    }

    class ViewHolder {

        @BindView(R.id.sty_line)
        View styLine;
        @BindView(R.id.kaohe_zhibiao)
        TextView kaoheZhibiao;
        @BindView(R.id.jiaozhi_gong)
        TextView jiaozhiGong;
        @BindView(R.id.text_source)
        TextView textSource;
        @BindView(R.id.iv_arrow)
        ImageView imageView;

        public ViewHolder(View view) {
            ButterKnife.bind(this,view);
        }
    }
}
