// Stand-in for Minecraft 1.11's IBlockState: one shared object per block and metadata.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public interface IBlockState
{
    /** getBlock */
    Block func_177230_c();

    /** withRotation: a block with a facing in its metadata turns; others stay as they are. */
    IBlockState func_185907_a(Rotation rotation);

    /** getBlockHardness */
    float func_185887_b(World world, BlockPos pos);
}
