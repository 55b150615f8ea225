/*
 * Declares an empty public helper class with no members.
 */
package com.js.helpers;

public class BasicHelper {
}
