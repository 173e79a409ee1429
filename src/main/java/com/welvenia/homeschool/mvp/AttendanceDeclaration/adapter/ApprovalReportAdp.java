/*
 * Feeds a RecyclerView with one avatar-and-name cell per Person, using the same item layout as
 * CsAdapter. ApprovalFlowAdp builds a new instance for each report section it binds and places it
 * on a horizontal layout manager.
 */
package com.welvenia.homeschool.mvp.AttendanceDeclaration.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.popwindows.bean.Person;
import com.welvenia.homeschool.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalReportAdp extends RecyclerView.Adapter<ApprovalReportAdp.ViewHolder> {


    LayoutInflater mInflater;
    Context context;
    List<Person> dataList;

    /**
     * The raw-typed list is kept by reference, so every element must be a Person for the cast in
     * onBindViewHolder to succeed.
     */
    public ApprovalReportAdp(Context context, List list) {
        this.context = context;
        this.dataList = list;
        this.mInflater = LayoutInflater.from(context);
    }


    @Override
    public ApprovalReportAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ApprovalReportAdp.ViewHolder holder = new ApprovalReportAdp.ViewHolder(mInflater.inflate(R.layout.item_gv_cs_review, parent, false));
        return holder;
    }


    @Override
    public void onBindViewHolder(ApprovalReportAdp.ViewHolder holder, int position) {
        Person person1 = dataList.get(position);
        // The image loader receives the Person's avatar string together with default_avatar_bg as
        // its resource argument.
        ImageLoadUtils.load(context, holder.imgItem, person1.getSavtar(), R.mipmap.default_avatar_bg);
        holder.tvName.setText(person1.getSname());
    }


    @Override
    public int getItemCount() {
        // The count always follows the list given to the constructor, since nothing here replaces
        // it.
        return dataList.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        RImageView imgItem;
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            imgItem = itemView.findViewById(R.id.imgItem);
            tvName = itemView.findViewById(R.id.tvName);

        }
    }

}
