package com.welvenia.basic.Autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Base activity of the screens whose layouts are written in design pixels; the layouts are used as
 * they are.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
