/*
 * Marker event with no fields, identified by its class alone.
 */
package com.selnono.app.entity;

public class CommunicateFragmentEvent {
}
