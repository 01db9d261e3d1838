/*
 * Builds the in-game settings screen that edits the mod's general configuration entries.
 */
package melneto;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.config.GuiConfig;

public class GuiConfigMelneTo extends GuiConfig
{
	public GuiConfigMelneTo(GuiScreen parentScreen)
	{
		// Lists the same general category that syncConfig reads, and marks no entry as needing a
		// world or game restart.
		super(parentScreen, new ConfigElement(MelneTo.config.getCategory("general")).getChildElements(), MelneTo.MOD_ID, false, false, GuiConfig.getAbridgedConfigPath(MelneTo.config.toString()));
	}
}
