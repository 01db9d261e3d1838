// Stand-in for Minecraft 1.11's Block: a numeric id, one shared state per metadata (0 to 15), a
// hardness, and what the metadata means: nothing, the block's kind (dropped), or its facing (turned).
package net.minecraft.block;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.Rotation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Block
{
    /** What the metadata of a block stands for. */
    public static final int PLAIN = 0, KIND = 1, FACING = 2;
    private static final Block[] BY_ID = new Block[4096];
    /** Horizontal facings in clockwise order, seen from above. */
    private static final EnumFacing[] CLOCKWISE = { EnumFacing.NORTH, EnumFacing.EAST, EnumFacing.SOUTH, EnumFacing.WEST };

    public final int id;
    public final String name;
    private final float hardness;
    private final int metaUse;
    private final State[] states = new State[16];

    public Block(int id, String name, float hardness, int metaUse)
    {
        this.id = id;
        this.name = name;
        this.hardness = hardness;
        this.metaUse = metaUse;
        for (int meta = 0; meta < 16; meta++)
        {
            states[meta] = new State(meta);
        }
        BY_ID[id] = this;
    }

    /** getStateId: block id + (meta << 12). */
    public static int func_176210_f(IBlockState state)
    {
        State s = (State) state;
        return s.func_177230_c().id + (s.meta << 12);
    }

    /** getStateById: unknown ids give air. */
    public static IBlockState func_176220_d(int stateId)
    {
        Block block = BY_ID[stateId & 4095];
        return (block == null ? Blocks.field_150350_a : block).states[(stateId >> 12) & 15];
    }

    /** getIdFromBlock */
    public static int func_149682_b(Block block)
    {
        return block.id;
    }

    /** getBlockFromItem: the block whose item it is, air for other items. */
    public static Block func_149634_a(Item item)
    {
        for (Block block : BY_ID)
        {
            if (block != null && Item.func_150898_a(block) == item)
            {
                return block;
            }
        }
        return Blocks.field_150350_a;
    }

    /** getDefaultState */
    public IBlockState func_176223_P()
    {
        return states[0];
    }

    /** damageDropped: a block that comes in kinds drops its kind, others 0. */
    public int func_180651_a(IBlockState state)
    {
        return metaUse == KIND ? ((State) state).meta : 0;
    }

    private class State implements IBlockState
    {
        private final int meta;

        State(int meta)
        {
            this.meta = meta;
        }

        @Override
        public Block func_177230_c()
        {
            return Block.this;
        }

        @Override
        public IBlockState func_185907_a(Rotation rotation)
        {
            for (int i = 0; metaUse == FACING && i < 4; i++)
            {
                if (CLOCKWISE[i].func_176745_a() == meta)
                {
                    return states[CLOCKWISE[(i + rotation.ordinal()) % 4].func_176745_a()];
                }
            }
            return this;
        }

        @Override
        public float func_185887_b(World world, BlockPos pos)
        {
            return hardness;
        }

        @Override
        public String toString()
        {
            return name + ":" + meta;
        }
    }
}
