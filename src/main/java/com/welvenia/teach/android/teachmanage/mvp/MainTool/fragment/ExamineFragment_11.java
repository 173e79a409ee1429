/*
 * Shows up to three SupervisionChildSonData entries, each as a class name and a score, in the
 * six-slot layout that ExamineFragment_1 also inflates. The list moves only through the arguments
 * bundle built by newFragment. onCreateView reads it and onViewCreated draws it. A fragment that
 * the system recreates therefore gets its list back from the same bundle.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_11 extends Fragment {

    private List<SupervisionChildSonData> supervisionChildSonData;
    public static ExamineFragment_11 newFragment(List<SupervisionChildSonData> data) {
        ExamineFragment_11 fragment = new ExamineFragment_11();
        Bundle bundle = new Bundle();
        // The cast needs a list class that is Serializable, or it throws ClassCastException.
        bundle.putSerializable("classRanding", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // This needs arguments to be set. A fragment not built by newFragment has null arguments,
        // and this line throws NullPointerException.
        supervisionChildSonData=(List<SupervisionChildSonData>)getArguments().getSerializable("classRanding");
        return inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are locals found again on each view creation, so no references to them outlive
        // the view.
        TextView textView_1 = (TextView) view.findViewById(R.id.text_1);
        TextView textView_2 = (TextView) view.findViewById(R.id.text_2);
        TextView textView_3 = (TextView) view.findViewById(R.id.text_3);
        TextView textView_4 = (TextView) view.findViewById(R.id.text_4);
        TextView textView_5 = (TextView) view.findViewById(R.id.text_5);
        TextView textView_6 = (TextView) view.findViewById(R.id.text_6);
        // The slot order matches ExamineFragment_1: index 0 goes to text_2 and text_5, index 1 to
        // text_1 and text_4, and index 2 to text_3 and text_6. Only getClassName is shown, so an
        // entry with a null class name gets an empty label.
        if (supervisionChildSonData!=null&&supervisionChildSonData.size()!=0){
            for (int i = 0; i < supervisionChildSonData.size(); i++) {
                if (i == 0) {
                    SupervisionChildSonData zhongJiang = supervisionChildSonData.get(0);
                    if (zhongJiang!=null){
                        textView_2.setText(zhongJiang.getClassName());
                        textView_5.setText(zhongJiang.getScore() + "");
                    }
                } else if (i == 1) {
                    SupervisionChildSonData zhongJiang1 = supervisionChildSonData.get(1);
                    if(zhongJiang1 != null){
                        textView_1.setText(zhongJiang1.getClassName());
                        textView_4.setText(zhongJiang1.getScore() + "");
                    }

                } else if (i == 2) {
                    SupervisionChildSonData zhongJiang = supervisionChildSonData.get(2);
                    if (zhongJiang!=null){
                        textView_3.setText(zhongJiang.getClassName());
                        textView_6.setText(zhongJiang.getScore() + "");
                    }
                }
            }
        }

    }
}
