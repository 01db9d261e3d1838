// Stand-in for Minecraft 1.11's Item, with Forge's registry name and item hooks. A block's item
// shares the block's id; other items get ids of their own from 256 up.
package net.minecraft.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

public class Item
{
    private static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
    private static int nextId = 256;

    private final int id;
    private String unlocalizedName;
    private boolean hasSubtypes;
    private int maxStackSize = 64;
    private CreativeTabs tab;
    private ResourceLocation registryName;
    int maxDamage;

    public Item()
    {
        id = nextId++;
    }

    private Item(Block block)
    {
        id = block.id;
        unlocalizedName = "tile." + block.name;
    }

    /** setUnlocalizedName */
    public Item func_77655_b(String name)
    {
        unlocalizedName = "item." + name;
        return this;
    }

    /** setHasSubtypes */
    public Item func_77627_a(boolean hasSubtypes)
    {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    /** setMaxStackSize */
    public Item func_77625_d(int maxStackSize)
    {
        this.maxStackSize = maxStackSize;
        return this;
    }

    /** setCreativeTab */
    public Item func_77637_a(CreativeTabs tab)
    {
        this.tab = tab;
        return this;
    }

    /** getItemFromBlock */
    public static Item func_150898_a(Block block)
    {
        // Any block gets an item here on first ask; the game gives air for a block with no
        // registered item.
        Item item = BLOCK_ITEMS.get(block);
        if (item == null)
        {
            item = new Item(block);
            BLOCK_ITEMS.put(block, item);
        }
        return item;
    }

    /** getIdFromItem */
    public static int func_150891_b(Item item)
    {
        return item.id;
    }

    /** getUnlocalizedName(stack) */
    public String func_77657_g(ItemStack stack)
    {
        return unlocalizedName;
    }

    /** getItemStackDisplayName */
    public String func_77653_i(ItemStack stack)
    {
        return I18n.func_74838_a(func_77657_g(stack) + ".name").trim();
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }

    public Item setRegistryName(ResourceLocation name)
    {
        // A second call overwrites the name here, where Forge throws once a name is set.
        registryName = name;
        return this;
    }

    /** onUpdate: each tick while the stack is in an inventory. */
    public void func_77663_a(ItemStack stack, World world, Entity entity, int itemSlot, boolean isSelected)
    {
    }

    /** onItemUse: a right click on a block. */
    public EnumActionResult func_180614_a(EntityPlayer player, World world, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        return EnumActionResult.PASS;
    }

    /** Forge: before a block is broken with this item; true cancels the break. */
    public boolean onBlockStartBreak(ItemStack stack, BlockPos pos, EntityPlayer player)
    {
        return false;
    }

    /** onBlockDestroyed */
    public boolean func_179218_a(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase entity)
    {
        return false;
    }

    /** Forge: before the player attacks an entity; true cancels the attack. */
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity)
    {
        return false;
    }

    /** hitEntity */
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker)
    {
        return false;
    }

    public static enum ToolMaterial
    {
        DIAMOND(1561, 8.0F);

        final int maxUses;
        final float efficiency;

        ToolMaterial(int maxUses, float efficiency)
        {
            this.maxUses = maxUses;
            this.efficiency = efficiency;
        }
    }
}
