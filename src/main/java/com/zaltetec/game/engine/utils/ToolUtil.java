/*
 * Static helpers for random integers, reading a text asset into one string and formatting the
 * current time as HH:mm:ss.
 */
package com.zaltetec.game.engine.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ToolUtil {

    /**
     * Returns 0 to max-1, with 0 always first and the rest in random order, drawing until every
     * value appears. A max of 0 or 1 returns [0].
     */
    public static List getRandIntegers(int max){
        List list = new ArrayList();
        list.add(0);
        while(list.size()< max){
            Integer rnd = getRandNumber(max - 1)+1;
            if(!list.contains(rnd)){
                list.add(rnd);
            }
        }
        return list;
    }
    
    public static int getRandNum(int min,int max) {
        return (int)Math.round(Math.random() * (max - min) + min);
    }
    
    /**
     * Takes the ceiling of random times 1000, which gives 0 to 1000, modulo max, so results lie in
     * 0..max-1. A max of 0 throws ArithmeticException.
     */
    public static int getRandNumber(int max){
        double rnd = Math.ceil(Math.random() * 1000);
        return (int) rnd % max;
    }
    
    public static String getStrFromAssets(Context context, String path) {
        String text = null;
        try {
            InputStream is = context.getResources().getAssets().open(path);
            InputStreamReader reader = new InputStreamReader(is);
            BufferedReader buffer = new BufferedReader(reader);
            String temp = "";
            text = "";
            // readLine strips line breaks, so the lines are joined with no separator. Any failure
            // returns null rather than partial text.
            while ((temp = buffer.readLine()) != null) {
                text += temp;
            }
            buffer.close();
        } catch (Exception e) {
            e.printStackTrace();
            text = null;
        }
        return text;
    }
    
    public static String getSystemTime() {
        SimpleDateFormat formatter = new SimpleDateFormat("HH:mm:ss");
        return formatter.format(new Date());
    }
}
