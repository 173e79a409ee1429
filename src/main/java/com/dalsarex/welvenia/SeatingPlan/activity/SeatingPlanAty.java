/*
 * Builds a classroom seating chart: it posts the class id from the launching intent and, on
 * success, inflates one seat view per entry into vertical columns placed side by side in a
 * horizontally scrolling container. The parsed response fills seatBaseBean, uid and pic, which the
 * header's right button and the per-seat highlight then read. Tapping a seat opens a photo viewer
 * with that seat's user image, and the header's right button opens the chart picture. Scrolling to
 * within 30 px of the right edge hides the front gate and back door images.
 */
package com.dalsarex.welvenia.SeatingPlan.activity;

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

import com.dalsarex.welvenia.Autolayout.AutoRelativeLayout;
import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.IsLoginCallback;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBean;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseBeanItem;
import com.dalsarex.welvenia.SeatingPlan.bean.SeatBaseItemData;
import com.dalsarex.welvenia.UI.Photo.AlbmWatcherStrAty;
import com.dalsarex.welvenia.Utils.ImageLoadUtils;
import com.dalsarex.welvenia.Utils.NewIntentUtil;
import com.dalsarex.welvenia.Utils.SeatScrollview;
import com.dalsarex.welvenia.Utils.ToastUtil;
import com.dalsarex.welvenia.Utils.ToolsUtil;
import com.ruffian.library.widget.RImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

