/*
 * Shows students in a ListView row layout with a visible checkbox and a hidden delete icon.
 * mselcetMap maps each position to its checked state and is rebuilt from every StudentMsg's
 * ischeck flag whenever setData runs. A checkbox toggle writes both the map and the StudentMsg,
 * then sends the new selected count to the OnUpDataCountListener passed to the constructor.
 * getSelectCount and getStudentMsg read the map to report the current selection.
 */
package com.dalsarex.welvenia.UI.MainTool.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalsarex.welvenia.Base.adapter.BaseAdapter;
import com.dalsarex.welvenia.Model.ClassExamine.StudentMsg;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StudentSerashAdapterListView extends BaseAdapter {

    /**
     * The map must hold an entry for every bound position: getView unboxes
     * mselcetMap.get(position), and a missing key throws NullPointerException.
     */
    private HashMap<Integer, Boolean> mselcetMap = new HashMap<>();

    public StudentSerashAdapterListView(Context context, OnUpDataCountListener onUpDataCountListener) {
        super(context);
        mOnUpDataCountListener = onUpDataCountListener;
    }

    @Override
    public void setData(List dataList) {
        super.setData(dataList);
        // Selections from the previous data are dropped whenever new data is set.
        mselcetMap.clear();
        // For null or empty data the map stays empty, so nothing may be bound until data with rows
        // is set.
        if (dataList != null && dataList.size() != 0) {

            if (mselcetMap.size() != 0) {
                mselcetMap.clear();
            }
            for (int i = 0; i < dataList.size(); i++) {
                // Every element must be a StudentMsg or the cast throws.
                StudentMsg studentMsg = (StudentMsg) dataList.get(i);
                mselcetMap.put(i, studentMsg.ischeck());
            }
        }
    }

    /**
     * Counts the true values. Example: {0: true, 1: false, 2: true} gives 2.
     */
    public int getSelectCount() {
        int count = 0;
        if (mselcetMap.size() != 0) {
            for (Integer i : mselcetMap.keySet()) {
                //统计选中的复选框的数量
                if (mselcetMap.get(i)) {
                    count++;
                }
            }
        }
        return count;
    }

    public List<StudentMsg> getStudentMsg() {
        List<StudentMsg> studentMsgList = new ArrayList<>();
        if (mselcetMap.size() != 0) {
            // Items come out in HashMap key order, which does not promise position order.
            for (Integer i : mselcetMap.keySet()) {
                if (mselcetMap.get(i)) {
                    studentMsgList.add(dataList.get(i));
                }
            }
        }
        return studentMsgList;
    }

    private OnUpDataCountListener mOnUpDataCountListener;

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        viewhoulder viewhoulder1;
        // The row uses the view-holder pattern: views are looked up once per inflated row and
        // reused through the tag.
        final StudentMsg studentMsg = (StudentMsg) getItem(position);
        if (convertView == null) {
            viewhoulder1 = new viewhoulder();
            convertView = LayoutInflater.from(context).inflate(R.layout.student_select_cite_punish, null);
            viewhoulder1.student_name = convertView.findViewById(R.id.student_name);
            viewhoulder1.phonenumber = convertView.findViewById(R.id.student_phonenumber);
            viewhoulder1.student_class = convertView.findViewById(R.id.student_major);
            viewhoulder1.student_grade = convertView.findViewById(R.id.student_class);
            viewhoulder1.student_image = convertView.findViewById(R.id.student_headimage);
            viewhoulder1.student_delete = convertView.findViewById(R.id.student_delete);
            viewhoulder1.student_tick = convertView.findViewById(R.id.student_tick);
            viewhoulder1.student_tick.setVisibility(View.VISIBLE);
            viewhoulder1.student_delete.setVisibility(View.GONE);
            convertView.setTag(viewhoulder1);
        } else {
            viewhoulder1 = (viewhoulder) convertView.getTag();
        }

        ImageLoadUtils.load(context, viewhoulder1.student_image, studentMsg.getImg(), R.mipmap.img_head_defaut);

        viewhoulder1.student_name.setText(studentMsg.getRealname());
        viewhoulder1.phonenumber.setText(studentMsg.getPhone());
        viewhoulder1.student_class.setText(studentMsg.getCname());
        viewhoulder1.student_grade.setText(studentMsg.getMname());

        viewhoulder1.student_tick.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                //将每个复选框选择的状态放集合中，选中为true，未选中为false
                if (b) {
                    // The map and the entity are kept in step, so a later setData with the same
                    // objects restores these choices.
                    mselcetMap.put(position, true);
                    //修改实体中的数据
                    studentMsg.setIscheck(true);


                } else {
                    mselcetMap.put(position, false);
                    //修改实体中的数据
                    studentMsg.setIscheck(false);

                }
                // The listener passed to the constructor must not be null, since it is called on
                // every toggle.
                mOnUpDataCountListener.setOnUpDataCountListener(getSelectCount());
            }
        });
        //因为adapter是不断在复用，每一行都对应一个CheckBox，会导致复选框错位，所以通过判断集合中选择的状态来设置选中的状态
        viewhoulder1.student_tick.setChecked(mselcetMap.get(position));
        return convertView;
    }

    public interface OnUpDataCountListener {
        void setOnUpDataCountListener(int count);
    }

    public static class viewhoulder {
        private RImageView student_image;
        private TextView student_name;
        private TextView phonenumber;
        private TextView student_class;
        private TextView student_grade;
        private CheckBox student_tick;
        private ImageView student_delete;

    }
}
