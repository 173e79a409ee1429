package com.welvenia.teach.android.teachmanage.mvp.useCar.view;

import java.io.Serializable;
public class CheckTeacherFragment implements Serializable {
}
