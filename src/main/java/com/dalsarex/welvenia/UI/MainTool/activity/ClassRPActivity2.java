/*
 * Shows a reward, penalty and honor record screen: a header with a name, a content line, four
 * counts and a two-level progress bar, above a paged list of records. The launch bundle's "type"
 * picks the source: "1" runs stduentquerydata1 for one user and "2" runs initData for one class
 * id. The radio tabs change mType and replace mPage so paging restarts. onNextPage and fillItems
 * then request more pages through the same query. Every response is applied on the UI thread: the
 * first page replaces the list and adapter, and later pages append to rpDatalists and notify the
 * inserted range.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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

import com.google.gson.Gson;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseActivity;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Interface.UpLoadPicCallback;
import com.dalsarex.welvenia.Model.ClassExamine.AwardHonor;
import com.dalsarex.welvenia.Model.ClassExamine.RPAward;
import com.dalsarex.welvenia.Model.ClassExamine.RPAwardDatalist;
import com.dalsarex.welvenia.Model.ClassExamine.TeacherRPAward;
import com.dalsarex.welvenia.Model.ClassExamine.TeacherRPAwardData;
import com.dalsarex.welvenia.Model.MainUser.AwardHonorSendMold;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.MainTool.adapter.RpawardAdapter;
import com.dalsarex.welvenia.UI.MainUser.activity.AwardHonorInfoActivity;
import com.dalsarex.welvenia.UI.MainUser.adapter.AwardHonorTotalAdapter;
import com.dalsarex.welvenia.Utils.BlurBitmapUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ImageViewAnimationHelper;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Page;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassRPActivity2 extends BaseActivity implements HeaderListView.OnHeaderListViewListener,
        AwardHonorTotalAdapter.OnAwardHonorTotalItemClickListener{
    @BindView(R.id.rp_recyview)
    HeaderListView rp_recyview;
    @BindView(R.id.progrss_class_rp)
    ProgressBar progrss_class_rp;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;

    @BindView(R.id.rp_radbu_one)
    RadioButton rp_radbu_one;


    @BindView(R.id.rp_radbu_two)
    RadioButton rp_radbu_two;

    @BindView(R.id.rp_radbu_thress)
    RadioButton rp_radbu_thress;


    @BindView(R.id.rp_radbu_four)
    RadioButton rp_radbu_four;

    @BindView(R.id.text_1)
    RadioButton text_1;

    @BindView(R.id.text_2)
    RadioButton text_2;

    @BindView(R.id.text_3)
    RadioButton text_3;

    @BindView(R.id.text_4)
    RadioButton text_4;
    @BindView(R.id.rp_class_name)
    TextView rp_class_name;

    @BindView(R.id.rp_class_medallic)
    TextView rp_class_medallic;

    @BindView(R.id.iv_back)
    ImageView iv_back;
    @BindView(R.id.text)
    TextView textView;
    @BindView(R.id.liners_3)
    LinearLayout linearLayout;

    /**
     * Paging state shared by both query methods, onNextPage and fillItems; the tab listener swaps
     * in a fresh Page, which puts pageNo back at the first page.
     */
    private Page mPage = new Page();
    /**
     * Request type code of the checked tab, sent with every page request so that paging stays on
     * the same category.
     */
    private String mType = "0";

    private Gson gson;

    /**
     * Counts from the class query, stored so that the progress-bar runnable posted later in
     * initData can read them after the callback has returned.
     */
    private String rnum;
    private String hnum;

    private String pnum;

    private String total;
    /**
     * Latest parsed response, read by the UI runnables after the network callback assigns it.
     */
    private RPAward rpAward;

    private RpawardAdapter rpawardAdapter;
    /**
     * Backing list of whichever adapter is set; the first page assigns the response's list, and
     * later pages are appended to that same object, so its size is the adapter's item count.
     */
    private List<RPAwardDatalist> rpDatalists;

    /**
     * Counts for the single-record header, filled by both branches of stduentquerydata1 and read
     * by the nested runnable that fills the tab texts and progress bar.
     */
    private String studentrnum;
    private String studenthnum;
    private String studentpnum;
    private String studenttotal;
    private String PASSPATH;
    private String userId;
    /**
     * Launch mode from the bundle: "1" uses the per-user query and "2" the class query; the
     * default "0" triggers no initial load.
     */
    private String type;
    /**
     * Class id sent as the cid field of the class query; it is only read from the bundle when type
     * is "2".
     */
    private String cid;
    private ImageViewAnimationHelper im;
    /**
     * User id sent as uid in the per-user query body; it falls back to "0" when the bundle lacks
     * it.
     */
    String useid="";

    private AwardHonorTotalAdapter awardHonorTotalAdapter;

    private String staTime="";
    private String endTime="";

    /**
     * Data list from the teacher response only; onItemViewClick indexes it by position whenever it
     * is non-null.
     */
    private List<RPAwardDatalist> teacherdatas;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_rp);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout);
        ButterKnife.bind(this);


        gson = new Gson();
        // The intent must carry a bundle extra named "bundle"; each string key falls back to "0"
        // when absent.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "0");
        type = getIntent().getBundleExtra("bundle").getString("type", "0");
        useid = getIntent().getBundleExtra("bundle").getString("useid", "0");

        // The first load only runs when "type" is present. Any value other than "1" or "2" leaves
        // the list empty, and the tab listener does not load anything for such values either.
        if (getIntent().getBundleExtra("bundle").getSerializable("type") != null) {
            if (type.equals("1")) {
                textView.setText("奖惩荣誉档案");
                // The initial request uses type "0", matching the first tab, and the page number
                // of the fresh Page.
                stduentquerydata1(mType,""+mPage.pageNo);
            } else if (type.equals("2")) {
                cid = (String) getIntent().getBundleExtra("bundle").getSerializable("cid");
                textView.setText("班级奖惩荣誉档案");
                initData(mType, "" + mPage.pageNo);
            }
        }

        initView();

        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }



    /**
     * Builds the per-user request body with empty start and end times and a page size of "10",
     * then posts it. The response fills the header fields and either starts or extends the list.
     */
    public void stduentquerydata1( String mType,String mpage) {

        AwardHonorSendMold awardHonorSendMold=new AwardHonorSendMold();
        awardHonorSendMold.setUid(useid);
        awardHonorSendMold.setType(mType);
        awardHonorSendMold.setStarttime("");
        awardHonorSendMold.setEndtime("");
        awardHonorSendMold.setPage(mpage);
        awardHonorSendMold.setSize("10");


        // The branch is chosen by the launch type, not by the mType argument; mType only goes into
        // the request body.
        if (type.equals("1")){
            PASSPATH = "https://api.example:32070/wxw/user/my/archives/myrewardhistorylist";
            ToolsUtil.postToJson(ClassRPActivity2.this, PASSPATH, gson.toJson(awardHonorSendMold), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {

                    rpAward = gson.fromJson(returnStr, RPAward.class);


                    // A null parse result skips all UI work, so the header and list keep their
                    // previous contents.
                    if (rpAward != null) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The counts are copied into fields before the inner runnable is
                                // queued, because that runnable reads them from the fields rather
                                // than from rpAward.
                                studenthnum = rpAward.getHnum();
                                studentpnum = rpAward.getPnum();
                                studentrnum = rpAward.getRnum();
                                studenttotal = rpAward.getTotal();
                                final String img = rpAward.getImg();
                                rp_class_name.setText(rpAward.getRealname());
                                rp_class_medallic.setText(rpAward.getContent());
                                Bitmap oldbitmap = BitmapFactory.decodeResource(getResources(), R.id.liners_3);
                                if (oldbitmap != null) {
                                    BlurBitmapUtil.blur(ClassRPActivity2.this, oldbitmap);
                                }
                                //给背景赋值
                                ImageLoadUtils.load(ClassRPActivity2.this, linearLayout, img);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);
                                        // Integer.parseInt throws on null or non-numeric text. For
                                        // example, total "10", hnum "4" and rnum "3" give a bar
                                        // with maximum 10, primary progress 4 and secondary
                                        // progress 3.
                                        int ihnum = Integer.parseInt(studenthnum);
                                        int ipnum = Integer.parseInt(studentpnum);
                                        int irnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(ihnum);
                                        progrss_class_rp.setSecondaryProgress(irnum);
                                    }
                                });
                                if (rpAward != null && rpAward.getData() != null) {
                                    // On the first page the response list becomes rpDatalists and
                                    // a new adapter is attached, which drops any earlier tab's
                                    // items. Otherwise the items are appended: with 10 shown and
                                    // 10 arriving, the range inserted is start 10 and length 10.
                                    if (mPage.isFirstPage()) {
                                        rpDatalists = rpAward.getData();
                                        awardHonorTotalAdapter = new AwardHonorTotalAdapter(ClassRPActivity2.this, rpDatalists);
                                        rp_recyview.setAdapter(awardHonorTotalAdapter);
                                        setItemClickListener();
                                    } else {
                                        List<RPAwardDatalist> tempData = rpAward.getData();
                                        // An empty later page marks the pager as exhausted and
                                        // returns before loadSucc and fillItems, which ends the
                                        // automatic fill loop.
                                        if (tempData.size() == 0) {
                                            mPage.noNext();
                                            MyApp.getInstance().ShowToast("数据已加载完!");
                                            return;
                                        }
                                        int start = rpDatalists.size();
                                        int length = tempData.size();
                                        rpDatalists.addAll(tempData);
                                        awardHonorTotalAdapter.notifyItemRangeInserted(start, length);
                                    }
                                    // loadSucc must run before fillItems, because fillItems may
                                    // call onNextPage immediately, and that relies on the pager
                                    // being able to load again.
                                    mPage.loadSucc();
                                    fillItems();
                                }
                            }
                        });
                    }
                }

                @Override
                public void onFailure(String err) {
                    MyApp.getInstance().ShowToast(err);
                }
            });
        }else if (type.equals("2")){
            // Teacher variant: the request goes as a map through the login-checking post helper,
            // and the paging values come from pageNum and pageSize rather than from the mpage
            // argument.
            Map<String, Object> map = new HashMap<>();
            map.put("type", mType);
            map.put("starttime", "");
            map.put("endtime", "");
            map.put("page", pageNum);
            map.put("size", pageSize);
            PASSPATH = "https://api.example:32070/teach/teacher/myrecord/rewardhonor";
            ToolsUtil.needLogicIsLoginForPost(ClassRPActivity2.this, PASSPATH, map, new IsLoginCallback() {
                @Override
                public void login(String returnStr) {

                    final TeacherRPAward teacgerrp=gson.fromJson(returnStr,TeacherRPAward.class);
                    // Nothing is applied unless the response holds a data object; the noLogin and
                    // onFailure callbacks below do nothing, so a failed request leaves the screen
                    // unchanged.
                    if (teacgerrp.getData()!=null){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeacherRPAwardData teacherrp=teacgerrp.getData();
                                studenthnum = teacherrp.getHnum();
                                studentpnum = teacherrp.getPnum();
                                studentrnum = teacherrp.getRnum();
                                studenttotal = teacherrp.getTotal();
                                String img=teacherrp.getImg();
                                rp_class_name.setText(teacherrp.getRealname());
                                rp_class_medallic.setText(teacherrp.getContent());

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);
                                        text_2.setText(studentrnum);
                                        text_3.setText(studenthnum);
                                        text_4.setText(studentpnum);

                                        int ihnum = Integer.parseInt(studenthnum);
                                        int ipnum = Integer.parseInt(studentpnum);
                                        int irnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(ihnum);
                                        progrss_class_rp.setSecondaryProgress(irnum);
                                    }
                                });

                                if (teacherrp!=null){
                                    if (teacherrp!=null&&teacherrp.getData()!=null){
                                        // Kept so that a click can map a list position to the
                                        // teacher record. It refers to the latest page's list, not
                                        // to the accumulated rpDatalists.
                                        teacherdatas=teacherrp.getData();
                                        if (mPage.isFirstPage()){
                                            rpDatalists=teacherrp.getData();
                                            awardHonorTotalAdapter = new AwardHonorTotalAdapter(ClassRPActivity2.this, rpDatalists);
                                            rp_recyview.setAdapter(awardHonorTotalAdapter);
                                            setItemClickListener();
                                        }else {
                                            List<RPAwardDatalist> respondlist=teacherrp.getData();
                                            // Same exhaustion rule as the per-user branch: an
                                            // empty later page stops paging, shows a toast and
                                            // skips loadSucc and fillItems.
                                            if (respondlist.size()==0){
                                                mPage.noNext();
                                                MyApp.getInstance().ShowToast("数据已加载完!");
                                                return;
                                            }
                                            int start=rpDatalists.size();
                                            int lenght=respondlist.size();
                                            rpDatalists.addAll(respondlist);
                                            awardHonorTotalAdapter.notifyItemRangeInserted(start,lenght);
                                        }
                                        mPage.loadSucc();
                                        fillItems();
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
                public void onFailure(String err) {

                }

            });
        }
    }

    /**
     * Called right after an AwardHonorTotalAdapter is created and attached, so that item clicks
     * reach onItemViewClick. The RpawardAdapter in initData gets no listener here.
     */
    private void setItemClickListener(){
        if(awardHonorTotalAdapter!=null){
            awardHonorTotalAdapter.setOnChilItemClickListener(this);
        }
    }


    /**
     * Class query: it posts type, page, a size of "10", empty times and cid, then updates the
     * header texts, the list and the progress bar in three separately queued UI tasks.
     */
    private void initData(String type, String page) {


        AwardHonor awardHonor = new AwardHonor();
        awardHonor.setType(type);
        awardHonor.setPage(page);
        awardHonor.setSize("10");
        awardHonor.setStarttime("");
        awardHonor.setEndtime("");
        awardHonor.setCid(cid);

        ToolsUtil.postToJson(ClassRPActivity2.this, "https://api.example:32070/wxw/my/class/classrewardhistorylist", gson.toJson(awardHonor), new UpLoadPicCallback() {
            @Override
            public void onSuccess(String returnStr) {



                rpAward = gson.fromJson(returnStr, RPAward.class);

                // These fields are assigned on the callback thread before any UI task is queued,
                // so each queued task sees the values from this response.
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

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        if (rpAward != null && rpAward.getData() != null) {
                            // The first page creates a new RpawardAdapter over the response list
                            // and also passes the same list through setData before attaching it to
                            // the list view.
                            if (mPage.isFirstPage()) {
                                rpDatalists = rpAward.getData();
                                rpawardAdapter = new RpawardAdapter(ClassRPActivity2.this, rpDatalists);
                                rpawardAdapter.setData(rpDatalists);
                                rp_recyview.setAdapter(rpawardAdapter);
                            }else {
                                List<RPAwardDatalist> rpAwardDatalists = rpAward.getData();
                                // An empty later page marks the pager as exhausted and returns
                                // without a toast, unlike the per-user query.
                                if (rpAwardDatalists.size() == 0) {
                                    mPage.noNext();
                                    return;
                                }
                                int start = rpDatalists.size();
                                int length = rpAwardDatalists.size();
                                rpDatalists.addAll(rpAwardDatalists);
                                rpawardAdapter.notifyItemRangeInserted(start, length);
                            }
                            mPage.loadSucc();
                            fillItems();
                        }
                    }
                });


                // The progress bar is updated through the view's own post. It only runs when hnum,
                // pnum and rnum are all non-null; the total field is still parsed with
                // Integer.parseInt.
                progrss_class_rp.post(new Runnable() {
                    @Override
                    public void run() {

                        if (hnum != null && pnum != null && rnum != null) {
                            int ihnum = Integer.parseInt(hnum);
                            int ipnum = Integer.parseInt(pnum);
                            int irnum = Integer.parseInt(rnum);
                            int total = Integer.parseInt(ClassRPActivity2.this.total);
                            progrss_class_rp.setMax(total);
                            progrss_class_rp.setProgress(ihnum);
                            progrss_class_rp.setSecondaryProgress(irnum);
                        }
                    }
                });

            }

            @Override
            public void onFailure(String err) {

                MyApp.getInstance().ShowToast(err);

            }


        });


    }


    private void initView() {

        // Each tab maps to a request type code: first "0", second "3", third "2", fourth "1". The
        // page number is reset to the first page.
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {

                // A fresh Page resets paging, so the new tab's first response takes the first-page
                // path and replaces the list and adapter.
                mPage = new Page();
                // The switch reads the group's checked id rather than the i parameter; both name
                // the checked button after a change.
                switch (radioGroup.getCheckedRadioButtonId()) {

                    case R.id.rp_radbu_one:
                        mType = "0";
                        if (type.equals("2")){
                            initData(mType, "" + mPage.pageNo);
                        }else if (type.equals("1")){
                            stduentquerydata1(mType,""+mPage.pageNo);
                        }

                        break;

                    case R.id.rp_radbu_two:
                        mType = "3";
                        if (type.equals("1")){
                            stduentquerydata1(mType,""+mPage.pageNo);
                        }else if (type.equals("2")){
                            initData(mType, "" + mPage.pageNo);
                        }

                        break;

                    case R.id.rp_radbu_thress:
                        mType = "2";
                        if (type.equals("1")){
                            stduentquerydata1(mType,""+mPage.pageNo);
                        }else if (type.equals("2")){
                            initData(mType, "" + mPage.pageNo);
                        }

                        break;

                    case R.id.rp_radbu_four:
                        mType = "1";
                        if (type.equals("1")){
                            stduentquerydata1(mType,""+mPage.pageNo);
                        }else if (type.equals("2")){
                            initData(mType, "" + mPage.pageNo);
                        }

                        break;

                }
            }
        });


    }


    /**
     * Item count for HeaderListView, taken from the shared list that the first page's response
     * assigns.
     */
    @Override
    public int getItemCount() {
        return rpDatalists.size();
    }

    @Override
    public boolean onNextPage() {
        // The page number advances only while the pager allows loading. The query for the screen's
        // type is issued either way, so a blocked advance re-requests the same page.
        if (mPage.isCanLoad())
            mPage.next();
        // Any type other than "1" falls through to the class query, unlike onCreate and the tab
        // listener, which check for "2" explicitly.
        if (type.equals("1")) {
            stduentquerydata1(mType, "" + mPage.pageNo);
        } else {
            initData(mType, "" + mPage.pageNo);
        }
        // Always reports true, whether or not the page advanced.
        return true;
    }

    @Override
    public boolean isDataLoadding() {
        // Lets HeaderListView skip a new page request while one is still loading, according to the
        // Page state.
        return mPage.isPageLoadding();
    }



    /**
     * After a 500 ms delay it compares the list view's height with the total height of the loaded
     * items. For example, a height of 1200 with 10 items taking 1000 in total requests the next
     * page. Each successful page calls this again, so loading repeats until the screen is filled
     * or an empty page returns early.
     */
    public void fillItems() {
        rp_recyview.postDelayed(new Runnable() {
            @Override
            public void run() {
                int recyvlerheight = rp_recyview.getHeight();
                int itemsH = rp_recyview.getItemTotalHeight(rpDatalists.size());
                if (recyvlerheight > itemsH) {
                    onNextPage();
                }
            }
        }, 500);
    }

    /**
     * User type 1 opens AwardHonorInfoActivity with the clicked bean's type and rid. User type 2
     * opens TypeParticularsAty, adding the type and id of the record looked up by position and
     * teacgertype 2. Any other user type does nothing.
     */
    @Override
    public void onItemViewClick(View view, int position, RPAwardDatalist bean) {
        // teacherdatas is only filled by the teacher query; otherwise use the clicked item
        RPAwardDatalist rpAwardDatalist = teacherdatas != null ? teacherdatas.get(position) : bean;
        Bundle bundle=new Bundle();
        bundle.putString("type",bean.getType());
        bundle.putString("rid",bean.getRid());
        if (MyApp.getInstance().getUserType()==1){
            NewIntentUtil.ParamtoNewActivity(ClassRPActivity2.this, AwardHonorInfoActivity.class, bundle);
        }else if (MyApp.getInstance().getUserType()==2){

            // putSerializable with the key "type" replaces the string put under that key above, so
            // the detail screen gets the looked-up record's type.
            bundle.putSerializable("type", rpAwardDatalist.getType());
            bundle.putSerializable("id", rpAwardDatalist.getRid());
            bundle.putInt("teacgertype",2);
            NewIntentUtil.ParamtoNewActivity(ClassRPActivity2.this, TypeParticularsAty.class, bundle);
        }
    }
}
