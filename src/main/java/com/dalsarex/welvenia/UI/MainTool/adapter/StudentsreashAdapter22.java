/*
 * Shows the same student rows in a delete mode, with the tick box hidden and a delete icon shown.
 * Tapping a row's delete icon removes that student from the list given to the constructor and
 * animates the row away. There is no selection state, and callers read the remaining students
 * through getMsgList() or removeitem().
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class StudentsreashAdapter22 extends RecyclerView.Adapter<StudentsreashAdapter22.studentdsreashViewHoulder>

{
    Context mContext;
    LayoutInflater layoutInflater;
    private studentdsreashViewHoulder student;
    private List<StudentMsg> mList;

    private int count = 0;
    private final HashMap<Integer, Boolean> map = new HashMap<>();
    public StudentsreashAdapter22(Context context, List<StudentMsg> list) {
        this.mContext =context;
        // Keeps the caller's list object itself, so deletions here also change the caller's list.
        this.mList = list;
        layoutInflater = LayoutInflater.from(context);


    }

    @Override
    public studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        student = new studentdsreashViewHoulder(layoutInflater.inflate(R.layout.student_select_cite_punish, parent, false));
        return student;
    }

    @Override
    public void onBindViewHolder(final studentdsreashViewHoulder holder, final int position) {
        ImageLoadUtils.load(mContext,holder.student_image,mList.get(position).getImg(),R.mipmap.img_head_defaut);
        StudentMsg studentMsg = mList.get(position);
        holder.student_name.setText(studentMsg.getRealname());
        holder.phonenumber.setText(studentMsg.getPhone());
        holder.student_class.setText(studentMsg.getCname());
        // Unlike the selection adapter, the name is passed straight to setText without string
        // concatenation.
        holder.student_grade.setText(studentMsg.getMname());


        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the position captured when the row was bound; the range rebind in
                // removeitem refreshes it for the rows after a deletion.
                removeitem(position);
            }
        });


    }
    public List<StudentMsg> getMsgList(){

        return mList;
    }

    /**
     * For [A,B,C], deleting B removes index 1 to leave [A,C], animates row 1 out, then rebinds
     * from index 1 so C's handler captures 1.
     */
    public void removeitem(int position) {
        mList.remove(position);
        //更新单个
        notifyItemRemoved(position);
        //更新指定区域
        notifyItemRangeChanged(position, getItemCount());
    }
    /**
     * Returns the same list object as getMsgList and removes nothing.
     */
    public List<StudentMsg> removeitem() {
        return mList;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Binds the same layout as the selection adapter, with the same id mapping for the class and
     * grade fields.
     */
    class studentdsreashViewHoulder extends RecyclerView.ViewHolder {
        private TextView student_name, phonenumber, student_class, student_grade;
        private RImageView student_image;
        private ImageView student_delete;
        private CheckBox student_tick;


        public studentdsreashViewHoulder(View itemView) {
            super(itemView);
            student_name = itemView.findViewById(R.id.student_name);
            phonenumber = itemView.findViewById(R.id.student_phonenumber);
            student_class = itemView.findViewById(R.id.student_major);
            student_grade = itemView.findViewById(R.id.student_class);
            student_image = itemView.findViewById(R.id.student_headimage);
            student_delete = itemView.findViewById(R.id.student_delete);
            student_tick = itemView.findViewById(R.id.student_tick);
            // Delete mode: the tick box is hidden and the delete icon shown.
            student_tick.setVisibility(View.GONE);
            student_delete.setVisibility(View.VISIBLE);

        }
    }
}
