/*
 * Empty marker type; no data travels with it beyond its class.
 */
package com.selnono.app.entity;

public class RegisterCloseEvent {
}
