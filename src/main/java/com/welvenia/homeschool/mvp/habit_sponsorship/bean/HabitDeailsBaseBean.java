package com.welvenia.homeschool.mvp.habit_sponsorship.bean;

import java.io.Serializable;

public class HabitDeailsBaseBean implements Serializable {
}
