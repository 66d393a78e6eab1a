/*
 * Starts a separate host as a dedicated server with no client and checks that the common proxy is
 * loaded, reports no client world, and that the add command still stores the icon on Steve's
 * server-side settings.
 */
package com.lanvevel.crc;

import static org.junit.Assert.*;

import com.lanvevel.crc.capabilities.CrcCapabilities;
import com.lanvevel.crc.proxy.CommonProxy;

import host.Start;

import org.junit.Test;

public class ServerTest
{
    @Test
    public void dedicatedServerLoadsCommonProxyAndStillSetsIcons() throws Exception
    {
        Start game = new Start(true);
        game.run("join Steve");
        game.run("cindercosmetic add Steve bighaticon_1");
        assertEquals(CommonProxy.class, CindersCosmetics.proxy.getClass());
        assertNull(CindersCosmetics.proxy.getClientWorld());
        assertEquals("bighaticon_1", game.server.world.field_73010_i.get(0).getCapability(CrcCapabilities.CRC_SETTINGS, null).getIconName());
    }
}
