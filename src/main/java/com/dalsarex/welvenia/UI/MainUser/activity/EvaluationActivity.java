/*
 * Shows one evaluation round for the "tid" passed in the intent bundle, split into a pending list
 * and an evaluated list under two radio tabs. getData posts tid, stores both lists, the round
 * name, time and overall state, fills the header rows, and shows whichever tab typesradiobutton
 * selects. Tapping an item opens DetailsOfActivity for a result, and an overall or item state of 2
 * shows a deadline dialog instead. When a detail screen returns, onActivityResult reloads through
 * getData. When the batch screen (TogetherActivity) returns, this screen closes.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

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

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.DialogActionCallBack;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.Evaluation.TeachingData;
import com.dalsarex.welvenia.Model.Evaluation.TeachingItemData;
import com.dalsarex.welvenia.Model.Task.RecordChild;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Evaluation.activity.DetailsOfActivity;
import com.dalsarex.welvenia.UI.Evaluation.activity.TogetherActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.EvaluationAdapter;
import com.dalsarex.welvenia.UI.MainUser.dialog.EvaDetailDialog;
import com.dalsarex.welvenia.UI.MainUser.empty.EvaNotEmpCall;
import com.dalsarex.welvenia.UI.MainUser.empty.EvaNotTimeEmpCall;
import com.dalsarex.welvenia.UI.MainUser.empty.EvaSuccessEmpCall;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.TextDialog;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.Loadsir.core.LoadService;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EvaluationActivity extends BaseRequActivity {

    @BindView(R.id.eval_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.evalua_title_name)
    TextView eval_title_name;
    @BindView(R.id.ass_ranking_one_rg)
    RadioGroup radioGroup;
    @BindView(R.id.ass_ranking_one_as_ra)
    RadioButton radiobutton1;
    @BindView(R.id.ass_ranking_one_grade_ra)
    RadioButton radiobutton2;
    @BindView(R.id.ivDoubt)
    ImageView ivDoubt;
    @BindView(R.id.buton)
    Button buton;
    @BindView(R.id.tvEmpty)
    TextView tvEmpty;
    @BindView(R.id.linear_s)
    LinearLayout LinearS;
    @BindView(R.id.tv_time_view)
    TextView time_view;
    @BindView(R.id.time_ward_image)
    ImageView Time_Image;
    @BindView(R.id.linChild)
    LinearLayout linChild;

    private String tid,tiltename,enstime,endtime;
    /**
     * typesradiobutton is 1 for the pending tab and 2 for the evaluated tab and survives reloads;
     * state is the round's overall state from the last response, and sstates holds one evaluated
     * item's state.
     */
    private int typesradiobutton=1,state,sstates;
    private LoadService loadService;
    /**
     * teachering1 is the pending list and teachering2 the evaluated list, both kept from the last
     * response so tab switches need no request.
     */
    private List<TeachingItemData> teachering1;
    private List<TeachingItemData> teachering2;
    private EvaluationAdapter evaluationAdapter,evaluationAdapter1;

    @Override
    public int setContentView() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void initView() {
        new HeadLayoutModel(this).setTitle("评教");
        loadService = getLoadService(tvEmpty);
    }

    @Override
    public void getData() {
        // Requires a "bundle" extra holding "tid"; the same tid is posted here and later forwarded
        // to the detail and batch screens.
        Bundle bundle = getIntent().getBundleExtra("bundle");
        tid=bundle.getString("tid");
        Map<String,Object> map=new HashMap<>();
        map.put("tid",tid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.campus.example:32070/wxw/eva/studentevaluatelist", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                TeachingData teachingData=gson.fromJson(returnStr,TeachingData.class);
                tiltename=teachingData.getName();
                enstime = teachingData.getTime();
                createChildItem(teachingData.getChilds());
                eval_title_name.setText(teachingData.getName());
                state=teachingData.getState();
                // Only state 2 changes the header strip; no branch restores the normal styling on
                // a later reload.
                if(state==2){
                    ExceedTime();
                }
                teachering1 = teachingData.getData1();
                // sa counts pending items whose own state is 0; the batch button shows only with
                // at least two such items and overall state 1, e.g. pending states 0, 0, 1 with
                // state 1 give sa = 2, so it shows.
                int sa=0;
                for (int i=0;i<teachering1.size();i++){
                   if(teachering1.get(i).getState()==0){
                       sa++;
                   }
                }
                if(sa>=2&&teachingData.getState()==1&&teachering1.size()>=2){
                    buton.setVisibility(View.VISIBLE);
                }else{
                    buton.setVisibility(View.GONE);
                }
             int t1=teachering1.size();
             // Tab labels carry the list sizes, e.g. "待评价(3)" for three pending items.
             radiobutton1.setText("待评价"+"("+t1+")");
                teachering2 = teachingData.getData2();
                int t2=teachering2.size();
                radiobutton2.setText("已评价"+"("+t2+")");
                // Runs on every reload, each time replacing the previous listener.
                initRadioGroup();
                // Shows the tab last chosen, or the one onActivityResult set, so a reload returns
                // the user to the same list.
                if (typesradiobutton==1) {
                    setData(teachering1);
                } else if (typesradiobutton==2) {
                    setData1(teachering2);
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                MyApp.getInstance().ShowToast(err);
            }
        });
    }

    public void createChildItem(List<RecordChild> childs) {
        // Cleared first because getData runs again after each detail screen returns, which would
        // otherwise stack duplicate rows.
        linChild.removeAllViews();
        RecordChild childBean;
        // One inflated row per RecordChild, with its sp text on the left and st on the right.
        for (int i = 0; i < childs.size(); i++) {
            childBean = childs.get(i);
            View out_view = LayoutInflater.from(this).inflate(R.layout.view_bulletin_spst_info, linChild, false);
            TextView tv_left = (TextView) out_view.findViewById(R.id.tv_left);
            TextView tv_right = (TextView) out_view.findViewById(R.id.tv_right);
            tv_left.setText(childBean.getSp() );
            tv_right.setText(childBean.getSt());
            linChild.addView(out_view);
        }

    }

    private void initRadioGroup() {
        // Switching tabs rebuilds the adapter from the stored lists; no request is made.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (group.getCheckedRadioButtonId()) {
                    case R.id.ass_ranking_one_as_ra:
                        typesradiobutton = 1;
                        setData(teachering1);
                        break;
                    case R.id.ass_ranking_one_grade_ra:
                        typesradiobutton = 2;
                        setData1(teachering2);
                        break;
                }
            }
        });
    }


    @OnClick({R.id.buton,R.id.ivDoubt})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ivDoubt:
               new EvaDetailDialog.Builder(this).show();
                break;
            case R.id.buton:
                Bundle bundle = new Bundle();
                bundle.putString("tid", tid);
                // The pending list is passed as a Serializable cast, so the runtime list object
                // must be serializable; request code 11 makes onActivityResult close this screen
                // when the batch screen returns.
                bundle.putSerializable("teachering1",(Serializable) teachering1);
                bundle.putString("title", tiltename);
                bundle.putString("endtime",enstime);
                NewIntentUtil.haveResultNewActivity(this, TogetherActivity.class,11,bundle);
                break;
        }
    }


    public void setData(List<TeachingItemData> data) {
        // A new adapter is created on each call; the pending list uses adapter type 1, the
        // evaluated list type 2.
        evaluationAdapter = new EvaluationAdapter(this, data);
        evaluationAdapter.setType(1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(evaluationAdapter);
        // An empty pending list shows the EvaSuccessEmpCall placeholder instead of the list.
        if(ToolsUtil.isListNull(data)){
            loadService.showCallback(EvaSuccessEmpCall.class);
        }else {
            loadService.showSuccess();
        }
        evaluationAdapter.setOnCLick(new EvaluationAdapter.onClick() {
            @Override
            public void onClick1(int positon) {
                // Here the overall state decides: 1 opens the item's detail with tid, rid and
                // course name under request code 1, 2 shows the deadline dialog, and any other
                // value does nothing.
                if(state==1){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tid",tid);
                    bundle.putSerializable("ids", data.get(positon).getRid());
                    bundle.putString("title",data.get(positon).getCname());
                    NewIntentUtil.haveResultNewActivity(EvaluationActivity.this, DetailsOfActivity.class,1,bundle);
                    evaluationAdapter.notifyDataSetChanged();
                }else if(state==2){
                    ExceedDialog();
                }

            }
        });

    }
    /**
     * Restyles the header strip with a new background, a warning icon and red "评教时间已过" text to
     * show that the evaluation period is over.
     */
    public void ExceedTime(){

        Drawable btnDrawable =getResources().getDrawable(R.drawable.shape_ffedef__corn_lt_rt_lb_rb_5dp);
        LinearS.setBackground(btnDrawable);
        Time_Image.setImageResource(R.mipmap.time_warning);
        time_view.setText("评教时间已过");
        time_view.setTextColor(getResources().getColor(R.color.tips_red));


    }
    public void  ExceedDialog(){
        TextDialog textDialog = new TextDialog(this);
        // Empty strings are passed for both button texts, and every callback only dismisses the
        // dialog.
        textDialog.simpleTextDialog("评教时间已过,不可评教"+"\n"+"下次请在截止时间前操作", "", "", new DialogActionCallBack() {
            @Override
            public void buttonActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void leftActionCallback() {
                textDialog.dismiss();
            }

            @Override
            public void rightActionCallback() {
                textDialog.dismiss();
            }
        });
        textDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request codes match the launches: 1 from the pending list reloads onto tab 1, 2 from the
        // evaluated list reloads onto tab 2, and 11 from the batch screen closes this screen;
        // resultCode is not checked, so backing out of a detail screen also reloads.
        if(requestCode==1){
            typesradiobutton=1;
            getData();
        }else if(requestCode==2){
            typesradiobutton=2;
            getData();
        }else if(requestCode==11){
            finish();
        }
    }

    private void setData1(final List<TeachingItemData> teachering2) {
        evaluationAdapter1 = new EvaluationAdapter(this, teachering2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        evaluationAdapter1.setType(2);
        recyclerView.setAdapter(evaluationAdapter1);
        // For an empty evaluated list the placeholder depends on the overall state:
        // EvaNotTimeEmpCall when it is 2, EvaNotEmpCall otherwise.
        if(ToolsUtil.isListNull(teachering2)){
            if(state==2){
                loadService.showCallback(EvaNotTimeEmpCall.class);
            }else{
                loadService.showCallback(EvaNotEmpCall.class);
            }
        }else {
            loadService.showSuccess();
        }

        // Logs each item's state; after the loop sstates holds the last item's state until a tap
        // overwrites it.
        for(int i=0;i<teachering2.size();i++){
            sstates=teachering2.get(i).getState();
            Log.e("bbbbbbbb", sstates+"");
        }
        evaluationAdapter1.setOnCLick(new EvaluationAdapter.onClick() {
            @Override
            public void onClick1(int positon) {
                // Unlike the pending list, the tapped item's own state decides: 1 opens its detail
                // with type "2", the overall state under both "outerstate" and "Teacherstate", and
                // request code 2, while 2 shows the deadline dialog.
                sstates=teachering2.get(positon).getState();
                if(sstates==1){
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("tid",tid);
                    bundle.putInt("outerstate",state);
                    bundle.putString("type","2");
                    bundle.putSerializable("ids", teachering2.get(positon).getRid());
                    bundle.putInt("Teacherstate",state);
                    bundle.putString("title",teachering2.get(positon).getCname());
                    NewIntentUtil.haveResultNewActivity(EvaluationActivity.this, DetailsOfActivity.class,2,bundle);
                    evaluationAdapter1.notifyDataSetChanged();
                }else if(sstates==2){
                    ExceedDialog();
                }

            }
        });



    }
}
