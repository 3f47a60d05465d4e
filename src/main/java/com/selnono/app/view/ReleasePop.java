/*
 * An empty class with no fields, methods or behaviour.
 */
package com.selnono.app.view;

public class ReleasePop {
}
