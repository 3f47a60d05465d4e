/*
 * Empty class with no fields or methods, so an instance carries only its type.
 */
package com.selnono.app.entity;

public class ApplyCloseEvent {
}
