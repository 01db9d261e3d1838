/*
 * Exercises the rod item by calling its click, break, hit, tick and mining methods directly on a
 * fresh server-side world and player. A shape is recorded with key-held clicks on its first and
 * last block and plain clicks between, which cuts the blocks out. A later plain click on a block's
 * top face places the shape with its first block just above that block, turned to the player's
 * current view. The helpers build players with a given yaw, pitch and mode, and pack block states
 * from id and metadata. They also do vector sums with facings, so each test states its positions
 * relative to A and B.
 */
package melneto;

import static org.junit.Assert.*;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemTool;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.lwjgl.input.Keyboard;

public class ItemMelneToTest
{
    /** Horizontal facings in the order of yaw 0, 90, 180 and 270, which is also clockwise. */
    private static final EnumFacing[] BY_YAW = { EnumFacing.SOUTH, EnumFacing.WEST, EnumFacing.NORTH, EnumFacing.EAST };
    /**
     * The state id is the block id plus the metadata shifted left by 12, so this is metadata 2,
     * the value the survival test expects back as the dropped stack's metadata.
     */
    private static final IBlockState PLANKS = Block.func_176220_d(Blocks.field_150344_f.id + (2 << 12));
    private static final IBlockState STONE = Blocks.field_150348_b.func_176223_P();
    private static final IBlockState AIR = Blocks.field_150350_a.func_176223_P();
    /**
     * B sits one block east and two south of A, so a recorded A and B form a shape with offset (1,
     * 0, 2).
     */
    private static final BlockPos A = new BlockPos(10, 64, 10), B = new BlockPos(11, 64, 12);

    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();
    private Item rod;
    /**
     * player() builds on whatever world this holds, so tests that need a fresh world reassign it
     * before creating their player.
     */
    private World world = new World(false);

    @Before
    public void load()
    {
        // Each test loads the mod into its own temporary game folder on the server side, so it
        // starts from the default Key and the configured rod.
        MelneToTest.load(gameDir.getRoot(), Side.SERVER);
        rod = MelneTo.melneTo;
    }

