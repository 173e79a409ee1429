/*
 * Shows up to three SupervisionChildSonData entries by class name and score, using the same layout
 * as ExamineFragment_1. newFragment stores the list in the arguments, onCreateView reads it back,
 * and onViewCreated finds the six views and writes the entries by index. The views are only
 * locals, so the data is drawn once each time the view is created and cannot be changed
 * afterwards.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_11 extends Fragment {

    private List<SupervisionChildSonData> supervisionChildSonData;

    /**
     * The list is cast to Serializable, so its runtime class must implement it or the cast throws
     * ClassCastException.
     */
    public static ExamineFragment_11 newFragment(List<SupervisionChildSonData> rank) {
        ExamineFragment_11 fragment = new ExamineFragment_11();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classRanding", (Serializable) rank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This assumes the fragment came from newFragment; without arguments, getArguments returns
        // null and this line throws.
        supervisionChildSonData = (List<SupervisionChildSonData>) getArguments().getSerializable("classRanding");
        View view = inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        TextView textView_1 = view.findViewById(R.id.text_1);
        TextView textView_2 = view.findViewById(R.id.text_2);
        TextView textView_3 = view.findViewById(R.id.text_3);
        TextView textView_4 = view.findViewById(R.id.text_4);
        TextView textView_5 = view.findViewById(R.id.text_5);
        TextView textView_6 = view.findViewById(R.id.text_6);

        if (supervisionChildSonData != null && supervisionChildSonData.size() != 0) {

        // Index 0 fills text_2/text_5, index 1 text_1/text_4 and index 2 text_3/text_6. Entries
        // past the third and null entries add nothing, and nothing is cleared first, so unfilled
        // slots keep the layout's initial text.
        for (int i = 0; i < supervisionChildSonData.size(); i++) {

            if (i == 0) {
                SupervisionChildSonData gradeb = supervisionChildSonData.get(0);
                if (gradeb != null) {
                    // The label comes only from getClassName, unlike the four-way fallback in
                    // ExamineFragment_1.
                    textView_2.setText(gradeb.getClassName());
                    textView_5.setText(gradeb.getScore() + "");
                }
            } else if (i == 1) {
                SupervisionChildSonData gradec = supervisionChildSonData.get(1);
                if (gradec != null) {
                    textView_1.setText(gradec.getClassName());
                    textView_4.setText(gradec.getScore() + "");
                }
            } else if (i == 2) {
                SupervisionChildSonData gradea = supervisionChildSonData.get(2);
                if (gradea != null) {
                    textView_3.setText(gradea.getClassName());
                    textView_6.setText(gradea.getScore() + "");
                }
            }

        }
        }
    }
}
