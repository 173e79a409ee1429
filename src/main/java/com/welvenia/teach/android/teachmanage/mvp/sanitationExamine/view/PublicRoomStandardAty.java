/*
 * Lists hygiene standards for the target given by rid and type, both read from the launch bundle.
 * initView sets the title and an empty adapter first, then asks the presenter: type 3 goes to
 * queryDutySetting, and every other type goes to queryDutyDetail. Results arrive through
 * groupdetails, persondetails or setCheckTarget, and each replaces the adapter's list only when
 * the list it receives passes its null check. Tapping an item opens SanitationStandardAty for that
 * item's rule id and type.
 */
package com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.basic.Utils.PreventRepeatCilck;
import com.welvenia.basic.Utils.StringUtils;
import com.welvenia.basic.Widget.commonFormExt.TitleHeadView;
import com.welvenia.teach.android.teachmanage.R;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.IShowDutyScheduleContract;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.adapter.PublicRoomStandardAdp;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.HygienicBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.bean.PassDetailsMainBean;
import com.welvenia.teach.android.teachmanage.mvp.sanitationExamine.presenter.ShowDutySchedulePresenter;

import java.util.List;

/**
 * Registered with ARouter under this path, so the screen can be opened by route as well as through
 * start.
 */
@Route(path = "/teachManage/sanitationExamine/PublicRoomStandardAty", name = "公共课室卫生标准")
public class PublicRoomStandardAty extends BaseActivity<IShowDutyScheduleContract.Presenter> implements IShowDutyScheduleContract.View, BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.titleView)
    TitleHeadView titleView;
    private PublicRoomStandardAdp adp;
    /**
     * A value of 3 selects the setting query; any other value, such as the 4 sent from the record
     * screen, is forwarded to queryDutyDetail.
     */
    private  int type;

    @Override
    protected int getLayoutId() {
        return R.layout.aty_public_room_standard;
    }

    /**
     * Writes the same "rid" and "type" keys that initView reads.
     */
    public static void start(Context context,String rid,int type){
        Bundle bundle = new Bundle();
        bundle.putString("rid", rid);
        bundle.putInt("type", type);
        NewIntentUtil.ParamtoNewActivity(context,PublicRoomStandardAty.class,bundle);
    }

    /**
     * Replaced in initView by the bundle's value.
     */
    private String rid = "";

    @Override
    protected void initView() {
        super.initView();
        Bundle b = getIntent().getExtras() ;
        // Switches to the nested "bundle" extra whenever the extras are absent or contain that
        // key, so both the wrapped and the direct forms are accepted; b must be non-null after
        // this line.
        if (b==null || b.containsKey("bundle") ) b = getIntent().getBundleExtra("bundle");
        rid = b.getString("rid") ;
        // getInt yields 0 for a missing key, which takes the queryDutyDetail path.
        type = b.getInt("type") ;
        initTitle();
        // The adapter must exist before the request, because the callbacks call setNewData on it.
        initAdapter();
        if(type==3){
            mPresenter.queryDutySetting(rid);
        }else{
            mPresenter.queryDutyDetail(rid,type);
        }
    }

    @Override
    protected IShowDutyScheduleContract.Presenter setPresenter() {
        return new ShowDutySchedulePresenter();
    }

    private void initAdapter() {
        // Starts with no data; one of the three callbacks fills it later.
        adp = new PublicRoomStandardAdp(R.layout.item_public_room_standard, null);
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        recycleView.setAdapter(adp);
        adp.setOnItemClickListener(this);
    }

    private void initTitle(){
        titleView.setTitleViewBackground(R.mipmap.duty_bg);
        titleView.setMainTitle("公共课室卫生标准");
        titleView.setSecondTitle("学校是我家 卫生靠大家");
        titleView.showBottomSpace(true);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps that the helper reports as too fast are dropped, so a double tap does not open two
        // detail screens.
        if (PreventRepeatCilck.isFastDoubleClick())
            return;
        // The cast holds because every callback only ever sets lists of HygienicBean.
        HygienicBean bean =  (HygienicBean)adapter.getData().get(position);
        SanitationStandardAty.start(this,bean.getRuleid(),bean.getType());
    }

    @Override
    public void groupdetails(PassDetailsMainBean data, int type) {
        // The type argument is not used here, and a null hygienic list keeps whatever the adapter
        // already shows.
        List<HygienicBean> hygienic=data.getHygienic();
        if(hygienic!=null){
            adp.setNewData(hygienic);
        }
    }

    @Override
    public void persondetails(PassDetailsMainBean data) {
        List<HygienicBean> hygienic=data.getHygienic();
        if(hygienic!=null){
            adp.setNewData(hygienic);
        }
    }

    @Override
    public void setCheckTarget(List<HygienicBean> beans) {
        // The list replaces the adapter data only when StringUtils.isNotNull accepts it; otherwise
        // the previous items remain.
        if(StringUtils.isNotNull(beans)){
            adp.setNewData(beans);
        }
    }
}
