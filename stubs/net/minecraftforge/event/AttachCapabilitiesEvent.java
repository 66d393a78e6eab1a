// Stand-in for Forge's event gathering a new object's capabilities.
package net.minecraftforge.event;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.eventhandler.Event;

public class AttachCapabilitiesEvent<T> extends Event
{
    private final T object;
    public final Map<String, ICapabilityProvider> providers = new LinkedHashMap<String, ICapabilityProvider>();

    public AttachCapabilitiesEvent(T object)
    {
        this.object = object;
    }

    public T getObject()
    {
        return object;
    }

    /**
     * A repeated key silently replaces the provider here; Forge throws IllegalStateException.
     */
    public void addCapability(ResourceLocation key, ICapabilityProvider provider)
    {
        providers.put(key.toString(), provider);
    }
}
