/*
 * Shows an honor, reward and punishment record screen in one of two modes chosen by the "type"
 * intent extra: "1" loads one user's records by userId, and "2" loads a class's records by cid.
 * Each load posts a JSON request built from the current filter (mType) and page number, then fills
 * the header counts, a progress bar and a paged list on the UI thread. A radio group changes the
 * filter and restarts at the first page, while HeaderListView calls onNextPage, isDataLoadding and
 * getItemCount to page further. The shared Page object and rpDatalists carry paging state between
 * these calls, and fillItems can keep requesting pages until the list fills its view or an empty
 * page arrives.
 */
package com.dalsarex.welvenia_student.mvp.main_tool.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.activity.BaseActivity;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Interface.UpLoadPicCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.ImageViewAnimationHelper;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.Page;
import com.welvenia.basic.Utils.StringUtils;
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

/**
 * Registered as an ARouter destination under this path, so other modules can open the screen by
 * path and pass "type", "userId" and "cid" as extras.
 */
@Route(path = "/studentModule/main/ClassRPStuActivity", name = "班级奖惩荣誉档案")
public class ClassRPStuActivity extends BaseActivity implements HeaderListView.OnHeaderListViewListener, AwardHonorTotalAdapter.OnAwardHonorTotalItemClickListener {

    /**
     * Paging state shared by both loaders, onNextPage, isDataLoadding and fillItems. A tab change
     * replaces it with a fresh Page, so the next result counts as a first page.
     */
    private Page mPage = new Page();
    /**
     * Filter value sent as "type" in every request. It starts at "0", the same value the first tab
     * sends.
     */
    private String mType = "0";
    /**
     * Latest parsed response. The UI runnables read it after the callback has assigned it, so a
     * newer response replaces what later runnables see.
     */
    private RPAward rpAward;
    private String hnum;
    private String pnum;
    private String rnum;
    private String total;

    /**
     * Set only in class mode ("2") from the intent, and sent as the class id in initData's
     * request.
     */
    private String cid;
    private AwardHonorTotalAdapter awardHonorTotalAdapter;
    private RpawardAdapter rpawardAdapter;
    /**
     * The list the current adapter was built on. Later pages are appended to this same list, so
     * its size is both the insert offset and the value getItemCount reports.
     */
    private List<RPAwardDatalist> rpDatalists;
    @BindView(R.id.textView)
    TextView textView;
    /**
     * Screen mode from the intent: "1" means one user's records and "2" means a class's records.
     * Every branch and reload is routed on it.
     */
    private String type;

