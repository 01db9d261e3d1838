// Stand-in for Minecraft 1.11's ItemTool: wears out after its material's uses and mines its
// effective blocks at its material's speed.
package net.minecraft.item;

import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;

public class ItemTool extends Item
{
    private final float efficiency;
    private final Set<Block> effectiveBlocks;

    protected ItemTool(float attackDamage, float attackSpeed, Item.ToolMaterial material, Set<Block> effectiveBlocks)
    {
        // Attack damage and speed are ignored here; the game turns them into attack modifiers.
        this.efficiency = material.efficiency;
        this.effectiveBlocks = effectiveBlocks;
        maxDamage = material.maxUses;
    }

    /** getStrVsBlock: the mining speed for a state. */
    public float func_150893_a(ItemStack stack, IBlockState state)
    {
        return effectiveBlocks.contains(state.func_177230_c()) ? efficiency : 1.0F;
    }
}
