/*
 * Shows reward, penalty and honor records either for one person (screen mode "1") or for a class
 * (mode "2"), with both the mode and the ids read from the intent's "bundle" extra. onCreate runs
 * the first query for the mode, and the radio tabs in initView re-run it with a new filter code on
 * a fresh Page. HeaderListView drives paging through getItemCount, onNextPage and isDataLoadding,
 * and fillItems asks for more pages while the rows don't fill the view. Each response is parsed
 * with the shared Gson instance. On the UI thread it then fills the header counters, the progress
 * bar and the list, through rpDatalists and one of the two adapters.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.welvenia.arouter.base.ARouterHelper;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.BlurBitmapUtil;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ImageViewAnimationHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Page;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.Widget.HeaderListView;
import com.google.gson.Gson;
import com.dalsarex.welvenia_student.Model.ClassExamine.AwardHonor;
import com.dalsarex.welvenia_student.Model.ClassExamine.RPAward;
import com.dalsarex.welvenia_student.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia_student.Model.ClassExamine.TeacherRPAward;
import com.dalsarex.welvenia_student.Model.ClassExamine.TeacherRPAwardData;
import com.dalsarex.welvenia_student.Model.MainUser.AwardHonorSendMold;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.mvp.main_tool.adapter.RpawardAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.adapter.AwardHonorTotalAdapter;
import com.dalsarex.welvenia_student.mvp.main_user.view.AwardHonorInfoActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRPActivity2 extends BaseActivity implements HeaderListView.OnHeaderListViewListener, AwardHonorTotalAdapter.OnAwardHonorTotalItemClickListener {

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.rp_radbu_one)
    RadioButton rp_radbu_one;
    @BindView(R.id.rp_radbu_two)
    RadioButton rp_radbu_two;
    @BindView(R.id.rp_radbu_thress)
    RadioButton rp_radbu_thress;
    @BindView(R.id.rp_radbu_four)
    RadioButton rp_radbu_four;
    @BindView(R.id.rp_class_name)
    TextView rp_class_name;
    @BindView(R.id.progrss_class_rp)
    ProgressBar progrss_class_rp;
    @BindView(R.id.rp_class_medallic)
    TextView rp_class_medallic;
    @BindView(R.id.text_1)
    RadioButton text_1;
    @BindView(R.id.text_2)
    RadioButton text_2;
    @BindView(R.id.text_3)
    RadioButton text_3;
    @BindView(R.id.text_4)
    RadioButton text_4;
    @BindView(R.id.textView)
    TextView textView;
    @BindView(R.id.rp_recyview)
    HeaderListView rp_recyview;
    @BindView(R.id.linearLayout)
    LinearLayout linearLayout;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    /**
     * Paging state shared by both queries and by the list callbacks; each tab switch replaces it,
     * so the next response counts as a first page.
     */
    private Page mPage = new Page();
    /**
     * Filter code sent as the request "type"; it starts at "0" to match the first tab, and
     * initView changes it per tab.
     */
    private String mType = "0";
    /**
     * User id sent as "uid" by the personal query; it defaults to "0" when the bundle lacks it.
     */
    private String useid = "";
    private String staTime = "";
    private String endTime = "";
    /**
     * Screen mode from the bundle: "1" uses stduentquerydata1 and "2" uses initData, while
     * onNextPage sends any other value to initData.
     */
    private String type;
    private String userId;
    /**
     * cid is set only in mode "2" and goes into the class request, while the other four hold the
     * class counters as strings.
     */
    private String rnum, hnum, pnum, total, cid;
    private Gson gson;
    private RPAward rpAward;
    /**
     * First page replaces this list and later pages append to the same instance, so adapter
     * positions stay in step with notifyItemRangeInserted.
     */
    private List<RPAwardDatalist> rpDatalists;  //奖惩荣誉列表数据
    /**
     * Filled only by the mode "2" branch of stduentquerydata1 and overwritten with each response,
     * so it holds just the latest page.
     */
    private List<RPAwardDatalist> teacherdatas;
    private RpawardAdapter rpawardAdapter;
    private String PASSPATH;
    /**
     * Counters from the personal or teacher response; they are strings until parsed for the
     * progress bar.
     */
    private String studentrnum, studenthnum, studentpnum, studenttotal;
    /**
     * Stays -1 until onCreate reads it from MyApp; onItemViewClick picks its target by 1 or 21
     * versus 2.
     */
    private int userType = -1;
    private ImageViewAnimationHelper im;
    private AwardHonorTotalAdapter awardHonorTotalAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_rp);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        // Binding must follow setContentView and come before any bound view is used below, such as
        // textView and iv_back.
        ButterKnife.bind(this);
        gson = new Gson();
        userType = MyApp.getInstance().getUserType();
        // All three reads need the "bundle" extra; without it getBundleExtra yields null and the
        // getString call throws, and each missing key falls back to "0".
        userId = getIntent().getBundleExtra("bundle").getString("userId", "0");
        type = getIntent().getBundleExtra("bundle").getString("type", "0");
        useid = getIntent().getBundleExtra("bundle").getString("useid", "0");

        // Nothing loads unless "type" is present in the bundle; a mode other than "1" or "2"
        // leaves the list empty until a tab is checked.
        if (getIntent().getBundleExtra("bundle").getSerializable("type") != null) {
            if (type.equals("1")) {
                textView.setText("奖惩荣誉档案");
                stduentquerydata1(mType, "" + mPage.pageNo);
            } else if (type.equals("2")) {
                // cid has to be set before initData runs, because initData copies it into the
                // request body.
                cid = (String) getIntent().getBundleExtra("bundle").getSerializable("cid");
                textView.setText("班级奖惩荣誉档案");
                initData(mType, "" + mPage.pageNo);
            }

        }
        // The tab listener only fires on later check changes, so the first load above is not
        // repeated here.
        initView();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    //个人奖惩荣誉档案接口
    public void stduentquerydata1(String type1, String page) {
        // The request body carries the uid, the tab's filter code, an empty time range, the page
        // number as a string and a fixed page size of "10".
        AwardHonorSendMold awardHonorSendMold = new AwardHonorSendMold();
        awardHonorSendMold.setUid(useid);
        awardHonorSendMold.setType(type1);
        awardHonorSendMold.setStarttime("");
        awardHonorSendMold.setEndtime("");
        awardHonorSendMold.setPage(page);
        awardHonorSendMold.setSize("10");
        // This branches on the screen mode field, not on the type1 filter code passed in.
        if (type.equals("1")) {
            PASSPATH = HttpUrlUtil.AW_HONOR_LIST;
            ToolsUtil.postToJson(this, PASSPATH, gson.toJson(awardHonorSendMold), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String result) {
                    // Parsing runs in the network callback; every view update below is posted with
                    // runOnUiThread.
                    rpAward = gson.fromJson(result, RPAward.class);
                    if (rpAward != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //查询学生自己的荣誉和积分统计
                                studenthnum = rpAward.getHnum();
                                studentpnum = rpAward.getPnum();
                                studentrnum = rpAward.getRnum();
                                studenttotal = rpAward.getTotal();
                                String img = rpAward.getImg();
                                rp_class_name.setText(rpAward.getRealname());
                                rp_class_medallic.setText(rpAward.getContent());
                                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.id.liners_3);
                                if (bitmap != null) {
                                    BlurBitmapUtil.blur(ClassRPActivity2.this, bitmap);
                                }
                                // Loads the record's image URL into the header layout.
                                ImageLoadUtils.load(ClassRPActivity2.this, linearLayout, img);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);
                                        // The counts must be numeric strings, or parseInt throws.
                                        // For example, total "10", hnum "6" and rnum "3" set the
                                        // bar's max to 10, its progress to 6 and its secondary
                                        // progress to 3.
                                        int hnum = Integer.parseInt(studenthnum);
                                        int pnum = Integer.parseInt(studentpnum);
                                        int rnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(hnum);
                                        progrss_class_rp.setSecondaryProgress(rnum);
                                    }
                                });
                                if (rpAward != null && rpAward.getData() != null) {
                                    // A first page swaps in a new list and a new adapter, dropping
                                    // rows from an earlier tab. Later pages append: with 10 rows
                                    // shown and 10 new ones, positionStart is 10, itemCount is 10,
                                    // and rows 10 to 19 are inserted.
                                    if (mPage.isFirstPage()) {
                                        rpDatalists = rpAward.getData();
                                        awardHonorTotalAdapter = new AwardHonorTotalAdapter(ClassRPActivity2.this, rpDatalists);
                                        rp_recyview.setAdapter(awardHonorTotalAdapter);
                                        setItemClickListener();
                                    } else {
                                        List<RPAwardDatalist> calendarDatalistItems = rpAward.getData();
                                        // An empty later page marks the end and returns before
                                        // loadSucc and fillItems, so automatic filling stops.
                                        if (calendarDatalistItems.size() == 0) {
                                            mPage.noNext();
                                            MyApp.getInstance().ShowToast("数据已加载完!");
                                            return;
                                        }
                                        int positionStart = rpDatalists.size();
                                        int itemCount = calendarDatalistItems.size();
                                        rpDatalists.addAll(calendarDatalistItems);
                                        awardHonorTotalAdapter.notifyItemRangeInserted(positionStart, itemCount);
                                    }
                                    // Clears the loading state first so fillItems can ask for the
                                    // next page through onNextPage.
                                    mPage.loadSucc();
                                    fillItems();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String msg) {
                    MyApp.getInstance().ShowToast(msg);
                }
            });
        } else if (type.equals("2")) {
            //教师
            Map<String, Object> map = new HashMap<>();
            map.put("type", type1);
            map.put("starttime", "");
            map.put("endtime", "");
            map.put("page", pageNum);
            map.put("size", pageSize);
            PASSPATH = HttpUrlUtil.MYRECOED_HONOR;
            // Only login gets handling; noLogin and onFailure are empty, so a failed request
            // leaves the screen as it was and shows no toast.
            ToolsUtil.needLogicIsLoginForPost(this, PASSPATH, map, new IsLoginCallback() {
                @Override
                public void login(String result) {
                    // The teacher response nests its counters and list one level deeper, under
                    // getData.
                    final TeacherRPAward teacgerrp = gson.fromJson(result, TeacherRPAward.class);
                    if (teacgerrp.getData() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeacherRPAwardData teacherRPData = teacgerrp.getData();
                                studenthnum = teacherRPData.getHnum();
                                studentpnum = teacherRPData.getPnum();
                                studentrnum = teacherRPData.getRnum();
                                studenttotal = teacherRPData.getTotal();
                                teacherRPData.getImg();
                                rp_class_name.setText(teacherRPData.getRealname());
                                rp_class_medallic.setText(teacherRPData.getContent());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);
                                        int hnum = Integer.parseInt(studenthnum);
                                        int pnum = Integer.parseInt(studentpnum);
                                        int rnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(hnum);
                                        progrss_class_rp.setSecondaryProgress(rnum);
                                    }
                                });
                                if (teacherRPData != null && teacherRPData.getData() != null) {
                                    // Kept for onItemViewClick, which picks the clicked row from
                                    // this list by position.
                                    teacherdatas = teacherRPData.getData();
                                    if (mPage.isFirstPage()) {
                                        rpDatalists = teacherRPData.getData();
                                        awardHonorTotalAdapter = new AwardHonorTotalAdapter(ClassRPActivity2.this, rpDatalists);
                                        rp_recyview.setAdapter(awardHonorTotalAdapter);
                                        setItemClickListener();
                                    } else {
                                        List<RPAwardDatalist> calendarDatalistItems = teacherRPData.getData();
                                        if (calendarDatalistItems.size() == 0) {
                                            mPage.noNext();
                                            MyApp.getInstance().ShowToast("数据已加载完!");
                                            return;
                                        }
                                        int positionStart = rpDatalists.size();
                                        int itemCount = calendarDatalistItems.size();
                                        rpDatalists.addAll(calendarDatalistItems);
                                        awardHonorTotalAdapter.notifyItemRangeInserted(positionStart,itemCount);
                                    }
                                    // Ends the load and checks again whether the rows fill the
                                    // view, the same as the mode "1" branch.
                                    mPage.loadSucc();
                                    fillItems();
                                }
                            }
                        });
                    }
                }

                @Override
                public void noLogin() {
                }

                @Override
                public void onFailure(String msg) {
                }
            });
        }
    }


    /**
     * Called only after a new AwardHonorTotalAdapter is built, since later pages reuse the adapter
     * that is already registered.
     */
    private void setItemClickListener() {
        if (awardHonorTotalAdapter != null) {
            awardHonorTotalAdapter.setOnChilItemClickListener(this);
        }
    }


    //班级的奖惩荣誉档案
    private void initData(String type1, String page) {
        // The class request has the same fields as the personal one, except that cid takes the
        // place of uid.
        AwardHonor awardHonor = new AwardHonor();
        awardHonor.setType(type1);
        awardHonor.setPage(page);
        awardHonor.setSize("10");
        awardHonor.setStarttime("");
        awardHonor.setEndtime("");
        awardHonor.setCid(cid);
        // The endpoint for the class list differs from the personal list's AW_HONOR_LIST.
        String location = HttpUrlUtil.RESPONS_CLASS_AWARDS_HONOR_LIST;
        ToolsUtil.postToJson(this, location, gson.toJson(awardHonor), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String result) {
                rpAward = gson.fromJson(result, RPAward.class);
                // The counters are stored in fields before posting, because the runnables below
                // read them later on the UI thread.
                hnum = rpAward.getHnum();
                pnum = rpAward.getPnum();
                rnum = rpAward.getRnum();
                total = rpAward.getTotal();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        text_1.setText(total);
                        text_2.setText(rnum);
                        text_3.setText(hnum);
                        text_4.setText(pnum);
                        rp_class_name.setText(rpAward.getCname());
                        rp_class_medallic.setText(rpAward.getContent());
                    }
                });

                // List updates go in a separate runnable that uses RpawardAdapter; no item-click
                // listener is set on it here.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rpAward != null && rpAward.getData() != null) {
                            if (mPage.isFirstPage()) {
                                rpDatalists = rpAward.getData();
                                rpawardAdapter = new RpawardAdapter(ClassRPActivity2.this, rpDatalists);
                                rpawardAdapter.setData(rpDatalists);
                                rp_recyview.setAdapter(rpawardAdapter);
                            } else {
                                List<RPAwardDatalist> calendarDatalistItems = rpAward.getData();
                                // An empty later page ends paging here with no toast, unlike the
                                // personal branch.
                                if (calendarDatalistItems.size() == 0) {
                                    mPage.noNext();
                                    return;
                                }
                                int positionStart = rpDatalists.size();
                                int itemCount = calendarDatalistItems.size();
                                rpDatalists.addAll(calendarDatalistItems);
                                rpawardAdapter.notifyItemRangeInserted(positionStart, itemCount);
                            }
                            // Paging updates the same way as the personal query: loadSucc and then
                            // fillItems.
                            mPage.loadSucc();
                            fillItems();
                        }
                    }
                });


                // post runs the update on the UI thread once the bar is attached; it is skipped
                // unless hnum, pnum and rnum are non-null, and total must also parse.
                progrss_class_rp.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hnum != null && pnum != null && rnum != null) {
                            int hnum2 = Integer.parseInt(hnum);
                            int pnum2 = Integer.parseInt(pnum);
                            int rnum2 = Integer.parseInt(rnum);
                            int total2 = Integer.parseInt(total);
                            progrss_class_rp.setMax(total2);
                            progrss_class_rp.setProgress(hnum2);
                            progrss_class_rp.setSecondaryProgress(rnum2);
                        }
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                MyApp.getInstance().ShowToast(msg);
            }
        });
    }


    private void initView() {
        // Each tab maps to a server type code: first "0", second "3", third "2", fourth "1". The
        // list restarts from the first page.
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // A fresh Page restarts at its first page, so the tab's response replaces the list
                // and doesn't append.
                mPage = new Page();
                // Reads the group's checked id, which for this listener equals the id passed in as
                // i.
                int checkedId = radioGroup.getCheckedRadioButtonId();
                if (checkedId == R.id.rp_radbu_one) {
                    mType = "0";
                    if (type.equals("2")) {
                        initData(mType, "" + mPage.pageNo);
                    } else if (type.equals("1")) {
                        stduentquerydata1(mType, "" + mPage.pageNo);
                    }
                } else if (checkedId == R.id.rp_radbu_two) {
                    mType = "3";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, "" + mPage.pageNo);
                    } else if (type.equals("2")) {
                        initData(mType, "" + mPage.pageNo);
                    }
                } else if (checkedId == R.id.rp_radbu_thress) {
                    mType = "2";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, "" + mPage.pageNo);
                    } else if (type.equals("2")) {
                        initData(mType, "" + mPage.pageNo);
                    }
                } else if (checkedId == R.id.rp_radbu_four) {
                    mType = "1";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, "" + mPage.pageNo);
                    } else if (type.equals("2")) {
                        initData(mType, "" + mPage.pageNo);

                    }
                }
            }
        });
    }

    /**
     * HeaderListView reads the row count here; rpDatalists is null until a first page arrives.
     */
    @Override
    public int getItemCount() {
        return rpDatalists.size();
    }


    @Override
    public boolean onNextPage() {
        if (mPage.isCanLoad()) {
            // next advances pageNo before the request, so the query sends the new page number.
            mPage.next();
            if (type.equals("1")) {
                stduentquerydata1(mType, "" + mPage.pageNo);
            } else {
                initData(mType, "" + mPage.pageNo);
            }
        }
        return true;
    }

    @Override
    public boolean isDataLoadding() {
        return mPage.isPageLoadding();
    }

    public void fillItems() {
        // After 500 ms it compares the view's height with the height of all rows. For example, a
        // 1200 px view with 10 rows taking 800 px triggers onNextPage, and this repeats through
        // loadSucc until the view is filled or a page comes back empty.
        rp_recyview.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rp_recyview.getHeight() > rp_recyview.getItemTotalHeight(rpDatalists.size())) {
                    onNextPage();
                }
            }
        }, 500);
    }

    @Override
    public void onItemViewClick(View view, int childPosition, RPAwardDatalist calendarDatalistItem) {
        // teacherdatas is only filled by the teacher query; otherwise use the clicked item
        RPAwardDatalist calendarDatalistItems = teacherdatas != null ? teacherdatas.get(childPosition) : calendarDatalistItem;
        Bundle bundle = new Bundle();
        // For userType 2 the string "type" put here is replaced by the putSerializable call under
        // the same key below.
        bundle.putString("type", calendarDatalistItem.getType());
        bundle.putString("rid", calendarDatalistItem.getRid());
        if (userType == 1 || userType == 21) {
            NewIntentUtil.ParamtoNewActivity(ClassRPActivity2.this, AwardHonorInfoActivity.class, bundle);
        } else if (userType == 2) {
            bundle.putSerializable("type", calendarDatalistItems.getType());
            bundle.putSerializable("id", calendarDatalistItems.getRid());
            bundle.putInt("teacgertype", 2);
            // The route path is a fixed string, so the target screen is matched by path at
            // runtime.
            ARouterHelper.getInstance().build("/studentModule/main_user/TypeParticularsAty", bundle);
        }
    }
}
