/*
 * Displays a fixed list of up to three SupervisionChildSonData entries as class-name and score
 * pairs. newFragment puts the list into the arguments, and onCreateView reads it back before
 * inflating. onViewCreated finds the six TextViews as local variables and fills them once; no
 * method updates the display afterwards.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_11 extends Fragment {
    private List<SupervisionChildSonData> supervisionChildSonData;
    /**
     * The list's runtime class must be Serializable, such as ArrayList, or the cast throws
     * ClassCastException. It is stored under the key that onCreateView reads.
     */
    public static ExamineFragment_11 newFragment(List<SupervisionChildSonData> gradeRanding){
        ExamineFragment_11 fragmen1 = new ExamineFragment_11();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classRanding", (Serializable) gradeRanding);
        fragmen1.setArguments(bundle);
        return fragmen1;
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments set by newFragment. Reading them here means the field is ready
        // before onViewCreated uses it.
        supervisionChildSonData=(List<SupervisionChildSonData>) getArguments().getSerializable("classRanding");
        return inflater.inflate(R.layout.fragment_examine_fragment_1,container,false);
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView textView_1 = (TextView) view.findViewById(R.id.text_1);
        TextView textView_2 = (TextView) view.findViewById(R.id.text_2);
        TextView textView_3 = (TextView) view.findViewById(R.id.text_3);
        TextView textView_4 = (TextView) view.findViewById(R.id.text_4);
        TextView textView_5 = (TextView) view.findViewById(R.id.text_5);
        TextView textView_6 = (TextView) view.findViewById(R.id.text_6);
        // Nothing is cleared, so slots without an entry keep the layout's own text.
        if (supervisionChildSonData == null || supervisionChildSonData.size() == 0) {
            return;
        }
        // Entry 0 fills text_2 and text_5, entry 1 fills text_1 and text_4, and entry 2 fills
        // text_3 and text_6. A null entry leaves its slots untouched, and entries past index 2 are
        // ignored.
        for (int i = 0; i < supervisionChildSonData.size(); i++) {
            if (i == 0) {
                SupervisionChildSonData sp = supervisionChildSonData.get(0);
                if (sp != null) {
                    textView_2.setText(sp.getClassName());
                    textView_5.setText(sp.getScore() + "");

                }

            } else if (i == 1) {
                SupervisionChildSonData sp = supervisionChildSonData.get(1);
                if (sp != null) {
                    textView_1.setText(sp.getClassName());
                    textView_4.setText(sp.getScore() + "");

                }

            } else if (i == 2) {
                SupervisionChildSonData sp = supervisionChildSonData.get(2);
                if (sp != null) {
                    textView_3.setText(sp.getClassName());
                    textView_6.setText(sp.getScore() + "");
                }

            }


        }
    }
}
