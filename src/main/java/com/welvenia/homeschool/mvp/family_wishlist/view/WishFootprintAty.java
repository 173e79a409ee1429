/*
 * Shows one wish's detail screen: its title and date, a horizontal list of WishdetailsImpl items
 * and a vertical list of footprint entries, filled by the presenter's showdetails callback after
 * initView asks for the wish named by the "wid" launch value. Adding or editing a footprint opens
 * the Bottomeditlayout sheet; its callback stores the text in content, and subtfoot sends it as an
 * AddUpdateFootlet to the presenter. A successful save reloads the details. Tapping the realized
 * icon opens an overlay whose confirm text asks the presenter to change the wish state;
 * uodatesttus then posts a sticky WishEventBus event and closes the screen. The types, enable,
 * state and gender fields decide which controls stay usable and which overlay image shows.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Context;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.IWishFootPContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.WishFootprintviewadapter;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.Wishlistheadadapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.AddUpdateFootlet;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Footwishstatus;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsBaseBean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsFollows;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishdetailsImpl;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.IWishFootPresenter;
import com.welvenia.homeschool.mvp.family_wishlist.utils.Bottomeditlayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WishFootprintAty extends BaseActivity<IWishFootPContrace.Persenter> implements IWishFootPContrace.View {


    @BindView(R.id.recy_view)
    RecyclerView recy_view;

    @BindView(R.id.recyview_list)
    RecyclerView recylistverlist;

    @BindView(R.id.add_footprint)
    Button addfootprint;

    private Wishlistheadadapter wishlistheadadapter;

    /**
     * Wish id from the launch bundle, sent with every detail request, footprint save and state
     * update.
     */
    private String wid = "";

    /**
     * Replaced only when loaded details carry a non-empty impl list, and passed on to
     * MakeWishActy.
     */
    private List<WishdetailsImpl> resultimpllist = new ArrayList<>();


    private Bottomeditlayout bottomeditlayout;

    private WishFootprintviewadapter wishFootprintviewadapter;

    /**
     * Fid of the footprint row chosen for editing; subtfoot sends it only while istruefid is true.
     */
    private String wishdatefid = "";

    /**
     * Text from the last sheet callback, read by subtfoot.
     */
    private String content = "";

    @BindView(R.id.wish_realized)
    ImageView wish_realized;

    @BindView(R.id.pop_wishlet)
    ConstraintLayout pop_wishlet;

    @BindView(R.id.text_realize)
    TextView textreaile;

    @BindView(R.id.text)
    TextView text;

    @BindView(R.id.text_date)
    TextView textdate;

    @BindView(R.id.image_pop_wish)
    ImageView imageView_pop_wish;

    @BindView(R.id.image_make)
    ImageView image_make;

    @BindView(R.id.image_delete)
    ImageView imagedelete;

    @BindView(R.id.iv_back)
    ImageView iv_back;


    /**
     * Wish state from the last details; 0 keeps the screen editable, any other value locks it
     * through initunclick.
     */
    private int state = 0;

    /**
     * True when the sheet was opened from a row's edit text, false from the add button; it picks
     * the fid that subtfoot sends and whether empty text is rejected.
     */
    boolean istruefid = false;

    private List<WishdetailsFollows> wishfollows;

    private List<WishdetailsImpl> impl;

    /**
     * From the last details; only 1 lets a tap on wish_realized open the overlay.
     */
    private int enable = 0;

    private String wishtitle = "";

    private String wishdate = "";

    private int types = -1;  //1 时不能标记实现，也不能再许愿

    private int gender = -1; //0 女  其他 男

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_footprint_aty;
    }


    /**
     * Packs wid and types into a Bundle; initView reads them back under these same keys, so the
     * names must stay in step.
     */
    public static void startfoot(Context context, String wid, int types, int requestCode) {


        Bundle bundle = new Bundle();
        bundle.putString("wid", wid);
        bundle.putInt("types", types);

        NewIntentUtil.haveResultNewActivityDown(context, WishFootprintAty.class, requestCode, bundle);

    }

    @Override
    protected void initView() {
        super.initView();

        // Without this bundle, wid keeps its empty start value and types stays -1.
        Bundle bundle = getIntent().getBundleExtra("bundle");

        if (bundle != null) {

            wid = bundle.getString("wid");
            types=bundle.getInt("types");
        }

        bottomeditlayout = new Bottomeditlayout(WishFootprintAty.this);

        // A press anywhere on the overlay hides it and shows the add button again; only
        // ACTION_DOWN is consumed.
        pop_wishlet.setOnTouchListener(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    pop_wishlet.setVisibility(View.GONE);
                    addfootprint.setVisibility(View.VISIBLE);
                    return true;

                }
                return false;
            }
        });

        // The sheet is set up here, before any click can reach addLetWish and show it.
        bottomeditlayout.initViews();

        // The reply lands in showdetails, which fills the two adapters created on the lines below.
        mPresenter.setwishdetails(wid);

        inithorlist();

        initverlist();


      // showdetails never re-enables wish_realized or shows image_make, so this lock holds across
      // reloads.
      if(types==1){
          wish_realized.setEnabled(false);
          image_make.setVisibility(View.GONE);
      }

    }


    private void initverlist() {

        wishFootprintviewadapter = new WishFootprintviewadapter(R.layout.footprint_viewhoulder);

        recylistverlist.setLayoutManager(new LinearLayoutManager(this));

        recylistverlist.setAdapter(wishFootprintviewadapter);


        // Only taps on a row's editors_text react: the row's fid is kept for saving, and the sheet
        // opens prefilled with that row's content.
        wishFootprintviewadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {

                if (view.getId() == R.id.editors_text) {

                        WishdetailsFollows wishdetailsFollows = (WishdetailsFollows) baseQuickAdapter.getData().get(i);

                        wishdatefid = wishdetailsFollows.getFid();

                        istruefid = true;

                        bottomeditlayout.getContent(wishdetailsFollows.getContent(), istruefid);

                        addLetWish();

                }

            }
        });


    }

    private void inithorlist() {

        wishlistheadadapter = new Wishlistheadadapter(R.layout.wishlist_head_viewhoulder);

        // 18dp, converted to pixels for this screen, is passed as the first spacing value and the
        // other three are 0.
        recy_view.addItemDecoration(new SpaceItemDecoration(DensityUtil.dip2px(this, 18), 0, 0, 0));

        recy_view.setLayoutManager(new LinearLayoutManager(WishFootprintAty.this, LinearLayoutManager.HORIZONTAL, false));

        recy_view.setAdapter(wishlistheadadapter);

    }

    @Override
    public void showdetails(WishdetailsBaseBean wishdetailsBaseBean) {

        // A null reply leaves every view as it was.
        if (wishdetailsBaseBean == null) return;



        if(wishdetailsBaseBean.getFollows()!=null&&wishdetailsBaseBean.getFollows()
               .size()>0){

            wishfollows=wishdetailsBaseBean.getFollows();

            wishFootprintviewadapter.setNewData(wishfollows);

        }else {

            // An empty list, rather than no call at all, clears old rows once the last footprint
            // is gone.
            ArrayList<WishdetailsFollows> list=new ArrayList<>();
            wishFootprintviewadapter.setNewData(list);

        }

        // An empty or missing impl list leaves both the header list and resultimpllist as they
        // were.
        if(wishdetailsBaseBean.getImpl()!=null&&wishdetailsBaseBean.getImpl().size()>0){

            resultimpllist=wishdetailsBaseBean.getImpl();

            impl = wishdetailsBaseBean.getImpl();

            wishlistheadadapter.setNewData(impl);

        }

        wishtitle = wishdetailsBaseBean.getTitle();

        wishdate = wishdetailsBaseBean.getEdate();

        text.setText(wishtitle);

        textdate.setText(wishdetailsBaseBean.getEdate());

        enable = wishdetailsBaseBean.getEnable();

        state = wishdetailsBaseBean.getState();

        gender = wishdetailsBaseBean.getGender();

        // Example: state 0 with enable 0 shows the unrealized icon and hides image_make; state 1
        // shows the realized icon and locks the screen.
        if (state == 0) {

            wish_realized.setImageResource(R.mipmap.homeschool_wish_un_realized);
            if (wishdetailsBaseBean.getEnable() == 0) {
                image_make.setVisibility(View.GONE);
            }

        } else {

            wish_realized.setImageResource(R.mipmap.homeschool_wish_on_realized);

            initunclick();
        }


    }

    @Override
    public void addupdatesuccess(BaseResponse baseResponse) {


        // Only a successful reply shows its message and reloads the details; a failed reply
        // changes nothing here.
        if (baseResponse.success()) {

            ToastUtil.showLogToast(WishFootprintAty.this, baseResponse.msg);

            mPresenter.setwishdetails(wid);

        }


    }

    @Override
    public void uodatesttus(Footwishstatus footwishstatus) {

        WishEventBus wishEventBus = new WishEventBus();

        wishEventBus.setWIshtag("xxxxxxxxxxxx");

        // Posted sticky, so a subscriber that registers later still receives the event; this
        // screen then closes.
        EventBus.getDefault().postSticky(wishEventBus);

        finish();

    }


    /**
     * Blocks the realized tap, hides the make and add controls, and passes the state to the
     * footprint adapter.
     */
    private void initunclick() {

        wish_realized.setEnabled(false);
        image_make.setVisibility(View.GONE);
        addfootprint.setVisibility(View.GONE);
        wishFootprintviewadapter.setstate(state);

    }


    @Override
    protected IWishFootPContrace.Persenter setPresenter() {
        return new IWishFootPresenter();
    }


    @OnClick({R.id.add_footprint, R.id.image_make, R.id.wish_realized, R.id.text_realize, R.id.iv_back, R.id.image_delete})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.add_footprint) {

                // A new footprint starts from an empty sheet, and istruefid false makes subtfoot
                // send a blank fid.
                istruefid = false;

                bottomeditlayout.getContent("", istruefid);

                addLetWish();

        } else if (id == R.id.image_make) {
                String contentwish = "";
                // The first footprint's content becomes the starting text for MakeWishActy, or an
                // empty string when there are none.
                if (wishFootprintviewadapter.getData() == null || wishFootprintviewadapter.getData().size() == 0) {
                    contentwish = "";

                } else {

                    contentwish = wishFootprintviewadapter.getData().get(0).getContent();

                }

                MakeWishActy.startwish(WishFootprintAty.this, wid, wishtitle, wishdate, contentwish, resultimpllist);

        } else if (id == R.id.wish_realized) {


                // With enable 0 the tap is ignored, and values other than 0 and 1 also fall
                // through without effect.
                if (enable == 0) {
                    return;
                }


                if (enable == 1) {
                    pop_wishlet.setVisibility(View.VISIBLE);
                    addfootprint.setVisibility(View.GONE);
                    // User type 1 and 21 use different image sets, and gender 0 picks the female
                    // image within each set; for example, type 21 with gender 1 shows
                    // homeschool_man_make_a_wish. Other user types keep whatever image was set
                    // before.
                    int usertype = MyApp.getInstance().getUserType();
                    if (usertype == 1) {
                        if(gender==0){
                            imageView_pop_wish.setImageResource(R.mipmap.homeschool_girl_make_a_wish);
                        }else {
                            imageView_pop_wish.setImageResource(R.mipmap.homeschool_boy_make_a_wish);
                        }

                    } else if (usertype == 21) {
                        if(gender==0){
                            imageView_pop_wish.setImageResource(R.mipmap.homeschool_female_make_a_wish);
                        }else {
                            imageView_pop_wish.setImageResource(R.mipmap.homeschool_man_make_a_wish);
                        }
                    }
                }


        } else if (id == R.id.text_realize) {
                // The reply comes back through uodatesttus, which closes the screen.
                mPresenter.updatestatewish(wid);

        } else if (id == R.id.iv_back) {

                finish();

        } else if (id == R.id.image_delete) {

                pop_wishlet.setVisibility(View.GONE);
                addfootprint.setVisibility(View.VISIBLE);

        }

    }


    /**
     * Builds the save request from content and wid; a blank fid marks a new footprint, and the
     * stored fid marks an edit.
     */
    private void subtfoot() {

        AddUpdateFootlet addUpdateFootlet = new AddUpdateFootlet();

        addUpdateFootlet.setContent(content);

        addUpdateFootlet.setWid(wid);

        if (istruefid) {

            addUpdateFootlet.setFid(wishdatefid);

        } else {
            addUpdateFootlet.setFid("");
        }

        mPresenter.addupdatefootlet(addUpdateFootlet);
    }


    private void addLetWish() {

        bottomeditlayout.viewCall(new Bottomeditlayout.ResultCallback() {

            @Override
            public void callback(String msg, boolean isFid) {

                // Empty text is rejected with a toast only when adding; an edit may be saved with
                // empty text.
                if (!isFid) {
                    if (TextUtils.isEmpty(msg)) {

                        ToastUtil.showLogToast(WishFootprintAty.this, "心愿足迹不能为空");

                        return;
                    }

                }

                content = msg;

                subtfoot();

            }
        }, 500);

        bottomeditlayout.show();

    }

    /**
     * Both subscribers receive every sticky WishEventBus; each one closes the screen only for its
     * own tag.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventbus(WishEventBus bus) {

        if (bus.getWIshtag().equals("makewish")) {

            finish();

        }

    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventbuss(WishEventBus bus) {

        if (bus.getWIshtag().equals(WishEventBus.MY_BANK_LIST_TAG)) {

            finish();


        }


    }


}
