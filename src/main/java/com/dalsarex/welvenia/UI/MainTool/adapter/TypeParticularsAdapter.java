package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.Linterface.LookAll;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds LookAll rows to the type_particulars layout. The name tap is passed to the callback, and
 * the avatar tap opens AlbmWatcherAty on the list of head image URLs of all rows.
 */
public class TypeParticularsAdapter extends RecyclerView.Adapter<TypeParticularsAdapter.TypeParticularsViewHoulder>{
    private Context context;
    LayoutInflater layoutInflater;
    private List <LookAll> particularsDatas;
    private onClick onlciks;
    /**
     * Appended to during binding, and rebuilt from the data list when an avatar is tapped so that
     * its indexes match adapter positions.
     */
    ArrayList<String> imgs=new ArrayList<>();
    public TypeParticularsAdapter(Context context, List<LookAll> particularsDataList){
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        this.particularsDatas=particularsDataList;
        imgs.clear();
    }
    @Override
    public TypeParticularsAdapter.TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeParticularsViewHoulder(layoutInflater.inflate(R.layout.type_particulars,parent,false));
    }

    @Override
    public void onBindViewHolder(TypeParticularsAdapter.TypeParticularsViewHoulder holder, final int position) {
        final LookAll particularsStudentsData = particularsDatas.get(position);
        ImageLoadUtils.load(context,holder.student_headimages,particularsStudentsData.headimage(),R.mipmap.img_head_defaut);
        // Runs on every bind, including rebinds after scrolling or after setData; the list is
        // rebuilt from the data list when an avatar is tapped.
        imgs.add(particularsStudentsData.headimage());
        holder.student_name.setText(particularsStudentsData.username());
        holder.student_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlciks!=null){
                    // The position is captured when the row is bound. If the data changes without
                    // a rebind, the callback gets that old position.
                    onlciks.onCLicks(position);
                }

            }
        });
        holder.student_headimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The viewer receives the tapped adapter position together with the shared imgs
                // list, rebuilt here from the data list so the two line up.
                imgs.clear();
                for (LookAll item : particularsDatas) {
                    imgs.add(item.headimage());
                }
                Bundle bundle=new Bundle();
                bundle.putInt("imgposition",position);
                bundle.putStringArrayList("imgList",imgs);
                // Started for a result with request code 1. The result is handled by the hosting
                // context.
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);
            }
        });
        // Only one label is set per bind. A recycled holder keeps whatever text the other label
        // had from its previous row.
        if (particularsStudentsData.cname()!=null){
            holder.student_class.setText(particularsStudentsData.cname());
        }else if (particularsStudentsData.mname()!=null){
            holder.student_major.setText(particularsStudentsData.mname());
        }else {
            holder.student_major.setText(particularsStudentsData.pname());
        }

        // The divider is hidden only on the last row. With an empty list pp is -1, but no rows are
        // bound then.
        int pp = particularsDatas.size() - 1;{
            if (position==pp){
                holder.viewfinally.setVisibility(View.GONE);
            }else {
                holder.viewfinally.setVisibility(View.VISIBLE);
            }
        }
    }
    /**
     * Replaces the list reference and redraws every row. The imgs list is not reset here.
     */
    public void setData(List<LookAll> particularsDatas) {
        this.particularsDatas=particularsDatas;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return particularsDatas.size();
    }

    //内部类
    class TypeParticularsViewHoulder extends RecyclerView.ViewHolder{
        private RImageView student_headimages;
        private TextView student_name,student_major,student_class;
        private TextView phone_num;
        private LinearLayout linearlayuouts;
        private View viewfinally;
        private final LinearLayout lins;

        public TypeParticularsViewHoulder(View itemView) {
            super(itemView);
            student_headimages=(RImageView) itemView.findViewById(R.id.student_headimages);
            student_name=(TextView) itemView.findViewById(R.id.student_name);
            student_major=(TextView) itemView.findViewById(R.id.student_major);
            student_class=(TextView) itemView.findViewById(R.id.student_class);
            viewfinally=(View)itemView.findViewById(R.id.view_finally);
            linearlayuouts=(LinearLayout) itemView.findViewById(R.id.linearlayuouts);
            lins = (LinearLayout) itemView.findViewById(R.id.linears);
        }
    }
    /**
     * 条目按钮监听回调
     */
    public interface onClick{
        /**
         * pos is the adapter position at bind time.
         */
        void onCLicks(int pos);
    }

    public void setOnclick(onClick onclick) {
        this.onlciks = onclick;
    }


}
