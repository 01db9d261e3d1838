/*
 * Implements a tool item that records a shape of blocks in its stack NBT and later breaks or
 * rebuilds that shape around other blocks, with some combat effects on the side. Right clicks with
 * the configured key held start and end a selection. Each recorded block is removed from the world
 * by cutBlock, while setTag and setEndTag append its offset, state id and drop value to parallel
 * int arrays and keep the "click" flag true. setEndTag clears "click" and runs facingCheck and
 * stateCheck, which use the facing and cHUD saved at the start to turn the shape into one fixed
 * frame. With a finished shape, onBlockStartBreak calls deleteBlock and a plain right click calls
 * the five-argument setBlock; both turn the stored offsets back with facingSet, using the player's
 * current facing and pitch.
 */
package melneto;

import com.google.common.collect.Sets;

import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.Rotation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/**
 * The only field is the static EFFECTIVE_ON set handed to ItemTool. One instance serves every
 * stack, so all selection data has to live in each stack's NBT rather than in fields.
 */
public class ItemMelneTo extends ItemTool
{
    // 効果のあるブロックのlist
    private static final Set<Block> EFFECTIVE_ON = Sets.newHashSet(Blocks.field_150344_f, Blocks.field_150342_X, Blocks.field_150364_r, Blocks.field_150363_s, Blocks.field_150486_ae, Blocks.field_150423_aK, Blocks.field_150428_aP, Blocks.field_150440_ba, Blocks.field_150468_ap, Blocks.field_150471_bO, Blocks.field_150452_aw, Blocks.field_150408_cc, Blocks.field_150365_q, Blocks.field_150347_e, Blocks.field_150319_E, Blocks.field_150484_ah, Blocks.field_150482_ag, Blocks.field_150334_T, Blocks.field_150318_D, Blocks.field_150340_R, Blocks.field_150352_o, Blocks.field_150432_aD, Blocks.field_150339_S, Blocks.field_150366_p, Blocks.field_150368_y, Blocks.field_150369_x, Blocks.field_150439_ay, Blocks.field_150341_Y, Blocks.field_150424_aL, Blocks.field_150403_cj, Blocks.field_150448_aq, Blocks.field_150450_ax, Blocks.field_150322_A, Blocks.field_180395_cM, Blocks.field_150348_b, Blocks.field_150333_U, Blocks.field_150430_aB, Blocks.field_150456_au, Blocks.field_150435_aG, Blocks.field_150346_d, Blocks.field_150458_ak, Blocks.field_150349_c, Blocks.field_150351_n, Blocks.field_150391_bh, Blocks.field_150354_m, Blocks.field_150433_aE, Blocks.field_150431_aC, Blocks.field_150425_aM, Blocks.field_185774_da);

    /**
     * Protected, so instances are made from this package or a subclass. The two -1.0F values go to
     * ItemTool ahead of the material and the block set.
     */
    protected ItemMelneTo(ToolMaterial material)
    {
        super(-1.0F, -1.0F, material, EFFECTIVE_ON);
    }

    //--------------------------------------------------------------------------------
    // インベントリにあるとき、範囲指定中ならパーティクル表示

    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {

        // While "click" is true a selection is open, and three particles are spawned on each call.
        // With no tag, or with a finished shape, nothing is shown.
        NBTTagCompound tag = stack.func_77978_p();
        if (tag != null && tag.func_74767_n("click"))
        {
            for (int i = 0; i < 3; ++i)
            {
                // A fresh Random is made on each pass and is used only for the offsets and speeds
                // below.
                Random rand = new Random();
                // j and k are each -1 or +1, which picks one of four spots. The x offset is 0.5 +
                // 0.25*j, so 0.25 or 0.75, and z works the same way. The horizontal speeds take
                // the same signs, so a particle on the +0.75 side moves further toward +x.
                int j = rand.nextInt(2) * 2 - 1;
                int k = rand.nextInt(2) * 2 - 1;
                double x = entityIn.field_70165_t + 0.5D + 0.25D * j;
                // Height runs from the entity's y to just under one block above it, because a
                // float in [0, 1) is added.
                double y = (float)entityIn.field_70163_u + rand.nextFloat();
                double z = entityIn.field_70161_v + 0.5D + 0.25D * k;
                double speedX = rand.nextFloat() * j;
                // Vertical speed is (r - 0.5) * 0.125, which keeps it within [-0.0625, 0.0625).
                double speedY = (rand.nextFloat() - 0.5D) * 0.125D;
                double speedZ = rand.nextFloat() * k;
                worldIn.func_175688_a(EnumParticleTypes.PORTAL, x, y, z, speedX, speedY, speedZ);
            }
        }
    }

