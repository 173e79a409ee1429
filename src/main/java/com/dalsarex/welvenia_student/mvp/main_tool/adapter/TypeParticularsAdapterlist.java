/*
 * Binds a list of student records to RecyclerView rows, one row per list entry, using the
 * type_particulars layout. onCreateViewHolder inflates a row and its holder caches the child views
 * once. onBindViewHolder then fills the avatar, name, class and major from the entry at the bound
 * position. The adapter shares its list by reference with the caller, and setData swaps in a new
 * list and redraws every row.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.ParticularsStudentsData;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TypeParticularsAdapterlist extends RecyclerView.Adapter<TypeParticularsAdapterlist.TypeParticularsViewHoulder> {
private Context context;
LayoutInflater layoutInflater;
/**
 * Held by reference, not copied, so changes the caller makes to this list show up on the next bind
 * or count; a null list makes getItemCount throw.
 */
private List<ParticularsStudentsData> particularsDatas;
    public TypeParticularsAdapterlist(Context context, List<ParticularsStudentsData> particularsDatas) {
       this.context=context;
        // Built once from the given context so each onCreateViewHolder call reuses it instead of
        // looking one up per row.
        layoutInflater= LayoutInflater.from(context);
       this.particularsDatas=particularsDatas;
    }

    @Override
    public TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeParticularsViewHoulder(layoutInflater.inflate(R.layout.type_particulars,parent,false));
    }

    @Override
    public void onBindViewHolder(TypeParticularsViewHoulder houlder, int position) {

        // Falls back to the img_head_defaut mipmap when the entry's image cannot be shown, so
        // recycled rows do not keep the previous student's avatar.
        ImageLoadUtils.load(context,houlder.student_headimages,particularsDatas.get(position).getImg(),R.mipmap.img_head_defaut);
        houlder.student_name.setText(particularsDatas.get(position).getRealname());
        houlder.student_class.setText(particularsDatas.get(position).getCname());
        houlder.student_major.setText(particularsDatas.get(position).getMname());
        // The loop body ignores i and repeats the same call once per entry, so with a non-empty
        // list the row's view_finally ends up GONE.
        for (int i=0;i<=particularsDatas.size()-1;i++){
            houlder.view_finally.setVisibility(View.GONE);
        }

    }
    /**
     * Replaces the reference rather than merging entries, then notifies so every visible row is
     * rebound against the new list.
     */
    public void setData(List<ParticularsStudentsData> particularsDatas){
        this.particularsDatas=particularsDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return particularsDatas.size();
    }

    class TypeParticularsViewHoulder extends RecyclerView.ViewHolder{
     private RImageView student_headimages;
     private TextView phone_num;
     private TextView student_name;
     private TextView student_major;
     private TextView student_class;
        private View view_finally;
        public TypeParticularsViewHoulder(View itemView) {
            super(itemView);
            student_headimages=(RImageView)itemView.findViewById(R.id.student_headimages) ;
            student_name=(TextView)itemView.findViewById(R.id.student_name);
            student_major=(TextView)itemView.findViewById(R.id.student_major);
            student_class=(TextView) itemView.findViewById(R.id.student_class);
            view_finally=itemView.findViewById(R.id.view_finally);

        }
    }
}
