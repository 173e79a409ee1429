/*
 * Binds a list of ParticularsStudentsData to the type_particulars row layout, showing each entry's
 * image, real name, class name and major name. The list is held by reference and read on every
 * bind, so changes to it appear only after setData or another notify call.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.ParticularsStudentsData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TypeParticularsAdapterlist extends RecyclerView.Adapter<TypeParticularsAdapterlist.TypeParticularsViewHoulder>{
    private Context context;
    LayoutInflater layoutInflater;
    /**
     * Shared with the caller; setData swaps the reference rather than copying entries.
     */
    private List<ParticularsStudentsData> particularsDatas;

    public TypeParticularsAdapterlist(Context context, List<ParticularsStudentsData> particularsDataList){
        this.context=context;
        layoutInflater=LayoutInflater.from(context);
        this.particularsDatas=particularsDataList;
    }
    @Override
    public TypeParticularsAdapterlist.TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeParticularsViewHoulder(layoutInflater.inflate(R.layout.type_particulars,parent,false));
    }

    @Override
    public void onBindViewHolder(TypeParticularsAdapterlist.TypeParticularsViewHoulder holder, int position) {
        // Falls back to the default head image resource when the entry has no image to load.
        ImageLoadUtils.load(context,holder.student_headimages,particularsDatas.get(position).getImg(),R.mipmap.img_head_defaut);
        holder.student_name.setText(particularsDatas.get(position).getRealname());
        // Class and major are both written on every bind, so a recycled row never keeps text from
        // a previous entry.
        holder.student_class.setText(particularsDatas.get(position).getCname());
        holder.student_major.setText(particularsDatas.get(position).getMname());
        // The loop repeats the same assignment once per list entry, so the divider ends up GONE on
        // every row, whatever its position.
        for (int i = 0; i<=particularsDatas.size()-1;i++){
            holder.view_finally.setVisibility(View.GONE);
        }

    }
    /**
     * Replaces the whole list and triggers a full rebind through notifyDataSetChanged.
     */
    public void setData(List<ParticularsStudentsData> particularsDatas) {
        this.particularsDatas=particularsDatas;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // Throws a NullPointerException if the list passed in was null.
        return particularsDatas.size();
    }

    //内部类
    class TypeParticularsViewHoulder extends RecyclerView.ViewHolder{
        private RImageView student_headimages;
        private TextView student_name,student_major,student_class;
        private TextView phone_num;
        private View view_finally;

        public TypeParticularsViewHoulder(View itemView) {
            super(itemView);
            student_headimages=(RImageView) itemView.findViewById(R.id.student_headimages);
            student_name=(TextView) itemView.findViewById(R.id.student_name);
            student_major=(TextView) itemView.findViewById(R.id.student_major);
            student_class=(TextView) itemView.findViewById(R.id.student_class);
            view_finally=(View)itemView.findViewById(R.id.view_finally);
        }
    }
}
