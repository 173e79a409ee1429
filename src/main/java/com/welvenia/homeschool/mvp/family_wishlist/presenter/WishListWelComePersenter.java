/*
 * Backs the wish-list welcome screen. It asks the server for the member binding details and hands
 * them to the view, and it builds the introduction pages that the view shows as fragments.
 * bindingMember uses the same request chain as the other presenters: schedulers and lifecycle
 * binding are applied before the payload is delivered. getFragmentList runs locally and makes no
 * network call.
 */
package com.welvenia.homeschool.mvp.family_wishlist.presenter;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.welvenia.basic.Base.BasePresenter;
import com.welvenia.basic.Utils.AppPreference;
import com.welvenia.basic.Utils.RxSchedulers;
import com.welvenia.basic.net.BaseResponse;
import com.welvenia.basic.net.ResultObserver;
import com.welvenia.basic.net.XRetrofit;
import com.welvenia.homeschool.R;
import com.welvenia.homeschool.mvp.MyApiService;
import com.welvenia.homeschool.mvp.family_wishlist.IWishListWeContrace;
import com.welvenia.homeschool.mvp.family_wishlist.bean.BindingBeseBean;
import com.welvenia.homeschool.mvp.family_wishlist.view.WishChildWelcomeFragment;

import java.util.ArrayList;
import java.util.List;

public class WishListWelComePersenter extends BasePresenter<IWishListWeContrace.View> implements IWishListWeContrace.presenter{

    @Override
    public void bindingMember() {
        // Fetches binding info with no parameters; the data object reaches the view unchecked, and
        // errors fall back to ResultObserver's default handling.
        XRetrofit.create(MyApiService.class).getbinding()
                .compose(RxSchedulers.<BaseResponse<BindingBeseBean>>observable())
                .compose(mView.bindToLife())
                .subscribe(new ResultObserver<BaseResponse<BindingBeseBean>>() {
                    @Override
                    protected void onResult(BaseResponse<BindingBeseBean> lBaseResponse) {
                        BindingBeseBean data = lBaseResponse.data;
                        mView.bindingMember(data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public List<Fragment> getFragmentList(int indendity) {
        boolean isfrist = AppPreference.getAppFlag("key_wish_list");
        // Each page is a WishChildWelcomeFragment set up only through its argument Bundle, which
        // holds a position index, an image resource, a title and body text.
        List<Fragment> list = new ArrayList<>();
        WishChildWelcomeFragment one = new WishChildWelcomeFragment();
        Bundle bb = new Bundle();
        bb.putInt("position", 0);
        bb.putInt("res_id", R.mipmap.homeschool_wishlist_01);
        bb.putString("title","心愿清单");
        bb.putString("content","存满满的心愿\n与家人一起实现\n收集感动\n给以后美好的怀念");
        one.setArguments(bb);
        WishChildWelcomeFragment two = new WishChildWelcomeFragment();
        Bundle tw = new Bundle();
        tw.putInt("position", 1);
        tw.putInt("res_id", R.mipmap.homeschool_wishlist_02);
        tw.putString("title","心愿清单");
        tw.putString("content", "打开家庭幸福的钥匙\n" +
                "在这里\t你可以许下心愿\n" +
                "邀请家人一起实现\n" +
                "更可以\t 关注家人的心愿\n" +
                "助Ta圆梦~");
        two.setArguments(tw);
        // The third page reuses the second page's image resource and body text; only its position
        // value differs.
        WishChildWelcomeFragment tree = new WishChildWelcomeFragment();
        Bundle tree_tw = new Bundle();
        tree_tw.putInt("position", 2);
        tree_tw.putInt("res_id", R.mipmap.homeschool_wishlist_02);
        tree_tw.putString("title","心愿清单");
        tree_tw.putString("content", "打开家庭幸福的钥匙\n" +
                "在这里\t你可以许下心愿\n" +
                "邀请家人一起实现\n" +
                "更可以\t 关注家人的心愿\n" +
                "助Ta圆梦~");
        tree.setArguments(tree_tw);
        // Identities 1, 0 and -1 each produce the same three pages in the order one, two, tree.
        // Any other value matches no branch and returns an empty list; for example, identity 2
        // yields zero pages.
        if (indendity == 1){
            if (isfrist){
                list.add(one);
                list.add(two);
                list.add(tree);
            }else {
                list.add(one);
                list.add(two);
                list.add(tree);
            }
        }else if (indendity==0) {
            if (isfrist){
                list.add(one);
                list.add(two);
                list.add(tree);
            }else {
                list.add(one);
                list.add(two);
                list.add(tree);
            }
        }else if (indendity==-1) {
            list.add(one);
            list.add(two);
            list.add(tree);
        }
        // New fragment instances and a new list are built on each call, so no page object is
        // shared between calls.
        return list;
    }
}
