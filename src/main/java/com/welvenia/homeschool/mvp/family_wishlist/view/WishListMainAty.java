/*
 * Shows a family's members in a cover-flow header and the selected member's wishes in a paged list
 * below it. On start the presenter is asked for the family list for wid. When the list arrives,
 * showfamilylist marks the first member selected, copies its uid, relation and self flag into
 * fields, and calls wishlist() to fetch page 1. Picking another member, by letting the cover flow
 * settle or tapping an item, moves the selected flag, updates the header and refetches page 1,
 * while load-more increments page and appends. The wishlist(List) callback fills the adapter and
 * switches between the list, the empty-state views and the add button using the item count and
 * self. Adding a wish, going back and results from other screens are handled through sticky
 * EventBus events and request codes.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Utils.ToastUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListMainContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.MainWishadapter;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.Wishlistadapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishFamilyListBasebean;
import com.welvenia.homeschool.mvp.family_wishlist.bean.WishListBean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.RequestCode;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.WishFamilyListPresenter;
import com.welvenia.homeschool.mvp.family_wishlist.utils.CoverFlowLayoutManger;
import com.welvenia.homeschool.mvp.family_wishlist.utils.RecyclerCoverFlow;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of the wish-list contract: mPresenter, created by setPresenter, delivers
 * its results back through showfamilylist, wishlist(List) and setwishinvitation.
 */
public class WishListMainAty extends BaseActivity<IWishListMainContrace.Persenter> implements IWishListMainContrace.View {


    // 全局背景
    @BindView(R.id.bg_image)
    ImageView bgImage;
    // 当前成员的头像
    @BindView(R.id.rim_head)
    ImageView imghead;
    // 返回
    @BindView(R.id.iv_back)
    ImageView ivBack;
    // 中间和背景的模块
    @BindView(R.id.constr_image)
    ConstraintLayout constrImage;
    // xxx的心愿
    @BindView(R.id.with_text)
    TextView withText;
    // 历史心愿
    @BindView(R.id.img_hortry)
    ImageView imghortry;
    // 主心愿页面的头像
    @BindView(R.id.recy_head)
    RecyclerCoverFlow recyHead;
    /**
     * Vertical list of the selected member's wishes, fed by wishlistadapter.
     */
    @BindView(R.id.recy_list)
    RecyclerView recyList;
    @BindView(R.id.iv_no_data)
    ImageView ivNoData;
    /**
     * Empty-state block shown only when the user's own entry (self == 1) has no wishes.
     */
    @BindView(R.id.iv_no_data_linear)
    LinearLayout ivNoDataLinear;
    /**
     * textInvite and invitePatriarch appear only when another relative has no wishes; tapping
     * invitePatriarch sends an invitation to the current uid.
     */
    @BindView(R.id.text_invite)
    TextView textInvite;
    @BindView(R.id.invite_patriarch)
    TextView invitePatriarch;
    /**
     * Add-wish button, visible only while self == 1.
     */
    @BindView(R.id.add_image)
    ImageView addImage;
    /**
     * Used only for load-more; initView turns pull-to-refresh off.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout swipeRefreshLayout;
    private MainWishadapter mainWishadapter;
    private Wishlistadapter wishlistadapter;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_wish_list_main_aty;
    }

    /**
     * Id sent with the family-list request in initView.
     */
    String wid = "";


    @Override
    protected IWishListMainContrace.Persenter setPresenter() {
        return new WishFamilyListPresenter();
    }

    /**
     * Uid of the selected member; every wish-list request and the invitation use it, so it must be
     * set before wishlist() runs.
     */
    private String uid = "";

    /**
     * page is 1-based: wishlist() resets it to 1 and load-more increments it, and the callback
     * uses page == 1 to choose between replacing and appending. For example, after two load-mores
     * page is 3.
     */
    int page = 1;
    int size = 10;
    /**
     * Backing list for page 1; later pages go straight into the adapter through addData.
     */
    List<WishListBean> mList = new ArrayList<>();

