/*
 * Shows a reward, penalty and honor record, either for one person or for a whole class, as four
 * count labels, a two-layer progress bar and a paged list filtered by tab. onCreate reads
 * "userId", "type" and, for the class view, "cid" from the "bundle" extra. It then sends the first
 * request: type "1" goes through stduentquerydata1 and type "2" through initData. Each success
 * handler fills the header and counts, then builds a fresh adapter over rpDatalists on the first
 * page or appends to that same list on later pages. The shared mPage carries the page number and
 * loading state between the tab listener, onNextPage and the handlers, and fillItems asks for
 * another page while the loaded rows are shorter than the view.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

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
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.ImageViewAnimationHelper;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.Page;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.HeaderListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registers itself as the row-click handler of AwardHonorTotalAdapter through
 * setItemClickListener, and overrides the paging queries getItemCount, onNextPage and
 * isDataLoadding.
 */
public class ClassRPStuActivity extends BaseActivity implements HeaderListView.OnHeaderListViewListener, AwardHonorTotalAdapter.OnAwardHonorTotalItemClickListener {

    /**
     * Drawn against the total count as maximum, with the excellent count as primary progress and
     * the honor count as secondary progress.
     */
    @BindView(R.id.progrss_class_rp)
    ProgressBar progrss_class_rp;
    @BindView(R.id.radgoup_rp)
    RadioGroup radgoup_rp;
    @BindView(R.id.rp_recyview)
    HeaderListView rp_recyview;
    @BindView(R.id.rp_class_name)
    TextView rp_class_name;
    @BindView(R.id.rp_class_medallic)
    TextView rp_class_medallic;

    /**
     * Holds the latest parsed personal or class response; the posted runnables read this field
     * rather than a local copy.
     */
    private RPAward rpAward;

    /**
     * text_1 to text_4 show total, honor, excellent and to-improve counts in that order, in both
     * the personal and the class view.
     */
    @BindView(R.id.text_1)
    RadioButton text_1;

    @BindView(R.id.text_2)
    RadioButton text_2;

    @BindView(R.id.text_3)
    RadioButton text_3;

    @BindView(R.id.text_4)
    RadioButton text_4;

    /**
     * Receives the response image only in the type "1" branch of stduentquerydata1, with
     * R.mipmap.banners also passed to the loader.
     */
    @BindView(R.id.liners_3)
    ImageView Imageback;

    @BindView(R.id.text)
    TextView textView;

    @BindView(R.id.iv_back)
    ImageView iv_back;

    /**
     * Tab buttons; each one maps to a filter code stored in mType by the listener in initView.
     */
    @BindView(R.id.rp_radbu_one)
    RadioButton rp_radbu_one;

    @BindView(R.id.rp_radbu_two)
    RadioButton rp_radbu_two;

    @BindView(R.id.rp_radbu_thress)
    RadioButton rp_radbu_thress;

    @BindView(R.id.rp_radbu_four)
    RadioButton rp_radbu_four;


    @BindView(R.id.image_back)
    ImageView image_black;

    /**
     * Class id sent with every initData request; it is set only when onCreate takes the type "2"
     * branch.
     */
    private String cid;

    private ImageViewAnimationHelper im;

    /**
     * Set by initData from the class response and parsed as integers by its progress-bar runnable.
     */
    private String hnum;//总优秀榜
    private String rnum;//总荣誉榜
    private String pnum;//总待改进
    private String total;

    /**
     * URL of the most recent stduentquerydata1 request, overwritten on each call.
     */
    private String PASSPATH;


    /**
     * Filled by both branches of stduentquerydata1 and parsed as integers for the progress bar.
     */
    private  String studenthnum;//单个学生的优秀
    private  String studentrnum;//单个学生的荣誉
    private  String studentpnum;//单个学生的待改进
    private  String studenttotal;//单个学生的总共

    private List<RPAwardDatalist> teacherdatas;

    /**
     * List adapter for the class view; initData creates a new one on each first page.
     */
    private RpawardAdapter rpawardAdapter;

    private Gson gson;

    /**
     * Replaced by a new Page on every tab change, and every request method reads pageNo from it,
     * so each filter starts again from the first page.
     */
    private Page mPage = new Page();

    /**
     * Backing rows. The first page assigns the response list and hands it to a new adapter; later
     * pages append to it and report the inserted range, starting at its old size. Null until a
     * first page arrives.
     */
    private List<RPAwardDatalist>rpDatalists;

    private AwardHonorTotalAdapter awardHonorTotalAdapter;

    /**
     * Viewer mode from the bundle: "1" for the personal record, "2" for the class. With any other
     * value, including the default "0", onCreate and the tab listener send no request.
     */
    private String type;

