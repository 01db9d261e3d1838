// Stand-in for Forge's FMLCommonHandler: the one event bus, and the game folder that the host sets.
package net.minecraftforge.fml.common;

import java.io.File;

import net.minecraftforge.fml.common.eventhandler.EventBus;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus bus = new EventBus();
    /** The game folder; config/ lies under it. */
    public File gameDir = new File(".");

    public static FMLCommonHandler instance()
    {
        return INSTANCE;
    }

    public EventBus bus()
    {
        return bus;
    }
}
