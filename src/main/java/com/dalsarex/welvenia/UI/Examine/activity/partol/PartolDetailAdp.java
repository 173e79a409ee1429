/*
 * Fills list rows for PartolDetail items. Each row shows the person hint, and shows the class and
 * dorm sections only when the item's FlowPartolClsDorm holds a non-empty selection list for them.
 * Rows are reused through a ViewHolder kept in the view tag, whose fields ButterKnife binds when
 * the row is first inflated.
 */
package com.dalsarex.welvenia.UI.Examine.activity.partol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.Target.PartolDetail;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.beam.FlowPartolClsDorm;
import com.dalsarex.welvenia.Utils.ToolsUtil;

public class PartolDetailAdp<T> extends BaseAdapter {


    public PartolDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // Items must be PartolDetail; any other item type makes this cast throw.
        PartolDetail mainSelect = (PartolDetail) getItem(position);
        // fpc is used below without a null check, so every item needs a FlowPartolClsDorm.
        FlowPartolClsDorm fpc=mainSelect.getFlowPartolClsDorm();
        PartolDetailAdp.ViewHolder holder = null;
        // A recycled view already carries its holder in its tag; only a fresh inflation creates
        // and tags a new one.
        if (view == null) {
            view = LayoutInflater.from(context)
                    .inflate(R.layout.item_lv_add_partol_detail, null);
            holder = new PartolDetailAdp.ViewHolder(view);
            view.setTag(holder);
        }
        // Reading the holder back from the tag on both paths fills new and recycled rows the same
        // way.
        holder = (PartolDetailAdp.ViewHolder) view.getTag();
        holder.tvPersons.setText(mainSelect.getPartolPersonHint());
        if (!ToolsUtil.isListNull(fpc.getClassSeleList())) {//班级不为空
            holder.relClass.setVisibility(View.VISIBLE);
            int classPosition=fpc.getCurrentClassPosition();
            // Position 0 labels the section as floors, any other position as classes; for example,
            // position 2 shows the class label.
            if(classPosition==0){//楼层
                holder.tvClass_h.setText("巡查楼层:");
            }else {//班级
                holder.tvClass_h.setText("巡查班级:");
            }
            holder.tvClass.setText(mainSelect.getPartolClassHint());
        } else {
            // Visibility is set in both branches because a reused row may still show a section
            // from its previous item.
            holder.relClass.setVisibility(View.GONE);
        }
        if (!ToolsUtil.isListNull(fpc.getDormSeleList())) {//宿舍不为空
            holder.relDorm.setVisibility(View.VISIBLE);
            holder.tvDorm.setText(mainSelect.getPartolDormHint());
        } else {
            // Hidden the same way, so a recycled row drops a dorm line left from another item.
            holder.relDorm.setVisibility(View.GONE);
        }
        return view;
    }

    class ViewHolder {

        @BindView(R.id.tvPersons)
        TextView tvPersons;
        @BindView(R.id.tvClass)
        TextView tvClass;
        @BindView(R.id.tvClass_h)
        TextView tvClass_h;
        @BindView(R.id.tvDorm)
        TextView tvDorm;
        @BindView(R.id.relCount)
        RelativeLayout relCount;
        @BindView(R.id.relClass)
        RelativeLayout relClass;
        @BindView(R.id.relDorm)
        RelativeLayout relDorm;

        /**
         * Fills the annotated fields from view through the matching generated binding class.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