    //--------------------------------------------------------------------------------

    public String func_77653_i(ItemStack stack)
    {
        NBTTagCompound tag = stack.func_77978_p();

        // Without a tag the name is only the translated "<key>.name" text built from func_77657_g,
        // with no shape suffix.
        if(tag == null)
        {
            return ("" + I18n.func_74838_a(this.func_77657_g(stack) + ".name")).trim();
        }
        else
        {
            // There is one entry per recorded point. The loop below reads pos_y and pos_z at each
            // index of pos_x; setTag and setEndTag keep the three arrays the same length by
            // growing them together.
            int[] pos_x = tag.func_74759_k("pos_x");
            int[] pos_y = tag.func_74759_k("pos_y");
            int[] pos_z = tag.func_74759_k("pos_z");

            int sumX=0;
            int sumY=0;
            int sumZ=0;

            // During a selection, entry 0 still holds the absolute start coordinate, so these sums
            // include it. After setEndTag, entry 0 is 0,0,0 and the sums cover offsets only.
            for(int i=0; i<pos_x.length; i++)
            {
                sumX+=pos_x[i];
                sumY+=pos_y[i];
                sumZ+=pos_z[i];
            }
            int[] sum={sumX,sumY,sumZ};
            int d=0;
            // d counts the axes whose sum is not zero. For offsets (0,0,0), (1,0,0) and (2,0,0)
            // the sums are 3, 0 and 0, so d is 1. Offsets that cancel, such as +1 and -1 on one
            // axis, leave that axis uncounted.
            for(int j=0; j<sum.length; j++)
            {
                if(sum[j]!=0)
                {
                    d++;
                }
            }
            // A single point, or a shape whose sums are all zero, would give 0, so the label shows
            // at least 1.
            if(d==0)
            {
                d=1;
            }
            // Appends the point count and the axis count, for example "(B3:1D)" for the
            // three-point line above.
            return ("" + I18n.func_74838_a(this.func_77657_g(stack) + ".name")).trim()+"(B"+pos_x.length+":"+d+"D)";
        }
    }


    //--------------------------------------------------------------------------------
    //登録済みの形でまとめて破壊


    public boolean onBlockStartBreak(ItemStack itemstack, BlockPos pos, EntityPlayer player) {
        // Returns before touching NBT when the player's world has field_72995_K set, so the mass
        // break runs only where that flag is false.
        if (player.field_70170_p.field_72995_K)
        {
            return false ;
        }
        NBTTagCompound tag = itemstack.func_77978_p();
        // Only a finished shape ("click" false) triggers deleteBlock. While a selection is open,
        // or with no tag, just the clicked block is broken in the usual way.
        if(tag != null)
        {
            if(!tag.func_74767_n("click")) deleteBlock(itemstack,player.field_70170_p,pos,player);
        }
        // Every path returns false, which under Forge's contract does not cancel the break of the
        // clicked block itself.
        return false ;
    }

    //--------------------------------------------------------------------------------

