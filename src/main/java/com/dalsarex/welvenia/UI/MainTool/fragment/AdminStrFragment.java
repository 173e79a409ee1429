/*
 * Fills six TextViews with up to three ranked entries, each shown as a label and a score. A type
 * code decides which field becomes the label: "5" shows the major name, "6" the grade name and "7"
 * the class name. onViewCreated looks up the views and setadddata writes into them, so setadddata
 * has to be called after the view exists.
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
import com.dalsarex.welvenia.UI.CheckResult.model.AdminStrData;

import java.util.List;

public class AdminStrFragment extends Fragment {
    TextView textView_1,textView_2,textView_3,textView_4,textView_5,textView_6;//需要定义的控件写在这里
    private String type;
    private List<AdminStrData> admindata;

    /**
     * Expects a non-null type whenever the list is non-empty, because type.equals is called for
     * each entry. A type other than "5", "6" or "7" writes nothing. Nothing is cleared here, so
     * slots this list does not cover keep their earlier text.
     */
    public void setadddata(List<AdminStrData> adminStrDatas,String type) {
      admindata=adminStrDatas;
        // A null or empty list returns before any view is touched.
        if (admindata == null || admindata.size() == 0) {
            return;
        }


        // For every type, entry 0 goes to text_2 and text_5, entry 1 to text_1 and text_4, and
        // entry 2 to text_3 and text_6. Entries from index 3 on are skipped. For example, three
        // entries with type "6" put their grade names in text_2, text_1 and text_3 and their
        // scores in text_5, text_4 and text_6.
        for (int i = 0; i < admindata.size(); i++) {
            if (type.equals("5")) {
                if (i == 0) {
                    AdminStrData sp = admindata.get(0);
                    textView_2.setText(sp.getMajorName());
                    // The score becomes text by concatenation with an empty string.
                    textView_5.setText(sp.getScore() + "");

                } else if (i == 1) {
                    AdminStrData sp = admindata.get(1);
                    textView_1.setText(sp.getMajorName());
                    textView_4.setText(sp.getScore() + "");

                } else if (i == 2) {
                    AdminStrData sp = admindata.get(2);
                    textView_3.setText(sp.getMajorName());
                    textView_6.setText(sp.getScore() + "");

                }
            }else if ((type.equals("6"))){
                if (i == 0) {
                    AdminStrData sp = admindata.get(0);
                    textView_2.setText(sp.getGradeName());
                    textView_5.setText(sp.getScore() + "");

                } else if (i == 1) {
                    AdminStrData sp = admindata.get(1);
                    textView_1.setText(sp.getGradeName());
                    textView_4.setText(sp.getScore() + "");

                } else if (i == 2) {
                    AdminStrData sp = admindata.get(2);
                    textView_3.setText(sp.getGradeName());
                    textView_6.setText(sp.getScore() + "");

                }
            }else if ((type.equals("7"))){
                if (i == 0) {
                    AdminStrData sp = admindata.get(0);
                    textView_2.setText(sp.getClassName());
                    textView_5.setText(sp.getScore() + "");

                } else if (i == 1) {
                    AdminStrData sp = admindata.get(1);
                    textView_1.setText(sp.getClassName());
                    textView_4.setText(sp.getScore() + "");

                } else if (i == 2) {
                    AdminStrData sp = admindata.get(2);
                    textView_3.setText(sp.getClassName());
                    textView_6.setText(sp.getScore() + "");

                }
            }

        }


    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //动态加载fragment中的layout
        return inflater.inflate(R.layout.fragment_admin_str,container,false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //在这里初始化控件
        textView_1 = (TextView) view.findViewById(R.id.text_1);
        textView_2 = (TextView) view.findViewById(R.id.text_2);
        textView_3 = (TextView) view.findViewById(R.id.text_3);
        textView_4 = (TextView) view.findViewById(R.id.text_4);
        textView_5 = (TextView) view.findViewById(R.id.text_5);
        textView_6 = (TextView) view.findViewById(R.id.text_6);
    }

}
