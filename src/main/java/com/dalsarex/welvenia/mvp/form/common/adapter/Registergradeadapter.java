/*
 * Draws a list of grade or major names, each in a KeyValueView, and reports which row was tapped
 * through onClickListenter. setType selects which name is shown. setType and setOnClick must both
 * be called before rows are bound and tapped, because binding reads type and tapping calls onClick
 * without checking for null.
 */
package com.dalsarex.welvenia.mvp.form.common.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.welvenia.basic.Widget.KeyValueView;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.mvp.form.common.bean.RegisterGradeData;

import java.util.List;

public class Registergradeadapter extends RecyclerView.Adapter<Registergradeadapter.viewHoulder> {
    private List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists;
    private LayoutInflater layoutInflater;
    private Context context;
    /**
     * Read during each bind. For any value other than "1" or "2", the row's key text is not set.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public Registergradeadapter(Context context,List<RegisterGradeData.RegisterGradeDatalist> performaceDataLists){
        this.context=context;
        this.performaceDataLists=performaceDataLists;
        layoutInflater=LayoutInflater.from(context);
    }

    @Override
    public viewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false keeps the layout's own sizes without
        // adding the view twice.
        return new viewHoulder(layoutInflater.inflate(R.layout.performace_vh,parent,false));
    }

    @Override
    public void onBindViewHolder(viewHoulder holder, final int position) {
        // type 为 "1" 显示年级名，"2" 显示专业名
        if(type.equals("1")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getGradeName());
        }else if(type.equals("2")){
            holder.keyValueView.setKey(performaceDataLists.get(position).getMajorName());
        }

        // Reports the position captured when the row was bound, not the holder's current adapter
        // position.
        holder.keyValueView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               onClick.onClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as an empty list.
        return performaceDataLists==null?0:performaceDataLists.size();
    }
    public interface onClickListenter{
        void onClick(int position);
    }
    private onClickListenter onClick;
    public void setOnClick(onClickListenter onClick){
        this.onClick=onClick;
    }

    class viewHoulder extends RecyclerView.ViewHolder{
        KeyValueView keyValueView;
        public viewHoulder(View itemView) {
            super(itemView);
            // Looks up the KeyValueView once per holder, so each bind only sets text and a
            // listener.
            keyValueView=itemView.findViewById(R.id.kl_teacher_number);
        }
    }
}
