/*
 * Builds each row of a list of inspection-history records. getView inflates a new row or reuses a
 * recycled one, then picks a status icon from the record's state string and sets the title. It
 * fills a nested list inside the row with the record's child entries. It also wires a details link
 * that hands the record's cid to the listener given at construction. The ViewHolder is created
 * once per inflated row and stored in the row's tag. Because of this, its nested adapter survives
 * recycling and is only refilled on later binds.
 */
package com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Widget.LinearLayoutListview.LinearListView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.Utils.ViewUtil;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.HistoryChildsBean;
import com.welvenia.teach.android.teachmanage.mvp.TeachingStaffSuperviseInspect.bean.HistoryDataBean;

import java.util.ArrayList;
import java.util.List;

public class InspectionHistoryAdp extends BaseAdapter {
    /**
     * Receives the cid when the details link is tapped. It may be null, in which case taps are
     * ignored.
     */
    private OnDetailClickListener mOnDetailClickListener;

    public InspectionHistoryAdp(Context context, OnDetailClickListener listener) {
        super(context);
        this.mOnDetailClickListener = listener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder mViewHolder;
        if (convertView == null) {
            // With a null parent, the layout_ attributes on the root of item_inspection_history
            // are not applied to the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_inspection_history, null);
            // The two-argument constructor is needed because only it creates the nested adapter
            // that setData attaches. The one-argument constructor leaves that adapter null.
            mViewHolder = new ViewHolder(context,convertView);
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }

        // dataList belongs to BaseAdapter. The cast requires every item in it to be a
        // HistoryDataBean.
        HistoryDataBean data = (HistoryDataBean) dataList.get(position);

        String title = data.getTitle();
        String state = data.getState();
        String cid = data.getCid();
        // States "1", "2" and "3" each show the image view with a different icon. Any other value,
        // or null, hides it. tvState is hidden in every branch, so the text status is never
        // visible here.
        if (state!=null){
            if ("1".equals(state)){
                mViewHolder.imgState.setVisibility(View.VISIBLE);
                mViewHolder.tvState.setVisibility(View.GONE);
                mViewHolder.imgState.setImageResource(R.mipmap.icon_audit_pass);
            }else if ("2".equals(state)){
                mViewHolder.imgState.setVisibility(View.VISIBLE);
                mViewHolder.tvState.setVisibility(View.GONE);
                mViewHolder.imgState.setImageResource(R.mipmap.take_effect_turn);
            }else if ("3".equals(state)){
                mViewHolder.imgState.setVisibility(View.VISIBLE);
                mViewHolder.tvState.setVisibility(View.GONE);
                mViewHolder.imgState.setImageResource(R.mipmap.take_effect);
            }else {
                mViewHolder.imgState.setVisibility(View.GONE);
                mViewHolder.tvState.setVisibility(View.GONE);
            }
        } else {
            mViewHolder.tvState.setVisibility(View.GONE);
            mViewHolder.imgState.setVisibility(View.GONE);
        }

        mViewHolder.tvTitle.setText(title);
        // The nested list is replaced on each bind, so a recycled row never shows the children of
        // the record it held before.
        mViewHolder.setData(data.getChilds());

        // A new listener is set on each bind and replaces the previous record's listener. It
        // captures this record's cid, which may be null.
        mViewHolder.tvViewDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps for which ViewUtil.isFastDoubleClick returns true are dropped before they
                // reach the listener.
                if(ViewUtil.isFastDoubleClick()){
                    return;
                }
                if (mOnDetailClickListener!=null){
                    mOnDetailClickListener.onDetailClick(cid);
                }
            }
        });

        return convertView;
    }

    /**
     * Holds one row's views and the adapter for that row's nested child list.
     */
    public static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.img_state)
        ImageView imgState;
        @BindView(R.id.tv_view_details)
        TextView tvViewDetails;
        @BindView(R.id.vertical_list)
        LinearListView verticalList;

        /**
         * Null when the holder is built with the one-argument constructor.
         */
        private VerticalListAdp mVerticalListAdp;

        public ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
        public ViewHolder(Context context,View view){
            ButterKnife.bind(this, view);
            mVerticalListAdp = new VerticalListAdp(context);
        }

        /**
         * The adapter is attached only on the first call, when the list has none yet. Later calls
         * just swap the data.
         */
        private void setData(List<HistoryChildsBean> childsBean){
            if (verticalList.getAdapter()==null)
                verticalList.setAdapter(mVerticalListAdp);
            // When the child list is null, the nested adapter is emptied.
            if (childsBean!=null){
                mVerticalListAdp.setData(childsBean);
            } else {
                mVerticalListAdp.setData(new ArrayList<HistoryChildsBean>());
            }
        }
    }

    /**
     * Callback for the details link. It receives the cid of the tapped record.
     */
    public interface OnDetailClickListener {
        void onDetailClick(String cid);
    }
}
