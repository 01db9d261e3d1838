// Stand-in for Minecraft 1.11's client: the game itself, which the stand-in does not run.
package net.minecraft.client;

public class Minecraft
{
}