    @Override
    protected void initView() {
        super.initView();

        initheadadapter();
        initlistRecy();
        // Only load-more is enabled, so the list returns to page 1 only through a member switch or
        // a call to wishlist().
        swipeRefreshLayout.setEnableRefresh(false);
        swipeRefreshLayout.setEnableLoadMore(true);
        swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is advanced before the request, so the callback sees page > 1 and appends
                // instead of replacing.
                page++;
                mPresenter.mewishlist(page, size, uid);
            }
        });


        // Starts the chain: the result arrives in showfamilylist, which triggers the first
        // wish-list load.
        mPresenter.familywishlist(wid);

    }


    /**
     * 头部
     */

    private void initheadadapter() {
        //切换人
        mainWishadapter = new MainWishadapter(this);
        recyHead.setAdapter(mainWishadapter);
        // Runs when the cover flow settles on a position. It clears every isIstrue flag, then
        // marks the chosen member, so exactly one stays selected. The adapter is notified only
        // when the RecyclerView is not computing a layout, because RecyclerView rejects change
        // notifications during layout.
        recyHead.setOnItemSelectedListener(new CoverFlowLayoutManger.OnSelected() {
            @Override
            public void onItemSelected(int position) {
                for (int i = 0; i < wishFamilyListdata.size(); i++) {
                    WishFamilyListBasebean familyListBasebean = wishFamilyListdata.get(i);
                    if (familyListBasebean.isIstrue()){
                        familyListBasebean.setIstrue(false);
                    }
                }
                // position indexes wishFamilyListdata directly, so the cover-flow positions must
                // match this list's order.
                wishFamilyListdata.get(position).setIstrue(true);
                WishFamilyListBasebean family = wishFamilyListdata.get(position);
                if (!recyHead.isComputingLayout()) {
                    mainWishadapter.notifyItemChanged(position,wishFamilyListdata);
                    mainWishadapter.notifyDataSetChanged();
                }

                // Relation and self are cached before the reload so the callback can choose the
                // empty-state layout for this member.
                relationtype = family.getRelationtype();
                relationname = family.getRelationname();
                self = family.getSelf();
                settView(family);
                uid = family.getUid();
                wishlist();
            }
        });

        // Tap on a header item: the same state update as selection, plus scrollToPosition to bring
        // the tapped member into place; here the adapter is notified without the layout check.
        mainWishadapter.setOnItemClick1(new MainWishadapter.onItemClick() {
            @Override
            public void onItem(int p, WishFamilyListBasebean family) {

                for (int i = 0; i < wishFamilyListdata.size(); i++) {
                    WishFamilyListBasebean familyListBasebean = wishFamilyListdata.get(i);
                    if (familyListBasebean.isIstrue()){
                        familyListBasebean.setIstrue(false);
                    }
                }
                recyHead.scrollToPosition(p);
                wishFamilyListdata.get(p).setIstrue(true);
                mainWishadapter.notifyItemChanged(p,wishFamilyListdata);
                mainWishadapter.notifyDataSetChanged();

                relationtype = family.getRelationtype();
                relationname = family.getRelationname();
                self = family.getSelf();
                settView(family);
                uid = family.getUid();
                wishlist();
            }
        });

    }

    private void initlistRecy() {
        wishlistadapter = new Wishlistadapter(R.layout.wishlist_recy_viewhoulder);
        recyList.setLayoutManager(new LinearLayoutManager(this));
        recyList.setAdapter(wishlistadapter);
        wishlistadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the wish_text child open the footprint page. They pass the tapped
                // wish's id, -1 and FOOT_WISH as the request code.
                if (view.getId() == R.id.wish_text) {// 跳转到心愿足迹
                    WishListBean wishBean = (WishListBean) adapter.getData().get(position);
                    String wishid = wishBean.getId();
                    WishFootprintAty.startfoot(WishListMainAty.this, wishid, -1, RequestCode.FOOT_WISH);
                }
            }
        });
    }


    @OnClick({R.id.img_hortry, R.id.invite_patriarch, R.id.iv_back, R.id.add_image})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.img_hortry: //历史
                NewIntentUtil.noParamtoNewActivity(this, WishHoristryAty.class);
                break;
            case R.id.iv_back: //返回
                GoBack();
                break;
            case R.id.invite_patriarch: //发送心愿邀请
                wishinvitation();


                break;
            case R.id.add_image: //添加心愿

                // Posts a sticky event tagged makewish, then opens MakeWishActy; onEventbus below
                // finishes this screen when it receives that tag.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        WishEventBus bus = new WishEventBus();
                        bus.setWIshtag("makewish");
                        EventBus.getDefault().postSticky(bus);

                        Intent intent = new Intent();
                        intent.setClass(WishListMainAty.this,MakeWishActy.class);
                        startActivity(intent);
                    }
                });
                break;
        }
    }


    /**
     * 家族成员展示
     */
    List<WishFamilyListBasebean> wishFamilyListdata = new ArrayList<>();

    /**
     * Replaces the member list with the presenter's result. On a non-empty list the first member
     * becomes selected and drives the header and the first wish request. On an empty list, uid and
     * the relation fields keep their previous values and wishlist() still runs.
     */
    @Override
    public void showfamilylist(List<WishFamilyListBasebean> wishFamilyListBasebeanList) {
        if (wishFamilyListBasebeanList.size()!=0){
            wishFamilyListBasebeanList.get(0).setIstrue(true);
        }
        // This list is the one the selection listeners later mutate and index by position.
        wishFamilyListdata = wishFamilyListBasebeanList;
        mainWishadapter.setLists(wishFamilyListdata);

        if (wishFamilyListBasebeanList.size() != 0) {
            settView(wishFamilyListBasebeanList.get(0));
            uid = wishFamilyListBasebeanList.get(0).getUid();
            relationtype = wishFamilyListBasebeanList.get(0).getRelationtype();
            relationname = wishFamilyListBasebeanList.get(0).getRelationname();
            self = wishFamilyListBasebeanList.get(0).getSelf();
        }


        wishlist();

    }


    /**
     * Restarts paging for the current uid; because page is 1, the response replaces the list.
     */
    public void wishlist() {
        page = 1;
        mPresenter.mewishlist(page, size, uid);
    }

    // 心愿列表

    private int relationtype = 0;
    private String relationname = "";
    private int self = -1;

    /**
     * Page 1 clears mList and sets it as the adapter data, and later pages append. Visibility is
     * then decided from the adapter's total item count, so an empty later page keeps the existing
     * list on screen.
     */
    @Override
    public void wishlist(List<WishListBean> wishListBean) {
        if (page == 1) {
            mList.clear();
            if (StringUtils.isNotNull(wishListBean)) {
                mList.addAll(wishListBean);
                swipeRefreshLayout.finishLoadMore();
            }
            wishlistadapter.setNewData(mList);
        } else {
            if (StringUtils.isNotNull(wishListBean)) {
                wishlistadapter.addData(wishListBean);
                swipeRefreshLayout.finishLoadMore();
            } else {
                swipeRefreshLayout.finishLoadMore();
            }
        }

        // 有数据时显示列表
        if (wishlistadapter.getData() != null && wishlistadapter.getData().size() > 0) {
            swipeRefreshLayout.setVisibility(View.VISIBLE);
            ivNoData.setVisibility(View.GONE);
            ivNoDataLinear.setVisibility(View.GONE);
            ivNoData.setVisibility(View.GONE);
            textInvite.setVisibility(View.GONE);
            invitePatriarch.setVisibility(View.GONE);

            //本人时 添加心愿呈现
            if (self == 1) {
                addImage.setVisibility(View.VISIBLE);
            } else {
                addImage.setVisibility(View.GONE);
            }


        } else {
            // Own entry with no wishes: the empty-state image and block are shown, together with
            // the add button so the first wish can be made.
            if (self == 1) { // 本人——并且没有数据
                swipeRefreshLayout.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
                ivNoDataLinear.setVisibility(View.VISIBLE);
                invitePatriarch.setVisibility(View.GONE);
                textInvite.setVisibility(View.GONE);
                addImage.setVisibility(View.VISIBLE);


            } else { // 其他亲人——并且没有数据
                // Another relative with no wishes: the later GONE on ivNoData takes effect, so
                // only the invite text and button remain visible.
                swipeRefreshLayout.setVisibility(View.GONE);
                ivNoData.setVisibility(View.VISIBLE);
                textInvite.setVisibility(View.VISIBLE);
                invitePatriarch.setVisibility(View.VISIBLE);
                ivNoData.setVisibility(View.GONE);
                ivNoDataLinear.setVisibility(View.GONE);
                addImage.setVisibility(View.GONE);
            }


            // Tells the quick adapter that no further pages follow while the list is empty.
            wishlistadapter.loadMoreEnd(false);
        }


    }

    /**
     * 心愿邀请发送结果
     *
     * @param status 发送状态
     */

    @Override
    public void setwishinvitation(String status) {

        // Only this exact status string produces the toast; any other status does nothing.
        if (status.equals("发送邀请成功")) {
            ToastUtil.showLogToast(this, "已推送邀请通知");
        }

    }

    /**
     * 更换头像和标题
     *
     * @param family 当前成员
     */
    private void settView(WishFamilyListBasebean family) {
        // Header shows the member's photo and the member's relation name followed by the wish
        // suffix.
        ImageLoadUtils.load(this, imghead, family.getPhoto());
        family.getRelationtype();
        withText.setText(family.getRelationname() + "的心愿");
    }


    /**
     * 向当前成员发送心愿邀请
     */

    private void wishinvitation() {
        mPresenter.wishinvitation(uid);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key goes through GoBack so it posts the same event as the back arrow; returning
        // true consumes the key.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK: {
                GoBack();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    private void GoBack() {
        // postSticky delivers to the subscribers registered now and stores the event. The
        // following removeAllStickyEvents drops it and every other stored sticky event, including
        // an earlier makewish one, so nothing reaches later registrations.
        WishEventBus bus = new WishEventBus();
        bus.setWIshtag(WishEventBus.MY_BANK_LIST_TAG);
        EventBus.getDefault().postSticky(bus);
        EventBus.getDefault().removeAllStickyEvents();
        finish();
    }

    /**
     * 处理其他页面的返回
     */

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // MAKE_WISH_REQCODE reruns initView, which rebuilds both adapters and their listeners and
        // requests the family list again from page 1; DETAILS_MAKE closes this screen.
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == RequestCode.MAKE_WISH_REQCODE) {
            page = 1;
            initView();
        } else if (requestCode == RequestCode.DETAILS_MAKE) {
            finish();
        }
    }


    /**
     * Sticky subscription on the main thread, so an event posted before registration is still
     * delivered. The makewish tag closes this screen, and the other tag reloads the same way a
     * returned MAKE_WISH_REQCODE does.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventbus(WishEventBus bus) {
        if (bus.getWIshtag().equals("makewish")) {
            finish();
        } else if (bus.getWIshtag().equals("xxxxxxxxxxxx")) {
            page = 1;
            initView();
        }


    }


}
