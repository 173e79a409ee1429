/*
 * RecyclerView adapter that inflates one rewardviewhoulder row for each
 * PublishAwardPunishmentHonor in the list given to the constructor. Binding fetches the item at
 * the bound position from that list.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.Model.ClassExamine.PublishAwardPunishmentHonor;
import com.dalsarex.welvenia_student.R;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private LayoutInflater layoutInflater;
    public Context context;
    public List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors;

    public RewardAdapter(Context context, List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors) {
        this.context=context;
        this.publishAwardPunishmentHonors=publishAwardPunishmentHonors;
        // The inflater is built once from the constructor context and reused by
        // onCreateViewHolder.
        layoutInflater = LayoutInflater.from(context);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHoulder(layoutInflater.inflate(R.layout.rewardviewhoulder,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        PublishAwardPunishmentHonor publishAwardPunishmentHonor=publishAwardPunishmentHonors.get(i);
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return publishAwardPunishmentHonors.size();
    }

    /**
     * Holds the row's redard_item TextView, found once when the row is inflated.
     */
    class ViewHoulder extends RecyclerView.ViewHolder{
        public TextView  rearditem;
        public ViewHoulder(View itemView) {
            super(itemView);
            rearditem =  itemView.findViewById(R.id.redard_item);

        }
    }
}
