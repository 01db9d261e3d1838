// Stand-in for Minecraft 1.11's Items: only the items the mod names.
package net.minecraft.init;

import net.minecraft.item.Item;

public class Items
{
    public static final Item field_151055_y = new Item().func_77655_b("stick");
    public static final Item field_151079_bi = new Item().func_77655_b("enderPearl");
}
