// Stand-in for Minecraft 1.11's EnumFacing: the six directions, indexed as the game indexes them.
package net.minecraft.util;

public enum EnumFacing
{
    DOWN(0, -1, 0), UP(0, 1, 0), NORTH(0, 0, -1), SOUTH(0, 0, 1), WEST(-1, 0, 0), EAST(1, 0, 0);

    /** The unit step of this direction. */
    public final int x, y, z;

    EnumFacing(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** getIndex */
    public int func_176745_a()
    {
        return ordinal();
    }

    /** getFront: the facing of an index, wrapped into 0 to 5. */
    public static EnumFacing func_82600_a(int index)
    {
        return values()[Math.abs(index % 6)];
    }

    /** getFacingFromVector: the direction that points most nearly along the vector. */
    public static EnumFacing func_176737_a(float x, float y, float z)
    {
        EnumFacing nearest = NORTH;
        float most = 0.0F;
        for (EnumFacing facing : values())
        {
            float along = x * facing.x + y * facing.y + z * facing.z;
            if (along > most)
            {
                most = along;
                nearest = facing;
            }
        }
        return nearest;
    }
}