    private String userId;

    /**
     * Filter code sent as the request "type"; "0" matches the first tab and is used for the
     * initial load.
     */
    private String mType = "0";
    private String staTime = "";
    private String  endTime = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_rp);
         //动态设置头部高度
        ToolsUtil.setStatusHeight(this,R.id.class_find_layout);
        // Binding must follow setContentView so the annotated views resolve from the inflated
        // layout; the request code and initView below need those fields to be non-null.
        ButterKnife.bind(this);

        gson=new Gson();
        // The launching intent must carry a Bundle extra named "bundle"; each getBundleExtra here
        // dereferences it without a check.
        userId = getIntent().getBundleExtra("bundle").getString("userId", "0");//bundle方式
        type = getIntent().getBundleExtra("bundle").getString("type","0");

        // Loading starts only when the "type" key is actually present; otherwise the screen stays
        // empty until a tab is changed.
        if (getIntent().getBundleExtra("bundle").getSerializable("type")!=null){
            if (type.equals("1")){//1学生

                textView.setText("奖惩荣誉档案");
                stduentquerydata1(mType,mPage.pageNo+"");

            }else  if (type.equals("2")){//2班主任工作
                // cid is stored as a Serializable and cast to String; it is read only for the
                // class view.
                cid = (String) getIntent().getBundleExtra("bundle").getSerializable("cid");
                textView.setText("班级奖惩荣誉档案");
                initData(mType,mPage.pageNo+"");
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
     * Requests one page of the personal record filtered by mType, where mpage is the page number
     * as a string and the size is fixed at 10. With type "1" it posts JSON; with type "2" it posts
     * a form map through the login-checking helper. Both then fill the header, counts, progress
     * bar and list the same way.
     */
    public void stduentquerydata1(String mType, String mpage){
        AwardHonorSendMold awardHonorSendMold = new AwardHonorSendMold();

        awardHonorSendMold.setUid(userId);
        awardHonorSendMold.setType(mType);
        awardHonorSendMold.setStarttime("");
        awardHonorSendMold.setEndtime("");
        awardHonorSendMold.setPage(mpage);
        awardHonorSendMold.setSize("10");


        if (type.equals("1")){//学生

            PASSPATH = "https://portal.example:32070/wxw/user/my/archives/myrewardhistorylist";

            ToolsUtil.postToJson(this, PASSPATH, gson.toJson(awardHonorSendMold), new UpLoadPicCallback() {
                @Override
                public void onSuccess(String returnStr) {
                    // A response that parses to null leaves every view unchanged.
                    rpAward = gson.fromJson(returnStr, RPAward.class);
                    if (rpAward != null) {

                        // All view updates run on the UI thread because the callback thread is not
                        // assumed.
                        ClassRPStuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                studenthnum = rpAward.getHnum();
                                studentpnum = rpAward.getPnum();
                                studentrnum = rpAward.getRnum();
                                studenttotal = rpAward.getTotal();
                                String img = rpAward.getImg();
                                rp_class_name.setText(rpAward.getRealname());//真实姓名
                                rp_class_medallic.setText(rpAward.getContent());//优秀班级说


                                BitmapFactory.Options options = new BitmapFactory.Options();
                                options.inPreferredConfig = Bitmap.Config.ARGB_8888;
                                options.inPurgeable = true;
                                options.inInputShareable = true;

                                // The header image comes straight from the response "img" field.
                                ImageLoadUtils.load(ClassRPStuActivity.this, img, Imageback, 0, R.mipmap.banners, true);

                                // This code already runs on the UI thread, so
                                // Activity.runOnUiThread executes this block at once instead of
                                // queueing it, and the counts are set before the list code below.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);//单个学生的总共
                                        text_2.setText(studentrnum);//单个学生的荣誉
                                        text_3.setText(studenthnum);//单个学生的优秀
                                        text_4.setText(studentpnum);//单个学生的待改进


                                        // Counts must be decimal integer strings. parseInt throws
                                        // on null or on other text, and because this block runs
                                        // inline, the throw also skips the list update below.
                                        int ihnum = Integer.parseInt(studenthnum);
                                        int ipnum = Integer.parseInt(studentpnum);
                                        int irnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        // Example: total "20", hnum "6", rnum "9" gives a bar of
                                        // max 20 with primary progress at 30 percent and secondary
                                        // progress at 45 percent. ProgressBar clamps values above
                                        // max.
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(ihnum);
                                        progrss_class_rp.setSecondaryProgress(irnum);
                                    }
                                });

                                if(rpAward!=null&&rpAward.getData()!=null)
                                {
                                    // The first page replaces the list and adapter, which discards
                                    // rows from an earlier tab.
                                    if(mPage.isFirstPage())//如果是第一页
                                    {
                                        rpDatalists = rpAward.getData();
                                        awardHonorTotalAdapter = new AwardHonorTotalAdapter(context,rpDatalists);
                                        rp_recyview.setAdapter(awardHonorTotalAdapter);
                                        // Each new adapter needs the click listener attached
                                        // again.
                                        setItemClickListener();

                                    }

                                    else//如果不是第一页
                                    {

                                        List<RPAwardDatalist> tempData = rpAward.getData();//重新获取数据

                                        // An empty page marks the end with noNext and returns
                                        // before loadSucc and fillItems, which stops the
                                        // fill-the-screen chain.
                                        if (tempData.size() == 0) {//如果加载数据的长度是0，即没有数据了
                                            mPage.noNext();
                                            MyApp.getInstance().ShowToast("数据已加载完!");
                                            return;
                                        }
                                        // Example: 10 rows shown and 10 more arrive, giving addAll
                                        // and then notifyItemRangeInserted(10, 10).
                                        int start = rpDatalists.size();//开始的位置
                                        int length = tempData.size();
                                        rpDatalists.addAll(tempData);//添加数据
                                        awardHonorTotalAdapter.notifyItemRangeInserted(start, length);//进行增量更新
                                    }

                                    // loadSucc must come before fillItems, because fillItems may
                                    // call onNextPage, which consults mPage.
                                    mPage.loadSucc();
                                    fillItems();//填充items
                                }
                    }
                    });
                 }


        }

                @Override
                public void onFailure(String err) {
                    // Shows the server or network error text as a toast.
                    MyApp.getInstance().ShowToast(err);
                }
            });

        }  else if(type.equals("2")){//2班主任工作
            Map<String,Object> map = new HashMap<>();
            map.put("type",mType);
            map.put("starttime","");
            map.put("endtime","");
            map.put("page",pageNum);
            map.put("size",pageSize);

            PASSPATH = "https://portal.example:32070/educiotteach/teacher/myrecord/rewardhonor";

            // A successful response arrives in login(), not in a separate success method.
            ToolsUtil.needLogicIsLoginForPost(ClassRPStuActivity.this, PASSPATH, map,new IsLoginCallback() {
                @Override
                public void login(String returnStr)
                {
                    // TeacherRPAward wraps a TeacherRPAwardData; that inner object carries the
                    // counts, header fields and the row list.
                    TeacherRPAward teacgerrp = gson.fromJson(returnStr,TeacherRPAward.class);
                    if(teacgerrp.getData()!=null)
                    {


                        ClassRPStuActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                TeacherRPAwardData teacherrp = teacgerrp.getData();

                                studenthnum = teacherrp.getHnum();
                                studentpnum = teacherrp.getPnum();
                                studentrnum = teacherrp.getRnum();
                                studenttotal = teacherrp.getTotal();
                                String img = teacherrp.getImg();
                                rp_class_name.setText(teacherrp.getRealname());//真实姓名
                                rp_class_medallic.setText(teacherrp.getContent());//优秀班级说

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        text_1.setText(studenttotal);//单个学生的总共
                                        text_2.setText(studentrnum);//单个学生的荣誉
                                        text_3.setText(studenthnum);//单个学生的优秀
                                        text_4.setText(studentpnum);//单个学生的待改进


                                        int ihnum = Integer.parseInt(studenthnum);
                                        int ipnum = Integer.parseInt(studentpnum);
                                        int irnum = Integer.parseInt(studentrnum);
                                        int total = Integer.parseInt(studenttotal);
                                        progrss_class_rp.setMax(total);
                                        progrss_class_rp.setProgress(ihnum);
                                        progrss_class_rp.setSecondaryProgress(irnum);
                                    }
                                });





                                // The same rule as the type "1" branch applies: the first page
                                // replaces the rows and later pages append them.
                                if(teacherrp!=null&&teacherrp.getData()!=null)
                                {
                                    // teacherdatas holds the latest page.
                                    teacherdatas = teacherrp.getData();
                                    if(mPage.isFirstPage())//如果是第一页
                                    {
                                        rpDatalists = teacherrp.getData();
                                        awardHonorTotalAdapter = new AwardHonorTotalAdapter(context,rpDatalists);
                                        rp_recyview.setAdapter(awardHonorTotalAdapter);
                                        setItemClickListener();

                                    }

                                    else//如果不是第一页
                                    {

                                        List<RPAwardDatalist> tempData = teacherrp.getData();//重新获取数据

                                        if (tempData.size() == 0) {//如果加载数据的长度是0，即没有数据了
                                            mPage.noNext();
                                            MyApp.getInstance().ShowToast("数据已加载完!");
                                            return;
                                        }
                                        int start = rpDatalists.size();//开始的位置
                                        int length = tempData.size();
                                        rpDatalists.addAll(tempData);//添加数据
                                        awardHonorTotalAdapter.notifyItemRangeInserted(start, length);//进行增量更新
                                    }

                                    mPage.loadSucc();
                                    fillItems();//填充items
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
     * Only the personal view adapter is wired to onItemViewClick; the null check covers calls made
     * before any first page.
     */
    private void setItemClickListener() {
        if(awardHonorTotalAdapter!=null) {
            awardHonorTotalAdapter.setOnChilItemClickListener(this);
        }
    }

 /**
  * Requests one page of the class record for cid, filtered by type, with a fixed size of 10. It
  * then fills the class name, the four class totals, the list and the progress bar.
  */
 private void initData(String type, String page) {
     AwardHonor awardHonor = new AwardHonor();//奖惩荣誉档案
     awardHonor.setType(type);
     awardHonor.setPage(page);
     awardHonor.setSize("10");
     awardHonor.setStarttime("");
     awardHonor.setEndtime("");
     awardHonor.setCid(cid);

     ToolsUtil.postToJson(this, "https://portal.example:32070/wxw/my/class/classrewardhistorylist", gson.toJson(awardHonor), new UpLoadPicCallback() {
         @Override
         public void onSuccess(String returnStr) {

             rpAward = gson.fromJson(returnStr,RPAward.class);
             // The totals are stored in fields first, so both UI runnables and the progress-bar
             // post below read the values from this response.
             hnum = rpAward.getHnum();
             pnum = rpAward.getPnum();
             rnum = rpAward.getRnum();
             total = rpAward.getTotal();

             ClassRPStuActivity.this.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {

                     text_1.setText(total);//总共
                     text_2.setText(rnum);//总荣誉
                     text_3.setText(hnum);//总优秀
                     text_4.setText(pnum);//总待改进

                     // The class view shows getCname, while the personal view shows getRealname in
                     // the same label.
                     rp_class_name.setText(rpAward.getCname());
                     rp_class_medallic.setText(rpAward.getContent());
                 }
             });




             // Class rows use RpawardAdapter, and setItemClickListener is not called for it.
             ClassRPStuActivity.this.runOnUiThread(new Runnable() {
                 @Override
                 public void run() {

                         if(rpAward!=null&&rpAward.getData()!=null)
                         {
                             if(mPage.isFirstPage())//如果是第一页
                             {
                                 rpDatalists = rpAward.getData();
                                  rpawardAdapter = new RpawardAdapter(context,rpDatalists);
                                 // The adapter also receives the list through setData after
                                 // construction.
                                 rpawardAdapter.setData(rpDatalists);
                                 rp_recyview.setAdapter(rpawardAdapter);


                             }

                             else//如果不是第一页
                             {

                                 List<RPAwardDatalist> tempData = rpAward.getData();//重新获取数据

                                 // An empty later page ends paging here without the toast that the
                                 // personal path shows.
                                 if (tempData.size() == 0) {//如果加载数据的长度是0，即没有数据了
                                     mPage.noNext();

                                     return;
                                 }
                                 int start = rpDatalists.size();//开始的位置
                                 int length = tempData.size();
                                 rpDatalists.addAll(tempData);//添加数据
                                 rpawardAdapter.notifyItemRangeInserted(start, length);//进行增量更新
                             }

                             mPage.loadSucc();
                             fillItems();//填充items
                         }



                 }
             });

            //进度条设置数据

             progrss_class_rp.post(new Runnable() {
                 @Override
                 public void run() {
                     // Posted to the progress bar's queue, so it runs on the UI thread. It is
                     // skipped when hnum, pnum or rnum is null, but total must still parse.
                     if(hnum!=null &&pnum!=null&&rnum!=null) {
                     int ihnum = Integer.parseInt(hnum);
                     int ipnum = Integer.parseInt(pnum);
                     int irnum = Integer.parseInt(rnum);
                     // Example: total "12", hnum "4", rnum "3" gives max 12, primary progress 4
                     // and secondary progress 3.
                     int total1 = Integer.parseInt(total);
                     progrss_class_rp.setMax(total1);
                     progrss_class_rp.setProgress(ihnum);
                     progrss_class_rp.setSecondaryProgress(irnum);
                   }

                 }
             });



         }

         @Override
         public void onFailure(String err) {
             // Shows the failure text as a toast.
             MyApp.getInstance().ShowToast(err);
         }

     });

 }

    private void initView() {

        // Switching tabs starts again from the first page. The request goes
        // to the loader that matches the view type.
        radgoup_rp.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                mPage = new Page();
                // Tab codes: one sends "0", two sends "3", thress sends "2", four sends "1".
                // Storing the code in mType lets onNextPage keep requesting the same filter.
                switch (radioGroup.getCheckedRadioButtonId())
                {
                    case R.id.rp_radbu_one:

                        mType = "0";
                        if (type.equals("2")) {

                            initData(mType,mPage.pageNo+"");
                        }

                        else if (type.equals("1")){

                            stduentquerydata1(mType,mPage.pageNo+"");

                        }

                        break;

                    case R.id.rp_radbu_two:
                        mType = "3";
                        if (type.equals("1")) {
                            stduentquerydata1(mType,mPage.pageNo+"");
                        }
                        else if (type.equals("2")){
                            initData(mType,mPage.pageNo+"");
                        }
                        break;

                    case R.id.rp_radbu_thress:
                        mType = "2";
                        if (type.equals("1")) {
                            stduentquerydata1(mType,mPage.pageNo+"");
                        }
                        else if (type.equals("2")){
                            initData(mType,mPage.pageNo+"");
                        }
                        break;

                    case R.id.rp_radbu_four:
                        mType = "1";
                        if (type.equals("1")) {
                            stduentquerydata1(mType,mPage.pageNo+"");
                        }
                        else if (type.equals("2")){
                            initData(mType,mPage.pageNo+"");
                        }
                        break;
                }
            }
        });

    }



    /**
     * Needs a first page to have arrived, because rpDatalists is assigned only then.
     */
    @Override
    public int getItemCount() {
        return rpDatalists.size();
    }

    /**
     * The page number advances only when mPage allows it, but the request goes out either way. Any
     * type other than "1" goes to initData.
     */
    @Override
    public boolean onNextPage() {
        if(mPage.isCanLoad())
            mPage.next();

        if (type.equals("1")) {
            stduentquerydata1(mType,mPage.pageNo+"");
        } else {
            initData(mType,mPage.pageNo+"");
        }

        return true;
    }

    /**
     * Reports the loading flag that mPage keeps for the current request.
     */
    @Override
    public boolean isDataLoadding() {
        return mPage.isPageLoadding();
    }



    /**
     * Half a second after a page loads, this compares the view height with the height
     * HeaderListView reports for all current rows. If the view is taller, it requests the next
     * page, whose success calls fillItems again.
     */
    public void fillItems()//填充条目是否能满屏的操作
    {
        rp_recyview.postDelayed(new Runnable() {
            @Override
            public void run() {
                int recyvlerheight = rp_recyview.getHeight();//获取控件的高度
                int itemsH = rp_recyview.getItemTotalHeight(rpDatalists.size());//获取所有子条目的高度

                // Example: a view 1200 px high with 10 rows totalling 900 px triggers onNextPage;
                // once the rows total more than 1200 px, the chain stops.
                if (recyvlerheight > itemsH)//如果container控件的高度大于所有item的高度
                {
                    onNextPage();
                }
            }
        }, 500);
    }




        /**
         * Opens the detail screen for a tapped row, choosing the target by the logged-in user
         * type. Type 1 gets "type" and "rid". Type 2 also gets "id" and "teacgertype" = 2, with
         * "type" and "id" taken from the tapped row.
         */
        @Override
        public void onItemViewClick(View view, int position, RPAwardDatalist bean) {
        // "type" and "rid" are common to both user types.
        Bundle bundle = new Bundle();
        bundle.putString("type", bean.getType());
        bundle.putString("rid", bean.getRid());

        // The branch uses the user type held by MyApp, not the screen's "type" extra; a user type
        // other than 1 or 2 opens nothing.
        if (MyApp.getInstance().getUserType() == 1)
        {
            NewIntentUtil.ParamtoNewActivity(ClassRPStuActivity.this, AwardHonorInfoActivity.class, bundle);
        }
        else if(MyApp.getInstance().getUserType() == 2)
        {
            RPAwardDatalist rpAwardDatalist = bean;
            // putSerializable under the same key replaces the earlier "type" string entry; "rid"
            // stays in the bundle next to the new "id".
            bundle.putSerializable("type",rpAwardDatalist.getType());
            bundle.putSerializable("id",rpAwardDatalist.getRid());
            bundle.putInt("teacgertype",2);
            NewIntentUtil.ParamtoNewActivity(ClassRPStuActivity.this, TypeParticularsAty.class, bundle);
        }
    }
}
