/*
 * Shows the evaluation form for one cadre category on one date and submits the filled-in ratings.
 * onCreate reads rtype, type and the date parts from the "bundle" extra and builds time as
 * year-month-day. initView then posts rtype and time to the details endpoint and fills the
 * RecyclerView with a PerForMaceEvaluateAdapter built from the response. The activity is
 * registered on the default EventBus from onCreate until onDestroy, and getRading receives rating
 * lists posted there to recolour the submit button. Pressing submit reads the adapter's current
 * data, turns every group's entries into SubmitPerForMaceItemData records tagged with rtype, and
 * posts them with time as JSON.
 */
package com.dalsarex.welvenia.UI.MainUser.activity;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.CommentActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItem;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia.Model.MainUser.SubmitPerForMaceItemBaseData;
import com.dalsarex.welvenia.Model.MainUser.SubmitPerForMaceItemData;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Examine.adapter.PerForMaceEvaluateAdapter;
import com.dalsarex.welvenia.UI.Examine.adapter.PerForMaceEvaluateItemAdapter;
import com.dalsarex.welvenia.Utils.ToolsUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class PerMaceEvaluateActivity extends CommentActivity {


    @BindView(R.id.recy_perfor)
    RecyclerView recy_per_item;
    /**
     * Groups returned by the details request; the adapter is built on this list.
     */
    private List<PerForMaceItemData> perForMaceItemDatas;
    private PerForMaceEvaluateAdapter perForMaceEvaluateAdapter;
    private PerForMaceEvaluateItemAdapter perForMaceEvaluateItemAdapter;
    /**
     * Rebuilt on each submit click from all groups' entries, flattened in group order.
     */
    private List<PerForMaceItemDatalist> perForMaceItemDatalists1;
    private List<PerForMaceItemDatalist> seledPerforItemDatas = new ArrayList<>();
    private List<String> seledPerforitemSidDatas = new ArrayList<>();

    @BindView(R.id.tijiao)
    Button tijiao;

    private HeadLayoutModel head;
    /**
     * rtype is the category code from the launching screen; time is the "year-month-day" string
     * sent with both the load and the submit request.
     */
    private String s, typesection, rad, time, rtype, title, userid, sj, pid;
    private String evaluationead;
    /**
     * Display mode read from the bundle and handed to the adapter through setType.
     */
    private int type;

    private List<PerForMaceItemDatalist> radingLists1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_mace_evaluate);
        ButterKnife.bind(this);
        // Paired with unregister in onDestroy; without this registration getRading would never
        // receive the posted rating lists.
        EventBus.getDefault().register(this);

        // Each read expects the launcher to have put a "bundle" extra; PerforManceOfCadresActivity
        // supplies rtype, title, type, year, month and day, and any missing int key reads as 0.
        rtype = getIntent().getBundleExtra("bundle").getString("rtype");
        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        int year = getIntent().getBundleExtra("bundle").getInt("year");
        int month = getIntent().getBundleExtra("bundle").getInt("month");
        int day = getIntent().getBundleExtra("bundle").getInt("day");
        // Month arrives already one-based from the launcher, and no part is zero padded, so a
        // seventh day is sent as "7", not "07".
        time = year + "-" + month + "-" + day;

        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        head = new HeadLayoutModel(this);
        // head must be created first because setTitlel writes the title into it.
        setTitlel(rtype);
        Map<String, Object> map = new HashMap();
        map.put("rtype", rtype);
        map.put("time", time);
        // The response string reaches login only when the login check passes; noLogin does nothing
        // and onFailure only shows the error text.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-eval.example:32070/wxw/teacher/userorgevaluationdetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                PerForMaceItem perForMaceItem = gson.fromJson(returnStr, PerForMaceItem.class);

                perForMaceItemDatas = perForMaceItem.getData();

                // The adapter holds perForMaceItemDatas, and submit later reads the data back
                // through DataRransmission, so rating edits must be stored in the adapter's data
                // to be sent.
                perForMaceEvaluateAdapter = new PerForMaceEvaluateAdapter(PerMaceEvaluateActivity.this, perForMaceItemDatas);

                DividerItemDecoration divider = new DividerItemDecoration(PerMaceEvaluateActivity.this,
                        DividerItemDecoration.VERTICAL);
                divider.setDrawable(ContextCompat.getDrawable(PerMaceEvaluateActivity.this, R.drawable.fengexian));
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(PerMaceEvaluateActivity.this);
                recy_per_item.setLayoutManager(new LinearLayoutManager(PerMaceEvaluateActivity.this));
                recy_per_item.addItemDecoration(divider);
                perForMaceEvaluateAdapter.setType(type);
                recy_per_item.setAdapter(perForMaceEvaluateAdapter);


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


    /**
     * Maps rtype codes "1" to "6" to a fixed header title; any other code leaves the title
     * unchanged, and a null type throws because equals is called on it.
     */
    private void setTitlel(String type) {


        if (type.equals("1")){
            head.setTitle("校学生会干部");
        }else if (type.equals("2")){
            head.setTitle("校团委干部");
        }else if (type.equals("3")){
            head.setTitle("班级干部");
        }else if (type.equals("4")){
            head.setTitle("社团干部");
        }else if (type.equals("5")){
            head.setTitle("楼长和楼层长");
        }else if (type.equals("6")){
            head.setTitle("宿舍长");
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this for each posted List<PerForMaceItemDatalist>, on the posting thread
     * since no thread mode is given. An empty list gives the button the inactive colour and a
     * prompt; a non-empty one gives it the main colour.
     */
    @Subscribe
    public void getRading(List<PerForMaceItemDatalist> radingLists) {
        radingLists1 = radingLists;
        if (radingLists1.size() == 0 || radingLists1 == null) {
            tijiao.setBackgroundColor(getColor(R.color.patrol_select_att));
            MyApp.getInstance().ShowToast("请评价");
        } else {
            if (radingLists1 != null) {
                tijiao.setBackgroundColor(getColor(R.color.main_color));
            }
            // Only the last entry's evaluation survives the loop in evaluationead.
            for (int i = 0; i < radingLists1.size(); i++) {
                evaluationead = radingLists1.get(i).getEvaluation();
            }

        }

    }


    @OnClick({R.id.tijiao})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tijiao:
                // The adapter exists only after the load succeeded, so tapping submit earlier does
                // nothing.
                if (perForMaceEvaluateAdapter == null) {
                    break;
                }
                List<PerForMaceItemData> perForMaceItemDatalists = perForMaceEvaluateAdapter.DataRransmission();
                SubmitPerForMaceItemBaseData submitPerForMaceItemBaseData = new SubmitPerForMaceItemBaseData();
                List<SubmitPerForMaceItemData> submitPerForMaceItemDataList = new ArrayList<>();
                perForMaceItemDatalists1 = new ArrayList<>();
                // Flattens each group's getData() into one list; for example, groups with 2 and 3
                // entries give 5 records.
                for (int i = 0; i < perForMaceItemDatalists.size(); i++) {
                    perForMaceItemDatalists1.addAll(perForMaceItemDatalists.get(i).getData());
                }

                for (int i = 0; i < perForMaceItemDatalists1.size(); i++) {
                    // pid and userid are fields, so after the loop they hold the last entry's
                    // values.
                    pid = perForMaceItemDatalists1.get(i).getPid();
                    userid = perForMaceItemDatalists1.get(i).getUserid();

                    String pname = perForMaceItemDatalists1.get(i).getPname();


                    SubmitPerForMaceItemData submitPerForMaceItemData = new SubmitPerForMaceItemData();
                    submitPerForMaceItemData.setPid(pid);
                    submitPerForMaceItemData.setUserid(userid);
                    // Every record carries the page's rtype rather than a per-entry type.
                    submitPerForMaceItemData.setType(rtype);
                    submitPerForMaceItemData.setPname(pname);
                    submitPerForMaceItemData.setEvaluation(perForMaceItemDatalists1.get(i).getEvaluation());
                    submitPerForMaceItemDataList.add(submitPerForMaceItemData);



                }

                submitPerForMaceItemBaseData.setTime(time);
                submitPerForMaceItemBaseData.setData(submitPerForMaceItemDataList);

                // The body is the JSON of time plus the record list; dismissing the dialog in both
                // callbacks goes through runOnUiThread.
                ToolsUtil.postToJson(this, "https://school-eval.example:32070/wxw/teacher/userorgevaluationsubmit", gson.toJson(submitPerForMaceItemBaseData), new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(String returnStr) {
                        PerMaceEvaluateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PerMaceEvaluateActivity.this.dissMissDialog();
                            }
                        });

                        // finish is called right after the dismissal is queued, and the success
                        // toast follows it.
                        PerMaceEvaluateActivity.this.finish();
                        MyApp.getInstance().ShowToast("提交成功");
                    }

                    @Override
                    public void onFailure(String err) {
                        PerMaceEvaluateActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PerMaceEvaluateActivity.this.dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(err);
                    }
                });
                break;
            default:


        }

    }


    /**
     * Inverse of setTitlel, mapping the six titles back to codes "1" to "6"; an unmatched title
     * returns whatever typesection already held, null if it was never set.
     */
    private String setType(String type) {
        if (type.equals("校学生会干部")){
            typesection = "1";
        }else if (type.equals("校团委干部")){
            typesection = "2";
        }else if (type.equals("班级干部")){
            typesection = "3";
        }else if (type.equals("社团干部")){
            typesection = "4";
        }else if (type.equals("楼长和楼层长")){
            typesection = "5";
        }else if (type.equals("宿舍长")){
            typesection = "6";
        }
        return typesection;
    }

    /**
     * This and the remaining CommentActivity overrides are left empty.
     */
    @Override
    public void initEntity(String o) {

    }

    @Override
    protected void getRequestParams() {

    }

    @Override
    protected void loadData() {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void setView(View convertView, Object o, int position) {

    }
}
