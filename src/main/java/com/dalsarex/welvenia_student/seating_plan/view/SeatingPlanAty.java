/*
 * Shows a class seating chart. initView wires the header's back and right actions, starts the
 * request through initData, and watches horizontal scrolling to hide the front-gate and back-door
 * images. initData posts the class id taken from the launching intent. On success the parsed
 * payload sets the title and the image path, and each inner seat list becomes a vertical strip of
 * inflated seat views inside linea. A failed request shows the empty layout with a message
 * instead. seatBaseBean, uid and pic are written by the response and read later by the right
 * action and the per-seat highlight.
 */
package com.dalsarex.welvenia_student.seating_plan.view;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Autolayout.AutoRelativeLayout;
import com.welvenia.basic.Base.activity.BaseRequActivity;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Interface.IsLoginCallback;
import com.welvenia.basic.Utils.HttpUrlUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.SeatScrollview;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.AlbmWatcherStrAty;
import com.welvenia.basic.activity.BigImageActivity;
import com.dalsarex.welvenia_student.R;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBean;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia_student.seating_plan.bean.SeatBaseItemData;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 作用：座位表
 */
public class SeatingPlanAty extends BaseRequActivity {

    @BindView(R.id.linea)
    LinearLayout linea;
    @BindView(R.id.scroll_vertical)
    SeatScrollview scrollVertical;
    @BindView(R.id.layout_null)
    RelativeLayout layoutnull;
    @BindView(R.id.text_content)
    TextView textContent;
    @BindView(R.id.horizScrollview)
    HorizontalScrollView horizontscrollview;
    @BindView(R.id.front_gate)
    ImageView FrontGate;
    @BindView(R.id.view_bottom)
    ImageView BackDoor;
    private HeadLayoutModel head;
    private SeatBaseBean seatBaseBean;
    private String uid;
    private String pic;
    private String sid;

