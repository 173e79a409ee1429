/*
 * Binds TeachEvalDetailBean items to item_teach_eval rows: a title from eva, a combined line from
 * three fields, and a score. Items come from the base adapter's getItemData, and each holder finds
 * its three text views in findView.
 */
package com.dalsarex.welvenia.UI.Main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.TeachEvalDetailBean;
import com.dalsarex.welvenia.Widget.BaseRecyclerAdapter;

public class TeachEvalDelAdapter <T> extends BaseRecyclerAdapter {

    private Context mContext;

    public TeachEvalDelAdapter(Context context) {
        this.mContext = context;
    }

    @Override
    protected BaseRecyclerViewHolder onCreateRecyclerViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root drops the layout root's own layout parameters.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_teach_eval, null);
        return new ViewHolder(itemView);
    }

    @Override
    public void bindData(BaseRecyclerViewHolder holder, int position) {
        ViewHolder viewHoulder = (ViewHolder) holder;
        TeachEvalDetailBean curTeachMo = (TeachEvalDetailBean) getItemData(position);
        // A null item skips binding, leaving a recycled row's earlier text.
        if (curTeachMo != null) {
            viewHoulder.tv_tech_title.setText(curTeachMo.getEva());
            // Joins tn, sn and cn with slashes: values A, B and C show as A/B/C, and a null field
            // shows as null in its slot.
            viewHoulder.tv_tech_content.setText(curTeachMo.getTn() + "/" + curTeachMo.getSn() + "/" + curTeachMo.getCn());
            viewHoulder.tv_tech_score.setText(curTeachMo.getScore());
        }
    }

    class ViewHolder extends BaseRecyclerAdapter.BaseRecyclerViewHolder {

        private TextView tv_tech_title;
        private TextView tv_tech_content;
        private TextView tv_tech_score;

        public ViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void findView(View v) {
            tv_tech_title = v.findViewById(R.id.tv_tech_title);
            tv_tech_content = v.findViewById(R.id.tv_tech_content);
            tv_tech_score = v.findViewById(R.id.tv_tech_score);
        }
    }
}
