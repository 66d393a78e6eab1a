/*
 * Holds the capability handle that Forge injects for SettingsCapabilities once it is registered;
 * it stays null until then.
 */
package com.lanvevel.crc.capabilities;

import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;

public class CrcCapabilities
{
    @CapabilityInject(SettingsCapabilities.class)
    public static final Capability<SettingsCapabilities> CRC_SETTINGS = null;
}
