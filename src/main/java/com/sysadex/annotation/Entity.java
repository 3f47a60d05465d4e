package com.sysadex.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares one server call for the maker's code generator: from it come entity/&lt;name&gt;.java,
 * &lt;name&gt;Request.java, &lt;name&gt;Fetcher.java (unless fetcher is false) and a method of
 * entity/Api.java. A field written "field$Type" has that type, "[]" makes it a List, others are
 * Strings.
 */
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.METHOD)
public @interface Entity {
    String name();

    String[] request() default {};

    String[] response() default {};

    boolean fetcher() default true;
}
