/*
 * Shows up to three ranked SupervisionChildSonData entries as label and score pairs in six
 * TextViews. Each label is the first non-null of several name fields. onCreateView looks up the
 * views and then re-applies the last stored list and type, so a recreated view shows the same data
 * again. setData stores its arguments and writes straight into the views, so it must run after
 * onCreateView has bound them.
 */
package com.dalsarex.welvenia.UI.MainTool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.model.SupervisionChildSonData;

import java.util.List;

public class ExamineFragment_1 extends Fragment {
    private TextView textView_2,textView_5,textView_3,textView_4,textView_1,textView_6;
    private List<SupervisionChildSonData> supervisionChildSonData;
    private String type;
    /**
     * The type is only stored; nothing here reads it for display.
     */
    public void setData(List<SupervisionChildSonData> list, String type) {
        this.supervisionChildSonData=list;
        this.type=type;
        // Every slot is cleared before filling, so calling setData again with a shorter or empty
        // list leaves no text from the previous call.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        if (supervisionChildSonData == null || supervisionChildSonData.size() == 0) {
            return;
        }
        // Entry 0 fills text_2 and text_5, entry 1 fills text_1 and text_4, and entry 2 fills
        // text_3 and text_6. Later entries are ignored.
        for (int i = 0; i < supervisionChildSonData.size(); i++) {
            if (i == 0) {
                SupervisionChildSonData sp = supervisionChildSonData.get(0);
                if (sp != null) {
                    // Labels are chosen in this order: name, then class name, then grade name,
                    // then dorm name. An entry with only a grade name and a dorm name shows the
                    // grade name. If all four are null, the label stays empty but the score is
                    // still written.
                    if (sp.getName() != null) {
                        textView_2.setText(sp.getName());
                    } else if (sp.getClassName() != null) {
                        textView_2.setText(sp.getClassName());
                    } else if (sp.getGradeName() != null) {
                        textView_2.setText(sp.getGradeName());
                    } else if (sp.getDormName() != null) {
                        textView_2.setText(sp.getDormName());
                    }
                    // The score is turned into text by concatenation with an empty string.
                    textView_5.setText(sp.getScore() + "");

                }

            } else if (i == 1) {
                SupervisionChildSonData sp = supervisionChildSonData.get(1);
                if (sp != null) {
                    if (sp.getName() != null) {
                        textView_1.setText(sp.getName());
                    } else if (sp.getClassName() != null) {
                        textView_1.setText(sp.getClassName());
                    } else if (sp.getGradeName() != null) {
                        textView_1.setText(sp.getGradeName());
                    } else if (sp.getDormName() != null) {
                        textView_1.setText(sp.getDormName());
                    }
                    textView_4.setText(sp.getScore() + "");

                }

            } else if (i == 2) {
                SupervisionChildSonData sp = supervisionChildSonData.get(2);
                if (sp != null) {
                    if (sp.getName() != null) {
                        textView_3.setText(sp.getName());
                    } else if (sp.getClassName() != null) {
                        textView_3.setText(sp.getClassName());
                    } else if (sp.getGradeName() != null) {
                        textView_3.setText(sp.getGradeName());
                    } else if (sp.getDormName() != null) {
                        textView_3.setText(sp.getDormName());
                    }
                    textView_6.setText(sp.getScore() + "");

                }

            }


        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_examine_fragment_1,container,false);
        textView_1 = (TextView) view.findViewById(R.id.text_1);
        textView_2 = (TextView) view.findViewById(R.id.text_2);
        textView_3 = (TextView) view.findViewById(R.id.text_3);
        textView_4 = (TextView) view.findViewById(R.id.text_4);
        textView_5 = (TextView) view.findViewById(R.id.text_5);
        textView_6 = (TextView) view.findViewById(R.id.text_6);
        // When no list has been stored yet, this call only clears the six slots and returns.
        setData(supervisionChildSonData, type);


        return view;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



}