    @BindView(R.id.image_black)
    ImageView image_black;
    @BindView(R.id.text_1)
    RadioButton text_1;
    @BindView(R.id.text_2)
    RadioButton text_2;
    @BindView(R.id.text_3)
    RadioButton text_3;
    @BindView(R.id.text_4)
    RadioButton text_4;
    @BindView(R.id.progrss_class_rp)
    ProgressBar progrss_class_rp;
    @BindView(R.id.rp_class_medallic)
    TextView rp_class_medallic;
    @BindView(R.id.rp_class_name)
    TextView rp_class_name;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.Imageback)
    ImageView Imageback;
    private String PASSPATH;
    private ImageViewAnimationHelper im;
    private Gson gson;

    private String staTime = "";
    private String endTime = "";
    /**
     * Student-mode counts, kept as strings because they are shown as text first and parsed to ints
     * only for the progress bar.
     */
    private String studentrnum;
    private String studenthnum;
    private String studentpnum;
    private String studenttotal;
    private String userId;
    @BindView(R.id.rp_radbu_one)
    RadioButton rp_radbu_one;
    @BindView(R.id.rp_radbu_two)
    RadioButton rp_radbu_two;
    @BindView(R.id.rp_radbu_thress)
    RadioButton rp_radbu_thress;
    @BindView(R.id.rp_radbu_four)
    RadioButton rp_radbu_four;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.rp_recyview)
    HeaderListView rp_recyview;
    private List<RPAwardDatalist> teacherdatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_rp);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ButterKnife.bind(this);
        gson = new Gson();
        // Sent as the uid of the student-mode request.
        userId = getIntent().getStringExtra("userId");
        type = getIntent().getStringExtra("type");
        // The initial load runs only when the "type" extra is present. Without it nothing is
        // requested until a tab is picked.
        if (getIntent().getSerializableExtra("type") != null) {
            if (type.equals("1")) {
                textView.setText("奖惩荣誉档案");
                stduentquerydata1(mType, mPage.pageNo + "");

            } else if (type.equals("2")) {
                cid = (String) getIntent().getSerializableExtra("cid");
                textView.setText("班级奖惩荣誉档案");
                initData(mType, mPage.pageNo + "");
            }
        }
        // The radio listener is attached after the first load, so the initial request is not
        // repeated by the group itself.
        initView();
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Student-mode loader. It always sends empty start and end times and a page size of "10", with
     * the given filter and page number.
     */
    public void stduentquerydata1(String mType, String pageNo) {
        AwardHonorSendMold awardHonorSendMold = new AwardHonorSendMold();
        awardHonorSendMold.setUid(userId);
        awardHonorSendMold.setType(mType);
        awardHonorSendMold.setStarttime("");
        awardHonorSendMold.setEndtime("");
        awardHonorSendMold.setPage(pageNo);
        awardHonorSendMold.setSize("10");

        if (type.equals("1")) {
            PASSPATH = HttpUrlUtil.AW_HONOR_LIST;
            // The JSON body is posted to the record list endpoint. Success parses an RPAward and
            // hands all view work to runOnUiThread, because the views are only touched there.
            ToolsUtil.postToJson(ClassRPStuActivity.this, PASSPATH, gson.toJson(awardHonorSendMold), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String MsgContent) {
                    rpAward = gson.fromJson(MsgContent, RPAward.class);
                    if (rpAward != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                //hnum pnum rnum total
                                studenthnum = rpAward.getHnum();
                                studentpnum = rpAward.getPnum();
                                studentrnum = rpAward.getRnum();
                                studenttotal = rpAward.getTotal();
                                String url = rpAward.getImg();
                                // The header shows the person's real name and content text, and
                                // the banner image URL is loaded into Imageback with the banners
                                // image as its fallback.
                                rp_class_name.setText(rpAward.getRealname());
                                rp_class_medallic.setText(rpAward.getContent());
                                BitmapFactory.Options bmOptions = new BitmapFactory.Options();
                                bmOptions.inPreferredConfig = Bitmap.Config.ARGB_8888;//设置图片有效像素
                                bmOptions.inPurgeable = true;//使用inpurgeable为true
                                bmOptions.inInputShareable = true;//设置图片能够被回收
                                ImageLoadUtils.loadrp(ClassRPStuActivity.this, url, Imageback, R.mipmap.banners, R.mipmap.banners, true);


                                // This call is already on the UI thread, so Activity.runOnUiThread
                                // runs this runnable at once, before the list update below.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);
                                        // The progress bar uses total as its maximum, hnum as its
                                        // main progress and rnum as its secondary progress. For
                                        // example, total "10", hnum "4" and rnum "3" give a bar at
                                        // 4/10 with a secondary mark at 3. A count that is null or
                                        // not a whole number makes parseInt throw.
                                        int runtime = Integer.parseInt(studenthnum);
                                        int score = Integer.parseInt(studentpnum);
                                        int dayss = Integer.parseInt(studentrnum);
                                        int totals = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(totals);
                                        progrss_class_rp.setProgress(runtime);
                                        progrss_class_rp.setSecondaryProgress(dayss);
                                    }
                                });

                                if (rpAward != null) {
                                    if (rpAward.getData() != null) {
                                        // A first page replaces the list and builds a new adapter.
                                        // A later page appends to the same list: with 10 rows
                                        // shown and 10 new rows, it notifies an insert at
                                        // positions 10 to 19.
                                        if (mPage.isFirstPage()) {
                                            rpDatalists = rpAward.getData();
                                            awardHonorTotalAdapter = new AwardHonorTotalAdapter(context, rpDatalists);
                                            rp_recyview.setAdapter(awardHonorTotalAdapter);
                                            // Each first-page load creates a fresh adapter, so the
                                            // item click listener must be attached again here.
                                            setItemClickListener();
                                        } else {
                                            List<RPAwardDatalist> list = rpAward.getData();
                                            // An empty later page marks the end of the data and
                                            // returns before loadSucc and fillItems. This is what
                                            // stops automatic paging.
                                            if (list.size() == 0) {
                                                mPage.noNext();
                                                MyApp.getInstance().ShowToast("数据已加载完!");
                                                return;
                                            }
                                            int startPosition = rpDatalists.size();
                                            int itemCount = list.size();
                                            rpDatalists.addAll(list);
                                            awardHonorTotalAdapter.notifyItemRangeInserted(startPosition, itemCount);
                                        }
                                        // Marks the load finished so onNextPage may request again,
                                        // then checks whether the screen is still not full.
                                        mPage.loadSucc();
                                        fillItems();//RecyclerView初始化Item数目不能完成占屏
                                    }
                                }
                            }
                        });
                    }

                }

                @Override
                public void onFailure(String error) {
                    MyApp.getInstance().ShowToast(error);
                }
            });

        } else if (type.equals("2")) {

            Map<String, Object> map = new HashMap<>();
            map.put("type", mType);
            map.put("starttime", "");
            map.put("endtime", "");
            map.put("page", pageNum);
            map.put("size", pageSize);
            PASSPATH = HttpUrlUtil.MYRECOED_HONOR;
            ToolsUtil.needLogicIsLoginForPost(ClassRPStuActivity.this, PASSPATH, map, new IsLoginCallback() {
                @Override
                public void login(String MsgContent) {

                    final TeacherRPAward teacgerrp = gson.fromJson(MsgContent, TeacherRPAward.class);


                    if (teacgerrp.getData() != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                final TeacherRPAwardData teacherRPAwardData = teacgerrp.getData();

                                studenthnum = teacherRPAwardData.getHnum();
                                studentpnum = teacherRPAwardData.getPnum();
                                studentrnum = teacherRPAwardData.getRnum();
                                studenttotal = teacherRPAwardData.getTotal();
                                String  url = teacherRPAwardData.getImg();
                                rp_class_name.setText(teacherRPAwardData.getRealname());
                                rp_class_medallic.setText(teacherRPAwardData.getContent());
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);
                                        int runtime = Integer.parseInt(studenthnum);
                                        int score = Integer.parseInt(studentpnum);
                                        int dayss = Integer.parseInt(studentrnum);
                                        int totals = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(totals);
                                        progrss_class_rp.setProgress(runtime);
                                        progrss_class_rp.setSecondaryProgress(dayss);
                                    }
                                });

                                if (teacherRPAwardData != null) {
                                    if (teacherRPAwardData.getData() != null) {
                                        teacherdatas = teacherRPAwardData.getData();
                                        if (mPage.isFirstPage()) {
                                            rpDatalists = teacherRPAwardData.getData();
                                            awardHonorTotalAdapter = new AwardHonorTotalAdapter(context, rpDatalists);
                                            rp_recyview.setAdapter(awardHonorTotalAdapter);
                                            setItemClickListener();

                                        } else {
                                            List<RPAwardDatalist> list = teacherRPAwardData.getData();
                                            if (list.size() == 0) {
                                                mPage.noNext();
                                                MyApp.getInstance().ShowToast("数据已加载完!");
                                                return;
                                            }
                                            int startPosition = rpDatalists.size();
                                            int itemCount = list.size();
                                            rpDatalists.addAll(list);
                                            awardHonorTotalAdapter.notifyItemRangeInserted(startPosition, itemCount);
                                        }
                                        mPage.loadSucc();
                                        fillItems();//RecyclerView初始化Item数目不能完成占屏
                                    }
                                }
                                }
                        });
                    }
                }

                @Override
                public void noLogin() {


                }

                @Override
                public void onFailure(String error) {

                }
            });

        }
    }

    /**
     * Only the student loader calls this, so item taps open details only in that mode.
     */
    private void setItemClickListener() {
        if (awardHonorTotalAdapter != null) {
            awardHonorTotalAdapter.setOnChilItemClickListener(this);
        }
    }

    /**
     * Class-mode loader. It sends the filter, page, fixed size "10", empty dates and cid to the
     * class honor list endpoint.
     */
    private void initData(String mType, String pageNo) {
        AwardHonor awardHonor = new AwardHonor();
        awardHonor.setType(mType);
        awardHonor.setPage(pageNo);
        awardHonor.setSize("10");
        awardHonor.setStarttime("");
        awardHonor.setEndtime("");
        awardHonor.setCid(cid);
        //奖惩荣誉档案
        ToolsUtil.postToJson(ClassRPStuActivity.this, HttpUrlUtil.RESPONS_CLASS_AWARDS_HONOR_LIST, gson.toJson(awardHonor), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String MsgContent) {
                rpAward = gson.fromJson(MsgContent, RPAward.class);
                // The four class counts are kept in their own fields, which the header text and
                // the progress runnable below both read.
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
                        // In class mode the header title comes from the class name (getCname)
                        // rather than a person's name.
                        rp_class_name.setText(rpAward.getCname());
                        rp_class_medallic.setText(rpAward.getContent());
                    }
                });//线程1UI
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (rpAward != null) {
                            if (rpAward.getData() != null) {
                                // This follows the same first-page and append rule as the student
                                // loader, but with RpawardAdapter and no item click listener. An
                                // empty later page only marks the end, with no toast.
                                if (mPage.isFirstPage()) {
                                    rpDatalists = rpAward.getData();
                                    rpawardAdapter = new RpawardAdapter(context, rpDatalists);
                                    rpawardAdapter.setData(rpDatalists);
                                    rp_recyview.setAdapter(rpawardAdapter);
                                } else {
                                    List<RPAwardDatalist> list = rpAward.getData();
                                    if (list.size() == 0) {
                                        mPage.noNext();
                                        return;
                                    }
                                    int startPosition = rpDatalists.size();
                                    int itemCount = list.size();
                                    rpDatalists.addAll(list);
                                    rpawardAdapter.notifyItemRangeInserted(startPosition, itemCount);
                                }
                                mPage.loadSucc();
                                fillItems();//RecyclerView初始化Item数目不能完成占屏
                            }
                        }
                    }
                });
                // Posted to the progress bar's own queue, so it runs on the UI thread after the
                // runnables above. It is skipped unless hnum, pnum and rnum all arrived.
                progrss_class_rp.post(new Runnable() {
                    @Override
                    public void run() {
                        if (hnum != null && pnum != null && rnum != null) {
                            int runtime = Integer.parseInt(hnum);
                            int score = Integer.parseInt(pnum);
                            int dayss = Integer.parseInt(rnum);
                            int totals = Integer.parseInt(total);
                            progrss_class_rp.setMax(totals);
                            progrss_class_rp.setProgress(runtime);
                            progrss_class_rp.setSecondaryProgress(dayss);
                        }

                    }
                });

            }

            @Override
            public void onFailure(String error) {
                MyApp.getInstance().ShowToast(error);
            }
        });
    }

    /**
     * Each tab sets the server filter and reloads: tab one sends "0", tab two "3", tab three "2"
     * and tab four "1". The page counter starts again from the first page.
     */
    private void initView() {
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                // A fresh Page resets paging, so the reload replaces the current list instead of
                // appending to it.
                mPage = new Page();
                //得到被选中的单选按钮
                int radioButtonId = radioGroup.getCheckedRadioButtonId();
                if (radioButtonId == R.id.rp_radbu_one) {
                    //按钮一的事件处理
                    mType = "0";
                    if (type.equals("2")) {
                        initData(mType, mPage.pageNo + "");
                    } else if (type.equals("1")) {
                        stduentquerydata1(mType, mPage.pageNo + "");
                    }
                } else if (radioButtonId == R.id.rp_radbu_two) {
                    //按钮二的事件处理
                    mType = "3";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, mPage.pageNo + "");
                    } else if (type.equals("2")) {
                        initData(mType, mPage.pageNo + "");
                    }
                } else if (radioButtonId == R.id.rp_radbu_thress) {
                    //按钮三的事件处理
                    mType = "2";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, mPage.pageNo + "");
                    } else if (type.equals("2")) {
                        initData(mType, mPage.pageNo + "");
                    }
                } else if (radioButtonId == R.id.rp_radbu_four) {
                    //按钮四的事件处理
                    mType = "1";
                    if (type.equals("1")) {
                        stduentquerydata1(mType, mPage.pageNo + "");
                    } else if (type.equals("2")) {
                        initData(mType, mPage.pageNo + "");
                    }
                }
            }
        });

    }

    /**
     * HeaderListView reads this as the number of rows currently loaded.
     */
    @Override
    public int getItemCount() {
        return rpDatalists.size();
    }

    @Override
    public boolean onNextPage() {
        // A page is requested only when Page allows it, so calls while loading or after noNext
        // ask for nothing.
        if (mPage.isCanLoad()) {
            mPage.next();
            // The next page is requested through the loader of the screen's mode.
            if (type.equals("1")) {
                stduentquerydata1(mType, mPage.pageNo + "");
            } else {
                initData(mType, mPage.pageNo + "");
            }
        }
        // Always reports true, whether or not a request was sent.
        return true;
    }

    /**
     * Lets HeaderListView avoid asking for a new page while a request is still in flight.
     */
    @Override
    public boolean isDataLoadding() {
        return mPage.isPageLoadding();
    }

    /**
     * Checks whether the loaded rows fill the list and asks for another page if they do not.
     */
    public void fillItems() {
        // The delay gives the list time to lay out the new rows before heights are compared.
        rp_recyview.postDelayed(new Runnable() {
            @Override
            public void run() {
                //刚进页面数据填不满，则回调为列表加载数据
                if (rp_recyview.getHeight() > rp_recyview.getItemTotalHeight(rpDatalists.size())) {
                    onNextPage();
                }
            }
        }, 500);
    }

    @Override
    public void onItemViewClick(View view, int position, RPAwardDatalist entry) {
        // Tapping a row opens AwardHonorInfoActivity with that entry's type and rid. This runs
        // only when the adapter holds data.
        if (StringUtils.isNotNull(awardHonorTotalAdapter.getData())) {
            RPAwardDatalist courseRecordModel = awardHonorTotalAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("type", entry.getType());
            bundle.putString("rid", entry.getRid());
            NewIntentUtil.ParamtoNewActivity(this, AwardHonorInfoActivity.class, bundle);
        }
    }
}
