// Stand-in for Minecraft 1.11's NBTTagCompound: named booleans, integers and integer arrays.
package net.minecraft.nbt;

import java.util.HashMap;
import java.util.Map;

public class NBTTagCompound
{
    private final Map<String, Object> values = new HashMap<String, Object>();

    /** getBoolean: false where missing. */
    public boolean func_74767_n(String key)
    {
        return Boolean.TRUE.equals(values.get(key));
    }

    /** setBoolean */
    public void func_74757_a(String key, boolean value)
    {
        values.put(key, value);
    }

    /** getInteger: 0 where missing. */
    public int func_74762_e(String key)
    {
        Object value = values.get(key);
        return value instanceof Integer ? (Integer) value : 0;
    }

    /** setInteger */
    public void func_74768_a(String key, int value)
    {
        values.put(key, value);
    }

    /** getIntArray: an empty array where missing. */
    public int[] func_74759_k(String key)
    {
        Object value = values.get(key);
        return value instanceof int[] ? (int[]) value : new int[0];
    }

    /** setIntArray */
    public void func_74783_a(String key, int[] value)
    {
        values.put(key, value);
    }
}
