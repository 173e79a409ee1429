/*
 * Shows the new-major-list layout and nothing else: no data loading, listeners or state.
 */
package com.dalsarex.welvenia_student.mvp.stu_performance_register.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsarex.welvenia_student.R;

public class NewMajorListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_major_list);
    }
}
