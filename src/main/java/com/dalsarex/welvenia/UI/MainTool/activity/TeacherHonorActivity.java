/*
 * Only inflates activity_teacher_honor; no views are bound and nothing is loaded.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsarex.welvenia.R;

/**
 * 教师荣誉界面
 */
public class TeacherHonorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teacher_honor);

    }
}
