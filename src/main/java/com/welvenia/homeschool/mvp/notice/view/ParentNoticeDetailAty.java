/*
 * Shows the detail of one parent notice, either from a serialized preview bean (type 1) or by
 * asking the presenter to load it by rid. updateDetailView fills the title, content, key/value
 * rows, image strip and attachment or link rows, then uses isButton, notifytype and status to pick
 * the action button and the read, confirm or sign lists. The confirm button either submits a
 * receipt directly or opens SignActivity; its image path is uploaded, the returned id is
 * submitted, and updateInfoSucc reloads the detail. Two fragment containers each hold a pair of
 * list fragments, tracked by currentFragment and currentFragment2 and swapped through
 * switchFragment and switchFragment2.
 */
package com.welvenia.homeschool.mvp.notice.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Base.log.YLWLog;
import com.welvenia.basic.Base.other.HeadLayoutModel;
import com.welvenia.basic.Utils.CloneObjectUtil;
import com.welvenia.basic.Utils.ImageLoadUtils;
import com.welvenia.basic.Utils.MyTextLongClickListener;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.ToolsUtil;
import com.welvenia.basic.activity.ToViewWPDAty;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.Photo.AlbmWatcherAty;
import com.welvenia.homeschool.mvp.notice.IParentNoticeContract;
import com.welvenia.homeschool.mvp.notice.adapter.UserSignAdapter;
import com.welvenia.homeschool.mvp.notice.bean.NoticeDetailBean;
import com.welvenia.homeschool.mvp.notice.bean.UserSignBean;
import com.welvenia.homeschool.mvp.notice.presenter.ParentNoticePresenter;
import com.welvenia.homeschool.mvp.notice.utils.ParentNoticeDetailReadNumberClickListener;
import com.welvenia.homeschool.mvp.parents_charging.bean.ChargingContentsBean;
import com.welvenia.homeschool.mvp.parents_charging.bean.FileAndPicBean;
import com.welvenia.homeschool.mvp.vote.bean.SpstBean;
import com.welvenia.homeschool.mvp.web.eduweb.EduWebViewAty;
import com.welvenia.basic.Widget.commonFormExt.utils.ViewUtil;
import com.ruffian.library.widget.RImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 公告详情
 **/
@Route(path = "/homeschool/notice/ParentNoticeDetailAty", name = "家长公告详情")
public class ParentNoticeDetailAty extends BaseActivity<IParentNoticeContract.Presenter> implements IParentNoticeContract.View {

    @BindView(R.id.tvNoticeTitle)
    TextView tvNoticeTitle;
    @BindView(R.id.tvNoticeContent)
    TextView tvNoticeContent;
    @BindView(R.id.ll_sign_warn)
    LinearLayout ll_sign_warn;
    @BindView(R.id.llSpSt)
    LinearLayout llSpSt;
    @BindView(R.id.charge_gallery)
    LinearLayout charge_gallery;
    @BindView(R.id.ll_file_link)
    LinearLayout ll_file_link;
    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    private int type;//1：草稿预览
    /**
     * Defaults to 1 when the extra is missing, and is passed unchanged to every parentNoticeDetais
     * call, both the first load and the reload in updateInfoSucc.
     */
    private int queryType = 1;
    /**
     * Stays null until setDetailReadSucc builds both fragments, so taps on the read and unread
     * tabs before that return early.
     */
    private ReadUserFragment readFragment, unreadFragment;
    /**
     * Built in showConfirmOrSignList each time the confirm or sign lists are shown, replacing any
     * earlier pair.
     */
    private ConfirmedUserFragment confirmedFragment, unconfirmedFragment;
    /**
     * Starts as a fresh, never-added Fragment rather than null, so the first hide in
     * switchFragment and setDetailReadSucc always has an object to act on.
     */
    private Fragment currentFragment = new Fragment();
    /**
     * Each list fragment is added under its own tag so removeReadFragment and
     * removeConfirmedFragment can find it again and remove it before a rebuild.
     */
    private final String TAG_FRAGMENT_DETAIL_READ = "TAG_FRAGMENT_PARENT_NOTICE_DETAIL_READ";
    private final String TAG_FRAGMENT_DETAIL_UNREAD = "TAG_FRAGMENT_PARENT_NOTICE_DETAIL_UNREAD";
    private final String TAG_FRAGMENT_DETAIL_CONFIRMED = "TAG_FRAGMENT_PARENT_NOTICE_DETAIL_CONFIRMED";
    private final String TAG_FRAGMENT_DETAIL_UNCONFIRMED = "TAG_FRAGMENT_PARENT_NOTICE_DETAIL_UNCONFIRMED";
    @BindView(R.id.llRead)
    LinearLayout llRead;
    @BindView(R.id.view_tab1)
    RelativeLayout view_tab1;
    @BindView(R.id.view_tab2)
    RelativeLayout view_tab2;
    @BindView(R.id.view_tab_confirm)
    RelativeLayout view_tab_confirm;
    @BindView(R.id.view_tab_unconfirmed)
    RelativeLayout view_tab_unconfirmed;
    @BindView(R.id.tv_read)
    TextView tv_read;
    @BindView(R.id.tv_unread)
    TextView tv_unread;
    @BindView(R.id.tv_confirmed)
    TextView tv_confirmed;
    @BindView(R.id.tv_unconfirmed)
    TextView tv_unconfirmed;

