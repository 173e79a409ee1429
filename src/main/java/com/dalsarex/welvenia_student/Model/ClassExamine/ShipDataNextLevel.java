package com.dalsarex.welvenia_student.Model.ClassExamine;

import java.io.Serializable;

/**
 * Declares no fields, so every instance carries no state of its own.
 */
public class ShipDataNextLevel implements Serializable {

}
