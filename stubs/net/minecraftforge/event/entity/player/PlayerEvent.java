// Stand-in for Forge's player clone and tracking events.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.eventhandler.Event;

public class PlayerEvent extends Event
{
    private final EntityPlayer player;

    public PlayerEvent(EntityPlayer player)
    {
        this.player = player;
    }

    public EntityPlayer getEntityPlayer()
    {
        return player;
    }

    public static class Clone extends PlayerEvent
    {
        private final EntityPlayer original;

        /**
         * Has no death flag, unlike Forge's Clone, so handlers cannot tell death from a return
         * from the End.
         */
        public Clone(EntityPlayer player, EntityPlayer original)
        {
            super(player);
            this.original = original;
        }

        public EntityPlayer getOriginal()
        {
            return original;
        }
    }

    public static class StartTracking extends PlayerEvent
    {
        private final Entity target;

        public StartTracking(EntityPlayer player, Entity target)
        {
            super(player);
            this.target = target;
        }

        public Entity getTarget()
        {
            return target;
        }
    }
}
