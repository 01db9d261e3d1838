// Stand-in for Forge 1.11's IModGuiFactory: what a mod's config screen factory answers.
package net.minecraftforge.fml.client;

import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;

public interface IModGuiFactory
{
    void initialize(Minecraft minecraftInstance);

    Class<? extends GuiScreen> mainConfigGuiClass();

    Set<RuntimeOptionCategoryElement> runtimeGuiCategories();

    RuntimeOptionGuiHandler getHandlerFor(RuntimeOptionCategoryElement element);

    /** A category of options that can be changed while the game runs. */
    class RuntimeOptionCategoryElement
    {
    }

    /** What draws and edits a runtime option category. */
    interface RuntimeOptionGuiHandler
    {
    }
}
