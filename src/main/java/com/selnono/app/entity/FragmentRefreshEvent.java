/*
 * Declares no fields or methods, so an instance conveys nothing beyond its type.
 */
package com.selnono.app.entity;

public class FragmentRefreshEvent {
}
