/*
 * Registers the mod with Forge under its id; the constructor does nothing.
 */
package com.lansavik.teamesync;

import net.minecraftforge.fml.common.Mod;

@Mod(TeamESync.MODID)
public class TeamESync {
    public static final String MODID = "teamesync";

    public TeamESync() {
    }
}
