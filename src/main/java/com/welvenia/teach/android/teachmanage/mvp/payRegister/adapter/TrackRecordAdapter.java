/*
 * Shows track records in a list. Each row takes a TrackRecordsBean from the base adapter's data
 * and fills in an avatar, an operator line, the content text and the time. Rows are recycled
 * through a ButterKnife-bound ViewHolder kept in the view's tag. A delete tap passes the row's
 * position and record to the OnDeleteListener given at construction. Spacer views show only above
 * the first row and below the last one.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.ruffian.library.widget.RImageView;

public class TrackRecordAdapter<T> extends BaseAdapter {

    private Context mContext;
    private OnDeleteListener mOnDeleteListener;

    public TrackRecordAdapter(Context context, OnDeleteListener onDeleteListener) {
        super(context);
        mContext = context;
        mOnDeleteListener = onDeleteListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cast assumes that every item in the base data is a TrackRecordsBean.
        TrackRecordsBean data = (TrackRecordsBean) getData().get(position);
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_track_record, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        String userImg = data.getUserimg();
        String type = data.getPname();
        String content = data.getContent();
        String occurname = data.getTime();
        String operater = data.getOperater();

        // Loads the avatar URL into ivHead, passing default_avatar_bg as the default image.
        ImageLoadUtils.load(mContext,holder.ivHead,userImg,R.mipmap.default_avatar_bg);
        // Joins the operator and the record type, e.g. operater "A" and pname "B" give "A (B)".
        holder.tvUser.setText(operater + " (" + type + ")");
        holder.tvContent.setText(content);
        holder.tvTime.setText(occurname);

        // A fresh listener is set on every bind, so a recycled row reports its current position
        // and record rather than those of the row it showed before. A null listener makes the tap
        // do nothing.
        holder.tvDelete.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (mOnDeleteListener != null) {
                    mOnDeleteListener.setOnClickListener(position, data);
                }
            }
        });

        // With three records, only row 0 shows the top spacer and only row 2 shows the bottom one.
        // A single record shows both spacers.
        if (position == 0) {
            holder.topViewPlaceholder.setVisibility(View.VISIBLE);
        } else {
            holder.topViewPlaceholder.setVisibility(View.GONE);
        }

        if (dataList.size() - 1 == position) {
            holder.bottomViewPlaceholder.setVisibility(View.VISIBLE);
        } else {
            holder.bottomViewPlaceholder.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Receives the position and record of the row whose delete text was tapped.
     */
    public interface OnDeleteListener {
        void setOnClickListener(int position,TrackRecordsBean data);
    }


    static
    class ViewHolder {
        @BindView(R.id.top_view_placeholder)
        View topViewPlaceholder;
        @BindView(R.id.iv_head)
        RImageView ivHead;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.img_scrollview)
        HorizontalScrollView imgScrollview;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.ll_item_view)
        LinearLayout llItemView;
        @BindView(R.id.ll_commit_item)
        RelativeLayout llCommitItem;
        @BindView(R.id.ll_img_gallery)
        LinearLayout llImgGallery;
        @BindView(R.id.bottom_view_placeholder)
        View bottomViewPlaceholder;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
