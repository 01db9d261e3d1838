// Stand-in for Minecraft 1.11's Entity: a position, yaw and pitch in a world; nothing moves by itself.
package net.minecraft.entity;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;

public class Entity
{
    /** world */
    public World field_70170_p;
    /** posX, posY, posZ */
    public double field_70165_t, field_70163_u, field_70161_v;
    /** rotationYaw: 0 south, 90 west, 180 north, 270 east */
    public float field_70177_z;
    /** rotationPitch: negative looks up */
    public float field_70125_A;
    /** isDead */
    public boolean field_70128_L;

    public Entity(World world)
    {
        field_70170_p = world;
    }

    /** setLocationAndAngles */
    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        field_70177_z = yaw;
        field_70125_A = pitch;
    }

    /** setDead */
    public void func_70106_y()
    {
        field_70128_L = true;
    }

    /** getEyeHeight */
    public float func_70047_e()
    {
        // Every entity gets a player's eye height here. In Minecraft, Entity uses 0.85 of its
        // height, and only players use 1.62.
        return 1.62F;
    }

    /** getHorizontalFacing: the nearest quarter of the yaw. */
    public EnumFacing func_174811_aO()
    {
        EnumFacing[] byQuarter = { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST };
        return byQuarter[(int) Math.floor(field_70177_z / 90.0D + 0.5D) & 3];
    }
}
