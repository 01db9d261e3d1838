// Stand-in for Minecraft 1.11's EntityItem: a dropped stack lying in the world.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem extends Entity
{
    private final ItemStack stack;

    public EntityItem(World world, double x, double y, double z, ItemStack stack)
    {
        super(world);
        func_70012_b(x, y, z, 0.0F, 0.0F);
        this.stack = stack;
    }

    /** setDefaultPickupDelay: the stand-in has no players picking items up, so nothing waits. */
    public void func_174869_p()
    {
    }

    /** getEntityItem */
    public ItemStack func_92059_d()
    {
        return stack;
    }
}
