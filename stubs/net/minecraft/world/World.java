// Stand-in for Minecraft 1.11's World: a map from position to block state, air elsewhere, that keeps
// the entities spawned, sounds played and particles shown so that they can be seen. Nothing ticks.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World
{
    /** isRemote: true on the client. */
    public final boolean field_72995_K;
    public final List<Entity> entities = new ArrayList<Entity>();
    public final List<SoundEvent> sounds = new ArrayList<SoundEvent>();
    public final List<EnumParticleTypes> particles = new ArrayList<EnumParticleTypes>();
    public final Map<BlockPos, IBlockState> states = new HashMap<BlockPos, IBlockState>();

    public World(boolean isRemote)
    {
        field_72995_K = isRemote;
    }

    /** getBlockState */
    public IBlockState func_180495_p(BlockPos pos)
    {
        IBlockState state = states.get(pos);
        return state == null ? Blocks.field_150350_a.func_176223_P() : state;
    }

    /** setBlockState */
    public boolean func_175656_a(BlockPos pos, IBlockState state)
    {
        return func_180501_a(pos, state, 3);
    }

    /** setBlockState with flags; the stand-in has no clients to notify. */
    public boolean func_180501_a(BlockPos pos, IBlockState state, int flags)
    {
        // Any height is kept and true always comes back here; the game refuses positions outside
        // the build height.
        states.put(pos, state);
        return true;
    }

    /** destroyBlock: drops the block's item where asked, then leaves air. */
    public boolean func_175655_b(BlockPos pos, boolean dropBlock)
    {
        IBlockState state = func_180495_p(pos);
        Block block = state.func_177230_c();
        if (block == Blocks.field_150350_a)
        {
            return false;
        }
        if (dropBlock)
        {
            // The block's own item always drops here; in the game each block picks its drops, so
            // stone gives cobblestone.
            func_72838_d(new EntityItem(this, pos.func_177958_n() + 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D, new ItemStack(Item.func_150898_a(block), 1, block.func_180651_a(state))));
        }
        return func_175656_a(pos, Blocks.field_150350_a.func_176223_P());
    }

    /** mayPlace: where the block there now is air. */
    public boolean func_190527_a(Block block, BlockPos pos, boolean skipCollisionCheck, EnumFacing sidePlacedOn, Entity placer)
    {
        // Only air counts here; the game also allows replaceable blocks such as tall grass and
        // checks the side and entities in the way.
        return func_180495_p(pos).func_177230_c() == Blocks.field_150350_a;
    }

    /** spawnEntity */
    public boolean func_72838_d(Entity entity)
    {
        entity.field_70170_p = this;
        return entities.add(entity);
    }

    /** playSound */
    public void func_184148_a(EntityPlayer player, double x, double y, double z, SoundEvent sound, SoundCategory category, float volume, float pitch)
    {
        sounds.add(sound);
    }

    /** spawnParticle */
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args)
    {
        particles.add(type);
    }
}
