// Stand-in for Forge's ModelLoader: records each item's model, and fails where the model's file is
// not on the classpath, as the game would show a missing model.
package net.minecraftforge.client.model;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader
{
    public static final Map<Item, ModelResourceLocation> bindings = new HashMap<Item, ModelResourceLocation>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model)
    {
        String file = "assets/" + model.func_110624_b() + "/models/item/" + model.func_110623_a() + ".json";
        if (ModelLoader.class.getClassLoader().getResource(file) == null)
        {
            throw new IllegalStateException("missing model " + file);
        }
        // Meta is ignored here, so one model holds for all of an item's subtypes; Forge binds each
        // meta to its own.
        bindings.put(item, model);
    }
}
