// Stand-in for Forge's ConfigElement: a category, whose children are its values, each of which the
// config screen can edit.
package net.minecraftforge.common.config;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.fml.client.config.IConfigElement;

public class ConfigElement implements IConfigElement
{
    private final ConfigCategory category;
    private final String name;

    public ConfigElement(ConfigCategory category)
    {
        this(category, null);
    }

    private ConfigElement(ConfigCategory category, String name)
    {
        this.category = category;
        this.name = name;
    }

    /**
     * Only the category's values become children here, as name-only elements. Forge also lists the
     * category's subcategories.
     */
    public List<IConfigElement> getChildElements()
    {
        List<IConfigElement> children = new ArrayList<IConfigElement>();
        for (String value : category.values.keySet())
        {
            children.add(new ConfigElement(category, value));
        }
        return children;
    }

    @Override
    public String getName()
    {
        return name;
    }

    @Override
    public void set(Object value)
    {
        category.set(name, String.valueOf(value));
    }
}
