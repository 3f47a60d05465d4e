/*
 * An empty class with no state; only its type carries meaning.
 */
package com.selnono.app.entity;


public class LoginCloseEvent {
    public LoginCloseEvent() {
    }
}
