/*
 * Shows a list of student groups, each with a name header and a nested seven-column grid of that
 * group's ReadBean entries. setDataList replaces the whole list and asks the RecyclerView to
 * redraw. onBindViewHolder gives each row's inner RecyclerView a fresh GridLayoutManager and a
 * GalleryAdapter that holds that group's children.
 */
package com.dalsarex.welvenia.UI.BulletinPublicity.adapter;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.BulletinPublicity.bean.StudentReadBean;
import com.dalsarex.welvenia.UI.WorkCharging.adapter.GalleryAdapter;
import com.dalsarex.welvenia.UI.WorkCharging.bean.ReadBean;

import java.util.ArrayList;
import java.util.List;

public class StudentGridAdapter extends RecyclerView.Adapter<StudentGridAdapter.ViewHolder> {

    private Context mcontext;
    private List<StudentReadBean> dataList = new ArrayList<>();

    public StudentGridAdapter(Context context) {
        mcontext = context;
    }


    @Override
    public StudentGridAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mcontext).inflate(R.layout.item_student_group, viewGroup, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(StudentGridAdapter.ViewHolder viewHolder, int position) {
        StudentReadBean studentReadBean = dataList.get(position);
        viewHolder.tv_head_name.setText(studentReadBean.getName());
        // A new layout manager is set on every bind, so a recycled inner grid always gets seven
        // columns.
        viewHolder.recycler_child.setLayoutManager(new GridLayoutManager(mcontext,7));

        List<ReadBean> readBeans = studentReadBean.getChild();
        // When the group has no children, the adapter is set to null. This clears grid cells a
        // recycled row may still hold from another group.
        if(readBeans != null && readBeans.size() > 0){
            GalleryAdapter studentChildAdapter = new GalleryAdapter(mcontext);
            studentChildAdapter.setDataList(studentReadBean.getChild());
            viewHolder.recycler_child.setAdapter(studentChildAdapter);
        } else {
            viewHolder.recycler_child.setAdapter(null);
        }

    }

    /**
     * Stores the given list reference as it is and refreshes every row. getItemCount reads its
     * size.
     */
    public void setDataList(List<StudentReadBean> data){
        dataList = data;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up the header text and the inner grid once, when the holder is created.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tv_head_name;
        private RecyclerView recycler_child;

        public ViewHolder(View itemView) {
            super(itemView);
            tv_head_name = itemView.findViewById(R.id.tv_head_name);
            recycler_child = itemView.findViewById(R.id.recycler_child);
        }
    }
}
