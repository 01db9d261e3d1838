// Stand-in for Minecraft 1.11's server-side I18n: reads assets/<domain>/lang/en_us.lang from the
// classpath for the domain of every registered item.
package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class I18n
{
    /** translateToLocal: the English text of a key, or the key itself where none is known. */
    public static String func_74838_a(String key)
    {
        // Only lang files of domains with a registered item are read, so a key known only
        // elsewhere comes back unchanged.
        for (ResourceLocation name : GameRegistry.items.keySet())
        {
            try (InputStream in = I18n.class.getClassLoader().getResourceAsStream("assets/" + name.func_110624_b() + "/lang/en_us.lang"))
            {
                if (in == null)
                {
                    continue;
                }
                Properties lang = new Properties();
                lang.load(new InputStreamReader(in, StandardCharsets.UTF_8));
                if (lang.containsKey(key))
                {
                    return lang.getProperty(key);
                }
            }
            catch (IOException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return key;
    }
}
