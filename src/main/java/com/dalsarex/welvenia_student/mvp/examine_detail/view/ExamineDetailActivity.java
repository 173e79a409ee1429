package com.dalsarex.welvenia_student.mvp.examine_detail.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalsarex.welvenia_student.R;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Utils.TransFragmentUtil;

/**
 * 检查登记: registers a check target (targetModeId) for a class (ClassExamineFragment) or a teaching
 * area (AreaExamineFragment), switched by the radio group. The fragments read the launch values
 * through the getters; "submit and return" and "submit and continue" hand the shown fragment its
 * submit (type 1 keeps the screen open for another round). Opened from the tool tiles by route
 * (values as extras) and from the module's target lists (values in the "bundle" extra):
 * tabType, targetModeId, checktype, cid, postid.
 */
@Route(path = "/studentModule/examine/ExamineDetailActivity")
public class ExamineDetailActivity extends BaseRequActivity {

    /**
     * Submit modes passed unchanged to the shown fragment's submit(int). The fragments act on
     * them.
     */
    private static final int SUBMIT_RETURN = 0;
    private static final int SUBMIT_CONTINUE = 1;

    private int tabType;
    private int checktype;
    private String targetModeId = "";
    private String cid = "";
    private String postid = "";

    private TransFragmentUtil transFragmentUtil;
    private ClassExamineFragment classFragment;
    private AreaExamineFragment areaFragment;

    @Override
    public int setContentView() {
        return R.layout.aty_examine_detail;
    }

    @Override
    public void initView() {
        // The "bundle" extra wins when present. Otherwise the top-level extras are read, and with
        // neither the fields keep their defaults (0 and "").
        Bundle launch = getIntent().getBundleExtra("bundle") != null ? getIntent().getBundleExtra("bundle") : getIntent().getExtras();
        if (launch != null) {
            tabType = launch.getInt("tabType", 0);
            checktype = launch.getInt("checktype", 0);
            targetModeId = launch.getString("targetModeId", "");
            cid = launch.getString("cid", "");
            // getString without a default gives null for a missing key, and isEmpty maps that to
            // "". With the field defaults, getPostid never returns null.
            postid = TextUtils.isEmpty(launch.getString("postid")) ? "" : launch.getString("postid");
        }
        ((TextView) findViewById(R.id.tv_title)).setText("检查登记");
        findViewById(R.id.iv_back_action).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_submit_and_return).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(SUBMIT_RETURN);
            }
        });
        findViewById(R.id.tv_submit_and_continue).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit(SUBMIT_CONTINUE);
            }
        });

        // The class fragment is added and shown before any radio change. submit() falls back to
        // it, so it must exist before either submit button can be tapped.
        transFragmentUtil = new TransFragmentUtil(this);
        classFragment = new ClassExamineFragment();
        transFragmentUtil.addFragment(R.id.fl_container, classFragment);
        transFragmentUtil.showFragment(classFragment);
        ((RadioGroup) findViewById(R.id.rg)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_area) {
                    // The area fragment is made on first use and kept, like the class one.
                    if (areaFragment == null) {
                        areaFragment = new AreaExamineFragment();
                        transFragmentUtil.addFragment(R.id.fl_container, areaFragment);
                    }
                    transFragmentUtil.hideFragment(classFragment);
                    transFragmentUtil.showFragment(areaFragment);
                } else if (checkedId == R.id.rb_class) {
                    // The area fragment is still null if the user returns to the class tab without
                    // ever opening the area tab.
                    if (areaFragment != null) {
                        transFragmentUtil.hideFragment(areaFragment);
                    }
                    transFragmentUtil.showFragment(classFragment);
                }
            }
        });
    }

    /**
     * Nothing is loaded here because the launch values are already read in initView.
     */
    @Override
    public void getData() {
    }

    /**
     * The area fragment receives the submit only when it exists and is visible. In every other
     * case the class fragment receives it.
     */
    private void submit(int type) {
        if (areaFragment != null && areaFragment.isVisible()) {
            areaFragment.submit(type);
        } else {
            classFragment.submit(type);
        }
    }

    /**
     * Launch values for the fragments. The ints default to 0, and the strings are never null.
     */
    public int getTabType() {
        return tabType;
    }

    public int getChecktype() {
        return checktype;
    }

    public String getTargetModeId() {
        return targetModeId;
    }

    public String getCid() {
        return cid;
    }

    public String getPostid() {
        return postid;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Hardware back closes the screen without a prompt, exactly like the header back arrow.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
