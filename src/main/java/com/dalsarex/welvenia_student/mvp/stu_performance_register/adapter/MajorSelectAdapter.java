/*
 * Shows a removable list of chosen students in a RecyclerView, with a head image, the name and a
 * grade-and-major line on each row. Tapping a row's delete icon removes that student from the held
 * list. That list is the same object passed to the constructor or to setData, so the caller's list
 * shrinks too. removeitem hands that live list back to callers. Selection counts are reported
 * through the Call interface from a flag array that is sized once, at construction, to the
 * starting list length.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.adapter;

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
import com.welvenia.basic.Widget.commonFormExt.bean.MajorClassData;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;

public class MajorSelectAdapter extends RecyclerView.Adapter<MajorSelectAdapter.studentdsreashViewHoulder> {
    Context context;
    LayoutInflater layoutInflater;
    private List<MajorClassData.Childs> list;
    private studentdsreashViewHoulder student;
    /**
     * Holds one flag per starting row and is sized in the constructor. getSelectCount counts its
     * true entries.
     */
    private boolean[] selcets;
    /**
     * Increases once per item each time setData(true) runs, and is read back through ischeck.
     */
    private int count = 0;
    private Call mcall;
    private final HashMap<Integer, Boolean> map = new HashMap<Integer, Boolean>();

    public MajorSelectAdapter(Context context, List<MajorClassData.Childs> list) {
        this.context = context;
        this.list = list;
        layoutInflater = LayoutInflater.from(context);
        selcets = new boolean[list.size()];

    }


    @Override
    public studentdsreashViewHoulder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The most recently created holder is also kept in the student field.
        student = new studentdsreashViewHoulder(layoutInflater.inflate(R.layout.student_select_cite_punish, parent, false));
        return student;
    }

    @Override
    public void onBindViewHolder(final studentdsreashViewHoulder holder, final int position) {

        // The default head image is used while loading and when the student has no image.
        ImageLoadUtils.load(context,holder.student_image,list.get(position).getImg(),R.mipmap.img_head_defaut);
        MajorClassData.Childs student = list.get(position);
        holder.student_name.setText(student.getStudentName());


        String title = "";
        // Only the major is shown when the grade is empty or the app is in single-major mode.
        // Otherwise grade and major are joined by a space, so "G1" and "M1" give "G1 M1".
        if (TextUtils.isEmpty(student.getGradeName())  || MyApp.getInstance().isSingleMajor()) {
            title = student.getMajorName();
        }else{
            title = student.getGradeName() + " " + student.getMajorName();
        }

        holder.student_major.setText(title);


        holder.student_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read from the holder when tapped, so it stays current after removals.
                int pos = holder.getAdapterPosition();
                if (pos != RecyclerView.NO_POSITION) {
                    removeitems(pos);
                }

            }
        });


    }

    private void call() {
        if (mcall != null) mcall.call(getSelectCount());
    }

    public int getSelectCount() {
        int selectCount = 0;
        for (int i = 0; i < selcets.length; i++) {
            if (selcets[i]) {
                selectCount++;
            }
        }
        return selectCount;
    }

    public void setCall(Call call) {
        this.mcall = call;
    }

    /**
     * Sets every student's check flag to the given value. It does not refresh the view, so callers
     * must notify afterwards for the change to show.
     */
    public void setData(boolean ischeck) {
        for (int i = 0; i < this.list.size(); i++) {
            if (ischeck) {
                count++;
                this.list.get(i).setCheck(true);
            } else {
                this.list.get(i).setCheck(false);
            }


        }
    }

    public int ischeck() {
        return count;
    }
    public void setData(List<MajorClassData.Childs> list) {
        this.list = list;
        notifyDataSetChanged();

    }

    /**
     * After the removal, rows from pos onward are rebound so each row's bound position matches its
     * new index.
     */
    public void removeitems(int pos) {
        list.remove(pos);
        notifyItemRemoved(pos);
        notifyItemRangeChanged(pos, getItemCount());
    }

    public List<MajorClassData.Childs> removeitem() {
        return list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class studentdsreashViewHoulder extends RecyclerView.ViewHolder {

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
            student_delete.setVisibility(View.VISIBLE);

        }

    }

    /**
     * Implemented by the host to receive the number of selected rows.
     */
    public interface Call {
        void call(int no);
    }

}
