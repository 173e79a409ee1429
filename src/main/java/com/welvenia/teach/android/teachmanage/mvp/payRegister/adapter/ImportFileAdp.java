/*
 * Lists chosen files as rows with a title. Tapping a row opens ToViewWPDAty with the file path.
 * Tapping the delete icon first tells the registered listener the position, then removes the row.
 * Removal also drops the same index from PickerManager's file list, so the two lists stay in step.
 */
package com.welvenia.teach.android.teachmanage.mvp.payRegister.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.welvenia.basic.Filepicker.PickerManager;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.basic.bean.CallSelectData;
import com.welvenia.teach.android.teachmanage.R;

import java.util.ArrayList;
import java.util.List;

public class ImportFileAdp extends RecyclerView.Adapter<ImportFileAdp.ViewHolder>{

    private Context mcontext;
    /**
     * Replaced by the constructor's list; the adapter keeps that same reference, so deletes also
     * change the caller's list.
     */
    List<CallSelectData> dataList=new ArrayList<>();
    public onDeleteClickListenter onDeleteClickListenter;

    public ImportFileAdp(Context context,List<CallSelectData> datalist){
        this.mcontext = context;
        this.dataList = datalist;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.import_d_file_viewhoulder, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // new一个实体，接收当前的数据source项
        final CallSelectData bean = dataList.get(position);
        //文件的标题
        holder.tv_attachment_title.setText(bean.getTitle());
        holder.item_accessory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    Bundle bundle=new Bundle();
                    // The path is passed under the key url, with 1 as the request code argument.
                    bundle.putString("url",bean.getFilepath());
                    NewIntentUtil.haveResultNewActivity(mcontext, ToViewWPDAty.class,1,bundle);
            }
        });

        //item的deletey点击事件
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onDeleteClickListenter !=null  ){
                    // The listener runs before removal, so the list it sees still holds the item
                    // at that position.
                    onDeleteClickListenter.onclicklistenter(position);
                }
                // position is the value captured at bind time; it stays correct only because
                // delete rebinds the rows after it.
                delete(position);
            }
        });
    }

    public void  setDataList(List<CallSelectData> dataList){
        // Takes the new list by reference and redraws all rows.
        this.dataList = dataList;
        notifyDataSetChanged();
    }

    public  List<CallSelectData> getdatalist(){
        return dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    class  ViewHolder extends RecyclerView.ViewHolder{

        RelativeLayout item_accessory;
        TextView tv_attachment_title;
        private final ImageView delete;

        public ViewHolder(View view)  {
            super(view);
            item_accessory  = view.findViewById(R.id.item_accessory);
            tv_attachment_title = view.findViewById(R.id.tv_attachment_title);
            delete = view.findViewById(R.id.delete);
        }

    }

    //删除方法
    public  void delete(int position){//删除数据源,移除集合中当前下标的数据
        // Throws if position is out of range, before any notify call runs.
        dataList.remove(position);
        //刷新被删除的地方
        notifyItemRemoved(position);
        //刷新被删除数据，以及其后面的数据
        notifyItemRangeChanged(position, getItemCount());
        // When the picker list has no entry at position, get throws and the catch only prints the
        // trace, so the row is still removed from dataList.
        try {
            if (PickerManager.getInstance().getFiles() != null ){
                if (PickerManager.getInstance().getFiles().get(position) != null ){
                    PickerManager.getInstance().getFiles().remove(position);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    //item的deletey点击事件
    public void setOnDeleteClickListenter(onDeleteClickListenter lisenter){
        this.onDeleteClickListenter = lisenter;
    }

    public  interface  onDeleteClickListenter{
        public void onclicklistenter(int position);
    }
}
