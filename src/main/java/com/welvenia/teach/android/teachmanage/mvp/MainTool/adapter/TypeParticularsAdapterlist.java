/*
 * Shows student records in a RecyclerView, one row per ParticularsStudentsData element, with
 * avatar, real name, class name and major name. The adapter keeps the list by reference, and
 * getItemCount and onBindViewHolder both read it, so replacing it through setData is what makes
 * the view rebind. Each row's view_finally view is hidden whenever it is bound.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.teach.android.teachmanage.Model.ClassExamine.ParticularsStudentsData;
import com.welvenia.teach.android.teachmanage.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class TypeParticularsAdapterlist extends RecyclerView.Adapter<TypeParticularsAdapterlist.TypeParticularsViewHoulder> {
      private Context context ;
      LayoutInflater layoutInflater;
      private List<ParticularsStudentsData> particularsData;
/**
 * Stores the list without copying it and builds the inflater once from the given context; a null
 * list makes getItemCount throw NullPointerException.
 */
public TypeParticularsAdapterlist(Context context,List<ParticularsStudentsData> particularsData){
    this.context = context;
    layoutInflater = LayoutInflater.from(context);
    this.particularsData=particularsData;
}
    @Override
    public TypeParticularsViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        View view = layoutInflater.inflate(R.layout.type_particulars,parent,false);
        TypeParticularsViewHoulder typeParticularsAdapterlist = new TypeParticularsViewHoulder(view);
       return typeParticularsAdapterlist;
    }

    /**
     * Every field is set on each bind, so a recycled holder shows nothing left over from its
     * earlier row; the avatar call also passes the default head image resource.
     */
    @Override
    public void onBindViewHolder(TypeParticularsViewHoulder holder, int position) {
        //加载头像
        ImageLoadUtils.load(context, holder.student_headimages,particularsData.get(position).getImg() , R.mipmap.img_head_defaut);
        //加载名字
        holder.student_name.setText(particularsData.get(position).getRealname());
        //加载班级
        holder.student_class.setText(particularsData.get(position).getCname());
        //加载专业
        holder.student_major.setText(particularsData.get(position).getMname());
        //隐藏 view_finally
        for ( int i=0;i<=particularsData.size()-1;i++){
            holder.view_finally.setVisibility(View.GONE);
        }
    }
    /**
     * Swaps the list reference and calls notifyDataSetChanged, so every visible row is rebound
     * against the new list and its size.
     */
    public void setData(List<ParticularsStudentsData> particularsData){
        this.particularsData =   particularsData ;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return particularsData.size();
    }

    class TypeParticularsViewHoulder extends RecyclerView.ViewHolder{
    //头像
    private RImageView student_headimages;
    //名字
    private TextView student_name;
    //专业
    private TextView student_major;
    //班级
    private TextView student_class;
    //电话号码
    private TextView phone_num;
     private View view_finally;
      public TypeParticularsViewHoulder(View itemview){
          super(itemview);
          student_headimages = itemview.findViewById(R.id.student_headimages);
          student_name = itemview.findViewById(R.id.student_name);
          student_major = itemview.findViewById(R.id.student_major);
          student_class = itemview.findViewById(R.id.student_class);
          view_finally = itemview.findViewById(R.id.view_finally);
      }
  }
}
