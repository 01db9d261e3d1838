// Stand-in for Forge's pre-init event: the side, and config/<modid>.cfg under the game folder.
package net.minecraftforge.fml.common.event;

import java.io.File;

import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.relauncher.Side;

public class FMLPreInitializationEvent
{
    private final File configFile;
    private final Side side;

    public FMLPreInitializationEvent(String modId, Side side)
    {
        this.configFile = new File(FMLCommonHandler.instance().gameDir, "config/" + modId + ".cfg");
        this.side = side;
    }

    public File getSuggestedConfigurationFile()
    {
        return configFile;
    }

    public Side getSide()
    {
        return side;
    }
}
