// Stand-in for LWJGL 2's Keyboard, a device: the indexes of the letter and digit keys, which keys
// are down, and the latest key event, which the host's part sets by pressing and releasing keys.
package org.lwjgl.input;

public class Keyboard
{
    public static final int KEY_NONE = 0;
    private static final String[] ROWS = { "1234567890", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };
    private static final int[] FIRST_INDEX = { 2, 16, 30, 44 };
    private static final boolean[] down = new boolean[256];
    private static int eventKey = KEY_NONE;

    /** The index of a key by its name, KEY_NONE for an unknown name. */
    public static int getKeyIndex(String name)
    {
        // Only letters and digits map; SPACE gives KEY_NONE here, unlike LWJGL.
        for (int row = 0; row < ROWS.length && name.length() == 1; row++)
        {
            int column = ROWS[row].indexOf(name.charAt(0));
            if (column >= 0)
            {
                return FIRST_INDEX[row] + column;
            }
        }
        return KEY_NONE;
    }

    /** The key of the latest key event. */
    public static int getEventKey()
    {
        return eventKey;
    }

    public static boolean isKeyDown(int key)
    {
        return down[key];
    }

    /** The host's part: a key goes down or up, and that is the latest key event. */
    public static void setKey(int key, boolean isDown)
    {
        down[key] = isDown;
        eventKey = key;
    }
}
