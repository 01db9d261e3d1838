// The host's part, and no more: loads the mod as Forge does, then opens its config screen.

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;

import melneto.MelneTo;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.common.FMLCommonHandler;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class Example
{
    public static void main(String[] args) throws Exception
    {
        // Load: read @Mod, create the mod, set its instance, then pre-init and init on the client.
        Mod mod = MelneTo.class.getAnnotation(Mod.class);
        FMLCommonHandler.instance().gameDir = new File("target/game");
        new File(FMLCommonHandler.instance().gameDir, "config/" + mod.modid() + ".cfg").delete();
        Object instance = MelneTo.class.newInstance();
        for (Field field : MelneTo.class.getFields())
        {
            if (field.isAnnotationPresent(Mod.Instance.class))
            {
                field.set(null, instance);
            }
        }
        for (Object event : new Object[] { new FMLPreInitializationEvent(mod.modid(), Side.CLIENT), new FMLInitializationEvent() })
        {
            for (Method method : MelneTo.class.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(instance, event);
                }
            }
        }
        System.out.println("Loaded " + mod.name() + " " + mod.version() + "; registered items: " + GameRegistry.items.keySet());
        for (Map.Entry<ItemStack, Object[]> recipe : GameRegistry.recipes.entrySet())
        {
            Object[] pattern = recipe.getValue().clone();
            for (int i = 0; i < pattern.length; i++)
            {
                pattern[i] = pattern[i] instanceof Item ? new ItemStack((Item) pattern[i]).func_77977_a() : pattern[i];
            }
            System.out.println("Recipe for " + recipe.getKey().func_77977_a() + ": " + Arrays.toString(pattern));
        }
        System.out.println("Model bound: " + ModelLoader.bindings.get(MelneTo.melneTo));
        System.out.println("Config: Key " + MelneTo.Key + ", View Angle " + MelneTo.viewAngle);

        // The config screen, through the factory that @Mod names: set Key to a lower-case letter.
        IModGuiFactory factory = (IModGuiFactory) Class.forName(mod.guiFactory()).newInstance();
        GuiConfig screen = (GuiConfig) factory.mainConfigGuiClass().getConstructor(GuiScreen.class).newInstance(new Object[] { null });
        for (IConfigElement element : screen.configElements)
        {
            if (element.getName().equals("Key"))
            {
                element.set("v");
            }
        }
        screen.pressDone();
        System.out.println("Config screen " + screen.title + ": Key set to v, Done; Key is now " + MelneTo.Key);
    }
}
