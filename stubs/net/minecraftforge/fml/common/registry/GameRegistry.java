// Stand-in for Forge's GameRegistry: keeps the registered items by name and the recipes by output.
package net.minecraftforge.fml.common.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

public class GameRegistry
{
    public static final Map<ResourceLocation, Item> items = new LinkedHashMap<ResourceLocation, Item>();
    /** Each recipe's output, with its pattern rows and then its key characters and items. */
    public static final Map<ItemStack, Object[]> recipes = new LinkedHashMap<ItemStack, Object[]>();

    public static Item register(Item item, ResourceLocation name)
    {
        items.put(name, item.setRegistryName(name));
        return item;
    }

    public static void addRecipe(ItemStack output, Object... pattern)
    {
        // Kept unparsed; Forge builds a shaped recipe from it.
        recipes.put(output, pattern);
    }
}