//座位表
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
    /**
     * Created in initView; its title is replaced by the class name once the response arrives.
     */
    private HeadLayoutModel head;
    /**
     * Stays null until the success callback parses a response, and the header's right button
     * checks it before opening the chart picture.
     */
    private SeatBaseBean seatBaseBean;
    @BindView(R.id.front_gate)
    ImageView FrontGate;
    @BindView(R.id.view_bottom)
    ImageView BackDoor;
    /**
     * Chart picture address from the response, passed under the key "pic" to BigImageActivity.
     */
    private String pic;
    /**
     * Overwritten for each seat in the inner loop and compared with uid straight away, so after
     * the loop it holds only the last seat's id.
     */
    private String sid;
    /**
     * Taken from the response; any seat whose sid equals it gets its title and name drawn in the
     * highlight colour.
     */
    private String uid;

    @Override
    public int setContentView() {
        return R.layout.activity_seating_plan_aty;
    }

    /**
     * View.setOnScrollChangeListener exists only from API 23, hence the Marshmallow requirement.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void initView() {

        head = new HeadLayoutModel(this);

        head.setRightImgParams(22, 22, R.mipmap.panorama_icon);
        head.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goaback();

            }
        });

        initData();
        head.setRightActionCallBack(new HeadLayoutModel.RightActionListener() {
            @Override
            public void rightAction(View v) {

                // Before a response has been parsed, or if the request failed, the toast "no
                // seating chart" is shown instead.
                if (seatBaseBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("pic", pic);
                    NewIntentUtil.haveResultNewActivity(SeatingPlanAty.this, BigImageActivity.class, 1, bundle);

                } else {
                    ToastUtil.showLogToast(SeatingPlanAty.this, "没有座位图");
                }

            }
        });

        horizontscrollview.setOnScrollChangeListener
                (new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View v, int scrollX, int scrollY,
                                               int oldScrollX, int oldScrollY) {
                        // The last child's right edge gives the full content width. Example:
                        // content 1200, viewport 800, scrollX 380 gives 1200 - 800 - 380 = 20,
                        // which is at most 30, so both door images are hidden.
                        View view = horizontscrollview.getChildAt(horizontscrollview.getChildCount() - 1);
                        int subViewWidth = view.getRight();
                        int x = horizontscrollview.getScrollX();
                        //证明已经滚动到底部了,滚动到底部的时候这个值小于等于30

                        if (subViewWidth - horizontscrollview.getWidth() - x <= 30) {
                            // Nothing in this listener makes them visible again, so they stay
                            // hidden after the first time the end is reached.
                            FrontGate.setVisibility(View.GONE);
                            BackDoor.setVisibility(View.GONE);
                        }


                    }

                });
    }


    private void initData() {

        // The launching intent must carry a Bundle under "bundle" holding "cid", or getBundleExtra
        // returns null and this line throws.
        String cid = getIntent().getBundleExtra("bundle").getString("cid");

        Map<String, Object> paramsclassid = new HashMap<>();
        paramsclassid.put("classid", cid);
        // The result arrives in one of the three callbacks below; only the success path builds
        // seats.
        ToolsUtil.needLogicIsLoginForPost(this, "https://school-api.example:32070/service/get/clazz/student/pos", paramsclassid, new IsLoginCallback() {
            @Override
            public void login(String returnStr) {

                seatBaseBean = gson.fromJson(returnStr, SeatBaseBean.class);

                if (seatBaseBean.getData() != null) {
                    SeatBaseBeanItem seatBaseBeanItem = seatBaseBean.getData();

                    uid = seatBaseBeanItem.getUid();
                    pic = seatBaseBeanItem.getPic();
                    head.setTitle(seatBaseBeanItem.getTname());

                    // Each inner list becomes one vertical column, and its entries stack top to
                    // bottom in list order.
                    List<List<SeatBaseItemData>> seatlist = seatBaseBeanItem.getList();

                    //针对这个列表进行初始化操作
                    linea.removeAllViews();


                    for (int i = 0; i < seatlist.size(); i++) {

                        List<SeatBaseItemData> colList = seatlist.get(i);
                        //外层循环用来实例化线性布局容器
                        LinearLayout colLinearLayout = new LinearLayout(SeatingPlanAty.this);


                        for (int k = 0; k < colList.size(); k++) {

                            sid = colList.get(k).getSid();

                            //内层循环用来实例化每个item的xml
                            colLinearLayout.setOrientation(LinearLayout.VERTICAL);
                            // Passing the column with attachToRoot false gives the item layout
                            // params from its parent without attaching it; addView below attaches
                            // it.
                            View itemView = LayoutInflater.from(SeatingPlanAty.this)
                                    .inflate(
                                            R.layout.seat_viewhoulder,
                                            colLinearLayout,
                                            false
                                    );
                            RelativeLayout layout = itemView.findViewById(R.id.seatItem);

                            RelativeLayout relativeLayout = itemView.findViewById(R.id.bottom_rel_bg);
                            RelativeLayout relalayoutgreen = itemView.findViewById(R.id.relalayout_green);
                            TextView textcolfreen = itemView.findViewById(R.id.text_col_green);
                            RelativeLayout seatItem = itemView.findViewById(R.id.relallayout_layout);


                            // The cast requires seatItem's parent in seat_viewhoulder to be an
                            // AutoRelativeLayout.
                            AutoRelativeLayout.LayoutParams lp = (AutoRelativeLayout.LayoutParams) seatItem.getLayoutParams();
                            // Column index 0 gets a right margin of 30, index 1 gets 150, index 2
                            // gets 30, and so on, so every second column leaves a wider gap.
                            if ((i + 1) % 2 == 0) {
                                lp.setMargins(0, 0, 150, 0);
                            } else {
                                lp.setMargins(0, 0, 30, 0);
                            }
                            seatItem.setLayoutParams(lp);

                            TextView text_title = itemView.findViewById(R.id.text_title);
                            TextView text_name = itemView.findViewById(R.id.text_name);
                            RImageView rheadimage = itemView.findViewById(R.id.rheadimage);



                            // uid must be non-null here, or equals throws.
                            if (uid.equals(sid)) {
                                text_title.setTextColor(Color.parseColor("#00ccff"));
                                text_name.setTextColor(Color.parseColor("#00ccff"));
                            }
                            // Each click listener captures its own seat, so a tap always opens
                            // that seat's image.
                            SeatBaseItemData seat = colList.get(k);

                            seatItem.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {


                                    Bundle bundle = new Bundle();
                                    bundle.putInt("imgposition", 0);
                                    bundle.putString("imgList", seat.getUserimg());
                                    // The viewer opens at position 0 with the single user image
                                    // string passed as its list.
                                    NewIntentUtil.haveResultNewActivity(SeatingPlanAty.this, AlbmWatcherStrAty.class, 1, bundle);
                                }
                            });
                            int state = colList.get(k).getState();
                            // State 1 swaps the bottom background for the green panel, labelled
                            // with row and column, e.g. row 3 column 5 gives "3排5列".
                            if (state == 1) {
                                relativeLayout.setVisibility(View.GONE);
                                relalayoutgreen.setVisibility(View.VISIBLE);
                                textcolfreen.setText(seat.getRow() + "排" + seat.getCol() + "列");
                            }


                            // The same row and column label goes to the name text whatever the
                            // state.
                            text_name.setText(seat.getRow() + "排" + seat.getCol() + "列");
                            text_title.setText(seat.getSn());
                            ImageLoadUtils.load(SeatingPlanAty.this, rheadimage, seat.getUserimg());


                            colLinearLayout.addView(itemView);

                        }
                        // A column is added only after all its seats, so columns appear left to
                        // right in outer list order.
                        linea.addView(colLinearLayout);


                    }
                }


            }

            @Override
            public void noLogin() {

            }

            @Override
            public void onFailure(String err) {
                // Shows the empty-state layout with a message saying the class has no seating
                // chart yet and it must be set up on the PC backend.
                layoutnull.setVisibility(View.VISIBLE);
                textContent.setText("班级还未设置座位表,请在后台PC设置");
            }
        });


    }

    @Override
    public void getData() {

    }


    private void Goaback() {
        this.finish();
    }


    /**
     * Example: 8 gives 7 & 8 = 0, so true; 6 gives 5 & 6 = 4, so false. Zero also yields true,
     * since -1 & 0 is 0, which is why n is required to be positive.
     */
    public boolean isPowerOfTwo(int n) {
        // 在n是正数的前提下，利用(n-1)&n == 0来判断
        return ((n - 1) & n) == 0;
    }

}
