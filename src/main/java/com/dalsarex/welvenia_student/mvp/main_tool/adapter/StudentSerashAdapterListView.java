/*
 * A ListView adapter over StudentMsg items for picking students: each row shows an avatar, name, a
 * major/class line and a checkbox, and a tap anywhere on the row toggles that student. Selection
 * is kept in mselcetMap, from position to checked flag. setData seeds it from each item's ischeck,
 * and a tap updates it together with the item's own flag. After each tap the listener gets the new
 * count; getStudentMsg returns the checked students by looking up the map's keys in dataList.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.adapter.BaseAdapter;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Widget.SCheckBox;
import com.dalsarex.welvenia_student.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia_student.R;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentSerashAdapterListView extends BaseAdapter {
    /**
     * Keys are positions in the current list, not item identities, which is why setData rebuilds
     * the map.
     */
    private HashMap<Integer,Boolean> mselcetMap = new HashMap<>();
    private OnUpDataCountListener mOnUpDataCountListener;
    /**
     * Receives the total selected count after each tap.
     */
    public interface OnUpDataCountListener{
       public void setOnUpDataCountListener(int count);
    }

    public StudentSerashAdapterListView(Context context,OnUpDataCountListener mOnUpDataCountListener) {
        super(context);
        // Must be non-null, since the row click handler calls it without a check.
        this.mOnUpDataCountListener=mOnUpDataCountListener;
    }
    @Override
    public void setData(List list) {
        super.setData(list);
        // The map is rebuilt for every list, so a null or empty list leaves nothing selected.
        mselcetMap.clear();
        if (list != null && list.size() != 0) {
            if (mselcetMap.size() != 0) {
                mselcetMap.clear();
            }
            for (int i = 0; i < list.size(); i++) {
                StudentMsg studentMsg = (StudentMsg) list.get(i);
                // Seeds one entry for every position, so getView always finds a flag.
                mselcetMap.put(i, studentMsg.ischeck());
            }
        }
    }
    public int getSelectCount() {
        int count = 0;
        if (mselcetMap.size() != 0) {
            for (Integer key : mselcetMap.keySet()) {
                // Counts the true values; the order of keys does not matter here.
                if (mselcetMap.get(key)) {
                    count++;
                }
            }
        }
        return count;
    }

    public List<StudentMsg> getStudentMsg() {
        List<StudentMsg> stulist = new ArrayList<>();
        if (mselcetMap.size() != 0) {
            // The result follows the HashMap's key order, which is not guaranteed to match list
            // order.
            for (Integer key : mselcetMap.keySet()) {
                if (mselcetMap.get(key)) {
                    stulist.add((StudentMsg) dataList.get(key));
                }
            }
        }
        return stulist;
    }
    @Override
    public View getView(int position, View view, ViewGroup parent) {
        viewhoulder viewhoulder;
        View view1 = view;
        final StudentMsg studentMsg = (StudentMsg) getItem(position);
        if (view1 == null) {
            viewhoulder = new viewhoulder();
            view1 = LayoutInflater.from(context).inflate(R.layout.student_select_cite_punish, null);
            viewhoulder.student_name = (TextView) view1.findViewById(R.id.student_name);
            viewhoulder.student_major = (TextView) view1.findViewById(R.id.student_major);
            viewhoulder.student_image = (RImageView) view1.findViewById(R.id.student_headimage);
            viewhoulder.student_delete = (ImageView) view1.findViewById(R.id.student_delete);
            viewhoulder.student_tick = (SCheckBox) view1.findViewById(R.id.student_tick);
            // Picker mode: the checkbox is shown and the delete icon hidden.
            viewhoulder.student_tick.setVisibility(View.VISIBLE);
            viewhoulder.student_delete.setVisibility(View.GONE);
            view1.setTag(viewhoulder);
        } else {
            viewhoulder = (StudentSerashAdapterListView.viewhoulder) view1.getTag();
        }
        ImageLoadUtils.load(context, viewhoulder.student_image, studentMsg.getImg(),R.mipmap.img_head_defaut);
        viewhoulder.student_name.setText(studentMsg.getRealname());

        String classname = studentMsg.getCname();
        String majorname = studentMsg.getMname();
        String pname = "";
        // The major is prefixed only when it is non-empty and the app is not single-major.
        // Example: major "Math", class "C1" gives "Math C1", or just "C1" when single-major.
        if ((!TextUtils.isEmpty(majorname)) && (!MyApp.getInstance().isSingleMajor())) {
            pname = majorname + " " + classname;
        } else {
            pname = classname;
        }
        viewhoulder.student_major.setText(pname);
        final viewhoulder finalHolder = viewhoulder;
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the box's visible state to decide the new value, updates the map and the
                // item, reports the count, and only then toggles the box. Example: tapping an
                // unchecked row stores true, reports the count, then checks the box.
                if (finalHolder.student_tick.isChecked() == true) {
                    mselcetMap.put(position, false);
                    studentMsg.setIscheck(false);
                } else {
                    mselcetMap.put(position, true);
                    studentMsg.setIscheck(true);
                }
                mOnUpDataCountListener.setOnUpDataCountListener(getSelectCount());
                finalHolder.student_tick.toggle();
            }
        });
        // Set from the map on every bind, because a recycled view still shows the previous row's
        // state.
        viewhoulder.student_tick.setChecked(mselcetMap.get(position));
        return view1;
    }

    public static class viewhoulder {
        private TextView student_name;
        private TextView student_major;
        private RImageView student_image;
        private ImageView student_delete;
        private SCheckBox student_tick;
    }
}
