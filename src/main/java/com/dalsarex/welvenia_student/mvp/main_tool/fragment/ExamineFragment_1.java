/*
 * Shows up to three SupervisionChildSonData entries as name and score pairs in six text views.
 * setData stores the list and redraws once onCreateView has found the views. onCreateView in turn
 * replays the stored data, so setData works whether it comes before or after the view is built.
 * Each label is the first non-null of four name getters.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.model.SupervisionChildSonData;

import java.util.List;

public class ExamineFragment_1 extends Fragment {

    /**
     * Kept so that onCreateView can draw data that arrived before the view existed.
     */
    private List<SupervisionChildSonData> supervisionChildSonData;

    /**
     * Stored together with the list and handed back to setData by onCreateView.
     */
    private String type;

    private TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;

    /**
     * Before onCreateView the data is only stored and drawn when the view is created. Each call
     * first clears all six views, so old values never linger.
     */
    public void setData(List<SupervisionChildSonData> supervisionChildSonData, String type) {
        this.supervisionChildSonData = supervisionChildSonData;
        this.type = type;
        // All six views are found together in onCreateView, so textView_1 alone tells whether the
        // view exists yet.
        if (textView_1 == null) {
            return;
        }
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        if (this.supervisionChildSonData != null && this.supervisionChildSonData.size() != 0) {
        // Only indices 0 to 2 have branches: index 0 fills text_2/text_5, index 1 text_1/text_4
        // and index 2 text_3/text_6. Extra entries are ignored, and a null entry leaves its pair
        // blank.
        for (int i = 0; i < this.supervisionChildSonData.size(); i++) {
            if (i == 0) {
                SupervisionChildSonData gradeb = this.supervisionChildSonData.get(0);
                if (gradeb != null) {
                    // Names are tried in the order getName, getClassName, getGradeName,
                    // getDormName. An entry with a null name and a class name set shows the class
                    // name; one with all four null keeps the blank from the clear above, while its
                    // score is still written.
                    if (gradeb.getName() != null) {
                        textView_2.setText(gradeb.getName());
                    } else if (gradeb.getClassName() != null) {
                        textView_2.setText(gradeb.getClassName());
                    } else if (gradeb.getGradeName() != null) {
                        textView_2.setText(gradeb.getGradeName());
                    } else if (gradeb.getDormName() != null) {
                        textView_2.setText(gradeb.getDormName());
                    }
                    // Appending "" yields a String, so setText shows it as text instead of using
                    // the resource-id overload.
                    textView_5.setText(gradeb.getScore() + "");
                }
            } else if (i == 1) {
                SupervisionChildSonData gradec = this.supervisionChildSonData.get(1);
                if (gradec != null) {
                    if (gradec.getName() != null) {
                        textView_1.setText(gradec.getName());
                    } else if (gradec.getClassName() != null) {
                        textView_1.setText(gradec.getClassName());
                    } else if (gradec.getGradeName() != null) {
                        textView_1.setText(gradec.getGradeName());
                    } else if (gradec.getDormName() != null) {
                        textView_1.setText(gradec.getDormName());
                    }
                    textView_4.setText(gradec.getScore() + "");
                }
            } else if (i == 2) {
                SupervisionChildSonData gradea = this.supervisionChildSonData.get(2);
                if (gradea != null) {
                    if (gradea.getName() != null) {
                        textView_3.setText(gradea.getName());
                    } else if (gradea.getClassName() != null) {
                        textView_3.setText(gradea.getClassName());
                    } else if (gradea.getGradeName() != null) {
                        textView_3.setText(gradea.getGradeName());
                    } else if (gradea.getDormName() != null) {
                        textView_3.setText(gradea.getDormName());
                    }
                    textView_6.setText(gradea.getScore() + "");
                }
            }
        }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);

        // The views are found here rather than in onViewCreated so that the setData call just
        // below can draw into them before the view is returned.
        textView_1 = view.findViewById(R.id.text_1);
        textView_2 = view.findViewById(R.id.text_2);
        textView_3 = view.findViewById(R.id.text_3);
        textView_4 = view.findViewById(R.id.text_4);
        textView_5 = view.findViewById(R.id.text_5);
        textView_6 = view.findViewById(R.id.text_6);

        setData(supervisionChildSonData, type);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
