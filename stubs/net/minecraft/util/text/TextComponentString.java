// Stand-in for Minecraft 1.11's TextComponentString: a chat message's plain text.
package net.minecraft.util.text;

public class TextComponentString
{
    private final String text;

    public TextComponentString(String text)
    {
        this.text = text;
    }

    @Override
    public String toString()
    {
        // The game's toString gives a debug form, not the plain text.
        return text;
    }
}
