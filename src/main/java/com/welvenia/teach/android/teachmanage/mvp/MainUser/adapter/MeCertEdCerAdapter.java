/*
 * Lists certificate records as cards, each with a title and three labelled values (certificate
 * name, issuing unit and date). When there are no records it shows one placeholder row from the
 * nullrelative layout instead. mEmptyType holds 0 or EMPTY_VIEW (1) and is added to the data size
 * to give the item count, and getItemViewType returns EMPTY_VIEW for every position while it is
 * set. setData moves between the two states with item-level notifications in the same order each
 * time: remove the old rows, toggle the placeholder, then insert the new rows.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainUser.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.MainUser.MeCerEdCerMold;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class MeCertEdCerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MeCerEdCerMold> datas;
    private Context mContext;
    private LayoutInflater inflater;
    private final int EMPTY_VIEW = 1;
    private final List<MeCerEdCerMold> mData;
    /**
     * Doubles as the placeholder row count: 1 while the empty row is showing and 0 otherwise.
     */
    private int mEmptyType = 0;

    /**
     * 构造方法
     * @param context
     */
    public MeCertEdCerAdapter(Context context) {
        mContext = context;
        inflater = LayoutInflater.from(mContext);
        mData = new ArrayList<>();
    }

    public void setData(List<MeCerEdCerMold> list) {
        // Clearing first means the inserts that follow always start at index 0. Example: 2 old
        // rows are removed, then 4 new rows are inserted at positions 0 to 3.
        if (!mData.isEmpty()) {
            int size = mData.size();
            mData.clear();
            notifyItemRangeRemoved(0, size);
        }

        if (list == null || list.isEmpty()) {
            // Guarded so that repeated empty updates add only one placeholder.
            if (mEmptyType != EMPTY_VIEW) {
                mEmptyType = EMPTY_VIEW;
                notifyItemInserted(0);
            }
        } else {
            // The placeholder must be removed before data rows are inserted, otherwise the count
            // reported to the view would include both.
            if (mEmptyType == EMPTY_VIEW) {
                mEmptyType = 0;
                notifyItemRemoved(0);
            }

            mData.addAll(list);

            notifyItemRangeInserted(0, list.size());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Type 0 from the default getItemViewType inflates a certificate card, and only EMPTY_VIEW
        // inflates the placeholder.
        if (EMPTY_VIEW != i) {
            View layout = inflater.inflate(R.layout.item_me_certification,viewGroup,false);// 一行对应的layout文件
            ViewHolder nh = new ViewHolder(layout); //新建一个ViewHodler
            return nh;
        } else {
            View layout = inflater.inflate(R.layout.nullrelative,viewGroup,false);// 一行对应的layout文件
            nullViewHoulder nh = new nullViewHoulder(layout); //新建一个ViewHodler
            return nh;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The placeholder has no fields to bind.
        if (EMPTY_VIEW != getItemViewType(position)) {
            MeCerEdCerMold model = mData.get(position);
            ViewHolder myholder = (ViewHolder) holder;
            myholder.titleName.setText(model.getName());
            // The three hint labels are fixed texts set on every bind. The title and the
            // certificate-name value both come from getName().
            myholder.beforeHint.setText("证书名称");
            myholder.rearHint.setText("颁发单位");
            myholder.dateHint.setText("获得时间");

            myholder.beforeName.setText(model.getName());
            myholder.rearName.setText(model.getCompany());
            myholder.dateName.setText(model.getTime());
        }
    }

    @Override
    public int getItemCount() {
        // mData is final and created in the constructor, so this works out to mData.size() +
        // mEmptyType. Example: no records give 0 + 1 = 1 row, and three records give 3 + 0 = 3.
        return (mData != null ? mData.size() + mEmptyType : mEmptyType);
    }

    @Override
    public int getItemViewType(int position) {
        if (mEmptyType == EMPTY_VIEW) {
            return EMPTY_VIEW;
        }
        return super.getItemViewType(position);
    }

    class ViewHolder extends RecyclerView.ViewHolder{
        ImageView img;
        TextView titleName;
        TextView beforeHint;
        TextView rearHint;
        TextView dateHint;
        TextView beforeName;
        TextView rearName;
        TextView dateName;
        public ViewHolder(View view){
            super(view);
            img = view.findViewById(R.id.item_image);
            titleName = view.findViewById(R.id.tv_title);
            beforeHint = view.findViewById(R.id.item_value_before_hint);
            rearHint = view.findViewById(R.id.item_value_rear_hint);
            dateHint = view.findViewById(R.id.item_value_date_hint);
            beforeName = view.findViewById(R.id.item_value_before);
            rearName = view.findViewById(R.id.item_value_rear);
            dateName = view.findViewById(R.id.item_value_date);
        }
    }

    class nullViewHoulder extends RecyclerView.ViewHolder{
        public nullViewHoulder(View view){
            super(view);
        }
    }
}
