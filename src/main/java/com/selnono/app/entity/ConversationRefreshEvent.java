/*
 * Marker event with no fields, told apart only by its class.
 */
package com.selnono.app.entity;

public class ConversationRefreshEvent {
}
