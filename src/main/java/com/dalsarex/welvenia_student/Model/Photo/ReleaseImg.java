package com.dalsarex.welvenia_student.Model.Photo;

import java.io.Serializable;

public class ReleaseImg implements Serializable {

}