    /**
     * Shown only on the branches of updateDetailView that call showConfirmOrSignList, and hidden
     * on every other branch except draft preview.
     */
    @BindView(R.id.ll_conf_container)
    LinearLayout ll_conf_container;


    /**
     * Used instead of the tabbed lists when notifytype is 2, no action button is pending and
     * status is 0.
     */
    @BindView(R.id.recyclerView_userSign)
    RecyclerView recyclerView_userSign;

    //已签收用户列表
    private UserSignAdapter userSignAdapter;//已签收用户列表适配器
    /**
     * Replaced by a cloned list in showUserSignInfo, so the adapter may end up holding a different
     * list object than the one it was created with.
     */
    private List<UserSignBean> userSignBeans = new ArrayList<>();

    /**
     * Plays the same role as currentFragment for the second container, fm_container2.
     */
    private Fragment currentFragment2 = new Fragment();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_parent_notice_detail;
    }

    @Override
    protected IParentNoticeContract.Presenter setPresenter() {
        return new ParentNoticePresenter();
    }


    @Override
    protected void initView() {
        super.initView();
        initTitleBar();

        Bundle bundle = getIntent().getExtras();

        if (bundle == null || !bundle.containsKey("type")) {
            bundle = getIntent().getBundleExtra("bundle");
        }

        // Missing values fall back to type 0, which takes the load-by-rid path, and queryType 1.
        // For example, extras {type: 1, preview: bean} give type 1 and queryType 1.
        type = bundle != null && bundle.containsKey("type") ? bundle.getInt("type") : 0;
        queryType = bundle != null && bundle.containsKey("queryType") ? bundle.getInt("queryType") : 1;
        YLWLog.e("initView", " >>> type = " + type + "  >>>> queryType = " + queryType);

        // The adapter is set up before either branch runs, so showUserSignInfo can always call
        // setDataList on it.
        recyclerView_userSign.setLayoutManager(new LinearLayoutManager(getActivity()));
        userSignAdapter = new UserSignAdapter(getActivity(), userSignBeans);
        recyclerView_userSign.setAdapter(userSignAdapter);

        // Draft preview renders the passed bean directly with no network call. The preview extra
        // must be present, because updateDetailView reads from its argument without a null check.
        if (type == 1) {
            llRead.setVisibility(View.GONE);
            NoticeDetailBean noticeDetailBean = null;
            if (bundle != null && bundle.containsKey("preview"))
                noticeDetailBean = (NoticeDetailBean) bundle.getSerializable("preview");
            updateDetailView(noticeDetailBean);
        } else {

            // An absent rid becomes an empty string. The third argument of parentNoticeUpdateInfo
            // is 0 here, 1 from the confirm button, and 2 with an uploaded image id after signing.
            rid = bundle != null && bundle.containsKey("rid") ? bundle.getString("rid") : "";
            mPresenter.parentNoticeDetais(rid, queryType);
            mPresenter.parentNoticeUpdateInfo(rid, "", 0);
        }
    }

    private void initTitleBar() {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        headLayoutModel.setTitle(getString(R.string.parent_notice_detail));
    }


    /**
     * Clears the old rows before the empty check, so a reload with no rows leaves the container
     * empty and shows nothing stale.
     */
    private void updateSpstView(List<SpstBean> spst) {
        llSpSt.removeAllViews();
        if (spst == null || spst.size() <= 0) return;
        for (int i = 0, size = spst.size(); i < size; i++) {
            final SpstBean spstBean = spst.get(i);
            View view = LayoutInflater.from(this).inflate(R.layout.view_spst_key_value_info, llSpSt, false);
            TextView tvLeft = (TextView) view.findViewById(R.id.tv_left);
            TextView tvRight = (TextView) view.findViewById(R.id.tv_right);
            LinearLayout llMore = (LinearLayout) view.findViewById(R.id.ll_more);
            ImageView ivMore = (ImageView) view.findViewById(R.id.iv_arrow_more);
            String sp = spstBean.getSp();
            String st = spstBean.getSt();
            tvLeft.setText(sp);
            tvRight.setText(st);

            // Only a row whose label contains the publish-range text gets the arrow and a click
            // into viewRange. In preview the arrow is hidden and no listener is attached.
            if (!TextUtils.isEmpty(sp) && sp.contains(getString(R.string.publish_range))) {
                if (type == 1) {
                    ivMore.setVisibility(View.GONE);
                } else {
                    ivMore.setVisibility(View.VISIBLE);
                    llMore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            viewRange();
                        }
                    });
                }
            }
            llSpSt.addView(view);
        }
    }


    private String rid = "";

    /**
     * One handler for the four tab headers and the action button, told apart by view id.
     */
    @OnClick({R.id.view_tab1, R.id.view_tab2, R.id.view_tab_confirm, R.id.view_tab_unconfirmed, R.id.btn_confirm})
    public void onClickEvent(View view) {
        if (view.getId() == R.id.view_tab1) {//已读
            // Returns early until setDetailReadSucc has created the fragments. switchFragment
            // gives back an uncommitted transaction, so the commit happens here.
            if (readFragment == null) return;
            view_tab1.setSelected(true);
            view_tab2.setSelected(false);
            switchFragment(readFragment, TAG_FRAGMENT_DETAIL_READ).commit();
        } else if (view.getId() == R.id.view_tab2) {//未读
            if (unreadFragment == null) return;
            view_tab1.setSelected(false);
            view_tab2.setSelected(true);
            switchFragment(unreadFragment, TAG_FRAGMENT_DETAIL_UNREAD).commit();
        } else if (view.getId() == R.id.view_tab_confirm) {
            view_tab_confirm.setSelected(true);
            view_tab_unconfirmed.setSelected(false);
            switchFragment2(confirmedFragment, TAG_FRAGMENT_DETAIL_CONFIRMED).commit();
        } else if (view.getId() == R.id.view_tab_unconfirmed) {
            view_tab_confirm.setSelected(false);
            view_tab_unconfirmed.setSelected(true);
            switchFragment2(unconfirmedFragment, TAG_FRAGMENT_DETAIL_UNCONFIRMED).commit();
        } else if (view.getId() == R.id.btn_confirm) {
            // Debounces rapid taps so the confirm call or the signature screen is not triggered
            // twice.
            if (ViewUtil.isFastDoubleClick()) return;

            // isButton holds the value from the last updateDetailView, or 1 before any load. A
            // value of 1 submits the receipt at once, 2 opens the signature screen whose result
            // arrives in onActivityResult, and 0 does nothing.
            if (isButton == 1) {
                mPresenter.parentNoticeUpdateInfo(rid, "", 1);
            } else if (isButton == 2) {
                Intent it2 = new Intent();
                it2.setClass(ParentNoticeDetailAty.this, SignActivity.class);
                startActivityForResult(it2, SIGN_REQ);
                // Turns off the enter and exit animation for the signature screen.
                overridePendingTransition(0, 0);
            }
        }

    }

    private int notifytype;
    /**
     * Starts at 1, so before any detail arrives a tap on the button takes the direct-confirm
     * branch.
     */
    private int isButton = 1;//操作按钮：0 不显示按钮  1 显示确认接收按钮   2 显示签收按钮

    @Override
    public void updateDetailView(NoticeDetailBean data) {
        tvNoticeTitle.setText(data.getTitle());
        tvNoticeContent.setText(data.getContent());
        updateSpstView(data.getChilds());

        final List<String> imgs = data.getImgs();
        // Clearing here prevents the images from doubling when the detail is reloaded after a
        // confirm or a sign.
        charge_gallery.removeAllViews();
        if (!ToolsUtil.isListNull(imgs)) {
            for (int i = 0; i < imgs.size(); i++) {
                final String imgUrl = imgs.get(i);
                View view2 = LayoutInflater.from(ParentNoticeDetailAty.this).inflate(R.layout.item_show_pic, charge_gallery, false);
                RImageView img = (RImageView) view2.findViewById(R.id.img);
                ImageLoadUtils.load(ParentNoticeDetailAty.this, img, imgUrl, R.mipmap.img_head_defaut);
                final int mPosition = i;
                img.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳到查看大图
                        watchLargeImage(imgUrl, mPosition, (ArrayList<String>) imgs);
                    }
                });
                charge_gallery.addView(view2);
            }
        }

        // Each content entry is laid out by its type: 4 becomes a share card with text and its own
        // images, 3 adds one row per attached file, 1 and 2 add a row titled by the presenter that
        // opens viewFile2, and any other type shows its content as a link that goes to viewLink.
        List<ChargingContentsBean> contents = data.getContents();
        ll_file_link.removeAllViews();
        if (!ToolsUtil.isListNull(contents)) {
            for (int i = 0; i < contents.size(); i++) {
                final ChargingContentsBean bean = contents.get(i);
                final int mType = bean.getType();
                final String content = bean.getContent();
                if (mType == 4) {
                    //分享动态
                    final List<FileAndPicBean> imageBeanList = bean.getList();
                    View itemView = LayoutInflater.from(ParentNoticeDetailAty.this).inflate(R.layout.view_share_content_item, ll_file_link, false);
                    TextView tv_share_content = (TextView) itemView.findViewById(R.id.tv_share_content);
                    tv_share_content.setText(content);
                    tv_share_content.setOnLongClickListener(new MyTextLongClickListener(this,tv_share_content));
                    LinearLayout content_gallery = (LinearLayout) itemView.findViewById(R.id.content_gallery);//图片容器
                    content_gallery.removeAllViews();
                    // The share card reads bean.getList() without a null check, so a type 4 entry
                    // must carry a list, even an empty one.
                    for (int j = 0; j < imageBeanList.size(); j++) {
                        final FileAndPicBean imgBean = imageBeanList.get(j);
                        // charge_gallery is given only as the layout-params parent with
                        // attachToRoot false. The view is actually added to content_gallery below.
                        View view2 = LayoutInflater.from(ParentNoticeDetailAty.this).inflate(R.layout.item_show_pic, charge_gallery, false);
                        RImageView img = (RImageView) view2.findViewById(R.id.img);
                        ImageLoadUtils.load(ParentNoticeDetailAty.this, img, imgBean.getFn(), R.mipmap.img_head_defaut);
                        final int mPosition = j;
                        img.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //跳到查看大图
                                ArrayList<String> urls = new ArrayList<>();
                                for (int k = 0; k < imageBeanList.size(); k++) {
                                    String fn = imageBeanList.get(k).getFn();
                                    urls.add(fn);
                                }
                                viewLargePic(imgBean.getFn(), mPosition, urls);
                            }
                        });
                        content_gallery.addView(view2);
                    }
                    ll_file_link.addView(itemView);
                } else {
                    final List<FileAndPicBean> list = bean.getList();
                    if (mType == 3) {
                        // Type 3 adds a separate row for each file in the list, titled with its
                        // display name and opening the file URL on tap.
                        for (int k = 0; k < list.size(); k++) {
                            final FileAndPicBean imageBean = list.get(k);
                            View itemView = LayoutInflater.from(ParentNoticeDetailAty.this).inflate(R.layout.view_enclosure, ll_file_link, false);
                            TextView tv_attachment_title = (TextView) itemView.findViewById(R.id.tv_attachment_title);
                            tv_attachment_title.setText(imageBean.getSname());
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewFile1(imageBean.getFn(), imageBean.getSname());
                                }
                            });
                            ll_file_link.addView(itemView);
                        }
                    } else {
                        View itemView = LayoutInflater.from(ParentNoticeDetailAty.this).inflate(R.layout.view_outside_link, ll_file_link, false);
                        TextView tv_link_title = (TextView) itemView.findViewById(R.id.tv_link_title);
                        if (mType == 1 || mType == 2) {
                            tv_link_title.setText(mPresenter.getContentTypeText(mType));
                            itemView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewFile2(content);
                                }
                            });
                        } else {
                            // For other link types only the title text responds to taps, not the
                            // whole row, unlike the file rows above.
                            tv_link_title.setText(bean.getContent());
                            tv_link_title.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    viewLink(mType, bean.getContent());
                                }
                            });
                        }
                        ll_file_link.addView(itemView);
                    }
                }
            }
        }

        isButton = data.getIsButton();//操作按钮：0 不显示按钮  1 显示确认接收按钮   2 显示签收按钮
        // Values other than 0, 1 and 2 leave the button's visibility and text as they were.
        if (isButton == 0) {
            btnConfirm.setVisibility(View.GONE);
        } else if (isButton == 1) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText(getString(R.string.confirm_receive));

        } else if (isButton == 2) {
            btnConfirm.setVisibility(View.VISIBLE);
            btnConfirm.setText(getString(R.string.confirm_sign));
        }

        notifytype = data.getNotifytype();//0 无需确认或签收   1 确认接收  2 给签收
        // When notifytype is 0, no confirm or sign list is shown at all, and the read/unread area
        // is left as it is.
        if (notifytype == 0) {
            ll_conf_container.setVisibility(View.GONE);
        } else {
            // Draft preview leaves the list section's visibility as the layout sets it.
            if (type == 1) {//草稿预览不显示已读未读
            } else {
                final int status = data.getStatus();
                // While the user still has an action to take (button 1 or 2), the lists stay
                // hidden. The sign warning appears only when the sign button is showing and the
                // notice needs signing (notifytype 2).
                if (isButton == 1 || isButton == 2) {
                    ll_conf_container.setVisibility(View.GONE);
                    ll_sign_warn.setVisibility(View.GONE);
                    if (isButton == 2) {
                        if (notifytype == 2) {
                            ll_sign_warn.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    // With no pending action, notifytype 2 and status 0 give the inline
                    // signed-user list. Any other status, or notifytype 1, builds the tabs
                    // instead. For example, isButton 0, notifytype 2, status 3 hides the warning,
                    // shows ll_conf_container and calls showConfirmOrSignList(2).
                    ll_sign_warn.setVisibility(View.GONE);
                    if (notifytype == 2) {//签收
                        if (status == 0) {
                            ll_conf_container.setVisibility(View.GONE);
                            recyclerView_userSign.setVisibility(View.VISIBLE);
                            showUserSignInfo(data.getInfo());
                        } else {
                            ll_conf_container.setVisibility(View.VISIBLE);
                            showConfirmOrSignList(notifytype);
                        }
                    } else {//确认接收
                        ll_conf_container.setVisibility(View.VISIBLE);
                        showConfirmOrSignList(notifytype);
                    }
                }
            }
        }
    }


    //预览查看大图
    private void viewLargePic(String imageUrl, int position, ArrayList<String> imgList) {
        // Opens the image viewer at the given index with request code 1. An empty tapped URL is
        // ignored.
        if (ViewUtil.isFastDoubleClick()) return;
        if (!TextUtils.isEmpty(imageUrl)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgList);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
        }
    }

    //预览附件
    private void viewFile1(String url, String title) {
        // Sends the file URL with isOpenFile true to ToViewWPDAty under request code 1. Any
        // exception thrown while starting it is printed and the tap is dropped.
        if (ViewUtil.isFastDoubleClick()) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isOpenFile", true);
            NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class, 1, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //预览教学资料
    private void viewFile2(String url) {
        // Works the same way as viewFile1, but takes the entry's content string as the URL.
        if (ViewUtil.isFastDoubleClick()) return;
        try {
            Bundle bundle = new Bundle();
            bundle.putString("url", url);
            bundle.putBoolean("isOpenFile", true);
            NewIntentUtil.haveResultNewActivity(getActivity(), ToViewWPDAty.class, 1, bundle);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //预览链接
    private void viewLink(int type, String content) {
        // Maps content types 5, 6 and 7 to page types 15, 16 and 17 for EduWebViewAty. Any other
        // type is sent without a type extra, and the content always travels as cid.
        if (ViewUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        if (type == 5) {
            bundle.putInt("type", 15);
        } else if (type == 6) {
            bundle.putInt("type", 16);
        } else if (type == 7) {
            bundle.putInt("type", 17);
        }
        bundle.putString("cid", content);
        NewIntentUtil.haveResultNewActivity(getActivity(), EduWebViewAty.class, 1, bundle);
    }

    /**
     * Removes the previously added confirm fragments by tag so reloads do not stack copies. It
     * then creates new ones with state flag 1 for confirmed and 0 for unconfirmed, whose count
     * callbacks update the tab labels through setRead and setUnread.
     */
    private void showConfirmOrSignList(int notifytype) {
        view_tab_confirm.setSelected(true);//已签收或已确认
        view_tab_unconfirmed.setSelected(false);//未签收或未确认
        removeConfirmedFragment();
        confirmedFragment = ConfirmedUserFragment.newInstance(rid, notifytype, 1, new ParentNoticeDetailReadNumberClickListener() {
            @Override
            public void readNumber(int type, int count) {
                setRead(type, count);
            }

            @Override
            public void unreadNumber(int type, int count) {
                setUnread(type, count);
            }
        });//已签收或已确认

        unconfirmedFragment = ConfirmedUserFragment.newInstance(rid, notifytype, 0, new ParentNoticeDetailReadNumberClickListener() {
            @Override
            public void readNumber(int type, int count) {
                setRead(type, count);
            }

            @Override
            public void unreadNumber(int type, int count) {
                setUnread(type, count);
            }
        });//未签收或未确认
        // Tracing the three commits: the first hides the placeholder and adds confirmed, the
        // second hides confirmed and adds unconfirmed, and the third hides unconfirmed and shows
        // confirmed again, so the confirmed tab starts visible.
        switchFragment2(confirmedFragment, TAG_FRAGMENT_DETAIL_CONFIRMED).commit();
        switchFragment2(unconfirmedFragment, TAG_FRAGMENT_DETAIL_UNCONFIRMED).commit();
        getSupportFragmentManager().beginTransaction()
                .hide(currentFragment2)
                .show(confirmedFragment)
                .commit();
        currentFragment2 = confirmedFragment;
    }

    /**
     * The type picks which label to update: 0 the read tab, 1 the confirmed text, 2 the signed
     * text on the same confirmed tab. For example, setRead(2, 5) shows the signed label followed
     * by 5.
     */
    private void setRead(int type, int count) {
        if (type == 0) {
            tv_read.setText(getString(R.string.str_read) + count);
        } else if (type == 1) {
            tv_confirmed.setText(getString(R.string.str_confirmed) + count);
        } else if (type == 2) {
            tv_confirmed.setText(getString(R.string.str_signed) + count);
        }
    }

    /**
     * Mirrors setRead for the second tab of each pair, using the unread, unconfirmed or not-signed
     * label.
     */
    private void setUnread(int type, int count) {
        if (type == 0) {
            tv_unread.setText(getString(R.string.str_unread) + count);
        } else if (type == 1) {
            tv_unconfirmed.setText(getString(R.string.str_unconfirm) + count);
        } else if (type == 2) {
            tv_unconfirmed.setText(getString(R.string.str_not_signed) + count);
        }
    }

    @Override
    public void setDetailReadSucc() {
        view_tab1.setSelected(true);//已读
        view_tab2.setSelected(false);//未读
        removeReadFragment();
        readFragment = ReadUserFragment.newInstance(rid, 0, 1, new ParentNoticeDetailReadNumberClickListener() {
            @Override
            public void readNumber(int type, int count) {
                setRead(type, count);
            }

            @Override
            public void unreadNumber(int type, int count) {
                setUnread(type, count);
            }
        });//已读
        unreadFragment = ReadUserFragment.newInstance(rid, 0, 0, new ParentNoticeDetailReadNumberClickListener() {
            @Override
            public void readNumber(int type, int count) {
                setRead(type, count);
            }

            @Override
            public void unreadNumber(int type, int count) {
                setUnread(type, count);
            }
        });//未读

        switchFragment(readFragment, TAG_FRAGMENT_DETAIL_READ).commit();
        switchFragment(unreadFragment, TAG_FRAGMENT_DETAIL_UNREAD).commit();
        getSupportFragmentManager().beginTransaction()
                .hide(currentFragment)
                .show(readFragment)
                .commit();
        currentFragment = readFragment;
    }

    private void showUserSignInfo(List<UserSignBean> info) {
        // The old list is cleared first, and a non-empty input replaces the field with a clone. An
        // empty or missing info list therefore hands the adapter the emptied old list.
        userSignBeans.clear();
        if (!ToolsUtil.isListNull(info)) {
            userSignBeans = CloneObjectUtil.cloneList(info);
        }
        userSignAdapter.setDataList(userSignBeans);
    }

    @Override
    public void updateInfoSucc() {//调用确认接收接口成功 或 上传签名图片成功
        mPresenter.parentNoticeDetais(rid, queryType);
    }

    /**
     * Request code for the signature screen, matched in onActivityResult.
     */
    private static final int SIGN_REQ = 134;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful signature result is handled. Its imagePath is uploaded, and
        // uploadPicSucc then submits the returned id with action 2.
        if (requestCode == SIGN_REQ) {
            if (resultCode == RESULT_OK) {
                String signFileUrl = data.getStringExtra("imagePath");
                YLWLog.d("imagePath==" + signFileUrl);
                mPresenter.uploadSignPic(signFileUrl);
            }
        }
    }

    @Override
    public void uploadPicSucc(String imgId) {
        mPresenter.parentNoticeUpdateInfo(rid, imgId, 2);
    }

    /**
     * 跳转查看大图界面
     *
     * @param imageUrl
     */
    private void watchLargeImage(String imageUrl, int position, ArrayList<String> imgList) {
        // Same flow as viewLargePic and used for the top image strip. It needs a non-empty URL and
        // is debounced.
        if (ViewUtil.isFastDoubleClick()) return;
        if (!TextUtils.isEmpty(imageUrl)) {
            Bundle bundle = new Bundle();
            bundle.putInt("imgposition", position);
            bundle.putStringArrayList("imgList", imgList);
            NewIntentUtil.haveResultNewActivityDown(getActivity(), AlbmWatcherAty.class, 1, bundle);
        }
    }

    //查看发布范围
    private void viewRange() {
        // Opens ViewMoreReadAty for this rid with notifytype 3 and the publish-range title,
        // started without a request code.
        if (ViewUtil.isFastDoubleClick()) return;
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putString("title", getString(R.string.publish_range));
        bundle.putInt("notifytype", 3);//发布范围
        NewIntentUtil.ParamtoNewActivity(getActivity(), ViewMoreReadAty.class, bundle);
    }

    /**
     * If the target is not yet added, it hides the current fragment and adds the target to
     * fm_container under the tag; otherwise it hides the current one and shows the target.
     * currentFragment is updated before the caller commits, so the caller must commit the returned
     * transaction.
     */
    private FragmentTransaction switchFragment(Fragment targetFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment != null) {
                transaction.hide(currentFragment);//隐藏当前fragment
            }
            transaction.add(R.id.fm_container, targetFragment, tag);
        } else {
            transaction.hide(currentFragment)
                    .show(targetFragment);
        }
        currentFragment = targetFragment;
        return transaction;
    }

    /**
     * Same switching logic as switchFragment, but for fm_container2 with currentFragment2 as the
     * tracked fragment.
     */
    private FragmentTransaction switchFragment2(Fragment targetFragment, String tag) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (!targetFragment.isAdded()) {
            if (currentFragment2 != null) {
                transaction.hide(currentFragment2);
            }
            transaction.add(R.id.fm_container2, targetFragment, tag);
        } else {
            transaction.hide(currentFragment2)
                    .show(targetFragment);
        }
        currentFragment2 = targetFragment;
        return transaction;
    }

    /**
     * A tag is looked up only when its field is already set, meaning a fragment was created
     * earlier. Each removal is committed in its own transaction, and any exception is printed
     * instead of thrown.
     */
    private void removeReadFragment() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (readFragment != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DETAIL_READ);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
            if (unreadFragment != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DETAIL_UNREAD);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same steps as removeReadFragment, but for the confirmed and unconfirmed tags,
     * and runs before showConfirmOrSignList replaces the pair.
     */
    private void removeConfirmedFragment() {
        try {
            FragmentManager fragmentManager = getSupportFragmentManager();
            if (confirmedFragment != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DETAIL_CONFIRMED);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
            if (unconfirmedFragment != null) {
                Fragment fragment = fragmentManager.findFragmentByTag(TAG_FRAGMENT_DETAIL_UNCONFIRMED);
                if (fragment != null) {
                    getSupportFragmentManager().beginTransaction().remove(fragment).commit();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
