// Stand-in for Forge's ConfigCategory: named values, and whether any is new or edited.
package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigCategory
{
    final Map<String, String> values = new LinkedHashMap<String, String>();
    boolean changed;

    String get(String name, String defaultValue)
    {
        if (!values.containsKey(name))
        {
            set(name, defaultValue);
        }
        return values.get(name);
    }

    void set(String name, String value)
    {
        changed |= !value.equals(values.put(name, value));
    }
}
