/*
 * An empty placeholder class with no fields or methods.
 */
package com.selnono.app.view;

public class McCenterOperationDialog {
}
