/*
 * Fills a six-slot layout with up to three AdminStrData entries, each shown as a grade name plus a
 * score. newFragment packs the list and a type string into the arguments bundle, and setadddata
 * can set the list directly instead. onViewCreated uses the arguments only when no list was set.
 * admin then finds the six views, blanks them and writes the entries by index.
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
import com.dalsarex.welvenia_student.mvp.check_result.model.AdminStrData;

import java.io.Serializable;
import java.util.List;

/**
 * Shows up to three AdminStrData entries across six text views. The list passed to setadddata is
 * drawn, or else the one newFragment wrote into the arguments.
 */
public class AdminFragment1 extends Fragment {

    private String type;
    private List<AdminStrData> admindata;
    private List<AdminStrData> adminStrDatas;
    private TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;


    /**
     * The list is cast to Serializable for the bundle, so its runtime class must implement
     * Serializable or the cast throws ClassCastException.
     */
    public static AdminFragment1 newFragment(List<AdminStrData> rank, String type) {
        AdminFragment1 fragment = new AdminFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("gradeRanding", (Serializable) rank);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_fragment1, container, false);
        return view;
    }

    /**
     * This only stores the list, which is drawn the next time onViewCreated runs, so a call made
     * after the view exists shows nothing new until the view is rebuilt.
     */
    public void setadddata( List<AdminStrData> list) {
        this.adminStrDatas = list;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list from setadddata wins over the arguments, and a missing bundle leaves
        // adminStrDatas null, which admin treats as empty.
        if (adminStrDatas == null && getArguments() != null) {
            adminStrDatas = (List<AdminStrData>) getArguments().getSerializable("gradeRanding");
        }
        admin(view);
    }


    private void admin(View view) {
        textView_1 = view.findViewById(R.id.text_1);
        textView_2 = view.findViewById(R.id.text_2);
        textView_3 = view.findViewById(R.id.text_3);
        textView_4 = view.findViewById(R.id.text_4);
        textView_5 = view.findViewById(R.id.text_5);
        textView_6 = view.findViewById(R.id.text_6);
            // Blanking first means slots with no entry stay empty, e.g. text_1 and text_6 when the
            // list holds two items or its third item is null.
            textView_1.setText("");
            textView_2.setText("");
            textView_3.setText("");
            textView_4.setText("");
            textView_5.setText("");
            textView_6.setText("");
        if (adminStrDatas != null && adminStrDatas.size() != 0) {

        // Only indices 0 to 2 have a branch, so entries past the third are ignored: index 0 fills
        // text_2/text_5, index 1 text_3/text_4 and index 2 text_1/text_6.
        for (int i = 0; i < adminStrDatas.size(); i++) {

            if (i == 0) {
                AdminStrData gradeb = adminStrDatas.get(0);
                if (gradeb != null){
                        textView_2.setText(gradeb.getGradeName());
                        // Appending "" makes a String, so setText shows the value as text; a bare
                        // int would select the resource-id overload instead.
                        textView_5.setText(gradeb.getScore() + "");
                }
            } else if (i == 1) {
                AdminStrData gradec = adminStrDatas.get(1);
                if (gradec != null){
                        textView_3.setText(gradec.getGradeName());
                        textView_4.setText(gradec.getScore() + "");
                }
            } else if (i == 2) {
                AdminStrData gradea = adminStrDatas.get(2);
                if (gradea != null){
                        textView_1.setText(gradea.getGradeName());
                        textView_6.setText(gradea.getScore() + "");
                }
            }
        }
        }
    }

}
