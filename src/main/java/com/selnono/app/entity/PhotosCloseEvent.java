/*
 * Carries no data, so only its type distinguishes this event from others.
 */
package com.selnono.app.entity;

public class PhotosCloseEvent {
}
