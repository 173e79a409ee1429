/*
 * Declares an MVP pair for the character-test images: the presenter's getCharacterTestAllImgs()
 * takes no arguments, and the view's method of the same name receives a CharacterTestImgBean list.
 */
package com.welvenia.homeschool.mvp.characterTest;

import com.welvenia.basic.Base.BaseContract;
import com.welvenia.homeschool.mvp.characterTest.bean.CharacterTestImgBean;

import java.util.List;

public interface ChooseConformMeImgsContract {

    interface View extends BaseContract.BaseView { void getCharacterTestAllImgs(List<CharacterTestImgBean> list); }

    interface Presenter extends BaseContract.BasePresenter<ChooseConformMeImgsContract.View> { void getCharacterTestAllImgs(); }
}
