/*
 * Displays the activity_new_major_list layout and holds no fields, listeners or data loading.
 */
package com.dalsarex.welvenia.UI.StuPerformanceRegister.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsarex.welvenia.R;

public class NewMajorListActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_major_list);
    }
}