    @Override
    public int setContentView() {

        return R.layout.activity_seating_plan_aty;
    }

    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void initView() {

        head = new HeadLayoutModel(this);

        head.setRightImgParams(R.mipmap.panorama_icon);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View view) {
                Goaback();
            }
        });
        // Starts the seat request before the right action is wired; seatBaseBean stays null until
        // a response is parsed, so a tap before then only shows the toast.
        initData();

        head.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                if (seatBaseBean != null) {

                    Bundle bundle = new Bundle();
                    bundle.putString("pic", pic);
                    NewIntentUtil.haveResultNewActivity(SeatingPlanAty.this, BigImageActivity.class, 1, bundle);

                } else {
                    ToastUtil.showLogToast(SeatingPlanAty.this, "没有座位图");
                }
            }
        });
        horizontscrollview.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The last child is the scrolled content, and dx is how far it still extends past
                // the visible width. For example, right edge 1200, width 800 and scrollX 380 give
                // dx 20, which is within 30 pixels, so both door images are hidden. Nothing here
                // shows them again on scrolling back.
                View view = horizontscrollview.getChildAt(horizontscrollview.getChildCount() - 1);
                int d = view.getRight();
                int scrollXXXS = horizontscrollview.getScrollX();
                int dx = d - horizontscrollview.getWidth() - scrollXXXS;
                // 滚动到右端时隐藏前门和后门
                if (dx <= 30) {
                    FrontGate.setVisibility(View.GONE);
                    BackDoor.setVisibility(View.GONE);

                }
            }
        });
    }

    private void initData() {
        Bundle bundle = getIntent().getBundleExtra("bundle");
        // The launching intent must carry a "bundle" extra; its "cid" is sent as classid.
        String cid = bundle.getString("cid");

        Map<String, Object> map = new HashMap<>();
        map.put("classid", cid);

        ToolsUtil.needLogicIsLoginForPost(this, HttpUrlUtil.CLASS_SEATING, map, new IsLoginCallback() {

            @Override
            public void login(String result) {
                // Kept in a field so the header's right action can tell whether a response
                // arrived.
                seatBaseBean = gson.fromJson(result, SeatBaseBean.class);
                if (seatBaseBean.getData() != null) {
                    SeatBaseBeanItem seatBaseBeanItem = seatBaseBean.getData();
                    uid = seatBaseBeanItem.getUid();
                    pic = seatBaseBeanItem.getPic();
                    head.setTitle(seatBaseBeanItem.getTname());
                    List<List<SeatBaseItemData>> lists = seatBaseBeanItem.getList();
                    // Clears earlier strips so a repeated response rebuilds the chart instead of
                    // appending to it.
                    linea.removeAllViews();
                    // Outer index i numbers the strips; each inner list becomes one vertical
                    // LinearLayout added to linea.
                    for (int i = 0; i < lists.size(); i++) {
                        List<SeatBaseItemData> list = lists.get(i);
                        // 创建竖向布局
                        LinearLayout verticalLayout = new LinearLayout(SeatingPlanAty.this);

                        for (int j = 0; j < list.size(); j++) {
                            // Overwritten for each seat, so after the loops it holds the last
                            // seat's sid; inside the loop it is the current seat's id for the
                            // highlight check below.
                            sid = list.get(j).getSid();
                            verticalLayout.setOrientation(LinearLayout.VERTICAL);
                            // 创建子视图并设置参数
                            View view = LayoutInflater.from(SeatingPlanAty.this).inflate(R.layout.seat_viewhoulder, verticalLayout, false);
                            RelativeLayout seatItem = (RelativeLayout)view.findViewById(R.id.seatItem);
                            RelativeLayout bottom_rel_bg = (RelativeLayout)view.findViewById(R.id.bottom_rel_bg);
                            RelativeLayout relalayout_green = (RelativeLayout)view.findViewById(R.id.relalayout_green);
                            TextView text_col_green = (TextView)view.findViewById(R.id.text_col_green);
                            RelativeLayout relallayout_layout = (RelativeLayout)view.findViewById(R.id.relallayout_layout);
                            // The cast assumes relallayout_layout sits in an AutoRelativeLayout
                            // parent in seat_viewhoulder.
                            AutoRelativeLayout.LayoutParams layoutParams = (AutoRelativeLayout.LayoutParams) relallayout_layout.getLayoutParams();
                            // Every second strip gets a wider right margin: i = 0 gives 30, i = 1
                            // gives 150, and i = 2 gives 30 again, so strips pair up with a larger
                            // gap after each pair.
                            if ((i+1)%2==0){
                                layoutParams.setMargins(0, 0, 150, 0);
                            }else {
                                layoutParams.setMargins(0, 0, 30, 0);
                            }
                            relallayout_layout.setLayoutParams(layoutParams);
                            TextView text_title = (TextView)view.findViewById(R.id.text_title);
                            TextView text_name = (TextView)view.findViewById(R.id.text_name);
                            RImageView rheadimage = (RImageView)view.findViewById(R.id.rheadimage);
                            // uid must be non-null whenever data is present; a seat whose sid
                            // equals it is drawn in #00ccff.
                            if (uid.equals(sid)){
                                text_title.setTextColor(Color.parseColor("#00ccff"));
                                text_name.setTextColor(Color.parseColor("#00ccff"));
                            }

                            // A final copy per iteration, so each click listener opens the image
                            // of its own seat.
                            final SeatBaseItemData seat = list.get(j);
                            relallayout_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // Opens the seat's image alone: position 0 of an image list
                                    // given as the single userimg string, with request code 1.
                                    Bundle bundlebg = new Bundle();
                                    bundlebg.putInt("imgposition", 0);
                                    bundlebg.putString("imgList", seat.getUserimg());
                                    NewIntentUtil.haveResultNewActivity(SeatingPlanAty.this, AlbmWatcherStrAty.class, 1, bundlebg);
                                }
                            });
                            // State 1 swaps the bottom background for the green panel; the plain
                            // label below is still set either way.
                            if (list.get(j).getState()==1){
                                bottom_rel_bg.setVisibility(View.GONE);
                                relalayout_green.setVisibility(View.VISIBLE);
                                text_col_green.setText(seat.getRow()+"排"+seat.getCol()+"列");
                            }
                            text_name.setText(seat.getRow()+"排"+seat.getCol()+"列");
                            text_title.setText(seat.getSn());
                            ImageLoadUtils.load(SeatingPlanAty.this, rheadimage, seat.getUserimg());
                            verticalLayout.addView(view);
                        }
                        linea.addView(verticalLayout);
                    }
                }
            }

            // Shows the empty layout and its prompt; seats from an earlier successful response
            // stay in linea.
            @Override
            public void onFailure(String result) {
                layoutnull.setVisibility(View.VISIBLE);
                textContent.setText("班级还未设置座位表,请在后台PC设置");

            }

            // Left empty, so nothing on screen changes when the user is not logged in.
            @Override
            public void noLogin() {

            }
        });
    }




    @Override
    public void getData() {

    }

    /**
     * Bound to the header's back action; it only finishes the activity.
     */
    private void Goaback() {
        finish();
    }

    /**
     * 判断n是不是2的幂
     */
    public boolean isPowerOfTwo(int n) {
        // Clears the lowest set bit: 8 & 7 is 0, so true; 6 & 5 is 4, so false.
        return (n & (n - 1)) == 0;
    }

}
