/*
 * Empty Serializable class that declares no fields or behaviour of its own.
 */
package com.dalsarex.welvenia_student.mvp.discipline_result.bean;

import java.io.Serializable;

public class ScoreClassBean implements Serializable {
}
