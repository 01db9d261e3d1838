// The host's part, and no more: loads the mod as Forge does, opens its config screen, then plays a
// player's few clicks with the rod.

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import melneto.MelneTo;
import net.minecraft.block.Block;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;

public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Load: read @Mod, create the mod, set its instance, then pre-init and init on the client.
        Mod mod = MelneTo.class.getAnnotation(Mod.class);
        // The game folder is set first because the config path below and the loaded mod's own
        // config file are both resolved from it.
        FMLCommonHandler.instance().gameDir = new File("target/game");
        // Deleting the config makes every run start from the defaults; if the file is absent,
        // delete simply returns false.
        new File(FMLCommonHandler.instance().gameDir, "config/" + mod.modid() + ".cfg").delete();
        Object instance = MelneTo.class.newInstance();
        // Only public fields are scanned, and set(null, ...) is used, so each Mod.Instance field
        // is expected to be static.
        for (Field field : MelneTo.class.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, instance);
            }
        }
        // Pre-init runs before init. Each handler gets the event that fits its first parameter, so
        // a handler taking a common supertype would receive both.
        for (Object event : new Object[] { new FMLPreInitializationEvent(mod.modid(), Side.CLIENT), new FMLInitializationEvent() })
        {
            for (Method method : MelneTo.class.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(instance, event);
                }
            }
        }
        System.out.println("Loaded " + mod.name() + " " + mod.version() + "; registered items: " + GameRegistry.items.keySet());
        for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet())
        {
            // The pattern is cloned so that replacing items with names for printing leaves the
            // registered recipe unchanged.
            Object[] pattern = recipe.getValue().clone();
            for (int i = 0; i < pattern.length; i++)
            {
                // Items are printed by their func_77977_a text; the row strings and key characters
                // pass through as they are.
                pattern[i] = pattern[i] instanceof Item ? new ItemStack((Item) pattern[i]).func_77977_a() : pattern[i];
            }
            System.out.println("Recipe for " + recipe.getKey().func_77977_a() + ": " + Arrays.toString(pattern));
        }
        System.out.println("Model bound: " + ModelLoader.bindings.get(MelneTo.melneTo));
        System.out.println("Config: Key " + MelneTo.Key + ", View Angle " + MelneTo.viewAngle);

        // The config screen, through the factory that @Mod names: set Key to a lower-case letter.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        // The screen needs a constructor taking a parent GuiScreen. The null parent is wrapped in
        // an array because a bare null would be taken as the whole argument array.
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new Object[] { null });
        for (IConfigElement element : screen.configElements)
        {
            if (element.getName().equals("Key"))
            {
                // A lower-case letter, to show that the mod upper-cases the key it applies.
                element.set("v");
            }
        }
        screen.pressDone();
        System.out.println("Config screen " + screen.title + ": Key set to v, Done; Key is now " + MelneTo.Key);

        // A survival player facing north records three blocks: START POINT and END POINT with the key.
        World world = new World(false);
        EntityPlayer player = new EntityPlayer(world);
        // Yaw 180 faces north, so the three blocks at z -3 and -4 lie ahead of the player.
        player.func_70012_b(0.5D, 64.0D, 0.5D, 180.0F, 0.0F);
        ItemStack rod = new ItemStack(MelneTo.melneTo);
        player.func_184611_a(EnumHand.MAIN_HAND, rod);
        BlockPos[] clicked = { new BlockPos(0, 64, -3), new BlockPos(1, 65, -3), new BlockPos(0, 64, -4) };
        Block[] blocks = { Blocks.field_150344_f, Blocks.field_150348_b, Blocks.field_150486_ae };
        // Metadata 2 gives the first block's kind, stone has none, and the chest stores the index
        // of EAST as its facing.
        int[] metas = { 2, 0, EnumFacing.EAST.func_176745_a() };
        // The key index is looked up after the config screen, so it reflects the new Key.
        int key = Keyboard.getKeyIndex(MelneTo.Key);
        for (int i = 0; i < clicked.length; i++)
        {
            // A state id packs the metadata above the 12 bits of the block id, the same layout
            // Block.func_176220_d unpacks.
            world.func_175656_a(clicked[i], Block.func_176220_d(blocks[i].id + (metas[i] << 12)));
        }
        show("The world:", world, player, rod);
        for (int i = 0; i < clicked.length; i++)
        {
            // The key is held on the first and last clicks, i = 0 and 2, but not the middle one,
            // so they record START, POINT and END.
            Keyboard.setKey(key, i != 1);
            MelneTo.melneTo.func_180614_a(player, world, clicked[i], EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
            show("Right click " + (i != 1 ? "with " : "without ") + MelneTo.Key + ":", world, player, rod);
        }
        System.out.println("The rod is shown as " + MelneTo.melneTo.func_77653_i(rod));

        // The player picks the drops up, turns west and right clicks the top of a block.
        for (int i = 0; i < world.entities.size(); i++)
        {
            // Each drop goes to the inventory slot matching its index; this cast would fail if any
            // entity were not an EntityItem.
            player.field_71071_by.field_70462_a.set(i, ((EntityItem) world.entities.get(i)).func_92059_d());
        }
        // Clearing the drops lets later steps count only new ones.
        world.entities.clear();
        player.func_70012_b(0.5D, 64.0D, 0.5D, 90.0F, 0.0F);
        Keyboard.setKey(key, false);
        // Yaw 90 faces west. A plain click on the top of (-5, 63, 0) places the shape with its
        // first block just above, at (-5, 64, 0).
        MelneTo.melneTo.func_180614_a(player, world, new BlockPos(-5, 63, 0), EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
        show("Facing west, right click on top of BlockPos{x=-5, y=63, z=0}:", world, player, rod);

        // Breaking the block at the shape's start removes the whole shape.
        MelneTo.melneTo.onBlockStartBreak(rod, new BlockPos(-5, 64, 0), player);
        show("Break BlockPos{x=-5, y=64, z=0}:", world, player, rod);
    }

    /** Prints what the player was told, the blocks of the world, the drops and the rod's wear. */
    private static void show(String step, World world, EntityPlayer player, ItemStack rod)
    {
        // Messages are cleared after printing so each step shows only its own. Air entries are
        // then dropped from the block map, so later prints list only blocks that are still there.
        System.out.println(step + " " + player.messages + " blocks " + world.states + ", " + world.entities.size() + " drops, wear " + rod.func_77952_i());
        player.messages.clear();
        world.states.values().removeAll(Collections.singleton(Blocks.field_150350_a.func_176223_P()));
    }
}
