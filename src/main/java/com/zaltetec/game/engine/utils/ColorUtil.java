/*
 * Opaque ARGB color constants: each has top byte 0xFF for full alpha, with the lower three bytes
 * giving red, green and blue.
 */
package com.zaltetec.game.engine.utils;

public class ColorUtil {
	
    public static final int black = 0xFF000000;
    public static final int blue = 0xFF0000FF;  
    public static final int brown = 0xFF8B4513;  
    public static final int gold = 0XFFFFD700;  
    public static final int grey = 0XFFEEEEEE;
    public static final int green = 0xFF00FF00;  
    public static final int orange = 0xFFFF6600;  
    public static final int red = 0xFFFF0000;  
    public static final int white = 0xFFFFFFFF;  
}
