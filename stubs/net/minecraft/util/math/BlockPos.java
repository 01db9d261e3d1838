// Stand-in for Minecraft 1.11's BlockPos: an immutable block position.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos
{
    private final int x;
    private final int y;
    private final int z;

    public BlockPos(int x, int y, int z)
    {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** The block that holds a point: each coordinate rounded down. */
    public BlockPos(double x, double y, double z)
    {
        this((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /** getX */
    public int func_177958_n()
    {
        return x;
    }

    /** getY */
    public int func_177956_o()
    {
        return y;
    }

    /** getZ */
    public int func_177952_p()
    {
        return z;
    }

    /** offset: n blocks towards the facing. */
    public BlockPos func_177967_a(EnumFacing facing, int n)
    {
        return new BlockPos(x + facing.x * n, y + facing.y * n, z + facing.z * n);
    }

    @Override
    public boolean equals(Object other)
    {
        return other instanceof BlockPos && ((BlockPos) other).x == x && ((BlockPos) other).y == y && ((BlockPos) other).z == z;
    }

    @Override
    public int hashCode()
    {
        return (x * 31 + y) * 31 + z;
    }

    @Override
    public String toString()
    {
        return "BlockPos{x=" + x + ", y=" + y + ", z=" + z + "}";
    }
}
