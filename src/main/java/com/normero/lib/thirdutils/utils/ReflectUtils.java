/*
 * Turns an object into a ReflectBean holding its class name and declared field values, and
 * rebuilds an object from such a bean by calling the class's first declared constructor with the
 * stored values. The two methods match only by position: the n-th recorded value becomes the n-th
 * constructor argument. Both return null on null input or on any exception, after printing the
 * stack trace.
 */
package com.normero.lib.thirdutils.utils;

import android.text.TextUtils;

import com.normero.lib.thirdutils.bean.ReflectBean;

import java.io.Serializable;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;

public class ReflectUtils {

    public static Object getAnonymousClassByReflect(ReflectBean bean){
        if(bean == null 
                || TextUtils.isEmpty(bean.className)){
            return null;
        }

        try {
            //look up class
            Class<?> clazz = Class.forName(bean.className);
            Constructor<?>[] constructors = clazz.getDeclaredConstructors();
            if (constructors !=null && constructors.length > 0){
                Constructor<?> constructor = constructors[0];
                constructor.setAccessible(true);
                Class<?>[] paramTypes = constructor.getParameterTypes();
                Object[] params = new Object[paramTypes.length];
                // Takes the first N stored values for a constructor with N parameters; having
                // fewer stored values makes subList throw, which yields null.
                return constructor.newInstance(bean.constructorParamList.subList(0,paramTypes.length).toArray(params));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

    public static ReflectBean getAnonymousClassToReflect(Object obj){
        if(obj == null){
            return null;
        }

        try {
            ReflectBean bean = new ReflectBean();
            Class<?> clazz = obj.getClass();
            bean.className = clazz.getName();
            bean.constructorParamList = new ArrayList<Serializable>();

            //look up class
            Class<?> loadedClass = Class.forName(bean.className);
            Field[] fields = loadedClass.getDeclaredFields();

            for(Field f : fields){
                // Fields already accessible add no entry, so the values after them shift one
                // position earlier.
                if(f.isAccessible()){
                    continue;
                }
                f.setAccessible(true);
                Object value = f.get(obj);
                // Values that are null or not Serializable are stored as null, keeping one slot
                // per field.
                if (value != null && value instanceof Serializable) {
                    bean.constructorParamList.add((Serializable) value);
                } else {
                    bean.constructorParamList.add(null);
                }
            }
            return bean;
        }catch (Exception e){
            e.printStackTrace();
        }
        return null;
    }

}
