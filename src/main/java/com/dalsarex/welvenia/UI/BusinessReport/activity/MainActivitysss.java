/*
 * Shows the activity_main_activitysss layout, then looks up the view with id headlistview, cast to
 * HeaderListView, into a local; setContentView must come first for that lookup to find it.
 */
package com.dalsarex.welvenia.UI.BusinessReport.activity;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.Widget.HeaderListView;

public class MainActivitysss extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_activitysss);
        HeaderListView viewById = (HeaderListView) findViewById(R.id.headlistview);
    }
}
