/*
 * Adapter that turns PartolDetail items into list rows showing the patrol persons, plus an
 * optional class line and an optional dorm line. getView reuses a recycled row's ViewHolder
 * through the view tag. It then shows the class row only when the item's FlowPartolClsDorm has a
 * non-empty class selection list, and the dorm row only when its dorm selection list is non-empty.
 */
package com.dalsarex.welvenia_student.mvp.examine.activity.partol;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.Target.PartolDetail;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.bean.FlowPartolClsDorm;

public class PartolDetailAdp<T> extends BaseAdapter {
    public PartolDetailAdp(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        // The cast requires every item in the adapter's data to be a PartolDetail; any other type
        // throws ClassCastException here.
        final PartolDetail item = (PartolDetail) getItem(position);

        ViewHolder mViewHolder = null;
        // This object is dereferenced below with no null check, so every item must carry a
        // FlowPartolClsDorm.
        FlowPartolClsDorm flowPartolClsDorm=item.getFlowPartolClsDorm();

        // A row is inflated only when there is no recycled view. Its holder is stored as the view
        // tag so later calls can skip the view lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_lv_add_partol_detail, null);
            mViewHolder = new ViewHolder(convertView);
            convertView.setTag(mViewHolder);
        }else{
            mViewHolder= (ViewHolder) convertView.getTag();
        }

        // Visibility is set in both branches below because rows are recycled: a row hidden for one
        // item must be made visible again for the next.
        mViewHolder.tvPersons.setText(item.getPartolPersonHint());
        if (!ToolsUtil.isListNull(flowPartolClsDorm.getClassSeleList())){//如果有班级数据才显示数据
            mViewHolder.relClass.setVisibility(View.VISIBLE);
            // Class position 0 switches the heading to the floor label ("巡查楼层:"). Any other
            // position uses the class label.
            if (flowPartolClsDorm.getCurrentClassPosition()==0){
                mViewHolder.tvClass_h.setText("巡查楼层:");
            }else{
                mViewHolder.tvClass_h.setText("巡查班级:");
            }
            mViewHolder.tvClass.setText(item.getPartolClassHint());
        }else{
            mViewHolder.relClass.setVisibility(View.GONE);
        }

        if (!ToolsUtil.isListNull(flowPartolClsDorm.getDormSeleList())){//如果有宿舍数据才显示数据
            mViewHolder.relDorm.setVisibility(View.VISIBLE);
            mViewHolder.tvDorm.setText(item.getPartolDormHint());
        }else{
            mViewHolder.relDorm.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching ViewHolder binding class.
     * relCount is bound but getView never uses it.
     */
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

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }

}
