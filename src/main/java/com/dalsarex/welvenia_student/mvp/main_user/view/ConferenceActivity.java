/*
 * Shows the activity_conference layout in a plain AppCompatActivity, with no further logic.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsarex.welvenia_student.R;

public class ConferenceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conference);
    }
}
