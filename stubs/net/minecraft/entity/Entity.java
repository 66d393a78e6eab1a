// Stand-in for Minecraft's entity: world, UUID and attached capabilities.
package net.minecraft.entity;

import java.util.UUID;

import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public class Entity
{
    public World field_70170_p;
    protected UUID uuid = UUID.randomUUID();
    private final AttachCapabilitiesEvent<Entity> capabilities = new AttachCapabilitiesEvent<Entity>(this);

    public Entity(World world)
    {
        field_70170_p = world;
        MinecraftForge.EVENT_BUS.post(capabilities);
    }

    public UUID func_110124_au()
    {
        return uuid;
    }

    /**
     * Returns the first provider's instance whose hasCapability says yes.
     */
    public <T> T getCapability(Capability<T> capability, EnumFacing facing)
    {
        for (ICapabilityProvider provider : capabilities.providers.values())
            if (provider.hasCapability(capability, facing))
                return provider.getCapability(capability, facing);
        return null;
    }

    /**
     * Tests the instance for null, whereas Forge asks the providers' hasCapability, so a provider
     * that says yes but returns null counts as absent here.
     */
    public boolean hasCapability(Capability<?> capability, EnumFacing facing)
    {
        return getCapability(capability, facing) != null;
    }
}
