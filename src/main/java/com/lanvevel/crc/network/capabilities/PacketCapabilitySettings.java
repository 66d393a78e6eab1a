/*
 * Carries a player's UUID and a snapshot of their settings capability, stored as NBT, to the
 * client. toBytes writes the UUID as text and then the tag, and fromBytes must read them back in
 * that same order. The client handler does not apply the data itself; it wraps the message in a
 * SchedulePacketCapabilitiesSettings and passes it to func_152344_a.
 */
package com.lanvevel.crc.network.capabilities;

import com.lanvevel.crc.capabilities.SettingsCapabilities;

import io.netty.buffer.ByteBuf;

import java.nio.charset.Charset;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PacketCapabilitySettings implements IMessage
{
	public UUID playerId;
	public NBTTagCompound settingsCap;
	public PacketCapabilitySettings(UUID playerId, SettingsCapabilities cap)
	{
		this.playerId = playerId;
		// The capability is serialized at construction, so changes made to it afterwards are not
		// carried by this message.
		this.settingsCap = cap.serializeNBT();
	}
	/**
	 * Leaves both fields null until fromBytes fills them in.
	 */
	public PacketCapabilitySettings() {}
	
	@Override
	public void fromBytes(ByteBuf buf)
	{
		// Reads exactly 36 characters, the length of UUID.toString output, so the NBT tag that
		// follows starts at the right byte.
		this.playerId = UUID.fromString(buf.readCharSequence(36, Charset.defaultCharset()).toString());
		this.settingsCap = ByteBufUtils.readTag(buf);
	}
	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeCharSequence(this.playerId.toString(), Charset.defaultCharset());
		ByteBufUtils.writeTag(buf, this.settingsCap);
	}
	
	public static class ClientHandler implements IMessageHandler<PacketCapabilitySettings, IMessage>
	{
		@Override
		@SideOnly(Side.CLIENT)
		public IMessage onMessage(PacketCapabilitySettings message, MessageContext ctx)
		{
			Minecraft.func_71410_x().func_152344_a(new SchedulePacketCapabilitiesSettings(message));
			// Returning null sends no reply message.
			return null;
		}
	}

}