    @Override
    public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving)
    {
        // A block for which func_185887_b returns exactly 0.0 costs nothing; any other value costs
        // 1 through func_77972_a. The result is true either way.
        if (state.func_185887_b(worldIn, pos) != 0.0D)
        {
            stack.func_77972_a(1, entityLiving);
        }

        return true;
    }

    //--------------------------------------------------------------------------------
    //オフハンドのエンダーパールで対象を上へテレポート

    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity){
        // Returns false at once when the off-hand item is the Item of Blocks.field_150350_a. In
        // that case neither the Enderman cost nor the lift below happens.
        if(player.func_184592_cb().func_77973_b() == Item.func_150898_a(Blocks.field_150350_a)) return false;

        // Hitting an EntityEnderman costs 50 before the off-hand check below, so it is charged
        // whatever else is in the off-hand. A second 50 follows in the lift branch when
        // field_75098_d is false.
        if(entity instanceof EntityEnderman){
            stack.func_77972_a(50, player);
        }

        if(player.func_184592_cb().func_77973_b().equals(Items.field_151079_bi))
        {
            // lift starts as a random whole number from 0 to 29. A roll of 0 skips the scan and
            // moves the entity nowhere, though the sound still plays.
            int lift = (int) (Math.random() * 30);
            // The scan climbs from the entity's feet and stops at the first block whose state
            // differs from the default state of Blocks.field_150350_a. For a roll of 20, with
            // matching states at y+0 to y+4 and a different one at y+5, lift becomes 4. A mismatch
            // already at y+0 gives 0.
            for (int i = 0; i < lift; i++)
            {
                if (entity.field_70170_p.func_180495_p(new BlockPos(entity.field_70165_t, entity.field_70163_u + i, entity.field_70161_v)) == Blocks.field_150350_a.func_176223_P())
                {
                } else
                {
                    if (i != 0)
                    {
                        lift = i - 1;
                    } else
                    {
                        lift = i;
                    }
                    break;
                }
            }
            // The sound plays at the entity's old position before func_70012_b moves it straight
            // up by lift, with both angles reset to 0.
            entity.field_70170_p.func_184148_a(null, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
            entity.func_70012_b(entity.field_70165_t, entity.field_70163_u + lift, entity.field_70161_v, 0.0F, 0.0F);
            // When field_75098_d is false, one off-hand item is used up and the stack takes
            // another 50 through func_77972_a.
            if (!player.field_71075_bZ.field_75098_d)
            {
                player.func_184592_cb().func_190918_g(1);
                    stack.func_77972_a(50, player);
            }
        }else{
            return false;
        }
        // Every path returns false, which under Forge's contract does not cancel the ordinary
        // attack on the entity.
        return false;
    }

    @Override
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Every hit costs 1 through func_77972_a, before either branch runs.
        stack.func_77972_a(1, attacker);
        if(target instanceof EntityEnderman){
            // An EntityEnderman target gets a sound at its eye height from func_70047_e. It then
            // drops one Items.field_151079_bi, offset by 0.5 on each axis, and is removed by
            // func_70106_y.
            target.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u +target.func_70047_e(), target.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
            EntityItem ei=new EntityItem(target.field_70170_p, target.field_70165_t + 0.5D, target.field_70163_u + 0.5D, target.field_70161_v + 0.5D, new ItemStack(Items.field_151079_bi));
            // func_174869_p is called on the dropped item before func_72838_d adds it to the
            // world.
            ei.func_174869_p();
            target.field_70170_p.func_72838_d(ei);
            target.func_70106_y();

        }else{
            // roll runs from 0 to 99, and only 7 triggers the lift, a 1 in 100 chance per hit.
            // lift is drawn every time but used only then.
            int roll = (int) (Math.random() * 100);
            int lift = (int) (Math.random() * 30);
            if(roll == 7)
            {
                // This is the same scan as in onLeftClickEntity: lift is cut to the height just
                // below the first block whose state differs from the default state of
                // Blocks.field_150350_a, or to 0 if that block is at the feet.
                for (int i = 0; i < lift; i++) {
                    if (target.field_70170_p.func_180495_p(new BlockPos(target.field_70165_t, target.field_70163_u + i, target.field_70161_v)) == Blocks.field_150350_a.func_176223_P()) {
                    } else {
                        if (i != 0) {
                            lift = i - 1;
                        } else {
                            lift = i;
                        }
                        break;
                    }
                }
                target.field_70170_p.func_184148_a(null, target.field_70165_t, target.field_70163_u, target.field_70161_v, SoundEvents.field_187534_aX, SoundCategory.HOSTILE, 1.0F, 1.0F);
                target.func_70012_b(target.field_70165_t, target.field_70163_u + lift, target.field_70161_v, 0.0F, 0.0F);
            }
        }
        return true;
    }



    //--------------------------------------------------------------------------------


    public EnumActionResult func_180614_a(EntityPlayer playerIn, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The event key is read before the world check and compared with MelneTo.Key below. A
        // press of any other key falls through to the plain right-click path.
        int key = Keyboard.getEventKey();
        // Where field_72995_K is set, the click only reports SUCCESS; all NBT and world changes
        // happen on the other side.
        if(worldIn.field_72995_K)
        {
            return EnumActionResult.SUCCESS ;
        }

        ItemStack itemstack = playerIn.func_184586_b(hand);
        NBTTagCompound tag = itemstack.func_77978_p();

        // Holding the configured MelneTo.Key while right clicking starts a new selection, or ends
        // an open one. Without the key, a right click adds a point to an open selection, or places
        // the finished shape.
        if(Keyboard.isKeyDown(key) && key == Keyboard.getKeyIndex(MelneTo.Key))
        {
            // An open selection ("click" true) is closed by setEndTag. In every other case,
            // including a finished shape or no tag, a new selection starts.
            if(tag != null && tag.func_74767_n("click") )
            {
                if(tag != null || tag.func_74767_n("click"))
                {
                    playerIn.func_145747_a(new TextComponentString("END POINT:" + pos));
                    setEndTag(itemstack,playerIn,worldIn,pos);
                }
            }
            else
            {
                playerIn.func_145747_a(new TextComponentString("START POINT:" + pos));
                // The tag must be cleared first. setTag starts fresh arrays only when the tag is
                // null, and would otherwise append to the old shape.
                itemstack.func_77982_d(null);
                setTag(itemstack,playerIn,worldIn,pos,facing);
            }
        }

        else if(tag != null)
        {
            // A finished shape is placed next to the clicked face. With no tag, a plain right
            // click does nothing.
            if(!tag.func_74767_n("click")) setBlock(itemstack,playerIn,worldIn,pos,facing);
            else if(tag.func_74767_n("click"))
            {
                // Adds an intermediate point. It is recorded relative to the start point, and its
                // block is removed by cutBlock.
                playerIn.func_145747_a(new TextComponentString("POINT:" + pos));
                setTag(itemstack,playerIn,worldIn,pos,facing);
            }
        }


        // SUCCESS is returned on every path, whether or not anything changed.
        return EnumActionResult.SUCCESS ;
    }

    private void breakBlock(ItemStack stack, World worldIn, BlockPos pos, EntityPlayer player)
    {
        // When field_75098_d is false, each broken block passes true to func_175655_b and costs 2
        // through func_77972_a. The other branch passes false and costs nothing.
        if(player.field_71075_bZ.field_75098_d)
        {
            worldIn.func_175655_b(pos, false) ;
        }
        else
        {
            worldIn.func_175655_b(pos, true);
            stack.func_77972_a(2, player);
        }

    }

    //ブロックから見たentityの方向
    public static EnumFacing getFacingFromEntity(BlockPos clickedBlock, EntityLivingBase entity)
    {
        // Builds the vector from the block's integer corner to the entity's position and hands it
        // to EnumFacing.func_176737_a. For example, an entity at (10.5, 64.0, 3.5) and a block at
        // (10, 64, 0) give (0.5, 0.0, 3.5).
        return EnumFacing.func_176737_a((float)(entity.field_70165_t - clickedBlock.func_177958_n()), (float)(entity.field_70163_u - clickedBlock.func_177956_o()), (float)(entity.field_70161_v - clickedBlock.func_177952_p()));
    }


    //--------------------------------------------------------------------------------
    private void deleteBlock(ItemStack stack, World worldIn, BlockPos pos, EntityPlayer player)
    {
        // Callers must have checked that the tag is non-null. The arrays here are the finished,
        // fixed-frame offsets written by setEndTag.
        NBTTagCompound tag = stack.func_77978_p();
        int[] pos_x = tag.func_74759_k("pos_x");
        int[] pos_y = tag.func_74759_k("pos_y");
        int[] pos_z = tag.func_74759_k("pos_z");

        // Offsets are turned to match the player's current facing and pitch, so the same stored
        // shape is broken in different directions depending on where the player looks.
        BlockPos[] p = facingSet(player,pos_x,pos_y,pos_z);

        for(int i=0; i<pos_x.length; i++)
        {

            // Each turned offset is added to the broken block's position. Index 0 is 0,0,0 after
            // setEndTag, so the clicked block itself is part of the set.
            BlockPos bp = new BlockPos(pos.func_177958_n()+p[i].func_177958_n(), pos.func_177956_o()+p[i].func_177956_o(), pos.func_177952_p()+p[i].func_177952_p());
            // Blocks equal to Blocks.field_150357_h are skipped. All others go through breakBlock,
            // which handles the drop flag and the cost.
            if(worldIn.func_180495_p(bp).func_177230_c() != Blocks.field_150357_h)
            {
                breakBlock(stack,worldIn,bp,player);
            }
        }

    }

    //--------------------------------------------------------------------------------
    private void setBlock(ItemStack stack, EntityPlayer playerIn, BlockPos pos, IBlockState s)
    {
        // Skips air, which an off-hand item that is no block gives, and positions where the block
        // cannot be placed. In survival, a block is set only if one of the 36 main inventory slots
        // holds a matching item, and one is consumed per block.
        if (s.func_177230_c() == Blocks.field_150350_a || !playerIn.field_70170_p.func_190527_a(s.func_177230_c(), pos, false, null, null))
        {
            return;
        }
        // When field_75098_d is set, the state is placed without looking at the inventory.
        if(playerIn.field_71075_bZ.field_75098_d)
        {
            playerIn.field_70170_p.func_175656_a(pos, s);

        }
        else
        {
            // The loop stops at the first slot whose item gives the same func_77977_a string as
            // stack, so each call places and uses up at most one. If no slot matches, nothing is
            // placed and that point of the shape stays empty.
            for (int i = 0; i < 36; i++)
            {
                if (playerIn.field_71071_by.field_70462_a.get(i) != null && (stack.func_77977_a()).equals(playerIn.field_71071_by.field_70462_a.get(i).func_77977_a()))
                {
                    //set

                    playerIn.field_70170_p.func_175656_a(pos, s);
                    playerIn.field_71071_by.field_70462_a.get(i).func_190918_g(1);
                    return;
                }
            }

        }

    }

    private void setBlock(ItemStack stack,EntityPlayer playerIn, World worldIn, BlockPos pos,EnumFacing facing)
    {
        // Expects a finished shape: a non-null tag with "click" false, as func_180614_a checks
        // before calling.
        NBTTagCompound tag = stack.func_77978_p();

        int[] pos_x = tag.func_74759_k("pos_x");
        int[] pos_y = tag.func_74759_k("pos_y");
        int[] pos_z = tag.func_74759_k("pos_z");

        // The anchor is one step from the clicked block along the clicked face, found via
        // func_177967_a. The shape's 0,0,0 entry lands there rather than in the clicked block.
        int px = pos.func_177967_a(facing, 1).func_177958_n();
        int py = pos.func_177967_a(facing, 1).func_177956_o();
        int pz = pos.func_177967_a(facing, 1).func_177952_p();

        // An off-hand whose item is that of Blocks.field_150350_a replays the recorded blocks. Any
        // other off-hand item fills every point of the shape with its own block.
        if(playerIn.func_184592_cb().func_77973_b() == Item.func_150898_a(Blocks.field_150350_a))
        {
            BlockPos[] p = facingSet(playerIn,pos_x,pos_y,pos_z);
            int[] blockStateId = tag.func_74759_k("blockStateId");

            // stateSet turns the stored states to match the player's current facing, in the same
            // way that facingSet turns the offsets.
            int[] s = stateSet(playerIn,blockStateId);

            int[] droppedId = tag.func_74759_k("droppedId");

            for(int i=0; i<pos_x.length; i++)
            {
                // メタ値込み

                int stateId = s[i];

                int dId = droppedId[i];

                BlockPos bp = new BlockPos(px+p[i].func_177958_n(), py+p[i].func_177956_o(), pz+p[i].func_177952_p());
                // This one-count stack of the state's block item, with damage dId, serves only as
                // the key that the four-argument setBlock matches against the inventory.
                ItemStack droppedStack = new ItemStack(Item.func_150898_a(Block.func_176220_d(stateId).func_177230_c()), 1, dId);
                setBlock(droppedStack,playerIn,bp,Block.func_176220_d(stateId));
            }
        }
        else
        {
            int id = Block.func_149682_b(Block.func_149634_a(playerIn.func_184592_cb().func_77973_b()));
            int meta = playerIn.func_184592_cb().func_77960_j();
            // Builds a state id as the off-hand item's block id plus metadata shifted 12 bits. For
            // example, id 5 with meta 2 gives 5 + 8192 = 8197. The state is then turned to the
            // player's facing.
            IBlockState ibs = setBlockState(playerIn,Block.func_176220_d(id + (meta << 12)));
            // Offsets are turned as in the replay branch. Each point then asks setBlock to match
            // the off-hand stack itself against the main inventory.
            BlockPos[] p = facingSet(playerIn,pos_x,pos_y,pos_z);


            for(int i=0; i<pos_x.length; i++)
            {
                BlockPos bp = new BlockPos(px+p[i].func_177958_n(), py+p[i].func_177956_o(), pz+p[i].func_177952_p());
                setBlock(playerIn.func_184592_cb(),playerIn,bp,ibs);
            }
        }

    }

    /**
     * Turns ibs by the player's facing: NORTH counter-clockwise 90, SOUTH clockwise 90, WEST 180,
     * and EAST not at all. The checks are separate ifs, but a facing can match only one of them,
     * and any other facing returns ibs unchanged.
     */
    private IBlockState setBlockState(EntityPlayer playerIn, IBlockState ibs){
        IBlockState s=ibs;

        EnumFacing facing=playerIn.func_174811_aO();

        if(facing.equals(EnumFacing.NORTH))
        {
            s=ibs.func_185907_a(Rotation.COUNTERCLOCKWISE_90);
        }
        if(facing.equals(EnumFacing.SOUTH))
        {
            s=ibs.func_185907_a(Rotation.CLOCKWISE_90);
        }
        if(facing.equals(EnumFacing.WEST)){
            s=ibs.func_185907_a(Rotation.CLOCKWISE_180);
        }
        if(facing.equals(EnumFacing.EAST))
        {
            s=ibs.func_185907_a(Rotation.NONE);
        }

        return s;
    }


    //--------------------------------------------------------------------------------

    private void setTag(ItemStack stack,EntityPlayer playerIn, World worldIn, BlockPos pos,EnumFacing facing)
    {
        // A null tag starts a new selection; otherwise a point is appended. A non-null tag must
        // belong to an open selection, because entry 0 has to still hold the absolute start.
        NBTTagCompound tag = stack.func_77978_p();
        if(tag == null)
        {
            tag=new NBTTagCompound();

            // The first point is stored as absolute world coordinates, and later points are stored
            // relative to it.
            int[] pos_x=new int[1];
            int[] pos_y=new int[1];
            int[] pos_z=new int[1];

            pos_x[0]=pos.func_177958_n();
            pos_y[0]=pos.func_177956_o();
            pos_z[0]=pos.func_177952_p();

            tag.func_74783_a("pos_x", pos_x);
            tag.func_74783_a("pos_y", pos_y);
            tag.func_74783_a("pos_z", pos_z);

            // cHUD records the pitch band at the start: 1 below -viewAngle, 2 above viewAngle, and
            // 0 between. With a viewAngle of 45, a pitch of -60 gives 1, 60 gives 2 and 10 gives
            // 0.
            int cHUD=0;

            if(playerIn.field_70125_A < -MelneTo.viewAngle)
            {
                cHUD=1;
            }
            else if(playerIn.field_70125_A > MelneTo.viewAngle)
            {
                cHUD=2;
            }

            tag.func_74768_a("cHUD",cHUD);
            // The player's func_174811_aO facing is stored as its func_176745_a index. facingCheck
            // and stateCheck read it back later with func_82600_a.
            tag.func_74768_a("facing",playerIn.func_174811_aO().func_176745_a());

            int[] blockStateId=new int[1];
            int[] droppedId=new int[1];

            // Both values are read from the world before cutBlock at the end replaces the block;
            // reversing the order would record the replacement instead.
            blockStateId[0]=Block.func_176210_f(worldIn.func_180495_p(pos));
            droppedId[0]= worldIn.func_180495_p(pos).func_177230_c().func_180651_a(worldIn.func_180495_p(pos));

            tag.func_74783_a("blockStateId", blockStateId);
            tag.func_74783_a("droppedId", droppedId);
        }
        else
        {
            //差分更新
            int[] x = tag.func_74759_k("pos_x");
            int[] y = tag.func_74759_k("pos_y");
            int[] z = tag.func_74759_k("pos_z");

            // num is the current count. Every array is copied into one that is longer by one, so
            // all five stay the same length and index i always refers to the same point.
            int num = x.length;


            int[] pos_x = new int[num+1];
            int[] pos_y = new int[num+1];
            int[] pos_z = new int[num+1];


            for (int i=0; i<num; i++)
            {
                pos_x[i]=x[i];
                pos_y[i]=y[i];
                pos_z[i]=z[i];
            }

            // The new point is stored relative to entry 0. With a start of (100, 64, -20) and a
            // click at (102, 65, -20), the entry is (2, 1, 0).
            pos_x[num]=pos.func_177958_n()-pos_x[0];
            pos_y[num]=pos.func_177956_o()-pos_y[0];
            pos_z[num]=pos.func_177952_p()-pos_z[0];

            tag.func_74783_a("pos_x", pos_x);
            tag.func_74783_a("pos_y", pos_y);
            tag.func_74783_a("pos_z", pos_z);

            int[] stateId = tag.func_74759_k("blockStateId");
            int[] drop = tag.func_74759_k("droppedId");

            int[] blockStateId=new int[num+1];
            int[] droppedId=new int[num+1];

            for(int i=0; i<num; i++)
            {
                blockStateId[i]=stateId[i];
                droppedId[i]=drop[i];
            }

            blockStateId[num]=Block.func_176210_f(worldIn.func_180495_p(pos));
            droppedId[num]=worldIn.func_180495_p(pos).func_177230_c().func_180651_a(worldIn.func_180495_p(pos));

            tag.func_74783_a("blockStateId", blockStateId);
            tag.func_74783_a("droppedId", droppedId);

        }
        // click is set true on both paths; then the tag is written back and the clicked block is
        // removed.
        tag.func_74757_a("click",true);
        stack.func_77982_d(tag);
        cutBlock(stack,playerIn,worldIn,pos);
    }


    private void setEndTag(ItemStack stack,EntityPlayer playerIn, World worldIn, BlockPos pos)
    {
        // Expects an open selection: a non-null tag whose entry 0 still holds the absolute start.
        NBTTagCompound tag = stack.func_77978_p();
        //差分更新
        int[] x = tag.func_74759_k("pos_x");
        int[] y = tag.func_74759_k("pos_y");
        int[] z = tag.func_74759_k("pos_z");

        int num = x.length;

        int[] pos_x = new int[num+1];
        int[] pos_y = new int[num+1];
        int[] pos_z = new int[num+1];


        for (int i=0; i<num; i++)
        {
            pos_x[i]=x[i];
            pos_y[i]=y[i];
            pos_z[i]=z[i];
        }
        // The end point is stored relative to the start, just as in setTag.
        pos_x[num]=pos.func_177958_n()-pos_x[0];
        pos_y[num]=pos.func_177956_o()-pos_y[0];
        pos_z[num]=pos.func_177952_p()-pos_z[0];

        // Zeroing entry 0 turns the absolute start into the origin. After this, every entry is an
        // offset and the shape no longer depends on where it was selected.
        pos_x[0]=0;
        pos_y[0]=0;
        pos_z[0]=0;

        // facingCheck uses the cHUD and facing stored at the start to bring the offsets into one
        // fixed frame. facingSet undoes it in all twelve cases, so a shape placed with the same
        // facing and pitch band comes out as it was selected.
        BlockPos[] p= facingCheck(stack,pos_x,pos_y,pos_z);

        for(int i=0; i<num+1; i++)
        {
            pos_x[i]=p[i].func_177958_n();
            pos_y[i]=p[i].func_177956_o();
            pos_z[i]=p[i].func_177952_p();
        }

        tag.func_74783_a("pos_x", pos_x);
        tag.func_74783_a("pos_y", pos_y);
        tag.func_74783_a("pos_z", pos_z);

        // A false "click" marks the shape finished. From now on, right clicks place it and
        // breaking a block breaks it.
        tag.func_74757_a("click",false);

        int[] stateId = tag.func_74759_k("blockStateId");
        int[] drop = tag.func_74759_k("droppedId");

        int[] blockStateId=new int[num+1];
        int[] droppedId=new int[num+1];

        for(int i=0; i<num; i++)
        {
            blockStateId[i]=stateId[i];
            droppedId[i]=drop[i];
        }

        // The end block's state and drop value are read before cutBlock below removes it.
        blockStateId[num]=Block.func_176210_f(worldIn.func_180495_p(pos));
        droppedId[num]=worldIn.func_180495_p(pos).func_177230_c().func_180651_a(worldIn.func_180495_p(pos));

        // State ids are turned into the same fixed frame as the offsets. droppedId is stored
        // unchanged.
        int[] s= stateCheck(stack,blockStateId);
        tag.func_74783_a("blockStateId", s);
        tag.func_74783_a("droppedId", droppedId);

        stack.func_77982_d(tag);
        cutBlock(stack,playerIn,worldIn,pos);
    }


    /**
     * Removes the block that was just recorded. Flag 3 updates the neighbours and sends the change
     * to clients. Survival players get the block back as a dropped item and the rod takes 10 damage.
     */
    private void cutBlock(ItemStack stack,EntityPlayer playerIn, World worldIn, BlockPos pos)
    {
        if(playerIn.field_71075_bZ.field_75098_d)
        {
            worldIn.func_180501_a(pos, Blocks.field_150350_a.func_176223_P(), 3);
        }
        else
        {
            //ItemはSurvival時のみスポーン
            EntityItem ei=new EntityItem(worldIn, pos.func_177958_n()+ 0.5D, pos.func_177956_o() + 0.5D, pos.func_177952_p() + 0.5D,new ItemStack(Item.func_150898_a(worldIn.func_180495_p(pos).func_177230_c()), 1, worldIn.func_180495_p(pos).func_177230_c().func_180651_a(worldIn.func_180495_p(pos))));
            ei.func_174869_p();
            worldIn.func_72838_d(ei);
            worldIn.func_180501_a(pos,Blocks.field_150350_a.func_176223_P(),3);
            // On this branch, each recorded block costs 10 through func_77972_a.
            stack.func_77972_a(10, playerIn);
        }
    }



    // 向きの計算式
    private BlockPos[] facingSet(EntityPlayer playerIn,int[] x,int[] y,int[] z) {

        // Entries stay null unless one of the twelve (cHUD, facing) cases matches. cHUD here comes
        // from the player's current pitch, not from the stored value.
        BlockPos[] p = new BlockPos[x.length];

        EnumFacing facing=playerIn.func_174811_aO();

        int cHUD=0;

        if(playerIn.field_70125_A < -MelneTo.viewAngle) cHUD=1;
        else if(playerIn.field_70125_A > MelneTo.viewAngle) cHUD=2;

        // Level and facing NORTH keeps the offsets as they are. The other cases swap and negate
        // axes to turn the fixed frame toward the player.
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(x[i],y[i],z[i]);
                }
            }
        }

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],y[i],-z[i]);
                }
            }
        }

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    // Example: offset (2, 0, 1) with cHUD 0 facing WEST becomes (1, 0, -2).
                    p[i]=new BlockPos(z[i],y[i],-x[i]);
                }
            }
        }

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i] = new BlockPos(-z[i], y[i], x[i]);
                }
            }
        }


        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    // When looking up or down, stored y and z trade places, so depth in the fixed
                    // frame becomes height in the world and height becomes depth.
                    p[i]=new BlockPos(x[i],-z[i],y[i]);
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],-z[i],-y[i]);
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(y[i],-z[i],-x[i]);
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-y[i],-z[i],x[i]);
                }
            }
        }




        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(x[i],z[i],-y[i]);
                }
            }
        }

        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],z[i],y[i]);
                }
            }
        }

        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-y[i],z[i],-x[i]);

                }
            }
        }

        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(y[i],z[i],x[i]);
                }
            }
        }


        return p;
    }

    private BlockPos[] facingCheck(ItemStack stack,int[] x,int[] y,int[] z)
    {
        // Unlike facingSet, this reads cHUD and facing from the tag, which holds the values saved
        // when the selection started.
        BlockPos[] p = new BlockPos[x.length];
        NBTTagCompound tag = stack.func_77978_p();
        int cHUD = tag.func_74762_e("cHUD");
        EnumFacing facing =EnumFacing.func_82600_a(tag.func_74762_e("facing"));

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(x[i],y[i],z[i]);
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],y[i],-z[i]);
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    // This is the inverse of facingSet's WEST case: (1, 0, -2) becomes (2, 0, 1),
                    // and facingSet turns that back into (1, 0, -2).
                    p[i]=new BlockPos(-z[i],y[i],x[i]);

                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(z[i],y[i],-x[i]);
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    // With cHUD 1 and NORTH, (a, b, c) becomes (a, c, -b), and facingSet's
                    // matching case maps that back to (a, b, c).
                    p[i]=new BlockPos(x[i],z[i],-y[i]);
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],-z[i],-y[i]);
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-z[i],x[i],-y[i]);
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(z[i],-x[i],-y[i]);
                }
            }
        }


        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(x[i],-z[i],y[i]);
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-x[i],z[i],y[i]);
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(-z[i],-x[i],y[i]);
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0; i<x.length; i++)
                {
                    p[i]=new BlockPos(z[i],x[i],y[i]);
                }
            }
        }
        return p;
    }


    private int[] stateCheck(ItemStack stack, int[] stateId)
    {
        // Each stored id is decoded with Block.func_176220_d, rotated and re-encoded with
        // Block.func_176210_f. The rotation depends only on the stored facing, since the three
        // cHUD groups repeat the same four choices.
        int[] s=new int[stateId.length];
        NBTTagCompound tag=stack.func_77978_p();
        int cHUD=tag.func_74762_e("cHUD");
        EnumFacing facing =EnumFacing.func_82600_a(tag.func_74762_e("facing"));

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    // WEST uses CLOCKWISE_90 here, while stateSet uses COUNTERCLOCKWISE_90 for
                    // WEST, so a shape selected and placed facing WEST keeps its original states.
                    // EAST pairs the same way, and SOUTH's 180 cancels itself.
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }

        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }
        return s;
    }



    private int[] stateSet(EntityPlayer playerIn, int[] stateId)
    {
        // Mirrors stateCheck but uses the live facing. cHUD is computed, yet as in stateCheck
        // every band picks the same rotation for a given facing.
        int[] s=new int[stateId.length];

        EnumFacing facing=playerIn.func_174811_aO();

        int cHUD=0;

        if(playerIn.field_70125_A < -MelneTo.viewAngle) cHUD=1;
        else if(playerIn.field_70125_A > MelneTo.viewAngle) cHUD=2;

        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }
        if(cHUD==0)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }

        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }
        if(cHUD==1)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }

        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.NORTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.NONE));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.SOUTH))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_180));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.WEST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.COUNTERCLOCKWISE_90));
                }
            }
        }
        if(cHUD==2)
        {
            if(facing.equals(EnumFacing.EAST))
            {
                for(int i=0;i<s.length;i++)
                {
                    s[i]=Block.func_176210_f(Block.func_176220_d(stateId[i]).func_185907_a(Rotation.CLOCKWISE_90));
                }
            }
        }
        return s;
    }
}
