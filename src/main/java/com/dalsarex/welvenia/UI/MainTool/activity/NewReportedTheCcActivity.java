/*
 * Shows the detail of one copied or reported record and lets the user share it as a single long
 * image. initView reads type, rid and content from the intent's "bundle" extra and sets up the
 * header. getData then posts type and rid. Its login callback fills the header, title and state
 * badge, picks one of two list adapters by the response type, and hands the child and data lists
 * to initClassUI or initSchoolUI. Those methods append key/value rows to the expandable layout and
 * feed the records into the chosen adapter. Both share actions call generateLongImage, which
 * stitches screenshots of the sections and a QR footer into one JPEG and passes its path to
 * PlatformShareManager.
 */
package com.dalsarex.welvenia.UI.MainTool.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.MainTool.adapter.NewRepcordAdapter;
import com.dalsarex.welvenia.UI.MainTool.adapter.NewReqcordClassAdapter;
import com.dalsarex.welvenia.UI.MainTool.model.CopyBaseData;
import com.dalsarex.welvenia.UI.StuPerformance.adapter.NewReportedFragmentAdapter;
import com.dalsarex.welvenia.Utils.GsonUtil;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.ExtendedViewPager;
import com.ruffian.library.widget.RImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewReportedTheCcActivity extends BaseRequActivity {

    @BindView(R.id.tv_title_1)
    TextView tvTitle01;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.tv_one)
    TextView tvOne;
    @BindView(R.id.tv_two)
    TextView tvTwo;
    @BindView(R.id.tv_three)
    TextView tvThree;
    @BindView(R.id.ell_item)
    ExpandableLinearLayout ellItem;
    @BindView(R.id.linear)
    LinearLayout linear;
    @BindView(R.id.viewpager)
    ExtendedViewPager viewpager;
    @BindView(R.id.rv_review_class)
    RecyclerView rvReviewClass;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    @BindView(R.id.cl_review_school)
    LinearLayout clReviewSchool;
    @BindView(R.id.btn_ok)
    TextView btnOk;
    @BindView(R.id.btn_cancle)
    TextView btnCancle;
    @BindView(R.id.lin_bottom)
    LinearLayout linBottom;
    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.img_head)
    RImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.v1)
    View v1;
    @BindView(R.id.img_state)
    ImageView imgState;
    /**
     * Header strip captured on its own as the top bitmap of the shared image; its width also fixes
     * the width of the stitched middle section.
     */
    @BindView(R.id.ic_top)
    RelativeLayout rlTop;
    /**
     * Latest non-null lists from the detail response; all four start as null, and a list missing
     * from a response leaves the earlier value in place.
     */
    private List<CopyBaseData.ChildsBean> childsBean;
    private List<CopyBaseData.DataBean> databeans;
    private List<CopyBaseData.UsersBean> usersBeen;
    private List<CopyBaseData.CrusersBean> crusers;
    private NewReqcordClassAdapter newreclassadapter;

    private NewReportedFragmentAdapter revicePayFragmentAdapter;
    /**
     * Request keys read from the intent in initView and posted unchanged by getData; type also
     * chooses the header title.
     */
    private String type, rid;
    /**
     * Record type and subtype from the response, passed to the campus adapter before the school
     * rows are built.
     */
    private String type1, stype;

    /**
     * Raw title from the intent's content extra; getData inserts a line break into it when it is
     * longer than ten characters.
     */
    private String title;

    private String titleRemainder;

    private String titleFirstLine;

    private NewRepcordAdapter newRepcordAdapter;
    /**
     * Names gathered from the data beans by initSchoolUI, cleared before each refill so repeated
     * calls do not accumulate names.
     */
    List<String> classList = new ArrayList<>();


    /**
     * Backing list for the class adapter (types 1 and 2), with campusList doing the same for the
     * campus adapter (types 3 and 4); each is created in getData just before its adapter, so the
     * init methods must run after that step.
     */
    List<MultiItemEntity> list;
    List<MultiItemEntity> campusList;


    @Override
    public int setContentView() {
        return R.layout.activity_new_reported_the_cc;
    }


    @Override
    public void initView() {
        tabLayout.setVisibility(View.GONE);
        linear.setVisibility(View.GONE);
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        ToolsUtil.setStatusHeight(this, R.id.class_find_layout); //设置statusBar高度
        // Precondition: the starting intent carries a "bundle" extra with a non-null type, or the
        // equals call below throws.
        type = getIntent().getBundleExtra("bundle").getString("type");
        rid = getIntent().getBundleExtra("bundle").getString("rid");
        title = getIntent().getBundleExtra("bundle").getString("content");
        // Type "1" titles the screen as a copy detail and "2" as a report detail; any other value
        // leaves the header title unset.
        if (type.equals("1")) {
            headLayoutModel.setTitle("抄送详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }

        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                finish();
            }
        });

        // The right icon is 25 by 25 and opens the share dialog; with auto-dismiss off, each
        // listener closes the dialog itself after its work.
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.share_icon);
        headLayoutModel.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {
                //分享操作
                new ShareDialog.Builder(NewReportedTheCcActivity.this)
                        .setAutoDismiss(false)
                        .setListener(new ShareDialog.OnListener() {
                            @Override
                            public void wechatShare(final BaseDialog dialog) {
                                // The long image is built synchronously in this callback, and the
                                // path it returns goes to the WeChat share with empty title and
                                // text.
                                String picPath = generateLongImage();
                                PlatformShareManager mPlatformShareManager = new PlatformShareManager(NewReportedTheCcActivity.this);
                                mPlatformShareManager.shareWechat("", "", picPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void qqShare(BaseDialog dialog) {
                                // Same flow as the WeChat branch, routed to QQ.
                                String sharePicPath = generateLongImage();
                                PlatformShareManager mPlatformShareManager = new PlatformShareManager(NewReportedTheCcActivity.this);
                                mPlatformShareManager.shareQQ("", "", sharePicPath);
                                dialog.dismiss();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                                dialog.dismiss();
                            }
                        })
                        .show();
            }
        });

    }

    /**
     * 生成长图
     */
    private String generateLongImage() {
        // Stays null only if an exception is thrown before the path string is assigned, and null
        // is then what the share call receives.
        String imgPath = null;
        // 创建topBitmap
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(rlTop);

        //创建middleBitmap
        List<Bitmap> bitmaps = new ArrayList<>();
        // Middle sections are stacked in list order: main block, expandable rows, divider, then
        // the record list, tab bar, linear block and bottom buttons.
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(conLayout));

        bitmaps.add(ScreenshotUtil.loadBitmapFromView(ellItem));

        bitmaps.add(ScreenshotUtil.loadBitmapFromView(v1));

        // The record list is captured with shotRecyclerView instead of a plain view capture, and
        // only while visible; getData makes it visible for types 1 to 4.
        if (rvReviewClass.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.shotRecyclerView(rvReviewClass));
        }

        // Added with no visibility check, unlike the sections around it.
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(tabLayout));

        if (linear.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(linear));
        }

        if (linBottom.getVisibility() == View.VISIBLE) {
            bitmaps.add(ScreenshotUtil.loadBitmapFromView(linBottom));
        }

        // Stacks the middle bitmaps at the header's width so every section lines up with the top
        // image.
        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(), bitmaps);

        //创建底部二维码
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        // The footer is a freshly inflated QR layout with no parent, rendered at the full screen
        // width on white.
        Bitmap footBitmap = ScreenshotUtil.createBitmap(view, ScreenUtils.getScreenWidth(NewReportedTheCcActivity.this), view.getMeasuredHeight(),
                Color.WHITE);
        // Merges top, middle and footer, in that order, into the bitmap that gets written.
        Bitmap shareBitmap = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap, footBitmap);
        try {
            // Fixed file name at the external storage root, so each share overwrites the previous
            // image.
            imgPath = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(imgPath);
            shareBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so the large merged bitmap is released whether or not the write
            // succeeded; it must not be touched after this.
            shareBitmap.recycle();
        }
        return imgPath;
    }


    @Override
    public void getData() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);
        ToolsUtil.needLogicIsLoginForPost(this, "https://api.school.example:32070/wxw/check/report/mynewcheckcopydetails", map, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {
                // The whole body is parsed into CopyBaseData; each list below is copied into its
                // field only when present.
                CopyBaseData ccopyReported = (CopyBaseData) GsonUtil.getInstance().getRequestEntity(returnStr, CopyBaseData.class);

                if (ccopyReported.getUsers() != null) {
                    usersBeen = ccopyReported.getUsers();
                }

                if (ccopyReported.getChilds() != null) {
                    childsBean = ccopyReported.getChilds();
                }

                if (ccopyReported.getData() != null) {
                    databeans = ccopyReported.getData();
                }

                if (ccopyReported.getCrusers() != null) {
                    crusers = ccopyReported.getCrusers();
                }

                if (ccopyReported != null) {
                    // Kept in fields because the types 3 and 4 runnables hand them to the campus
                    // adapter.
                    type1 = ccopyReported.getType();
                    stype = ccopyReported.getStype();

                    ImageLoadUtils.load(NewReportedTheCcActivity.this, imgHead,  ccopyReported.getImg(), R.mipmap.img_head_defaut);
                    tvName.setText(ccopyReported.getRealname());

                    //判断textVIew显示
                    int titles = title.length();
                    StringBuffer stringBuffer = new StringBuffer();
                    // Both appends share one buffer, so titleRemainder is the full title with a
                    // break after the eleventh character. Example: the 15-character
                    // ABCDEFGHIJKLMNO becomes ABCDEFGHIJK, newline, LMNO; an 11-character title
                    // ends with the break and nothing after it.
                    if (titles > 10) {
                        titleFirstLine = stringBuffer.append(title.substring(0, 11) + "\n").toString();
                        titleRemainder = stringBuffer.append(title.substring(11, title.length())).toString();
                        tvTitle01.setText(titleRemainder);
                    } else {
                        tvTitle01.setText(title);
                    }

                    // State 0 shows the text label, 1 the reject icon and 2 the pass icon; any
                    // other value leaves both views as the layout set them.
                    if (ccopyReported.getState().equals("0")) {
                        tvState.setVisibility(View.VISIBLE);
                        imgState.setVisibility(View.GONE);
                    } else if (ccopyReported.getState().equals("1")) {
                        tvState.setVisibility(View.GONE);
                        imgState.setVisibility(View.VISIBLE);
                        imgState.setImageResource(R.mipmap.icon_reject);
                    } else if (ccopyReported.getState().equals("2")) {
                        tvState.setVisibility(View.GONE);
                        imgState.setVisibility(View.VISIBLE);
                        imgState.setImageResource(R.mipmap.icon_pass);
                    }


                    // The adapter and its list are created before the type branches below because
                    // the init methods append to that list and call the adapter; types outside 1
                    // to 4 get no adapter and leave the list's visibility unchanged.
                    if (ccopyReported.getType().equals("1") || ccopyReported.getType().equals("2")) {
                        list = new ArrayList<>();
                        newreclassadapter = new NewReqcordClassAdapter(list);
                        rvReviewClass.setLayoutManager(new LinearLayoutManager(NewReportedTheCcActivity.this));
                        rvReviewClass.setAdapter(newreclassadapter);
                    } else if (ccopyReported.getType().equals("3") || ccopyReported.getType().equals("4")) {
                        campusList = new ArrayList<>();
                        newRepcordAdapter = new NewRepcordAdapter(campusList);
                        rvReviewClass.setLayoutManager(new LinearLayoutManager(NewReportedTheCcActivity.this));
                        rvReviewClass.setAdapter(newRepcordAdapter);
                    }

                    // Types 1 and 2 build class rows directly, while types 3 and 4 run the school
                    // build through runOnUiThread after giving the campus adapter type1 and stype.
                    if (ccopyReported.getType().equals("1")) {
                        rvReviewClass.setVisibility(View.VISIBLE);
                        clReviewSchool.setVisibility(View.VISIBLE);
                        initClassUI(childsBean, databeans);
                    } else if (ccopyReported.getType().equals("2")) {
                        rvReviewClass.setVisibility(View.VISIBLE);
                        clReviewSchool.setVisibility(View.VISIBLE);
                        initClassUI(childsBean, databeans);
                    } else if (ccopyReported.getType().equals("3")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.VISIBLE);
                                clReviewSchool.setVisibility(View.VISIBLE);
                                // Type and subtype reach the adapter before initSchoolUI gives it
                                // any data.
                                newRepcordAdapter.getType(type1);
                                newRepcordAdapter.getStype(stype);
                                initSchoolUI(childsBean, databeans);
                            }
                        });
                    } else if (ccopyReported.getType().equals("4")) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                rvReviewClass.setVisibility(View.VISIBLE);
                                clReviewSchool.setVisibility(View.VISIBLE);
                                newRepcordAdapter.getType(type1);
                                newRepcordAdapter.getStype(stype);
                                initSchoolUI(childsBean, databeans);
                            }
                        });
                    }
                }
            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // On failure only the error text is toasted; the screen keeps its layout defaults.
                MyApp.getInstance().ShowToast(err);

            }
        });
    }

    /**
     * 初始化班级的界面
     */
    private void initClassUI(List<CopyBaseData.ChildsBean> childsBean, List<CopyBaseData.DataBean> databeans) {
        // Everything here, record list included, is filled only when there is at least one child
        // entry; with none, the list stays empty even if data beans exist.
        if (childsBean != null && childsBean.size() > 0) {
            for (int i = 0, size = childsBean.size(); i < size; i++) {
                CopyBaseData.ChildsBean childsBeans = childsBean.get(i);
                // Each child becomes an inflated key/value row, sp as key and st as value,
                // appended to the expandable layout.
                View view = View.inflate(this, R.layout.item_key_value, null);
                TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
                TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
                tvKey.setText(childsBeans.getSp());
                tvValue.setText(childsBeans.getSt());
                ellItem.addItem(view);
            }
            List<MultiItemEntity> dataBeanXList = new ArrayList<>();
            // A null data list is treated as empty; each bean is cast to MultiItemEntity before
            // going into the adapter list.
            for (CopyBaseData.DataBean dataBean : databeans != null ? databeans : new ArrayList<CopyBaseData.DataBean>()) {
                dataBeanXList.add((MultiItemEntity) dataBean);

            }
            list.addAll(dataBeanXList);
            newreclassadapter.setNewData(list);
            // The gone position is the count after the data beans are added, before users and
            // crusers are appended to the same list object. Example: 3 data beans, 2 users and 1
            // cruser give gone position 3 and a list of 6 entries.
            newreclassadapter.setGonePosition(newreclassadapter.getData().size());
            if (usersBeen != null) list.addAll(usersBeen);
            if (crusers != null) list.addAll(crusers);

        }
    }

    /**
     * 初始化学校的界面
     */
    private void initSchoolUI(List<CopyBaseData.ChildsBean> childsBean, List<CopyBaseData.DataBean> databeans) {
        // Child rows are added even when the data list is empty, unlike initClassUI; a null child
        // list just skips the loop.
        for (int i = 0; childsBean != null && i < childsBean.size(); i++) {
            CopyBaseData.ChildsBean childsBeans = childsBean.get(i);
            View view = View.inflate(this, R.layout.item_key_value, null);
            TextView tvKey = (TextView) view.findViewById(R.id.tv_key);
            TextView tvValue = (TextView) view.findViewById(R.id.tv_value);
            tvKey.setText(childsBeans.getSp());
            tvValue.setText(childsBeans.getSt());
            ellItem.addItem(view);
        }

        if (databeans != null && databeans.size() > 0) {

            if (classList != null && classList.size() > 0) {
                classList.clear();
            }
            // The three text fields show teacher, course and cteacher from the first bean only.
            tvOne.setText(databeans.get(0).getTeacher());
            tvTwo.setText(databeans.get(0).getCourse());
            tvThree.setText(databeans.get(0).getCteacher());


            //设置班级集合数据
            for (int i = 0; i < databeans.size(); i++) {
                CopyBaseData.DataBean dataBean = databeans.get(i);
                // Null beans are skipped for classList but are still cast and appended to
                // campusList below.
                if (dataBean != null) {
                    classList.add(dataBean.getSname());
                }
            }

            List<MultiItemEntity> dataBeanXList = new ArrayList<>();
            for (CopyBaseData.DataBean dataBean : databeans) {
                dataBeanXList.add((MultiItemEntity) dataBean);

            }
            campusList.addAll(dataBeanXList);
            newRepcordAdapter.setNewData(campusList);
            // Same order as initClassUI: the gone position counts only the data beans, taken
            // before users and crusers are appended.
            newRepcordAdapter.setGonePosition(newRepcordAdapter.getData().size());
            if (usersBeen != null) campusList.addAll(usersBeen);
            if (crusers != null) campusList.addAll(crusers);
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {//是否触发按键为back键
            GoBack();
            // Returning true stops the default back handling; GoBack finishes the activity
            // instead.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void GoBack() {
        finish();
    }

    @Override
    protected void hideKeyboard() {
        // Only delegates to the base implementation.
        super.hideKeyboard();
    }

}
