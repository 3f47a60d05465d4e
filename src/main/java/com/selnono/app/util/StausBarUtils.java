/*
 * Declares an empty class with no fields or methods.
 */
package com.selnono.app.util;

public class StausBarUtils {
}
