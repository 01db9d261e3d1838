// Stand-in for Minecraft 1.11's EnumParticleTypes: only the particle the mod spawns.
package net.minecraft.util;

public enum EnumParticleTypes
{
    PORTAL
}
