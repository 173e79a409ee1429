/*
 * Renders TeachEvalDetailBean items through the base recycler adapter: each row shows the
 * evaluation title, a slash-joined line of three fields and the score. Holders look up their three
 * text views in findView, and bindData fills them for each position.
 */
package com.dalsarex.welvenia_student.mvp.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Widget.BaseRecyclerAdapter;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main.Model.TeachEvalDetailBean;

public class TeachEvalDelAdapter<T> extends BaseRecyclerAdapter {

    private Context mContext;

    public TeachEvalDelAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // The null root means layout attributes on the row layout's root element are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_teach_eval, null);
        return new ViewHolder(view);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder mholder, int position) {
        ViewHolder holder = (ViewHolder) mholder;
        TeachEvalDetailBean item = (TeachEvalDetailBean) getItemData(position);
        // A null item returns before any text is set, so the row keeps its previous content.
        if (item == null)
            return;

        holder.tv_tech_title.setText(item.getEva());
        // Fields are joined in tn/sn/cn order, so values A, B and C show as A/B/C, and a null
        // field appears as the text null.
        holder.tv_tech_content.setText(item.getTn() + "/" + item.getSn() + "/" + item.getCn());
        holder.tv_tech_score.setText(item.getScore());
    }

    class ViewHolder extends BaseRecyclerViewHolder {

        private TextView tv_tech_title;
        private TextView tv_tech_content;
        private TextView tv_tech_score;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View itemView) {
            tv_tech_title = (TextView)itemView.findViewById(R.id.tv_tech_title);
            tv_tech_content = (TextView)itemView.findViewById(R.id.tv_tech_content);
            tv_tech_score = (TextView)itemView.findViewById(R.id.tv_tech_score);
        }
    }

}
