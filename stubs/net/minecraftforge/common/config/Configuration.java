// Stand-in for Forge's Configuration: categories of named values, read from and written to one
// plain text file of "category.name=value" lines.
package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Configuration
{
    private final File file;
    private final Map<String, ConfigCategory> categories = new LinkedHashMap<String, ConfigCategory>();

    public Configuration(File file)
    {
        this.file = file;
        try
        {
            for (String line : file.exists() ? Files.readAllLines(file.toPath(), StandardCharsets.UTF_8) : new ArrayList<String>())
            {
                int dot = line.indexOf('.');
                int equals = line.indexOf('=');
                if (dot > 0 && equals > dot)
                {
                    // Each line splits at its first dot, so a category name here never holds a
                    // dot. Forge allows nested categories named parent.child.
                    getCategory(line.substring(0, dot)).values.put(line.substring(dot + 1, equals), line.substring(equals + 1));
                }
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    public ConfigCategory getCategory(String name)
    {
        ConfigCategory category = categories.get(name);
        if (category == null)
        {
            category = new ConfigCategory();
            categories.put(name, category);
        }
        return category;
    }

    /** The value, or the default, which is kept as new. */
    public String getString(String name, String category, String defaultValue, String comment)
    {
        // The comment is ignored here. Forge keeps it and writes it above the value in the file.
        return getCategory(category).get(name, defaultValue);
    }

    /** The value clamped to minValue to maxValue; the default where it is no number. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        try
        {
            int value = Integer.parseInt(getString(name, category, Integer.toString(defaultValue), comment).trim());
            return Math.max(minValue, Math.min(maxValue, value));
        }
        catch (NumberFormatException e)
        {
            return defaultValue;
        }
    }

    /** True after a new default or an edit, until the next save. */
    public boolean hasChanged()
    {
        for (ConfigCategory category : categories.values())
        {
            if (category.changed)
            {
                return true;
            }
        }
        return false;
    }

    public void save()
    {
        List<String> lines = new ArrayList<String>();
        for (Map.Entry<String, ConfigCategory> category : categories.entrySet())
        {
            for (Map.Entry<String, String> value : category.getValue().values.entrySet())
            {
                lines.add(category.getKey() + "." + value.getKey() + "=" + value.getValue());
            }
            category.getValue().changed = false;
        }
        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), lines, StandardCharsets.UTF_8);
        }
        catch (IOException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The file's path. */
    @Override
    public String toString()
    {
        return file.getAbsolutePath();
    }
}
