/*
 * Forge event listeners that attach the settings capability to each player entity and keep
 * clients' copies of it current. When a player is cloned, the icon name is copied onto the new
 * player object. On login, respawn, dimension change or a server player joining a world, packets
 * are pushed through SettingsCapabilities.syncAllJoin. When a player starts tracking another
 * player, syncwith exchanges their settings. Several listeners read a flag on the player's world
 * before casting the player to EntityPlayerMP.
 */
package com.lanvevel.crc;

import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.capabilities.SettingsCapabilities;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilitiesHandler
{
    @SubscribeEvent
    public void onPlayerCloned(PlayerEvent.Clone event)
    {
        // Copies only when the old player still carries the capability; newCap is taken as
        // non-null because onAttachCapability attaches a provider to every EntityPlayer.
        if (event.getOriginal().hasCapability(CrcCapabilities.CRC_SETTINGS, null))
        {
            SettingsCapabilities cap = event.getOriginal().getCapability(CrcCapabilities.CRC_SETTINGS, null);
            SettingsCapabilities newCap = event.getEntityPlayer().getCapability(CrcCapabilities.CRC_SETTINGS, null);
            newCap.syncWithCapability(cap);
        }
    }

    @SubscribeEvent
    public void onPlayerRespawn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerRespawnEvent event)
    {
        // Skipped when the world flag is set; otherwise the player is cast to EntityPlayerMP
        // without the instanceof test that onPlayerLoggedIn makes.
        if (!event.player.field_70170_p.field_72995_K) SettingsCapabilities.syncAllJoin((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onPlayerChangeDimension(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerChangedDimensionEvent event)
    {
        if (!event.player.field_70170_p.field_72995_K) SettingsCapabilities.syncAllJoin((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void onAttachCapability(AttachCapabilitiesEvent<Entity> event)
    {
        // Each EntityPlayer gets its own provider bound to that player, which sync and syncwith
        // later use as the packet source.
        if (event.getObject() instanceof EntityPlayer)
            event.addCapability(new ResourceLocation("crc:PLAYER_DATA"),
                    new SettingsCapabilities((EntityPlayer) event.getObject()));
    }

    @SubscribeEvent
    public void onPlayerLoggedIn(net.minecraftforge.fml.common.gameevent.PlayerEvent.PlayerLoggedInEvent event)
    {
        if (event.player.field_70170_p.field_72995_K) return;
        if (event.player instanceof EntityPlayerMP) SettingsCapabilities.syncAllJoin((EntityPlayerMP) event.player);
    }

    @SubscribeEvent
    public void playerJoin(EntityJoinWorldEvent event)
    {
        Entity entity = event.getEntity();
        if (entity instanceof EntityPlayerMP)
        {
            // There is no world-flag check here; the instanceof test on EntityPlayerMP alone
            // limits this to server player objects.
            SettingsCapabilities.syncAllJoin((EntityPlayerMP) entity);
        }
    }

    @SubscribeEvent
    public void onStartTracking(PlayerEvent.StartTracking event)
    {
        EntityPlayer player = event.getEntityPlayer();
        if (!(player instanceof EntityPlayerMP)) return;
        SettingsCapabilities cap = player.getCapability(CrcCapabilities.CRC_SETTINGS, null);
        if (cap == null) return;

        Entity target = event.getTarget();
        // Settings go both ways: the tracking player receives the target's icon, and the target
        // receives the tracking player's; targets that are not players are ignored.
        if (target instanceof EntityPlayerMP) cap.syncwith((EntityPlayerMP) target);
    }

}
