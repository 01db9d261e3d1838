// Stand-in for Minecraft 1.11's EntityPlayer: creative flag, inventory, two hands and the chat
// messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.world.World;

public class EntityPlayer extends EntityLivingBase
{
    /** capabilities */
    public final PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    /** inventory */
    public final InventoryPlayer field_71071_by = new InventoryPlayer();
    /** What the player was told, oldest first. */
    public final List<String> messages = new ArrayList<String>();
    /**
     * Hands here are kept apart from the inventory; in the game the main hand is the selected
     * hotbar slot.
     */
    private final ItemStack[] hands = { ItemStack.field_190927_a, ItemStack.field_190927_a };

    public EntityPlayer(World world)
    {
        super(world);
    }

    /** getHeldItemOffhand */
    public ItemStack func_184592_cb()
    {
        return hands[EnumHand.OFF_HAND.ordinal()];
    }

    /** getHeldItem */
    public ItemStack func_184586_b(EnumHand hand)
    {
        return hands[hand.ordinal()];
    }

    /** setHeldItem */
    public void func_184611_a(EnumHand hand, ItemStack stack)
    {
        hands[hand.ordinal()] = stack;
    }

    /** sendMessage */
    public void func_145747_a(TextComponentString message)
    {
        messages.add(message.toString());
    }
}
