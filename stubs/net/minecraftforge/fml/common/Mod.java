// Stand-in for FML's mod class mark and its lifecycle handler mark.
package net.minecraftforge.fml.common;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Mod
{
    String modid();

    @Retention(RetentionPolicy.RUNTIME)
    @interface EventHandler {}
}
