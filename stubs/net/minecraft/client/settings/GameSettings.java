// Stand-in for Minecraft's game settings: the third-person view mode.
package net.minecraft.client.settings;

public class GameSettings
{
    public int field_74320_O;
}
