/*
 * Writes up to three AdminStrData entries into six text views and picks which name field to show
 * from a type code. onViewCreated looks up the views and keeps them in fields, and setadddata then
 * fills them, so it must run after onViewCreated or the fields are still null. Nothing is read
 * from arguments and the views are never cleared, so a slot with no new entry keeps its old text.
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

import java.util.List;

public class AdminStrFragment extends Fragment {

    private String type;
    private List<AdminStrData> admindata;
    TextView textView_1, textView_2, textView_3, textView_4, textView_5, textView_6;


    /**
     * type must be non-null because equals is called on it. "5" takes the name from getMajorName,
     * "6" from getGradeName and "7" from getClassName, and any other value writes nothing. The
     * parameter shadows the type field, which stays as it was.
     */
    public void setadddata(List<AdminStrData> list, String type) {
        this.admindata = list;
        // Entries must be non-null, since each branch calls their getters without a check.
        if (admindata != null && admindata.size() != 0) {
        // Only indices 0 to 2 are handled: index 0 fills text_2/text_5, index 1 text_1/text_4 and
        // index 2 text_3/text_6, so a five-item list fills the same six views as a three-item one.
        for (int i = 0; i < admindata.size(); i++) {
            if (type.equals("5")) {
                if (i == 0) {
                    AdminStrData majorInfo9 = this.admindata.get(0);
                    textView_2.setText(majorInfo9.getMajorName());
                    // Appending "" turns the score into a String, so setText treats it as text
                    // rather than as a resource id.
                    textView_5.setText(majorInfo9.getScore() + "");
                } else if (i == 1) {
                    AdminStrData majorInfo3 = this.admindata.get(1);
                    textView_1.setText(majorInfo3.getMajorName());
                    textView_4.setText(majorInfo3.getScore() + "");
                } else if (i == 2) {
                    AdminStrData majorInfo6 = this.admindata.get(2);
                    textView_3.setText(majorInfo6.getMajorName());
                    textView_6.setText(majorInfo6.getScore() + "");
                }
            } else if (type.equals("6")) {
                if (i == 0) {
                    AdminStrData grade = this.admindata.get(0);
                    textView_2.setText(grade.getGradeName());
                    textView_5.setText(grade.getScore() + "");
                } else if (i == 1) {
                    AdminStrData grade = this.admindata.get(1);
                    textView_1.setText(grade.getGradeName());
                    textView_4.setText(grade.getScore() + "");
                } else if (i == 2) {
                    AdminStrData grade = this.admindata.get(2);
                    textView_3.setText(grade.getGradeName());
                    textView_6.setText(grade.getScore() + "");
                }
            } else if (type.equals("7")) {
                if (i == 0) {
                    AdminStrData gradeb = this.admindata.get(0);
                    textView_2.setText(gradeb.getClassName());
                    textView_5.setText(gradeb.getScore() + "");
                } else if (i == 1) {
                    AdminStrData gradeb = this.admindata.get(1);
                    textView_1.setText(gradeb.getClassName());
                    textView_4.setText(gradeb.getScore() + "");
                } else if (i == 2) {
                    AdminStrData gradeb = this.admindata.get(2);
                    textView_3.setText(gradeb.getClassName());
                    textView_6.setText(gradeb.getScore() + "");
                }

            }
        }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_admin_str, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Keeping the views in fields is what lets setadddata reach them after this method
        // returns.
        textView_1 = view.findViewById(R.id.text_1);
        textView_2 = view.findViewById(R.id.text_2);
        textView_3 = view.findViewById(R.id.text_3);
        textView_4 = view.findViewById(R.id.text_4);
        textView_5 = view.findViewById(R.id.text_5);
        textView_6 = view.findViewById(R.id.text_6);


    }


}
