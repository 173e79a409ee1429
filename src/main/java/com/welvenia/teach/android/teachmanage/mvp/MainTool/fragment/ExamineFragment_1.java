/*
 * Shows up to three SupervisionChildSonData entries, each as a label and a score, in six text
 * views. setData may be called at any time. Before onCreateView it only stores the list and type,
 * and onCreateView then finds the views and calls setData again with what was stored. After the
 * view exists, each setData call clears and redraws. Each label is the first non-null value among
 * name, class name, grade name and dorm name.
 */
package com.welvenia.teach.android.teachmanage.mvp.MainTool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.MainTool.model.SupervisionChildSonData;

import java.util.List;

public class ExamineFragment_1 extends Fragment {

    private List<SupervisionChildSonData> supervisionChildSonData;
    /**
     * These stay null until onCreateView. setData treats a null textView_1 as meaning the view
     * does not exist yet.
     */
    private TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;
    private String type;

    /**
     * Stores the data and, once the text views exist, shows it; before onCreateView
     * the data is only stored and drawn when the view is created.
     */
    public void setData(List<SupervisionChildSonData> data, String type) {
        this.supervisionChildSonData = data;
        this.type = type;
        if (textView_1 == null) {
            return;
        }
        // Clearing stops text from an earlier call from lingering. For example, going from three
        // entries to one leaves text_1, text_3, text_4 and text_6 empty.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        // Index 0 goes to text_2 and text_5, index 1 to text_1 and text_4, and index 2 to text_3
        // and text_6. This order differs from AdminFragment1. Entries after the third are ignored.
        if (supervisionChildSonData!=null&&supervisionChildSonData.size()!=0){
            for (int i = 0; i < supervisionChildSonData.size(); i++) {
                if (i == 0) {
                    SupervisionChildSonData zhongJiang = supervisionChildSonData.get(0);
                    if(zhongJiang != null){
                        // Only the first non-null field is used. For example, if the name is null
                        // and the class name is "3A", the label shows "3A". If all four fields are
                        // null, the label stays blank from the clearing above.
                        if (zhongJiang.getName()!=null){
                            textView_2.setText(zhongJiang.getName());
                        }else if (zhongJiang.getClassName()!=null){
                            textView_2.setText(zhongJiang.getClassName());
                        }else if (zhongJiang.getGradeName()!=null){
                            textView_2.setText(zhongJiang.getGradeName());
                        }else if (zhongJiang.getDormName()!=null){
                            textView_2.setText(zhongJiang.getDormName());
                        }
                        // The score is written even when no label field was present.
                        textView_5.setText(zhongJiang.getScore() + "");
                    }

                } else if (i == 1) {
                    SupervisionChildSonData zhongJiang1 = supervisionChildSonData.get(1);
                    if(zhongJiang1 != null){
                        if (zhongJiang1.getName()!=null){
                            textView_1.setText(zhongJiang1.getName());
                        }else if (zhongJiang1.getClassName()!=null){
                            textView_1.setText(zhongJiang1.getClassName());
                        }else if (zhongJiang1.getGradeName()!=null){
                            textView_1.setText(zhongJiang1.getGradeName());
                        }else if (zhongJiang1.getDormName()!=null){
                            textView_1.setText(zhongJiang1.getDormName());
                        }
                        textView_4.setText(zhongJiang1.getScore() + "");
                    }

                } else if (i == 2) {
                    SupervisionChildSonData zhongJiang2 = supervisionChildSonData.get(2);
                    if(zhongJiang2 != null){
                        if (zhongJiang2.getName()!=null){
                            textView_3.setText(zhongJiang2.getName());
                        }else if (zhongJiang2.getClassName()!=null){
                            textView_3.setText(zhongJiang2.getClassName());
                        }else if (zhongJiang2.getGradeName()!=null){
                            textView_3.setText(zhongJiang2.getGradeName());
                        }else if (zhongJiang2.getDormName()!=null){
                            textView_3.setText(zhongJiang2.getDormName());
                        }
                        textView_6.setText(zhongJiang2.getScore() + "");
                    }

                }
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);
        // The views must be assigned before the setData call below, which returns early while
        // textView_1 is null.
        this.textView_1 = (TextView) view.findViewById(R.id.text_1);
        this.textView_2 = (TextView) view.findViewById(R.id.text_2);
        this.textView_3 = (TextView) view.findViewById(R.id.text_3);
        this.textView_4 = (TextView) view.findViewById(R.id.text_4);
        this.textView_5 = (TextView) view.findViewById(R.id.text_5);
        this.textView_6 = (TextView) view.findViewById(R.id.text_6);
        // Draws any data given to setData before the view existed. If nothing was given, the list
        // is null and the views are only cleared.
        setData(supervisionChildSonData, type);
        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
