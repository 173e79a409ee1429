/*
 * Shows one record's content, sender and time, fetched by id. startlet packs the id into a Bundle
 * under "nid" and hands it to NewIntentUtil with RequestCode.DETAILS_MAKE. initView reads the id
 * back and asks the presenter to load the record, and the presenter answers through showthanks,
 * which fills the three text views. The back icon just closes the screen.
 */
package com.welvenia.homeschool.mvp.family_wishlist.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.welvenia.basic.Base.BaseActivity;
import com.welvenia.basic.Utils.NewIntentUtil;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.family_wishlist.ILookTanksLetContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.Lookthanksletbean;
import com.welvenia.homeschool.mvp.family_wishlist.eventbus.RequestCode;
import com.welvenia.homeschool.mvp.family_wishlist.presenter.ILookTanksLetPresenter;

public class LookTanksLetAty extends BaseActivity<ILookTanksLetContrace.Persenter> implements ILookTanksLetContrace.View {
    @BindView(R.id.edit_content)
    TextView edittext;
    @BindView(R.id.textname)
    TextView textname;
    @BindView(R.id.textdate)
    TextView textdate;

    @BindView(R.id.iv_back)
    ImageView ivBack;


    private String nid="";
    @Override
    protected int getLayoutId() {
        return R.layout.activity_look_tanks_let_aty;
    }

    public static void startlet(Context context,String nid) {
        Bundle bundle = new Bundle();
        bundle.putString("nid", nid);
        NewIntentUtil.haveResultNewActivityDown(context, LookTanksLetAty.class, RequestCode.DETAILS_MAKE, bundle);
    }

    @Override
    protected void initView() {
        super.initView();
        Intent intent = getIntent();
        // The id is read from a Bundle nested under the key "bundle", not from top-level intent
        // extras, so whatever launches this screen must nest it under that key.
        Bundle bundleExtra = intent.getBundleExtra("bundle");
        // With no bundle, nid stays empty, no load is requested and the views stay blank.
        if (bundleExtra!=null){
            nid= bundleExtra.getString("nid");
            mPresenter.thankslook(nid);
        }
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    @Override
    protected ILookTanksLetContrace.Persenter setPresenter() {
        return new ILookTanksLetPresenter();
    }

    @Override
    public void showthanks(Lookthanksletbean bean) {
        // bean is used without a null check, so the presenter must pass a loaded object.
        edittext.setText(bean.getContent());
        textname.setText(bean.getSender());
        textdate.setText(bean.getTime());
    }
}
