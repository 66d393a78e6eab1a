/*
 * Per-player capability that stores one icon name and saves it to NBT under the key iconName. It
 * sends the name to clients as PacketCapabilitySettings messages keyed by an id taken from the
 * player. The instance is its own provider, so once attached it answers for CRC_SETTINGS. sync
 * broadcasts one player's settings to its world, and syncwith swaps settings between two players.
 * syncAllJoin sends in both directions for a player entering a world.
 */
package com.lanvevel.crc.capabilities;

import com.lanvevel.crc.Utils;
import com.lanvevel.crc.network.PacketHandler;
import com.lanvevel.crc.network.capabilities.PacketCapabilitySettings;

import java.util.List;
import java.util.concurrent.Callable;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.INBTSerializable;

public class SettingsCapabilities implements ICapabilityProvider, INBTSerializable<NBTTagCompound>
{

    /**
     * Must run before capabilities are attached, as CindersCosmetics does during
     * pre-initialisation.
     */
    public static void register()
    {
        CapabilityManager.INSTANCE.register(SettingsCapabilities.class, new Storage(), new Factory());
    }

    private final EntityPlayer player;
    /**
     * The empty string means no icon: the renderer skips players with it, and deserializeNBT falls
     * back to it.
     */
    public String iconName = "";

    public SettingsCapabilities(EntityPlayer player)
    {
        this.player = player;
    }

    public void sync()
    {
        PacketCapabilitySettings packet = new PacketCapabilitySettings(player.func_110124_au(), this);
        List<EntityPlayerMP> players;
        // Sends only when the world flag is unset and the player list is not null; every listed
        // player, including this one if present, gets the same packet.
        if (!player.field_70170_p.field_72995_K && (players = Utils.getWorldPlayers(player.field_70170_p)) != null)
        {
            for (EntityPlayerMP playerTarget : players)
                PacketHandler.INSTANCE.sendTo(packet, playerTarget);
        }
    }

    /**
     * Copies only the icon name and sends no packet; clone handling uses it to carry settings to
     * the new player object.
     */
    public void syncWithCapability(SettingsCapabilities cap)
    {
        setIconName(cap.getIconName());
    }

    public void syncwith(EntityPlayerMP target)
    {
        if (this.player == null || target == null){
            return;
        }
        PacketCapabilitySettings packetPlayer = new PacketCapabilitySettings(player.func_110124_au(), this);

        SettingsCapabilities capTarget = target.getCapability(CrcCapabilities.CRC_SETTINGS, null);
        if (capTarget == null) return;
        PacketCapabilitySettings packetTarget = new PacketCapabilitySettings(target.func_110124_au(), capTarget);

        // Both packets are built before this check but sent only when the world flag is unset;
        // this.player is then cast to EntityPlayerMP.
        if (!this.player.field_70170_p.field_72995_K)
        {
            PacketHandler.INSTANCE.sendTo(packetTarget, (EntityPlayerMP) this.player);
            PacketHandler.INSTANCE.sendTo(packetPlayer, target);
        }
    }

    public static void syncAllJoin(EntityPlayerMP playerJoin)
    {
        // The joining player's settings go out first to its world's players; then every listed
        // player that has the capability sends its settings to the joiner, including the joiner
        // itself if it is listed.
        SettingsCapabilities cap = playerJoin.getCapability(CrcCapabilities.CRC_SETTINGS, null);
        if (cap != null)
            cap.sync();

        List<EntityPlayerMP> players;
        if ((players = Utils.getWorldPlayers(playerJoin.field_70170_p)) != null) for (EntityPlayerMP playerTarget : players)
        {
            SettingsCapabilities capPlayer = playerTarget.getCapability(CrcCapabilities.CRC_SETTINGS, null);

            if (capPlayer == null) continue;
            PacketCapabilitySettings packet = new PacketCapabilitySettings(playerTarget.func_110124_au(), capPlayer);
            PacketHandler.INSTANCE.sendTo(packet, playerJoin);
        }
    }

    public String getIconName()
    {
        return this.iconName;
    }
    public void setIconName(String name)
    {
        this.iconName = name;
    }

    @Override
    public boolean hasCapability(@Nonnull Capability<?> capability, @Nullable EnumFacing facing)
    {
        // This is also false before injection, while CRC_SETTINGS is still null.
        return CrcCapabilities.CRC_SETTINGS != null && capability == CrcCapabilities.CRC_SETTINGS;
    }

    @Nullable
    @Override
    public <T> T getCapability(@Nonnull Capability<T> capability, @Nullable EnumFacing facing)
    {
        // Returns this instance cast to T only for CRC_SETTINGS; any other capability gives null,
        // whatever the facing.
        return (CrcCapabilities.CRC_SETTINGS != null && capability == CrcCapabilities.CRC_SETTINGS) ? (T) this : null;
    }

    @Override
    public NBTTagCompound serializeNBT()
    {
        NBTTagCompound compound = new NBTTagCompound();
        compound.func_74778_a("iconName", iconName);
        return compound;
    }

    @Override
    public void deserializeNBT(NBTTagCompound compound)
    {
        // A missing key yields "", so a tag without the key loads as no icon.
        this.iconName = compound.func_74764_b("iconName") ? compound.func_74779_i("iconName") : "";
    }


    public static class Factory implements Callable<SettingsCapabilities>
    {

        @Override
        public SettingsCapabilities call()
        {
            return null;
        }
    }


    /**
     * Delegates to the instance's own NBT methods; readNBT casts to NBTTagCompound, so any other
     * tag type throws ClassCastException.
     */
    public static class Storage implements Capability.IStorage<SettingsCapabilities>
    {

        @Override
        public NBTBase writeNBT(Capability<SettingsCapabilities> capability, SettingsCapabilities instance, EnumFacing side)
        {
            return instance.serializeNBT();
        }

        @Override
        public void readNBT(Capability<SettingsCapabilities> capability, SettingsCapabilities instance, EnumFacing side, NBTBase nbt)
        {
            instance.deserializeNBT((NBTTagCompound) nbt);
        }

    }
}
