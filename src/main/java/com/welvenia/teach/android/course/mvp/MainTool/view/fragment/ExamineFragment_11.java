/*
 * Shows the class name and score of up to three entries, read from the "classRanding" argument
 * that newFragment stores. It reuses the layout of ExamineFragment_1 and fills the same slot
 * positions. onCreateView reads the list before inflating, and onViewCreated then writes it into
 * the views. Views without an entry are not cleared and keep whatever text the layout gives them.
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

import java.io.Serializable;
import java.util.List;

public class ExamineFragment_11 extends Fragment {
    private List<SupervisionChildSonData> supervisionChildSonData;
    /**
     * The list must be serializable, or the cast throws ClassCastException.
     */
    public static ExamineFragment_11 newFragment(List<SupervisionChildSonData> supervisionChildSonData){
        ExamineFragment_11 fragment = new ExamineFragment_11();
        Bundle bundle = new Bundle();
        bundle.putSerializable("classRanding", (Serializable) supervisionChildSonData);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Arguments are read without a null check, so the fragment must be created through
        // newFragment.
        supervisionChildSonData = (List<SupervisionChildSonData>) getArguments().getSerializable("classRanding");
        return inflater.inflate(R.layout.fragment_examine_fragment_1, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The views are local and are looked up again on each view creation, so the list is drawn
        // only once per view.
        TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;

        textView_1 = view.findViewById(R.id.text_1);
        textView_2 = view.findViewById(R.id.text_2);
        textView_3 = view.findViewById(R.id.text_3);
        textView_4 = view.findViewById(R.id.text_4);
        textView_5 = view.findViewById(R.id.text_5);
        textView_6 = view.findViewById(R.id.text_6);
        // An empty or null list leaves all six views untouched.
        if (  supervisionChildSonData!=null&& supervisionChildSonData.size()!=0){
            for(int i=0;i<supervisionChildSonData.size();i++){
                if (i==0){
                    SupervisionChildSonData data = supervisionChildSonData.get(0);
                    if (data!=null){
                        // Unlike ExamineFragment_1, only the class name is used as the label, with
                        // no fallback to other names.
                        textView_2.setText(data.getClassName());
                        textView_5.setText(""+data.getScore());
                    }
                }else if (i==1){
                    SupervisionChildSonData data = supervisionChildSonData.get(1);
                    if (data!=null){
                        textView_1.setText(data.getClassName());
                        textView_4.setText(""+data.getScore());
                    }
                }else  if (i==2){
                    SupervisionChildSonData data = supervisionChildSonData.get(2);
                    if (data!=null){
                        textView_3.setText(data.getClassName());
                        textView_6.setText(""+data.getScore());
                    }
                }

            }
        }
    }
}
