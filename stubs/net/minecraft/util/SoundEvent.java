// Stand-in for Minecraft 1.11's SoundEvent: a named sound; the stand-in plays nothing.
package net.minecraft.util;

public class SoundEvent
{
    private final String name;

    public SoundEvent(String name)
    {
        this.name = name;
    }

    @Override
    public String toString()
    {
        return name;
    }
}