    /**
     * Every player stands at (0.5, 60, 0.5) with a new rod in the main hand; creative decides
     * whether cutting drops items and wears the rod.
     */
    private EntityPlayer player(float yaw, float pitch, boolean creative)
    {
        EntityPlayer player = new EntityPlayer(world);
        player.func_70012_b(0.5D, 60.0D, 0.5D, yaw, pitch);
        player.field_71075_bZ.field_75098_d = creative;
        player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(rod));
        return player;
    }

    private ItemStack rodOf(EntityPlayer player)
    {
        return player.func_184586_b(EnumHand.MAIN_HAND);
    }

    /** A right click on the top face of a block, with or without the configured key held. */
    private void click(EntityPlayer player, BlockPos pos, boolean withKey)
    {
        Keyboard.setKey(Keyboard.getKeyIndex(MelneTo.Key), withKey);
        // The click goes to the player's own world, so moving the player to a client world also
        // moves where the click lands.
        rod.func_180614_a(player, player.field_70170_p, pos, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
    }

    /** Records the blocks at the positions: START on the first, POINT on the middle ones, END on the last. */
    private void record(EntityPlayer player, BlockPos... positions)
    {
        for (int i = 0; i < positions.length; i++)
        {
            // With only two positions, both clicks hold the key; with one position, that single
            // click holds it.
            click(player, positions[i], i == 0 || i == positions.length - 1);
        }
    }

    /** A player facing north and level who records planks at A and stone at B. */
    private EntityPlayer recordedAB(boolean creative)
    {
        EntityPlayer player = player(180.0F, 0.0F, creative);
        world.func_175656_a(A, PLANKS);
        world.func_175656_a(B, STONE);
        record(player, A, B);
        return player;
    }

    private static BlockPos plus(BlockPos pos, int[] offset)
    {
        return new BlockPos(pos.func_177958_n() + offset[0], pos.func_177956_o() + offset[1], pos.func_177952_p() + offset[2]);
    }

    private static IBlockState chestFacing(EnumFacing facing)
    {
        // A chest's metadata is the facing's index, the same value the Block code compares when it
        // rotates a FACING block.
        return Block.func_176220_d(Blocks.field_150486_ae.id + (facing.func_176745_a() << 12));
    }

    /** The direction as a vector, times n. */
    private static int[] times(EnumFacing facing, int n)
    {
        return new int[] { facing.x * n, facing.y * n, facing.z * n };
    }

    @Test
    public void shapeComesBackWhereRecordedFromItsOwnViewAndTurnedFromAnother()
    {
        // Each block as {forward, right, up} from the first, in the frame of the player's view.
        int[][] shape = { { 0, 0, 0 }, { 1, 2, 3 }, { -2, 1, 0 } };
        for (int yaw = 0; yaw < 4; yaw++)
        {
            for (float pitch : new float[] { -60.0F, 0.0F, 60.0F })
            {
                world = new World(false);
                EntityPlayer player = player(yaw * 90.0F, pitch, true);
                // Right is the next entry clockwise: at yaw 0 the player faces south and right is
                // west.
                EnumFacing ahead = BY_YAW[yaw], right = BY_YAW[(yaw + 1) % 4];
                // Looking up, forward becomes UP and up becomes the facing behind; looking down,
                // forward is DOWN and up is the facing ahead. At yaw 90 and pitch -60 that gives
                // forward UP, right NORTH and up EAST.
                EnumFacing forward = pitch < 0 ? EnumFacing.UP : pitch > 0 ? EnumFacing.DOWN : ahead;
                EnumFacing up = pitch < 0 ? BY_YAW[(yaw + 2) % 4] : pitch > 0 ? ahead : EnumFacing.UP;
                IBlockState[] states = { PLANKS, STONE, chestFacing(right) };
                BlockPos[] recorded = new BlockPos[3];
                for (int i = 0; i < 3; i++)
                {
                    int[] f = times(forward, shape[i][0]), r = times(right, shape[i][1]), u = times(up, shape[i][2]);
                    // Each position is A plus forward, right and up scaled by the shape. Facing
                    // north and level, {1, 2, 3} gives A + (2, 3, -1).
                    recorded[i] = plus(A, new int[] { f[0] + r[0] + u[0], f[1] + r[1] + u[1], f[2] + r[2] + u[2] });
                    world.func_175656_a(recorded[i], states[i]);
                }
                record(player, recorded);
                String view = "yaw " + yaw * 90 + ", pitch " + pitch;
                // The middle block turning to air shows that recording cut the shape out of the
                // world.
                assertSame(view, AIR, world.func_180495_p(recorded[1]));

                // A plain click on the top of the block under A places the first block at A; since
                // the view is unchanged, every block must return to where it was recorded.
                click(player, plus(A, times(EnumFacing.DOWN, 1)), false);
                for (int i = 0; i < 3; i++)
                {
                    assertSame(view, states[i], world.func_180495_p(recorded[i]));
                    // Clearing the blocks lets the next paste be checked on empty positions.
                    world.func_175656_a(recorded[i], AIR);
                }

                // From north and level, forward is -z, right is +x, and the chest faced right.
                player.func_70012_b(0.5D, 60.0D, 0.5D, 180.0F, 0.0F);
                click(player, plus(A, times(EnumFacing.DOWN, 1)), false);
                IBlockState[] turned = { PLANKS, STONE, chestFacing(EnumFacing.EAST) };
                for (int i = 0; i < 3; i++)
                {
                    // From the north frame, x is right, y is up and z is minus forward, and the
                    // chest turns with the view to face EAST, the new right.
                    assertSame(view, turned[i], world.func_180495_p(plus(A, new int[] { shape[i][1], shape[i][2], -shape[i][0] })));
                }
                assertTrue("creative: no drops", world.entities.isEmpty());
                assertEquals("creative: no wear", 0, rodOf(player).func_77952_i());
            }
        }
    }

    @Test
    public void survivalCuttingDropsAndWearsAndPlacingCostsAMatchingItemPerBlock()
    {
        EntityPlayer player = recordedAB(false);
        // Cutting the two recorded blocks in survival costs the rod 20 wear.
        assertEquals(20, rodOf(player).func_77952_i());
        ItemStack dropped = ((EntityItem) world.entities.get(0)).func_92059_d();
        assertSame(Item.func_150898_a(Blocks.field_150344_f), dropped.func_77973_b());
        assertEquals(2, dropped.func_77960_j());

        // Only the planks go into the inventory, so the paste can place A but not B, and it uses
        // up the single dropped plank.
        player.field_71071_by.field_70462_a.set(7, dropped);
        click(player, plus(A, times(EnumFacing.DOWN, 1)), false);
        assertSame(PLANKS, world.func_180495_p(A));
        assertSame("no stone in the inventory", AIR, world.func_180495_p(B));
        assertEquals(0, dropped.func_190916_E());
    }

    @Test
    public void offHandBlockFillsEveryPosition()
    {
        EntityPlayer player = recordedAB(true);
        // An off-hand block item replaces every block of the shape, whatever was recorded there.
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Item.func_150898_a(Blocks.field_150346_d)));
        click(player, plus(A, times(EnumFacing.DOWN, 1)), false);
        assertSame(Blocks.field_150346_d, world.func_180495_p(A).func_177230_c());
        assertSame(Blocks.field_150346_d, world.func_180495_p(B).func_177230_c());

        // An off-hand item that is no block places nothing, so it costs nothing.
        player.field_71075_bZ.field_75098_d = false;
        player.func_184611_a(EnumHand.OFF_HAND, new ItemStack(Items.field_151079_bi));
        player.field_71071_by.field_70462_a.set(0, new ItemStack(Items.field_151079_bi));
        click(player, plus(A, times(EnumFacing.UP, 5)), false);
        // The stack in slot 0 keeps its one item, so nothing was paid for.
        assertEquals(1, player.field_71071_by.field_70462_a.get(0).func_190916_E());
    }

    @Test
    public void breakingABlockRemovesTheShapeAroundItButBedrock()
    {
        EntityPlayer player = recordedAB(false);
        // The offset from c to d matches B minus A, so breaking c covers c and d. e lies outside
        // the shape and must stay.
        BlockPos c = new BlockPos(0, 70, 0), d = new BlockPos(1, 70, 2), e = new BlockPos(0, 70, 1);
        world.func_175656_a(c, Blocks.field_150357_h.func_176223_P());
        world.func_175656_a(d, PLANKS);
        world.func_175656_a(e, PLANKS);
        rod.onBlockStartBreak(rodOf(player), c, player);
        assertSame(Blocks.field_150357_h, world.func_180495_p(c).func_177230_c());
        assertSame(AIR, world.func_180495_p(d));
        assertSame("not in the shape", PLANKS, world.func_180495_p(e));
        // Two drops come from cutting A and B and one from d; the unbreakable block at c drops
        // nothing. The break adds 2 wear to the 20 from recording.
        assertEquals(3, world.entities.size());
        assertEquals(22, rodOf(player).func_77952_i());
    }

    @Test
    public void nothingHappensOnTheClientOrWithoutASelection()
    {
        EntityPlayer player = recordedAB(true);
        World client = new World(true);
        // Moving the player to a client world routes every click and break there, where none of
        // them may change anything.
        player.field_70170_p = client;
        client.func_175656_a(A, STONE);
        click(player, A, true);
        click(player, plus(B, times(EnumFacing.DOWN, 1)), false);
        rod.onBlockStartBreak(rodOf(player), A, player);
        assertSame(STONE, client.func_180495_p(A));
        assertSame(AIR, client.func_180495_p(B));
        // The rod's stored click flag stays false, so the key-held click on the client did not
        // open a selection.
        assertFalse(rodOf(player).func_77978_p().func_74767_n("click"));

        // A fresh player has recorded nothing, so a plain click and a break neither change blocks,
        // drop items nor send messages.
        world = new World(false);
        player = player(180.0F, 0.0F, false);
        world.func_175656_a(B, STONE);
        click(player, B, false);
        rod.onBlockStartBreak(rodOf(player), B, player);
        assertSame(STONE, world.func_180495_p(B));
        assertTrue(world.entities.isEmpty() && player.messages.isEmpty());
    }

    @Test
    public void nameShowsTheShapesBlocksAndDimensions()
    {
        assertEquals("MelneTo", rod.func_77653_i(new ItemStack(rod)));
        assertEquals("MelneTo(B2:2D)", rod.func_77653_i(rodOf(recordedAB(true))));
    }

    @Test
    public void particlesShowOnlyWhileASelectionIsOpen()
    {
        EntityPlayer player = player(180.0F, 0.0F, true);
        world.func_175656_a(A, STONE);
        // One key click opens a selection, and the tick that follows adds three portal particles.
        // The second key click closes it, so the next tick adds none and the count stays at 3.
        click(player, A, true);
        rod.func_77663_a(rodOf(player), world, player, 0, true);
        assertEquals(3, world.particles.size());
        assertEquals(EnumParticleTypes.PORTAL, world.particles.get(0));
        click(player, B, true);
        rod.func_77663_a(rodOf(player), world, player, 0, true);
        assertEquals(3, world.particles.size());
    }

    @Test
    public void miningWearsOnlyOnBlocksWithHardness()
    {
        EntityPlayer player = player(180.0F, 0.0F, false);
        // Mining stone wears the rod while air does not, so the total is 1.
        rod.func_179218_a(rodOf(player), world, STONE, A, player);
        rod.func_179218_a(rodOf(player), world, AIR, B, player);
        assertEquals(1, rodOf(player).func_77952_i());
    }

    @Test
    public void pearlLiftStaysBelowTheFirstBlockAboveAndUsesAPearl()
    {
        EntityPlayer player = player(180.0F, 0.0F, false);
        EntityLivingBase target = new EntityLivingBase(world);
        world.func_175656_a(new BlockPos(3, 67, 3), STONE);
        assertFalse("empty off hand", rod.onLeftClickEntity(rodOf(player), player, target));
        assertTrue(world.sounds.isEmpty());

        ItemStack pearls = new ItemStack(Items.field_151079_bi, 16);
        player.func_184611_a(EnumHand.OFF_HAND, pearls);
        // Each lift uses one of the 16 pearls and adds 50 wear. Ten lifts leave 6 pearls and 500
        // wear, and the stone at y 67 keeps the target from rising above it.
        for (int i = 0; i < 10; i++)
        {
            target.func_70012_b(3.5D, 64.0D, 3.5D, 0.0F, 0.0F);
            rod.onLeftClickEntity(rodOf(player), player, target);
            assertTrue(target.field_70163_u <= 67.0D);
        }
        assertEquals(6, pearls.func_190916_E());
        assertEquals(500, rodOf(player).func_77952_i());
        assertEquals(10, world.sounds.size());

        target.func_70012_b(3.5D, 67.0D, 3.5D, 0.0F, 0.0F);
        rod.onLeftClickEntity(rodOf(player), player, target);
        assertEquals("a block at its own level: no lift", 67.0D, target.field_70163_u, 0.0D);
        // Striking an enderman this way adds 150 wear, from 500 to 650.
        rod.onLeftClickEntity(rodOf(player), player, new EntityEnderman(world));
        assertEquals(650, rodOf(player).func_77952_i());
    }

    @Test
    public void hittingAnEndermanRemovesItAndDropsAPearl()
    {
        EntityPlayer player = player(180.0F, 0.0F, false);
        EntityEnderman enderman = new EntityEnderman(world);
        // The hit counts as handled; the enderman is marked dead, a pearl is dropped, one sound
        // plays and the rod takes 1 wear.
        assertTrue(rod.func_77644_a(rodOf(player), enderman, player));
        assertTrue(enderman.field_70128_L);
        assertSame(Items.field_151079_bi, ((EntityItem) world.entities.get(0)).func_92059_d().func_77973_b());
        assertEquals(1, world.sounds.size());
        assertEquals(1, rodOf(player).func_77952_i());
    }

    @Test
    public void facingFromABlockPointsTowardsTheEntity()
    {
        Entity entity = player(0.0F, 0.0F, true);
        // From A at (10, 64, 10), the entity at (15, 65, 10.5) is mostly east. One at (10.5, 80,
        // 10.5) is almost straight above, so UP wins.
        entity.func_70012_b(15.0D, 65.0D, 10.5D, 0.0F, 0.0F);
        assertEquals(EnumFacing.EAST, ItemMelneTo.getFacingFromEntity(A, (EntityLivingBase) entity));
        entity.func_70012_b(10.5D, 80.0D, 10.5D, 0.0F, 0.0F);
        assertEquals(EnumFacing.UP, ItemMelneTo.getFacingFromEntity(A, (EntityLivingBase) entity));
    }

    @Test
    public void rodMinesItsEffectiveBlocksAtDiamondSpeed()
    {
        // Stone is one of the rod's blocks and mines at 8; the other block gets the base speed of
        // 1.
        assertEquals(8.0F, ((ItemTool) rod).func_150893_a(new ItemStack(rod), STONE), 0.0F);
        assertEquals(1.0F, ((ItemTool) rod).func_150893_a(new ItemStack(rod), Blocks.field_150357_h.func_176223_P()), 0.0F);
    }
}
