/*
 * Lets a student rate the performance items of one cadre type for one date and submit the ratings.
 * onCreate registers with EventBus, reads rtype, type and year, month and day from the "bundle"
 * extra, and builds time. initView then sets the header from rtype, attaches an adapter with no
 * data and requests the items using rtype and time. The response fills the adapter and sets
 * submitCount to the total number of entries across all groups. Lists delivered to getRading
 * enable the submit button once their size matches submitCount. Clicking submit flattens the
 * adapter's data into SubmitPerForMaceItemData entries and posts them as JSON.
 */
package com.dalsarex.welvenia_student.mvp.main_user.view;

import android.content.res.Resources;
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

import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.CommentActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItem;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemData;
import com.dalsarex.welvenia_student.Model.MainUser.PerForMaceItemDatalist;
import com.dalsarex.welvenia_student.Model.MainUser.SubmitPerForMaceItemBaseData;
import com.dalsarex.welvenia_student.Model.MainUser.SubmitPerForMaceItemData;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.examine.adapter.PerForMaceEvaluateAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 个人表现评价
 */
public class PerMaceEvaluateActivity extends CommentActivity {
    @BindView(R.id.recy_per_item)
    RecyclerView recy_per_item;
    @BindView(R.id.tijiao)
    Button tijiao;
    private String rtype;
    private String title;
    private Resources res;
    private HeadLayoutModel head;
    private String typesection;
    private String time;
    /**
     * Read from the bundle and passed to the adapter through setType before any data arrives.
     */
    private int type;
    private List<PerForMaceItemData> perForMaceItemDatas;
    /**
     * Rebuilt on each submit click as one flat list of the entries from every group.
     */
    private List<PerForMaceItemDatalist> perForMaceItemDatalists1;
    /**
     * The last list received from EventBus; only its size and emptiness are checked.
     */
    private List<PerForMaceItemDatalist> radingLists1;
    private PerForMaceEvaluateAdapter perForMaceEvaluateAdapter;
    /**
     * Total entry count over all groups of the last non-empty response; getRading compares
     * incoming list sizes with it. It stays 0 if no non-empty response has arrived.
     */
    private int submitCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_per_mace_evaluate);
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so getRading receives events only while
        // the activity is alive.
        EventBus.getDefault().register(this);
        res = getResources();
        rtype = getIntent().getBundleExtra("bundle").getString("rtype");
        title = getIntent().getBundleExtra("bundle").getString("title");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        int year = getIntent().getBundleExtra("bundle").getInt("year");
        int month = getIntent().getBundleExtra("bundle").getInt("month");
        int day = getIntent().getBundleExtra("bundle").getInt("day");
        // Builds year-month-day from three int extras, with addZero applied to month and day; a
        // missing extra reads as 0 through getInt. The same time string goes into the request and
        // into the submission.
        time = year + "-" + ToolsUtil.addZero(month)+"-"+ToolsUtil.addZero(day);
        initView();
    }

    @Override
    public void initView() {
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        head = new HeadLayoutModel(this);
        // The header text is chosen from rtype's code; a code outside "1" to "6" leaves the title
        // unset.
        setTitlel(rtype);

        // perForMaceItemDatas is still null at this point; the adapter gets real data only through
        // setData in the response callback.
        perForMaceEvaluateAdapter = new PerForMaceEvaluateAdapter(this, perForMaceItemDatas);
        DividerItemDecoration decoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.fengexian));
        recy_per_item.setLayoutManager(new LinearLayoutManager(this));
        recy_per_item.addItemDecoration(decoration);
        perForMaceEvaluateAdapter.setType(type);
        recy_per_item.setAdapter(perForMaceEvaluateAdapter);

        Map<String, Object> map = new HashMap<>();
        map.put("rtype", rtype);
        map.put("time", time);
        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.RESPONS_STUDENT_RESUMPION_DETAILS, map, new IsLoginCallback() {
            @Override
            public void login(String json) {
                PerForMaceItem perForMaceItem = gson.fromJson(json, PerForMaceItem.class);
                perForMaceItemDatas = perForMaceItem.getData();
                // A null or empty response leaves both the adapter and submitCount unchanged.
                if (!ToolsUtil.isListNull(perForMaceItemDatas)) {
                    submitCount = getSubmitCount(perForMaceItemDatas);
                    perForMaceEvaluateAdapter.setData(perForMaceItemDatas);
                }
            }

            @Override
            public void noLogin() {


            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });

    }

    private void setTitlel(String rtype) {
        // Maps the codes "1" to "6" to fixed header titles; any other code sets no title.
        if (rtype.equals("1")) {
            head.setTitle("校学生会干部");
        } else if (rtype.equals("2")) {
            head.setTitle("校团委干部");
        } else if (rtype.equals("3")) {
            head.setTitle("班级干部");
        } else if (rtype.equals("4")) {
            head.setTitle("社团干部");
        } else if (rtype.equals("5")) {
            head.setTitle("楼长和楼层长");
        } else if (rtype.equals("6")) {
            head.setTitle("宿舍长");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void loadData() {

    }

    /**
     * Adds up the sizes of each group's inner list; for example, groups with 3, 2 and 4 entries
     * give 9.
     */
    private int getSubmitCount(List<PerForMaceItemData> perForMaceItemDatas) {
        int submitCount = 0;
        if (!ToolsUtil.isListNull(perForMaceItemDatas)) {
            for (int i = 0, length = perForMaceItemDatas.size(); i < length; i++) {
                submitCount += perForMaceItemDatas.get(i).getData().size();
            }
        }
        return submitCount;
    }

    @Subscribe
    public void getRading(List<PerForMaceItemDatalist> radingLists) {
        radingLists1 = radingLists;
        if (!ToolsUtil.isListNull(radingLists1)) {
            if (radingLists1.size() == submitCount) {
                tijiao.setEnabled(true);
            }
        }else {
            tijiao.setEnabled(false);
            MyApp.getInstance().ShowToast("请评价");
        }
    }

    @OnClick({R.id.tijiao})
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.tijiao:
                // Submits the data the adapter holds at this moment rather than the EventBus list,
                // so one entry is sent per item in every group.
                List<PerForMaceItemData> perForMaceItemData = perForMaceEvaluateAdapter.DataRransmission();//拿到数据
                SubmitPerForMaceItemBaseData submitPerForMaceItemBaseData = new SubmitPerForMaceItemBaseData();//提交数据
                List<SubmitPerForMaceItemData> submitPerForMaceItemDatas = new ArrayList<>();//提交集合
                // Collect the entries of every group
                perForMaceItemDatalists1 = new ArrayList<>();
                for (int i = 0; i < perForMaceItemData.size(); i++) {
                    perForMaceItemDatalists1.addAll(perForMaceItemData.get(i).getData());
                }
                for (int i = 0; i < perForMaceItemDatalists1.size(); i++) {
                    PerForMaceItemDatalist perForMaceItemDatalist = perForMaceItemDatalists1.get(i);
                    String pid = perForMaceItemDatalist.getPid();
                    String userid = perForMaceItemDatalist.getUserid();
                    String pname = perForMaceItemDatalist.getPname();
                    String evaluation = perForMaceItemDatalist.getEvaluation();
                    SubmitPerForMaceItemData submitPerForMaceItemData = new SubmitPerForMaceItemData();
                    submitPerForMaceItemData.setPid(pid);
                    submitPerForMaceItemData.setUserid(userid);
                    // Every entry carries this screen's rtype as its type, whatever the item.
                    submitPerForMaceItemData.setType(rtype);
                    submitPerForMaceItemData.setPname(pname);
                    submitPerForMaceItemData.setEvaluation(evaluation);
                    submitPerForMaceItemDatas.add(submitPerForMaceItemData);
                }
                submitPerForMaceItemBaseData.setTime(time);
                submitPerForMaceItemBaseData.setData(submitPerForMaceItemDatas);
                // The request body is the base object, holding time and the data list, serialized
                // with the activity's gson.
                String json = gson.toJson(submitPerForMaceItemBaseData);
                ToolsUtil.postToJson(this, HttpUrlUtil.RESPONS_STUDENT_SUBMIT, json, new UpLoadPicCallback() {
                    @Override
                    public void onSuccess(final String json) {
                        // Dismissing the dialog is posted to the UI thread, while finish and the
                        // success toast are called directly from the callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PerMaceEvaluateActivity.this.dissMissDialog();
                            }
                        });
                        finish();
                        MyApp.getInstance().ShowToast("提交成功");
                    }

                    @Override
                    public void onFailure(final String msg) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                PerMaceEvaluateActivity.this.dissMissDialog();
                            }
                        });
                        MyApp.getInstance().ShowToast(msg);
                    }
                });
            break;

        }
    }

    /**
     * Reverses setTitlel by mapping a header title back to its code and storing it in typesection.
     * An unmatched title returns whatever typesection held before, which is null at first.
     */
    private String setType(String rtype) {
        if (rtype.equals("校学生会干部")) {
            typesection = "1";
        } else if (rtype.equals("校团委干部")) {
            typesection = "2";

        } else if (rtype.equals("班级干部")) {
            typesection = "3";
        } else if (rtype.equals("社团干部")) {
            typesection = "4";
        } else if (rtype.equals("楼长和楼层长")) {
            typesection = "5";
        } else if (rtype.equals("宿舍长")) {
            typesection = "6";
        }
        return typesection;
    }

    @Override
    public void setView(View view, Object data, int type) {

    }

    @Override
    public Object getViewHolder() {
        return null;
    }

    @Override
    public void initEntity(String json) {

    }

    @Override
    protected void getRequestParams() {

    }
}
