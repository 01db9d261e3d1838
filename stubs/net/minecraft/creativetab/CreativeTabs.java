// Stand-in for Minecraft 1.11's CreativeTabs: only the tab the rod goes in.
package net.minecraft.creativetab;

public class CreativeTabs
{
    public static final CreativeTabs field_78040_i = new CreativeTabs();
}
