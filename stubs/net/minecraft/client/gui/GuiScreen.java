// Stand-in for Minecraft 1.11's GuiScreen: the stand-in draws no screens.
package net.minecraft.client.gui;

public class GuiScreen
{
}
