/*
 * Screen where the user picks one of three kinds of plan, each of which opens the same editing
 * activity with its own type code and title. initView sets up the title bar, styles the two tip
 * texts and wires the row clicks, in that order. Results travel back through this screen. When the
 * editor returns 200 for request 10002, this screen also reports 200 and closes. Leaving through
 * the title bar's back action reports 404 instead.
 */
package com.welvenia.teach.android.teachmanage.mvp.timeHelper.view;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.timeHelper.dialog.TimeHelpDialog;

import java.io.Serializable;

/**
 * Implements the click listener itself, so the three option rows share the single onClick
 * dispatcher below.
 */
public class CreatePlanAty extends BaseActivity implements View.OnClickListener{

    @BindView(R.id.title_view)
    TitleHeadView titleView;
    @BindView(R.id.vp)
    View vp;
    @BindView(R.id.ll_xj)
    LinearLayout llXj;
    @BindView(R.id.ll_zj)
    LinearLayout llZj;
    @BindView(R.id.ll_bw)
    LinearLayout llBw;
    @BindView(R.id.tv_tip_1)
    TextView tvTip1;
    @BindView(R.id.tv_tip_2)
    TextView tvTip2;
    @Override
    protected int getLayoutId() {
        return R.layout.teach_aty_create_plan;
    }

    @Override
    protected void initView() {
        super.initView();
        // All three helpers dereference the @BindView fields, so they must run only after those
        // fields have been assigned.
        initTitle();
        initTip();
        initEvent();
    }

    private void initEvent(){
        llXj.setOnClickListener(this);
        llZj.setOnClickListener(this);
        llBw.setOnClickListener(this);
    }

    private void initTip() {
        SpannableString ss1 = new SpannableString(getString(R.string.str_cp_tip_1));
        // Bolds and colours only the first 5 characters of the tip string. If the string resource
        // were shorter than 5 characters, setSpan would throw, so these end indexes must stay
        // within the text length.
        ss1.setSpan(new StyleSpan(Typeface.BOLD), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss1.setSpan(new ForegroundColorSpan(Color.parseColor("#0EAEFE")), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip1.setText(ss1);

        SpannableString ss2 = new SpannableString(getString(R.string.str_cp_tip_2));
        // Same styling as the first tip, but over the first 7 characters of the second string.
        ss2.setSpan(new StyleSpan(Typeface.BOLD), 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ss2.setSpan(new ForegroundColorSpan(Color.parseColor("#0EAEFE")), 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvTip2.setText(ss2);

    }

    private void initTitle() {
        titleView.setTitleViewBackground(R.mipmap.teach_sjzs_bg);
        titleView.setMainTitle("时间管理");
        titleView.setSecondTitle("你会忘记的事情 我帮你记住");
        titleView.setBackActionCallBack(new TitleHeadView.BackActionListener() {
            @Override
            public void back(View v) {
                // Result code 404 differs from the 200 that onActivityResult passes on, so the
                // caller can tell leaving apart from finishing a plan.
                setResult(404);
                finish();
            }
        });
        titleView.setQustionImgVisible();
        titleView.setQustionCallback(new TitleHeadView.QustionCallback() {
            @Override
            public void callback() {
                new TimeHelpDialog.Builder(CreatePlanAty.this).show();
            }
        });
        titleView.setRightActionListener(new TitleHeadView.RightActionListener() {
            @Override
            public void rightAction(View v) {
                NewIntentUtil.noParamtoNewActivity(CreatePlanAty.this, TimeLookRecordAty.class);
            }
        });
    }


    /**
     * Every plan kind opens NewPlanAty; only the type extra (1, 2 or 3) and the title tell them
     * apart. The cast to Serializable passes null through, but a non-null argument that does not
     * implement Serializable throws ClassCastException. Request code 10002 is the code
     * onActivityResult checks for.
     */
    private void jumpNewPlan(int type, String title, Object data) {
        Intent intent = new Intent(this, NewPlanAty.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        intent.putExtra("data", (Serializable) data);
        startActivityForResult(intent, 10002);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_xj) {
            jumpNewPlan(1, "新建日程", null);

        } else if (id == R.id.ll_zj) {
            jumpNewPlan(2, "自建任务", null);

        } else if (id == R.id.ll_bw) {
            jumpNewPlan(3, "新建备忘", null);

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a 200 from the editor started with 10002 closes this screen and passes 200 upward;
        // any other result code leaves the screen open.
        if (requestCode == 10002 && resultCode == 200){
            setResult(200);
            finish();
        }
    }
}
