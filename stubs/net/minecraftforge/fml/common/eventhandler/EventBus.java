// Stand-in for Forge's event bus: it calls the @SubscribeEvent methods taking the event.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.util.LinkedHashMap;
import java.util.Map;

public class EventBus
{
    private final Map<Method, Object> handlers = new LinkedHashMap<Method, Object>();

    public void register(Object target)
    {
        for (Method method : target.getClass().getMethods())
            if (method.isAnnotationPresent(SubscribeEvent.class))
                handlers.put(method, target);
    }

    /**
     * Handlers run in registration order and ignore priority, while Forge runs HIGHEST before
     * NORMAL.
     */
    public void post(Event event)
    {
        try
        {
            for (Map.Entry<Method, Object> handler : handlers.entrySet())
                if (handler.getKey().getParameterTypes()[0].isInstance(event))
                    handler.getKey().invoke(handler.getValue(), event);
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
