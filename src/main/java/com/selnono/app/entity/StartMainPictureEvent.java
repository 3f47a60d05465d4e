/*
 * Empty class with no fields or methods; its instances differ only by identity.
 */
package com.selnono.app.entity;

public class StartMainPictureEvent {
}
