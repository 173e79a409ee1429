/*
 * Shows the meeting participants handed in through the launching intent and returns a list of
 * people when the user goes back. All input is read from a Bundle under the extra key "bundle",
 * which must be present. The add button opens SelectPromoterActivity for a result. New people
 * arrive as EventAddOrDeletePeople events, which are merged into the adapter's list and
 * re-broadcast as EventChoosePeople. The activity receives events only between registering in
 * initView and unregistering in onDestroy.
 */
package com.dalsarex.welvenia.UI.MettingNotice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dalsarex.welvenia.Base.activity.BaseRequActivity;
import com.dalsarex.welvenia.Base.log.YLWLog;
import com.dalsarex.welvenia.Base.other.HeadLayoutModel;
import com.dalsarex.welvenia.Interface.ISpanClick;
import com.dalsarex.welvenia.R;
import com.dalsarex.welvenia.UI.Main.Model.PromoterDataItem;
import com.dalsarex.welvenia.UI.MettingNotice.adapter.SelectParticipantsAdp;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventAddOrDeletePeople;
import com.dalsarex.welvenia.UI.MettingNotice.event.EventChoosePeople;
import com.dalsarex.welvenia.Utils.NewIntentUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 选择参会人员的页面
 */

public class SelectParticipantsActivity extends BaseRequActivity {

    @BindView(R.id.list_view)
    ListView listView;
    @BindView(R.id.btn_add_participants)
    Button btnAddParticipants;

    private SelectParticipantsAdp adapter;
    /**
     * jumpType and type both default to 1 when the bundle lacks them.
     */
    int jumpType = 1;
    int type=1;
    ArrayList<PromoterDataItem> choosePerson = new ArrayList<>();
    /**
     * Goback sends this list back. It starts empty and is replaced by the adapter's own list when
     * the first non-empty change event is handled.
     */
    private ArrayList<PromoterDataItem> data = new ArrayList<>();

    @Override
    public int setContentView() {
        return R.layout.aty_select_participants;
    }

    @Override
    public void initView() {
        EventBus.getDefault().register(this);
        jumpType = getIntent().getBundleExtra("bundle").getInt("jumpType",1);
        type=getIntent().getBundleExtra("bundle").getInt("type", 1);
        boolean isAdd=getIntent().getBundleExtra("bundle").getBoolean("isAdd");
        String title=getIntent().getBundleExtra("bundle").getString("title");
        initTitle(title);
        // The cast needs the stored value to be an ArrayList of PromoterDataItem. A missing key
        // yields null, which goes straight to the adapter.
        choosePerson=(ArrayList<PromoterDataItem> )getIntent().getBundleExtra("bundle").getSerializable("choosePersons");
        adapter=new SelectParticipantsAdp(this, new ISpanClick() {
            @Override
            public void onClick(int position) {

            }
        });
        adapter.setData(choosePerson);
        listView.setAdapter(adapter);
        // INVISIBLE still reserves the button's space in the layout, unlike GONE.
        btnAddParticipants.setVisibility(isAdd ? View.VISIBLE : View.INVISIBLE);
    }

    private void initTitle(String title) {
        HeadLayoutModel headLayoutModel = new HeadLayoutModel(this);
        if(TextUtils.isEmpty(title)){
            headLayoutModel.setTitle("请选择参会人");
        }else{
            headLayoutModel.setTitle(title);
        }
        headLayoutModel.setBackActionCallBack(new HeadLayoutModel.BackActionListener() {
            @Override
            public void back(View v) {
                Goback();
            }
        });

    }

    @Override
    public void getData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void Goback() {
        Intent intent = new Intent();
        intent.putExtra("returnPerson", data);
        YLWLog.d(data.size()+"个数");
        // The caller receives result code 333, with the list under "returnPerson".
        setResult(333, intent);
        finish();
    }

    @OnClick(R.id.btn_add_participants)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // The type sent on is always 1, not the type this screen received.
        bundle.putInt("type", 1);
        NewIntentUtil.haveResultNewActivity(this, SelectPromoterActivity.class, 1,bundle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventChangePerson(EventAddOrDeletePeople event) {
        List<PromoterDataItem> dataList = event.getDataList();
        if(!isListNull(dataList)){
            // The cast assumes the adapter hands out an ArrayList. data then refers to that same
            // list, so adding to it changes what the adapter shows.
            data = (ArrayList<PromoterDataItem>) adapter.getData();
            YLWLog.e(data.size()+"回调数量"+dataList.size());
            for(PromoterDataItem dataItem:dataList){
                // PromoterDataItem.equals decides what counts as a duplicate. For example, a list
                // of A, B merged with B, C becomes A, B, C.
                if (!data.contains(dataItem)){
                    data.add(dataItem);
                }
            }
            adapter.notifyDataSetChanged();
            //通知已经选择的人发生了变化
            EventBus.getDefault().post(new EventChoosePeople(data,1));
        }
    }


}
