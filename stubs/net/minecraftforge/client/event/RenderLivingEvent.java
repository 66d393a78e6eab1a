// Stand-in for Forge's living entity render events.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class RenderLivingEvent<T extends EntityLivingBase> extends Event
{
    private final T entity;
    private final double x, y, z;

    /**
     * Carries no renderer or partial ticks, unlike Forge's event; only entity and position.
     */
    public RenderLivingEvent(T entity, double x, double y, double z)
    {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public T getEntity()
    {
        return entity;
    }

    public double getX()
    {
        return x;
    }

    public double getY()
    {
        return y;
    }

    public double getZ()
    {
        return z;
    }

    public static class Specials
    {
        public static class Post<T extends EntityLivingBase> extends RenderLivingEvent<T>
        {
            public Post(T entity, double x, double y, double z)
            {
                super(entity, x, y, z);
            }
        }
    }
}
