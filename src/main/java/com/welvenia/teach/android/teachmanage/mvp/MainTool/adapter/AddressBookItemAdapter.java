/*
 * Lists the members of one address-book group, showing each member's avatar, real name and, when
 * present, organisation text. A tap on a row opens either the teacher detail screen or the student
 * detail screen, chosen from the member's type string and passing the member's user id. Each row's
 * divider view is hidden only at the last position.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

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
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.teach.android.teachmanage.Model.MainUser.Addressdatalist;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.InformationActivity;
import com.welvenia.teach.android.teachmanage.mvp.MainUser.activity.TeacherInfoAty;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class  AddressBookItemAdapter extends RecyclerView.Adapter<AddressBookItemAdapter.viewhoulder> {

    private Context context;
    private LayoutInflater layoutInflater;
    private  List<Addressdatalist> addressdatalists1;
    /**
     * One Bundle serves every row's click handler and is never cleared, so keys put by one tap
     * stay for later taps.
     */
    Bundle bundle=new Bundle();
    private String userid1;
    /**
     * Sets only the context; the inflater and the list used by onCreateViewHolder and getItemCount
     * come only from the two-argument constructor.
     */
    public AddressBookItemAdapter( Context context) {
        this.context = context;
    }
    public AddressBookItemAdapter( Context context, List<Addressdatalist> addressdatalists) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        this.addressdatalists1 = addressdatalists;

    }

    @Override
    public viewhoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new viewhoulder(layoutInflater.inflate(R.layout.addressitem_viewhoulder,parent, false));
    }

    @Override
    public void onBindViewHolder(viewhoulder holder, int position) {
        // Final so the click handler can still read isSelf when the tap happens.
        final Addressdatalist addressdatalist  = addressdatalists1.get(position);



        ImageLoadUtils.load(context,holder.rImageView,addressdatalist.getUserimg()); //头像
        holder.textView.setText(addressdatalist.getRealname());//名字


        // TextUtils.isEmpty is true for null as well as "", so both hide the organisation view.
        if (!TextUtils.isEmpty(addressdatalist.getOrgs())){
             holder.textView1.setVisibility(View.VISIBLE);
             holder.textView1.setText(addressdatalist.getOrgs());

        }else {
            holder.textView1.setVisibility(View.GONE);
        }


        // Copied into finals at bind time so the listener set below works with this row's member.
        final String userid = addressdatalist.getUserid();
        final String type = addressdatalist.getType();
        holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null type, or a value that matches none of the four checked below, makes the
                // tap do nothing.
                if (type!=null){
                    // Teacher types open TeacherInfoAty with the id directly; the teacherid key
                    // goes into the shared bundle, but that bundle is not passed on this path.
                    if (type.equals("headTeacher") || type.equals("otherTeacher")){ //老师 点击跳到老师的详情页面
                        bundle.putString("teacherid",userid);// 传详情的id

                       TeacherInfoAty.startTeacherInfoAty(context,userid);


                    }else  if (type.equals("post") || type.equals("normal")){
                        bundle.putString("studentid",userid);
                        bundle.putBoolean("isself",addressdatalist.isSelf());
                        NewIntentUtil.ParamtoNewActivity(context, InformationActivity .class,bundle); //跳到学生详情



                    }

                }

            }
        });

        // 最后一条隐藏下划线
        holder.view.setVisibility(position == addressdatalists1.size() - 1 ? View.GONE : View.VISIBLE);

    }

    @Override
    public int getItemCount() {
        // The list must be non-null here, since the one-argument constructor leaves it unset.
        return addressdatalists1.size();
    }

    /**
     * Holds the row views, found once per inflated row.
     */
    class viewhoulder extends RecyclerView.ViewHolder{
        private RImageView  rImageView;
        private TextView  textView1;   //机构
        private TextView textView; //姓名
        private View view;
        private RelativeLayout  relativeLayout;
        public viewhoulder(View itemView) {
            super(itemView);
            rImageView = (RImageView) itemView.findViewById(R.id.rimage);
            textView1 = (TextView)itemView.findViewById(R.id.textname1);
            textView = (TextView)itemView.findViewById(R.id.textname);
            relativeLayout =(RelativeLayout) itemView.findViewById(R.id.rellayout);
            view = itemView.findViewById(R.id.view);

        }
    }

}
