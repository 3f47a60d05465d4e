/*
 * Holds no data; only its type distinguishes it from other objects.
 */
package com.selnono.app.entity;

public class ReleaseCloseEvent {
}
