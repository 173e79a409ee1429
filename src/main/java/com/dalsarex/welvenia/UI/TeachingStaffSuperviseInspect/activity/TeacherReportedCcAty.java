/*
 * Shows the detail of one copied or reported record and lets the user share it as a single long
 * image. The type and rid values from the intent bundle are posted to a detail endpoint. The
 * parsed response fills the header, key/value rows, a list, a status badge and a review progress
 * list. The header's share button opens a dialog, and either share choice stitches screenshots of
 * the laid-out views and a QR layout into one JPEG on external storage, then hands its path to the
 * share manager. Review users live in mDataList, which feeds the progress adapter.
 */
package com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.dalsarex.welvenia.Application.MyApp;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.guide.util.ScreenUtils;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.Model.AttReport.SimpleBean;
import com.dalsarex.welvenia.Model.MainData.AttReportCdata;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.AttReport.adapter.ReviewProgressAdapter;
import com.dalsarex.welvenia.UI.BusinessReport.bean.ASiginItemRusers;
import com.dalsarex.welvenia.UI.Dialogs.BaseDialog;
import com.dalsarex.welvenia.UI.Dialogs.ShareDialog;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.adapter.TeacherRepAdapter;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherBaseRepData;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherBaseRepDataS;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherCdata;
import com.dalsarex.welvenia.UI.TeachingStaffSuperviseInspect.bean.TeacherChilds;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.PlatformShareManager;
import com.dalsarex.welvenia.Utils.ScreenshotUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.dalsarex.welvenia.Widget.ExpandableLinearLayout;
import com.dalsarex.welvenia.Widget.HeaderListView;
import com.ruffian.library.widget.RImageView;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeacherReportedCcAty extends BaseRequActivity {
    @BindView(R.id.listview_content)
    ExpandableLinearLayout listviewContent;

    @BindView(R.id.recyclerviews)
    RecyclerView recyclerviews;
    /**
     * Created only when the response has a non-empty clist; otherwise it stays null and the
     * RecyclerView gets no adapter.
     */
    TeacherRepAdapter tearepad;
    @BindView(R.id.review_progress_hlv)
    HeaderListView review_progress_hlv;
    @BindView(R.id.img_head)
    RImageView img_head;
    @BindView(R.id.tv_name)
    TextView tv_name;
    @BindView(R.id.tv_title_1)
    TextView tv_title_1;
    @BindView(R.id.tv_state)
    TextView tv_state;
    @BindView(R.id.img_state)
    ImageView img_state;
    /**
     * Both values come from the intent bundle and are sent unchanged as the request parameters.
     */
    private String rid;
    private String type;
    @BindView(R.id.class_find_layout)
    LinearLayout classFindLayout;
    /**
     * Cleared and refilled from the response's user list, then handed to the
     * ReviewProgressAdapter, which reads it as the review progress rows.
     */
    private List<SimpleBean> mDataList = new ArrayList<SimpleBean>();
    private HeadLayoutModel headLayoutModel;
    @BindView(R.id.head_laouut)
    RelativeLayout headLayout;
    @BindView(R.id.nsv_constrainer)
    ScrollView nestedScrollView;
    @BindView(R.id.conLayout)
    ConstraintLayout conLayout;
    /**
     * Captured twice in the long image, once before each of the two list screenshots.
     */
    @BindView(R.id.v1)
    View v1;

    @Override
    public int setContentView() {
        return R.layout.activity_teacher_reported_cc_aty;
    }

    @Override
    public void initView() {
        headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setBackActionCallBack((HeadLayoutModel.BackActionListener) v -> finish());
        headLayoutModel.setRightImgParams(25, 25, R.mipmap.share_icon);
        // Share flow: the long image is built only when a share target is chosen, not when the
        // dialog opens.
        headLayoutModel.setRightActionCallBack((HeadLayoutModel.RightActionListener) v -> {
            //生成长图
            new ShareDialog.Builder(this).setAutoDismiss(false).
                    setListener(new ShareDialog.OnListener() {
                        @Override
                        public void wechatShare(BaseDialog dialog) {
                            // Built synchronously each time a target is picked, so each share
                            // reflects the views as currently laid out.
                            String picPath = generateLongImage();//合成图片路径
                            PlatformShareManager psmManager = new PlatformShareManager(TeacherReportedCcAty.this);
                            psmManager.shareWechat("", "", picPath);

                            // The dialog was built with auto-dismiss off, so every callback,
                            // including cancel, must dismiss it itself.
                            dialog.dismiss();
                        }

                        @Override
                        public void qqShare(BaseDialog dialog) {
                            String sharePicPath = generateLongImage();//合成图片路径
                            PlatformShareManager psmManager = new PlatformShareManager(TeacherReportedCcAty.this);
                            psmManager.shareQQ("", "", sharePicPath);

                            dialog.dismiss();
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                            dialog.dismiss();
                        }
                    }).show();
        });

        // Requires a "bundle" extra with a non-null "type"; without it the equals call below
        // throws.
        type = getIntent().getBundleExtra("bundle").getString("type");
        rid = getIntent().getBundleExtra("bundle").getString("rid");

        // Type "1" gets the copy-detail title and "2" the report-detail title; any other value
        // leaves the title unset.
        if (type.equals("1")) {
            headLayoutModel.setTitle("抄送详情");
        } else if (type.equals("2")) {
            headLayoutModel.setTitle("报备详情");
        }


        initDtata();
    }

    /**
     * Screenshots the header for the top part, and the content sections in list order for the
     * middle part. A QR layout, sized to the screen width, forms the bottom part. The three parts
     * go to mergeBitmap in top, middle, bottom order, and the result is written as a JPEG whose
     * path is returned.
     */
    private String generateLongImage() {
        //合成图片
        Bitmap topBitmap = ScreenshotUtil.createBitmap2(headLayout);
        List<Bitmap> bitmaps=new ArrayList<>();
        // List order sets section order: summary block, key/value rows, separator, report list,
        // separator, review progress.
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(conLayout));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(listviewContent));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(v1));
        bitmaps.add(ScreenshotUtil.shotRecyclerView(recyclerviews));
        bitmaps.add(ScreenshotUtil.loadBitmapFromView(v1));
        bitmaps.add(ScreenshotUtil.shotRecyclerView(review_progress_hlv));
        // The middle strip uses the header bitmap's width, so every section is laid to the same
        // width as the top.
        Bitmap middleBitmap = ScreenshotUtil.createBitMapForList(topBitmap.getWidth(),bitmaps);

        //用于获取宽高
        View view = getLayoutInflater().inflate(R.layout.layout_qr_code, null);
        Bitmap bottomBitmap = ScreenshotUtil.createBitmap(view,ScreenUtils.getScreenWidth(this), view.getMeasuredHeight(), Color.WHITE);
        Bitmap merge = ScreenshotUtil.mergeBitmap(topBitmap, middleBitmap, bottomBitmap);
        String file_path=null;
        try {
            // Fixed file name, so each share overwrites the previous capture.
            file_path = Environment.getExternalStorageDirectory().getPath() + "/long_capture.jpg";
            FileOutputStream fos = new FileOutputStream(file_path);
            // Quality 100 is the highest JPEG setting.
            merge.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when writing fails, so the merged bitmap is always released after this
            // call.
            merge.recycle();
        }
        // The path is assigned before the stream opens, so a failure while opening or writing
        // still returns the path.
        return file_path;
    }

    /**
     * Posts type and rid through the login-checking helper; the three callbacks handle success,
     * not logged in, and failure.
     */
    private void initDtata() {
        Map<String, Object> map = new HashMap<>();
        map.put("type", type);
        map.put("rid", rid);

        ToolsUtil.needLogicIsLoginForPost(this, "https://school.example:32070/schoolteach/teacher/check/copyreportdetail", map,
                new IsLoginCallback() {
                    @Override
                    public void login(String returnStr) {
                        // Everything below runs only when parsing yields an object; a null parse
                        // leaves the screen unfilled.
                        TeacherBaseRepData teacherBaseRepData = gson.fromJson(returnStr, TeacherBaseRepData.class);

                        if (teacherBaseRepData != null) {
                            TeacherBaseRepDataS teacherBaseRepDataS = teacherBaseRepData.getData();
                            ImageLoadUtils.load(TeacherReportedCcAty.this, img_head, teacherBaseRepDataS.getUserimg(), R.mipmap.img_head_defaut);
                            tv_name.setText(teacherBaseRepDataS.getRealname());

                            // Titles over 13 characters break after the 14th character. For
                            // example, 20 characters become 14, a newline, then 6. A title of
                            // exactly 14 becomes all 14 followed by a newline and an empty second
                            // line.
                            if(teacherBaseRepDataS.getTitle().toString().length()>13){
                                String inedex=teacherBaseRepDataS.getTitle().substring(0,14);
                                String end=teacherBaseRepDataS.getTitle().substring(14,
                                        teacherBaseRepDataS.getTitle().length());
                                tv_title_1.setText(inedex+"\n"+end);
                            }else {
                                tv_title_1.setText(teacherBaseRepDataS.getTitle());
                            }

                            // Each child becomes one inflated key/value row appended to the
                            // expandable layout; existing rows are not removed first.
                            if (teacherBaseRepDataS.getChilds() != null && teacherBaseRepDataS.getChilds().size() > 0) {
                                List<TeacherChilds> teacherChildses = teacherBaseRepDataS.getChilds();
                                for (int i = 0; i < teacherChildses.size(); i++) {
                                    TeacherChilds tra = teacherChildses.get(i);
                                    View view = View.inflate(TeacherReportedCcAty.this, R.layout.item_key_value, null);
                                    TextView tvKey = view.findViewById(R.id.tv_key);
                                    TextView tvValue = view.findViewById(R.id.tv_value);
                                    tvKey.setText(tra.getSp());
                                    tvValue.setText(tra.getSt());
                                    listviewContent.addItem(view);
                                }
                            }

                            if (teacherBaseRepDataS.getClist() != null && teacherBaseRepDataS.getClist().size() > 0) {
                                List<TeacherCdata> teachddara = teacherBaseRepDataS.getClist();
                                tearepad = new TeacherRepAdapter(TeacherReportedCcAty.this, teachddara);
                                recyclerviews.setLayoutManager(new LinearLayoutManager(TeacherReportedCcAty.this));
                                recyclerviews.setAdapter(tearepad);
                            }
                            // The state code picks the badge. 0 shows the pending text and hides
                            // the image. 1 shows the rejected image, and 2 the approved image,
                            // each hiding the text. Any other value leaves both views as the
                            // layout set them.
                            int state = teacherBaseRepDataS.getState();
                            //（0:待审核 1:审核驳回 2:审核通过）
                            if (state == 0) {
                                tv_state.setText("待审核");
                                img_state.setVisibility(View.GONE);
                            } else if (state == 1) {
                                tv_state.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhebohui);
                            } else if (state == 2) {
                                tv_state.setVisibility(View.GONE);
                                img_state.setVisibility(View.VISIBLE);
                                img_state.setImageResource(R.mipmap.shenhetongguo);
                            }

                            if (teacherBaseRepDataS.getUser() != null && teacherBaseRepDataS.getUser().size() > 0) {
                                List<ASiginItemRusers> aSiginItemRuserses = teacherBaseRepDataS.getUser();
                                // Cleared before refilling, so the list holds only this response's
                                // users; convertData tags them before they are copied in.
                                mDataList.clear();
                                convertData(aSiginItemRuserses);
                                mDataList.addAll(aSiginItemRuserses);

                            }


                            // Always attached, even with an empty user list, so the progress view
                            // is replaced on every successful load.
                            ReviewProgressAdapter reviewProgressAdapter = new ReviewProgressAdapter(TeacherReportedCcAty.this, mDataList);
                            if (teacherBaseRepDataS.getCrusers() != null && teacherBaseRepDataS.getCrusers().size() > 0) {
                                // The cast requires the returned list to be an ArrayList; any
                                // other List type throws here.
                                ArrayList<AttReportCdata> attReportCdatas = (ArrayList<AttReportCdata>) teacherBaseRepDataS.getCrusers();
                                reviewProgressAdapter.setCdata(attReportCdatas);
                                // The review-detail flag is switched on only when cc users are
                                // present.
                                reviewProgressAdapter.setReviewDetail(true);

                            }
                            review_progress_hlv.setAdapter(reviewProgressAdapter);

                        }

                    }

                    @Override
                    public void noLogin() {


                    }

                    @Override
                    public void onFailure(String err) {
                        // Failures only show the error as a toast; the screen keeps whatever it
                        // already displayed.
                        MyApp.getInstance().ShowToast(err);
                    }
                });
    }

    /**
     * Tags the users in place, giving the first bean type 1 and every later one type 2. For
     * example, three users become 1, 2, 2, and an empty list is left unchanged.
     */
    public void convertData(List<ASiginItemRusers> resData) {
        for (int i = 0; i < resData.size(); i++) {

            if (i == 0) {
                resData.get(i).setBeanType(1);
            } else {
                resData.get(i).setBeanType(2);
            }

        }
    }

    /**
     * Left empty because loading happens from initView through initDtata.
     */
    @Override
    public void getData() {

    }
}
