/*
 * Sets up the mod: pre-initialization loads the config file into static fields, then creates,
 * registers and gives a recipe to the item, binding its inventory model on the client.
 * Initialization subscribes a handler so that edits made in the config screen are read back
 * through syncConfig. The static Key and viewAngle fields hold both the defaults and the live
 * settings.
 */
package melneto;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = MelneTo.MOD_ID, name = MelneTo.MOD_NAME, version = MelneTo.MOD_VERSION, guiFactory = "melneto.GuiConfigFactoryMelneTo", acceptedMinecraftVersions = "[1.11]") public class MelneTo
{
	public static final String MOD_ID = "melneto";
	public static final String MOD_NAME = "MelneTo";
	public static final String MOD_VERSION = "1.11_2";

	@Mod.Instance(MOD_ID)
	public static MelneTo instance;

	public static Item melneTo;

	public static int EnderKeyNum = 3;
	public static int EnderKey;
	public static Configuration config;

	public static String Key = "C";
	public static int viewAngle = 30;

	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		config = new Configuration(event.getSuggestedConfigurationFile());
		syncConfig();

		// アイテムの生成と登録
		melneTo = new ItemMelneTo(Item.ToolMaterial.DIAMOND).func_77655_b("melneto").func_77627_a(true).func_77625_d(1).func_77637_a(CreativeTabs.field_78040_i);
		GameRegistry.register(melneTo, new ResourceLocation(MOD_ID, "melneto"));
		// レシピ登録
		GameRegistry.addRecipe(new ItemStack(melneTo, 1), "E", "S", "S", 'S', Items.field_151055_y, 'E', Items.field_151079_bi);

		// ModelLoader is client-only, so the model binding is skipped on a dedicated server.
		if (event.getSide().isClient())
		{
			ModelLoader.setCustomModelResourceLocation(melneTo, 0, new ModelResourceLocation(melneTo.getRegistryName(), "inventory"));
		}
	}

	public static void syncConfig()
	{
		String crlf = System.getProperty("line.separator");
		// The current value is passed as the default, and lowercase input such as c is stored in
		// Key as C.
		Key = config.getString("Key", "general", Key, "ex) A -> [A]Key" + crlf + "B -> [B]Key").toUpperCase();
		// The entry is declared with a range of 0 to 180 degrees, and the current field again
		// serves as its default.
		viewAngle = config.getInt("View Angle", "general", viewAngle, 0, 180, "ex) 30 -> an angle of 30 degrees");
		// Saving only on change avoids rewriting the file on every sync, while the first run,
		// which adds the entries, still writes it.
		if (config.hasChanged())
		{
			config.save();
		}
	}

	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// EventHandlerの登録
		FMLCommonHandler.instance().bus().register(new MelneToEventHandler());
	}

	public class MelneToEventHandler
	{
		@SubscribeEvent public void onConfigChanged(ConfigChangedEvent.OnConfigChangedEvent event)
		{
			// Config-changed events arrive for every mod's screen, so only those carrying this
			// mod's id trigger a resync.
			if (event.getModID().equals(MOD_ID))
			{
				MelneTo.syncConfig();
			}
		}

	}

}
