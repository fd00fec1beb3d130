/*
 * Checks that ABConfig keeps the last value put for a key, and that it reads a key never set as
 * false.
 */
package com.tornetra.common.utils;

import static org.junit.Assert.*;

import org.junit.Test;

public class ABConfigTest {

    @Test
    public void putOverwritesAndUnknownReadsFalse() {
        ABConfig.putABValue("ab_test", false);
        ABConfig.putABValue("ab_test", true);
        assertTrue(ABConfig.getABValue("ab_test"));
        assertFalse(ABConfig.getABValue("never_set"));
    }
}
