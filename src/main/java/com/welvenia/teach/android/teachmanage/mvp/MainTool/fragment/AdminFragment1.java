/*
 * Shows up to three AdminStrData entries, each as a grade name and a score, in six fixed text
 * views. The list comes either from setadddata or from the arguments bundle built by newFragment.
 * onViewCreated uses the setadddata list first and falls back to the bundle only when that list is
 * null. admin then clears all six views and fills the slots, and any entries after the third are
 * ignored.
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
import com.welvenia.teach.android.teachmanage.mvp.CheckResult.model.AdminStrData;

import java.io.Serializable;
import java.util.List;

public class AdminFragment1 extends Fragment{

    /**
     * Holds the list that admin draws. It is set by setadddata, or read from the arguments in
     * onViewCreated when setadddata gave nothing.
     */
    private List<AdminStrData> adminStrDatas;
    private List<AdminStrData>admindata;
    private TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;
    private String type;


    /**
     * The list is stored in the arguments under "gradeRanding", which onViewCreated reads when
     * setadddata gave no list; "type" is never read back.
     */
    public static AdminFragment1 newFragment(List<AdminStrData> data, String s) {
        AdminFragment1 fragment = new AdminFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("type", s);
        // The cast needs a list class that is Serializable, such as ArrayList, or it throws
        // ClassCastException. A null list is stored as null, and then nothing is shown.
        bundle.putSerializable("gradeRanding", (Serializable) data);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        //在这里就完成布局关联
       return inflater.inflate(R.layout.fragment_admin_fragment1, container, false);
    }


    /**
     * This has effect only if it is called before onViewCreated. A later call stores the list but
     * does not redraw the views.
     */
    public void setadddata(List<AdminStrData>data) {
        this.adminStrDatas = data;
    }


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list passed through setadddata wins over the one in the arguments bundle.
        if (adminStrDatas == null && getArguments() != null) {
            adminStrDatas = (List<AdminStrData>) getArguments().getSerializable("gradeRanding");
        }
        admin(view);


    }
    private void admin(View view){

        textView_1 = (TextView) view.findViewById(R.id.text_1);
        textView_2 = (TextView) view.findViewById(R.id.text_2);
        textView_3 = (TextView) view.findViewById(R.id.text_3);
        textView_4 = (TextView) view.findViewById(R.id.text_4);
        textView_5 = (TextView) view.findViewById(R.id.text_5);
        textView_6 = (TextView) view.findViewById(R.id.text_6);
        // All six views are cleared first so that slots with no entry stay blank. For example, a
        // one-entry list fills only text_2 and text_5.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        // Index 0 goes to text_2 and text_5, index 1 to text_3 and text_4, and index 2 to text_1
        // and text_6. The loop walks the whole list, but only the first three indexes match a
        // branch. A null entry leaves its slot blank.
        if (adminStrDatas!=null&&adminStrDatas.size()!=0){
            for (int i = 0; i < adminStrDatas.size(); i++) {
                if (i == 0) {
                    AdminStrData zhongJiang = adminStrDatas.get(0);
                    if (zhongJiang!=null){
                        textView_2.setText(zhongJiang.getGradeName());
                        // Appending "" turns the score into a String, so setText receives text.
                        textView_5.setText(zhongJiang.getScore() + "");
                    }


                } else if (i == 1) {
                    AdminStrData zhongJiang1 = adminStrDatas.get(1);
                    if (zhongJiang1!=null){
                        textView_3.setText(zhongJiang1.getGradeName());
                        textView_4.setText(zhongJiang1.getScore() + "");
                    }

                } else if (i == 2) {
                    AdminStrData zhongJiang2 = adminStrDatas.get(2);
                    if (zhongJiang2!=null){
                        textView_1.setText(zhongJiang2.getGradeName());
                        textView_6.setText(zhongJiang2.getScore() + "");
                    }

                }
            }
        }
    }
}
