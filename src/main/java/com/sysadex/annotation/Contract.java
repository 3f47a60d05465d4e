package com.sysadex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks an MVP contract interface for the maker's code generator. isFragment tells a fragment's
 * contract from an activity's.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.TYPE)
public @interface Contract {
    boolean isFragment() default false;
}
