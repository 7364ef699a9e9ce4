/*
 * Declares an empty public class with no fields or methods.
 */
package com.zaltetec.game.ac.utils;

public class PlayerOperate {

}
