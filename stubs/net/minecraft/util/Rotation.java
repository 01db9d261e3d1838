// Stand-in for Minecraft 1.11's Rotation: quarter turns, clockwise seen from above (north to east).
package net.minecraft.util;

public enum Rotation
{
    NONE, CLOCKWISE_90, CLOCKWISE_180, COUNTERCLOCKWISE_90
}
