// Stand-in for FML's side.
package net.minecraftforge.fml.relauncher;

public enum Side
{
    CLIENT, SERVER
}
