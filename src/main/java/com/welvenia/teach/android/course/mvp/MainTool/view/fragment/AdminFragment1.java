/*
 * Fills six text views with the names and scores of the first three entries of an AdminStrData
 * list and ignores any further entries. The list comes from setadddata when it is called before
 * the view exists, otherwise from the "gradeRanding" argument that newFragment stores.
 * onViewCreated settles which list to use, then admin blanks all six views and fills them by
 * position.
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
import com.welvenia.teach.android.course.mvp.CheckResult.bean.AdminStrData;

import java.io.Serializable;
import java.util.List;

/**
 * Podium view for up to three grade entries; the list comes from setadddata, or else from the
 * arguments bundle.
 */
public class AdminFragment1 extends Fragment {

    private TextView textView_1,textView_2,textView_3,textView_4,textView_5,textView_6;

  private List<AdminStrData> admindata;
  /**
   * List that admin draws; it is read once per view creation, so later changes are not shown.
   */
  private List<AdminStrData> adminStrDatas;
    private String type;
    /**
     * The cast to Serializable throws ClassCastException unless the list implementation is
     * serializable, as ArrayList is.
     */
    public  static  AdminFragment1 newFragment(List<AdminStrData> adminStrDatas, String type){
        AdminFragment1 fragment = new AdminFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("gradeRanding", (Serializable)  adminStrDatas);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admin_fragment1, container, false);
    }

    /**
     * Only takes effect if called before onViewCreated; nothing redraws the views afterwards.
     */
    public void setadddata( List<AdminStrData> adminStrDatas) {
        this.adminStrDatas=adminStrDatas;
    }
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A list from setadddata takes precedence, and the arguments are consulted only when none
        // was supplied.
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
        // Blanking first means an empty or short list leaves unused name and score slots empty.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");
        if (adminStrDatas!=null&&adminStrDatas.size()!=0){
        // Positions map to fixed slots: entry 0 fills text_2/text_5, entry 1 fills text_3/text_4,
        // and entry 2 fills text_1/text_6. With two entries, text_1 and text_6 stay blank.
        for ( int i=0;i< adminStrDatas.size();i++){
                if (i==0){
                    AdminStrData data = adminStrDatas.get(0);
                    // A null entry leaves its pair blank without affecting the other positions.
                    if (data!=null){
                             textView_2.setText(data.getGradeName());
                             // Concatenating with "" turns the score into text, so setText does
                             // not read it as a resource id.
                             textView_5.setText(""+data.getScore());
                    }
                }else if (i==1){
                    AdminStrData data = adminStrDatas.get(1);
                    if (data!=null){
                              textView_3.setText(data.getGradeName());
                               textView_4.setText(""+data.getScore());
                    }
                }else  if (i==2){
                    AdminStrData data = adminStrDatas.get(2);
                    if (data!=null){
                              textView_1.setText(data.getGradeName());
                              textView_6.setText(""+data.getScore());
                    }
                }
                
            }
        }
    }
}
