/*
 * Lists education certificates for the certification page of the personal center, with a single
 * placeholder row when there is nothing to show. Data reaches the list only through setData, which
 * copies the given items into mData and keeps mEmptyType in step with it. getItemCount adds
 * mEmptyType to the item count, so the placeholder takes position 0 when present. getItemViewType
 * and onCreateViewHolder then inflate nullrelative for that row and item_me_certification for real
 * items.
 */
package com.dalsarex.welvenia_student.mvp.main_user.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.MainUser.MeCerEdCerMold;
import com.dalsarex.welvenia_student.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人中心 认证信息中学历认证中的数据list装适配器
 */

public class MeCertEdCerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<MeCerEdCerMold> datas;
    /**
     * This list is the adapter's own copy of the shown items; it is never replaced, only cleared
     * and refilled by setData.
     */
    private final List<MeCerEdCerMold> mData;

    /**
     * View type of the placeholder row; real rows use the base class's default type 0.
     */
    private final int EMPTY_VIEW = 1;
    private int mEmptyType = 0;     //0：存在数据；1：数据为空

    private LayoutInflater inflater;

    public MeCertEdCerAdapter(Context context) {
        this.mContext = context;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }
    /**
     * Clears the old rows before adding new ones and reports each change with a ranged notify
     * call. Example: with 3 items shown, setData(empty) reports a removal of rows 0 to 2 and an
     * insertion at 0, giving a count of 1. A later setData of 2 items clears the flag, removes row
     * 0 and inserts rows 0 and 1, giving a count of 2. Null and empty lists both show the
     * placeholder.
     */
    public void setData(List<MeCerEdCerMold> data) {
        if (!mData.isEmpty()) {     //如果数据不为空，则说明有数据，此时用户可能是在刷新动作
            int oldSize = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, oldSize);     //先清除原有数据
        }

        if (data != null && !data.isEmpty()) {     //数据不为空
            // The flag is reset before notifying, so getItemCount already reflects the removed
            // placeholder.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }
            mData.addAll(data);
            notifyItemRangeInserted(0, data.size());
        } else {            //数据为空
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);      //显示空布局
            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (EMPTY_VIEW != viewType) {
            return new ViewHolder(inflater.inflate(R.layout.item_me_certification, parent, false));
        }

        return new nullViewHoulder(inflater.inflate(R.layout.nullrelative, parent, false));

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Placeholder rows have nothing to bind, because mData is empty whenever the flag is set.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerEdCerMold mold = mData.get(position);
            ViewHolder viewHolder = (ViewHolder) holder;
            // The certificate name fills both the title and the first value field. The fixed hints
            // read certificate name, issuing body and date obtained.
            viewHolder.titleName.setText(mold.getName());
            viewHolder.beforeHint.setText("证书名称");
            viewHolder.rearHint.setText("颁发单位");
            viewHolder.dateHint.setText("获得时间");
            viewHolder.beforeName.setText(mold.getName());
            viewHolder.rearName.setText(mold.getCompany());
            viewHolder.dateName.setText(mold.getTime());
        }
    }

    @Override
    public int getItemCount() {
        return mData != null ? mData.size() + mEmptyType : mEmptyType;
    }

    @Override
    public int getItemViewType(int position) {
        // While the flag is set the count is 1, so only position 0 ever reaches this branch.
        if (mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        } else {
            return super.getItemViewType(position);
        }
    }



    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView titleName;
        TextView beforeHint;
        TextView rearHint;
        TextView dateHint;
        TextView beforeName;
        TextView rearName;
        TextView dateName;

        public ViewHolder(View itemView) {
            super(itemView);
            img = (ImageView) itemView.findViewById(R.id.item_image);
            titleName = (TextView) itemView.findViewById(R.id.tv_title);
            beforeHint = (TextView) itemView.findViewById(R.id.item_value_before_hint);
            rearHint = (TextView) itemView.findViewById(R.id.item_value_rear_hint);
            dateHint = (TextView) itemView.findViewById(R.id.item_value_date_hint);
            beforeName = (TextView) itemView.findViewById(R.id.item_value_before);
            rearName = (TextView) itemView.findViewById(R.id.item_value_rear);
            dateName = (TextView) itemView.findViewById(R.id.item_value_date);
        }
    }

    class nullViewHoulder extends RecyclerView.ViewHolder {
        public nullViewHoulder(View view) {
            super(view);
        }
    }
}
