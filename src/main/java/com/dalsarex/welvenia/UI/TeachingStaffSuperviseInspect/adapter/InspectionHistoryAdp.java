/*
 * Binds each inspection history record to a row that shows its title, a status icon chosen from
 * the record's state code, and a nested vertical list of its child entries. getView reuses
 * recycled rows through a ViewHolder. The holder's xUtils-injected views and its own
 * VerticalListAdp live as long as the row view, so the nested adapter is attached once and only
 * its data is replaced on later binds. Tapping the "view details" text passes the row's cid to the
 * OnDetailClickListener given at construction, and the host screen decides what to open.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter;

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
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.HistoryChildsBean;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.HistoryDataBean;
import com.dalsarex.welvenia.Utils.ViewUtil;
import com.dalsarex.welvenia.Widget.LinearLayoutListview.LinearListView;

import java.util.ArrayList;
import java.util.List;

public class InspectionHistoryAdp extends BaseAdapter {

    /**
     * Receives the cid of the tapped row; when it is null, detail taps do nothing.
     */
    private OnDetailClickListener mOnDetailClickListener;

    public InspectionHistoryAdp(Context context, OnDetailClickListener onDetailClickListener) {

        super(context);
        this.mOnDetailClickListener = onDetailClickListener;

    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // On a row's first bind, the view is inflated, the annotated fields are injected and the
        // holder is kept in the tag. Recycled rows take the holder back from the tag, so each row
        // view keeps exactly one nested adapter.
        if (convertView == null) {

            holder = new ViewHolder(context);
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_history, null);
            ViewUtils.inject(holder, convertView);
            convertView.setTag(holder);
        } else {

            holder = (InspectionHistoryAdp.ViewHolder) convertView.getTag();
        }
        HistoryDataBean bean = dataList.get(position);
        String title = bean.getTitle();
        String state = bean.getState();
        final String cid = bean.getCid();
        // State codes "1", "2" and "3" each pick one icon; any other value, null included, hides
        // the icon. The text state view is hidden in every branch, so a recycled row never shows
        // leftover state text.
        if (state != null) {

            if ("1".equals(state)) {

                holder.imgState.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.GONE);
                holder.imgState.setImageResource(R.mipmap.icon_audit_pass);
            } else if ("2".equals(state)) {

                holder.imgState.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.GONE);
                holder.imgState.setImageResource(R.mipmap.take_effect_turn);
            } else if ("3".equals(state)) {

                holder.imgState.setVisibility(View.VISIBLE);
                holder.tvState.setVisibility(View.GONE);
                holder.imgState.setImageResource(R.mipmap.take_effect);
            } else {

                holder.imgState.setVisibility(View.GONE);
                holder.tvState.setVisibility(View.GONE);
            }
        } else {

            holder.imgState.setVisibility(View.GONE);
            holder.tvState.setVisibility(View.GONE);
        }
        holder.tvTitle.setText(title);
        List<HistoryChildsBean> childs = bean.getChilds();
        // Child entries are pushed into the nested list held by this holder. A null list empties
        // the nested adapter.
        holder.setData(childs);

        // Each bind sets a new listener over the old one. cid is captured per call, so a recycled
        // row reports the record it shows now, not the one it first displayed.
        holder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Taps that ViewUtil.isFastDoubleClick flags as quick repeats are dropped, so one
                // burst of taps reports the cid once.
                if (!ViewUtil.isFastDoubleClick()) {

                    if (mOnDetailClickListener != null) {

                        mOnDetailClickListener.onDetailClick(cid);
                    }
                }
            }
        });
        return convertView;
    }

    /**
     * getView builds holders only through the Context constructor. That constructor creates the
     * nested adapter before injection fills the view fields.
     */
    public static class ViewHolder {

        @ViewInject(R.id.tv_title)
        TextView tvTitle;
        @ViewInject(R.id.img_state)
        ImageView imgState;
        @ViewInject(R.id.tv_state)
        TextView tvState;
        @ViewInject(R.id.tv_view_details)
        TextView tvViewDetails;
        @ViewInject(R.id.vertical_list)
        LinearListView verticalList;
        private VerticalListAdp mVerticalListAdp;

        public ViewHolder() {
        }

        public ViewHolder(Context context) {
            mVerticalListAdp = new VerticalListAdp(context);
        }

        private void setData(List<HistoryChildsBean> objects) {

            // The nested adapter is attached on this holder's first setData call and kept after
            // that; later calls only swap the list it shows.
            if (verticalList.getAdapter() == null) {

                verticalList.setAdapter(mVerticalListAdp);
            }
            if (objects != null) {

                mVerticalListAdp.setData(objects);
            } else {

                mVerticalListAdp.setData(new ArrayList<HistoryChildsBean>());
            }
        }
    }

    /**
     * Implemented by the host screen. cid is the value HistoryDataBean.getCid returned when the
     * row was bound.
     */
    public interface OnDetailClickListener {

        void onDetailClick(String cid);
    }
}
