/*
 * A RecyclerView adapter for an editable list of chosen students: each row shows an avatar, name,
 * a class/major line and a delete icon that removes the student in place. The constructor keeps
 * the caller's list reference, and getMsgList and removeitem() return that same list, so the
 * caller sees the removals. It holds no selection state.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.List;

public class StudentsreashAdapter22 extends RecyclerView.Adapter<StudentsreashAdapter22.studentdsreashViewHoulder> {
    Context mContext;
    private List<StudentMsg> mList;
    LayoutInflater layoutInflater;
    private studentdsreashViewHoulder student;

    public StudentsreashAdapter22(Context mContext, List<StudentMsg> mList) {

        this.mContext = mContext;
        this.mList = mList;
        layoutInflater=LayoutInflater.from(mContext);
    }
    @Override
    public studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        student=new studentdsreashViewHoulder(layoutInflater
                .inflate(R.layout.student_select_cite_punish,parent,false));
        return student;
    }

    @Override
    public void onBindViewHolder(final studentdsreashViewHoulder holder, final int position) {

        // Falls back to the default head image when the student's image is not available.
        ImageLoadUtils.load(mContext,holder.student_image,mList.get(position).getImg(),R.mipmap.img_head_defaut);
        StudentMsg studentMsg = mList.get(position);
        holder.student_name.setText(studentMsg.getRealname());
        String classname = studentMsg.getCname();
        String majorname = studentMsg.getMname();
        String pname = "";
        // Class comes first and the test is on the class name, the reverse of the picker adapter.
        // Example: class "C1", major "Math" gives "C1 Math", or just "Math" when the class is
        // empty or the app is single-major.
        if ((!TextUtils.isEmpty(classname)) && (!MyApp.getInstance().isSingleMajor())) {
            pname = classname + " " + majorname;
        } else {
            pname = majorname;
        }
        holder.student_major.setText(pname);
        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's current adapter position is used; it is NO_POSITION once the row is removed.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeitem(pos);
                }
            }
        });
    }
    @Override
    public int getItemCount() {
        return mList.size();
    }

    public List<StudentMsg>getMsgList(){
        return mList;
    }

    class studentdsreashViewHoulder extends RecyclerView.ViewHolder{
        private TextView student_name;
        private TextView student_major;
        private RImageView student_image;
        private ImageView student_delete;
        public studentdsreashViewHoulder(View itemView) {
            super(itemView);
            student_name = (TextView) itemView.findViewById(R.id.student_name);
            student_major = (TextView) itemView.findViewById(R.id.student_major);
            student_image = (RImageView) itemView.findViewById(R.id.student_headimage);
            student_delete = (ImageView) itemView.findViewById(R.id.student_delete);
            // The delete icon is always shown here, and this layout's checkbox is left as the
            // layout sets it.
            student_delete.setVisibility(View.VISIBLE);

        }
    }

    /**
     * position must be within the list, or List.remove throws.
     */
    public void removeitem(int position){
        mList.remove(position);
        notifyItemRemoved(position);
        // Rebinds the rows after the removed one so that each shows the content now at its
        // position.
        notifyItemRangeChanged(position,getItemCount());
    }

    public List<StudentMsg> removeitem(){
        return mList;
    }
}
