/*
 * Shows a teaching-evaluation screen for one task id. getData posts the id from the launching
 * Intent's "bundle" extra and parses the reply into TeachingData, which fills the header, the
 * child rows, the time banner and two radio tabs. The tab flag typesradiobutton decides whether
 * setData (pending list, data1) or setData1 (evaluated list, data2) installs a fresh
 * EvaluationAdapter in the shared RecyclerView. Item clicks open DetailsOfActivity with request
 * code 1 or 2, and onActivityResult then reloads on the matching tab. The button opens
 * TogetherActivity with code 11, and its return closes this screen. Click handlers read state,
 * stype and otype from the last reply, so the lists are only shown after getData's callback has
 * set them.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.Loadsir.core.EvaNotEmpCall;
import com.welvenia.basic.Widget.Loadsir.core.EvaNotTimeEmpCall;
import com.welvenia.basic.Widget.Loadsir.core.EvaSuccessEmpCall;
import com.welvenia.basic.Widget.Loadsir.core.LoadService;
import com.welvenia.basic.Widget.commonFormExt.bean.RecordChild;
import com.dalsarex.welvenia_student.Model.Evaluation.TeachingData;
import com.dalsarex.welvenia_student.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.evaluation.view.DetailsOfActivity;
import com.dalsarex.welvenia_student.mvp.evaluation.view.TogetherActivity;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.EvaluationAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.dialog.EvaDetailDialog;
import com.dalsarex.welvenia_student.mvp.main_user.dialog.EvaSocitDetailDialog;
import com.dalsarex.welvenia_student.mvp.old_class.Utils.LatelyUseFunctionUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationActivity extends BaseRequActivity {


    @BindView(R.id.eval_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.evalua_title_name)
    TextView eval_title_name;
    @BindView(R.id.ivDoubt)
    ImageView ivDoubt;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;


    /**
     * Task id read from the launch bundle; it is sent in the list request, to the recently-used
     * tracker and in every bundle passed onward.
     */
    private String tid;
    /**
     * Name from the reply, forwarded as "title" to TogetherActivity.
     */
    private String tiltename;
    private EvaluationAdapter evaluationAdapter;
    /**
     * Selected tab: 1 shows the pending list (data1) and 2 the evaluated list (data2);
     * onActivityResult sets it before reloading so the same list comes back.
     */
    private int typesradiobutton = 1;
    /**
     * Wraps tvEmpty; setData and setData1 switch it between showing the list and an empty-state
     * callback.
     */
    private LoadService loadService;


    private EvaluationAdapter evaluationAdapter1;
    private String endtime;
    /**
     * Pending items from data1; the whole list is also serialized into the bundle for
     * TogetherActivity.
     */
    private List<TeachingItemData> teachering1;
    private List<TeachingItemData> teachering2;
    /**
     * Scratch holder for an evaluated item's state; the click handler rereads it for the tapped
     * row before branching.
     */
    private int sstates;
    /**
     * Overall state from the reply: 2 marks the period as over (banner, toasts, empty view), and
     * pending-list clicks open details only when it is 1.
     */
    private int state;
    /**
     * Copied from the reply together with otype and forwarded to DetailsOfActivity; when either is
     * non-zero the button and ivDoubt are hidden.
     */
    public int stype;
    public int otype;
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup radioGroup;
    @BindView(R.id.ass_ranking_one_as_ra)
    RadioButton radiobutton1;
    @BindView(R.id.ass_ranking_one_grade_ra)
    RadioButton radiobutton2;
    @BindView(R.id.buton)
    Button buton;
    /**
     * Time string from the reply, forwarded to TogetherActivity as "endtime".
     */
    private String enstime;
    @BindView(R.id.linear_s)
    LinearLayout LinearS;
    @BindView(R.id.time_ward_image)
    ImageView Time_Image;
    @BindView(R.id.tv_time_view)
    TextView time_view;
    @BindView(R.id.linChild)
    LinearLayout linChild;

    private int mTeachingState = 0;  //0 正常状态  1特色状态


    @Override
    public int setContentView() {
        return R.layout.stu_activity_evaluation;
    }


    @Override
    public void initView() {

        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle("评教");

        // tvEmpty becomes the area whose content LoadService swaps for the empty-state callbacks.
        loadService = getLoadService(tvEmpty);


    }


    @Override
    public void getData() {
        // The launching Intent must carry a "bundle" extra; teaching_state defaults to 0 when it
        // is absent.
        tid = getIntent().getBundleExtra("bundle").getString("tid");
        mTeachingState = getIntent().getBundleExtra("bundle").getInt("teaching_state", 0);
        Map<String, Object> map = new HashMap<>();
        map.put("tid", tid);
        // The reply arrives in login(response); onFailure only shows the message and noLogin does
        // nothing, which leaves the screen as it was.
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENTEVALUALIST, map, new IsLoginCallback() {
            @Override
            public void login(String response) {
                TeachingData data = gson.fromJson(response, TeachingData.class);

                tiltename = data.getName();

                enstime = data.getTime();
                createChildItem(data.getChilds());

                eval_title_name.setText(data.getName());
                state = data.getState();
                stype = data.getStype();
                otype = data.getOtype();
                // Only state 2 restyles the banner; other states leave it unchanged.
                if (state == 2) {
                    ExceedTime();
                }


                teachering1 = data.getData1();
                // Counts the pending items whose own state is 0.
                int num = 0;
                for (int i = 0; i < teachering1.size(); i++) {
                    if (teachering1.get(i).getState() == 0) {

                        num = num + 1;
                    }
                }

                // The button shows only when at least two pending items have state 0 and the
                // overall state is 1. For example, item states 0,0,1 with state 1 give num = 2, so
                // it is visible, while 0,1,1 give num = 1 and hide it. The size check always
                // passes once num >= 2.
                if (num >= 2) {
                    if (data.getState() == 1) {
                        if (teachering1.size() >= 2) {
                            buton.setVisibility(View.VISIBLE);
                        } else {
                            buton.setVisibility(View.GONE);
                        }
                    } else {
                        buton.setVisibility(View.GONE);
                    }
                } else {
                    buton.setVisibility(View.GONE);
                }
                // Runs after the button decision and can only hide it: ivDoubt shows, and the
                // button keeps its earlier visibility, only when stype and otype are both 0.
                if (data.getStype() == 0) {
                    if (data.getOtype() == 0) {
                        ivDoubt.setVisibility(View.VISIBLE);
                    } else {
                        buton.setVisibility(View.GONE);
                        ivDoubt.setVisibility(View.GONE);
                    }
                } else {
                    buton.setVisibility(View.GONE);
                    ivDoubt.setVisibility(View.GONE);
                }
                int size = teachering1.size();
                // Tab labels include the list sizes, so three pending items put a count of 3 in
                // the first label.
                radiobutton1.setText("待评价(" + size + ")");

                teachering2 = data.getData2();
                int size1 = teachering2.size();
                radiobutton2.setText("已评价(" + size1 + ")");
                // Registering again on each reload replaces the previous listener rather than
                // adding a second one.
                initRadioGroup();

                // Shows the list of the current tab; after a return with request code 2 this is
                // the evaluated list.
                if (typesradiobutton == 1) {
                    setData(teachering1);

                } else if (typesradiobutton == 2) {
                    setData1(teachering2);
                }
            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }

            @Override
            public void noLogin() {
            }
        });
        //常用功能接口
        LatelyUseFunctionUtil.getInstance().signUseFunction(this, tid);

    }

    /**
     * Rebuilds linChild with one inflated row per RecordChild, showing sp on the left and st on
     * the right. It clears the container first because getData runs again after each return from a
     * detail screen, and without that the rows would repeat. Inflating with attachToRoot false and
     * then calling addView attaches each row once.
     */
    public void createChildItem(List<RecordChild> childs) {
        linChild.removeAllViews();
        for (int i = 0; i < childs.size(); i++) {
            RecordChild records = childs.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_bulletin_spst_info, linChild, false);
            TextView tv_left = view.findViewById(R.id.tv_left);
            TextView tv_right = view.findViewById(R.id.tv_right);

            tv_left.setText(records.getSp());
            tv_right.setText(records.getSt());
            linChild.addView(view);
        }
    }


    /**
     * Switching tabs rebuilds the adapter from the lists stored by the last reply; it does not
     * fetch again.
     */
    private void initRadioGroup() {
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                int rid = group.getCheckedRadioButtonId();
                if (rid == R.id.ass_ranking_one_as_ra) {
                    typesradiobutton = 1;
                    setData(teachering1);

                } else if (rid == R.id.ass_ranking_one_grade_ra) {
                    typesradiobutton = 2;
                    setData1(teachering2);
                }

            }
        });

    }


    /**
     * Both views are wired to this method by EvaluationActivity_ViewBinding.
     */
    @OnClick({R.id.buton, R.id.ivDoubt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.buton:
                Bundle bundle1 = new Bundle();
                bundle1.putString("tid", tid);
                bundle1.putSerializable("teachering1", (Serializable) teachering1);
                bundle1.putString("title", tiltename);
                bundle1.putString("endtime", enstime);
                // Request code 11: onActivityResult finishes this screen when TogetherActivity
                // returns, whatever the result code.
                NewIntentUtil.haveResultNewActivity(EvaluationActivity.this, TogetherActivity.class, 11, bundle1);
                break;
            case R.id.ivDoubt:
                // The dialog type follows teaching_state from the launch bundle, not the reply.
                if (mTeachingState == 1) {
                    new EvaSocitDetailDialog.Builder(EvaluationActivity.this).show();
                } else {
                    new EvaDetailDialog.Builder(EvaluationActivity.this).show();
                }
                break;

        }
    }

    /**
     * Installs a new type-1 adapter for the pending list on each call. A list that
     * ToolsUtil.isListNull reports as empty or null shows EvaSuccessEmpCall; otherwise the list
     * itself is shown. The click handler closes over data, so clicks index the list passed here.
     */
    public void setData(final List<TeachingItemData> data) {
        evaluationAdapter = new EvaluationAdapter(EvaluationActivity.this, data);
        evaluationAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(EvaluationActivity.this));
        recyclerView.setAdapter(evaluationAdapter);

        if (ToolsUtil.isListNull(data)) {
            loadService.showCallback(EvaSuccessEmpCall.class);
        } else {
            loadService.showSuccess();
        }


        evaluationAdapter.setOnCLick(new EvaluationAdapter.onClick() {
            @Override
            public void onClick1(int i) {

                // Uses the overall state: 1 opens the detail screen with request code 1, 2 only
                // shows the expired toast, and other values do nothing.
                if (state == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tid", tid);
                    bundle.putSerializable("ids", data.get(i).getRid());
                    bundle.putString("title", data.get(i).getCname());
                    bundle.putString("tname", data.get(i).getTname());
                    bundle.putInt("state", mTeachingState);
                    bundle.putInt("stype", stype);
                    bundle.putInt("otype", otype);
                    NewIntentUtil.haveResultNewActivity(EvaluationActivity.this, DetailsOfActivity.class, 1, bundle);
                    evaluationAdapter.notifyDataSetChanged();
                } else if (state == 2) {
                    ExceedDialog();
                }
            }
        });
    }

    /**
     * Turns the time banner into the expired style: red-tinted background, warning icon, fixed
     * text and tips_red colour.
     */
    public void ExceedTime() {
        Drawable drawableRight = getResources().getDrawable(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        LinearS.setBackground(drawableRight);
        Time_Image.setImageResource(R.drawable.ic_tanhao_top_ff4c4c);
        time_view.setText("评教时间已过");
        time_view.setTextColor(getResources().getColor(R.color.tips_red));
    }

    public void ExceedDialog() {
        MyApp.getInstance().ShowToast("评教时间已过,不可评教\n下次请在截止时间前操作");

    }


    /**
     * Codes 1 and 2 reload the whole screen and return to the tab the detail screen was opened
     * from, while code 11 closes it. The result code and data are not checked.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            typesradiobutton = 1;
            getData();

        } else if (requestCode == 2) {
            typesradiobutton = 2;
            getData();

        } else if (requestCode == 11) {
            finish();
        }

    }

    /**
     * Works like setData for the evaluated list with adapter type 2, except that the empty view
     * depends on the overall state: EvaNotTimeEmpCall when it is 2 and EvaNotEmpCall otherwise.
     */
    private void setData1(final List<TeachingItemData> teachering2) {
        evaluationAdapter1 = new EvaluationAdapter(EvaluationActivity.this, teachering2);
        recyclerView.setLayoutManager(new LinearLayoutManager(EvaluationActivity.this));
        evaluationAdapter1.setType(2);
        recyclerView.setAdapter(evaluationAdapter1);

        if (ToolsUtil.isListNull(teachering2)) {
            if (state == 2) {
                loadService.showCallback(EvaNotTimeEmpCall.class);
            } else {
                loadService.showCallback(EvaNotEmpCall.class);
            }
        } else {
            loadService.showSuccess();
        }

        // Logs each item's state; afterwards sstates holds the last item's state until a click
        // replaces it.
        for (int i = 0; i < teachering2.size(); i++) {
            sstates = teachering2.get(i).getState();
            Log.e("bbbbbbbb", "" + sstates);
        }
        evaluationAdapter1.setOnCLick(new EvaluationAdapter.onClick() {
            @Override
            public void onClick1(int i) {
                // Decides by the tapped item's own state rather than the overall one. State 1
                // opens details with request code 2 and the extra keys outerstate, type and
                // Teacherstate, and state 2 shows the expired toast.
                sstates = teachering2.get(i).getState();
                if (sstates == 1) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tid", tid);
                    bundle.putInt("outerstate", state);
                    bundle.putString("type", "2");
                    bundle.putSerializable("ids", teachering2.get(i).getRid());
                    bundle.putInt("Teacherstate", state);
                    bundle.putInt("state", mTeachingState);
                    bundle.putString("title", teachering2.get(i).getCname());
                    bundle.putString("tname", teachering2.get(i).getTname());
                    bundle.putInt("stype", stype);
                    bundle.putInt("otype", otype);
                    NewIntentUtil.haveResultNewActivity(EvaluationActivity.this, DetailsOfActivity.class, 2, bundle);
                    evaluationAdapter1.notifyDataSetChanged();
                } else if (sstates == 2) {
                    ExceedDialog();
                }

            }
        });

    }
}
