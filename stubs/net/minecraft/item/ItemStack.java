// Stand-in for Minecraft 1.11's ItemStack: an item, a count, a damage (its metadata) and a tag. An
// empty stack's item is the item form of air.
package net.minecraft.item;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack
{
    /** EMPTY */
    public static final ItemStack field_190927_a = new ItemStack(Item.func_150898_a(Blocks.field_150350_a), 0);

    private final Item item;
    private int count;
    private int damage;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int count)
    {
        this(item, count, 0);
    }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        this.count = count;
        this.damage = meta;
    }

    /** getItem */
    public Item func_77973_b()
    {
        return count > 0 ? item : Item.func_150898_a(Blocks.field_150350_a);
    }

    /** getCount */
    public int func_190916_E()
    {
        return count;
    }

    /** shrink */
    public void func_190918_g(int amount)
    {
        count -= amount;
    }

    /** getMetadata */
    public int func_77960_j()
    {
        return damage;
    }

    /** getItemDamage */
    public int func_77952_i()
    {
        return damage;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /** getUnlocalizedName */
    public String func_77977_a()
    {
        return func_77973_b().func_77657_g(this);
    }

    /** damageItem: wear, except for a creative player; past the item's uses the stack breaks. */
    public void func_77972_a(int amount, EntityLivingBase entity)
    {
        if (item.maxDamage <= 0 || entity instanceof EntityPlayer && ((EntityPlayer) entity).field_71075_bZ.field_75098_d)
        {
            return;
        }
        damage += amount;
        if (damage > item.maxDamage)
        {
            func_190918_g(1);
            damage = 0;
        }
    }
}
