// Stand-in for Minecraft 1.11's Blocks: air, bedrock and the blocks the rod mines, numbered in
// this order.
package net.minecraft.init;

import net.minecraft.block.Block;

public class Blocks
{
    public static final Block field_150350_a = new Block(0, "air", 0.0F, Block.PLAIN);
    /**
     * Ids here run from 0 to 50 in the order listed, unlike Minecraft's block ids, where stone is
     * 1, planks 5 and bedrock 7. Only air's id of 0 agrees. Item.func_150891_b gives a block's
     * item the block's id, so item ids from it differ too.
     */
    public static final Block field_150357_h = new Block(1, "bedrock", -1.0F, Block.PLAIN);
    public static final Block field_150344_f = new Block(2, "planks", 2.0F, Block.KIND);
    public static final Block field_150342_X = new Block(3, "bookshelf", 1.5F, Block.PLAIN);
    public static final Block field_150364_r = new Block(4, "log", 2.0F, Block.KIND);
    public static final Block field_150363_s = new Block(5, "log2", 2.0F, Block.KIND);
    public static final Block field_150486_ae = new Block(6, "chest", 2.5F, Block.FACING);
    public static final Block field_150423_aK = new Block(7, "pumpkin", 1.0F, Block.FACING);
    public static final Block field_150428_aP = new Block(8, "lit_pumpkin", 1.0F, Block.FACING);
    public static final Block field_150440_ba = new Block(9, "melon_block", 1.0F, Block.PLAIN);
    public static final Block field_150468_ap = new Block(10, "ladder", 0.4F, Block.FACING);
    public static final Block field_150471_bO = new Block(11, "wooden_button", 0.5F, Block.PLAIN);
    public static final Block field_150452_aw = new Block(12, "wooden_pressure_plate", 0.5F, Block.PLAIN);
    public static final Block field_150408_cc = new Block(13, "activator_rail", 0.7F, Block.PLAIN);
    public static final Block field_150365_q = new Block(14, "coal_ore", 3.0F, Block.PLAIN);
    public static final Block field_150347_e = new Block(15, "cobblestone", 2.0F, Block.PLAIN);
    public static final Block field_150319_E = new Block(16, "detector_rail", 0.7F, Block.PLAIN);
    public static final Block field_150484_ah = new Block(17, "diamond_block", 5.0F, Block.PLAIN);
    public static final Block field_150482_ag = new Block(18, "diamond_ore", 3.0F, Block.PLAIN);
    public static final Block field_150334_T = new Block(19, "double_stone_slab", 2.0F, Block.KIND);
    public static final Block field_150318_D = new Block(20, "golden_rail", 0.7F, Block.PLAIN);
    public static final Block field_150340_R = new Block(21, "gold_block", 3.0F, Block.PLAIN);
    public static final Block field_150352_o = new Block(22, "gold_ore", 3.0F, Block.PLAIN);
    public static final Block field_150432_aD = new Block(23, "ice", 0.5F, Block.PLAIN);
    public static final Block field_150339_S = new Block(24, "iron_block", 5.0F, Block.PLAIN);
    public static final Block field_150366_p = new Block(25, "iron_ore", 3.0F, Block.PLAIN);
    public static final Block field_150368_y = new Block(26, "lapis_block", 3.0F, Block.PLAIN);
    public static final Block field_150369_x = new Block(27, "lapis_ore", 3.0F, Block.PLAIN);
    public static final Block field_150439_ay = new Block(28, "lit_redstone_ore", 3.0F, Block.PLAIN);
    public static final Block field_150341_Y = new Block(29, "mossy_cobblestone", 2.0F, Block.PLAIN);
    public static final Block field_150424_aL = new Block(30, "netherrack", 0.4F, Block.PLAIN);
    public static final Block field_150403_cj = new Block(31, "packed_ice", 0.5F, Block.PLAIN);
    public static final Block field_150448_aq = new Block(32, "rail", 0.7F, Block.PLAIN);
    public static final Block field_150450_ax = new Block(33, "redstone_ore", 3.0F, Block.PLAIN);
    public static final Block field_150322_A = new Block(34, "sandstone", 0.8F, Block.KIND);
    public static final Block field_180395_cM = new Block(35, "red_sandstone", 0.8F, Block.KIND);
    public static final Block field_150348_b = new Block(36, "stone", 1.5F, Block.KIND);
    public static final Block field_150333_U = new Block(37, "stone_slab", 2.0F, Block.KIND);
    public static final Block field_150430_aB = new Block(38, "stone_button", 0.5F, Block.PLAIN);
    public static final Block field_150456_au = new Block(39, "stone_pressure_plate", 0.5F, Block.PLAIN);
    public static final Block field_150435_aG = new Block(40, "clay", 0.6F, Block.PLAIN);
    public static final Block field_150346_d = new Block(41, "dirt", 0.5F, Block.KIND);
    public static final Block field_150458_ak = new Block(42, "farmland", 0.6F, Block.PLAIN);
    public static final Block field_150349_c = new Block(43, "grass", 0.6F, Block.PLAIN);
    public static final Block field_150351_n = new Block(44, "gravel", 0.6F, Block.PLAIN);
    public static final Block field_150391_bh = new Block(45, "mycelium", 0.6F, Block.PLAIN);
    public static final Block field_150354_m = new Block(46, "sand", 0.5F, Block.KIND);
    public static final Block field_150433_aE = new Block(47, "snow", 0.2F, Block.PLAIN);
    public static final Block field_150431_aC = new Block(48, "snow_layer", 0.1F, Block.PLAIN);
    public static final Block field_150425_aM = new Block(49, "soul_sand", 0.5F, Block.PLAIN);
    public static final Block field_185774_da = new Block(50, "grass_path", 0.65F, Block.PLAIN);
}
