// Stand-in for FML's loader: proxies, lifecycle events and translations.
package net.minecraftforge.fml.common;

import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;

public class Loader
{
    public static final List<Class<?>> modClasses = new ArrayList<Class<?>>();
    private static final Properties lang = new Properties();
    private static Object mod;

    public static void load(Side side) throws Exception
    {
        Path root = Paths.get(Loader.class.getProtectionDomain().getCodeSource().getLocation().toURI());
        for (Object path : Files.walk(root).toArray())
        {
            String name = root.relativize((Path) path).toString();
            if (name.endsWith(".class"))
                modClasses.add(Class.forName(name.replace(".class", "").replace('/', '.')));
        }
        for (Class<?> modClass : modClasses)
        {
            Mod annotation = modClass.getAnnotation(Mod.class);
            if (annotation != null)
            {
                // Only one mod object is kept, so a later @Mod class replaces an earlier one; FML
                // keeps one for each mod.
                mod = modClass.newInstance();
                lang.load(new InputStreamReader(modClass.getResourceAsStream("/assets/" + annotation.modid() + "/lang/en_us.lang"), StandardCharsets.UTF_8));
            }
            for (Field field : modClass.getDeclaredFields())
            {
                SidedProxy proxy = field.getAnnotation(SidedProxy.class);
                if (proxy != null)
                    field.set(null, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
        }
        // Only pre-initialization is posted here, while FML also sends init and post-init events
        // while loading.
        post(new FMLPreInitializationEvent());
    }

    public static void post(Object event) throws Exception
    {
        for (Method method : mod.getClass().getMethods())
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                method.invoke(mod, event);
    }

    public static String translate(String key, Object... args)
    {
        return String.format(lang.getProperty(key, key), args);
    }
}
