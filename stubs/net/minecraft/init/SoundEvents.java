// Stand-in for Minecraft 1.11's SoundEvents: only the sound the mod plays.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents
{
    public static final SoundEvent field_187534_aX = new SoundEvent("entity.endermen.teleport");
}
