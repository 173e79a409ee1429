/*
 * Shows a list of Person entries, each as an avatar and a name laid out with item_gv_cs_review.
 * ApprovalFlowAdp uses it in a horizontal RecyclerView for report recipients.
 */
package com.welvenia.teach.android.teachmanage.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalReportAdp extends RecyclerView.Adapter<ApprovalReportAdp.ViewHolder> {
    Context context;
    LayoutInflater mInflater;
    List<Person> dataList;

    /**
     * The raw List is held as given and its elements are read as Person when bound, so it must
     * contain only Person objects.
     */
    public ApprovalReportAdp(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_gv_cs_review, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        Person person = dataList.get(position);
        // Loads the person's avatar, passing default_avatar_bg as the extra placeholder argument.
        ImageLoadUtils.load(context, holder.imgItem, person.getSavtar(), R.mipmap.default_avatar_bg);
        holder.tvName.setText(person.getSname());

    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must be non-null.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        RImageView imgItem;
        TextView tvName;
        public ViewHolder(View itemView) {
            super(itemView);
            imgItem = (RImageView) itemView.findViewById(R.id.imgItem);
            tvName = (TextView) itemView.findViewById(R.id.tvName);
        }
    }
}
