/*
 * Kept at runtime and allowed only on types, so code can read contentViewId from a screen's class
 * by reflection.
 */
package com.normero.mvp.lib.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The layout a screen shows.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ActivityFragmentInject {
    int contentViewId();
}
