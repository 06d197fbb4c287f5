/*
 * Declares an empty public class with no fields or methods.
 */
package com.dramero;

public class DrameRo {
}
