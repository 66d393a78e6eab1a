/*
 * Applies a received settings snapshot on the client. run finds the player with the message's UUID
 * in the world the proxy reports, then loads that player's settings capability from the message's
 * NBT. It does nothing when there is no world or no matching player.
 */
package com.lanvevel.crc.network.capabilities;

import com.lanvevel.crc.CindersCosmetics;
import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.capabilities.SettingsCapabilities;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SchedulePacketCapabilitiesSettings implements Runnable
{
	private final PacketCapabilitySettings message;
	
	public SchedulePacketCapabilitiesSettings(PacketCapabilitySettings message)
	{
		this.message = message;
	}
	
	@Override
	public void run()
	{
		World world = CindersCosmetics.proxy.getClientWorld();

        // CommonProxy returns null, so this guard stops the update wherever no client world is
        // supplied.
        if (world == null)
        {
            return;
        }
        
    	Entity entity = world.func_152378_a(message.playerId);
        // The instanceof test already fails for null, and it also skips any entity that is not a
        // player.
        if (entity != null && entity instanceof EntityPlayer)
        {
        	SettingsCapabilities cap = entity.getCapability(CrcCapabilities.CRC_SETTINGS, null);
			cap.deserializeNBT(message.settingsCap);
        }
	}
	
    @SideOnly(Side.CLIENT)
    private EntityPlayer getPlayer()
    {
        return Minecraft.func_71410_x().field_71439_g;
    }
}
