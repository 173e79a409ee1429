/*
 * Shows a list of persons, each with an avatar and a name. ApprovalFlowAdp places it in a
 * horizontal RecyclerView for the reported persons of an approval.
 */
package com.dalsarex.welvenia.UI.AttendanceDeclaration.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.Person;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class ApprovalReportAdp extends RecyclerView.Adapter<ApprovalReportAdp.ViewHolder> {
    LayoutInflater mInflater;
    Context context;
    List<Person> dataList;

    /**
     * The raw List parameter is stored as a List of Person. Every element must be a Person, or the
     * read in onBindViewHolder throws a ClassCastException; a null list fails in getItemCount.
     */
    public ApprovalReportAdp(Context context, List dataList) {
        this.context = context;
        this.dataList = dataList;
        mInflater = LayoutInflater.from(this.context);
    }

    @Override
    public ApprovalReportAdp.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_gv_cs_review, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        Person person = dataList.get(position);
        // Unlike ApprovalFlowAdp's avatar load, this one also passes a default avatar resource.
        ImageLoadUtils.load(context, holder.imgItem, person.getSavtar(), R.mipmap.default_avatar_bg);
        holder.tvName.setText(person.getSname());
    }

    @Override
    public int getItemCount() {
        // Counts the list given to the constructor; the adapter keeps no copy, so outside changes
        // show after a refresh.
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
