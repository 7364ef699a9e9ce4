/*
 * Declares an empty class with no fields or methods.
 */
package com.zaltetec.game.ac.utils;

public class BaseSelectUtil {
}
