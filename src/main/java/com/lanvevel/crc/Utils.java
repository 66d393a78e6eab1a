package com.lanvevel.crc;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.World;

public class Utils
{
    /**
     * The server-side players of the given world, the ones packets can be sent to.
     */
    public static List<EntityPlayerMP> getWorldPlayers(World world)
    {
        List<EntityPlayerMP> players = new ArrayList<EntityPlayerMP>();
        for (EntityPlayer player : world.field_73010_i)
        {
            if (player instanceof EntityPlayerMP)
                players.add((EntityPlayerMP) player);
        }
        return players;
    }
}
