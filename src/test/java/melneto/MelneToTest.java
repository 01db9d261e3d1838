/*
 * Checks how the mod loads and reads its config by calling pre-init and init directly, as Forge
 * does, in a temporary game folder. load resets the static config fields and the instance before
 * each load, so tests do not depend on their order, and ItemMelneToTest reuses it to get a
 * registered rod. The tests cover what registration leaves in GameRegistry and ModelLoader on each
 * side, and how a hand-written config file is read. They also check that config screen edits reach
 * the static fields only through this mod's own change event.
 */
package melneto;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class MelneToTest
{
    @Rule
    public TemporaryFolder gameDir = new TemporaryFolder();

    /** Loads the mod as Forge calls it, in a game folder of its own, from the default config. */
    static void load(File gameDir, Side side)
    {
        FMLCommonHandler.instance().gameDir = gameDir;
        // Key and viewAngle are static, so without this reset the values from an earlier test or
        // load would carry over.
        MelneTo.Key = "C";
        MelneTo.viewAngle = 30;
        MelneTo.instance = new MelneTo();
        // Pre-init runs before init, the order Forge uses. The side decides whether a model gets
        // bound.
        MelneTo.instance.preInit(new FMLPreInitializationEvent(MelneTo.MOD_ID, side));
        MelneTo.instance.init(new FMLInitializationEvent());
    }

    private File configFile()
    {
        return new File(gameDir.getRoot(), "config/melneto.cfg");
    }

    @Test
    public void loadRegistersTheRodItsRecipeAndOnTheClientItsModel()
    {
        load(gameDir.getRoot(), Side.CLIENT);
        assertSame(MelneTo.melneTo, GameRegistry.items.get(new ResourceLocation("melneto", "melneto")));
        Object[] recipe = null;
        for (Map.Entry<ItemStack, Object[]> entry : GameRegistry.recipes.entrySet())
        {
            // The last entry whose output is the rod wins; if none matches, recipe stays null and
            // the array check fails.
            recipe = entry.getKey().func_77973_b() == MelneTo.melneTo ? entry.getValue() : recipe;
        }
        // Three one-character rows, E over S over S, then each character paired with its item.
        assertArrayEquals(new Object[] { "E", "S", "S", 'S', Items.field_151055_y, 'E', Items.field_151079_bi }, recipe);
        assertEquals("melneto:melneto#inventory", ModelLoader.bindings.get(MelneTo.melneTo).toString());
        // With no config file at the start, loading writes one holding the defaults.
        assertTrue("the new defaults are saved", configFile().exists());

        load(gameDir.getRoot(), Side.SERVER);
        // The rod made by the server-side load gets no model binding.
        assertNull(ModelLoader.bindings.get(MelneTo.melneTo));
    }

    @Test
    public void configFileKeyIsUpperCasedAndViewAngleClampedWithoutRewritingTheFile() throws Exception
    {
        configFile().getParentFile().mkdirs();
        // A lower-case key and an angle beyond the allowed range, to see how loading corrects
        // them.
        Files.write(configFile().toPath(), Arrays.asList("general.Key=x", "general.View Angle=500"), StandardCharsets.UTF_8);
        // A modification time of 0 lets the test detect whether loading or syncing rewrote the
        // file.
        configFile().setLastModified(0);
        load(gameDir.getRoot(), Side.CLIENT);
        assertEquals("X", MelneTo.Key);
        assertEquals(180, MelneTo.viewAngle);
        // Syncing again with the same values must leave the file, its time and its lines,
        // untouched.
        MelneTo.syncConfig();
        assertEquals(0, configFile().lastModified());
        assertEquals(Arrays.asList("general.Key=x", "general.View Angle=500"), Files.readAllLines(configFile().toPath()));
    }

    @Test
    public void configScreenEditResyncsOnlyForThisMod() throws Exception
    {
        load(gameDir.getRoot(), Side.CLIENT);
        String factoryName = MelneTo.class.getAnnotation(Mod.class).guiFactory();
        IModGuiFactory factory = (IModGuiFactory) Class.forName(factoryName).newInstance();
        assertSame(GuiConfigMelneTo.class, factory.mainConfigGuiClass());
        GuiConfig screen = new GuiConfigMelneTo(null);
        assertEquals("melneto", screen.modID);
        IConfigElement key = screen.configElements.get(0);
        assertEquals("Key", key.getName());

        key.set("q");
        // Done saves the key to the file as typed, lower-case, while the field holds it
        // upper-cased.
        screen.pressDone();
        assertEquals("Q", MelneTo.Key);
        assertTrue(Files.readAllLines(configFile().toPath()).contains("general.Key=q"));

        key.set("z");
        // A change event for another mod's id must not resync, so the pending z never reaches Key.
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent("othermod"));
        assertEquals("Q", MelneTo.Key);
    }
}
