/*
 * Shows the first three entries of an AdminStrData list as grade-name and score pairs in six
 * TextViews. The list comes from one of two places: setadddata, called before the view is created,
 * or the arguments bundle that newFragment fills. onViewCreated picks the source, and admin then
 * clears every slot and fills the ones that have an entry.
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

import java.io.Serializable;
import java.util.List;

public class AdminFragment1 extends Fragment {
    private TextView textView_2,textView_5,textView_3,textView_4,textView_1,textView_6;
    private List<AdminStrData> adminStrDatas,admindata;
    private String type;
    /**
     * Packs the list and type into the arguments under the keys onViewCreated reads back. The
     * list's runtime class must be Serializable, such as ArrayList, or the cast throws
     * ClassCastException.
     */
    public static AdminFragment1 newFragment(List<AdminStrData> gradeRanding, String type){
        AdminFragment1 fragmen = new AdminFragment1();
        Bundle bundle = new Bundle();
        bundle.putString("type",type);
        bundle.putSerializable("gradeRanding", (Serializable) gradeRanding);
        fragmen.setArguments(bundle);
        return fragmen;
    }




    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_admin_fragment1,container,false);
    }
    /**
     * Only stores the list. It is shown the next time onViewCreated runs, and there it takes
     * precedence over the bundled list.
     */
    public void setadddata(List<AdminStrData> adminStrDatas){
        this.adminStrDatas=adminStrDatas;


    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        // The arguments, type included, are read only when setadddata has not supplied a list.
        if (adminStrDatas == null && args != null) {
            adminStrDatas = (List<AdminStrData>) args.getSerializable("gradeRanding");
            type = args.getString("type");
        }


                admin(view);

    }

    private void admin(View view) {

        textView_1 = (TextView) view.findViewById(R.id.text_1);
        textView_2 = (TextView) view.findViewById(R.id.text_2);
        textView_3 = (TextView) view.findViewById(R.id.text_3);
        textView_4 = (TextView) view.findViewById(R.id.text_4);
        textView_5 = (TextView) view.findViewById(R.id.text_5);
        textView_6 = (TextView) view.findViewById(R.id.text_6);
        // All six slots are cleared first, so a slot without an entry shows nothing instead of the
        // layout's own text.
        textView_1.setText("");
        textView_2.setText("");
        textView_3.setText("");
        textView_4.setText("");
        textView_5.setText("");
        textView_6.setText("");

        if (adminStrDatas == null || adminStrDatas.size() == 0) {
            return;
        }
        // Entry 0 fills text_2 and text_5, entry 1 fills text_3 and text_4, and entry 2 fills
        // text_1 and text_6. Further entries are ignored. With a two-entry list, text_1 and text_6
        // stay empty.
        for (int i = 0; i < adminStrDatas.size(); i++) {
            if (i == 0) {
                AdminStrData sp = adminStrDatas.get(0);
                // A null entry leaves its pair of slots empty.
                if (sp != null) {
                    textView_2.setText(sp.getGradeName());
                    textView_5.setText(sp.getScore() + "");

                }

            } else if (i == 1) {
                AdminStrData sp = adminStrDatas.get(1);
                if (sp != null) {
                    textView_3.setText(sp.getGradeName());
                    textView_4.setText(sp.getScore() + "");
                }

            } else if (i == 2) {
                AdminStrData sp = adminStrDatas.get(2);
                if (sp != null) {
                    textView_1.setText(sp.getGradeName());
                    textView_6.setText(sp.getScore() + "");
                }

            }


        }


    }





}
