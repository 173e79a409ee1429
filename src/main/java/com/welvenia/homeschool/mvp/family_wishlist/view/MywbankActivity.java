/*
 * Shows a list of bank entries and lets the user pick one, which is sent back as a title through
 * EventBus before the screen closes. The header image and background colour depend on the
 * logged-in user's type. initView asks the presenter for the list and then builds the adapter. The
 * presenter hands the result to showbanklist, which needs initadapter to have already created
 * mywbankadapter. Tapping a child view of a row marks that row as the only selected entry, posts
 * its title as a sticky event and finishes the activity.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Application.MyApp;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.DensityUtil;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.decoration.SpaceItemDecoration;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.IMybankContrace;
import com.welvenia.homeschool.mvp.family_wishlist.adapter.Mywbankadapter;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BankListResponseBean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.WishEventBus;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.MyBankListPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MywbankActivity extends BaseActivity<IMybankContrace.Persenter> implements IMybankContrace.View {

    @BindView(R.id.text)
    TextView text;
    @BindView(R.id.text2)
    TextView text2;
    @BindView(R.id.recy_list)
    RecyclerView recy_list;
    @BindView(R.id.image)
    ImageView image;
    @BindView(R.id.view_bg)
    View viewbg;
    @BindView(R.id.iv_back)
    ImageView iv_back;
    /**
     * Created in initadapter and filled by showbanklist, so it stays null until initView has run.
     */
    private Mywbankadapter mywbankadapter;

    public MywbankActivity() {
    }

    /**
     * Opens this screen with no extras, through the project's NewIntentUtil helper.
     */
    public static void startmy(Context context) {
        NewIntentUtil.noParamtoNewActivity(context, MywbankActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mywbank;
    }

    @Override
    protected void initView() {
        super.initView();

        // Only user types 1 and 21 change the header image and background colour; any other value
        // keeps the layout's defaults.
        if (MyApp.getInstance().getUserType() ==1){
            image.setBackgroundResource(R.mipmap.homeschool_wish_son_bg);
            viewbg.setBackgroundColor(getResources().getColor(R.color.color_142536));
        }else if (MyApp.getInstance().getUserType() == 21){
            image.setBackgroundResource(R.mipmap.homeschool_wish_parent_bg);
            viewbg.setBackgroundColor(getResources().getColor(R.color.color_0a142c));
        }
        iv_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Only starts the request; the list arrives later through showbanklist.
        mPresenter.banklist();
        initadapter();
    }

    private void initadapter() {
        mywbankadapter = new Mywbankadapter(R.layout.mywbank_viewhoulder);
        // Two of the four offsets get 10dp converted to pixels for this screen's density, and the
        // other two are zero.
        recy_list.addItemDecoration(new SpaceItemDecoration(0, DensityUtil.dip2px(this,10), 0, DensityUtil.dip2px(this,10)));
        recy_list.setLayoutManager(new LinearLayoutManager(this));
        recy_list.setAdapter(mywbankadapter);
        mywbankadapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                List<BankListResponseBean> data = adapter.getData();
                // Clears the flag on every row first, so at most one entry is marked after the
                // tap.
                for (int i = 0; i <data.size() ; i++) {
                    if (data.get(i).isIstrue()){
                        data.get(i).setIstrue(false);
                    }
                }
                data.get(position).setIstrue(true);
                // Only the tapped row is refreshed; the rows that were just cleared are not
                // redrawn here, and the screen closes right after in eventdata.
                mywbankadapter.notifyItemChanged(position,data);
                BankListResponseBean bankListResponseBean = data.get(position);
                eventdata(bankListResponseBean.getTitle());
            }
        });
    }

    /**
     * postSticky keeps the last WishEventBus, so a subscriber that registers after this screen
     * closes still receives the chosen title.
     */
    private void eventdata(String title) {
        WishEventBus wishEventBus = new WishEventBus();
        wishEventBus.setTitle(title);
        EventBus.getDefault().postSticky(wishEventBus);
        finish();
    }

    @Override
    public void showbanklist(List<BankListResponseBean> bankListResponseBeans) {
        // Replaces the adapter's whole data set with the presenter's result rather than appending
        // to it.
        mywbankadapter.setNewData(bankListResponseBeans);
    }

    @Override
    protected IMybankContrace.Persenter setPresenter() {
        // BaseActivity calls this to get the presenter that backs mPresenter.
        return new MyBankListPresenter();
    }
}
