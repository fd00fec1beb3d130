/*
 * Keeps named boolean flags in one static map: putABValue sets a flag and getABValue reads it.
 */
package com.tornetra.common.utils;

import java.util.HashMap;
import java.util.Map;

public class ABConfig {
    private static Map<String, Boolean> abMap = new HashMap<String, Boolean>();
    public static void putABValue(String type,boolean value){
        abMap.put(type,value);
    }
    public static boolean getABValue(String type){
        // An unset name reads as false rather than failing when unboxing null.
        return abMap.get(type) != null && abMap.get(type);
    }
}
