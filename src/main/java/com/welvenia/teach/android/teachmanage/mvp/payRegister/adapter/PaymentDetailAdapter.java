/*
 * Feeds a list with three kinds of rows built from PaymentDetailMultiTypeBean items: payment
 * records with an inner list of StSpBean children, track records with an author line, text, time
 * and an optional delete action, and a fixed no-data row. getItemViewType reads each item's type.
 * getView then inflates a row or reuses one, reaches its views through a ButterKnife holder kept
 * in the view's tag, and fills them. Edit and delete taps go back, with the row position and bean,
 * to the two listener interfaces given at construction, and mAuthtype decides whether the payment
 * controls show.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentDetailMultiTypeBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.PaymentRecordsBean;
import com.welvenia.teach.android.teachmanage.mvp.payRegister.bean.TrackRecordsBean;
import com.ruffian.library.widget.RImageView;

public class PaymentDetailAdapter<T> extends BaseAdapter {
    /**
     * Receives edit (type 1) and delete (type 2) taps on payment rows; when it is null, taps are
     * ignored.
     */
    private OnDeleteOrEditListener mOnDeleteOrEditListener;
    /**
     * Receives delete taps on track rows; null turns the taps off but leaves the text visible.
     */
    private OnDeleteListener mOnDeleteListener;
    /**
     * Only the value 1 shows the controls on payment rows; the one-argument constructor leaves it
     * at 0, which hides them.
     */
    private int mAuthtype;

    /**
     * Leaves both listeners null and mAuthtype at 0, so payment rows show no controls and no tap
     * reaches a caller.
     */
    public PaymentDetailAdapter(Context mContext) {
        super(mContext);
    }

    public PaymentDetailAdapter(Context mContext, int authtype, OnDeleteOrEditListener OnDeleteOrEditListener,
                                OnDeleteListener OnDeleteListener) {
        super(mContext);
        mAuthtype = authtype;
        mOnDeleteOrEditListener = OnDeleteOrEditListener;
        mOnDeleteListener = OnDeleteListener;
    }

    /**
     * With three types the list reuses a row only for a row of the same layout, so the tag casts
     * below match; item types must therefore be 0, 1 or 2.
     */
    @Override
    public int getViewTypeCount() {
        return 3;
    }

    /**
     * Every item in dataList must be a PaymentDetailMultiTypeBean, or this cast throws
     * ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {
        return ((PaymentDetailMultiTypeBean) dataList.get(position)).getItemType();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 0: payment record, 1: track record, 2: no data
        int type = getItemViewType(position);

        // Starts as the recycled row and is replaced only when a new row is inflated.
        View view = convertView;

        // Only the holder that matches type gets set; the other two stay null and are not read for
        // this row.
        Type_One_ViewHoder type_one_viewHoder = null;
        Type_Two_ViewHoder type_two_viewHoder = null;
        No_Data_ViewHoder noDataViewHoder = null;

        // A new row is inflated with attachToRoot false so the list can add it itself, and its
        // holder is stored as the tag for later reuse.
        if (convertView == null) {
            switch (type) {
                case 0:
                    view = LayoutInflater.from(context).inflate(R.layout.item_payment_record, parent, false);

                    type_one_viewHoder = new Type_One_ViewHoder(view);

                    view.setTag(type_one_viewHoder);

                    break;
                case 1:
                    view = LayoutInflater.from(context).inflate(R.layout.item_track_record, parent, false);

                    type_two_viewHoder = new Type_Two_ViewHoder(view);

                    view.setTag(type_two_viewHoder);

                    break;
                case 2:
                    view = LayoutInflater.from(context).inflate(R.layout.view_fixed_height_no_data, parent, false);

                    noDataViewHoder = new No_Data_ViewHoder(view);

                    view.setTag(noDataViewHoder);

                    break;
            }
        } else {
            // A recycled row already carries a holder of this type, because the list only hands
            // back rows of the type that getItemViewType reported.
            switch (type) {
                case 0:
                    type_one_viewHoder = (Type_One_ViewHoder) convertView.getTag();

                    break;
                case 1:
                    type_two_viewHoder = (Type_Two_ViewHoder) convertView.getTag();

                    break;
                case 2:
                    noDataViewHoder = (No_Data_ViewHoder) convertView.getTag();

                    break;
            }
        }

        // The no-data type has no case here, so its inflated layout is shown unchanged.
        switch (type) {
            case 0:
                final PaymentRecordsBean item = ((PaymentDetailMultiTypeBean) dataList.get(position))
                        .getRecordsBean();
                String recordname = item.getRecordname();
                String updatestat = item.getUpdatestat();

                // Visibility is set on every bind because a recycled row keeps the state of its
                // previous item. With mAuthtype 1 and updatestat "1" only delete shows, with
                // mAuthtype 1 and "0" both buttons show, and any other mAuthtype hides the whole
                // right panel.
                if (mAuthtype != 1) {
                    type_one_viewHoder.btnDelete.setVisibility(View.GONE);
                    type_one_viewHoder.btnEdit.setVisibility(View.GONE);
                    type_one_viewHoder.llRight.setVisibility(View.GONE);
                } else {
                    type_one_viewHoder.llRight.setVisibility(View.VISIBLE);
                    type_one_viewHoder.btnDelete.setVisibility(View.VISIBLE);

                    if ("1".equals(updatestat)) {
                        type_one_viewHoder.btnEdit.setVisibility(View.GONE);
                    } else {
                        type_one_viewHoder.btnEdit.setVisibility(View.VISIBLE);
                    }
                }

                // Listeners are replaced on each bind so that the captured position and item
                // belong to this row, not to the item the recycled view showed before.
                type_one_viewHoder.btnEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDeleteOrEditListener != null) {
                            // 1 tells the listener the tap is an edit.
                            mOnDeleteOrEditListener.setOnClickListener(position, 1, item);
                        }
                    }
                });

                type_one_viewHoder.btnDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDeleteOrEditListener != null) {
                            // 2 marks a delete, so one callback serves both buttons.
                            mOnDeleteOrEditListener.setOnClickListener(position, 2, item);
                        }
                    }
                });

                // Setting empty text clears a title left over from a recycled row.
                if (!TextUtils.isEmpty(recordname)) {
                    type_one_viewHoder.tvTitle.setText(recordname);
                } else {
                    type_one_viewHoder.tvTitle.setText("");
                }

                // Only the last row shows the bottom spacer; with 5 items that is position 4.
                if (dataList.size() - 1 == position) {
                    type_one_viewHoder.bottomViewPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    type_one_viewHoder.bottomViewPlaceholder.setVisibility(View.GONE);
                }

                // A new inner adapter and layout manager are made on each bind, so the inner list
                // shows this item's children and never those of the row's earlier item.
                PaymentRecordInnerAdapter adapter = new PaymentRecordInnerAdapter(item.getChilds());

                type_one_viewHoder.rvInner.setLayoutManager(new LinearLayoutManager(context));

                type_one_viewHoder.rvInner.setAdapter(adapter);

                break;
            case 1:
                final TrackRecordsBean bean = ((PaymentDetailMultiTypeBean) dataList.get(position))
                        .getTrackRecordsBean();
                // A display of 0 hides the delete action for this record; any other value shows
                // it.
                int display = ((PaymentDetailMultiTypeBean) dataList.get(position))
                        .getDisplay();
                String userimg = bean.getUserimg();
                String pname = bean.getPname();
                String content = bean.getContent();
                String time = bean.getTime();
                String operater = bean.getOperater();

                ImageLoadUtils.load(context, type_two_viewHoder.ivHead, userimg, R.mipmap.default_avatar_bg);

                // The operator and the name are joined with no separator.
                type_two_viewHoder.tvUser.setText(operater + pname);
                type_two_viewHoder.tvContent.setText(content);
                type_two_viewHoder.tvTime.setText(time);

                if (display == 0) {
                    type_two_viewHoder.tvDelete.setVisibility(View.GONE);
                } else {
                    type_two_viewHoder.tvDelete.setVisibility(View.VISIBLE);
                }

                // The listener is attached even when tvDelete is GONE, but a GONE view gets no
                // taps.
                type_two_viewHoder.tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnDeleteListener != null) {
                            mOnDeleteListener.setOnClickListener(position, bean);
                        }
                    }
                });

                // Only the first row shows the top spacer and only the last row the bottom one; in
                // a one-item list both show.
                if (position == 0) {
                    type_two_viewHoder.topViewPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    type_two_viewHoder.topViewPlaceholder.setVisibility(View.GONE);
                }

                if (dataList.size() - 1 == position) {
                    type_two_viewHoder.bottomViewPlaceholder.setVisibility(View.VISIBLE);
                } else {
                    type_two_viewHoder.bottomViewPlaceholder.setVisibility(View.GONE);
                }

                break;
        }

        return view;
    }

    /**
     * Callback for the payment-row buttons: type is 1 for edit and 2 for delete, and position is
     * the adapter position at bind time.
     */
    public interface OnDeleteOrEditListener {
        void setOnClickListener(int position, int type, PaymentRecordsBean recordsBean);
    }

    /**
     * Callback for the track-row delete text, with the row position and its bean.
     */
    public interface OnDeleteListener {
        void setOnClickListener(int position, TrackRecordsBean bean);
    }

    /**
     * Holds the payment-row views found through ButterKnife; the constructor must get a row
     * inflated from item_payment_record.
     */
    public static class Type_One_ViewHoder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.btn_delete)
        ImageView btnDelete;
        @BindView(R.id.btn_edit)
        ImageView btnEdit;
        @BindView(R.id.rv_inner)
        RecyclerView rvInner;
        @BindView(R.id.top_view_placeholder)
        View topViewPlaceholder;
        @BindView(R.id.bottom_view_placeholder)
        View bottomViewPlaceholder;

        public Type_One_ViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the track-row views and is bound from an item_track_record row.
     */
    public static class Type_Two_ViewHoder {
        @BindView(R.id.top_view_placeholder)
        View topViewPlaceholder;
        @BindView(R.id.iv_head)
        RImageView ivHead;
        @BindView(R.id.tv_user)
        TextView tvUser;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.ll_img_gallery)
        LinearLayout llImgGallery;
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
        @BindView(R.id.bottom_view_placeholder)
        View bottomViewPlaceholder;

        public Type_Two_ViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Holds the one container of the no-data layout.
     */
    public static class No_Data_ViewHoder {
        @BindView(R.id.layout_no_data)
        LinearLayout layoutNoData;

        public No_Data_ViewHoder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
