// Stand-in for Forge's GuiConfig: keeps its entries, mod id and title; its entries are edited in
// place, and pressing Done posts the config-changed event as the game's screen does.
package net.minecraftforge.fml.client.config;

import java.io.File;
import java.util.List;

import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.FMLCommonHandler;

public class GuiConfig extends GuiScreen
{
    public final List<IConfigElement> configElements;
    public final String modID;
    public final String title;

    /**
     * Ignores the parent screen and both restart flags, which Forge's GuiConfig keeps.
     */
    public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title)
    {
        this.configElements = configElements;
        this.modID = modID;
        this.title = title;
    }

    /** The path from the game folder on, for a path inside it. */
    public static String getAbridgedConfigPath(String path)
    {
        String gameDir = FMLCommonHandler.instance().gameDir.getAbsolutePath();
        return path.startsWith(gameDir) ? new File(gameDir).getName() + path.substring(gameDir.length()) : path;
    }

    /** The host's part: the player presses Done. */
    public void pressDone()
    {
        FMLCommonHandler.instance().bus().post(new ConfigChangedEvent.OnConfigChangedEvent(modID));
    }
}
