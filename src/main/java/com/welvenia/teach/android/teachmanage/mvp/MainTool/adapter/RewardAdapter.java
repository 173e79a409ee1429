/*
 * Lists PublishAwardPunishmentHonor entries in a RecyclerView, inflating rewardviewhoulder rows
 * whose holder keeps one TextView found by the redard_item id. The item count is the size of the
 * list passed to the constructor.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.Model.ClassExamine.PublishAwardPunishmentHonor;
import com.welvenia.teach.android.teachmanage.R;

import java.util.List;

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private LayoutInflater layoutInflater;
    public Context context;
    public List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors;

    public RewardAdapter(Context context, List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors) {
        this.context=context;
        this.publishAwardPunishmentHonors=publishAwardPunishmentHonors;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        return new ViewHoulder(layoutInflater.inflate(R.layout.rewardviewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        publishAwardPunishmentHonors.get(position);
    }

    @Override
    public int getItemCount() {
        // The list is read without a null check, so the constructor must receive a non-null list.
        return publishAwardPunishmentHonors.size();
    }
    class ViewHoulder extends RecyclerView.ViewHolder {
        public TextView rearditem;

        public ViewHoulder(View itemView) {
            super(itemView);
            rearditem = itemView.findViewById(R.id.redard_item);
        }
    }
}
