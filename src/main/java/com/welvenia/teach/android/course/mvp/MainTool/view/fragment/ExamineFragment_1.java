/*
 * Shows up to three SupervisionChildSonData entries as a label and score in six text views. Each
 * label is the first non-null value among name, class name, grade name and dorm name. setData may
 * be called before or after the view exists. Before that, it only stores the list. onCreateView
 * looks up the views and replays setData with the stored values, so the order of the two calls
 * does not matter.
 */
package com.welvenia.teach.android.course.mvp.MainTool.view.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.course.R;
import com.welvenia.teach.android.course.mvp.MainTool.model.SupervisionChildSonData;

import java.util.List;

public class ExamineFragment_1 extends Fragment {

    /**
     * These stay null until onCreateView, and setData uses textView_1 being null to tell that the
     * view is not built yet.
     */
    private TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;
    /**
     * Last list given to setData, kept so that onCreateView can draw it.
     */
    private List<SupervisionChildSonData> supervisionChildSonData;
    private String type;

    /**
     * The list lives only in fields, not in arguments, so an instance the system recreates through
     * this constructor starts with a null list and shows blank views until setData is called
     * again.
     */
    public ExamineFragment_1() {
    }

    /**
     * Stores the data and, once the text views exist, shows it; before onCreateView the data is
     * only stored and drawn when the view is created.
     */
    public void setData(List<SupervisionChildSonData> supervisionChildSonData, String type) {
        this.supervisionChildSonData = supervisionChildSonData;
        this.type = type;
        // Checking one view is enough because onCreateView assigns all six together.
        if (textView_1 == null) {
            return;
        }
        // Clearing prevents stale text: after a call with three entries and then one with one
        // entry, only text_2 and text_5 keep content.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        if (this.supervisionChildSonData != null && this.supervisionChildSonData.size() != 0) {
            for (int i = 0; i < this.supervisionChildSonData.size(); i++) {
                if (i == 0) {
                    SupervisionChildSonData data = this.supervisionChildSonData.get(0);
                    if (data != null) {
                        // Label fallback example: with name null and class name "3B", text_2 shows
                        // "3B". If all four are null the label stays blank, but the score is still
                        // written.
                        if (data.getName()!=null){
                            textView_2.setText(data.getName());
                        }else if (data.getClassName()!=null){
                            textView_2.setText(data.getClassName());
                        }else if (data.getGradeName()!=null){
                            textView_2.setText(data.getGradeName());
                        }else if (data.getDormName()!=null){
                            textView_2.setText(data.getDormName());
                        }
                        // Concatenation makes the score a string so setText treats it as text
                        // rather than a resource id.
                        textView_5.setText("" + data.getScore());
                    }
                } else if (i == 1) {
                    // The second entry goes to the text_1/text_4 pair, unlike the first entry,
                    // which uses text_2/text_5.
                    SupervisionChildSonData data = this.supervisionChildSonData.get(1);
                    if (data != null) {
                        if (data.getName()!=null){
                            textView_1.setText(data.getName());
                        }else if (data.getClassName()!=null){
                            textView_1.setText(data.getClassName());
                        }else if (data.getGradeName()!=null){
                            textView_1.setText(data.getGradeName());
                        }else if (data.getDormName()!=null){
                            textView_1.setText(data.getDormName());
                        }
                        textView_4.setText("" + data.getScore());
                    }
                } else if (i == 2) {
                    // The third entry fills text_3/text_6, and entries beyond index 2 are ignored
                    // by the loop.
                    SupervisionChildSonData data = this.supervisionChildSonData.get(2);
                    if (data != null) {
                        if (data.getName()!=null){
                            textView_3.setText(data.getName());
                        }else if (data.getClassName()!=null){
                            textView_3.setText(data.getClassName());
                        }else if (data.getGradeName()!=null){
                            textView_3.setText(data.getGradeName());
                        }else if (data.getDormName()!=null){
                            textView_3.setText(data.getDormName());
                        }
                        textView_6.setText("" + data.getScore());
                    }
                }
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);
        textView_1 = view.findViewById(R.id.text_1);
        textView_2 = view.findViewById(R.id.text_2);
        textView_3 = view.findViewById(R.id.text_3);
        textView_4 = view.findViewById(R.id.text_4);
        textView_5 = view.findViewById(R.id.text_5);
        textView_6 = view.findViewById(R.id.text_6);
        // Replays any data stored before the views existed, now that textView_1 is set and the
        // null check passes.
        setData(supervisionChildSonData, type);
        return view;
    }

    /**
     * All drawing happens in onCreateView and setData, so nothing further is needed here.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);


    }
}
