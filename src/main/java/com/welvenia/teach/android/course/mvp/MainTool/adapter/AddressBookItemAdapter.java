/*
 * Lists the people in one address book group. Each row loads a picture, shows a name, shows or
 * hides a second line, and hides its bottom divider when it is the last row. A tap acts on the
 * entry's type string: teacher types open the teacher detail screen for that user id, and the post
 * and normal types only write values into the adapter's shared bundle. AddressBookAdapter creates
 * one instance per group row through the two-argument constructor.
 */
package com.welvenia.teach.android.course.mvp.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.course.Model.MainUser.Addressdatalist;
import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainUser.view.activity.TeacherInfoAty;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class AddressBookItemAdapter extends RecyclerView.Adapter<AddressBookItemAdapter.viewhoulder>{
 private Context context;
 private LayoutInflater layoutInflater;
    private List<Addressdatalist> addressdatalists1;
    private  String userid1;
    /**
     * One bundle is shared by all rows, and each tap adds or overwrites keys, so it holds the
     * values from the latest taps.
     */
    Bundle bundle = new Bundle();


    public AddressBookItemAdapter(Context context) {
        this.context=context;

    }

    /**
     * The inflater is created once here and reused for every row of this group.
     */
    public AddressBookItemAdapter(Context context, List<Addressdatalist> addressdatalists1) {
        this.context = context;
        layoutInflater= LayoutInflater.from(context);
        this.addressdatalists1=addressdatalists1;
    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new viewhoulder(layoutInflater.inflate(R.layout.addressitem_viewhoulder,parent,false));
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        final Addressdatalist addressdatalist =addressdatalists1.get(position);

        ImageLoadUtils.load(context, holder.rImageView,addressdatalist.getUserimg());
        holder.textView.setText(addressdatalist.getRealname());
        // A null or empty orgs value hides the line with GONE, so it takes no space; the visible
        // branch is needed as well, because a recycled holder may arrive hidden.
        if (!TextUtils.isEmpty(addressdatalist.getOrgs())) {
            holder.textView1.setVisibility(View.VISIBLE);
            holder.textView1.setText(addressdatalist.getOrgs());
        } else {
            holder.textView1.setVisibility(View.GONE);
        }

        // Captured as final locals because the anonymous listener below reads them after
        // onBindViewHolder has returned.
        final String userid=addressdatalist.getUserid();
        final String type=addressdatalist.getType();
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Entries without a type ignore taps. The comparisons are exact and
                // case-sensitive, so "HeadTeacher" matches neither branch.
                if (type==null) return;
                if (type.equals("headTeacher") || type.equals("otherTeacher")) {
                    //跳转到老师
                    bundle.putString("teacherid", userid);
                    // Opens the teacher screen for this entry's user id.
                    TeacherInfoAty.startTeacherInfoAty(context, userid);
                } else if (type.equals("post") || type.equals("normal")) {
                    bundle.putString("studentid", userid);
                    bundle.putBoolean("isself", addressdatalist.isSelf());
                }
            }
        });

        // Hides the divider on the last entry only and shows it on the others.
        for (int i=0;i<addressdatalists1.size();i++){

            if (i==addressdatalists1.size()-1){
                // With 4 entries only i == 3 reaches this line, so position 3 hides the divider
                // and positions 0 to 2 show it; setting both states also resets recycled holders.
                holder.view.setVisibility(i==position ? View.GONE : View.VISIBLE);
            }

        }

    }

    @Override
    public int getItemCount() {
        // Unlike AddressBookAdapter, this has no null check, so a null list makes the call throw.
        return addressdatalists1.size();
    }

    class viewhoulder extends RecyclerView.ViewHolder{
        private RImageView rImageView;
        private TextView textView,textView1;
        private RelativeLayout relativeLayout;
        private View view;

        public viewhoulder(View itemView) {
            super(itemView);

            rImageView = (RImageView) itemView.findViewById(R.id.rimage);
            textView1 = (TextView) itemView.findViewById(R.id.textname1);
            textView = (TextView) itemView.findViewById(R.id.textname);
            relativeLayout = (RelativeLayout) itemView.findViewById(R.id.rellayout);
            view=itemView.findViewById(R.id.view);
        }
    }




}
