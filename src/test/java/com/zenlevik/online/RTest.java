/*
 * Checks every static int field in each nested class of R: each must have 0x7f in its top byte and
 * be unique, each class must share one distinct middle byte, and seven classes must be covered.
 */
package com.zenlevik.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsArePackagedTypedAndUnique() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> typeBytes = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                // Null receiver works only for static fields.
                int id = field.getInt(null);
                assertEquals(field.getName(), 0x7f, id >>> 24);
                // For example, 0x7f020001 gives type byte 0x02.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue("duplicate id " + field.getName(), ids.add(id));
            }
            // A nested class with no fields also fails here.
            assertEquals(type.getSimpleName(), 1, typeBytes.size());
            assertTrue("shared type byte " + type.getSimpleName(), types.addAll(typeBytes));
        }
        // Seven distinct type bytes are required.
        assertEquals(7, types.size());
    }
}
