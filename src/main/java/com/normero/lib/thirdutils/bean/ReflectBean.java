package com.normero.lib.thirdutils.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Serializable record of an object for ReflectUtils: its class name and its field values, in the
 * order they are passed back to the first declared constructor.
 */
public class ReflectBean implements Serializable {
    public String className;
    public ArrayList<Serializable> constructorParamList;
}
