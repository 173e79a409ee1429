/*
 * Inflates one rewardviewhoulder row for each PublishAwardPunishmentHonor in the list it was given
 * and caches that row's text view in a holder.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.PublishAwardPunishmentHonor;
import com.dalsarex.welvenia.R;

import java.util.List;

/**
 * 奖励适配器
 */

public class RewardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

    public Context context;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, so later changes to the caller's list change what the adapter reads.
     */
    public List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors;

    public RewardAdapter(Context context, List<PublishAwardPunishmentHonor> publishAwardPunishmentHonors) {
        this.context = context;
        this.publishAwardPunishmentHonors = publishAwardPunishmentHonors;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false so that RecyclerView attaches the row itself.
        return new ViewHoulder( layoutInflater.inflate(R.layout.rewardviewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PublishAwardPunishmentHonor publishAwardPunishmentHonor = publishAwardPunishmentHonors.get(position);


    }

    @Override
    public int getItemCount() {
        // The row count is the list size, so the list passed to the constructor must not be null.
        return publishAwardPunishmentHonors.size();
    }

    /**
     * Finds the redard_item text view once, when the row is created.
     */
    class ViewHoulder  extends RecyclerView.ViewHolder{
        public TextView rearditem;
        public ViewHoulder(View itemView) {
            super(itemView);
            rearditem = itemView.findViewById(R.id.redard_item);
        }
    }
}
