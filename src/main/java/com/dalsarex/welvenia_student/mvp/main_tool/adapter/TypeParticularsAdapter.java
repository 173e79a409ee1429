/*
 * Lists students as RecyclerView rows with avatar, name and class or major text, from any list of
 * LookAll items. Tapping a name calls the onClick callback with the row position; tapping an
 * avatar collects every item's image into imgs and opens the image viewer activity at that
 * position. Row text depends on the app-wide isSingleMajor setting. setData swaps the list and
 * refreshes; the constructor's list is used until then.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.AlbmWatcherAty;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.Linterface.LookAll;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

public class TypeParticularsAdapter  extends RecyclerView.Adapter<TypeParticularsAdapter.TypeParticularsViewHoulder> {
    private Context context;
    LayoutInflater layoutInflater;
    /**
     * Must not be null: getItemCount and the avatar handler use it without a check.
     */
    private List<? extends LookAll> particularsDatas;
    private onClick  onlciks;

    public TypeParticularsAdapter(Context context, List<? extends LookAll> particularsDatas) {
        this.context = context;
        layoutInflater=LayoutInflater.from(context);
        this.particularsDatas = particularsDatas;
        // Field initializers run before the constructor body, so imgs already exists here and
        // starts empty.
        imgs.clear();
    }


    @Override
    public int getItemCount() {
        return particularsDatas.size();
    }



    @Override
    public TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        View  view=layoutInflater.inflate(R.layout.stu_type_particulars,parent,false);

        return new TypeParticularsViewHoulder(view);
    }


    @Override
    public void onBindViewHolder(TypeParticularsViewHoulder holder, final int position) {
        LookAll all = particularsDatas.get(position);
        // Loads the item's image into the avatar view, passing the default head image resource
        // along with it.
        ImageLoadUtils.load(context,holder.student_headimages, all.img(), R.mipmap.img_head_defaut);

        holder.student_name.setText(all.username());
        holder.student_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onlciks!=null){
                    // Reports the position captured when this row was bound.
                    onlciks.onCLicks(position);
                }
            }
        });

        holder.student_headimages.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // imgs is rebuilt from the current data, so its indexes match positions.
                imgs.clear();
                for (LookAll item : particularsDatas) {
                    imgs.add(item.img());
                }
                // The viewer gets the tapped position and the full list, so it can open on this
                // student's image within all of them; 1 is passed to the launcher helper with the
                // bundle.
                bundle.putInt("imgposition",position);
                bundle.putStringArrayList("imgList",imgs);
                NewIntentUtil.haveResultNewActivityDown(context, AlbmWatcherAty.class,1,bundle);

            }
        });

        // Single-major mode shows only the class name; otherwise a major or other name comes
        // first.
        if (MyApp.getInstance().isSingleMajor()) {
            holder.student_class.setText(all.cname());
            holder.student_major.setVisibility(View.GONE);

        }else {
            // student_major is made visible again because a recycled row may have hidden it in
            // single-major mode; no text is set on it here.
            holder.student_major.setVisibility(View.VISIBLE);
            // dadd holds the class name, or an empty string when cname is null or empty.
            String dadd = "";
            if (TextUtils.isEmpty(all.cname())){
                dadd = "";
            }else {
                dadd = all.cname();
            }
            // The major name is used when present, else pname. For mname "M" and cname "C" the
            // text is "M C"; with cname empty it is "M " with a trailing space.
            if (!TextUtils.isEmpty(all.mname())){
                holder.student_class.setText(all.mname()+" "+ dadd);
            }else  {
                holder.student_class.setText(all.pname()+" "+ dadd);
            }

        }

        // The last row hides its view_finally view and every other row shows it; both cases are
        // set because holders are recycled.
        if (position==particularsDatas.size()-1){
            holder.viewfinally.setVisibility(View.GONE);
        }else {
            holder.viewfinally.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes a List<LookAll>, narrower than the constructor's wildcard type, and redraws all rows.
     */
    public void setData(List<LookAll> particularsDatas){
        this.particularsDatas=particularsDatas;
        notifyDataSetChanged();
    }

    class TypeParticularsViewHoulder extends  RecyclerView.ViewHolder{
        private   final LinearLayout lins;
        private RImageView student_headimages;
        private TextView student_name;
        private  TextView student_major;
        private TextView student_class;
        private TextView phone_num;
        private View viewfinally;
        private LinearLayout linearlayuouts;


        public TypeParticularsViewHoulder(View itemView) {
            super(itemView);
            student_headimages=itemView.findViewById(R.id.student_headimages);
            student_name =itemView.findViewById(R.id.student_name);
            student_major=itemView.findViewById(R.id.student_major);
            student_class=itemView.findViewById(R.id.student_class);
            viewfinally=itemView.findViewById(R.id.view_finally);
            linearlayuouts=itemView.findViewById(R.id.linearlayuouts);
            lins=itemView.findViewById(R.id.linears);


        }
    }

    /**
     * Image URLs passed to the viewer, rebuilt from the current data when an avatar is tapped.
     */
    ArrayList<String> imgs = new ArrayList<>();

    public interface  onClick{
        public  void  onCLicks(int  positions);
    }
    /**
     * Replaces the name-tap callback; with null, name taps do nothing.
     */
    public  void   setOnclick( onClick   onlciks){
         this.onlciks=onlciks;
    }
}
