/*
 * Declares two client options, both on by default, and builds them into SPEC, which the mod's
 * constructor registers as its client config.
 */
package com.VelroRio.create_cyber_goggles;

import net.neoforged.neoforge.common.ModConfigSpec;

public class Config {
	private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();
	public static final ModConfigSpec.BooleanValue enhancedStoreRender = BUILDER.define("enhancedStoreRender", true);
	public static final ModConfigSpec.BooleanValue AllowEmptyHandToRideChainConveyor = BUILDER.define("AllowEmptyHandToRideChainConveyor", true);
	static final ModConfigSpec SPEC = BUILDER.build();
}
