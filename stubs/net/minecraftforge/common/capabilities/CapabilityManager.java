// Stand-in for Forge's capability registry: fills @CapabilityInject fields.
package net.minecraftforge.common.capabilities;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import net.minecraftforge.fml.common.Loader;
import sun.misc.Unsafe;

public class CapabilityManager
{
    public static final CapabilityManager INSTANCE = new CapabilityManager();

    /**
     * Ignores storage and factory, which Forge keeps on the capability; only static fields of
     * Loader's mod classes receive the new key.
     */
    public <T> void register(Class<T> type, Capability.IStorage<T> storage, Callable<? extends T> factory)
    {
        Capability<T> capability = new Capability<T>();
        try
        {
            Field theUnsafe = Unsafe.class.getDeclaredField("theUnsafe");
            theUnsafe.setAccessible(true);
            Unsafe unsafe = (Unsafe) theUnsafe.get(null);
            for (Class<?> modClass : Loader.modClasses)
            {
                for (Field field : modClass.getDeclaredFields())
                {
                    CapabilityInject inject = field.getAnnotation(CapabilityInject.class);
                    if (inject != null && inject.value() == type)
                        unsafe.putObject(unsafe.staticFieldBase(field), unsafe.staticFieldOffset(field), capability);
                }
            }
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
