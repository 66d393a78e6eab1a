// Stand-in for Forge's mark on a field that receives a capability.
package net.minecraftforge.common.capabilities;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface CapabilityInject
{
    Class<?> value();
}
