package melneto;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.IModGuiFactory;

/**
 * Named by guiFactory in @Mod: Forge loads it by name to open the in-game config screen. The mod has
 * no runtime options, so only mainConfigGuiClass answers.
 */
public class GuiConfigFactoryMelneTo implements IModGuiFactory
{
	@Override
	public void initialize(Minecraft minecraftInstance)
	{
	}

	@Override
	public Class<? extends GuiScreen> mainConfigGuiClass()
	{
		// The example builds this class by reflection through a public constructor that takes a
		// GuiScreen parent, so that constructor has to stay.
		return GuiConfigMelneTo.class;
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories()
	{
		return null;
	}

	@Override
	public RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element)
	{
		return null;
	}
}
